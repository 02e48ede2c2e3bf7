/*
 * Looks up the list and done button of the activity_image_topdf_manual_shorting layout once, when
 * constructed, so callers read the final fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_image_topdf_manual_shorting.
 */
public class ActivityImageTopdfManualShortingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button doneButton;

    public ActivityImageTopdfManualShortingBinding(DataBindingComponent component, View root) {
        // The 0 passed up is the count of observed data variables; this binding observes none, and
        // a field is null if its id is absent from root.
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        doneButton = root.findViewById(R.id.doneButton);
    }
}
