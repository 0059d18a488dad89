/*
 * Writes archive entries into a Storage Access Framework tree. ensureDirectory resolves each
 * parent path, caching resolved directories in pathCache and child-name sets in childNamesCache.
 * openOutputStream2 picks a file name by conflictPolicy, creates the document, registers it with
 * treeRecovery and records it in pendingDocument and pendingRecord. flush consumes that pending
 * state, either keeping the new document or copying it over the existing one. close discards a
 * pending document that was never flushed. Callers therefore open a stream, write it, and then
 * flush before the next open.
 */
package app.viewer4;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import app.encoding.DocumentUris;
import app.encoding.ExportAccessResult;
import app.ledger.ActionFunction;
import app.support.AttachmentStore;
import app.ui5.DispatchLambda;
import app.ui5.SemanticsLambda;
import app.document3.ConflictPolicy;
import app.document3.OutputSink;
import codec.TreeOps;
import codec.TreeRecovery;
import he.SequencesKt;
import he.TransformingSequence;
import ie.StringsKt;
import app.kotlin.collections.CollectionsKt;
import docx.CloseableKt;
import androidx.documentfile.provider.DocumentFile;
import w7.ResultKt;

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

// Writes archive entries into a user-picked SAF tree. Parent directories are
// created on demand; when an existing file is to be replaced, the data goes to a
// temporary document first and is only swapped in by flush().
public final class SafTreeWriter implements OutputSink {
    public final Context context;
    public final Uri treeUri;
    public final DocumentFile rootDocument;
    public final ConflictPolicy conflictPolicy;
    public final TreeRecovery treeRecovery;
    /**
     * The primary function maps a document to an identity string. The secondary map goes from path
     * key to directory, and the tertiary map goes from identity back to path key.
     */
    public final AttachmentStore pathCache = new AttachmentStore(new DocumentKeyLambda(9));
    // URIs of documents written through this writer; recording stops after about 100 entries.
    public final ArrayList createdUris = new ArrayList<Uri>();
    /**
     * Maps a directory to the set of its child names. Each set is mutated in place as names are
     * reserved, so later picks avoid names that are not created yet.
     */
    public final LinkedHashMap childNamesCache = new LinkedHashMap();
    /**
     * The document opened by the latest openOutputStream2 call, held until flush or close takes
     * it.
     */
    public DocumentFile pendingDocument;
    /**
     * Non-null only when an existing file is being replaced. It holds the base name and the
     * existing document, which flush reads as record.i.
     */
    public o3.f_2 pendingRecord;

    public SafTreeWriter(Context context, Uri treeUri, ConflictPolicy conflictPolicy, TreeRecovery treeRecovery) {
        this.context = context;
        this.treeUri = treeUri;
        this.conflictPolicy = conflictPolicy;
        this.treeRecovery = treeRecovery;
        this.rootDocument = DocumentFile.fromTreeUri(context, treeUri);
    }

    @Override
    public final void close() throws IOException {
        // Both pending fields are cleared before release, so a second close does nothing. The
        // released URI is also dropped from createdUris.
        DocumentFile document = this.pendingDocument;
        if (document != null) {
            Uri uri = document.mUri;
            this.pendingDocument = null;
            this.pendingRecord = null;
            TreeOps.release(this.context, uri, this.treeRecovery);
            this.createdUris.remove(uri);
        }
    }

