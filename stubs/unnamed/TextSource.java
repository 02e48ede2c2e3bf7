/* Stand-in for the office engine's source of each page's text. */
package unnamed;

public interface TextSource {
    String getPageText(int pageIndex);
}
