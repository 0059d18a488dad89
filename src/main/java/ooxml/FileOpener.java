/*
 * Opens an OOXML ZIP package as an OpcPackageReader and edits relationship and content-type part
 * text, handing the checks and the text edits to PackageOpener. open resolves the default bits,
 * and openWithLimits opens the ZIP under an entry cap, indexes the part names and builds the
 * reader. The ZIP is closed here only when a step fails. The text methods take a part's XML as a
 * string and return the changed string.
 */
package ooxml;

import app.zip.ZipFileArchive;
import java.io.File;
import java.util.zip.ZipFile;
import kotlin.jvm.functions.Function0;

/**
 * Opens an OOXML package as an OpcPackageReader, with the checks of PackageOpener.
 */
public final class FileOpener {
    private FileOpener() {
    }

    /**
     * open with the defaults of the arguments whose bits are set in defaults (2: maxEntries,
     * 4: maxReadBytes, no total budget; 8: shouldContinue, never cancelled).
     */
    public static OpcPackageReader open(int defaults, File file, Long maxReadBytes, Function0 shouldContinue) {
        // Only bits 4 and 8 are read, and the entry cap is always
        // PackageOpener.DEFAULT_MAX_ENTRIES (20000). So defaults 12 opens with no byte cap, no
        // cancellation and 20000 entries.
        if ((defaults & 4) != 0) {
            maxReadBytes = null;
        }
        if ((defaults & 8) != 0) {
            shouldContinue = null;
        }
        return openWithLimits(PackageOpener.DEFAULT_MAX_ENTRIES, file, maxReadBytes, shouldContinue);
    }

    public static OpcPackageReader openPackage(int defaults, File file, Long maxReadBytes, Function0 shouldContinue) {
        return open(defaults, file, maxReadBytes, shouldContinue);
    }

    public static OpcPackageReader openDefault(int defaults, File file, Long maxReadBytes, Function0 shouldContinue) {
        return open(defaults, file, maxReadBytes, shouldContinue);
    }

    /**
     * maxReadBytes caps the bytes read from all parts together (null: no cap); a null
     * shouldContinue never cancels.
     */
    public static OpcPackageReader openWithLimits(int maxEntries, File file, Long maxReadBytes, Function0 shouldContinue) {
        // The one resolved check goes to the open, the name index and the reader, so cancellation
        // is seen at each stage.
        Function0 check = shouldContinue != null ? shouldContinue : () -> Boolean.TRUE;
        ZipFile zipFile = PackageOpener.openChecked(maxEntries, file, check);
        try {
            return new OpcPackageReader(new ZipFileArchive(zipFile), maxReadBytes, check, PackageOpener.indexPartNames(zipFile, check));
        } catch (Throwable e) {
            PackageOpener.closeQuietly(zipFile, e);
            throw e;
        }
    }

    /**
     * The new id is rId plus one more than the largest rIdN already present: rId1 and rId7 give
     * rId8.
     */
    public static kotlin.Pair<String, String> addRelationship(String relsXml, String type, String target, String targetMode) {
        return PackageOpener.addRelationship(relsXml, type, target, targetMode);
    }

    public static String removeRelationship(String relsXml, String id) {
        return PackageOpener.removeRelationship(relsXml, id);
    }

    /**
     * An Override for the same part name in any letter case is dropped before the new one is
     * appended to Types.
     */
    public static String addContentTypeOverride(String contentTypesXml, String partName, String contentType) {
        return PackageOpener.withOverride(contentTypesXml, partName, contentType);
    }

    public static String addOverrideType(String contentTypesXml, String partName, String contentType) {
        return PackageOpener.withOverride(contentTypesXml, partName, contentType);
    }

    public static String withOverrideContentType(String contentTypesXml, String partName, String contentType) {
        return PackageOpener.withOverride(contentTypesXml, partName, contentType);
    }

    public static String addDefaultType(String contentTypesXml, String extension, String contentType) {
        return PackageOpener.withDefault(contentTypesXml, extension, contentType);
    }

    public static String withDefaultContentType(String contentTypesXml, String extension, String contentType) {
        return PackageOpener.withDefault(contentTypesXml, extension, contentType);
    }

    public static String removeContentTypeOverride(String contentTypesXml, String partName) {
        return PackageOpener.removeOverride(contentTypesXml, partName);
    }
}
