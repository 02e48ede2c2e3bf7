package unnamed;

/**
 * Calls controller.doAction(24, true) on start and controller.doAction(23, true) on every exit
 * except one: an Exception after which condition.a() returns true.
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
        // While condition.b() is false, it calls condition.d() and sleeps 50 ms. An interrupt
        // during the sleep is caught as an Exception. An OutOfMemoryError skips the a() check.
        while (!this.stopped) {
            Throwable error;
            try {
                if (!this.condition.b()) {
                    this.condition.d();
                    Thread.sleep(50);
                    continue;
                }
                this.controller.doAction(23, true);
                this.controller = null;
                this.condition = null;
                return;
            } catch (OutOfMemoryError th) {
                error = th;
            } catch (Exception th2) {
                error = th2;
                if (this.condition.a()) {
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
