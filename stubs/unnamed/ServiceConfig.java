/* Stand-in for the ads SDK's internal service configuration. */
package unnamed;

public class ServiceConfig {
}
