/* Stand-in for the ads SDK's internal page data that PageSupplier pairs with an executor. */
package unnamed;

public class PageData {
}
