/*
 * Zero-argument callback whose mode selects one viewer command. Modes 0 to 4 first clear the
 * handoffEpoch flag and then record a pending request. Any other mode stores a snapshot of the
 * ready state in handoffEpoch and then sets the pending flag.
 */
package app.viewer3;

public final class ViewerCommandAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ReadyState ready;
    public final androidx.compose.runtime.MutableState handoffEpoch;
    public final androidx.compose.runtime.MutableState pending;

    public ViewerCommandAction(ReadyState ready, androidx.compose.runtime.MutableState handoffEpoch, androidx.compose.runtime.MutableState pending, int mode) {
        this.mode = mode;
        this.ready = ready;
        this.handoffEpoch = handoffEpoch;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 stores the source URI itself. Modes 1 and 2 store a Rename or Delete pair
            // with the target derived from the ready state. Modes 3 and 4 open the CAD or model
            // export section.
            case 0:
                DraftHelpers.setFlag(this.handoffEpoch, false);
                this.pending.setValue(this.ready.intent.sourceUri);
                return ud.o_2.a;
            case 1:
                DraftHelpers.setFlag(this.handoffEpoch, false);
                this.pending.setValue(new kotlin.Pair(FileOperation.Rename, DraftHelpers.toTarget(this.ready)));
                return ud.o_2.a;
            case 2:
                DraftHelpers.setFlag(this.handoffEpoch, false);
                this.pending.setValue(new kotlin.Pair(FileOperation.Delete, DraftHelpers.toTarget(this.ready)));
                return ud.o_2.a;
            case 3:
                DraftHelpers.setFlag(this.handoffEpoch, false);
                DraftHelpers.openSection(this.pending, this.ready, PanelSection.CadExport);
                return ud.o_2.a;
            case 4:
                DraftHelpers.setFlag(this.handoffEpoch, false);
                DraftHelpers.openSection(this.pending, this.ready, PanelSection.ModelExport);
                return ud.o_2.a;
            default:
                // Here the snapshot is written before the pending flag, the reverse of modes 0 to
                // 4, where the flag is cleared before pending is written.
                ViewerReadyFileHandoffEpoch epoch = DocumentShareKt.toSnapshot(this.ready);
                this.handoffEpoch.setValue(epoch);
                DraftHelpers.setPendingFlag(this.pending, true);
                return ud.o_2.a;
        }
    }
}
