package app.viewer4;

import com.cynevex.universalfileopener.R;
import ooxml.DocumentSource;
import ooxml.GridState;

/**
 * Ribbon row: an edit button, format and paragraph menus, an insert menu only when canInsert is
 * set, and an expand/collapse toggle only when pageCount is above zero.
 */
public final class OfficeRibbonContent implements zd.e_2 {
    public final f1.h1_2 expandedState;
    public final DocumentSource formatState;
    public final zd.a_2 onBold;
    public final zd.a_2 onItalic;
    public final zd.a_2 onUnderline;
    public final zd.a_2 onStrike;
    public final zd.a_2 onAlign;
    public final zd.a_2 onFont;
    public final zd.c_2 onColor;
    public final zd.e_2 colorPicker;
    public final zd.c_2 onSize;
    public final zd.a_2 onFormat;
    public final zd.c_2 onStyle;
    public final zd.c_2 onHighlight;
    public final zd.c_2 onWrap;
    public final GridState gridState;
    public final zd.c_2 onIndent;
    public final zd.c_2 onOutdent;
    public final zd.c_2 onSpacing;
    public final zd.c_2 onBullet;
    public final zd.c_2 onNumbering;
    public final zd.a_2 onClear;
    public final zd.c_2 onStyleApply;
    public final zd.c_2 onStyleReset;
    public final zd.c_2 onInsertChart;
    public final zd.a_2 onInsertNote;
    public final zd.c_2 onInsertComment;
    public final zd.a_2 onInsertField;
    public final zd.c_2 onInsertBreak;
    public final zd.a_2 onInsertSymbol;
    public final zd.a_2 onInsertEquation;
    public final int pageCount;
    public final boolean canInsert;
    public final boolean isEditable;
    public final zd.a_2 onEditClick;
    public final zd.a_2 onInsertTable;
    public final zd.a_2 onInsertImage;
    public final zd.a_2 onInsertLink;
    public final zd.a_2 onInsertShape;

    /**
     * The parameter order differs from the field order: onEditClick, canInsert and pageCount come
     * first and isEditable comes last. Callers must pass arguments in this positional order.
     */
    public OfficeRibbonContent(zd.a_2 onEditClick, boolean canInsert, int pageCount, f1.h1_2 expandedState, DocumentSource formatState, zd.a_2 onBold, zd.a_2 onItalic, zd.a_2 onUnderline, zd.a_2 onStrike, zd.a_2 onAlign, zd.a_2 onFont, zd.c_2 onColor, zd.e_2 colorPicker, zd.c_2 onSize, zd.a_2 onFormat, zd.c_2 onStyle, zd.c_2 onHighlight, zd.c_2 onWrap, GridState gridState, zd.c_2 onIndent, zd.c_2 onOutdent, zd.c_2 onSpacing, zd.c_2 onBullet, zd.c_2 onNumbering, zd.a_2 onClear, zd.c_2 onStyleApply, zd.c_2 onStyleReset, zd.a_2 onInsertTable, zd.a_2 onInsertImage, zd.a_2 onInsertLink, zd.a_2 onInsertShape, zd.c_2 onInsertChart, zd.a_2 onInsertNote, zd.c_2 onInsertComment, zd.a_2 onInsertField, zd.c_2 onInsertBreak, zd.a_2 onInsertSymbol, zd.a_2 onInsertEquation, boolean isEditable) {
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

    @Override // zd.e_2
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int intValue = (Integer) obj2;
        // When composer.W returns false the whole row is skipped and Z() is called instead. The
        // second argument is false only when the two low bits of intValue equal 2.
        if (!composer.W(intValue & 1, (intValue & 3) != 2)) {
            composer.Z();
        } else {
            ToolbarButtons.ToolbarIconButton(pb.r8_2.p(), b4.d_2.k0(R.string.ui_edit, composer), false, false, this.onEditClick, composer, 0, 12);
            EditorComponents.ToolbarMenu(pb.o7_2.A(), b4.d_2.k0(R.string.office_group_format, composer), v1.o_2.h, p1.l_2.d(-214799641, new FontFormatMenu(this.formatState, this.onBold, this.onItalic, this.onUnderline, this.onStrike, this.onAlign, this.onFont, this.onColor, this.colorPicker, this.onSize, this.onFormat, this.onStyle, this.onHighlight, this.onWrap), composer), composer, 3456);
            EditorComponents.ToolbarMenu(pb.r8_2.q(), b4.d_2.k0(R.string.office_group_paragraph, composer), v1.o_2.h, p1.l_2.d(1108108382, new ParagraphMenuContent(this.gridState, this.onIndent, this.onOutdent, this.onSpacing, this.onBullet, this.onNumbering, this.onClear, this.onStyleApply, this.onStyleReset), composer), composer, 3456);
            // Both branches open a group with f0 and close it with r(false), each under its own
            // key. Keep every f0 paired with an r(false) on the same path, or the start and end
            // calls go out of step.
            if (this.canInsert) {
                composer.f0(-1637515007);
                EditorComponents.ToolbarMenu(pb.r8_2.l(), b4.d_2.k0(R.string.ui_insert, composer), v1.o_2.h, p1.l_2.d(-91397758, new InsertCategoryMenu(this.onInsertTable, this.onInsertImage, this.onInsertLink, this.onInsertShape, this.onInsertChart, this.onInsertNote, this.onInsertComment, this.onInsertField, this.onInsertBreak, this.onInsertSymbol, this.onInsertEquation, this.isEditable), composer), composer, 3456);
                composer.r(false);
            } else {
                composer.f0(-1634542634);
                composer.r(false);
            }
            // Zero or negative pageCount hides the toggle, but the group is still opened and
            // closed in the else branch.
            if (this.pageCount > 0) {
                composer.f0(-1634490864);
                f1.h1_2 mutableState = this.expandedState;
                // The icon and the label both follow the current expanded value. When expanded,
                // the label reads "less"; otherwise it reads "more".
                i2.f_2 expandMoreIcon = ((Boolean) mutableState.getValue()).booleanValue() ? pb.fa_2.z() : pb.aa_2.y();
                String stringRes = b4.d_2.k0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.office_group_less : R.string.viewer_more, composer);
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                // The callback is rebuilt only when the state object changed or nothing is stored
                // yet (f1.m_2.a). Otherwise the same instance is reused on every redraw.
                boolean changed = composer.h(mutableState);
                Object remembered = composer.T();
                if (changed || remembered == f1.m_2.a) {
                    remembered = new StateSetter(17, mutableState);
                    composer.q0(remembered);
                }
                ToolbarButtons.ToolbarIconButton(expandMoreIcon, stringRes, false, booleanValue, (zd.a_2) remembered, composer, 0, 4);
                composer.r(false);
            } else {
                composer.f0(-1634023818);
                composer.r(false);
            }
        }
        return kd.o_2.a;
    }
}
