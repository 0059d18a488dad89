/*
 * Helpers for several separate jobs: mapping a PDF action id to a permission flag, exporting
 * cursor frames as CSV bytes, joining string sections, reading an unsigned byte, finding the line
 * ending after a source span, summarizing one table column, formatting doubles, and flagging
 * characters of a parsed document as protected. Only the last group works together: markMathSpans
 * and clearSpans share a boolean mask with one entry per character of the source text and a list
 * of line start offsets. markMathSpans sets ranges in that mask, and it calls clearSpans to
 * release the children of links.
 */
package app.document3;

import app.kotlin.collections.ListUtils;
import app.result.ResultUtils;
import app.text.NumberParser;
import app.text.Sequences;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.tree.Nodes;
import app.ui.ButtonKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Every member is static, so callers never need an instance.
 */
public abstract class BinaryDecoders {

    // Picks the permission flag that governs the given PDF action id.
    public static final boolean isActionAllowed(PdfPermissions permissions, String action) {
        // Ids that end in break share the final canAssemble check; any id not listed falls to
        // default and is judged by canModify.
        switch (action) {
            case "pdf.combine":
                break;
            case "pdf.reorder":
                break;
            case "pdf.copy":
                return permissions.canCopy;
            case "pdf.sign":
                return permissions.canAnnotate;
            case "pdf.extract":
                break;
            case "pdf.insertpage":
                break;
            case "pdf.removeannotations":
                return permissions.canAnnotate;
            case "pdf.fillform":
                return permissions.canFillForms;
            case "pdf.fillsign":
                return permissions.canFillForms;
            case "pdf.annotate":
                return permissions.canAnnotate;
            case "pdf.delete":
                break;
            case "pdf.insert":
                break;
            case "pdf.rotate":
                break;
            default:
                return permissions.canModify;
        }
        // Only the cases that end in break reach this line.
        return permissions.canAssemble;
    }

