/*
 * Runs one blocking task on a file inside a coroutine, with the task picked by the integer label
 * fixed when the instance is built. invoke makes a fresh copy through create, which keeps the file
 * and label and stores the scope argument, then runs invokeSuspend on that copy. invokeSuspend
 * dispatches on the label. Most branches call one reader or check on the file inside a try and
 * pass any caught Throwable to o7.s_2.h. A kotlin.Result.Failure outcome then becomes null,
 * Boolean.FALSE or Boolean.TRUE, while some branches return the value passed through ud.j_2.box
 * instead. Labels 8, 14 and 23 have paths where an exception is not absorbed by the branch and
 * leaves invokeSuspend.
 */
package app.viewer;

import app.document2.AdmissionDigests;
import app.document2.ContentSniffer;
import app.document2.FileDigestCache;
import app.document2.FileFormats;
import app.document2.FormatDetector;
import app.document2.PdfCatalogReader;
import app.document2.PdfDocumentLoader;
import app.document2.PdfPageParser;
import app.document2.VideoTranscoder;
import callbacks.FileCacheCallback;
import docx.model.RevisionProcessor;
import document.render.OdfDocument;
import errors.UnmatchedCaseException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import pptx.Presentation;
import pptx.PresentationReader;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

/* Runs one of several file operations, chosen by label; failures are turned into null, a fallback or a failure result. */
public final class FileOperation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The file every branch works on; create passes it unchanged into each copy it builds.
     */
    public final File file;
    /**
     * Set only by create from its first argument; each branch casts it to CoroutineScope, and
     * labels 14, 22 and 23 hand that scope to a FontMetrics.
     */
    public Object scope;
    /**
     * Selects the branch in both create and invokeSuspend; create keeps values 0 to 24 as they are
     * and turns any other value into 25, which takes the default branch.
     */
    public final int label;

    /**
     * Passes arity 2 to SuspendLambda, matching the two arguments that invoke receives.
     */
    public FileOperation2(File file, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.file = file;
    }

    /**
     * Casts the arguments to a scope and a continuation, builds a new instance through create
     * rather than running this one, and starts it with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FileOperation2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Every case builds the same kind of copy with its own label, so the copy runs the same branch
     * as this instance; the default case fixes the label at 25, so an out-of-range label still
     * reaches the default branch of invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 0);
                operation.scope = obj;
                return operation;
            }
            case 1: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 1);
                operation.scope = obj;
                return operation;
            }
            case 2: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 2);
                operation.scope = obj;
                return operation;
            }
            case 3: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 3);
                operation.scope = obj;
                return operation;
            }
            case 4: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 4);
                operation.scope = obj;
                return operation;
            }
            case 5: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 5);
                operation.scope = obj;
                return operation;
            }
            case 6: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 6);
                operation.scope = obj;
                return operation;
            }
            case 7: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 7);
                operation.scope = obj;
                return operation;
            }
            case 8: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 8);
                operation.scope = obj;
                return operation;
            }
            case 9: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 9);
                operation.scope = obj;
                return operation;
            }
            case 10: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 10);
                operation.scope = obj;
                return operation;
            }
            case 11: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 11);
                operation.scope = obj;
                return operation;
            }
            case 12: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 12);
                operation.scope = obj;
                return operation;
            }
            case 13: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 13);
                operation.scope = obj;
                return operation;
            }
            case 14: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 14);
                operation.scope = obj;
                return operation;
            }
            case 15: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 15);
                operation.scope = obj;
                return operation;
            }
            case 16: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 16);
                operation.scope = obj;
                return operation;
            }
            case 17: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 17);
                operation.scope = obj;
                return operation;
            }
            case 18: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 18);
                operation.scope = obj;
                return operation;
            }
            case 19: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 19);
                operation.scope = obj;
                return operation;
            }
            case 20: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 20);
                operation.scope = obj;
                return operation;
            }
            case 21: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 21);
                operation.scope = obj;
                return operation;
            }
            case 22: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 22);
                operation.scope = obj;
                return operation;
            }
            case 23: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 23);
                operation.scope = obj;
                return operation;
            }
            case 24: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 24);
                operation.scope = obj;
                return operation;
            }
            default: {
                FileOperation2 operation = new FileOperation2(this.file, continuation, 25);
                operation.scope = obj;
                return operation;
            }
        }
    }

    /**
     * Each branch first runs o7.s_2.O on the resume value and then finishes without suspending,
     * returning its value directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file = this.file;
                Object next;
                // A Throwable from parsing is caught and passed to o7.s_2.h, and a
                // kotlin.Result.Failure outcome is returned as null, so callers see null both for
                // a failed parse and for a parse that itself returned null.
                try {
                    next = AdmissionDigests.parseBoundedFile(file);
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 1: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file2 = this.file;
                Object next;
                try {
                    // Same pattern as label 0, with PDF loading as the call.
                    next = PdfDocumentLoader.load(file2);
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 2: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file3 = this.file;
                Object next = null;
                try {
                    o7.s_2.class.getClass();
                    le.k_2.g(file3, "file");
                    // Files the detector rejects are never read, which leaves next null.
                    if (FormatDetector.isSupported(file3)) {
                        kotlin.Pair pair;
                        try {
                            pair = FormatDetector.readXmpMetadata(file3);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            pair = null;
                        }
                        // A null pair, whether from a caught exception or from the reader, leaves
                        // next null.
                        if (pair != null) {
                            Object second = pair.getSecond();
                            // The metadata is only taken when the pair carries no error.
                            if (pair.getFirst() == null) {
                                next = second;
                            }
                        }
                    }
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                // Unlike most labels, failure is not mapped to null here; next, which may be null,
                // the metadata or the value from o7.s_2.h, goes through ud.j_2.box.
                return ud.j_2.box(next);
            }
            case 3: {
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file4 = this.file;
                Object next;
                try {
                    // The video info or the failure value goes through ud.j_2.box, with no mapping
                    // of failure to null.
                    next = VideoTranscoder.readVideoInfo(file4);
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return ud.j_2.box(next);
            }
            case 4: {
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file5 = this.file;
                Object next;
                try {
                    // Labels 4, 5 and 6 run the same read and the same null fallback.
                    next = ChartDialogs.readPresentationBytes(file5);
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 5: {
                CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file6 = this.file;
                Object next;
                try {
                    // Same read and fallback as label 4.
                    next = ChartDialogs.readPresentationBytes(file6);
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 6: {
                CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file7 = this.file;
                Object next;
                try {
                    // Same read and fallback as label 4.
                    next = ChartDialogs.readPresentationBytes(file7);
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 7: {
                CoroutineScope coroutineScope8 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file8 = this.file;
                Object next;
                try {
                    // The file cache is opened with a FileCacheCallback built from 10; a failure
                    // becomes null.
                    next = AppUtils.openFileCache(file8, new FileCacheCallback(10));
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 8: {
                CoroutineScope coroutineScope9 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                // The bound depends on the heap limit the runtime reports, so it varies between
                // processes; for a 256 MiB heap the eighth is 32 MiB before o7.t_2.v is applied
                // with the other two values.
                long jMaxMemory = Runtime.getRuntime().maxMemory();
                File file9 = this.file;
                le.k_2.g(file9, "file");
                // Read limit: an eighth of the heap, kept between 4 MiB and 16 MiB.
                FileReadResult readFileBounded = BitmapProcessor.readFileBounded(o7.t_2.v(jMaxMemory / 8L, 4194304L, 16777216L), file9);
                Object next;
                // Only a successful bounded read builds the document; its data goes to OdfDocument
                // together with the listed name, prefix and suffix, and a failure in the
                // constructor is caught.
                if (readFileBounded instanceof FileReadSuccess) {
                    try {
                        next = new OdfDocument("ODF", "ufo-odf-session-", ".odt", ((FileReadSuccess) readFileBounded).data);
                    } catch (Throwable th) {
                        next = o7.s_2.h(th);
                    }
                } else if (readFileBounded.equals(FileReadTooLarge.INSTANCE)) {
                    next = o7.s_2.h(new FileReadException(0));
                } else {
                    // Any other FileReadResult throws UnmatchedCaseException, which is outside
                    // every try here and so leaves invokeSuspend.
                    if (!readFileBounded.equals(FileReadFailed.INSTANCE)) {
                        throw new UnmatchedCaseException(0);
                    }
                    next = o7.s_2.h(new FileReadException(0));
                }
                return ud.j_2.box(next);
            }
            case 9: {
                CoroutineScope coroutineScope10 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file10 = this.file;
                Object objWrapFailure2;
                try {
                    // A failed check returns Boolean.FALSE, so a file that cannot be read counts
                    // as having no revisions; labels 10 and 12 repeat this exactly.
                    objWrapFailure2 = RevisionProcessor.hasRevisions(file10);
                } catch (Throwable th10) {
                    objWrapFailure2 = o7.s_2.h(th10);
                }
                return objWrapFailure2 instanceof kotlin.Result.Failure ? Boolean.FALSE : objWrapFailure2;
            }
            case 10: {
                CoroutineScope coroutineScope11 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file11 = this.file;
                Object objWrapFailure3;
                try {
                    objWrapFailure3 = RevisionProcessor.hasRevisions(file11);
                } catch (Throwable th11) {
                    objWrapFailure3 = o7.s_2.h(th11);
                }
                return objWrapFailure3 instanceof kotlin.Result.Failure ? Boolean.FALSE : objWrapFailure3;
            }
            case 11: {
                CoroutineScope coroutineScope12 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file12 = this.file;
                Object next;
                try {
                    le.k_2.g(file12, "file");
                    // Opening sits only in the outer try, so an open failure skips the reader
                    // handling below and becomes null.
                    OpcPackageReader reader = FileOpener.open(14, file12, null, null);
                    Presentation presentation;
                    // ne.b_2.s receives the reader on both paths: with the thrown Throwable before
                    // it is rethrown to the outer catch, or with null after a successful read.
                    try {
                        presentation = PresentationReader.readPresentation(reader);
                    } catch (Throwable th14) {
                        try {
                            throw th14;
                        } finally {
                            ne.b_2.s(reader, th14);
                        }
                    }
                    ne.b_2.s(reader, null);
                    // Only the presentation's data field is returned, and null on any failure.
                    next = presentation.data;
                } catch (Throwable th) {
                    next = o7.s_2.h(th);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 12: {
                CoroutineScope coroutineScope13 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file13 = this.file;
                Object objWrapFailure4;
                try {
                    objWrapFailure4 = RevisionProcessor.hasRevisions(file13);
                } catch (Throwable th18) {
                    objWrapFailure4 = o7.s_2.h(th18);
                }
                return objWrapFailure4 instanceof kotlin.Result.Failure ? Boolean.FALSE : objWrapFailure4;
            }
            case 13: {
                CoroutineScope coroutineScope14 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file14 = this.file;
                Object next;
                try {
                    // The file is read through FileFormats.readFileBounded with 25165824 and 0; a
                    // null result skips page parsing entirely.
                    byte[] bArrReadFileBounded = FileFormats.readFileBounded(file14, 25165824L, 0L);
                    next = bArrReadFileBounded != null ? PdfPageParser.readPageMatrices(bArrReadFileBounded) : null;
                } catch (Throwable th19) {
                    next = o7.s_2.h(th19);
                }
                // A null read, a null parse result and a failure all collapse to null here, and
                // each of those returns vd.v_2.g instead.
                List list = (List) (next instanceof kotlin.Result.Failure ? null : next);
                return list == null ? vd.v_2.g : list;
            }
            case 14: {
                CoroutineScope coroutineScope15 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file15 = this.file;
                // The FontMetrics built from this branch's scope and 5 is handed to the checksum
                // cache.
                FontMetrics fontMetrics = new FontMetrics(coroutineScope15, 5);
                le.k_2.g(file15, "file");
                Object value;
                try {
                    // Only field c of the cached checksums is kept.
                    value = FileDigestCache.cachedChecksums(file15, fontMetrics).c;
                } catch (Throwable th) {
                    value = o7.s_2.h(th);
                }
                // A CancellationException found through ud.j_2.a is rethrown instead of becoming
                // null, so cancellation still leaves the coroutine; other failures return null.
                Throwable exception = ud.j_2.a(value);
                if (exception != null && exception instanceof CancellationException) {
                    throw (CancellationException) exception;
                }
                return (String) (value instanceof kotlin.Result.Failure ? null : value);
            }
            case 15: {
                CoroutineScope coroutineScope16 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file16 = this.file;
                Object landscape;
                try {
                    // The handle is created inside the outer try, so a failure to open it is also
                    // caught.
                    PdfHandle pdfHandle = new PdfHandle(file16);
                    boolean empty;
                    try {
                        // A page count of 0 or less marks the file empty: 0 pages gives true, 3
                        // pages gives false.
                        empty = pdfHandle.pageCount <= 0;
                    } catch (Throwable th20) {
                        // When reading the count fails, a.a_2.q receives the handle and the
                        // Throwable before the rethrow; on success the handle is closed directly.
                        try {
                            throw th20;
                        } finally {
                            a.a_2.q(pdfHandle, th20);
                        }
                    }
                    pdfHandle.close();
                    landscape = empty;
                } catch (Throwable th21) {
                    landscape = o7.s_2.h(th21);
                }
                // A failure returns Boolean.TRUE, so a PDF that cannot be opened or counted is
                // treated as empty.
                Boolean bool = Boolean.TRUE;
                return landscape instanceof kotlin.Result.Failure ? bool : landscape;
            }
            case 16: {
                CoroutineScope coroutineScope17 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file17 = this.file;
                Object next;
                try {
                    // File.delete reports false instead of throwing when nothing was deleted; the
                    // boolean or any failure value goes through ud.j_2.box, and label 21 is
                    // identical.
                    next = Boolean.valueOf(file17.delete());
                } catch (Throwable th22) {
                    next = o7.s_2.h(th22);
                }
                return ud.j_2.box(next);
            }
            case 17: {
                CoroutineScope coroutineScope18 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file18 = this.file;
                Object next;
                try {
                    // Labels 17, 18 and 19 run the same read and return null on failure.
                    next = DrawingDialogsKt.readPresentationBytes(file18);
                } catch (Throwable th23) {
                    next = o7.s_2.h(th23);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 18: {
                CoroutineScope coroutineScope19 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file19 = this.file;
                Object next;
                try {
                    next = DrawingDialogsKt.readPresentationBytes(file19);
                } catch (Throwable th24) {
                    next = o7.s_2.h(th24);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 19: {
                CoroutineScope coroutineScope20 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file20 = this.file;
                Object next;
                try {
                    next = DrawingDialogsKt.readPresentationBytes(file20);
                } catch (Throwable th25) {
                    next = o7.s_2.h(th25);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 20: {
                CoroutineScope coroutineScope21 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file21 = this.file;
                Object next;
                try {
                    // A failure in either reading the text or sniffing it gives null.
                    next = ContentSniffer.detect(AppUtils.readTextFile(file21));
                } catch (Throwable th26) {
                    next = o7.s_2.h(th26);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 21: {
                CoroutineScope coroutineScope22 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file22 = this.file;
                Object next;
                try {
                    next = Boolean.valueOf(file22.delete());
                } catch (Throwable th27) {
                    next = o7.s_2.h(th27);
                }
                return ud.j_2.box(next);
            }
            case 22: {
                CoroutineScope coroutineScope23 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file23 = this.file;
                Object next;
                try {
                    // Unlike label 14, the whole checksum result is returned and no
                    // CancellationException is singled out; every failure becomes null.
                    next = FileDigestCache.cachedChecksums(file23, new FontMetrics(coroutineScope23, 13));
                } catch (Throwable th28) {
                    next = o7.s_2.h(th28);
                }
                return next instanceof kotlin.Result.Failure ? null : next;
            }
            case 23: {
                CoroutineScope coroutineScope24 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                PdfCatalogReader pdfCatalogReader = PdfCatalogReader.INSTANCE;
                File file24 = this.file;
                FontMetrics fontMetrics2 = new FontMetrics(coroutineScope24, 14);
                le.k_2.g(file24, "file");
                // No try surrounds this call, so any exception from extracting metadata leaves
                // invokeSuspend, and its result is returned as it is.
                return pdfCatalogReader.extractMetadata(file24, fontMetrics2);
            }
            case 24: {
                CoroutineScope coroutineScope25 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file25 = this.file;
                Object objWrapFailure;
                try {
                    // The alpha and animation checks are independent: a failure in one becomes
                    // Boolean.FALSE for that half only, and the other check still runs.
                    objWrapFailure = BitmapUtils.hasAlpha(file25);
                } catch (Throwable th29) {
                    objWrapFailure = o7.s_2.h(th29);
                }
                Boolean bool2 = Boolean.FALSE;
                Boolean boolBoxBoolean = (Boolean) (objWrapFailure instanceof kotlin.Result.Failure ? bool2 : objWrapFailure);
                Object objWrapFailure2;
                try {
                    objWrapFailure2 = GifInspector.isAnimatable(file25);
                } catch (Throwable th30) {
                    objWrapFailure2 = o7.s_2.h(th30);
                }
                Boolean bool4 = Boolean.FALSE;
                Boolean animatable = (Boolean) (objWrapFailure2 instanceof kotlin.Result.Failure ? bool4 : objWrapFailure2);
                // First is the alpha result, second the animation result.
                return new kotlin.Pair(boolBoxBoolean, animatable);
            }
            default: {
                // Same as label 24; reached for label 25 and for any other value outside 0 to 24.
                CoroutineScope coroutineScope26 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                File file26 = this.file;
                Object objWrapFailure;
                try {
                    objWrapFailure = BitmapUtils.hasAlpha(file26);
                } catch (Throwable th31) {
                    objWrapFailure = o7.s_2.h(th31);
                }
                Boolean bool3 = Boolean.FALSE;
                Boolean boolBoxBoolean2 = (Boolean) (objWrapFailure instanceof kotlin.Result.Failure ? bool3 : objWrapFailure);
                Object objWrapFailure2;
                try {
                    objWrapFailure2 = GifInspector.isAnimatable(file26);
                } catch (Throwable th32) {
                    objWrapFailure2 = o7.s_2.h(th32);
                }
                Boolean bool5 = Boolean.FALSE;
                Boolean animatable2 = (Boolean) (objWrapFailure2 instanceof kotlin.Result.Failure ? bool5 : objWrapFailure2);
                return new kotlin.Pair(boolBoxBoolean2, animatable2);
            }
        }
    }
}
