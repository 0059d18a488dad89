/*
 * Runs one of three batch jobs over a list of content URIs as a Kotlin suspend lambda, chosen by
 * caseId: case 0 builds an animated GIF from images, case 1 turns images into one PDF, and any
 * other value merges PDFs and images into one PDF. invoke goes through create to get a fresh
 * instance with the same captured name, URIs, context, tool name and caseId, then runs
 * invokeSuspend on it. Each case walks the URIs in order and grows a single output under
 * ToolLimits size checks. Temp files are deleted per item, cancellation is rethrown, and any other
 * exception becomes the returned value.
 */
package app.batch;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import common.PixelSource;
import app.document3.GifEncoder;
import documents.GifFrame;
import documents.ImagePdf;
import documents.PdfMerger;
import imaging.ImageFiles;
import storage.UriFiles;

/**
 * Holds the captured arguments of one coroutine body; invoke receives the CoroutineScope and
 * Continuation, and its Object result is whatever invokeSuspend returns.
 */
public final class ImageMergeTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the job in invokeSuspend: 0 for GIF, 1 for images to PDF, anything else for the
     * mixed merge.
     */
    public final int caseId;
    /**
     * Fallback output name; each case replaces its local copy with the file name of the first
     * accepted item, so it is returned unchanged only when nothing replaces it.
     */
    public final String $name;
    /**
     * Content URIs handled in iteration order, which becomes the frame order or page order of the
     * output.
     */
    public final List $uris;
    public final Context $context;
    /**
     * Passed to UriFiles when staging inputs and, in the merge case, built into temp file prefixes
     * of the form tool-<toolName>-merge-image-.
     */
    public final String $toolName;

    public ImageMergeTask(String str, List list, Context context, String str2, kotlin.coroutines.Continuation continuation, int caseId) {
        // The 2 is the lambda's arity, matching the scope and continuation arguments that invoke
        // takes.
        super(2, continuation);
        this.caseId = caseId;
        this.$name = str;
        this.$uris = list;
        this.$context = context;
        this.$toolName = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // All three branches are identical, so caseId does not change what invoke does; the copy
        // from create, not this instance, runs the body.
        switch (i) {
            case 0:
                return ((ImageMergeTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((ImageMergeTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((ImageMergeTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new ImageMergeTask(this.$name, this.$uris, this.$context, this.$toolName, continuation, 0);
            case 1:
                return new ImageMergeTask(this.$name, this.$uris, this.$context, this.$toolName, continuation, 1);
            default:
                // Copies every captured field with the new continuation; a caseId other than 0 or
                // 1 becomes 2, which invokeSuspend still sends to the default merge branch.
                return new ImageMergeTask(this.$name, this.$uris, this.$context, this.$toolName, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseId = this.caseId;
        CopyRejected rejected = CopyRejected.INSTANCE;
        CopyFailed failed = CopyFailed.INSTANCE;
        // MergeTooLarge is shared by cases 1 and 2 for their running-size checks.
        ToolError tooLarge = ToolError.MergeTooLarge;
        List uris = this.$uris;
        String name = this.$name;
        kotlin.coroutines.CoroutineContext coroutineContext = this.i;
        switch (caseId) {
            case 0: {
                // Decodes every image into a frame and encodes the frames as a GIF.
                w7.u_2.u0(obj);
                // The Job may be null when the context has none; each direct use below is guarded,
                // and ProgressCallback receives it as is.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                Context context = this.$context;
                String toolName = this.$toolName;
                Object result;
                try {
                    ArrayList frames = new ArrayList();
                    Iterator iterator = uris.iterator();
                    int width = 0;
                    int height = 0;
                    int skipped = 0;
                    while (iterator.hasNext()) {
                        Uri uri = (Uri) iterator.next();
                        if (job != null) {
                            // Runs once per URI before any copying starts, and only when a job
                            // exists.
                            ke.a0_2.l(job);
                        }
                        // The constant limit and the progress callback are passed straight through
                        // to the copy.
                        CopyResult copy = UriFiles.copyToTemp(context, uri, 134217728L, toolName, new ProgressCallback(job, 1));
                        // A failed or rejected copy is counted as skipped instead of ending the
                        // job, so one bad input does not stop the GIF.
                        if (copy.equals(failed) || copy.equals(rejected)) {
                            skipped++;
                            continue;
                        }
                        // Any result that is neither sentinel nor a CopiedFile throws, and the
                        // outer catch turns that into the returned value.
                        if (!(copy instanceof CopiedFile)) {
                            throw new b3.e_2(0);
                        }
                        CopiedFile copied = (CopiedFile) copy;
                        String fileName = copied.name;
                        File file = copied.file;
                        // This finally also runs on each continue below, so the temp file is
                        // removed for skipped images too.
                        try {
                            if (ImageFiles.isUnsupported(file)) {
                                skipped++;
                                continue;
                            }
                            Bitmap bitmap = ImageFiles.decodeBitmap(file, fileName, null, null, null, null, null, 252);
                            // A null bitmap means the file could not be decoded, and the image is
                            // skipped.
                            if (bitmap == null) {
                                skipped++;
                                continue;
                            }
                            try {
                                // The first decoded image sets the frame size and the output name.
                                if (frames.isEmpty()) {
                                    width = bitmap.getWidth();
                                    height = bitmap.getHeight();
                                    name = fileName;
                                }
                                int size = frames.size();
                                kotlin.text.Regex pattern = ToolLimits.pattern;
                                int frameCount = size + 1;
                                ToolFailure failure;
                                // frameCount counts the frame about to be added; the cast to long
                                // applies before multiplying, so the product cannot overflow int.
                                // With 1000 by 1000 frames, frame 32 gives 32,000,000 and passes
                                // while frame 33 gives 33,000,000 and fails; more than 256 frames
                                // never pass.
                                if (frameCount <= 256 && (long) frameCount * width * height <= 32000000L) {
                                    failure = null;
                                } else {
                                    failure = new ToolFailure(ToolError.GifBudgetExceeded, 0L);
                                }
                                if (failure != null) {
                                    throw new ToolException(failure);
                                }
                                // Each bitmap is scaled to the first frame's width and height, so
                                // all frames share one size.
                                int[] pixels = FrameScaler.scale(bitmap.getWidth(), bitmap.getHeight(), width, height,
                                        new PixelSource(1, bitmap));
                                // Every frame gets the same 200 value.
                                frames.add(new GifFrame(200, pixels));
                            } finally {
                                // The bitmap is recycled whether or not the frame was added,
                                // including when the budget check throws.
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                        } finally {
                            file.delete();
                        }
                    }
                    // Skipped inputs do not count; at least two decoded frames are needed.
                    if (frames.size() < 2) {
                        ToolLimits.fail(ToolError.GifNeedsTwoDecoded, 0L);
                        throw null;
                    }
                    byte[] gif = GifEncoder.encode(width, height, frames, new Integer(0), new ProgressCallback(job, 2));
                    // Checked after encoding, so an oversize GIF is fully built before it is
                    // rejected.
                    if (gif.length > 100663296L) {
                        ToolLimits.fail(ToolError.GifOutputTooLarge, 100663296L);
                        throw null;
                    }
                    // Reports accepted frames, skipped inputs, the first frame's file name and the
                    // GIF bytes.
                    result = new GifResult(frames.size(), skipped, name, gif);
                } catch (CancellationException e) {
                    // Cancellation is rethrown so the coroutine stops; the generic catch below
                    // would otherwise absorb it.
                    throw e;
                } catch (Exception e) {
                    // Any other exception, including the ToolException from the budget check,
                    // becomes the returned value instead of propagating.
                    result = w7.u_2.H(e);
                }
                return kd.j_2.box(result);
            }
            case 1: {
                // Converts every image into PDF pages and joins them into one document.
                w7.u_2.u0(obj);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                Context context = this.$context;
                String toolName = this.$toolName;
                // Reported for a failed merge, for output over the fixed cap and when nothing was
                // converted.
                ToolError pdfFailed = ToolError.ImagesToPdfFailed;
                Object result;
                try {
                    Iterator iterator = uris.iterator();
                    byte[] pdf = null;
                    int skipped = 0;
                    int pages = 0;
                    while (iterator.hasNext()) {
                        Uri uri = (Uri) iterator.next();
                        if (job != null) {
                            ke.a0_2.l(job);
                        }
                        CopyResult copy = UriFiles.copyToTemp(context, uri, 134217728L, toolName, new ProgressCallback(job, 3));
                        // Failed or rejected copies only bump skipped, as in the GIF case.
                        if (!copy.equals(failed) && !copy.equals(rejected)) {
                            if (!(copy instanceof CopiedFile)) {
                                throw new b3.e_2(0);
                            }
                            String fileName = ((CopiedFile) copy).name;
                            File file = ((CopiedFile) copy).file;
                            try {
                                // A null page means the image could not be converted; it is
                                // skipped, and the finally still deletes the file.
                                byte[] page = ImagePdf.toPdf(file);
                                if (page == null) {
                                    skipped++;
                                } else {
                                    long currentLength;
                                    if (pdf != null) {
                                        currentLength = pdf.length;
                                    } else {
                                        currentLength = 0L;
                                    }
                                    // Before the first page the current length is 0; a page that
                                    // ToolLimits.fits rejects ends the job before any merge is
                                    // tried.
                                    if (!ToolLimits.fits(currentLength, page.length, ToolLimits.maxBytes())) {
                                        ToolLimits.fail(tooLarge, ToolLimits.maxBytes());
                                        throw null;
                                    }
                                    // The first converted page becomes the document as is, and
                                    // later pages are appended to it in URI order.
                                    if (pdf == null) {
                                        pdf = page;
                                    } else {
                                        pdf = PdfMerger.INSTANCE.merge(pdf, page);
                                        if (pdf == null) {
                                            ToolLimits.fail(pdfFailed, 0L);
                                            throw null;
                                        }
                                    }
                                    // Exceeding this fixed cap reports ImagesToPdfFailed, not
                                    // MergeTooLarge.
                                    if (pdf.length > 100663296L) {
                                        ToolLimits.fail(pdfFailed, 0L);
                                        throw null;
                                    }
                                    // The name comes from the first converted image, not the first
                                    // URI, since skipped inputs never get here.
                                    if (pages == 0) {
                                        name = fileName;
                                    }
                                    pages++;
                                }
                            } finally {
                                file.delete();
                            }
                        } else {
                            skipped++;
                        }
                    }
                    // Reached by an empty URI list or by a list where every item was skipped.
                    if (pdf == null) {
                        ToolLimits.fail(pdfFailed, 0L);
                        throw null;
                    }
                    // pages counts converted images; skipped counts failed copies and
                    // unconvertible images.
                    result = new PdfResult(pages, skipped, name, pdf);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    result = w7.u_2.H(e);
                }
                return kd.j_2.box(result);
            }
            default: {
                // Merges PDFs and images (converted to PDF first) into one document.
                w7.u_2.u0(obj);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                Context context = this.$context;
                String toolName = this.$toolName;
                ToolError unsupported = ToolError.MergeUnsupported;
                Object result;
                try {
                    Iterator iterator = uris.iterator();
                    byte[] merged = null;
                    int count = 0;
                    // Raw bytes read so far across all inputs, counted before any image is
                    // converted.
                    long totalRead = 0L;
                    while (iterator.hasNext()) {
                        Uri uri = (Uri) iterator.next();
                        if (job != null) {
                            ke.a0_2.l(job);
                        }
                        // Each read is limited to what remains of maxBytes, so the raw inputs
                        // together stay within it; with a 100-byte maximum and 70 bytes already
                        // read, the next read gets 30.
                        ReadResult read = UriFiles.read(context, uri, ToolLimits.maxBytes() - totalRead, new ProgressCallback(job, 6));
                        // Here a read problem ends the whole merge instead of being skipped as in
                        // the other cases.
                        if (!(read instanceof ReadBytes)) {
                            if (read.equals(ReadTooLarge.INSTANCE)) {
                                ToolLimits.fail(tooLarge, ToolLimits.maxBytes());
                                throw null;
                            }
                            if (read.equals(ReadUnreadable.INSTANCE)) {
                                ToolLimits.fail(ToolError.MergeUnreadable, 0L);
                                throw null;
                            }
                            throw new b3.e_2(0);
                        }
                        ReadBytes readBytes = (ReadBytes) read;
                        String fileName = readBytes.name;
                        byte[] bytes = readBytes.bytes;
                        totalRead += (long) bytes.length;
                        byte[] header = ld.o_2.Q1(ld.m_2.h1(5, bytes));
                        byte[] pdfMagic = "%PDF-".getBytes(ie.a_2.a);
                        // An input counts as a PDF only if its leading bytes match "%PDF-"; its
                        // file name plays no part in that choice.
                        boolean isPdf = Arrays.equals(header, pdfMagic);
                        if (!isPdf) {
                            // Not a PDF: write the image to a temp file and convert it.
                            String prefix = "tool-" + toolName + "-merge-image-";
                            String extension = ie.m_2.X1(fileName, '.', "img");
                            StringBuilder builder = new StringBuilder();
                            int length = extension.length();
                            // Only letters and digits are kept before the suffix is built, so an
                            // extension such as "jp-g" becomes "jpg".
                            for (int index = 0; index < length; index++) {
                                char charAt = extension.charAt(index);
                                if (Character.isLetterOrDigit(charAt)) {
                                    builder.append(charAt);
                                }
                            }
                            // The temp file is created in the directory UriFiles returns for this
                            // context.
                            File file = File.createTempFile(prefix, "." + ie.m_2.h2(12, builder.toString()),
                                    UriFiles.tempDir(context));
                            try {
                                wd.j_2.Y0(file, bytes);
                                // bytes is replaced by the converted PDF, so the steps below see
                                // only PDF data.
                                bytes = ImagePdf.toPdf(file);
                                if (bytes == null) {
                                    ToolLimits.fail(unsupported, 0L);
                                    throw null;
                                }
                            } finally {
                                // The temp file is removed whether conversion succeeded or not.
                                file.delete();
                            }
                        }
                        // This check uses the converted size, which may differ from the raw size
                        // added to totalRead.
                        if (!ToolLimits.fits(merged != null ? merged.length : 0L, bytes.length, ToolLimits.maxBytes())) {
                            ToolLimits.fail(tooLarge, ToolLimits.maxBytes());
                            throw null;
                        }
                        // The first input becomes the document and gives the output its name;
                        // count counts merged inputs, since nothing is skipped in this case.
                        if (count == 0) {
                            merged = bytes;
                            name = fileName;
                        } else {
                            PdfMerger merger = PdfMerger.INSTANCE;
                            ae.l_2.d(merged);
                            merged = merger.merge(merged, bytes);
                            // A null merge result is reported as MergeUnsupported.
                            if (merged == null) {
                                ToolLimits.fail(unsupported, 0L);
                                throw null;
                            }
                        }
                        // Merging can produce more bytes than the pre-check allowed for, so the
                        // result is checked against maxBytes again.
                        if (merged.length > ToolLimits.maxBytes()) {
                            ToolLimits.fail(tooLarge, ToolLimits.maxBytes());
                            throw null;
                        }
                        count++;
                    }
                    ae.l_2.d(merged);
                    // Unlike the other cases, the result carries only the name and bytes, with no
                    // counts.
                    result = new kotlin.Pair(name, merged);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    result = w7.u_2.H(e);
                }
                return kd.j_2.box(result);
            }
        }
    }
}
