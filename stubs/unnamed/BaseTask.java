/*
 * Stand-in for the measurement SDK's task base: a task stamped with its creation time that runs
 * its work against the client when run.
 */
package unnamed;

public abstract class BaseTask implements Runnable {
    public final MeasurementSdk sdk;
    public final boolean manual;
    public final long timestamp = System.currentTimeMillis();

    protected BaseTask(MeasurementSdk sdk, boolean manual) {
        this.sdk = sdk;
        this.manual = manual;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
