/* Stand-in for the ads SDK's internal flag table: the flags that the signal sources in unnamed read. */
package unnamed;

public final class Flags {
    public static final Flag<Boolean> querySignalsEnabled = new Flag<>("gads:query_signals:enabled", true);
    public static final Flag<Boolean> useUnknownAdFormat = new Flag<>("gads:query_signals:unknown_format", false);
    public static final Flag<Long> querySignalsTimeoutMillis = new Flag<>("gads:query_signals:timeout", 1000L);
    public static final Flag<Long> attestationTokenTimeoutMillis = new Flag<>("gads:attestation_token:timeout", 1000L);
}
