/*
 * Text element for a character range on one page, read from the document's text source on each
 * request, with an optional trailing newline.
 */
package unnamed;

public class TextSegment extends TextElement {
    public int pageIndex;
    public int startOffset;
    public int endOffset;
    public TextSource source;
    public boolean appendNewline;

    public TextSegment(TextPage textPage, int startOffset, int endOffset) {
        super(null);
        source = textPage.getDocument().getTextSource();
        pageIndex = textPage.getPageIndex();
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void dispose() {
        source = null;
    }

    @Override
    public String getText(TextContext options) {
        if (appendNewline) {
            // substring throws unless start ≤ end ≤ page text length; offsets 5 and 9 give four
            // characters.
            return source.getPageText(pageIndex).substring(startOffset, endOffset) + '\n';
        } else {
            return source.getPageText(pageIndex).substring(startOffset, endOffset);
        }
    }

    public void enableNewline() {
        appendNewline = true;
    }
}
