/*
 * Binds the content_ask_permission layout, resolving a description text, a request button, a
 * settings button and a progress bar once from the inflated root, so the screen can switch between
 * asking, redirecting and waiting states.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_ask_permission.
 */
public class ContentAskPermissionBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final Button requestButton;
    public final Button settingsButton;
    public final ProgressBar progressBar;

    public ContentAskPermissionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        descriptionText = root.findViewById(R.id.descriptionText);
        requestButton = root.findViewById(R.id.requestButton);
        settingsButton = root.findViewById(R.id.settingsButton);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
