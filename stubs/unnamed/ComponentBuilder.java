/* Stand-in for the ads SDK's internal component-builder interface that AdRequestBuilder extends. */
package unnamed;

public interface ComponentBuilder<T> {
}
