package app.viewer4;

import app.docx.FontResolver;
import app.ui.SliderContentLambda;
import app.ui4.ComposeLambda;
import app.ui4.DropdownMenuContentLambda;
import app.viewer3.ContentLambda2;
import com.cynevex.universalfileopener.R;
import ooxml.DocumentSource;
import ooxml.GridState;
import docmodel.TrackUnit;
import ooxml.VerticalAlign;
import docx2.Alignment;
import docx.Format2;
import docx.MarginPreset;
import formatting.RunFormats;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class EditorComponents {
    /**
     * The sizes are in ascending order.
     */
    public static final List fontSizes = w7.u_2.d0(new Double[]{Double.valueOf(8.0d), Double.valueOf(9.0d), Double.valueOf(10.0d), Double.valueOf(11.0d), Double.valueOf(12.0d), Double.valueOf(14.0d), Double.valueOf(16.0d), Double.valueOf(18.0d), Double.valueOf(24.0d), Double.valueOf(28.0d), Double.valueOf(36.0d), Double.valueOf(48.0d)});
    public static final List fontFamilies = w7.u_2.d0(new String[]{"Calibri", "Arial", "Times New Roman", "Cambria", "Georgia", "Verdana", "Tahoma", "Trebuchet MS", "Courier New", "Comic Sans MS"});
    public static final List lineSpacings = w7.u_2.d0(new kd.g_2[]{new kd.g_2("Single", Double.valueOf(1.0d)), new kd.g_2("1.15", Double.valueOf(1.15d)), new kd.g_2("1.5 lines", Double.valueOf(1.5d)), new kd.g_2("Double", Double.valueOf(2.0d))});
    public static final List paragraphSpacings = w7.u_2.d0(new kd.g_2[]{new kd.g_2("None", Double.valueOf(0.0d)), new kd.g_2("6 pt", Double.valueOf(6.0d)), new kd.g_2("12 pt", Double.valueOf(12.0d)), new kd.g_2("18 pt", Double.valueOf(18.0d))});
    public static final List documentSpacings = w7.u_2.d0(new kd.g_2[]{new kd.g_2("Normal", MarginPreset.Normal), new kd.g_2("Narrow", MarginPreset.Narrow), new kd.g_2("Moderate", MarginPreset.Moderate), new kd.g_2("Wide", MarginPreset.Wide)});
    /**
     * Each option pairs an alignment with a page-number format.
     */
    public static final List pageNumberOptions = w7.u_2.d0(new kd.g_2[]{new kd.g_2("Page number: bottom center", new kd.g_2(Alignment.Center, Format2.PlainNumber)), new kd.g_2("Page number: bottom right", new kd.g_2(Alignment.Right, Format2.PlainNumber)), new kd.g_2("Page number: Page X of Y", new kd.g_2(Alignment.Center, Format2.PageXofY))});
    /**
     * Each entry maps a display label to a style id. Only the three heading ids change the text
     * size in DocumentBlock.
     */
    public static final List paragraphStyles = w7.u_2.d0(new kd.g_2[]{new kd.g_2("Normal", "Normal"), new kd.g_2("No Spacing", "NoSpacing"), new kd.g_2("Title", "Title"), new kd.g_2("Subtitle", "Subtitle"), new kd.g_2("Heading 1", "Heading1"), new kd.g_2("Heading 2", "Heading2"), new kd.g_2("Heading 3", "Heading3"), new kd.g_2("Quote", "Quote"), new kd.g_2("Intense Quote", "IntenseQuote"), new kd.g_2("List Paragraph", "ListParagraph")});
    /**
     * "auto" yields no color from parseColor, so the text keeps its default color.
     */
    public static final List fontColors = w7.u_2.d0(new kd.g_2[]{new kd.g_2("Automatic", "auto"), new kd.g_2("Black", "000000"), new kd.g_2("Red", "C00000"), new kd.g_2("Orange", "ED7D31"), new kd.g_2("Green", "00B050"), new kd.g_2("Blue", "0070C0"), new kd.g_2("Purple", "7030A0")});
    /**
     * Highlight and page colors use "none" for no color. parseColor also returns null for "none".
     */
    public static final List highlightColors = w7.u_2.d0(new kd.g_2[]{new kd.g_2("None", "none"), new kd.g_2("Yellow", "FFFF00"), new kd.g_2("Green", "00FF00"), new kd.g_2("Cyan", "00FFFF"), new kd.g_2("Magenta", "FF00FF"), new kd.g_2("Gray", "C0C0C0")});
    /**
     * The labels here are string resource ids rather than literal text. The "none" entry is last,
     * unlike in the other color lists.
     */
    public static final List shadingColors = w7.u_2.d0(new kd.g_2[]{new kd.g_2(R.string.office_fmt_shade_gray, "D9D9D9"), new kd.g_2(R.string.office_fmt_shade_blue, "DEEAF6"), new kd.g_2(R.string.office_fmt_shade_green, "E2EFDA"), new kd.g_2(R.string.office_fmt_shade_yellow, "FFF2CC"), new kd.g_2(R.string.office_fmt_shade_none, "none")});
    public static final List characterScales = w7.u_2.d0(new kd.g_2[]{new kd.g_2("50%", Double.valueOf(0.5d)), new kd.g_2("75%", Double.valueOf(0.75d)), new kd.g_2("90%", Double.valueOf(0.9d)), new kd.g_2("110%", Double.valueOf(1.1d)), new kd.g_2("125%", Double.valueOf(1.25d)), new kd.g_2("150%", Double.valueOf(1.5d)), new kd.g_2("200%", Double.valueOf(2.0d))});
    public static final List pageColors = w7.u_2.d0(new kd.g_2[]{new kd.g_2("None", "none"), new kd.g_2("Black", "000000"), new kd.g_2("White", "FFFFFF"), new kd.g_2("Red", "C00000"), new kd.g_2("Orange", "ED7D31"), new kd.g_2("Yellow", "FFC000"), new kd.g_2("Green", "00B050"), new kd.g_2("Blue", "0070C0"), new kd.g_2("Navy", "1F3864"), new kd.g_2("Gray", "808080")});

    public static final void ToolbarButton(String str, zd.a_2 onClick, zd.e_2 extra, p1.g_2 content, f1.l0_2 composer2, int changed, int defaultsChanged) {
        composer2.h0(-1283475598);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.h(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.j(onClick) ? 32 : 16;
        }
        // When bit 4 of defaultsChanged is set, extra is treated as absent. Its slot is forced to
        // 0x180 so it never reads as changed, and extra2 is nulled before use.
        int extraDefault = defaultsChanged & 4;
        zd.e_2 extra2 = extra;
        if (extraDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.j(extra) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.j(content) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 plus one flag in each of the four three-bit slots, and 1170 is that
        // mask without bit 0. The body is skipped only when every slot holds its lower flag and
        // bit 0 is clear.
        if (composer2.W(dirty & 1, (dirty & 0x493) != 1170)) {
            if (extraDefault != 0) {
                extra2 = null;
            }
            Object stateValue = composer2.T();
            f1.z0_2 empty = f1.m_2.a;
            // The open flag starts as FALSE. It is created only when T() returns the f1.m_2.a
            // marker, and then stored with q0.
            if (stateValue == empty) {
                stateValue = f1.t_2.F(Boolean.FALSE);
                composer2.q0(stateValue);
            }
            f1.h1_2 state = (f1.h1_2) stateValue;
            t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.h, false);
            int compositeKeyHash = Long.hashCode(composer2.T);
            f1.u1_2 localMap = composer2.n();
            v1.r_2 modifier = me.j_2.u0(composer2, v1.o_2.h);
            v2.g_2 node = v2.h_2.b;
            composer2.j0();
            if (composer2.S) {
                composer2.m(node);
            } else {
                composer2.t0();
            }
            f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer2, localMap, v2.h_2.e);
            f1.t_2.R(composer2, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer2, v2.h_2.h);
            f1.t_2.R(composer2, modifier, v2.h_2.d);

            // The item opens the nested menu held in the remembered state.
            p1.g_2 label = p1.l_2.d(-97645860, new ActionHandler(str, 24), composer2);
            Object onOpen = composer2.T();
            if (onOpen == empty) {
                onOpen = new StateSetter(18, state);
                composer2.q0(onOpen);
            }
            // Shifting left by 3 moves extra's slot from 0x380 to 0x1C00, which is where b1.r_2.b
            // reads its fourth argument.
            b1.r_2.b(label, (zd.a_2) onOpen, null, extra2, FormatIcons.submenuTrailingIcon, false, null, null, composer2,
                    dirty << 3 & 0x1c00 | 0x6036, 484);

            // The menu's visibility is read from the same state that onOpen and onDismiss were
            // built with.
            boolean checked = (Boolean) state.getValue();
            Object onDismiss = composer2.T();
            if (onDismiss == empty) {
                onDismiss = new StateSetter(19, state);
                composer2.q0(onDismiss);
            }
            b1.r_2.a(checked, (zd.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.l_2.d(425047591, new ComposeLambda(content, onClick, state, 25), composer2), composer2, 48, 48);
            composer2.r(true);
        } else {
            composer2.Z();
        }
        f1.b2_2 w = composer2.w();
        if (w != null) {
            w.d = new SliderContentLambda(str, onClick, extra2, content, changed, defaultsChanged);
        }
    }

    public static final void ToolbarMenu(i2.f_2 imageVector, String str, v1.r_2 modifier, p1.g_2 content, f1.l0_2 composer2, int changed) {
        composer2.h0(1694208141);
        // Only imageVector and str are probed here. The slots for modifier and content come solely
        // from changed.
        int dirty = changed | (composer2.h(imageVector) ? 4 : 2) | (composer2.h(str) ? 32 : 16);
        if (composer2.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object stateValue = composer2.T();
            f1.z0_2 empty = f1.m_2.a;
            if (stateValue == empty) {
                stateValue = f1.t_2.F(Boolean.FALSE);
                composer2.q0(stateValue);
            }
            f1.h1_2 state = (f1.h1_2) stateValue;
            t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.h, false);
            int compositeKeyHash = Long.hashCode(composer2.T);
            f1.u1_2 localMap = composer2.n();
            v1.r_2 modifier2 = me.j_2.u0(composer2, modifier);
            v2.g_2 node = v2.h_2.b;
            composer2.j0();
            if (composer2.S) {
                composer2.m(node);
            } else {
                composer2.t0();
            }
            f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer2, localMap, v2.h_2.e);
            f1.t_2.R(composer2, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer2, v2.h_2.h);
            f1.t_2.R(composer2, modifier2, v2.h_2.d);

            boolean checked = (Boolean) state.getValue();
            Object onOpen = composer2.T();
            if (onOpen == empty) {
                onOpen = new StateSetter(15, state);
                composer2.q0(onOpen);
            }
            ToolbarButtons.ToolbarIconButton(imageVector, str, false, checked, (zd.a_2) onOpen, composer2,
                    dirty & 0xe | 0x6000 | dirty & 0x70, 4);
            boolean checked2 = (Boolean) state.getValue();
            Object onDismiss = composer2.T();
            if (onDismiss == empty) {
                onDismiss = new StateSetter(16, state);
                composer2.q0(onDismiss);
            }
            b1.r_2.a(checked2, (zd.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.l_2.d(-1065732414, new DropdownMenuContentLambda(content, state, 2), composer2), composer2, 48, 48);
            composer2.r(true);
        } else {
            composer2.Z();
        }
        f1.b2_2 w = composer2.w();
        if (w != null) {
            w.d = new SalvageLambda(imageVector, str, modifier, content, changed, 0);
        }
    }

    public static final void FormatBar(DocumentSource documentSource, GridState gridState, zd.a_2 onEditText, final zd.a_2 onToggleBold, final zd.a_2 onToggleItalic, final zd.a_2 onToggleUnderline, final zd.a_2 onToggleStrike, final zd.a_2 onFontFamilyPick, final zd.a_2 onFontSizePick, final zd.c_2 onSize, final zd.c_2 onLineSpacing, final zd.c_2 onColor, final zd.c_2 onHighlight, final zd.e_2 onParagraphStyle, final zd.a_2 onPageNumber, final zd.c_2 onParagraphSpacing, final zd.c_2 onDocumentSpacing, final zd.c_2 onAlign, final zd.c_2 onIndent, final zd.c_2 onShading, final zd.c_2 onBorder, final zd.c_2 onListStyle, final zd.c_2 onOutline, final zd.c_2 onTabStop, final zd.c_2 onCharacterScale, final zd.e_2 onPageColor, final zd.c_2 onPageMargin, final zd.c_2 onPageOrientation, final zd.a_2 onInsertTable, final zd.a_2 onInsertImage, final zd.a_2 onInsertLink, final zd.a_2 onInsertBreak, final zd.c_2 onHeadingLevel, final zd.c_2 onStyleSelect, final zd.a_2 onUndo, final zd.a_2 onRedo, final zd.a_2 onCopy, final zd.a_2 onCut, final zd.a_2 onPaste, final boolean showRuler, final zd.a_2 onFind, final zd.a_2 onReplace, final zd.a_2 onSpellcheck, final zd.a_2 onComments, final zd.c_2 onZoom, final zd.a_2 onTrackChanges, final zd.c_2 onTextDirection, final zd.c_2 onKerning, final zd.c_2 onLetterSpacing, final zd.e_2 onHyperlink, final zd.c_2 onTextColor, final zd.c_2 onBullets, final zd.c_2 onNumbering, final zd.a_2 onSave, final zd.a_2 onPrint, final zd.a_2 onExport, final zd.a_2 onShare, final zd.a_2 onClose, final zd.c_2 onMore, final zd.a_2 onHelp, f1.l0_2 composer2, final int changed) {
        composer2.h0(-174119128);
        // Each int holds ten three-bit slots at bits 1 to 30, so the 61 parameters are spread
        // across dirty to dirty5. Only dirty folds in changed; the other five words start from
        // zero.
        int dirty = changed | (composer2.j(documentSource) ? 4 : 2) | (composer2.j(gridState) ? 32 : 16) | (composer2.j(onEditText) ? 256 : 128) | (composer2.j(onToggleBold) ? 2048 : 1024) | (composer2.j(onToggleItalic) ? 16384 : 8192) | (composer2.j(onToggleUnderline) ? 131072 : 65536) | (composer2.j(onToggleStrike) ? 1048576 : 524288) | (composer2.j(onFontFamilyPick) ? 8388608 : 4194304) | (composer2.j(onFontSizePick) ? 67108864 : 33554432) | (composer2.j(onSize) ? 536870912 : 268435456);
        int dirty1 = (composer2.j(onLineSpacing) ? 4 : 2) | (composer2.j(onColor) ? 32 : 16) | (composer2.j(onHighlight) ? 256 : 128) | (composer2.j(onParagraphStyle) ? 2048 : 1024) | (composer2.j(onPageNumber) ? 16384 : 8192) | (composer2.j(onParagraphSpacing) ? 131072 : 65536) | (composer2.j(onDocumentSpacing) ? 1048576 : 524288) | (composer2.j(onAlign) ? 8388608 : 4194304) | (composer2.j(onIndent) ? 67108864 : 33554432) | (composer2.j(onShading) ? 536870912 : 268435456);
        int dirty2 = (composer2.j(onBorder) ? 4 : 2) | (composer2.j(onListStyle) ? 32 : 16) | (composer2.j(onOutline) ? 256 : 128) | (composer2.j(onTabStop) ? 2048 : 1024) | (composer2.j(onCharacterScale) ? 16384 : 8192) | (composer2.j(onPageColor) ? 131072 : 65536) | (composer2.j(onPageMargin) ? 1048576 : 524288) | (composer2.j(onPageOrientation) ? 8388608 : 4194304) | (composer2.j(onInsertTable) ? 67108864 : 33554432) | (composer2.j(onInsertImage) ? 536870912 : 268435456);
        // showRuler is the only primitive in the list, so it is probed with i rather than j.
        int dirty3 = (composer2.j(onInsertLink) ? 4 : 2) | (composer2.j(onInsertBreak) ? 32 : 16) | (composer2.j(onHeadingLevel) ? 256 : 128) | (composer2.j(onStyleSelect) ? 2048 : 1024) | (composer2.j(onUndo) ? 16384 : 8192) | (composer2.j(onRedo) ? 131072 : 65536) | (composer2.j(onCopy) ? 1048576 : 524288) | (composer2.j(onCut) ? 8388608 : 4194304) | (composer2.j(onPaste) ? 67108864 : 33554432) | (composer2.i(showRuler) ? 536870912 : 268435456);
        int dirty4 = (composer2.j(onFind) ? 4 : 2) | (composer2.j(onReplace) ? 32 : 16) | (composer2.j(onSpellcheck) ? 256 : 128) | (composer2.j(onComments) ? 2048 : 1024) | (composer2.j(onZoom) ? 16384 : 8192) | (composer2.j(onTrackChanges) ? 131072 : 65536) | (composer2.j(onTextDirection) ? 1048576 : 524288) | (composer2.j(onKerning) ? 8388608 : 4194304) | (composer2.j(onLetterSpacing) ? 67108864 : 33554432) | (composer2.j(onHyperlink) ? 536870912 : 268435456);
        int dirty5 = (composer2.j(onTextColor) ? 4 : 2) | (composer2.j(onBullets) ? 32 : 16) | (composer2.j(onNumbering) ? 256 : 128) | (composer2.j(onSave) ? 2048 : 1024) | (composer2.j(onPrint) ? 16384 : 8192) | (composer2.j(onExport) ? 131072 : 65536) | (composer2.j(onShare) ? 1048576 : 524288) | (composer2.j(onClose) ? 8388608 : 4194304) | (composer2.j(onMore) ? 67108864 : 33554432) | (composer2.j(onHelp) ? 536870912 : 268435456);
        // 306783378 is 0x12492492. The body is skipped only when all six words show the lower flag
        // in every slot and bit 0 of dirty is clear.
        if (composer2.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378)) {
            // Java's && binds tighter than ||, so the last term counts onUndo only when
            // onPageMargin is null. With a page-margin callback present, onUndo alone does not
            // turn this section on.
            final boolean hasPageSection = onDocumentSpacing != null || onRedo != null || onCopy != null || onPaste != null || onFind != null || onReplace != null || onSpellcheck != null || onComments != null || onZoom != null || onPageMargin == null && onUndo != null;
            final boolean hasViewSection = onPageMargin != null;
            final boolean hasTabStopSection = onTabStop != null;
            final boolean hasInsertSection = onTextDirection != null || onKerning != null || onLetterSpacing != null || onHyperlink != null || onTextColor != null || onBullets != null || onTrackChanges != null;
            final boolean hasMoreSection = onMore != null || onHelp != null || onExport != null || onShare != null || onClose != null || onPrint != null || onSave != null;
            // Only the view, tab-stop, insert and more flags are counted, so activeSectionCount
            // runs from 0 to 4 and never includes the page section.
            List of = w7.u_2.d0(new Boolean[]{hasViewSection, hasTabStopSection, hasInsertSection, hasMoreSection});
            int cnt;
            if (of.isEmpty()) {
                cnt = 0;
            } else {
                Iterator iterator = of.iterator();
                cnt = 0;
                while (iterator.hasNext()) {
                    // Each true flag adds one to cnt.
                    if ((Boolean) iterator.next() && ++cnt < 0) {
                        w7.u_2.s0();
                        throw null;
                    }
                }
            }
            final int activeSectionCount = cnt;
            Object[] objArr = new Object[0];
            Object obj = composer2.T();
            if (obj == f1.m_2.a) {
                obj = new DefaultValueFactory(15);
                composer2.q0(obj);
            }
            final f1.h1_2 rememberSaveable = (f1.h1_2) s1.j_2.f(objArr, (zd.a_2) obj, composer2, 48);

            b1.ea_2.a(null, null, 0L, 0L, 3, 0.0F, null, p1.l_2.d(1715718979, new SheetContentLambda(onPageMargin, onTabStop, hasInsertSection, hasMoreSection, onEditText, hasPageSection, activeSectionCount, rememberSaveable, documentSource, onToggleBold, onToggleItalic, onToggleUnderline, onToggleStrike, onFontFamilyPick, onFontSizePick, onLineSpacing, onParagraphStyle, onParagraphSpacing, onPageNumber, onSize, onColor, onHighlight, gridState, onAlign, onListStyle, onIndent, onOutline, onNumbering, onCut, onShading, onBorder, onRedo, onPaste, onFind, onComments, onUndo, onZoom, onCopy, onDocumentSpacing, onReplace, onSpellcheck, showRuler, onPageOrientation, onInsertTable, onInsertImage, onInsertLink, onInsertBreak, onHeadingLevel, onStyleSelect, onCharacterScale, onPageColor, onKerning, onLetterSpacing, onTextDirection, onHyperlink, onTextColor, onBullets, onTrackChanges, onMore, onHelp, onExport, onPrint, onShare, onClose, onSave), composer2), composer2, 12607488, 111);
        } else {
            composer2.Z();
        }
        f1.b2_2 w = composer2.w();
        if (w != null) {
            w.d = new ScreenDrawer(documentSource, gridState, onEditText, onToggleBold, onToggleItalic, onToggleUnderline, onToggleStrike, onFontFamilyPick, onFontSizePick, onSize, onLineSpacing, onColor, onHighlight, onParagraphStyle, onPageNumber, onParagraphSpacing, onDocumentSpacing, onAlign, onIndent, onShading, onBorder, onListStyle, onOutline, onTabStop, onCharacterScale, onPageColor, onPageMargin, onPageOrientation, onInsertTable, onInsertImage, onInsertLink, onInsertBreak, onHeadingLevel, onStyleSelect, onUndo, onRedo, onCopy, onCut, onPaste, showRuler, onFind, onReplace, onSpellcheck, onComments, onZoom, onTrackChanges, onTextDirection, onKerning, onLetterSpacing, onHyperlink, onTextColor, onBullets, onNumbering, onSave, onPrint, onExport, onShare, onClose, onMore, onHelp, changed);
        }
    }

    public static final void DocumentBlock(final UoTextBlock block, final boolean isEdited, final boolean selected, final DocumentSource documentSource, final GridState gridState, final DocumentSource docRuns, final zd.a_2 onClick, f1.l0_2 composer2, final int changed) {
        List runFormats = block.runFormats;
        List runTexts = block.runTexts;
        String text = block.text;
        boolean editable = block.editable;
        composer2.h0(-996972402);
        int dirty = changed | (composer2.j(block) ? 4 : 2) | (composer2.i(isEdited) ? 32 : 16) | (composer2.i(selected) ? 256 : 128) | (composer2.j(documentSource) ? 2048 : 1024) | (composer2.j(gridState) ? 16384 : 8192) | (composer2.j(docRuns) ? 131072 : 65536) | (composer2.j(onClick) ? 1048576 : 524288);
        if (composer2.W(dirty & 1, (dirty & 0x92493) != 599186)) {
            long background;
            if (selected) {
                composer2.f0(-312758271);
                background = c2.v_2.c(0.1F, ((b1.z1_2) composer2.l(b1.b2_2.a)).a);
                composer2.r(false);
            } else {
                composer2.f0(-312757287);
                composer2.r(false);
                background = c2.v_2.i;
            }
            v1.r_2 modifier = v1.o_2.h;
            v1.r_2 fullWidth = y.n2_2.e(modifier, 1.0F);
            c2.p0_2 shape = c2.e0_2.b;
            v1.r_2 columnModifier = q.o_2.e(fullWidth, background, shape);
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.T);
            f1.u1_2 localMap = composer2.n();
            v1.r_2 modifier3 = me.j_2.u0(composer2, columnModifier);
            v2.g_2 node = v2.h_2.b;
            composer2.j0();
            if (composer2.S) {
                composer2.m(node);
            } else {
                composer2.t0();
            }
            f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer2, localMap, v2.h_2.e);
            f1.t_2.R(composer2, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer2, v2.h_2.h);
            f1.t_2.R(composer2, modifier3, v2.h_2.d);

            ViewMarker marker = block.marker;
            if (marker == null) {
                composer2.f0(1488304483);
                composer2.r(false);
            } else {
                composer2.f0(1488304484);
                String header;
                if (marker instanceof SlideNumber) {
                    composer2.f0(512413093);
                    header = b4.d_2.l0(R.string.office_slide_number, new Object[]{String.valueOf(((SlideNumber) marker).number)}, composer2);
                    composer2.r(false);
                } else if (marker instanceof SlideNotes) {
                    composer2.f0(512417905);
                    header = b4.d_2.l0(R.string.office_block_slide_notes_header, new Object[]{String.valueOf(((SlideNotes) marker).slideNumber)}, composer2);
                    composer2.r(false);
                } else {
                    // Only SlideNumber, SlideNotes and LiteralNode markers produce a header. Any
                    // other marker type reaches the throwing call.
                    if (!(marker instanceof LiteralNode)) {
                        throw a0.t_2.i(512410636, composer2, false);
                    }
                    composer2.f0(512425219);
                    composer2.r(false);
                    header = ((LiteralNode) marker).text;
                }
                g3.s0_2 headerStyle = g3.s0_2.a(((b1.ic_2) composer2.l(b1.jc_2.a)).n, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                long headerColor = ((b1.z1_2) composer2.l(b1.b2_2.a)).a;
                float headerPadding = 16;
                sc.x_2.a(header, y.x1_2.z(modifier, headerPadding, 12, headerPadding, 2), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 0, 0, 65528);
                composer2.r(false);
            }

            String placeholder = b4.d_2.k0(R.string.office_block_empty_paragraph, composer2);
            String displayText;
            // When text passes the q1 test, an editable block shows the placeholder and a
            // read-only block shows an empty string.
            if (ie.m_2.q1(text)) {
                displayText = !editable ? "" : placeholder;
            } else {
                displayText = text;
            }
            if (documentSource != null ? ae.l_2.c(documentSource.allCaps, Boolean.TRUE) : false) {
                // Locale.ROOT keeps upper-casing the same on every device, avoiding locale rules
                // such as the Turkish dotted i.
                displayText = displayText.toUpperCase(Locale.ROOT);
            }
            // underlined can only be true when documentSource is non-null, so the strikethrough
            // read in the combined check below cannot dereference null.
            boolean underlined = documentSource != null ? ae.l_2.c(documentSource.underline, Boolean.TRUE) : false;
            r3.l_2 lineThrough = r3.l_2.d;
            r3.l_2 underline = r3.l_2.c;
            // Underline and strikethrough together use the combined decoration.
            r3.l_2 decoration = underlined && ae.l_2.c(documentSource.strikethrough, Boolean.TRUE) ? new r3.l_2(3)
                    : (documentSource != null ? ae.l_2.c(documentSource.underline, Boolean.TRUE) : false) ? underline
                    : (documentSource != null ? ae.l_2.c(documentSource.strikethrough, Boolean.TRUE) : false) ? lineThrough : null;

            c2.v_2 highlight = null;
            if (documentSource != null) {
                String highlightHex = documentSource.highlight;
                // A highlight of "none" in any letter case means no highlight. An unparseable hex
                // value also leaves highlight null, because parseColor returns null for it.
                if (highlightHex != null && !highlightHex.equalsIgnoreCase("none")) {
                    highlight = parseColor(highlightHex);
                }
            }

            long textColor;
            if (editable) {
                composer2.f0(48069473);
                textColor = ((b1.z1_2) composer2.l(b1.b2_2.a)).q;
            } else {
                composer2.f0(48071114);
                textColor = c2.v_2.c(0.4F, ((b1.z1_2) composer2.l(b1.b2_2.a)).q);
            }
            composer2.r(false);
            f1.b3_2 colorsLocal = b1.b2_2.a;
            long surface = ((b1.z1_2) composer2.l(colorsLocal)).p;
            // surface is the background that run and block colors are contrast-checked against.
            // When the block has a highlight, this value takes the highlight into account, so a
            // color that is readable on the plain surface can still be replaced here.
            if (highlight != null) {
                surface = c2.e0_2.m(c2.v_2.c(0.4F, highlight.a), surface);
            }

            String styleId = gridState != null ? gridState.styleId : null;
            s3.o_2 headingSize;
            if (styleId != null) {
                // These ids match the paragraphStyles values "Heading1" to "Heading3", which get
                // sizes 22, 19 and 16. Every other style id, Title included, gets no heading size.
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
            // A run's explicit font size takes precedence over the heading size.
            if (documentSource != null && (runSizeValue = documentSource.fontSize) != null) {
                fontSize = new s3.o_2(me.u_2.A(runSizeValue));
            } else {
                fontSize = headingSize;
            }
            long baseSize;
            if (fontSize == null) {
                composer2.f0(48097600);
                baseSize = ((b1.ic_2) composer2.l(b1.jc_2.a)).k.a.b;
                composer2.r(false);
            } else {
                composer2.f0(48094996);
                composer2.r(false);
                baseSize = fontSize.a;
            }
            VerticalAlign verticalAlign = documentSource != null ? documentSource.verticalAlign : null;
            // Superscript and subscript text is drawn at three quarters of the size.
            long displaySize;
            if (verticalAlign != VerticalAlign.Superscript && verticalAlign != VerticalAlign.Subscript) {
                displaySize = baseSize;
            } else {
                // For example, a base size of 16 is displayed at 12.
                displaySize = TextUnitMath.scaled(0.75F, baseSize, 4294967296L);
            }
            Number lineSpacing;
            long lineHeight;
            if (gridState != null && (lineSpacing = gridState.lineSpacing) != null) {
                // Line height is derived from baseSize, not displaySize, so superscript and
                // subscript do not tighten the line. For example, base 16 with spacing 1.15 gives
                // 18.4.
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
            // The indent is bounded by 0 and 200, and space before and after are bounded by 0 and
            // 48, so out-of-range document values cannot push the text off-screen.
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
            TrackUnit trackUnit = gridState != null ? gridState.alignment : null;
            // A null alignment becomes -1. Together with any mapping result other than 1, 2 or 3,
            // it ends up as textAlign 5.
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

            v1.r_2 blockModifier = y.n2_2.e(modifier, 1.0F);
            v1.r_2 highlightModifier;
            if (highlight != null) {
                highlightModifier = q.o_2.e(modifier, c2.v_2.c(0.4F, highlight.a), shape);
            } else {
                highlightModifier = modifier;
            }
            v1.r_2 withHighlight = blockModifier.B(highlightModifier);
            // Only editable blocks attach onClick. Read-only blocks ignore taps.
            v1.r_2 clickModifier = editable ? q.o_2.l(modifier, false, null, null, onClick, 15) : modifier;
            v1.r_2 combined = withHighlight.B(clickModifier);
            float startPadding = 16;
            float verticalPadding = 10;
            // The start padding adds the indent, and the top and bottom paddings add the paragraph
            // spacing. For example, indent 36 with space before 6 gives a start padding of 52 and
            // a top padding of 16. The end padding is always 16.
            v1.r_2 textModifier = y.x1_2.z(combined, startPadding + indent, verticalPadding + spaceBefore, startPadding, verticalPadding + spaceAfter);

            // Per-run formatting applies only when the block is not being edited, its text passes
            // the q1 test, and both runTexts and U0(runFormats) hold at least two entries. Edited
            // blocks always take the single-style path, using the block-level documentSource.
            if (!isEdited && !ie.m_2.q1(text) && runTexts.size() >= 2 && ld.o_2.U0(runFormats).size() >= 2) {
                // Each run keeps its own formatting.
                composer2.f0(1493209552);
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
                    // docRuns is merged with the format at the same index. Whatever merge returns
                    // for a run is used as that run's format.
                    DocumentSource run = RunFormats.merge(docRuns, (DocumentSource) ld.o_2.c1(index, runFormats));
                    // A null merge result becomes a DocumentSource with every field null. Each
                    // Boolean test below compares against TRUE, so a missing value counts as
                    // false.
                    if (run == null) {
                        run = new DocumentSource(null, null, null, null, null, null, null, null, null, 2047);
                    }
                    Boolean runUnderline = run.underline;
                    Boolean runAllCaps = run.allCaps;
                    Boolean yes = Boolean.TRUE;
                    if (ae.l_2.c(runAllCaps, yes)) {
                        runText = runText.toUpperCase(Locale.ROOT);
                    }
                    Boolean runSmallCaps = run.smallCaps;
                    Boolean runStrikethrough = run.strikethrough;
                    r3.l_2 runDecoration = ae.l_2.c(runUnderline, yes) && ae.l_2.c(runStrikethrough, yes) ? new r3.l_2(3)
                            : ae.l_2.c(runUnderline, yes) ? underline : ae.l_2.c(runStrikethrough, yes) ? lineThrough : r3.l_2.b;
                    k3.d0_2 runWeight = ae.l_2.c(run.bold, yes) ? k3.d0_2.o : k3.d0_2.l;
                    int runItalic = ae.l_2.c(run.italic, yes) ? 1 : 0;
                    k3.r_2 runFamily = resolveFontFamily(run.fontName, ae.l_2.c(runSmallCaps, yes));
                    Double runSize = run.fontSize;
                    // A run with no font size of its own gets s3.o_2.c, so its size comes from the
                    // style's baseSize. Unlike the single-style path, superscript and subscript
                    // runs are not shrunk to three quarters; they only get a baseline shift.
                    long runFontSize = runSize != null ? me.u_2.A(runSize.doubleValue()) : s3.o_2.c;
                    VerticalAlign runAlign = run.verticalAlign;
                    int shiftCase;
                    if (runAlign == null) {
                        shiftCase = -1;
                    } else {
                        shiftCase = WhenMappings.verticalAlignMapping[runAlign.ordinal()];
                    }
                    // Mapping case 1 raises the baseline by 0.5 and case 2 lowers it by 0.5. A
                    // null or unmapped alignment gets no shift.
                    float baselineShift = shiftCase != 1 ? shiftCase != 2 ? 0.0F : -0.5F : 0.5F;
                    String runHighlightHex = run.highlight;
                    long runBackground;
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
                    String runColorHex = run.color;
                    long runColor;
                    if (runColorHex != null) {
                        c2.v_2 parsed = parseColor(runColorHex);
                        if (parsed != null) {
                            runColor = parsed.a;
                            // This is the luminance-ratio test: (brighter + 0.05) / (darker +
                            // 0.05) must be at least 2.2. Black on white gives 1.05 / 0.05 = 21
                            // and passes. Mid grey (0.214) on white gives 1.05 / 0.264 ≈ 3.98 and
                            // passes. Yellow FFFF00 (0.928) on white gives 1.05 / 0.978 ≈ 1.07 and
                            // is replaced.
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
                    String variantRun = ae.l_2.c(runSmallCaps, yes) ? "smcp" : null;
                    // The index returned by l is passed to j in the finally block, so j runs even
                    // if g throws on the run text.
                    int styleIndex = groups.l(new g3.j0_2(runColor, runFontSize, runWeight, new k3.x_2(runItalic), null, runFamily, variantRun, 0L, new r3.a_2(baselineShift), null, null, runBackground, runDecoration, null, 59024));
                    try {
                        groups.g(runText);
                    } finally {
                        groups.j(styleIndex);
                    }
                    index = nextIndex;
                }
                g3.g_2 annotated = groups.m();
                g3.s0_2 style = g3.s0_2.a(((b1.ic_2) composer2.l(b1.jc_2.a)).k, 0L, baseSize, null, null, null, null, 0L, null, null, null, textAlign, lineHeight, null, null, 0, 16613373);
                // Heading blocks switch textColor only after the run loop has finished. Runs that
                // failed the contrast test inside the loop kept the earlier textColor, while the
                // annotated text as a whole receives this new one.
                if (headingSize != null) {
                    composer2.f0(48192863);
                    textColor = ((b1.z1_2) composer2.l(b1.b2_2.a)).a;
                    composer2.r(false);
                } else {
                    composer2.f0(48193281);
                    composer2.r(false);
                }
                sc.x_2.b(annotated, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer2, 0, 0, 131064);
                composer2.r(false);
            } else {
                composer2.f0(1494124920);
                g3.s0_2 bodyStyle = ((b1.ic_2) composer2.l(b1.jc_2.a)).k;
                k3.r_2 family = resolveFontFamily(documentSource != null ? documentSource.fontName : null, documentSource != null ? ae.l_2.c(documentSource.smallCaps, Boolean.TRUE) : false);
                // The weight is bold when the run is bold or the paragraph uses a heading style.
                // Otherwise it is null, and the body style's weight is kept.
                k3.d0_2 fontWeight = (documentSource != null ? !ae.l_2.c(documentSource.bold, Boolean.TRUE) : true) && headingSize == null ? null : k3.d0_2.o;
                k3.x_2 fontStyle = (documentSource != null ? ae.l_2.c(documentSource.italic, Boolean.TRUE) : false) ? new k3.x_2(1) : null;
                int shiftCase = verticalAlign != null ? WhenMappings.verticalAlignMapping[verticalAlign.ordinal()] : -1;
                float baselineShift = shiftCase != 1 ? shiftCase != 2 ? 0.0F : -0.5F : 0.5F;
                g3.s0_2 style = g3.s0_2.a(bodyStyle, 0L, displaySize, fontWeight, fontStyle, family,
                        (documentSource != null ? ae.l_2.c(documentSource.smallCaps, Boolean.TRUE) : false) ? "smcp" : null, 0L, new r3.a_2(baselineShift),
                        null, decoration, textAlign, lineHeight, null, null, 0, 16608913);
                String colorHex;
                c2.v_2 parsed;
                long color;
                // Color priority is: an explicit color that parses (still subject to the contrast
                // test), then the heading color, then textColor. An explicit color that fails to
                // parse falls through to the heading or default color.
                if (documentSource != null && (colorHex = documentSource.color) != null && (parsed = parseColor(colorHex)) != null) {
                    color = parsed.a;
                    float colorLuminance = luminance(color);
                    float surfaceLuminance = luminance(surface);
                    if (!((Math.max(colorLuminance, surfaceLuminance) + 0.05F) / (Math.min(colorLuminance, surfaceLuminance) + 0.05F) >= 2.2F)) {
                        color = textColor;
                    }
                } else if (headingSize != null) {
                    composer2.f0(48235359);
                    color = ((b1.z1_2) composer2.l(colorsLocal)).a;
                    composer2.r(false);
                } else {
                    composer2.f0(48235777);
                    composer2.r(false);
                    color = textColor;
                }
                sc.x_2.a(displayText, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65528);
                composer2.r(false);
            }
            // The edited mark is drawn below the text, using the same start padding so the two
            // stay aligned.
            if (isEdited) {
                composer2.f0(1495425463);
                String editedMark = b4.d_2.k0(R.string.office_edited_mark, composer2);
                g3.s0_2 markStyle = ((b1.ic_2) composer2.l(b1.jc_2.a)).o;
                long markColor = ((b1.z1_2) composer2.l(b1.b2_2.a)).a;
                sc.x_2.a(editedMark, y.x1_2.A(modifier, startPadding, 0.0F, 0.0F, 4, 6), markColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer2, 48, 0, 65528);
                composer2.r(false);
            } else {
                composer2.f0(1495699658);
                composer2.r(false);
            }
            b1.a0_2.c(null, 0.0F, c2.v_2.c(0.05F, ((b1.z1_2) composer2.l(b1.b2_2.a)).o), composer2, 0, 3);
            composer2.r(true);
        } else {
            composer2.Z();
        }
        f1.b2_2 w = composer2.w();
        if (w != null) {
            w.d = new ContentLambda2(block, isEdited, selected, documentSource, gridState, docRuns, onClick, changed);
        }
    }

    public static final void IconToggle(String label, boolean selected, zd.a_2 onClick, f1.l0_2 composer2, int changed) {
        composer2.h0(-1360488089);
        int dirty = changed | (composer2.h(label) ? 4 : 2) | (composer2.i(selected) ? 32 : 16) | (composer2.j(onClick) ? 256 : 128);
        if (composer2.W(dirty & 1, (dirty & 0x93) != 146)) {
            p1.g_2 lambda = selected ? FormatIcons.selectedTrailingIcon : null;
            // Shifting right by 3 moves onClick's slot from 0x380 to 0x70; for example 256 becomes
            // 32.
            b1.r_2.b(p1.l_2.d(-1054329961, new ActionHandler(label, 15), composer2), onClick, null, null, lambda, false, null, null, composer2,
                    dirty >> 3 & 0x70 | 6, 492);
        } else {
            composer2.Z();
        }
        f1.b2_2 w = composer2.w();
        if (w != null) {
            w.d = new TwoArgDispatcher2(changed, 2, label, onClick, selected);
        }
    }

    public static final void ColorSwatch(String color, f1.l0_2 composer2, int changed) {
        composer2.h0(-1764671628);
        int dirty = (composer2.h(color) ? 4 : 2) | changed;
        if (composer2.W(dirty & 1, (dirty & 3) != 2)) {
            c2.v_2 parsed = parseColor(color);
            long fill = parsed != null ? parsed.a : c2.v_2.i;
            float size = 18;
            y.r_2.a(0, composer2, q.o_2.e(y.n2_2.o(v1.o_2.h, size), fill, g0.e_2.a));
        } else {
            composer2.Z();
        }
        f1.b2_2 w = composer2.w();
        if (w != null) {
            w.d = new ActionHandler(color, changed, 8);
        }
    }

    public static final void LeadingIconToggle(String label, boolean selected, zd.a_2 onClick, f1.l0_2 composer2, int changed) {
        composer2.h0(-969811310);
        int dirty = changed | (composer2.h(label) ? 4 : 2) | (composer2.i(selected) ? 32 : 16) | (composer2.j(onClick) ? 256 : 128);
        if (composer2.W(dirty & 1, (dirty & 0x93) != 146)) {
            p1.g_2 lambda = selected ? FormatIcons.selectedLeadingIcon : null;
            b1.r_2.b(p1.l_2.d(-68843934, new ActionHandler(label, 2), composer2), onClick, null, lambda, null, false, null, null, composer2,
                    dirty >> 3 & 0x70 | 6, 500);
        } else {
            composer2.Z();
        }
        f1.b2_2 w = composer2.w();
        if (w != null) {
            w.d = new TwoArgDispatcher2(changed, 1, label, onClick, selected);
        }
    }

    // Parses a six digit hex color, with or without '#'; "auto", "none" and invalid values give null.
    public static final c2.v_2 parseColor(String value) {
        boolean automatic = ie.t_2.I0(value, "auto", true);
        c2.v_2 parsed = null;
        Object success = null;
        if (!automatic && !ie.t_2.I0(value, "none", true)) {
            String hex = ie.m_2.D1("#", value);
            // Only exactly six hex digits are accepted after the '#' is removed. Three-digit short
            // forms, eight-digit forms and empty strings all return null.
            if (hex.length() == 6) {
                Object result;
                try {
                    // Prefixing "FF" makes every parsed color fully opaque. For example "C00000"
                    // becomes "FFC00000". Because of the length check, eight-digit values that
                    // already carry alpha are rejected and never reach this line.
                    String argb = "FF".concat(hex);
                    ce.b_2.m(16);
                    // Long.parseLong is needed because the opaque value overflows an int.
                    // "FFC00000" is 4290772992, which is above Integer.MAX_VALUE.
                    long packed = c2.e0_2.d(Long.parseLong(argb, 16));
                    result = new c2.v_2(packed);
                } catch (Throwable e) {
                    result = w7.u_2.H(e);
                }
                if (!(result instanceof kd.i_2)) {
                    success = result;
                }
                parsed = (c2.v_2) success;
            }
        }
        return parsed;
    }

    // Falls back to a generic family guessed from the font name.
    public static final k3.r_2 resolveFontFamily(String fontName, boolean smallCaps) {
        b1.s8_2 shared = FontResolver.shared;
        k3.r_2 resolved = FontResolver.resolve(fontName, smallCaps);
        if (resolved == null) {
            // A null or q1 name returns null. Otherwise the name tests run in order and the first
            // match wins, so a name matching both "mono" and "serif" lands in the first group. A
            // name that matches nothing gets k3.r_2.i.
            if (fontName != null && !ie.m_2.q1(fontName)) {
                if (!ie.m_2.Y0(fontName, "courier", true) && !ie.m_2.Y0(fontName, "consol", true) && !ie.m_2.Y0(fontName, "mono", true)) {
                    if (!ie.m_2.Y0(fontName, "times", true) && !ie.m_2.Y0(fontName, "georgia", true) && !ie.m_2.Y0(fontName, "cambria", true)
                            && !ie.m_2.Y0(fontName, "garamond", true) && !ie.m_2.Y0(fontName, "serif", true)) {
                        if (!ie.m_2.Y0(fontName, "comic", true) && !ie.m_2.Y0(fontName, "script", true)
                                && !ie.m_2.Y0(fontName, "brush", true)) {
                            return k3.r_2.i;
                        }
                        return k3.r_2.l;
                    }
                    return k3.r_2.j;
                }
                return k3.r_2.k;
            }
            return null;
        }
        return resolved;
    }

    // Relative luminance of a color.
    public static final float luminance(long color) {
        // The weights sum to 1, so white gives 1.0 and black 0. Green dominates: pure red gives
        // 0.2126 and pure green 0.7152.
        float red = linearizeChannel(c2.v_2.i(color)) * 0.2126F;
        float redGreen = linearizeChannel(c2.v_2.h(color)) * 0.7152F + red;
        return linearizeChannel(c2.v_2.f(color)) * 0.0722F + redGreen;
    }

    // Converts an sRGB channel value to linear light.
    public static final float linearizeChannel(float channel) {
        // Values at or below 0.03928 are on the linear segment, so 0.02 becomes 0.00155. Above it
        // the power curve applies, so 0.5 becomes ((0.555 / 1.055)^2.4) ≈ 0.214.
        if (channel <= 0.03928F) {
            return channel / 12.92F;
        }
        return (float) Math.pow((channel + 0.055F) / 1.055F, 2.4);
    }
}
