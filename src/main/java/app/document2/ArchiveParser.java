package app.document2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

/**
 * Text replacement in table cells, record bounds, bounded whole-file reads and directory syncs.
 */
public final class ArchiveParser {
    private ArchiveParser() {
    }

    /**
     * Replaces every occurrence of find in text, left to right and without overlaps; find is plain
     * text. Returns the new text and the number of replacements. An empty find replaces nothing.
     */
    public static kotlin.Pair replaceAll(String text, String find, String replacement, boolean ignoreCase) {
        if (find.isEmpty()) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        String haystack = text;
        String needle = find;
        // Case is folded only where folding keeps the lengths, so that indexes stay valid.
        if (ignoreCase) {
            String lowerText = text.toLowerCase(Locale.ROOT);
            String lowerFind = find.toLowerCase(Locale.ROOT);
            if (lowerText.length() == text.length() && lowerFind.length() == find.length()) {
                haystack = lowerText;
                needle = lowerFind;
            }
        }
        StringBuilder sb = null;
        int count = 0;
        int from = 0;
        while (true) {
            int at = haystack.indexOf(needle, from);
            if (at < 0) {
                break;
            }
            if (sb == null) {
                sb = new StringBuilder(text.length());
            }
            sb.append(text, from, at).append(replacement);
            from = at + find.length();
            count++;
        }
        if (sb == null) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        sb.append(text, from, text.length());
        return new kotlin.Pair(sb.toString(), Integer.valueOf(count));
    }

    /**
     * The whole content of file; a file longer than limit bytes (or one that grows past it while
     * read) is refused with an IOException.
     */
    public static byte[] readBytesLimited(Context context, File file, long limit) {
        try (FileInputStream input = new FileInputStream(file)) {
            long length = file.length();
            if (length > limit) {
                throw new IOException("File is too large to load: " + length + " bytes. Limit: " + limit + ".");
            }
            byte[] bytes = input.readNBytes((int) Math.min(limit, Integer.MAX_VALUE - 8) + 1);
            if (bytes.length > limit) {
                throw new IOException("File is too large to load: more than " + limit + " bytes.");
            }
            return bytes;
        } catch (IOException e) {
            throw ArchiveParser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Flushes the directory entry of file (its parent directory) to storage.
     */
    public static void fsyncParentDirectory(Context context, File file) {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        try {
            FileDescriptor descriptor = Os.open(parent.getPath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(descriptor);
            } finally {
                Os.close(descriptor);
            }
        } catch (ErrnoException e) {
            throw ArchiveParser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Where record index ends: the start of the next record, or totalLength for the last of count
     * records.
     */
    public static long nextRecordOffset(int count, List offsets, long totalLength, int index) {
        return index + 1 < count ? ((Number) offsets.get(index + 1)).longValue() : totalLength;
    }

    /**
     * Where find occurs in text at or after from, or -1; with wholeWord a match with a letter or
     * digit directly on either side is skipped.
     */
    private static int indexOfMatch(String text, String find, int from, boolean ignoreCase, boolean wholeWord) {
        int last = text.length() - find.length();
        for (int at = Math.max(from, 0); at <= last; at++) {
            if (ignoreCase) {
                if (!text.regionMatches(true, at, find, 0, find.length())) {
                    continue;
                }
            } else {
                at = text.indexOf(find, at);
                if (at < 0) {
                    return -1;
                }
            }
            if (wholeWord) {
                int end = at + find.length();
                if (at > 0 && Character.isLetterOrDigit(text.charAt(at - 1))
                        || end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
                    continue;
                }
            }
            return at;
        }
        return -1;
    }

    /**
     * Replaces the matches of find in text, left to right and without overlaps, at most limit of
     * them. Returns the new text and the number of replacements; an empty find replaces nothing.
     */
    public static kotlin.Pair replaceLimited(int limit, String text, String find, String replacement, boolean ignoreCase, boolean wholeWord) {
        if (find.isEmpty()) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        StringBuilder sb = new StringBuilder(text.length());
        int count = 0;
        int from = 0;
        while (count < limit) {
            int at = indexOfMatch(text, find, from, ignoreCase, wholeWord);
            if (at < 0) {
                break;
            }
            sb.append(text, from, at).append(replacement);
            from = at + find.length();
            count++;
        }
        if (count == 0) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        sb.append(text, from, text.length());
        return new kotlin.Pair(sb.toString(), Integer.valueOf(count));
    }

    /**
     * Replaces the first match of find at or after startIndex. Returns the new text and the
     * position right after the replacement, or null when nothing matches there.
     */
    public static kotlin.Pair replaceFirst(int startIndex, String text, String find, String replacement, boolean ignoreCase, boolean wholeWord) {
        if (find.isEmpty()) {
            return null;
        }
        int at = indexOfMatch(text, find, startIndex, ignoreCase, wholeWord);
        if (at < 0) {
            return null;
        }
        String next = text.substring(0, at) + replacement + text.substring(at + find.length());
        return new kotlin.Pair(next, Integer.valueOf(at + replacement.length()));
    }

    /**
     * The next "N G obj" header of a PDF body at or after start: its object number, its
     * generation and the position right after the header; null when none is left. A header with
     * numbers out of range is passed over.
     */
    public static int[] findIndirectObjectRef(int start, String data) {
        Matcher header = PdfObjectParser.OBJECT_HEADER.matcher(data);
        int position = start;
        while (position <= data.length() && header.find(position)) {
            try {
                int number = Integer.parseInt(header.group(1));
                int generation = Integer.parseInt(header.group(2));
                return new int[]{number, generation, header.end()};
            } catch (NumberFormatException e) {
                position = header.end();
            }
        }
        return null;
    }

    /**
     * The children of parentId in the tree root, at most limit of them (one more throws
     * VolumeLimitException). A provider that gives no cursor lists nothing.
     */
    public static List<Source2> listChildDocuments(int limit, Context context, Uri root, String parentId) {
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(root, parentId);
        String[] projection = {
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE
        };
        ArrayList<Source2> children = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(childrenUri, projection, null, null, null)) {
            if (cursor == null) {
                return children;
            }
            while (cursor.moveToNext()) {
                if (children.size() >= limit) {
                    throw new app.document3.VolumeLimitException();
                }
                String documentId = cursor.getString(0);
                String displayName = cursor.getString(1);
                Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(root, documentId);
                boolean isDirectory = DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(2));
                children.add(new Source2(displayName == null ? "" : displayName, documentUri, null, isDirectory, 4));
            }
        }
        return children;
    }

    /**
     * Looks through the granted tree roots on the document's authority for the listing that holds
     * the document: first through its reported path, then by a breadth-first walk of each tree,
     * bounded by depth 64 and 10,000 listed children per root. Null when no tree holds it.
     */
    public static List<Source2> findDocumentInTrees(Context context, Uri document) {
        ContentResolver resolver = context.getContentResolver();
        String documentKey;
        try {
            documentKey = DocumentsContract.getDocumentId(document);
        } catch (Exception e) {
            return null;
        }
        HashSet<String> seen = new HashSet<>();
        ArrayList<Uri> roots = new ArrayList<>();
        ArrayList<Uri> candidates = new ArrayList<>();
        if (DocumentsContract.isTreeUri(document)) {
            candidates.add(document);
        }
        for (UriPermission permission : resolver.getPersistedUriPermissions()) {
            if (permission.isReadPermission()) {
                candidates.add(permission.getUri());
            }
        }
        for (Uri uri : candidates) {
            if (java.util.Objects.equals(uri.getAuthority(), document.getAuthority()) && DocumentsContract.isTreeUri(uri)
                    && seen.add(DocumentsContract.getTreeDocumentId(uri))) {
                roots.add(uri);
            }
        }
        for (Uri root : roots) {
            Uri candidate = DocumentsContract.buildDocumentUriUsingTree(root, documentKey);
            List<String> path = null;
            try {
                DocumentsContract.Path found = DocumentsContract.findDocumentPath(resolver, candidate);
                path = found == null ? null : found.getPath();
            } catch (Exception e) {
                path = null;
            }
            // The path runs from the tree root to the document: the second-to-last entry is its parent.
            if (path != null && path.size() >= 2) {
                try {
                    return listChildDocuments(10000, context, root, path.get(path.size() - 2));
                } catch (Exception e) {
                    // fall back to walking the tree
                }
            }
            ArrayDeque<kotlin.Pair<String, Integer>> walk = new ArrayDeque<>();
            HashSet<String> walked = new HashSet<>();
            walk.add(new kotlin.Pair<>(DocumentsContract.getTreeDocumentId(root), 0));
            int listed = 0;
            try {
                while (!walk.isEmpty() && listed < 10000) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new app.document3.ExtractionCancelledException();
                    }
                    kotlin.Pair<String, Integer> next = walk.removeFirst();
                    String parentId = next.getFirst();
                    int depth = next.getSecond();
                    if (!walked.add(parentId) || depth > 64) {
                        continue;
                    }
                    List<Source2> entries = listChildDocuments(10000 - listed, context, root, parentId);
                    listed += entries.size();
                    for (Source2 entry : entries) {
                        if (documentKey.equals(DocumentsContract.getDocumentId(entry.uri))) {
                            return entries;
                        }
                    }
                    for (Source2 entry : entries) {
                        if (entry.isDirectory) {
                            walk.add(new kotlin.Pair<>(DocumentsContract.getDocumentId(entry.uri), depth + 1));
                        }
                    }
                }
            } catch (CancellationException | app.document3.VolumeLimitException e) {
                throw e;
            } catch (Exception e) {
                // any other error only ends the walk of this root
            }
        }
        return null;
    }