    /**
     * Writes a header row and then one row per frame in list order; an empty list yields only the
     * header line.
     */
    public static byte[] toCsvBytes(ArrayList<ExportedFrame> arrayList) {
        StringBuilder sb = new StringBuilder("frame,file,width,height,format,hotspot_x,hotspot_y\n");
        Iterator<ExportedFrame> it = arrayList.iterator();
        // i2 is the zero-based position and i3 the frame number written out, so the first frame is
        // numbered 1.
        int i2 = 0;
        while (it.hasNext()) {
            ExportedFrame next = it.next();
            int i3 = i2 + 1;
            String str = null;
            // Stops with an error once the counter has wrapped past Integer.MAX_VALUE into
            // negative values.
            if (i2 < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            CursorImage cursorImage = next.frame;
            sb.append(i3);
            sb.append(',');
            sb.append(next.name);
            sb.append(',');
            sb.append(cursorImage.width);
            sb.append(',');
            sb.append(cursorImage.height);
            sb.append(',');
            sb.append(cursorImage.format);
            sb.append(',');
            Integer num = cursorImage.hotspotX;
            // A null hotspot becomes an empty field: hotspotX 3 with a null hotspotY makes the row
            // end in ",3,".
            String valueOf = num != null ? String.valueOf(num.intValue()) : null;
            if (valueOf == null) {
                valueOf = "";
            }
            sb.append(valueOf);
            sb.append(',');
            Integer num2 = cursorImage.hotspotY;
            if (num2 != null) {
                str = String.valueOf(num2.intValue());
            }
            if (str == null) {
                str = "";
            }
            sb.append(str);
            sb.append('\n');
            i2 = i3;
        }
        byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
        return bytes;
    }

    /**
     * When z is true, the last str3.length() characters of sb are replaced by a blank line plus
     * str3, the section follows, and a blank line ends it. sb must then hold at least that many
     * characters, or setLength fails.
     */
    public static final void appendSection(StringBuilder sb, String str, LinkedHashMap linkedHashMap, String str2, boolean z, String str3) {
        if (z) {
            sb.setLength(sb.length() - str3.length());
            sb.append("\n\n");
            sb.append(str3);
        }
        sb.append(addPlaceholder(str, str2, linkedHashMap, z));
        if (z) {
            sb.append("\n\n");
        }
    }

    /**
     * Masking with 255 maps signed bytes to 0..255, so the byte -1 yields 255; an index outside
     * the array throws IllegalArgumentException.
     */
    public static int getUnsignedByte(int i, byte[] bArr) {
        if (i < 0 || i >= bArr.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return bArr[i] & 255;
    }

    /**
     * The index looked at is the line's start offset plus the span offset plus its length, which
     * is the first character after the span.
     */
    public static final String getLineEnding(ArrayList<Integer> arrayList, String str, Nodes.Span span) {
        int intValue = arrayList.get(span.index).intValue() + span.offset + span.length;
        // "\r\n" is tested before the lone '\r', or a Windows ending would be reported as "\r". If
        // there is no character there, or it is neither '\r' nor '\n', the result is "".
        if (StringUtils2.regionMatches(intValue, str, "\r\n", false)) {
            return "\r\n";
        }
        Character orNull = StringUtils.getOrNull(str, intValue);
        if (orNull != null && orNull.charValue() == '\r') {
            return "\r";
        }
        Character orNull2 = StringUtils.getOrNull(str, intValue);
        return (orNull2 != null && orNull2.charValue() == '\n') ? "\n" : "";
    }

    /**
     * Samples at most 5000 rows after an optional header row (z) for column i, which must lie in
     * 0..16383. A row without that column counts as a blank cell. The result is built from the row
     * count, blank count, distinct non-blank values, numeric flag, min, max and a truncation flag.
     */
    public static RowStats summarizeColumn(int i, List list, boolean z) {
        if (i < 0 || i >= 16384) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HashSet hashSet = new HashSet();
        int i2 = 0;
        // The truncation flag starts true when more data rows exist than are sampled, and it is
        // also set by any cell longer than 4096 characters.
        boolean z2 = list.size() - (z ? 1 : 0) > 5000;
        int i3 = 0;
        int i4 = 0;
        double d = Double.POSITIVE_INFINITY;
        double d2 = Double.NEGATIVE_INFINITY;
        Iterator iterator = Sequences.take(Sequences.drop(ListUtils.asSequence(list), z ? 1 : 0), 5000).iterator();
        while (iterator.hasNext()) {
            List list2 = (List) iterator.next();
            String str = (String) ListUtils.getOrNull(i, list2);
            if (str == null) {
                str = "";
            }
            if (str.length() > 4096) {
                z2 = true;
            }
            // Only the first 4096 characters of a cell are counted, parsed and compared for
            // distinctness.
            String take = StringUtils.take(4096, str);
            i3++;
            if (StringUtils.isBlank(take)) {
                i4++;
            } else {
                hashSet.add(take);
                Number parseNumber = NumberParser.parseNumber(take);
                Double d3 = null;
                if (parseNumber != null) {
                    // Parsed values whose magnitude is infinite are dropped, so they neither count
                    // as numbers nor move min and max.
                    if (Math.abs(parseNumber.doubleValue()) > Double.MAX_VALUE) {
                        parseNumber = d3;
                    }
                    if (parseNumber != null) {
                        double doubleValue = parseNumber.doubleValue();
                        i2++;
                        d = Math.min(d, doubleValue);
                        d2 = Math.max(d2, doubleValue);
                    }
                }
            }
        }
        // Numeric only if at least one cell parsed and every non-blank cell did: for cells "10",
        // "" and "3.5", 2 == 3 - 1, so the column is numeric with min 3.5 and max 10.
        boolean z3 = i2 > 0 && i2 == i3 - i4;
        int size = hashSet.size();
        Double valueOf = Double.valueOf(d);
        if (!z3) {
            valueOf = null;
        }
        Double valueOf2 = Double.valueOf(d2);
        if (!z3) {
            valueOf2 = null;
        }
        return new RowStats(i3, i4, size, z3, valueOf, valueOf2, z2);
    }


    /**
     * Rounds to five decimals: 1.234567 becomes 123456.7, then 123457, then 1.23457.
     */
    public static String formatPrecise(double d) {
        return String.valueOf(Math.round(d * 100000.0d) / 100000.0d);
    }

    // Marks the source ranges of literal nodes as protected and collects "math" code fences;
    // other nodes are walked recursively.
    public static final void markMathSpans(ArrayList<Nodes.CodeFence> arrayList, ArrayList<Integer> arrayList2, String str, boolean[] zArr, Nodes.Node2 v2) {
        // zArr must be at least as long as str. Code, HTML and link-definition nodes are flagged
        // across their whole source range, and their children are not visited.
        if ((v2 instanceof Nodes.InlineCode) || (v2 instanceof Nodes.CodeFence) || (v2 instanceof Nodes.IndentedCode) || (v2 instanceof Nodes.HtmlBlock)
                || (v2 instanceof Nodes.HtmlInline) || (v2 instanceof Nodes.LinkDefinition)) {
            if (v2 instanceof Nodes.CodeFence) {
                String text = ((Nodes.CodeFence) v2).text;
                if (Intrinsics.areEqual(text != null ? StringUtils.replaceChar(text, ' ', text) : null, "math")) {
                    arrayList.add((Nodes.CodeFence) v2);
                }
            }
            Iterator<Nodes.Span> it = v2.getSourceSpans().iterator();
            while (it.hasNext()) {
                Nodes.Span next = it.next();
                // The absolute start is the line offset plus the span offset; the end is clamped
                // to str.length() so spans that run past the text stay in bounds.
                int intValue = arrayList2.get(next.index).intValue() + next.offset;
                int i = intValue + next.length;
                int length = str.length();
                if (i > length) {
                    i = length;
                }
                while (intValue < i) {
                    zArr[intValue] = true;
                    intValue++;
                }
            }
        } else {
            if (v2 instanceof Nodes.Link) {
                Nodes.Link link = (Nodes.Link) v2;
                Iterator<Nodes.Span> it2 = link.getSourceSpans().iterator();
                while (it2.hasNext()) {
                    Nodes.Span next2 = it2.next();
                    int intValue2 = arrayList2.get(next2.index).intValue() + next2.offset;
                    int i2 = intValue2 + next2.length;
                    int length2 = str.length();
                    if (i2 > length2) {
                        i2 = length2;
                    }
                    while (intValue2 < i2) {
                        zArr[intValue2] = true;
                        intValue2++;
                    }
                }
                // The link's own children stay editable.
                Nodes.Node2 v3 = link.firstChild;
                while (v3 != null) {
                    clearSpans(arrayList2, str, zArr, v3);
                    v3 = v3.nextSibling;
                }
            }
            // Links also go through this recursion after their children are cleared, so code nodes
            // inside link text are flagged again.
            Nodes.Node2 v4 = v2.firstChild;
            while (v4 != null) {
                markMathSpans(arrayList, arrayList2, str, zArr, v4);
                v4 = v4.nextSibling;
            }
        }
    }

    /**
     * Rounds to one decimal and drops ".0" for whole results: 2.04 gives "2", and 2.46 gives
     * "2.5".
     */
    public static String formatShort(double d) {
        double round = Math.round(d * 10.0d) / 10.0d;
        long j = (long) round;
        return round == ((double) j) ? String.valueOf(j) : String.valueOf(round);
    }

    /**
     * Resets the mask to false over the node's own spans and then those of every descendant,
     * clamping each span to the text length in the same way as markMathSpans.
     */
    public static final void clearSpans(ArrayList<Integer> arrayList, String str, boolean[] zArr, Nodes.Node2 v2) {
        Iterator<Nodes.Span> it = v2.getSourceSpans().iterator();
        while (it.hasNext()) {
            Nodes.Span next = it.next();
            int intValue = arrayList.get(next.index).intValue() + next.offset;
            int i = intValue + next.length;
            int length = str.length();
            if (i > length) {
                i = length;
            }
            while (intValue < i) {
                zArr[intValue] = false;
                intValue++;
            }
        }
        Nodes.Node2 v3 = v2.firstChild;
        while (v3 != null) {
            clearSpans(arrayList, str, zArr, v3);
            v3 = v3.nextSibling;
        }
    }
}
