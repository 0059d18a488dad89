/*
 * Composes the editing ribbon in one of two forms, chosen by which constructor built the object.
 * The first constructor leads to three ribbon groups composed directly: history with undo and
 * redo; font with bold, italic, underline and strikethrough; and format with text color, fill
 * color and alignment. The second constructor leads to a single call that hands the same values to
 * RibbonTabs.editTab.
 */
package app.viewer4;

import app.ui5.ToolbarActionLambda;
import com.cynevex.universalfileopener.R;

public final class RibbonTabContent2 implements kotlin.jvm.functions.Function2 {
    // 0: ribbon groups, otherwise: the whole tab
    public final int variant;
    /**
     * Used by the history group in variant 0 and forwarded to editTab otherwise.
     */
    public final boolean undoEnabled;
    public final kotlin.jvm.functions.Function0 onUndo;
    public final boolean redoEnabled;
    public final kotlin.jvm.functions.Function0 onRedo;
    public final boolean boldActive;
    public final boolean editable;
    public final kotlin.jvm.functions.Function0 onBold;
    public final boolean italicActive;
    public final kotlin.jvm.functions.Function0 onItalic;
    public final boolean underlineActive;
    public final kotlin.jvm.functions.Function0 onUnderline;
    public final boolean strikethroughActive;
    public final kotlin.jvm.functions.Function0 onStrikethrough;
    public final kotlin.jvm.functions.Function1 onTextColor;
    public final kotlin.jvm.functions.Function1 onFillColor;
    public final kotlin.jvm.functions.Function1 onAlignment;

    /**
     * Sets variant 0. Its parameters pair each flag with its handler, an order different from the
     * second constructor's, so same-typed values could be swapped by mistake with no compile
     * error.
     */
    public RibbonTabContent2(boolean undoEnabled, kotlin.jvm.functions.Function0 onUndo, boolean redoEnabled, kotlin.jvm.functions.Function0 onRedo, boolean boldActive, boolean editable, kotlin.jvm.functions.Function0 onBold, boolean italicActive, kotlin.jvm.functions.Function0 onItalic, boolean underlineActive, kotlin.jvm.functions.Function0 onUnderline, boolean strikethroughActive, kotlin.jvm.functions.Function0 onStrikethrough, kotlin.jvm.functions.Function1 onTextColor, kotlin.jvm.functions.Function1 onFillColor, kotlin.jvm.functions.Function1 onAlignment) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The first argument to shouldExecute is false only when the low two bits of
                // changed are exactly 2. For example, changed 6 gives 2, so the body may be
                // skipped; changed 7 gives 3, and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The history group gets only the undo and redo state. Unlike the font and
                    // format groups, it is not given editable.
                    String historyTitle = b4.d_2.k0(R.string.editor_ribbon_group_history, composer);
                    boolean undoEnabled = this.undoEnabled;
                    kotlin.jvm.functions.Function0 onUndo = this.onUndo;
                    ToolbarButtons.ribbonGroup(historyTitle, false, p1.l_2.d(675769539, new ToolbarActionLambda(undoEnabled, onUndo, this.redoEnabled, this.onRedo), composer), composer, 384, 2);
                    // The font group receives editable together with each style's active flag and
                    // handler.
                    ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.office_fmt_font, composer), true, p1.l_2.d(-1444545606, new TextStyleToolbar(this.boldActive, this.editable, this.onBold, this.italicActive, this.onItalic, this.underlineActive, this.onUnderline, this.strikethroughActive, this.onStrikethrough), composer), composer, 432, 0);
                    // The format group receives editable and the three Function1 callbacks for
                    // text color, fill color and alignment.
                    ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.office_group_format, composer), true, p1.l_2.d(646983931, new FormatSectionContent(this.editable, this.onTextColor, this.onFillColor, this.onAlignment), composer), composer, 432, 0);
                } else {
                    // Taken when shouldExecute returns false; the groups are skipped and not
                    // composed again.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The changed argument is ignored here; the flags passed on are derived from the
                // constant 1 through f1.t_2.T.
                int changed = f1.t_2.T(1);
                // Arguments follow the second constructor's order, with the same risk of
                // same-typed positional swaps.
                RibbonTabs.editTab(this.undoEnabled, this.redoEnabled, this.boldActive, this.onUndo, this.onRedo, this.editable, this.italicActive, this.underlineActive, this.strikethroughActive, this.onBold, this.onItalic, this.onUnderline, this.onStrikethrough, this.onTextColor, this.onFillColor, this.onAlignment, composer, changed);
                return kd.o_2.a;
            }
        }
    }

    /**
     * Sets variant 1 and takes the values in the order that the default branch passes them to
     * RibbonTabs.editTab.
     */
    public RibbonTabContent2(boolean undoEnabled, boolean redoEnabled, boolean boldActive, kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onRedo, boolean editable, boolean italicActive, boolean underlineActive, boolean strikethroughActive, kotlin.jvm.functions.Function0 onBold, kotlin.jvm.functions.Function0 onItalic, kotlin.jvm.functions.Function0 onUnderline, kotlin.jvm.functions.Function0 onStrikethrough, kotlin.jvm.functions.Function1 onTextColor, kotlin.jvm.functions.Function1 onFillColor, kotlin.jvm.functions.Function1 onAlignment, int flags) {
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
