/*
 * One callback that the consent dialog runs whichever button closes it.
 */
package unnamed;

/**
 * Told when the consent dialog closes.
 */
public interface ExitCallback {
    void onExit();
}
