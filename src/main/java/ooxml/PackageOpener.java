package ooxml;

import app.office.OfficeDocumentUtils;
import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import kotlin.jvm.functions.Function0;

/**
 * Opens an OOXML package for bounded reading: the entry count is capped, every part name must be
 * unique after normalization and case folding, and the name index maps each folded name to its
 * entry.
 */
public final class PackageOpener {
    /**
     * Entries allowed when the caller gives no limit.
     */
    public static final int DEFAULT_MAX_ENTRIES = 20000;

    private PackageOpener() {
    }

    /**
     * open with the defaults of the arguments whose bits are set in defaults (2: maxEntries,
     * 4: maxReadBytes, no total budget; 8: shouldContinue, never cancelled).
     */
    public static OoxmlPackage open(int defaults, File file, Long maxReadBytes, Function0 shouldContinue) {
        if ((defaults & 4) != 0) {
            maxReadBytes = null;
        }
        if ((defaults & 8) != 0) {
            shouldContinue = null;
        }
        return openWithLimits(DEFAULT_MAX_ENTRIES, file, maxReadBytes, shouldContinue);
    }

    /**
     * open with every default.
     */
    public static OoxmlPackage open(File file) {
        return open(14, file, null, null);
    }

    public static OoxmlPackage openPackage(int defaults, File file, Long maxReadBytes, Function0 shouldContinue) {
        return open(defaults, file, maxReadBytes, shouldContinue);
    }

    public static OoxmlPackage openDefault(int defaults, File file, Long maxReadBytes, Function0 shouldContinue) {
        return open(defaults, file, maxReadBytes, shouldContinue);
    }

    /**
     * maxReadBytes caps the bytes read from all parts together (null: no cap); a null
     * shouldContinue never cancels.
     */
    public static OoxmlPackage openWithLimits(int maxEntries, File file, Long maxReadBytes, Function0 shouldContinue) {
        Function0 check = shouldContinue != null ? shouldContinue : () -> Boolean.TRUE;
        ZipFile zipFile = openChecked(maxEntries, file, check);
        try {
            return new OoxmlPackage(zipFile, maxReadBytes, check, indexPartNames(zipFile, check));
        } catch (Throwable e) {
            closeQuietly(zipFile, e);
            throw e;
        }
    }

    private static final Pattern RELATIONSHIP = Pattern.compile("<Relationship\\b[^>]*?(?:/>|>\\s*</Relationship>)");
    private static final Pattern OVERRIDE = Pattern.compile("<Override\\b[^>]*?(?:/>|>\\s*</Override>)");
    private static final Pattern DEFAULT = Pattern.compile("<Default\\b[^>]*?(?:/>|>\\s*</Default>)");
    private static final Pattern RELATIONSHIP_ID = Pattern.compile("^rId(\\d{1,9})$");

    /**
     * The value of attribute name in one element's text, unescaped, or null.
     */
    private static String attributeOf(String element, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')").matcher(element);
        if (!m.find()) {
            return null;
        }
        return OfficeDocumentUtils.unescapeXml(m.group(2) != null ? m.group(2) : m.group(3));
    }

    /**
     * xml with element added as the last child of its root; a self-closed root is opened first.
     */
    private static String appendToRoot(String xml, String rootName, String element) {
        int close = xml.lastIndexOf("</" + rootName + ">");
        if (close >= 0) {
            return xml.substring(0, close) + element + xml.substring(close);
        }
        Matcher m = Pattern.compile("<" + rootName + "\\b([^>]*?)\\s*/>").matcher(xml);
        if (!m.find()) {
            throw new IllegalArgumentException("The package part has no " + rootName + " element.");
        }
        return xml.substring(0, m.start()) + "<" + rootName + m.group(1) + ">" + element + "</" + rootName + ">" + xml.substring(m.end());
    }

    /**
     * xml without the elements matched by pattern whose attribute name equals value (ignoring
     * case when asked).
     */
    private static String removeElements(String xml, Pattern pattern, String name, String value, boolean ignoreCase) {
        Matcher m = pattern.matcher(xml);
        StringBuilder sb = new StringBuilder(xml.length());
        int last = 0;
        while (m.find()) {
            String found = attributeOf(m.group(), name);
            if (found != null && (ignoreCase ? found.equalsIgnoreCase(value) : found.equals(value))) {
                sb.append(xml, last, m.start());
                last = m.end();
            }
        }
        return sb.append(xml, last, xml.length()).toString();
    }

