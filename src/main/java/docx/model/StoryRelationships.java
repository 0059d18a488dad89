/*
 * Resolves and validates the OPC package relationships that lead to Word story parts.
 * resolveMainDocumentPart finds the main part through the root relationships, or through a fixed
 * fallback path when the package has none. collectStoryRelationships classifies an owner's
 * relationships into story kinds, resolves each target through resolveStoryTarget, and removes
 * duplicates with dedupeStoryRelationships. loadRelationships reads a relationships part with a
 * size cap and rejects duplicate IDs. Every failure is an IllegalArgumentException whose message
 * names the offending part or owner.
 */
package docx.model;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyLists;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import app.document2.ValueIterable;
import app.navigation.ComposeUtilsKt;
import lists.SetUtils;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import app.office.OfficeDocumentUtils;
import parsing.RelationshipsHandler;
import runtime.Intrinsics;
import text.StringUtils;
import text.StringUtils2;
import textutil.HashUtils;
import kotlin.Pair;
import tuples.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StoryRelationships {
    public static final Set RELATIONSHIPS_NAMESPACES = SetUtils.singletonSetOf("http://schemas.openxmlformats.org/package/2006/relationships");
    /**
     * The sets built by relationshipTypes accept both the transitional and the strict URI form of
     * the same relationship name.
     */
    public static final Set<String> OFFICE_DOCUMENT_TYPES = relationshipTypes("officeDocument");
    public static final Set<String> COMMENTS_TYPES = relationshipTypes("comments");
    /**
     * Four comment-related extension relationship types, listed literally rather than built by
     * relationshipTypes.
     */
    public static final Set<String> COMMENT_EXTENSION_TYPES = ArrayUtils.toSet(new String[]{"http://schemas.microsoft.com/office/2011/relationships/commentsExtended", "http://schemas.microsoft.com/office/2011/relationships/people", "http://schemas.microsoft.com/office/2016/09/relationships/commentsIds", "http://schemas.microsoft.com/office/2018/08/relationships/commentsExtensible"});

    /**
     * Returns every entry whose normalized path equals partName, in input order. An entry spelled
     * differently that normalizes to partName is still returned; callers compare the result with a
     * one-element list of partName to detect aliases.
     */
    public static final ArrayList selectByPartName(String partName, ArrayList parts) {
        ArrayList matches = new ArrayList<>();
        for (Object part : parts) {
            if (Intrinsics.areEqual(OfficeDocumentUtils.normalizePath((String) part), partName)) {
                matches.add(part);
            }
        }
        return matches;
    }

    public static String resolveMainDocumentPart(OpcPackageReader reader) {
        String MAIN_DOCUMENT_PART = "word/document.xml";
        // Starts from the conventional main-part path, which is kept when no root relationships
        // part exists.
        ArrayList listListParts = OpcPackageReader.listParts(reader, null, null, 3);
        String relsPathFor = OfficeDocumentUtils.relsPathFor("");
        ArrayList listSelectByPartName = selectByPartName(relsPathFor, listListParts);
        // Any match must be exactly the one canonical name. Two physical names that normalize to
        // the same path, or one name spelled differently, fail here.
        if (!listSelectByPartName.isEmpty() && !listSelectByPartName.equals(ComposeUtilsKt.singletonListOf(relsPathFor))) {
            throw new IllegalArgumentException("The package root relationships part has an alias or duplicate physical name.");
        }
        // When root relationships exist, exactly one officeDocument-type relationship is required,
        // and its target goes through resolveStoryTarget with "package root" as the owner label.
        // When they do not exist, the fixed path must be an existing part.
        if (!listSelectByPartName.isEmpty()) {
            Iterable iterableLoadRelationships = loadRelationships(reader, "");
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterableLoadRelationships) {
                if (CollectionUtils.contains(OFFICE_DOCUMENT_TYPES, ((Relationship) obj).type)) {
                    arrayList.add(obj);
                }
            }
            if (arrayList.size() != 1) {
                throw new IllegalArgumentException("The package must have one unambiguous Office document relationship.");
            }
            MAIN_DOCUMENT_PART = resolveStoryTarget(reader, "package root", (Relationship) CollectionUtils.single(arrayList));
        } else if (!reader.hasPart(MAIN_DOCUMENT_PART)) {
            throw new IllegalArgumentException("The package has no Office document relationship or standard Word main part.");
        }
        // The canonical path must also be free of aliases, whether it came from the fallback or
        // from a relationship that resolved to it. A different resolved path skips this check.
        if (MAIN_DOCUMENT_PART.equals("word/document.xml") && !selectByPartName("word/document.xml", listListParts).equals(ComposeUtilsKt.singletonListOf("word/document.xml"))) {
            throw new IllegalArgumentException("The canonical Word main part has an alias or duplicate physical name.");
        }
        return MAIN_DOCUMENT_PART;
    }

    /**
     * Groups entries by path in insertion order and fails when one path carries more than one
     * distinct kind. It then drops repeated (path, kind) pairs, keeping first occurrences in
     * order. For example, [(a,Header),(a,Header),(b,Footer)] returns [(a,Header),(b,Footer)],
     * while [(a,Header),(a,Footer)] throws.
     */
    public static ArrayList dedupeStoryRelationships(ArrayList arrayList) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : arrayList) {
            String path = ((DocxStoryPart) obj).path;
            Object obj2 = linkedHashMap.get(path);
            if (obj2 == null) {
                obj2 = HashUtils.putNewList(path, linkedHashMap);
            }
            ((List) obj2).add(obj);
        }
        Iterable iterableValues = linkedHashMap.values();
        if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
            Iterator it = iterableValues.iterator();
            while (it.hasNext()) {
                Iterable iterable = (List) it.next();
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                for (DocxStoryPart docxStoryPart : (Iterable<DocxStoryPart>) iterable) {
                    arrayList2.add(docxStoryPart.kind);
                }
                if (CollectionUtils.distinct(arrayList2).size() > 1) {
                    throw new IllegalArgumentException("One package part is assigned conflicting Word story relationship types.");
                }
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : arrayList) {
            DocxStoryPart docxStoryPart2 = (DocxStoryPart) obj3;
            String path2 = docxStoryPart2.path;
            StoryType kind = docxStoryPart2.kind;
            if (hashSet.add(new Pair(path2, kind))) {
                arrayList3.add(obj3);
            }
        }
        return arrayList3;
    }

    public static ArrayList collectStoryRelationships(OpcPackageReader reader, DocxStoryPart owner, List relationships) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        String ownerPath = owner.path;
        Intrinsics.checkNotNullParameter(relationships, "relationships");
        ArrayList arrayList = new ArrayList<>();
        Iterator it = relationships.iterator();
        while (it.hasNext()) {
            Relationship next = (Relationship) it.next();
            // Classification takes the first matching kind in the order header, footer, footnotes,
            // endnotes, glossaryDocument. Relationships of any other type are ignored.
            StoryType kind = null;
            String type = next.type;
            StoryType storyType = StoryType.Header;
            if (CollectionUtils.contains(relationshipTypes("header"), type)) {
                kind = storyType;
            } else {
                StoryType storyType2 = StoryType.Footer;
                if (CollectionUtils.contains(relationshipTypes("footer"), type)) {
                    kind = storyType2;
                } else {
                    StoryType storyType3 = StoryType.Footnotes;
                    if (CollectionUtils.contains(relationshipTypes("footnotes"), type)) {
                        kind = storyType3;
                    } else {
                        StoryType storyType4 = StoryType.Endnotes;
                        if (CollectionUtils.contains(relationshipTypes("endnotes"), type)) {
                            kind = storyType4;
                        } else {
                            StoryType storyType5 = StoryType.Glossary;
                            if (CollectionUtils.contains(relationshipTypes("glossaryDocument"), type)) {
                                kind = storyType5;
                            }
                        }
                    }
                }
            }
            // The target is resolved before the count is checked, so a bad target throws first.
            // The limit counts classified relationships before deduplication, so the 257th one
            // throws.
            if (kind != null) {
                String storyTarget = resolveStoryTarget(reader, ownerPath, next);
                arrayList.add(new DocxStoryPart(storyTarget, kind));
                int size = arrayList.size();
                if (size > 256) {
                    throw new IllegalArgumentException("Too many Word story relationships to validate safely.");
                }
            }
        }
        ArrayList deduped = dedupeStoryRelationships(arrayList);
        // After deduplication, an owner may have at most one footnotes, one endnotes and one
        // glossary part, while headers and footers may repeat. The message uses the lowercase kind
        // name, for example "word/document.xml has ambiguous endnotes relationships."
        for (StoryType kind2 : (List<StoryType>) ComposeUtilsKt.listOfElements(new StoryType[]{StoryType.Footnotes, StoryType.Endnotes, StoryType.Glossary})) {
            int count2 = 0;
            for (Object element : deduped) {
                if (((DocxStoryPart) element).kind == kind2 && (count2 = count2 + 1) < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                }
            }
            if (count2 > 1) {
                String lowerCase = kind2.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                throw new IllegalArgumentException(ownerPath + " has ambiguous " + lowerCase + " relationships.");
            }
        }
        return deduped;
    }

    /**
     * Appends name to the transitional and the strict relationship-type prefixes and returns both
     * as a set, so a type written in either form matches.
     */
    public static Set<String> relationshipTypes(String name) {
        String[] strArr = new String[2];
        strArr[0] = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/".concat(name);
        strArr[1] = "http://purl.oclc.org/ooxml/officeDocument/relationships/".concat(name);
        return ArrayUtils.toSet(strArr);
    }

    public static String resolveStoryTarget(OpcPackageReader reader, String owner, Relationship relationship) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(relationship, "relationship");
        String mode = relationship.mode;
        String target = relationship.target;
        // External relationships are refused. Any non-blank TargetMode other than Internal
        // (compared without case) is refused too, while a null or blank mode counts as internal.
        if (relationship.isExternal() || (mode != null && !StringUtils.isNullOrBlank(mode) && !mode.equalsIgnoreCase("Internal"))) {
            throw new IllegalArgumentException(owner.concat(" has an external or invalid Word story relationship."));
        }
        if (StringUtils.isNullOrBlank(target) || target.length() > 2048) {
            throw new IllegalArgumentException(owner.concat(" has an invalid Word story target."));
        }
        // break outsideRoot jumps past the return to the final throw. Every accepted target leaves
        // through the return inside this block.
        outsideRoot:
        {
            // A target containing a backslash or starting with "//" goes straight to the
            // outside-root error.
            if (!StringUtils.containsChar(target, '\\') && !StringUtils2.startsWith(target, "//", false)) {
                // A target starting with '/' skips the depth walk and goes directly to the
                // resolved-target checks.
                if (!StringUtils.startsWithChar(target, '/')) {
                    // Depth of the owner's folder; a ".." may not climb above the package root.
                    List baseSegments = StringUtils.split(StringUtils.substringBeforeLast(owner, '/', ""), new char[]{}, 0, 6);
                    int itemCount = 0;
                    if (!baseSegments.isEmpty()) {
                        for (Object segment : baseSegments) {
                            if (!StringUtils.isNullOrBlank((String) segment) && ++itemCount < 0) {
                                ComposeUtilsKt.throwCountOverflow();
                            }
                        }
                    }
                    // Walks the target's segments against the owner's depth. Empty and "."
                    // segments change nothing, ".." removes one level or escapes when the depth is
                    // already zero, and any other segment adds a level. For an owner folder of
                    // depth 1, ../x drops to 0 and is accepted, while ../../x is rejected at the
                    // second "..".
                    for (String str : (List<String>) StringUtils.split(target, new char[]{}, 0, 6)) {
                        int iHashCode = str.hashCode();
                        if (iHashCode != 0) {
                            if (iHashCode != 46) {
                                if (iHashCode == 1472 && str.equals("..")) {
                                    if (itemCount != 0) {
                                        itemCount--;
                                        continue;
                                    }
                                    break outsideRoot;
                                }
                            } else if (str.equals(".")) {
                                continue;
                            }
                        } else if (str.equals("")) {
                            continue;
                        }
                        itemCount++;
                    }
                }
                // The walk only validates. The returned path is the relationship's resolvedTarget,
                // which must be present and must name an existing part.
                String resolvedTarget = relationship.resolvedTarget;
                if (resolvedTarget == null) {
                    throw new IllegalArgumentException(owner.concat(" has an unresolved Word story target."));
                }
                if (!reader.hasPart(resolvedTarget)) {
                    throw new IllegalArgumentException(InputUtilsKt.concatFour(owner, " points to missing Word story part ", resolvedTarget, "."));
                }
                return resolvedTarget;
            }
        }
        throw new IllegalArgumentException(owner.concat(" has a Word story target outside the package root."));
    }

    public static List loadRelationships(OpcPackageReader pkg, String basePartPath) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(basePartPath, "basePartPath");
        String strRelsPathFor = OfficeDocumentUtils.relsPathFor(basePartPath);
        // A part without a relationships part simply has no relationships; this is not an error.
        if (!pkg.hasPart(strRelsPathFor)) {
            return EmptyLists.EMPTY;
        }
        RelationshipsHandler handler = new RelationshipsHandler(basePartPath, 2);
        // The read is capped at 2097152 bytes (2 MiB), and a null result from readPartBounded is
        // reported as missing or unreadable.
        if (((kotlin.Unit) pkg.readPartBounded(strRelsPathFor, 2097152L, new ParseCallback(1, handler))) == null) {
            throw new IllegalArgumentException(strRelsPathFor.concat(" is missing or unreadable"));
        }
        ArrayList relationships = (ArrayList) handler.relationships;
        // A part that parses but has no relationships root element is rejected, even when it holds
        // no relationships.
        if (!handler.hasRoot) {
            throw new IllegalArgumentException(strRelsPathFor.concat(" has no relationships root."));
        }
        // Every relationship ID must occur exactly once.
        Iterator it = ((Iterable) OfficeUtils.countByKey(new ValueIterable(relationships, 4)).entrySet()).iterator();
        // Scans the per-ID counts in their iteration order and stops at the first count other than
        // 1; that entry's key is named in the error.
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (((Number) ((Map.Entry) next2).getValue()).intValue() != 1) {
                next = next2;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        String str = entry != null ? (String) entry.getKey() : null;
        if (str != null) {
            throw new IllegalArgumentException(InputUtilsKt.concatFour(strRelsPathFor, " contains duplicate relationship ID ", str, "."));
        }
        return relationships;
    }

    public static List readRelationships(OpcPackageReader pkg, String basePartPath) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(basePartPath, "basePartPath");
        // Same result as loadRelationships; the null checks are simply repeated before delegating.
        return loadRelationships(pkg, basePartPath);
    }
}
