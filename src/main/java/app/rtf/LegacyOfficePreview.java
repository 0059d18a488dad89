/*
 * Turns legacy and RTF office files into plain text or into themed HTML preview pages. Text comes
 * from extractDocumentText, pages from previewByExtension, and PowerPoint list paragraphs from
 * extractParagraphs; each tries detectors and extractors in a fixed order and falls back to an
 * empty string, null or a message page. Byte sniffing (isRtf, isHtml) and the bounded reader
 * readBytesLimited feed the RTF and HTML branches. wrapHtmlPage supplies the shared CSS shell for
 * every page except the filtered HTML that previewLegacyOffice returns as is. The checkActive
 * callbacks are invoked before and between reading steps.
 */
package app.rtf;

import files.FileUtilsKt;
import app.office.OfficeDocumentUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import app.office2.DocumentPreviews;
import app.office2.OfficeReadingContent;
import document.render.DocxXmlUtils;
import strings.HashUtils;
import app.ui.SwitchedSupplier;
import billing2.Helpers;

public final class LegacyOfficePreview {
    public static final LegacyOfficePreview INSTANCE = new LegacyOfficePreview();
    /**
     * readText falls back to this code page when strict decoding fails, and extractText passes its
     * name to RtfToText.convert.
     */
    public static final Charset ansiCharset = Charset.forName("windows-1252");
    /**
     * Built from "doc", "xls" and "ppt"; extractDocumentText tests ext against it to pick the HTML
     * and OLE branches.
     */
    public static final Set legacyExtensions = vd.l_2.a2(new String[]{"doc", "xls", "ppt"});

