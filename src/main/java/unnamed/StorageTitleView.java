/*
 * Sets the storage name text on a view that must be a TextView; the constructor's cast throws
 * otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The storage name shown above the folder browser's path bar.
 */
public class StorageTitleView {
    public final TextView view;

    public StorageTitleView(View view) {
        this.view = (TextView) view;
    }

    public void setTitle(String title) {
        view.setText(title);
    }
}
