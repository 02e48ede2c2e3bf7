/* Stand-in for the media player's record of an open EBML master element: its ID and end position. */
package unnamed;

public final class MasterElementInfo {
    private final int elementId;
    private final long endPosition;

    public MasterElementInfo(int elementId, long endPosition, Object unused) {
        this.elementId = elementId;
        this.endPosition = endPosition;
    }

    public static long getEndPosition(MasterElementInfo info) {
        return info.endPosition;
    }

    public static int getElementId(MasterElementInfo info) {
        return info.elementId;
    }
}
