/*
 * Holds two Glide memory options keyed under the GIF options namespace: a decode format and a flag
 * for disabling animation.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
    /**
     * Defaults to DecodeFormat.DEFAULT when unset.
     */
    public static final Option<DecodeFormat> a =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    /**
     * Defaults to false, so animation stays on unless a request sets this option.
     */
    public static final Option<Boolean> b = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
