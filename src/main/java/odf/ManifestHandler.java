/*
 * Collects per-file encryption settings from an ODF manifest as its XML element events stream in,
 * keyed by each entry's full path. The shared counter tracks the current nesting depth, depth
 * records the level where an encryption-data element opened, and entryPath holds the settings of
 * the file-entry now open. Calls must be balanced: each startElement needs a matching endElement,
 * because both adjust the counter. Child elements of encryption-data fill fields on the settings
 * object already stored in entries. Structural violations throw IllegalArgumentException, while
 * bad binary attributes only disable the checksum.
 */
package odf;

import androidx.datastore.preferences.protobuf.ProtoUtils;
import codec.Base64Codec;
import kotlin.jvm.functions.Function0;
import geom.IntBox;
import geom.ObjectBox;
import java.util.LinkedHashMap;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils2;

public final class ManifestHandler implements XmlHandler {
    public final IntBox counter;
    public final ObjectBox entryPath;
    public final IntBox depth;
    public final LinkedHashMap entries;
    public final OdfPackage pkg;
    public final Function0 cancelFlag;

    public ManifestHandler(IntBox counter, ObjectBox entryPath, IntBox depth, LinkedHashMap entries, OdfPackage pkg, Function0 cancelFlag) {
        this.counter = counter;
        this.entryPath = entryPath;
        this.depth = depth;
        this.entries = entries;
        this.pkg = pkg;
        this.cancelFlag = cancelFlag;
    }

    /**
     * Returns an empty array instead of throwing when the attribute is too long, fails to decode
     * with an IllegalArgumentException, or decodes to more than maxBytes; in those cases it also
     * clears useChecksum on the settings held in ref.
     */
    public static final byte[] decodeBinaryAttribute(ObjectBox ref, IndexedAttributes attrs, String attrName, int maxBytes) {
        try {
            String value = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", attrName);
            if (value == null) value = "";
            // Largest padded Base64 length for maxBytes bytes, for example 16 gives 24 characters,
            // 32 gives 44 and 64 gives 88; longer text is rejected before decoding.
            int base64Bound = ((maxBytes + 2) / 3) * 4;
            if (!(value.length() <= base64Bound)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] decoded = Base64Codec.decode(Base64Codec.STANDARD, value);
            if (!(decoded.length <= maxBytes)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return decoded;
        } catch (IllegalArgumentException e) {
            EncryptionSettings settings = (EncryptionSettings) ref.element;
            if (settings != null) {
                settings.useChecksum = false;
            }
            return new byte[0];
        }
    }

    public static final int readIntAttribute(IndexedAttributes attrs, String attrName, int fallback) {
        String rawValue = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", attrName);
        // A missing or empty attribute yields the fallback, but text that does not parse yields
        // -1, so an unparsable key-size becomes -1 rather than 16 or 20.
        if ((rawValue == null ? "" : rawValue).length() == 0) return fallback;

        String value = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", attrName);
        Integer parsed = StringUtils2.parseIntOrNull(value != null ? value : "");
        if (parsed != null) return parsed;
        return -1;
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        String namespaceUri = name.namespaceUri;
        String localName = name.localName;

        ProtoUtils.checkCancelled(cancelFlag);
        // The depth goes up before the namespace test, so elements from other namespaces still
        // count toward the nesting levels checked below.
        counter.element++;

        if (!namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0")) {
            return;
        }

        // Dispatch on the hash code, then confirm with equals, so a different name with the same
        // hash falls through to the return.
        switch (localName.hashCode()) {
            case -2308891:
                if (localName.equals("key-derivation")) {
                    EncryptionSettings settings = (EncryptionSettings) entryPath.element;
                    if (settings != null) {
                        // These children are accepted only at level 4 while encryption-data is
                        // open at level 3. With no file-entry open, the element is ignored instead
                        // of rejected.
                        if (!(counter.element == 4 && depth.element == 3)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String keyName = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "key-derivation-name");
                        if (keyName == null) keyName = "";
                        settings.keyText = keyName;
                        // A missing iteration-count is stored as -1, the same value as an
                        // unparsable one.
                        settings.iterationCount = readIntAttribute(attrs, "iteration-count", -1);
                        settings.key = decodeBinaryAttribute(entryPath, attrs, "salt", 64);
                        settings.ivSize = readIntAttribute(attrs, "key-size", 16);
                    }
                }
                return;
                
            case 172322321:
                if (localName.equals("start-key-generation")) {
                    EncryptionSettings settings = (EncryptionSettings) entryPath.element;
                    if (settings != null) {
                        if (!(counter.element == 4 && depth.element == 3)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String genName = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "start-key-generation-name");
                        if (genName == null) genName = "";
                        settings.checksumAlgorithm = genName;
                        settings.digestSize = readIntAttribute(attrs, "key-size", 20);
                    }
                }
                return;
                
            case 225490031:
                if (localName.equals("algorithm")) {
                    EncryptionSettings settings = (EncryptionSettings) entryPath.element;
                    if (settings != null) {
                        if (!(counter.element == 4 && depth.element == 3)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String algName = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "algorithm-name");
                        if (algName == null) algName = "";
                        settings.ivText = algName;
                        settings.iv = decodeBinaryAttribute(entryPath, attrs, "initialisation-vector", 16);
                    }
                }
                return;
                
            case 699794657:
                if (localName.equals("file-entry")) {
                    // file-entry must sit directly under the manifest root, at level 2.
                    if (!(counter.element == 2)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String path = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path");
                    if (path == null) path = "";
                    if (!(path.length() <= 4096)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // A new settings object replaces any previous one. A missing size gives 0, and
                    // an unparsable size gives -1.
                    entryPath.element = new EncryptionSettings(path, readIntAttribute(attrs, "size", 0));
                }
                return;
                
            case -479315020:
                if (localName.equals("encryption-data")) {
                    if (!(counter.element == 3)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Records level 3 so that the nested children can check they are inside this
                    // element, and so that endElement can reset the marker when it closes.
                    depth.element = counter.element;
                    Object committed = entryPath.element;
                    if (committed == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    EncryptionSettings settings = (EncryptionSettings) committed;
                    String committedName = settings.name;
                    
                    // Caps the map at 4000 entries and rejects a second encryption-data for a path
                    // already stored.
                    if (!(entries.size() < 4000 && !entries.containsKey(committedName))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The checksum stays enabled only when the package really contains the path. A
                    // bad binary attribute may clear it again later.
                    settings.useChecksum = pkg.hasEntry(committedName);
                    // The object is stored before its attributes are read, so later writes by
                    // child elements show up through the map.
                    entries.put(committedName, settings);
                    
                    String checksumType = attrs.getValueByUriAndName("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "checksum-type");
                    if (checksumType == null) checksumType = "";
                    settings.saltText = checksumType;
                    settings.salt = decodeBinaryAttribute(entryPath, attrs, "checksum", 32);
                }
                return;
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        if (name.namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0")) {
            if (name.localName.equals("file-entry")) {
                // Clears the open entry only when a file-entry closes at level 2, which matches
                // where startElement accepted it.
                if (counter.element == 2) {
                    entryPath.element = null;
                }
            }
        }
        // The test runs before the decrement, so it compares the closing element's own level with
        // the recorded encryption-data level.
        if (counter.element == depth.element) {
            depth.element = 0;
        }
        counter.element--;
    }
}
