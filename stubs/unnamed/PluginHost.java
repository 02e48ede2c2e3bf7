/* Stand-in for the measurement SDK's activity-lifecycle hook, which holds the client its tasks run on. */
package unnamed;

public class PluginHost {
    public final MeasurementSdk client;

    public PluginHost(MeasurementSdk client) {
        this.client = client;
    }
}
