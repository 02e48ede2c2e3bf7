/* Stand-in for the office engine's options for reading an element's text. */
package unnamed;

public class TextContext {
}
