/*
 * AsyncFunction that maps its input, cast to Throwable, to an already completed future holding
 * null; an input that is not a Throwable throws ClassCastException. INSTANCE is one shared
 * instance.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorToNullMapper implements AsyncFunction {

    public static final AsyncFunction INSTANCE = new ErrorToNullMapper();

    @Override
    public final ListenableFuture apply(Object input) {
        java.lang.Throwable throwable = (java.lang.Throwable) input;
        return Futures.immediateFuture(null);
    }
}
