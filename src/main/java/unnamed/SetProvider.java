package unnamed;

import java.util.Set;

import javax.inject.Provider;

/**
 * Each call builds a new ListenerSet from the provided listeners.
 */
public final class SetProvider implements Provider {
  public final Provider<Set<ExecutorHolder<AdEventListener>>> provider;

  public SetProvider(Provider<Set<ExecutorHolder<AdEventListener>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ListenerSet(provider.get());
  }
}
