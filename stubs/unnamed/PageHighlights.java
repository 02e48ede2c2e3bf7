/* Stand-in for the office engine's marks of found text on the PDF pages; the stand-in renderer draws none. */
package unnamed;

public class PageHighlights {
}
