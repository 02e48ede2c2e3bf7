/*
 * Supplies the attestation token signal asynchronously. provide() runs an AttestationTokenCall on
 * the executor, maps its result through AttestationTokenMapper, and bounds the whole chain with a
 * timeout scheduled on scheduledExecutor. Failures go to an AttestationErrorHandler built around
 * this provider. handleError reports an exception and yields null in place of a signal.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AttestationTokenProvider implements SignalsSource<AttestationTokenSignal> {
    /**
     * Public so that the helper objects given this provider can reach the reporter and executors.
     */
    public final ExceptionReporter exceptionReporter;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor executor;

    public AttestationTokenProvider(AttestationSettings settings, int mode, Context context, ExceptionReporter exceptionReporter, ScheduledExecutorService scheduledExecutorService, Executor executor, String name, byte[] data) {
        this.exceptionReporter = exceptionReporter;
        this.scheduledExecutor = scheduledExecutorService;
        this.executor = executor;
    }

    /**
     * Reports under the tag "AttestationTokenSignal" and returns null, so a failure gives an
     * absent signal rather than an exception.
     */
    public final AttestationTokenSignal handleError(Exception exc) {
        exceptionReporter.report(exc, "AttestationTokenSignal");
        return null;
    }

    @Override
    public final ListenableFuture<AttestationTokenSignal> provide() {
        // Both the call and the mapping run on executor. The timeout starts when provide() is
        // called, so time spent waiting in the executor's queue counts against it.
        ListenableFuture e = Futures.transform(FluentFuture.from(Futures.submit(new AttestationTokenCall(this), this.executor)), AttestationTokenMapper.INSTANCE, this.executor);
        // The flag's value is cast to Long, so it must be stored as a Long. On timeout, Guava's
        // withTimeout cancels the wrapped future, and the handler runs on whichever thread
        // completes it.
        Flag timeoutFlag = Flags.attestationTokenTimeoutMillis;
        // The timeout is read from the flag in milliseconds on every call. Any Exception,
        // including the timeout, goes to the AttestationErrorHandler.
        return Futures.catching((FluentFuture) Futures.withTimeout(e, (Long) FlagConfig.getInstance().get(timeoutFlag), TimeUnit.MILLISECONDS, this.scheduledExecutor), Exception.class, new AttestationErrorHandler(this), MoreExecutors.directExecutor());
    }
}
