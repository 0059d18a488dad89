/*
 * Static helpers for reading OOXML and ODF packages strictly. Each namespace and relationship-type
 * set holds both the transitional and the strict URI. The path checks normalize every listed entry
 * name and require exactly one entry that normalizes to the target and is also stored under that
 * same spelling. This rejects aliased or duplicate physical entries. The relationships reader
 * applies that check before parsing a part's relationships with XmlPartHandler. The attribute
 * lookups turn ambiguous or wrongly qualified attributes into IllegalArgumentException instead of
 * choosing one.
 */
package app.inspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;

import docx.DocumentHelpers;
import docx.AtomicCasUtils;

import odf.OdfPackage;

import ooxml.OoxmlPackage;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;

import app.layout.ActionDispatcher;

import app.util.Intrinsics;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import app.text.StringUtils;

import app.strings.StringConcat;

import app.extensions.ResultUtils;

public abstract class OfficeXmlHelper {
    public static final Set spreadsheetNamespaces = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/spreadsheetml/2006/main", "http://purl.oclc.org/ooxml/spreadsheetml/main"});
    public static final Set presentationNamespaces = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/presentationml/2006/main", "http://purl.oclc.org/ooxml/presentationml/main"});
    public static final Set worksheetRelTypes = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet", "http://purl.oclc.org/ooxml/officeDocument/relationships/worksheet"});
    public static final Set slideRelTypes = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/slide", "http://purl.oclc.org/ooxml/officeDocument/relationships/slide"});
    public static final Set officeRelTypes = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships", "http://purl.oclc.org/ooxml/officeDocument/relationships"});

    /** True when exactly one entry normalizes to the given path and it is stored under that exact name. */
    public static final boolean hasSingleRelationOfPackage(OdfPackage odfPackage, String relationshipType) {
        // The argument is normalized and then compared as an entry path.
        String path = DocumentHelpers.normalizePath(relationshipType);
        ArrayList matches = new ArrayList<>();
        Iterable iterable = OdfPackage.listEntries(odfPackage, 3);
        for (Object element : iterable) { String it = DocumentHelpers.normalizePath((String) element);
            if (Intrinsics.areEqual(it, path)) {
                matches.add(element);
            }
        }
        // For example, two entries that normalize to the same path give two matches and return
        // false; a single match stored under a different spelling also fails the equality check.
        return matches.size() == 1 && Intrinsics.areEqual(ListUtils.single(matches), path);
    }

    /** True when exactly one entry normalizes to the given path and it is stored under that exact name. */
    public static final boolean hasSingleRelation(OoxmlPackage ooxmlPackage, String relationshipType) {
        String path = DocumentHelpers.normalizePath(relationshipType);
        ArrayList matches = new ArrayList<>();
        Iterable iterable = OoxmlPackage.listRelationships(ooxmlPackage, null, null, 3);
        for (Object element : iterable) { String it = DocumentHelpers.normalizePath((String) element);
            if (Intrinsics.areEqual(it, path)) {
                matches.add(element);
            }
        }
        return matches.size() == 1 && Intrinsics.areEqual(ListUtils.single(matches), path);
    }

    /** Reads the relationships part of the given part; empty when the package has none for it. */
    public static final Map getRelationshipsForPart(OoxmlPackage ooxmlPackage, String partPath) {
        // The relationships part is located from the part path, and the package listing is
        // searched for it with the same exact-single-entry rule as above.
        String relPath = DocumentHelpers.relsPathFor(partPath);
        ArrayList relPaths = new ArrayList<>();
        Iterable iterable = OoxmlPackage.listRelationships(ooxmlPackage, null, null, 3);
        for (Object element : iterable) {
            String it = DocumentHelpers.normalizePath((String) element);
            if (Intrinsics.areEqual(it, relPath)) {
                relPaths.add(element);
            }
        }
        // No relationships part at all is not an error; the caller gets an empty map.
        if (relPaths.isEmpty()) {
            return EmptyMap.INSTANCE;
        }
        // An alias or duplicate is an error here, not a false result, because reading would then
        // depend on which physical entry was picked.
        if (relPaths.size() != 1 || !Intrinsics.areEqual(ListUtils.single(relPaths), relPath)) {
            String message = AtomicCasUtils.concatText(relPath, " has an alias or duplicate physical entry.");
            throw new IllegalArgumentException(message.toString());
        }
        XmlPartHandler handler = new XmlPartHandler(partPath, 1);
        // A null result from readPart is treated as a missing or unreadable part.
        if (ooxmlPackage.readPart(relPath, 2097152L, new ActionDispatcher(28, handler)) == null) {
            throw new IllegalArgumentException(relPath.concat(" is missing or unreadable."));
        }
        // After parsing, the handler's inHiddenRun flag must be set, or the part is rejected as
        // having no relationships root.
        if (!handler.inHiddenRun) {
            String message2 = relPath.concat(" has no relationships root.");
            throw new IllegalArgumentException(message2.toString());
        }
        // The handler's target is cast to LinkedHashMap, so the map is returned in the order the
        // handler filled it.
        return (LinkedHashMap) handler.target;
    }

