/*
 * Holds the single text-input view of its layout, looked up once by id when the binding is built
 * from an already inflated root view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_textto_p_d_f.
 */
public class ContentTextToPdfBinding extends ViewDataBinding {
    public final EditText inputText;

    public ContentTextToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        inputText = root.findViewById(R.id.inputText);
    }
}
