/*
 * Stand-in for the office engine's PDF page renderer (the engine is not served): it draws each
 * page as a blank white sheet of the page's size at the zoom.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class PageRenderer {
    private static final PageRenderer INSTANCE = new PageRenderer();
    private final Paint paint = new Paint();

    public static PageRenderer getInstance() {
        return INSTANCE;
    }

    /** A blank sheet needs nothing prepared. */
    public void preparePage(DocumentModel model, PageInfo pageInfo) {
    }

    public void drawPage(Canvas canvas, DocumentModel model, PageHighlights highlights, PageInfo pageInfo, float zoom) {
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, pageInfo.width * zoom, pageInfo.height * zoom, paint);
    }
}
