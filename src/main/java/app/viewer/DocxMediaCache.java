/*
 * Prepares a document file for a size-bounded read, stripping embedded media into a separate store
 * first when the file has any. loadMedia checks for embedded images; when there are none, or the
 * check throws, it calls resolveMedia on the original file. Otherwise it sweeps stale temp files
 * from cacheDir, copies the source, extracts media while writing a lean copy, and reads that lean
 * copy within the limit. The shared tempFiles set lists the temp files in use so other calls'
 * sweeps leave them alone. The media copy outlives the call only when it is handed to a
 * TempDocxExporter.
 */
package app.viewer;

import app.vector.ContextException;
import docx.model.DocxTextEditor;
import docx.model.PackageStore;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DocxMediaCache {
    /**
     * Holds file names, not paths, of temp files owned by a running or returned load. It is
     * synchronized because several loads may add, remove and check names at once.
     */
    public static final Set tempFiles;

    static {
        Set<String> file = Collections.synchronizedSet(new HashSet());
        tempFiles = file;
    }

    public static CompositionMarker loadMedia(File file, File cacheDir) throws IOException {
        long maxMemory = Runtime.getRuntime().maxMemory();
        CompositionMarker defaultResult = DirectMarker.INSTANCE;
        // The byte limit for every read below is derived from an eighth of the maximum heap
        // together with the 4 MiB and 16 MiB figures.
        long limit = o7.t_2.v(maxMemory / 8L, 4194304L, 16777216L);
        Object hasEmbeddedImages;
        try {
            hasEmbeddedImages = file.isFile() && DocxTextEditor.hasEmbeddedImages(file);
        } catch (Throwable th) {
            hasEmbeddedImages = o7.s_2.h(th);
        }
        // A thrown check becomes a kotlin.Result.Failure, which is mapped to false so an
        // unreadable file takes the direct path.
        if (hasEmbeddedImages instanceof kotlin.Result.Failure) {
            hasEmbeddedImages = Boolean.FALSE;
        }
        if (!(Boolean) hasEmbeddedImages) {
            return resolveMedia(limit, file);
        }
        cacheDir.mkdirs();
        File[] files = cacheDir.listFiles();
        Set tempFiles = DocxMediaCache.tempFiles;
        // Remove temp copies that are no longer in use
        if (files != null) {
            for (File file2 : files) {
                if (file2.isFile()) {
                    String name = file2.getName();
                    // Only prefixed files that are not listed in tempFiles are deleted, which is
                    // why each new temp file is registered right after it is created.
                    if (te.u_2.p0(name, "ufo-docx-", false) && !tempFiles.contains(file2.getName())) {
                        file2.delete();
                    }
                }
            }
        }
        File mediaCopy = File.createTempFile("ufo-docx-media-", ".docx", cacheDir);
        String name3 = mediaCopy.getName();
        tempFiles.add(name3);
        // Set once the copy is handed to the returned exporter
        boolean keepCopy = false;
        try {
            long length = file.length();
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 FileOutputStream fileOutputStream = new FileOutputStream(mediaCopy)) {
                zf.l_2.q(fileInputStream, fileOutputStream, 8192);
            }
            // If either size differs from the one taken before copying, the snapshot is unreliable
            // and DirectMarker is returned. For example, a source that grows from 1000 to 1200
            // bytes mid-copy.
            if (mediaCopy.length() != length || file.length() != length) {
                return defaultResult;
            }
            File leanCopy = File.createTempFile("ufo-docx-lean-", ".docx", cacheDir);
            String name4 = leanCopy.getName();
            tempFiles.add(name4);
            try {
                PackageStore store = null;
                try {
                    PackageStore extracted;
                    try (BufferedOutputStream bufferedOutputStream =
                            new BufferedOutputStream(new FileOutputStream(leanCopy), 8192)) {
                        extracted = DocxTextEditor.extractMediaFiles(mediaCopy, bufferedOutputStream);
                    }
                    store = extracted;
                } catch (IOException | RuntimeException e) {
                    // Extraction failed; the original file is read instead
                }
                // A failed extraction leaves store null, so the original file is read without
                // media stripping.
                if (store == null) {
                    return resolveMedia(limit, file);
                }
                UiMarker2 result = BitmapProcessor.readFileBounded(limit, leanCopy);
                if (result instanceof FormAction) {
                    // Ownership of mediaCopy and store moves to the exporter, so the outer finally
                    // must not delete the copy.
                    keepCopy = true;
                    return new TempMediaMarker(new TempDocxExporter(((FormAction) result).bytes, store, mediaCopy));
                }
                if (result.equals(RejectedMarker.INSTANCE)) {
                    store.close();
                    return FallbackMarker.INSTANCE;
                }
                // Any result other than FormAction, RejectedMarker or AcceptedMarker throws.
                if (!result.equals(AcceptedMarker.INSTANCE)) {
                    throw new ContextException(0);
                }
                store.close();
                return defaultResult;
            } finally {
                // The lean copy is deleted on every path, including the exporter path, because its
                // content has already been read into bytes.
                leanCopy.delete();
                tempFiles.remove(leanCopy.getName());
            }
        } catch (IOException e) {
            return defaultResult;
        } finally {
            if (!keepCopy) {
                tempFiles.remove(mediaCopy.getName());
                mediaCopy.delete();
            }
        }
    }

    /**
     * Maps a bounded read of the given file. Bytes become an exporter with no store and no copy,
     * rejection becomes FallbackMarker, and acceptance becomes DirectMarker.
     */
    public static CompositionMarker resolveMedia(long limit, File file) {
        UiMarker2 result = BitmapProcessor.readFileBounded(limit, file);
        if (result instanceof FormAction) {
            return new TempMediaMarker(new TempDocxExporter(((FormAction) result).bytes, null, null));
        }
        if (result.equals(RejectedMarker.INSTANCE)) {
            return FallbackMarker.INSTANCE;
        }
        if (result.equals(AcceptedMarker.INSTANCE)) {
            return DirectMarker.INSTANCE;
        }
        throw new ContextException(0);
    }
}
