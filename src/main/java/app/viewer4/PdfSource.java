/*
 * Holds a PDF's bytes and wipes them once the source is closed and no caller is still reading
 * them. Callers use the bytes inside withOpenBytes, which counts active users under a shared lock.
 * This lets close run while work is in progress, and the last user to finish does the wipe.
 * runWithContext goes through that guard, and so does writePictures when pictures are present.
 * When there are no pictures, writePictures converts the sections straight to the stream without
 * the guard.
 */
package app.viewer4;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.util.Intrinsics;
import app.viewer2.StateSetterAction2;
import app.viewer3.SuspendLambdaTask;
import app.document3.ConversionIssue;
import app.document3.ConversionResult;
import app.document3.ErrorCodeException2;
import app.document3.PdfPermissions;
import docx.AcceptedOutcome;
import docx.DocxConverter;
import docx.DocxLimitViolation;
import docx.Outcome;
import docx.Paragraph2;
import docx.RefusedOutcome;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PdfSource implements AutoCloseable {
    /**
     * Overwritten through ArrayUtils.wipe after close, so callers must not rely on its contents
     * once the source is closed.
     */
    public final byte[] bytes;
    public final PdfPermissions permission;
    public final boolean extractionAllowed;
    public final Object lock;
    /**
     * Guarded by lock; counts the callers currently inside withOpenBytes.
     */
    public int activeUsers;
    public boolean closed;

    public PdfSource(byte[] bytes, PdfPermissions permission, boolean allowExtraction) {
        this.bytes = bytes;
        this.permission = permission;
        this.extractionAllowed = allowExtraction;
        // The size checks run after the fields are set. An oversize array fails with SourceLimit
        // and an empty one with IllegalArgumentException, so a constructed source always has 1 to
        // 25165824 bytes.
        if (bytes.length > 25165824) {
            throw new ErrorCodeException2(ConversionIssue.SourceLimit);
        }
        if (bytes.length == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.lock = new Object();
    }

    public final PdfPermissions getExtractionPermission() {
        // Returns null when extraction was disallowed, even if a permission object is present.
        // Otherwise a missing permission is an error.
        if (!this.extractionAllowed) {
            return null;
        }
        PdfPermissions pdfPermissions = this.permission;
        if (pdfPermissions == null) {
            throw new IllegalArgumentException("PDF extraction permission is unknown");
        }
        return PdfPermissions.resolve(pdfPermissions, this.bytes);
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            // Wipe now only if no caller is still using the bytes
            if (this.activeUsers == 0) {
                ArrayUtils.wipe(this.bytes);
            }
        }
    }

    public final Object withOpenBytes(Function0 noArgFunction) {
        synchronized (this.lock) {
            // Refusing new users after close stops the count from rising again once a wipe may
            // already have happened.
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            this.activeUsers++;
        }
        try {
            // The callback runs outside the lock, so several callers can read the bytes at once.
            // Example: closing while two users are inside leaves the count at 2; the first exit
            // drops it to 1, and the second drops it to 0 and wipes.
            return noArgFunction.invoke();
        } finally {
            synchronized (this.lock) {
                this.activeUsers--;
                // The last user after close wipes the bytes
                if (this.closed && this.activeUsers == 0) {
                    ArrayUtils.wipe(this.bytes);
                }
            }
        }
    }

    public final Object runWithContext(Context context, Function0 checkActive, Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        // The task runs inside withOpenBytes, so calling this after close throws
        // IllegalStateException before the task starts.
        return withOpenBytes(new SuspendLambdaTask(checkActive, context, this, oneArgFunction, 21));
    }

    public final void writePictures(Context context, FileOutputStream stream, ConversionResult conversionResult, StateSetterAction2 stateSetterAction2) {
        if (conversionResult.pictures.isEmpty()) {
            String str = DocxConverter.defaultName;
            List list = conversionResult.sections;
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                if (next instanceof Paragraph2) {
                    arrayList.add(next);
                }
            }
            // Without pictures, a paragraph that still refers to one is refused
            Outcome convert = null;
            // Stops at the first paragraph that has a picture, and convert is then never called.
            for (Object next : arrayList) {
                if (((Paragraph2) next).picture != null) {
                    convert = new RefusedOutcome(DocxLimitViolation.InvalidPicture);
                    break;
                }
            }
            if (convert == null) {
                convert = DocxConverter.convert(stream, list, null, stateSetterAction2);
            }
            // A refusal and any other non-accepted conversion outcome both end in
            // IllegalArgumentException.
            if (!(convert instanceof AcceptedOutcome)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return;
        }
        // With pictures present, a TableRow callback holding the result, stream and context does
        // the writing inside runWithContext, and the same StateSetterAction2 is passed as its
        // checkActive.
        runWithContext(context, stateSetterAction2, new TableRow(conversionResult, stream, stateSetterAction2, context, 20));
    }
}
