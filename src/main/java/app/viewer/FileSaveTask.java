/*
 * Runs an archive edit when invoked. It reads the editor's current file and the intent's display
 * name, then hands them, with the pending edits, entry list and target file, to
 * ArchiveEditor.editArchive.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import le.k_2;
import ud.o_2;

import java.io.File;
import java.util.ArrayList;

public final class FileSaveTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    public final EditorReplayBase editor;
    public final ViewerIntent viewerIntent;
    public final ArchivePendingEdits pendingEdits;
    public final ArrayList entries;
    public final File targetFile;

    public FileSaveTask(Context context, EditorReplayBase editor, ViewerIntent viewerIntent, ArchivePendingEdits pendingEdits, ArrayList entries, File targetFile, int mode) {
        this.mode = mode;
        this.context = context;
        this.editor = editor;
        this.viewerIntent = viewerIntent;
        this.pendingEdits = pendingEdits;
        this.entries = entries;
        this.targetFile = targetFile;
    }

    @Override
    public final Object invoke() {
        // Both cases run the same steps, so the value of mode does not change what happens.
        switch (this.mode) {
            case 0: {
                // The base file is read from the editor at invoke time, so it reflects the
                // editor's file when the task runs rather than when it was built.
                File baseFile = this.editor.getFile();
                String displayName = this.viewerIntent.displayName;
                File targetFile = this.targetFile;
                k_2.d(targetFile);
                ArchiveEditor.editArchive(this.context, baseFile, displayName, this.pendingEdits, this.entries, targetFile);
                break;
            }
            default: {
                File baseFile = this.editor.getFile();
                String displayName = this.viewerIntent.displayName;
                File targetFile = this.targetFile;
                k_2.d(targetFile);
                ArchiveEditor.editArchive(this.context, baseFile, displayName, this.pendingEdits, this.entries, targetFile);
                break;
            }
        }
        // Returns o_2.a once editArchive returns.
        return o_2.a;
    }
}
