/*
 * Holds a document's bytes in memory and wipes them once the buffer is closed and no guarded
 * operation is still running. The constructor rejects empty or oversized input. runGuarded counts
 * operations in flight under lock. close sets the closed flag and wipes at once only when that
 * count is zero; otherwise the last operation to finish does the wipe. exportToStream writes an
 * extraction without pictures straight to DOCX, and sends one with pictures through runWithContext
 * so the bytes stay intact during the save.
 */
package app.viewer;

import android.content.Context;

import app.coroutine2.SaveAction;
import app.document2.ConversionIssue;
import app.document2.ExtractionResult;
import app.document2.InvalidReasonException;
import app.document2.PdfDecryptionResult;
import app.ui.ActionLambda;
import constants.ArrayUtils;
import docx.model.DocxErrorKind;
import docx.model.DocxWriteResult;
import docx.model.DocxWriter;
import docx.model.Paragraph3;
import docx.model.RefusedResult;
import docx.model.WrittenCounts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DocumentBuffer implements AutoCloseable {
    public final byte[] data;
    public final boolean extractAllowed;
    public final PdfDecryptionResult permission;
    public final Object lock = new Object();
    /**
     * Number of runGuarded operations currently executing. It is read and changed only while
     * holding lock.
     */
    public int openCount;
    /**
     * Set by close. After that, runGuarded refuses to start new work.
     */
    public boolean closed;

    public DocumentBuffer(byte[] data, PdfDecryptionResult permission, boolean extractAllowed) {
        this.data = data;
        this.permission = permission;
        this.extractAllowed = extractAllowed;
        // 25165824 is 24 × 1024 × 1024, so anything over 24 MiB fails with SourceLimit before the
        // empty check runs.
        if (data.length > 25165824L) {
            throw new InvalidReasonException(ConversionIssue.SourceLimit);
        }
        // A Java array length is never negative, so this only rejects zero-length data.
        if (data.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Returns null when extraction is not allowed. Otherwise it requires a known permission and
     * combines it with this buffer's bytes through withBytes.
     */
    public final PdfDecryptionResult getPdfPermission() {
        if (!this.extractAllowed) {
            return null;
        }
        PdfDecryptionResult permission = this.permission;
        if (permission == null) {
            throw new IllegalArgumentException("PDF extraction permission is unknown");
        }
        return PdfDecryptionResult.withBytes(permission, this.data);
    }

    @Override
    public final void close() {
        // If operations are still counted, the wipe is left to the last one to finish in
        // runGuarded.
        synchronized (this.lock) {
            this.closed = true;
            if (this.openCount == 0) {
                ArrayUtils.wipe(this.data);
            }
        }
    }

    public final <T> T runGuarded(Function0<? extends T> operation) {
        synchronized (this.lock) {
            // Checking closed and incrementing the count under the same lock means close cannot
            // wipe the data between the check and the start of the operation.
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            this.openCount++;
        }
        T invoke;
        // The operation runs outside the lock, so it does not block close or other callers while
        // it works.
        try {
            invoke = operation.invoke();
        } catch (Throwable th) {
            // On failure the count is still decremented and any deferred wipe is done before the
            // exception is rethrown.
            synchronized (this.lock) {
                this.openCount--;
                if (this.closed && this.openCount == 0) {
                    ArrayUtils.wipe(this.data);
                }
            }
            throw th;
        }
        synchronized (this.lock) {
            this.openCount--;
            if (this.closed && this.openCount == 0) {
                ArrayUtils.wipe(this.data);
            }
        }
        return invoke;
    }

    /**
     * Null-checks context and checkActive, then runs an ActionLambda built from them, this buffer
     * and operation inside runGuarded. Because the call is counted, close cannot wipe the data
     * while it runs.
     */
    public final <T> T runWithContext(Context context, Function0<Boolean> checkActive, Function1<? super byte[], ? extends T> operation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        return (T) runGuarded(new ActionLambda(checkActive, context, this, operation, 24));
    }

    public final void exportToStream(Context context, FileOutputStream outputStream, ExtractionResult extraction, ParagraphState isActive) throws IOException {
        // With no pictures, the extraction is written directly, outside runGuarded.
        if (extraction.pictures.isEmpty()) {
            String defaultName = DocxWriter.defaultName;
            ArrayList elements = extraction.items;
            List paragraphs = new ArrayList();
            int size = elements.size();
            int index = 0;
            // Collects only the Paragraph3 items. The full items list, including other kinds, is
            // still what DocxWriter.write receives below.
            while (index < size) {
                Object element = elements.get(index);
                index++;
                if (element instanceof Paragraph3) {
                    paragraphs.add(element);
                }
            }
            DocxWriteResult write = null;
            if (!paragraphs.isEmpty()) {
                // Paragraphs carrying pictures cannot be written in this mode
                for (Object paragraph : paragraphs) {
                    if (((Paragraph3) paragraph).picture != null) {
                        write = new RefusedResult(DocxErrorKind.InvalidPicture);
                        break;
                    }
                }
            }
            // The writer runs only if no paragraph carried a picture. A RefusedResult, or any
            // result other than WrittenCounts, ends in IllegalArgumentException.
            DocxWriteResult docxWriteResult = write != null ? write : DocxWriter.write(outputStream, elements, null, isActive);
            if (!(docxWriteResult instanceof WrittenCounts)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return;
        }
        // With pictures, the save runs guarded through runWithContext, and isActive serves as the
        // active check.
        runWithContext(context, isActive, new SaveAction(extraction, outputStream, isActive, context, 24));
    }
}