    /**
     * Adds a relationship with a fresh id ("rId" and one more than the largest number used that
     * way); a null relsXml starts an empty part. Returns the new part text and the id.
     */
    public static kotlin.Pair<String, String> addRelationship(String relsXml, String type, String target, String targetMode) {
        String xml = relsXml != null ? relsXml : "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\"></Relationships>";
        int max = 0;
        Matcher m = RELATIONSHIP.matcher(xml);
        while (m.find()) {
            String id = attributeOf(m.group(), "Id");
            Matcher n = RELATIONSHIP_ID.matcher(id != null ? id : "");
            if (n.matches()) {
                max = Math.max(max, Integer.parseInt(n.group(1)));
            }
        }
        String id = "rId" + (max + 1);
        StringBuilder element = new StringBuilder("<Relationship Id=\"").append(id).append("\" Type=\"").append(OfficeDocumentUtils.escapeXml(type)).append("\" Target=\"").append(OfficeDocumentUtils.escapeXml(target)).append('"');
        if (targetMode != null) {
            element.append(" TargetMode=\"").append(OfficeDocumentUtils.escapeXml(targetMode)).append('"');
        }
        element.append("/>");
        return new kotlin.Pair<>(appendToRoot(xml, "Relationships", element.toString()), id);
    }

    public static String removeRelationship(String relsXml, String id) {
        return removeElements(relsXml, RELATIONSHIP, "Id", id, false);
    }

    /**
     * The content types part with exactly one Override for partName (part names compare without
     * case), giving contentType.
     */
    public static String withOverride(String contentTypesXml, String partName, String contentType) {
        String xml = removeElements(contentTypesXml, OVERRIDE, "PartName", partName, true);
        return appendToRoot(xml, "Types", "<Override PartName=\"" + OfficeDocumentUtils.escapeXml(partName) + "\" ContentType=\"" + OfficeDocumentUtils.escapeXml(contentType) + "\"/>");
    }

    /**
     * The content types part with exactly one Default for extension (compared without case),
     * giving contentType.
     */
    public static String withDefault(String contentTypesXml, String extension, String contentType) {
        String xml = removeElements(contentTypesXml, DEFAULT, "Extension", extension, true);
        return appendToRoot(xml, "Types", "<Default Extension=\"" + OfficeDocumentUtils.escapeXml(extension) + "\" ContentType=\"" + OfficeDocumentUtils.escapeXml(contentType) + "\"/>");
    }

    public static String addContentTypeOverride(String contentTypesXml, String partName, String contentType) {
        return withOverride(contentTypesXml, partName, contentType);
    }

    public static String addOverrideContentType(String contentTypesXml, String partName, String contentType) {
        return withOverride(contentTypesXml, partName, contentType);
    }

    public static String addDefaultContentType(String contentTypesXml, String extension, String contentType) {
        return withDefault(contentTypesXml, extension, contentType);
    }

    public static String removeOverride(String contentTypesXml, String partName) {
        return removeElements(contentTypesXml, OVERRIDE, "PartName", partName, true);
    }

    static void checkNotCancelled(Function0 shouldContinue) {
        if (!((Boolean) shouldContinue.invoke()).booleanValue()) {
            throw new CancellationException("OOXML package inspection was cancelled.");
        }
    }

    /**
     * The ZIP at file, once its entry count is known to be within maxEntries.
     */
    static ZipFile openChecked(int maxEntries, File file, Function0 shouldContinue) {
        if (maxEntries < 0) {
            throw new IllegalArgumentException("maxEntries must not be negative");
        }
        ZipFile zipFile;
        try {
            checkNotCancelled(shouldContinue);
            zipFile = new ZipFile(file);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            checkNotCancelled(shouldContinue);
            int size = zipFile.size();
            if (size > maxEntries) {
                throw new ZipException("OOXML package has too many parts to read safely: " + size + " entries. Limit: " + maxEntries + ".");
            }
            return zipFile;
        } catch (Throwable e) {
            closeQuietly(zipFile, e);
            throw sneakyThrow(e);
        }
    }

    /**
     * Folded normalized name to entry name, for every file entry. A name that normalizes to
     * nothing, or collides with another after folding, rejects the package.
     */
    static HashMap<String, String> indexPartNames(ZipFile zipFile, Function0 shouldContinue) {
        HashMap<String, String> names = new HashMap<>();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        try {
            while (entries.hasMoreElements()) {
                checkNotCancelled(shouldContinue);
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                String key = OfficeDocumentUtils.normalizePath(name).toLowerCase(Locale.ROOT);
                if (key.isBlank() || names.putIfAbsent(key, name) != null) {
                    throw new ZipException("duplicate or colliding part '" + name + "'");
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return names;
    }

    static void closeQuietly(ZipFile zipFile, Throwable cause) {
        try {
            zipFile.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    static RuntimeException sneakyThrow(Throwable e) {
        throw PackageOpener.<RuntimeException>rethrow(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
