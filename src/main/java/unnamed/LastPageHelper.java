/*
 * Acts on an open DocumentReader for the activity it holds: it either asks the reader's page
 * controller to jump to a page, or shares the reader's file through a content URI with an app
 * chosen by the user.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.viewer.united.officereader.DocumentReader;

import java.io.File;

/**
 * Moves an open document to a page, or hands it to another app.
 */
public class LastPageHelper {
    public final Activity activity;

    public LastPageHelper(Activity activity) {
        this.activity = activity;
    }

    public void goToPage(DocumentReader reader, int page) {
        reader.getPageController().goToPage(page);
    }

    public void openInOtherApp(DocumentReader reader) {
        File file = new File(reader.getFilePath());
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        String extension = FileNameUtils.getExtension(file.getName()).toLowerCase();
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // If no app can take the intent, a toast is shown instead of letting the exception end
            // the activity.
            activity.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }
}
