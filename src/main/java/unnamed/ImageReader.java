package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads orientation, type and pixels from one image source. The two implementations differ in
 * whether that source is a file descriptor or a stream.
 */
public interface ImageReader {
  int getOrientation() throws IOException;

  Bitmap decodeBitmap(BitmapFactory.Options options);

  void stopGrowingBuffers();

  ImageHeaderParser.ImageType getImageType() throws IOException;

  final class ParcelFileDescriptorReader implements ImageReader {
    public final rv arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final ParcelFileDescriptorRewinder rewinder;

    public ParcelFileDescriptorReader(ParcelFileDescriptor parcelFileDescriptor,
                               List<ImageHeaderParser> parsers, rv arrayPool) {
      k20.d(arrayPool);
      this.arrayPool = arrayPool;
      k20.d(parsers);
      this.parsers = parsers;
      rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public int getOrientation() throws IOException {
      // Passes the rewinder itself, not a descriptor, so pt.a decides when to fetch the
      // descriptor.
      return pt.a(parsers, rewinder, arrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
      // The descriptor is fetched through the rewinder on each decode and is not kept in a field.
      return BitmapFactory.decodeFileDescriptor(rewinder.a().getFileDescriptor(), null, options);
    }

    /**
     * This reader holds no buffer of its own, so there is nothing to stop.
     */
    @Override
    public void stopGrowingBuffers() {
      // Do nothing.
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return pt.d(parsers, rewinder, arrayPool);
    }
  }

  final class StreamReader implements ImageReader {
    public final rv arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final hu rewinder;

    public StreamReader(InputStream is, List<ImageHeaderParser> parsers,
                        rv byteArrayPool) {
      k20.d(byteArrayPool);
      arrayPool = byteArrayPool;
      k20.d(parsers);
      this.parsers = parsers;
      // The rewinder wraps the stream using the same byte array pool the parsers receive.
      rewinder = new hu(is, byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
      // Orientation, type and decode each get the stream from the rewinder rather than holding the
      // original stream.
      return pt.b(parsers, rewinder.a(), arrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
      return BitmapFactory.decodeStream(rewinder.a(), null, options);
    }

    @Override
    public void stopGrowingBuffers() {
      // Forwarded to the rewinder, which owns the stream's buffering.
      rewinder.c();
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return pt.e(parsers, rewinder.a(), arrayPool);
    }
  }
}
