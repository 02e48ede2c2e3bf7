/* Stand-in for the office engine's PDF document: its pages, which may still be loading. */
package unnamed;

public interface DocumentModel {
    int getPageCount();

    /** The page's size, or null while the page is not loaded. */
    PageInfo getPageInfo(int pageIndex);
}
