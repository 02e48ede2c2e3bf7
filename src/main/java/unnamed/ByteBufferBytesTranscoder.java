/*
 * Turns a decoded GIF resource back into a byte-array resource by reading the GifDrawable's
 * underlying ByteBuffer; the Options argument is not consulted.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/** Converts {@link GifDrawable} into {@code byte[]}s. */
public class ByteBufferBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode,
      Options options) {
    GifDrawable holder = toTranscode.get();
    // The buffer holds the GIF's encoded data, so the result is the original file bytes, not
    // decoded frames.
    ByteBuffer byteBuffer = holder.getBuffer();
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
