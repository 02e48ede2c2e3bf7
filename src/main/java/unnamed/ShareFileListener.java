/*
 * Handles the share-file option in the dialog that MenuClickListener shows: it closes the dialog
 * and passes a one-element list holding the item's path to DocumentUtils.shareFiles with the
 * adapter's context.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ShareFileListener implements View.OnClickListener {


    public final MenuClickListener menuListener;
    public final AlertDialog shareDialog;

    public ShareFileListener(MenuClickListener shareFileListener,AlertDialog dialog){

        menuListener=shareFileListener;
        shareDialog=dialog;
    }
    @Override
    public void onClick(View v) {
        shareDialog.dismiss();
        List<String> files = new ArrayList<>();
        files.add(menuListener.model.getPath());
        DocumentUtils.shareFiles(menuListener.adapter.context, files);
    }
}
