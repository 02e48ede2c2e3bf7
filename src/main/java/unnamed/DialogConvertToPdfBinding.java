/*
 * Holds the views of a convert-to-PDF options dialog: a title and file name, a compression section
 * with four quality radios from minimum to high, a password checkbox with its text field and
 * wrapper, save-option views, and the OK and cancel containers. Each field is set once by id and
 * never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout/dialog_convert_to_pdf.
 */
public class DialogConvertToPdfBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText fileNameInput;
    public final LinearLayout compressLayout;
    /**
     * The four levels are separate fields, so finding the chosen quality means checking each one's
     * isChecked in turn.
     */
    public final RadioButton qualityMin;
    public final RadioButton qualityLow;
    public final RadioButton qualityMedium;
    public final RadioButton qualityHigh;
    public final CheckBox passwordCheckbox;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    /**
     * Both are typed as plain View, so any kind of widget fits under these ids.
     */
    public final View saveOptionsLayout;
    public final View saveOptionsView;
    /**
     * The OK label is held apart from okLayout, so its text can change while the click target
     * stays the container.
     */
    public final TextView okText;
    public final RelativeLayout cancelLayout;
    public final RelativeLayout okLayout;

    /**
     * An id that is absent from the layout leaves its field null.
     */
    public DialogConvertToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.titleText);
        fileNameInput = root.findViewById(R.id.fileNameInput);
        compressLayout = root.findViewById(R.id.compressLayout);
        qualityMin = root.findViewById(R.id.qualityMin);
        qualityLow = root.findViewById(R.id.qualityLow);
        qualityMedium = root.findViewById(R.id.qualityMedium);
        qualityHigh = root.findViewById(R.id.qualityHigh);
        passwordCheckbox = root.findViewById(R.id.passwordCheckbox);
        passwordLayout = root.findViewById(R.id.passwordLayout);
        passwordInput = root.findViewById(R.id.passwordInput);
        saveOptionsLayout = root.findViewById(R.id.saveOptionsLayout);
        saveOptionsView = root.findViewById(R.id.saveOptionsView);
        okText = root.findViewById(R.id.okText);
        cancelLayout = root.findViewById(R.id.cancelLayout);
        okLayout = root.findViewById(R.id.okLayout);
    }
}
