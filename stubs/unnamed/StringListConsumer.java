/* Stand-in for the library callback that OneShotNotifier calls with its entries. */
package unnamed;

import java.util.List;

public interface StringListConsumer {
    void accept(List<String> items);
}
