/*
 * Durability helpers for viewer save results. findByName scans Block.entries for a constant whose
 * name matches exactly. fsyncFile opens a path read-only through android.system.Os, flushes it
 * with fsync and closes the descriptor. Each ErrnoException becomes an IOException that names the
 * failing step. The static cachedState field is shared by every caller.
 */
package app.viewer3;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import collection.EntryIterator;
import enums.EntryList;
import geom.Intrinsics;
import iteration.IterationUtils;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

public final class SaveDurability {
    public static PendingCopy cachedState;
    public static final SaveDurability INSTANCE = new SaveDurability();

    // Finds the Block constant with the given name, or null.
    public static Block findByName(String str) {
        // The match is case-sensitive and returns the first hit; a null name matches no constant
        // and yields null.
        EntryList entries = Block.entries;
        EntryIterator iterator = IterationUtils.iterate(entries, entries);
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (Intrinsics.areEqual(((Block) obj).name(), str)) {
                return (Block) obj;
            }
        }
        return null;
    }

    // Opens the file read-only and fsyncs it so its contents reach storage.
    public static void fsyncFile(File file) throws IOException {
        FileDescriptor open;
        String path = file.getAbsolutePath();
        int i = OsConstants.O_RDONLY;
        try {
            // Mode 0 applies only when a file is created, and these flags never ask for creation.
            open = Os.open(path, i, 0);
        } catch (ErrnoException e) {
            throw new IOException("Couldn't open viewer save-result durability path", e);
        }
        try {
            try {
                Os.fsync(open);
            } catch (ErrnoException e) {
                throw new IOException("Couldn't fsync viewer save-result durability path", e);
            }
        } finally {
            // Close runs even when fsync failed; an IOException thrown here replaces any fsync
            // exception still propagating.
            try {
                Os.close(open);
            } catch (ErrnoException e) {
                throw new IOException("Couldn't close viewer save-result durability path", e);
            }
        }
    }
}
