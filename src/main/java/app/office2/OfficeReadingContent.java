/*
 * Holds plain extracted text and renders it as a minimal HTML fragment under a title, with value
 * equality on the text.
 */
package app.office2;

import app.coroutine.jobs.HashUtil;

import app.office.OfficeDocumentUtils;

import le.k_2;

import text2.HashUtils;

public final class OfficeReadingContent {
    public final String text;

    public OfficeReadingContent(String text) {
        this.text = text;
    }

    public final String toHtml(String title) {
        // Both strings pass through OfficeDocumentUtils.escapeXml before insertion. The pre-wrap
        // style keeps the text's line breaks while still letting long lines wrap.
        return HashUtil.concat("<p>", OfficeDocumentUtils.escapeXml(title), "</p><pre style=\"white-space:pre-wrap\">", OfficeDocumentUtils.escapeXml(this.text), "</pre>");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeReadingContent)) {
            return false;
        }
        return k_2.c(this.text, ((OfficeReadingContent) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("OfficeReadingContent(text=", this.text, ")");
    }
}
