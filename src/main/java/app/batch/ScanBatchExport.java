/*
 * Runs as a coroutine body that turns a list of scanned page image files into output bytes, either
 * one PDF or a set of JPEG pages. Pages that need a colour filter, high contrast or a perspective
 * crop are decoded, processed and written to temporary JPEGs, and originals are used only when no
 * page needs that work. In image mode the pages are size-checked and returned as one image or a
 * zip. Otherwise they are merged, and when compression is requested they are passed through
 * searchable-PDF creation with progress and cancellation hooks. Temporary files are deleted in
 * every case, and any error other than cancellation becomes the returned outcome.
 */
package app.batch;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import docx.Closeables;

import app.viewer4.ImageUtils;

import app.document3.HeaderParser;

import kotlin.jvm.internal.Intrinsics;

import app.util3.BatchActions;

import app.ui5.ViewerLambda;

import app.ocr.SearchablePdfKt;
import app.ocr.SearchablePdfResult;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScanBatchExport extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean combineOutput;
    public final ConvertMode filterMode;
    public final boolean highContrast;
    public final List files;
    public final boolean compressOutput;
    public final Context appContext;
    public final String documentTitle;
    public final Map filterSettings;
    public final String batchId;
    public final MutableState progressListener;

    public ScanBatchExport(boolean combineOutput, ConvertMode filterMode, boolean highContrast, List files, boolean compressOutput, Context appContext, String documentTitle, Map filterSettings, String batchId, MutableState progressListener, Continuation continuation) {
        super(2, continuation);
        this.combineOutput = combineOutput;
        this.filterMode = filterMode;
        this.highContrast = highContrast;
        this.files = files;
        this.compressOutput = compressOutput;
        this.appContext = appContext;
        this.documentTitle = documentTitle;
        this.filterSettings = filterSettings;
        this.batchId = batchId;
        this.progressListener = progressListener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs it with Unit
        // as the resume value.
        return ((ScanBatchExport) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanBatchExport(this.combineOutput, this.filterMode, this.highContrast, this.files, this.compressOutput, this.appContext, this.documentTitle, this.filterSettings, this.batchId, this.progressListener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w7.u_2.u0(result);
        CoroutineContext coroutineContext = this.i;
        Intrinsics.checkNotNull(coroutineContext);
        // The job may be null. In that case the per-page cancellation checks below are skipped.
        Job job = (Job) coroutineContext.get(Job.Key);
        Object outcome;
        try {
            // Every temporary JPEG is recorded here so the finally block can delete it, even when
            // a later page fails.
            ArrayList<File> arrayList2 = new ArrayList<>();
            try {
                boolean z = this.combineOutput;
                ConvertMode convertMode = this.filterMode;
                boolean z2 = this.highContrast;
                List iterable = this.files;
                Context context = this.appContext;
                // The original pages are used as they are unless some page needs a filter or a crop.
                boolean keepOriginals = !z && convertMode == ConvertMode.Color && !z2;
                // Example: three colour pages, with combine and high contrast off, where one page
                // has an entry in the filter settings. That entry forces all three pages through
                // decoding and re-encoding.
                if (keepOriginals) {
                    for (Object item : iterable) {
                        if (this.filterSettings.containsKey(((File) item).getAbsolutePath())) {
                            keepOriginals = false;
                            break;
                        }
                    }
                }
                List pages;
                if (keepOriginals) {
                    pages = iterable;
                } else {
                    ArrayList<File> collection = new ArrayList<>(ld.p_2.y0(iterable, 10));
                    pages = collection;
                    for (Object item : iterable) {
                        File file = (File) item;
                        if (job != null) {
                            ke.a0_2.l(job);
                        }
                        // A page that cannot be decoded ends the batch with a ScanPageDecode
                        // error.
                        Bitmap bitmapJ = HeaderParser.decodeBitmap(file, 0, null, null, null, null, null, 0L, false, 1022);
                        if (bitmapJ == null) {
                            ScanUtils.throwBatchError(PdfActionError.ScanPageDecode, 0L);
                            throw null;
                        }
                        ScanCorrection cropSpec = BatchConverter.parseCropSpec((String) this.filterSettings.get(file.getAbsolutePath()));
                        Bitmap bitmap;
                        // Without a crop spec the filter mode and contrast flag are applied. With
                        // one, the page is perspective-corrected and the decoded bitmap is
                        // recycled even if correction throws.
                        if (cropSpec == null) {
                            bitmap = BatchActions.applyFilter(bitmapJ, convertMode, z2);
                        } else {
                            try {
                                bitmap = ScanPageKt.correctPerspective(bitmapJ, cropSpec);
                            } finally {
                                bitmapJ.recycle();
                            }
                        }
                        File fileCreateTempFile = File.createTempFile("scan-filter-" + this.batchId + "-", ".jpg", BatchActions.getBatchCacheDir(context));
                        try {
                            // Pages are re-encoded as JPEG at quality 88.
                            byte[] bA = ImageUtils.encodeBitmapWithDefaults(bitmap, "jpg", new Integer(88), 8);
                            Intrinsics.checkNotNull(fileCreateTempFile);
                            FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile);
                            try {
                                fileOutputStream.write(bA);
                                // Syncing the descriptor makes sure the bytes are on disk before
                                // the file is read back for merging or zipping.
                                fileOutputStream.getFD().sync();
                            } catch (Throwable writeError) {
                                Closeables.closeFinally(fileOutputStream, writeError);
                                throw writeError;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            bitmap.recycle();
                            fileCreateTempFile.delete();
                            throw th;
                        }
                        bitmap.recycle();
                        arrayList2.add(fileCreateTempFile);
                        collection.add(fileCreateTempFile);
                    }
                }
                byte[] bArr;
                // When combineOutput is true, each page becomes a named JPEG entry. Otherwise all
                // pages are merged into one document.
                if (z) {
                    long length = 0L;
                    for (Object page : pages) {
                        length += ((File) page).length();
                    }
                    // The limit is 100663296 bytes, which is 96 MiB, summed over the page files
                    // before any of them is read into memory.
                    if (length > 100663296L) {
                        ScanUtils.throwBatchError(PdfActionError.BatchOutputTooLarge, 100663296L);
                        throw null;
                    }
                    ArrayList arrayList3 = new ArrayList(ld.p_2.y0(pages, 10));
                    int i = 0;
                    for (Object t2 : pages) {
                        int i2 = i + 1;
                        if (i < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        File file3 = (File) t2;
                        if (job != null) {
                            ke.a0_2.l(job);
                        }
                        // Entry names are 1-based, so the first page is "page-1.jpg".
                        arrayList3.add(new ConvertedImageEntry("page-" + i2 + ".jpg", wd.j_2.U0(file3)));
                        i = i2;
                    }
                    // A single page returns its JPEG bytes directly, and two or more are packed
                    // into a zip.
                    bArr = arrayList3.size() == 1 ? ((ConvertedImageEntry) ld.o_2.E1(arrayList3)).bytes : ScanUtils.createZipArchive(arrayList3);
                } else {
                    bArr = BatchActions.mergeFiles(pages);
                }
                if (!z && this.compressOutput) {
                    SearchablePdfResult searchablePdf = SearchablePdfKt.makeSearchablePdf(context, bArr, this.documentTitle, new ViewerLambda(7, job, this.progressListener), new JobCancelCheck(job, 0));
                    byte[] bArr2 = searchablePdf.bytes;
                    // The problem count is blank plus failed pages when pages were produced. It is
                    // every file when no bytes came back, and 0 otherwise. Example: five files
                    // with one blank and one failed page gives 2, which is then passed through
                    // with the bounds 0 and 5.
                    int i3 = searchablePdf.pageCount > 0 ? searchablePdf.blankPageCount + searchablePdf.failedPageCount : bArr2 == null ? this.files.size() : 0;
                    // If searchable-PDF creation returned no bytes, the merged bytes are kept as
                    // the output.
                    outcome = new ScanPdfBuildResult(w7.u_2.A(i3, 0, this.files.size()), bArr2 != null ? bArr2 : bArr);
                } else {
                    outcome = new ScanPdfBuildResult(0, bArr);
                }
            } finally {
                // Filtered temporary pages are removed on success and on failure.
                for (File file : arrayList2) {
                    file.delete();
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            // Any other exception is stored as the outcome rather than propagated.
            outcome = w7.u_2.H(e2);
        }
        return kd.j_2.box(outcome);
    }
}
