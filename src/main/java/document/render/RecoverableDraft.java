/*
 * Holds one draft document as a temporary file on disk, plus an in-memory copy when the content is
 * at most 16 MiB, and tracks whether it differs from the last published content by comparing
 * SHA-256 digests. New content goes through replaceContent or rollbackDraft, which write a fresh
 * file, swap the cached bytes and delete the previous file. markPublished resets the baseline
 * digest. ensureFile and readDraft recreate a missing file from the cached copy before reading it
 * back. validateSnapshot bounds an incoming edit snapshot before it is used.
 */
package document.render;

import app.docs2.AppUtilsKt;
import app.docs2.HashAlgorithm;
import files.FileUtilsKt;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import ooxml.ParagraphFormat;
import storage.StyleResolver;
import text2.HashUtils;

/**
 * Subclasses supply buildEditor; everything else about file and hash handling is shared here.
 */
public abstract class RecoverableDraft {
    public final String folderName;
    public final String fileName;
    public final String label;

    /**
     * Replaced on every content change; may become unusable on disk, in which case ensureFile
     * rewrites it from bytes.
     */
    public File file;
    /**
     * Null when the content exceeded 16 MiB, so such a draft cannot be regenerated by ensureFile.
     */
    public byte[] bytes;

    /**
     * SHA-256 digest of the content treated as published; replaceContent compares against it to
     * set dirty.
     */
    public byte[] publishedHash;

    // Whether the draft content differs from the last published content.
    public boolean dirty;

    public RecoverableDraft(String label, String folderName, String fileName, byte[] bytes) {
        this.label = label;
        this.folderName = folderName;
        this.fileName = fileName;

        // The initial content becomes the published baseline, so dirty starts false.
        this.publishedHash = AppUtilsKt.digest2(HashAlgorithm.SHA256, bytes);

        this.bytes = copyIfSmall(bytes);
        this.file = writeTempFile(bytes);
    }

    // Replaces the draft with new content and deletes the old file. The content is written to disk
    // first and the in-memory bytes updated last, so a failed write leaves the previous state intact.
    public final void replaceContent(byte[] bytes) {
        le.k_2.g(bytes, "bytes");

        File oldFile = this.file;

        byte[] newBytes = copyIfSmall(bytes);

        this.file = writeTempFile(bytes);
        this.bytes = newBytes;

        le.k_2.g(oldFile, "<this>");
        oldFile.delete();

        // The hash is recomputed from the argument, not the possibly null cached copy, so
        // oversized content still gets a correct dirty flag.
        byte[] currentHash = AppUtilsKt.digest2(HashAlgorithm.SHA256, bytes);

        this.dirty = !Arrays.equals(currentHash, this.publishedHash);
    }

    public final RefusedResult capturedEditsInvalid() {
        String message = HashUtils.join("The captured ", label, " edits are outside the bounded recovery model.");
        EditFailureReason reason = EditFailureReason.CapturedEditsInvalid;
        return new RefusedResult(reason, message);
    }

    public abstract ServiceStateEvent buildEditor(GroupedLists doc);

    // Returns a refusal when the snapshot exceeds the recovery limits or holds negative indexes
    // or non-finite numbers; returns null when it can be recovered.
    public final RefusedResult validateSnapshot(GroupedLists doc) {
        List<TextEdit> edits = doc.edits;
        Map<Integer, ParagraphFormat> formats = doc.formats;
        Map<Integer, String> texts = doc.texts;
        // Counts are checked before any per-entry loop, so an oversized snapshot is rejected
        // without iterating it.
        if (doc.index < 0 || texts.size() > 100000 || formats.size() > 100000 || edits.size() > 200000) {
            return capturedEditsInvalid();
        }

        for (Integer key : texts.keySet()) {
            if (key.intValue() < 0) {
                return capturedEditsInvalid();
            }
        }

        for (Integer key : formats.keySet()) {
            if (key.intValue() < 0) {
                return capturedEditsInvalid();
            }
        }

        for (ParagraphFormat format : formats.values()) {
            Double indentLeft = format.indentLeft;
            // The negated comparison rejects both NaN, for which every comparison is false, and
            // infinities, whose absolute value exceeds Double.MAX_VALUE.
            if (indentLeft != null && !(Math.abs(indentLeft.doubleValue()) <= Double.MAX_VALUE)) {
                return capturedEditsInvalid();
            }
            Double indentRight = format.indentRight;
            if (indentRight != null && !(Math.abs(indentRight.doubleValue()) <= Double.MAX_VALUE)) {
                return capturedEditsInvalid();
            }
            Double indentFirstLine = format.indentFirstLine;
            if (indentFirstLine != null && !(Math.abs(indentFirstLine.doubleValue()) <= Double.MAX_VALUE)) {
                return capturedEditsInvalid();
            }
            Double spacingBefore = format.spacingBefore;
            if (spacingBefore != null && !(Math.abs(spacingBefore.doubleValue()) <= Double.MAX_VALUE)) {
                return capturedEditsInvalid();
            }
            Double spacingAfter = format.spacingAfter;
            if (spacingAfter != null && !(Math.abs(spacingAfter.doubleValue()) <= Double.MAX_VALUE)) {
                return capturedEditsInvalid();
            }
        }

        for (TextEdit edit : edits) {
            if (edit.index < 0) {
                return capturedEditsInvalid();
            }
            int start = edit.start;
            // An edit with end equal to start is accepted, so empty ranges pass.
            if (start < 0 || edit.end < start) {
                return capturedEditsInvalid();
            }
            Double spacingAfter = edit.format.spacingAfter;
            if (spacingAfter != null && !(Math.abs(spacingAfter.doubleValue()) <= Double.MAX_VALUE)) {
                return capturedEditsInvalid();
            }
        }

        // One running total covers both the stored texts and the edit texts; for example three
        // texts of 6,000,000 characters reach 18,000,000 after the third and are refused, since
        // the cap is 16,777,216.
        long totalLength = 0L;
        for (String text : texts.values()) {
            totalLength += (long) text.length();
            if (totalLength > 16777216L) {
                return capturedEditsInvalid();
            }
        }
        for (TextEdit edit : edits) {
            totalLength += (long) edit.text.length();
            if (totalLength > 16777216L) {
                return capturedEditsInvalid();
            }
        }
        return null;
    }

