/*
 * Holds the views of a text-to-PDF options dialog: a file-name field, password controls (a
 * checkbox, a pair of radios and a text field with its TextInputLayout), sort-order radios with
 * their group, and cancel and confirm containers. All are found once by id from the inflated root
 * and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout/dialog_convert_text_to_pdf.
 */
public class DialogConvertTextToPdfBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final EditText fileNameInput;
    public final CheckBox passwordCheckBox;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    /**
     * Typed as plain View, so the id may name any kind of widget without a cast failure here.
     */
    public final View orderTitle;
    public final TextView hintView;
    /**
     * A RadioGroup keeps at most one of its RadioButton children checked.
     */
    public final RadioGroup orderGroup;
    public final RadioButton radioAscending;
    public final RadioButton radioDescending;
    public final RadioButton noPasswordRadio;
    public final RadioButton passwordRadio;
    public final RelativeLayout cancelButton;
    public final RelativeLayout confirmButton;

    /**
     * If a view's class doesn't match its field's type, ClassCastException is thrown at this
     * point, because findViewById's generic result is cast on assignment.
     */
    public DialogConvertTextToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        subtitleView = root.findViewById(R.id.subtitleView);
        fileNameInput = root.findViewById(R.id.fileNameInput);
        passwordCheckBox = root.findViewById(R.id.passwordCheckBox);
        passwordLayout = root.findViewById(R.id.passwordLayout);
        passwordInput = root.findViewById(R.id.passwordInput);
        orderTitle = root.findViewById(R.id.orderTitle);
        hintView = root.findViewById(R.id.hintView);
        orderGroup = root.findViewById(R.id.orderGroup);
        radioAscending = root.findViewById(R.id.radioAscending);
        radioDescending = root.findViewById(R.id.radioDescending);
        noPasswordRadio = root.findViewById(R.id.noPasswordRadio);
        passwordRadio = root.findViewById(R.id.passwordRadio);
        cancelButton = root.findViewById(R.id.cancelButton);
        confirmButton = root.findViewById(R.id.confirmButton);
    }
}
