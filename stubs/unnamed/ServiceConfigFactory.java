/* Stand-in for the ads SDK's internal provider of a fresh service configuration. */
package unnamed;

import javax.inject.Provider;

public final class ServiceConfigFactory implements Provider<ServiceConfig> {
    @Override
    public ServiceConfig get() {
        return new ServiceConfig();
    }
}
