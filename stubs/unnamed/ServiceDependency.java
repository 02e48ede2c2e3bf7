/* Stand-in for the ads SDK's internal service dependency. */
package unnamed;

public class ServiceDependency {
}
