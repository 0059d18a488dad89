/*
 * Zero-argument action that shows or hides a CopyController, chosen by the variant fixed at
 * construction.
 */
package app.viewer3;

public final class SetViewerModeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final CopyController controller;

    public SetViewerModeAction(CopyController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 shows the controller; 1 and every other value hide it.
        switch (this.variant) {
            case 0:
                this.controller.setVisible(true);
                return ud.o_2.a;
            case 1:
                this.controller.setVisible(false);
                return ud.o_2.a;
            default:
                this.controller.setVisible(false);
                return ud.o_2.a;
        }
    }
}
