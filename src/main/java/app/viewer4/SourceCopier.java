/*
 * Makes a verified private copy of a conversion source inside a coroutine. invokeSuspend first
 * rejects sizes above the limit and sources whose length differs from maxBytes, then streams the
 * file into a cache temp file in 64 KiB chunks while feeding a SHA-256 digest. After copying it
 * checks the byte count, the file length and the joined digest against the expected values. Only
 * when all checks pass does it store the copy in outputRef and create an empty temp PDF in pdfRef;
 * any failure deletes the copy and rethrows. checkActive runs before every read and once more at
 * the end, so the caller can abort between chunks.
 */
package app.viewer4;

import android.content.Context;

import app.kotlin.collections.ArrayUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.document3.ConversionIssue;
import app.document3.ErrorCodeException2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import docx.Closeables;
import results.ResultUtilsHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.viewer3.LambdaDispatch2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;

/**
 * Copies the user-selected source file into the app cache, hashing it as it goes, checks the
 * copied size and SHA-256 against the expected values and creates the temporary PDF file.
 */
public final class SourceCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Receives the verified copy; it is assigned only after every check has passed.
     */
    public final ObjectRef outputRef;
    
    /**
     * Receives a new empty PDF temp file in the cache directory, created after the copy is stored.
     */
    public final ObjectRef pdfRef;
    
    public final Context context;
    public final File sourceFile;
    public final String extension;
    public final String expectedHash;
    /**
     * Serves as both the exact expected size of the source and the upper bound on bytes copied.
     */
    public final long maxBytes;
    public final Function0 checkActive;

    public SourceCopier(ObjectRef outputRef, Context context, File sourceFile, String extension, String expectedHash, long maxBytes, Function0 checkActive, ObjectRef pdfRef, Continuation completion) {
        super(2, completion);
        this.outputRef = outputRef;
        this.context = context;
        this.sourceFile = sourceFile;
        this.extension = extension;
        this.expectedHash = expectedHash;
        this.maxBytes = maxBytes;
        this.checkActive = checkActive;
        this.pdfRef = pdfRef;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs its body immediately with Unit
        // as the resumed result.
        return ((SourceCopier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SourceCopier(this.outputRef, this.context, this.sourceFile, this.extension, this.expectedHash, this.maxBytes, this.checkActive, this.pdfRef, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtilsHolder.throwOnFailure(result);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            File sourceFile = this.sourceFile;
            Intrinsics.checkNotNullParameter(sourceFile, "source");
            String extension = this.extension;
            Intrinsics.checkNotNullParameter(extension, "extension");
            String expectedHash = this.expectedHash;
            Intrinsics.checkNotNullParameter(expectedHash, "expectedHash");
            Function0 checkActive = this.checkActive;
            Intrinsics.checkNotNullParameter(checkActive, "checkActive");
            long maxBytes = this.maxBytes;
            // The hard limit is 24 MiB (24 × 1024 × 1024 bytes); larger sizes fail with a
            // SourceLimit issue before the file is touched.
            if (maxBytes > 25165824) {
                throw new ErrorCodeException2(ConversionIssue.SourceLimit);
            }
            // A source whose current length differs from the size the caller recorded is treated
            // as changed and refused, and so is a size of 0 or less.
            if (maxBytes <= 0 || sourceFile.length() != maxBytes) {
                throw new IllegalArgumentException("Conversion source changed");
            }
            // The copy keeps the source's extension and lives in the app cache directory.
            File sourceCopy = File.createTempFile("office-source-", ".".concat(extension), context.getCacheDir());
            try {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                FileInputStream inputStream = new FileInputStream(sourceFile);
                long totalRead = 0;
                try {
                    Intrinsics.checkNotNull(sourceCopy);
                    FileOutputStream fileOutputStream = new FileOutputStream(sourceCopy);
                    try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            // Called before every read, so the copy can be stopped between chunks.
                            checkActive.invoke();
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            long newTotal = totalRead + read;
                            // Stops as soon as the stream yields more than maxBytes, which covers
                            // a source that grows during the copy.
                            if (newTotal > maxBytes) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The digest and the copy get the same bytes in the same order, so the
                            // hash describes exactly what was written.
                            sha256.update(buffer, 0, read);
                            fileOutputStream.write(buffer, 0, read);
                            totalRead = newTotal;
                        }
                    } catch (Throwable writeError) {
                        // Closes the output stream with the original error attached, then rethrows
                        // it so the outer handlers see the same failure.
                        Closeables.closeFinally(fileOutputStream, writeError);
                        throw writeError;
                    }
                    fileOutputStream.close();
                } catch (Throwable readError) {
                    Closeables.closeFinally(inputStream, readError);
                    throw readError;
                }
                inputStream.close();
                // Checks the count read and the length again; for example a 100000-byte source is
                // read as 65536 + 34464 and must total exactly 100000.
                if (totalRead != maxBytes || sourceFile.length() != maxBytes) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] digest = sha256.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                // The digest bytes are joined with no separator and compared to expectedHash as an
                // exact string, so expectedHash must match that joined form character for
                // character.
                if (!Intrinsics.areEqual(ArrayUtils.joinToString(digest, "", null, null, new LambdaDispatch2(12), 30), expectedHash)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                checkActive.invoke();
            } catch (Throwable th) {
                // Any failure after the temp file exists, including a check failing, removes the
                // partial copy, and neither ref is set.
                sourceCopy.delete();
                throw th;
            }
            this.outputRef.value = sourceCopy;
            this.pdfRef.value = File.createTempFile("office-pdf-", ".pdf", context.getCacheDir());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes any throwable, checked or not, out unchanged through a method that declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
