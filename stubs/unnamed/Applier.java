/* Stand-in for the ads SDK's internal listener applier: applies one value to the target it is given. */
package unnamed;

public interface Applier {
    void apply(Object target);
}
