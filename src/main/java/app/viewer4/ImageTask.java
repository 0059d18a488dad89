/*
 * Coroutine body with four unrelated jobs, chosen by which constructor built it, reusing six
 * generic fields whose meaning depends on the variant. Variant 0 transforms a bitmap through a
 * source spec, normalization, an optional crop and optional adjustments, recycling each replaced
 * bitmap and publishing the current one in an ObjectRef. Variant 1 reads a file into a fresh
 * snapshot and then writes a session's bytes to that file under size limits. Variant 2 prepares a
 * draft through CacheStore, and variant 3 runs a byte-producing function on a chosen output file.
 * Variants 1 and 3 turn any exception into a null result, while variants 0 and 2 let exceptions
 * propagate.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import app.coroutines.Cancellation;
import kotlinx.coroutines.CoroutineScope;
import app.document3.CacheStore;
import app.document3.DocumentSource;
import app.document3.ImageSourceSpec;
import app.browse.SwitchedUnitAction;
import androidx.compose.ui.geometry.Rect;
import kotlin.Result.Failure;
import app.kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.results.ResultUtils;
import app.sources.SourceInfo;
import app.util.Intrinsics;
import app.util.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.Map;
import java.util.Set;

public final class ImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the four task bodies this instance runs.
    public final int variant;
    /**
     * Not final because create assigns it after construction. It holds the bitmap in variant 0,
     * the Context in variant 2, and the coroutine scope argument in variants 1 and 3.
     */
    public Object payload;
    /**
     * source, target, options, fallback, label and isPreview hold per-variant values; each
     * variant's constructor shows the mapping.
     */
    public final Object source;
    public final Object target;

    public final Object options;
    public final Object fallback;
    public final Object label;
    public final boolean isPreview;

    /**
     * Variant 0: options holds the normalized crop rectangle, label the zoom value and fallback
     * the adjustments, all read when the task runs, not when it is built; z enables the crop step.
     */
    public ImageTask(Bitmap bitmap, ImageSourceSpec imageSourceSpec, ObjectRef objectRef, boolean z, MutableState<androidx.compose.ui.geometry.Rect> mutableState, MutableFloatState zoomState, MutableState<ImageAdjustments> mutableState2, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        payload = bitmap;
        source = imageSourceSpec;
        target = objectRef;
        isPreview = z;
        options = mutableState;
        label = zoomState;
        fallback = mutableState2;
    }

    /**
     * Variant 1: the file is both read and overwritten. label is the session whose bytes get
     * written, and the other arguments only feed the rebuilt snapshot.
     */
    public ImageTask(File file, Map map, OdpEditTarget odpEditTarget, SourceInfo sourceInfo, boolean z, SlideSessionSnapshot slideSessionSnapshot, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        source = file;
        target = map;
        options = odpEditTarget;
        fallback = sourceInfo;
        isPreview = z;
        label = slideSessionSnapshot;
    }

    /**
     * Variant 2: str is the source URI and str2 a destination URI that may be null, in which case
     * it falls back to str. file is the base staged file and str3 the base hash.
     */
    public ImageTask(Context context, DocumentSource documentSource, String str, String str2, File file, String str3, boolean z, Continuation continuation) {
        super(2, continuation);
        variant = 2;
        payload = context;
        source = documentSource;
        target = str;
        options = str2;
        fallback = file;
        label = str3;
        isPreview = z;
    }

    /**
     * Variant 3: the two files and two states are handed to EditSessionKt.selectOutputFile
     * together with z, and the function must return a byte array.
     */
    public ImageTask(Function1 oneArgFunction, boolean z, File file, File file2, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        variant = 3;
        source = oneArgFunction;
        isPreview = z;
        target = file;
        label = file2;
        options = mutableState;
        fallback = mutableState2;
    }

    /**
     * Every variant runs a fresh copy from create, never this instance, with Unit as the resume
     * value.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (variant) {
            case 0:
                return ((ImageTask) create((CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ImageTask) create((CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ImageTask) create((CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageTask) create((CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Rebuilds the task for a new continuation with the same field values; the obj argument is
     * kept only by variants 1 and 3.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0: {
                Bitmap bitmap = (Bitmap)payload;
                ImageSourceSpec spec = (ImageSourceSpec)source;
                ObjectRef ref = (ObjectRef)target;
                boolean z = isPreview;
                MutableState opt = (MutableState)options;
                MutableFloatState zoom = (MutableFloatState)label;
                MutableState fb = (MutableState)fallback;
                ImageTask task = new ImageTask(bitmap, spec, ref, z, opt, zoom, fb, continuation);
                return task;
            }
            case 1: {
                File src = (File)source;
                Map dest = (Map)target;
                OdpEditTarget odpTarget = (OdpEditTarget)options;
                SourceInfo sourceInfo = (SourceInfo)fallback;
                boolean byRef = isPreview;
                SlideSessionSnapshot snapshot = (SlideSessionSnapshot)label;
                ImageTask task = new ImageTask(src, dest, odpTarget, sourceInfo, byRef, snapshot, continuation);
                // The scope is stored where the other variants keep their constructor payload.
                task.payload = obj;
                return task;
            }
            case 2: {
                Context ctx = (Context)payload;
                DocumentSource docSource = (DocumentSource)source;
                String key = (String)target;
                String contentUri = (String)options;
                File file = (File)fallback;
                String listener = (String)label;
                boolean isPreview = this.isPreview;
                ImageTask copy = new ImageTask(ctx, docSource, key, contentUri, file, listener, isPreview, continuation);
                return copy;
            }
            default: {
                Function1 function = (Function1)source;
                File base = (File)target;
                File diff = (File)label;
                MutableState opt = (MutableState)options;
                MutableState target = (MutableState)fallback;
                boolean isPreview = this.isPreview;
                ImageTask task = new ImageTask(function, isPreview, base, diff, opt, target, continuation);
                task.payload = obj;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stays null; variants 1 and 3 return it in place of a failure.
        Object payload = null;
        switch (variant) {
            case 0: {
                State adjustmentsState = (MutableState)fallback;
                ResultUtils.throwOnFailure(result);
                // The coroutine context feeds both transform callbacks and the cancellation
                // checks, so it must be present.
                CoroutineContext context = this._context;
                Intrinsics.checkNotNull(context);
                // applySpec runs first and normalize works on its output; each gets its own
                // callback over the context.
                Bitmap bitmap = BooleanUtils.normalize(
                        BooleanUtils.applySpec((Bitmap)this.payload, (ImageSourceSpec)source, new SwitchedUnitAction(26, context)),
                        new SwitchedUnitAction(27, context));
                ObjectRef ref = (ObjectRef)target;
                // Published before the next step, so whoever holds the ref can reach the current
                // bitmap if a later step throws, for example on cancellation.
                ref.element = bitmap;
                if (isPreview) {
                    State cropState = (MutableState)options;
                    Set formats = ImageFormats.ENTRIES;
                    // The crop rectangle and zoom are read from their states at this moment, so a
                    // later change does not affect this run.
                    Bitmap cropped = BitmapUtilsKt.cropToNormRect(bitmap, (androidx.compose.ui.geometry.Rect)cropState.getValue(), ((MutableFloatState)label).currentValue());
                    if (cropped == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    // A crop that returns the same bitmap must not be recycled, or the result
                    // itself would be destroyed.
                    if (cropped != bitmap) {
                        bitmap.recycle();
                    }

                    ref.element = cropped;
                    // Throws if the coroutine was cancelled, so an abandoned run stops before the
                    // adjustment pass.
                    Cancellation.ensureActive(context);
                    bitmap = cropped;
                }

                Set formats = ImageFormats.ENTRIES;
                // Zero adjustments skip the pass entirely and return the cropped or normalized
                // bitmap unchanged.
                if (!((ImageAdjustments)adjustmentsState.getValue()).isZero()) {
                    Bitmap adjusted = BitmapUtilsKt.applyAdjustments(bitmap, (ImageAdjustments)adjustmentsState.getValue());
                    if (adjusted != bitmap) {
                        bitmap.recycle();
                    }

                    ref.element = adjusted;
                    Cancellation.ensureActive(context);
                    bitmap = adjusted;
                }

                return bitmap;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope)this.payload;
                ResultUtils.throwOnFailure(result);
                File file = (File)source;
                Map map = (Map)target;
                OdpEditTarget editTarget = (OdpEditTarget)options;
                SourceInfo sourceInfo = (SourceInfo)fallback;
                boolean preview = this.isPreview;
                SlideSessionSnapshot snapshot = (SlideSessionSnapshot)label;
                Object outcome;

                try {
                    // The file is read before it is overwritten below, so the returned snapshot
                    // reflects its contents from before this write.
                    byte[] bytes = ViewerComposablesKt.readFileBytes(file);
                    SlideSessionSnapshot reloaded = new SlideSessionSnapshot(bytes, map, editTarget, sourceInfo, preview, null);
                    outcome = reloaded;
                    // Reject sessions larger than 48 MiB.
                    if (reloaded.totalBytes() > 50331648L) {
                        // Thrown inside the try, so an oversized snapshot yields a null result and
                        // the write below never happens.
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    // Writes the bytes of the label snapshot, not of the one just read;
                    // requireWithinSizeLimit checks them first.
                    CacheStore.storeFile(file, ViewerComposablesKt.requireWithinSizeLimit(snapshot.bytes));
                } catch (Throwable e) {
                    // Read, size-check and store failures all end up here, and the caller sees
                    // only a null result.
                    outcome = ResultUtils.createFailure(e);
                }

                return !(outcome instanceof Failure) ? outcome : payload;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                Context context = (Context)this.payload;
                File stagedFile = ((DocumentSource)source).stagedFile();
                String sourceUri = (String)target;
                String destinationUri = (String)options;
                // A null destination means the draft targets the source URI itself.
                if (destinationUri == null) {
                    destinationUri = sourceUri;
                }

                File baseStagedFile = (File)fallback;
                String baseHash = (String)label;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(stagedFile, "stagedFile");
                Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
                Intrinsics.checkNotNullParameter(baseStagedFile, "baseStagedFile");
                Intrinsics.checkNotNullParameter(baseHash, "baseHash");
                CacheStore cacheStore = CacheStore.INSTANCE;
                // There is no try here, so a failure in prepareDraft propagates to the caller.
                return CacheStore.prepareDraft(context, baseStagedFile, baseHash, sourceUri, destinationUri, stagedFile, this.isPreview);
            }
            default: {
                CoroutineScope scope = (CoroutineScope)this.payload;
                ResultUtils.throwOnFailure(result);
                Function1 job = (Function1)source;
                File file = (File)target;
                File diff = (File)label;
                MutableState optionsState = (MutableState)options;
                MutableState fallbackState = (MutableState)fallback;
                Object outcome;

                try {
                    // A result that is not a byte array throws ClassCastException inside the try
                    // and, like any failure of the function, yields null.
                    outcome = (byte[]) job.invoke(EditSessionKt.selectOutputFile(isPreview, file, diff, optionsState, fallbackState));
                } catch (Throwable e) {
                    outcome = ResultUtils.createFailure(e);
                }

                return !(outcome instanceof Failure) ? outcome : payload;
            }
        }
    }
}
