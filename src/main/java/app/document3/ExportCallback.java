/*
 * Callback whose behaviour is chosen by mode at construction and bound to one Context and
 * destination Uri. Modes 0 and 3 take a backup File, write it to the Uri through
 * HeaderParser.writeToUri and return Unit. Modes 1 and 2 take an ExpectedMedia and return what
 * HeaderParser.verifyMediaUri yields. Every other mode copies the Uri's content into a capture
 * File. Checked exceptions from any branch leave invoke unchanged through rethrow.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import core.Unit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import streams.CloseUtils;
import streams.StreamCopy;

public final class ExportCallback implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls to the copy-back branch.
     */
    public final int mode;
    public final Context context;
    public final Uri uri;

    public ExportCallback(Context context, Uri uri, int mode) {
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.mode) {
                case 0:
                    // If the argument's type does not fit the mode, this cast throws
                    // ClassCastException before any I/O starts.
                    File backup = (File) p0;
                    Intrinsics.checkNotNullParameter(backup, "backup");
                    HeaderParser.writeToUri(this.context, this.uri, backup, null);
                    return Unit.INSTANCE;
                case 1:
                    ExpectedMedia expected = (ExpectedMedia) p0;
                    Intrinsics.checkNotNullParameter(expected, "expected");
                    return HeaderParser.verifyMediaUri(this.context, this.uri, expected, null);
                case 2:
                    ExpectedMedia expected2 = (ExpectedMedia) p0;
                    Intrinsics.checkNotNullParameter(expected2, "expected");
                    return HeaderParser.verifyMediaUri(this.context, this.uri, expected2, null);
                case 3:
                    File backup2 = (File) p0;
                    Intrinsics.checkNotNullParameter(backup2, "backup");
                    HeaderParser.writeToUri(this.context, this.uri, backup2, null);
                    return Unit.INSTANCE;
                default:
                    File capture = (File) p0;
                    Intrinsics.checkNotNullParameter(capture, "capture");
                    // Reads from the destination; a null stream from the resolver is turned into
                    // an IOException rather than a null dereference.
                    InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
                    if (openInputStream == null) {
                        throw new IOException("Destination is not readable");
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(capture);
                        try {
                            StreamCopy.copyTo(openInputStream, fileOutputStream);
                            // Syncs the descriptor so the copied bytes reach storage before the
                            // stream is closed and Unit is returned.
                            fileOutputStream.getFD().sync();
                        } catch (Throwable th) {
                            // On failure the output stream is closed with the first throwable kept
                            // as primary, then that throwable is rethrown; the outer handler does
                            // the same for the input stream.
                            CloseUtils.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th) {
                        CloseUtils.closeFinally(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception such as IOException leave invoke,
        // which declares none; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
