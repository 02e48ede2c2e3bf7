/*
 * Holds a feedback text field and its send button, each found once by id from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_enter_feedback.
 */
public class DialogEnterFeedbackBinding extends ViewDataBinding {
    public final EditText feedbackInput;
    public final Button sendButton;

    /**
     * Field types are checked only at run time: a different view class under an id throws
     * ClassCastException here.
     */
    public DialogEnterFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        feedbackInput = root.findViewById(R.id.feedbackInput);
        sendButton = root.findViewById(R.id.sendButton);
    }
}
