/*
 * Stores uploaded support attachments on disk under per-draft directories and resolves them back
 * to files. store copies a stream into draftDirectory(draftId)/<random UUID>/<cleaned name>. It
 * enforces a per-call byte limit and a quota shared across the whole store directory, then
 * refreshes the draft's modification time through touchDraft using the clock. The relative path it
 * returns in SupportAttachment is what resolve later joins onto the store directory and checks.
 */
package support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class AttachmentStore {
    private static final long MAX_DRAFT_BYTES = 52428800L;
    private static final int MAX_FILE_NAME_CHARS = 120;

    public final File directory;
    public final Function0<Long> clock;

    public AttachmentStore(File directory) {
        this.directory = directory;
        this.clock = CurrentTimeMillisRef.INSTANCE;
    }

    public SupportAttachment store(String draftId, String displayName, InputStream input, long maxBytes) throws IOException {
        Intrinsics.checkNotNullParameter(draftId, "id");
        // maxBytes must lie in 0..10485760 inclusive; anything else fails before any disk work.
        if (!(maxBytes >= 0L && maxBytes < 10485761L)) throw new IllegalArgumentException("Failed requirement.");
        // Sums every regular file below the store directory, across all drafts, so the quota is
        // shared rather than per draft.
        Iterator<File> files = SequencesKt.filter(FilesKt.walk(directory, FileWalkDirection.TOP_DOWN), IsFileRef.INSTANCE).iterator();
        long total = 0L;
        while (files.hasNext()) total += files.next().length();
        // Clamped at zero when existing files already exceed the quota, so any non-empty copy then
        // fails.
        long available = Math.max(0L, MAX_DRAFT_BYTES - total);
        // Control characters, '/' and '\' become '_', so a name like a/b becomes a_b and cannot
        // add path segments.
        String name = Pattern.compile("[\\p{Cntrl}/\\\\]").matcher(displayName).replaceAll("_");
        if (StringsKt.isBlank(name) || name.equals(".") || name.equals("..")) name = "attachment";
        String extension = StringsKt.substringAfterLast(name, '.', "");
        if (!Pattern.compile("[a-zA-Z0-9]{1,16}").matcher(extension).matches()) extension = null;
        // Over-long names keep a valid extension: a 130-character name ending in .pdf becomes its
        // first 116 characters plus .pdf, 120 in total; otherwise the name is just cut to 120.
        String safeName = name.length() > MAX_FILE_NAME_CHARS && extension != null
                ? StringsKt.take(name, MAX_FILE_NAME_CHARS - 1 - extension.length()) + "." + extension
                : StringsKt.take(name, MAX_FILE_NAME_CHARS);
        // A fresh UUID directory per attachment lets uploads with the same name coexist in one
        // draft.
        File attachmentDirectory = new File(draftDirectory(draftId), UUID.randomUUID().toString());
        if (!attachmentDirectory.mkdirs()) throw new IOException("Attachment storage unavailable");
        File file = new File(attachmentDirectory, safeName);
        long copied = 0;
        try {
            try (FileOutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                while (true) {
                    if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException();
                    int read = input.read(buffer);
                    // Flushes the data to the device before the stream closes and the attachment
                    // is reported as stored.
                    if (read < 0) { output.getFD().sync(); break; }
                    copied += read;
                    // Both limits are checked before writing, so the chunk that crosses a limit
                    // never reaches the file, and the catch below deletes the UUID directory.
                    if (copied > maxBytes) throw new AttachmentLimitException();
                    if (copied > available) throw new SupportIoException("Attachment storage full");
                    output.write(buffer, 0, read);
                }
            }
            touchDraft(draftId);
            // The path is relative to the store directory, which is the form resolve expects.
            return new SupportAttachment(copied, draftId + "/" + attachmentDirectory.getName() + "/" + safeName, safeName);
        } catch (Throwable throwable) {
            // Remove the partially stored attachment before rethrowing.
            FilesKt.deleteRecursively(attachmentDirectory);
            throw throwable;
        }
    }

    public File draftDirectory(String draftId) throws IOException {
        // Accepts exactly 36 lowercase hex digits or hyphens, the shape of a UUID string.
        Pattern draftIdPattern = Pattern.compile("[a-f0-9-]{36}");
        Intrinsics.checkNotNullExpressionValue(draftIdPattern, "compile(...)");
        if (!draftIdPattern.matcher(draftId).matches())
            throw new IllegalArgumentException("Failed requirement.");
        File directory = new File(this.directory, draftId);
        if (!directory.isDirectory() && !directory.mkdirs()) throw new IOException("Draft storage unavailable");
        return directory;
    }

    public File resolve(SupportAttachment attachment) throws IOException {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        File file = new File(directory, attachment.path).getCanonicalFile();
        Intrinsics.checkNotNullExpressionValue(file.getPath(), "getPath(...)");
        // The canonical file must sit strictly inside the canonical store directory, so a path
        // such as ../x that leads outside is rejected.
        if (!StringsKt.startsWith(file.getPath(), directory.getCanonicalPath() + File.separator, false))
            throw new IllegalArgumentException("Failed requirement.");
        // The file must still exist and match the recorded size.
        if (!file.isFile() || file.length() != attachment.size) throw new IOException("Attachment unavailable");
        return file;
    }

    public void touchDraft(String id) throws IOException {
        Intrinsics.checkNotNullParameter(id, "id");
        draftDirectory(id).setLastModified(clock.invoke());
    }
}
