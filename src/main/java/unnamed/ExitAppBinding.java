/*
 * Holds an exit screen's stay and exit buttons and a FrameLayout slot, each found once by id from
 * the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/exit_app.
 */
public class ExitAppBinding extends ViewDataBinding {
    /**
     * A FrameLayout stacks the children added to it, so a view added here fills the slot the
     * layout reserves.
     */
    public final FrameLayout adContainer;
    public final Button stayButton;
    public final Button exitButton;

    public ExitAppBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        stayButton = root.findViewById(R.id.stayButton);
        exitButton = root.findViewById(R.id.exitButton);
    }
}
