/*
 * Provides many three-argument functions behind one class, with the integer fixed at construction
 * choosing which one runs when invoke is called. Kinds 0 to 7 draw a button label from a string
 * resource through Compose, and kinds 8 and 9 return a remembered theme. Kinds 10 to 26 take the
 * editor text plus two selection offsets and return either a TextEdit or the result of a
 * MarkdownUtilsKt helper (toggleWrap, togglePrefix or applyEdits), so each Markdown toolbar action
 * is one case. Kind 27 decodes image bytes, kind 28 answers with Boolean.FALSE, and every other
 * kind sorts the selected lines. Instances hold no state besides that integer, so the caller only
 * has to pass arguments of the types the chosen kind casts to.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import editor.LineSorter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One instance per action; the same class is reused for unrelated callbacks, and the argument
 * types expected depend entirely on getKind, so a wrong pairing of kind and arguments fails with a
 * ClassCastException at the casts inside invoke.
 */
public final class MarkdownEditAction implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch of invoke: 0 to 28 each have their own case, and any other value,
     * negative ones included, falls through to the default line-sorting case.
     */
    public final int getKind;

    /**
     * Stores the kind as given; nothing here range-checks it, because out-of-range kinds are
     * handled by the default case of the switch.
     */
    public MarkdownEditAction(int i) {
        this.getKind = i;
    }

    /**
     * Dispatches on getKind; for the Markdown kinds obj is the text, obj2 and obj3 are the two
     * selection offsets in either order, and the returned object describes the edited text
     * together with two offsets into it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared separator: case 23 appends it after a horizontal rule, while case 13 reassigns it
        // before returning, so the change never leaks into another kind within the same call.
        String str = "\n";
        // Returned by the button-label cases, which produce no value of their own.
        kotlin.Unit unit = ud.o_2.a;
        String empty = "";
        // Default heading level for case 26, used when the current line is not already a heading.
        int i = 1;
        switch (this.getKind) {
            case 0: {
                // Kinds 0 to 7 differ only in the string resource they pass; obj is the button
                // scope, obj2 the composer and obj3 the change bitmask.
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // The literal names the receiver parameter the label lambda is declared on.
                le.k_2.g(buttonScope, "$this$TextButton");
                // Bit 0x11 masked to 16 is the pattern for which the composer may skip the body;
                // shouldExecute gets that test plus bit 1, and the label is emitted only when it
                // answers true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The resolved text is the only real argument to zc.x_2.b; the long run of
                    // nulls and zeros, with the trailing mask, leaves every other parameter at its
                    // default.
                    zc.x_2.b(ne.b_2.d0(R.string.common_set, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Keeps the composer's group structure balanced when the label body is
                    // skipped, so later recomposition still lines up.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cancel label; kinds 3, 6 and 7 repeat this exact body.
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Uses the add-link string even though the surrounding kinds use common
                    // labels.
                    zc.x_2.b(ne.b_2.d0(R.string.xlsx_add_link, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_save, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_remove, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Kinds 8 and 9 receive a theme index instead of a button scope and return the
                // remembered theme object rather than Unit.
                int themeIndex = (Integer) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // Each kind opens a replace group with its own key, so the remembered value of
                // kind 8 and kind 9 are stored in separate composition groups.
                composer.startReplaceGroup(1131429460);
                // Only the low bits selected by 0xe are forwarded, which carry the change state of
                // the first parameter, the index.
                Object theme = BitmapDecoder.rememberCadTheme(themeIndex, composer, changed & 0xe);
                composer.endReplaceGroup();
                return theme;
            }
            case 9: {
                int themeIndex = (Integer) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                composer.startReplaceGroup(-1369257651);
                // Same call as kind 8 but under a different group key, keeping the two call sites
                // independent in the composition.
                Object theme = BitmapDecoder.rememberCadTheme(themeIndex, composer, changed & 0xe);
                composer.endReplaceGroup();
                return theme;
            }
            case 10: {
                String str3 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str3, "t");
                // Bold: the selection offsets and text go to toggleWrap with a double-asterisk
                // marker, which decides whether to add or remove the wrapping.
                return MarkdownUtilsKt.toggleWrap(intValue, intValue1, str3, "**");
            }
            case 11: {
                String str5 = (String) obj;
                int intValue2 = (Integer) obj2;
                int intValue3 = (Integer) obj3;
                le.k_2.g(str5, "t");
                // Taking min and max first lets a selection made backwards, such as offsets 7 and
                // 3, be handled as 3..7; the results are then passed with 0 and the text length to
                // o7.t_2.t.
                int iCoerceIn3 = o7.t_2.t(Math.min(intValue2, intValue3), 0, str5.length());
                int iCoerceIn4 = o7.t_2.t(Math.max(intValue2, intValue3), 0, str5.length());
                // An empty selection inserts a complete link template instead of wrapping nothing.
                if (iCoerceIn3 == iCoerceIn4) {
                    String strSubstring5 = str5.substring(0, iCoerceIn3);
                    le.k_2.f(strSubstring5, "substring(...)");
                    String strSubstring6 = str5.substring(iCoerceIn4);
                    le.k_2.f(strSubstring6, "substring(...)");
                    // The template is inserted at the caret; with the caret at 5 the returned
                    // offsets are 6..10, exactly the word text inside the brackets, ready to be
                    // typed over.
                    return new TextEdit(strSubstring5 + "[text](url)" + strSubstring6, iCoerceIn3 + 1, iCoerceIn3 + 5);
                }
                String strSubstring7 = str5.substring(0, iCoerceIn3);
                le.k_2.f(strSubstring7, "substring(...)");
                String strSubstring8 = str5.substring(iCoerceIn3, iCoerceIn4);
                le.k_2.f(strSubstring8, "substring(...)");
                String strSubstring9 = str5.substring(iCoerceIn4);
                le.k_2.f(strSubstring9, "substring(...)");
                // The selection becomes the link label; for a selection of length L starting at s
                // the offsets s+L+3..s+L+6 land on the url placeholder, since iCoerceIn4 is s+L
                // and the bracket, closing bracket and opening parenthesis take three characters.
                return new TextEdit(strSubstring7 + "[" + strSubstring8 + "](url)" + strSubstring9, iCoerceIn4 + 3, iCoerceIn4 + 6);
            }
            case 12: {
                String str7 = (String) obj;
                int intValue3 = (Integer) obj2;
                int intValue4 = (Integer) obj3;
                le.k_2.g(str7, "t");
                int iCoerceIn5 = o7.t_2.t(Math.min(intValue3, intValue4), 0, str7.length());
                int iCoerceIn6 = o7.t_2.t(Math.max(intValue3, intValue4), 0, str7.length());
                if (iCoerceIn5 == iCoerceIn6) {
                    String strSubstring10 = str7.substring(0, iCoerceIn5);
                    le.k_2.f(strSubstring10, "substring(...)");
                    String strSubstring11 = str7.substring(iCoerceIn6);
                    le.k_2.f(strSubstring11, "substring(...)");
                    // Image template with empty selection: the offsets start+2..start+10 cover the
                    // eight-character alt text placeholder after the exclamation mark and bracket.
                    return new TextEdit(strSubstring10 + "![alt text](url)" + strSubstring11, iCoerceIn5 + 2, iCoerceIn5 + 10);
                }
                String strSubstring12 = str7.substring(0, iCoerceIn5);
                le.k_2.f(strSubstring12, "substring(...)");
                String strSubstring13 = str7.substring(iCoerceIn5, iCoerceIn6);
                le.k_2.f(strSubstring13, "substring(...)");
                String strSubstring14 = str7.substring(iCoerceIn6);
                le.k_2.f(strSubstring14, "substring(...)");
                // Selected text becomes the alt text; the url placeholder sits four characters
                // past the old selection end because of the two-character opener plus the closing
                // bracket and opening parenthesis.
                return new TextEdit(strSubstring12 + "![" + strSubstring13 + "](url)" + strSubstring14, iCoerceIn6 + 4, iCoerceIn6 + 7);
            }
            case 13: {
                String str9 = (String) obj;
                int intValue4 = (Integer) obj2;
                int intValue5 = (Integer) obj3;
                le.k_2.g(str9, "t");
                int iCoerceIn7 = o7.t_2.t(Math.min(intValue4, intValue5), 0, str9.length());
                int iCoerceIn8 = o7.t_2.t(Math.max(intValue4, intValue5), 0, str9.length());
                // Highest footnote number already used in the text, if any
                Integer num = (Integer) se.p_2.b1(se.p_2.a1(te.l_2.c(MarkdownUtilsKt.footnoteRefPattern, str9), new MetadataMapper(25)));
                // The new footnote takes the number after the one found in the text, or 1 when
                // none is found, so the inserted reference and its definition share this number.
                int footnoteNumber = num != null ? num.intValue() + 1 : 1;
                String str10 = "[^" + footnoteNumber + "]";
                String strSubstring15 = str9.substring(iCoerceIn7, iCoerceIn8);
                le.k_2.f(strSubstring15, "substring(...)");
                // The selected text goes through te.n_2.L1 and te.n_2.X0 and then vd.o_2.A0 with a
                // newline-plus-four-spaces argument, giving the footnote body built from the
                // selection.
                String strJoinToString = vd.o_2.A0(te.n_2.X0(te.n_2.L1(strSubstring15).toString()), "\n    ", null, null, null, 62);
                // An empty body is replaced by the word note so the definition line always has
                // something to select.
                if (strJoinToString.length() == 0) {
                    strJoinToString = "note";
                }
                String strSubstring16 = str9.substring(0, iCoerceIn7);
                le.k_2.f(strSubstring16, "substring(...)");
                String strSubstring17 = str9.substring(iCoerceIn8);
                le.k_2.f(strSubstring17, "substring(...)");
                // The reference marker replaces the selection in place; the definition is appended
                // at the very end of the text, not next to the reference.
                String string = strSubstring16 + str10 + strSubstring17;
                // Blank line between the text and the footnote definition
                if (string.length() == 0 || te.u_2.f0(string, "\n\n", false)) {
                    str = "";
                } else if (!te.u_2.f0(string, "\n", false)) {
                    str = "\n\n";
                }
                String str11 = "[^" + footnoteNumber + "]: ";
                String string2 = string + str + str11 + strJoinToString;
                // Offset of the body inside the new text: for a text of length 7 after insertion,
                // a two-newline separator and the six-character label for footnote 1, the body
                // starts at 15 and with body note the offsets are 15..19.
                int noteStart = string.length() + str.length() + str11.length();
                return new TextEdit(string2, noteStart, strJoinToString.length() + noteStart);
            }
            case 14: {
                String str12 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str12, "t");
                return MarkdownUtilsKt.toggleWrap(intValue, intValue1, str12, "`");
            }
            case 15: {
                String str12 = (String) obj;
                int intValue6 = (Integer) obj2;
                int intValue7 = (Integer) obj3;
                le.k_2.g(str12, "t");
                List list = MarkdownUtilsKt.blockRules;
                int iCoerceIn9 = o7.t_2.t(Math.min(intValue6, intValue7), 0, str12.length());
                int iCoerceIn10 = o7.t_2.t(Math.max(intValue6, intValue7), 0, str12.length());
                // The block is taken as whole lines: from the start of the line holding the
                // selection start to the end of the line whose start vd.o_2.C0 picks from
                // lineStartsIn.
                int iLineStart = MarkdownUtilsKt.lineStart(iCoerceIn9, str12);
                int iLineEnd = MarkdownUtilsKt.lineEnd(((Number) vd.o_2.C0(MarkdownUtilsKt.lineStartsIn(iCoerceIn9, iCoerceIn10, str12))).intValue(), str12);
                int iLineEnd2 = MarkdownUtilsKt.lineEnd(iLineStart, str12);
                String strFirstLine = str12.substring(iLineStart, iLineEnd2);
                le.k_2.f(strFirstLine, "substring(...)");
                // Selection starts on an opening fence: unwrap the fenced block
                if (te.u_2.p0(strFirstLine, "```", false)) {
                    int iLength = str12.length();
                    // The closing fence is looked for on the line containing the block end,
                    // bounded by the text length.
                    int iLastLineStart = MarkdownUtilsKt.lineStart(iLineEnd <= iLength ? iLineEnd : iLength, str12);
                    int iLineEnd3 = MarkdownUtilsKt.lineEnd(iLastLineStart, str12);
                    // A closing fence on the same line as the opening one is not treated as a
                    // pair, so a lone fence line falls through to the other branches.
                    if (iLastLineStart > iLineStart) {
                        String strSubstring18 = str12.substring(iLastLineStart, iLineEnd3);
                        le.k_2.f(strSubstring18, "substring(...)");
                        if (le.k_2.c(te.n_2.L1(strSubstring18).toString(), "```")) {
                            // Moving past the opening fence line, including its newline, makes the
                            // kept body begin on the line after the fence.
                            Integer numNextLineStart = MarkdownUtilsKt.nextLineStart(iLineEnd2, str12);
                            if (numNextLineStart != null) {
                                iLineEnd2 = numNextLineStart;
                            }
                            // Pulling back over the newline before the closing fence keeps that
                            // newline out of the body, so unwrapping does not leave a trailing
                            // blank line.
                            if (iLastLineStart > 0) {
                                int iPrevious = iLastLineStart - 1;
                                if (str12.charAt(iPrevious) == '\n') {
                                    iLastLineStart = iPrevious;
                                }
                            }
                            // The max guards against an empty block: for text fence-newline-fence,
                            // the body start moves to 4 while the closing start is pulled back to
                            // 3, so the substring becomes 4..4 instead of a reversed range.
                            String strSubstring19 = str12.substring(iLineEnd2, iLastLineStart < iLineEnd2 ? iLineEnd2 : iLastLineStart);
                            le.k_2.f(strSubstring19, "substring(...)");
                            String strSubstring20 = str12.substring(0, iLineStart);
                            le.k_2.f(strSubstring20, "substring(...)");
                            String strSubstring21 = str12.substring(iLineEnd3);
                            le.k_2.f(strSubstring21, "substring(...)");
                            // Everything from the opening fence line to the end of the closing
                            // fence line is replaced by the body, and the returned offsets span
                            // the body at its new position.
                            return new TextEdit(strSubstring20 + strSubstring19 + strSubstring21, iLineStart, strSubstring19.length() + iLineStart);
                        }
                    }
                }
                // Selection sits between fence lines: remove the surrounding fences
                Integer numLineStart;
                // A block on the first line has no line above it, so the fence-around check below
                // cannot apply.
                if (iLineStart <= 0) {
                    numLineStart = null;
                } else {
                    numLineStart = MarkdownUtilsKt.lineStart(iLineStart - 1, str12);
                }
                Integer numNextLineStart2 = MarkdownUtilsKt.nextLineStart(iLineEnd, str12);
                // Both neighbours must exist; the line above must pass te.u_2.p0 with the fence
                // text (allowing a language tag), while the line below must compare equal to a
                // bare fence.
                if (numLineStart != null && numNextLineStart2 != null) {
                    int iLineEnd4 = MarkdownUtilsKt.lineEnd(numLineStart, str12);
                    int iLineEnd5 = MarkdownUtilsKt.lineEnd(numNextLineStart2, str12);
                    String strSubstring22 = str12.substring(numLineStart.intValue(), iLineEnd4);
                    le.k_2.f(strSubstring22, "substring(...)");
                    if (te.u_2.p0(te.n_2.L1(strSubstring22).toString(), "```", false)) {
                        String strSubstring23 = str12.substring(numNextLineStart2.intValue(), iLineEnd5);
                        le.k_2.f(strSubstring23, "substring(...)");
                        if (le.k_2.c(te.n_2.L1(strSubstring23).toString(), "```")) {
                            // Shift equal to the removed opening fence line plus its newline; for
                            // fence-newline-ab-newline-fence with the selection 4..6 the shift is
                            // 4 and the result is ab with offsets 0..2.
                            int iIntValue = iLineStart - numLineStart.intValue();
                            String strSubstring24 = str12.substring(iLineStart, iLineEnd);
                            le.k_2.f(strSubstring24, "substring(...)");
                            String strSubstring25 = str12.substring(0, numLineStart.intValue());
                            le.k_2.f(strSubstring25, "substring(...)");
                            // The text after the closing fence line is kept from its line end, so
                            // the newline between the block and the closing fence goes away
                            // together with the fence.
                            String strSubstring26 = str12.substring(iLineEnd5);
                            le.k_2.f(strSubstring26, "substring(...)");
                            return new TextEdit(strSubstring25 + strSubstring24 + strSubstring26, iCoerceIn9 - iIntValue, iCoerceIn10 - iIntValue);
                        }
                    }
                }
                // An empty line becomes an empty fenced block; the caret at line start plus 4 sits
                // on the blank line between the two fences.
                if (iLineStart == iLineEnd) {
                    String strSubstring28 = str12.substring(0, iLineStart);
                    le.k_2.f(strSubstring28, "substring(...)");
                    String strSubstring29 = str12.substring(iLineEnd);
                    le.k_2.f(strSubstring29, "substring(...)");
                    int iCaret = iLineStart + 4;
                    return new TextEdit(strSubstring28 + "```\n\n```" + strSubstring29, iCaret, iCaret);
                }
                String strSubstring27 = str12.substring(0, iLineStart);
                le.k_2.f(strSubstring27, "substring(...)");
                String strBlock = str12.substring(iLineStart, iLineEnd);
                le.k_2.f(strBlock, "substring(...)");
                String strAfter = str12.substring(iLineEnd);
                le.k_2.f(strAfter, "substring(...)");
                // Otherwise the lines are wrapped in fences; both offsets move by 4, the length of
                // the opening fence and its newline.
                return new TextEdit(strSubstring27 + "```\n" + strBlock + "\n```" + strAfter, iCoerceIn9 + 4, iCoerceIn10 + 4);
            }
            case 16: {
                String str13 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str13, "t");
                // Bullet list: togglePrefix adds or removes the dash-space marker on the selected
                // lines.
                return MarkdownUtilsKt.togglePrefix(intValue, intValue1, str13, "- ");
            }
            case 17: {
                String str13 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str13, "t");
                List list = MarkdownUtilsKt.blockRules;
                int iCoerceIn = o7.t_2.t(Math.min(intValue, intValue1), 0, str13.length());
                int iCoerceIn2 = o7.t_2.t(Math.max(intValue, intValue1), 0, str13.length());
                // Each line touched by the selection gets its task state read once, and the two
                // flags below are derived from that list.
                ArrayList lineStarts = MarkdownUtilsKt.lineStartsIn(iCoerceIn, iCoerceIn2, str13);
                ArrayList states = new ArrayList<>(vd.p_2.R(lineStarts, 10));
                for (int index = 0; index < lineStarts.size(); index++) {
                    states.add(MarkdownUtilsKt.taskStateAt(((Number) lineStarts.get(index)).intValue(), str13));
                }
                // When the list is empty both flags stay true and the first branch runs with no
                // edits.
                boolean allTasks = true;
                for (int index = 0; index < states.size(); index++) {
                    if ((TaskState) states.get(index) == TaskState.None) {
                        allTasks = false;
                        break;
                    }
                }
                boolean allChecked = true;
                for (int index = 0; index < states.size(); index++) {
                    if ((TaskState) states.get(index) != TaskState.Checked) {
                        allChecked = false;
                        break;
                    }
                }
                ArrayList edits;
                if (allTasks && allChecked) {
                    // All checked: drop the task markers
                    edits = new ArrayList<>(vd.p_2.R(lineStarts, 10));
                    for (int index = 0; index < lineStarts.size(); index++) {
                        int lineStart = ((Number) lineStarts.get(index)).intValue();
                        // Six characters is the length of a task marker such as dash, space,
                        // bracketed mark and space, so the whole marker goes and the text behind
                        // it is kept.
                        edits.add(new LineEdit(lineStart, 6, ""));
                    }
                } else if (allTasks) {
                    // All tasks: check the unchecked ones
                    edits = new ArrayList<>();
                    for (int index = 0; index < lineStarts.size(); index++) {
                        if (index < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        int lineStart = ((Number) lineStarts.get(index)).intValue();
                        // Only lines not already checked get an edit, so a mix of checked and
                        // unchecked tasks ends fully checked without rewriting the checked ones.
                        if (states.get(index) != TaskState.Checked) {
                            edits.add(new LineEdit(lineStart, 6, "- [x] "));
                        }
                    }
                } else {
                    // Otherwise turn every line into an unchecked task
                    edits = new ArrayList<>(vd.p_2.R(lineStarts, 10));
                    for (int index = 0; index < lineStarts.size(); index++) {
                        int lineStart = ((Number) lineStarts.get(index)).intValue();
                        // The state is read again here rather than taken from the list; ordinal 0
                        // is the None state that the earlier checks compare against.
                        int ordinal = MarkdownUtilsKt.taskStateAt(lineStart, str13).ordinal();
                        int removeLength;
                        if (ordinal != 0) {
                            // Ordinals 1 and 2 are the two task states, whose six-character marker
                            // is replaced; any other ordinal ends in the exception below.
                            if (ordinal != 1 && ordinal != 2) {
                                throw new b3.e_2(0);
                            }
                            removeLength = 6;
                        } else {
                            // A plain bullet loses its two-character dash prefix when te.u_2.q0
                            // finds it at the line start, so it becomes a task instead of a bullet
                            // carrying a task marker.
                            removeLength = te.u_2.q0(str13, false, "- ", lineStart) ? 2 : 0;
                        }
                        edits.add(new LineEdit(lineStart, removeLength, "- [ ] "));
                    }
                }
                // All edits use offsets into the original text; applyEdits receives them with the
                // selection bounds to build the result.
                return MarkdownUtilsKt.applyEdits(iCoerceIn, iCoerceIn2, str13, edits);
            }
            case 18: {
                String str13 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str13, "t");
                List list = MarkdownUtilsKt.blockRules;
                int iCoerceIn = o7.t_2.t(Math.min(intValue, intValue1), 0, str13.length());
                int iCoerceIn2 = o7.t_2.t(Math.max(intValue, intValue1), 0, str13.length());
                ArrayList lineStarts = MarkdownUtilsKt.lineStartsIn(iCoerceIn, iCoerceIn2, str13);
                ArrayList edits;
                if (!lineStarts.isEmpty()) {
                    boolean anyUnnumbered = false;
                    for (int index = 0; index < lineStarts.size(); index++) {
                        // A prefix length of 0 or less marks an unnumbered line; one such line is
                        // enough to renumber the whole selection.
                        if (MarkdownUtilsKt.numberedPrefixLength(((Number) lineStarts.get(index)).intValue(), str13) <= 0) {
                            anyUnnumbered = true;
                            break;
                        }
                    }
                    if (anyUnnumbered) {
                        // Number every line, replacing any existing number
                        edits = new ArrayList<>(vd.p_2.R(lineStarts, 10));
                        for (int index = 0; index < lineStarts.size(); index++) {
                            int number = index + 1;
                            if (index < 0) {
                                o7.s_2.N();
                                throw null;
                            }
                            int lineStart = ((Number) lineStarts.get(index)).intValue();
                            edits.add(new LineEdit(lineStart, MarkdownUtilsKt.numberedPrefixLength(lineStart, str13), number + ". "));
                        }
                        return MarkdownUtilsKt.applyEdits(iCoerceIn, iCoerceIn2, str13, edits);
                    }
                }
                // All lines numbered: remove the numbers
                edits = new ArrayList<>(vd.p_2.R(lineStarts, 10));
                for (int index = 0; index < lineStarts.size(); index++) {
                    int lineStart = ((Number) lineStarts.get(index)).intValue();
                    edits.add(new LineEdit(lineStart, MarkdownUtilsKt.numberedPrefixLength(lineStart, str13), ""));
                }
                return MarkdownUtilsKt.applyEdits(iCoerceIn, iCoerceIn2, str13, edits);
            }
            case 19: {
                String str13 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str13, "t");
                // Quote: togglePrefix adds or removes the greater-than-space marker on the
                // selected lines.
                return MarkdownUtilsKt.togglePrefix(intValue, intValue1, str13, "> ");
            }
            case 20: {
                String str14 = (String) obj;
                int intValue8 = (Integer) obj2;
                int intValue9 = (Integer) obj3;
                le.k_2.g(str14, "t");
                List list2 = MarkdownUtilsKt.blockRules;
                int iCoerceIn11 = o7.t_2.t(Math.min(intValue8, intValue9), 0, str14.length());
                int iCoerceIn12 = o7.t_2.t(Math.max(intValue8, intValue9), 0, str14.length());
                int iLineStart2 = MarkdownUtilsKt.lineStart(iCoerceIn11, str14);
                int iLineEnd6 = MarkdownUtilsKt.lineEnd(((Number) vd.o_2.C0(MarkdownUtilsKt.lineStartsIn(iCoerceIn11, iCoerceIn12, str14))).intValue(), str14);
                int iLineEnd7 = MarkdownUtilsKt.lineEnd(iLineStart2, str14);
                String strSubstring29 = str14.substring(iLineStart2, iLineEnd7);
                le.k_2.f(strSubstring29, "substring(...)");
                // The first selected line, passed through te.n_2.L1, is tested against
                // noteMarkerPattern to decide between removing and creating a note.
                if (MarkdownUtilsKt.noteMarkerPattern.matches(te.n_2.L1(strSubstring29).toString())) {
                    // Already a note: remove the marker line and the quote prefixes
                    int iLength2 = iLineEnd7 < str14.length() && str14.charAt(iLineEnd7) == '\n' ? iLineEnd7 - iLineStart2 + 1 : iLineEnd7 - iLineStart2;
                    ArrayList edits = o7.s_2.C(new LineEdit[]{new LineEdit(iLineStart2, iLength2, "")});
                    // Walks the following lines while each start lies before the end of the last
                    // selected line, visiting each line of the selection after the marker exactly
                    // once.
                    for (Integer numNextLineStart3 = MarkdownUtilsKt.nextLineStart(iLineEnd7, str14);
                            numNextLineStart3 != null && numNextLineStart3.intValue() < iLineEnd6;
                            numNextLineStart3 = MarkdownUtilsKt.nextLineStart(MarkdownUtilsKt.lineEnd(numNextLineStart3, str14), str14)) {
                        int iIntValue2 = numNextLineStart3;
                        int prefixLength;
                        // A quote prefix is either a greater-than sign with a space (two
                        // characters) or a bare greater-than sign (one); lines without it get no
                        // edit.
                        if (iIntValue2 < str14.length() && str14.charAt(iIntValue2) == '>') {
                            iIntValue2++;
                            if (iIntValue2 < str14.length() && str14.charAt(iIntValue2) == ' ') {
                                prefixLength = 2;
                            } else {
                                prefixLength = 1;
                            }
                        } else {
                            prefixLength = 0;
                        }
                        if (prefixLength > 0) {
                            edits.add(new LineEdit(numNextLineStart3.intValue(), prefixLength, ""));
                        }
                    }
                    return MarkdownUtilsKt.applyEdits(iCoerceIn11, iCoerceIn12, str14, edits);
                }
                // A selection on a single empty line gets a full note template; offsets
                // start+12..start+16 cover the placeholder word, after the ten-character marker
                // line and the two-character quote prefix.
                if (iLineStart2 == iLineEnd6) {
                    String strSubstring30 = str14.substring(0, iLineStart2);
                    le.k_2.f(strSubstring30, "substring(...)");
                    String strSubstring31 = str14.substring(iLineEnd6);
                    le.k_2.f(strSubstring31, "substring(...)");
                    return new TextEdit(strSubstring30 + "> [!NOTE]\n> note" + strSubstring31, iLineStart2 + 12, iLineStart2 + 16);
                }
                ArrayList listLineStartsIn = MarkdownUtilsKt.lineStartsIn(iCoerceIn11, iCoerceIn12, str14);
                ArrayList arrayList6 = new ArrayList<>(vd.p_2.R(listLineStartsIn, 10));
                for (int index = 0; index < listLineStartsIn.size(); index++) {
                    if (index < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    int intValue10 = ((Number) listLineStartsIn.get(index)).intValue();
                    // Insert-only edits: the first line receives the marker line plus a quote
                    // prefix, and each later line only the quote prefix.
                    arrayList6.add(new LineEdit(intValue10, 0, index == 0 ? "> [!NOTE]\n> " : "> "));
                }
                return MarkdownUtilsKt.applyEdits(iCoerceIn11, iCoerceIn12, str14, arrayList6);
            }
            case 21: {
                String str15 = (String) obj;
                int intValue11 = (Integer) obj2;
                int intValue12 = (Integer) obj3;
                le.k_2.g(str15, "t");
                List list3 = MarkdownUtilsKt.blockRules;
                int iCoerceIn13 = o7.t_2.t(Math.min(intValue11, intValue12), 0, str15.length());
                int iCoerceIn14 = o7.t_2.t(Math.max(intValue11, intValue12), 0, str15.length());
                String strSubstring32 = str15.substring(iCoerceIn13, iCoerceIn14);
                le.k_2.f(strSubstring32, "substring(...)");
                String table = "| Column 1 | Column 2 |\n| --- | --- |\n|  |  |";
                // An empty or blank selection (as te.n_2.P0 reports) inserts a placeholder table;
                // offsets start+2..start+10 cover the first header cell text.
                if (iCoerceIn13 == iCoerceIn14 || te.n_2.P0(strSubstring32)) {
                    String strSubstring33 = str15.substring(0, iCoerceIn13);
                    le.k_2.f(strSubstring33, "substring(...)");
                    String strSubstring34 = str15.substring(iCoerceIn14);
                    le.k_2.f(strSubstring34, "substring(...)");
                    return new TextEdit(strSubstring33 + "| Column 1 | Column 2 |\n| --- | --- |\n|  |  |" + strSubstring34, iCoerceIn13 + 2, iCoerceIn13 + 10);
                }
                // Convert the selected rows into a table, first row as header
                String strTrimmed = te.n_2.M1(strSubstring32, '\n', '\r');
                String builtTable;
                if (!te.n_2.P0(strTrimmed)) {
                    // Rows come from TableTextParser with no limit, and each cell is passed
                    // through te.n_2.L1 before use.
                    Iterable iterableParseRows = TableTextParser.parseRows(Integer.MAX_VALUE, strTrimmed);
                    ArrayList arrayList7 = new ArrayList<>(vd.p_2.R(iterableParseRows, 10));
                    Iterator it2 = iterableParseRows.iterator();
                    while (it2.hasNext()) {
                        Iterable iterable = (List) it2.next();
                        ArrayList arrayList8 = new ArrayList<>(vd.p_2.R(iterable, 10));
                        for (String cell : (Iterable<String>) iterable) {
                            arrayList8.add(te.n_2.L1(cell).toString());
                        }
                        arrayList7.add(arrayList8);
                    }
                    ArrayList arrayList9 = new ArrayList<>();
                    for (int index = 0; index < arrayList7.size(); index++) {
                        Object next = arrayList7.get(index);
                        List list5 = (List) next;
                        // Rows with no cells are dropped, and a row is kept only when at least one
                        // of its cells is not blank.
                        if (list5 != null && list5.isEmpty()) {
                            continue;
                        }
                        Iterator it8 = list5.iterator();
                        while (it8.hasNext()) {
                            if (!te.n_2.P0((String) it8.next())) {
                                arrayList9.add(next);
                                break;
                            }
                        }
                    }
                    if (!arrayList9.isEmpty()) {
                        Iterator it5 = arrayList9.iterator();
                        if (!it5.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // The table width is the widest kept row, but never below two columns.
                        int size = ((List) it5.next()).size();
                        while (it5.hasNext()) {
                            int size2 = ((List) it5.next()).size();
                            if (size < size2) {
                                size = size2;
                            }
                        }
                        if (size < 2) {
                            size = 2;
                        }
                        ArrayList arrayList10 = new ArrayList<>(vd.p_2.R(arrayList9, 10));
                        for (int index = 0; index < arrayList9.size(); index++) {
                            List list4 = (List) arrayList9.get(index);
                            // Short rows are padded with empty cells so every row has the full
                            // width.
                            int missing = size - list4.size();
                            ArrayList arrayList11 = new ArrayList<>(missing);
                            for (int column = 0; column < missing; column++) {
                                arrayList11.add("");
                            }
                            arrayList10.add(vd.o_2.S0(list4, arrayList11));
                        }
                        List listDrop2 = vd.o_2.o0(arrayList10, 1);
                        // When only the header row exists, a single body row of empty cells is
                        // added so the output still has a data row.
                        if (listDrop2.isEmpty()) {
                            ArrayList arrayList12 = new ArrayList<>(size);
                            for (int column = 0; column < size; column++) {
                                arrayList12.add("");
                            }
                            listDrop2 = o7.s_2.w(arrayList12);
                        }
                        StringBuilder sb = new StringBuilder();
                        // The first row becomes the header; the separator row uses three dashes
                        // per column and is passed false, while content rows are passed true.
                        MarkdownUtilsKt.appendTableRow(sb, (List) vd.o_2.s0(arrayList10), true);
                        sb.append('\n');
                        ArrayList arrayList13 = new ArrayList<>(size);
                        for (int column = 0; column < size; column++) {
                            arrayList13.add("---");
                        }
                        MarkdownUtilsKt.appendTableRow(sb, arrayList13, false);
                        for (List row : (List<List>) listDrop2) {
                            sb.append('\n');
                            MarkdownUtilsKt.appendTableRow(sb, row, true);
                        }
                        builtTable = sb.toString();
                    } else {
                        builtTable = null;
                    }
                } else {
                    builtTable = null;
                }
                // If parsing leaves no usable rows, the placeholder table replaces the selection
                // instead.
                if (builtTable != null) {
                    table = builtTable;
                }
                String strSubstring36 = str15.substring(0, iCoerceIn13);
                le.k_2.f(strSubstring36, "substring(...)");
                String strSubstring37 = str15.substring(iCoerceIn14);
                le.k_2.f(strSubstring37, "substring(...)");
                // The returned offsets span the whole inserted table.
                return new TextEdit(strSubstring36 + table + strSubstring37, iCoerceIn13, table.length() + iCoerceIn13);
            }
            case 22: {
                // The offsets are unboxed but not used: this action looks only at the text.
                String charSequence2 = (String) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                le.k_2.g(charSequence2, "t");
                List list6 = MarkdownUtilsKt.blockRules;
                // Look for the title value inside an existing front matter block
                kotlin.ranges.IntProgression intProgressionRangeUntil = null;
                // Front matter is recognised only when te.u_2.p0 matches a dash line at the very
                // start, with either newline style.
                if (te.u_2.p0(charSequence2, "---\n", false) || te.u_2.p0(charSequence2, "---\r\n", false)) {
                    Integer numNextLineStart4 = MarkdownUtilsKt.nextLineStart(MarkdownUtilsKt.lineEnd(0, charSequence2), charSequence2);
                    if (numNextLineStart4 != null) {
                        int iIntValue3 = numNextLineStart4;
                        // Scans the lines after the opening line until a dash-only closing line or
                        // the end of the text.
                        while (iIntValue3 < charSequence2.length()) {
                            int iLineEnd8 = MarkdownUtilsKt.lineEnd(iIntValue3, charSequence2);
                            String strSubstring38 = charSequence2.substring(iIntValue3, iLineEnd8);
                            le.k_2.f(strSubstring38, "substring(...)");
                            if (le.k_2.c(te.n_2.L1(strSubstring38).toString(), "---")) {
                                break;
                            }
                            if (te.u_2.q0(charSequence2, false, "title:", iIntValue3)) {
                                // The value starts after the six-character key and one optional
                                // space, and a trailing carriage return is cut off; for a title
                                // line starting at 4 with value Hi the range is 11..13.
                                int i10 = iIntValue3 + 6;
                                if (i10 < iLineEnd8 && charSequence2.charAt(i10) == ' ') {
                                    i10 = iIntValue3 + 7;
                                }
                                if (iLineEnd8 > i10) {
                                    int iPrevious = iLineEnd8 - 1;
                                    if (charSequence2.charAt(iPrevious) == '\r') {
                                        iLineEnd8 = iPrevious;
                                    }
                                }
                                // The IntRange end is the line end itself, so getLast below gives
                                // the exclusive end of the value rather than its last character.
                                intProgressionRangeUntil = new kotlin.ranges.IntRange(i10, iLineEnd8);
                                break;
                            }
                            Integer numNextLineStart5 = MarkdownUtilsKt.nextLineStart(iLineEnd8, charSequence2);
                            if (numNextLineStart5 == null) {
                                break;
                            }
                            iIntValue3 = numNextLineStart5;
                        }
                    }
                }
                if (intProgressionRangeUntil != null) {
                    // The text is returned unchanged; only the offsets move to the existing title
                    // value.
                    return new TextEdit(charSequence2, intProgressionRangeUntil.getFirst(), intProgressionRangeUntil.getLast());
                }
                // Without a title line, a template block is put in front of the text, even if some
                // other front matter is present.
                String str16 = "---\ntitle: Title\ndescription: Description\n---\n\n"
                        .concat(charSequence2.length() != 0 ? charSequence2 : empty);
                // Offsets 11..16 cover the placeholder title after the dash line and the key with
                // its space.
                return new TextEdit(str16, 11, 16);
            }
            case 23: {
                String str17 = (String) obj;
                int intValue13 = (Integer) obj2;
                int intValue14 = (Integer) obj3;
                le.k_2.g(str17, "t");
                int iCoerceIn15 = o7.t_2.t(Math.min(intValue13, intValue14), 0, str17.length());
                int iCoerceIn16 = o7.t_2.t(Math.max(intValue13, intValue14), 0, str17.length());
                // A newline is added before the rule unless it already starts a line, and one
                // after it unless the selection end is at the text end or before a newline.
                String rule = (iCoerceIn15 > 0 && str17.charAt(iCoerceIn15 - 1) != '\n' ? "\n" : "") + "---"
                        + (iCoerceIn16 >= str17.length() || str17.charAt(iCoerceIn16) == '\n' ? "" : str);
                String charSequenceSubstring = str17.substring(0, iCoerceIn15);
                le.k_2.f(charSequenceSubstring, "substring(...)");
                String charSequenceSubstring2 = str17.substring(iCoerceIn16);
                le.k_2.f(charSequenceSubstring2, "substring(...)");
                // The rule replaces the selection; for caret 2 in abcd the rule is newline,
                // dashes, newline, giving ab, rule, cd with the caret at 7 on the c.
                String string3 = charSequenceSubstring + rule + charSequenceSubstring2;
                int i13 = rule.length() + iCoerceIn15;
                return new TextEdit(string3, i13, i13);
            }
            case 24: {
                String str18 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str18, "t");
                // Strikethrough: toggleWrap with a double tilde.
                return MarkdownUtilsKt.toggleWrap(intValue, intValue1, str18, "~~");
            }
            case 25: {
                String str18 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str18, "t");
                // Italic: toggleWrap with a single asterisk.
                return MarkdownUtilsKt.toggleWrap(intValue, intValue1, str18, "*");
            }
            case 26: {
                String str19 = (String) obj;
                int intValue15 = (Integer) obj2;
                int intValue16 = (Integer) obj3;
                le.k_2.g(str19, "t");
                List list7 = MarkdownUtilsKt.blockRules;
                int iCoerceIn17 = o7.t_2.t(Math.min(intValue15, intValue16), 0, str19.length());
                int iCoerceIn18 = o7.t_2.t(Math.max(intValue15, intValue16), 0, str19.length());
                // Only the line holding the selection start is changed, even for a selection
                // spanning several lines.
                int iLineStart3 = MarkdownUtilsKt.lineStart(iCoerceIn17, str19);
                int i14 = 0;
                int i15;
                while (true) {
                    i15 = iLineStart3 + i14;
                    // Counts the hash characters at the start of that line.
                    if (i15 >= str19.length() || str19.charAt(i15) != '#') {
                        break;
                    }
                    i14++;
                }
                // A heading needs one to six hashes followed by a space; seven hashes or a hash
                // without a space count as plain text.
                boolean isHeading = 1 <= i14 && i14 < 7 && i15 < str19.length() && str19.charAt(i15) == ' ';
                // For a heading the hashes and the space are replaced; for plain text nothing is
                // removed and the prefix is only inserted.
                int removeLength = isHeading ? i14 + 1 : 0;
                // Cycle the heading level: none -> 1 -> 2 -> 3 -> none
                if (isHeading) {
                    // Levels 3 to 6 all go back to no heading; for example two hashes give level 3
                    // and a prefix of three hashes plus a space.
                    if (i14 < 3) {
                        i = 1 + i14;
                    } else {
                        i = 0;
                    }
                }
                // Level 0 gives an empty prefix, which removes the heading marker without adding
                // one.
                String prefix = i != 0 ? te.u_2.k0("#", i) + " " : empty;
                return MarkdownUtilsKt.applyEdits(iCoerceIn17, iCoerceIn18, str19, o7.s_2.w(new LineEdit(iLineStart3, removeLength, prefix)));
            }
            case 27: {
                byte[] bArr = (byte[]) obj;
                String str20 = (String) obj2;
                MemoryBudget memoryBudget = (MemoryBudget) obj3;
                le.k_2.g(bArr, "bytes");
                le.k_2.g(str20, "path");
                le.k_2.g(memoryBudget, "budget");
                // Image bytes and the path are passed to BitmapDecoder together with the memory
                // budget; no size is given, so the decoder works out the default size itself.
                return BitmapDecoder.decodeImageDefaultSize(bArr, str20, memoryBudget);
            }
            case 28:
                return invoke$ButtonProxyImpl(obj, obj2, obj3);
            default: {
                String str21 = (String) obj;
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                le.k_2.g(str21, "t");
                // Any kind without its own case sorts the selected lines; the false flag is passed
                // on to LineSorter unchanged.
                return LineSorter.sortLines(intValue, intValue1, str21, false);
            }
        }
    }

    /**
     * Takes a composable function, the composer and an unused int, opens and closes an empty
     * replace group under a fixed key and always answers Boolean.FALSE without calling the
     * function.
     */
    private final Object invoke$ButtonProxyImpl(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Integer) obj3).intValue();
        le.k_2.g(function2, "it");
        composer.startReplaceGroup(-514536472);
        composer.endReplaceGroup();
        return Boolean.FALSE;
    }
}
