package app.viewer4;

import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;
import java.io.File;
import kd.o_2;
import app.document3.ViewerIntent;
import app.functions.a_2;
import app.functions.c_2;
import app.functions.e_2;

// ActionUtils.EditorScreen argümanlarını taşır ve onu yeniden çağırır.
public final class ImageExportTask implements e_2 {
    public final File file;
    public final ViewerIntent settings;
    public final int maxWidth;
    public final int maxHeight;
    public final c_2 onStart;
    public final a_2 onFinish;
    public final c_2 onCancel;
    public final c_2 onFailure;
    public final int quality;
    public final c_2 onResult;
    public final boolean allowRetry;
    public final a_2 onSkip;
    public final int flags;
    public final int mode;

    public ImageExportTask(File file, ViewerIntent settings, int maxWidth, int maxHeight,
        c_2 onStart, a_2 onFinish, c_2 onCancel,
        c_2 onFailure, int quality, c_2 onResult, boolean allowRetry,
        a_2 onSkip, int flags, int mode) {
        this.file = file;
        this.settings = settings;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.onFailure = onFailure;
        this.quality = quality;
        this.onResult = onResult;
        this.allowRetry = allowRetry;
        this.onSkip = onSkip;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public Object n(Object p1, Object p2) {
        // p1 must be an l0_2 and p2 an Integer. The Integer's value is unboxed and then discarded.
        l0_2 p1c = (l0_2) p1;
        ((Integer) p2).intValue();
        // The low bit of flags is forced on before t_2.T; mode goes through t_2.T without that
        // change.
        int c = t_2.T(this.flags | 1);
        int i = this.mode;
        // The stored fields are handed to EditorScreen in constructor order. The composer and the
        // two derived ints follow them.
        ActionUtils.EditorScreen(this.file, this.settings, this.maxWidth, this.maxHeight,
            this.onStart, this.onFinish, this.onCancel, this.onFailure, this.quality,
            this.onResult, this.allowRetry, this.onSkip, p1c, c, t_2.T(i));
        return o_2.a;
    }
}
