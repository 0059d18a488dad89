/*
 * Adapts a two-argument composable call to ViewerComposablesKt.showExportDialog: invoke casts the
 * first argument to Composer, ignores the second, and passes the five captured values in the
 * dialog's own argument order.
 */
package app.viewer4;

public final class RenderCallback implements kotlin.jvm.functions.Function2 {
    public final int $formats;
    public final kotlin.jvm.functions.Function1 $snapshotProvider;
    public final kotlin.jvm.functions.Function0 $availableFormats;
    public final boolean $canExportCurrent;
    public final int $requestedFormat;
    public final int $capabilities;

    public RenderCallback(int i, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, boolean z, int i2, int i3) {
        this.$formats = i;
        this.$snapshotProvider = oneArgFunction;
        this.$availableFormats = noArgFunction;
        this.$canExportCurrent = z;
        this.$requestedFormat = i2;
        this.$capabilities = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // $requestedFormat is passed to f1.t_2.T with its lowest bit set, so 4 becomes 5 and 5
        // stays 5; the Composer sits fourth, between $capabilities and $availableFormats.
        ViewerComposablesKt.showExportDialog(this.$formats, f1.t_2.T(this.$requestedFormat | 1), this.$capabilities, composer, this.$availableFormats, this.$snapshotProvider, this.$canExportCurrent);
        return kd.o_2.a;
    }
}
