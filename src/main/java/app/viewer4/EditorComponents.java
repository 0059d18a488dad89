/*
 * Builds the Compose pieces of a document editor's formatting UI and the helpers they share.
 * ToolbarButton and ToolbarMenu each keep one remembered boolean state; their open and dismiss
 * callbacks and the checked flag of the dropdown they draw all come from that state. FormatBar
 * works out which toolbar sections exist from which callbacks are non-null, then hands every
 * callback and flag to SheetContentLambda. DocumentBlock turns a UoTextBlock plus its run and
 * paragraph formatting into styled text, using parseColor, resolveFontFamily and luminance for
 * colors, fonts and contrast. Each composable computes change bits, skips its body when nothing
 * changed, and registers a lambda that replays the call with the same arguments.
 */
package app.viewer4;

import app.docx.FontResolver;
import app.ui.SliderContentLambda;
import app.ui4.ComposeLambda;
import app.ui4.DropdownMenuContentLambda;
import app.viewer3.ContentLambda2;
import com.cynevex.universalfileopener.R;
import ooxml.RunFormat;
import ooxml.GridState;
import docmodel.TrackUnit;
import ooxml.VertAlign;
import docx2.Alignment;
import docx.Format2;
import docx.MarginPreset;
import formatting.RunFormats;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated and acts as a
 * holder for the option lists and composables below.
 */
