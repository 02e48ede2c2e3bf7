package unnamed;

public final class PageSupplier implements Factory {

   public final ProviderSource<PageData> provider;

   public PageSupplier(Context2 context2, ProviderSource<PageData> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      PageData pageData = this.provider.get();
      return new ExecutorHolder<>(pageData, Executor2.DEFAULT);
   }

}
