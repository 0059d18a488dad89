/*
 * Immutable result of reading an iWork package, holding paragraphs, slides, tables, optional
 * preview and PDF bytes, picture attachments and a recovered flag. toHtml renders everything as
 * one HTML section in a fixed order: a notice, the preview image, body paragraphs, slides with
 * their own tables, the remaining tables, and finally pictures. All headings and paragraphs in one
 * render go through appendParagraph and share a single counter, which caps output at 20000
 * paragraphs. toPlainText builds a text form from the same lists, and equals, hashCode and
 * toString compare and print every field.
 */
package iwork;

import concat.StringConcat;

import database.ValueHelpers;

import docx.OfficeUtil;

import filters.TextFilter;

import format.Strings;

import ie.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import app.layout.LayoutMath;

import ripple.StringUtils;

import w7.u_2;

public final class IworkDocument {
    /**
     * Body text. Each string may hold several lines, which toHtml splits into separate paragraphs.
     */
    public final List<String> paragraphs;
    /**
     * One string per slide, in slide order. A slide's 1-based position is matched against
     * IworkTable.sheet.
     */
    public final List<String> slides;
    public final List<IworkTable> tables;
    public final byte[] preview;
    /**
     * Media type placed in the preview's data URI.
     */
    public final String previewMime;
    public final byte[] pdf;
    /**
     * When not empty, toHtml renders these instead of paragraphs.
     */
    public final List<IworkParagraph> readingParagraphs;
    public final List<ReadingPicture> pictures;
    public final boolean recovered;

    // Each set bit of i replaces the matching argument with its default value.
    public IworkDocument(List<String> paragraphs, ArrayList slides, ArrayList tables, byte[] preview, String previewMime, byte[] pdf, ArrayList readingParagraphs, ArrayList pictures, boolean recovered, int i) {
        // Example: i = 9 sets bits 1 and 8, so paragraphs becomes ld.v_2.h and preview becomes
        // null. Every argument whose bit is clear is passed through unchanged, including
        // previewMime, which only becomes "image/jpeg" when bit 16 is set.
        this((i & 1) != 0 ? ld.v_2.h : paragraphs, (i & 2) != 0 ? ld.v_2.h : slides, (i & 4) != 0 ? ld.v_2.h : tables, (i & 8) != 0 ? null : preview, (i & 16) != 0 ? "image/jpeg" : previewMime, (i & 32) != 0 ? null : pdf, (i & 64) != 0 ? ld.v_2.h : readingParagraphs, (i & 128) != 0 ? ld.v_2.h : pictures, (i & 256) != 0 ? false : recovered);
    }

