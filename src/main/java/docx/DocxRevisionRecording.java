/*
 * Holds the author and timestamp stamped onto new revision elements, and validates both when
 * constructed. createRevisionElement builds an element from the source element's tag name and sets
 * its id, author and date attributes from this state.
 */
package docx;

import java.time.Instant;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.text.Strings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;

public final class DocxRevisionRecording {
    public final String author;
    public final String dateIso;

    public DocxRevisionRecording(String str) {
        // The date is taken once here, in Instant.toString's ISO-8601 form, so every element this
        // instance creates shares the same timestamp.
        String instant = Instant.now().toString();
        Intrinsics.checkNotNullExpressionValue(instant, "toString(...)");
        Intrinsics.checkNotNullParameter(str, "author");
        this.author = str;
        String instant2 = instant;
        this.dateIso = instant2;
        // The author must be non-blank, at most 64 characters long, and contain no character below
        // space (code 32), such as a tab or newline.
        boolean z = (StringsKt.isBlank(str) || str.length() > 64) ? false : true;
        if (z) {
            int length = str.length() - 1;
            int i = 0;
            while (i <= length) {
                if (Intrinsics.compare(str.charAt(i), 32) < 0) {
                    z = false;
                    break;
                }
                i++;
            }
        }
        if (z) {
            // The timestamp must be at most 40 characters and parse back with Instant.parse. Any
            // failure leaves z false, and the constructor throws.
            if (instant2.length() <= 40) {
                boolean parsed;
                try {
                    Instant.parse(instant2);
                    parsed = true;
                } catch (Throwable e) {
                    parsed = false;
                }
                z = parsed;
            } else {
                z = false;
            }
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * str goes to Strings.createElement together with the source's tag name, and i becomes the id
     * value. Attribute names are formed by appending id, author and date to what tagNameOf returns
     * for the source element. The new element is created but not inserted anywhere.
     */
    public final Element createRevisionElement(Document document, Element element, String str, int i) {
        Intrinsics.checkNotNullParameter(document, "doc");
        Intrinsics.checkNotNullParameter(element, "source");
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Element createElement = Strings.createElement(Strings.tagNameOf("getTagName(...)", element), str, document);
        String tagNameOf = Strings.tagNameOf("getTagName(...)", element);
        createElement.setAttribute(tagNameOf + "id", String.valueOf(i));
        createElement.setAttribute(tagNameOf + "author", this.author);
        createElement.setAttribute(tagNameOf + "date", this.dateIso);
        return createElement;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxRevisionRecording)) {
            return false;
        }
        return Intrinsics.areEqual(this.author, ((DocxRevisionRecording) obj).author) && Intrinsics.areEqual(this.dateIso, ((DocxRevisionRecording) obj).dateIso);
    }

    public final int hashCode() {
        return (this.author.hashCode() * 31) + this.dateIso.hashCode();
    }

    public final String toString() {
        return "DocxRecording(author=" + this.author + ", dateIso=" + this.dateIso + ")";
    }
}
