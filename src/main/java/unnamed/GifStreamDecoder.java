package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements DataDecoder<InputStream, AnimatedGif> {

  public final List<ImageHeaderParser> parsers;
  public final DataDecoder<ByteBuffer, AnimatedGif> byteBufferDecoder;
  public final BufferPool arrayPool;

  public GifStreamDecoder(List<ImageHeaderParser> parsers, DataDecoder<ByteBuffer, AnimatedGif> byteBufferDecoder,
      BufferPool arrayPool) {
    this.parsers = parsers;
    this.byteBufferDecoder = byteBufferDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(InputStream source, DecodeOptions options) throws IOException {
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageTypes.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public DecodedResource<AnimatedGif> decode(InputStream source, int width, int height,
      DecodeOptions options) throws IOException {
    byte[] data = streamToBytes(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return byteBufferDecoder.decode(byteBuffer, width, height, options);
  }

  public static byte[] streamToBytes(InputStream is) {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
    try {
      byte[] data = new byte[16384];
      int nRead;
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      return null;
    }
    return buffer.toByteArray();
  }
}
