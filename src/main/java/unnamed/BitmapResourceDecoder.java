/*
 * Wraps a Bitmap that is already decoded as a Glide resource, with no decoding step: handles
 * accepts every source, and decode returns a BitmapResource holding the same Bitmap, ignoring the
 * requested width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A simple {@link ResourceDecoder} that returns the given {@link android.graphics.Bitmap}.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(Bitmap source, Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(Bitmap source, int width, int height,
      Options options) {
    return new BitmapResource(source);
  }

  public static final class BitmapResource implements Resource<Bitmap> {

    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      // Glide's Util computes the size from the bitmap's dimensions and config, so caches account
      // for the memory it really holds.
      return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    /**
     * The bitmap is neither pooled nor recycled here, so it stays usable after Glide releases this
     * resource.
     */
    @Override
    public void recycle() {
      // Do nothing.
    }
  }
}
