/* Stand-in for the office engine's page of text, as TextSegment reads it. */
package unnamed;

public interface TextPage {
    TextDocument getDocument();

    int getPageIndex();
}
