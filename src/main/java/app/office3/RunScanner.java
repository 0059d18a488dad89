/*
 * Counts text runs whose own run properties make them near-white or tiny. Start tags are pushed
 * onto a tag stack, and the depth of the open run's "r" element marks where that run starts. While
 * the run is open, "color" and "sz" children of its "rPr" set two flags, and characters inside its
 * "t" elements are counted. When the run closes, each flag adds one to its total, but only if the
 * run held visible text.
 */
package app.office3;

import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import docx.OfficeUtil;
import kotlin.collections.ArrayDeque;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.List;

/** Counts OOXML runs with text whose own run properties set a near-white color or a tiny size. */
public final class RunScanner implements XmlHandler {
    /**
     * Resolved names of the open elements; the stack size is the current nesting depth.
     */
    public final ArrayDeque tagStack = new ArrayDeque();
    /**
     * Depth of the open run's "r" element, counting that element itself, or -1 when no run is
     * open.
     */
    public int runStackSize = -1;
    /**
     * Non-whitespace characters seen inside "t" elements of the current run; reset when a run
     * opens.
     */
    public int textCharCount;
    public int nearWhiteRunCount;
    public int tinyRunCount;
    /**
     * Per-run flags; they are cleared only when the next run opens, so a later property in the
     * same run cannot clear them.
     */
    public boolean nearWhiteColor;
    public boolean tinySize;
    public boolean colorSeen;
    /**
     * True between the start and end of a "t" element that lies inside an open run.
     */
    public boolean inText;

    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        String tag = OfficeUtil.resolvePrefixedName(element.localName, element.qualifiedName);
        this.tagStack.addLast(tag);
        // Each case matches the string hash and then confirms with equals. Only "r" breaks out of
        // the switch to the run reset below; every other tag returns.
        switch (tag.hashCode()) {
            case 114:
                if (!tag.equals("r")) return; break;
            case 116:
                if (!tag.equals("t")) return;
                // A positive depth means a run is open, because the depth counts the "r" element
                // itself.
                if (this.runStackSize > 0) this.inText = true;
                return;
            case 3687:
                if (!tag.equals("sz")) return;
                // Only an "sz" directly under the open run's own "rPr" counts, so paragraph-level
                // or other properties are ignored.
                if (!inRunProperties()) return;
                String sizeText = IndexedAttributes.findFirstNamedValue(attributes, "w:val", "val");
                Integer halfPoints = null;
                if (sizeText != null) {
                    halfPoints = StringUtils2.toIntOrNull(sizeText);
                }
                if (halfPoints != null) {
                    int half = halfPoints;
                    // The value is in half-points, so 1 to 4 means under 2.5 pt. For example, "4"
                    // (2 pt) sets the flag and "5" does not; zero, negative and non-numeric values
                    // are ignored.
                    if (1 <= half && half < 5) {
                        tinySize = true;
                        return;
                    }
                }
                return;
            case 94842723:
                if (!tag.equals("color")) return;
                if (!inRunProperties()) return;
                String colorText = IndexedAttributes.findFirstNamedValue(attributes, "w:val", "val");
                if (colorText != null) {
                    String hex = StringUtils.removePrefix("#", StringUtils.trim(colorText).toString());
                    // The value is trimmed and a leading "#" is dropped; after that, only exactly
                    // six hex digits qualify, so a value such as "auto" is skipped.
                    if (hex.length() == 6) {
                        for (int index = 0; index < hex.length(); index++) {
                            if (ViewerHelpers.digitOrNull(hex.charAt(index), 16) == null) {
                                return;
                            }
                        }
                        // Near-white only when each of the three RGB channels is at least 0xF0.
                        IntRange channels = MathUtils.until(0, 3);
                        IntIterator iterator = channels.iterator();
                        while (iterator.hasNext()) {
                            int offset = iterator.nextInt() * 2;
                            String channel = hex.substring(offset, offset + 2);
                            ViewerHelpers.checkRadix(16);
                            // For example, "F5F5F5" passes all three channels, while "F0EFFF"
                            // stops at the second channel (EF = 239).
                            if (Integer.parseInt(channel, 16) < 240) {
                                return;
                            }
                        }
                        nearWhiteColor = true;
                        return;
                    }
                }
                return;
            default:
                return;
        }
        // A nested "r" inside an already open run keeps the outer run's depth and flags.
        if (this.runStackSize >= 0) return;
        this.runStackSize = this.tagStack.size();
        this.nearWhiteColor = false;
        this.tinySize = false;
        this.textCharCount = 0;
    }

    @Override
    public final void endElement(OfficeXmlElementName element) {
        String tag = OfficeUtil.resolvePrefixedName(element.localName, element.qualifiedName);
        if (tag.equals("t")) this.inText = false;
        // This runs before the pop, so the stack size equals the run depth only when the closing
        // element is the run's own "r".
        if (this.tagStack.size() == this.runStackSize && Intrinsics.areEqual(this.tagStack.last(), "r")) {
            // Runs with no visible text are not counted, even if a flag is set.
            if (this.textCharCount > 0) {
                if (this.nearWhiteColor) nearWhiteRunCount++;
                if (this.tinySize) tinyRunCount++;
            }
            // Resetting the depth to -1 lets the next "r" start a new run and stops later "t"
            // elements from enabling counting.
            this.runStackSize = -1;
        }
        // Popping is skipped on an empty stack, so an unmatched end tag does nothing here.
        if (!this.tagStack.isEmpty()) this.tagStack.removeLast();
    }

    public final boolean inRunProperties() {
        // Requires the stack to end with "r", then "rPr", then the current element, where that "r"
        // is the open run.
        return this.tagStack.getSize() >= 3 && this.runStackSize == this.tagStack.getSize() - 2 && Intrinsics.areEqual(this.tagStack.get(this.tagStack.getSize() - 2), "rPr") && Intrinsics.areEqual(this.tagStack.get(this.tagStack.getSize() - 3), "r");
    }

    @Override
    public final void text(char[] ch, int start, int length) {
        if (!inText) return;
        int end = start + length;
        while (start < end) {
            // Whitespace is skipped, so a run containing only spaces counts as empty.
            if (!ViewerHelpers.isWhitespaceOrSpace(ch[start])) this.textCharCount++;
            start++;
        }
    }
}
