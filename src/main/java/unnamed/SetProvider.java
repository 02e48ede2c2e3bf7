package unnamed;

import java.util.Set;

/**
 * Provider must be a ka5. Each call builds a new nx2.
 */
public final class SetProvider implements y95 {
  public final ma5<Set<pz2<px2>>> provider;

  public SetProvider(ma5<Set<pz2<px2>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object a() {
    return new nx2(((ka5) provider).a());
  }
}