    /**
     * Returns the PowerPoint list paragraphs read by TextExtractor, or null when the file is over
     * the limit, the open does not yield a ParseSuccess, or any exception other than
     * CancellationException occurs; cancellation is rethrown.
     */
    public static ArrayList extractParagraphs(File file) {
        DefaultSupplier checkActive = new DefaultSupplier(0);
        // 52428800 is 50 MiB; the same limit is checked here and passed to openDocumentFile, and a
        // file of exactly that size is accepted.
        if (FileUtilsKt.sizeOf(file) <= 52428800L) {
            try {
                OpenResult openResult = PptStreamKt.openDocumentFile(file, 52428800L, checkActive, false, false, 244);
                ParseSuccess parseSuccess = openResult instanceof ParseSuccess ? (ParseSuccess) openResult : null;
                if (parseSuccess != null) {
                    return TextExtractor.readPowerPointLists(parseSuccess.reader, checkActive);
                }
                return null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }
    
    // Bits of flags select defaults: 2 checkActive, 4 maxLength, 16 option, 32 tab separator.
    public static String extractText(LegacyOfficePreview legacyOfficePreview, String text, kotlin.jvm.functions.Function0 checkActive, int maxLength, int flags) {
        // Worked cases: extractDocumentText passes 60 (32+16+8+4), so maxLength becomes
        // Integer.MAX_VALUE, option is false, the separator is a tab, and its own checkActive is
        // kept because bit 2 is clear; previewRtf passes 30 (16+8+4+2), which also replaces its
        // null checkActive and keeps the U+001F separator.
        if ((flags & 2) != 0) {
            checkActive = new DefaultSupplier(1);
        }
        if ((flags & 4) != 0) {
            maxLength = Integer.MAX_VALUE;
        }
        // option is true only when bit 16 is clear; both callers set that bit, so both pass false.
        boolean option = (flags & 16) == 0;
        String separator = (flags & 32) != 0 ? "\t" : "\u001f";
        Charset charset = ansiCharset;
        Object symbolFontMap = RtfToText.symbolFontMap;
        String name = charset.name();
        // The code page name is always windows-1252, whatever charset turned the bytes into this
        // text.
        return RtfToText.convert(maxLength, text, name, separator, checkActive, option);
    }
    
    public static String buildLegacyPage(String kind, String sourceLabel, String text, String background, String foreground) {
        // Only text is HTML-escaped; kind and sourceLabel go into the banner verbatim, so callers
        // pass fixed labels.
        String escapedText = te.u_2.l0(OfficeDocumentUtils.escapeHtml(text), "\n", "<br/>", false);
        // With kind "Word" and sourceLabel ".doc" the banner reads "Best-effort legacy Word
        // preview" above "Extracted readable text from the binary .doc file."
        return wrapHtmlPage(te.o_2.R(HashUtils.builderOf("\n            <div class=\"legacy-banner\">\n                <h2>Best-effort legacy ", kind, " preview</h2>\n                <p>Extracted readable text from the binary ", sourceLabel, " file. Layout, formulas, comments, and embedded objects may be incomplete.</p>\n            </div>\n            <div class=\"legacy-text\">").append(escapedText).append("</div>\n        ").toString()), background, foreground);
    }
    
    /**
     * Sniffs the result of one read of at most 4096 bytes; an empty file gives an empty head and
     * so false. The head is lowercased with Locale.ROOT, making the test independent of letter
     * case and device locale, then tested with te.u_2.p0 and te.n_2.x0 against "<!doctype html",
     * "<html", and "<" together with "<table".
     */
    public static boolean isHtml(File file) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            String head;
            try {
                byte[] buffer = new byte[4096];
                int read = fileInputStream.read(buffer);
                head = read <= 0 ? "" : new String(buffer, 0, read, te.b_2.a);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    a.a_2.q(fileInputStream, e);
                }
            }
            fileInputStream.close();
            String lower = Helpers.toLowerLocalized(Locale.ROOT, "ROOT", te.n_2.P1(head).toString(), Locale.ROOT, "toLowerCase(...)");
            return te.u_2.p0(lower, "<!doctype html", false) || te.u_2.p0(lower, "<html", false) || (te.u_2.p0(lower, "<", false) && te.n_2.x0(lower, "<table", false));
        } catch (Throwable thrown) {
            // Any failure, including FileNotFoundException, escapes unchanged and undeclared, so
            // callers get an exception rather than false for an unreadable file.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Reads at most 6 bytes and returns true only when at least 5 arrived and the decoded head
     * passes te.u_2.p0 against the five-character "{\rtf" marker; shorter or empty files give
     * false.
     */
    public static boolean isRtf(File file) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            boolean matches;
            try {
                byte[] buffer = new byte[6];
                int read = fileInputStream.read(buffer);
                matches = false;
                if (read >= 5 && te.u_2.p0(new String(buffer, 0, read, te.b_2.e), "{\\rtf", false)) {
                    matches = true;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    a.a_2.q(fileInputStream, e);
                }
            }
            fileInputStream.close();
            return matches;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Decodes strictly with te.b_2.a: malformed or unmappable bytes raise CharacterCodingException
     * instead of being replaced, which triggers the windows-1252 fallback. An empty string comes
     * back when readBytesLimited refuses or fails.
     */
    public static String readText(File file, kotlin.jvm.functions.Function0 checkActive) {
        byte[] readBytesLimited = readBytesLimited(file, checkActive);
        if (readBytesLimited == null) {
            return "";
        }
        try {
            CharsetDecoder newDecoder = te.b_2.a.newDecoder();
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            String decode = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(readBytesLimited)).toString();
            return decode;
        } catch (CharacterCodingException unused) {
            // The String constructor substitutes replacement characters instead of throwing, so
            // this fallback always yields text.
            return new String(readBytesLimited, ansiCharset);
        }
    }
    
    /**
     * Returns the whole file, or null when its length is negative or over 16 MiB, it grows past 16
     * MiB while being read, or reading throws an Exception other than CancellationException.
     * checkActive runs before opening, before every read and after the last; the first and last
     * calls sit outside the try, so whatever they throw propagates.
     */
    public static byte[] readBytesLimited(File file, kotlin.jvm.functions.Function0 checkActive) {
        checkActive.invoke();
        ByteArrayOutputStream byteArrayOutputStream;
        try {
            long length = file.length();
            // Files larger than 16 MiB are not read.
            if (0 > length || length >= 16777217) {
                return null;
            }
            // Initial capacity is capped at 64 KiB so a large reported length allocates nothing up
            // front; the buffer grows as chunks arrive.
            byteArrayOutputStream = new ByteArrayOutputStream((int) Math.min(length, 65536L));
            long total = 0;
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    checkActive.invoke();
                    int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // A zero-length read is skipped without changing total.
                    if (read != 0) {
                        // The cap is rechecked per chunk because file.length() was taken before
                        // opening; with total at 16,760,000, a 65,536-byte chunk exceeds the
                        // remaining 17,216 bytes and the method returns null.
                        if (read > 16777216 - total) {
                            fileInputStream.close();
                            return null;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                        total += read;
                    }
                }
                fileInputStream.close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    a.a_2.q(fileInputStream, e);
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return null;
        }
        checkActive.invoke();
        return byteArrayOutputStream.toByteArray();
    }
    
