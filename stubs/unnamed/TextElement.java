/* Stand-in for the office engine's text element that TextSegment extends: a piece of a page's text. */
package unnamed;

public abstract class TextElement {
    public final Object parent;

    protected TextElement(Object parent) {
        this.parent = parent;
    }

    public abstract void dispose();

    public abstract String getText(TextContext options);
}
