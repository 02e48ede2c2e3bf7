/* Stand-in for the ads SDK's internal module that composes the service. */
package unnamed;

public class ServiceModule {
    public ComposedService provideService(RequestSignalsSource signals, ServiceConfig config, ServiceDependency dependency) {
        return new ComposedService(signals, config, dependency);
    }
}
