/*
 * Builds a ComposedService on each get() by passing the current values of three providers to
 * module.provideService. Preconditions.checkNotNull throws NullPointerException if the module
 * returns null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
  public final ServiceModule module;
  public final Provider<RequestSignalsSource> firstProvider;
  public final Provider<ServiceConfig> secondProvider;
  public final Provider<ServiceDependency> thirdProvider;

  public ProviderFactory(ServiceModule module, Provider<RequestSignalsSource> firstProvider, Provider<ServiceConfig> secondProvider, Provider<ServiceDependency> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    // The second provider is cast to ServiceConfigFactory, so any other Provider type fails here
    // with ClassCastException.
    ComposedService service = module.provideService(firstProvider.get(), ((ServiceConfigFactory) secondProvider).get(), thirdProvider.get());
    Preconditions.checkNotNull(service);
    return service;
  }
}
