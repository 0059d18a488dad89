/*
 * Runs one file task as a coroutine body, picked by the state fixed at construction: 0 and 3
 * detect the file type with the flag true or false, 1 loads a raw preview, and 2 asks a chain of
 * format probes whether the file is a readable image. invoke calls create to build a fresh copy
 * with the same file, source and state, storing the scope in result, and then runs invokeSuspend
 * on it. invokeSuspend does its work directly and returns the value without suspending. An
 * exception thrown by the task becomes null, or false in state 2, so callers see an absent result
 * instead of an error.
 */
package app.viewer4;

import app.results.ResultUtils;
import codec.BitmapHeaderCheck;
import app.document3.FarbfeldCodec;
import app.document3.FileTypeDetector3;
import app.document3.ImageDecoder2;
import codec.ImageSignatureCheck;
import app.document3.MetafileUtilsKt;
import app.document3.PcxCodec;
import app.document3.PfmDecoder;
import app.document3.PngCodec;
import app.document3.QoiCodec;
import codec.RasterHeaderCheck;
import app.document3.RawPreviewKt;
import app.document3.TgaDecoder;
import app.document2.ViewerIntent;
import app.document3.XbmReader;
import app.document3.XpmCodec;
import kotlin.jvm.functions.Function2;
import java.io.File;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FileLoadCoroutine4 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the task; create copies it, turning any value outside 0 to 2 into 3, so a copy keeps
     * running the same branch.
     */
    public final int state;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The four cases are identical: each creates a copy for this scope and continuation and
        // runs it with Unit.
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation consumer = (Continuation) p1;

        switch (state) {
            case 0:
                return ((FileLoadCoroutine4) create(scope, consumer))
                    .invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileLoadCoroutine4) create(scope, consumer))
                    .invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileLoadCoroutine4) create(scope, consumer))
                    .invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileLoadCoroutine4) create(scope, consumer))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    public Object result;
    public final ViewerIntent source;
    public final File file;

    @Override
    public final Continuation create(Object result, Continuation consumer) {
        switch (state) {
            case 0: {
                FileLoadCoroutine4 coroutine = new FileLoadCoroutine4(file, source, consumer, 0);
                // The scope argument is kept in result and read back as this.result; the parameter
                // of invokeSuspend is a different value, the resume result.
                coroutine.result = result;
                return coroutine;
            }
            case 1: {
                FileLoadCoroutine4 coroutine = new FileLoadCoroutine4(file, source, consumer, 1);
                coroutine.result = result;
                return coroutine;
            }
            case 2: {
                FileLoadCoroutine4 coroutine = new FileLoadCoroutine4(file, source, consumer, 2);
                coroutine.result = result;
                return coroutine;
            }
            default: {
                FileLoadCoroutine4 coroutine = new FileLoadCoroutine4(file, source, consumer, 3);
                coroutine.result = result;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.result;
                // Rethrows if resumed with a failure; this check sits before the try, so such a
                // failure propagates instead of becoming null.
                ResultUtils.throwOnFailure(result);
                Object value;
                try {
                    // Passing true here, and false in the default branch, is the only difference
                    // between the two detection tasks.
                    value = FileTypeDetector3.detect(file, source.displayName, true);
                } catch (Throwable e) {
                    value = ResultUtils.createFailure(e);
                }
                return (value instanceof Result.Failure) ? null : value;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.result;
                ResultUtils.throwOnFailure(result);
                Object value;
                try {
                    value = RawPreviewKt.loadPreview(file, source.displayName);
                } catch (Throwable e) {
                    value = ResultUtils.createFailure(e);
                }
                return (value instanceof Result.Failure) ? null : value;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.result;
                ResultUtils.throwOnFailure(result);
                Object value;
                try {
                    String name = source.displayName;
                    // Probes run left to right and stop at the first true, so a file accepted by
                    // ImageDecoder2.canDecode never reaches the later probes; an exception in any
                    // probe ends the chain with false, even if a later probe would have matched.
                    value = ImageDecoder2.canDecode(file, name)
                        || BitmapUtils.isTiffFile(file, name)
                        || TgaDecoder.isTgaFile(file, name)
                        || QoiCodec.isQoiFile(file, name)
                        || FarbfeldCodec.isFarbfeld(file, name)
                        || PfmDecoder.isPfmFile(file, name)
                        || ImageSignatureCheck.matches(file, name)
                        || PcxCodec.isPcxFile(file, name)
                        || XbmReader.isXbm(file, name)
                        || XpmCodec.isXpmFile(file, name)
                        || RasterHeaderCheck.matches(file, name)
                        || MetafileUtilsKt.isMetafileFile(file, name)
                        || BitmapHeaderCheck.matches(file, name)
                        || BitmapUtils.isIconFile(file, name)
                        || PngCodec.isPngFile(file, name);
                } catch (Throwable e) {
                    value = ResultUtils.createFailure(e);
                }
                Boolean falseValue = Boolean.FALSE;
                // False on failure keeps the result Boolean for this state, where the other states
                // return null.
                return (value instanceof Result.Failure) ? falseValue : value;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.result;
                ResultUtils.throwOnFailure(result);
                Object value;
                try {
                    value = FileTypeDetector3.detect(file, source.displayName, false);
                } catch (Throwable e) {
                    value = ResultUtils.createFailure(e);
                }
                return (value instanceof Result.Failure) ? null : value;
            }
        }
    }

    public FileLoadCoroutine4(File file, ViewerIntent source, Continuation consumer, int state) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, consumer);
        this.state = state;
        this.file = file;
        this.source = source;
    }
}
