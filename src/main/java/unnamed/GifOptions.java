package unnamed;

public final class GifOptions {
    /**
     * Defaults to DecodeFormatOption.DEFAULT when unset.
     */
    public static final OptionKey<DecodeFormatOption> a =
            OptionKey.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormatOption.DEFAULT);

    /**
     * Defaults to false, so animation stays on unless set.
     */
    public static final OptionKey<Boolean> b = OptionKey.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
