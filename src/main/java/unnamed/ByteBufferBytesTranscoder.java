package unnamed;

import java.nio.ByteBuffer;

/** Converts {@link ByteBufferHolder} into {@code byte[]}s. */
public class ByteBufferBytesTranscoder implements Transcoder<ByteBufferHolder, byte[]> {
  @Override
  public Resource<byte[]> transcode(Resource<ByteBufferHolder> toTranscode,
      DecodeOptions options) {
    ByteBufferHolder holder = toTranscode.get();
    ByteBuffer byteBuffer = holder.getBuffer();
    return new ByteArrayResource(ByteBufferUtils.toBytes(byteBuffer));
  }
}
