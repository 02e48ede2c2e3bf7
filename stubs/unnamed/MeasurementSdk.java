/*
 * Stand-in for the measurement SDK's client that measurement tasks in unnamed run
 * against: it holds the measurement service, which it only has once the SDK is loaded.
 */
package unnamed;

public class MeasurementSdk {
    public MeasurementService service;

    public static MeasurementService service(MeasurementSdk sdk) {
        return sdk.service;
    }
}
