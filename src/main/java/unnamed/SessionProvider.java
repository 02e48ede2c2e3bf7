package unnamed;

import javax.inject.Provider;

public final class SessionProvider implements Provider {
  public final SessionSource source;

  public SessionProvider(SessionSource source) {
    this.source = source;
  }

  /**
   * Nothing is cached. Each call asks source.session() again.
   */
  @Override
  public final Object get() {
    return source.session();
  }
}
