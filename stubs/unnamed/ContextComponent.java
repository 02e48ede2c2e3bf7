/*
 * Stand-in for the ads SDK's internal component that ContextComponentFactory creates for a
 * context, and its listener for full-screen elements.
 */
package unnamed;

public interface ContextComponent {
    interface Listener {
    }
}
