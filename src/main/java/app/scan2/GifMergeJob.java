/*
 * Runs as a coroutine body with two modes that combine a list of content URIs into one output.
 * Mode 0 copies each URI to a temporary file, decodes it, scales every frame to the first frame's
 * size and encodes an animation under frame and size budgets. Mode 1 feeds each copied file into a
 * PdfBuilder, as a PDF or as an image, and returns the first input's name with the merged bytes.
 * In both modes cancellation is rethrown, while other exceptions are caught and turned into the
 * boxed return value. invoke calls create to get a fresh copy with the same mode and then runs its
 * invokeSuspend.
 */
package app.scan2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.document2.AnimationFrame;
import app.document2.FileParsers;

import app.viewer.ActiveCheckTask;
import app.viewer.BitmapUtils;
import app.viewer.DispatchLambda4;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class GifMergeJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set to 1 by the first constructor and 0 by the second; the two differ only in parameter
     * order, and that order is what picks the branch in create and invokeSuspend.
     */
    public final int mode;

    public final Context context;
    public final List uris;
    public final String tag;
    public final String name;

    /**
     * Parameter order (name, context, tag, uris) selects mode 1, the PDF merge.
     */
    public GifMergeJob(String name, Context context, String tag, List uris, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.name = name;
        this.context = context;
        this.tag = tag;
        this.uris = uris;
    }

    /**
     * Parameter order (name, uris, context, tag) selects mode 0, the animation build.
     */
    public GifMergeJob(String name, List uris, Context context, String tag, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.name = name;
        this.uris = uris;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object instance, Object obj) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) instance;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        switch (mode) {
            case 0:
                return ((GifMergeJob) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((GifMergeJob) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (mode) {
            case 0: {
                final Context context = this.context;
                final String tag = this.tag;
                return new GifMergeJob(this.name, this.uris, context, tag, completion);
            }
            default: {
                final String tag2 = this.tag;
                final List uris = this.uris;
                return new GifMergeJob(this.name, this.context, tag2, uris, completion);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object wrapFailure;
        int mode = this.mode;
        NodeGroup unreadable = NodeGroup.INSTANCE;
        SortedComparator tooLarge = SortedComparator.INSTANCE;
        List uriList = this.uris;
        String resultName = this.name;
        kotlin.coroutines.CoroutineContext ctx = this.h;
        switch (mode) {
            case 0: {
                // Decodes the images into frames and encodes them as one animation.
                o7.s_2.O(result);
                le.k_2.d(ctx);
                // The Job may be absent from the context, so it can be null; the loop below checks
                // for that before using it.
                final kotlinx.coroutines.Job errorState = (kotlinx.coroutines.Job) ctx.get(kotlinx.coroutines.Job.Key);
                final Context context = this.context;
                final String tag3 = this.tag;
                try {
                    final ArrayList list = new ArrayList<>();
                    // width and height stay 0 until the first frame is accepted, then they fix the
                    // canvas size for every later frame.
                    int height = 0;
                    int skipped = 0;
                    int width = 0;
                    for (Object element : uriList) {
                        final Uri uri = (Uri) element;
                        if (errorState != null) {
                            we.z_2.l(errorState);
                        }
                        final FormattingChanged resolveInputFile = CreateToolActionsKt.resolveInputFile(context, uri, 0L, tag3, new ActiveCheckTask(errorState, 6), null, 36);
                        // In this mode, inputs that are too large or unreadable are only counted
                        // as skipped. Any other result that is not a SuccessResult throws.
                        if (resolveInputFile.equals(tooLarge) || resolveInputFile.equals(unreadable)) {
                            ++skipped;
                            continue;
                        }
                        if (!(resolveInputFile instanceof SuccessResult)) {
                            throw new b3.e_2(0);
                        }
                        final SuccessResult successResult = (SuccessResult) resolveInputFile;
                        final String displayName = successResult.displayName;
                        final File file = successResult.file;
                        // Because continue inside this try still runs the finally, the temporary
                        // copy is deleted on every path, including skips.
                        try {
                            // Images with an alpha channel are skipped and counted rather than
                            // converted.
                            if (BitmapUtils.hasAlpha(file)) {
                                ++skipped;
                                continue;
                            }
                            final Bitmap bitmap2 = BitmapUtils.loadBitmap(file, displayName, null, null, null, null, null, 252);
                            if (bitmap2 == null) {
                                ++skipped;
                                continue;
                            }
                            try {
                                // The first accepted frame sets the output size and replaces the
                                // result name with its display name.
                                if (list.isEmpty()) {
                                    width = bitmap2.getWidth();
                                    height = bitmap2.getHeight();
                                    resultName = displayName;
                                }
                                int size = list.size();
                                kotlin.text.Regex pattern = ScanLimits.PATTERN;
                                int frameCount = size + 1;
                                // At most 256 frames and 32,000,000 pixels over all frames.
                                final CreateFailure fatal;
                                // Casting to long avoids int overflow, since 256 × 4000 × 4000
                                // exceeds the int range. Example: with 1000×1000 frames, frame 32
                                // gives 32,000,000 and passes, but frame 33 gives 33,000,000 and
                                // throws GifBudgetExceeded.
                                if (frameCount <= 256 && (long) frameCount * width * height <= 32000000L) {
                                    fatal = null;
                                } else {
                                    fatal = new CreateFailure(OperationErrorCode.GifBudgetExceeded, 0L, 6);
                                }
                                if (fatal != null) {
                                    throw new OperationException(fatal);
                                }
                                // Each bitmap is rendered into a pixel array of the first frame's
                                // width and height, whatever its own size is.
                                final int[] renderImagePixels = BatchConvertKt.renderBitmapPixels(bitmap2.getWidth(), bitmap2.getHeight(), width, height, new DispatchLambda4(4, bitmap2));
                                list.add(new AnimationFrame(200, renderImagePixels));
                            } finally {
                                // The bitmap is recycled in a finally so it is freed even when the
                                // budget check throws.
                                if (!bitmap2.isRecycled()) {
                                    bitmap2.recycle();
                                }
                            }
                        } finally {
                            file.delete();
                        }
                    }
                    // Skips can leave too few frames. For example, three inputs with two skipped
                    // leave one frame, which fails with GifNeedsTwoDecoded.
                    if (list.size() < 2) {
                        ScanLimits.throwFailureWithSize(OperationErrorCode.GifNeedsTwoDecoded, 0L);
                        throw null;
                    }
                    final byte[] encodeAnimation = FileParsers.encodeAnimation(width, height, list, new Integer(0), new ActiveCheckTask(errorState, 7));
                    // 100663296 bytes is 96 × 1024 × 1024, and the same value is reported in the
                    // failure.
                    if (encodeAnimation.length > 100663296L) {
                        ScanLimits.throwFailureWithSize(OperationErrorCode.GifOutputTooLarge, 100663296L);
                        throw null;
                    }
                    // Carries the number of frames encoded, the number skipped, the first frame's
                    // name and the encoded bytes.
                    wrapFailure = new FormatResult(list.size(), skipped, resultName, encodeAnimation);
                } catch (final CancellationException ex) {
                    throw ex;
                } catch (final Exception ex) {
                    wrapFailure = o7.s_2.h(ex);
                }
                return ud.j_2.box(wrapFailure);
            }

            default: {
                // Merges all files with PdfBuilder; the temporary copies are deleted afterwards.
                o7.s_2.O(result);
                le.k_2.d(ctx);
                final kotlinx.coroutines.Job errorState2 = (kotlinx.coroutines.Job) ctx.get(kotlinx.coroutines.Job.Key);
                final Context context2 = this.context;
                final String tag2 = this.tag;
                try {
                    // Holds the temporary copies still to be deleted. Image copies leave it as
                    // soon as they are added, while PDF copies stay until the finally at the end.
                    final ArrayList<File> list3 = new ArrayList<File>();
                    final ActiveCheckTask activeCheckTask = new ActiveCheckTask(errorState2, 12);
                    try {
                        final PdfBuilder pdfBuilder = new PdfBuilder(CreateToolActionsKt.toolCacheDir(context2), "tool-" + tag2 + '-', activeCheckTask, null, 248);
                        Throwable cancellation = null;
                        try {
                            int index = 0;
                            for (Object element : uriList) {
                                final Uri uri2 = (Uri) element;
                                ++index;
                                activeCheckTask.isFinished();
                                final FormattingChanged resolveInputFile2 = CreateToolActionsKt.resolveInputFile(context2, uri2, 0L, tag2, activeCheckTask, null, 36);
                                // Unlike mode 0, a too-large or unreadable input aborts the whole
                                // merge. The too-large case reports 134217728 bytes, which is 128
                                // × 1024 × 1024.
                                if (!(resolveInputFile2 instanceof SuccessResult)) {
                                    if (resolveInputFile2.equals(tooLarge)) {
                                        ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, 134217728L);
                                        throw null;
                                    }
                                    if (resolveInputFile2.equals(unreadable)) {
                                        ScanLimits.throwFailureWithSize(OperationErrorCode.MergeUnreadable, 0L);
                                        throw null;
                                    }
                                    throw new b3.e_2(0);
                                }
                                final SuccessResult successResult2 = (SuccessResult) resolveInputFile2;
                                // index is incremented before this check, so 1 means the first
                                // input, whose name becomes the result name.
                                if (index == 1) {
                                    resultName = successResult2.displayName;
                                }
                                final File file2 = successResult2.file;
                                // The copy is recorded before its header is read, so it is still
                                // deleted if reading throws.
                                list3.add(file2);
                                final FileInputStream fileInputStream = new FileInputStream(file2);
                                // A file that starts with the PDF header is loaded as a document, any other as an image.
                                boolean startsWithBytes;
                                try {
                                    startsWithBytes = true;
                                    // Reading stops at the first byte that differs from pdfHeader;
                                    // only a full match marks the file as a PDF.
                                    for (byte expected : CreateToolActionsKt.pdfHeader) {
                                        if (fileInputStream.read() != expected) {
                                            startsWithBytes = false;
                                            break;
                                        }
                                    }
                                } catch (final Throwable t) {
                                    a.a_2.q(fileInputStream, t);
                                    throw t;
                                }
                                // The stream is closed before the file is handed to the builder.
                                fileInputStream.close();
                                if (startsWithBytes) {
                                    // A PDF copy is not deleted here; it stays listed and is
                                    // removed only after the builder has been finished in the
                                    // finally below.
                                    pdfBuilder.loadPdf(file2);
                                } else {
                                    // The image copy is deleted and taken off the list whether
                                    // addImageFile accepts it, rejects it or throws.
                                    try {
                                        if (!pdfBuilder.addImageFile(file2)) {
                                            ScanLimits.throwFailureWithSize(OperationErrorCode.MergeUnsupported, 0L);
                                            throw null;
                                        }
                                    } finally {
                                        file2.delete();
                                        list3.remove(o7.s_2.u(list3));
                                    }
                                }
                            }
                            // A null result from toBytes is reported as MergeUnsupported, the same
                            // code used for a rejected image.
                            final byte[] bytes = pdfBuilder.toBytes();
                            if (bytes == null) {
                                ScanLimits.throwFailureWithSize(OperationErrorCode.MergeUnsupported, 0L);
                                throw null;
                            }
                            wrapFailure = new kotlin.Pair(resultName, bytes);
                        } catch (final Throwable t2) {
                            cancellation = t2;
                            throw t2;
                        } finally {
                            ne.b_2.s(pdfBuilder, cancellation);
                        }
                    } finally {
                        // Runs on success and on failure alike, deleting the PDF copies that
                        // remain after the builder's own finally has run.
                        for (final File file : list3) {
                            file.delete();
                        }
                    }
                } catch (final CancellationException ex) {
                    // Rethrown for the same reason as in mode 0, so cancellation propagates and
                    // only other exceptions become the returned value.
                    throw ex;
                } catch (final Exception ex) {
                    wrapFailure = o7.s_2.h(ex);
                }
                return ud.j_2.box(wrapFailure);
            }
        }
    }
}
