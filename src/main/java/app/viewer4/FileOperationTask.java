/*
 * Runs one of several file jobs as a coroutine body, chosen by variant. The jobs are counting the
 * pages of PDF bytes, writing bytes to a file (plainly or atomically through CacheStore), deleting
 * the file when no bytes are given, and restoring bytes and reopening the result. invoke builds a
 * fresh task through create and runs its invokeSuspend; create copies file, data and variant and
 * stores the coroutine scope. Each job does its work inside a try that catches any Throwable, so a
 * failure of the work turns into a returned value such as false or null.
 */
package app.viewer4;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import app.document3.CacheStore;
import java.io.File;
import java.io.IOException;

public final class FileOperationTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final int variant;
    public final File file;
    public final byte[] data;

    /**
     * The two constructors differ only in parameter order; both fill the same three fields, so
     * create may call either one for a variant.
     */
    public FileOperationTask(File file, byte[] data, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.file = file;
        this.data = data;
    }

    public FileOperationTask(byte[] data, File file, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.data = data;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant takes the same path: build a new task bound to this scope and
        // continuation, then run its body with kd.o_2.a as invokeSuspend's argument.
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (variant) {
            case 0:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 2:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 4:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 5:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 6:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((FileOperationTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each case copies file, data and variant into the new task; any variant outside 0 to 6,
        // negative ones included, becomes 7, which still lands in the default job.
        switch (this.variant) {
            case 0: {
                FileOperationTask task = new FileOperationTask(this.file, this.data, continuation, 0);
                task.scope = obj;
                return task;
            }
            case 1: {
                FileOperationTask task = new FileOperationTask(this.file, this.data, continuation, 1);
                task.scope = obj;
                return task;
            }
            case 2: {
                FileOperationTask task = new FileOperationTask(this.data, this.file, continuation, 2);
                task.scope = obj;
                return task;
            }
            case 3: {
                FileOperationTask task = new FileOperationTask(this.file, this.data, continuation, 3);
                task.scope = obj;
                return task;
            }
            case 4: {
                FileOperationTask task = new FileOperationTask(this.data, this.file, continuation, 4);
                task.scope = obj;
                return task;
            }
            case 5: {
                FileOperationTask task = new FileOperationTask(this.file, this.data, continuation, 5);
                task.scope = obj;
                return task;
            }
            case 6: {
                FileOperationTask task = new FileOperationTask(this.file, this.data, continuation, 6);
                task.scope = obj;
                return task;
            }
            default: {
                FileOperationTask task = new FileOperationTask(this.file, this.data, continuation, 7);
                task.scope = obj;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        byte[] bytes = this.data;
        File target = this.file;
        switch (variant) {
            case 0: {
                // Writes the bytes to a temporary PDF and returns its page count.
                w7.u_2.u0(obj);
                // Holds the page count on success, or the value built from the caught Throwable.
                Object outcome;
                try {
                    ae.l_2.d(target);
                    // The temporary file is created inside target, so target must be an existing,
                    // writable directory; otherwise the IOException ends in the outer catch.
                    File tempFile = File.createTempFile("iwork-preview-", ".pdf", target);
                    int pageCount;
                    try {
                        ae.l_2.d(tempFile);
                        // The bytes go to disk first because PdfRenderer reads from a
                        // ParcelFileDescriptor, not from an in-memory array.
                        wd.j_2.Y0(tempFile, bytes);
                        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(tempFile, 268435456);
                        try {
                            PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                            try {
                                int count = pdfRenderer.getPageCount();
                                // Only documents with 1 to 2000 pages pass: a count of 0 or of
                                // 2001 throws, and the outer catch turns that into the failure
                                // outcome.
                                if (1 > count || count >= 2001) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                pageCount = pdfRenderer.getPageCount();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    me.u_2.m(pdfRenderer, th);
                                    throw th2;
                                }
                            }
                            me.u_2.m(pdfRenderer, null);
                        } catch (Throwable th3) {
                            descriptor.close();
                            throw th3;
                        }
                        descriptor.close();
                    } catch (Throwable th4) {
                        // Deletion of the temporary file is attempted on both the failing and the
                        // succeeding path, after the descriptor has been closed.
                        tempFile.delete();
                        throw th4;
                    }
                    tempFile.delete();
                    outcome = new Integer(pageCount);
                } catch (Throwable th5) {
                    outcome = w7.u_2.H(th5);
                }
                return kd.j_2.box(outcome);
            }
            case 1: {
                w7.u_2.u0(obj);
                Object outcome;
                try {
                    // Restores the encrypted bytes, writes them atomically to target, then reopens
                    // target with FileViewerKt.loadLinks; a null from loadLinks becomes an
                    // IOException so it is handled like any other failure.
                    CacheStore.writeBytesAtomically(target, FileViewerKt.restoreEncryptedBytes(bytes));
                    outcome = FileViewerKt.loadLinks(target);
                    if (outcome == null) {
                        throw new IOException("The restored presentation could not be reopened.");
                    }
                } catch (Throwable th) {
                    outcome = w7.u_2.H(th);
                }
                // Callers get the loaded value on success and null for any failure, so the cause
                // of the error is not passed back.
                return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
            }
            case 2: {
                w7.u_2.u0(obj);
                Object outcome;
                try {
                    // Null bytes mean delete: the outcome is then the Boolean from File.delete,
                    // while a successful write yields kd.o_2.a.
                    if (bytes != null) {
                        ChipUtils.writeBytes(target, bytes);
                        outcome = kd.o_2.a;
                    } else {
                        outcome = target.delete();
                    }
                } catch (Throwable th) {
                    outcome = w7.u_2.H(th);
                }
                return kd.j_2.box(outcome);
            }
            case 3: {
                w7.u_2.u0(obj);
                Object outcome;
                try {
                    // Returns Boolean.TRUE after a successful write and Boolean.FALSE when
                    // anything in the try throws.
                    ChipUtils.writeBytes(target, bytes);
                    outcome = Boolean.TRUE;
                } catch (Throwable th) {
                    outcome = w7.u_2.H(th);
                }
                Boolean failed = Boolean.FALSE;
                return outcome instanceof kotlin.Result.Failure ? failed : outcome;
            }
            case 4: {
                w7.u_2.u0(obj);
                Object outcome;
                try {
                    if (bytes != null) {
                        ChipUtils.writeBytes(target, bytes);
                    } else {
                        target.delete();
                    }
                    // TRUE follows either branch whatever File.delete returned; only a thrown
                    // error produces FALSE.
                    outcome = Boolean.TRUE;
                } catch (Throwable th) {
                    outcome = w7.u_2.H(th);
                }
                Boolean failed = Boolean.FALSE;
                return outcome instanceof kotlin.Result.Failure ? failed : outcome;
            }
            case 5: {
                w7.u_2.u0(obj);
                Object outcome;
                try {
                    // Same restore-write-reopen sequence as variant 1, but with
                    // DocumentViewerKt.restoreBytes and loadWithDefaultMemory; a null reopen or
                    // any error returns null.
                    CacheStore.writeBytesAtomically(target, DocumentViewerKt.restoreBytes(bytes));
                    outcome = DocumentViewerKt.loadWithDefaultMemory(target);
                    if (outcome == null) {
                        throw new IOException("The restored presentation could not be reopened.");
                    }
                } catch (Throwable th) {
                    outcome = w7.u_2.H(th);
                }
                return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
            }
            case 6: {
                w7.u_2.u0(obj);
                Object outcome;
                try {
                    // A null target is raised as an IllegalArgumentException, which the catch
                    // turns into Boolean.FALSE.
                    if (target == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    CacheStore.writeBytesAtomically(target, bytes);
                    outcome = Boolean.TRUE;
                } catch (Throwable th) {
                    outcome = w7.u_2.H(th);
                }
                Boolean failed = Boolean.FALSE;
                return outcome instanceof kotlin.Result.Failure ? failed : outcome;
            }
            default: {
                w7.u_2.u0(obj);
                Object outcome;
                try {
                    // Same job as variant 6: atomic write through CacheStore, TRUE on success and
                    // FALSE for a null target or any error.
                    if (target == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    CacheStore.writeBytesAtomically(target, bytes);
                    outcome = Boolean.TRUE;
                } catch (Throwable th) {
                    outcome = w7.u_2.H(th);
                }
                Boolean failed = Boolean.FALSE;
                return outcome instanceof kotlin.Result.Failure ? failed : outcome;
            }
        }
    }
}
