/*
 * On each get call, supplies a new ExecutorHolder that pairs a fresh PageData from the injected
 * provider with AdExecutors.DEFAULT.
 */
package unnamed;

import javax.inject.Provider;

public final class PageSupplier implements Provider {

   public final Provider<PageData> provider;

   public PageSupplier(ContextModule contextModule, Provider<PageData> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      PageData pageData = this.provider.get();
      return new ExecutorHolder<>(pageData, AdExecutors.DEFAULT);
   }

}
