/* Stand-in for the office engine's text type that TextEditorHost hands out. */
package unnamed;

public class TextRun {
}
