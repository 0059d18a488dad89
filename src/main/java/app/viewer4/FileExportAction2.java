package app.viewer4;

import app.document3.ViewerIntent;
import java.io.File;
import kotlin.Unit;

/**
 * Forwards the captured arguments to CertificateViewer.Screen. The incoming int is ignored, and
 * the value from f1.t_2.T(1) is passed instead.
 */
public final class FileExportAction2 implements zd.e_2 {
    public final /* synthetic */ int variant;
    public final File file;
    public final ViewerIntent codecInfo;
    public final zd.a_2 onLoaded;
    public final boolean firstFlag;
    public final long amount;
    public final boolean secondFlag;
    public final zd.a_2 onCancel;

    public FileExportAction2(File file, ViewerIntent codecInfo, zd.a_2 onLoaded, boolean z, long j, boolean z2, zd.a_2 onCancel, int i, int variant) {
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
    public Object n(Object obj, Object obj2) {
        f1.l0_2 $composer = (f1.l0_2) obj;
        ((Integer) obj2).intValue();
        int $dirty = f1.t_2.T(1);
        CertificateViewer.Screen(this.file, this.codecInfo, this.onLoaded, this.firstFlag, this.amount, this.secondFlag, this.onCancel, $composer, $dirty);
        Unit n = Unit.INSTANCE;
        return n;
    }
}
