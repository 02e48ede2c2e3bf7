/* Stand-in for the protocol-buffer runtime's list of repeated values; see GeneratedMessageBase. */
package unnamed;

import java.util.List;

public interface ShadedList<E> extends List<E> {
}
