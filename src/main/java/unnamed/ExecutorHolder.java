/*
 * Pairs a value with the Executor on which work for that value should run.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder<T> {
   public final T value;
   public final Executor executor;

   public ExecutorHolder(T value, Executor executor) {
      this.value = value;
      this.executor = executor;
   }
}
