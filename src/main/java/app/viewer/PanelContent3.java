/*
 * Adapts a composable call to a (Composer, Integer) function: invoke sends modes 0 and 1 to
 * ListPanels.listPanel and any other mode to DocumentUtils3.showExpandableEntries, forwarding the
 * stored display flag, dismiss callback, citation list and modifier.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.util.List;

public final class PanelContent3 implements Function2 {
    public final int mode;
    public final boolean display;
    public final Function0 onDismiss;
    public final List citations;
    public final Modifier modifier;
    public final int flags;

    public PanelContent3(boolean display, Function0 onDismiss, List citations, Modifier modifier, int changed, int flags) {
        // This constructor fixes mode 2, so invoke takes the showExpandableEntries branch.
        this.mode = 2;
        this.display = display;
        this.onDismiss = onDismiss;
        this.citations = citations;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Lets the caller choose the branch explicitly.
     */
    public PanelContent3(boolean display, Function0 onDismiss, List citations, Modifier modifier, int flags, int mode, byte marker) {
        this.mode = mode;
        this.display = display;
        this.onDismiss = onDismiss;
        this.citations = citations;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is ORed into the stored flags before normalising, so stored flags 6 become
                // 7.
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ListPanels.listPanel(this.display, this.onDismiss, this.citations, this.modifier, composer, changedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ListPanels.listPanel(this.display, this.onDismiss, this.citations, this.modifier, composer, changedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Only the constant 1 goes through updateChangedFlags here, while the stored flags
                // are passed unchanged as the last argument.
                int changedFlags = ComposerKt.updateChangedFlags(1);
                DocumentUtils3.showExpandableEntries(this.display, this.onDismiss, this.citations, this.modifier, composer, changedFlags, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
