/*
 * Decodes an InputStream into a Bitmap by handing it to Glide's Downsampler behind three wrappers:
 * a RecyclableBufferedInputStream for mark and reset, an ExceptionCatchingInputStream that records
 * read errors, and a MarkEnforcingInputStream that the decoder reads. BitmapDecodeCallbacks links
 * the two inner streams back to Downsampler. It fixes the buffer's mark limit once the bounds are
 * read, and after decoding it turns any recorded read error into a thrown exception.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;

public class BitmapStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  /**
   * Supplies the byte arrays that a RecyclableBufferedInputStream created here borrows and returns
   * on release.
   */
  public final ArrayPool bitmapPool;

  public BitmapStreamDecoder(Downsampler downsampler, ArrayPool bitmapPool) {
    this.downsampler = downsampler;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public Resource<Bitmap> decode(InputStream source, int width, int height,
      Options options)
      throws IOException {
    RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    // A caller's existing buffered stream is reused and left for the caller to release; only a
    // stream created here is released in the finally block.
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(source, bitmapPool);
      ownsBufferedStream = true;
    }

    final ExceptionCatchingInputStream exceptionStream = ExceptionCatchingInputStream.obtain(bufferedStream);
    final MarkEnforcingInputStream visibleStream = new MarkEnforcingInputStream(exceptionStream);
    final BitmapDecodeCallbacks decodeCallbacks = new BitmapDecodeCallbacks(bufferedStream, exceptionStream);
    try {
      return downsampler.decode(visibleStream, width, height, options, decodeCallbacks);
    } finally {
      exceptionStream.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  @Override
  public boolean handles(InputStream source, Options options) {
    return downsampler.handles(source);
  }

  public static class BitmapDecodeCallbacks implements Downsampler.DecodeCallbacks {
    public final RecyclableBufferedInputStream bufferedStream;
    public final ExceptionCatchingInputStream exceptionStream;

    public BitmapDecodeCallbacks(RecyclableBufferedInputStream bufferedStream, ExceptionCatchingInputStream exceptionStream) {
      this.bufferedStream = bufferedStream;
      this.exceptionStream = exceptionStream;
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
      try {
        // A non-null exception means a read failed during decoding, so the bitmap may be
        // incomplete. It goes back to the pool and the exception is rethrown unchecked, since this
        // override cannot declare IOException.
        IOException e = exceptionStream.getException();
        if (e != null) {
          if (bitmap != null) {
            bitmapPool.put(bitmap);
          }
          throw e;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    @Override
    public void onObtainBounds() {
      // Called after the image bounds are read; fixing the mark limit keeps the buffer from
      // growing further during the full decode.
      bufferedStream.fixMarkLimit();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
