/*
 * Captures an author name and the creation instant as an ISO timestamp, checks both in the
 * constructor, and writes them out as attributes on a new XML element. toElement copies the tag
 * name of a source element into the given namespace. It takes the attribute prefix from the source
 * element, or from the document root when the source has none.
 */
package docx.model;

import java.time.Instant;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import document.render.DocxXmlUtils;
import geom2.FailedResult;
import ooxml.OoxmlDom;
import results.ResultUtils;
import text3.StringUtils;

public final class DocxRecording {
    public final String author;
    public final String dateIso;

    /**
     * The timestamp comes from Instant.now(), so two recordings for the same author made at
     * different moments are not equal. Any failed check ends in the IllegalArgumentException at
     * the bottom.
     */
    public DocxRecording(String author) {
        String instant = Instant.now().toString();
        this.author = author;
        this.dateIso = instant;
        // The author must be non-blank, at most 64 chars and free of control characters;
        // the timestamp must be short and parse back as an Instant.
        boolean z = !StringUtils.isBlank(author) && author.length() <= 64;
        if (z) {
            for (int i = 0; i < author.length(); i++) {
                // Every character is checked, even after one has failed; any code below 32, such
                // as a tab or newline, rejects the author.
                if (author.charAt(i) < 32) {
                    z = false;
                }
            }
        }
        if (z && this.dateIso.length() <= 40) {
            String str = this.dateIso;
            Object m;
            try {
                m = Instant.parse(str);
            } catch (Throwable e) {
                // A parse failure is wrapped as a FailedResult instead of escaping, so it falls
                // through to the common throw below.
                m = ResultUtils.createFailure(e);
            }
            if (!(m instanceof FailedResult)) {
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final Element toElement(Document doc, Element source, String namespaceUri, int i) {
        Element createElement = DocxXmlUtils.createElement(OoxmlDom.prefixWithColon(source.getTagName()), namespaceUri, doc);
        String prefixFor = DocumentUtils.getPrefixFor(source);
        // The prefix is looked up on the source element first, then on the document root; if
        // neither yields one, the method throws rather than writing unprefixed attributes.
        if (prefixFor == null) {
            prefixFor = DocumentUtils.getPrefixFor(OfficeUtils.documentRootElement(doc));
        }
        if (prefixFor == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The prefix is prepended as-is to id, author and date. The id is the int argument written
        // in decimal, so 7 becomes "7".
        createElement.setAttribute(prefixFor.concat("id"), String.valueOf(i));
        createElement.setAttribute(prefixFor.concat("author"), this.author);
        createElement.setAttribute(prefixFor.concat("date"), this.dateIso);
        return createElement;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxRecording)) {
            return false;
        }
        DocxRecording docxRecording = (DocxRecording) other;
        return Objects.equals(this.author, docxRecording.author) && Objects.equals(this.dateIso, docxRecording.dateIso);
    }

    public final int hashCode() {
        return this.dateIso.hashCode() + (this.author.hashCode() * 31);
    }

    public final String toString() {
        String str = this.author;
        String str2 = this.dateIso;
        StringBuilder sb = new StringBuilder("DocxRecording(author=");
        sb.append(str);
        sb.append(", dateIso=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
