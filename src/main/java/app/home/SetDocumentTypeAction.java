/*
 * Click action that records a chosen document type and raises the confirmation flag. Kind 0 uses
 * docx and every other kind uses xlsx.
 */
package app.home;

/** Picks docx or xlsx and shows the confirmation unless the host already handled that type. */
public final class SetDocumentTypeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean force;
    public final FolderEntry host;
    public final androidx.compose.runtime.MutableState typeState;
    public final androidx.compose.runtime.MutableState confirmState;

    public SetDocumentTypeAction(boolean force, FolderEntry host, androidx.compose.runtime.MutableState typeState, androidx.compose.runtime.MutableState confirmState, int kind) {
        this.kind = kind;
        this.force = force;
        this.host = host;
        this.typeState = typeState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // With force set, host.tryCreate is never called. Otherwise tryCreate runs first,
                // and state changes only when it returns false. typeState is written before
                // confirmState in both branches.
                if (force || !host.tryCreate("docx")) {
                    typeState.setValue("docx");
                    HomeScreenKt.setConfirmShown(confirmState, true);
                }
                return ud.o_2.a;
            default:
                if (force || !host.tryCreate("xlsx")) {
                    typeState.setValue("xlsx");
                    HomeScreenKt.setConfirmShown(confirmState, true);
                }
                return ud.o_2.a;
        }
    }
}
