/*
 * Consumes XML element events in one of two modes chosen by kind. Kind 0 keeps a stack of resolved
 * tag names in context and uses depth to remember where one tracked element opened, updating a
 * HiddenTextState as vanish and instrText markup appears. Kind 1 reads an OPC relationships part
 * strictly into a map keyed by Id, rejecting duplicates, external targets and paths that climb
 * above the package root. The list kind applies looser checks and stops at 4096 entries. In both
 * relationship kinds depth counts nesting: 0 expects the root, 1 expects a Relationship, anything
 * deeper throws, and endElement steps it back.
 */
package app.office3;

import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import docx.OfficeUtil;
import kotlin.collections.ArrayDeque;
import geom.Intrinsics;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.Relationship;
import ooxml.XmlHandler;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarkupHandler implements XmlHandler {
    /**
     * Kind 0 starts at -1, meaning no tracked element is open; the relationship kinds start at the
     * int default 0 because their constructor never sets it.
     */
    public int depth;
    /**
     * A HiddenTextState for kind 0, a LinkedHashMap for kind 1 and an ArrayList for kind 2.
     */
    public final Object sink;
    /**
     * The tag stack for kind 0; the base part path that relative targets resolve against in the
     * other kinds.
     */
    public final Object context;
    // 0 tracks hidden text, 1 reads relationships into a map by Id, any other kind into a list
    public final int kind;
    /**
     * In kind 0 it is set once a vanish element matches and is cleared when the tracked element
     * closes. The relationship kinds set it when they accept the root.
     */
    public boolean inField;

    public MarkupHandler(HiddenTextState state) {
        this.kind = 0;
        this.sink = state;
        this.context = new ArrayDeque();
        this.depth = -1;
    }

    /**
     * Kind 2 null-checks basePartPath and collects into an ArrayList; every other kind gets a
     * LinkedHashMap, which keeps relationships in document order.
     */
    public MarkupHandler(String basePartPath, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                Intrinsics.checkParam(basePartPath, "basePartPath");
                this.context = basePartPath;
                this.sink = new ArrayList();
                return;
            default:
                this.context = basePartPath;
                this.sink = new LinkedHashMap();
                return;
        }
    }

    /**
     * Returns the value of the single attribute whose local name matches and that has neither a
     * namespace URI nor a prefix in its qualified name, or null when none matches. Two such
     * attributes also give null. A blank local name falls back to the text after the last colon of
     * the qualified name. Example: Target="a" and r:Target="b" give "a", because the prefixed one
     * is skipped; two plain Target attributes give null.
     */
    public static String findUniqueAttr(IndexedAttributes attributes, String expectedLocalName) {
        String found = null;
        int size = attributes.getSize();
        for (int i = 0; i < size; ++i) {
            String local = attributes.getLocalName(i);
            if (StringUtils.isBlank(local)) {
                local = attributes.getQName(i);
                local = StringUtils.substringAfterLast(local, ':', local);
            }
            if (!local.equals(expectedLocalName)) continue;
            String ns = attributes.getUri(i);
            if (ns.length() > 0) continue;
            String q = attributes.getQName(i);
            if (StringUtils.containsChar(q, ':')) continue;
            if (found != null) {
                return null;
            }
            found = attributes.getValue(i);
        }
        return found;
    }

    /**
     * Uses the same matching rules as findUniqueAttr and gives the same result for the same
     * attributes; the list kind calls this one.
     */
    public static String findUniqueAttrValue(IndexedAttributes attributes, String expectedLocalName) {
        String found = null;
        int size = attributes.getSize();
        for (int i = 0; i < size; ++i) {
            String local = attributes.getLocalName(i);
            if (StringUtils.isBlank(local)) {
                local = attributes.getQName(i);
                local = StringUtils.substringAfterLast(local, ':', local);
            }
            if (!local.equals(expectedLocalName)) continue;
            String ns = attributes.getUri(i);
            if (ns.length() > 0) continue;
            String q = attributes.getQName(i);
            if (StringUtils.containsChar(q, ':')) continue;
            if (found != null) {
                return null;
            }
            found = attributes.getValue(i);
        }
        return found;
    }

    @Override
    public void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        int kind = this.kind;
        Object context = this.context;
        Object sink = this.sink;
        switch (kind) {
            case 0: {
                HiddenTextState state = (HiddenTextState) sink;
                // The tag is pushed before any check, so every start has a matching pop in
                // endElement and the stack stays aligned with nesting.
                String tag = OfficeUtil.resolvePrefixedName(name.localName, name.qualifiedName);
                ArrayDeque stack = (ArrayDeque) context;
                stack.addLast(tag);
                // Branches on the tag's hash code and confirms each hit with equals, so a hash
                // collision alone never selects a branch.
                int tagHash = tag.hashCode();
                if (tagHash != -823764357) {
                    if (tagHash != -777505580) {
                        if (tagHash == 114) {
                            if (!tag.equals("") || this.depth >= 0) {
                                return;
                            }
                            // Records the stack size at which this element opened, but only while
                            // nothing is tracked yet (depth below 0); endElement later compares
                            // against this size to detect the matching close.
                            this.depth = stack.size();
                            this.inField = false;
                            return;
                        }
                        if (tagHash != 44025401 || !tag.equals("instrText")) {
                            return;
                        }
                    } else if (!tag.equals("")) {
                        return;
                    }
                    // Reached for instrText and for one other tag matched above; it flags inHidden
                    // only after a counted vanish has set inField.
                    if (this.inField) {
                        state.inHidden = true;
                    }
                } else if (tag.equals("vanish")) {
                    // A vanish counts unless its val attribute reads exactly "0" or "false" in any
                    // case; a missing val counts as on.
                    String value = IndexedAttributes.findFirstNamedValue(attributes, "w:val", "val");
                    if (value == null || !value.equals("0") && !value.equalsIgnoreCase("false")) {
                        // vanish has just been pushed, so its parent is second from the top;
                        // grandparent is read only when the stack holds at least three names and
                        // otherwise stays null.
                        String parent = (String) stack.get(stack.size() - 2);
                        String grandparent = null;
                        if (stack.size() >= 3) {
                            grandparent = (String) stack.get(stack.size() - 3);
                        }
                        if (Intrinsics.isEqual(parent, "")) {
                            if (Intrinsics.isEqual(grandparent, "")) {
                                // Counts only when the tracked element sits exactly two levels
                                // above vanish. Example: tracked element opened at stack size 4,
                                // its child at 5 and vanish at 6 gives 6 - 2 = 4, a match.
                                if (this.depth == stack.size() - 2) {
                                    this.inField = true;
                                    ++state.hiddenCount;
                                }
                            } else if (Intrinsics.isEqual(grandparent, "")) {
                                ++state.startIndex;
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                String basePartPath = (String) context;
                Map relationships = (Map) sink;
                String namespaceUri = name.namespaceUri;
                String qName = name.localName;
                String qualified = name.qualifiedName;
                // Falls back to the qualified name after its last colon when the parser supplies a
                // blank local name.
                if (StringUtils.isBlank(qName)) {
                    qName = StringUtils.substringAfterLast(qualified, ':', qualified);
                }
                switch (this.depth) {
                    case 0: {
                        // At depth 0 the root must be Relationships in the OPC package
                        // relationships namespace; anything else rejects the whole part.
                        boolean bl = qName.equals("Relationships") && namespaceUri.equals("http://schemas.openxmlformats.org/package/2006/relationships");
                        if (!bl) {
                            throw new IllegalArgumentException("The relationships part has the wrong root or namespace.");
                        }
                        this.inField = true;
                        ++this.depth;
                        return;
                    }
                    case 1: {
                        // At depth 1 each child must be a Relationship in the same namespace.
                        boolean isRelationship = qName.equals("Relationship") && namespaceUri.equals("http://schemas.openxmlformats.org/package/2006/relationships");
                        if (!isRelationship) {
                            throw new IllegalArgumentException("The relationships part contains nested or foreign markup.");
                        }
                        // A missing, blank or doubled Id attribute all come back as null or blank
                        // and are rejected.
                        String id = findUniqueAttr(attributes, "");
                        if (id == null || StringUtils.isBlank(id)) {
                            throw new IllegalArgumentException("A relationship has no unique Id.");
                        }
                        // Ids must be unique across elements; the map key would otherwise silently
                        // replace an earlier entry.
                        if (relationships.containsKey(id)) {
                            throw new IllegalArgumentException(HashUtils.concat("The relationships part contains duplicate Id ", id, "."));
                        }
                        String target = findUniqueAttr(attributes, "Target");
                        if (target == null || StringUtils.isBlank(target)) {
                            throw new IllegalArgumentException(HashUtils.concat("Relationship ", id, " has no target."));
                        }
                        // In this kind Type is required, unlike the list kind, where it becomes
                        // null.
                        String kindValue = findUniqueAttr(attributes, "Type");
                        if (kindValue == null || StringUtils.isBlank(kindValue)) {
                            throw new IllegalArgumentException(HashUtils.concat("Relationship ", id, " has no type."));
                        }
                        // A blank TargetMode counts as absent; only Internal, in any case, passes,
                        // so external relationships are rejected here.
                        String mode = findUniqueAttr(attributes, "TargetMode");
                        if (mode == null || StringUtils.isBlank(mode)) {
                            mode = null;
                        }
                        if (mode != null && !mode.equalsIgnoreCase("Internal")) {
                            throw new IllegalArgumentException(HashUtils.concat("Relationship ", id, " is not an internal package relationship."));
                        }
                        // Backslashes and a leading double slash are refused before the segment
                        // walk below.
                        if (StringUtils.containsChar(target, '\\') || StringUtils2.startsWith(target, "//", false)) {
                            throw new IllegalArgumentException(HashUtils.concat("Relationship ", id, " escapes the package root."));
                        }
                        // relative targets start from the folder depth of the base part
                        int pathDepth = 0;
                        if (!StringUtils.startsWithChar(target, '/')) {
                            List parts = StringUtils.split(StringUtils.substringBeforeLast(basePartPath, '/', ""), new char[]{}, 0, 6);
                            Iterator iterator = parts.iterator();
                            while (iterator.hasNext()) {
                                // The counter turns negative only on int overflow, which is
                                // reported through throwCountOverflow.
                                if (!StringUtils.isBlank((String) iterator.next()) && ++pathDepth < 0) {
                                    ComposeUtilsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Walks the target's segments from the base depth: each ordinary segment
                        // adds one, each .. removes one, and a . segment throws. Example: base
                        // depth 1 with segments .., .., x goes 1 to 0, then the second .. at 0
                        // throws.
                        for (String currentPart : (List<String>) StringUtils.split(StringUtils.prepend("/", target), new char[]{}, 0, 6)) {
                            if (currentPart.equals("") || currentPart.equals(".")) {
                                throw new IllegalArgumentException(HashUtils.concat("Relationship ", id, " escapes the package root."));
                            }
                            if (currentPart.equals("..")) {
                                if (pathDepth != 0) {
                                    --pathDepth;
                                    continue;
                                }
                                throw new IllegalArgumentException(HashUtils.concat("Relationship ", id, " escapes the package root."));
                            }
                            ++pathDepth;
                        }
                        // Stores the raw target and mode (null when absent) together with the path
                        // from resolveRelativePath. Raising depth to 2 makes any element nested
                        // inside this Relationship hit the throw below.
                        relationships.put(id, new Relationship(id, kindValue, target, mode, OfficeDocumentUtils.resolveRelativePath(basePartPath, target, mode)));
                        ++this.depth;
                        return;
                    }
                }
                // Reached at depth 2 or more, that is, for any element inside a Relationship.
                throw new IllegalArgumentException("Package relationships cannot contain nested elements.");
            }
            default: {
                ArrayList relationships = (ArrayList) sink;
                String namespaceUri = name.namespaceUri;
                // No fallback to the qualified name here: a blank local name fails both the root
                // and the child checks.
                String qName = name.localName;
                switch (this.depth) {
                    case 0: {
                        boolean accept = qName.equals("Relationships") && namespaceUri.equals("http://schemas.openxmlformats.org/package/2006/relationships");
                        if (!accept) {
                            throw new IllegalArgumentException("The relationships part has the wrong root namespace.");
                        }
                        this.inField = true;
                        ++this.depth;
                        return;
                    }
                    case 1: {
                        boolean bl = qName.equals("Relationship") && namespaceUri.equals("http://schemas.openxmlformats.org/package/2006/relationships");
                        if (!bl) {
                            throw new IllegalArgumentException("The relationships part contains non-OPC relationship markup.");
                        }
                        // The Id must be present and single within the element, but repeated Ids
                        // across elements are all added to the list.
                        String id = findUniqueAttrValue(attributes, "");
                        if (id == null || StringUtils.isBlank(id)) {
                            throw new IllegalArgumentException("A package relationship has no valid Id.");
                        }
                        String target = findUniqueAttrValue(attributes, "Target");
                        if (target == null || StringUtils.isBlank(target)) {
                            throw new IllegalArgumentException(HashUtils.concat("Package relationship ", id, " has no target."));
                        }
                        String type = findUniqueAttrValue(attributes, "Type");
                        // Type is optional in this kind; a missing or blank one is stored as null.
                        String kindValue = type != null && !StringUtils.isBlank(type) ? type : null;
                        String mode = findUniqueAttrValue(attributes, "TargetMode");
                        if (mode == null || StringUtils.isBlank(mode)) {
                            mode = null;
                        }
                        // TargetMode may be Internal or External in any case; other values throw,
                        // and the target path is not walked for root escapes here.
                        if (mode != null && !mode.equalsIgnoreCase("Internal") && !mode.equalsIgnoreCase("External")) {
                            throw new IllegalArgumentException(HashUtils.concat("Package relationship ", id, " has an invalid TargetMode."));
                        }
                        relationships.add(new Relationship(id, kindValue, target, mode, OfficeDocumentUtils.resolveRelativePath((String) context, target, mode)));
                        // The size check runs after add, so the 4097th relationship throws and the
                        // list is left holding 4097 entries.
                        int size = relationships.size();
                        int count = 4096;
                        if (size > count) {
                            throw new IllegalArgumentException("The relationships part exceeds the safe relationship limit.");
                        }
                        ++this.depth;
                        return;
                    }
                }
                throw new IllegalArgumentException("Package relationships cannot contain nested elements.");
            }
        }
    }

    @Override
    public void endElement(OfficeXmlElementName name) {
        switch (this.kind) {
            case 0: {
                ArrayDeque stack = (ArrayDeque) this.context;
                // When the closing element is the tracked one (stack size equals the recorded
                // depth and the top name matches), tracking resets to -1 and inField clears. This
                // test runs before the pop so the sizes line up with startElement's push.
                if (stack.size() == this.depth && Intrinsics.isEqual(stack.lastOrNull(), "")) {
                    this.depth = -1;
                    this.inField = false;
                }
                // Guards against an end event with no matching start, which would otherwise fail
                // on an empty deque.
                if (!stack.isEmpty()) {
                    stack.removeLast();
                }
                return;
            }
            case 1: {
                // Steps back, floored at 0, so after a Relationship closes depth returns to 1 and
                // the next sibling is accepted.
                this.depth = this.depth - 1 < 0 ? 0 : this.depth - 1;
                return;
            }
            default: {
                this.depth = this.depth - 1 < 0 ? 0 : this.depth - 1;
                return;
            }
        }
    }
}
