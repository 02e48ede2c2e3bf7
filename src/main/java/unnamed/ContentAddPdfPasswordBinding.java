/*
 * Binds the add-password content layout: a section for when no file is picked, a card to pick one,
 * a section showing the chosen path, a card to start the process, and a pair of ad views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_add_p_d_f_password.
 */
public class ContentAddPdfPasswordBinding extends ViewDataBinding {
    public final ConstraintLayout layoutNoFile;
    public final CardView cardSelectFile;
    public final ConstraintLayout layoutSelectedFile;
    public final TextView textSelectedPath;
    public final CardView cardProcess;
    /**
     * Typed as a plain View, while adContainer is a FrameLayout; AdsHelper.loadBanner tells the
     * two apart by that type, so this one is the space and adContainer receives the banner.
     */
    public final View adPlaceholder;
    public final FrameLayout adContainer;

    public ContentAddPdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        layoutNoFile = root.findViewById(R.id.layoutNoFile);
        cardSelectFile = root.findViewById(R.id.cardSelectFile);
        layoutSelectedFile = root.findViewById(R.id.layoutSelectedFile);
        textSelectedPath = root.findViewById(R.id.textSelectedPath);
        cardProcess = root.findViewById(R.id.cardProcess);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
