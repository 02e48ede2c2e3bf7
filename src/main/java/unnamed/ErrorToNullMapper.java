package unnamed;

public final class ErrorToNullMapper implements AsyncTransform {

    public static final AsyncTransform INSTANCE = new ErrorToNullMapper();

    @Override
    public final ListenableResult apply(Object input) {
        java.lang.Throwable throwable = (java.lang.Throwable) input;
        return ResultFutures.immediate(null);
    }
}
