/*
 * Converts RTF source text into plain text within a character budget, in a single left-to-right
 * pass over the string. convert tracks group nesting on a stack of ShapeKind values and a pending
 * flag set by the \* marker. It routes each piece of text through appendText into one of three
 * buffers: the main output, a cell buffer, or a paragraph buffer for shape text. When a shape or
 * drawing group closes, and again at the end, flushParagraph turns the paragraph buffer into a
 * position-tagged segment or moves the cell buffer into the main output. The segments are then
 * inserted into the main text at their recorded offsets, whitespace is tidied, and readControlWord
 * supplies the parsing of each control word along the way.
 */
package app.rtf;

import constants.ArrayUtils;
import kotlin.collections.ArrayDeque;
import constants.MapUtils;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import office.util.OfficeUtilsKt;
import progress.ProgressMonitor;
import ranges.RangeUtils;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import text3.StringUtils2;
import charsets.CharsetDecoding;

/**
 * Holds only static members; all parse state lives in locals of convert and is handed to
 * appendText and flushParagraph as arguments.
 */
public final class RtfToText {
    // Symbol font code points mapped to their Unicode equivalents
    public static final Object symbolFontMap = MapUtils.mapOf(new kotlin.Pair[]{new kotlin.Pair(61623, "\u2022"), new kotlin.Pair(61607, "\u25AA"), new kotlin.Pair(61656, "\u27A2"), new kotlin.Pair(61692, "\u2713"), new kotlin.Pair(61551, "o")});

    /**
     * Destination words whose groups carry no body text. Meeting one switches the current group to
     * Skip, and Skip is kept by every later control word and inherited by nested groups until the
     * group's closing brace restores the outer kind, so the whole content is dropped.
     */
    public static final Set skipDestinations = ArrayUtils.toSet(new String[]{"fonttbl", "colortbl", "stylesheet", "info", "pict", "object", "datastore", "themedata", "generator", "filetbl", "revtbl", "xmlnstbl"});

