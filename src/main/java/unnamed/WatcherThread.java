package unnamed;

/**
 * Calls controller.doAction(24, true) on start and controller.doAction(23, true) on every exit
 * except one: an Exception after which condition.isAborted() returns true.
 */
public class WatcherThread extends Thread {
    public ThreadCondition condition;
    public PageListener controller;
    public boolean stopped;

    public WatcherThread(ThreadCondition condition, PageListener controller) {
        this.condition = condition;
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.doAction(24, true);
        // While condition.isFinished() is false, it calls condition.readNext() and sleeps 50 ms. An interrupt
        // during the sleep is caught as an Exception. An OutOfMemoryError skips the isAborted() check.
        while (!this.stopped) {
            Throwable error;
            try {
                if (!this.condition.isFinished()) {
                    this.condition.readNext();
                    Thread.sleep(50);
                    continue;
                }
                this.controller.doAction(23, true);
                this.controller = null;
                this.condition = null;
                return;
            } catch (OutOfMemoryError outOfMemory) {
                error = outOfMemory;
            } catch (Exception exception) {
                error = exception;
                if (this.condition.isAborted()) {
                    return;
                }
            }
            this.controller.getSystemControl().getErrorHandler().handle(error);
            this.controller.doAction(23, true);
            this.controller = null;
            this.condition = null;
            break;
        }
    }

}
