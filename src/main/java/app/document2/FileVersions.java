/*
 * Static bridge between Version objects, which hold their manifest as a File, and Version2
 * records, which hold only the manifest's path. It also wraps one shared DocumentCache, keyed by
 * the given file's path. Replacing a version stores the converted record together with a target
 * path, and renaming moves a source key. Listing converts each stored record back into a Version,
 * keeping the store's order. usableSpaceOf reports free space without ever throwing.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.CollectionsKt;
import doc.cache.DocumentCache;
import kotlin.Result.Failure;
import java.io.File;
import java.util.ArrayList;

public final class FileVersions {
    public static final FileVersions INSTANCE = new FileVersions();
    public static final DocumentCache store = new DocumentCache(Defaults2.DEFAULT_SINK);

    /**
     * Only the manifest path is kept, and toVersion rebuilds a File from it. A round trip
     * therefore gives an equal path, not the same File object.
     */
    public static Version2 toRecord(Version version) {
        String sourceKey = version.getSourceKey();
        long savedAtMillis = version.getSavedAtMillis();
        long sizeBytes = version.getSizeBytes();
        String contentHash = version.getContentHash();
        String path = version.getManifest().getPath();
        return new Version2(sourceKey, savedAtMillis, sizeBytes, contentHash, path);
    }

    public static Version toVersion(Version2 record) {
        return new Version(record.getSourceKey(), record.getSavedAtMillis(), record.getSizeBytes(), record.getContentHash(), new File(record.getManifest()));
    }

    public static boolean isSupported(FileKind2 kind) {
        return ByteReader2.isSupported(kind);
    }

    public static boolean replaceVersionFile(File file, Version version, File target) {
        String path = file.getPath();
        Version2 record = toRecord(version);
        String targetPath = target.getPath();
        return store.replaceVersion(path, record, targetPath);
    }

    public static boolean renameSourceKey(File file, String oldSourceKey, String newSourceKey) {
        String path = file.getPath();
        return store.moveSourceKey(path, oldSourceKey, newSourceKey);
    }

    /**
     * Any throwable from getUsableSpace yields Long.MAX_VALUE, so an unknown amount reads as
     * unlimited space.
     */
    public static long usableSpaceOf(File file) {
        Object result;
        try {
            result = Long.valueOf(file.getUsableSpace());
        } catch (Throwable e) {
            result = ComposeUtilsKt.wrapFailure(e);
        }
        if (result instanceof Failure) {
            result = Long.MAX_VALUE;
        }
        return ((Number) result).longValue();
    }

    public static ArrayList listVersions(File file, String sourceKey) {
        String path = file.getPath();
        ArrayList records = store.listBlobs(path, sourceKey);
        ArrayList versions = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        int size = records.size();
        int i = 0;
        while (i < size) {
            Object record = records.get(i);
            i++;
            versions.add(toVersion((Version2) record));
        }
        return versions;
    }
}
