/*
 * Stand-in for the office engine's page item in its PDF page list: a view group of the page's
 * size that the list tells which page to show.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewGroup;

public abstract class PageView extends ViewGroup {
    public PdfView pdfView;
    public PageListener pageListener;
    public int pageIndex;
    /** Set by the page list when the page must be shown again once it is laid out. */
    public boolean pendingRefresh;
    private int pageWidth;
    private int pageHeight;

    public PageView(PdfView pdfView, int w, int h) {
        super(pdfView.getContext());
        this.pdfView = pdfView;
        this.pageWidth = w;
        this.pageHeight = h;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap);

    public abstract void onHide();

    public void recycle() {
        pdfView = null;
    }

    public void prepareRender() {
    }

    public void updatePage(int page, int w, int h) {
        pageIndex = page;
        pageWidth = w;
        pageHeight = h;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(pageWidth, pageHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
