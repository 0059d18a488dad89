package app.document2;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import kotlin.jvm.internal.Intrinsics;

/**
 * Atomic replacement of a file by a sibling temp file, as FileUtils.replaceFileAtomically does
 * (FileUtils.6.java); here so that callers outside the journal code can use it while FileUtils
 * is not built.
 */
public final class AtomicFiles {

    private AtomicFiles() {
    }

    /**
     * The temp file must sit in the same canonical directory as the target. If both parents are
     * null, the check also passes. If the atomic move is unsupported, this falls back to a plain
     * replacing move. The directory is synced afterwards so the rename itself is durable.
     */
    public static void replaceFileAtomically(File file, File file2) throws IOException {
        Intrinsics.checkNotNullParameter(file2, "target");
        if (!file.isFile()) throw new IllegalArgumentException("Replacement temp is missing");
        File parentFile = file2.getParentFile();
        if (parentFile != null) parentFile.mkdirs();
        File parentFile2 = file.getParentFile();
        File parentFile3 = file2.getParentFile();
        if (!Intrinsics.areEqual(parentFile2 != null ? parentFile2.getCanonicalFile() : null, parentFile3 != null ? parentFile3.getCanonicalFile() : null)) {
            throw new IllegalArgumentException("Atomic replacement requires sibling files");
        }
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException unused) {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        syncFileToDisk(file2.getParentFile());
    }

    /**
     * Forces the file's (or directory's) data to disk. Best effort: a file system that refuses
     * to sync a directory leaves the move done but not yet durable.
     */
    public static void syncFileToDisk(File file) {
        if (file == null) return;
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            channel.force(true);
        } catch (IOException unused) {
            // Nothing to do: the data reaches the disk with the next sync of the file system.
        }
    }
}
