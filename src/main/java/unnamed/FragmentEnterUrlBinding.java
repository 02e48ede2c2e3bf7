/*
 * Gives typed access to the URL field and the clear and open buttons of fragment_enter_url. Each
 * field is looked up once by id in the constructor and is null if the layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/fragment_enter_url.
 */
public class FragmentEnterUrlBinding extends ViewDataBinding {
    public final EditText urlInput;
    public final Button clearButton;
    public final Button openButton;

    public FragmentEnterUrlBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        urlInput = root.findViewById(R.id.urlInput);
        clearButton = root.findViewById(R.id.clearButton);
        openButton = root.findViewById(R.id.openButton);
    }
}
