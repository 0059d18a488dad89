/*
 * Static helpers for reading OOXML packages: they confirm that an archive entry or package part
 * exists under exactly one physical name, load and validate the relationships part that belongs to
 * a given part, and pull single attribute values out of parsed elements while rejecting duplicates
 * or wrong qualification. Each lookup normalizes the wanted path and compares it with the
 * normalized name of every listed entry, so differently spelled aliases of one path are caught.
 */
package app.office3;

import app.document2.LambdaAction;
import app.navigation.MathUtils;
import app.office.OfficeDocumentUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import odf.PackageArchive;
import ooxml.IndexedAttributes;
import ooxml.OpcPackageReader;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** OOXML part lookups, relationship-part reading and attribute checks. */
public abstract class OfficeParts {
    /**
     * Each set pairs the schemas.openxmlformats.org URI with its purl.oclc.org strict-conformance
     * counterpart, so both document flavours match.
     */
    public static final Set spreadsheetNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/spreadsheetml/2006/main",
            "http://purl.oclc.org/ooxml/spreadsheetml/main"});
    public static final Set presentationNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/presentationml/2006/main",
            "http://purl.oclc.org/ooxml/presentationml/main"});
    public static final Set worksheetRelationshipTypes = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/worksheet"});
    public static final Set slideRelationshipTypes = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/slide",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/slide"});
    public static final Set relationshipNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
            "http://purl.oclc.org/ooxml/officeDocument/relationships"});

    /**
     * Returns true only when exactly one entry normalizes to the target and that entry's stored
     * name already equals the normalized target. Two names that normalize to the same path give
     * false. A single entry whose raw name differs from its normalized form also gives false.
     */
    public static final boolean hasUniqueEntry(PackageArchive $this$hasUniqueEntry, String targetNormalized) {
        String target = OfficeDocumentUtils.normalizePath(targetNormalized);
        ArrayList names = PackageArchive.listEntries($this$hasUniqueEntry, 3);
        ArrayList matches = new ArrayList();
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object e = names.get(i);
            i++;
            if (Intrinsics.areEqual(OfficeDocumentUtils.normalizePath((String) e), target)) {
                matches.add(e);
            }
        }
        if (matches.size() != 1) {
            return false;
        }
        return Intrinsics.areEqual(CollectionUtils.single(matches), target);
    }

    /**
     * Applies the same rule as hasUniqueEntry, but to the part list of an OPC package reader.
     */
    public static final boolean hasUniquePart(OpcPackageReader $this$hasUniquePart, String targetNormalized) {
        String target = OfficeDocumentUtils.normalizePath(targetNormalized);
        ArrayList parts = OpcPackageReader.listEntries($this$hasUniquePart, null, null, 3);
        ArrayList matches = new ArrayList();
        int size = parts.size();
        int i = 0;
        while (i < size) {
            Object e = parts.get(i);
            i++;
            if (Intrinsics.areEqual(OfficeDocumentUtils.normalizePath((String) e), target)) {
                matches.add(e);
            }
        }
        if (matches.size() != 1) {
            return false;
        }
        return Intrinsics.areEqual(CollectionUtils.single(matches), target);
    }

    /** Reads and validates the relationships part that belongs to {@code partTarget}. */
    public static final Map findPartRelationships(OpcPackageReader $this$findPartRelationships, String partTarget) {
        // The relationships path is derived from the part path and then matched against normalized
        // entry names, as in hasUniquePart.
        String rels = OfficeDocumentUtils.relsPathFor(partTarget);
        ArrayList parts = OpcPackageReader.listEntries($this$findPartRelationships, null, null, 3);
        ArrayList matches = new ArrayList();
        int size = parts.size();
        int i = 0;
        while (i < size) {
            Object e = parts.get(i);
            i++;
            if (Intrinsics.areEqual(OfficeDocumentUtils.normalizePath((String) e), rels)) {
                matches.add(e);
            }
        }
        // A part with no relationships entry is not an error; the caller gets an empty map.
        if (matches.isEmpty()) {
            return Collections.emptyMap();
        }
        // More than one match, or a single match stored under a different spelling, is rejected
        // instead of picking one.
        if (matches.size() != 1 || !Intrinsics.areEqual(CollectionUtils.single(matches), rels)) {
            throw new IllegalArgumentException(DocxXmlUtils.concat(rels, " has an alias or duplicate physical entry."));
        }
        MarkupHandler validator = new MarkupHandler(partTarget, 1);
        // 2097152 bytes is 2 MiB, the read cap for the relationships part. The validator is handed
        // to readEntry wrapped in a LambdaAction, and a null result means the entry could not be
        // read.
        if ($this$findPartRelationships.readEntry(rels, 2097152L, new LambdaAction(22, validator)) == null) {
            throw new IllegalArgumentException(rels.concat(" is missing or unreadable."));
        }
        // If parsing finishes without the handler raising its inField flag, the part is treated as
        // lacking a relationships root.
        if (!validator.inField) {
            throw new IllegalArgumentException(rels.concat(" has no relationships root."));
        }
        // Returns the insertion-ordered map that the validator filled while parsing.
        return (LinkedHashMap) validator.sink;
    }

    /**
     * Looks for a qualified id attribute, naming each attribute by its local name or, when that is
     * blank, by the part of its qName after ':'. An id with neither a namespace URI nor a prefix
     * is skipped, so a plain id="5" yields null, while an r:id in an accepted namespace yields its
     * value.
     */
    public static final String findIdAttribute(IndexedAttributes $this$findIdAttribute, Set namespaces) {
        Intrinsics.checkNotNullParameter(namespaces, "namespaces");
        IntRange range = MathUtils.until(0, $this$findIdAttribute.getSize());
        ArrayList found = new ArrayList();
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int it = ((Number) element).intValue();
            String name = $this$findIdAttribute.getLocalName(it);
            if (StringUtils.isBlank(name)) {
                String qName = $this$findIdAttribute.getQName(it);
                name = StringUtils.substringAfter(qName, ':', qName);
            }
            if (name.equals("id")) {
                if (!($this$findIdAttribute.getUri(it).length() > 0) && !StringUtils.contains($this$findIdAttribute.getQName(it), ':')) {
                    continue;
                }
                found.add(element);
            }
        }
        // Every qualified id must belong to one of the given namespaces. This check runs before
        // the ambiguity check, so two ids where one has a foreign namespace fail with the
        // namespace message.
        if (!found.isEmpty()) {
            int size = found.size();
            int i = 0;
            while (i < size) {
                Object e = found.get(i);
                i++;
                if (!namespaces.contains($this$findIdAttribute.getUri(((Number) e).intValue()))) {
                    throw new IllegalArgumentException("The id attribute has an unsupported namespace.");
                }
            }
        }
        if (found.size() > 1) {
            throw new IllegalArgumentException("The id attribute is ambiguous.");
        }
        Integer it2 = (Integer) CollectionUtils.singleOrNull(found);
        if (it2 == null) {
            return null;
        }
        int index = it2;
        return $this$findIdAttribute.getValue(index);
    }

    /**
     * Matches by local name regardless of prefix or namespace, then requires the single match to
     * be unqualified. For localName "name", the attributes name and x:name together give the
     * ambiguity error, x:name alone gives the unqualified error, and no match returns null.
     */
    public static final String findAttributeValue(IndexedAttributes $this$findAttributeValue, String localName) {
        IntRange range = MathUtils.until(0, $this$findAttributeValue.getSize());
        ArrayList found = new ArrayList();
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int it = ((Number) element).intValue();
            String name = $this$findAttributeValue.getLocalName(it);
            if (StringUtils.isBlank(name)) {
                String qName = $this$findAttributeValue.getQName(it);
                name = StringUtils.substringAfter(qName, ':', qName);
            }
            if (name.equals(localName)) {
                found.add(element);
            }
        }
        if (found.size() > 1) {
            throw new IllegalArgumentException("The " + localName + " attribute is ambiguous.");
        }
        Integer it2 = (Integer) CollectionUtils.singleOrNull(found);
        if (it2 == null) {
            return null;
        }
        int index = it2;
        // An attribute counts as qualified if it has a non-empty namespace URI or a colon in its
        // qName, and either one rejects it.
        if (!($this$findAttributeValue.getUri(index).length() == 0) || StringUtils.contains($this$findAttributeValue.getQName(index), ':')) {
            throw new IllegalArgumentException("The " + localName + " attribute must be unqualified.");
        }
        return $this$findAttributeValue.getValue(index);
    }
}
