package app.viewer4;

import app.ui5.ToolbarActionLambda;
import com.cynevex.universalfileopener.R;

/**
 * One class with two bodies, selected by variant. The first constructor sets 0 and lays out the
 * history, font and format groups itself. The second sets 1 and hands everything to
 * RibbonTabs.editTab.
 */
public final class RibbonTabContent2 implements zd.e_2 {
    // 0: ribbon groups, otherwise: the whole tab
    public final int variant;
    public final boolean undoEnabled;
    public final zd.a_2 onUndo;
    public final boolean redoEnabled;
    public final zd.a_2 onRedo;
    public final boolean boldActive;
    public final boolean editable;
    public final zd.a_2 onBold;
    public final boolean italicActive;
    public final zd.a_2 onItalic;
    public final boolean underlineActive;
    public final zd.a_2 onUnderline;
    public final boolean strikethroughActive;
    public final zd.a_2 onStrikethrough;
    public final zd.c_2 onTextColor;
    public final zd.c_2 onFillColor;
    public final zd.c_2 onAlignment;

    public RibbonTabContent2(boolean undoEnabled, zd.a_2 onUndo, boolean redoEnabled, zd.a_2 onRedo, boolean boldActive, boolean editable, zd.a_2 onBold, boolean italicActive, zd.a_2 onItalic, boolean underlineActive, zd.a_2 onUnderline, boolean strikethroughActive, zd.a_2 onStrikethrough, zd.c_2 onTextColor, zd.c_2 onFillColor, zd.c_2 onAlignment) {
        this.variant = 0;
        this.undoEnabled = undoEnabled;
        this.onUndo = onUndo;
        this.redoEnabled = redoEnabled;
        this.onRedo = onRedo;
        this.boldActive = boldActive;
        this.editable = editable;
        this.onBold = onBold;
        this.italicActive = italicActive;
        this.onItalic = onItalic;
        this.underlineActive = underlineActive;
        this.onUnderline = onUnderline;
        this.strikethroughActive = strikethroughActive;
        this.onStrikethrough = onStrikethrough;
        this.onTextColor = onTextColor;
        this.onFillColor = onFillColor;
        this.onAlignment = onAlignment;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        // variant is fixed by whichever constructor built the instance and never changes
        // afterwards.
        switch (this.variant) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The three groups are emitted only when W returns true; otherwise composer.Z runs
                // and nothing is laid out.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    String historyTitle = b4.d_2.k0(R.string.editor_ribbon_group_history, composer);
                    boolean undoEnabled = this.undoEnabled;
                    zd.a_2 onUndo = this.onUndo;
                    // The history group passes false where the font and format groups pass true.
                    // Each group also gets its own key in p1.l_2.d.
                    ToolbarButtons.ribbonGroup(historyTitle, false, p1.l_2.d(675769539, new ToolbarActionLambda(undoEnabled, onUndo, this.redoEnabled, this.onRedo), composer), composer, 384, 2);
                    ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.office_fmt_font, composer), true, p1.l_2.d(-1444545606, new TextStyleToolbar(this.boldActive, this.editable, this.onBold, this.italicActive, this.onItalic, this.underlineActive, this.onUnderline, this.strikethroughActive, this.onStrikethrough), composer), composer, 432, 0);
                    ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.office_group_format, composer), true, p1.l_2.d(646983931, new FormatSectionContent(this.editable, this.onTextColor, this.onFillColor, this.onAlignment), composer), composer, 432, 0);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) composerArg;
                // changedArg is not read in this branch. The flags passed on always come from
                // f1.t_2.T(1).
                int changed = f1.t_2.T(1);
                RibbonTabs.editTab(this.undoEnabled, this.redoEnabled, this.boldActive, this.onUndo, this.onRedo, this.editable, this.italicActive, this.underlineActive, this.strikethroughActive, this.onBold, this.onItalic, this.onUnderline, this.onStrikethrough, this.onTextColor, this.onFillColor, this.onAlignment, composer, changed);
                return kd.o_2.a;
            }
        }
    }

    /**
     * This constructor takes the same fields as the first one, but in a different order: three
     * booleans first, then the undo and redo callbacks. Arguments must be matched by position,
     * because swapped booleans still compile.
     */
    public RibbonTabContent2(boolean undoEnabled, boolean redoEnabled, boolean boldActive, zd.a_2 onUndo, zd.a_2 onRedo, boolean editable, boolean italicActive, boolean underlineActive, boolean strikethroughActive, zd.a_2 onBold, zd.a_2 onItalic, zd.a_2 onUnderline, zd.a_2 onStrikethrough, zd.c_2 onTextColor, zd.c_2 onFillColor, zd.c_2 onAlignment, int flags) {
        this.variant = 1;
        this.undoEnabled = undoEnabled;
        this.redoEnabled = redoEnabled;
        this.boldActive = boldActive;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.editable = editable;
        this.italicActive = italicActive;
        this.underlineActive = underlineActive;
        this.strikethroughActive = strikethroughActive;
        this.onBold = onBold;
        this.onItalic = onItalic;
        this.onUnderline = onUnderline;
        this.onStrikethrough = onStrikethrough;
        this.onTextColor = onTextColor;
        this.onFillColor = onFillColor;
        this.onAlignment = onAlignment;
    }
}
