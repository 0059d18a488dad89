/*
 * Reads, evaluates and rewrites Word .docx packages through static methods that share no state.
 * Text extraction builds a DocxPackageModel with DocxPackageReader and joins part texts, chart
 * values, comments and notes in a fixed order, either whole or through a capped PdfParser
 * accumulator. Most edit methods follow one path: open the package with PackageOpener, run
 * ComparisonUtils.requireSafePackage, read a story part as a string, hand it to an editor, put
 * changed XML into a rewrite map, and let ZipWriter.writeArchive copy the source file with those
 * entries replaced. Formatting resolution layers defaults, basedOn style chains and direct
 * properties through mergeParagraphFormat and mergeRunFormat, and the field helpers keep LISTNUM
 * and SEQ counters in maps the caller owns.
 */
package docx;

import app.check.ComparisonUtils;
import app.dispatch.PdfParser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.io.HashMix;
import app.office2.OfficeDocument;
import app.opener.StringHelper;
import app.regex.RegexOutlines;
import app.text.Strings;
import app.ui.SwitchProvider;
import app.ui3.TaskDispatcher;
import app.xml.CancelCheck;
import ooxml.DocumentSource;
import ooxml.GridState;
import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import postscript.PostScriptException;
import pptx.PptxColorSpec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DocxTextEditor {

    /**
     * Builds the full plain text of a package in a fixed order: leading parts, the main part, a
     * "Chart data" block, trailing parts, comments, then notes. Each piece that the ie.m_2.q1 test
     * flags is dropped rather than added as an empty section. The survivors are joined by
     * ld.o_2.h1 with a newline. The file length goes to every part extractor as its size argument.
     * extractTextWithLimit produces the same order under a length cap.
     */
    public static String extractDocumentText(File file, String displayName, Function0 checkActive) {
        CancelCheck cancelCheck = new CancelCheck(14, checkActive);
        String notesText = null;
        OoxmlPackage pkg = PackageOpener.open(6, file, null, cancelCheck);
        String result;
        try {
            Set partTypes = DocxPackageReader.partTypes;
            DocxPackageModel model = DocxPackageReader.read(pkg);
            ArrayList sections = new ArrayList<>();
            long length = file.length();
            // renderParts already drops flagged part texts one by one; this test catches a flagged
            // result for the joined group.
            String leadingText = renderParts(model.leadingParts, model.documentProperties, model.bookmarkTexts, model.styles, displayName, length);
            if (ie.m_2.q1(leadingText)) {
                leadingText = null;
            }
            if (leadingText != null) {
                sections.add(leadingText);
            }
            DocxDocumentPart mainPart = model.mainPart;
            // A package without a main part still yields its other sections.
            if (mainPart != null) {
                String mainText = mainPart.extractText(model.documentProperties, model.bookmarkTexts, model.styles, displayName, length);
                if (mainText != null) {
                    if (ie.m_2.q1(mainText)) {
                        mainText = null;
                    }
                    if (mainText != null) {
                        sections.add(mainText);
                    }
                }
            }
            // Chart text is read straight from the package entries listed in model.chartPaths, not
            // from the model's parts.
            String chartText = extractChartText(pkg, model.chartPaths);
            if (ie.m_2.q1(chartText)) {
                chartText = null;
            }
            if (chartText != null) {
                // The heading is added once for all charts together, not once per chart.
                sections.add("Chart data\n".concat(chartText));
            }
            String trailingText = renderParts(model.trailingParts, model.documentProperties, model.bookmarkTexts, model.styles, displayName, length);
            if (ie.m_2.q1(trailingText)) {
                trailingText = null;
            }
            if (trailingText != null) {
                sections.add(trailingText);
            }
            String commentsText = formatComments(model.comments);
            if (ie.m_2.q1(commentsText)) {
                commentsText = null;
            }
            if (commentsText != null) {
                sections.add(commentsText);
            }
            // Notes come after comments, so a note section always ends the text when both exist.
            String formattedNotes = formatNotes(model.notes);
            if (!ie.m_2.q1(formattedNotes)) {
                notesText = formattedNotes;
            }
            if (notesText != null) {
                sections.add(notesText);
            }
            // Sections are separated by a single newline; each section keeps its own internal line
            // breaks.
            result = ld.o_2.h1(sections, "\n", null, null, null, 62);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        pkg.close();
        return result;
    }

    /**
     * Fills in defaults for extractDocumentText: the display name becomes the file name, and when
     * bit 4 of mask is set the supplied checkActive is ignored and a SwitchProvider(13) is used
     * instead. Example: mask 4 uses the SwitchProvider whatever checkActive was; mask 0 passes
     * checkActive through.
     */
    public static String extractDocumentTextDefaults(int mask, File file, Function0 checkActive) {
        String fileName = file.getName();
        Function0 cancelCheck;
        if ((4 & mask) != 0) {
            cancelCheck = new SwitchProvider(13);
        } else {
            cancelCheck = checkActive;
        }
        return extractDocumentText(file, fileName, cancelCheck);
    }

    /**
     * Appends one part's text to the capped accumulator. It does nothing for a null part or once
     * parser.isFull() reports true, so later sections are skipped cheaply after the cap.
     * checkActive is invoked before each extraction and its return value is not used. A text that
     * the ie.m_2.q1 test flags is not appended; any other text goes to appendValue with a newline
     * separator.
     */
    public static final void appendSectionText(PdfParser parser, Function0 checkActive, DocxPackageModel part, String fileName, long fileBytes, DocxDocumentPart section) {
        if (section == null || parser.isFull()) {
            return;
        }
        checkActive.invoke();
        String sectionText = section.extractText(part.documentProperties, part.bookmarkTexts, part.styles, fileName, fileBytes);
        String normalizedSectionText = sectionText;
        if (ie.m_2.q1(normalizedSectionText)) {
            normalizedSectionText = null;
        }
        if (normalizedSectionText != null) {
            parser.appendValue(normalizedSectionText, "\n");
        }
    }

    /**
     * Turns a field instruction such as a SEQ or LISTNUM code into tokens. The code passes through
     * FieldText.normalize, then Strings.regexReplace with the pattern \\s+ and a single space,
     * then FieldCodes.tokenize. A null code, or a null from either of the first two steps, gives
     * null, which makes both evaluate methods return null.
     */
    public static ArrayList tokenizeFieldCode(String code) {
        if (code != null) {
            String normalized = FieldText.normalize(code);
            if (normalized != null) {
                String collapsed = Strings.regexReplace("\\s+", "compile(...)", normalized, " ", "replaceAll(...)");
                if (collapsed != null) {
                    return FieldCodes.tokenize(collapsed);
                }
            }
        }
        return null;
    }

    /**
     * Replaces every occurrence of find in the parts listStoryParts selects and returns the
     * rebuilt package bytes, or null when nothing was replaced. Each part is processed by
     * replaceTextInXml, and only parts with a positive count enter the rewrite map, so all other
     * entries are copied unchanged. An IllegalArgumentException from an inexact tracked
     * replacement aborts the whole call after the package is closed, so no partial archive is
     * produced.
     */
    public static byte[] replaceAllInDocument(File source, String find, String replace, boolean ignoreCase) {
        ReplaceResult outcome;
        // An empty search string returns null before the package is opened.
        if (find.length() == 0) {
            outcome = null;
        } else {
            ArrayList skipped = new ArrayList<>();
            Map rewriteMap = new LinkedHashMap<>();
            OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
            int total;
            try {
                ComparisonUtils.requireSafePackage(pkg);
                Iterator iterator = listStoryParts(pkg).iterator();
                total = 0;
                while (iterator.hasNext()) {
                    String partName = (String) iterator.next();
                    String partXml = pkg.readEntry(partName);
                    // Listed parts that cannot be read are skipped without affecting the total.
                    if (partXml == null) {
                        continue;
                    }
                    PdfParser replaced = replaceTextInXml(partXml, find, replace, ignoreCase);
                    int count = replaced.count;
                    total += count;
                    // Each entry pairs a paragraph index with the number of matches that could not
                    // be replaced, for example (3, 1) when one match in paragraph 3 spans two
                    // runs; it becomes a SkippedMatch tagged with the part name.
                    for (Iterator entries = ((Iterable) replaced.entries).iterator(); entries.hasNext();) {
                        kotlin.Pair entry = (kotlin.Pair) entries.next();
                        int paragraphIndex = ((Number) entry.getFirst()).intValue();
                        int missed = ((Number) entry.getSecond()).intValue();
                        skipped.add(new SkippedMatch(partName, paragraphIndex, missed));
                    }
                    if (count > 0) {
                        byte[] bytes = ((String) replaced.text).getBytes(ie.a_2.a);
                        rewriteMap.put(partName, bytes);
                    }
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    Closeables.closeFinally(pkg, t);
                }
            }
            pkg.close();
            // With no replacements the method returns null whether or not matches were skipped,
            // since a ReplaceResult built with null bytes also ends in null below.
            if (total == 0) {
                if (skipped.isEmpty()) {
                    outcome = null;
                } else {
                    outcome = new ReplaceResult(null, skipped);
                }
            } else {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // The archive is rebuilt from the source file, replacing only the parts whose
                // count was positive.
                ZipWriter.writeArchive(source, output, rewriteMap, null, null, true, false, 88);
                outcome = new ReplaceResult(output.toByteArray(), skipped);
            }
        }
        if (outcome != null) {
            return outcome.bytes;
        }
        return null;
    }

    /**
     * Classifies a code point by fixed ranges, tested in the order shown; the ranges do not
     * overlap, so the order changes no result. ASCII digits 48 to 57 count as Latin along with the
     * ASCII letters. In hex the other Latin ranges are U+00C0 to U+02AF and U+1E00 to U+1EFF,
     * Greek is U+0370 to U+03FF and U+1F00 to U+1FFF, Cyrillic U+0400 to U+052F, Thai U+0E00 to
     * U+0E7F. Anything else, including spaces and punctuation, returns null. Examples: 233 is
     * Latin, 1488 is Hebrew, 32 is null.
     */
    public static OrderedEncoding getScriptOfCodePoint(int cp) {
        if (48 <= cp && cp < 58 || 65 <= cp && cp < 91 || 97 <= cp && cp < 123 || 192 <= cp && cp < 688 || 7680 <= cp && cp < 7936) {
            return OrderedEncoding.Latin;
        }
        if (880 <= cp && cp < 1024 || 7936 <= cp && cp < 8192) {
            return OrderedEncoding.Greek;
        }
        if (1024 <= cp && cp < 1328) {
            return OrderedEncoding.Cyrillic;
        }
        if (3584 <= cp && cp < 3712) {
            return OrderedEncoding.Thai;
        }
        // Arabic covers U+0600 to U+06FF, U+0750 to U+077F, U+08A0 to U+08FF and the
        // presentation-form ranges U+FB50 to U+FDFF and U+FE70 to U+FEFF.
        if (1536 <= cp && cp < 1792 || 1872 <= cp && cp < 1920 || 2208 <= cp && cp < 2304 || 64336 <= cp && cp < 65024
                || 65136 <= cp && cp < 65280) {
            return OrderedEncoding.Arabic;
        }
        // Hebrew covers U+0590 to U+05FF and U+FB1D to U+FB4F, which ends exactly where the first
        // Arabic presentation-form range starts.
        if (1424 <= cp && cp < 1536 || 64285 <= cp && cp < 64336) {
            return OrderedEncoding.Hebrew;
        }
        // Devanagari is U+0900 to U+097F and Bengali the next block, U+0980 to U+09FF.
        if (2304 <= cp && cp < 2432) {
            return OrderedEncoding.Devanagari;
        }
        if (2432 <= cp && cp < 2560) {
            return OrderedEncoding.Bengali;
        }
        return null;
    }

    // Returns the script of the first classifiable code point within the first 1024 chars.
    public static OrderedEncoding detectScript(String text) {
        int charCount;
        // The step is the char count of the code point just read, so a surrogate pair advances the
        // index by 2. Because digits are Latin, text that starts with a number returns Latin: "42
        // год" stops at '4' and never reaches the Cyrillic letters.
        for (int charIdx = 0; charIdx < Math.min(text.length(), 1024); charIdx += charCount) {
            int cp = Character.codePointAt(text, charIdx);
            OrderedEncoding script = getScriptOfCodePoint(cp);
            if (script != null) {
                return script;
            }
            charCount = Character.charCount(cp);
        }
        return null;
    }

    /**
     * Applies formatXmlString to one named part and returns the rebuilt package. A missing part
     * leaves the rewrite map empty and still yields archive bytes. A null from formatXmlString
     * marks failure, and the method then returns null. The three int arguments are forwarded as
     * previousSiblings, offset and operationCount.
     */
    public static byte[] formatXmlPart(int startNodeIdx, int startOffset, int endOffset, File source, String part, String fontName, DocumentSource format) {
        Map rewriteMap = new LinkedHashMap<>();
        OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry(part);
            failed = false;
            if (originalXml != null) {
                String replaced = formatXmlString(originalXml, startNodeIdx, startOffset, endOffset, format, fontName);
                if (replaced == null) {
                    failed = true;
                    replaced = originalXml;
                }
                if (!replaced.equals(originalXml)) {
                    byte[] bytes = replaced.getBytes(ie.a_2.a);
                    rewriteMap.put(part, bytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(source, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Applies one run format to the cells chosen by OfficeUtils.getCellIndicesInRange and returns
     * the new XML, or null at any failing step: a structured format, unparsable XML, no root, no
     * indices, or applyFormatsToRuns returning false. When fontName is given it is first applied
     * through OfficeUtils.applyParagraphEdits under the key previousSiblings; that step's result
     * does not decide the outcome, so the method still returns null when no run format is applied.
     */
    public static String formatXmlString(String xml, int previousSiblings, int offset, int operationCount, DocumentSource format, String fontName) {
        if (!format.isStructured()) {
            OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
            Document doc = XmlDom.tryParse(xml);
            if (doc != null) {
                Element root = doc.getDocumentElement();
                if (root != null) {
                    if (fontName != null) {
                        Integer paragraphKey = previousSiblings;
                        OfficeUtils.applyParagraphEdits(doc, root, ld.c0_2.v0(new kotlin.Pair(paragraphKey, fontName)), false);
                    }
                    ArrayList indices = OfficeUtils.getCellIndicesInRange(doc, root, previousSiblings, offset, operationCount);
                    if (indices != null) {
                        List runPropertyTags = RunFormatter.runPropertyTags;
                        // The map capacity is derived from the index count with a floor of 16; it
                        // affects only allocation, not the result.
                        int initialCapacity = ld.c0_2.u0(ld.p_2.y0(indices, 10));
                        if (initialCapacity < 16) {
                            initialCapacity = 16;
                        }
                        Map rewriteMap = new LinkedHashMap<>(initialCapacity);
                        // Every selected index maps to the same format object, so all chosen cells
                        // receive identical formatting.
                        for (Object elementObj : indices) {
                            ((Number) elementObj).intValue();
                            rewriteMap.put(elementObj, format);
                        }
                        if (RunFormatter.applyFormatsToRuns(doc, root, rewriteMap)) {
                            OfficeXmlParseLimits outputLimits = XmlDom.DEFAULT_LIMITS;
                            return XmlDom.toXmlString(doc);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs OfficeDocument.transform on word/document.xml with indentLeft and returns the rebuilt
     * package. The part enters the rewrite map only when the transformed text differs. There is no
     * failure flag here, so archive bytes are returned even when the part is missing or unchanged.
     */
    public static byte[] rewriteMainDocumentTransform(File file, int indentLeft) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        String wordDocPath = "word/document.xml";
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String docXml = pkg.readEntry(wordDocPath);
            if (docXml != null) {
                String updatedXml = OfficeDocument.transform(indentLeft, docXml);
                if (!updatedXml.equals(docXml)) {
                    byte[] docBytes = updatedXml.getBytes(ie.a_2.a);
                    rewriteMap.put(wordDocPath, docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        return result;
    }

    /**
     * Replaces the text of paragraph paragraphIdx in word/document.xml through
     * OfficeDocument.replaceText. The rewrite map starts empty, and archive bytes are returned in
     * every case that does not throw; an unchanged part is simply copied.
     */
    public static byte[] rewriteMainDocumentText(int paragraphIdx, File source, String text) {
        Map<String, byte[]> rewriteMap = new LinkedHashMap<>();
        String wordDocPath = "word/document.xml";
        OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
        
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String docXml = pkg.readEntry(wordDocPath);
            if (docXml != null) {
                String updatedXml = OfficeDocument.replaceText(paragraphIdx, docXml, text);
                if (!updatedXml.equals(docXml)) {
                    byte[] docBytes = updatedXml.getBytes(ie.a_2.a);
                    rewriteMap.put(wordDocPath, docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(source, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        return result;
    }

    /**
     * Passes column, flagState and rowIndex to TableEditor.insertTable on word/document.xml. A
     * null from the editor makes the method return null; identical XML leaves the part out of the
     * rewrite map and the copied archive is returned.
     */
    public static byte[] editMainDocumentRange(File file, int column, int flagState, int rowIndex) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        String docPath = "word/document.xml";
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry(docPath);
            failed = false;
            if (originalXml != null) {
                String rewritten = TableEditor.insertTable(column, flagState, rowIndex, originalXml);
                if (rewritten == null) {
                    failed = true;
                    rewritten = originalXml;
                }
                if (!rewritten.equals(originalXml)) {
                    byte[] docBytes = rewritten.getBytes(ie.a_2.a);
                    rewriteMap.put(docPath, docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    // Parses a length with an optional unit (pixels by default) into EMUs.
    public static Double parseLengthEmu(String value) {
        // The factors are EMUs per unit: 914400 per inch, 12700 per point, 152400 per pica, 360000
        // per centimetre, 36000 per millimetre and 9525 per pixel at 96 pixels per inch. Examples:
        // "12pt" gives 152400.0, "2.5cm" gives 900000.0 and "10" gives 95250.0. A null value, a
        // unit outside the list, or a space between number and unit fails the match and gives
        // null.
        if (value != null) {
            String trimmed = ie.m_2.l2(value).toString();
            if (trimmed != null) {
                Matcher matcher = RegexOutlines.matcher("([-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+))(pt|px|in|cm|mm|pc)?",
                        "compile(...)", trimmed, "matcher(...)");
                kotlin.text.MatchResult match;
                if (!matcher.matches()) {
                    match = null;
                } else {
                    match = new ie.h_2(matcher, trimmed);
                }
                if (match != null) {
                    String unit = (String) ((java.util.List) match.getGroupValues()).get(2);
                    double factor;
                    switch (unit) {
                        case "pt":
                            factor = 12700.0;
                            break;
                        case "pc":
                            factor = 152400.0;
                            break;
                        case "mm":
                            factor = 36000.0;
                            break;
                        case "in":
                            factor = 914400.0;
                            break;
                        case "cm":
                            factor = 360000.0;
                            break;
                        default:
                            factor = 9525.0;
                            break;
                    }
                    double emu = Double.parseDouble((String) ((java.util.List) match.getGroupValues()).get(1)) * factor;
                    Double boxed = emu;
                    // The first test rejects infinities and NaN, the second magnitudes above 1E9
                    // EMUs; "1200in" is 1097280000 and so returns null.
                    if (Math.abs(emu) <= Double.MAX_VALUE && Math.abs(emu) <= 1E09) {
                        return boxed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Combines two border sets edge by edge: each of the six edges comes from override when
     * non-null and from base otherwise, so a null edge in override never clears an edge set in
     * base. Both arguments are dereferenced, so neither may be null.
     */
    public static ParagraphBorders mergeBorders(ParagraphBorders base, ParagraphBorders override) {
        BorderLine top;
        BorderLine left;
        BorderLine bottom;
        BorderLine right;
        BorderLine between;
        BorderLine bar;
        return new ParagraphBorders((top = override.top) == null ? base.top : top,
                (left = override.left) == null ? base.left : left,
                (bottom = override.bottom) == null ? base.bottom : bottom,
                (right = override.right) == null ? base.right : right,
                (between = override.between) == null ? base.between : between,
                (bar = override.bar) == null ? base.bar : bar);
    }

    /**
     * Same flow as editMainDocumentRange with TableEditor.editAlignment given deleteAfter; a null
     * edit result returns null.
     */
    public static byte[] editMainDocumentAlignment(File file, int deleteAfter) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editAlignment(deleteAfter, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Same flow as editMainDocumentRange with TableEditor.editStyle given deleteAfter; a null edit
     * result returns null.
     */
    public static byte[] editMainDocumentStyle(File file, int deleteAfter) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editStyle(deleteAfter, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Layers override on base field by field: a non-null override value wins, otherwise the base
     * value is kept. Borders and run properties are merged through mergeBorders and
     * mergeRunFormat. resolveParagraphFormat applies this once per style in a chain and once more
     * for the paragraph's own properties, so the argument order decides priority.
     */
    public static ParagraphFormat mergeParagraphFormat(ParagraphFormat base, ParagraphFormat override) {
        Integer overrideLineExact = override.lineSpacingExact;
        String overrideStyleId = override.styleId;
        String styleId = overrideStyleId == null ? base.styleId : overrideStyleId;
        String overrideJustification = override.justification;
        String justification = overrideJustification == null ? base.justification : overrideJustification;
        Boolean overrideKeepNext = override.keepNext;
        Boolean keepNext = overrideKeepNext == null ? base.keepNext : overrideKeepNext;
        NumberingRef overrideNumbering = override.numbering;
        NumberingRef numbering = overrideNumbering == null ? base.numbering : overrideNumbering;
        String overrideShading = override.shading;
        String shading = overrideShading == null ? base.shading : overrideShading;
        ParagraphBorders borders = mergeBorders(base.borders, override.borders);
        Integer overrideIndentLeft = override.indentLeft;
        Integer indentLeft = overrideIndentLeft == null ? base.indentLeft : overrideIndentLeft;
        Integer overrideIndentRight = override.indentRight;
        Integer indentRight = overrideIndentRight == null ? base.indentRight : overrideIndentRight;
        Integer overrideIndentStart = override.indentStart;
        Integer indentStart = overrideIndentStart == null ? base.indentStart : overrideIndentStart;
        Integer overrideIndentEnd = override.indentEnd;
        Integer indentEnd = overrideIndentEnd == null ? base.indentEnd : overrideIndentEnd;
        Integer overrideFirstLine = override.indentFirstLine;
        Integer indentFirstLine = overrideFirstLine == null ? base.indentFirstLine : overrideFirstLine;
        Integer overrideHanging = override.indentHanging;
        Integer indentHanging = overrideHanging == null ? base.indentHanging : overrideHanging;
        Integer overrideSpacingBefore = override.spacingBefore;
        Integer spacingBefore = overrideSpacingBefore == null ? base.spacingBefore : overrideSpacingBefore;
        Integer overrideSpacingAfter = override.spacingAfter;
        Integer spacingAfter = overrideSpacingAfter == null ? base.spacingAfter : overrideSpacingAfter;
        Boolean overrideKeepLines = override.keepLines;
        Boolean keepLines = overrideKeepLines == null ? base.keepLines : overrideKeepLines;
        Boolean overridePageBreak = override.pageBreakBefore;
        Boolean pageBreakBefore = overridePageBreak == null ? base.pageBreakBefore : overridePageBreak;
        Boolean overrideWidowControl = override.widowControl;
        Boolean widowControl = overrideWidowControl == null ? base.widowControl : overrideWidowControl;
        Double overrideLineMultiple = override.lineSpacingMultiple;
        // An explicit exact spacing and a multiple exclude each other.
        Integer lineExact = overrideLineMultiple != null ? null : overrideLineExact == null ? base.lineSpacingExact : overrideLineExact;
        // Example: base exact 240 with override multiple 1.5 yields exact null and multiple 1.5;
        // base multiple 1.15 with override exact 360 yields exact 360 and multiple null. With
        // neither set in override, both values come from base.
        Double lineMultiple = overrideLineExact != null ? null : overrideLineMultiple == null ? base.lineSpacingMultiple : overrideLineMultiple;
        Boolean lineAtLeast;
        // An override multiple also clears the at-least flag; otherwise the override's flag wins
        // over the base's.
        if (overrideLineMultiple != null) {
            lineAtLeast = null;
        } else {
            Boolean overrideAtLeast = override.lineSpacingAtLeast;
            lineAtLeast = overrideAtLeast == null ? base.lineSpacingAtLeast : overrideAtLeast;
        }
        Boolean overrideSpacingAuto = override.spacingAuto;
        Boolean spacingAuto = overrideSpacingAuto == null ? base.spacingAuto : overrideSpacingAuto;
        Boolean overrideBidi = override.bidi;
        Boolean bidi = overrideBidi == null ? base.bidi : overrideBidi;
        Boolean overrideSuppressNumbers = override.suppressLineNumbers;
        Boolean suppressLineNumbers = overrideSuppressNumbers == null ? base.suppressLineNumbers : overrideSuppressNumbers;
        Integer overrideOutline = override.outlineLevel;
        Integer outlineLevel = overrideOutline == null ? base.outlineLevel : overrideOutline;
        Boolean overrideMirror = override.mirrorIndents;
        Boolean mirrorIndents = overrideMirror == null ? base.mirrorIndents : overrideMirror;
        Boolean overrideHyphens = override.suppressAutoHyphens;
        Boolean suppressAutoHyphens = overrideHyphens == null ? base.suppressAutoHyphens : overrideHyphens;
        Boolean overrideContextual = override.contextualSpacing;
        Boolean contextualSpacing = overrideContextual == null ? base.contextualSpacing : overrideContextual;
        Boolean overrideAdjust = override.adjustRightIndent;
        Boolean adjustRightIndent = overrideAdjust == null ? base.adjustRightIndent : overrideAdjust;
        Boolean overrideWordWrap = override.wordWrap;
        Boolean wordWrap = overrideWordWrap == null ? base.wordWrap : overrideWordWrap;
        RunFormat runProperties = mergeRunFormat(base.runProperties, override.runProperties);
        List overrideTabs = override.tabs;
        // An empty override tab list counts as unset, so base.tabs are inherited; a non-empty
        // override list replaces them entirely and an override cannot clear inherited tabs to an
        // empty list.
        if (overrideTabs.isEmpty()) {
            overrideTabs = null;
        }
        List tabs = overrideTabs == null ? base.tabs : overrideTabs;
        return new ParagraphFormat(styleId, justification, keepNext, numbering, shading, borders, indentLeft, indentRight,
                indentStart, indentEnd, indentFirstLine, indentHanging, spacingBefore, spacingAfter, keepLines,
                pageBreakBefore, widowControl, lineExact, lineMultiple, bidi, suppressLineNumbers, outlineLevel,
                mirrorIndents, suppressAutoHyphens, contextualSpacing, adjustRightIndent, wordWrap, runProperties, tabs,
                lineAtLeast, spacingAuto, 536870912);
    }

    /**
     * Layers override run properties on base. Most fields take the override value when non-null
     * and the base value otherwise, but several fields move as groups so a partial override cannot
     * pair values from two levels: underline with its style and color, color with colorTheme,
     * highlight with highlightTheme, fontName with fontTheme, and fontSize with fontSizeText.
     * Hidden state is carried as an explicit value plus a toggle and combined at the end by
     * Toggles.resolve.
     */
    public static RunFormat mergeRunFormat(RunFormat base, RunFormat override) {
        Boolean toggle = base.hiddenToggle;
        Boolean overrideHidden = override.hidden;
        String overrideSizeText = override.fontSizeText;
        Boolean overrideToggle = override.hiddenToggle;
        String overrideFontTheme = override.fontTheme;
        String overrideHighlightTheme = override.highlightTheme;
        String overrideColorTheme = override.colorTheme;
        String overrideFont = override.fontName;
        boolean hasFont = !(overrideFont == null && overrideFontTheme == null);
        // The starting hidden value is base.hiddenOverride when set; otherwise base.hidden, which
        // is cleared when base carries a toggle.
        Boolean hidden = base.hiddenOverride;
        Integer fontSize = null;
        if (hidden == null) {
            hidden = base.hidden;
            if (toggle != null) {
                hidden = null;
            }
        }
        Boolean overrideExplicit = override.hiddenOverride;
        // Override changes the hidden value only when it has an explicit hiddenOverride, or a
        // plain hidden value without a toggle of its own; an override toggle replaces the base
        // toggle separately just below.
        if (overrideExplicit != null || overrideHidden != null && overrideToggle == null) {
            if (overrideExplicit == null) {
                if (overrideToggle != null) {
                    overrideHidden = null;
                }
            } else {
                overrideHidden = overrideExplicit;
            }
            hidden = overrideHidden;
        }
        if (overrideToggle != null) {
            toggle = overrideToggle;
        }
        Boolean overrideBold = override.bold;
        Boolean bold = overrideBold == null ? base.bold : overrideBold;
        Boolean overrideItalic = override.italic;
        Boolean italic = overrideItalic == null ? base.italic : overrideItalic;
        Boolean overrideUnderline = override.underline;
        Boolean underline = overrideUnderline == null ? base.underline : overrideUnderline;
        // Underline style and color follow the side that set underline: with override.underline
        // set, the override's style and color are taken even when they are null.
        String underlineStyle = overrideUnderline != null ? override.underlineStyle : base.underlineStyle;
        String underlineColor = overrideUnderline != null ? override.underlineColor : base.underlineColor;
        Boolean overrideStrike = override.strike;
        Boolean strike = overrideStrike == null ? base.strike : overrideStrike;
        Boolean overrideDoubleStrike = override.doubleStrike;
        Boolean doubleStrike = overrideDoubleStrike == null ? base.doubleStrike : overrideDoubleStrike;
        Boolean overrideAllCaps = override.allCaps;
        Boolean allCaps = overrideAllCaps == null ? base.allCaps : overrideAllCaps;
        Boolean overrideSmallCaps = override.smallCaps;
        Boolean smallCaps = overrideSmallCaps == null ? base.smallCaps : overrideSmallCaps;
        Boolean resolvedHidden = Toggles.resolve(hidden, toggle);
        Boolean overrideOutline = override.outline;
        Boolean outline = overrideOutline == null ? base.outline : overrideOutline;
        Boolean overrideShadow = override.shadow;
        Boolean shadow = overrideShadow == null ? base.shadow : overrideShadow;
        Boolean overrideEmboss = override.emboss;
        Boolean emboss = overrideEmboss == null ? base.emboss : overrideEmboss;
        Boolean overrideImprint = override.imprint;
        Boolean imprint = overrideImprint == null ? base.imprint : overrideImprint;
        String overrideVerticalAlign = override.verticalAlign;
        String verticalAlign = overrideVerticalAlign == null ? base.verticalAlign : overrideVerticalAlign;
        Boolean overrideRtl = override.rightToLeft;
        Boolean rightToLeft = overrideRtl == null ? base.rightToLeft : overrideRtl;
        String overrideLanguage = override.language;
        String language = overrideLanguage == null ? base.language : overrideLanguage;
        String overrideEastAsian = override.eastAsianLanguage;
        String eastAsianLanguage = overrideEastAsian == null ? base.eastAsianLanguage : overrideEastAsian;
        String overrideBidiLanguage = override.bidiLanguage;
        String bidiLanguage = overrideBidiLanguage == null ? base.bidiLanguage : overrideBidiLanguage;
        Integer overrideSpacing = override.characterSpacing;
        Integer characterSpacing = overrideSpacing == null ? base.characterSpacing : overrideSpacing;
        Integer overrideShift = override.baselineShift;
        Integer baselineShift = overrideShift == null ? base.baselineShift : overrideShift;
        Boolean overrideNoProof = override.noProof;
        Boolean noProof = overrideNoProof == null ? base.noProof : overrideNoProof;
        Boolean overrideWebHidden = override.webHidden;
        Boolean webHidden = overrideWebHidden == null ? base.webHidden : overrideWebHidden;
        Boolean overrideSpecVanish = override.specVanish;
        Boolean specVanish = overrideSpecVanish == null ? base.specVanish : overrideSpecVanish;
        String overrideColor = override.color;
        // If override sets either color or colorTheme, both come from override, so an override
        // theme color is never combined with a base color value; the highlight pair on the next
        // two lines follows the same rule.
        String color = overrideColor == null && overrideColorTheme == null ? base.color : overrideColor;
        String colorTheme = overrideColor == null && overrideColorTheme == null ? base.colorTheme : overrideColorTheme;
        String overrideHighlight = override.highlight;
        String highlight = overrideHighlight == null && overrideHighlightTheme == null ? base.highlight : overrideHighlight;
        String highlightTheme = overrideHighlight == null && overrideHighlightTheme == null ? base.highlightTheme : overrideHighlightTheme;
        String overrideShading = override.shading;
        String shading = overrideShading == null ? base.shading : overrideShading;
        Integer overrideKerning = override.kerning;
        Integer kerning = overrideKerning == null ? base.kerning : overrideKerning;
        Integer overrideScale = override.widthScale;
        Integer widthScale = overrideScale == null ? base.widthScale : overrideScale;
        // hasFont is true when override sets fontName or fontTheme; both then come from override,
        // one of them possibly null.
        String fontName = !hasFont ? base.fontName : overrideFont;
        String fontTheme = !hasFont ? base.fontTheme : overrideFontTheme;
        Boolean overrideComplex = override.complexScript;
        Boolean complexScript = overrideComplex == null ? base.complexScript : overrideComplex;
        String overrideEmphasis = override.emphasisMark;
        String emphasisMark = overrideEmphasis == null ? base.emphasisMark : overrideEmphasis;
        Integer overrideFontSize = override.fontSize;
        // Cases: override fontSize set without fontSizeText gives text null and the override size;
        // only override fontSizeText set gives that text and size null; neither set keeps the base
        // text and base size.
        String fontSizeText = overrideFontSize != null ? null : overrideSizeText != null ? overrideSizeText : base.fontSizeText;
        if (overrideSizeText == null) {
            if (overrideFontSize != null) {
                fontSize = overrideFontSize;
            } else {
                fontSize = base.fontSize;
            }
        }
        String overrideStyleId = override.styleId;
        String styleId = overrideStyleId == null ? base.styleId : overrideStyleId;
        // The last two arguments carry the unresolved hidden value and toggle alongside the value
        // resolved above.
        return new RunFormat(bold, italic, underline, underlineStyle, underlineColor, strike, doubleStrike, allCaps,
                smallCaps, resolvedHidden, outline, shadow, emboss, imprint, verticalAlign, rightToLeft, language,
                eastAsianLanguage, bidiLanguage, characterSpacing, baselineShift, noProof, webHidden, specVanish, color,
                colorTheme, highlight, highlightTheme, shading, kerning, widthScale, fontName, fontTheme, complexScript,
                emphasisMark, fontSizeText, fontSize, styleId, hidden, toggle);
    }

    /**
     * Evaluates a LISTNUM field against per-list counters that the caller keeps across calls,
     * mutating listNumberCounters. The list name comes from FieldCodes.identifier, or "default"
     * when there is none. A \s argument sets the counter to that value and returns it; otherwise
     * the counter advances from its stored value, or from 0 when absent. Example with empty
     * counters: "LISTNUM" gives 1, again gives 2, "LISTNUM \s 5" gives 5, then "LISTNUM" gives 6.
     * Any other field code returns null.
     */
    public static String evaluateListNum(String code, LinkedHashMap listNumberCounters) {
        ArrayList tokens = tokenizeFieldCode(code);
        if (tokens != null) {
            String first = (String) ld.o_2.b1(tokens);
            String keyword;
            if (first != null) {
                Locale locale = Locale.ROOT;
                keyword = StringHelper.upperCase(locale, "ROOT", first, locale, "toUpperCase(...)");
            } else {
                keyword = null;
            }
            if (ae.l_2.c(keyword, "LISTNUM")) {
                String listName = FieldCodes.identifier(tokens);
                if (listName == null) {
                    listName = "default";
                }
                // The number style from any \* switch shapes only the returned text; the stored
                // counter stays an integer.
                NumberStyle style = parseNumberStyle(tokens);
                Number startAt = switchArgument("\\s", tokens);
                if (startAt != null) {
                    int value = startAt.intValue();
                    listNumberCounters.put(listName, value);
                    return style.format(value);
                }
                Integer current = (Integer) listNumberCounters.get(listName);
                int value;
                if (current != null) {
                    value = current;
                } else {
                    value = 0;
                }
                value++;
                listNumberCounters.put(listName, value);
                return style.format(value);
            }
        }
        return null;
    }

    /**
     * Evaluates a SEQ field against per-sequence counters shared across calls; unlike LISTNUM, a
     * code without a sequence name returns null. Priority is \r, then \c, then a plain advance.
     * Example for Figure with empty counters: "SEQ Figure" gives 1, "SEQ Figure" gives 2, "SEQ
     * Figure \c" gives 2 again without storing, and "SEQ Figure \r 10" gives 10 and stores 10.
     */
    public static String evaluateSeq(String code, LinkedHashMap sequenceCounters) {
        ArrayList tokens = tokenizeFieldCode(code);
        if (tokens != null) {
            String first = (String) ld.o_2.b1(tokens);
            String keyword;
            if (first != null) {
                Locale locale = Locale.ROOT;
                keyword = StringHelper.upperCase(locale, "ROOT", first, locale, "toUpperCase(...)");
            } else {
                keyword = null;
            }
            if (ae.l_2.c(keyword, "SEQ")) {
                String sequenceName = FieldCodes.identifier(tokens);
                if (sequenceName != null) {
                    NumberStyle style = parseNumberStyle(tokens);
                    Number resetTo = switchArgument("\\r", tokens);
                    if (resetTo != null) {
                        int value = resetTo.intValue();
                        sequenceCounters.put(sequenceName, value);
                        return style.format(value);
                    }
                    // A \c on a sequence with no counter yet shows 1 without storing anything, so
                    // the next plain SEQ still yields 1.
                    boolean empty = tokens.isEmpty();
                    int fallback = 1;
                    if (!empty) {
                        for (String token : (ArrayList<String>) tokens) {
                            // \c repeats the current number without advancing it
                            if (ie.t_2.I0(token, "\\c", true)) {
                                Integer current = (Integer) sequenceCounters.get(sequenceName);
                                return style.format(current != null ? current.intValue() : fallback);
                            }
                        }
                    }
                    Integer current = (Integer) sequenceCounters.get(sequenceName);
                    int next = (current != null ? current.intValue() : 0) + 1;
                    sequenceCounters.put(sequenceName, next);
                    return style.format(next);
                }
            }
        }
        return null;
    }

    /**
     * Formats notes as a "Notes" heading followed by one "[id] text" line per note in list order,
     * for example "Notes\n[1] First\n[2] Second". An empty list gives no heading at all.
     * extractTextWithLimit builds the same lines incrementally.
     */
    public static String formatNotes(List notes) {
        if (notes.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder("Notes");
        for (DocxNote note : (List<DocxNote>) notes) {
            builder.append("\n[");
            builder.append(note.id);
            builder.append("] ");
            builder.append(note.content.text());
        }
        return builder.toString();
    }

    /**
     * Collects one range per match, in increasing order. Each ie.m_2.k1 call starts at the end of
     * the previous match, so reported matches do not overlap. Each range is built by w7.u_2.v0
     * from the start index and start plus find's length; replaceTextInXml reads them back with
     * getFirst and getLast.
     */
    public static ArrayList findAllMatches(String text, String find, boolean ignoreCase) {
        ArrayList ranges = new ArrayList<>();
        for (int index = ie.m_2.k1(text, find, 0, ignoreCase); index >= 0; index = ie.m_2.k1(text, find, find.length() + index, ignoreCase)) {
            ranges.add(w7.u_2.v0(index, find.length() + index));
        }
        return ranges;
    }

    /**
     * Parses word/numbering.xml with a NumberingHandler and packages its four collections into
     * DocxNumbering. Each per-definition level map is passed through ld.b0_2.I0 on its own, as are
     * the two top-level maps. Returns null when parseEntry reports false.
     */
    public static DocxNumbering readNumbering(OoxmlPackage pkg) {
        NumberingHandler handler = new NumberingHandler();
        if (pkg.parseEntry("word/numbering.xml", handler, true)) {
            Map abstractDefinitions = ld.b0_2.I0(handler.abstractDefinitions);
            Map instances = ld.b0_2.I0(handler.instances);
            LinkedHashMap abstractLevels = handler.abstractLevels;
            Map abstractLevelCopies = new LinkedHashMap<>(ld.c0_2.u0(abstractLevels.size()));
            for (Map.Entry entry : (Set<Map.Entry>) abstractLevels.entrySet()) {
                // Keys keep the handler's insertion order because the target is a LinkedHashMap.
                abstractLevelCopies.put(entry.getKey(), ld.b0_2.I0((Map) entry.getValue()));
            }
            LinkedHashMap instanceLevels = handler.instanceLevels;
            Map instanceLevelCopies = new LinkedHashMap<>(ld.c0_2.u0(instanceLevels.size()));
            for (Map.Entry entry : (Set<Map.Entry>) instanceLevels.entrySet()) {
                instanceLevelCopies.put(entry.getKey(), ld.b0_2.I0((Map) entry.getValue()));
            }
            return new DocxNumbering(abstractDefinitions, instances, abstractLevelCopies, instanceLevelCopies);
        }
        return null;
    }

    /**
     * Parses word/styles.xml with a StylesHandler and wraps the style map with the default run and
     * paragraph properties. Returns null when parseEntry reports false; resolveParagraphFormat and
     * resolveRunFormat accept null styles and then use only the paragraph's own properties.
     */
    public static DocxStyles readStyles(OoxmlPackage pkg) {
        StylesHandler handler = new StylesHandler();
        if (pkg.parseEntry("word/styles.xml", handler, true)) {
            return new DocxStyles(ld.b0_2.I0(handler.styles), handler.defaultRunProperties, handler.defaultParagraphProperties);
        }
        return null;
    }

    /**
     * Extracts each part in order with the same properties, bookmarks, styles, name and size,
     * drops texts the ie.m_2.q1 test flags, and joins the rest with newlines through ld.o_2.h1.
     */
    public static String renderParts(List sections, Bounds options, Map bookmarks, DocxStyles styles, String fileName, long fileBytes) {
        ArrayList rendered = new ArrayList<>(ld.p_2.y0(sections, 10));
        for (DocxDocumentPart section : (List<DocxDocumentPart>) sections) {
            rendered.add(section.extractText(options, bookmarks, styles, fileName, fileBytes));
        }
        ArrayList candidates = new ArrayList<>();
        for (Object item : rendered) {
            if (!ie.m_2.q1((String) item)) {
                candidates.add(item);
            }
        }
        return ld.o_2.h1(candidates, "\n", null, null, null, 62);
    }

    /**
     * Replaces find with replace in one story part and returns a PdfParser holding the new XML,
     * the replacement count and a list of (paragraph index, missed matches) pairs, which
     * replaceAllInDocument reads as text, count and entries. Unparsable XML, or a document without
     * a root, comes back unchanged with count 0. Paragraphs that TrackedTextEditor can read are
     * replaced exactly or the call throws; other paragraphs fall back to run-by-run replacement
     * and report what they miss.
     */
    public static PdfParser replaceTextInXml(String xml, String find, String replace, boolean ignoreCase) {
        OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
        Document doc = XmlDom.tryParse(xml);
        Iterable emptyList = ld.v_2.h;
        if (doc == null) {
            return new PdfParser(xml, 0, emptyList, 12);
        }
        Element root = doc.getDocumentElement();
        if (root == null) {
            return new PdfParser(xml, 0, emptyList, 12);
        }
        // Text elements are grouped under their nearest enclosing paragraph; IdentityHashMap keys
        // the groups by node identity rather than by equals.
        IdentityHashMap<Element, List<Element>> byParagraph = new IdentityHashMap<>();
        ArrayList<Element> directChildren = new ArrayList<>();

        Iterator<?> it = XmlDom.textElements(root).iterator();
        while (it.hasNext()) {
            Element run = (Element) it.next();
            Node parent = run.getParentNode();
            Element paragraph = null;
            // Walks up past non-element nodes until an element whose tag
            // StringHelper.matchesTagName accepts as p, or until the parent chain ends, which
            // leaves paragraph null.
            while (true) {
                if (parent != null) {
                    if (!(parent instanceof Element)) {
                        parent = parent.getParentNode();
                        continue;
                    } else {
                        OfficeXmlParseLimits parentLimits = XmlDom.DEFAULT_LIMITS;
                        Element el = (Element) parent;
                        if (StringHelper.matchesTagName(el, "getTagName(...)", ':', "p")) {
                            paragraph = el;
                        } else {
                            parent = parent.getParentNode();
                            continue;
                        }
                    }
                }
                break;
            }
            // Text with no enclosing paragraph is handled after the paragraph loop.
            if (paragraph == null) {
                directChildren.add(run);
            } else {
                List<Element> children = byParagraph.get(paragraph);
                if (children == null) {
                    children = new ArrayList<>();
                    byParagraph.put(paragraph, children);
                }
                children.add(run);
            }
        }
        int total = 0;
        ArrayList skipped = new ArrayList<>();
        OfficeXmlParseLimits paragraphLimits = XmlDom.DEFAULT_LIMITS;
        // paragraphIndex counts every p descendant in document order, including paragraphs without
        // matches, so indices in skipped entries and error messages line up with
        // XmlDom.findDescendants(root, "p") as locateVisualText uses it.
        Iterator<?> itParagraphs = XmlDom.findDescendants(root, "p").iterator();
        int paragraphIndex = 0;
        while (itParagraphs.hasNext()) {
            int paragraphIdx = paragraphIndex;
            paragraphIndex++;
            Element paragraph = (Element) itParagraphs.next();
            String paragraphText = TrackedTextEditor.getParagraphText(paragraph);

            if (paragraphText != null) {
                ArrayList ranges = findAllMatches(paragraphText, find, ignoreCase);
                if (!ranges.isEmpty()) {
                    // expectedAll is the paragraph text with every match replaced, used afterwards
                    // to verify the DOM edits. Example: "cat and cat" with cat replaced by dog
                    // gives "dog and dog".
                    StringBuilder expectedBuilder = new StringBuilder();
                    int cursor = 0;
                    Iterator<?> itRanges = ranges.iterator();
                    while (itRanges.hasNext()) {
                        kotlin.ranges.IntProgression r = (kotlin.ranges.IntRange) itRanges.next();
                        expectedBuilder.append(paragraphText, cursor, r.getFirst());
                        expectedBuilder.append(replace);
                        cursor = r.getLast() + 1;
                    }
                    String expectedAll = expectedBuilder.append(paragraphText, cursor, paragraphText.length()).toString();
                    List runTags = TrackedTextEditor.runTags;
                    int replaceResult = -1;

                    // Replace from the last match backwards so earlier offsets stay valid.
                    applyReplacements: {
                        if (TrackedTextEditor.getParagraphText(paragraph) != null) {
                            Iterator<?> itReverse = ld.o_2.J1(ranges, new OrderComparator(7)).iterator();
                            while (itReverse.hasNext()) {
                                kotlin.ranges.IntProgression r = (kotlin.ranges.IntRange) itReverse.next();
                                // The paragraph text is read again before each range because the
                                // previous replacement changed the DOM; a range that no longer
                                // fits that text stops the loop with replaceResult still -1.
                                TextContent info = TrackedTextEditor.readParagraphText(paragraph, false);
                                if (info == null) break applyReplacements;
                                String inner = info.text;
                                if (inner == null) break applyReplacements;
                                
                                if (r.getFirst() < 0 || r.getLast() >= inner.length() || !TrackedTextEditor.replaceTextRange(doc, paragraph, inner, r.getFirst(), r.getLast() + 1, replace)) {
                                    break applyReplacements;
                                }
                            }
                            replaceResult = 1;
                        }
                    }

                    // Any failed step, or a final text that differs from expectedAll, throws;
                    // replaceAllInDocument lets the exception propagate, so no archive is built
                    // for the document.
                    if (replaceResult < 0 || !ae.l_2.c(TrackedTextEditor.getParagraphText(paragraph), expectedAll)) {
                        String errStr = RegexOutlines.appendNumber(paragraphIdx, "the replacement could not be applied exactly in paragraph ").toString();
                        throw new IllegalArgumentException(errStr);
                    }
                    // Every range of a verified paragraph counts as replaced.
                    int totalAdvance = ranges.size();
                    total += totalAdvance;
                }
            } else {
                // Fallback for paragraphs without tracked text: matches are counted on the runs'
                // text joined by ld.o_2.h1 with RunTextMapper, but replaced run by run, so a match
                // split across runs is counted as missed. Example: if the mapper yields run texts
                // "ca" and "t", find "cat" gives one original match, zero local replacements and
                // an entry (index, 1).
                Iterable iterableRuns = byParagraph.get(paragraph);
                if (iterableRuns == null) {
                    iterableRuns = emptyList;
                }

                String concat = ld.o_2.h1(iterableRuns, "", null, null, new RunTextMapper(4), 30);
                int originalMatches = findAllMatches(concat, find, ignoreCase).size();
                int localReplaced = 0;
                Iterator<?> itRunsInner = iterableRuns.iterator();
                while (itRunsInner.hasNext()) {
                    localReplaced += replaceInParagraph(doc, (Element) itRunsInner.next(), find, replace, ignoreCase);
                }

                total += localReplaced;
                if (originalMatches > localReplaced) {
                    skipped.add(new kotlin.Pair(paragraphIdx, originalMatches - localReplaced));
                }
            }
        }

        // Text elements outside any paragraph
        Iterator<Element> itDirect = directChildren.iterator();
        // Direct text elements add to the total but never to skipped, since they have no paragraph
        // index.
        while (itDirect.hasNext()) {
            total += replaceInParagraph(doc, itDirect.next(), find, replace, ignoreCase);
        }

        // The DOM is serialized only when something changed; otherwise the original string itself
        // is returned.
        String outXml = xml;
        if (total > 0) {
            OfficeXmlParseLimits outputLimits = XmlDom.DEFAULT_LIMITS;
            outXml = XmlDom.toXmlString(doc);
        }
        
        return new PdfParser(outXml, total, skipped, 12);
    }

    // Converts 1, 2, ... to A, B, ..., Z, AA, AB, ...
    public static final String columnLetters(int number) {
        // Bijective base 26: decrementing before each digit makes 26 map to Z instead of a
        // two-letter result. Example 28: 27 gives B and leaves 1, then 0 gives A, so the result is
        // AB; 26 gives Z. Zero and negative numbers come back as decimal text.
        if (number <= 0) {
            return String.valueOf(number);
        }
        StringBuilder builder = new StringBuilder();
        for (; number > 0; number /= 26) {
            // The decrement happens before the remainder and the division, which is what shifts
            // the digits from 0..25 onto A..Z.
            number--;
            builder.insert(0, (char) (number % 26 + 65));
        }
        return builder.toString();
    }

    /**
     * Both callers pass a single text element, whose whole text content is rewritten with every
     * match replaced. The returned count comes from findAllMatches on the old text, and 0 means
     * the element was not touched.
     */
    public static int replaceInParagraph(Document doc, Element paragraph, String find, String replace, boolean ignoreCase) {
        OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
        String paragraphText = XmlDom.getTextContent(paragraph);
        int replacements = findAllMatches(paragraphText, find, ignoreCase).size();
        if (replacements == 0) {
            return 0;
        }

        String replacedText = ie.t_2.M0(paragraphText, find, replace, ignoreCase);
        XmlDom.setTextContent(replacedText, doc, paragraph);

        // xml:space="preserve" is set or removed to match the new text, so the attribute follows
        // the replaced content rather than the old one.
        boolean requiresPreserve = XmlDom.needsWhitespacePreservation(replacedText);
        if (requiresPreserve) {
            paragraph.setAttribute("xml:space", "preserve");
        } else {
            paragraph.removeAttribute("xml:space");
        }

        return replacements;
    }

    // Degrees; values with an "fd" suffix are in 1/65536 of a degree.
    public static final double parseAngle(String value) {
        // Results keep the sign and wrap with Java's %, so "-450" gives -90.0 and "5898240fd"
        // gives 90.0, since 5898240 / 65536 = 90. A null or unparsable value, or an infinite or
        // NaN number, gives 0.0.
        Set shapeTypes = VmlShapes.shapeTypes;
        if (value != null) {
            Double parsed = ie.s_2.z0(ie.m_2.F1(value, "fd"));
            if (parsed != null) {
                double degrees = parsed;
                if (Math.abs(degrees) <= Double.MAX_VALUE) {
                    return (ie.t_2.G0(value, "fd", false) ? degrees / 65536 : degrees) % 360;
                }
            }
        }
        return 0.0;
    }

    /**
     * Computes a paragraph's effective format: document defaults, then each style of its basedOn
     * chain from the farthest ancestor down, then the paragraph's own properties, each layer
     * applied with mergeParagraphFormat. Without an explicit style id, the first paragraph-type
     * style marked default drives the chain. Example: own style Heading1 based on Normal merges
     * defaults, Normal, Heading1, then own properties.
     */
    public static ResolvedParagraph resolveParagraphFormat(DocxParagraph paragraph, DocxStyles styles) {
        ParagraphFormat own = paragraph.properties;
        ParagraphFormat resolved;
        // Without styles or document defaults, merging starts from an all-null format.
        if (styles == null || (resolved = styles.defaultParagraphProperties) == null) {
            resolved = new ParagraphFormat(null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, -1);
        }
        String styleId = own.styleId;
        String ownStyleId = own.styleId;
        String styleName = null;
        // A default style found here drives only the chain; the returned name is looked up from
        // the paragraph's own style id.
        if (styleId == null) {
            if (styles != null) {
                Collection collection = styles.stylesById.values();
                if (collection != null) {
                    DocxStyle defaultStyle = null;
                    for (Object item : (Iterable) collection) {
                        DocxStyle candidate = (DocxStyle) item;
                        if (candidate.isDefault && ae.l_2.c(candidate.type, "paragraph")) {
                            defaultStyle = candidate;
                            break;
                        }
                    }
                    if (defaultStyle != null) {
                        styleId = defaultStyle.id;
                    } else {
                        styleId = null;
                    }
                } else {
                    styleId = null;
                }
            } else {
                styleId = null;
            }
        }
        List chain;
        // Unlike styleChain, this walk does not check each style's type, and it also stops at a
        // missing style, a repeated id or 256 styles.
        if (styleId != null && styles != null) {
            ArrayList collected = new ArrayList<>(256);
            chain = collected;
            HashSet seen = new HashSet<>();
            DocxStyle style;
            // Follows basedOn links, stopping at cycles or after 256 styles.
            for (; styleId != null && collected.size() < 256 && seen.add(styleId); styleId = style.basedOn) {
                style = styles.find(styleId);
                if (style == null) {
                    break;
                }
                collected.add(style);
            }
            // Reversed so the farthest ancestor is merged first and nearer styles override it.
            Collections.reverse(chain);
        } else {
            chain = ld.v_2.h;
        }
        for (DocxStyle style : (List<DocxStyle>) chain) {
            resolved = mergeParagraphFormat(resolved, style.paragraphProperties);
        }
        ParagraphFormat merged = mergeParagraphFormat(resolved, own);
        DocxStyle ownStyle;
        if (styles != null) {
            ownStyle = styles.find(ownStyleId);
        } else {
            ownStyle = null;
        }
        // The result's style id is the paragraph's explicit id when present, otherwise whatever
        // the merge produced.
        return new ResolvedParagraph(ParagraphFormat.copy(merged, ownStyleId == null ? merged.styleId : ownStyleId, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, -2), ownStyle != null ? ownStyle.name : styleName);
    }

    /**
     * Turns a color value into a PptxColorSpec holding six hex digits, or null. Keys the ie.m_2.P1
     * test accepts against '#' use the text from ie.m_2.b1(1, key); other keys are looked up among
     * the 16 named colors, then replaced by fallback, and with neither null is returned. The
     * fallback passes the same expansion and checks. Examples: "#f80" becomes ff8800, "#12345"
     * fails the length check.
     */
    public static final PptxColorSpec parseColor(String value, String fallback) {
        Set shapeTypes = VmlShapes.shapeTypes;
        String key;
        if (value != null) {
            key = ie.m_2.a2(value, ' ', value).toLowerCase(Locale.ROOT);
        } else {
            key = null;
        }
        Map namedColors = ld.b0_2.A0(new kotlin.Pair[]{
                new kotlin.Pair("black", "000000"),
                new kotlin.Pair("white", "FFFFFF"),
                new kotlin.Pair("red", "FF0000"),
                new kotlin.Pair("green", "008000"),
                new kotlin.Pair("blue", "0000FF"),
                new kotlin.Pair("yellow", "FFFF00"),
                new kotlin.Pair("silver", "C0C0C0"),
                new kotlin.Pair("gray", "808080"),
                new kotlin.Pair("navy", "000080"),
                new kotlin.Pair("purple", "800080"),
                new kotlin.Pair("lime", "00FF00"),
                new kotlin.Pair("aqua", "00FFFF"),
                new kotlin.Pair("fuchsia", "FF00FF"),
                new kotlin.Pair("maroon", "800000"),
                new kotlin.Pair("teal", "008080"),
                new kotlin.Pair("olive", "808000")});
        String hex;
        // The key was lower-cased, so hex taken from a '#' value is lower-case while table values
        // are upper-case.
        if (key != null && ie.m_2.P1(key, '#')) {
            hex = ie.m_2.b1(1, key);
        } else {
            hex = (String) namedColors.get(key);
            if (hex == null) {
                if (fallback == null) {
                    return null;
                }
                hex = fallback;
            }
        }
        // Expands the short form "abc" to "aabbcc".
        if (hex.length() == 3) {
            ArrayList doubled = new ArrayList<>();
            for (int index = 0; index < hex.length(); index++) {
                char ch = hex.charAt(index);
                ld.t_2.C0(doubled, w7.u_2.d0(new Character[]{ch, ch}));
            }
            hex = ld.o_2.h1(doubled, "", null, null, null, 62);
        }
        // The result must be exactly six characters, each accepted by ce.b_2.q with radix 16;
        // otherwise null.
        boolean valid = hex.length() == 6;
        for (int index = 0; valid && index < hex.length(); index++) {
            if (ce.b_2.q(hex.charAt(index), 16) == null) {
                valid = false;
            }
        }
        if (!valid) {
            hex = null;
        }
        if (hex != null) {
            return new PptxColorSpec(hex, null, 0, 0, 0, 0, 0, 510);
        }
        return null;
    }

    /**
     * Computes a run's effective format in increasing priority: document run defaults, the
     * paragraph's own run properties, the paragraph style chain's run properties, the character
     * style chain's, and finally the run's direct properties.
     */
    public static RunFormat resolveRunFormat(RunFormat properties, DocxStyles styles, String paragraphStyleId, RunFormat paragraphRunFormat) {
        RunFormat resolved;
        if (styles == null || (resolved = styles.defaultRunProperties) == null) {
            resolved = new RunFormat(null, null, null, null, null, null, null, null, -1, 255);
        }
        if (paragraphRunFormat != null) {
            resolved = mergeRunFormat(resolved, paragraphRunFormat);
        }
        // Each style id is first passed through resolveStyleId, so a missing or wrong-type id
        // falls back to the default style of that type before styleChain walks basedOn.
        for (DocxStyle style : (List<DocxStyle>) styleChain(resolveStyleId(paragraphStyleId, styles, "paragraph"), styles, "paragraph")) {
            resolved = mergeRunFormat(resolved, style.runProperties);
        }
        for (DocxStyle style : (List<DocxStyle>) styleChain(resolveStyleId(properties.styleId, styles, "character"), styles, "character")) {
            resolved = mergeRunFormat(resolved, style.runProperties);
        }
        return mergeRunFormat(resolved, properties);
    }

    /**
     * A null value reads as "1", which parseFraction turns into 100000; the result then goes to
     * w7.u_2.A with the bounds 0 and 100000. Example: "0.5" gives 50000.
     */
    public static final int parseOpacity(String value) {
        Set shapeTypes = VmlShapes.shapeTypes;
        return w7.u_2.A(parseFraction(value == null ? "1" : value), 0, 100000);
    }

    /**
     * With bit 4 of mask set, the paragraph style id is replaced by null before resolution; no
     * paragraph run format is applied in either case.
     */
    public static RunFormat resolveRunFormatDefaults(RunFormat properties, DocxStyles styles, String paragraphStyleId, int mask) {
        return resolveRunFormat(properties, styles, (mask & 4) != 0 ? null : paragraphStyleId, null);
    }

    /**
     * Parses an "x,y" or "x y" pair into doubles and returns fallback unchanged unless splitting
     * on commas and whitespace yields exactly two parts. Each coordinate is read as a plain number
     * first, then as a length through parseLengthEmu divided by 9525, which turns EMUs back into
     * pixels, and finally taken from the matching coordinate of fallback.
     */
    public static final kotlin.Pair parsePoint(String value, kotlin.Pair fallback) {
        Set shapeTypes = VmlShapes.shapeTypes;
        if (value != null) {
            String trimmed = ie.m_2.l2(value).toString();
            if (trimmed != null) {
                List parts = Strings.split(0, "[,\\s]+", trimmed);
                if (parts.size() == 2) {
                    Double parsedX = Numbers.parseDouble((String) parts.get(0));
                    Double scaledY = null;
                    double x;
                    if (parsedX == null) {
                        // Example: if Numbers.parseDouble rejects "10pt", it becomes 127000 / 9525
                        // = 13.333 pixels.
                        Double emuX = parseLengthEmu((String) parts.get(0));
                        if (emuX != null) {
                            parsedX = emuX / 9525;
                        } else {
                            parsedX = null;
                        }
                        if (parsedX == null) {
                            x = ((Number) fallback.getFirst()).doubleValue();
                        } else {
                            x = parsedX;
                        }
                    } else {
                        x = parsedX;
                    }
                    Double boxedX = x;
                    Double parsedY = Numbers.parseDouble((String) parts.get(1));
                    double y;
                    if (parsedY != null) {
                        y = parsedY;
                    } else {
                        Double emuY = parseLengthEmu((String) parts.get(1));
                        if (emuY != null) {
                            scaledY = emuY / 9525;
                        }
                        y = scaledY != null ? scaledY.doubleValue() : ((Number) fallback.getSecond()).doubleValue();
                    }
                    Double boxedY = y;
                    fallback = new kotlin.Pair(boxedX, boxedY);
                }
            }
        }
        return fallback;
    }

    /**
     * Runs function on the main story XML and writes its result back as word/document.xml. Every
     * throwable, including the refusals thrown here, is captured through w7.u_2.H and turned into
     * a null return, so callers see null for a refusal, a nonstandard main part and an I/O error
     * alike. When the function returns the same text, no archive is built and the result comes
     * from wd.j_2.U0(path).
     */
    public static byte[] editMainDocumentWith(File path, Function1 function) {
        Object result;
        try {
            OoxmlPackage pkg = PackageOpener.open(14, path, null, null);
            byte[] bytes;
            try {
                ComparisonUtils.requireSafePackage(pkg);
                Set packageRelNs = WordStoryResolver.packageRelationshipNamespace;
                StoryPart mainStory = WordStoryResolver.loadMainPart(pkg, null).part;
                
                // The main part is resolved through the package relationships, and edits proceed
                // only when it is word/document.xml, because the rebuilt archive replaces that
                // fixed entry name.
                if (!ae.l_2.c(mainStory.path, "word/document.xml")) {
                    throw new IllegalArgumentException("The desktop editor cannot safely address a nonstandard Word main part.");
                }

                String mainXml = WordStoryResolver.getStoryXml(pkg, mainStory, null, 12);
                // The function receives the main story XML and must return a String; null counts
                // as a refusal.
                Object edited = function.invoke(mainXml);
                
                if (edited == null) {
                    throw new IllegalArgumentException("The main section structure refused the edit.");
                }
                String struct = (String) edited;
                
                if (!struct.equals(mainXml)) {
                    bytes = struct.getBytes(ie.a_2.a);
                } else {
                    bytes = null;
                }
            } catch (Throwable t1) {
                try {
                    throw t1;
                } finally {
                    Closeables.closeFinally(pkg, t1);
                }
            }
            pkg.close();
            if (bytes == null) {
                result = wd.j_2.U0(path);
            } else {
                ByteArrayOutputStream inst = new ByteArrayOutputStream();
                ZipWriter.writeArchive(path, inst, ld.c0_2.v0(new kotlin.Pair("word/document.xml", bytes)), null, null, true, false, 88);
                result = inst.toByteArray();
            }
        } catch (Throwable t4) {
            result = w7.u_2.H(t4);
        }
        return (byte[]) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    /**
     * Alias of parseFraction with identical results.
     */
    public static final int toFraction(String value) {
        return parseFraction(value);
    }

    /**
     * Picks the number format from the first \* switch whose next token names a known style;
     * scanning stops there. Names are case sensitive: "ROMAN" gives UpperRoman, "roman"
     * LowerRoman, "ALPHABETIC" and "ALPHA" UpperAlpha, "alphabetic" and "alpha" LowerAlpha, and
     * "arabic", "Arabic" and "ARABIC" Arabic. An unknown name such as MERGEFORMAT keeps the scan
     * going, and no match gives Arabic.
     */
    public static NumberStyle parseNumberStyle(ArrayList tokens) {
        int lastIndex = w7.u_2.U(tokens);
        int index = 0;
        while (true) {
            NumberStyle arabic = NumberStyle.Arabic;
            // The bound comes from w7.u_2.U on tokens; the loop reads tokens.get(index + 1), so it
            // relies on that bound keeping the next index inside the list.
            if (index >= lastIndex) {
                return arabic;
            }
            if (ie.t_2.I0((String) tokens.get(index), "\\*", true)) {
                String format = ie.m_2.m2((String) tokens.get(index + 1), '"');
                switch (format) {
                    case "arabic":
                        return arabic;
                    case "alphabetic":
                        return NumberStyle.LowerAlpha;
                    case "ALPHABETIC":
                        return NumberStyle.UpperAlpha;
                    case "ALPHA":
                        return NumberStyle.UpperAlpha;
                    case "ROMAN":
                        return NumberStyle.UpperRoman;
                    case "alpha":
                        return NumberStyle.LowerAlpha;
                    case "roman":
                        return NumberStyle.LowerRoman;
                    case "ARABIC":
                        return arabic;
                    case "Arabic":
                        return arabic;
                    default:
                        break;
                }
                format.equalsIgnoreCase("MERGEFORMAT");
            }
            index++;
        }
    }

    /**
     * Greedy subtraction over 13 value and symbol pairs from largest to smallest, with subtractive
     * forms such as CM and IV listed as their own entries. Example 1994: M leaves 994, CM leaves
     * 94, XC leaves 4, IV leaves 0, giving MCMXCIV. Numbers outside 1 to 3999 come back as decimal
     * text.
     */
    public static final String romanNumeral(int number) {
        if (1 <= number && number < 4000) {
            StringBuilder builder = new StringBuilder();
            kotlin.Pair[] numerals = new kotlin.Pair[]{
                    new kotlin.Pair(1000, "M"),
                    new kotlin.Pair(900, "CM"),
                    new kotlin.Pair(500, "D"),
                    new kotlin.Pair(400, "CD"),
                    new kotlin.Pair(100, "C"),
                    new kotlin.Pair(90, "XC"),
                    new kotlin.Pair(50, "L"),
                    new kotlin.Pair(40, "XL"),
                    new kotlin.Pair(10, "X"),
                    new kotlin.Pair(9, "IX"),
                    new kotlin.Pair(5, "V"),
                    new kotlin.Pair(4, "IV"),
                    new kotlin.Pair(1, "I")};
            for (kotlin.Pair numeral : (List<kotlin.Pair>) w7.u_2.d0(numerals)) {
                int numeralValue = ((Number) numeral.h).intValue();
                String symbol = (String) numeral.i;
                for (; number >= numeralValue; number -= numeralValue) {
                    builder.append(symbol);
                }
            }
            return builder.toString();
        }
        return String.valueOf(number);
    }

    /**
     * Delegates to editMainDocumentWith with a TaskDispatcher built from nodeIndex, edges and
     * setting as the edit function, so any refusal or exception yields null.
     */
    public static byte[] editMainDocumentEdges(File source, int nodeIndex, Set edges, DocxRule setting) {
        return editMainDocumentWith(source, new TaskDispatcher(nodeIndex, edges, setting, 2));
    }

    /**
     * Calls TableEditor.editFlag with the XML, enableTable and index on word/document.xml; null
     * from the editor returns null, otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentFlag(File file, int index, boolean enableTable) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        String docPath = "word/document.xml";
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;

        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry(docPath);
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editFlag(originalXml, enableTable, index);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put(docPath, docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }

        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Calls TableEditor.editValue with index, the XML and value on word/document.xml; null from
     * the editor returns null, otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentValue(int index, File file, String value) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editValue(index, originalXml, value);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Calls TableEditor.editFormat with deleteAfter on word/document.xml; null from the editor
     * returns null, otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentFormat(File file, int deleteAfter) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editFormat(deleteAfter, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Same path as editMainDocumentEdges, with an ActionFunction carrying the page preset as the
     * edit function.
     */
    public static byte[] editMainDocumentIndent(File source, PagePreset preset) {
        return editMainDocumentWith(source, new ActionFunction(6, preset));
    }

    /**
     * Shifts indentation in one part through ParagraphProps.shiftIndent by +720 when indentRight
     * is true and -720 otherwise, passing index through. Returns null when the part is missing,
     * shiftIndent returns null, or the XML is unchanged; the package is closed first in that case.
     */
    public static byte[] applyPartTransform(int index, File source, String part, boolean indentRight) {
        int indentDelta = indentRight ? 720 : -720;
        Map<String, byte[]> rewriteMap = new LinkedHashMap<>();
        OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
        boolean changed = false;
        
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String partXml = pkg.readEntry(part);
            if (partXml != null) {
                String updatedXml = ParagraphProps.shiftIndent(index, partXml, indentDelta);
                if (updatedXml != null && !updatedXml.equals(partXml)) {
                    byte[] updatedBytes = updatedXml.getBytes(ie.a_2.a);
                    rewriteMap.put(part, updatedBytes);
                    changed = true;
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        if (!changed) {
            pkg.close();
            return null;
        }
        
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(source, output, rewriteMap, null, null, true, false, 88);
        return output.toByteArray();
    }

    /**
     * Calls TableEditor.editSpacing with deleteRight on word/document.xml; null from the editor
     * returns null, otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentSpacing(File file, int deleteRight) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editSpacing(deleteRight, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Shorthand for applyPartTransform on word/document.xml; indentAmount is forwarded as the
     * index argument and direction as indentRight.
     */
    public static byte[] transformMainDocument(File file, int indentAmount, boolean direction) {
        String wordDocPath = "word/document.xml";
        return applyPartTransform(indentAmount, file, wordDocPath, direction);
    }

    /**
     * Calls OfficeDocument.editPair with item1, item2, the XML and value on word/document.xml;
     * null from it returns null, otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentPair(int item1, int item2, File file, String value) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = OfficeDocument.editPair(item1, item2, originalXml, value);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Applies three kinds of edits to one story part's XML and returns the new XML, or null when
     * parsing fails or no step changed anything, so callers skip the rewrite on null. Order:
     * paragraph edits through OfficeUtils, then run formats from paragraphFormats through
     * RunFormatter, then paragraph states from paragraphStyles through ParagraphProps; each step
     * runs only when its map is non-empty.
     */
    public static String applyParagraphEdits(String xml, Map paragraphEdits, Map paragraphFormats, Map paragraphStyles) {
        OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
        Document doc = XmlDom.tryParse(xml);
        
        if (doc == null) return null;
        
        Element root = doc.getDocumentElement();
        if (root == null) return null;

        boolean modified = false;
        
        // One state with a style name that the ie.m_2.q1 test does not flag is enough to require
        // the story check, which throws PostScriptException when isStoryPart rejects the root; the
        // loop stops after the first such state.
        for (Object v : paragraphStyles.values()) {
            GridState gridState = (GridState) v;
            String styleName = gridState.styleName;
            if (styleName != null && !ie.m_2.q1(styleName)) {
                if (!isStoryPart(root)) {
                    throw new PostScriptException("The target Word story is not safe for paragraph style mutation.");
                }
                break;
            }
        }
        
        if (!paragraphEdits.isEmpty()) {
            boolean editResult = OfficeUtils.applyParagraphEdits(doc, root, paragraphEdits, false);
            modified = modified || editResult;
        }
        
        if (!paragraphFormats.isEmpty()) {
            boolean formatResult = RunFormatter.applyFormatsToRuns(doc, root, paragraphFormats);
            modified = formatResult || modified;
        }
        
        if (!paragraphStyles.isEmpty()) {
            boolean styleResult = ParagraphProps.applyParagraphFormats(doc, root, paragraphStyles);
            modified = styleResult || modified;
        }
        
        if (!modified) return null;
        
        OfficeXmlParseLimits outputLimits = XmlDom.DEFAULT_LIMITS;
        return XmlDom.toXmlString(doc);
    }

    /**
     * Walks basedOn links from styleId and returns the styles root first. The walk stops at a
     * missing style, a style whose type fails the ie.t_2.I0 test against type, a repeated id or
     * 256 styles, keeping what it collected. Example: Quote based on Normal gives [Normal, Quote];
     * with styleId or styles null, ld.v_2.h is returned.
     */
    public static List styleChain(String styleId, DocxStyles styles, String type) {
        if (styleId != null && styles != null) {
            ArrayList chain = new ArrayList<>(256);
            HashSet seen = new HashSet<>();
            DocxStyle style;
            for (; styleId != null && chain.size() < 256 && seen.add(styleId); styleId = style.basedOn) {
                style = styles.find(styleId);
                if (style == null || !ie.t_2.I0(style.type, type, true)) {
                    break;
                }
                chain.add(style);
            }
            Collections.reverse(chain);
            return chain;
        }
        return ld.v_2.h;
    }

    /**
     * Gives a numbered paragraph the left indent of its numbering level when the paragraph sets
     * neither a left nor a start indent. numId "0" is skipped, as WordprocessingML uses it to mean
     * no numbering, and a missing level number means level 0. The paragraph's own hanging indent
     * wins over the level's. In every other case, including a level without a left indent, the
     * format is returned as given.
     */
    public static ParagraphFormat applyNumberingIndent(ParagraphFormat format, DocxNumbering numbering) {
        NumberingRef ref = format.numbering;
        if (ref != null) {
            String numId = ref.numId;
            if (!ae.l_2.c(numId, "0") && format.indentLeft == null && format.indentStart == null && numbering != null) {
                Integer level = ref.level;
                NumberingLevel levelDefinition = numbering.findLevel(level != null ? level.intValue() : 0, numId);
                if (levelDefinition != null) {
                    Integer indent = levelDefinition.indentLeft;
                    if (indent != null) {
                        Integer hanging = format.indentHanging;
                        return ParagraphFormat.copy(format, null, null, null, indent, null, null, null, null,
                                hanging == null ? levelDefinition.indentHanging : hanging, null, null, null, null, null,
                                null, null, null, null, null, null, -2113);
                    }
                }
            }
        }
        return format;
    }

    /**
     * Returns styleId when it names a style whose type passes the ie.t_2.I0 test against type;
     * otherwise the id of the first style of that type marked default, in stylesById order, or
     * null. Example: asking for a character style with a paragraph style's id yields the default
     * character style's id.
     */
    public static String resolveStyleId(String styleId, DocxStyles styles, String type) {
        if (styles != null) {
            DocxStyle style = styles.find(styleId);
            if (style != null && ie.t_2.I0(style.type, type, true)) {
                return style.id;
            }
            DocxStyle defaultStyle = null;
            for (Object item : (Iterable) styles.stylesById.values()) {
                DocxStyle candidate = (DocxStyle) item;
                if (candidate.isDefault && ie.t_2.I0(candidate.type, type, true)) {
                    defaultStyle = candidate;
                    break;
                }
            }
            if (defaultStyle != null) {
                return defaultStyle.id;
            }
            return null;
        }
        return null;
    }

    /**
     * Collects text per chart part with two passes, all a:t texts and then all c:v texts, so a:t
     * texts precede c:v texts whatever their order in the XML. Unreadable charts are skipped,
     * chart texts the ie.m_2.q1 test flags are dropped, and the rest are joined by newlines.
     */
    public static String extractChartText(OoxmlPackage pkg, List chartPaths) {
        ArrayList<String> chartTexts = new ArrayList<>();
        for (String path : (List<String>) chartPaths) {
            String xml = pkg.readEntry(path);
            String text = null;
            if (xml != null) {
                ArrayList parts = new ArrayList<>();
                RecordCursorHelper.collectXmlElementText(xml, "a:t", parts);
                RecordCursorHelper.collectXmlElementText(xml, "c:v", parts);
                text = ld.o_2.h1(parts, "\n", null, null, null, 62);
            }
            if (text != null) {
                chartTexts.add(text);
            }
        }
        ArrayList<String> candidate = new ArrayList<>();
        for (String element : chartTexts) {
            if (!ie.m_2.q1(element)) {
                candidate.add(element);
            }
        }
        return ld.o_2.h1(candidate, "\n", null, null, null, 62);
    }

    /**
     * Accepts a root whose name from StoryElements.localName passes ld.o_2.S0 against the seven
     * listed story names, and which StoryElements.containsUnsafeMarkup does not flag.
     * applyParagraphEdits and applyAllEdits require it before paragraph style changes.
     */
    public static boolean isStoryPart(Element root) {
        return ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"document", "hdr", "ftr", "footnotes", "endnotes",
                "comments", "glossaryDocument"}), StoryElements.localName(root)) && !StoryElements.containsUnsafeMarkup(root);
    }

    /**
     * Calls RunFormatter.resetRuns with index on the named part; null from it returns null, and
     * unchanged XML leaves the part copied as is.
     */
    public static byte[] resetPartRuns(int index, File source, String part) {
        Map rewriteMap = new LinkedHashMap<>();
        OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry(part);
            failed = false;
            if (originalXml != null) {
                String updated = RunFormatter.resetRuns(index, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] bytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put(part, bytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(source, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    // Parses a CSS-like "name: value; ..." declaration list into lower-case names and values.
    public static Map parseStyleAttribute(String style) {
        // A null style gives ld.w_2.h. Input over 16384 characters, or with more than 256 pieces
        // after splitting on ';', throws IllegalArgumentException. Pieces without a colon are
        // dropped; only the name is lower-cased, with Locale.ROOT, and the value keeps its case.
        // Example: "Width:10pt;Color:Red" gives width to 10pt and color to Red.
        if (style == null) {
            return ld.w_2.h;
        }
        if (style.length() > 16384) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List declarations = ie.m_2.M1(style, new char[]{';'}, 0, 6);
        if (declarations.size() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList pairs = new ArrayList<>();
        for (String declaration : (List<String>) declarations) {
            int colon = ie.m_2.m1(declaration, ':', 0, false, 6);
            kotlin.Pair pair;
            if (colon < 0) {
                pair = null;
            } else {
                String name = ie.m_2.l2(ie.m_2.h2(colon, declaration)).toString().toLowerCase(Locale.ROOT);
                colon++;
                String value = ie.m_2.l2(ie.m_2.b1(colon, declaration)).toString();
                pair = new kotlin.Pair(name, value);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return ld.b0_2.H0(pairs);
    }

    /**
     * resetPartRuns on word/document.xml with the arguments reordered.
     */
    public static byte[] resetMainDocumentRuns(File file, int index) {
        return resetPartRuns(index, file, "word/document.xml");
    }

    // Reads the number following the given switch, limited to 1..9999.
    public static Integer switchArgument(String name, ArrayList tokens) {
        // Only the first token matching name under ie.t_2.I0 counts, and only the token right
        // after it is read. Examples with \r: tokens ending in \r 0 give 1 after clamping, \r
        // 12000 gives 9999, and a non-numeric or missing next token gives null.
        Iterator iterator = tokens.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (ie.t_2.I0((String) iterator.next(), name, true)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            String value = (String) ld.o_2.c1(index + 1, tokens);
            if (value != null) {
                Integer parsed = ie.t_2.U0(value);
                if (parsed != null) {
                    return HashMix.clampInteger(1, 9999, parsed);
                }
            }
        }
        return null;
    }

    /**
     * Same layout as formatNotes under a "Comments" heading; an empty list gives no heading.
     */
    public static String formatComments(List comments) {
        if (comments.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder("Comments");
        for (DocxNote note : (List<DocxNote>) comments) {
            builder.append("\n[");
            builder.append(note.id);
            builder.append("] ");
            builder.append(note.content.text());
        }
        return builder.toString();
    }

    /**
     * Selects the parts replaceAllInDocument searches: entries listed under word/ whose last path
     * segment passes ie.t_2.G0 against .xml and is document.xml, footnotes.xml or endnotes.xml, or
     * passes ie.t_2.R0 against header or footer. Comments, styles and other parts are not
     * selected.
     */
    public static ArrayList listStoryParts(OoxmlPackage pkg) {
        ArrayList entries = OoxmlPackage.listEntries(pkg, "word/", null, 2);
        ArrayList storyParts = new ArrayList<>();
        for (Object entry : entries) {
            String entryName = (String) entry;
            String fileName = ie.m_2.X1(entryName, '/', entryName);
            if (ie.t_2.G0(fileName, ".xml", false) && (fileName.equals("document.xml") || fileName.equals("footnotes.xml")
                    || fileName.equals("endnotes.xml") || ie.t_2.R0(fileName, "header", false) || ie.t_2.R0(fileName, "footer", false))) {
                storyParts.add(entry);
            }
        }
        return storyParts;
    }

    // Fractions in 1/100000; "f" values are in 1/65536, "%" values in percent.
    public static int parseFraction(String value) {
        // 1.52587890625 is 100000 / 65536, so "32768f" gives 50000; "50%" gives 50 × 1000 = 50000
        // and "0.5" gives 0.5 × 100000 = 50000. The product goes to w7.u_2.y with bounds -100000
        // and 100000 before the int cast; null or unparsable input gives 0.
        if (value != null) {
            Double parsed = ie.s_2.z0(ie.m_2.F1(ie.m_2.F1(value, "f"), "%"));
            if (parsed != null) {
                return (int) w7.u_2.y(parsed * (ie.m_2.d1(value, 'f') ? 1.52587890625 : ie.m_2.d1(value, '%') ? 1000.0 : 100000.0),
                        -100000.0, 100000.0);
            }
        }
        return 0;
    }

    /**
     * Finds the paragraphIndex-th p element of word/document.xml, counted as replaceTextInXml
     * counts them, and asks TrackedTextEditor.mapVisualRange to map start and end within
     * visualText onto it. Nothing is written; null comes back when the part, the parse, the root
     * or the paragraph is missing.
     */
    public static kotlin.Pair locateVisualText(int paragraphIndex, int start, int end, File source, String visualText) {
        OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
        kotlin.Pair located;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String docXml = pkg.readEntry("word/document.xml");
            located = null;
            if (docXml != null) {
                OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                Document doc = XmlDom.tryParse(docXml);
                if (doc != null) {
                    Element root = doc.getDocumentElement();
                    if (root != null) {
                        Element paragraph = (Element) ld.o_2.c1(paragraphIndex, XmlDom.findDescendants(root, "p"));
                        if (paragraph != null) {
                            located = TrackedTextEditor.mapVisualRange(paragraph, visualText, start, end);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        pkg.close();
        return located;
    }

    /**
     * Calls OfficeDocument.resize with index on word/document.xml; null from it returns null,
     * otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentSize(File file, int index) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        String docPath = "word/document.xml";
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;

        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry(docPath);
            failed = false;
            if (originalXml != null) {
                String updated = OfficeDocument.resize(index, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put(docPath, docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }

        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Calls TableEditor.editBorder with flag on word/document.xml; null from it returns null,
     * otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentBorder(File file, int flag) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editBorder(flag, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Calls TableEditor.editLayout with paragraphIndex on word/document.xml; null from it returns
     * null, otherwise the rebuilt archive.
     */
    public static byte[] editMainDocumentLayout(File file, int paragraphIndex) {
        Map rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        boolean failed;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            String originalXml = pkg.readEntry("word/document.xml");
            failed = false;
            if (originalXml != null) {
                String updated = TableEditor.editLayout(paragraphIndex, originalXml);
                if (updated == null) {
                    failed = true;
                    updated = originalXml;
                }
                if (!updated.equals(originalXml)) {
                    byte[] docBytes = updated.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        if (failed) {
            return null;
        }
        return result;
    }

    /**
     * Applies per-part edit maps keyed by part path and returns the rebuilt package. For each path
     * in any of the three maps, insertions become the paragraph edits of applyParagraphEdits,
     * deletions its run formats and transpositions its paragraph styles, with ld.w_2.h for a
     * missing map; parts where nothing changed stay out of the rewrite. Style names used in
     * transpositions are then defined through DocumentSupport.defineStyles, and a false result
     * there throws.
     */
    public static byte[] applyStyleEdits(File file, HashMap insertions, HashMap deletions, HashMap transpositions) {
        LinkedHashMap rewriteMap = new LinkedHashMap<>();
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        
        try {
            ComparisonUtils.requireSafePackage(pkg);
            LinkedHashMap pasteEntryMap = new LinkedHashMap<>();
            // Only parts whose states name a style are checked against the story list below.
            for (Map.Entry entry : (Set<Map.Entry>) transpositions.entrySet()) {
                Iterable values = (Iterable) ((Map) entry.getValue()).values();
                for (GridState gridState : (Iterable<GridState>) values) {
                    String styleName = gridState.styleName;
                    if (styleName != null && !ie.m_2.q1(styleName)) {
                        pasteEntryMap.put(entry.getKey(), entry.getValue());
                        break;
                    }
                }
            }
            
            Set styledParts = pasteEntryMap.keySet();
            if (!styledParts.isEmpty()) {
                Set packageRelNs = WordStoryResolver.packageRelationshipNamespace;
                DocumentPartRef partRef = WordStoryResolver.collectStoryParts(pkg, null);
                // Allowed paths are those of the main and auxiliary stories found through the
                // package relationships; a styled target outside them throws before any part is
                // edited.
                ArrayList stories = ld.o_2.A1(partRef.stories, w7.u_2.e0(partRef.auxiliaryStories));
                HashSet paths = new HashSet<>();
                for (StoryPart story : (ArrayList<StoryPart>) stories) {
                    paths.add(story.path);
                }
                for (Object pathObj : styledParts) {
                    String path = (String) pathObj;
                    if (!paths.contains(path)) {
                        throw new PostScriptException("A paragraph style target is not an authoritative Word story.");
                    }
                }
            }
            
            // Each part path is visited once even when it appears in several maps, so all its
            // edits go through one applyParagraphEdits call.
            Iterator itKeys = ld.h0_2.g0(ld.h0_2.g0(insertions.keySet(), (Iterable) deletions.keySet()), (Iterable) transpositions.keySet())
                    .iterator();
            
            while (itKeys.hasNext()) {
                String docPath = (String) itKeys.next();
                String originalXml = pkg.readEntry(docPath);
                if (originalXml != null) {
                    Map emptyMap = ld.w_2.h;
                    Map insertionLegs = (Map) insertions.get(docPath);
                    if (insertionLegs == null) insertionLegs = emptyMap;
                    Map alpha = (Map) deletions.get(docPath);
                    if (alpha == null) alpha = emptyMap;
                    Map delta = (Map) transpositions.get(docPath);
                    if (delta == null) delta = emptyMap;
                    
                    String updatedXml = applyParagraphEdits(originalXml, insertionLegs, alpha, delta);
                    if (updatedXml != null) {
                        byte[] docBytes = updatedXml.getBytes(ie.a_2.a);
                        rewriteMap.put(docPath, docBytes);
                    }
                }
            }
            
            // Style names from every part are gathered into one set, so each style is defined
            // once.
            ArrayList foundStyles = new ArrayList<>();
            for (Object rightObj : (Iterable) transpositions.values()) {
                ld.t_2.C0(foundStyles, (Iterable) ((Map) rightObj).values());
            }
            
            ArrayList uniqueStyles = new ArrayList<>();
            for (Object styleObj : foundStyles) {
                String styleName = ((GridState) styleObj).styleName;
                if (styleName == null || ie.m_2.q1(styleName)) {
                    styleName = null;
                }
                if (styleName != null) {
                    uniqueStyles.add(styleName);
                }
            }
            
            Set styleRefsSet = ld.o_2.a2(uniqueStyles);
            if (!styleRefsSet.isEmpty() && !DocumentSupport.defineStyles(pkg, rewriteMap, styleRefsSet)) {
                throw new PostScriptException("The requested paragraph style could not be safely defined.");
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        return result;
    }

    /**
     * Applies paragraph states to word/document.xml only and defines any style names they use. The
     * main-part check runs only when some state names a style. requireSafePackage runs last here,
     * after the rewrite map is filled; if it throws, the package is closed and nothing is
     * returned.
     */
    public static byte[] applyParagraphStyles(File file, Map paragraphStates) {
        java.util.Map empty = ld.w_2.h;
        LinkedHashMap rewriteMap = Strings.newEntryMap(file, "source");
        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
        try {
            for (Object valueObj : (Iterable) paragraphStates.values()) {
                String styleName = ((GridState) valueObj).styleName;
                if (styleName != null && !ie.m_2.q1(styleName)) {
                    Set packageRelNs = WordStoryResolver.packageRelationshipNamespace;
                    if (!ae.l_2.c(WordStoryResolver.loadMainPart(pkg, null).part.path, "word/document.xml")) {
                        throw new PostScriptException("word/document.xml is not the authoritative Word main part.");
                    }
                    break;
                }
            }
            String docXml = pkg.readEntry("word/document.xml");
            if (docXml != null) {
                String updatedXml = applyParagraphEdits(docXml, empty, empty, paragraphStates);
                if (updatedXml != null) {
                    byte[] docBytes = updatedXml.getBytes(ie.a_2.a);
                    rewriteMap.put("word/document.xml", docBytes);
                }
            }
            ArrayList styleNames = new ArrayList<>();
            for (GridState gridState : (Iterable<GridState>) paragraphStates.values()) {
                String styleName = gridState.styleName;
                if (styleName == null || ie.m_2.q1(styleName)) {
                    styleName = null;
                }
                if (styleName != null) {
                    styleNames.add(styleName);
                }
            }
            Set styleRefsSet = ld.o_2.a2(styleNames);
            if (!styleRefsSet.isEmpty() && !DocumentSupport.defineStyles(pkg, rewriteMap, styleRefsSet)) {
                throw new PostScriptException("The requested paragraph style could not be safely defined.");
            }
            ComparisonUtils.requireSafePackage(pkg);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        ByteArrayOutputStream output = HashMix.newOutputStream(pkg);
        ZipWriter.writeArchive(file, output, rewriteMap, null, null, true, false, 88);
        byte[] result = output.toByteArray();
        return result;
    }

    /**
     * Applies paragraph edits, text changes and paragraph formats to word/document.xml in one pass
     * and returns the rebuilt package, or null when the edit needs another route or a style cannot
     * be defined. needsRoute becomes true when styles are requested but the main part is not
     * word/document.xml or cannot be resolved, when parsing fails, when a styled edit meets a root
     * isStoryPart rejects, or when TrackedTextEditor.applyEdits returns null.
     */
    public static byte[] applyAllEdits(File source, Map paragraphEdits, Map paragraphFormats, Map textChanges) {
        LinkedHashMap rewriteMap = new LinkedHashMap<>();
        OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
        String wordDocPath = "word/document.xml";
        boolean hasError;
        try {
            ComparisonUtils.requireSafePackage(pkg);
            
            ArrayList namesList = new ArrayList<>();
            for (GridState row : (Iterable<GridState>) paragraphFormats.values()) {
                String style = row.styleName;
                if (style == null || ie.m_2.q1(style)) {
                    style = null;
                }
                if (style != null) {
                    namesList.add(style);
                }
            }
            
            Set distinctStyles = ld.o_2.a2(namesList);
            boolean needsRoute = false;
            if (!distinctStyles.isEmpty()) {
                Object mainPartResult;
                // A failure to resolve the main part is captured rather than thrown, leaving
                // mainPath null and so forcing needsRoute.
                try {
                    Set packageRelNs = WordStoryResolver.packageRelationshipNamespace;
                    mainPartResult = WordStoryResolver.loadMainPart(pkg, null).part;
                } catch (Throwable t) {
                    mainPartResult = w7.u_2.H(t);
                }
                StoryPart mainStory = (StoryPart) (mainPartResult instanceof kotlin.Result.Failure ? null : mainPartResult);
                String mainPath = mainStory != null ? mainStory.path : null;
                needsRoute = !ae.l_2.c(mainPath, wordDocPath);
            }
            
            String docXml = pkg.readEntry(wordDocPath);
            if (!needsRoute && docXml != null) {
                OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                Document doc = XmlDom.tryParse(docXml);
                Element root = doc != null ? doc.getDocumentElement() : null;
                
                if (doc != null && root != null && (distinctStyles.isEmpty() || isStoryPart(root))) {
                    // paragraphEdits and textChanges go to TrackedTextEditor.applyEdits;
                    // paragraphFormats are applied afterwards through ParagraphProps, and the part
                    // is serialized only when either step changed something.
                    Boolean tmpResult = TrackedTextEditor.applyEdits(doc, root, paragraphEdits, textChanges);
                    if (tmpResult != null) {
                        boolean modified = tmpResult.booleanValue();
                        if (!paragraphFormats.isEmpty()) {
                            boolean formatResult = ParagraphProps.applyParagraphFormats(doc, root, paragraphFormats);
                            modified = formatResult || modified;
                        }
                        
                        if (modified) {
                            String outXml = XmlDom.toXmlString(doc);
                            byte[] docBytes = outXml.getBytes(ie.a_2.a);
                            rewriteMap.put(wordDocPath, docBytes);
                        }
                    } else {
                        needsRoute = true;
                    }
                } else {
                    needsRoute = true;
                }
            }
            
            // defineStyles runs only without a route and with some style name requested; its false
            // result makes the method return null.
            if (needsRoute || distinctStyles.isEmpty() || DocumentSupport.defineStyles(pkg, rewriteMap, distinctStyles)) {
                hasError = needsRoute;
            } else {
                hasError = true;
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        pkg.close();
        
        if (hasError) {
            return null;
        }
        
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ZipWriter.writeArchive(source, output, rewriteMap, null, null, true, false, 88);
        return output.toByteArray();
    }

    /**
     * applyAllEdits with empty format and text-change maps.
     */
    public static byte[] applyParagraphEditsOnly(File file, Map edits) {
        java.util.Map empty = ld.w_2.h;
        return applyAllEdits(file, edits, empty, empty);
    }

    /**
     * Capped version of extractDocumentText: the same section order is appended to a PdfParser
     * built with maxLength, and each stage stops once isFull reports true. A negative maxLength
     * throws IllegalArgumentException before the package is opened. checkActive is invoked before
     * each part and each chart.
     */
    public static String extractTextWithLimit(int maxLength, File file, String displayName, Function0 checkActive) {
        if (maxLength < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        OoxmlPackage pkg = PackageOpener.open(6, file, null, new CancelCheck(13, checkActive));
        String result;
        try {
            Set partTypes = DocxPackageReader.partTypes;
            DocxPackageModel model = DocxPackageReader.read(pkg);
            List notes = model.notes;
            List comments = model.comments;
            PdfParser parser = new PdfParser(maxLength, checkActive);
            long length = file.length();
            Iterator leadingParts = model.leadingParts.iterator();
            while (leadingParts.hasNext()) {
                appendSectionText(parser, checkActive, model, displayName, length, (DocxDocumentPart) leadingParts.next());
            }
            appendSectionText(parser, checkActive, model, displayName, length, model.mainPart);
            Iterator chartPaths = model.chartPaths.iterator();
            boolean chartHeaderWritten = false;
            while (chartPaths.hasNext()) {
                String chartPath = (String) chartPaths.next();
                if (parser.isFull()) {
                    break;
                }
                checkActive.invoke();
                String chartXml = pkg.readEntry(chartPath);
                if (chartXml != null) {
                    ArrayList parts = new ArrayList<>();
                    RecordCursorHelper.collectXmlElementText(chartXml, "a:t", parts);
                    RecordCursorHelper.collectXmlElementText(chartXml, "c:v", parts);
                    String chartText = ld.o_2.h1(parts, "\n", null, null, null, 62);
                    if (chartText != null) {
                        if (ie.m_2.q1(chartText)) {
                            chartText = null;
                        }
                        if (chartText != null) {
                            // The "Chart data" heading goes out once, with the first chart text
                            // that survives the ie.m_2.q1 test; later charts are appended after a
                            // plain newline.
                            if (!chartHeaderWritten) {
                                parser.appendValue("Chart data\n" + chartText, "\n");
                                chartHeaderWritten = true;
                                continue;
                            }
                            parser.append("\n");
                            parser.append(chartText);
                        }
                    }
                }
            }
            Iterator trailingParts = model.trailingParts.iterator();
            while (trailingParts.hasNext()) {
                appendSectionText(parser, checkActive, model, displayName, length, (DocxDocumentPart) trailingParts.next());
            }
            // Comment and note lines stop at the first append that returns false, so a heading may
            // be written with only some of its entries.
            if (!comments.isEmpty() && !parser.isFull()) {
                parser.appendValue("Comments", "\n");
                Iterator commentIterator = comments.iterator();
                while (commentIterator.hasNext()) {
                    DocxNote note = (DocxNote) commentIterator.next();
                    if (!parser.append("\n[" + note.id + "] " + note.content.text())) {
                        break;
                    }
                }
            }
            if (!notes.isEmpty() && !parser.isFull()) {
                parser.appendValue("Notes", "\n");
                Iterator noteIterator = notes.iterator();
                while (noteIterator.hasNext()) {
                    DocxNote note = (DocxNote) noteIterator.next();
                    if (!parser.append("\n[" + note.id + "] " + note.content.text())) {
                        break;
                    }
                }
            }
            result = parser.toString();
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(pkg, t);
            }
        }
        pkg.close();
        return result;
    }
}
