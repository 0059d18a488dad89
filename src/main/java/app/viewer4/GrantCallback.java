/*
 * Dispatches a two-argument call by mode. Mode 0 and any mode above 2 render a dialog composable
 * with the given Composer. Modes 1 and 2 run the close callback and then pass a FolderGrant and a
 * message on to the grant handler.
 */
package app.viewer4;

import app.encoding.FolderGrant;

public final class GrantCallback implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function2 $onGranted;

    public GrantCallback(int i, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function2 twoArgFunction) {
        this.mode = i;
        this.$onClose = noArgFunction;
        this.$onGranted = twoArgFunction;
    }

    /**
     * Here mode comes from the last int argument, and the two functions arrive in the opposite
     * order from the other constructor.
     */
    public GrantCallback(kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function0 noArgFunction, int i, int i1) {
        this.mode = i1;
        this.$onGranted = twoArgFunction;
        this.$onClose = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Arguments are cast without checks, so a caller must pass a Composer here or the
                // cast throws ClassCastException; obj2 is not read in this branch.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = f1.t_2.T(49);
                InsertTableDialogKt.insertTableDialog(this.$onGranted, this.$onClose, composer, changed);
                return kd.o_2.a;
            case 1:
                FolderGrant grant = (FolderGrant) obj;
                String message = (String) obj2;
                // The close callback runs before the grant handler, so it has already run if the
                // handler then throws.
                this.$onClose.invoke();
                this.$onGranted.invoke(grant, message);
                return kd.o_2.a;
            case 2:
                FolderGrant grant2 = (FolderGrant) obj;
                String message2 = (String) obj2;
                this.$onClose.invoke();
                this.$onGranted.invoke(grant2, message2);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = f1.t_2.T(1);
                PageNumberingDialogKt.PageNumberingDialog(this.$onGranted, this.$onClose, composer2, changed2);
                return kd.o_2.a;
        }
    }
}
