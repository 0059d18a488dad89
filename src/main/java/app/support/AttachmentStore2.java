/*
 * Stores support-request attachments as files below a root directory, one directory per draft.
 * saveAttachment checks the per-attachment limit, adds up every file already under the root to
 * find the space left, cleans the name, and streams the input into a new randomly named directory
 * inside the draft's directory. It returns a SupportAttachment whose path is relative to the root.
 * attachmentFile later resolves that path back to a file. draftDir checks the draft id and creates
 * its directory, and touchDraft stamps that directory with the clock's time once a save succeeds.
 * If any step of a save fails, its new directory is deleted again.
 */
package app.support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.UUID;
import java.util.regex.Pattern;

import app.files.FileUtils;
import app.files.WalkDirection;
import app.format.TextFormat;
import kotlin.jvm.functions.Function0;
import app.names.FileNames;
import app.regex.Strings;
import app.sequences.EntrySequence;
import app.sequences.Sequence;
import app.sequences.SequenceIterator;
import app.sequences.Sequences;
import app.text.StringUtils;
import app.text.StringUtils2;
import docx.Closeables;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentStore2 {
    /**
     * Every draft directory sits directly below this root, and the quota counts every regular file
     * anywhere under it.
     */
    public final File root;
    /**
     * Returns the current time as a Number of milliseconds, read by touchDraft; the constructor
     * always installs CurrentTimeSupplier.CURRENT_TIME.
     */
    public final Function0 clock;

    public AttachmentStore2(File root) {
        Function0 clock = CurrentTimeSupplier.CURRENT_TIME;
        this.root = root;
        this.clock = clock;
    }

    /**
     * The limit check runs before any disk work, so a maxBytes of -1 or 10485761 fails at once
     * with IllegalArgumentException; 10485760 itself is allowed.
     */
    public final SupportAttachment saveAttachment(String draftId, String name, InputStream input, long maxBytes) throws IOException {
        Intrinsics.checkNotNullParameter(draftId, "id");
        long total = 0;
        // A single attachment may be at most 10 MiB.
        if (maxBytes < 0 || maxBytes >= 10485761) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The current usage of all drafts together is found by walking the whole root top-down and
        // summing the lengths of regular files only.
        Sequence walk = new Sequence(this.root, WalkDirection.TOP_DOWN);
        EntrySequence files = Sequences.filter(walk, FileIsFileCheck.INSTANCE);
        SequenceIterator iterator = new SequenceIterator(files);
        long size = 0;
        while (iterator.hasNext()) {
            size += ((File) iterator.next()).length();
        }
        // All stored attachments together may use at most 50 MiB.
        long remaining = 52428800L - size;
        // When the store is already over quota, the value is clamped to 0 so that any non-empty
        // input fails on its first chunk; for example, 60 MiB used gives -10 MiB, which becomes 0.
        if (remaining < 0) {
            remaining = 0;
        }
        // Control characters, slashes and backslashes each become "_", so a name cannot add path
        // levels; "a/b.txt" becomes "a_b.txt".
        String safeName = Strings.replaceAll("[\\p{Cntrl}/\\\\]", "compile(...)", name, "_", "replaceAll(...)");
        // A blank name, ".", or ".." would give an empty or directory-like file name, so these
        // fall back to "attachment".
        if (StringUtils.isBlank(safeName) || safeName.equals(".") || safeName.equals("..")) {
            safeName = null;
        }
        if (safeName == null) {
            safeName = "attachment";
        }
        // The extension is the text after the last dot, or "" when there is none. It is kept only
        // if it has 1 to 16 ASCII letters or digits, so "" or "tar gz" are dropped.
        String extension = StringUtils.substringAfterLast(safeName, '.', "");
        if (!TextFormat.matchesPattern("[a-zA-Z0-9]{1,16}", "compile(...)", extension)) {
            extension = null;
        }
        // Long names are cut to 120 characters while keeping a valid extension: a 200-character
        // name ending in "pdf" becomes its first 116 characters plus ".pdf". Without an extension
        // the first 120 characters are kept.
        String fileName = safeName.length() > 120 && extension != null ? FileNames.join(StringUtils.take((119 - extension.length()), safeName), ".", extension) : StringUtils.take(120, safeName);
        // A fresh UUID directory per attachment keeps two files of the same name in one draft from
        // colliding. draftDir may throw here before anything is created.
        File directory = new File(draftDir(draftId), UUID.randomUUID().toString());
        if (!directory.mkdirs()) {
            throw new IOException("Attachment storage unavailable");
        }
        File output = new File(directory, fileName);
        FileOutputStream stream;
        try {
            // If the file cannot be opened, the just-created directory is removed so no empty
            // directory counts against the store.
            stream = new FileOutputStream(output);
        } catch (Throwable e) {
            FileUtils.deleteRecursively(directory);
            throw e;
        }
        try {
            try {
                byte[] buffer = new byte[16384];
                while (true) {
                    // Checking for interrupt before each 16 KiB read lets a cancelled save stop
                    // mid-copy; the outer handler then deletes the partial file.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException();
                    }
                    int read = input.read(buffer);
                    if (read < 0) {
                        // Syncing before close pushes the bytes to the device, so a save that
                        // returns has reached storage.
                        stream.getFD().sync();
                        break;
                    }
                    total += (long) read;
                    // Both limits are checked before the chunk that crosses them is written. With
                    // maxBytes 100 and two 64-byte reads, the total of 128 throws
                    // AttachmentLimitException before the second write.
                    if (total > maxBytes) {
                        throw new AttachmentLimitException();
                    } else if (total > remaining) {
                        throw new StorageFullException("Attachment storage full");
                    } else {
                        stream.write(buffer, 0, read);
                    }
                }
            } catch (Throwable e) {
                // Closes the stream before the failure moves on to the outer handler, which
                // deletes the directory.
                Closeables.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            // Touching the draft happens inside the outer try, so if it fails the saved file is
            // deleted as well.
            touchDraft(draftId);
            // The path has the form draftId/uuid/fileName relative to the root, which is the form
            // attachmentFile expects.
            return new SupportAttachment(total, draftId + "/" + directory.getName() + "/" + fileName, fileName);
        } catch (Throwable e2) {
            FileUtils.deleteRecursively(directory);
            throw e2;
        }
    }

    public final File draftDir(String id) throws IOException {
        // The id must be exactly 36 characters of lowercase hex digits and hyphens, so values such
        // as ".." or ones containing separators are rejected with IllegalArgumentException.
        Pattern pattern = Pattern.compile("[a-f0-9-]{36}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(id, "input");
        if (pattern.matcher(id).matches()) {
            File directory = new File(this.root, id);
            // An existing directory is reused; otherwise it is created, and failure to create it
            // throws IOException.
            if (directory.isDirectory() || directory.mkdirs()) {
                return directory;
            }
            throw new IOException("Draft storage unavailable");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final File attachmentFile(SupportAttachment attachment) throws IOException {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // Canonicalising resolves ".." segments and links before the containment check, so a
        // stored path cannot point outside the root.
        File file = new File(this.root, attachment.path).getCanonicalFile();
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Only files that resolve inside the storage root are served.
        if (StringUtils2.startsWith(path, this.root.getCanonicalPath() + File.separator, false)) {
            // A length differing from the recorded size means the file was changed or truncated
            // after saving, so it is refused.
            if (!file.isFile() || file.length() != attachment.size) {
                throw new IOException("Attachment unavailable");
            }
            return file;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final void touchDraft(String id) throws IOException {
        Intrinsics.checkNotNullParameter(id, "id");
        // Calls draftDir, which validates the id and creates the directory if it is missing, then
        // sets its modification time from the clock.
        draftDir(id).setLastModified(((Number) this.clock.invoke()).longValue());
    }
}