    /**
     * An empty path, or one with only blank segments, returns rootDocument unchanged. Each level
     * is resolved from the cache first, then from the provider, and created when needed.
     */
    public final DocumentFile ensureDirectory(String relativePath) {
        ArrayList prefix = new ArrayList();
        DocumentFile current = this.rootDocument;
        Iterator segments = StringsKt.M1(relativePath, new char[]{'/'}, 0, 6).iterator();

        while(true) {
            while(true) {
                String segment;
                do {
                    if (!segments.hasNext()) {
                        return current;
                    }

                    segment = (String)segments.next();
                } while(StringsKt.isBlank(segment));

                if (StringsKt.isBlank(segment)) {
                    segment = "folder";
                }
                // pathKey joins the segments seen so far with '/', so "a/b" is looked up first as
                // "a" and then as "a/b".
                prefix.add(segment);
                String pathKey = CollectionsKt.h1(prefix, "/", null, null, null, 62);
                LinkedHashMap byPath = (LinkedHashMap) this.pathCache.secondary;
                DocumentFile cached = (DocumentFile) byPath.get(pathKey);
                // A cached directory skips every provider query at this level.
                if (cached != null) {
                    current = cached;
                    continue;
                }

                Set children = this.listChildNames(current);
                DocumentFile document = null;
                // The full listing is scanned only when the name set says the name exists. The
                // match is by display name and stops at the first hit.
                if (children.contains(segment)) {
                    DocumentFile[] listed = current.listFiles();
                    for (int index = 0; index < listed.length; ++index) {
                        DocumentFile child = listed[index];
                        if (segment.equals(pb.o5_2.D(child.mContext, child.mUri, "_display_name"))) {
                            document = child;
                            break;
                        }
                    }
                }

                // A found child is reused only when it is a directory and pathCache.isChanged
                // reports false for this key. Otherwise a new directory is made under a name that
                // is free in the set.
                if (document == null
                        || !"vnd.android.document/directory".equals(pb.o5_2.D(document.mContext, document.mUri, "mime_type"))
                        || this.pathCache.isChanged(pathKey, document)) {
                    String targetName;
                    if (children.contains(segment)) {
                        // When the segment name is taken, for example by a file, numbered
                        // candidates 1 to 999 built by SemanticsLambda are tried in order. Only
                        // after all of them collide does the name fall back to segment plus "_"
                        // and the current milliseconds.
                        TransformingSequence candidates = SequencesKt.map(
                                CollectionsKt.asSequence(new kotlin.ranges.IntRange(1, 999)), new SemanticsLambda(segment, 17));
                        Iterator candidateIterator = candidates.sequence.iterator();
                        Object candidate;
                        do {
                            if (!candidateIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = candidates.transformer.invoke(candidateIterator.next());
                        } while (children.contains((String) candidate));
                        targetName = (String) candidate;
                        if (targetName == null)
                            targetName = segment + "_" + System.currentTimeMillis();
                    } else {
                        targetName = segment;
                    }
                    // The name is reserved in the cached set before creation, so it stays reserved
                    // even if creation fails.
                    children.add(targetName);
                    Context parentContext = current.mContext;
                    Uri parentUri = current.mUri;
                    Uri createdUri = null;
                    try {
                        // Any provider exception leaves createdUri null, which surfaces as the
                        // IllegalStateException below.
                        createdUri = DocumentsContract.createDocument(parentContext.getContentResolver(), parentUri,
                                "vnd.android.document/directory", targetName);
                    } catch (Exception e) {
                        // a failed creation is reported by the null check below
                    }
                    if (createdUri != null) {
                        document = new DocumentFile(parentContext, createdUri);
                    } else {
                        document = null;
                    }

                    if (document == null) {
                        throw new IllegalStateException(("Couldn't create " + segment).toString());
                    }
                }

                // The identity is computed before the collision check. After a second isChanged
                // hit, no cache entry is written for this key.
                String identity = (String) ((DocumentKeyLambda) this.pathCache.primary).invoke(document);
                if (this.pathCache.isChanged(pathKey, document)) {
                    throw new IllegalStateException(("Archive directory alias collision for " + pathKey).toString());
                }
                // The path is recorded in both directions, so later levels and later calls resolve
                // it from the cache.
                byPath.put(pathKey, document);
                ((LinkedHashMap) this.pathCache.tertiary).put(identity, pathKey);
                current = document;
            }
        }
    }

    // Names are read from the provider's children query; the document listing is
    // the fallback when the tree has no usable children URI or the query fails.
    public final Set listChildNames(DocumentFile directory) {
        // Each set is built once per directory and reused, including the reservations added to it
        // later.
        Set names = (Set)this.childNamesCache.get(directory);
        if (names == null) {
            names = (Set)(new LinkedHashSet());

            Object documentId;
            try {
                // A failure to read the document id is turned into a null parent id, which leads
                // to the listing fallback.
                documentId = DocumentsContract.getDocumentId(directory.mUri);
            } catch (Throwable idError) {
                documentId = ResultKt.createFailure(idError);
            }
            String parentDocumentId = (String) (documentId instanceof kotlin.Result.Failure ? null : documentId);
            Uri childrenUri = null;
            if (parentDocumentId != null) {
                Object built;
                try {
                    built = DocumentsContract.buildChildDocumentsUriUsingTree(directory.mUri, parentDocumentId);
                } catch (Throwable buildError) {
                    built = ResultKt.createFailure(buildError);
                }
                childrenUri = (Uri) (built instanceof kotlin.Result.Failure ? null : built);
            }

            boolean ok = false;
            if (childrenUri != null) {
                Object queried;
                try {
                    // Only the display-name column is requested, and null names are skipped.
                    Cursor cursor = this.context.getContentResolver()
                            .query(childrenUri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                String name = cursor.getString(0);
                                if (name != null)
                                    names.add(name);
                            }
                        } catch (Throwable readError) {
                            // A read error closes the cursor and rethrows. The outer catch turns
                            // it into a failure, so ok stays false.
                            CloseableKt.closeFinally(cursor, readError);
                            throw readError;
                        }
                        cursor.close();
                    }
                    queried = Boolean.TRUE;
                } catch (Throwable queryError) {
                    queried = ResultKt.createFailure(queryError);
                }
                ok = (Boolean) (queried instanceof kotlin.Result.Failure ? Boolean.FALSE : queried);
            }

            if (!ok) {
                // Names gathered before a failed read are cleared, so the set holds only what the
                // listing returns. The listing also runs when no children URI could be built.
                names.clear();
                DocumentFile[] children = directory.listFiles();
                for (int index = 0; index < children.length; ++index) {
                    DocumentFile child = children[index];
                    String childName = pb.o5_2.D(child.mContext, child.mUri, "_display_name");
                    if (childName != null) {
                        names.add(childName);
                    }
                }
            }

            // The set is cached even when empty, so the provider is not asked again for this
            // directory.
            this.childNamesCache.put(directory, names);
        }

