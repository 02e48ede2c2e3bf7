/*
 * Reads a nested stream of ID, size and value elements, one element per call, and reports each to
 * the handler held by the output. readElement decodes an ID and a size with the varint decoder.
 * Going by the handler's type code, it then skips the element, opens a master element, or reads an
 * integer, string, binary or float payload. Open masters wait on a stack with their end positions,
 * and are popped and reported closed once the read position reaches that end. setOutput must be
 * called before readElement, and reset clears the parse state for a new stream.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Stack;

public final class EbmlReader {
    /**
     * Eight bytes hold the largest integer or float payload as well as the four-byte peek used
     * while scanning.
     */
    public final byte[] scratch = new byte[8];
    public EbmlOutput output;
    /**
     * 0 means an element ID comes next, 1 means the ID has been read and the size comes next, and
     * 2 means both have been read and the payload comes next.
     */
    public int parseState;
    public int elementId;
    public long elementSize;
    /**
     * Each entry holds a master element's ID and the absolute position where its content ends.
     */
    public final Stack<MasterElementInfo> elementStack = new Stack<>();
    public final VarintDecoder varintReader = new VarintDecoder();

    public final void reset() {
        this.parseState = 0;
        this.elementStack.clear();
        this.varintReader.reset();
    }

    public final void setOutput(EbmlOutput output) {
        this.output = output;
    }

    public final boolean readElement(MediaInput input) throws IOException, InterruptedException {
        // checkState throws IllegalStateException if no output has been set.
        Preconditions.checkState(this.output != null);
        // With an empty stack the loop always runs. Otherwise it stops once the position reaches
        // the innermost master's end, and the code after the loop closes that master.
        while (this.elementStack.isEmpty() || input.getPosition() < MasterElementInfo.getEndPosition(this.elementStack.peek())) {
            int state = this.parseState;
            if (state == 0) {
                // IDs are limited to 4 bytes, and sizes below to 8. Results of -2 and -1 are
                // handled specially.
                long readId = this.varintReader.readVarint(input, true, false, 4);
                if (readId == -2L) {
                    // Invalid ID: scan forward byte by byte until a known top-level element ID is found
                    input.resetPeekPosition();
                    while (true) {
                        input.peekFully(this.scratch, 0, 4, false);
                        int peekLength = VarintDecoder.getVarintLength(this.scratch[0]);
                        // A first byte that gives no valid length, or a length over four, cannot
                        // start an ID, so the scan moves forward one byte.
                        if (peekLength != -1 && peekLength <= 4) {
                            int varint = (int) VarintDecoder.assembleVarint(this.scratch, peekLength, false);
                            EbmlElementTypes ebmlElementTypes = this.output.handler;
                            if (ebmlElementTypes.isLevel1Element(varint)) {
                                input.skipFully(peekLength, false);
                                readId = varint;
                                break;
                            }
                        }
                        input.skipFully(1, false);
                    }
                }
                // -1 ends reading: the call returns false with the state still at 0.
                if (readId == -1L) {
                    return false;
                }
                this.elementId = (int) readId;
                // The state moves to 1 before the size is read. If that read throws, the next call
                // enters the state-1 branch and reads only the size.
                this.parseState = 1;
                this.elementSize = this.varintReader.readVarint(input, false, true, 8);
                this.parseState = 2;
            } else if (state == 1) {
                this.elementSize = this.varintReader.readVarint(input, false, true, 8);
                this.parseState = 2;
            }
            // When a call starts in state 2, neither header branch runs, and the stored ID and
            // size are used again.
            int type = this.output.handler.getElementType(this.elementId);
            if (type == 0) {
                // Unknown element: skip its content
                input.skipFully((int) this.elementSize, false);
                this.parseState = 0;
            } else if (type == 1) {
                long position = input.getPosition();
                long size = this.elementSize;
                // The end position is the content start plus the size. Content starting at 100
                // with size 20 ends at 120, and this master closes when the position reaches 120.
                this.elementStack.add(new MasterElementInfo(this.elementId, size + position, null));
                this.output.handler.startMasterElement(this.elementId, position, this.elementSize);
                this.parseState = 0;
                return true;
            } else if (type == 2) {
                long size = this.elementSize;
                // Sizes from 0 to 8 are accepted, and size 0 gives the value 0.
                if (size > 8L) {
                    throw new MediaParseException(new StringBuilder(42).append("Invalid integer size: ").append(size).toString());
                }
                int id = this.elementId;
                long value = readBigEndianValue(input, (int) size);
                this.output.handler.integerElement(id, value);
                this.parseState = 0;
                return true;
            } else if (type == 3) {
                long size = this.elementSize;
                if (size > 2147483647L) {
                    throw new MediaParseException(new StringBuilder(41).append("String element size: ").append(size).toString());
                }
                int id = this.elementId;
                int length = (int) size;
                String value;
                if (length == 0) {
                    value = "";
                } else {
                    byte[] bytes = new byte[length];
                    input.readFully(bytes, 0, length, false);
                    // new String(bytes) decodes with the platform's default charset.
                    value = new String(bytes);
                }
                this.output.handler.stringElement(id, value);
                this.parseState = 0;
                return true;
            } else if (type == 4) {
                // The handler is given the payload length and reads the binary content itself from
                // the input.
                this.output.handler.binaryElement(this.elementId, (int) this.elementSize, input);
                this.parseState = 0;
                return true;
            } else {
                long size = this.elementSize;
                if (size != 4L && size != 8L) {
                    throw new MediaParseException(new StringBuilder(40).append("Invalid float size: ").append(size).toString());
                }
                int id = this.elementId;
                int byteCount = (int) size;
                long bits = readBigEndianValue(input, byteCount);
                // Four bytes are read as float bits and eight bytes as double bits. For example,
                // 3F 80 00 00 gives 1.0.
                double value = byteCount == 4 ? Float.intBitsToFloat((int) bits) : Double.longBitsToDouble(bits);
                this.output.handler.floatElement(id, value);
                this.parseState = 0;
                return true;
            }
        }
        // Reached when the position has reached the top master's end. That master is popped and
        // its ID is reported as ended.
        int endedId = MasterElementInfo.getElementId(this.elementStack.pop());
        this.output.handler.endMasterElement(endedId);
        return true;
    }

    public final long readBigEndianValue(MediaInput input, int size) throws IOException, InterruptedException {
        // Reads size bytes and folds them in most-significant first, so bytes 01 02 give 258.
        // Masking with 0xff keeps a negative byte from sign-extending into the higher bits. An
        // eight-byte value whose first bit is set comes out as a negative long.
        input.readFully(this.scratch, 0, size, false);
        long value = 0L;
        for (int i = 0; i < size; i++) {
            value = value << 8 | this.scratch[i] & 0xff;
        }
        return value;
    }
}