    /**
     * Parameter i sets the budget i2 that caps the main output and the collected segments. z
     * chooses whether literal text runs are decoded as bytes in ansiCharset or copied char by
     * char. tabReplacement is emitted for \cell and \nestcell. Parsing stops early when the main
     * output reaches the budget or group nesting reaches 128.
     */
    public static String convert(int i, String str, String ansiCharset, String tabReplacement, ProgressMonitor progressMonitor, boolean z) {
        int i2 = OfficeUtilsKt.safeIncrement(i);
        // sb is the main output; sb2 and sb3 are the cell and paragraph buffers chosen by
        // appendText; arrayList holds (offset in sb, text) pairs made by flushParagraph, and
        // intRef the total length of that text.
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        le.u_2 intRef = new le.u_2(0);
        // stack saves the enclosing group's kind at each '{' so '}' can restore it; objectRef
        // holds the current group's kind, starting at Body.
        ArrayDeque stack = new ArrayDeque();
        le.w_2 objectRef = new le.w_2(0);
        ShapeKind shapeKind = ShapeKind.Body;
        objectRef.g = shapeKind;
        // booleanRef is set by \* and cleared by the next control word or brace; while it is set,
        // appendText drops text.
        le.r_2 booleanRef = new le.r_2(0);
        int i5 = 0;
        int i6 = 0;
        int i4 = 0;
        int i7 = 1;
        while (i6 < str.length()) {
            int nextCount = i5 + 1;
            // Check for cancellation every 4096 iterations
            if ((i5 & 0xfff) == 0) {
                progressMonitor.checkActive();
            }
            // Stop once the main output is full; appendLimited keeps sb from ever exceeding i2.
            if (sb.length() >= i2) {
                break;
            }
            if (i4 > 0) {
                // Skip the fallback characters that follow a Unicode escape
                char cCharAt = str.charAt(i6);
                // Line breaks are passed over without counting as a fallback character.
                if (cCharAt != '\n' && cCharAt != '\r') {
                    if (cCharAt != '\\') {
                        if (cCharAt != '{' && cCharAt != '}') {
                            i6++;
                            i4--;
                        } else {
                            // A brace ends the fallback early and is not consumed, so the next
                            // iteration handles it as group structure.
                            i4 = 0;
                        }
                    } else {
                        // A \'hh escape, a control word with its parameter, or any other
                        // two-character escape each count as one fallback character.
                        int i8 = i6 + 1;
                        char cCharAt2 = i8 < str.length() ? str.charAt(i8) : (char) 0;
                        // A \'hh needs both hex digits present; if the input is too short it is
                        // consumed as a two-character escape instead.
                        if (cCharAt2 == '\'' && i6 + 3 < str.length()) {
                            i6 += 4;
                        } else if (Character.isLetter(cCharAt2)) {
                            i6 = readControlWord(i8, str).nextIndex;
                        } else {
                            i6 += 2;
                        }
                        i4--;
                    }
                } else {
                    i6++;
                }
                i5 = nextCount;
                continue;
            }
            char cCharAt3 = str.charAt(i6);
            handled:
            {
                // CR and LF in the source are formatting only and produce no text.
                if (cCharAt3 != '\n' && cCharAt3 != '\r') {
                    ShapeKind shapeKind2 = ShapeKind.Skip;
                    ShapeKind shapeKind3 = ShapeKind.Drawing;
                    ShapeKind shapeKind4 = ShapeKind.Shape;
                    ErrorAction errorAction = ErrorAction.Replace;
                    if (cCharAt3 != '\\') {
                        if (cCharAt3 != '{') {
                            if (cCharAt3 != '}') {
                                // With z set, the whole run up to the next brace, backslash or
                                // line break is decoded at once with the Replace error action;
                                // each char is cast to a byte, keeping only its low 8 bits.
                                if (z) {
                                    int i8;
                                    for (i8 = i6 + 1; i8 < str.length() && !StringUtils.contains("{}\\\r\n", str.charAt(i8)); i8++) {
                                        if ((i8 & 0xfff) == 0) {
                                            progressMonitor.checkActive();
                                        }
                                    }
                                    int i9 = i8 - i6;
                                    byte[] bArr = new byte[i9];
                                    for (int i10 = 0; i10 < i9; i10++) {
                                        bArr[i10] = (byte) str.charAt(i6 + i10);
                                    }
                                    appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, CharsetDecoding.decode(bArr, ansiCharset, errorAction, 0, i9));
                                    i5 = nextCount;
                                    i6 = i8;
                                    continue;
                                }
                                // Without z, each char is passed on unchanged.
                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, String.valueOf(cCharAt3));
                                i6++;
                                i5 = nextCount;
                                continue;
                            }
                            // Closing a group restores the kind saved at its '{'; an unmatched '}'
                            // falls back to Body instead of failing.
                            ShapeKind shapeKind5 = (ShapeKind) objectRef.g;
                            ShapeKind shapeKind6 = (ShapeKind) stack.removeLastOrNull();
                            if (shapeKind6 == null) {
                                shapeKind6 = shapeKind;
                            }
                            objectRef.g = shapeKind6;
                            // Leaving a Shape or Drawing group for a different kind ends the
                            // shape's text. For '{\shp{\shptxt Hi}}' the inner '}' goes from
                            // ShapeText back to Shape and does not flush; the outer '}' goes from
                            // Shape to Body and flushes what 'Hi' put in the buffers.
                            if ((shapeKind5 == shapeKind4 || shapeKind5 == shapeKind3) && shapeKind6 != shapeKind5) {
                                flushParagraph(sb3, arrayList, sb, intRef, sb2, i2);
                            }
                            booleanRef.g = false;
                        } else {
                            // Nesting of 128 groups ends parsing altogether; what was gathered so
                            // far is still flushed and returned.
                            if (stack.size() >= 128) {
                                break;
                            }
                            // A pending \* before a brace turns the current group into Skip before
                            // its kind is saved, so the new group and the rest of the current one
                            // are both dropped.
                            if (booleanRef.g) {
                                objectRef.g = shapeKind2;
                            }
                            stack.addLast(objectRef.g);
                            booleanRef.g = false;
                        }
                        i6++;
                        i5 = nextCount;
                        continue;
                    }
                    int i11 = i6 + 1;
                    // A lone backslash at the very end is consumed and ends the input.
                    if (i11 >= str.length()) {
                        i6 = i11;
                        i5 = nextCount;
                        continue;
                    }
                    char cCharAt4 = str.charAt(i11);
                    if (cCharAt4 != '\\' && cCharAt4 != '{' && cCharAt4 != '}') {
                        // \~ is a non-breaking space, emitted as a plain space.
                        if (cCharAt4 == '~') {
                            appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, " ");
                            i6 += 2;
                        } else {
                            // \- is an optional hyphen and produces nothing.
                            if (cCharAt4 == '-') {
                                i6 += 2;
                                i5 = nextCount;
                                continue;
                            }
                            if (cCharAt4 != '_') {
                                // \* only sets the flag; the next control word or brace decides
                                // what it marks.
                                if (cCharAt4 == '*') {
                                    booleanRef.g = true;
                                    i6 += 2;
                                    i5 = nextCount;
                                    continue;
                                }
                                // Adjacent \'hh escapes are gathered into one byte array so that
                                // bytes of one multi-byte character are decoded together. Example:
                                // for \'e4\'f6x both pairs are collected and i6 ends at 'x'.
                                if (cCharAt4 == '\'' && i6 + 3 < str.length()) {
                                    // Collect consecutive hex-escaped bytes and decode them together
                                    byte[] bArr2 = new byte[32];
                                    int i13 = 0;
                                    int i12;
                                    while (true) {
                                        if ((i13 & 0xfff) == 0) {
                                            progressMonitor.checkActive();
                                        }
                                        i12 = i6 + 4;
                                        String strSubstring = str.substring(i6 + 2, i12);
                                        // A pair that is not valid hex is still consumed but adds
                                        // no byte.
                                        Number numS0 = StringUtils2.parseIntRadix(16, strSubstring);
                                        if (numS0 != null) {
                                            int iIntValue = numS0.intValue();
                                            if (i13 == bArr2.length) {
                                                bArr2 = Arrays.copyOf(bArr2, i13 * 2);
                                            }
                                            bArr2[i13] = (byte) iIntValue;
                                            i13++;
                                        }
                                        // Continue only if another \'hh with both digits follows
                                        // at once; i6+7 is the last digit of that next escape.
                                        if (i6 + 7 >= str.length() || str.charAt(i12) != '\\') {
                                            break;
                                        }
                                        // Check the char after the next backslash; if it is not a
                                        // quote, i12 still points at that backslash, so it is
                                        // parsed normally on the next iteration.
                                        i6 += 5;
                                        if (str.charAt(i6) != '\'') {
                                            break;
                                        }
                                        i6 = i12;
                                    }
                                    // Trim to the bytes actually collected; these are decoded with
                                    // ansiCharset even when z is off.
                                    byte[] bArrCopyOf = Arrays.copyOf(bArr2, i13);
                                    appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, CharsetDecoding.decode(bArrCopyOf, ansiCharset, errorAction, 0, bArrCopyOf.length));
                                    i5 = nextCount;
                                    i6 = i12;
                                    continue;
                                }
                                if (Character.isLetter(cCharAt4)) {
                                    // readControlWord returns the word, its optional signed value
                                    // and the index just past the word's delimiter.
                                    ControlWord controlWord = readControlWord(i11, str);
                                    i6 = controlWord.nextIndex;
                                    Integer num = controlWord.value;
                                    String str3 = controlWord.word;
                                    ShapeKind shapeKind7 = (ShapeKind) objectRef.g;
                                    boolean z2 = booleanRef.g;
                                    ShapeKind shapeKind8 = ShapeKind.ShapeGroup;
                                    ShapeKind shapeKind9;
                                    // Work out the kind for the rest of this group: Skip is kept
                                    // once set; shape words only act in the contexts tested, e.g.
                                    // \shptxt only under Shape or ShapeInstance; \sp groups inside
                                    // a shape are skipped; any other word after \* makes the group
                                    // Skip, and otherwise the kind is unchanged.
                                    if (shapeKind7 == shapeKind2 || skipDestinations.contains(str3)) {
                                        shapeKind9 = shapeKind2;
                                    } else if (str3.equals("shpgrp") && (shapeKind7 == shapeKind || shapeKind7 == shapeKind8)) {
                                        shapeKind9 = shapeKind8;
                                    } else if (str3.equals("shp") && (shapeKind7 == shapeKind || shapeKind7 == shapeKind8)) {
                                        shapeKind9 = shapeKind4;
                                    } else if (str3.equals("shpinst") && shapeKind7 == shapeKind4) {
                                        shapeKind9 = ShapeKind.ShapeInstance;
                                    } else if (str3.equals("shptxt") && (shapeKind7 == shapeKind4 || shapeKind7 == ShapeKind.ShapeInstance)) {
                                        shapeKind9 = ShapeKind.ShapeText;
                                    } else if (str3.equals("shprslt") && shapeKind7 == shapeKind4) {
                                        shapeKind9 = ShapeKind.ShapeFallback;
                                    } else if (str3.equals("sp") && (shapeKind7 == shapeKind4 || shapeKind7 == ShapeKind.ShapeInstance)) {
                                        shapeKind9 = shapeKind2;
                                    } else if (str3.equals("do") && shapeKind7 == shapeKind) {
                                        shapeKind9 = shapeKind3;
                                    } else if (str3.equals("dptxbxtext") && shapeKind7 == shapeKind3) {
                                        shapeKind9 = ShapeKind.ShapeText;
                                    } else {
                                        shapeKind9 = z2 ? shapeKind2 : shapeKind7;
                                    }
                                    objectRef.g = shapeKind9;
                                    booleanRef.g = false;
                                    // \binN is followed by N raw chars that must not be parsed;
                                    // the long sum keeps a huge N from overflowing before it is
                                    // clamped to the input length. A \bin with no value or a
                                    // non-positive one falls through as an ordinary word.
                                    if (str3.equals("bin")) {
                                        int iIntValue2 = num != null ? num.intValue() : 0;
                                        if (iIntValue2 > 0) {
                                            // Skip raw binary data
                                            long j = (long) i6 + iIntValue2;
                                            long length = str.length();
                                            if (j > length) {
                                                j = length;
                                            }
                                            i6 = (int) j;
                                            i5 = nextCount;
                                            continue;
                                        }
                                    }
                                    newline:
                                    {
                                        // Dispatch on the word's hash, then equals to rule out
                                        // collisions; words not listed produce no text.
                                        switch (str3.hashCode()) {
                                            case -1377934078:
                                                if (!str3.equals("bullet")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "* ");
                                                break;
                                            case -1299683270:
                                                if (!str3.equals("emdash")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "--");
                                                break;
                                            case -1298759749:
                                                if (!str3.equals("endash")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "-");
                                                break;
                                            case 117: {
                                                if (!str3.equals("u") || num == null) {
                                                    break;
                                                }
                                                int iIntValue3 = num.intValue();
                                                if (((ShapeKind) objectRef.g).textual) {
                                                    if (iIntValue3 < 0) {
                                                        iIntValue3 += 65536;
                                                    }
                                                    String str4 = (String) ((Map) symbolFontMap).get(iIntValue3);
                                                    if (str4 != null) {
                                                        appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, str4);
                                                    } else if (iIntValue3 >= 0 && iIntValue3 < 1114112) {
                                                        String str5;
                                                        if (iIntValue3 < 65536) {
                                                            str5 = String.valueOf((char) iIntValue3);
                                                        } else {
                                                            int i8 = iIntValue3 - 65536;
                                                            char[] chars = {(char) ((i8 >> 10) + 55296), (char) ((i8 & 1023) + 56320)};
                                                            str5 = new String(chars);
                                                        }
                                                        appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, str5);
                                                    }
                                                    // Arm skipping of the next i7 fallback characters;
                                                    // this happens in every textual group, whether a
                                                    // character was emitted or the value was out of
                                                    // range.
                                                    i4 = i7;
                                                }
                                                break;
                                            }
                                            case 3726:
                                                if (!str3.equals("uc") || num == null) {
                                                    break;
                                                }
                                                i7 = RangeUtils.coerceIn(num, 0, 16);
                                                break;
                                            // \par and \line both jump past the switch to the
                                            // newline append.
                                            case 110753:
                                                if (!str3.equals("par")) {
                                                    break;
                                                }
                                                break newline;
                                            // \row and \nestrow end a table row with a newline.
                                            case 113114:
                                                if (!str3.equals("row")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "\n");
                                                break;
                                            case 114581:
                                                if (!str3.equals("tab")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "\t");
                                                break;
                                            // \cell and \nestcell separate table cells with
                                            // tabReplacement.
                                            case 3049826:
                                                if (!str3.equals("cell")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, tabReplacement);
                                                break;
                                            case 3321844:
                                                if (!str3.equals("line")) {
                                                    break;
                                                }
                                                break newline;
                                            case 1281697722:
                                                if (!str3.equals("nestcell")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, tabReplacement);
                                                break;
                                            case 1842475138:
                                                if (!str3.equals("nestrow")) {
                                                    break;
                                                }
                                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "\n");
                                                break;
                                            default:
                                                break;
                                        }
                                        // Any other word skips the newline append.
                                        break handled;
                                    }
                                    // Reached only from \par and \line.
                                    appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "\n");
                                } else {
                                    // Other control symbols, such as \|, are dropped along with
                                    // their one character.
                                    i6 += 2;
                                }
                            } else {
                                // \_ is a non-breaking hyphen, emitted as '-'.
                                appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, "-");
                                i6 += 2;
                            }
                        }
                    } else {
                        // An escaped backslash or brace is emitted as the literal character.
                        appendText(objectRef, booleanRef, arrayList, sb3, i2, intRef, sb2, sb, String.valueOf(cCharAt4));
                        i6 += 2;
                    }
                } else {
                    i6++;
                }
            }
            i5 = nextCount;
        }
        // The final flush catches shape text still open at the end of input or when parsing
        // stopped early.
        flushParagraph(sb3, arrayList, sb, intRef, sb2, i2);
        String string;
        // Segment offsets are sb's length at flush time, so they never decrease, and each
        // insertion first copies sb up to that offset. Only the room left after sb counts toward
        // segments, and a segment is truncated to fit. Example: sb 'AB', segment (1,'xyz') and i2
        // 4 leave room 2, giving 'AxyB'.
        if (!arrayList.isEmpty() && sb.length() < i2) {
            // Insert the collected shape paragraphs at their positions within the remaining budget
            StringBuilder sb4 = new StringBuilder();
            int i15 = i2 - sb.length();
            int size = arrayList.size();
            int i16 = 0;
            int i17 = 0;
            while (i16 < size) {
                Object obj = arrayList.get(i16);
                i16++;
                kotlin.Pair pair = (kotlin.Pair) obj;
                int position = ((Number) pair.getFirst()).intValue();
                String text = (String) pair.getSecond();
                // Once the room runs out, later segments are dropped; the rest of sb is still
                // appended below.
                if (i15 == 0) {
                    break;
                }
                sb4.append(sb, i17, position);
                int min = Math.min(i15, text.length());
                sb4.append(text, 0, min);
                i15 -= min;
                i17 = position;
            }
            string = sb4.append(sb, i17, sb.length()).toString();
        } else {
            string = sb.toString();
        }
        // Tidy up: drop spaces and tabs before a newline, collapse runs of three or more newlines
        // to two, then trim the ends.
        Pattern pattern = Pattern.compile("[ \\t]+\\n");
        String string2 = pattern.matcher(string).replaceAll("\n");
        Pattern pattern2 = Pattern.compile("\\n{3,}");
        String string3 = pattern2.matcher(string2).replaceAll("\n\n");
        return StringUtils.trim(string3).toString();
    }

    /**
     * Routes text by the current group's kind, keeping nothing for non-textual kinds or while a \*
     * is pending. The kind with ordinal 5 writes to the paragraph buffer, capped so all segment
     * text stays within budget, and only while fewer than 512 segments exist. Ordinal 6 writes to
     * the cell buffer, capped so cell plus main output fits the budget. Any other textual kind
     * writes to the main output.
     */
    public static final void appendText(le.w_2 decision, le.r_2 ignorableShape, ArrayList segments, StringBuilder paragraph, int budget, le.u_2 paragraphLength, StringBuilder cell, StringBuilder normal, String text) {
        ShapeKind shapeKind = (ShapeKind) decision.g;
        if (shapeKind.textual && !ignorableShape.g) {
            int iOrdinal = shapeKind.ordinal();
            if (iOrdinal != 5) {
                if (iOrdinal != 6) {
                    appendLimited(budget, text, normal);
                    return;
                }
                appendLimited(budget - normal.length(), text, cell);
                return;
            }
            if (segments.size() < 512) {
                appendLimited(budget - paragraphLength.g, text, paragraph);
            }
        }
    }

    /**
     * Appends as much of str as keeps sb at or below i characters, e.g. i 10, sb length 8 and str
     * 'hello' append 'he'. Zero or negative room appends nothing, so callers may pass a limit
     * already below sb's length.
     */
    public static final void appendLimited(int i, String str, StringBuilder sb) {
        int iMin = Math.min(str.length(), i - sb.length());
        if (iMin > 0) {
            sb.append(str, 0, iMin);
        }
    }

    /**
     * Adapts a bit-flag call to convert: when i2 has the 8 bit set, windows-1252 replaces
     * encoding; when it has the 16 bit set, literal runs are copied without byte decoding; cells
     * are separated by a tab.
     */
    public static String convertWithFlags(int i, int i2, String text, String encoding, ProgressMonitor active) {
        return convert(i, text, (i2 & 8) != 0 ? "windows-1252" : encoding, "\t", active, (i2 & 16) == 0);
    }

    /**
     * A non-blank paragraph buffer becomes a segment tagged with the main output's current length,
     * and its length is added to paragraphLength for later budget checks; in that case the cell
     * buffer is cleared without being copied. When the paragraph is blank, the cell buffer is
     * appended to the main output, up to budget, instead. Both buffers are empty afterwards.
     */
    public static final void flushParagraph(StringBuilder paragraph, ArrayList segments, StringBuilder normal, le.u_2 paragraphLength, StringBuilder cell, int budget) {
        if (StringUtils.isBlank(paragraph)) {
            normal.append(cell, 0, Math.min(cell.length(), budget - normal.length()));
        } else {
            segments.add(new kotlin.Pair(Integer.valueOf(normal.length()), paragraph.toString()));
            paragraphLength.g += paragraph.length();
        }
        paragraph.setLength(0);
        cell.setLength(0);
    }

    /**
     * Parses a control word from its first letter at i: the letters form the word, an optional '-'
     * and digits form the value, and one following space is consumed as the delimiter. Example:
     * 'u-3913?' gives word 'u', value -3913 and nextIndex at '?'. Without digits, or when
     * parseIntOrNull returns null, the value is null; a '-' with no digits after it is still
     * consumed.
     */
    public static ControlWord readControlWord(int i, String text) {
        int i2 = i;
        while (i2 < text.length() && Character.isLetter(text.charAt(i2))) {
            i2++;
        }
        String strSubstring = text.substring(i, i2);
        int i3 = i2 < text.length() && text.charAt(i2) == '-' ? -1 : 1;
        if (i3 < 0) {
            i2++;
        }
        int i4 = i2;
        while (i4 < text.length() && Character.isDigit(text.charAt(i4))) {
            i4++;
        }
        Integer numT0 = null;
        if (i4 > i2) {
            String strSubstring2 = text.substring(i2, i4);
            Integer numT02 = StringUtils2.parseIntOrNull(strSubstring2);
            if (numT02 != null) {
                numT0 = Integer.valueOf(numT02.intValue() * i3);
            }
        }
        if (i4 < text.length() && text.charAt(i4) == ' ') {
            i4++;
        }
        return new ControlWord(i4, numT0, strSubstring);
    }
}
