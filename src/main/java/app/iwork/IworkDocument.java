/*
 * Holds an iWork document's paragraphs, slide texts, tables, optional preview image and PDF bytes,
 * reading paragraphs and pictures, and renders them as an HTML fragment or as plain text. toHtml
 * picks a notice from IworkLabels and embeds the preview. It then writes the body paragraphs, one
 * section per slide with the tables tied to that slide, the remaining tables and the pictures.
 * appendParagraph and appendTable write escaped markup into the builder that toHtml passes them.
 * One counter per toHtml call is shared by every appendParagraph call to cap the output.
 */
package app.iwork;

import app.document6.FileOpenerFunctions;
import app.office.OfficeDocumentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class IworkDocument {
    public final List<String> paragraphs;
    public final List<String> slides;
    public final List<IworkTable> tables;
    public final byte[] preview;
    public final String previewMime;
    /**
     * toHtml only tests this for null: when it is set, the savedPdf notice replaces the per-type
     * notice, and the bytes themselves are not written out.
     */
    public final byte[] pdf;
    /**
     * toHtml renders these instead of paragraphs whenever this list is non-empty, since these
     * carry heading levels.
     */
    public final List<IworkParagraph> readingParagraphs;
    public final List<ReadingPicture> pictures;
    /**
     * Compared and hashed like the other fields, but read by neither toHtml nor toText.
     */
    public final boolean recovered;

    // Each set bit of mask replaces the matching argument with its default value.
    public IworkDocument(List paragraphs, ArrayList slides, ArrayList tables, byte[] preview, String previewMime, byte[] pdf, ArrayList readingParagraphs, ArrayList pictures, boolean recovered, int mask) {
        // Defaults are null for preview and pdf, "image/jpeg" for previewMime, false for recovered
        // and vd.v_2.g for the four lists. Example: mask 0x18 resets only preview, to null, and
        // previewMime, to "image/jpeg".
        this((mask & 1) != 0 ? vd.v_2.g : paragraphs,
                (mask & 2) != 0 ? vd.v_2.g : slides,
                (mask & 4) != 0 ? vd.v_2.g : tables,
                (mask & 8) != 0 ? null : preview,
                (mask & 0x10) != 0 ? "image/jpeg" : previewMime,
                (mask & 0x20) != 0 ? null : pdf,
                (mask & 0x40) != 0 ? vd.v_2.g : readingParagraphs,
                (mask & 0x80) != 0 ? vd.v_2.g : pictures,
                (mask & 0x100) != 0 ? false : recovered);
    }

    /**
     * preview and pdf are the only references not passed through le.k_2.g, and the lists are
     * stored as given, not copied.
     */
    public IworkDocument(List<String> paragraphs, List<String> slides, List<IworkTable> tables, byte[] preview, String previewMime, byte[] pdf, List<IworkParagraph> readingParagraphs, List<ReadingPicture> pictures, boolean recovered) {
        le.k_2.g(paragraphs, "paragraphs");
        le.k_2.g(slides, "slides");
        le.k_2.g(tables, "tables");
        le.k_2.g(previewMime, "previewMime");
        le.k_2.g(readingParagraphs, "readingParagraphs");
        le.k_2.g(pictures, "pictures");
        this.paragraphs = paragraphs;
        this.slides = slides;
        this.tables = tables;
        this.preview = preview;
        this.previewMime = previewMime;
        this.pdf = pdf;
        this.readingParagraphs = readingParagraphs;
        this.pictures = pictures;
        this.recovered = recovered;
    }

    /**
     * Returns a copy with only preview and previewMime replaced; the other seven fields are
     * carried over by reference, so the lists stay shared with iworkDocument.
     */
    public static IworkDocument withPreview(IworkDocument iworkDocument, byte[] preview, String previewMime) {
        List<String> paragraphs = iworkDocument.paragraphs;
        List<String> slides = iworkDocument.slides;
        List<IworkTable> tables = iworkDocument.tables;
        byte[] pdf = iworkDocument.pdf;
        List<IworkParagraph> readingParagraphs = iworkDocument.readingParagraphs;
        List<ReadingPicture> pictures = iworkDocument.pictures;
        boolean recovered = iworkDocument.recovered;
        le.k_2.g(paragraphs, "paragraphs");
        le.k_2.g(slides, "slides");
        le.k_2.g(tables, "tables");
        le.k_2.g(readingParagraphs, "readingParagraphs");
        le.k_2.g(pictures, "pictures");
        return new IworkDocument(paragraphs, slides, tables, preview, previewMime, pdf, readingParagraphs, pictures, recovered);
    }

    // When bit 2 of mask is set, the extension is derived from the document's content.
    public static String toHtml(IworkDocument iworkDocument, IworkLabels labels, String extension, int mask) {
        List<String> paragraphs = iworkDocument.paragraphs;
        List<IworkTable> tables = iworkDocument.tables;
        List<String> slides = iworkDocument.slides;
        String extension2;
        // Example: any slide gives "key", tables with no slides and no paragraphs give "numbers",
        // and everything else, even an empty document, gives "pages".
        if ((mask & 2) != 0) {
            if (!slides.isEmpty()) {
                extension2 = "key";
            } else if (!tables.isEmpty() && paragraphs.isEmpty()) {
                extension2 = "numbers";
            } else {
                extension2 = "pages";
            }
        } else {
            extension2 = extension;
        }
        List<IworkParagraph> list2 = iworkDocument.readingParagraphs;
        le.k_2.g(extension2, "extension");
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"doc-page\">");
        String notice;
        if (iworkDocument.pdf != null) {
            notice = labels.savedPdf;
        } else {
            // "key" and "kth" get the Keynote notice, "numbers" and "nmbtemplate" get the Numbers
            // notice, and any other extension falls back to the Pages notice.
            switch (extension2) {
                case "numbers":
                    notice = labels.numbersNotice;
                    break;
                case "key":
                    notice = labels.keynoteNotice;
                    break;
                case "kth":
                    notice = labels.keynoteNotice;
                    break;
                case "nmbtemplate":
                    notice = labels.numbersNotice;
                    break;
                default:
                    notice = labels.pagesNotice;
                    break;
            }
        }
        sb.append("<p>" + OfficeDocumentUtils.escapeXml(notice) + "</p>");
        byte[] bArr = iworkDocument.preview;
        if (bArr != null) {
            // The escaped savedPreview label becomes the alt text, and the bytes go inline as a
            // data URI typed with previewMime.
            sb.append("<img alt=\"" + OfficeDocumentUtils.escapeXml(labels.savedPreview) + "\" src=\"data:" + iworkDocument.previewMime + ";base64," + he.c_2.b(he.c_2.f, bArr) + "\">");
        }
        // One counter serves the whole call, so the 20000 cap counts body paragraphs and slide
        // paragraphs together.
        le.u_2 intRef = new le.u_2(0);
        // Reading paragraphs replace the plain paragraphs entirely when present; the two lists are
        // never both rendered.
        if (!list2.isEmpty()) {
            for (IworkParagraph iworkParagraph : list2) {
                appendParagraph(intRef, sb, iworkParagraph);
            }
        } else {
            // Each item that te.n_2.W0 yields for a paragraph string becomes its own level-0
            // paragraph, written as p.
            for (String str : paragraphs) {
                Iterator<String> it = te.n_2.W0(str).iterator();
                while (it.hasNext()) {
                    appendParagraph(intRef, sb, new IworkParagraph(it.next(), 0));
                }
            }
        }
        int i = 0;
        // Slides are numbered from 1: the first gets data-slide="1" and a level-2 heading from
        // labels.slide applied to 1.
        for (String str2 : slides) {
            int i2 = i + 1;
            if (i < 0) {
                o7.s_2.N();
                throw null;
            }
            sb.append("<section class=\"slide\" data-slide=\"" + i2 + "\">");
            appendParagraph(intRef, sb, new IworkParagraph((String) labels.slide.invoke(i2), 2));
            // Items that pass FileOpenerFunctions(11) follow the heading: the first becomes the
            // level-1 title and the rest become level-0 paragraphs.
            se.i_2 filteredLines = se.p_2.S0(te.n_2.W0(str2), new FileOpenerFunctions(11));
            se.h_2 lineIterator = new se.h_2(filteredLines);
            if (lineIterator.hasNext()) {
                appendParagraph(intRef, sb, new IworkParagraph((String) lineIterator.next(), 1));
            }
            while (lineIterator.hasNext()) {
                appendParagraph(intRef, sb, new IworkParagraph((String) lineIterator.next(), 0));
            }
            // Tables whose sheet le.k_2.c compares against the slide number as text, such as "3"
            // for the third slide, are written inside this slide after its text.
            ArrayList<IworkTable> arrayList = new ArrayList<>();
            for (IworkTable iworkTable : tables) {
                if (le.k_2.c(iworkTable.sheet, String.valueOf(i2))) {
                    arrayList.add(iworkTable);
                }
            }
            Iterator<IworkTable> it2 = arrayList.iterator();
            while (it2.hasNext()) {
                appendTable(sb, it2.next());
            }
            sb.append("</section>");
            i = i2;
        }
        // Collects the tables written after all slides. With no slides every table is kept. With
        // slides, a table is left out when te.u_2.t0 gives a non-null number for its sheet within
        // 1..slides.size(), for example 2 when there are 3 slides.
        ArrayList<IworkTable> arrayList2 = new ArrayList<>();
        for (IworkTable iworkTable : tables) {
            if (!slides.isEmpty()) {
                kotlin.ranges.IntRange slideRange = new kotlin.ranges.IntRange(1, slides.size());
                Integer sheetNumber = te.u_2.t0(iworkTable.sheet);
                if (sheetNumber != null && slideRange.contains(sheetNumber)) {
                    continue;
                }
            }
            arrayList2.add(iworkTable);
        }
        Iterator<IworkTable> it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            appendTable(sb, it3.next());
        }
        // Pictures come last, each inline with its own mediaType and an empty alt text.
        for (ReadingPicture readingPicture : iworkDocument.pictures) {
            sb.append("<img alt=\"\" src=\"data:" + readingPicture.mediaType + ";base64," + he.c_2.b(he.c_2.f, readingPicture.bytes) + "\">");
        }
        return sb.append("</section>").toString();
    }

    /**
     * Writes one paragraph or heading into sb and counts it in intRef.g, which is shared across a
     * toHtml call.
     */
    public static final void appendParagraph(le.u_2 intRef, StringBuilder sb, IworkParagraph iworkParagraph) {
        // Text for which te.n_2.P0 holds is dropped before counting, so it writes nothing and does
        // not use up the cap.
        if (te.n_2.P0(iworkParagraph.text)) {
            return;
        }
        // The counter is incremented before the test, so the 20000th paragraph is written and the
        // 20001st throws, abandoning the whole toHtml call.
        if (++intRef.g > 20000) {
            throw new IllegalArgumentException("Too many iWork paragraphs.");
        }
        int headingLevel = iworkParagraph.headingLevel;
        // A level of 0 or less gives p; a positive level gives an h element whose digit comes from
        // o7.t_2.t with bounds 1 and 6.
        String str = headingLevel > 0 ? "h" + o7.t_2.t(headingLevel, 1, 6) : "p";
        StringBuilder sb2 = new StringBuilder("<");
        sb2.append(str);
        sb2.append(">");
        // Escaping happens before te.u_2.l0 receives "\n" and "<br>", so markup added by that call
        // is not escaped.
        sb2.append(te.u_2.l0(OfficeDocumentUtils.escapeXml(iworkParagraph.text), "\n", "<br>", false));
        sb2.append("</");
        sb2.append(str);
        sb2.append(">");
        sb.append(sb2.toString());
    }

    /**
     * Writes an h3 caption from the sheet and name parts for which te.n_2.P0 does not hold, joined
     * with " / ". Then it writes one tr per row and one escaped td per cell; rows may differ in
     * length.
     */
    public static final void appendTable(StringBuilder sb, IworkTable iworkTable) {
        Iterable<String> names = o7.s_2.x(new String[]{iworkTable.sheet, iworkTable.name});
        ArrayList<String> nonBlankNames = new ArrayList<>();
        for (String part : names) {
            if (!te.n_2.P0(part)) {
                nonBlankNames.add(part);
            }
        }
        sb.append("<h3>" + OfficeDocumentUtils.escapeXml(vd.o_2.A0(nonBlankNames, " / ", null, null, null, 62)) + "</h3><table>");
        Iterator<List<String>> it = iworkTable.rows.iterator();
        while (it.hasNext()) {
            sb.append("<tr>");
            for (String str : it.next()) {
                sb.append("<td>" + OfficeDocumentUtils.escapeXml(str) + "</td>");
            }
            sb.append("</tr>");
        }
        sb.append("</table>");
    }

    /**
     * Text comes in three groups. First the paragraphs, then the slides, each prefixed by its
     * 1-based number and a newline (the second slide "Intro" becomes "2\nIntro"), then one block
     * per table, with "\n\n" as the group separator.
     */
    public final String toText() {
        List<String> slides = this.slides;
        ArrayList<String> numberedSlides = new ArrayList<>(vd.p_2.R(slides, 10));
        int i = 0;
        for (String slide : slides) {
            int i2 = i + 1;
            if (i < 0) {
                o7.s_2.N();
                throw null;
            }
            numberedSlides.add(i2 + "\n" + slide);
            i = i2;
        }
        List textBlocks = vd.o_2.S0(this.paragraphs, numberedSlides);
        List<IworkTable> tables = this.tables;
        ArrayList<String> tableTexts = new ArrayList<>(vd.p_2.R(tables, 10));
        for (IworkTable iworkTable : tables) {
            Iterable<String> names = o7.s_2.x(new String[]{iworkTable.sheet, iworkTable.name});
            ArrayList<String> nonBlankNames = new ArrayList<>();
            for (String part : names) {
                if (!te.n_2.P0(part)) {
                    nonBlankNames.add(part);
                }
            }
            List<List<String>> rows = iworkTable.rows;
            ArrayList<String> rowTexts = new ArrayList<>(vd.p_2.R(rows, 10));
            for (List<String> row : rows) {
                // Cells are joined with a tab; a table block is its caption parts, filtered as in
                // appendTable, followed by its rows, separated by "\n".
                rowTexts.add(vd.o_2.A0(row, "\t", null, null, null, 62));
            }
            tableTexts.add(vd.o_2.A0(vd.o_2.S0(nonBlankNames, rowTexts), "\n", null, null, null, 62));
        }
        // readingParagraphs, pictures, preview and pdf play no part in the text.
        return vd.o_2.A0(vd.o_2.S0(textBlocks, tableTexts), "\n\n", null, null, null, 62);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkDocument)) {
            return false;
        }
        IworkDocument iworkDocument = (IworkDocument) obj;
        if (!le.k_2.c(this.paragraphs, iworkDocument.paragraphs)) {
            return false;
        }
        if (!le.k_2.c(this.slides, iworkDocument.slides)) {
            return false;
        }
        if (!le.k_2.c(this.tables, iworkDocument.tables)) {
            return false;
        }
        if (!le.k_2.c(this.preview, iworkDocument.preview)) {
            return false;
        }
        if (!le.k_2.c(this.previewMime, iworkDocument.previewMime)) {
            return false;
        }
        if (!le.k_2.c(this.pdf, iworkDocument.pdf)) {
            return false;
        }
        if (!le.k_2.c(this.readingParagraphs, iworkDocument.readingParagraphs)) {
            return false;
        }
        return le.k_2.c(this.pictures, iworkDocument.pictures) && this.recovered == iworkDocument.recovered;
    }

    @Override
    public int hashCode() {
        int result = this.paragraphs.hashCode() * 31;
        result = (result + this.slides.hashCode()) * 31;
        result = (result + this.tables.hashCode()) * 31;
        byte[] bArr = this.preview;
        // Null arrays add 0 and other arrays are hashed by content; each step multiplies the
        // running value by 31.
        result = (result + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
        result = (result + this.previewMime.hashCode()) * 31;
        byte[] bArr2 = this.pdf;
        result = (result + (bArr2 != null ? Arrays.hashCode(bArr2) : 0)) * 31;
        result = (result + this.readingParagraphs.hashCode()) * 31;
        result = (result + this.pictures.hashCode()) * 31;
        return Boolean.hashCode(this.recovered) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IworkDocument(paragraphs=");
        sb.append(this.paragraphs);
        sb.append(", slides=");
        sb.append(this.slides);
        sb.append(", tables=");
        sb.append(this.tables);
        sb.append(", preview=");
        // Arrays.toString prints every byte of preview and pdf, so this output grows with the
        // image and PDF size.
        sb.append(Arrays.toString(this.preview));
        sb.append(", previewMime=");
        sb.append(this.previewMime);
        sb.append(", pdf=");
        sb.append(Arrays.toString(this.pdf));
        sb.append(", readingParagraphs=");
        sb.append(this.readingParagraphs);
        sb.append(", pictures=");
        sb.append(this.pictures);
        sb.append(", recovered=");
        sb.append(this.recovered);
        sb.append(")");
        return sb.toString();
    }
}
