/*
 * Writes a ReadyState2's file to an OutputStream in one of two ways, chosen by classId. Variant 0
 * hands the file, as a single NamedValue, to ContentParser.writeZipArchiveDefault. Other values
 * copy the raw bytes while counting them and computing SHA-256, then check both against the
 * intent's size and hash. Any thrown error, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package app.viewer3;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Set;

import checks.Checks;
import app.kotlin.collections.ArrayUtils;
import core.Done;
import format.FormatLambda;
import kotlin.jvm.functions.Function1;
import app.document3.ContentParser;
import app.document3.NamedValue;
import app.document2.ViewerIntent;
import results.ResultUtils;
import docx.Closeables;
import app.ui5.DispatchTask;
import text.StringUtils2;

public final class VerifiedCopy implements Function1 {
    /**
     * 0 selects the archive write and any other value the verified raw copy.
     */
    public final int classId;
    public final ReadyState2 $this_Cleaner;

    public VerifiedCopy(ReadyState2 readyState2, int i) {
        this.classId = i;
        this.$this_Cleaner = readyState2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    OutputStream output = (OutputStream) obj;
                    Checks.checkParameter(output, "output");
                    ReadyState2 readyState2 = this.$this_Cleaner;
                    // The single entry carries the intent's display name, the file's current
                    // length and a DispatchTask(20, readyState2) as its content source.
                    ContentParser.writeZipArchiveDefault(ResultUtils.listOf(new NamedValue(readyState2.intent.displayName, readyState2.file.length(), new DispatchTask(20, readyState2))), output);
                    return Done.INSTANCE;
                }
                default: {
                    OutputStream outputStream = (OutputStream) obj;
                    Checks.checkParameter(outputStream, "output");
                    ReadyState2 readyState = this.$this_Cleaner;
                    File file = readyState.file;
                    ViewerIntent viewerIntent = readyState.intent;
                    String expectedHash = viewerIntent.hash;
                    long expectedSize = viewerIntent.sizeBytes;
                    Set set = DocumentActionsKt.quickActions;
                    Checks.checkParameter(file, "file");
                    Checks.checkParameter(expectedHash, "expectedHash");
                    // Only a regular file with a non-negative expected size is accepted, so the
                    // call fails before any byte is written.
                    if (!file.isFile() || expectedSize < 0) throw new IllegalStateException("Check failed.");
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    long copied = 0L;
                    // The 65536-byte stream buffer matches the chunk size used in the loop below.
                    BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 65536);
                    // Copies the file to the output while hashing the same bytes.
                    try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                            messageDigest.update(buffer, 0, read);
                            // copied sums the bytes actually written, so it equals the file length
                            // at the moment of reading, even if the file changed since the intent
                            // was made.
                            copied += (long) read;
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    byte[] digest = messageDigest.digest();
                    Checks.checkValue(digest, "digest(...)");
                    // Each digest byte is formatted by FormatLambda(24), and the results are
                    // joined with no separator.
                    String digestHex = ArrayUtils.joinToString(digest, "", null, null, new FormatLambda(24), 30);
                    // Both size and digest must match, with the digest compared ignoring case;
                    // every byte is already written by this point, so a mismatch fails the call
                    // after the output has received the data.
                    if (copied != expectedSize || !StringUtils2.equalsText(digestHex, expectedHash, true)) {
                        throw new IllegalStateException("The verified media changed before its copy was parked");
                    }
                    return Done.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only satisfies Java's rule that
            // the method cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
