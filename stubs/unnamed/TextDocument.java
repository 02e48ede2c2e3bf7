/* Stand-in for the office engine's document that hands out its text source. */
package unnamed;

public interface TextDocument {
    TextSource getTextSource();
}
