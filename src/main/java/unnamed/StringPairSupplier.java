/*
 * Provider that pairs the values of two string providers.
 */
package unnamed;

import javax.inject.Provider;

public final class StringPairSupplier implements Provider<Object> {
    public final Provider<String> first;
    public final Provider<String> second;

    public StringPairSupplier(Provider<String> first, Provider<String> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Each call queries both providers again, first and then second, and returns a new StringPair.
     */
    @Override
    public final Object get() {
        String first = this.first.get();
        String second = this.second.get();
        return new StringPair(first, second);
    }
}
