/*
 * Stand-in for the media player's handler of EBML (Matroska) elements: it tells the reader each
 * element's type and receives the elements read.
 */
package unnamed;

import java.io.IOException;

public interface EbmlElementTypes {
    /** 0 unknown, 1 master, 2 unsigned integer, 3 string, 4 binary, 5 float. */
    int getElementType(int id);

    boolean isLevel1Element(int id);

    void startMasterElement(int id, long contentPosition, long contentSize) throws IOException;

    void endMasterElement(int id) throws IOException;

    void integerElement(int id, long value) throws IOException;

    void floatElement(int id, double value) throws IOException;

    void stringElement(int id, String value) throws IOException;

    void binaryElement(int id, int contentSize, MediaInput input) throws IOException, InterruptedException;
}
