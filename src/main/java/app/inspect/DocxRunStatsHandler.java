/*
 * Streams WordprocessingML XML through SAX and counts text runs that carry visible characters but
 * are styled near-white or tiny. A stack of element names tracks nesting; the outermost open run
 * is remembered by its depth, its colour and size flags are set from its own run properties, and
 * non-whitespace text inside its text elements is counted. When that run closes, the per-run state
 * is folded into the two totals and cleared, so one handler can be fed several parts in turn and
 * keep summing.
 */
package app.inspect;

import app.kotlin.chars.ButtonKt;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.ResultUtils;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.opener.StringHelper;
import docx.DocumentUtils;
import docx.OfficeUtil;

import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class DocxRunStatsHandler extends DefaultHandler {
    /**
     * Names of the currently open elements, innermost last; pushed on every start tag and popped
     * on every end tag.
     */
    public final ChangeStack elementPath = new ChangeStack();
    /**
     * Stack size just after the outermost open run was pushed, or -1 when no run is open; nested
     * runs do not replace it.
     */
    public int runDepth = -1;
    public boolean lightColorRun;
    public boolean smallSizeRun;
    public boolean inTextElement;
    public int visibleCharCount;

    public int lightColoredRunCount;
    public int smallTextRunCount;
    /**
     * Set by scanRunStyles when a part fails, not by the parsing callbacks.
     */
    public boolean hasFailedPart;

    public final boolean isInRunProperties() {
        ChangeStack changeStack = this.elementPath;
        // True only for a direct child of the open run's own rPr: with the stack [..., r, rPr, sz]
        // of size n, the run sits at depth n-2, so rPr under other elements, such as paragraph
        // properties, does not count.
        return changeStack.getSize() >= 3 && this.runDepth == changeStack.getSize() - 2 && ae.l_2.c(changeStack.get(changeStack.getSize() - 2), "rPr") && ae.l_2.c(changeStack.get(changeStack.getSize() - 3), "r");
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        ae.l_2.g(attrs, "attrs");
        String name = OfficeUtil.resolvePrefixedName(localName, qName);
        ChangeStack changeStack = this.elementPath;
        changeStack.addLast(name);
        switch (name) {
            case "r":
                if (this.runDepth < 0) {
                    this.runDepth = changeStack.size;
                    this.lightColorRun = false;
                    this.smallSizeRun = false;
                    // Per-run state is reset only here, when a new outermost run opens.
                    this.visibleCharCount = 0;
                }
                break;
            case "t":
                if (this.runDepth > 0) {
                    this.inTextElement = true;
                }
                break;
            case "sz":
                if (isInRunProperties()) {
                    String value = DocumentUtils.attributeValue(attrs, "w:val", "val");
                    Integer size;
                    if (value != null) {
                        size = StringUtils2.toIntOrNull(value);
                    } else {
                        size = null;
                    }
                    // Sizes are in half-points; 1..4 is practically unreadable text
                    if (size != null) {
                        int intValue = size;
                        // Example: a w:val of 4 marks the run; 0, 5 or a non-number leaves it
                        // unmarked.
                        if (1 <= intValue && intValue < 5) {
                            this.smallSizeRun = true;
                        }
                    }
                }
                break;
            case "color":
                if (isInRunProperties()) {
                    String value = DocumentUtils.attributeValue(attrs, "w:val", "val");
                    if (value != null) {
                        // A leading # and surrounding blanks are dropped; values such as auto that
                        // are not six hex digits leave the flag unset.
                        String hex = StringUtils.removePrefix("#", StringUtils.trim(value).toString());
                        if (hex.length() == 6) {
                            for (int i = 0; i < hex.length(); i++) {
                                if (ButtonKt.digitOrNull(hex.charAt(i), 16) == null) {
                                    return;
                                }
                            }
                            // A colour counts as near-white when every channel is at least 0xF0
                            kotlin.ranges.IntProgression channels = ResultUtils.until(0, 3);
                            Iterator iterator = channels.iterator();
                            while (iterator.hasNext()) {
                                int offset = ((kotlin.collections.IntIterator) iterator).nextInt() * 2;
                                String channel = StringHelper.checkedSubstring(offset, 2, offset, hex, "substring(...)");
                                ButtonKt.checkRadix(16);
                                // Example: F5F5F0 gives 245, 245 and 240 and marks the run; FFFFEF
                                // fails on its last channel, 239.
                                if (Integer.parseInt(channel, 16) < 240) {
                                    return;
                                }
                            }
                            this.lightColorRun = true;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] ch, int start, int length) {
        ae.l_2.g(ch, "ch");
        if (this.inTextElement) {
            int end = start + length;
            // Text may arrive in several chunks per text element, so the count accumulates across
            // calls.
            for (int i = start; i < end; i++) {
                if (!ButtonKt.isWhitespace(ch[i])) {
                    this.visibleCharCount++;
                }
            }
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        if (OfficeUtil.resolvePrefixedName(localName, qName).equals("t")) {
            this.inTextElement = false;
        }
        ChangeStack changeStack = this.elementPath;
        // Checked before popping, so the stack size equals runDepth exactly at the outermost run's
        // own end tag.
        if (changeStack.size == this.runDepth && ae.l_2.c(changeStack.last(), "r")) {
            // Runs whose text is all whitespace, or that hold no text, are never counted, whatever
            // their styling.
            if (this.visibleCharCount > 0) {
                if (this.lightColorRun) {
                    this.lightColoredRunCount++;
                }
                if (this.smallSizeRun) {
                    this.smallTextRunCount++;
                }
            }
            this.runDepth = -1;
        }
        // The emptiness guard keeps an unmatched end tag from popping an empty stack.
        if (!changeStack.isEmpty()) {
            changeStack.removeLast();
        }
    }
}
