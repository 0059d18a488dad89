package app.document2;

import android.content.Context;
import android.net.Uri;
import app.document3.DocumentEntry;
import app.document3.DocumentPatterns;
import app.document3.UntitledDocument;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import kotlin.Triple;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class UntitledFiles {
    /**
     * Shared across threads and keyed by exact string, so a document is protected from deletion
     * only if the string given to markOpened equals the Uri.fromFile form built in
     * listUntitledSources; the shown code only adds to it.
     */
    public static final ConcurrentHashMap.KeySetView openSources = ConcurrentHashMap.newKeySet();

    public static void markOpened(String sourceUri) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        openSources.add(sourceUri);
    }

    public static UntitledDocument parseSourceUri(Context context, String sourceUri) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
            Object result;
            try {
                // A Uri.parse failure is wrapped as a Result.Failure so the next line maps it to
                // null instead of letting it propagate.
                result = Uri.parse(sourceUri);
            } catch (Throwable t) {
                result = ComposeUtilsKt.wrapFailure(t);
            }
            Uri outer = result instanceof Result.Failure ? null : (Uri) result;
            if (outer == null) return null;
            if (!Intrinsics.areEqual(outer.getScheme(), "file")) return null;
            String path = outer.getPath();
            if (path == null) return null;
            Object canonicalResult;
            try {
                // Canonicalizing resolves ".." segments and symlinks, so a path such as
                // files/untitled/../other cannot pass the prefix check below.
                canonicalResult = new File(path).getCanonicalPath();
            } catch (Throwable t) {
                canonicalResult = ComposeUtilsKt.wrapFailure(t);
            }
            String canonicalPath = canonicalResult instanceof Result.Failure ? null : (String) canonicalResult;
            if (canonicalPath == null) return null;

            File filesDir = context.getFilesDir().getCanonicalFile();
            Intrinsics.checkNotNullExpressionValue(filesDir, "getCanonicalFile(...)");
            // Trimming a trailing slash first keeps the prefix from doubling it; for example
            // "/data/files" becomes "/data/files/untitled/".
            String prefix = DocxXmlUtils.concat(StringUtils.trimEnd(filesDir.getPath(), '/'), "/untitled/");
            if (!StringUtils2.startsWith(canonicalPath, prefix, false)) return null;

            String relative = canonicalPath.substring(prefix.length());
            Intrinsics.checkNotNullExpressionValue(relative, "substring(...)");
            // Exactly two segments are required, the id directory and the file name:
            // "<uuid>/notes.txt" passes, while "<uuid>" alone or "<uuid>/sub/notes.txt" returns
            // null.
            List parts = StringUtils.split(relative, new char[]{'/'}, 0, 6);
            if (parts.size() != 2) return null;
            String id = (String) parts.get(0);
            String fileName = (String) parts.get(1);
            if (!DocumentPatterns.uuidPattern.matches(id)) return null;
            // Rejects file names that are empty, "." or "..".
            if (fileName.length() == 0 || fileName.equals(".") || fileName.equals("..")) return null;
            return new UntitledDocument(id, fileName);
        } catch (Throwable thrown) {
            // Checked exceptions such as an IOException from getCanonicalFile escape here even
            // though the method declares none.
            throw rethrow(thrown);
        }
    }

    public static boolean isUntitledUri(Context context, String sourceUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        return parseSourceUri(context, sourceUri) != null;
    }

    /**
     * Deletes only the direct children and ignores their individual results, then removes the
     * directory itself.
     */
    public static boolean deleteUntitledDir(Context context, UntitledDocument untitled) throws IOException {
        File filesDir = context.getFilesDir().getCanonicalFile();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getCanonicalFile(...)");
        File baseDir = new File(filesDir, "untitled");
        File dir = new File(baseDir, untitled.documentId);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                child.delete();
            }
        }
        // True when this call removed the directory or it was already absent, so repeated calls
        // still report success.
        return dir.delete() || !dir.exists();
    }

    public static ArrayList listUntitledSources(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        File baseDir;
        {
            java.io.File dir = context.getFilesDir();
            baseDir = dir.getCanonicalFile();
        }
        Intrinsics.checkNotNullExpressionValue(baseDir, "getCanonicalFile(...)");
        File untitledDir = new File(baseDir, "untitled");
        File[] dirs = untitledDir.listFiles();
        // A missing or unreadable base directory is treated as holding no documents.
        if (dirs == null) dirs = new File[0];
        ArrayList mapped = new ArrayList();
        for (File docDir : dirs) {
            Triple mappedEntry = null;
            File dataFile = null;
            File[] files = docDir.listFiles();
            if (files != null) {
                int count = 0;
                // Dot-prefixed names are ignored. The first visible file is kept, but any later
                // visible file resets dataFile to null, so a document is recognized only with
                // exactly one visible file.
                for (File f : files) {
                    String name = f.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringUtils2.startsWith(name, ".", false)) {
                        if (count == 0) {
                            dataFile = f;
                            count = 1;
                        } else {
                            dataFile = null;
                        }
                    }
                }
                if (count == 0) dataFile = null;
                if (dataFile != null) {
                    Uri uri = Uri.fromFile(dataFile);
                    String uriStr = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriStr, "toString(...)");
                    // Re-parsing the built URI checks the id directory against the UUID pattern; a
                    // directory that fails this check is skipped and, since dataFile is set, is
                    // not stale-cleaned either.
                    UntitledDocument untitled = parseSourceUri(context, uriStr);
                    if (untitled != null) {
                        // A restorable session counts as edited, which keeps the document from
                        // being deleted below.
                        boolean edited = SessionFiles.hasRestorableSession(context, uriStr);
                        boolean open = openSources.contains(uriStr);
                        DocumentEntry entry = new DocumentEntry(untitled.documentId, edited, open);
                        mappedEntry = new Triple(untitled, uriStr, entry);
                    }
                }
            }
            // Stale directories without exactly one visible file are removed
            if (dataFile == null && docDir.isDirectory() && System.currentTimeMillis() - docDir.lastModified() > 3600000L) {
                File[] cleanup = docDir.listFiles();
                if (cleanup != null) {
                    for (File f : cleanup) {
                        f.delete();
                    }
                }
                docDir.delete();
            }
            if (mappedEntry != null) mapped.add(mappedEntry);
        }

        // Delete documents that are neither edited nor open and return their URIs
        ArrayList entries = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(mapped, 10));
        for (Triple cv : (ArrayList<Triple>) mapped) {
            entries.add((DocumentEntry) cv.getThird());
        }
        List filtered = new ArrayList();
        for (Object obj : entries) {
            DocumentEntry e = (DocumentEntry) obj;
            if (!e.edited && !e.open) filtered.add(obj);
        }
        ArrayList filteredIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(filtered, 10));
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            filteredIds.add(((DocumentEntry) iterator.next()).entryId);
        }
        // Ids are collected into a set so the lookup below matches each mapped triple by
        // documentId.
        Set candidateIds = CollectionUtils.toSet(filteredIds);
        List toDeleteEntries = new ArrayList();
        // Maps the candidate ids back to their full triples, because deletion needs the
        // UntitledDocument and the result needs the URI string.
        for (Object obj : (ArrayList<?>) mapped) {
            Triple cv = (Triple) obj;
            UntitledDocument untitled = (UntitledDocument) cv.getFirst();
            if (candidateIds.contains(untitled.documentId)) {
                toDeleteEntries.add(obj);
            }
        }
        ArrayList deleted = new ArrayList();
        for (Object obj : toDeleteEntries) {
            Triple cv = (Triple) obj;
            UntitledDocument untitled = (UntitledDocument) cv.getFirst();
            String uriString = (String) cv.getSecond();
            // A URI is reported only when its directory is confirmed gone; failed deletions are
            // left out of the returned list.
            String result = deleteUntitledDir(context, untitled) ? uriString : null;
            if (result != null) deleted.add(result);
        }

        return deleted;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
