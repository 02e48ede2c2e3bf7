/*
 * Creates a ContextComponent for a context with a fullscreen-element listener.
 */
package unnamed;

import android.content.Context;

public interface ContextComponentFactory {
    ContextComponent create(
            Context context,
            ContextComponent.Listener fullscreenElementListener
    );
}
