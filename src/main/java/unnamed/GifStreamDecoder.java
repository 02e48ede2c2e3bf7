/*
 * Glide decoder for GIFs that arrive as an InputStream. handles checks the header, while decode
 * reads the whole stream into a byte array, wraps it in a ByteBuffer and passes it to the
 * ByteBuffer-based decoder with the same size and options.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {

  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
  public final ArrayPool arrayPool;

  public GifStreamDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
      ArrayPool arrayPool) {
    this.parsers = parsers;
    this.byteBufferDecoder = byteBufferDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(InputStream source, Options options) throws IOException {
    // Declines whenever the boolean option GifOptions.b is set; otherwise the header parsers must
    // report GIF, with arrayPool supplying temporary buffers.
    return !options.get(GifOptions.b)
        && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(InputStream source, int width, int height,
      Options options) throws IOException {
    byte[] data = streamToBytes(source);
    // A read failure yields null instead of a resource.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return byteBufferDecoder.decode(byteBuffer, width, height, options);
  }

  public static byte[] streamToBytes(InputStream is) {
    // Copies up to 16384 bytes per read until read returns -1; a 40000-byte stream read in full
    // chunks takes reads of 16384, 16384 and 7232 bytes.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
    try {
      byte[] data = new byte[16384];
      int nRead;
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      // Logs only when the StreamGifDecoder tag is loggable at WARN; the method returns null
      // either way.
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      return null;
    }
    return buffer.toByteArray();
  }
}
