/*
 * Reads document metadata from an archive file through EpubMetadataEditor. It opens the archive,
 * loads its package layout, and collects the values for each name in
 * EpubMetadataEditor.metadataNames. It returns those values as a Metadata, together with the
 * layout's cover path and cover type. The archive is closed on success and on failure, and on
 * failure the thrown exception is passed to the close helper.
 */
package app.document2;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import packaging.PictureRenderer;
import progress.StringResources;
import app.zip.ZipFileArchive;

public abstract class PdfDocumentLoader {

    public static final int DEFAULT_FLAGS;

    static {
        // Runs once when the class loads, before any call to load.
        DEFAULT_FLAGS = 0;
        CollectionUtils.markImmutable(EpubMetadataEditor.metadataNames);
    }

    public static Metadata load(File source) {
        Intrinsics.checkNotNullParameter(source, "source");
        EpubMetadataEditor epubMetadataEditor = EpubMetadataEditor.instance;
        String path = source.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        ZipFileArchive zipFileArchiveOpenForEditing = epubMetadataEditor.openForEditing(path);
        LinkedHashMap linkedHashMap;
        String coverPath;
        String coverType;
        try {
            PictureRenderer packageLayout = EpubMetadataEditor.loadPackageLayout(zipFileArchiveOpenForEditing);
            Iterable iterable = EpubMetadataEditor.metadataNames;
            // The initial capacity comes from the number of names, or 10 when the size is unknown,
            // passed through mapCapacity and then raised to at least 16.
            int iMapCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            if (iMapCapacity < 16) {
                iMapCapacity = 16;
            }
            linkedHashMap = new LinkedHashMap(iMapCapacity);
            Iterator it = iterable.iterator();
            // The LinkedHashMap keeps the iteration order of metadataNames. Each name maps to a
            // list with one value per matching element, and the list is empty when nothing
            // matches. A repeated name replaces its earlier entry.
            while (it.hasNext()) {
                Object next = it.next();
                String str = (String) next;
                ArrayList elements = EpubMetadataEditor.findMetadataElements(packageLayout, str);
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(elements, 10));
                int size = elements.size();
                int index = 0;
                while (index < size) {
                    Object element = elements.get(index);
                    index++;
                    arrayList.add(EpubMetadataEditor.getMetadataValue((MetadataElement) element, str));
                }
                linkedHashMap.put(next, arrayList);
            }
            coverPath = (String) packageLayout.coverPath;
            coverType = (String) packageLayout.coverType;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StringResources.closeWithCause(zipFileArchiveOpenForEditing, th);
            }
        }
        // On the success path the archive is closed with no cause before the result is built.
        // coverPath and coverType are whatever the layout holds, cast to String.
        StringResources.closeWithCause(zipFileArchiveOpenForEditing, null);
        return new Metadata(coverPath, coverType, linkedHashMap);
    }
}
