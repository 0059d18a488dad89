/*
 * Resolves a file from the captured EditorReplayBase and the two MutableStates through
 * DocumentUtils.resolveFile, then reads its contents with ArchiveParser.readBytesLimited using the
 * captured Context and a cap of 200L << 20 bytes (209,715,200). Nothing is resolved or read until
 * invoke runs, so the constructor only stores what that call needs. The kind field picks the shape
 * of the result: kind 0 wraps the bytes in a ByteWriteLambda, and every other value returns the
 * byte array itself.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import kotlin.jvm.functions.Function0;

public final class MediaFileLoader implements Function0 {
    /**
     * Only 0 is treated specially; 1, 2, 3 and any other value reach branches that do the same
     * thing.
     */
    public final int kind;
    public final Context context;
    public final EditorReplayBase fileSource;
    public final androidx.compose.runtime.MutableState startState;
    public final androidx.compose.runtime.MutableState endState;

    public MediaFileLoader(Context context, EditorReplayBase editorReplayBase, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.context = context;
        this.fileSource = editorReplayBase;
        this.startState = mutableState;
        this.endState = mutableState2;
    }

    @Override
    public final Object invoke() {
        File fileResolveFile;
        byte[] bArrReadBytesLimited;
        // Reads at most 200 MiB of the resolved file.
        switch (this.kind) {
            case 0:
                fileResolveFile = DocumentUtils.resolveFile(this.fileSource, this.startState, this.endState);
                bArrReadBytesLimited = ArchiveParser.readBytesLimited(this.context, fileResolveFile, 200L << 20);
                // The bytes go into a ByteWriteLambda with tag 5 instead of being returned
                // directly.
                return new ByteWriteLambda(5, bArrReadBytesLimited);
            case 1:
                fileResolveFile = DocumentUtils.resolveFile(this.fileSource, this.startState, this.endState);
                return ArchiveParser.readBytesLimited(this.context, fileResolveFile, 200L << 20);
            case 2:
                fileResolveFile = DocumentUtils.resolveFile(this.fileSource, this.startState, this.endState);
                return ArchiveParser.readBytesLimited(this.context, fileResolveFile, 200L << 20);
            case 3:
                fileResolveFile = DocumentUtils.resolveFile(this.fileSource, this.startState, this.endState);
                return ArchiveParser.readBytesLimited(this.context, fileResolveFile, 200L << 20);
            default:
                fileResolveFile = DocumentUtils.resolveFile(this.fileSource, this.startState, this.endState);
                return ArchiveParser.readBytesLimited(this.context, fileResolveFile, 200L << 20);
        }
    }
}
