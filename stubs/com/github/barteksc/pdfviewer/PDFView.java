/*
 * Stand-in for the android-pdf-viewer widget (com.github.barteksc, not served): it opens the PDF
 * with pdfbox-android (with its password), reports load, page changes and errors on the main
 * thread as the widget does, and shows the current page as the bitmap pdfbox renders.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PDFView extends FrameLayout {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ImageView pageView;
    private PDDocument document;
    private int currentPage;
    /**
     * The zoom limits are stored but never applied here; the widget clamps pinch zoom to them.
     */
    private float minZoom = 1f;
    private float maxZoom = 3f;
    private Configurator configurator;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PDFBoxResourceLoader.init(context.getApplicationContext());
        pageView = new ImageView(context);
        pageView.setAdjustViewBounds(true);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(null, stream);
    }

    public int getPageCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void jumpTo(int page) {
        // A page outside the document is ignored here; the widget clamps it to the first or last
        // page instead.
        if (document == null || page < 0 || page >= getPageCount()) {
            return;
        }
        currentPage = page;
        final int count = getPageCount();
        WORKER.execute(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                // Renders one page at scale 1, one pixel per PDF point, into a single image; the
                // widget lays out all pages in a scrolling strip fitted to the view.
                bitmap = new PDFRenderer(document).renderImage(page, 1f);
            } catch (Throwable t) {
                error = t;
            }
            final Bitmap shown = bitmap;
            final Throwable failure = error;
            main.post(() -> {
                if (shown != null) {
                    pageView.setImageBitmap(shown);
                } else if (configurator.onPageError != null) {
                    configurator.onPageError.onPageError(page, failure);
                }
                if (configurator.onPageChange != null) {
                    configurator.onPageChange.onPageChanged(page, count);
                }
            });
        });
    }

    public PdfDocument.Meta getDocumentMeta() {
        if (document == null) {
            return null;
        }
        PDDocumentInformation info = document.getDocumentInformation();
        return new PdfDocument.Meta(info.getTitle(), info.getAuthor());
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        if (document != null && document.getDocumentCatalog().getDocumentOutline() != null) {
            addBookmarks(document.getDocumentCatalog().getDocumentOutline(), bookmarks);
        }
        return bookmarks;
    }

    private void addBookmarks(PDOutlineNode node, List<PdfDocument.Bookmark> into) {
        for (PDOutlineItem item : node.children()) {
            int page = -1;
            try {
                page = item.findDestinationPage(document) == null ? -1 : document.getPages().indexOf(item.findDestinationPage(document));
            } catch (Exception ignored) {
            }
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark(item.getTitle(), page);
            addBookmarks(item, bookmark.getChildren());
            into.add(bookmark);
        }
    }

    public class Configurator {
        private final File file;
        private final InputStream stream;
        private String password;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;
        private OnErrorListener onError;

        Configurator(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        /**
         * Spacing, annotation rendering, horizontal swipe, the link handler, the scroll handle and
         * the page-scroll listener are all ignored here, while the widget applies each of them.
         */
        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator linkHandler(LinkHandler linkHandler) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        /** Opens the document off the main thread, then reports and shows the default page. */
        public void load() {
            configurator = this;
            WORKER.execute(() -> {
                try {
                    String pw = password == null ? "" : password;
                    PDDocument opened = file != null ? PDDocument.load(file, pw) : PDDocument.load(stream, pw);
                    // Reported on the next frame, as the widget does once it has laid out the pages.
                    main.post(() -> postOnAnimation(() -> {
                        document = opened;
                        if (onLoad != null) {
                            onLoad.loadComplete(opened.getNumberOfPages());
                        }
                        jumpTo(Math.max(0, Math.min(defaultPage, opened.getNumberOfPages() - 1)));
                    }));
                } catch (InvalidPasswordException e) {
                    // The widget reports pdfium's PdfPasswordException here; this stub gives a
                    // plain Exception, so only its message marks the case.
                    fail(new Exception("Password required or incorrect password."));
                } catch (Throwable t) {
                    fail(t);
                }
            });
        }

        private void fail(Throwable t) {
            main.post(() -> {
                if (onError != null) {
                    onError.onError(t);
                }
            });
        }
    }
}
