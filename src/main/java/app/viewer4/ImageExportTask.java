/*
 * Holds a full argument set for ActionUtils.EditorScreen and repeats that call each time it is
 * invoked with a Composer. Every field is captured at construction and never changes. Most fields
 * are passed through unchanged, but the two int fields flags and mode each go through t_2.T before
 * the call. The Composer is supplied by the caller of invoke, not stored.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import java.io.File;
import kd.o_2;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// ActionUtils.EditorScreen argümanlarını taşır ve onu yeniden çağırır.
public final class ImageExportTask implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final ViewerIntent settings;
    public final int maxWidth;
    public final int maxHeight;
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final int quality;
    public final kotlin.jvm.functions.Function1 onResult;
    public final boolean allowRetry;
    public final kotlin.jvm.functions.Function0 onSkip;
    /**
     * Never passed raw: it is ORed with 1 and then run through t_2.T. For example, flags 6 becomes
     * 7 before that call.
     */
    public final int flags;
    /**
     * Run through t_2.T without any OR and passed as the last EditorScreen argument.
     */
    public final int mode;

    public ImageExportTask(File file, ViewerIntent settings, int maxWidth, int maxHeight,
        kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function1 onCancel,
        kotlin.jvm.functions.Function1 onFailure, int quality, kotlin.jvm.functions.Function1 onResult, boolean allowRetry,
        kotlin.jvm.functions.Function0 onSkip, int flags, int mode) {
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
    public Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer. The Integer's value is unboxed and then discarded.
        Composer p1c = (Composer) p1;
        ((Integer) p2).intValue();
        // The OR with 1 sets bit 0 of the value given to t_2.T whatever flags holds, so flags 6
        // and 7 both produce 7 here.
        int c = t_2.T(this.flags | 1);
        int i = this.mode;
        // The argument order must follow EditorScreen's parameter list: the twelve stored values,
        // then the Composer, then the value derived from flags, then the one derived from mode.
        ActionUtils.EditorScreen(this.file, this.settings, this.maxWidth, this.maxHeight,
            this.onStart, this.onFinish, this.onCancel, this.onFailure, this.quality,
            this.onResult, this.allowRetry, this.onSkip, p1c, c, t_2.T(i));
        // EditorScreen's result, if any, is not used.
        return o_2.a;
    }
}
