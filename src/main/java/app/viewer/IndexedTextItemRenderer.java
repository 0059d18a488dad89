/*
 * Renders one item of a lazy list of indexed text lines, looking up the row by list index in the
 * map held in linesState. A missing row renders only a placeholder built from itemSpacing. A
 * present row gets its text highlighted for the current language and palette, with the result
 * cached per text, language and palette. The selectedRange span, clipped to the row, is then
 * overlaid on top. The row is emitted as a box node holding one IndexedTextLine, which receives
 * the line number, a digit count from totalCount, range and focus flags, and a click handler
 * remembered per index and state.
 */
package app.viewer;

import app.document2.Language;
import app.document2.Palette;
import app.document2.PreviewWriter;
import java.util.Map;

public final class IndexedTextItemRenderer implements kotlin.jvm.functions.Function4 {
    public final float itemSpacing;
    public final Language mode;
    public final Palette config;
    /**
     * Map from list index to IndexedTextRow. An index with no entry renders a placeholder.
     */
    public final androidx.compose.runtime.MutableState linesState;
    /**
     * Holds a HighlightRange or null. Its start and end are compared directly with each row's
     * start and end.
     */
    public final androidx.compose.runtime.MutableState selectedRange;
    /**
     * Inclusive list-index bounds for the inRange flag. When rangeStart is non-null, rangeEnd must
     * be non-null too.
     */
    public final Integer rangeStart;
    public final Integer rangeEnd;
    public final boolean selectable;
    /**
     * Any non-null value here turns hasFocus on and selectableIdle off for every row.
     */
    public final androidx.compose.runtime.MutableState focusedIndex;
    /**
     * Passed, together with focusedIndex, into each row's click handler.
     */
    public final androidx.compose.runtime.MutableState onAction;
    public final boolean showDivider;
    public final androidx.compose.foundation.ScrollState itemModifier;
    public final float lineSpacing;
    public final int maxLines;
    /**
     * Holds an IndexedTextProgress whose rows count decides how many digits the line numbers are
     * given.
     */
    public final androidx.compose.runtime.MutableState totalCount;

