/*
 * Runs one blocking operation on a file inside a coroutine, with an integer state choosing the
 * operation: it calls helpers named for checksums, images, archives, EPUB metadata, Word and
 * OpenDocument drafts, tracked changes, OOXML packages, PDF and content sniffing, or it deletes
 * the file. A caller reaches the work through invoke, which asks create for a fresh instance
 * carrying the same state and file plus the given scope, then calls invokeSuspend on that copy.
 * invokeSuspend switches on state, and each branch first passes the incoming result to w7.u_2.u0.
 * It then runs its operation inside try/catch and stores whatever w7.u_2.H returns for a caught
 * Throwable. Most branches replace a kotlin.Result.Failure with a fixed fallback (false, true,
 * null or ld.v_2.h), while the rest hand the captured value to kd.j_2.box unchanged. No branch
 * passes a continuation onward, so each call of invokeSuspend runs its operation to the end before
 * returning.
 */
package app.support;

import app.batch.DefaultValueProvider;
import app.docx.DocxEditSession;
import app.docx.OpenDocumentEditor;
import app.document3.DocumentVersionCache;
import app.document3.EpubMetadataEditor;
import app.document3.FileChecksums;
import app.document3.FileMetadata;
import app.document3.FileTypeDetector2;
import app.document3.ArchiveTextUtil;
import app.document3.VideoUtilsKt;
import app.document3.ContentSniffer;
import app.document3.PdfSyntax;
import app.document3.FileBytes;
import app.encoding.CharsetDetector;
import app.ui5.ActionRunner;
import app.viewer4.BooleanUtils;
import app.viewer4.ImageUtils;
import app.viewer4.EditorDialogs;
import app.viewer4.PdfHandle;
import app.viewer4.WordDraftLoader;
import app.viewer4.Marker;
import app.viewer4.ReadyBytesState;
import app.viewer4.ErrorResult;
import app.viewer4.MissingResult;
import app.viewer4.DocumentViewerKt;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.BitmapUtils;
import database.IllegalStateFailure;
import docx.TrackedChanges;
import docx.Closeables;
import ooxml.PackageOpener;
import ooxml.OoxmlPackage;
import pptx.MainPartResult;
import pptx.MainPartLocator;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Suspend lambda that runs one file operation on {@link #file}, chosen by
 * {@link #state}. Failures are either returned as a result or replaced by a
 * default value.
 */
public final class FileOperationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only through r. Every branch of t casts it to kotlinx.coroutines.CoroutineScope.
     */
    public Object scope;
    /**
     * Selects the branch in invoke, create and invokeSuspend: values 0 to 26 each have their own
     * case, and any other value falls to the default arms. Being final, it cannot change between
     * create and invokeSuspend, so a copy runs the branch its source was built with.
     */
    public final int state;
    /**
     * The single file every branch works on. create passes the same reference to each copy, and
     * case 22 and the default branch delete it.
     */
    public final java.io.File file;
    /**
     * Builds an instance for one operation with scope left null. Only the copies made by create
     * carry a scope, and cases 1 and 20 hand that scope to ActionRunner, so an instance built here
     * should be run through invoke rather than by calling invokeSuspend directly.
     */
    public FileOperationCoroutine(int state, java.io.File file, kotlin.coroutines.Continuation completion) {
        // The arity 2 matches Function2: a receiver plus the completion continuation, which is
        // what SuspendLambda is told to expect.
        super(2, completion);
        this.state = state;
        this.file = file;
    }
    /**
     * Every case does the same thing: it casts the receiver to CoroutineScope and the second
     * argument to Continuation, creates a fresh copy through create and runs invokeSuspend on it
     * with kd.o_2.a as the initial result. A receiver that is not a CoroutineScope fails with
     * ClassCastException before any file work starts. Adding a state needs no change here, because
     * the default arm behaves the same as every case.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (state) {
            case 0 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 1 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 2 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 3 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 4 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 5 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 6 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 7 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 8 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 9 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 10 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 11 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 12 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 13 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 14 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 15 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 16 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 17 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 18 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 19 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 20 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 21 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 22 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 23 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 24 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 25 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            case 26 -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
            default -> { return ((FileOperationCoroutine) create(((kotlinx.coroutines.CoroutineScope) receiver), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kd.o_2.a); }
        }
    }
    /**
     * Returns a new instance instead of reusing this one, so the instance that is invoked and the
     * one that runs never share a scope. Each case copies state and file and stores value as scope
     * without checking its type. Trace: state 5 gives a copy with state 5, while state 40 lands in
     * the default arm and gives a copy with state 27.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (state) {
            case 0 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(0, file, completion);
                // value is stored as-is. The cast to CoroutineScope happens later in
                // invokeSuspend, so a wrong type surfaces there when create is called directly.
                copy.scope = value;
                return copy;
            }
            case 1 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(1, file, completion);
                copy.scope = value;
                return copy;
            }
            case 2 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(2, file, completion);
                copy.scope = value;
                return copy;
            }
            case 3 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(3, file, completion);
                copy.scope = value;
                return copy;
            }
            case 4 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(4, file, completion);
                copy.scope = value;
                return copy;
            }
            case 5 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(5, file, completion);
                copy.scope = value;
                return copy;
            }
            case 6 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(6, file, completion);
                copy.scope = value;
                return copy;
            }
            case 7 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(7, file, completion);
                copy.scope = value;
                return copy;
            }
            case 8 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(8, file, completion);
                copy.scope = value;
                return copy;
            }
            case 9 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(9, file, completion);
                copy.scope = value;
                return copy;
            }
            case 10 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(10, file, completion);
                copy.scope = value;
                return copy;
            }
            case 11 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(11, file, completion);
                copy.scope = value;
                return copy;
            }
            case 12 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(12, file, completion);
                copy.scope = value;
                return copy;
            }
            case 13 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(13, file, completion);
                copy.scope = value;
                return copy;
            }
            case 14 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(14, file, completion);
                copy.scope = value;
                return copy;
            }
            case 15 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(15, file, completion);
                copy.scope = value;
                return copy;
            }
            case 16 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(16, file, completion);
                copy.scope = value;
                return copy;
            }
            case 17 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(17, file, completion);
                copy.scope = value;
                return copy;
            }
            case 18 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(18, file, completion);
                copy.scope = value;
                return copy;
            }
            case 19 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(19, file, completion);
                copy.scope = value;
                return copy;
            }
            case 20 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(20, file, completion);
                copy.scope = value;
                return copy;
            }
            case 21 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(21, file, completion);
                copy.scope = value;
                return copy;
            }
            case 22 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(22, file, completion);
                copy.scope = value;
                return copy;
            }
            case 23 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(23, file, completion);
                copy.scope = value;
                return copy;
            }
            case 24 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(24, file, completion);
                copy.scope = value;
                return copy;
            }
            case 25 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(25, file, completion);
                copy.scope = value;
                return copy;
            }
            case 26 -> {
                FileOperationCoroutine copy = new FileOperationCoroutine(26, file, completion);
                copy.scope = value;
                return copy;
            }
            default -> {
                // Any state outside 0 to 26 becomes 27 in the copy. 27 has no case of its own in
                // invokeSuspend either, so the copy still reaches the default branch, the file
                // delete.
                FileOperationCoroutine copy = new FileOperationCoroutine(27, file, completion);
                copy.scope = value;
                return copy;
            }
        }
    }
    /**
     * Dispatches on state to one operation and returns its outcome directly; nothing is stored
     * back on the instance. Fallbacks differ by branch, so callers must know which state they
     * built. Some branches yield false or true on failure, some yield null, and case 19 yields
     * ld.v_2.h. Cases 6, 8, 9, 14 and 22 and the default return what kd.j_2.box gives for the
     * captured value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            // The result is true only when awaitNoWaiters allows the check and the directory from
            // getVersionsDir is absent by the end. Any thrown Throwable becomes false at the
            // return.
            case 0 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    boolean itx;
                    // Holding DocumentVersionCache.lock keeps the waiter check, the call on the
                    // directory and the final absence test in one block. Another holder of the
                    // same lock cannot act on the directory between them.
                    synchronized (DocumentVersionCache.lock) {
                        // When awaitNoWaiters returns false, the directory is left untouched and
                        // the branch yields false.
                        if (DocumentVersionCache.awaitNoWaiters()) {
                            java.io.File dir = DocumentVersionCache.getVersionsDir(file);
                            // wd.j_2.R0 is called only when the directory is present, and isAbsent
                            // is asked again afterwards, so the answer reflects the state after
                            // that call. Example: a present directory that is still present
                            // afterwards gives false, and a directory absent from the start gives
                            // true without the call.
                            if (!DocumentVersionCache.isAbsent(dir)) wd.j_2.R0(dir);
                            itx = DocumentVersionCache.isAbsent(dir);
                        } else itx = Boolean.valueOf(false).booleanValue();
                    }
                    obj = Boolean.valueOf(itx);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                // A captured failure becomes false, the same answer as a directory that is still
                // present.
                return (obj instanceof kotlin.Result.Failure) ? false : obj;
            }
            case 1 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // The ActionRunner built from this scope is the only use of the scope in this
                    // branch. The whole computeChecksums result is returned, unlike case 20, which
                    // keeps only its checksum field. A failure gives null.
                    obj = FileChecksums.computeChecksums(file, new ActionRunner(scope, 3));
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 2 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // The two probes run in separate try blocks, so a failure in isRasterImage
                    // does not stop isCorruptImage. Trace: if isRasterImage throws and
                    // isCorruptImage returns true, the branch returns Pair(false, true).
                    obj = ImageUtils.isRasterImage(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                Boolean isRaster = (Boolean) ((obj instanceof kotlin.Result.Failure) ? Boolean.valueOf(false) : obj);

                Object obj2;
                try {
                    obj2 = BitmapUtils.isCorruptImage(file);
                } catch (Throwable t2) {
                    obj2 = w7.u_2.H(t2);
                }
                // Each half falls back to false on its own, so false in either slot can mean a
                // real negative or a failed probe.
                return new kotlin.Pair(isRaster, (Boolean) ((obj2 instanceof kotlin.Result.Failure) ? Boolean.valueOf(false) : obj2));
            }
            // Runs the same two probes with the same fallbacks as case 2.
            case 3 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    obj = ImageUtils.isRasterImage(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                Boolean isRaster = (Boolean) ((obj instanceof kotlin.Result.Failure) ? Boolean.valueOf(false) : obj);

                Object obj2;
                try {
                    obj2 = BitmapUtils.isCorruptImage(file);
                } catch (Throwable t2) {
                    obj2 = w7.u_2.H(t2);
                }
                return new kotlin.Pair(isRaster, (Boolean) ((obj2 instanceof kotlin.Result.Failure) ? Boolean.valueOf(false) : obj2));
            }
            case 4 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // A failed parse returns null instead of a failure value, so null is the only
                    // error signal the caller sees.
                    obj = ArchiveTextUtil.parseFileBytes(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 5 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // A failure becomes null, as in case 4.
                    obj = EpubMetadataEditor.readEpubMetadata(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 6 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                // openDraft is called outside any try, so an exception it throws leaves
                // invokeSuspend directly instead of being captured. The heap limit from
                // Runtime.maxMemory is passed as its first argument.
                Marker c = WordDraftLoader.openDraft(Runtime.getRuntime().maxMemory(), file);

                Object obj;
                // Only a ReadyBytesState has bytes to build a DocxEditSession from. MissingResult
                // and ErrorResult both yield w7.u_2.H of a new IllegalStateFailure, so the caller
                // cannot tell them apart. Any other Marker reaches the throw in the last else arm,
                // which is not inside a try.
                if (c instanceof ReadyBytesState s) {
                    try {
                        // A constructor failure is captured in obj instead of being thrown, so the
                        // returned value may hold either a session or that failure.
                        obj = new DocxEditSession(s.bytes);
                    } catch (Throwable t) {
                        obj = w7.u_2.H(t);
                    }
                } else if (c.equals(MissingResult.INSTANCE)) {
                    obj = w7.u_2.H(new IllegalStateFailure());
                } else if (c.equals(ErrorResult.INSTANCE)) {
                    obj = w7.u_2.H(new IllegalStateFailure());
                } else { throw new b3.e_2(0); }
                // No failure is replaced here; whatever obj holds goes to kd.j_2.box.
                return kd.j_2.box(obj);
            }
            case 7 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // A failure becomes false, so an unreadable file gets the same answer as a
                    // negative result.
                    obj = ImageUtils.isHdrOrWideGamut(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? false : obj;
            }
            case 8 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    Set<String> ufoExtensions = FileTypeDetector2.supportedExtensions;
                    // readInDesignMetadata is tried only when matchesEmptySignature returns true.
                    // Otherwise the result is null and no metadata is read.
                    if (FileTypeDetector2.matchesEmptySignature(file)) {
                        kotlin.Pair result2 = null;
                        try {
                            result2 = FileTypeDetector2.readInDesignMetadata(file);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // unreadable metadata is treated as none
                        }
                        if (result2 != null) {
                            FileMetadata metadata = (FileMetadata) result2.getSecond();
                            // metadata only counts when the pair carries no error
                            obj = result2.getFirst() == null ? metadata : null;
                        } else obj = null;
                    } else obj = null;
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                // Unlike most branches, a captured failure is not replaced with null here. It goes
                // to kd.j_2.box just as a null or a metadata value would.
                return kd.j_2.box(obj);
            }
            case 9 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    Set<String> knownMime = VideoUtilsKt.videoMimeTypes;
                    // The result of probeMediaInfo, or the captured failure, is returned through
                    // kd.j_2.box with no fallback.
                    obj = VideoUtilsKt.probeMediaInfo(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return kd.j_2.box(obj);
            }
            case 10 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // Cases 10, 11 and 12 run identical code: they read the bytes with
                    // readFileBytes and return null on failure.
                    obj = ViewerComposablesKt.readFileBytes(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 11 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    obj = ViewerComposablesKt.readFileBytes(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 12 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    obj = ViewerComposablesKt.readFileBytes(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 13 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // The DefaultValueProvider built with 22 is passed along with the file. A
                    // failure yields null.
                    obj = BooleanUtils.read(file, new DefaultValueProvider(22));
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 14 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Marker c = WordDraftLoader.openDraft(Runtime.getRuntime().maxMemory(), file);

                Object obj;
                if (c instanceof ReadyBytesState s) {
                    try {
                        // Mirrors case 6, with an OpenDocumentEditor built from three fixed
                        // strings and the draft bytes in place of DocxEditSession. The same Marker
                        // handling and boxing apply, including the throw for an unexpected Marker.
                        obj = new OpenDocumentEditor("ODF", "ufo-odf-session-", ".odt", s.bytes);
                    } catch (Throwable t) {
                        obj = w7.u_2.H(t);
                    }
                } else if (c.equals(MissingResult.INSTANCE)) {
                    obj = w7.u_2.H(new IllegalStateFailure());
                } else if (c.equals(ErrorResult.INSTANCE)) {
                    obj = w7.u_2.H(new IllegalStateFailure());
                } else { throw new b3.e_2(0); }
                return kd.j_2.box(obj);
            }
            case 15 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // Cases 15, 16 and 18 run the same hasRevisions call. A failure reads as
                    // false, the same as a negative answer.
                    obj = TrackedChanges.hasRevisions(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? false : obj;
            }
            case 16 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    obj = TrackedChanges.hasRevisions(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? false : obj;
            }
            case 17 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    Set<String> knownMime = MainPartLocator.OFFICE_DOCUMENT_TYPES;
                    // The package opened here is closed on both paths. After a resolve failure,
                    // closeFinally receives the package together with the error before the
                    // rethrow. After success, close runs before part is read from the result.
                    OoxmlPackage source = PackageOpener.open(14, file, null, null);
                    MainPartResult mainPart;
                    try {
                        mainPart = MainPartLocator.resolve(source);
                    } catch (Throwable t) {
                        // closeFinally gets the resolve error together with the package, then t is
                        // rethrown so the outer catch captures it and the return turns it into
                        // null.
                        Closeables.closeFinally(source, t);
                        throw t;
                    }
                    source.close();
                    // Only the part field is kept from the resolve result. Any failure along the
                    // way, including in PackageOpener.open, returns null.
                    obj = mainPart.part;
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 18 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    obj = TrackedChanges.hasRevisions(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? false : obj;
            }
            case 19 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // 24 * 1024 * 1024 is 25,165,824, passed with 0 to readBytes. A null from
                    // readBytes skips parsing and ends in the same fallback as a failure.
                    byte[] bytes = FileBytes.readBytes(file, 24 * 1024 * 1024, 0);
                    if (bytes != null) {
                        double[] ufoIdentityMat = PdfSyntax.IDENTITY_MATRIX;
                        obj = PdfSyntax.parseStreamValues(bytes);
                    } else obj = null;
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                // A null read and a failed parse both reach list as null, so the caller gets
                // either the parsed list or ld.v_2.h.
                List list = (List) ((obj instanceof kotlin.Result.Failure) ? null : obj);
                return list == null ? ld.v_2.h : list;
            }
            case 20 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                // onProgress is built before the try, so an exception while constructing it is not
                // covered by the catch.
                ActionRunner onProgress = new ActionRunner(scope, 11);
                Object checksum;
                try {
                    checksum = FileChecksums.computeChecksums(file, onProgress).checksum;
                } catch (Throwable t) {
                    checksum = w7.u_2.H(t);
                }
                // A CancellationException captured in checksum is rethrown instead of becoming
                // null, so cancellation reaches the caller. Example: if computeChecksums throws an
                // IOException the branch returns null, but if it throws a CancellationException
                // that exception propagates.
                Throwable failure = kd.j_2.a(checksum);
                if (failure instanceof CancellationException) throw (CancellationException) failure;
                return (String) ((checksum instanceof kotlin.Result.Failure) ? null : checksum);
            }
            case 21 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // empty is computed inside its own try, so the handle is closed even when
                    // reading pageCount throws.
                    PdfHandle doc = new PdfHandle(file);
                    boolean empty;
                    try {
                        // A count of 0 or below counts as empty. Example: 0 pages gives true, and
                        // 3 pages gives false.
                        empty = doc.pageCount <= 0;
                    } catch (Throwable t) {
                        Closeables.closeFinally(doc, t);
                        throw t;
                    }
                    doc.close();
                    obj = empty;
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                // A failure falls back to true, so a PDF that cannot be opened or read is reported
                // as empty. Most other boolean branches in this method fall back to false.
                return (obj instanceof kotlin.Result.Failure) ? true : obj;
            }
            case 22 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object c;
                try {
                    // File.delete returns false, rather than throwing, when the file is missing or
                    // cannot be removed. The catch covers thrown errors such as SecurityException,
                    // and either outcome goes to kd.j_2.box.
                    c = file.delete();
                } catch (Throwable t) {
                    c = w7.u_2.H(t);
                }
                return kd.j_2.box(c);
            }
            case 23 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    // Cases 23, 24 and 25 run identical code: they call readPresentationBytes and
                    // return null on failure.
                    obj = DocumentViewerKt.readPresentationBytes(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 24 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    obj = DocumentViewerKt.readPresentationBytes(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 25 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    obj = DocumentViewerKt.readPresentationBytes(file);
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            case 26 -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object obj;
                try {
                    Set<String> HTML_TAGS = ContentSniffer.htmlTags;
                    androidx.compose.ui.text.AnnotatedString header = EditorDialogs.emptyText;
                    // The stream is opened inside the outer try, so a missing file is captured and
                    // the branch returns null.
                    FileInputStream stream = new FileInputStream(file);
                    byte[] trimmed;
                    try {
                        // read at most the first 32 KiB
                        byte[] buffer = new byte[32768];
                        int offset = 0;
                        // read may return fewer bytes than asked for, so the loop keeps filling
                        // from offset until the buffer is full or read returns 0 or less. Example:
                        // for a 10,000-byte file, offset reaches 10,000, read then returns -1 and
                        // the loop stops. For a 100,000-byte file, the loop stops when offset
                        // reaches 32,768 and the rest is never read.
                        while (offset < buffer.length) {
                            int read = stream.read(buffer, offset, buffer.length - offset);
                            if (read <= 0) break;
                            offset += read;
                        }
                        // copyOf trims the buffer to exactly offset bytes, so an empty file gives
                        // a zero-length array instead of 32,768 zero bytes.
                        trimmed = Arrays.copyOf(buffer, offset);
                    } catch (Throwable t) {
                        // On a read failure the stream goes to closeFinally with the error, which
                        // is then rethrown to the outer catch and ends as null.
                        Closeables.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                    // The stream is closed before decoding, so decodeStrippingBom and sniff work
                    // only on the copied prefix. A failure in either returns null.
                    obj = ContentSniffer.sniff(CharsetDetector.decodeStrippingBom(trimmed));
                } catch (Throwable t) {
                    obj = w7.u_2.H(t);
                }
                return (obj instanceof kotlin.Result.Failure) ? null : obj;
            }
            // Same as case 22: deletes the file and boxes the outcome. This branch also runs for
            // state 27 from create and for any other state outside 0 to 26.
            default -> { kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope; w7.u_2.u0(result);
                java.io.File file = this.file;
                Object c;
                try {
                    c = file.delete();
                } catch (Throwable t) {
                    c = w7.u_2.H(t);
                }
                return kd.j_2.box(c);
            }
        }
    }
}
