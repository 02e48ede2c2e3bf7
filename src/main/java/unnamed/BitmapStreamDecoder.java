package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public class BitmapStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final BitmapDownsampler downsampler;
  public final ByteArrayPool bitmapPool;

  public BitmapStreamDecoder(BitmapDownsampler downsampler, ByteArrayPool bitmapPool) {
    this.downsampler = downsampler;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public Resource<Bitmap> decode(InputStream source, int width, int height,
      DecodeOptions options)
      throws IOException {
    RecyclableBufferedStream bufferedStream;
    final boolean ownsBufferedStream;
    if (source instanceof RecyclableBufferedStream) {
      bufferedStream = (RecyclableBufferedStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedStream(source, bitmapPool);
      ownsBufferedStream = true;
    }

    final ExceptionCatchingStream exceptionStream = ExceptionCatchingStream.obtain(bufferedStream);
    final MarkLimitStream visibleStream = new MarkLimitStream(exceptionStream);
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
  public boolean handles(InputStream source, DecodeOptions options) {
    return downsampler.handles(source);
  }

  public static class BitmapDecodeCallbacks implements BitmapDownsampler.DecodeCallbacks {
    public final RecyclableBufferedStream bufferedStream;
    public final ExceptionCatchingStream exceptionStream;

    public BitmapDecodeCallbacks(RecyclableBufferedStream bufferedStream, ExceptionCatchingStream exceptionStream) {
      this.bufferedStream = bufferedStream;
      this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBitmap(BitmapRecyclePool bitmapPool, Bitmap bitmap) {
      try {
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
    public void onDecodingFinished() {
      bufferedStream.fixMarkLimit();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
