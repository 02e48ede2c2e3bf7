/* Stand-in for the ads SDK's internal context module that PageSupplier is built with. */
package unnamed;

public class ContextModule {
}