    /**
     * Same bounded read as readText, decoded with te.b_2.f without strict checks or fallback; a
     * null read becomes an empty string.
     */
    public static String readDecodedText(File file, kotlin.jvm.functions.Function0 checkActive) {
        byte[] readBytesLimited = readBytesLimited(file, checkActive);
        String text = readBytesLimited != null ? new String(readBytesLimited, te.b_2.f) : null;
        return text == null ? "" : text;
    }
    
    /**
     * Flushes buffered lines as one <p> block and clears the list on every path so the caller can
     * refill it. The scan stops at the first element for which te.n_2.P0 is false; then the whole
     * list, earlier elements included, is rendered with "<br/>" as separator and Converter(8). If
     * no element qualifies, or the list is empty, nothing is appended.
     */
    public static final void appendParagraphs(StringBuilder sb, ArrayList list) {
        if (!list.isEmpty()) {
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    list.clear();
                    return;
                }
                Object obj = list.get(i);
                i++;
                if (!te.n_2.P0((String) obj)) {
                    sb.append("<p>");
                    sb.append(vd.o_2.A0(list, "<br/>", null, null, new Converter(8), 30));
                    sb.append("</p>");
                    break;
                }
            }
        }
        list.clear();
    }
    
    /**
     * Each element is one row, a List<String> of cells; every cell passes through te.n_2.L1 and
     * escapeHtml. An empty list returns before any markup, otherwise the list is cleared after the
     * closing tag.
     */
    public static final void appendTable(StringBuilder sb, ArrayList list) {
        if (list.isEmpty()) {
            return;
        }
        sb.append("<table style=\"border-collapse:collapse\">");
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object obj = list.get(i);
            i++;
            sb.append("<tr>");
            for (String cell : (List<String>) obj) {
                sb.append("<td style=\"border:1px solid #9aa3b5;padding:4px 8px\">");
                sb.append(OfficeDocumentUtils.escapeHtml(te.n_2.L1(cell).toString()));
                sb.append("</td>");
            }
            sb.append("</tr>");
        }
        sb.append("</table>");
        list.clear();
    }
    
    /**
     * body is inserted unescaped, so callers escape any text they place in it. The derived colours
     * append two hex digits to foreground: "#334455" becomes "#33445522", "#3344550D" and
     * "#33445580", which CSS reads as #RRGGBBAA at about 13%, 5% and 50% opacity, and the inline
     * "06" suffix gives about 2%. This needs foreground to be a six-digit hex colour.
     */
    public static String wrapHtmlPage(String body, String background, String foreground) {
        String borderColor = foreground.concat("22");
        String tintColor = foreground.concat("0D");
        String mutedColor = foreground.concat("80");
        StringBuilder sb = HashUtils.builderOf("\n            <html>\n            <head>\n            <meta charset=\"UTF-8\">\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, minimum-scale=0.25, maximum-scale=5, user-scalable=yes\">\n            <style>\n                body { font-family: -apple-system, system-ui, sans-serif; padding: 16px;\n                       line-height: 1.7; margin: 0 auto;\n                       background: ",
                background, "; color: ", foreground,
                "; }\n                p { margin: 0.5em 0; overflow-wrap: anywhere; }\n                table { border-collapse: collapse; width: 100%; margin: 12px 0; }\n                /* Explicit color: quirks mode (no <!DOCTYPE>) doesn't inherit color into table\n                   cells, so they'd fall back to near-black and vanish on the dark themed page. */\n                th, td { border: 1px solid ");
        HashUtils.appendAll(sb, borderColor, "; padding: 6px 10px; text-align: left; font-size: 0.9em; color: ", foreground, "; }\n                th { background: ");
        HashUtils.appendAll(sb, tintColor, "; font-weight: 600; }\n                tr:nth-child(even) td { background: ", foreground, "06; }\n                .legacy-banner { max-width: 760px; margin: 0 auto 14px; padding: 12px 14px;\n                                 background: ");
        HashUtils.appendAll(sb, tintColor, "; border: 1px solid ", borderColor, "; border-radius: 10px; }\n                .legacy-banner h2 { margin: 0 0 4px; color: ");
        HashUtils.appendAll(sb, foreground, "; font-size: 1em; }\n                .legacy-banner p { margin: 0; color: ", mutedColor, "; font-size: 0.9em; line-height: 1.45; }\n                .legacy-text { max-width: 760px; margin: 0 auto 24px; white-space: pre-wrap;\n                               overflow-wrap: anywhere; background: ");
        HashUtils.appendAll(sb, foreground, "06; border: 1px solid ", borderColor, ";\n                               border-radius: 12px; padding: 18px 20px; font-family: ui-monospace, monospace;\n                               font-size: 0.92em; line-height: 1.55; }\n                @media (max-width: 560px) {\n                    body { padding: 10px; }\n                }\n            </style>\n            </head>\n            <body>");
        sb.append(body);
        sb.append("</body>\n            </html>\n        ");
        return te.o_2.R(sb.toString());
    }
    
    /**
     * Tries extractors in a fixed order and returns the first applicable result, or an empty
     * string. DocumentPreviews and BinaryHelper come first; a "doc" reaches LegacyWordImporter
     * only when it has no OLE signature and is neither RTF nor HTML, so those "doc" files continue
     * to the later branches.
     */
    public final String extractDocumentText(File file, String ext, kotlin.jvm.functions.Function0 checkActive) {
        OfficeReadingContent content;
        checkActive.invoke();
        if (DocumentPreviews.supports(file, ext) && (content = DocumentPreviews.read(file, ext, checkActive)) != null) {
            return content.text;
        }
        if (BinaryHelper.detect(file, checkActive) != null) {
            String text = BinaryHelper.extractText(file, checkActive);
            // When te.n_2.P0 holds for the first extraction, the fallback extractor's text is
            // returned instead.
            return te.n_2.P0(text) ? BinaryHelper.extractFallbackText(file, checkActive) : text;
        }
        if (ext.equals("doc") && !HwpTextExtractor.hasOleSignatureFile(file) && !isRtf(file) && !isHtml(file)) {
            String text = LegacyWordImporter.extractFileText(file, checkActive);
            return text == null ? "" : text;
        }
        if (vd.l_2.a2(new String[]{"wpd", "wp"}).contains(ext)) {
            Object symbolMap = WordPerfectReader.symbolMap;
            return WordPerfectReader.extractText(file, checkActive);
        }
        if (ext.equals("rtf") || (ext.equals("doc") && isRtf(file))) {
            // The maxLength argument 0 is ignored because bit 4 of 60 is set.
            return extractText(this, readDecodedText(file, checkActive), checkActive, 0, 60);
        }
        // A doc, xls or ppt whose head looks like HTML is read as text and passed through k1_2.T;
        // otherwise TextExtractor handles files with an OLE signature whose ext is a legacy one or
        // passes te.n_2.P0, and everything else yields an empty string.
        if (!legacyExtensions.contains(ext) || !isHtml(file)) {
            return (legacyExtensions.contains(ext) || te.n_2.P0(ext)) && HwpTextExtractor.hasOleSignatureFile(file) ? TextExtractor.extractText(file, ext, checkActive) : "";
        }
        return androidx.datastore.preferences.protobuf.k1_2.T(readText(file, checkActive));
    }
    
    /**
     * Builds a complete HTML page, trying DocumentPreviews first and then dispatching on the
     * exact, case-sensitive extension, so "DOC" lands on the unsupported page with the extension
     * escaped into it.
     */
    public final String previewByExtension(File file, String ext, String background, String foreground, String errorMsg) {
        if (DocumentPreviews.supports(file, ext)) {
            OfficeReadingContent content = DocumentPreviews.read(file, ext, new SwitchedSupplier(14));
            if (content != null) {
                return wrapHtmlPage(content.toHtml("Only part of this file is shown. Remaining content and original formatting are not included."), background, foreground);
            }
        }
        // equals confirms each hash match because different strings can share a hash: "doc" hashes
        // to 99640 (100·961 + 111·31 + 99), "ppt" to 111220, "rtf" to 113252, "xls" to 118783, and
        // "" to 0.
        int hashCode = ext.hashCode();
        if (hashCode != 0) {
            if (hashCode != 99640) {
                if (hashCode != 111220) {
                    if (hashCode != 113252) {
                        if (hashCode == 118783 && ext.equals("xls")) {
                            return previewLegacyOffice(file, "Excel", "xls", background, foreground, errorMsg);
                        }
                    } else if (ext.equals("rtf")) {
                        return previewRtf(file, background, foreground);
                    }
                } else if (ext.equals("ppt")) {
                    return previewLegacyOffice(file, "PowerPoint", "ppt", background, foreground, errorMsg);
                }
            } else if (ext.equals("doc")) {
                return previewLegacyOffice(file, "Word", "doc", background, foreground, errorMsg);
            }
        } else if (ext.equals("")) {
            // With no extension, extraction is attempted only for a file carrying an OLE
            // signature.
            if (!HwpTextExtractor.hasOleSignatureFile(file)) {
                return wrapHtmlPage("<p>Unsupported office format.</p>", background, foreground);
            }
            String text = TextExtractor.extractText(file, "", new DefaultSupplier(0));
            if (!te.n_2.P0(text)) {
                return buildLegacyPage("Office", "legacy Office", text, background, foreground);
            }
            return wrapHtmlPage("<p>This looks like a legacy Office binary file, but no readable text could be extracted.</p>", background, foreground);
        }
        return wrapHtmlPage("<p>Unsupported office format: " + OfficeDocumentUtils.escapeHtml(ext) + "</p>", background, foreground);
    }
    
    /**
     * An RTF "doc" goes to previewRtf; a file that doesn't look like HTML is extracted with
     * TextExtractor when it has an OLE signature, or for "doc" with LegacyWordImporter, falling
     * back to the errorMsg page; an HTML-looking file is returned as filtered HTML. errorMsg is
     * escaped on each path that shows it.
     */
    public final String previewLegacyOffice(File file, String label, String ext, String background, String foreground, String errorMsg) {
        if (ext.equals("doc") && isRtf(file)) {
            return previewRtf(file, background, foreground);
        }
        if (!isHtml(file)) {
            if (HwpTextExtractor.hasOleSignatureFile(file)) {
                String text = TextExtractor.extractText(file, ext, new DefaultSupplier(0));
                // When te.n_2.P0 holds for the extracted text, the errorMsg page replaces the
                // legacy banner page.
                return te.n_2.P0(text) ? wrapHtmlPage("<p>" + OfficeDocumentUtils.escapeHtml(errorMsg) + "</p>", background, foreground) : buildLegacyPage(label, "." + ext, text, background, foreground);
            }
            if (ext.equals("doc")) {
                Set set = LegacyWordImporter.recoverableErrors;
                String extractedText = LegacyWordImporter.extractFileText(file, new DefaultSupplier(3));
                if (extractedText != null) {
                    // Text for which te.n_2.P0 holds is treated like null and falls through to the
                    // errorMsg page.
                    if (te.n_2.P0(extractedText)) {
                        extractedText = null;
                    }
                    if (extractedText != null) {
                        String page = buildLegacyPage(label, "." + ext, extractedText, background, foreground);
                        if (page != null) {
                            return page;
                        }
                    }
                }
            }
            return wrapHtmlPage("<p>" + OfficeDocumentUtils.escapeHtml(errorMsg) + "</p>", background, foreground);
        }
        // Same 16 MiB limit as readBytesLimited; checking first shows a size message instead of
        // the empty text readText would return for such a file.
        if (file.length() > 16777216) {
            return wrapHtmlPage("<p>This legacy " + label + " file is too large to preview safely.</p>", background, foreground);
        }
        // This branch returns the filtered source itself rather than a wrapHtmlPage shell, so
        // background and foreground are not applied.
        String text = readText(file, new DefaultSupplier(1));
        // Strip scripts, embedded frames, event handlers and javascript: links before display.
        Set options = vd.l_2.a2(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.DOT_MATCHES_ALL});
        int i = 0;
        Iterator it = options.iterator();
        while (it.hasNext()) {
            i |= ((kotlin.text.RegexOption) it.next()).g;
        }
        // Whole script blocks go first, with IGNORE_CASE and DOT_MATCHES_ALL so the lazy .*? can
        // cross line breaks; the next pattern then drops any unpaired opening or closing script
        // tag left over.
        Pattern compile = Pattern.compile("<\\s*script\\b.*?<\\s*/\\s*script\\s*>", androidx.lifecycle.u0_2.e(i));
        String replaceAll = compile.matcher(text).replaceAll("");
        Pattern compile2 = Pattern.compile("<\\s*/?\\s*script\\b[^>]*>", androidx.lifecycle.u0_2.e(2));
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
        // Only the tags of these elements are removed; text between an opening and a closing tag
        // remains.
        Pattern compile3 = Pattern.compile("<\\s*/?\\s*(iframe|frame|frameset|object|embed|applet|base|meta)\\b[^>]*>", androidx.lifecycle.u0_2.e(2));
        String replaceAll3 = compile3.matcher(replaceAll2).replaceAll("");
        // Event attributes go in double-quoted, single-quoted, then unquoted form, and the order
        // matters: for ' onerror="a b"' the quoted pattern removes the whole attribute, whereas
        // the unquoted one run first would stop at the space and leave ' b"'. Each pattern needs
        // whitespace before "on".
        Pattern compile4 = Pattern.compile("\\son\\w+\\s*=\\s*\"[^\"]*\"", androidx.lifecycle.u0_2.e(2));
        String replaceAll4 = compile4.matcher(replaceAll3).replaceAll("");
        Pattern compile5 = Pattern.compile("\\son\\w+\\s*=\\s*'[^']*'", androidx.lifecycle.u0_2.e(2));
        String replaceAll5 = compile5.matcher(replaceAll4).replaceAll("");
        Pattern compile6 = Pattern.compile("\\son\\w+\\s*=\\s*[^\\s>]+", androidx.lifecycle.u0_2.e(2));
        String replaceAll6 = compile6.matcher(replaceAll5).replaceAll("");
        // The scheme text is deleted wherever it occurs, inside or outside attributes.
        Pattern compile7 = Pattern.compile("javascript:", androidx.lifecycle.u0_2.e(2));
        String replaceAll7 = compile7.matcher(replaceAll6).replaceAll("");
        return replaceAll7;
    }
    
    /**
     * Converts the RTF to text, splits it at runs of two or more newlines, keeps chunks for which
     * te.n_2.P0 is false and renders them with Converter(7) joined by newlines; if te.n_2.P0 holds
     * for the whole text, a no-content message is shown instead.
     */
    public final String previewRtf(File file, String background, String foreground) {
        String body;
        // 16777216 matches readBytesLimited's cap; a larger file would otherwise decode to empty
        // text.
        if (file.length() > 16777216) {
            return wrapHtmlPage("<p>This RTF file is too large to preview safely.</p>", background, foreground);
        }
        // A null checkActive is fine because flags 30 set bit 2, which substitutes
        // DefaultSupplier(1); bit 32 is clear, so the separator stays U+001F.
        String text = extractText(this, readDecodedText(file, new DefaultSupplier(1)), null, 0, 30);
        if (te.n_2.P0(text)) {
            body = "<p>No previewable document content found.</p>";
        } else {
            Iterable iterable = DocxXmlUtils.splitString(0, "\\n{2,}", text);
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!te.n_2.P0((String) next)) {
                    arrayList.add(next);
                }
            }
            body = vd.o_2.A0(arrayList, "\n", null, null, new Converter(7), 30);
        }
        return wrapHtmlPage(body, background, foreground);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...), and
        // the method never returns normally.
        throw (T) thrown;
    }
}
