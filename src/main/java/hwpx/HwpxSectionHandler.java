/*
 * Converts one HWPX section's XML, streamed through SAX, into WordprocessingML markup appended to
 * out, and enforces structure and size limits along the way. startElement checks depth, element
 * count and permitted parents, then opens the matching w:p, w:r, w:t, w:tbl, w:tr or w:tc markup.
 * characters splits text into runs by script class, so each run gets its own properties from
 * styles. endElement writes the closing markup. elementStack and runStack mirror the open elements
 * and the character-property references of open runs. Counters other than the per-table and
 * per-row ones are never reset, so they accumulate over everything one handler parses.
 */
package hwpx;

import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class HwpxSectionHandler extends DefaultHandler {

    /**
     * Provides paragraph property XML keyed by paraPrIDRef, and run property XML built from a
     * script class and a charPrIDRef.
     */
    public final HwpxHeaderParser styles;

    /**
     * Invoked first in every startElement, so an exception it throws aborts the parse at the next
     * element.
     */
    public final kotlin.jvm.functions.Function0 guard;

    public final StringBuilder out = new StringBuilder();
    public int depth;
    public int elementCount;
    /**
     * Counts tables currently open. It never exceeds 1, because a nested table throws in
     * startElement.
     */
    public int tableDepth;
    /**
     * Counts tables across the whole section, with a limit of 256.
     */
    public int tableCount;
    /**
     * Rows in the current table, reset when a table opens, with a limit of 256.
     */
    public int rowCount;
    /**
     * Cells in the current table, reset when a table opens, with a limit of 4096.
     */
    public int cellCount;
    /**
     * Reset at each row start, with a limit of 256 cells per row.
     */
    public int cellsInRow;
    public int paragraphCount;
    /**
     * Total text characters accepted, checked against 1,000,000 before each addition.
     */
    public int charCount;
    /**
     * True between the start and end of a t element. Only then does characters emit text, and only
     * then are tab and lineBreak written inside split text tags.
     */
    public boolean inText;
    /**
     * Snapshot of paragraphCount at cell start. endElement compares against it to detect a cell
     * with no paragraph.
     */
    public int cellParagraphStart;

    /**
     * Stays empty unless a pagePr element is seen. The last pagePr wins.
     */
    public String pageSizeXml = "";

    /**
     * Local names of the currently open elements. The last entry is the parent of the next element
     * started.
     */
    public final kotlin.collections.ArrayDeque elementStack = new kotlin.collections.ArrayDeque();

    /**
     * charPrIDRef of each open run. Pushed when a run starts, popped when it ends, and read by
     * characters for the innermost run.
     */
    public final kotlin.collections.ArrayDeque runStack = new kotlin.collections.ArrayDeque();

    public HwpxSectionHandler(HwpxHeaderParser styles, kotlin.jvm.functions.Function0 guard) {
        this.styles = styles;
        this.guard = guard;
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        ae.l_2.g(ch, "ch");
        if (this.inText && length != 0) {
            // The check is written as a subtraction so it cannot overflow int, and it rejects any
            // chunk that would push the total past 1,000,000.
            if (length > 1000000 - this.charCount) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.charCount += length;
            int pos = start;
            int end = start + length;
            while (true) {
                if (pos >= end) {
                    return;
                }
                char first = ch[pos];
                // Upper bounds of the Hangul Jamo and compatibility Jamo blocks. They are used in
                // both script tests below.
                char jamoEnd = '\u1200';
                char compatJamoEnd = '\u3190';
                // Script class: 0 Hangul, 1 Latin, 2 CJK ideographs, 3 kana, 4 other
                int script = ('\u1100' > first || first >= jamoEnd) ? ('\u3130' > first || first >= compatJamoEnd) ? ('\uac00' > first || first >= 55216) ? (first < 0 || first >= 592) ? ('\u4e00' > first || first >= 40960) ? ('\u3040' > first || first >= 12544) ? 4 : 3 : 2 : 1 : 0 : 0 : 0;
                // Extend the segment while the characters stay in the same script class
                int runEnd = pos + 1;
                while (true) {
                    if (runEnd < end) {
                        char next = ch[runEnd];
                        int nextScript = ('\u1100' > next || next >= jamoEnd) ? ('\u3130' > next || next >= compatJamoEnd) ? ('\uac00' > next || next >= 55216) ? (next < 0 || next >= 592) ? ('\u4e00' > next || next >= 40960) ? ('\u3040' > next || next >= 12544) ? 4 : 3 : 2 : 1 : 0 : 0 : 0;
                        if (nextScript != script) {
                            break;
                        }
                        runEnd++;
                    } else {
                        break;
                    }
                }
                // Each segment closes the current text and run, then opens a new run with
                // script-specific properties. The t and run end tags written later close the last
                // one, so the markup stays balanced. For example, "가AB" yields a segment "가" with
                // class 0 and a segment "AB" with class 1.
                StringBuilder builder = this.out;
                String runProperties = this.styles.buildRunProperties(script, (String) this.runStack.last());
                String text = new String(ch, pos, runEnd - pos);
                byte[] bytes = XmlUtil.bytes;
                String segment = lf.b_2.l("</w:t></w:r><w:r><w:rPr>", runProperties, "</w:rPr><w:t xml:space=\"preserve\">", XmlUtil.escape(text));
                // Rejects the segment if appending it would make out longer than 16,777,216
                // characters. The subtraction form avoids overflow.
                if (segment.length() > 16777216 - builder.length()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                builder.append(segment);
                pos = runEnd;
            }
        }
    }

    @Override
    public final void endElement(String uri, String localName, String name) {
        // Without a local name, the tag is derived from the qualified name.
        String tag = localName;
        if (tag == null) {
            String qualifiedName = name;
            tag = qualifiedName != null ? ie.m_2.T1(qualifiedName, ':', qualifiedName) : null;
        }
        StringBuilder builder = this.out;
        if (tag != null) {
            switch (tag.hashCode()) {
                case 112:
                    if (tag.equals("p")) {
                        builder.append("</w:p>");
                        break;
                    }
                    break;
                case 116:
                    if (tag.equals("t")) {
                        this.inText = false;
                        builder.append("</w:t>");
                        break;
                    }
                    break;
                case 3695:
                    if (tag.equals("tc")) {
                        // A cell whose paragraph count has not moved since it opened gets an empty
                        // paragraph, so every output cell holds at least one.
                        if (this.paragraphCount == this.cellParagraphStart) {
                            builder.append("<w:p/>");
                        }
                        builder.append("</w:tc>");
                        break;
                    }
                    break;
                case 3710:
                    if (tag.equals("tr")) {
                        builder.append("</w:tr>");
                        break;
                    }
                    break;
                case 113291:
                    if (tag.equals("run")) {
                        builder.append("</w:r>");
                        // Pops the charPrIDRef that startElement pushed for this run.
                        this.runStack.removeLast();
                        break;
                    }
                    break;
                case 114622:
                    if (tag.equals("tbl")) {
                        // The table sits inside a run, so startElement closed the enclosing run
                        // and paragraph. Reopening them here lets the run's and paragraph's own
                        // end tags balance.
                        builder.append("</w:tbl><w:p><w:r>");
                        this.tableDepth--;
                        break;
                    }
                    break;
            }
        }
        // Runs for every element, including unrecognised tags, so the stack and depth always
        // mirror startElement.
        this.elementStack.removeLast();
        this.depth--;
        if (builder.length() > 16777216) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final void startElement(String uri, String localName, String name, Attributes attributes) {
        ae.l_2.g(attributes, "a");
        // The guard runs before any counting, so it fires for every element.
        this.guard.invoke();
        int newDepth = this.depth + 1;
        this.depth = newDepth;
        // Rejects nesting deeper than 64 elements.
        if (newDepth > 64) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int count = this.elementCount + 1;
        this.elementCount = count;
        // Rejects more than 200,000 elements in the section.
        if (count > 200000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The first element must be sec in the section namespace checked here. Anything else is
        // rejected before any output is written.
        if (count == 1 && (!ae.l_2.c(localName, "sec") || !ae.l_2.c(uri, "http://www.hancom.co.kr/hwpml/2011/section"))) {
            throw new IllegalArgumentException("Invalid HWPX section");
        }
        String tag = localName;
        if (tag == null) {
            String qualifiedName = name;
            tag = qualifiedName != null ? ie.m_2.T1(qualifiedName, ':', qualifiedName) : null;
            if (tag == null) {
                tag = "";
            }
        }
        // Null for the first element, because the stack is still empty.
        String parent = (String) this.elementStack.lastOrNull();
        // Structural elements may only appear under specific parents
        Set allowedParents = null;
        // The strings listed for each tag are its permitted parents. Tags not listed here get no
        // parent check.
        switch (tag.hashCode()) {
            case 112:
                if (tag.equals("p")) {
                    allowedParents = ld.m_2.n1(new String[]{"sec", "subList", "tc"});
                }
                break;
            case 116:
                if (tag.equals("t")) {
                    allowedParents = ce.b_2.P("run");
                }
                break;
            case 3695:
                if (tag.equals("tc")) {
                    allowedParents = ce.b_2.P("tr");
                }
                break;
            case 3710:
                if (tag.equals("tr")) {
                    allowedParents = ce.b_2.P("tbl");
                }
                break;
            case 113291:
                if (tag.equals("run")) {
                    allowedParents = ce.b_2.P("p");
                }
                break;
            case 114622:
                if (tag.equals("tbl")) {
                    allowedParents = ce.b_2.P("run");
                }
                break;
        }
        // A tag with a permitted-parent set whose current parent fails the check is rejected.
        if (allowedParents != null && !ld.o_2.S0((Iterable) allowedParents, parent)) {
            throw new IllegalArgumentException("Unsupported HWPX text structure");
        }
        // A paragraph under subList is accepted only while exactly one table is open.
        if (tag.equals("p") && ae.l_2.c(parent, "subList") && this.tableDepth != 1) {
            throw new IllegalArgumentException("Unsupported HWPX nested text list");
        }
        this.elementStack.addLast(tag);
        switch (tag.hashCode()) {
            case -1822912149:
                if (tag.equals("lineBreak")) {
                    // Inside text, the text element is closed around the break and reopened, so
                    // the break is not written inside w:t.
                    this.out.append(this.inText ? "</w:t><w:br/><w:t xml:space=\"preserve\">" : "<w:br/>");
                    break;
                }
                break;
            case -995752719:
                if (tag.equals("pagePr")) {
                    String widthValue = attributes.getValue("width");
                    Integer width = ie.t_2.U0(widthValue == null ? "" : widthValue);
                    int pageWidth = width != null ? width : 59528;
                    String heightValue = attributes.getValue("height");
                    Integer height = ie.t_2.U0(heightValue == null ? "" : heightValue);
                    int pageHeight = height != null ? height : 84188;
                    // Width and height default to 59528 and 84188 when they are absent or
                    // unparsable. Each must lie from 1000 to 720000 inclusive.
                    if (1000 > pageWidth || pageWidth >= 720001 || 1000 > pageHeight || pageHeight >= 720001) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Divides both dimensions by 5 using integer division. For the defaults this
                    // gives 11905 and 16837.
                    this.pageSizeXml = a1.j_2.f(pageWidth / 5, pageHeight / 5, "<w:pgSz w:w=\"", "\" w:h=\"", "\"/>");
                    break;
                }
                break;
            case -917605428:
                if (tag.equals("cellSpan")) {
                    String colSpanValue = attributes.getValue("colSpan");
                    Integer colSpanParsed = ie.t_2.U0(colSpanValue == null ? "" : colSpanValue);
                    int colSpan = colSpanParsed != null ? colSpanParsed : 1;
                    String rowSpanValue = attributes.getValue("rowSpan");
                    Integer rowSpanParsed = ie.t_2.U0(rowSpanValue == null ? "" : rowSpanValue);
                    int rowSpan = rowSpanParsed != null ? rowSpanParsed.intValue() : 1;
                    // Only horizontal spans of 1 to 256 columns are accepted. Any rowSpan other
                    // than 1 is rejected.
                    if (1 > colSpan || colSpan >= 257 || rowSpan != 1) {
                        throw new IllegalArgumentException("Unsupported HWPX vertical cell span");
                    }
                    n7.q_2.p(colSpan, "<w:tcPr><w:gridSpan w:val=\"", "\"/></w:tcPr>", this.out);
                    break;
                }
                break;
            case 112:
                if (tag.equals("p")) {
                    // Rejects more than 20,000 paragraphs in the section.
                    if (++this.paragraphCount > 20000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String shapeRef = attributes.getValue("paraPrIDRef");
                    if (shapeRef == null) {
                        shapeRef = "";
                    }
                    // An empty reference is allowed and yields empty paragraph properties. A
                    // non-empty reference must exist in styles.
                    if (shapeRef.length() != 0 && !this.styles.paragraphProperties.containsKey(shapeRef)) {
                        throw new IllegalArgumentException("Invalid HWPX paragraph shape reference");
                    }
                    String properties = (String) this.styles.paragraphProperties.get(shapeRef);
                    if (properties == null) {
                        properties = "";
                    }
                    n7.q_2.r("<w:p><w:pPr>", properties, "</w:pPr>", this.out);
                    break;
                }
                break;
            case 116:
                if (tag.equals("t")) {
                    this.inText = true;
                    this.out.append("<w:t xml:space=\"preserve\">");
                    break;
                }
                break;
            case 3695:
                if (tag.equals("tc")) {
                    // The per-row count is incremented only when the per-table count is within its
                    // limit, and exceeding either limit throws.
                    if (++this.cellCount > 4096 || ++this.cellsInRow > 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Marks where this cell's paragraphs begin, for the empty-cell check in
                    // endElement.
                    this.cellParagraphStart = this.paragraphCount;
                    this.out.append("<w:tc>");
                    break;
                }
                break;
            case 3710:
                if (tag.equals("tr")) {
                    if (++this.rowCount > 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Starts the per-row cell count afresh for the new row.
                    this.cellsInRow = 0;
                    this.out.append("<w:tr>");
                    break;
                }
                break;
            case 113291:
                if (tag.equals("run")) {
                    String charRef = attributes.getValue("charPrIDRef");
                    if (charRef == null) {
                        charRef = "";
                    }
                    this.runStack.addLast(charRef);
                    // Opening properties use script class 1. Text segments written by characters
                    // then open their own runs.
                    n7.q_2.r("<w:r><w:rPr>", this.styles.buildRunProperties(1, charRef), "</w:rPr>", this.out);
                    break;
                }
                break;
            case 114581:
                if (tag.equals("tab")) {
                    this.out.append(this.inText ? "</w:t><w:tab/><w:t xml:space=\"preserve\">" : "<w:tab/>");
                    break;
                }
                break;
            case 114622:
                if (tag.equals("tbl")) {
                    // Rejects more than 256 tables, and rejects a table started while another is
                    // open.
                    if (++this.tableCount > 256 || ++this.tableDepth > 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    this.cellCount = 0;
                    this.rowCount = 0;
                    // Closes the enclosing run and paragraph before the table. endElement reopens
                    // them after it.
                    this.out.append("</w:r></w:p><w:tbl>");
                    break;
                }
                break;
        }
        // The output limit is checked after every start element, as it is in endElement.
        if (this.out.length() > 16777216) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