        return names;
    }

    // Returns a name not yet taken in the directory, trying numbered variants of the
    // base name (extension kept) before falling back to a timestamp, and reserves it.
    public final String uniqueName(String name, DocumentFile directory) {
        // The requested name is kept when it is free. Either way the result is added to the set,
        // so two calls with "a.txt" in one directory get different names.
        Set names = this.listChildNames(directory);
        if (names.contains(name)) {
            int dot = StringsKt.t1(name, '.', 0, 6);
            // A dot at index 0 counts as no extension, so ".hidden" keeps the whole name as prefix
            // with an empty suffix. For "report.pdf", split at its only dot, prefix is "report"
            // and suffix is ".pdf".
            String prefix = dot > 0 ? name.substring(0, dot) : name;
            String suffix = dot > 0 ? name.substring(dot) : "";
            TransformingSequence candidates = SequencesKt.map(
                    CollectionsKt.asSequence(new kotlin.ranges.IntRange(1, 999)), new ActionFunction(7, prefix, suffix));
            Iterator candidateIterator = candidates.sequence.iterator();
            Object candidate;
            do {
                if (!candidateIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = candidates.transformer.invoke(candidateIterator.next());
            } while (names.contains((String) candidate));
            String variant = (String) candidate;
            // If all 999 candidates are taken, "report.pdf" becomes "report_" plus the current
            // milliseconds plus ".pdf".
            name = variant != null ? variant : prefix + "_" + System.currentTimeMillis() + suffix;
        }

        names.add(name);
        return name;
    }

    @Override
    public final void createFile(String path) {
       // The whole path is treated as a directory path, so every segment becomes a directory.
       ensureDirectory(path);
    }

    @Override
    public final OutputStream openOutputStream2(String path) throws IOException {
        // Pending state from an earlier open is cleared first, so only the latest stream is
        // tracked for flush.
        this.pendingDocument = null;
        this.pendingRecord = null;
        // For "a/b/c.txt" the directory is "a/b" and the base is "c.txt". A path with no '/' uses
        // the root directory and the whole path as base.
        DocumentFile directory = this.ensureDirectory(StringsKt.substringBeforeLast(path, '/', ""));
        String base = StringsKt.substringAfterLast(path, '/', path);
        // A path ending in '/', such as "a/", gives a blank base and is written as "file".
        if (StringsKt.isBlank(base)) {
            base = "file";
        }

        DocumentFile existing = null;
        String targetName;
        // Ordinal 0 always writes under a unique name. Ordinal 1 tries to replace an existing file
        // of the same name, and any other ordinal throws.
        switch (this.conflictPolicy.ordinal()) {
            case 0:
                targetName = this.uniqueName(base, directory);
                break;
            case 1:
                Set names = this.listChildNames(directory);
                if (names.contains(base)) {
                    DocumentFile[] children = directory.listFiles();
                    for (int index = 0; index < children.length; ++index) {
                        DocumentFile child = children[index];
                        if (base.equals(pb.o5_2.D(child.mContext, child.mUri, "_display_name"))) {
                            existing = child;
                            break;
                        }
                    }
                    // An existing file is written to a temporary sibling and only replaced in flush().
                    String replacementName;
                    if (existing != null) {
                        String existingMime = pb.o5_2.D(existing.mContext, existing.mUri, "mime_type");
                        // Replacement applies only to a non-directory with a non-empty MIME type.
                        // The new data then goes under a unique name built from base plus
                        // ".uforeplace.tmp".
                        replacementName = !"vnd.android.document/directory".equals(existingMime) && !TextUtils.isEmpty(existingMime) ? this.uniqueName(base + ".uforeplace.tmp", directory) : null;
                    } else {
                        replacementName = null;
                    }

                    targetName = replacementName;
                    // When the match is a directory, or has no MIME type, the file gets a unique
                    // name instead and existing is cleared so nothing is replaced. When the name
                    // was reserved but no matching child is listed, base is used as is.
                    if (replacementName == null) {
                        if (existing != null) {
                            targetName = this.uniqueName(base, directory);
                            existing = null;
                        } else {
                            targetName = base;
                        }
                    }
                } else {
                    // A free base is reserved so a later entry in the same directory does not pick
                    // it too.
                    names.add(base);
                    targetName = base;
                }
                break;
            default:
                throw new b3.e_2(0);
        }

        // treeRecovery is retained before the document is created. close and the replacement path
        // of flush later call TreeOps.release for the document.
        TreeOps.retain(this.context, this.treeRecovery);
        Context parentContext = directory.mContext;
        Uri parentUri = directory.mUri;
        Uri createdUri = null;
        try {
            createdUri = DocumentsContract.createDocument(parentContext.getContentResolver(), parentUri,
                    "application/octet-stream", targetName);
        } catch (Exception e) {
            // a failed creation is reported by the null check below
        }
        DocumentFile created = createdUri != null ? new DocumentFile(parentContext, createdUri) : null;
        if (created == null) {
            throw new IllegalStateException(("Couldn't create " + base).toString());
        } else {
            Uri owned = created.mUri;
            // Set before markCreated so the failure path below can clear it again.
            this.pendingRecord = existing != null ? new o3.f_2(base, existing) : null;

            try {
                // If registration fails, the new document is deleted as a best effort, deletion
                // errors are ignored, and the original error is rethrown.
                TreeOps.markCreated(this.treeRecovery, owned);
            } catch (Throwable markError) {
                try {
                    DocumentsContract.deleteDocument(created.mContext.getContentResolver(), owned);
                } catch (Exception deleteError) {
                } catch (Throwable deleteError) {
                    ResultKt.createFailure(deleteError);
                }
                this.pendingRecord = null;
                throw markError;
            }

            // Only plain new files are recorded here. For a replacement, flush records the
            // existing document's URI once the swap has run.
            if (this.pendingRecord == null && this.createdUris.size() <= 100) {
                this.createdUris.add(owned);
            }

            // pendingDocument is set before the stream opens, so if opening fails close can still
            // release the document.
            this.pendingDocument = created;
            OutputStream stream = this.context.getContentResolver().openOutputStream(owned, "w");
            if (stream == null) {
                throw new IllegalStateException(("Couldn't write " + base).toString());
            } else {
                return stream;
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        // Both pending fields are taken and cleared up front, so a failure below leaves nothing
        // for close to release.
        ArrayList owned = this.createdUris;
        Uri tree = this.treeUri;
        DocumentFile temporary = this.pendingDocument;
        o3.f_2 record = this.pendingRecord;
        this.pendingDocument = null;
        this.pendingRecord = null;
        if (temporary != null) {
            Uri tempUri = temporary.mUri;
            TreeRecovery recovery = this.treeRecovery;
            if (record == null) {
                // Without a replacement record, the new document stays as the final file and is
                // only dropped from treeRecovery.
                TreeOps.forget(recovery, tempUri);
            } else {
                Uri legacyUri = ((DocumentFile) record.i).mUri;
                File workDir = TreeOps.cacheDirectory(this.context);

                File staged;
                InputStream source;
                try {
                    // The temporary document's bytes are staged in "replacement.bin" inside the
                    // cache directory from TreeOps. That directory is deleted on every exit path
                    // below.
                    staged = new File(workDir, "replacement.bin");
                    source = this.context.getContentResolver().openInputStream(tempUri);
                    if (source == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } catch (Throwable openError) {
                    TreeOps.deleteRecursively(workDir);
                    throw openError;
                }

                try {
                    FileOutputStream output = new FileOutputStream(staged);
                    try {
                        // If the copy or the close of the staged file fails, the input stream is
                        // closed and the work directory deleted before the error propagates.
                        pb.fb_2.m(source, output);
                    } catch (Throwable copyError) {
                        CloseableKt.closeFinally(output, copyError);
                        throw copyError;
                    }
                    output.close();
                } catch (Throwable writeError) {
                    try {
                        CloseableKt.closeFinally(source, writeError);
                    } finally {
                        TreeOps.deleteRecursively(workDir);
                    }
                    throw writeError;
                }

                try {
                    source.close();
                    // If access cannot be obtained, the earlier permission state is restored and
                    // an IOException is thrown before the existing document is touched.
                    ExportAccessResult rollbackAccess = DocumentUris.requestAccess(this.context, tree);
                    if (!rollbackAccess.accessible) {
                        DocumentUris.restoreAccess(rollbackAccess.rollbackUri, this.context, tree, rollbackAccess.rollbackPermission);
                        throw new IOException("Couldn't retain safe rollback access to the destination");
                    }
                    // The swap targets the existing document. DispatchLambda receives this writer,
                    // the record and the staged file.
                    TreeOps.replaceDocument(this.context, legacyUri, this.treeUri, rollbackAccess.rollbackUri,
                            rollbackAccess.rollbackPermission, new DispatchLambda(this, record, staged, 21));
                    // The temporary document is released only after replaceDocument returns
                    // normally.
                    TreeOps.release(this.context, tempUri, recovery);
                    if (owned.size() <= 100) {
                        owned.add(legacyUri);
                    }
                } catch (Throwable replaceError) {
                    TreeOps.deleteRecursively(workDir);
                    throw replaceError;
                }
                // The staged copy is removed once replacement has succeeded.
                TreeOps.deleteRecursively(workDir);
            }
        }
    }
}
