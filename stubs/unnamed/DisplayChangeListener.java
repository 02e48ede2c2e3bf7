/* Stand-in for the media player's listener of default-display changes. */
package unnamed;

import android.view.Display;

public interface DisplayChangeListener {
    void onDefaultDisplayChanged(Display display);
}
