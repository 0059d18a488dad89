/*
 * Runs as a coroutine body that turns a list of scanned page files into one output byte array.
 * When re-encoding is needed, each page is decoded, then either corrected from a string stored
 * under its path in the thumbnail map or filtered by mode and grayscale, and written to a
 * temporary JPEG. Otherwise the original files are used as they are. The page list then goes to
 * buildImageArchive after a total-size cap when combined is set, or to combineScanPages otherwise.
 * For non-combined output with autoScale set, those bytes may also go through buildSearchablePdf.
 * The outcome is a ScanPdfBuildResult, or a wrapped failure for any non-cancellation exception,
 * and the temporary files made here are deleted in the finally block.
 */
package app.scan2;

import android.content.Context;
import android.graphics.Bitmap;

import app.document.DocumentUtils;
import app.document2.BitmapLoader;
import app.home.SwitchLambda;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.scan.ScanCorrection;
import app.ui.core.MultiLambda;
import app.viewer.ActiveCheckTask;
import app.viewer.BitmapUtils;
import constants.CollectionUtils2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;
import model2.ErrorStateKey;
import ocr.SearchablePdfBuildResult;
import ocr.SearchablePdfs;
import androidx.compose.runtime.MutableState;
import kotlin.text.Regex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import zf.PageMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class BatchFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $combined;

    public final /* synthetic */ ShapeContext $filterMode;

    public final /* synthetic */ boolean $grayscale;

    /**
     * Page image files in output order, and the only source of pages. The file count is also the
     * ceiling for the page count stored in the result.
     */
    public final /* synthetic */ List $files;

    public final /* synthetic */ Context $context;

    public final /* synthetic */ String $requestTag;

    public final /* synthetic */ boolean $autoScale;

    public final /* synthetic */ String $sessionId;

    /**
     * Keyed by absolute file path. The value is handed to PageMapper.parseCorrection, and the mere
     * presence of a key forces re-encoding.
     */
    public final /* synthetic */ Map $thumbnailPaths;

    /**
     * Passed, together with the Job, into the callback given to buildSearchablePdf.
     */
    public final /* synthetic */ MutableState $progressState;

    public BatchFilterCoroutine(boolean z, ShapeContext shapeContext, boolean z2, List list, Context context, String str, boolean z3, String str2, Map map, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$combined = z;
        this.$filterMode = shapeContext;
        this.$grayscale = z2;
        this.$files = list;
        this.$context = context;
        this.$requestTag = str;
        this.$autoScale = z3;
        this.$sessionId = str2;
        this.$thumbnailPaths = map;
        this.$progressState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation, carrying over every captured
        // value unchanged.
        return new BatchFilterCoroutine(this.$combined, this.$filterMode, this.$grayscale, this.$files, this.$context, this.$requestTag, this.$autoScale, this.$sessionId, this.$thumbnailPaths, this.$progressState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        ComposeUtilsKt.throwIfFailure(obj);
        CoroutineContext context = getContext();
        Intrinsics.checkNotNull(context);
        // The Job read from the context can be null, in which case each per-page cancellation
        // check below is skipped. It is also handed, possibly null, to every callback built
        // further down.
        Job errorState = (Job) context.get(ErrorStateKey.KEY);
        String str = this.$sessionId;
        MutableState mutableState = this.$progressState;
        try {
            // Collects only the temporary files created here, so that the outer finally never
            // deletes the caller's originals.
            ArrayList arrayList = new ArrayList();
            boolean z = this.$combined;
            ShapeContext shapeContext = this.$filterMode;
            boolean z3 = this.$grayscale;
            List list3 = this.$files;
            Context context2 = this.$context;
            String str2 = this.$requestTag;
            Map map = this.$thumbnailPaths;
            try {
                // Pages are re-encoded unless the output is a plain colour PDF with no per-page corrections
                boolean z2 = true;
                if (!z && shapeContext == ShapeContext.Color && !z3) {
                    z2 = false;
                    if (!list3.isEmpty()) {
                        Iterator it = list3.iterator();
                        while (it.hasNext()) {
                            if (map.containsKey(((File) it.next()).getAbsolutePath())) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                }
                List list;
                if (!z2) {
                    list = list3;
                } else {
                    // Holds the re-encoded pages in the same order as the input files.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list3, 10));
                    list = arrayList2;
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        File file2 = (File) it2.next();
                        if (errorState != null) {
                            Coroutines.ensureNotCancelled(errorState);
                        }
                        // A page that cannot be decoded aborts the whole batch, and the catch
                        // below turns that into a wrapped failure.
                        Bitmap bitmap2 = BitmapLoader.loadBitmap$default(file2, 0, null, null, null, null, null, false, 1022);
                        if (bitmap2 == null) {
                            ScanLimits.throwFailureWithSize(OperationErrorCode.ScanPageDecode, 0L);
                            throw null;
                        }
                        ScanCorrection parseCorrection = PageMapper.parseCorrection((String) map.get(file2.getAbsolutePath()));
                        Bitmap bitmap;
                        // Pages with a parsed correction skip the filter mode and grayscale
                        // settings entirely. In that branch the decoded source is recycled once
                        // applyCorrection has returned or thrown.
                        if (parseCorrection == null) {
                            bitmap = CreateToolActionsKt.prepareBitmap(bitmap2, shapeContext, z3);
                        } else {
                            try {
                                bitmap = ScanCorrectionKt.applyCorrection(bitmap2, parseCorrection);
                            } finally {
                                bitmap2.recycle();
                            }
                        }
                        File file = File.createTempFile("scan-filter-" + str2 + "-", ".jpg", CreateToolActionsKt.toolCacheDir(context2));
                        try {
                            byte[] encodeToArray = BitmapUtils.encodeBitmapWithDefaults(bitmap, "jpg", new Integer(88), 8);
                            Intrinsics.checkNotNull(file);
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                fileOutputStream.write(encodeToArray);
                                // Syncing pushes the JPEG to storage before the file lengths are
                                // summed and the pages are read back for combining.
                                fileOutputStream.getFD().sync();
                            } catch (Throwable th) {
                                DocumentUtils.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            bitmap.recycle();
                            file.delete();
                            throw th2;
                        }
                        bitmap.recycle();
                        arrayList.add(file);
                        arrayList2.add(file);
                    }
                }
                byte[] buildImageArchive;
                // In combined mode the byte lengths of all pages, original or re-encoded, are
                // summed and compared with 100663296 bytes before any archive is built.
                if (z) {
                    Iterator it3 = list.iterator();
                    long j = 0L;
                    while (it3.hasNext()) {
                        j += ((File) it3.next()).length();
                    }
                    if (j > 100663296L) {
                        ScanLimits.throwFailureWithSize(OperationErrorCode.BatchOutputTooLarge, 100663296L);
                        throw null;
                    }
                    buildImageArchive = BatchConvertKt.buildImageArchive(list.size(), new MultiLambda(22, errorState, list));
                } else {
                    buildImageArchive = CreateToolActionsKt.combineScanPages(context2, str2, list, new ActiveCheckTask(errorState, 4));
                }
                // Combined output, or output without autoScale, is returned as built with a page
                // count of 0.
                if (z || !this.$autoScale) {
                    result = new ScanPdfBuildResult(0, buildImageArchive);
                } else {
                    long length = buildImageArchive.length;
                    Regex regex = ScanLimits.uuidRegex;
                    // Worked threshold: a maxMemory of 536870912 gives (536870912 − 100663296) /
                    // 20 = 21810380 bytes, which lies inside [2097152, 33554432]. A negative
                    // maxMemory is treated as 0, which pulls the limit up to the 2097152 floor.
                    long maxMemory = Runtime.getRuntime().maxMemory();
                    // OCR is skipped when the PDF is too large for the available heap
                    if (length > MathUtils.coerceIn(((maxMemory < 0L ? 0L : maxMemory) - 100663296L) / 20, 2097152L, 33554432L)) {
                        result = new ScanPdfBuildResult(this.$files.size(), buildImageArchive);
                    } else {
                        SearchablePdfBuildResult buildSearchablePdf = SearchablePdfs.buildSearchablePdf(context2, buildImageArchive, str, new SwitchLambda(9, errorState, mutableState), new ActiveCheckTask(errorState, 5));
                        byte[] bArr = buildSearchablePdf.bytes;
                        // With pageCount above 0 the count is failed plus blank pages. Otherwise
                        // it is every file when no bytes came back, and 0 when bytes did. For
                        // example, 5 pages with 1 failed and 2 blank give 3, which is then clamped
                        // to [0, number of files].
                        int i = buildSearchablePdf.pageCount > 0 ? buildSearchablePdf.failedPageCount + buildSearchablePdf.blankPageCount : bArr == null ? this.$files.size() : 0;
                        // Null bytes from the searchable build fall back to the PDF that was
                        // already combined.
                        byte[] bArr2 = bArr != null ? bArr : buildImageArchive;
                        result = new ScanPdfBuildResult(MathUtils.coerceIn(i, 0, this.$files.size()), bArr2);
                    }
                }
            } finally {
                Iterator it4 = arrayList.iterator();
                while (it4.hasNext()) {
                    ((File) it4.next()).delete();
                }
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so that it reaches the caller instead of being reported as
            // an ordinary failure.
            throw e;
        } catch (Exception e2) {
            result = ComposeUtilsKt.wrapFailure(e2);
        }
        return kd.j_2.box(result);
    }

}
