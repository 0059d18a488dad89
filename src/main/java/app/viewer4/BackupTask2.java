/*
 * Deferred archive-writing job. When invoked, it reads the document source's file and the display
 * name from the viewer intent. It then passes those, the pending-edit snapshot and the entry list
 * to ArchiveBrowser.writeArchive, which writes to the output file. Both switch branches run the
 * same steps, so the mode value does not change what is written or returned.
 */
package app.viewer4;

import android.content.Context;
import app.util.Intrinsics;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kd.Unit;

import java.io.File;
import java.util.ArrayList;

// Writes the archive with the pending edits and entries to the output file
public final class BackupTask2 implements Function0 {
    public final int mode;
    public final Context context;
    public final DocumentSource store;
    public final ViewerIntent options;
    public final ArchivePendingEdits snapshot;
    public final ArrayList entries;
    public final File outputFile;

    public BackupTask2(Context context, DocumentSource store, ViewerIntent options, ArchivePendingEdits snapshot, ArrayList entries, File file, int mode) {
        this.mode = mode;
        this.context = context;
        this.store = store;
        this.options = options;
        this.snapshot = snapshot;
        this.entries = entries;
        this.outputFile = file;
    }

    @Override
    public final Object invoke() {
        // The case 0 branch and the default branch make identical calls, so any mode value leads
        // to the same write.
        switch (this.mode) {
            case 0:{
                File storeFile = this.store.getFile();
                String str = this.options.displayName;
                File target = this.outputFile;
                // A null output file throws here, before writeArchive is called and before
                // anything is written.
                Intrinsics.checkNotNull(target);
                ArchiveBrowser.writeArchive(this.context, storeFile, str, this.snapshot, this.entries, target);
                // The Unit result only completes the Function0 contract, so callers get nothing
                // back from the write.
                return Unit.INSTANCE;
            }
            default:{
                File storeFile2 = this.store.getFile();
                String str2 = this.options.displayName;
                File target2 = this.outputFile;
                Intrinsics.checkNotNull(target2);
                ArchiveBrowser.writeArchive(this.context, storeFile2, str2, this.snapshot, this.entries, target2);
                return Unit.INSTANCE;
            }
        }
    }
}
