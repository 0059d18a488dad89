/*
 * Zero-argument action that writes isPanelOpen on the captured PanelState. Variant 1 sets it to
 * false, while variant 0 and any other variant set it to true.
 */
package app.viewer;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final PanelState owner;

    public SetFlagAction(PanelState panelState, int i) {
        this.variant = i;
        this.owner = panelState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.isPanelOpen.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 1:
                this.owner.isPanelOpen.setValue(Boolean.FALSE);
                return ud.o_2.a;
            default:
                this.owner.isPanelOpen.setValue(Boolean.TRUE);
                return ud.o_2.a;
        }
    }
}
