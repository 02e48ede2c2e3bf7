/*
 * Stand-in for the ads SDK's internal request-signal type that signal classes in
 * unnamed implement: a value that writes itself into the request bundle it is given.
 */
package unnamed;

public interface BundleTarget<T> {
    void accept(T target);
}
