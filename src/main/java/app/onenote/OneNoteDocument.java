/*
 * Holds parsed pages and sections and renders the pages as one HTML string: a notice paragraph, a
 * numbered navigation list, then one section element per page. Both loops walk the pages in the
 * same order with counters that start at 0, so nav link i targets the element with id one-page-i.
 * Titles and the notice are escaped, but page html is inserted as is.
 */
package app.onenote;

import app.office.OfficeDocumentUtils;
import document.render.DocxXmlUtils;
import strings.BuilderAppender;

import java.util.List;

public final class OneNoteDocument {
    public final List pages;
    public final List sections;

    public OneNoteDocument(List list, List list2) {
        le.k_2.g(list, "pages");
        le.k_2.g(list2, "sections");
        this.pages = list;
        this.sections = list2;
    }

    public final String toHtml(OneNoteLabels oneNoteLabels) {
        StringBuilder sb = new StringBuilder();
        // The notice text comes from the supplied labels and is escaped before it is wrapped in a
        // paragraph.
        sb.append("<p>" + OfficeDocumentUtils.escapeXml(oneNoteLabels.notice) + "</p>");
        sb.append("<nav><ol>");
        Iterable iterable = this.pages;
        int i = 0;
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            // The counter can only go negative after int wraparound, and in that case this call
            // throws.
            if (i2 < 0) {
                o7.s_2.N();
                throw null;
            }
            sb.append(DocxXmlUtils.concatFive(i2, "<li><a href=\"#one-page-", "\">", OfficeDocumentUtils.escapeXml(((OneNotePage) obj).title), "</a></li>"));
            i2 = i3;
        }
        sb.append("</ol></nav>");
        // This second pass restarts its counter at 0 so ids match the hrefs above; the third page,
        // for example, gets href #one-page-2 and id one-page-2.
        for (Object obj2 : iterable) {
            int i4 = i + 1;
            if (i < 0) {
                o7.s_2.N();
                throw null;
            }
            OneNotePage oneNotePage = (OneNotePage) obj2;
            String title = OfficeDocumentUtils.escapeXml(oneNotePage.title);
            String html = oneNotePage.html;
            // The page html goes between the heading and the closing tag unescaped, unlike the
            // title.
            BuilderAppender.appendJoined(DocxXmlUtils.buildStringBuilder(i, "<section class=\"doc-page\" id=\"one-page-", "\"><h1>", title, "</h1>"), html, "</section>", sb);
            i = i4;
        }
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneNoteDocument)) {
            return false;
        }
        OneNoteDocument oneNoteDocument = (OneNoteDocument) obj;
        return le.k_2.c(this.pages, oneNoteDocument.pages) && le.k_2.c(this.sections, oneNoteDocument.sections);
    }

    public final int hashCode() {
        return this.sections.hashCode() + (this.pages.hashCode() * 31);
    }

    public final String toString() {
        return "OneNoteDocument(pages=" + this.pages + ", sections=" + this.sections + ")";
    }
}
