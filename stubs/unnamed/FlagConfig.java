/*
 * Stand-in for the ads SDK's internal flag store. There is no ad service to send flag values, so
 * every flag has its default.
 */
package unnamed;

public final class FlagConfig {
    private static final FlagConfig INSTANCE = new FlagConfig();

    public static FlagConfig getInstance() {
        return INSTANCE;
    }

    public <T> T get(Flag<T> flag) {
        return flag.defaultValue;
    }
}
