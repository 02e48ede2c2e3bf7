/*
 * A mutable value object for a home tile: a title, a document count and a drawable resource id.
 * HomeGridAdapter reads all three when binding, and the count is 0 until set.
 */
package unnamed;

/**
 * One tile of the home grid: a document category with its count.
 */
public class HomeItem {
    private String title;
    private int count;
    private int iconRes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
