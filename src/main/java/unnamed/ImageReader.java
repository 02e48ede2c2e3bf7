/*
 * Common interface for reading an image's type, orientation and pixels from a source that must be
 * rewound between reads. ParcelFileDescriptorReader reads a file descriptor and StreamReader an
 * InputStream. Both hand their header parsers and array pool to ImageHeaderParserUtils for type
 * and orientation, and decode with BitmapFactory. Each read goes through a rewinder, so it starts
 * at the beginning of the data.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ImageReader {
  int getOrientation() throws IOException;

  Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

  void stopGrowingBuffers();

  ImageHeaderParser.ImageType getImageType() throws IOException;

  final class ParcelFileDescriptorReader implements ImageReader {
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final ParcelFileDescriptorRewinder rewinder;

    /**
     * Null parsers or pool make Preconditions.checkNotNull throw here, at construction, rather
     * than on the first read.
     */
    public ParcelFileDescriptorReader(ParcelFileDescriptor parcelFileDescriptor,
                               List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
      Preconditions.checkNotNull(arrayPool);
      this.arrayPool = arrayPool;
      Preconditions.checkNotNull(parsers);
      this.parsers = parsers;
      rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public int getOrientation() throws IOException {
      // Passes the rewinder itself, not a descriptor, so ImageHeaderParserUtils.getOrientation decides when to fetch the
      // descriptor.
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder, arrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // rewindAndGet seeks the descriptor back to the start, so an earlier header read does not
      // leave the decoder partway through the file.
      return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    /**
     * A descriptor is rewound by seeking, so there are no mark buffers whose growth needs
     * stopping.
     */
    @Override
    public void stopGrowingBuffers() {
      // Do nothing.
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool);
    }
  }

  final class StreamReader implements ImageReader {
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final InputStreamRewinder rewinder;

    public StreamReader(InputStream is, List<ImageHeaderParser> parsers,
                        ArrayPool byteArrayPool) {
      Preconditions.checkNotNull(byteArrayPool);
      arrayPool = byteArrayPool;
      Preconditions.checkNotNull(parsers);
      this.parsers = parsers;
      // InputStreamRewinder wraps the stream in a buffer drawn from byteArrayPool that supports
      // mark and reset, which is what lets each read below start over.
      rewinder = new InputStreamRewinder(is, byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder.rewindAndGet(), arrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      return BitmapFactory.decodeStream(rewinder.rewindAndGet(), null, options);
    }

    @Override
    public void stopGrowingBuffers() {
      // Caps the wrapped buffer's mark limit at its current size, so later reads no longer make
      // the buffer grow.
      rewinder.fixMarkLimits();
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder.rewindAndGet(), arrayPool);
    }
  }
}
