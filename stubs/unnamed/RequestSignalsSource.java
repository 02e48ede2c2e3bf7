/* Stand-in for the ads SDK's internal source of request signals that the task executor and service use. */
package unnamed;

public interface RequestSignalsSource {
}