    /**
     * Returns null when replaceContent succeeds; if it throws, the failure is caught and reported
     * as a string starting with "Could not restore that edit: " rather than propagated.
     */
    public final synchronized String applyAndPersist(byte[] bytes) {
        le.k_2.g(bytes, "bytes");

        Object processorResult;
        try {
            replaceContent(bytes);
            processorResult = null;
        } catch (Throwable processorF) {
            processorResult = o7.s_2.h(processorF);
        }
        Throwable exceptionOrNull = ud.j_2.a(processorResult);
        return (String) (exceptionOrNull != null ? "Could not restore that edit: " + exceptionOrNull.getMessage() : processorResult);
    }

    public final File writeTempFile(byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        // If writing fails, the just-created file is deleted before the exception is rethrown, so
        // no partial file is left behind.
        File created = StyleResolver.createFile(this.folderName, this.fileName);

        try {
            StyleResolver.writeBytes(created, bytes);
            // Temporary files are also removed when the JVM exits normally.
            created.deleteOnExit();
            return created;
        } catch (Exception ex) {
            created.delete();
            throw ex;
        }
    }

    public final synchronized File ensureFile() {
        // Without cached bytes the unusable file is returned unchanged, so callers must still
        // check that it exists.
        if (!StyleResolver.isUsable(this.file)) {
            byte[] cachedBytes = this.bytes;

            if (cachedBytes != null) {
                this.file = writeTempFile(cachedBytes);
            }
        }

        return this.file;
    }

    // Keeps an in-memory copy only for content of at most 16 MiB.
    public final byte[] copyIfSmall(byte[] bytes) {
        // The limit is inclusive: 16,777,216 bytes are copied, 16,777,217 bytes give null. Copying
        // keeps later changes to the caller's array out of the draft.
        byte[] candidate = (bytes.length > 16777216L ? null : bytes);
        if (candidate != null) {
            byte[] copy = Arrays.copyOf(candidate, candidate.length);
            le.k_2.f(copy, "copyOf(...)");

            return copy;
        }

        return null;
    }

    public final DraftState readDraft() {
        // ensureFile is called again before each later step, so the file is re-created if it
        // disappears between them.
        File receiver$0 = ensureFile();

        le.k_2.g(receiver$0, "<this>");

        if (!receiver$0.exists()) {
            return new FailedResult("the draft file is missing");
        }
        try {
            long fileSize = FileUtilsKt.fileSize(ensureFile());

            if (fileSize <= (long) 16777216) {
                byte[] bytePayload = StyleResolver.readBytes(ensureFile());

                // The length is checked again after reading, since the file may have grown after
                // its size was measured.
                if (bytePayload.length <= 16777216) {
                    return new BytesValue2(bytePayload);
                }
            }

            return DraftTooLarge.INSTANCE;
        } catch (Exception ex) {
            String str;
            // Read failures become a FailedResult instead of propagating; a null exception message
            // is replaced by a fixed text.
            return new FailedResult((str = ex.getMessage()) != null ? str : "unknown read error");
        }
    }

    /**
     * Called after content is published, so later replaceContent calls compare against these
     * bytes.
     */
    public final synchronized void markPublished(byte[] publishedBytes) {
        le.k_2.g(publishedBytes, "publishedBytes");

        this.publishedHash = AppUtilsKt.digest2(HashAlgorithm.SHA256, publishedBytes);
        this.dirty = false;
    }

    /**
     * Performs the same write, swap and delete as replaceContent but restores the caller's dirty
     * flag instead of recomputing it. Returns null on success; on failure returns a sentence
     * beginning with a space, so it reads as a continuation when appended to an earlier error
     * message.
     */
    public final String rollbackDraft(byte[] bytes, boolean dirty) {
        Object rollbackResult;
        try {
            File oldFile = this.file;

            byte[] newBytes = copyIfSmall(bytes);

            this.file = writeTempFile(bytes);
            this.bytes = newBytes;

            le.k_2.g(oldFile, "<this>");
            oldFile.delete();

            this.dirty = dirty;

            rollbackResult = ud.o_2.a;
        } catch (Throwable rollbackF) {
            rollbackResult = o7.s_2.h(rollbackF);
        }
        Throwable exceptionOrNull = ud.j_2.a(rollbackResult);
        String rollbackFailure;
        if (exceptionOrNull != null) {
            String message = exceptionOrNull.getMessage();
            rollbackFailure = HashUtils.join(" The draft rollback also failed: ", message == null ? "unknown error" : message, ".");
        } else {
            rollbackFailure = null;
        }
        return rollbackFailure;
    }
}
