/*
 * Suspend block with six behaviours selected by caseIndex, each working on one File and one byte
 * array. invoke builds a fresh instance through create, which copies file, data and caseIndex and
 * stores the receiver in scope, then runs invokeSuspend on it at once. Case 0 writes the bytes to
 * a temporary PDF and returns its page count. The other cases write the bytes atomically, and some
 * delete the file when the data is null. Each case catches any Throwable, so a failure comes back
 * as a returned value rather than an exception.
 */
package app.viewer;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.document2.SessionFiles;

import java.io.File;

public final class PdfWriteBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Null is handled only in cases 1 and 3, where it means the file is deleted instead of
     * written.
     */
    public final byte[] $data;
    /**
     * In case 0 this is the directory that receives the temporary file; in the other cases it is
     * the target file itself.
     */
    public final File $file;
    public Object scope;
    public final int caseIndex;

    public PdfWriteBlock(File file, byte[] data, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.$file = file;
        this.$data = data;
    }

    public PdfWriteBlock(byte[] data, File file, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.$data = data;
        this.$file = file;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object wrapFailure;
        switch (caseIndex) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(previousResult);
                // Writes the PDF bytes to a temporary file in the given directory and counts its pages.
                try {
                    le.k_2.d(this.$file);
                    // The file gets a fixed prefix and a .pdf suffix and is created inside $file.
                    // The outer finally deletes it whatever happens, so no copy outlives the call.
                    File file = File.createTempFile("iwork-preview-", ".pdf", this.$file);
                    try {
                        le.k_2.d(file);
                        ge.k_2.r0(file, this.$data);
                        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. The descriptor is
                        // closed in the inner finally, before the temporary file is deleted.
                        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                        try {
                            PdfRenderer renderer = new PdfRenderer(descriptor);
                            int pageCount;
                            try {
                                int count = renderer.getPageCount();
                                // Accepts 1 to 2000 pages. A count of 0 or of 2001 throws
                                // IllegalArgumentException, which the outer catch turns into the
                                // returned failure value.
                                if (1 > count || count >= 2001) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                pageCount = renderer.getPageCount();
                            } catch (Throwable e) {
                                // renderer is passed to ne.b_2.s with the caught throwable here
                                // and with null on success; here the throwable is then rethrown.
                                ne.b_2.s(renderer, e);
                                throw e;
                            }
                            ne.b_2.s(renderer, null);
                            wrapFailure = new Integer(pageCount);
                        } finally {
                            descriptor.close();
                        }
                    } finally {
                        file.delete();
                    }
                } catch (Throwable th) {
                    // Any Throwable from creating, writing, opening or the page check ends up here
                    // and takes the place of the page count.
                    wrapFailure = o7.s_2.h(th);
                }
                return ud.j_2.box(wrapFailure);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope1 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(previousResult);
                Object result;
                try {
                    // A non-null array is written through PlatformStore.writeBytesAtomic. A null
                    // array deletes the file instead, and the boolean that delete returns becomes
                    // the result.
                    if (this.$data != null) {
                        PlatformStore.writeBytesAtomic(this.$file, this.$data);
                        result = ud.o_2.a;
                    } else {
                        result = this.$file.delete();
                    }
                } catch (Throwable th) {
                    result = o7.s_2.h(th);
                }
                return ud.j_2.box(result);
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(previousResult);
                try {
                    PlatformStore.writeBytesAtomic(this.$file, this.$data);
                    wrapFailure = Boolean.TRUE;
                } catch (Throwable th) {
                    wrapFailure = o7.s_2.h(th);
                }
                // Returns TRUE after a successful write and FALSE when the catch path produced a
                // kotlin.Result.Failure.
                return wrapFailure instanceof kotlin.Result.Failure ? Boolean.FALSE : wrapFailure;
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(previousResult);
                try {
                    // Same write-or-delete choice as case 1, but the boolean that delete returns
                    // is ignored and success is reported as TRUE.
                    if (this.$data != null) {
                        PlatformStore.writeBytesAtomic(this.$file, this.$data);
                    } else {
                        this.$file.delete();
                    }
                    wrapFailure = Boolean.TRUE;
                } catch (Throwable th) {
                    wrapFailure = o7.s_2.h(th);
                }
                return wrapFailure instanceof kotlin.Result.Failure ? Boolean.FALSE : wrapFailure;
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(previousResult);
                try {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    File file3 = this.$file;
                    // A null file throws inside the try, so it is reported as FALSE rather than
                    // escaping.
                    if (file3 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    SessionFiles.writeBytesAtomically(file3, this.$data);
                    wrapFailure = Boolean.TRUE;
                } catch (Throwable th) {
                    wrapFailure = o7.s_2.h(th);
                }
                return wrapFailure instanceof kotlin.Result.Failure ? Boolean.FALSE : wrapFailure;
            }
            // Every index other than 0 to 4 lands here; the body matches case 4.
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope5 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(previousResult);
                try {
                    SessionFiles sessionFiles2 = SessionFiles.INSTANCE;
                    File file4 = this.$file;
                    if (file4 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    SessionFiles.writeBytesAtomically(file4, this.$data);
                    wrapFailure = Boolean.TRUE;
                } catch (Throwable th) {
                    wrapFailure = o7.s_2.h(th);
                }
                return wrapFailure instanceof kotlin.Result.Failure ? Boolean.FALSE : wrapFailure;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PdfWriteBlock block;
        switch (caseIndex) {
            case 0: {
                // Cases 1 and 3 use the (data, file) constructor and the rest use (file, data).
                // The default case always rebuilds with index 5, which still maps to the default
                // branch.
                block = new PdfWriteBlock(this.$file, this.$data, continuation, 0);
                // The constructors do not take scope, so it is set afterwards; invokeSuspend reads
                // it back as a CoroutineScope.
                block.scope = value;
                break;
            }
            case 1: {
                block = new PdfWriteBlock(this.$data, this.$file, continuation, 1);
                block.scope = value;
                break;
            }
            case 2: {
                block = new PdfWriteBlock(this.$file, this.$data, continuation, 2);
                block.scope = value;
                break;
            }
            case 3: {
                block = new PdfWriteBlock(this.$data, this.$file, continuation, 3);
                block.scope = value;
                break;
            }
            case 4: {
                block = new PdfWriteBlock(this.$file, this.$data, continuation, 4);
                block.scope = value;
                break;
            }
            default: {
                block = new PdfWriteBlock(this.$file, this.$data, continuation, 5);
                block.scope = value;
                break;
            }
        }
        return block;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Every branch does the same: cast the receiver and continuation, build a new instance,
        // and run invokeSuspend with ud.o_2.a as the previous result.
        switch (caseIndex) {
            case 0:
                return ((PdfWriteBlock) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((PdfWriteBlock) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((PdfWriteBlock) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((PdfWriteBlock) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
            case 4:
                return ((PdfWriteBlock) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
        }
        return ((PdfWriteBlock) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
    }
}
