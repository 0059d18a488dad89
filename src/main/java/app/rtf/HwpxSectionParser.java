/*
 * Streams DOCX WordprocessingML into the output buffer as the startElement, endElement and text
 * callbacks arrive in document order. tagStack holds the names of open elements, so each new
 * element can check its parent and every end pops one name. runStack holds the charPrIDRef of each
 * open run, which styles the text segments. Counters checked against fixed limits reject oversized
 * or unsupported input by throwing IllegalArgumentException. A pagePr element stores a w:pgSz
 * fragment in pageSetup rather than in output.
 */
package app.rtf;

import constants.ArrayUtils;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import kotlin.jvm.functions.Function0;
import app.navigation.ViewerHelpers;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import shared.reader.HashCombiner;
import text3.StringUtils2;

import java.util.Objects;
import java.util.Set;

/**
 * Minimal HWPX section to DOCX XML converter. It preserves text, paragraphs,
 * basic run styling, line breaks, tabs and a simple table layout.
 */
public final class HwpxSectionParser implements XmlHandler {
    private static final String SECTION_NS = "http://www.hancom.co.kr/hwpml/2011/section";
    /**
     * These limits apply to the whole parse except cellCount and rowCount, which reset per table;
     * MAX_TEXT caps the total characters received across all text calls.
     */
    private static final int MAX_OUTPUT = 16 * 1024 * 1024;
    private static final int MAX_TEXT = 1_000_000;
    private static final int MAX_PARAGRAPHS = 20_000;
    private static final int MAX_TABLES = 256;
    private static final int MAX_CELLS = 4_096;
    private static final int MAX_ROWS = 256;
    private static final int MAX_COLS = 256;
    private static final int MAX_DEPTH = 64;
    private static final int MAX_ELEMENTS = 200_000;

    public final HeaderParser styles;
    /**
     * Invoked at the start of every element, before any limit or structure check.
     */
    public final Function0 onActivate;
    public final StringBuilder output = new StringBuilder();
    public final ArrayDeque tagStack = new ArrayDeque();
    /**
     * Only text inside t is emitted, and t must sit directly under run, so this stack is not empty
     * whenever text is written.
     */
    public final ArrayDeque runStack = new ArrayDeque();
    public boolean inText;
    public int textLength;
    public int depth;
    public int elementCount;
    public int paragraphCount;
    public int tableCount;
    public int cellCount;
    public int rowCount;
    public int cellsInRow;
    /**
     * This stays 0 or 1, because opening a second table while one is open throws.
     */
    public int tableDepth;
    /**
     * Holds paragraphCount as it was when the current cell opened; endElement compares against it
     * to detect a cell with no paragraph.
     */
    public int cellStartParagraph;
    /**
     * Empty until a pagePr element is seen; a later pagePr replaces it.
     */
    public String pageSetup = "";

