/*
 * Runs one Function3 whose behaviour is chosen by a number fixed at construction. Kinds 0 to 9
 * emit the label of a Compose TextButton. Kinds 10 to 28 take a text and two selection offsets and
 * return a TextEdit holding the new text and the selection to show. Any other kind rewrites one
 * part of an OOXML package stored in a file. Most Markdown kinds put the two offsets in order, cut
 * the text around the selection, and then either build the new string directly or pass a list of
 * LineEdit records to MarkdownText.applyReplacements. The toggling kinds inspect the affected
 * lines first to decide whether markup is added or removed.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.layout.LayoutMath;
import concat.StringJoin;
import database.ValueHelpers;
import edit.LineIndent;
import files.FileNames;
import format.NumberText;
import hash.HashMix;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.ZipWriter;
import strings.Strings;
import xlsx.WorksheetEditor;

public final class MarkdownAction implements Function3 {
    /**
     * Selects the branch invoke runs. The field is final, so an instance performs the same action
     * on every call.
     */
    public final int kind;

    public MarkdownAction(int i) {
        this.kind = i;
    }

    /**
     * Backs kind 23. The selection is replaced by a "---" line, and a newline is added on either
     * side only where the neighbouring character is not already one, so the rule never shares a
     * line with text. Example: "ab" with the cursor at 1 gives the rule "\n---\n" and the text
     * "a\n---\nb". The cursor lands at 1 + 5 = 6, on the b.
     */
    private final Object insertHorizontalRule(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(str, "t");
        // The two offsets may arrive in either order; the smaller one is treated as the start and
        // the larger as the end.
        int selStart = w7.u_2.A(Math.min(intValue, intValue2), 0, str.length());
        int selEnd = w7.u_2.A(Math.max(intValue, intValue2), 0, str.length());
        // The rule goes on its own line
        String rule = FileNames.concat(selStart > 0 && str.charAt(selStart - 1) != '\n' ? "\n" : "", "---",
                selEnd < str.length() && str.charAt(selEnd) != '\n' ? "\n" : "");
        String substring = str.substring(0, selStart);
        // The rule replaces everything between selStart and selEnd, so any selected text is
        // dropped.
        String joined = FileNames.concat2(substring, rule, HashMix.substringAfterCheck(selEnd, substring, "substring(...)", str, "substring(...)"));
        // The returned selection is empty, which places the cursor just after the inserted rule
        // and any newline added after it.
        int cursor = rule.length() + selStart;
        return new TextEdit(joined, cursor, cursor);
    }

    /**
     * Backs kind 25. It uses the same toggleWrap call as bold, code and strikethrough, but with a
     * single asterisk.
     */
    private final Object toggleItalic(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(str, "t");
        return MarkdownText.toggleWrap(intValue, intValue2, str, "*");
    }

    /**
     * Backs kind 26. Only the line containing the selection start is edited, through one LineEdit
     * at that line's start.
     */
    private final Object toggleHeading(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(str, "t");
        int selStart = w7.u_2.A(Math.min(intValue, intValue2), 0, str.length());
        int selEnd = w7.u_2.A(Math.max(intValue, intValue2), 0, str.length());
        int lineStart = MarkdownText.findLineStart(selStart, str);
        int hashes = 0;
        int pos;
        // Counts the run of '#' characters at the start of the line. The loop stops at the first
        // other character or at the end of the text.
        while (true) {
            pos = lineStart + hashes;
            if (pos >= str.length() || str.charAt(pos) != '#') {
                break;
            }
            hashes++;
        }
        // A line counts as a heading only with 1 to 6 hashes followed by a space. "#tag" or a run
        // of seven hashes is treated as plain text, so it gains "# " and none of its characters
        // are removed.
        boolean isHeading = 1 <= hashes && hashes < 7 && pos < str.length() && str.charAt(pos) == ' ';
        // Removes the hashes plus their space. Example: "## T" has hashes 2, so 3 characters are
        // removed and replaced by "### ", giving "### T". "### T" has level 0, so its 4 marker
        // characters are removed with nothing added.
        int removeLength = isHeading ? hashes + 1 : 0;
        // Plain text -> #, # -> ##, ## -> ###, ### and deeper -> plain text
        int level = 0;
        if (!isHeading) {
            level = 1;
        } else if (hashes < 3) {
            level = hashes + 1;
        }
        // Level 0 gives an empty prefix, which makes the LineEdit a pure removal.
        String prefix = level == 0 ? "" : StringJoin.join(ie.t_2.L0("#", level), " ");
        return MarkdownText.applyReplacements(selStart, selEnd, str, w7.u_2.c0(new LineEdit(lineStart, prefix, removeLength)));
    }

    /**
     * Backs kind 27. It calls the same LineIndent.shift as kind 28, with the last flag false.
     */
    private final Object indentLines(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(str, "t");
        return LineIndent.shift(intValue, intValue2, str, false);
    }

    /**
     * Backs kind 28. It calls LineIndent.shift with the last flag true.
     */
    private final Object unindentLines(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(str, "t");
        return LineIndent.shift(intValue, intValue2, str, true);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Compose passes change flags in the third argument. When the flags show nothing
                // changed and skipping is allowed, skipToGroupEnd reuses the earlier output
                // instead of emitting the label again.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Every label branch makes the same call with a different string resource, and
                    // they differ only in the label. Kinds 2, 4, 7 and 9 all show common_cancel.
                    sc.x_2.a(b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else composer.skipToGroupEnd();
                return unit;
            case 1:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_set, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else composer2.skipToGroupEnd();
                return unit;
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else composer3.skipToGroupEnd();
                return unit;
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.xlsx_add_link, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else composer4.skipToGroupEnd();
                return unit;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else composer5.skipToGroupEnd();
                return unit;
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_save, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else composer6.skipToGroupEnd();
                return unit;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_remove, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else composer7.skipToGroupEnd();
                return unit;
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else composer8.skipToGroupEnd();
                return unit;
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_add, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else composer9.skipToGroupEnd();
                return unit;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else composer10.skipToGroupEnd();
                return unit;
            case 10:
                String str2 = (String) obj;
                int intValue11 = (Integer) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str2, "t");
                // Kind 10 wraps or unwraps the selection with "**". Kinds 14, 24 and 25 reuse
                // toggleWrap with other markers.
                return MarkdownText.toggleWrap(intValue11, intValue12, str2, "**");
            case 11:
                String str3 = (String) obj;
                int intValue13 = (Integer) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str3, "t");
                int selStart11 = w7.u_2.A(Math.min(intValue13, intValue14), 0, str3.length());
                int selEnd11 = w7.u_2.A(Math.max(intValue13, intValue14), 0, str3.length());
                // An empty selection inserts a whole placeholder link. Offsets +1 to +5 select the
                // word text inside "[text](url)", so typing replaces it at once.
                if (selStart11 == selEnd11) {
                    String substring = str3.substring(0, selStart11);
                    return new TextEdit(FileNames.concat(substring, "[text](url)", HashMix.substringAfterCheck(selEnd11, substring, "substring(...)", str3, "substring(...)")), selStart11 + 1, selStart11 + 5);
                }
                String substring2 = str3.substring(0, selStart11);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                String substring3 = str3.substring(selStart11, selEnd11);
                // Wraps the selected text as the link label. The text shifts right by the one "["
                // character, and the returned range selects the url placeholder. Example: "go" at
                // 0..2 becomes "[go](url)", and url sits at selEnd + 3 = 5 up to selEnd + 6 = 8.
                String linked = ValueHelpers.concatFive(substring2, "[", substring3, "](url)", HashMix.substringAfterCheck(selEnd11, substring3, "substring(...)", str3, "substring(...)"));
                int i2 = selEnd11 + 3;
                return new TextEdit(linked, i2, selEnd11 + 6);
            case 12:
                String str4 = (String) obj;
                int intValue15 = (Integer) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str4, "t");
                int selStart12 = w7.u_2.A(Math.min(intValue15, intValue16), 0, str4.length());
                int selEnd12 = w7.u_2.A(Math.max(intValue15, intValue16), 0, str4.length());
                if (selStart12 == selEnd12) {
                    String substring4 = str4.substring(0, selStart12);
                    // Same scheme as a link, but with the two-character "![" opener. Offsets +2 to
                    // +10 select the 8-character "alt text" placeholder.
                    return new TextEdit(FileNames.concat(substring4, "![alt text](url)", HashMix.substringAfterCheck(selEnd12, substring4, "substring(...)", str4, "substring(...)")), selStart12 + 2, selStart12 + 10);
                }
                String substring5 = str4.substring(0, selStart12);
                Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                String substring6 = str4.substring(selStart12, selEnd12);
                String linked2 = ValueHelpers.concatFive(substring5, "![", substring6, "](url)", HashMix.substringAfterCheck(selEnd12, substring6, "substring(...)", str4, "substring(...)"));
                int i3 = selEnd12 + 4;
                // The selection becomes the alt text and shifts right by 2. "](" follows at selEnd
                // + 2, so url occupies selEnd + 4 up to selEnd + 7.
                return new TextEdit(linked2, i3, selEnd12 + 7);
            case 13:
                String str5 = (String) obj;
                int intValue17 = (Integer) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str5, "t");
                int selStart13 = w7.u_2.A(Math.min(intValue17, intValue18), 0, str5.length());
                int selEnd13 = w7.u_2.A(Math.max(intValue17, intValue18), 0, str5.length());
                // Next footnote number after the highest one already used
                Integer num = (Integer) he.q_2.E0(he.q_2.D0(ie.k_2.c(MarkdownText.FOOTNOTE_PATTERN, str5), new RenderHandler(14)));
                // With no earlier footnote, num is null and numbering starts at 1.
                int intValue19 = num != null ? num.intValue() + 1 : 1;
                String noteRef = NumberText.wrap(intValue19, "[^", "]");
                String substring7 = str5.substring(selStart13, selEnd13);
                Intrinsics.checkNotNullExpressionValue(substring7, "substring(...)");
                // The selected text becomes the note body. "\n" followed by four spaces is passed
                // as the separator, so a multi-line selection continues inside the definition on
                // indented lines.
                String noteLines = ld.o_2.h1(ie.m_2.y1(ie.m_2.l2(substring7).toString()), "\n    ", null, null, null, 62);
                // An empty body falls back to the placeholder note, so the definition is never
                // blank.
                String str6 = noteLines.length() == 0 ? "note" : noteLines;
                String substring8 = str5.substring(0, selStart13);
                // The selected text is replaced by the reference marker [^n] and moves to the
                // definition.
                String withRef = FileNames.concat2(substring8, noteRef, HashMix.substringAfterCheck(selEnd13, substring8, "substring(...)", str5, "substring(...)"));
                // The definition is appended after a blank line
                String str7 = (withRef.length() == 0 || ie.t_2.G0(withRef, "\n\n", false)) ? "" : ie.t_2.G0(withRef, "\n", false) ? "\n" : "\n\n";
                String noteLabel = NumberText.wrap(intValue19, "[^", "]: ");
                // The returned selection covers only the note body. It starts after the separator
                // and the label, for example the six characters of "[^1]: ", and spans str6, so
                // the four letters of note are selected when the placeholder is used.
                return new TextEdit(Strings.concat42(withRef, str7, noteLabel, str6), withRef.length() + str7.length() + noteLabel.length(), withRef.length() + str7.length() + noteLabel.length() + str6.length());
            case 14:
                String str8 = (String) obj;
                int intValue20 = (Integer) obj2;
                int intValue21 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str8, "t");
                return MarkdownText.toggleWrap(intValue20, intValue21, str8, "`");
            case 15:
                String str9 = (String) obj;
                int intValue22 = (Integer) obj2;
                int intValue23 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str9, "t");
                int selStart15 = w7.u_2.A(Math.min(intValue22, intValue23), 0, str9.length());
                int selEnd15 = w7.u_2.A(Math.max(intValue22, intValue23), 0, str9.length());
                int findLineStart = MarkdownText.findLineStart(selStart15, str9);
                ArrayList findLineStarts = MarkdownText.findLineStarts(selStart15, str9, selEnd15);
                // findLineEnd is taken from the line start that j1 picks out of the selected line
                // starts. The branches below use it as the end of the selection's last line, and
                // findLineEnd2 as the end of its first line.
                int findLineEnd = MarkdownText.findLineEnd(((Number) ld.o_2.j1(findLineStarts)).intValue(), str9);
                int findLineEnd2 = MarkdownText.findLineEnd(findLineStart, str9);
                // Selection spans a whole fenced block: strip its fences
                if (ie.t_2.R0(LayoutMath.trimSubstring(str9, findLineStart, findLineEnd2, "substring(...)"), "```", false)) {
                    // Looks at the line holding findLineEnd, capped at the text length, to test
                    // whether it is a closing fence.
                    int findLineStart2 = MarkdownText.findLineStart(findLineEnd <= str9.length() ? findLineEnd : str9.length(), str9);
                    int findLineEnd3 = MarkdownText.findLineEnd(findLineStart2, str9);
                    // Requiring a later line keeps a single line that starts with ``` from being
                    // taken as both the opening and the closing fence.
                    if (findLineStart2 > findLineStart) {
                        String substring9 = str9.substring(findLineStart2, findLineEnd3);
                        Intrinsics.checkNotNullExpressionValue(substring9, "substring(...)");
                        if (Intrinsics.areEqual(ie.m_2.l2(substring9).toString(), "```")) {
                            Integer findNewlineAfter = MarkdownText.findNewlineAfter(findLineEnd2, str9);
                            // intValue24 is the start of the line after the opening fence. If no
                            // newline follows, it is the end of the fence line.
                            int intValue24 = findNewlineAfter != null ? findNewlineAfter.intValue() : findLineEnd2;
                            // Steps back over the newline before the closing fence, so the kept
                            // body does not end with a newline.
                            if (findLineStart2 > 0 && str9.charAt(findLineStart2 - 1) == '\n') {
                                findLineStart2--;
                            }
                            // For an empty block such as "```\n```", stepping back puts
                            // findLineStart2 at 3, before the body start 4. Raising it to 4 yields
                            // an empty body instead of an inverted substring.
                            if (findLineStart2 < intValue24) {
                                findLineStart2 = intValue24;
                            }
                            String substring10 = str9.substring(intValue24, findLineStart2);
                            Intrinsics.checkNotNullExpressionValue(substring10, "substring(...)");
                            String substring11 = str9.substring(0, findLineStart);
                            // Everything from the opening fence through the end of the closing
                            // fence line is replaced by the body, and the body is selected.
                            // Example: "```\nx\n```" becomes "x" with 0..1 selected.
                            return new TextEdit(FileNames.concat2(substring11, substring10, HashMix.substringAfterCheck(findLineEnd3, substring11, "substring(...)", str9, "substring(...)")), findLineStart, findLineStart + substring10.length());
                        }
                    }
                }
                // Selection sits between fence lines: strip the surrounding fences
                Integer findLineStart3 = findLineStart <= 0 ? null : MarkdownText.findLineStart(findLineStart - 1, str9);
                Integer findNewlineAfter2 = MarkdownText.findNewlineAfter(findLineEnd, str9);
                if (findLineStart3 != null && findNewlineAfter2 != null) {
                    int findLineEnd4 = MarkdownText.findLineEnd(findLineStart3.intValue(), str9);
                    int findLineEnd5 = MarkdownText.findLineEnd(findNewlineAfter2.intValue(), str9);
                    String substring12 = str9.substring(findLineStart3.intValue(), findLineEnd4);
                    if (ie.t_2.R0(ie.m_2.l2(substring12).toString(), "```", false)) {
                        String substring13 = str9.substring(findNewlineAfter2.intValue(), findLineEnd5);
                        Intrinsics.checkNotNullExpressionValue(substring13, "substring(...)");
                        if (Intrinsics.areEqual(ie.m_2.l2(substring13).toString(), "```")) {
                            // intValue25 is the length of the opening fence line including its
                            // newline. Removing that line shifts the selection left by this
                            // amount. Example: in "```js\nx\n```" a cursor at 6 moves to 0.
                            int intValue25 = findLineStart - findLineStart3.intValue();
                            String substring14 = str9.substring(findLineStart, findLineEnd);
                            Intrinsics.checkNotNullExpressionValue(substring14, "substring(...)");
                            String substring15 = str9.substring(0, findLineStart3.intValue());
                            // The body lines are kept unchanged, and the text from the opening
                            // fence through the end of the closing fence line is replaced by them.
                            return new TextEdit(FileNames.concat2(substring15, substring14, HashMix.substringAfterCheck(findLineEnd5, substring15, "substring(...)", str9, "substring(...)")), selStart15 - intValue25, selEnd15 - intValue25);
                        }
                    }
                }
                // The selection sits on an empty line, so an empty fenced block is inserted. The
                // cursor at +4 lands on the blank line between the fences.
                if (findLineStart == findLineEnd) {
                    String substring16 = str9.substring(0, findLineStart);
                    String emptyBlock = FileNames.concat(substring16, "```\n\n```", HashMix.substringAfterCheck(findLineEnd, substring16, "substring(...)", str9, "substring(...)"));
                    return new TextEdit(emptyBlock, findLineStart + 4, findLineStart + 4);
                }
                String substring17 = str9.substring(0, findLineStart);
                Intrinsics.checkNotNullExpressionValue(substring17, "substring(...)");
                String substring18 = str9.substring(findLineStart, findLineEnd);
                String fencedBlock = ValueHelpers.concatFive(substring17, "```\n", substring18, "\n```", HashMix.substringAfterCheck(findLineEnd, substring18, "substring(...)", str9, "substring(...)"));
                // Wraps whole lines, from the first selected line start to the last selected line
                // end. The selection moves right by the four characters of "```\n".
                return new TextEdit(fencedBlock, selStart15 + 4, selEnd15 + 4);
            case 16:
                String str10 = (String) obj;
                int intValue26 = (Integer) obj2;
                int intValue27 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str10, "t");
                // Kind 16 toggles a "- " bullet on the selected lines through togglePrefix. Kind
                // 19 does the same with "> ".
                return MarkdownText.togglePrefix(intValue26, intValue27, str10, "- ");
            case 17:
                String str11 = (String) obj;
                int intValue28 = (Integer) obj2;
                int intValue29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str11, "t");
                int selStart17 = w7.u_2.A(Math.min(intValue28, intValue29), 0, str11.length());
                int selEnd17 = w7.u_2.A(Math.max(intValue28, intValue29), 0, str11.length());
                // One state is read per selected line start. The arrays built here stay aligned by
                // index with findLineStarts2, which the second branch relies on.
                ArrayList findLineStarts2 = MarkdownText.findLineStarts(selStart17, str11, selEnd17);
                ArrayList<SignatureCheck> arrayList = new ArrayList<>(ld.p_2.y0(findLineStarts2, 10));
                Iterator it = findLineStarts2.iterator();
                while (it.hasNext()) {
                    arrayList.add(MarkdownText.checkboxState(((Number) it.next()).intValue(), str11));
                }
                // every line already has a checkbox
                boolean z = true;
                for (SignatureCheck signatureCheck2 : arrayList) {
                    if (signatureCheck2 == SignatureCheck.None) {
                        z = false;
                        break;
                    }
                }
                SignatureCheck signatureCheck = SignatureCheck.Checked;
                // every line is checked
                boolean z2 = true;
                for (SignatureCheck signatureCheck3 : arrayList) {
                    if (signatureCheck3 != signatureCheck) {
                        z2 = false;
                        break;
                    }
                }
                ArrayList arrayList2;
                // All lines checked: each line loses its 6-character checkbox prefix, so a fully
                // checked list returns to plain text.
                if (z && z2) {
                    arrayList2 = new ArrayList(ld.p_2.y0(findLineStarts2, 10));
                    for (Number number : (ArrayList<Number>) findLineStarts2) {
                        arrayList2.add(new LineEdit(number.intValue(), "", 6));
                    }
                } else if (z) {
                    arrayList2 = new ArrayList();
                    int i7 = 0;
                    for (Object next : findLineStarts2) {
                        int i8 = i7 + 1;
                        // The index is only negative if the counter overflows, and then the call
                        // to t0 ends the loop by throwing.
                        if (i7 < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        int intValue30 = ((Number) next).intValue();
                        LineEdit lineEdit = arrayList.get(i7) == signatureCheck ? null : new LineEdit(intValue30, "- [x] ", 6);
                        if (lineEdit != null) {
                            arrayList2.add(lineEdit);
                        }
                        i7 = i8;
                    }
                } else {
                    arrayList2 = new ArrayList(ld.p_2.y0(findLineStarts2, 10));
                    for (Number number3 : (ArrayList<Number>) findLineStarts2) {
                        int intValue31 = number3.intValue();
                        int ordinal = MarkdownText.checkboxState(intValue31, str11).ordinal();
                        int i6;
                        // Ordinals 1 and 2 replace six characters, any ordinal above 2 throws, and
                        // ordinal 0 keeps either 0 or 2 characters. The state is read again here
                        // instead of reused from arrayList.
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                throw new b3.e_2(0);
                            }
                            i6 = 6;
                        } else {
                            // When Q0 finds "- " at the line start, those 2 characters are
                            // replaced, so a bullet line becomes "- [ ] " instead of gaining a
                            // second dash.
                            i6 = ie.t_2.Q0(intValue31, str11, "- ", false) ? 2 : 0;
                        }
                        arrayList2.add(new LineEdit(intValue31, "- [ ] ", i6));
                    }
                }
                return MarkdownText.applyReplacements(selStart17, selEnd17, str11, arrayList2);
            case 18:
                String str12 = (String) obj;
                int intValue32 = (Integer) obj2;
                int intValue33 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str12, "t");
                int selStart18 = w7.u_2.A(Math.min(intValue32, intValue33), 0, str12.length());
                int selEnd18 = w7.u_2.A(Math.max(intValue32, intValue33), 0, str12.length());
                ArrayList findLineStarts3 = MarkdownText.findLineStarts(selStart18, str12, selEnd18);
                Iterator it2 = findLineStarts3.iterator();
                // One unnumbered line is enough to renumber the whole selection. Only when every
                // line already has a marker are the markers removed.
                while (it2.hasNext()) {
                    // Some line is not numbered yet: number all lines
                    if (MarkdownText.orderedListMarkerLength(((Number) it2.next()).intValue(), str12) <= 0) {
                        ArrayList arrayList4 = new ArrayList(ld.p_2.y0(findLineStarts3, 10));
                        int i10 = 0;
                        for (Object next2 : findLineStarts3) {
                            int i11 = i10 + 1;
                            if (i10 < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            int intValue35 = ((Number) next2).intValue();
                            int orderedListMarkerLength = MarkdownText.orderedListMarkerLength(intValue35, str12);
                            // Each line's existing marker, if any, is replaced by its position in
                            // the selection. Example: "a" and "3. b" become "1. a" and "2. b".
                            arrayList4.add(new LineEdit(intValue35, ValueHelpers.concatIntString(i11, ". "), orderedListMarkerLength));
                            i10 = i11;
                        }
                        return MarkdownText.applyReplacements(selStart18, selEnd18, str12, arrayList4);
                    }
                }
                ArrayList arrayList3 = new ArrayList(ld.p_2.y0(findLineStarts3, 10));
                Iterator it3 = findLineStarts3.iterator();
                while (it3.hasNext()) {
                    int intValue34 = ((Number) it3.next()).intValue();
                    // Every line here has a marker, so each LineEdit removes that marker's full
                    // length and inserts nothing.
                    arrayList3.add(new LineEdit(intValue34, "", MarkdownText.orderedListMarkerLength(intValue34, str12)));
                }
                return MarkdownText.applyReplacements(selStart18, selEnd18, str12, arrayList3);
            case 19:
                String str13 = (String) obj;
                int intValue37 = (Integer) obj2;
                int intValue38 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str13, "t");
                return MarkdownText.togglePrefix(intValue37, intValue38, str13, "> ");
            case 20:
                String str14 = (String) obj;
                int intValue39 = (Integer) obj2;
                int intValue40 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str14, "t");
                int selStart20 = w7.u_2.A(Math.min(intValue39, intValue40), 0, str14.length());
                int selEnd20 = w7.u_2.A(Math.max(intValue39, intValue40), 0, str14.length());
                int findLineStart4 = MarkdownText.findLineStart(selStart20, str14);
                int findLineEnd6 = MarkdownText.findLineEnd(((Number) ld.o_2.j1(MarkdownText.findLineStarts(selStart20, str14, selEnd20))).intValue(), str14);
                int findLineEnd7 = MarkdownText.findLineEnd(findLineStart4, str14);
                // The first selected line is trimmed with l2 and matched against CALLOUT_PATTERN.
                // That decides whether a callout is created or removed.
                if (!MarkdownText.CALLOUT_PATTERN.matches(ie.m_2.l2(str14.substring(findLineStart4, findLineEnd7)).toString())) {
                    // The first line's start equals the last line's end only when the selection is
                    // on one empty line. Then a template is inserted, and offsets +12 to +16
                    // select the placeholder note after the 10 characters of "> [!NOTE]\n" and the
                    // 2 of "> ".
                    if (findLineStart4 == findLineEnd6) {
                        String substring19 = str14.substring(0, findLineStart4);
                        String calloutText = FileNames.concat(substring19, "> [!NOTE]\n> note", HashMix.substringAfterCheck(findLineEnd6, substring19, "substring(...)", str14, "substring(...)"));
                        return new TextEdit(calloutText, findLineStart4 + 12, findLineStart4 + 16);
                    }
                    ArrayList findLineStarts4 = MarkdownText.findLineStarts(selStart20, str14, selEnd20);
                    ArrayList arrayList5 = new ArrayList(ld.p_2.y0(findLineStarts4, 10));
                    int i13 = 0;
                    for (Object next3 : findLineStarts4) {
                        int i14 = i13 + 1;
                        if (i13 < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        int intValue41 = ((Number) next3).intValue();
                        // The first line receives the header plus a quote marker, and later lines
                        // receive a quote marker only. Nothing is removed, so the existing text is
                        // kept.
                        arrayList5.add(new LineEdit(intValue41, i13 == 0 ? "> [!NOTE]\n> " : "> ", 0));
                        i13 = i14;
                    }
                    return MarkdownText.applyReplacements(selStart20, selEnd20, str14, arrayList5);
                }
                // Already a callout: drop its header line and the quote markers below it
                int length = (findLineEnd7 < str14.length() && str14.charAt(findLineEnd7) == '\n') ? (findLineEnd7 - findLineStart4) + 1 : findLineEnd7 - findLineStart4;
                ArrayList edits = w7.u_2.g0(new LineEdit[]{new LineEdit(findLineStart4, "", length)});
                Integer num2 = findLineEnd7;
                while (true) {
                    num2 = MarkdownText.findNewlineAfter(num2.intValue(), str14);
                    // Walks the lines after the header until the next line start reaches the end
                    // of the selection's last line or no line follows. Lines beyond the selection
                    // keep their markers.
                    if (num2 == null || num2.intValue() >= findLineEnd6) {
                        break;
                    }
                    int findLineEnd8 = MarkdownText.findLineEnd(num2.intValue(), str14);
                    int intValue43 = num2.intValue();
                    int i15 = 0;
                    // Strips "> " when present, otherwise a bare ">". Lines without a marker get
                    // no edit. Example: "> [!NOTE]\n> hi" fully selected becomes "hi".
                    if (intValue43 < str14.length() && str14.charAt(intValue43) == '>') {
                        int i16 = intValue43 + 1;
                        if (i16 < str14.length() && str14.charAt(i16) == ' ') {
                            i15 = 2;
                        } else {
                            i15 = 1;
                        }
                    }
                    if (i15 > 0) {
                        edits.add(new LineEdit(num2.intValue(), "", i15));
                    }
                    num2 = Integer.valueOf(findLineEnd8);
                }
                return MarkdownText.applyReplacements(selStart20, selEnd20, str14, edits);
            case 21:
                String str15 = (String) obj;
                int intValue44 = (Integer) obj2;
                int intValue45 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str15, "t");
                int selStart21 = w7.u_2.A(Math.min(intValue44, intValue45), 0, str15.length());
                int selEnd21 = w7.u_2.A(Math.max(intValue44, intValue45), 0, str15.length());
                String substring20 = str15.substring(selStart21, selEnd21);
                Intrinsics.checkNotNullExpressionValue(substring20, "substring(...)");
                // With nothing selected, or a selection that fails the q1 check, a two-column
                // template is inserted. Offsets +2 to +10 select its first header "Column 1".
                if (selStart21 == selEnd21 || ie.m_2.q1(substring20)) {
                    String substring21 = str15.substring(0, selStart21);
                    String tableText = FileNames.concat(substring21, "| Column 1 | Column 2 |\n| --- | --- |\n|  |  |", HashMix.substringAfterCheck(selEnd21, substring21, "substring(...)", str15, "substring(...)"));
                    return new TextEdit(tableText, selStart21 + 2, selStart21 + 10);
                }
                ArrayList arrayList6 = null;
                String trimmedSelection = ie.m_2.m2(substring20, '\n', '\r');
                if (!ie.m_2.q1(trimmedSelection)) {
                    // The trimmed selection is split by DimenUtils.splitRows into rows of cell
                    // strings. Integer.MAX_VALUE is passed as its first argument. Each cell is
                    // then passed through l2.
                    Iterable rows = DimenUtils.splitRows(Integer.MAX_VALUE, trimmedSelection);
                    ArrayList arrayList7 = new ArrayList(ld.p_2.y0(rows, 10));
                    for (List list : (Iterable<List>) rows) {
                        ArrayList arrayList8 = new ArrayList(ld.p_2.y0(list, 10));
                        for (String str16 : (Iterable<String>) list) {
                            arrayList8.add(ie.m_2.l2(str16).toString());
                        }
                        arrayList7.add((List) arrayList8);
                    }
                    // keep only rows with at least one non-blank cell
                    ArrayList nonBlankRows = new ArrayList();
                    Iterator it6 = arrayList7.iterator();
                    while (it6.hasNext()) {
                        List list2 = (List) it6.next();
                        // Rows without cells are skipped before the cell scan, so an empty row
                        // never reaches the output.
                        if (list2 != null && list2.isEmpty()) {
                            continue;
                        }
                        Iterator it7 = list2.iterator();
                        while (it7.hasNext()) {
                            if (!ie.m_2.q1((String) it7.next())) {
                                nonBlankRows.add(list2);
                                break;
                            }
                        }
                    }
                    // If every row was blank, arrayList6 stays null and the template below is used
                    // instead.
                    if (!nonBlankRows.isEmpty()) {
                        arrayList6 = nonBlankRows;
                    }
                }
                String str;
                if (arrayList6 == null) {
                    str = "| Column 1 | Column 2 |\n| --- | --- |\n|  |  |";
                } else {
                    Iterator it8 = arrayList6.iterator();
                    if (!it8.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int size = ((List) it8.next()).size();
                    while (it8.hasNext()) {
                        int size2 = ((List) it8.next()).size();
                        if (size < size2) {
                            size = size2;
                        }
                    }
                    // The column count is the widest row, but at least 2. Example: rows of 1 and 3
                    // cells give 3 columns, and a single one-cell row gives 2.
                    int i17 = size < 2 ? 2 : size;
                    ArrayList arrayList9 = new ArrayList(ld.p_2.y0(arrayList6, 10));
                    Iterator it9 = arrayList6.iterator();
                    while (it9.hasNext()) {
                        List list3 = (List) it9.next();
                        int size3 = i17 - list3.size();
                        ArrayList arrayList10 = new ArrayList(size3);
                        for (int i18 = 0; i18 < size3; i18++) {
                            arrayList10.add("");
                        }
                        // Shorter rows are padded with empty cells, so every row has the same
                        // width as the separator row.
                        arrayList9.add(ld.o_2.A1(list3, arrayList10));
                    }
                    // The first padded row becomes the header, and bodyRows is computed from the
                    // rest. When it is empty, for a one-row selection, a single row of empty cells
                    // is used so the table still has a body line.
                    List bodyRows = ld.o_2.V0(arrayList9, 1);
                    if (bodyRows.isEmpty()) {
                        ArrayList arrayList11 = new ArrayList(i17);
                        for (int i19 = 0; i19 < i17; i19++) {
                            arrayList11.add("");
                        }
                        bodyRows = w7.u_2.c0(arrayList11);
                    }
                    StringBuilder sb = new StringBuilder();
                    MarkdownText.appendRow(sb, (List) ld.o_2.Z0(arrayList9), true);
                    sb.append('\n');
                    ArrayList arrayList12 = new ArrayList(i17);
                    for (int i20 = 0; i20 < i17; i20++) {
                        arrayList12.add("---");
                    }
                    // The separator row holds one "---" per column and is appended with the flag
                    // false, unlike the header and body rows.
                    MarkdownText.appendRow(sb, arrayList12, false);
                    Iterator it10 = bodyRows.iterator();
                    while (it10.hasNext()) {
                        sb.append('\n');
                        MarkdownText.appendRow(sb, (List) it10.next(), true);
                    }
                    str = sb.toString();
                }
                String substring22 = str15.substring(0, selStart21);
                // The table replaces the selection and the whole inserted table is selected, from
                // selStart21 to selStart21 plus its length.
                return new TextEdit(FileNames.concat2(substring22, str, HashMix.substringAfterCheck(selEnd21, substring22, "substring(...)", str15, "substring(...)")), selStart21, str.length() + selStart21);
            case 22:
                String str17 = (String) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(str17, "t");
                kotlin.ranges.IntRange intRange = null;
                // Look for the title value inside leading front matter
                if (ie.t_2.R0(str17, "---\n", false) || ie.t_2.R0(str17, "---\r\n", false)) {
                    // Scanning starts at the line after the opening "---" line.
                    Integer lineStart = MarkdownText.findNewlineAfter(MarkdownText.findLineEnd(0, str17), str17);
                    while (lineStart != null) {
                        int intValue46 = lineStart;
                        if (intValue46 >= str17.length()) {
                            break;
                        }
                        int findLineEnd9 = MarkdownText.findLineEnd(intValue46, str17);
                        String substring23 = str17.substring(intValue46, findLineEnd9);
                        Intrinsics.checkNotNullExpressionValue(substring23, "substring(...)");
                        // A trimmed "---" line closes the front matter, so a title: line below it
                        // is never matched.
                        if (Intrinsics.areEqual(ie.m_2.l2(substring23).toString(), "---")) {
                            break;
                        }
                        if (ie.t_2.Q0(intValue46, str17, "title:", false)) {
                            int i21 = intValue46 + 6;
                            // Skips one optional space after "title:", so the range starts at the
                            // value itself.
                            if (i21 < findLineEnd9 && str17.charAt(i21) == ' ') {
                                i21 = intValue46 + 7;
                            }
                            // Excludes a trailing carriage return from the value when the line
                            // ends in "\r\n".
                            if (findLineEnd9 > i21 && str17.charAt(findLineEnd9 - 1) == '\r') {
                                findLineEnd9--;
                            }
                            // The range's last value is the line end and is used directly as the
                            // exclusive selection end, so the whole value is selected. An empty
                            // value gives an empty selection at the line end.
                            intRange = new kotlin.ranges.IntRange(i21, findLineEnd9);
                            break;
                        }
                        lineStart = MarkdownText.findNewlineAfter(findLineEnd9, str17);
                    }
                }
                if (intRange != null) {
                    // The text is returned unchanged and only the selection moves onto the
                    // existing title value.
                    return new TextEdit(str17, intRange.getFirst(), intRange.getLast());
                }
                // Without a found title, a front matter block is prepended and "Title" is selected
                // at 11..16, after the 4 characters of "---\n" and the 7 of "title: ".
                return new TextEdit("---\ntitle: Title\ndescription: Description\n---\n\n".concat(str17.length() != 0 ? str17 : ""), 11, 16);
            case 23:
                return insertHorizontalRule(obj, obj2, obj3);
            case 24:
                String str18 = (String) obj;
                int intValue47 = (Integer) obj2;
                int intValue48 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(str18, "t");
                return MarkdownText.toggleWrap(intValue47, intValue48, str18, "~~");
            case 25:
                return toggleItalic(obj, obj2, obj3);
            case 26:
                return toggleHeading(obj, obj2, obj3);
            case 27:
                return indentLines(obj, obj2, obj3);
            case 28:
                return unindentLines(obj, obj2, obj3);
            default:
                File file = (File) obj;
                String str19 = (String) obj2;
                String str20 = (String) obj3;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(str19, "path");
                Intrinsics.checkNotNullParameter(str20, "ref");
                // Default kind: the arguments are a package file, a part path inside it, and a ref
                // string. WorksheetEditor.updateXml applies the ref to that part's text.
                OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                byte[] byteArray = null;
                try {
                    String readText = pkg.readText(str19);
                    // A missing part leaves byteArray null, so the caller receives null and the
                    // file is left as it is.
                    if (readText != null) {
                        String updated = WorksheetEditor.updateXml(readText, str20);
                        // Rewrite the package only when the part actually changed
                        if (updated != null && !updated.equals(readText)) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] bytes = updated.getBytes(ie.a_2.a);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            // The updated part is handed to ZipWriter.write as a single
                            // path-to-bytes pair, together with the source file, and the output
                            // goes to an in-memory stream instead of the file.
                            ZipWriter.write(file, byteArrayOutputStream, ld.c0_2.v0(new Pair(str19, bytes)), null, null, false, false, 120);
                            byteArray = byteArrayOutputStream.toByteArray();
                        }
                    }
                } catch (Throwable th) {
                    // Any failure is rethrown after pb.jb_2.d receives the package and the
                    // throwable. On success, close runs below before the bytes are returned.
                    try {
                        throw th;
                    } finally {
                        pb.jb_2.d(pkg, th);
                    }
                }
                pkg.close();
                // Returns the bytes of the rewritten package, or null when the part was absent,
                // updateXml returned null, or the text did not change.
                return byteArray;
        }
    }
}
