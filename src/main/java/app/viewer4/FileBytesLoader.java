/*
 * Reads the bytes of the file an EditorReplayBase currently reports, whenever it is invoked as a
 * no-argument function; a kind fixed at construction decides whether the bytes come back raw or
 * wrapped in a ByteWriteAction.
 */
package app.viewer4;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import app.opener.ByteWriteAction;
import app.document2.EditorReplayBase;
import app.document3.NumberParser;

import java.io.File;

public final class FileBytesLoader implements Function0 {
    /**
     * Set once in the constructor; only 0 changes the result, and every other value returns the
     * plain byte array.
     */
    public final int kind;
    public final Context context;
    public final EditorReplayBase fileProvider;

    public FileBytesLoader(Context context, EditorReplayBase draftReplayBase, int i) {
        this.kind = i;
        this.context = context;
        this.fileProvider = draftReplayBase;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The file is requested on each call rather than cached, so a later invoke reads
                // whatever file the provider reports at that moment.
                File file = this.fileProvider.getFile();
                byte[] readBytes = NumberParser.readBytes(this.context, file);
                return new ByteWriteAction(14, readBytes);
            case 1:
                File file2 = this.fileProvider.getFile();
                return NumberParser.readBytes(this.context, file2);
            case 2:
                File file3 = this.fileProvider.getFile();
                return NumberParser.readBytes(this.context, file3);
            case 3:
                File file4 = this.fileProvider.getFile();
                return NumberParser.readBytes(this.context, file4);
            default:
                File file5 = this.fileProvider.getFile();
                return NumberParser.readBytes(this.context, file5);
        }
    }
}
