/*
 * Writes archive members into a ZIP stream on behalf of an extractor-like caller. Files are
 * accepted only if declared in advance, each at most once. openOutput starts one member and
 * returns a stream that shares the length counter and SHA-256 digest holders. complete then checks
 * the counted length against the declaration and records path, length and digest text in results.
 * Only one member may be open at a time, so each openOutput must be followed by complete before
 * the next. Directory names share the duplicate check with files. The reporter callback runs at
 * the start of createDirectory, isPathAllowed and openOutput.
 */
package app.document2;

import constants.ArrayUtils;
import constants.MapUtils;
import document.render.DocxXmlUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import text3.StringUtils;

public final class ZipArchiveWriter implements EntryOutputSink {
    public final Function0 reporter;
    /**
     * Paths in this list are refused by isPathAllowed.
     */
    public final ArrayList entryPaths;
    /**
     * Every directory name and file path handed out so far, used to reject duplicates.
     */
    public final HashSet writtenNames;
    public final ZipOutputStream zip;
    public final LinkedHashMap declaredEntries;
    /**
     * Holds the path of the member currently open, or null between members. These holders are
     * shared with the returned stream and with complete.
     */
    public final ObjectRef pathHolder;
    public final LongRef lengthCounter;
    public final ObjectRef digestHolder;
    public final List timestamps;
    public final EditError scratch;
    public final ArrayList results;

    public ZipArchiveWriter(Function0 reporter, ArrayList paths, HashSet writtenNames, ZipOutputStream zip, LinkedHashMap declaredEntries, ObjectRef pathHolder, LongRef lengthCounter, ObjectRef digestHolder, List timestamps, EditError scratch, ArrayList results) {
        this.reporter = reporter;
        this.entryPaths = paths;
        this.writtenNames = writtenNames;
        this.zip = zip;
        this.declaredEntries = declaredEntries;
        this.pathHolder = pathHolder;
        this.lengthCounter = lengthCounter;
        this.digestHolder = digestHolder;
        this.timestamps = timestamps;
        this.scratch = scratch;
        this.results = results;
    }

    @Override // app.document2.EntryOutputSink
    public void createDirectory(String path) throws IOException {
        this.reporter.invoke();
        // Trailing slashes are collapsed to exactly one, so "img//" and "img" both become "img/".
        // The entry gets a fixed time of 0.
        String name = StringUtils.trimEnd(path, '/');
        String name2 = DocxXmlUtils.concat(name, "/");
        if (this.writtenNames.add(name2)) {
            ZipEntry entry = new ZipEntry(name2);
            entry.setTime(0L);
            this.zip.putNextEntry(entry);
            this.zip.closeEntry();
            return;
        }
        throw new IllegalArgumentException("Duplicate ZIP directory.".toString());
    }

    @Override // app.document2.EntryOutputSink
    public boolean isPathAllowed(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.reporter.invoke();
        // Refuses exact matches only. No normalization is applied to the path first.
        return !this.entryPaths.contains(path);
    }

    @Override // app.document2.EntryOutputSink
    public OutputStream openOutput(String path) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(path, "path");
        this.reporter.invoke();
        // The path is recorded as written before the one-open-member check. A call rejected
        // because another member is still open still consumes the path.
        if (this.declaredEntries.containsKey(path) && this.writtenNames.add(path)) {
            // Only one member may be open at a time
            if (this.pathHolder.element == null) {
                this.pathHolder.element = path;
                // Resets the counter and starts a fresh digest, so each member's length and hash
                // cover only its own bytes.
                this.lengthCounter.element = 0L;
                this.digestHolder.element = MessageDigest.getInstance("SHA-256");
                ZipEntry entry = new ZipEntry(path);
                Iterator iterator = this.timestamps.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // The first timestamp record with the same name sets the time, or 0 when its
                    // time is null. A path with no record also gets time 0.
                    if (Intrinsics.areEqual(((ArchiveEntryInfo) element).name, path)) {
                        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) element;
                        Long l = archiveEntryInfo.modifiedMillis;
                        entry.setTime(l != null ? l.longValue() : 0);
                        this.zip.putNextEntry(entry);
                        return new ZipEntryOutputStream(this.reporter, this.scratch, this.lengthCounter, this.zip, this.digestHolder);
                    }
                }
                entry.setTime(0L);
                this.zip.putNextEntry(entry);
                return new ZipEntryOutputStream(this.reporter, this.scratch, this.lengthCounter, this.zip, this.digestHolder);
            }
            throw new IllegalArgumentException("Unexpected or duplicate archive member.".toString());
        }
        throw new IllegalArgumentException("Unexpected or duplicate archive member.".toString());
    }

    @Override // app.document2.EntryOutputSink
    public void complete() {
        // Must follow a successful openOutput. Calling it with no member open throws.
        Object path = this.pathHolder.element;
        if (path == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ArchiveEntryInfo declared = (ArchiveEntryInfo) MapUtils.getValue((String) path, this.declaredEntries);
        // A negative declared size means the length is not known in advance
        if (declared.size >= 0 && this.lengthCounter.element != declared.size) {
            throw new IllegalArgumentException("Archive member length does not match its declaration.".toString());
        }
        long size = this.lengthCounter.element;
        MessageDigest digest = (MessageDigest) this.digestHolder.element;
        // digest() finishes the hash and resets the MessageDigest. The next openOutput replaces it
        // anyway.
        byte[] digest2 = digest.digest();
        Intrinsics.checkNotNullExpressionValue(digest2, "digest(...)");
        ArrayList results = this.results;
        FileEntry3 element = new FileEntry3(size, (String) path, ArrayUtils.joinToString(digest2, "", null, null, new ArchiveLambdas(26), 30));
        results.add(element);
        // Clearing the open path is what allows the next openOutput to proceed.
        this.pathHolder.element = null;
    }
}
