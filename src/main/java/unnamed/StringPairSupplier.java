package unnamed;

public final class StringPairSupplier implements y95 {
    public final ProviderSource<String> first;
    public final ProviderSource<String> second;

    public StringPairSupplier(ProviderSource<String> first, ProviderSource<String> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object createPair() {
        String first = this.first.get();
        String second = this.second.get();
        return new StringPair(first, second);
    }
}
