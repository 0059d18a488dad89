package app.viewer4;

import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;
import kd.o_2;
import v1.r_2;
import app.functions.a_2;
import app.functions.c_2;
import app.functions.e_2;

public final class ImageUploadTask implements e_2 {
    public final String path;
    public final c_2 onProgress;
    public final int width;
    public final int height;
    public final boolean keepAspect;
    public final a_2 onStart;
    public final a_2 onFinish;
    public final a_2 onFailure;
    public final boolean overwrite;
    public final r_2 destination;
    public final String mimeType;
    public final r_2 thumbnail;
    /**
     * quality is a boxed Boolean, so unlike the other flags it can hold null.
     */
    public final Boolean quality;
    public final c_2 onResult;
    public final boolean hidden;
    public final String name;
    public final c_2 onCancel;
    public final boolean retry;
    public final String label;
    public final a_2 onSkip;
    public final a_2 onDone;
    public final int stage;
    public final int attempt;
    public final int limit;

    public ImageUploadTask(String path, c_2 onProgress, int width, int height,
        boolean keepAspect, a_2 onStart, a_2 onFinish, a_2 onFailure,
        boolean overwrite, r_2 destination, String mimeType, r_2 thumbnail, Boolean quality,
        c_2 onResult, boolean hidden, String name, c_2 onCancel, boolean retry,
        String label, a_2 onSkip, a_2 onDone, int stage, int attempt, int limit) {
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
    public Object n(Object p1, Object p2) {
        // p1 must be an l0_2 and p2 an Integer. The Integer's value is unboxed and then ignored.
        l0_2 p1c = (l0_2) p1;
        ((Integer) p2).intValue();
        // The low bit of stage is forced on before t_2.T. attempt goes through t_2.T without it,
        // and limit is passed raw after the derived values.
        int c = t_2.T(this.stage | 1);
        int i = this.attempt;
        // Every stored field is forwarded in constructor order, so a field added to the
        // constructor must also be added here.
        ToolbarButtons.Content(this.path, this.onProgress, this.width, this.height, this.keepAspect,
            this.onStart, this.onFinish, this.onFailure, this.overwrite, this.destination,
            this.mimeType, this.thumbnail, this.quality, this.onResult, this.hidden, this.name,
            this.onCancel, this.retry, this.label, this.onSkip, this.onDone, p1c, c,
            t_2.T(i), this.limit);
        // The result is always o_2.a, whatever Content does.
        return o_2.a;
    }
}
