/*
 * Mutable holder of five boolean flags, all false until set. Each setter stores its value and
 * returns this, so calls can be chained, and the static is-methods read a flag back from a given
 * instance.
 */
package unnamed;

public final class FeatureFlagsBuilder {

	public boolean strictMode;
	public boolean loggingEnabled;
	public boolean retryEnabled;
	public boolean prefetchEnabled;
	public boolean cacheEnabled;

	public FeatureFlagsBuilder setStrictMode(boolean strictMode) {
		this.strictMode = strictMode;
		return this;
	}

	public FeatureFlagsBuilder setLoggingEnabled(boolean loggingEnabled) {
		this.loggingEnabled = loggingEnabled;
		return this;
	}

	public FeatureFlagsBuilder setRetryEnabled(boolean retryEnabled) {
		this.retryEnabled = retryEnabled;
		return this;
	}

	public FeatureFlagsBuilder setPrefetchEnabled(boolean prefetchEnabled) {
		this.prefetchEnabled = prefetchEnabled;
		return this;
	}

	public FeatureFlagsBuilder setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
		return this;
	}

	/**
	 * The static readers take the instance as an argument and throw NullPointerException when it
	 * is null.
	 */
	public static boolean isStrictMode(FeatureFlagsBuilder flags) {
		return flags.strictMode;
	}

	public static boolean isLoggingEnabled(FeatureFlagsBuilder flags) {
		return flags.loggingEnabled;
	}

	public static boolean isRetryEnabled(FeatureFlagsBuilder flags) {
		return flags.retryEnabled;
	}

	public static boolean isPrefetchEnabled(FeatureFlagsBuilder flags) {
		return flags.prefetchEnabled;
	}

	public static boolean isCacheEnabled(FeatureFlagsBuilder flags) {
		return flags.cacheEnabled;
	}
}
