/* Stand-in for the ads SDK's internal client settings that TaskExecutorFactory hands to ClientBuilder. */
package unnamed;

public class Settings {
}