public abstract class EditorComponents {
    /**
     * Font sizes in points, in ascending order from 8 to 48, twelve entries in all.
     */
    public static final List fontSizes = w7.u_2.d0(new Double[]{Double.valueOf(8.0d), Double.valueOf(9.0d), Double.valueOf(10.0d), Double.valueOf(11.0d), Double.valueOf(12.0d), Double.valueOf(14.0d), Double.valueOf(16.0d), Double.valueOf(18.0d), Double.valueOf(24.0d), Double.valueOf(28.0d), Double.valueOf(36.0d), Double.valueOf(48.0d)});
    /**
     * Font family names offered to the user; DocumentBlock resolves such names through
     * resolveFontFamily.
     */
    public static final List fontFamilies = w7.u_2.d0(new String[]{"Calibri", "Arial", "Times New Roman", "Cambria", "Georgia", "Verdana", "Tahoma", "Trebuchet MS", "Courier New", "Comic Sans MS"});
    /**
     * Pairs of a display label and a line-spacing multiplier. DocumentBlock multiplies the base
     * font size by such a multiplier to get the line height, so "1.5 lines" at a 16 size gives 24.
     */
    public static final List lineSpacings = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("Single", Double.valueOf(1.0d)), new kotlin.Pair("1.15", Double.valueOf(1.15d)), new kotlin.Pair("1.5 lines", Double.valueOf(1.5d)), new kotlin.Pair("Double", Double.valueOf(2.0d))});
    /**
     * Pairs of a display label and a paragraph spacing amount in points, starting with "None" at
     * 0.
     */
    public static final List paragraphSpacings = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("None", Double.valueOf(0.0d)), new kotlin.Pair("6 pt", Double.valueOf(6.0d)), new kotlin.Pair("12 pt", Double.valueOf(12.0d)), new kotlin.Pair("18 pt", Double.valueOf(18.0d))});
    /**
     * Pairs of a display label and the MarginPreset that label selects.
     */
    public static final List documentSpacings = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("Normal", MarginPreset.Normal), new kotlin.Pair("Narrow", MarginPreset.Narrow), new kotlin.Pair("Moderate", MarginPreset.Moderate), new kotlin.Pair("Wide", MarginPreset.Wide)});
    /**
     * Pairs of a display label and a nested Pair that holds the page number's Alignment and its
     * Format2. The first two entries share the plain number format and differ only in alignment.
     */
    public static final List pageNumberOptions = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("Page number: bottom center", new kotlin.Pair(Alignment.Center, Format2.PlainNumber)), new kotlin.Pair("Page number: bottom right", new kotlin.Pair(Alignment.Right, Format2.PlainNumber)), new kotlin.Pair("Page number: Page X of Y", new kotlin.Pair(Alignment.Center, Format2.PageXofY))});
    /**
     * Pairs of a display name and a style id. The ids "Heading1", "Heading2" and "Heading3" are
     * the ones DocumentBlock maps to the larger heading font sizes.
     */
    public static final List paragraphStyles = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("Normal", "Normal"), new kotlin.Pair("No Spacing", "NoSpacing"), new kotlin.Pair("Title", "Title"), new kotlin.Pair("Subtitle", "Subtitle"), new kotlin.Pair("Heading 1", "Heading1"), new kotlin.Pair("Heading 2", "Heading2"), new kotlin.Pair("Heading 3", "Heading3"), new kotlin.Pair("Quote", "Quote"), new kotlin.Pair("Intense Quote", "IntenseQuote"), new kotlin.Pair("List Paragraph", "ListParagraph")});
    /**
     * Pairs of a color name and a six digit hex value. "auto" is the one entry parseColor turns
     * into null rather than a color.
     */
    public static final List fontColors = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("Automatic", "auto"), new kotlin.Pair("Black", "000000"), new kotlin.Pair("Red", "C00000"), new kotlin.Pair("Orange", "ED7D31"), new kotlin.Pair("Green", "00B050"), new kotlin.Pair("Blue", "0070C0"), new kotlin.Pair("Purple", "7030A0")});
    /**
     * Pairs of a color name and a hex value for highlighting. "none" matches the case-insensitive
     * "none" test that DocumentBlock uses to skip highlighting.
     */
    public static final List highlightColors = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("None", "none"), new kotlin.Pair("Yellow", "FFFF00"), new kotlin.Pair("Green", "00FF00"), new kotlin.Pair("Cyan", "00FFFF"), new kotlin.Pair("Magenta", "FF00FF"), new kotlin.Pair("Gray", "C0C0C0")});
    /**
     * Unlike the other color lists, the first half of each pair is a string resource id rather
     * than literal text. The "none" entry comes last here, not first.
     */
    public static final List shadingColors = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(R.string.office_fmt_shade_gray, "D9D9D9"), new kotlin.Pair(R.string.office_fmt_shade_blue, "DEEAF6"), new kotlin.Pair(R.string.office_fmt_shade_green, "E2EFDA"), new kotlin.Pair(R.string.office_fmt_shade_yellow, "FFF2CC"), new kotlin.Pair(R.string.office_fmt_shade_none, "none")});
    /**
     * Pairs of a percent label and a scale factor; for example, "125%" maps to 1.25.
     */
    public static final List characterScales = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("50%", Double.valueOf(0.5d)), new kotlin.Pair("75%", Double.valueOf(0.75d)), new kotlin.Pair("90%", Double.valueOf(0.9d)), new kotlin.Pair("110%", Double.valueOf(1.1d)), new kotlin.Pair("125%", Double.valueOf(1.25d)), new kotlin.Pair("150%", Double.valueOf(1.5d)), new kotlin.Pair("200%", Double.valueOf(2.0d))});
    /**
     * Pairs of a color name and a hex value for the page background, with "none" as the first
     * entry.
     */
    public static final List pageColors = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("None", "none"), new kotlin.Pair("Black", "000000"), new kotlin.Pair("White", "FFFFFF"), new kotlin.Pair("Red", "C00000"), new kotlin.Pair("Orange", "ED7D31"), new kotlin.Pair("Yellow", "FFC000"), new kotlin.Pair("Green", "00B050"), new kotlin.Pair("Blue", "0070C0"), new kotlin.Pair("Navy", "1F3864"), new kotlin.Pair("Gray", "808080")});

    /**
     * Draws a menu item that opens a nested menu of its own. The item and the nested menu share
     * one remembered boolean state, and content receives onClick and that state through
     * ComposeLambda.
     */
    public static final void ToolbarButton(String str, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 extra, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer2, int changed, int defaultsChanged) {
        // The integer key identifies this restart group, so each call site keeps its own
        // remembered slots.
        composer2.startRestartGroup(-1283475598);
        int dirty;
        // Each parameter has three bits in changed. When the caller already knows the state of
        // str, those bits are kept; otherwise the composer compares str and records 4 if it
        // changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of defaultsChanged means the caller left out extra. The bits 0x180 are then set
        // for that slot, and extra is replaced with null inside the body.
        int extraDefault = defaultsChanged & 4;
        kotlin.jvm.functions.Function2 extra2 = extra;
        if (extraDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(extra) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the low bit of each of the four parameter slots, and
        // 1170 is 0x492, the pattern in which every slot reports unchanged. If str changed, its
        // slot holds 4 instead of 2, so bit 1 is clear, the masked value no longer equals 1170,
        // and the body runs.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (extraDefault != 0) {
                extra2 = null;
            }
            // When the slot still holds empty, a state seeded with FALSE is created and stored.
            // Later recompositions then get the same state object back instead of resetting it.
            Object stateValue = composer2.rememberedValue();
            Object empty = f1.m_2.a;
            if (stateValue == empty) {
                stateValue = f1.t_2.F(Boolean.FALSE);
                composer2.updateRememberedValue(stateValue);
            }
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) stateValue;
            // The node uses a measure policy built from the top-start alignment. When the composer
            // is inserting, a new node is created; otherwise the existing node is reused. The
            // measure policy, composition locals, key hash and modifier are then handed to it in
            // that order.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer2, v1.o_2.h);
            v2.g_2 node = v2.h_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(node);
            } else {
                composer2.useNode();
            }
            f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer2, localMap, v2.h_2.e);
            f1.t_2.R(composer2, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer2, v2.h_2.h);
            f1.t_2.R(composer2, modifier, v2.h_2.d);

            // The item opens the nested menu held in the remembered state.
            androidx.compose.runtime.internal.ComposableLambda label = p1.l_2.d(-97645860, new ActionHandler(str, 24), composer2);
            Object onOpen = composer2.rememberedValue();
            if (onOpen == empty) {
                onOpen = new StateSetter(18, state);
                composer2.updateRememberedValue(onOpen);
            }
            // The expression dirty << 3 & 0x1c00 moves the change bits of extra from bits 7 to 9,
            // its slot as this method's third parameter, into bits 10 to 12, the slot of the
            // fourth argument here.
            b1.r_2.b(label, (kotlin.jvm.functions.Function0) onOpen, null, extra2, FormatIcons.submenuTrailingIcon, false, null, null, composer2,
                    dirty << 3 & 0x1c00 | 0x6036, 484);

            // The checked flag is read from the same state that the open callback captures, so the
            // dropdown below follows whatever that callback writes.
            boolean checked = (Boolean) state.getValue();
            Object onDismiss = composer2.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateSetter(19, state);
                composer2.updateRememberedValue(onDismiss);
            }
            // The dismiss callback is remembered just like the open one, so recompositions pass
            // the same instance and the dropdown does not see a changed parameter each time.
            b1.r_2.a(checked, (kotlin.jvm.functions.Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.l_2.d(425047591, new ComposeLambda(content, onClick, state, 25), composer2), composer2, 48, 48);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group was read in a way that needs a
        // restart. Otherwise the scope receives SliderContentLambda, which calls again with the
        // original changed and defaultsChanged.
        androidx.compose.runtime.ScopeUpdateScope w = composer2.endRestartGroup();
        if (w != null) {
            w.updateScope(new SliderContentLambda(str, onClick, extra2, content, changed, defaultsChanged));
        }
    }

    /**
     * Shows an icon button that opens a dropdown menu of content. The button's checked look, the
     * open callback and the dropdown's expanded flag all go through one remembered state.
     */
    public static final void ToolbarMenu(androidx.compose.ui.graphics.vector.ImageVector imageVector, String str, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer2, int changed) {
        composer2.startRestartGroup(1694208141);
        // Only imageVector and str are compared here. The change bits for modifier and content
        // come solely from what the caller passed in changed.
        int dirty = changed | (composer2.changed(imageVector) ? 4 : 2) | (composer2.changed(str) ? 32 : 16);
        // The body is skipped only when the masked bits equal 1170, meaning every parameter slot
        // reports unchanged.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object stateValue = composer2.rememberedValue();
            Object empty = f1.m_2.a;
            if (stateValue == empty) {
                stateValue = f1.t_2.F(Boolean.FALSE);
                composer2.updateRememberedValue(stateValue);
            }
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) stateValue;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = me.j_2.u0(composer2, modifier);
            v2.g_2 node = v2.h_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(node);
            } else {
                composer2.useNode();
            }
            f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer2, localMap, v2.h_2.e);
            f1.t_2.R(composer2, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer2, v2.h_2.h);
            f1.t_2.R(composer2, modifier2, v2.h_2.d);

            boolean checked = (Boolean) state.getValue();
            Object onOpen = composer2.rememberedValue();
            if (onOpen == empty) {
                onOpen = new StateSetter(15, state);
                composer2.updateRememberedValue(onOpen);
            }
            // Because imageVector and str are also the first two arguments of ToolbarIconButton,
            // their change bits pass through unshifted, as dirty & 0xe and dirty & 0x70.
            ToolbarButtons.ToolbarIconButton(imageVector, str, false, checked, (kotlin.jvm.functions.Function0) onOpen, composer2,
                    dirty & 0xe | 0x6000 | dirty & 0x70, 4);
            // The state is read a second time so the dropdown's flag reflects the value at this
            // point in composition.
            boolean checked2 = (Boolean) state.getValue();
            Object onDismiss = composer2.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateSetter(16, state);
                composer2.updateRememberedValue(onDismiss);
            }
            b1.r_2.a(checked2, (kotlin.jvm.functions.Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.l_2.d(-1065732414, new DropdownMenuContentLambda(content, state, 2), composer2), composer2, 48, 48);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope w = composer2.endRestartGroup();
        if (w != null) {
            // The restart lambda gets the caller's original changed, not dirty, so the next run
            // repeats the comparisons.
            w.updateScope(new SalvageLambda(imageVector, str, modifier, content, changed, 0));
        }
    }

    /**
     * Decides which sections of the formatting bar to offer from which callbacks are non-null, and
     * passes every callback and flag on to SheetContentLambda. A null callback therefore hides the
     * controls that would call it.
     */
    public static final void FormatBar(RunFormat documentSource, GridState gridState, kotlin.jvm.functions.Function0 onEditText, final kotlin.jvm.functions.Function0 onToggleBold, final kotlin.jvm.functions.Function0 onToggleItalic, final kotlin.jvm.functions.Function0 onToggleUnderline, final kotlin.jvm.functions.Function0 onToggleStrike, final kotlin.jvm.functions.Function0 onFontFamilyPick, final kotlin.jvm.functions.Function0 onFontSizePick, final kotlin.jvm.functions.Function1 onSize, final kotlin.jvm.functions.Function1 onLineSpacing, final kotlin.jvm.functions.Function1 onColor, final kotlin.jvm.functions.Function1 onHighlight, final kotlin.jvm.functions.Function2 onParagraphStyle, final kotlin.jvm.functions.Function0 onPageNumber, final kotlin.jvm.functions.Function1 onParagraphSpacing, final kotlin.jvm.functions.Function1 onDocumentSpacing, final kotlin.jvm.functions.Function1 onAlign, final kotlin.jvm.functions.Function1 onIndent, final kotlin.jvm.functions.Function1 onShading, final kotlin.jvm.functions.Function1 onBorder, final kotlin.jvm.functions.Function1 onListStyle, final kotlin.jvm.functions.Function1 onOutline, final kotlin.jvm.functions.Function1 onTabStop, final kotlin.jvm.functions.Function1 onCharacterScale, final kotlin.jvm.functions.Function2 onPageColor, final kotlin.jvm.functions.Function1 onPageMargin, final kotlin.jvm.functions.Function1 onPageOrientation, final kotlin.jvm.functions.Function0 onInsertTable, final kotlin.jvm.functions.Function0 onInsertImage, final kotlin.jvm.functions.Function0 onInsertLink, final kotlin.jvm.functions.Function0 onInsertBreak, final kotlin.jvm.functions.Function1 onHeadingLevel, final kotlin.jvm.functions.Function1 onStyleSelect, final kotlin.jvm.functions.Function0 onUndo, final kotlin.jvm.functions.Function0 onRedo, final kotlin.jvm.functions.Function0 onCopy, final kotlin.jvm.functions.Function0 onCut, final kotlin.jvm.functions.Function0 onPaste, final boolean showRuler, final kotlin.jvm.functions.Function0 onFind, final kotlin.jvm.functions.Function0 onReplace, final kotlin.jvm.functions.Function0 onSpellcheck, final kotlin.jvm.functions.Function0 onComments, final kotlin.jvm.functions.Function1 onZoom, final kotlin.jvm.functions.Function0 onTrackChanges, final kotlin.jvm.functions.Function1 onTextDirection, final kotlin.jvm.functions.Function1 onKerning, final kotlin.jvm.functions.Function1 onLetterSpacing, final kotlin.jvm.functions.Function2 onHyperlink, final kotlin.jvm.functions.Function1 onTextColor, final kotlin.jvm.functions.Function1 onBullets, final kotlin.jvm.functions.Function1 onNumbering, final kotlin.jvm.functions.Function0 onSave, final kotlin.jvm.functions.Function0 onPrint, final kotlin.jvm.functions.Function0 onExport, final kotlin.jvm.functions.Function0 onShare, final kotlin.jvm.functions.Function0 onClose, final kotlin.jvm.functions.Function1 onMore, final kotlin.jvm.functions.Function0 onHelp, androidx.compose.runtime.Composer composer2, final int changed) {
        composer2.startRestartGroup(-174119128);
        // Sixty-one parameters do not fit in one int at three bits each, so the change bits are
        // split across six ints of ten slots each. Only the first int carries the caller's changed
        // bits.
        int dirty = changed | (composer2.changedInstance(documentSource) ? 4 : 2) | (composer2.changedInstance(gridState) ? 32 : 16) | (composer2.changedInstance(onEditText) ? 256 : 128) | (composer2.changedInstance(onToggleBold) ? 2048 : 1024) | (composer2.changedInstance(onToggleItalic) ? 16384 : 8192) | (composer2.changedInstance(onToggleUnderline) ? 131072 : 65536) | (composer2.changedInstance(onToggleStrike) ? 1048576 : 524288) | (composer2.changedInstance(onFontFamilyPick) ? 8388608 : 4194304) | (composer2.changedInstance(onFontSizePick) ? 67108864 : 33554432) | (composer2.changedInstance(onSize) ? 536870912 : 268435456);
        int dirty1 = (composer2.changedInstance(onLineSpacing) ? 4 : 2) | (composer2.changedInstance(onColor) ? 32 : 16) | (composer2.changedInstance(onHighlight) ? 256 : 128) | (composer2.changedInstance(onParagraphStyle) ? 2048 : 1024) | (composer2.changedInstance(onPageNumber) ? 16384 : 8192) | (composer2.changedInstance(onParagraphSpacing) ? 131072 : 65536) | (composer2.changedInstance(onDocumentSpacing) ? 1048576 : 524288) | (composer2.changedInstance(onAlign) ? 8388608 : 4194304) | (composer2.changedInstance(onIndent) ? 67108864 : 33554432) | (composer2.changedInstance(onShading) ? 536870912 : 268435456);
        int dirty2 = (composer2.changedInstance(onBorder) ? 4 : 2) | (composer2.changedInstance(onListStyle) ? 32 : 16) | (composer2.changedInstance(onOutline) ? 256 : 128) | (composer2.changedInstance(onTabStop) ? 2048 : 1024) | (composer2.changedInstance(onCharacterScale) ? 16384 : 8192) | (composer2.changedInstance(onPageColor) ? 131072 : 65536) | (composer2.changedInstance(onPageMargin) ? 1048576 : 524288) | (composer2.changedInstance(onPageOrientation) ? 8388608 : 4194304) | (composer2.changedInstance(onInsertTable) ? 67108864 : 33554432) | (composer2.changedInstance(onInsertImage) ? 536870912 : 268435456);
        int dirty3 = (composer2.changedInstance(onInsertLink) ? 4 : 2) | (composer2.changedInstance(onInsertBreak) ? 32 : 16) | (composer2.changedInstance(onHeadingLevel) ? 256 : 128) | (composer2.changedInstance(onStyleSelect) ? 2048 : 1024) | (composer2.changedInstance(onUndo) ? 16384 : 8192) | (composer2.changedInstance(onRedo) ? 131072 : 65536) | (composer2.changedInstance(onCopy) ? 1048576 : 524288) | (composer2.changedInstance(onCut) ? 8388608 : 4194304) | (composer2.changedInstance(onPaste) ? 67108864 : 33554432) | (composer2.changed(showRuler) ? 536870912 : 268435456);
        int dirty4 = (composer2.changedInstance(onFind) ? 4 : 2) | (composer2.changedInstance(onReplace) ? 32 : 16) | (composer2.changedInstance(onSpellcheck) ? 256 : 128) | (composer2.changedInstance(onComments) ? 2048 : 1024) | (composer2.changedInstance(onZoom) ? 16384 : 8192) | (composer2.changedInstance(onTrackChanges) ? 131072 : 65536) | (composer2.changedInstance(onTextDirection) ? 1048576 : 524288) | (composer2.changedInstance(onKerning) ? 8388608 : 4194304) | (composer2.changedInstance(onLetterSpacing) ? 67108864 : 33554432) | (composer2.changedInstance(onHyperlink) ? 536870912 : 268435456);
        int dirty5 = (composer2.changedInstance(onTextColor) ? 4 : 2) | (composer2.changedInstance(onBullets) ? 32 : 16) | (composer2.changedInstance(onNumbering) ? 256 : 128) | (composer2.changedInstance(onSave) ? 2048 : 1024) | (composer2.changedInstance(onPrint) ? 16384 : 8192) | (composer2.changedInstance(onExport) ? 131072 : 65536) | (composer2.changedInstance(onShare) ? 1048576 : 524288) | (composer2.changedInstance(onClose) ? 8388608 : 4194304) | (composer2.changedInstance(onMore) ? 67108864 : 33554432) | (composer2.changedInstance(onHelp) ? 536870912 : 268435456);
        // The body runs if any of the six ints differs from 306783378 (0x12492492) under the mask
        // 0x12492493, that is, if any single parameter slot reports a change.
        if (composer2.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378, dirty & 1)) {
            // Because && binds tighter than ||, the onPageMargin == null test guards only onUndo.
            // onUndo alone turns the page section on only when onPageMargin is null.
            final boolean hasPageSection = onDocumentSpacing != null || onRedo != null || onCopy != null || onPaste != null || onFind != null || onReplace != null || onSpellcheck != null || onComments != null || onZoom != null || onPageMargin == null && onUndo != null;
            // Each flag depends only on whether certain callbacks are null, not on anything they
            // do. For example, passing only onBullets makes hasInsertSection true.
            final boolean hasViewSection = onPageMargin != null;
            final boolean hasTabStopSection = onTabStop != null;
            final boolean hasInsertSection = onTextDirection != null || onKerning != null || onLetterSpacing != null || onHyperlink != null || onTextColor != null || onBullets != null || onTrackChanges != null;
            final boolean hasMoreSection = onMore != null || onHelp != null || onExport != null || onShare != null || onClose != null || onPrint != null || onSave != null;
            // Only the view, tab stop, insert and more flags are counted, so activeSectionCount
            // ranges from 0 to 4 and hasPageSection never adds to it. With onPageMargin and
            // onBullets set and every more-section callback null, the count is 2.
            List of = w7.u_2.d0(new Boolean[]{hasViewSection, hasTabStopSection, hasInsertSection, hasMoreSection});
            int cnt;
            if (of.isEmpty()) {
                cnt = 0;
            } else {
                Iterator iterator = of.iterator();
                cnt = 0;
                while (iterator.hasNext()) {
                    if ((Boolean) iterator.next() && ++cnt < 0) {
                        w7.u_2.s0();
                        throw null;
                    }
                }
            }
            final int activeSectionCount = cnt;
            Object[] objArr = new Object[0];
            // The DefaultValueFactory is remembered once, so s1.j_2.f receives the same factory
            // instance on every recomposition.
            Object obj = composer2.rememberedValue();
            if (obj == f1.m_2.a) {
                obj = new DefaultValueFactory(15);
                composer2.updateRememberedValue(obj);
            }
            // The inputs array is empty, so nothing passed here causes the state to be recreated.
            final androidx.compose.runtime.MutableState rememberSaveable = (androidx.compose.runtime.MutableState) s1.j_2.f(objArr, (kotlin.jvm.functions.Function0) obj, composer2, 48);

            // The whole bar is drawn by the content lambda handed to b1.ea_2.a. The lambda carries
            // the four derived section flags, the section count, the state and all the callbacks;
            // none of them are used directly in this method.
            b1.ea_2.a(null, null, 0L, 0L, 3, 0.0F, null, p1.l_2.d(1715718979, new SheetContentLambda(onPageMargin, onTabStop, hasInsertSection, hasMoreSection, onEditText, hasPageSection, activeSectionCount, rememberSaveable, documentSource, onToggleBold, onToggleItalic, onToggleUnderline, onToggleStrike, onFontFamilyPick, onFontSizePick, onLineSpacing, onParagraphStyle, onParagraphSpacing, onPageNumber, onSize, onColor, onHighlight, gridState, onAlign, onListStyle, onIndent, onOutline, onNumbering, onCut, onShading, onBorder, onRedo, onPaste, onFind, onComments, onUndo, onZoom, onCopy, onDocumentSpacing, onReplace, onSpellcheck, showRuler, onPageOrientation, onInsertTable, onInsertImage, onInsertLink, onInsertBreak, onHeadingLevel, onStyleSelect, onCharacterScale, onPageColor, onKerning, onLetterSpacing, onTextDirection, onHyperlink, onTextColor, onBullets, onTrackChanges, onMore, onHelp, onExport, onPrint, onShare, onClose, onSave), composer2), composer2, 12607488, 111);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope w = composer2.endRestartGroup();
        if (w != null) {
            // ScreenDrawer carries every original argument plus changed, so a restart repeats this
            // call exactly.
            w.updateScope(new ScreenDrawer(documentSource, gridState, onEditText, onToggleBold, onToggleItalic, onToggleUnderline, onToggleStrike, onFontFamilyPick, onFontSizePick, onSize, onLineSpacing, onColor, onHighlight, onParagraphStyle, onPageNumber, onParagraphSpacing, onDocumentSpacing, onAlign, onIndent, onShading, onBorder, onListStyle, onOutline, onTabStop, onCharacterScale, onPageColor, onPageMargin, onPageOrientation, onInsertTable, onInsertImage, onInsertLink, onInsertBreak, onHeadingLevel, onStyleSelect, onUndo, onRedo, onCopy, onCut, onPaste, showRuler, onFind, onReplace, onSpellcheck, onComments, onZoom, onTrackChanges, onTextDirection, onKerning, onLetterSpacing, onHyperlink, onTextColor, onBullets, onNumbering, onSave, onPrint, onExport, onShare, onClose, onMore, onHelp, changed));
        }
    }

    /**
     * Draws one text block as a column: an optional marker header, then the block's text styled
     * from run formatting (documentSource, docRuns and the per-run formats) and paragraph
     * formatting (gridState), an optional edited mark, and a closing call. onClick is attached
     * only when the block is editable.
     */
    public static final void DocumentBlock(final UoTextBlock block, final boolean isEdited, final boolean selected, final RunFormat documentSource, final GridState gridState, final RunFormat docRuns, final kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer2, final int changed) {
        // The block's fields are read before the restart group opens and are used throughout the
        // body, as both the multi-run path and the single-style path rely on them.
        List runFormats = block.runFormats;
        List runTexts = block.runTexts;
        String text = block.text;
        boolean editable = block.editable;
        composer2.startRestartGroup(-996972402);
        int dirty = changed | (composer2.changedInstance(block) ? 4 : 2) | (composer2.changed(isEdited) ? 32 : 16) | (composer2.changed(selected) ? 256 : 128) | (composer2.changedInstance(documentSource) ? 2048 : 1024) | (composer2.changedInstance(gridState) ? 16384 : 8192) | (composer2.changedInstance(docRuns) ? 131072 : 65536) | (composer2.changedInstance(onClick) ? 1048576 : 524288);
        // The mask 0x92493 covers bit 0 and all seven parameter slots. 599186 is the pattern in
        // which every slot reports unchanged, so any one changed argument makes the body run.
        if (composer2.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            long background;
            // Each branch opens a replace group under its own key, even when the group is empty.
            // This keeps the composer's slot layout distinct per branch, so switching selected
            // does not mix up the remembered values of the two paths.
            if (selected) {
                composer2.startReplaceGroup(-312758271);
                background = c2.v_2.c(0.1F, ((b1.z1_2) composer2.consume(b1.b2_2.a)).a);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-312757287);
                composer2.endReplaceGroup();
                background = c2.v_2.i;
            }
            // The column fills the full width and gets the background chosen above, drawn with
            // shape. Its children are laid out with start alignment.
            androidx.compose.ui.Modifier modifier = v1.o_2.h;
            androidx.compose.ui.Modifier fullWidth = y.n2_2.e(modifier, 1.0F);
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            androidx.compose.ui.Modifier columnModifier = q.o_2.e(fullWidth, background, shape);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier3 = me.j_2.u0(composer2, columnModifier);
            v2.g_2 node = v2.h_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(node);
            } else {
                composer2.useNode();
            }
            f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer2, localMap, v2.h_2.e);
            f1.t_2.R(composer2, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer2, v2.h_2.h);
            f1.t_2.R(composer2, modifier3, v2.h_2.d);

            // A null marker still opens and closes an empty replace group, so the groups that
            // follow keep the same position in both cases.
            ViewMarker marker = block.marker;
            if (marker == null) {
                composer2.startReplaceGroup(1488304483);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1488304484);
                String header;
                if (marker instanceof SlideNumber) {
                    composer2.startReplaceGroup(512413093);
                    header = b4.d_2.l0(R.string.office_slide_number, new Object[]{String.valueOf(((SlideNumber) marker).number)}, composer2);
                    composer2.endReplaceGroup();
                } else if (marker instanceof SlideNotes) {
                    composer2.startReplaceGroup(512417905);
                    header = b4.d_2.l0(R.string.office_block_slide_notes_header, new Object[]{String.valueOf(((SlideNotes) marker).slideNumber)}, composer2);
                    composer2.endReplaceGroup();
                } else {
                    // Only SlideNumber, SlideNotes and LiteralNode markers are handled. Any other
                    // marker type throws the exception that a0.t_2.i builds.
                    if (!(marker instanceof LiteralNode)) {
                        throw a0.t_2.i(512410636, composer2, false);
                    }
                    composer2.startReplaceGroup(512425219);
                    composer2.endReplaceGroup();
                    header = ((LiteralNode) marker).text;
                }
                // The header uses the theme's n text style with a semi-bold weight and the theme's
                // a color. It is padded by 16, 12, 16 and 2.
                androidx.compose.ui.text.TextStyle headerStyle = g3.s0_2.a(((b1.ic_2) composer2.consume(b1.jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                long headerColor = ((b1.z1_2) composer2.consume(b1.b2_2.a)).a;
                float headerPadding = 16;
                sc.x_2.a(header, y.x1_2.z(modifier, headerPadding, 12, headerPadding, 2), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 0, 0, 65528);
                composer2.endReplaceGroup();
            }

            // When ie.m_2.q1 holds for the text, a non-editable block shows an empty string and an
            // editable one shows the placeholder resource, so the user can see there is something
            // to tap.
            String placeholder = b4.d_2.k0(R.string.office_block_empty_paragraph, composer2);
            String displayText;
            if (ie.m_2.q1(text)) {
                displayText = !editable ? "" : placeholder;
            } else {
                displayText = text;
            }
            // Locale.ROOT keeps upper-casing independent of the device language, so letters such
            // as i map the same way everywhere.
            if (documentSource != null ? ae.l_2.c(documentSource.allCaps, Boolean.TRUE) : false) {
                displayText = displayText.toUpperCase(Locale.ROOT);
            }
            // When underlined is true, documentSource is non-null, which is why the strike test
            // that follows can dereference it without a null check.
            boolean underlined = documentSource != null ? ae.l_2.c(documentSource.underline, Boolean.TRUE) : false;
            androidx.compose.ui.text.style.TextDecoration lineThrough = androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough();
            androidx.compose.ui.text.style.TextDecoration underline = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
            // Underline and strikethrough together use the combined decoration.
            androidx.compose.ui.text.style.TextDecoration decoration = underlined && ae.l_2.c(documentSource.strike, Boolean.TRUE) ? new androidx.compose.ui.text.style.TextDecoration(3)
                    : (documentSource != null ? ae.l_2.c(documentSource.underline, Boolean.TRUE) : false) ? underline
                    : (documentSource != null ? ae.l_2.c(documentSource.strike, Boolean.TRUE) : false) ? lineThrough : null;

            // highlight stays null when there is no source, when highlightHex is null or "none" in
            // any case, and when parseColor rejects the hex.
            c2.v_2 highlight = null;
            if (documentSource != null) {
                String highlightHex = documentSource.highlightHex;
                if (highlightHex != null && !highlightHex.equalsIgnoreCase("none")) {
                    highlight = parseColor(highlightHex);
                }
            }

            long textColor;
            // A non-editable block gets the theme's q color with a 0.4 factor applied. The one
            // endReplaceGroup call after the if closes whichever group was opened.
            if (editable) {
                composer2.startReplaceGroup(48069473);
                textColor = ((b1.z1_2) composer2.consume(b1.b2_2.a)).q;
            } else {
                composer2.startReplaceGroup(48071114);
                textColor = c2.v_2.c(0.4F, ((b1.z1_2) composer2.consume(b1.b2_2.a)).q);
            }
            composer2.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
            long surface = ((b1.z1_2) composer2.consume(colorsLocal)).p;
            // With a highlight, the surface used in the contrast checks becomes c2.e0_2.m of the
            // 0.4-factor highlight and the theme surface, so text color is judged against the
            // tinted background.
            if (highlight != null) {
                surface = c2.e0_2.m(c2.v_2.c(0.4F, highlight.a), surface);
            }

            // Only the style ids Heading1, Heading2 and Heading3 map to sizes: 22, 19 and 16.
            // Every other id, and a null gridState, gives no heading size.
            String styleId = gridState != null ? gridState.styleId : null;
            s3.o_2 headingSize;
            if (styleId != null) {
                switch (styleId) {
                    case "Heading1":
                        headingSize = new s3.o_2(me.u_2.C(22));
                        break;
                    case "Heading2":
                        headingSize = new s3.o_2(me.u_2.C(19));
                        break;
                    case "Heading3":
                        headingSize = new s3.o_2(me.u_2.C(16));
                        break;
                    default:
                        headingSize = null;
                        break;
                }
            } else {
                headingSize = null;
            }
            Double runSizeValue;
            s3.o_2 fontSize;
            // An explicit run size wins over the heading size. A Heading1 paragraph whose run says
            // 12 points is drawn at 12, not 22.
            if (documentSource != null && (runSizeValue = documentSource.fontSizePoints) != null) {
                fontSize = new s3.o_2(me.u_2.A(runSizeValue));
            } else {
                fontSize = headingSize;
            }
            long baseSize;
            // With neither a run size nor a heading size, baseSize falls back to the size of the
            // theme's k text style.
            if (fontSize == null) {
                composer2.startReplaceGroup(48097600);
                baseSize = ((b1.ic_2) composer2.consume(b1.jc_2.a)).k.a.b;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(48094996);
                composer2.endReplaceGroup();
                baseSize = fontSize.a;
            }
            // Only the single-style path uses displaySize. The multi-run path applies baseSize and
            // lets each run set its own size, so superscript runs there are not shrunk.
            VertAlign verticalAlign = documentSource != null ? documentSource.vertAlign : null;
            // Superscript and subscript text is drawn at three quarters of the size.
            long displaySize;
            if (verticalAlign != VertAlign.Superscript && verticalAlign != VertAlign.Subscript) {
                displaySize = baseSize;
            } else {
                displaySize = TextUnitMath.scaled(0.75F, baseSize, 4294967296L);
            }
            Number lineSpacing;
            long lineHeight;
            // The line height is s3.o_2.d(baseSize) times the paragraph's spacing factor; for
            // example, 16 times 1.5 gives 24. Without a spacing factor, s3.o_2.c is used instead.
            if (gridState != null && (lineSpacing = gridState.lineSpacing) != null) {
                lineHeight = me.u_2.A(s3.o_2.d(baseSize) * lineSpacing.doubleValue());
            } else {
                lineHeight = s3.o_2.c;
            }
            Double indentValue;
            double indentPoints;
            if (gridState != null && (indentValue = gridState.indent) != null) {
                indentPoints = indentValue;
            } else {
                indentPoints = 0.0;
            }
            // A missing indent counts as 0. The value then passes through w7.u_2.y with the bounds
            // 0 and 200; space before and after use the bounds 0 and 48.
            float indent = (float) w7.u_2.y(indentPoints, 0.0, 200.0);
            Double spaceBeforeValue;
            double spaceBeforePoints;
            if (gridState != null && (spaceBeforeValue = gridState.spaceBefore) != null) {
                spaceBeforePoints = spaceBeforeValue;
            } else {
                spaceBeforePoints = 0.0;
            }
            float spaceBefore = (float) w7.u_2.y(spaceBeforePoints, 0.0, 48.0);
            Double spaceAfterValue;
            double spaceAfterPoints;
            if (gridState != null && (spaceAfterValue = gridState.spaceAfter) != null) {
                spaceAfterPoints = spaceAfterValue;
            } else {
                spaceAfterPoints = 0.0;
            }
            float spaceAfter = (float) w7.u_2.y(spaceAfterPoints, 0.0, 48.0);
            // A null alignment gives case -1. Cases 1, 2 and 3 map to 3, 6 and 4, and every other
            // case, including -1, gives 5.
            TrackUnit trackUnit = gridState != null ? gridState.alignment : null;
            int alignmentCase = trackUnit == null ? -1 : WhenMappings.alignmentMapping[trackUnit.ordinal()];
            int textAlign;
            if (alignmentCase == 1) {
                textAlign = 3;
            } else if (alignmentCase == 2) {
                textAlign = 6;
            } else if (alignmentCase == 3) {
                textAlign = 4;
            } else {
                textAlign = 5;
            }

            // The highlight background and the click handler come before the padding in the chain,
            // so both also cover the padded area around the text. The click modifier is added only
            // for editable blocks.
            androidx.compose.ui.Modifier blockModifier = y.n2_2.e(modifier, 1.0F);
            androidx.compose.ui.Modifier highlightModifier;
            if (highlight != null) {
                highlightModifier = q.o_2.e(modifier, c2.v_2.c(0.4F, highlight.a), shape);
            } else {
                highlightModifier = modifier;
            }
            androidx.compose.ui.Modifier withHighlight = blockModifier.then(highlightModifier);
            androidx.compose.ui.Modifier clickModifier = editable ? q.o_2.l(modifier, false, null, null, onClick, 15) : modifier;
            androidx.compose.ui.Modifier combined = withHighlight.then(clickModifier);
            float startPadding = 16;
            float verticalPadding = 10;
            // Paragraph indent adds to the start padding, and the spacing values add to the
            // vertical padding. With indent 36 and spaceBefore 6, the start padding is 52 and the
            // top padding is 16.
            androidx.compose.ui.Modifier textModifier = y.x1_2.z(combined, startPadding + indent, verticalPadding + spaceBefore, startPadding, verticalPadding + spaceAfter);

            // The per-run path is taken only when the block is not being edited, the text passes
            // the ie.m_2.q1 test as false, there are at least two run texts, and ld.o_2.U0 of
            // runFormats yields at least two entries. Otherwise the whole text gets one style from
            // documentSource.
            if (!isEdited && !ie.m_2.q1(text) && runTexts.size() >= 2 && ld.o_2.U0(runFormats).size() >= 2) {
                // Each run keeps its own formatting.
                composer2.startReplaceGroup(1493209552);
                g3.d_2 groups = new g3.d_2();
                Iterator iterator = runTexts.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    String runText = (String) obj;
                    // Each run's own format, taken from runFormats through ld.o_2.c1 at the run's
                    // index, is merged with docRuns by RunFormats.merge.
                    RunFormat run = RunFormats.merge(docRuns, (RunFormat) ld.o_2.c1(index, runFormats));
                    // A null merge result becomes a RunFormat with every field null. Each
                    // Boolean test below compares against TRUE, so a missing value counts as
                    // false.
                    if (run == null) {
                        run = new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
                    }
                    Boolean runUnderline = run.underline;
                    Boolean runAllCaps = run.allCaps;
                    Boolean yes = Boolean.TRUE;
                    // The run text is upper-cased before it is appended, so allCaps changes what
                    // is shown without changing runTexts.
                    if (ae.l_2.c(runAllCaps, yes)) {
                        runText = runText.toUpperCase(Locale.ROOT);
                    }
                    Boolean runSmallCaps = run.smallCaps;
                    Boolean runStrikethrough = run.strike;
                    // Unlike the single-style path, which uses null, a run with neither underline
                    // nor strike gets the None decoration.
                    androidx.compose.ui.text.style.TextDecoration runDecoration = ae.l_2.c(runUnderline, yes) && ae.l_2.c(runStrikethrough, yes) ? new androidx.compose.ui.text.style.TextDecoration(3)
                            : ae.l_2.c(runUnderline, yes) ? underline : ae.l_2.c(runStrikethrough, yes) ? lineThrough : androidx.compose.ui.text.style.TextDecoration.Companion.getNone();
                    androidx.compose.ui.text.font.FontWeight runWeight = ae.l_2.c(run.bold, yes) ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    int runItalic = ae.l_2.c(run.italic, yes) ? 1 : 0;
                    androidx.compose.ui.text.font.FontFamily runFamily = resolveFontFamily(run.fontFamily, ae.l_2.c(runSmallCaps, yes));
                    Double runSize = run.fontSizePoints;
                    // A run without a size gets s3.o_2.c, while the paragraph style below still
                    // carries baseSize.
                    long runFontSize = runSize != null ? me.u_2.A(runSize.doubleValue()) : s3.o_2.c;
                    VertAlign runAlign = run.vertAlign;
                    int shiftCase;
                    if (runAlign == null) {
                        shiftCase = -1;
                    } else {
                        shiftCase = WhenMappings.verticalAlignMapping[runAlign.ordinal()];
                    }
                    // Mapping case 1 shifts the baseline by 0.5 and case 2 by -0.5. A null or
                    // other alignment gives no shift.
                    float baselineShift = shiftCase != 1 ? shiftCase != 2 ? 0.0F : -0.5F : 0.5F;
                    String runHighlightHex = run.highlightHex;
                    long runBackground;
                    // A run's background is its highlight with a 0.4 factor applied. A missing,
                    // "none" or unparseable highlight gives c2.v_2.j.
                    if (runHighlightHex != null && !runHighlightHex.equalsIgnoreCase("none")) {
                        c2.v_2 runHighlight = parseColor(runHighlightHex);
                        if (runHighlight != null) {
                            runBackground = c2.v_2.c(0.4F, runHighlight.a);
                        } else {
                            runBackground = c2.v_2.j;
                        }
                    } else {
                        runBackground = c2.v_2.j;
                    }
                    String runColorHex = run.colorHex;
                    long runColor;
                    if (runColorHex != null) {
                        c2.v_2 parsed = parseColor(runColorHex);
                        if (parsed != null) {
                            runColor = parsed.a;
                            // The ratio is (lighter + 0.05) / (darker + 0.05). Black text with
                            // luminance 0 on a white surface with luminance 1 gives 1.05 / 0.05 =
                            // 21 and is kept. White on white gives 1.05 / 1.05 = 1, which is below
                            // 2.2 and is replaced.
                            float colorLuminance = luminance(runColor);
                            float surfaceLuminance = luminance(surface);
                            // Too little contrast with the background falls back to the default text color.
                            if (!((Math.max(colorLuminance, surfaceLuminance) + 0.05F) / (Math.min(colorLuminance, surfaceLuminance) + 0.05F) >= 2.2F)) {
                                runColor = textColor;
                            }
                        } else {
                            runColor = c2.v_2.j;
                        }
                    } else {
                        runColor = c2.v_2.j;
                    }
                    // The OpenType feature tag smcp asks the font for small capitals. The same
                    // flag is also passed to resolveFontFamily.
                    String variantRun = ae.l_2.c(runSmallCaps, yes) ? "smcp" : null;
                    int styleIndex = groups.l(g3.SpanStyles.create(runColor, runFontSize, runWeight, new k3.x_2(runItalic), null, runFamily, variantRun, 0L, new r3.a_2(baselineShift), null, null, runBackground, runDecoration, null, 59024));
                    // groups.j(styleIndex) sits in finally, so it runs with the index from
                    // groups.l even if groups.g throws, keeping each l call matched by a j call.
                    try {
                        groups.g(runText);
                    } finally {
                        groups.j(styleIndex);
                    }
                    index = nextIndex;
                }
                // The paragraph style sets baseSize, textAlign and lineHeight. Each run's span
                // settings are applied on top of it.
                androidx.compose.ui.text.AnnotatedString annotated = groups.m();
                androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((b1.ic_2) composer2.consume(b1.jc_2.a)).k, 0L, baseSize, null, null, null, null, 0L, null, null, null, textAlign, lineHeight, null, null, 0, 16613373);
                // Headings take the theme's a color as the default text color, which overrides the
                // dimmed color used for non-editable blocks.
                if (headingSize != null) {
                    composer2.startReplaceGroup(48192863);
                    textColor = ((b1.z1_2) composer2.consume(b1.b2_2.a)).a;
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(48193281);
                    composer2.endReplaceGroup();
                }
                sc.x_2.b(annotated, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer2, 0, 0, 131064);
                composer2.endReplaceGroup();
            } else {
                // This path styles the whole display text from documentSource and gridState alone,
                // with no per-run formatting.
                composer2.startReplaceGroup(1494124920);
                androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) composer2.consume(b1.jc_2.a)).k;
                androidx.compose.ui.text.font.FontFamily family = resolveFontFamily(documentSource != null ? documentSource.fontFamily : null, documentSource != null ? ae.l_2.c(documentSource.smallCaps, Boolean.TRUE) : false);
                // The weight is bold when the source says bold or when the paragraph is a heading;
                // for example, an unbolded Heading1 is still bold. Otherwise the weight is left
                // null.
                androidx.compose.ui.text.font.FontWeight fontWeight = (documentSource != null ? !ae.l_2.c(documentSource.bold, Boolean.TRUE) : true) && headingSize == null ? null : androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                k3.x_2 fontStyle = (documentSource != null ? ae.l_2.c(documentSource.italic, Boolean.TRUE) : false) ? new k3.x_2(1) : null;
                int shiftCase = verticalAlign != null ? WhenMappings.verticalAlignMapping[verticalAlign.ordinal()] : -1;
                float baselineShift = shiftCase != 1 ? shiftCase != 2 ? 0.0F : -0.5F : 0.5F;
                androidx.compose.ui.text.TextStyle style = g3.s0_2.a(bodyStyle, 0L, displaySize, fontWeight, fontStyle, family,
                        (documentSource != null ? ae.l_2.c(documentSource.smallCaps, Boolean.TRUE) : false) ? "smcp" : null, 0L, new r3.a_2(baselineShift),
                        null, decoration, textAlign, lineHeight, null, null, 0, 16608913);
                String colorHex;
                c2.v_2 parsed;
                long color;
                // The color is chosen in order of precedence: a parseable source color that passes
                // the 2.2 contrast test; then, for a heading, the theme's a color; otherwise
                // textColor. A source color that fails the contrast test falls back to textColor,
                // not to the heading color.
                if (documentSource != null && (colorHex = documentSource.colorHex) != null && (parsed = parseColor(colorHex)) != null) {
                    color = parsed.a;
                    float colorLuminance = luminance(color);
                    float surfaceLuminance = luminance(surface);
                    if (!((Math.max(colorLuminance, surfaceLuminance) + 0.05F) / (Math.min(colorLuminance, surfaceLuminance) + 0.05F) >= 2.2F)) {
                        color = textColor;
                    }
                } else if (headingSize != null) {
                    composer2.startReplaceGroup(48235359);
                    color = ((b1.z1_2) composer2.consume(colorsLocal)).a;
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(48235777);
                    composer2.endReplaceGroup();
                    color = textColor;
                }
                sc.x_2.a(displayText, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65528);
                composer2.endReplaceGroup();
            }
            // The edited mark goes below the text with a start padding of 16, in the theme's a
            // color and its o text style.
            if (isEdited) {
                composer2.startReplaceGroup(1495425463);
                String editedMark = b4.d_2.k0(R.string.office_edited_mark, composer2);
                androidx.compose.ui.text.TextStyle markStyle = ((b1.ic_2) composer2.consume(b1.jc_2.a)).o;
                long markColor = ((b1.z1_2) composer2.consume(b1.b2_2.a)).a;
                sc.x_2.a(editedMark, y.x1_2.A(modifier, startPadding, 0.0F, 0.0F, 4, 6), markColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer2, 48, 0, 65528);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1495699658);
                composer2.endReplaceGroup();
            }
            // Every block ends with this b1.a0_2.c call, colored with a 0.05 factor of the theme's
            // o color, whether or not the block has a marker or edit mark.
            b1.a0_2.c(null, 0.0F, c2.v_2.c(0.05F, ((b1.z1_2) composer2.consume(b1.b2_2.a)).o), composer2, 0, 3);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope w = composer2.endRestartGroup();
        if (w != null) {
            // ContentLambda2 is given the same block and arguments plus the original changed, so a
            // restart redraws this block unchanged.
            w.updateScope(new ContentLambda2(block, isEdited, selected, documentSource, gridState, docRuns, onClick, changed));
        }
    }

    /**
     * Shows a labelled option that puts the selected icon in the trailing slot when selected is
     * true, and calls onClick when chosen.
     */
    public static final void IconToggle(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer2, int changed) {
        composer2.startRestartGroup(-1360488089);
        int dirty = changed | (composer2.changed(label) ? 4 : 2) | (composer2.changed(selected) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.runtime.internal.ComposableLambda lambda = selected ? FormatIcons.selectedTrailingIcon : null;
            // dirty >> 3 & 0x70 moves the change bits of onClick from its slot as the third
            // parameter (bits 7 to 9) to the second argument's slot (bits 4 to 6).
            b1.r_2.b(p1.l_2.d(-1054329961, new ActionHandler(label, 15), composer2), onClick, null, null, lambda, false, null, null, composer2,
                    dirty >> 3 & 0x70 | 6, 492);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope w = composer2.endRestartGroup();
        if (w != null) {
            w.updateScope(new TwoArgDispatcher2(changed, 2, label, onClick, selected));
        }
    }

    /**
     * Draws an 18-unit square for a hex color string; it is filled with parsed.a when the color
     * can be parsed.
     */
    public static final void ColorSwatch(String color, androidx.compose.runtime.Composer composer2, int changed) {
        composer2.startRestartGroup(-1764671628);
        int dirty = (composer2.changed(color) ? 4 : 2) | changed;
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            c2.v_2 parsed = parseColor(color);
            // "auto", "none" and invalid hex all leave parsed null, so those swatches are filled
            // with c2.v_2.i.
            long fill = parsed != null ? parsed.a : c2.v_2.i;
            float size = 18;
            y.r_2.a(0, composer2, q.o_2.e(y.n2_2.o(v1.o_2.h, size), fill, g0.e_2.a));
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope w = composer2.endRestartGroup();
        if (w != null) {
            w.updateScope(new ActionHandler(color, changed, 8));
        }
    }

    /**
     * Works like IconToggle except that the selection icon goes in the leading slot. The different
     * final argument reflects which slot is filled.
     */
    public static final void LeadingIconToggle(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer2, int changed) {
        composer2.startRestartGroup(-969811310);
        int dirty = changed | (composer2.changed(label) ? 4 : 2) | (composer2.changed(selected) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.runtime.internal.ComposableLambda lambda = selected ? FormatIcons.selectedLeadingIcon : null;
            // onClick's change bits are shifted the same way as in IconToggle, because onClick is
            // again the callee's second argument.
            b1.r_2.b(p1.l_2.d(-68843934, new ActionHandler(label, 2), composer2), onClick, null, lambda, null, false, null, null, composer2,
                    dirty >> 3 & 0x70 | 6, 500);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope w = composer2.endRestartGroup();
        if (w != null) {
            w.updateScope(new TwoArgDispatcher2(changed, 1, label, onClick, selected));
        }
    }

    // Parses a six digit hex color, with or without '#'; "auto", "none" and invalid values give null.
    public static final c2.v_2 parseColor(String value) {
        // "auto" and "none" are tested case-insensitively, so "AUTO" and "None" also return null.
        boolean automatic = ie.t_2.I0(value, "auto", true);
        c2.v_2 parsed = null;
        Object success = null;
        if (!automatic && !ie.t_2.I0(value, "none", true)) {
            String hex = ie.m_2.D1("#", value);
            // Only exactly six hex digits are accepted. A three-digit short form such as "FFF" or
            // an eight-digit value with alpha returns null.
            if (hex.length() == 6) {
                Object result;
                try {
                    // Prefixing "FF" gives an eight-digit ARGB value with full alpha; for example,
                    // "C00000" becomes "FFC00000". Long.parseLong is needed because 0xFFC00000
                    // exceeds Integer.MAX_VALUE, so parsing as an int would fail.
                    String argb = "FF".concat(hex);
                    ce.b_2.m(16);
                    long packed = c2.e0_2.d(Long.parseLong(argb, 16));
                    result = new c2.v_2(packed);
                } catch (Throwable e) {
                    result = w7.u_2.H(e);
                }
                // A value of the right length that is not hex, such as "GGGGGG", throws inside the
                // try. The failure is wrapped, fails the instanceof test and produces null.
                if (!(result instanceof kotlin.Result.Failure)) {
                    success = result;
                }
                parsed = (c2.v_2) success;
            }
        }
        return parsed;
    }

    // Falls back to a generic family guessed from the font name.
    public static final androidx.compose.ui.text.font.FontFamily resolveFontFamily(String fontName, boolean smallCaps) {
        b1.s8_2 shared = FontResolver.shared;
        // FontResolver.resolve is tried first. The name tests below run only when it returns null.
        androidx.compose.ui.text.font.FontFamily resolved = FontResolver.resolve(fontName, smallCaps);
        if (resolved == null) {
            // A null or q1 name returns null. Otherwise the name tests run in order and the first
            // match wins, so a name matching both "mono" and "serif" lands in the first group. A
            // name that matches nothing gets androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif().
            if (fontName != null && !ie.m_2.q1(fontName)) {
                // Y0 is called with true, so the tests are case-insensitive, and "Courier New",
                // "Consolas" and "JetBrains Mono" all give the monospace family. "Trebuchet MS"
                // matches no test and gives sans serif.
                if (!ie.m_2.Y0(fontName, "courier", true) && !ie.m_2.Y0(fontName, "consol", true) && !ie.m_2.Y0(fontName, "mono", true)) {
                    if (!ie.m_2.Y0(fontName, "times", true) && !ie.m_2.Y0(fontName, "georgia", true) && !ie.m_2.Y0(fontName, "cambria", true)
                            && !ie.m_2.Y0(fontName, "garamond", true) && !ie.m_2.Y0(fontName, "serif", true)) {
                        if (!ie.m_2.Y0(fontName, "comic", true) && !ie.m_2.Y0(fontName, "script", true)
                                && !ie.m_2.Y0(fontName, "brush", true)) {
                            return androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif();
                        }
                        return androidx.compose.ui.text.font.FontFamily.Companion.getCursive();
                    }
                    return androidx.compose.ui.text.font.FontFamily.Companion.getSerif();
                }
                return androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
            }
            return null;
        }
        return resolved;
    }

    // Relative luminance of a color.
    public static final float luminance(long color) {
        // Each channel is linearized and weighted by 0.2126, 0.7152 and 0.0722. Because the
        // weights sum to 1, channels of 1.0 each give 1.0 and channels of 0 give 0.
        float red = linearizeChannel(c2.v_2.i(color)) * 0.2126F;
        float redGreen = linearizeChannel(c2.v_2.h(color)) * 0.7152F + red;
        return linearizeChannel(c2.v_2.f(color)) * 0.0722F + redGreen;
    }

    // Converts an sRGB channel value to linear light.
    public static final float linearizeChannel(float channel) {
        // Values up to 0.03928 are scaled linearly; for example, 0.02 gives about 0.00155. Above
        // that a 2.4 power curve applies, so 0.5 gives (0.555 / 1.055)^2.4, about 0.214.
        if (channel <= 0.03928F) {
            return channel / 12.92F;
        }
        return (float) Math.pow((channel + 0.055F) / 1.055F, 2.4);
    }
}
