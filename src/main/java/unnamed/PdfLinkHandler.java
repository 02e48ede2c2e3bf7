/*
 * Passes the address of a tapped PDF link to the system as a view intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

/**
 * Opens the web address of a link tapped in a PDF.
 */
public class PdfLinkHandler implements LinkHandler {
    public final Activity activity;

    public PdfLinkHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleLinkEvent(LinkTapEvent event) {
        String uri = event.getLink().getUri();
        // Links that carry no address are ignored.
        if (uri != null) {
            // Any failure to start an activity, such as no installed app for the address, is
            // swallowed, so the tap does nothing instead of crashing.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } catch (Exception ignored) {
            }
        }
    }
}