    public HwpxSectionParser(HeaderParser header, Function0 onActivate) {
        this.styles = header;
        this.onActivate = onActivate;
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        String ns = name.namespaceUri;
        String tag = name.localName;
        onActivate.invoke();
        if (++depth > MAX_DEPTH || ++elementCount > MAX_ELEMENTS) throw new IllegalArgumentException("Failed requirement.");
        // The root element must be sec in the section namespace; anything else is rejected at the
        // first element.
        if (elementCount == 1 && !(tag.equals("sec") && ns.equals(SECTION_NS))) throw new IllegalArgumentException("Invalid HWPX section");
        String parent = (String) tagStack.lastOrNull();
        // Only these tags have a required parent; any other tag, including subList and cellSpan,
        // is accepted under any parent.
        Set expectedParent = switch (tag) {
            case "p" -> ArrayUtils.setOf(new String[]{"sec", "subList", "tc"});
            case "run" -> ViewerHelpers.singletonSet("p");
            case "t" -> ViewerHelpers.singletonSet("run");
            case "tbl" -> ViewerHelpers.singletonSet("run");
            case "tr" -> ViewerHelpers.singletonSet("tbl");
            case "tc" -> ViewerHelpers.singletonSet("tr");
            default -> null;
        };
        if (expectedParent != null && !CollectionUtils.contains((Iterable) expectedParent, parent)) {
            throw new IllegalArgumentException("Unsupported HWPX text structure");
        }
        // A paragraph under subList is allowed only while inside a table.
        if (tag.equals("p") && Objects.equals(parent, "subList") && tableDepth != 1) {
            throw new IllegalArgumentException("Unsupported HWPX nested text list");
        }
        // The tag is pushed only after validation, so the checks above saw the real parent.
        tagStack.addLast(tag);

        switch (tag) {
            case "p" -> {
                if (++paragraphCount > MAX_PARAGRAPHS) throw new IllegalArgumentException("Failed requirement.");
                // A missing paraPrIDRef becomes the empty ID, which skips the shape check; a null
                // lookup then yields empty paragraph properties.
                String paraId = Objects.requireNonNullElse(attrs.getValueByQName("paraPrIDRef"), "");
                if (!paraId.isEmpty() && !styles.paraShapes.containsKey(paraId)) {
                    throw new IllegalArgumentException("Invalid HWPX paragraph shape reference");
                }
                String paraProps = Objects.requireNonNullElse((String) styles.paraShapes.get(paraId), "");
                DocxXmlUtils.appendConcat("<w:p><w:pPr>", paraProps, "</w:pPr>", output);
            }
            case "run" -> {
                String runId = Objects.requireNonNullElse(attrs.getValueByQName("charPrIDRef"), "");
                runStack.addLast(runId);
                // The run opens with the script-1 properties; text() starts a new run for each
                // script segment anyway.
                String runProps = styles.runProperties(1, runId);
                DocxXmlUtils.appendConcat("<w:r><w:rPr>", runProps, "</w:rPr>", output);
            }
            case "t" -> {
                inText = true;
                output.append("<w:t xml:space=\"preserve\">");
            }
            // Inside text, w:br must not sit inside w:t, so the open w:t is closed and a new one
            // reopened after the break; tab works the same way.
            case "lineBreak" -> output.append(inText ? "</w:t><w:br/><w:t xml:space=\"preserve\">" : "<w:br/>");
            case "tab" -> output.append(inText ? "</w:t><w:tab/><w:t xml:space=\"preserve\">" : "<w:tab/>");
            case "tbl" -> {
                // Because of short-circuit evaluation, tableDepth is not incremented when the
                // table count limit already failed.
                if (++tableCount > MAX_TABLES || ++tableDepth > 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                cellCount = rowCount = 0;
                // The HWPX table sits inside a run and paragraph, but a DOCX table cannot be
                // inside w:p, so the open run and paragraph are closed here and reopened at the
                // table's end.
                output.append("</w:r></w:p><w:tbl>");
            }
            case "tr" -> {
                if (++rowCount > MAX_ROWS) throw new IllegalArgumentException("Failed requirement.");
                cellsInRow = 0;
                output.append("<w:tr>");
            }
            case "tc" -> {
                if (++cellCount > MAX_CELLS || ++cellsInRow > MAX_COLS) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                cellStartParagraph = paragraphCount;
                output.append("<w:tc>");
            }
            case "cellSpan" -> {
                // A missing or non-numeric span becomes 1. For example, colSpan="3" emits a
                // gridSpan of 3, and any rowSpan other than 1 is rejected.
                int gridSpan = Objects.requireNonNullElse(
                        StringUtils2.toIntOrNull(Objects.requireNonNullElse(attrs.getValueByQName("colSpan"), "")), 1);
                int rowSpan = Objects.requireNonNullElse(
                        StringUtils2.toIntOrNull(Objects.requireNonNullElse(attrs.getValueByQName("rowSpan"), "")), 1);
                if (gridSpan < 1 || gridSpan > MAX_COLS || rowSpan != 1) {
                    throw new IllegalArgumentException("Unsupported HWPX vertical cell span");
                }
                DocxXmlUtils.appendFormattedLine(gridSpan, "<w:tcPr><w:gridSpan w:val=\"", "\"/></w:tcPr>", output);
            }
            case "pagePr" -> {
                // The defaults apply when the attribute is missing or non-numeric, and both sides
                // must lie in 1000..720000. The values are integer-divided by 5, so the defaults
                // give w:w 11905 and w:h 16837.
                int width = Objects.requireNonNullElse(
                        StringUtils2.toIntOrNull(Objects.requireNonNullElse(attrs.getValueByQName("width"), "")), 59_528);
                int height = Objects.requireNonNullElse(
                        StringUtils2.toIntOrNull(Objects.requireNonNullElse(attrs.getValueByQName("height"), "")), 84_188);
                if (!(1_000 <= width && width < 720_001 && 1_000 <= height && height < 720_001)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                pageSetup = HashUtil.concatInts(width / 5, height / 5, "<w:pgSz w:w=\"", "\" w:h=\"", "\"/>");
            }
            default -> {
            }
        }
        // The size cap is checked after each element, so one element's output can briefly exceed
        // it before the throw.
        if (output.length() > MAX_OUTPUT) throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        String tag = name.localName;
        switch (tag) {
            case "t" -> {
                inText = false;
                output.append("</w:t>");
            }
            case "run" -> {
                output.append("</w:r>");
                runStack.removeLast();
            }
            case "p" -> output.append("</w:p>");
            case "tbl" -> {
                // These reopened tags are closed by the enclosing run's and paragraph's end
                // handlers.
                output.append("</w:tbl><w:p><w:r>");
                tableDepth--;
            }
            case "tr" -> output.append("</w:tr>");
            case "tc" -> {
                // A cell that gained no paragraph gets an empty w:p, since a DOCX cell needs at
                // least one paragraph.
                if (paragraphCount == cellStartParagraph) output.append("<w:p/>");
                output.append("</w:tc>");
            }
            default -> {
            }
        }
        // Every end element pops, including tags with no output, keeping tagStack and depth in
        // step with startElement.
        tagStack.removeLast();
        depth--;
        if (output.length() > MAX_OUTPUT) throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void text(char[] buffer, int offset, int length) {
        // Character data outside a t element, such as whitespace between tags, is dropped.
        if (!inText || length == 0) return;
        // Written as a subtraction so that textLength + length cannot overflow.
        if (length > MAX_TEXT - textLength) throw new IllegalArgumentException("Failed requirement.");
        textLength += length;
        int start = offset;
        // The chunk is split into maximal stretches of one script class. For example, "ab가나"
        // becomes "ab" (class 1) and "가나" (class 0), each in its own run.
        while (start < offset + length) {
            int script = scriptCode(buffer[start]);
            int end = start + 1;
            while (end < offset + length && scriptCode(buffer[end]) == script) end++;
            String current = (String) runStack.last();
            String props = styles.runProperties(script, current);
            String segmentXml = BinaryHelper.escapeXml(StringUtils2.fromChars(buffer, start, end));
            // Each segment closes the open text and run and opens a new run whose properties
            // depend on both script and charPr ID. This leaves an empty run before the first
            // segment, and endElement closes the last open w:t.
            String xml = HashCombiner.concat("</w:t></w:r><w:r><w:rPr>", props, "</w:rPr><w:t xml:space=\"preserve\">", segmentXml);
            // The subtraction form keeps the bound check free of int overflow.
            if (xml.length() > MAX_OUTPUT - output.length()) throw new IllegalArgumentException("Failed requirement.");
            output.append(xml);
            start = end;
        }
    }

    // Script class of a character: 0 Hangul, 1 Latin, 2 CJK ideographs, 3 kana, 4 other.
    private static int scriptCode(char c) {
        // The ranges are disjoint, so test order does not change the result; chars are UTF-16
        // units, so surrogate halves fall to class 4.
        if ('\u1100' <= c && c < '\u1200' || '\u3130' <= c && c < '\u3190' || '\uac00' <= c && c < '\ud7b0') {
            return 0;
        } else if (c >= '\0' && c < '\u0250') {
            return 1;
        } else if ('\u4e00' <= c && c < '\ua000') {
            return 2;
        } else if ('\u3040' <= c && c < '\u3100') {
            return 3;
        } else {
            return 4;
        }
    }
}
