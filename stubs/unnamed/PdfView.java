/*
 * Stand-in for the office engine's PDF page list: it holds the document and its page views,
 * shown at their own size from the first page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

public class PdfView extends ViewGroup {
    private final DocumentModel model;

    public PdfView(Context context, DocumentModel model) {
        super(context);
        this.model = model;
    }

    public Object getModel() {
        return model;
    }

    public int getCurrentPageNumber() {
        return 1;
    }

    public float getZoom() {
        return 1f;
    }

    public PageView getCurrentPageView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PageView && ((PageView) child).pageIndex == getCurrentPageNumber() - 1) {
                return (PageView) child;
            }
        }
        return null;
    }

    /** The page is drawn again; the bitmap, when there is one, is already the page's own. */
    public void updatePageBitmap(PageView view, Bitmap bitmap) {
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
