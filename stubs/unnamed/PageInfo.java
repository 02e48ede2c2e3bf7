/* Stand-in for the office engine's PDF page size, in points. */
package unnamed;

public class PageInfo {
    public final float width;
    public final float height;

    public PageInfo(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
