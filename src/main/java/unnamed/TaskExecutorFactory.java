package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskExecutorFactory implements Factory {
    public final ProviderSource<Context> contextProvider;
    public final ProviderSource<Executor> executorProvider;
    public final ProviderSource<Settings> configProvider;
    public final ProviderSource<SignalsSource2> signalsProvider;

    /**
     * Parameters come in the order config, executor, context, signals, which differs from the
     * field order.
     */
    public TaskExecutorFactory(ProviderSource<Settings> configProvider, ProviderSource<Executor> executorProvider, ProviderSource<Context> contextProvider, ProviderSource<SignalsSource2> signalsProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final Object get() {
        Settings config = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        Context context = this.contextProvider.get();
        SignalsSource2 signals = this.signalsProvider.get();
        return new TaskExecutor(executor, new ClientBuilder(context, config), signals);
    }
}
