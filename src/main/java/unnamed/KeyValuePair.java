/*
 * AutoValue pair of two non-null strings; create builds the generated subclass, which supplies
 * value-based equals, hashCode and toString.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class KeyValuePair {
	@Nonnull
	public abstract String getKey();

	@Nonnull
	public abstract String getValue();

	public static KeyValuePair create(String key, String value) {
		return new AutoValue_KeyValuePair(key, value);
	}
}
