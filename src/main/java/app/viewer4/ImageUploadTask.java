/*
 * Captures the full argument list for ToolbarButtons.Content and repeats that call whenever it is
 * invoked with a Composer. All twenty-four fields are set once at construction. Three int fields
 * are handled differently at the call: stage is ORed with 1 and run through t_2.T, attempt goes
 * through t_2.T alone, and limit is passed unchanged as the last argument. Every other field is
 * forwarded as it is, with the Composer placed between onDone and the derived ints.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import kd.o_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageUploadTask implements kotlin.jvm.functions.Function2 {
    public final String path;
    public final kotlin.jvm.functions.Function1 onProgress;
    public final int width;
    public final int height;
    public final boolean keepAspect;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final boolean overwrite;
    public final androidx.compose.ui.Modifier destination;
    public final String mimeType;
    public final androidx.compose.ui.Modifier thumbnail;
    /**
     * Declared as a boxed Boolean, unlike the primitive boolean fields, so it can hold null, and
     * Content receives it unchanged.
     */
    public final Boolean quality;
    public final kotlin.jvm.functions.Function1 onResult;
    public final boolean hidden;
    public final String name;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final boolean retry;
    public final String label;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final kotlin.jvm.functions.Function0 onDone;
    /**
     * Becomes stage | 1 before t_2.T, so stage 4 and stage 5 both yield 5.
     */
    public final int stage;
    /**
     * Run through t_2.T without any change and passed just before limit.
     */
    public final int attempt;
    /**
     * The only int field that reaches Content without passing through t_2.T.
     */
    public final int limit;

    public ImageUploadTask(String path, kotlin.jvm.functions.Function1 onProgress, int width, int height,
        boolean keepAspect, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function0 onFailure,
        boolean overwrite, androidx.compose.ui.Modifier destination, String mimeType, androidx.compose.ui.Modifier thumbnail, Boolean quality,
        kotlin.jvm.functions.Function1 onResult, boolean hidden, String name, kotlin.jvm.functions.Function1 onCancel, boolean retry,
        String label, kotlin.jvm.functions.Function0 onSkip, kotlin.jvm.functions.Function0 onDone, int stage, int attempt, int limit) {
        this.path = path;
        this.onProgress = onProgress;
        this.width = width;
        this.height = height;
        this.keepAspect = keepAspect;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onFailure = onFailure;
        this.overwrite = overwrite;
        this.destination = destination;
        this.mimeType = mimeType;
        this.thumbnail = thumbnail;
        this.quality = quality;
        this.onResult = onResult;
        this.hidden = hidden;
        this.name = name;
        this.onCancel = onCancel;
        this.retry = retry;
        this.label = label;
        this.onSkip = onSkip;
        this.onDone = onDone;
        this.stage = stage;
        this.attempt = attempt;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer. The Integer's value is unboxed and then ignored.
        Composer p1c = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 here means the value handed to t_2.T always has that bit on, whatever
        // stage holds.
        int c = t_2.T(this.stage | 1);
        int i = this.attempt;
        // The order must match Content's parameters: twenty-one stored values, then the Composer,
        // then the values derived from stage and attempt, then limit.
        ToolbarButtons.Content(this.path, this.onProgress, this.width, this.height, this.keepAspect,
            this.onStart, this.onFinish, this.onFailure, this.overwrite, this.destination,
            this.mimeType, this.thumbnail, this.quality, this.onResult, this.hidden, this.name,
            this.onCancel, this.retry, this.label, this.onSkip, this.onDone, p1c, c,
            t_2.T(i), this.limit);
        // Content's result, if any, is not used.
        return o_2.a;
    }
}
