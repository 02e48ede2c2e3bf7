/* Stand-in for the library type whose string entries OneShotNotifier hands on once. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntrySource {
    public final List<String> entries = new ArrayList<>();
}