    /**
     * Writes the whole content of file to uri, truncating what was there, and forces it to
     * storage before returning. progress, when given, gets the bytes written so far and the file
     * length.
     */
    public static void writeFileToUri(Context context, Uri uri, File file, kotlin.jvm.functions.Function2 progress) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "wt")) {
            if (descriptor == null) {
                throw new IOException("Destination is not writable");
            }
            long total = file.length();
            try (FileInputStream input = new FileInputStream(file);
                 FileOutputStream output = new FileOutputStream(descriptor.getFileDescriptor())) {
                byte[] buffer = new byte[65536];
                long written = 0;
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    output.write(buffer, 0, read);
                    written += read;
                    if (progress != null) {
                        progress.invoke(Long.valueOf(written), Long.valueOf(total));
                    }
                }
                output.flush();
                output.getFD().sync();
            }
        } catch (IOException e) {
            throw ArchiveParser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Whether the content at uri has the expected size and SHA-256. A provider may publish a
     * written file late, so a mismatch is read again, up to five times 200 ms apart. progress is
     * handed to each read (bytes read, reported size).
     */
    public static Boolean waitForUriMatch(Context context, Uri uri, SafReplacementIdentity expected, kotlin.jvm.functions.Function2 progress) {
        ContentResolver resolver = context.getContentResolver();
        for (int attempt = 0; ; attempt++) {
            app.data.FileIdentity identity = app.data.FileIdentityKt.computeUriIdentity(resolver, uri, progress);
            if (identity.size == expected.size && expected.sha256.equals(identity.hash)) {
                return Boolean.TRUE;
            }
            if (attempt >= 4) {
                return Boolean.FALSE;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CancellationException("Interrupted while waiting for the destination");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
