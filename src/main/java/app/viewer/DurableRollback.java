/*
 * Runs one durability step for a backup file, selected by kind. The steps are reading the file
 * back in bounded form, syncing its parent directory, or verifying a rollback pair under the app's
 * files directory and syncing each directory from that pair up to the root. Context and file are
 * fixed at construction. Every step reports failure by throwing, and checked exceptions pass
 * through unchanged.
 */
package app.viewer;

import android.content.Context;
import android.system.Os;
import android.system.OsConstants;
import app.document2.ArchiveParser;
import app.document2.SafeFileWriter;
import app.navigation.ComposeUtilsKt;
import java.io.File;
import java.io.FileDescriptor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DurableRollback implements Function0 {
    public final int kind;
    public final Context context;
    public final File backupFile;

    public DurableRollback(Context context, File file, int i) {
        this.kind = i;
        this.context = context;
        this.backupFile = file;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            File file = this.backupFile;
            Context context = this.context;
            switch (this.kind) {
                case 0:
                    // Reads at most 200 * 1024 * 1024 bytes (200 MiB) via readBytesLimited and
                    // wraps the result in a ByteWriteLambda of kind 2.
                    return new ByteWriteLambda(2, ArchiveParser.readBytesLimited(context, file, 200 * 1024 * 1024));
                case 1:
                    // Kinds 1, 3 and any unlisted value all just sync the parent directory through
                    // fsyncParentDirectory and return Unit.
                    ArchiveParser.fsyncParentDirectory(context, file);
                    return unit;
                case 2: {
                    // Checks that the rollback pair stays inside app storage, then fsyncs every directory up to the files dir.
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(file, "backupFile");
                    File canonicalFile = context.getFilesDir().getCanonicalFile();
                    // The first containment test uses normalized absolute paths, which resolve .
                    // and .. textually but do not follow links. The canonical test further down
                    // catches links that lead out of storage.
                    Path filesDirPath = context.getFilesDir().getAbsoluteFile().toPath().normalize();
                    Path backupPath = file.getAbsoluteFile().toPath().normalize();
                    // The resolution file comes from SafeFileWriter and must pass every check
                    // alongside the backup.
                    File resolutionFile = SafeFileWriter.resolutionFileFor(file);
                    Path resolutionPath = resolutionFile.getAbsoluteFile().toPath().normalize();
                    if (!backupPath.startsWith(filesDirPath) || !resolutionPath.startsWith(filesDirPath)) {
                        throw new IllegalArgumentException("Destination rollback escaped app-owned durable storage");
                    }
                    File canonicalBackup = file.getCanonicalFile();
                    File canonicalResolution = resolutionFile.getCanonicalFile();
                    Path rootPath = canonicalFile.toPath();
                    // Both files must exist as regular files, sit under the canonical root and
                    // share one parent directory. This rejects an incomplete pair before anything
                    // is synced.
                    if (!canonicalBackup.toPath().startsWith(rootPath) || !canonicalResolution.toPath().startsWith(rootPath) || !Intrinsics.areEqual(canonicalBackup.getParentFile(), canonicalResolution.getParentFile()) || !canonicalBackup.isFile() || !canonicalResolution.isFile()) {
                        throw new IllegalArgumentException("Destination rollback state is not a complete app-owned transaction");
                    }
                    Iterator pathIterator = ComposeUtilsKt.listOfElements(new Path[]{backupPath, resolutionPath}).iterator();
                    while (pathIterator.hasNext()) {
                        // Walks each path one segment at a time from the files dir: for
                        // files/a/b.bak it checks files/a, then files/a/b.bak, and fails if either
                        // is a symbolic link.
                        Iterator<Path> segmentIterator = filesDirPath.relativize((Path) pathIterator.next()).iterator();
                        Path current = filesDirPath;
                        while (segmentIterator.hasNext()) {
                            current = current.resolve(segmentIterator.next());
                            if (Files.isSymbolicLink(current)) {
                                throw new IllegalArgumentException("Destination rollback state must not traverse symbolic links");
                            }
                        }
                    }
                    File parentFile = canonicalBackup.getParentFile();
                    if (parentFile == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Climbs from the canonical parent, fsyncing each directory through a
                    // read-only descriptor that is closed even when fsync throws.
                    while (parentFile.isDirectory() && parentFile.toPath().startsWith(rootPath)) {
                        FileDescriptor descriptor = Os.open(parentFile.getAbsolutePath(), OsConstants.O_RDONLY, 0);
                        try {
                            Os.fsync(descriptor);
                        } finally {
                            Os.close(descriptor);
                        }
                        // Success comes only once the canonical files dir itself has been synced:
                        // for files/a/b.bak that means a, then files.
                        if (parentFile.equals(canonicalFile)) {
                            return unit;
                        }
                        parentFile = parentFile.getParentFile();
                        if (parentFile == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    // Reached when the climb meets a non-directory or leaves the root without
                    // reaching it.
                    throw new IllegalArgumentException("Destination rollback ancestry is incomplete");
                }
                case 3:
                    ArchiveParser.fsyncParentDirectory(context, file);
                    return unit;
                default:
                    ArchiveParser.fsyncParentDirectory(context, file);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the file and Os calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
