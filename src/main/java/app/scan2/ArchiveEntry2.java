/*
 * Keeps the context, correction source, path, encoder, flag and pixel size across suspensions of
 * ScanCorrectionKt.loadCorrectedBitmap so that the call can pick up where it paused.
 */
package app.scan2;

import android.content.Context;
import app.scan.ScanCorrection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import strings.ImageEncoder;

public final class ArchiveEntry2 extends ContinuationImpl {
    public Context context;
    public ScanCorrection source;
    public String path;
    public ImageEncoder encoder;
    public boolean flag;
    public int width;
    public int height;
    public Object result;
    public int label;

    public ArchiveEntry2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so the placeholder arguments below are passed
        // only to re-enter the function with this state.
        this.label |= Integer.MIN_VALUE;
        return ScanCorrectionKt.loadCorrectedBitmap(null, null, null, false, 0, this);
    }
}
