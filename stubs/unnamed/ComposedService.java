/* Stand-in for the ads SDK's internal service composed of its signals, configuration and dependency. */
package unnamed;

public final class ComposedService {
    public final SignalsSource2 signals;
    public final ServiceConfig config;
    public final ServiceDependency dependency;

    public ComposedService(SignalsSource2 signals, ServiceConfig config, ServiceDependency dependency) {
        this.signals = signals;
        this.config = config;
        this.dependency = dependency;
    }
}