    public IndexedTextItemRenderer(float itemSpacing, float lineSpacing, int maxLines, Language mode, Palette config,
            androidx.compose.runtime.MutableState linesState, androidx.compose.runtime.MutableState selectedRange, androidx.compose.runtime.MutableState focusedIndex, androidx.compose.runtime.MutableState onAction, androidx.compose.runtime.MutableState totalCount,
            Integer rangeStart, Integer rangeEnd, androidx.compose.foundation.ScrollState itemModifier, boolean selectable, boolean showDivider) {
        this.itemSpacing = itemSpacing;
        this.mode = mode;
        this.config = config;
        this.linesState = linesState;
        this.selectedRange = selectedRange;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.selectable = selectable;
        this.focusedIndex = focusedIndex;
        this.onAction = onAction;
        this.showDivider = showDivider;
        this.itemModifier = itemModifier;
        this.lineSpacing = lineSpacing;
        this.maxLines = maxLines;
        this.totalCount = totalCount;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        Integer index = (Integer) indexArg;
        int i = index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int finalBits2 = (Integer) changedArg;
        // The scope is only checked for non-null and compared for changes.
        le.k_2.g(items, "$this$items");
        int dirty;
        // If the caller left the scope's bits (mask 6) empty, they are filled by comparing the
        // scope: 4 if it changed, 2 if not.
        if ((finalBits2 & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | finalBits2;
        } else {
            dirty = finalBits2;
        }
        // The same is done for the index in bits 4 to 6: 32 if it changed, 16 if not.
        int bits = (finalBits2 & 0x30) == 0 ? dirty | (composer.changed(i) ? 32 : 16) : dirty;
        // Skipping needs bits 1, 4 and 7 set with bit 0 clear. A changed value of 128 with scope
        // and index unchanged gives 146 and may skip. A changed index gives 162, which masks to
        // 130 and runs.
        if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            IndexedTextRow row = (IndexedTextRow) ((Map) linesState.getValue()).get(index);
            androidx.compose.ui.Modifier.Companion startTop = v1.o_2.g;
            // A row not yet in the map gets a placeholder instead of text, inside its own replace
            // group.
            if (row == null) {
                composer.startReplaceGroup(-1902845106);
                y.a2_2.i(composer, y.q2_2.g(startTop, itemSpacing));
                composer.endReplaceGroup();
            } else {
                long lineIndex = row.index;
                long start = row.start;
                String text = row.text;
                composer.startReplaceGroup(1141498116);
                boolean textChanged = composer.changed(text);
                Language language = mode;
                boolean keysChanged = textChanged | composer.changed(language.ordinal());
                Palette palette = config;
                boolean invalid = keysChanged | composer.changed(palette);
                Object cached = composer.rememberedValue();
                Object empty = f1.l_2.a;
                // Syntax highlighting is recomputed only when text, language or palette change
                if (invalid || cached == empty) {
                    // Plain language stores null, so the row falls back to raw text. Any throwable
                    // from highlight goes through o7.s_2.h, and a kotlin.Result.Failure result is
                    // also stored as null.
                    if (language == Language.Plain) {
                        cached = null;
                    } else {
                        Object result;
                        try {
                            result = PreviewWriter.highlight(text, language, palette);
                        } catch (Throwable e) {
                            result = o7.s_2.h(e);
                        }
                        cached = (androidx.compose.ui.text.AnnotatedString) (result instanceof kotlin.Result.Failure ? null : result);
                    }
                    // The new value, null included, is written back so the next composition reuses
                    // it.
                    composer.updateRememberedValue(cached);
                }
                androidx.compose.ui.text.AnnotatedString highlighted = (androidx.compose.ui.text.AnnotatedString) cached;
                g3.d_2 builder = new g3.d_2();
                // Highlighted text is appended when available; otherwise the plain row text is
                // used.
                if (highlighted != null) {
                    builder.e(highlighted);
                } else {
                    builder.g(text);
                }
                HighlightRange highlight = (HighlightRange) selectedRange.getValue();
                if (highlight != null) {
                    // Clips the selection to this row and shifts it to row-local offsets. With a
                    // row from 100 to 140 and a selection from 90 to 120, the span is 0 to 20. A
                    // selection from 150 to 160 gives 50 to 40 and adds nothing.
                    long from = Math.max(highlight.start, start) - start;
                    long to = Math.min(highlight.end, row.end) - start;
                    if (to > from) {
                        // Adds one span style over the clipped range, with both offsets narrowed
                        // to int.
                        builder.c(g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                c2.e0_2.d(2868875008L), null, null, 63487), (int) from, (int) to);
                    }
                }
                androidx.compose.ui.text.AnnotatedString annotated = builder.m();
                // The row's string includes the list index, so each item gets a distinct value.
                androidx.compose.ui.Modifier rowModifier = w2.x2.M(startTop, "indexed-text-row-" + i);
                t2.x0 boxMeasure = y.r_2.d(v1.b_2.g, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
                v2.i_2.d.getClass();
                v2.g_2 applier = v2.h_2.b;
                // The box node is emitted inline: created when inserting, reused otherwise, then
                // configured before its single child.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxMeasure, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, hashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // Displayed line numbers are one-based and narrowed to int.
                long lineNumber = lineIndex + 1L;
                int displayNumber = (int) lineNumber;
                // Counts the digits of the total row count, with a minimum of 2. For example, 7
                // rows gives 2 and 1234 rows gives 4.
                int digits = String.valueOf(((IndexedTextProgress) totalCount.getValue()).rows).length();
                if (digits < 2) {
                    digits = 2;
                }
                int tabColumn = row.tabColumn;
                Integer first = this.rangeStart;
                boolean inRange;
                if (first != null) {
                    int firstValue = first;
                    Integer last = this.rangeEnd;
                    le.k_2.d(last);
                    // Both bounds are inclusive, so a range of 3 to 5 marks indexes 3, 4 and 5.
                    if (i <= last.intValue() && firstValue <= i) {
                        inRange = true;
                    } else {
                        inRange = false;
                    }
                } else {
                    inRange = false;
                }
                androidx.compose.runtime.State focus = focusedIndex;
                boolean hasFocus;
                // True for every row once any index is focused, not only for the focused row.
                if ((Integer) focus.getValue() != null) {
                    hasFocus = true;
                } else {
                    hasFocus = false;
                }
                boolean selectable = this.selectable;
                boolean selectableIdle;
                if (selectable && (Integer) focus.getValue() == null) {
                    selectableIdle = true;
                } else {
                    selectableIdle = false;
                }
                String continuation;
                // Continuation rows are keyed by their list index; other rows are keyed by their
                // one-based line number.
                if (row.continuation) {
                    continuation = a1.j_2.h(i, "indexed-text-continuation-");
                } else {
                    continuation = sb.e2_2.e(lineNumber, "indexed-text-line-");
                }
                kotlin.jvm.functions.Function0 onClick;
                // Non-selectable rows still open and close an empty group, so the group structure
                // matches the selectable path.
                if (!selectable) {
                    composer.startReplaceGroup(-751343730);
                    composer.endReplaceGroup();
                    onClick = null;
                } else {
                    composer.startReplaceGroup(-751321626);
                    // (bits & 0x70) == 32 is the index-changed flag from above. The handler is
                    // rebuilt when that flag is set or either state object differs.
                    boolean clickKeysChanged = (bits & 0x70) == 32 | composer.changed(focus);
                    androidx.compose.runtime.MutableState action = this.onAction;
                    boolean clickInvalid = clickKeysChanged | composer.changed(action);
                    Object obj2 = composer.rememberedValue();
                    if (clickInvalid || obj2 == empty) {
                        // TaskRunner2 receives the index, both states, and kind 1.
                        obj2 = new TaskRunner2(i, focus, action, 1);
                        composer.updateRememberedValue(obj2);
                    }
                    onClick = (kotlin.jvm.functions.Function0) obj2;
                    composer.endReplaceGroup();
                }
                // Moves the index's bits (0x70) up by 9 into the 0xe000 slot and adds the constant
                // 0x30000. For example, an index flagged 32 becomes 0x4000 | 0x30000.
                int finalBits = bits << 9 & 0xe000 | 0x30000;
                IndexedTextLineKt.IndexedTextLine(displayNumber, annotated, digits, showDivider, itemModifier, this.lineSpacing,
                        maxLines, tabColumn, inRange, hasFocus, selectable, selectableIdle, onClick, continuation, i, true,
                        composer, 0, finalBits, 0);
                // Closes the box node before the replace group, in reverse of the order they were
                // opened.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit on every path, including when the group is skipped.
        return ud.o_2.a;
    }
}
