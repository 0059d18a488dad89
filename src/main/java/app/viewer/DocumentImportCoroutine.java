/*
 * One suspend-lambda class does five unrelated jobs, chosen by stage. Stages 0 and 2 scroll a
 * pager to an "office-page" link and then run a done callback. Stage 1 builds an edited Bitmap,
 * stage 3 commits a saved copy of an edited session file, and stage 4 runs a loader on a chosen
 * workbook file and returns its bytes. Each constructor stores its arguments in the shared fields
 * input, source, extra, target, file and hash, and the slot a value lands in depends on the
 * constructor, not on the field name. invoke asks create for a fresh instance with the same
 * captured values and runs invokeSuspend on it, which casts the fields back for that stage.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.foundation.lazy.LazyListState;
import app.data.FileLocation;
import app.document2.EditorReplayBase;
import app.document2.RasterPhotoRecipe;
import app.document2.SessionFiles;
import androidx.compose.ui.geometry.Rect;
import document.render.ArchiveEntry;
import viewer.layout.PagerScrollController;

import java.io.File;
import java.util.ArrayList;

public final class DocumentImportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed per instance: the first three constructors set 3, 1 and 4, while the last one takes it
     * as an argument and create passes it 0 or 2.
     */
    public final int stage;
    /**
     * Not final because stage 4's create writes the scope into it after construction; that stage's
     * constructor leaves it null.
     */
    public Object input;
    /**
     * Its meaning varies by stage: it gates scrolling and the callback in 0 and 2 and gates
     * rotate-and-crop in 1; it is forwarded to commitSavedCopy in 3 and to selectWorkbookFile in
     * 4.
     */
    public final boolean enabled;
    public final Object source;
    public final Object extra;
    public final Object target;
    public final Object file;
    public final Object hash;

    /**
     * Stage 3: parameter names do not match fields; target goes to source, source to extra, file
     * to target and extra to file, which is the layout create and invokeSuspend read back.
     */
    public DocumentImportCoroutine(Context context, EditorReplayBase target, String source, String file, File extra, String hash, boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.stage = 3;
        this.input = context;
        this.source = target;
        this.extra = source;
        this.target = file;
        this.file = extra;
        this.hash = hash;
        this.enabled = enabled;
    }

    /**
     * Stage 1: the crop-rectangle state (parameter hash) lands in target, the rotation float state
     * in file, and the adjustments state in hash.
     */
    public DocumentImportCoroutine(Bitmap source, RasterPhotoRecipe target, le.w_2 extra, boolean enabled, androidx.compose.runtime.MutableState hash, androidx.compose.runtime.MutableFloatState file, androidx.compose.runtime.MutableState adjustments, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.stage = 1;
        this.input = source;
        this.source = target;
        this.extra = extra;
        this.enabled = enabled;
        this.target = hash;
        this.file = file;
        this.hash = adjustments;
    }

    /**
     * Stage 4: input is not set here, so create must assign it before invokeSuspend reads it as
     * the scope.
     */
    public DocumentImportCoroutine(kotlin.jvm.functions.Function1 loader, boolean enabled, File extra, File hash, androidx.compose.runtime.MutableState file, androidx.compose.runtime.MutableState secondState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.stage = 4;
        this.source = loader;
        this.enabled = enabled;
        this.extra = extra;
        this.target = hash;
        this.file = file;
        this.hash = secondState;
    }

    /**
     * Shared by stages 0 and 2, which differ in what extra holds: an ArrayList for 0 and an
     * ArchiveEntry for 2.
     */
    public DocumentImportCoroutine(boolean enabled, FileLocation source, kotlin.jvm.functions.Function0 target, Object extra, kotlinx.coroutines.CoroutineScope file, PagerScrollController hash, LazyListState listState, kotlin.coroutines.Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.input = source;
        this.source = target;
        this.extra = extra;
        this.target = file;
        this.file = hash;
        this.hash = listState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int stage = this.stage;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // Every branch runs a fresh copy made by create. Stages 0 and 2 drop the invokeSuspend
        // result and return Unit; the others return it, which is the Bitmap for 1, the
        // commitSavedCopy result for 3, and the bytes or null for 4.
        switch (stage) {
            case 0: {
                DocumentImportCoroutine coroutine = (DocumentImportCoroutine) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((DocumentImportCoroutine) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 2: {
                DocumentImportCoroutine coroutine = (DocumentImportCoroutine) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((DocumentImportCoroutine) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((DocumentImportCoroutine) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Rebuilds this lambda from its own fields with the given completion; value is ignored
        // except in stage 4, where it becomes input.
        switch (this.stage) {
            case 0: {
                FileLocation link = (FileLocation) this.input;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.source;
                ArrayList pages = (ArrayList) this.extra;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                PagerScrollController pager = (PagerScrollController) this.file;
                LazyListState listState = (LazyListState) this.hash;
                return new DocumentImportCoroutine(this.enabled, link, onDone, pages, scope, pager, listState, completion, 0);
            }
            case 1: {
                Bitmap bitmap = (Bitmap) this.input;
                RasterPhotoRecipe recipe = (RasterPhotoRecipe) this.source;
                le.w_2 bitmapRef = (le.w_2) this.extra;
                androidx.compose.runtime.MutableState cropState = (androidx.compose.runtime.MutableState) this.target;
                androidx.compose.runtime.MutableFloatState rotationState = (androidx.compose.runtime.MutableFloatState) this.file;
                androidx.compose.runtime.MutableState adjustments = (androidx.compose.runtime.MutableState) this.hash;
                return new DocumentImportCoroutine(bitmap, recipe, bitmapRef, this.enabled, cropState, rotationState, adjustments, completion);
            }
            case 2: {
                FileLocation link = (FileLocation) this.input;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.source;
                ArchiveEntry entry = (ArchiveEntry) this.extra;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                PagerScrollController pager = (PagerScrollController) this.file;
                LazyListState listState = (LazyListState) this.hash;
                return new DocumentImportCoroutine(this.enabled, link, onDone, entry, scope, pager, listState, completion, 2);
            }
            case 3: {
                Context context = (Context) this.input;
                EditorReplayBase replayBase = (EditorReplayBase) this.source;
                String sourceUri = (String) this.extra;
                String newUri = (String) this.target;
                File baseFile = (File) this.file;
                String baseHash = (String) this.hash;
                return new DocumentImportCoroutine(context, replayBase, sourceUri, newUri, baseFile, baseHash, this.enabled, completion);
            }
            default: {
                kotlin.jvm.functions.Function1 loader = (kotlin.jvm.functions.Function1) this.source;
                File selectedFile = (File) this.extra;
                File otherFile = (File) this.target;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.file;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.hash;
                DocumentImportCoroutine coroutine = new DocumentImportCoroutine(loader, this.enabled, selectedFile, otherFile, firstState, secondState, completion);
                // invoke passes the CoroutineScope as value, so the new instance sees that scope
                // in input.
                coroutine.input = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
        kotlin.Unit unit = ud.o_2.a;
        boolean save = this.enabled;
        Object hash = this.hash;
        Object file = this.file;
        Object target = this.target;
        Object extra = this.extra;
        Object source = this.source;
        switch (stage) {
            case 0: {
                FileLocation link = (FileLocation) this.input;
                o7.s_2.O(result);
                // Nothing happens when enabled is false or there is no link; for a link of any
                // other kind only the callback runs.
                if (save && link != null) {
                    if (link.kind.equals("office-page")) {
                        // te.u_2.t0 gives a Number or null from link.value; null skips the scroll,
                        // but the callback below still runs.
                        Number pageNumber = te.u_2.t0(link.value);
                        if (pageNumber != null) {
                            // The index passed is one less than the number, so a link value giving
                            // 3 scrolls to index 2.
                            ArchiveExportUtils.scrollToPageIndex((ArrayList) extra, (kotlinx.coroutines.CoroutineScope) target, (PagerScrollController) file, (LazyListState) hash, pageNumber.intValue() - 1);
                        }
                    }
                    ((kotlin.jvm.functions.Function0) source).invoke();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.MutableState adjustments = (androidx.compose.runtime.MutableState) hash;
                o7.s_2.O(result);
                kotlin.coroutines.CoroutineContext context = h;
                le.k_2.d(context);
                Bitmap bitmap = BitmapCacheKt.toBitmap(BitmapCacheKt.applyRecipeToBitmap((Bitmap) this.input, (RasterPhotoRecipe) source, new TaskResultLambda(6, context)), new TaskResultLambda(7, context));
                le.w_2 bitmapRef = (le.w_2) extra;
                // bitmapRef.g is reassigned after each step so it always points at the bitmap
                // still in use, never at one recycled below.
                bitmapRef.g = bitmap;
                if (save) {
                    // Crop rectangle comes from the target state and rotation from the float
                    // state; this step runs only when enabled is true.
                    Bitmap rotated = BitmapUtils.rotateAndCrop(bitmap, (androidx.compose.ui.geometry.Rect) ((androidx.compose.runtime.MutableState) target).getValue(), ((androidx.compose.runtime.MutableFloatState) file).getFloatValue());
                    // A null result throws, ending the coroutine with no bitmap returned.
                    if (rotated == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Recycle only when a new object came back; recycling a bitmap returned
                    // unchanged would leave the result unusable.
                    if (rotated != bitmap) {
                        bitmap.recycle();
                    }
                    bitmapRef.g = rotated;
                    we.z_2.m(context);
                    bitmap = rotated;
                }
                // Identity adjustments skip this step, so no extra copy is made.
                if (!((ImageAdjustments) adjustments.getValue()).isIdentity()) {
                    Bitmap adjusted = BitmapUtils.applyAdjustments(bitmap, (ImageAdjustments) adjustments.getValue());
                    if (adjusted != bitmap) {
                        bitmap.recycle();
                    }
                    bitmapRef.g = adjusted;
                    we.z_2.m(context);
                    bitmap = adjusted;
                }
                return bitmap;
            }
            case 2: {
                FileLocation link = (FileLocation) this.input;
                o7.s_2.O(result);
                if (save && link != null) {
                    // Same flow as stage 0, except the kind test goes through le.k_2.c and the
                    // scroll goes through AppUtils.scrollToPage with the ArchiveEntry.
                    if (le.k_2.c(link.kind, "office-page")) {
                        Number pageNumber = te.u_2.t0(link.value);
                        if (pageNumber != null) {
                            AppUtils.scrollToPage((ArchiveEntry) extra, (kotlinx.coroutines.CoroutineScope) target, (PagerScrollController) file, (LazyListState) hash, pageNumber.intValue() - 1);
                        }
                    }
                    ((kotlin.jvm.functions.Function0) source).invoke();
                }
                return unit;
            }
            case 3: {
                o7.s_2.O(result);
                Context context = (Context) this.input;
                File materializeBase = ((EditorReplayBase) source).materializeBase();
                String value = (String) extra;
                String s = (String) target;
                // With no destination URI, the copy goes back to the source URI.
                if (s == null) {
                    s = value;
                }
                File baseFile = (File) file;
                String baseHash = (String) hash;
                le.k_2.g(context, "context");
                le.k_2.g(materializeBase, "stagedFile");
                le.k_2.g(value, "sourceUri");
                le.k_2.g(s, "destinationUri");
                le.k_2.g(baseFile, "baseStagedFile");
                le.k_2.g(baseHash, "baseHash");
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                // The argument order differs from the field order: base file and hash come before
                // the two URIs, and the staged file from materializeBase comes last, before the
                // flag.
                return SessionFiles.commitSavedCopy(context, baseFile, baseHash, value, s, materializeBase, this.enabled);
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                o7.s_2.O(result);
                kotlin.jvm.functions.Function1 loader = (kotlin.jvm.functions.Function1) source;
                File selectedFile = (File) extra;
                File otherFile = (File) target;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) file;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) hash;
                Object bytes;
                try {
                    // selectWorkbookFile picks the input from the flag, both files and both
                    // states. If loader returns something that is not a byte array, the cast
                    // throws ClassCastException, which the catch below also takes.
                    bytes = (byte[]) loader.invoke(SheetEditUtils.selectWorkbookFile(save, selectedFile, otherFile, firstState, secondState));
                } catch (Throwable e) {
                    // Every Throwable, cancellation included, is handed to o7.s_2.h rather than
                    // rethrown.
                    bytes = o7.s_2.h(e);
                }
                // A failed load yields null.
                return bytes instanceof kotlin.Result.Failure ? null : bytes;
            }
        }
    }
}
