/*
 * Stand-in for pdfium's PdfDocument types (com.shockwave.pdfium, not served): the document
 * information, outline entries and links that the PDF view stand-in reports.
 */
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    /**
     * Holds only title and author; pdfium's Meta also carries subject, keywords, creator, producer
     * and the creation and change dates.
     */
    public static class Meta {
        private final String title;
        private final String author;

        public Meta(String title, String author) {
            this.title = title;
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        private final String title;
        private final long pageIdx;

        public Bookmark(String title, long pageIdx) {
            this.title = title;
            this.pageIdx = pageIdx;
        }

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }

    /**
     * No bounds here; pdfium's Link also gives the rectangle the link covers on its page.
     */
    public static class Link {
        private final Integer destPageIdx;
        private final String uri;

        public Link(Integer destPageIdx, String uri) {
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
