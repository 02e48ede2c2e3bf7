/*
 * Shows an alert whose OK button stores acceptance through AppLaunchCounter before calling the
 * callback, while Cancel calls it without storing anything. The tag helper gives the class's
 * simple name.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Asks the user to accept personalised ads; the answer is saved and the callback told when the
 * dialog closes.
 */
public class ExitConfirmDialog extends DialogFragment {
    public final ExitCallback callback;

    public ExitConfirmDialog(ExitCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the simple class name, so the same tag finds the shown fragment again through
     * findFragmentByTag.
     */
    public String createTag() {
        return getClass().getSimpleName();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.consent_message)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                    // Saved before onExit, so code run by the callback already sees the accepted
                    // state.
                    AppLaunchCounter.setConsentAccepted(requireContext(), true);
                    callback.onExit();
                })
                .setNegativeButton(R.string.sys_button_cancel, (dialog, which) -> callback.onExit())
                .create();
    }
}