    public IworkDocument(List paragraphs, List slides, List tables, byte[] preview, String previewMime, byte[] pdf, List readingParagraphs, List pictures, boolean recovered) {
        ae.l_2.g(paragraphs, "paragraphs");
        ae.l_2.g(slides, "slides");
        ae.l_2.g(tables, "tables");
        ae.l_2.g(previewMime, "previewMime");
        ae.l_2.g(readingParagraphs, "readingParagraphs");
        ae.l_2.g(pictures, "pictures");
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
     * Copies every field except preview and previewMime, which are taken from the arguments. The
     * new mime value is still null-checked by the constructor.
     */
    public static IworkDocument withPreview(IworkDocument iworkDocument, byte[] preview, String previewMime) {
        List paragraphs = iworkDocument.paragraphs;
        List slides = iworkDocument.slides;
        List tables = iworkDocument.tables;
        byte[] pdf = iworkDocument.pdf;
        List readingParagraphs = iworkDocument.readingParagraphs;
        List pictures = iworkDocument.pictures;
        boolean recovered = iworkDocument.recovered;
        ae.l_2.g(paragraphs, "paragraphs");
        ae.l_2.g(slides, "slides");
        ae.l_2.g(tables, "tables");
        ae.l_2.g(readingParagraphs, "readingParagraphs");
        ae.l_2.g(pictures, "pictures");
        return new IworkDocument(paragraphs, slides, tables, preview, previewMime, pdf, readingParagraphs, pictures, recovered);
    }

    /**
     * Renders the document as HTML. If bit 2 of i is clear, requestedExtension is used. Otherwise
     * the kind is inferred: any slide gives "key", tables with no paragraphs give "numbers", and
     * everything else gives "pages". For example, 0 slides, 2 tables and 0 paragraphs give
     * "numbers".
     */
    public static String toHtml(IworkDocument iworkDocument, IworkLabels iworkLabels, String requestedExtension, int i) {
        String extension;
        List paragraphs = iworkDocument.paragraphs;
        List tables = iworkDocument.tables;
        List slides = iworkDocument.slides;
        if ((i & 2) == 0) {
            extension = requestedExtension;
        } else if (!slides.isEmpty()) {
            extension = "key";
        } else {
            extension = (tables.isEmpty() || !paragraphs.isEmpty()) ? "pages" : "numbers";
        }
        List<IworkParagraph> readingParagraphs = iworkDocument.readingParagraphs;
        ae.l_2.g(extension, "extension");
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"doc-page\">");
        // A stored PDF takes priority over the kind. Otherwise "key" and "kth" pick the Keynote
        // notice, "numbers" and "nmbtemplate" pick the Numbers notice, and any other extension
        // falls back to the Pages notice.
        String escapeXml = OfficeUtil.escapeXml(iworkDocument.pdf != null ? iworkLabels.savedPdf : extension.equals("key") ? iworkLabels.keynoteNotice : extension.equals("kth") ? iworkLabels.keynoteNotice : extension.equals("numbers") ? iworkLabels.numbersNotice : extension.equals("nmbtemplate") ? iworkLabels.numbersNotice : iworkLabels.pagesNotice);
        Strings.appendWrapped("<p>", escapeXml, "</p>", sb);
        byte[] preview = iworkDocument.preview;
        if (preview != null) {
            escapeXml = OfficeUtil.escapeXml(iworkLabels.savedPreview);
            String previewMime = iworkDocument.previewMime;
            String encodeToString = Base64.getEncoder().encodeToString(preview);
            // The preview is inlined as a base64 data URI, with the escaped savedPreview label as
            // its alt text.
            ValueHelpers.appendBuilt(StringConcat.builderOf("<img alt=\"", escapeXml, "\" src=\"data:", previewMime, ";base64,"), encodeToString, "\">", sb);
        }
        // One counter is shared by every appendParagraph call in this render, so body lines, slide
        // titles and slide lines all count toward the same 20000 limit.
        ae.v_2 intRef = new ae.v_2(0);
        if (!readingParagraphs.isEmpty()) {
            Iterator it = readingParagraphs.iterator();
            while (it.hasNext()) {
                appendParagraph(intRef, sb, (IworkParagraph) it.next());
            }
        } else {
            // Fallback path: each stored paragraph string is broken into the items ie.m_2.x1
            // yields, and each item becomes a level-0 paragraph.
            Iterator it2 = paragraphs.iterator();
            while (true) {
                int headingLevel = 0;
                if (!it2.hasNext()) {
                    break;
                }
                ie.d_2 lines = (ie.d_2) ie.m_2.x1((String) it2.next()).iterator();
                while (lines.hasNext()) {
                    appendParagraph(intRef, sb, new IworkParagraph((String) lines.next(), headingLevel));
                }
            }
        }
        Iterator it3 = slides.iterator();
        int index = 0;
        while (it3.hasNext()) {
            Object next = it3.next();
            int slideNumber = index + 1;
            if (index < 0) {
                u_2.t0();
                throw null;
            }
            String slideText = (String) next;
            // Slides are numbered from 1 in data-slide, and the same number is passed to the slide
            // label function.
            sb.append("<section class=\"slide\" data-slide=\"" + slideNumber + "\">");
            appendParagraph(intRef, sb, new IworkParagraph((String) iworkLabels.slide.invoke(Integer.valueOf(slideNumber)), 2));
            // The slide text is broken into lines, which are filtered with TextFilter(1). The
            // first line left becomes a level-1 heading and the rest become plain paragraphs.
            he.i_2 filteredLines = he.q_2.w0(ie.m_2.x1(slideText), new TextFilter(1));
            he.h_2 slideLines = new he.h_2(filteredLines);
            if (slideLines.hasNext()) {
                appendParagraph(intRef, sb, new IworkParagraph((String) slideLines.next(), 1));
            }
            while (slideLines.hasNext()) {
                appendParagraph(intRef, sb, new IworkParagraph((String) slideLines.next(), 0));
            }
            ArrayList arrayList = new ArrayList();
            // A table goes inside this slide when its sheet string equals the slide number written
            // as text, for example "2" for the second slide.
            for (Object table : tables) {
                if (ae.l_2.c(((IworkTable) table).sheet, String.valueOf(slideNumber))) {
                    arrayList.add(table);
                }
            }
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                appendTable(sb, (IworkTable) it4.next());
            }
            sb.append("</section>");
            index = slideNumber;
        }
        // Tables are skipped here if the number t_2.U0 yields from their sheet lies within
        // 1..slides.size(), because those were already placed inside a slide. When there are no
        // slides, every table is rendered here.
        ArrayList remainingTables = new ArrayList();
        for (Object table : tables) {
            IworkTable iworkTable = (IworkTable) table;
            if (!slides.isEmpty()) {
                kotlin.ranges.IntRange slideRange = new kotlin.ranges.IntRange(1, slides.size());
                Integer sheetNumber = t_2.U0(iworkTable.sheet);
                if (sheetNumber != null && slideRange.contains(sheetNumber.intValue())) {
                    continue;
                }
            }
            remainingTables.add(table);
        }
        Iterator it5 = remainingTables.iterator();
        while (it5.hasNext()) {
            appendTable(sb, (IworkTable) it5.next());
        }
        Iterator it6 = iworkDocument.pictures.iterator();
        while (it6.hasNext()) {
            ReadingPicture readingPicture = (ReadingPicture) it6.next();
            // Pictures get an empty alt and their own mediaType, and come after all text and
            // tables.
            sb.append(StringUtils.concat("<img alt=\"\" src=\"data:", readingPicture.mediaType, ";base64,", Base64.getEncoder().encodeToString(readingPicture.bytes), "\">"));
        }
        return sb.append("</section>").toString();
    }

    /**
     * Skips any paragraph whose text tests positive with ie.m_2.q1, and such paragraphs are not
     * counted. The counter is raised before the check, so the 20001st counted paragraph throws.
     * Heading levels above 0 give an "h" tag built from the level with the bounds 1 and 6, and
     * level 0 gives "p". The escaped text is passed through t_2.M0 with "\n" and "<br>".
     */
    public static final void appendParagraph(ae.v_2 intRef, StringBuilder sb, IworkParagraph iworkParagraph) {
        if (ie.m_2.q1(iworkParagraph.text)) {
            return;
        }
        int i = intRef.h + 1;
        intRef.h = i;
        if (i > 20000) {
            throw new IllegalArgumentException("Too many iWork paragraphs.");
        }
        int headingLevel = iworkParagraph.headingLevel;
        String tag = headingLevel > 0 ? StringUtils.withPrefix(u_2.A(headingLevel, 1, 6), "h") : "p";
        ValueHelpers.appendBuilt(StringConcat.builderOf("<", tag, ">", t_2.M0(OfficeUtil.escapeXml(iworkParagraph.text), "\n", "<br>", false), "</"), tag, ">", sb);
    }

    /**
     * The table heading joins the sheet and name with " / ", dropping whichever fails the q1 test.
     * Every cell is escaped and written as a td in its row's tr.
     */
    public static final void appendTable(StringBuilder sb, IworkTable iworkTable) {
        Iterable names = u_2.d0(new String[]{iworkTable.sheet, iworkTable.name});
        ArrayList arrayList = new ArrayList();
        for (Object obj : names) {
            if (!ie.m_2.q1((String) obj)) {
                arrayList.add(obj);
            }
        }
        sb.append("<h3>" + OfficeUtil.escapeXml(ld.o_2.h1(arrayList, " / ", null, null, null, 62)) + "</h3><table>");
        for (List<String> list : (List<List<String>>) iworkTable.rows) {
            sb.append("<tr>");
            for (String str : list) {
                sb.append("<td>" + OfficeUtil.escapeXml(str) + "</td>");
            }
            sb.append("</tr>");
        }
        sb.append("</table>");
    }

    /**
     * Each slide is prefixed with its 1-based number and a newline, then combined with the
     * paragraphs. Each table contributes its non-empty titles followed by rows whose cells are
     * joined with tabs. Paragraph, slide and table blocks are passed to h1 with the separator
     * "\n\n".
     */
    public final String toPlainText() {
        Iterable iterable = this.slides;
        ArrayList arrayList = new ArrayList(ld.p_2.y0(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int slideNumber = i + 1;
            if (i < 0) {
                u_2.t0();
                throw null;
            }
            arrayList.add(slideNumber + "\n" + ((String) obj));
            i = slideNumber;
        }
        ArrayList textParts = ld.o_2.A1(this.paragraphs, arrayList);
        Iterable tableList = this.tables;
        ArrayList tableTexts = new ArrayList(ld.p_2.y0(tableList, 10));
        Iterator it = tableList.iterator();
        while (it.hasNext()) {
            IworkTable iworkTable = (IworkTable) it.next();
            Iterable names = u_2.d0(new String[]{iworkTable.sheet, iworkTable.name});
            ArrayList titles = new ArrayList();
            for (Object obj : names) {
                if (!ie.m_2.q1((String) obj)) {
                    titles.add(obj);
                }
            }
            Iterable rows = iworkTable.rows;
            ArrayList rowTexts = new ArrayList(ld.p_2.y0(rows, 10));
            Iterator it2 = rows.iterator();
            while (it2.hasNext()) {
                rowTexts.add(ld.o_2.h1((List) it2.next(), "\t", null, null, null, 62));
            }
            tableTexts.add(ld.o_2.h1(ld.o_2.A1(titles, rowTexts), "\n", null, null, null, 62));
        }
        return ld.o_2.h1(ld.o_2.A1(textParts, tableTexts), "\n\n", null, null, null, 62);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkDocument)) {
            return false;
        }
        IworkDocument iworkDocument = (IworkDocument) obj;
        if (!ae.l_2.c(this.paragraphs, iworkDocument.paragraphs)) {
            return false;
        }
        if (!ae.l_2.c(this.slides, iworkDocument.slides)) {
            return false;
        }
        if (!ae.l_2.c(this.tables, iworkDocument.tables)) {
            return false;
        }
        if (!ae.l_2.c(this.preview, iworkDocument.preview)) {
            return false;
        }
        if (!ae.l_2.c(this.previewMime, iworkDocument.previewMime)) {
            return false;
        }
        if (!ae.l_2.c(this.pdf, iworkDocument.pdf)) {
            return false;
        }
        if (!ae.l_2.c(this.readingParagraphs, iworkDocument.readingParagraphs)) {
            return false;
        }
        if (!ae.l_2.c(this.pictures, iworkDocument.pictures)) {
            return false;
        }
        return this.recovered == iworkDocument.recovered;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null array contributes 0
        // and other arrays are hashed by content, with the recovered flag added last.
        int b = ValueHelpers.hashStep(ValueHelpers.hashStep(this.paragraphs.hashCode() * 31, 31, this.slides), 31, this.tables);
        byte[] previewBytes = this.preview;
        int c = StringConcat.hashString((b + (previewBytes == null ? 0 : Arrays.hashCode(previewBytes))) * 31, this.previewMime, 31);
        byte[] pdfBytes = this.pdf;
        int b2 = ValueHelpers.hashStep(ValueHelpers.hashStep((c + (pdfBytes != null ? Arrays.hashCode(pdfBytes) : 0)) * 31, 31, this.readingParagraphs), 31, this.pictures);
        return Boolean.hashCode(this.recovered) + b2;
    }

    public final String toString() {
        // Byte arrays are printed by element with Arrays.toString.
        String arrays = Arrays.toString(this.preview);
        String arrays2 = Arrays.toString(this.pdf);
        StringBuilder sb = new StringBuilder("IworkDocument(paragraphs=");
        sb.append(this.paragraphs);
        sb.append(", slides=");
        sb.append(this.slides);
        sb.append(", tables=");
        sb.append(this.tables);
        sb.append(", preview=");
        sb.append(arrays);
        sb.append(", previewMime=");
        StringConcat.appendAll(sb, this.previewMime, ", pdf=", arrays2, ", readingParagraphs=");
        Strings.appendFields(sb, this.readingParagraphs, ", pictures=", this.pictures, ", recovered=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.recovered);
    }
}
