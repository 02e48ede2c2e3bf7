package unnamed;

public final class SessionProvider implements y95 {
  public final wx2 source;

  public SessionProvider(wx2 source) {
    this.source = source;
  }

  /**
   * Nothing is cached. Each call asks source.h() again.
   */
  @Override
  public final Object a() {
    return source.h();
  }
}