    /** Returns the value of the single namespaced id attribute, or null when there is none. */
    public static final String findIdAttribute(Attributes attrs, Set namespaces) {
        Intrinsics.checkNotNullParameter(namespaces, "namespaces");

        IntRange indices = ResultUtils.until(0, attrs.getLength());
        ArrayList matches = new ArrayList();
        Iterator iterator = indices.iterator();
        while (true) {
            boolean hasNext = ((IntProgressionIterator) iterator).hasNext();
            // Reset on every pass so one attribute's qualified name never carries over to the
            // next.
            String qNameOrEmpty = "";
            if (!hasNext) {
                break;
            }

            int i = ((Number) iterator.next()).intValue();
            String localName = attrs.getLocalName(i);

            // When the parser gives no local name, the text after the last colon of the qualified
            // name is used; a name with no colon is used whole.
            if (localName == null) localName = "";
            if (StringUtils.isBlank(localName)) {
                String qName = attrs.getQName(i);
                if (qName == null) qName = "";
                localName = StringUtils.substringAfterLastOr(qName, ':', qName);
            }
            // An id attribute counts only when it has a namespace URI or a prefixed qualified
            // name; a plain unprefixed id is ignored.
            if (!localName.equals("id")) continue;
            String namespaceUri = attrs.getURI(i);
            if (namespaceUri == null) namespaceUri = "";
            if (namespaceUri.length() > 0) {
                matches.add(i);
                continue;
            }
            String qName2 = attrs.getQName(i);
            if (qName2 != null) qNameOrEmpty = qName2;
            if (StringUtils.containsChar(qNameOrEmpty, ':')) {
                matches.add(i);
            }
        }
        // The namespace check runs over all matches before the ambiguity check, so an unsupported
        // namespace is reported even when several id attributes exist.
        if (!matches.isEmpty()) {
            for (Number next : (ArrayList<Number>) matches) {

                String namespaceUri2 = attrs.getURI(next.intValue());
                // A prefixed id with no reported URI is checked as an empty string against the
                // set.
                if (namespaceUri2 == null) namespaceUri2 = "";
                if (!namespaces.contains(namespaceUri2)) {
                    throw new IllegalArgumentException("The id attribute has an unsupported namespace.".toString());
                }
            }
        }
        if (matches.size() > 1) {
            throw new IllegalArgumentException("The id attribute is ambiguous.".toString());
        }

        // For example, with attributes r:id in an allowed namespace and plain id, only r:id
        // matches and its value is returned.
        Integer index = (Integer) ListUtils.firstOrNull(matches);
        if (index != null) {
            return attrs.getValue(index.intValue());
        }
        return null;
    }

    /** Returns the value of the single attribute with the given local name, which must carry no namespace or prefix. */
    public static final String getUnqualifiedAttribute(String attributeName, Attributes attrs) {
        // Attributes match on local name whatever their prefix or namespace, so a qualified
        // attribute is found first and then rejected below.
        IntRange indices = ResultUtils.until(0, attrs.getLength());
        ArrayList matches = new ArrayList();
        Iterator iterator = indices.iterator();
        String uriOrName;
        while (true) {
            boolean hasNext = ((IntProgressionIterator) iterator).hasNext();
            uriOrName = "";
            if (!hasNext) {
                break;
            }

            int i = ((Number) iterator.next()).intValue();
            String localName = attrs.getLocalName(i);

            if (localName == null) localName = "";
            if (StringUtils.isBlank(localName)) {
                String qName = attrs.getQName(i);
                if (qName == null) qName = "";
                localName = StringUtils.substringAfterLastOr(qName, ':', qName);
            }
            if (localName.equals(attributeName)) {
                matches.add(i);
            }
        }
        // Two attributes with the same local name, for example Id and x:Id, make the lookup fail
        // rather than pick one.
        if (matches.size() > 1) {
            String message = StringConcat.concatStrings("The ", attributeName, " attribute is ambiguous.");
            throw new IllegalArgumentException(message.toString());
        }

        Integer index = (Integer) ListUtils.firstOrNull(matches);
        if (index != null) {
            int i = index.intValue();
            String namespaceUri = attrs.getURI(i);
            if (namespaceUri != null) uriOrName = namespaceUri;
            // Both a namespace URI and a colon in the qualified name make the single match
            // invalid, which covers parsers with and without namespace processing.
            if (uriOrName.length() != 0) {
                String message2 = StringConcat.concatStrings("The ", attributeName, " attribute must be unqualified.");
                throw new IllegalArgumentException(message2.toString());
            }
            String qName2 = attrs.getQName(i);
            if (qName2 != null) uriOrName = qName2;
            if (!StringUtils.containsChar(uriOrName, ':')) {
                return attrs.getValue(i);
            }
            String message3 = StringConcat.concatStrings("The ", attributeName, " attribute must be unqualified.");
            throw new IllegalArgumentException(message3.toString());
        }
        // No attribute with that local name gives null, not an exception.
        return null;
    }
}
