/* Stand-in for the office engine's page control that TextEditorHost hands out. */
package unnamed;

public interface PageListener {
}
