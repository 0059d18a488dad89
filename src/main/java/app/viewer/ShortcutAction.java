/*
 * Runs one editor shortcut per instance: invoke passes an EditAction and the captured map to
 * vd.b0_2.V, casts the answer to ActionItem and calls runIfEnabled on it. Variants 0 to 5 pick
 * FindReplace, GoToLine, Outdent, Indent, Undo and Redo, and variants 6 to 11 repeat that order.
 */
package app.viewer;

import java.util.LinkedHashMap;

public final class ShortcutAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Stored by reference, so each invoke sees the map's contents at call time rather than at
     * construction.
     */
    public final LinkedHashMap $shortcuts;

    public ShortcutAction(LinkedHashMap shortcuts, int variant) {
        this.variant = variant;
        this.$shortcuts = shortcuts;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // In every branch the answer from vd.b0_2.V must be an ActionItem, or the cast throws
            // before runIfEnabled runs.
            case 0:
                ((ActionItem) vd.b0_2.V(EditAction.FindReplace, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 1:
                ((ActionItem) vd.b0_2.V(EditAction.GoToLine, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 2:
                ((ActionItem) vd.b0_2.V(EditAction.Outdent, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 3:
                ((ActionItem) vd.b0_2.V(EditAction.Indent, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 4:
                ((ActionItem) vd.b0_2.V(EditAction.Undo, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 5:
                ((ActionItem) vd.b0_2.V(EditAction.Redo, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 6:
                ((ActionItem) vd.b0_2.V(EditAction.FindReplace, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            // Example: variant 7 is 1 plus six, so it runs GoToLine just as variant 1 does.
            case 7:
                ((ActionItem) vd.b0_2.V(EditAction.GoToLine, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 8:
                ((ActionItem) vd.b0_2.V(EditAction.Outdent, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 9:
                ((ActionItem) vd.b0_2.V(EditAction.Indent, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            case 10:
                ((ActionItem) vd.b0_2.V(EditAction.Undo, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
            // Takes 11 and every value not listed, negatives included, so all of them run Redo.
            default:
                ((ActionItem) vd.b0_2.V(EditAction.Redo, this.$shortcuts)).runIfEnabled();
                return ud.o_2.a;
        }
    }
}
