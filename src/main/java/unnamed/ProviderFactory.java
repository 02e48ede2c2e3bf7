package unnamed;

public final class ProviderFactory implements InstanceFactory {
  public final ServiceModule module;
  public final ProviderSource<SignalsSource2> firstProvider;
  public final ProviderSource<ServiceConfig> secondProvider;
  public final ProviderSource<ServiceDependency> thirdProvider;

  public ProviderFactory(ServiceModule module, ProviderSource<SignalsSource2> firstProvider, ProviderSource<ServiceConfig> secondProvider, ProviderSource<ServiceDependency> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    ComposedService service = module.provideService(firstProvider.get(), ((ServiceConfigFactory) secondProvider).get(), thirdProvider.get());
    NullChecks.checkNotNull(service);
    return service;
  }
}
