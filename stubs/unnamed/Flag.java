/* Stand-in for the ads SDK's internal settings flag: a named value with its default. */
package unnamed;

public final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
