/* Stand-in for the ads SDK's internal service composed of its signals, configuration and dependency. */
package unnamed;

public final class ComposedService {
    public final RequestSignalsSource signals;
    public final ServiceConfig config;
    public final ServiceDependency dependency;

    public ComposedService(RequestSignalsSource signals, ServiceConfig config, ServiceDependency dependency) {
        this.signals = signals;
        this.config = config;
        this.dependency = dependency;
    }
}
