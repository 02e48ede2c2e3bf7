/* Stand-in for the office engine's control: the engine's DocumentReader is one. */
package unnamed;

import com.viewer.united.officereader.DocumentReader;

public interface PageListener {
    void doAction(int actionId, Object value);

    DocumentReader.SystemControl getSystemControl();
}
