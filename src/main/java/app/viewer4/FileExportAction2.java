/*
 * Adapts CertificateViewer.Screen to a two-argument callback that takes a Composer and an Integer.
 * The constructor captures the file, viewer intent, two callbacks, two flags and an amount, and
 * invoke passes them all to Screen unchanged.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import java.io.File;
import kotlin.Unit;

public final class FileExportAction2 implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int variant;
    public final File file;
    public final ViewerIntent codecInfo;
    public final kotlin.jvm.functions.Function0 onLoaded;
    public final boolean firstFlag;
    public final long amount;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0 onCancel;

    public FileExportAction2(File file, ViewerIntent codecInfo, kotlin.jvm.functions.Function0 onLoaded, boolean z, long j, boolean z2, kotlin.jvm.functions.Function0 onCancel, int i, int variant) {
        this.variant = variant;
        this.file = file;
        this.codecInfo = codecInfo;
        this.onLoaded = onLoaded;
        this.firstFlag = z;
        this.amount = j;
        this.secondFlag = z2;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then discarded, so null still throws; the dirty
        // value given to Screen comes from f1.t_2.T(1) instead.
        int $dirty = f1.t_2.T(1);
        CertificateViewer.Screen(this.file, this.codecInfo, this.onLoaded, this.firstFlag, this.amount, this.secondFlag, this.onCancel, $composer, $dirty);
        Unit n = Unit.INSTANCE;
        return n;
    }
}
