/*
 * A PDF page view that draws its page through the shared PageRenderer. updatePage is the entry
 * point: for a page the model has already loaded, it refreshes the bitmap at once. For a page not
 * yet loaded, it shows a spinner while a background task polls the model, then refreshes on the UI
 * thread. recycle clears the model, which ends any polling loop.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ProgressBar;

public class PageLoadingView extends PageView {

	public DocumentModel pageModel;
	public PageHighlights pageHighlights;
	
	public ProgressBar loadingBar;

	public PageLoadingView(PdfView pdfView, PageListener pageListener, PageHighlights pageHighlights, int w, int h) {
		super(pdfView, w, h);
		this.pageListener = pageListener;
		pageModel = (DocumentModel)pdfView.getModel();
		this.pageHighlights = pageHighlights;
		this.setBackgroundColor(Color.WHITE);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		postInvalidate();
		pdfView.updatePageBitmap(PageLoadingView.this, bitmap);
	}

	@Override
	public void recycle() {
		super.recycle();

		pageListener = null;
		pageModel = null;
	}

	@Override
	public void prepareRender() {
		super.prepareRender();
		PageRenderer.getInstance().preparePage(pageModel, pageModel.getPageInfo(pageIndex));
	}

	@Override
	public void onHide() {

	}

	@Override
	public void updatePage(int page, int w, int h) {
		super.updatePage(page, w, h);

		// An index at or past the model's current page count means that page has not been loaded
		// yet.
		if(pageIndex >= pageModel.getPageCount()) {
			new AsyncTask<Void, Void, Void> () {

				@Override
				protected Void doInBackground(Void... params) {
					// wait until the model has loaded this page; the field is read once a round,
					// since recycling the view clears it on the UI thread
					DocumentModel model = pageModel;
					while(model != null && pageIndex >= model.getPageCount()){
						try {
							// Polls every 200 ms; an interrupt or any other exception ends the
							// wait early, and onPostExecute still runs.
							Thread.sleep(200);
						} catch(Exception e) {
							break;
						}
						model = pageModel;
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					if(loadingBar != null) {
						loadingBar.setVisibility(INVISIBLE);
					}
					postInvalidate();
					if(pdfView != null) {
						// The pdfView page number is 1-based and pageIndex is 0-based, so page
						// index 2 matches current page 3.
						if(pageIndex == pdfView.getCurrentPageNumber() - 1) {
							pdfView.updatePageBitmap(pdfView.getCurrentPageView(), null);
						}
						pendingRefresh = false;
					}
				}

				@Override
				protected void onPreExecute(){
					if(loadingBar == null) {
						loadingBar = new ProgressBar(getContext());
						loadingBar.setIndeterminate(true);
						loadingBar.setBackgroundResource(android.R.drawable.progress_horizontal);
						addView(loadingBar);
					}
					loadingBar.setVisibility(VISIBLE);
				}
			}.execute();
		} else {
			// && binds before ||, so a refresh happens at exactly 100% zoom, where (int)(1.0f *
			// 100) is 100, or for page 0 when a refresh is pending.
			if((int)(pdfView.getZoom() * 100) == 100 || pendingRefresh && page == 0) {
				pdfView.updatePageBitmap(this, null);
			}
			pendingRefresh = false;
			if(loadingBar != null) {
				loadingBar.setVisibility(INVISIBLE);
			}
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		PageInfo pageInfo = pageModel.getPageInfo(pageIndex);
		if(pageInfo != null) {
			float zoom = pdfView.getZoom();
			PageRenderer.getInstance().drawPage(canvas, pageModel, pageHighlights, pageInfo, zoom);
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		int w = right - left;
		int h = bottom - top;

		final int PB_DIM = 60;

		int x, y;
		if(loadingBar != null) {
			// A view wider than pdfView gets its 60-pixel spinner centred in pdfView's width,
			// shifted by left into this view's coordinates: a width of 1000 and a left of -200
			// give 470 + 200 = 670.
			if(w > pdfView.getWidth()) {
				x = (pdfView.getWidth() - PB_DIM) / 2 - left;
			} else {
				x = (w - PB_DIM) / 2;
			}
			if(h > pdfView.getHeight()) {
				y = (pdfView.getHeight() - PB_DIM) / 2 - top;
			} else {
				y = (h - PB_DIM) / 2;
			}
			loadingBar.layout(x, y, x + PB_DIM, y + PB_DIM);
		}
	}
}
