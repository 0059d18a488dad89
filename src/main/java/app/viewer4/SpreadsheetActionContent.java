/*
 * Stores the arguments for one of two composable calls so they can run later as a two-argument
 * function of a Composer and an integer. The arity field is fixed by whichever constructor ran,
 * and it picks the branch. Arity 0 draws an icon control button. Arity 1 draws a labeled toggle
 * using a text font.
 */
package app.viewer4;

import app.compose.runtime.ComposeUpdaters;
import androidx.compose.runtime.Composer;
import i2.IconImage;
import k3.TextFont;
import kd.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpreadsheetActionContent implements Function2 {
    public final int arity;
    /**
     * Holds an IconImage when arity is 0 and a TextFont when arity is 1. invoke casts it back
     * according to arity, so a mismatched pairing would end in a ClassCastException.
     */
    public final Object visual;
    public final boolean selected;
    public final String label;
    public final Function0 onClick;
    public final int flags;

    public SpreadsheetActionContent(IconImage visual, boolean selected, String label, Function0 onClick, int flags) {
        this.arity = 0;
        this.visual = visual;
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    public SpreadsheetActionContent(String label, boolean selected, TextFont visual, Function0 onClick, int changedFlags, int flags) {
        this.arity = 1;
        this.label = label;
        this.selected = selected;
        this.visual = visual;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0: {
                IconImage icon = (IconImage) this.visual;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of the stored flags is set before they go through
                // updateChangedFlags. The integer passed to invoke is only cast and then ignored.
                MediaUtils.ControlButton(ComposeUpdaters.updateChangedFlags(this.flags | 1), composer, icon, this.label, this.onClick, this.selected);
                break;
            }
            default: {
                TextFont font = (TextFont) this.visual;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeUpdaters.updateChangedFlags(1);
                // This branch passes updateChangedFlags(1) and the stored flags as two separate
                // arguments, rather than merging them as the icon branch does.
                ActionUtils.labeledToggle(this.label, this.selected, font, this.onClick, composer, changed, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
