/*
 * Function whose caseIndex selects one step of replacing the content at a Uri. Cases 0 and 3 write
 * a local backup file back to the Uri, and cases 1 and 2 wait until the Uri matches an expected
 * SafReplacementIdentity. Any other index copies the Uri's current content into a local file and
 * syncs that file. The write and wait steps go through ArchiveParser: cases 0 and 3 and the copy
 * return ud.o_2.a, while cases 1 and 2 return the result of the wait. Exceptions, including
 * checked IOException, leave invoke unchanged through sneakyThrow.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileTransferFunction implements kotlin.jvm.functions.Function1 {
    // Selects which of the operations in invoke this instance performs.
    public final int caseIndex;
    public final Context context;

    public final Uri uri;
    public FileTransferFunction(Context context, Uri uri, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            Object result;
            switch (caseIndex) {
                case 0:
                    File backup = (File) p1;
                    le.k_2.g(backup, "backup");
                    ArchiveParser.writeFileToUri(this.context, this.uri, backup, null);
                    result = ud.o_2.a;
                    break;
                case 1:
                    SafReplacementIdentity after = (SafReplacementIdentity) p1;
                    le.k_2.g(after, "expected");
                    result = ArchiveParser.waitForUriMatch(this.context, this.uri, after, null);
                    break;
                case 2:
                    SafReplacementIdentity currentIdentity = (SafReplacementIdentity) p1;
                    le.k_2.g(currentIdentity, "expected");
                    result = ArchiveParser.waitForUriMatch(this.context, this.uri, currentIdentity, null);
                    break;
                case 3:
                    File original = (File) p1;
                    le.k_2.g(original, "backup");
                    ArchiveParser.writeFileToUri(this.context, this.uri, original, null);
                    result = ud.o_2.a;
                    break;
                default:
                    File tempOriginal = (File) p1;
                    le.k_2.g(tempOriginal, "capture");
                    // A null stream is turned into an IOException instead of being copied from.
                    InputStream original2 = this.context.getContentResolver().openInputStream(this.uri);
                    if (original2 == null) {
                        throw new IOException("Destination is not readable");
                    }
                    Throwable failure = null;
                    try {
                        FileOutputStream output = new FileOutputStream(tempOriginal);
                        try {
                            zf.l_2.q(original2, output, 8192);
                            // Syncing the file descriptor forces the captured bytes to storage
                            // before the function reports success.
                            output.getFD().sync();
                        } catch (Throwable th) {
                            a.a_2.q(output, th);
                            throw th;
                        }
                        output.close();
                        // Returning inside the try still runs the finally below, with failure
                        // still null.
                        return ud.o_2.a;
                    } catch (Throwable th) {
                        // Recorded so that the finally hands this same throwable to a.a_2.q
                        // together with the input stream.
                        failure = th;
                        throw th;
                    } finally {
                        a.a_2.q(original2, failure);
                    }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
