/*
 * Writes archive entries as documents inside a Storage Access Framework tree rooted at treeUri.
 * The caller calls openOutput for a path, writes to the returned stream, and then calls complete
 * or abort. openOutput discards any entry still pending from an earlier call. Directories are
 * resolved segment by segment, created when missing, and cached by logical path. Child names are
 * cached per parent so that names chosen here are never handed out twice. When the conflict policy
 * replaces an existing regular file, the data goes first to a temporary sibling, and complete
 * copies it over the original through SafArchiveRecovery while holding a durable grant on the
 * tree.
 */
package app.viewer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import app.async.DocumentProcessor;
import app.core.MultiHolder;
import app.document2.ArchiveDestinationRecovery;
import app.document2.ConflictPolicy;
import app.document2.EntryOutputSink;
import app.document2.SafArchiveRecovery;
import app.media4.TemporaryPersistableUriGrant;
import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import app.sequence.SequenceUtils;
import app.sequence.TransformingSequence;
import constants.CollectionUtils;
import documents.DocsKt;
import errors.UnmatchedCaseException;
import geom.Intrinsics;
import kotlin.Result.Failure;
import odf.ConfigurableFunction;
import odf.LambdaDispatcher;
import odf.SemanticsUpdater;
import kotlin.ranges.IntProgression;
import streams.PageMapper;
import support.StreamHelpers;
import text3.StringUtils;
import v4.DocumentEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TreeDocumentSink implements EntryOutputSink {
    public final Context context;
    public final Uri treeUri;
    public final ConflictPolicy conflictPolicy;
    public final ArchiveDestinationRecovery treeRecovery;
    public final DocumentEntry rootDocument;
    /**
     * Maps logical paths such as "a/b" to resolved directories (byPath) and maps each directory's
     * alias back to its path (pathByAlias). The alias is computed by the aliasOf function.
     */
    public final MultiHolder pathCache = new MultiHolder(new LambdaDispatcher5(16));
    /**
     * The document created by the latest openOutput that has been neither completed nor aborted.
     * Null when nothing is pending.
     */
    public DocumentEntry pendingFile;
    /**
     * Non-null only when the pending file is a temporary sibling that must overwrite an existing
     * regular file. It holds that existing document and the original leaf name.
     */
    public DocumentProcessor pendingReplacement;
    /**
     * Holds the URIs of newly created files and of replaced targets. Entries are added only while
     * the size is at most 100, so the list never holds more than 101 entries.
     */
    public final ArrayList<Uri> createdUris = new ArrayList();
    /**
     * Holds the child names of each parent, loaded once and then extended as this sink reserves
     * names. The set is never reloaded, so names created outside this sink after loading are not
     * seen.
     */
    public final LinkedHashMap<DocumentEntry, Set<String>> childNameCache = new LinkedHashMap();

    public TreeDocumentSink(Context context, Uri treeUri, ConflictPolicy conflictPolicy, ArchiveDestinationRecovery treeRecovery) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(treeUri, "treeUri");
        Intrinsics.checkNotNullParameter(conflictPolicy, "conflictPolicy");
        Intrinsics.checkNotNullParameter(treeRecovery, "treeRecovery");
        this.context = context;
        this.treeUri = treeUri;
        this.conflictPolicy = conflictPolicy;
        this.treeRecovery = treeRecovery;
        // Resolved once from the tree URI. Every path is resolved beneath this document.
        this.rootDocument = DocumentEntry.fromTreeUri(context, treeUri);
    }

    @Override // app.document2.EntryOutputSink
    public final void abort() throws IOException {
        // Returns without doing anything when no entry is pending.
        DocumentEntry file = this.pendingFile;
        if (file == null) {
            return;
        }
        // The pending state is cleared before the recovery call, so a later complete() finds
        // nothing pending even if that call throws.
        this.pendingFile = null;
        this.pendingReplacement = null;
        Uri uri = file.getUri();
        Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
        SafArchiveRecovery.commitFolderOutput(this.context, uri, this.treeRecovery);
        // The list holds only fresh files, so for a temporary sibling this removal finds nothing.
        this.createdUris.remove(file.getUri());
    }

    @Override // app.document2.EntryOutputSink
    public final void createDirectory(String path) {
        // Creates any missing segments and discards the resulting directory.
        resolveDirectory(path);
    }

    @Override // app.document2.EntryOutputSink
    public final OutputStream openOutput(String path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        // Clearing here drops any entry that was opened but never completed or aborted.
        this.pendingFile = null;
        this.pendingReplacement = null;
        // The directory part is everything before the last '/', or "" (the root) for a bare name.
        // For example, "a/b/c.txt" gives directory "a/b" and leaf "c.txt". A path ending in '/'
        // yields a blank leaf, which becomes "file".
        DocumentEntry current = resolveDirectory(StringUtils.substringBeforeLast(path, '/', ""));
        String leaf = StringUtils.substringAfterLast(path, '/', path);
        if (StringUtils.isBlank(leaf)) {
            leaf = "file";
        }
        // Ordinal 0 always picks a free name beside any existing one. Ordinal 1 keeps the leaf
        // name and replaces an existing regular file. Any other ordinal throws.
        int ordinal = this.conflictPolicy.ordinal();
        DocumentEntry existing;
        String childName;
        chooseName:
        {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnmatchedCaseException(0);
                }
                // If the leaf name is not taken, it is reserved in the cache and used directly. If
                // the cache lists it but no child by that name is found, the leaf is also used as
                // is.
                Set<String> existingNames = childNames(current);
                if (existingNames.contains(leaf)) {
                    DocumentEntry[] children = current.listFiles();
                    existing = null;
                    for (DocumentEntry child : children) {
                        if (leaf.equals(child.getName())) {
                            existing = child;
                            break;
                        }
                    }
                    if (existing != null) {
                        String mimeType = DocsKt.queryColumnString(existing.context, existing.uri, "mime_type");
                        if (!"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty(mimeType)) {
                            // An existing regular file is swapped in on complete(); write to a temporary sibling first
                            childName = uniqueChildName(leaf + ".uforeplace.tmp", current);
                            break chooseName;
                        }
                        // An existing directory, or an entry with an empty MIME type, is never
                        // replaced, so the new file gets a free name beside it instead.
                        childName = uniqueChildName(leaf, current);
                    } else {
                        childName = leaf;
                    }
                } else {
                    existingNames.add(leaf);
                    childName = leaf;
                }
            } else {
                childName = uniqueChildName(leaf, current);
            }
            // Every path that reaches this point creates a plain file with nothing to replace.
            // Only the break above keeps the found document as the replacement target.
            existing = null;
        }
        SafArchiveRecovery.cleanupPartialOutput(this.context, this.treeRecovery);
        // A null result means the provider refused the creation, and the error reports the
        // requested leaf rather than the chosen name.
        DocumentEntry documentEntryCreateFile = current.createFile("application/octet-stream", childName);
        if (documentEntryCreateFile == null) {
            throw new IllegalStateException(("Couldn't create " + leaf).toString());
        }
        this.pendingReplacement = existing != null ? new DocumentProcessor(existing, leaf) : null;
        // If registering the new child with recovery fails, the document just created is deleted.
        // Any failure of that delete is swallowed, and the original error is rethrown. pendingFile
        // has not been set yet, so nothing remains pending.
        try {
            Uri uri = documentEntryCreateFile.getUri();
            Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
            SafArchiveRecovery.markCreatedChild(this.treeRecovery, uri);
        } catch (Throwable th) {
            try {
                documentEntryCreateFile.delete();
            } catch (Throwable deleteFailure) {
                ComposeUtilsKt.createFailure(deleteFailure);
            }
            this.pendingReplacement = null;
            throw th;
        }
        // Temporary siblings are not recorded here. For a replacement, complete() records the
        // replaced target instead.
        if (this.pendingReplacement == null) {
            ArrayList<Uri> arrayList = this.createdUris;
            if (arrayList.size() <= 100) {
                Uri uri2 = documentEntryCreateFile.getUri();
                Intrinsics.checkNotNullExpressionValue(uri2, "getUri(...)");
                arrayList.add(uri2);
            }
        }
        // pendingFile is set before the stream is opened, so if opening fails, abort() can still
        // release the created document.
        this.pendingFile = documentEntryCreateFile;
        OutputStream outputStreamOpenOutputStream = this.context.getContentResolver().openOutputStream(documentEntryCreateFile.getUri(), "w");
        if (outputStreamOpenOutputStream == null) {
            throw new IllegalStateException(("Couldn't write " + leaf).toString());
        }
        return outputStreamOpenOutputStream;
    }

    @Override // app.document2.EntryOutputSink
    public final void complete() throws IOException {
        // This is the same list object, not a copy, so the add further down modifies createdUris
        // itself.
        ArrayList<Uri> createdUrisSnapshot = this.createdUris;
        Uri destinationTreeUri = this.treeUri;
        DocumentEntry file = this.pendingFile;
        DocumentProcessor replacement = this.pendingReplacement;
        // Cleared up front, so each pending entry is handled by at most one complete call, and a
        // second call returns immediately.
        this.pendingFile = null;
        this.pendingReplacement = null;
        if (file == null) {
            return;
        }
        ArchiveDestinationRecovery treeRecovery = this.treeRecovery;
        // A fresh file needs only to be committed in the recovery record.
        if (replacement == null) {
            Uri uri = file.getUri();
            Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
            SafArchiveRecovery.commitCreatedChild(treeRecovery, uri);
            return;
        }
        DocumentEntry replacementTarget = (DocumentEntry) replacement.target;
        Context context = this.context;
        // The temporary directory is deleted in the finally block, whether the replacement
        // succeeds or throws.
        File tempDir = SafArchiveRecovery.createTempDirectory(context);
        try {
            // Copy the written content aside before it replaces the existing document
            File replacementFile = new File(tempDir, "replacement.bin");
            // The written data is read back from the provider into replacement.bin with an
            // 8192-byte buffer. On failure, each stream is closed through closeFinally before the
            // error is rethrown.
            InputStream input = context.getContentResolver().openInputStream(file.getUri());
            if (input == null) {
                throw new IllegalStateException("Required value was null.");
            }
            try {
                FileOutputStream output = new FileOutputStream(replacementFile);
                try {
                    PageMapper.copyTo(input, output, 8192);
                } catch (Throwable copyFailure) {
                    StreamHelpers.closeFinally(output, copyFailure);
                    throw copyFailure;
                }
                output.close();
            } catch (Throwable writeFailure) {
                StreamHelpers.closeFinally(input, writeFailure);
                throw writeFailure;
            }
            input.close();
            // If the read-write grant on the tree is not durable, it is revoked and the method
            // throws before the existing document is touched, leaving the original unchanged.
            TemporaryPersistableUriGrant lease = UriGrants.createLeaseReadWrite(context, destinationTreeUri);
            if (!lease.durable) {
                UriGrants.revoke(lease.ownedModes, context, destinationTreeUri, lease.leaseId);
                throw new IOException("Couldn't retain safe rollback access to the destination");
            }
            Context context2 = this.context;
            Uri uri2 = replacementTarget.getUri();
            Intrinsics.checkNotNullExpressionValue(uri2, "getUri(...)");
            // Overwrites the existing target under recovery, using the tree URI and the lease's
            // modes and id. The content comes from the dispatcher built from this sink, the
            // replacement and the copied file.
            SafArchiveRecovery.writeWithRecovery(context2, uri2, this.treeUri, lease.ownedModes, lease.leaseId, new LambdaDispatcher(this, replacement, replacementFile, 7));
            Uri uri3 = file.getUri();
            Intrinsics.checkNotNullExpressionValue(uri3, "getUri(...)");
            // The temporary sibling is handed to commitFolderOutput only after the target has been
            // written.
            SafArchiveRecovery.commitFolderOutput(context, uri3, treeRecovery);
            // The replaced target is recorded subject to the same size cap as fresh files.
            if (createdUrisSnapshot.size() <= 100) {
                Uri uri4 = replacementTarget.getUri();
                Intrinsics.checkNotNullExpressionValue(uri4, "getUri(...)");
                createdUrisSnapshot.add(uri4);
            }
        } finally {
            SafArchiveRecovery.deleteTempDirectory(tempDir);
        }
    }

    /**
     * Walks the path from the root, skipping blank segments, so "/a//b/" resolves the same as
     * "a/b". Each prefix is looked up in the path cache first. On a miss, an existing child
     * directory is reused, or a new directory is created under a free name. Both mappings are then
     * recorded. The last directory reached is returned, and an empty path returns the root itself.
     */
    public final DocumentEntry resolveDirectory(String path) {
        ArrayList<String> parts = new ArrayList();
        Iterable segments = StringUtils.split(path, new char[]{'/'}, 0, 6);
        ArrayList raw = new ArrayList();
        for (Object obj : segments) {
            if (!StringUtils.isBlank((String) obj)) {
                raw.add(obj);
            }
        }
        int size = raw.size();
        DocumentEntry current = this.rootDocument;
        for (int i = 0; i < size; i++) {
            String name = (String) raw.get(i);
            if (StringUtils.isBlank(name)) {
                name = "folder";
            }
            String part = name;
            parts.add(part);
            // The prefix resolved so far: for "a/b", "a" on the first step and "a/b" on the
            // second.
            String logicalPath = CollectionUtils.joinToString(parts, "/", null, null, null, 62);
            MultiHolder pathCache = this.pathCache;
            LinkedHashMap byPath = (LinkedHashMap) pathCache.byPath;
            Intrinsics.checkNotNullParameter(logicalPath, "logicalPath");
            DocumentEntry next = (DocumentEntry) byPath.get(logicalPath);
            if (next == null) {
                // The cached names are checked first, so listFiles is called only when a child
                // with that name is known to exist.
                if (childNames(current).contains(part)) {
                    DocumentEntry[] documentEntryArrListFiles = current.listFiles();
                    int length = documentEntryArrListFiles.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            next = null;
                            break;
                        }
                        next = documentEntryArrListFiles[i2];
                        if (part.equals(next.getName())) {
                            break;
                        }
                        i2++;
                    }
                } else {
                    next = null;
                }
                // An existing child is reused only if it is a directory and the cache does not
                // flag it as changed. A regular file with the same name leads to a new directory
                // under a different name.
                if (next == null
                        || !"vnd.android.document/directory".equals(DocsKt.queryColumnString(next.context, next.uri, "mime_type"))
                        || pathCache.isChanged(logicalPath, next)) {
                    Set<String> existingNames = childNames(current);
                    String directoryName;
                    if (existingNames.contains(part)) {
                        // Candidates are built from the segment name and the numbers 1 to 999, and
                        // the first one not already taken is used. If all 999 are taken, the name
                        // falls back to the segment name plus an underscore and the current time
                        // in milliseconds.
                        TransformingSequence candidates = SequenceUtils.map(CollectionUtils.asIterable(new IntProgression(1, 999, 1)), new SemanticsUpdater(part, 14));
                        Iterator iterator = candidates.sequence.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = candidates.transformer.invoke(iterator.next());
                        } while (existingNames.contains((String) candidate));
                        directoryName = (String) candidate;
                        if (directoryName == null) {
                            directoryName = part + "_" + System.currentTimeMillis();
                        }
                    } else {
                        directoryName = part;
                    }
                    // The name is reserved before creation, so it stays taken in the cache even if
                    // creation fails.
                    existingNames.add(directoryName);
                    Context parentContext = current.context;
                    Uri parentUri = current.uri;
                    Uri createdUri = null;
                    try {
                        // A thrown exception and a null result are handled alike: both leave next
                        // null and end in the IllegalStateException below.
                        createdUri = DocumentsContract.createDocument(parentContext.getContentResolver(), parentUri,
                                "vnd.android.document/directory", directoryName);
                    } catch (Exception e) {
                        // a failed creation is reported below
                    }
                    if (createdUri != null) {
                        next = new DocumentEntry(parentContext, createdUri);
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        throw new IllegalStateException(("Couldn't create " + part).toString());
                    }
                }
                String alias = (String) ((LambdaDispatcher5) pathCache.aliasOf).invoke(next);
                // The directory is checked again against the cache before it is recorded. A
                // conflict here throws instead of mapping two logical paths onto one directory.
                if (pathCache.isChanged(logicalPath, next)) {
                    throw new IllegalStateException(("Archive directory alias collision for " + logicalPath).toString());
                }
                byPath.put(logicalPath, next);
                ((LinkedHashMap) pathCache.pathByAlias).put(alias, logicalPath);
            }
            current = next;
        }
        return current;
    }

    /**
     * Returns the candidate unchanged if its name is free. Otherwise it tries names built from the
     * base, the numbers 1 to 999 and the extension, and falls back to the base plus an underscore,
     * the current time in milliseconds and the extension. Whichever name is chosen is added to the
     * cache, so later calls cannot pick it again.
     */
    public final String uniqueChildName(String candidate, DocumentEntry parent) {
        String base;
        Set<String> existingNames = childNames(parent);
        if (existingNames.contains(candidate)) {
            int separatorIndex = StringUtils.lastIndexOfChar(candidate, '.', 0, 6);
            // Splitting happens only when the dot is not the first character. "report.pdf" gives
            // base "report" and extension ".pdf", while ".hidden" is treated as a base with no
            // extension.
            if (separatorIndex > 0) {
                base = candidate.substring(0, separatorIndex);
                Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
            } else {
                base = candidate;
            }
            String extension;
            if (separatorIndex > 0) {
                extension = candidate.substring(separatorIndex);
                Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
            } else {
                extension = "";
            }
            TransformingSequence candidates = SequenceUtils.map(CollectionUtils.asIterable(new IntProgression(1, 999, 1)), new ConfigurableFunction(2, base, extension));
            Iterator iterator = candidates.sequence.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = candidates.transformer.invoke(iterator.next());
            } while (existingNames.contains((String) next));
            String found = (String) next;
            candidate = found != null ? found : base + "_" + System.currentTimeMillis() + extension;
        }
        existingNames.add(candidate);
        return candidate;
    }

    /**
     * Returns the live cached set, which callers extend when they reserve names. On a cache miss,
     * it lists the children once and stores the result.
     */
    public final Set<String> childNames(DocumentEntry parent) {
        LinkedHashMap<DocumentEntry, Set<String>> linkedHashMap = this.childNameCache;
        Set<String> names = linkedHashMap.get(parent);
        if (names == null) {
            names = new LinkedHashSet();
            Object documentId;
            try {
                documentId = DocumentsContract.getDocumentId(parent.getUri());
            } catch (Throwable e) {
                documentId = ComposeUtilsKt.createFailure(e);
            }
            // A document id that cannot be derived leaves childrenUri null, which forces the
            // listFiles fallback.
            String id = (String) (documentId instanceof Failure ? null : documentId);
            Uri parentUri = parent.getUri();
            Intrinsics.checkNotNullExpressionValue(parentUri, "getUri(...)");
            Uri childrenUri = null;
            if (id != null) {
                Object built;
                try {
                    built = DocumentsContract.buildChildDocumentsUriUsingTree(parentUri, id);
                } catch (Throwable e) {
                    built = ComposeUtilsKt.createFailure(e);
                }
                childrenUri = (Uri) (built instanceof Failure ? null : built);
            }
            // One query for all child names; listFiles() is the fallback when it can't be used
            boolean queried = false;
            if (childrenUri != null) {
                Object outcome;
                try {
                    Cursor cursor = this.context.getContentResolver()
                            .query(childrenUri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                String string = cursor.getString(0);
                                if (string != null) {
                                    names.add(string);
                                }
                            }
                        } catch (Throwable readFailure) {
                            StreamHelpers.closeFinally(cursor, readFailure);
                            throw readFailure;
                        }
                        cursor.close();
                    }
                    // A null cursor still counts as a successful query and leaves the set empty,
                    // so listFiles is not tried in that case.
                    outcome = Boolean.TRUE;
                } catch (Throwable e) {
                    outcome = ComposeUtilsKt.createFailure(e);
                }
                queried = (Boolean) (outcome instanceof Failure ? Boolean.FALSE : outcome);
            }
            if (!queried) {
                // Names read before a failed query are discarded, so the fallback fills the set
                // from scratch.
                names.clear();
                DocumentEntry[] children = parent.listFiles();
                Intrinsics.checkNotNullExpressionValue(children, "listFiles(...)");
                for (DocumentEntry child : children) {
                    String childName = child.getName();
                    if (childName != null) {
                        names.add(childName);
                    }
                }
            }
            linkedHashMap.put(parent, names);
        }
        return names;
    }
}
