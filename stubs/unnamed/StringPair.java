/* Stand-in for the ads SDK's internal pair of strings that StringPairSupplier provides. */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
