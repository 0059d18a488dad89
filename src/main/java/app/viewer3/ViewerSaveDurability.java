/*
 * Provides two static helpers for viewer saves. One looks up a BorderSpec constant by name, and
 * the other forces a saved file to storage through fsync on a read-only descriptor.
 */
package app.viewer3;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

import app.enums.BackdropModes;
import app.iteration.CellIterator;
import app.support.IterationSupport;
import app.util.Intrinsics;

public final class ViewerSaveDurability {
    public static CachedSaver cachedSaver;
    public static final ViewerSaveDurability INSTANCE = new ViewerSaveDurability();

    /**
     * Returns the entry with the given name, or null when there is none.
     */
    public static BorderSpec fromName(String name) {
        // A linear scan over all entries that compares name() exactly, so case matters and an
        // unknown name returns null.
        BackdropModes entries = BorderSpec.entries;
        CellIterator iterator = IterationSupport.iteratorOf(entries, entries);
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (Intrinsics.areEqual(((BorderSpec)element).name(), name)) {
                return (BorderSpec)element;
            }
        }
        return null;
    }

    /**
     * Opens the path read-only and fsyncs it so saved data reaches storage.
     */
    public static void fsyncPath(File file) throws IOException {
        FileDescriptor descriptor;
        try {
            // Read-only access is enough, because fsync flushes the file's data whatever mode it
            // was opened in.
            descriptor = Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
        } catch (ErrnoException e) {
            throw new IOException("Couldn't open viewer save-result durability path", e);
        }
        try {
            try {
                Os.fsync(descriptor);
            } catch (ErrnoException e) {
                throw new IOException("Couldn't fsync viewer save-result durability path", e);
            }
        } catch (Throwable e) {
            // When fsync fails, the descriptor is still closed; if closing also fails, that close
            // error is thrown instead of the fsync error.
            try {
                Os.close(descriptor);
            } catch (ErrnoException closeError) {
                throw new IOException("Couldn't close viewer save-result durability path", closeError);
            }
            throw e;
        }
        // On success, the descriptor is closed here, and a close failure is still reported as an
        // IOException.
        try {
            Os.close(descriptor);
        } catch (ErrnoException e) {
            throw new IOException("Couldn't close viewer save-result durability path", e);
        }
    }
}
