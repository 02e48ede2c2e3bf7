/*
 * An injection provider that builds a new TaskExecutor on each get(). It takes settings, an
 * executor, a context and a signal source from four injected providers, and it wraps the context
 * and settings in a ClientBuilder.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TaskExecutorFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Settings> configProvider;
    public final Provider<RequestSignalsSource> signalsProvider;

    /**
     * The constructor takes its arguments in the order settings, executor, context, signals.
     * Because each has a distinct type parameter, the compiler rejects call sites that pass them
     * in the wrong slot.
     */
    public TaskExecutorFactory(Provider<Settings> configProvider, Provider<Executor> executorProvider, Provider<Context> contextProvider, Provider<RequestSignalsSource> signalsProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
    }

    /**
     * The raw Provider type makes get() return Object, so callers must cast the result to
     * TaskExecutor.
     */
    @Override
    public final Object get() {
        // Every call queries all four providers again. Whether that gives fresh or shared
        // instances depends on how those providers are bound.
        Settings config = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        Context context = this.contextProvider.get();
        RequestSignalsSource signals = this.signalsProvider.get();
        return new TaskExecutor(executor, new ClientBuilder(context, config), signals);
    }
}
