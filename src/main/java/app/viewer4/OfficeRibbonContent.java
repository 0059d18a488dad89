/*
 * Builds an office editor toolbar as the body of a composable lambda. invoke draws an edit button,
 * a format menu and a paragraph menu. It then adds an insert menu only when canInsert is true, and
 * an expand button only when pageCount is positive. All inputs arrive through the constructor and
 * stay in final fields. invoke reads them without reassigning any and forwards the callbacks into
 * FontFormatMenu, ParagraphMenuContent and InsertCategoryMenu objects built on each pass. The one
 * mutable value it touches is expandedState, whose Boolean drives the expand button's icon, label
 * and fourth argument.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import ooxml.RunFormat;
import ooxml.ParagraphFormat;

/**
 * Implementing Function2 lets an instance stand in for a composable lambda that receives a
 * Composer and an int of change flags.
 */
public final class OfficeRibbonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Must hold a Boolean, since invoke casts its value three times; the same state object also
     * feeds the remembered click handler.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    public final RunFormat formatState;
    public final kotlin.jvm.functions.Function0 onBold;
    public final kotlin.jvm.functions.Function0 onItalic;
    public final kotlin.jvm.functions.Function0 onUnderline;
    public final kotlin.jvm.functions.Function0 onStrike;
    public final kotlin.jvm.functions.Function0 onAlign;
    public final kotlin.jvm.functions.Function0 onFont;
    public final kotlin.jvm.functions.Function1 onColor;
    public final kotlin.jvm.functions.Function2 colorPicker;
    public final kotlin.jvm.functions.Function1 onSize;
    public final kotlin.jvm.functions.Function0 onFormat;
    public final kotlin.jvm.functions.Function1 onStyle;
    public final kotlin.jvm.functions.Function1 onHighlight;
    public final kotlin.jvm.functions.Function1 onWrap;
    /**
     * Passed only to ParagraphMenuContent, together with the indent, spacing, list, clear and
     * style callbacks.
     */
    public final ParagraphFormat gridState;
    public final kotlin.jvm.functions.Function1 onIndent;
    public final kotlin.jvm.functions.Function1 onOutdent;
    public final kotlin.jvm.functions.Function1 onSpacing;
    public final kotlin.jvm.functions.Function1 onBullet;
    public final kotlin.jvm.functions.Function1 onNumbering;
    public final kotlin.jvm.functions.Function0 onClear;
    public final kotlin.jvm.functions.Function1 onStyleApply;
    public final kotlin.jvm.functions.Function1 onStyleReset;
    public final kotlin.jvm.functions.Function1 onInsertChart;
    public final kotlin.jvm.functions.Function0 onInsertNote;
    public final kotlin.jvm.functions.Function1 onInsertComment;
    public final kotlin.jvm.functions.Function0 onInsertField;
    public final kotlin.jvm.functions.Function1 onInsertBreak;
    public final kotlin.jvm.functions.Function0 onInsertSymbol;
    public final kotlin.jvm.functions.Function0 onInsertEquation;
    /**
     * Only the sign matters here: zero or a negative count hides the expand button entirely.
     */
    public final int pageCount;
    /**
     * Decides whether the insert menu is composed at all; when false, none of the onInsert
     * callbacks is used by invoke.
     */
    public final boolean canInsert;
    /**
     * Forwarded only to InsertCategoryMenu; the edit button and the format and paragraph menus do
     * not read it.
     */
    public final boolean isEditable;
    public final kotlin.jvm.functions.Function0 onEditClick;
    public final kotlin.jvm.functions.Function0 onInsertTable;
    public final kotlin.jvm.functions.Function0 onInsertImage;
    public final kotlin.jvm.functions.Function0 onInsertLink;
    public final kotlin.jvm.functions.Function0 onInsertShape;

    /**
     * Parameter order differs from field order (the table, image, link and shape callbacks come
     * before onInsertChart here), so callers must follow this signature, not the field list.
     */
    public OfficeRibbonContent(kotlin.jvm.functions.Function0 onEditClick, boolean canInsert, int pageCount, androidx.compose.runtime.MutableState expandedState, RunFormat formatState, kotlin.jvm.functions.Function0 onBold, kotlin.jvm.functions.Function0 onItalic, kotlin.jvm.functions.Function0 onUnderline, kotlin.jvm.functions.Function0 onStrike, kotlin.jvm.functions.Function0 onAlign, kotlin.jvm.functions.Function0 onFont, kotlin.jvm.functions.Function1 onColor, kotlin.jvm.functions.Function2 colorPicker, kotlin.jvm.functions.Function1 onSize, kotlin.jvm.functions.Function0 onFormat, kotlin.jvm.functions.Function1 onStyle, kotlin.jvm.functions.Function1 onHighlight, kotlin.jvm.functions.Function1 onWrap, ParagraphFormat gridState, kotlin.jvm.functions.Function1 onIndent, kotlin.jvm.functions.Function1 onOutdent, kotlin.jvm.functions.Function1 onSpacing, kotlin.jvm.functions.Function1 onBullet, kotlin.jvm.functions.Function1 onNumbering, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function1 onStyleApply, kotlin.jvm.functions.Function1 onStyleReset, kotlin.jvm.functions.Function0 onInsertTable, kotlin.jvm.functions.Function0 onInsertImage, kotlin.jvm.functions.Function0 onInsertLink, kotlin.jvm.functions.Function0 onInsertShape, kotlin.jvm.functions.Function1 onInsertChart, kotlin.jvm.functions.Function0 onInsertNote, kotlin.jvm.functions.Function1 onInsertComment, kotlin.jvm.functions.Function0 onInsertField, kotlin.jvm.functions.Function1 onInsertBreak, kotlin.jvm.functions.Function0 onInsertSymbol, kotlin.jvm.functions.Function0 onInsertEquation, boolean isEditable) {
        this.onEditClick = onEditClick;
        this.canInsert = canInsert;
        this.pageCount = pageCount;
        this.expandedState = expandedState;
        this.formatState = formatState;
        this.onBold = onBold;
        this.onItalic = onItalic;
        this.onUnderline = onUnderline;
        this.onStrike = onStrike;
        this.onAlign = onAlign;
        this.onFont = onFont;
        this.onColor = onColor;
        this.colorPicker = colorPicker;
        this.onSize = onSize;
        this.onFormat = onFormat;
        this.onStyle = onStyle;
        this.onHighlight = onHighlight;
        this.onWrap = onWrap;
        this.gridState = gridState;
        this.onIndent = onIndent;
        this.onOutdent = onOutdent;
        this.onSpacing = onSpacing;
        this.onBullet = onBullet;
        this.onNumbering = onNumbering;
        this.onClear = onClear;
        this.onStyleApply = onStyleApply;
        this.onStyleReset = onStyleReset;
        this.onInsertTable = onInsertTable;
        this.onInsertImage = onInsertImage;
        this.onInsertLink = onInsertLink;
        this.onInsertShape = onInsertShape;
        this.onInsertChart = onInsertChart;
        this.onInsertNote = onInsertNote;
        this.onInsertComment = onInsertComment;
        this.onInsertField = onInsertField;
        this.onInsertBreak = onInsertBreak;
        this.onInsertSymbol = onInsertSymbol;
        this.onInsertEquation = onInsertEquation;
        this.isEditable = isEditable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Low bits of the flags: when intValue & 3 equals 2, for example intValue 2, nothing
        // changed, so the composer may skip and skipToGroupEnd jumps past the content recorded
        // last time.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The edit button calls onEditClick directly, without wrapping or remembering it.
            ToolbarButtons.ToolbarIconButton(pb.r8_2.p(), b4.d_2.k0(R.string.ui_edit, composer), false, false, this.onEditClick, composer, 0, 12);
            // A new FontFormatMenu is built on every pass, carrying formatState and thirteen
            // callbacks; each menu passes its own integer key to p1.l_2.d.
            EditorComponents.ToolbarMenu(pb.o7_2.A(), b4.d_2.k0(R.string.office_group_format, composer), v1.o_2.h, p1.l_2.d(-214799641, new FontFormatMenu(this.formatState, this.onBold, this.onItalic, this.onUnderline, this.onStrike, this.onAlign, this.onFont, this.onColor, this.colorPicker, this.onSize, this.onFormat, this.onStyle, this.onHighlight, this.onWrap), composer), composer, 3456);
            EditorComponents.ToolbarMenu(pb.r8_2.q(), b4.d_2.k0(R.string.office_group_paragraph, composer), v1.o_2.h, p1.l_2.d(1108108382, new ParagraphMenuContent(this.gridState, this.onIndent, this.onOutdent, this.onSpacing, this.onBullet, this.onNumbering, this.onClear, this.onStyleApply, this.onStyleReset), composer), composer, 3456);
            // Both branches open a replace group with a distinct key, even when it is empty, so
            // toggling canInsert swaps one group for another instead of shifting the slots of the
            // groups that follow.
            if (this.canInsert) {
                composer.startReplaceGroup(-1637515007);
                EditorComponents.ToolbarMenu(pb.r8_2.l(), b4.d_2.k0(R.string.ui_insert, composer), v1.o_2.h, p1.l_2.d(-91397758, new InsertCategoryMenu(this.onInsertTable, this.onInsertImage, this.onInsertLink, this.onInsertShape, this.onInsertChart, this.onInsertNote, this.onInsertComment, this.onInsertField, this.onInsertBreak, this.onInsertSymbol, this.onInsertEquation, this.isEditable), composer), composer, 3456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1634542634);
                composer.endReplaceGroup();
            }
            // Same pattern as the insert branch: an empty group with its own key keeps the
            // composition structure stable when pageCount drops to zero.
            if (this.pageCount > 0) {
                composer.startReplaceGroup(-1634490864);
                androidx.compose.runtime.MutableState mutableState = this.expandedState;
                // Expanded true selects the pb.fa_2 icon and the office_group_less label; false
                // selects pb.aa_2 and viewer_more.
                androidx.compose.ui.graphics.vector.ImageVector expandMoreIcon = ((Boolean) mutableState.getValue()).booleanValue() ? pb.fa_2.z() : pb.aa_2.y();
                String stringRes = b4.d_2.k0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.office_group_less : R.string.viewer_more, composer);
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                // The handler is rebuilt only when composer.changed reports a different state
                // object or the slot still holds f1.m_2.a. Otherwise recomposition reuses the
                // stored instance.
                boolean changed = composer.changed(mutableState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == f1.m_2.a) {
                    remembered = new StateSetter(17, mutableState);
                    composer.updateRememberedValue(remembered);
                }
                // Unlike the edit button, this passes the expanded flag as the fourth argument and
                // uses the remembered handler as its click callback.
                ToolbarButtons.ToolbarIconButton(expandMoreIcon, stringRes, false, booleanValue, (kotlin.jvm.functions.Function0) remembered, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1634023818);
                composer.endReplaceGroup();
            }
        }
        return kd.o_2.a;
    }
}
