/* Stand-in for the ads SDK's internal extra signal parameters that AdSignalsLoader creates. */
package unnamed;

public final class ExtraSignalsParams {
}
