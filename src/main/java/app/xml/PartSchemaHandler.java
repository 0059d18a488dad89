/*
 * A SAX handler whose behaviour is chosen by mode. The five Object fields are cast to different
 * types in each branch, so a field's meaning depends entirely on the mode the constructor set.
 * Mode 0 validates an Office part while streaming, mode 1 collects internal image targets, mode 2
 * reads footnote and endnote settings, mode 3 follows an EPUB metadata path and hands each element
 * to a callback, and mode 4 reads story paths from an IDML design map. Any other mode runs the
 * default start branch, which gathers theme font typefaces, and mode 5 pairs that branch with its
 * own end branch. Depth counters in IntRefs rise in startElement and fall in endElement, so both
 * events must reach the same instance.
 */
package app.xml;

import kotlin.jvm.functions.Function3;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.util.StringUtils;
import app.util.StringUtils2;

import docx.DocumentUtils;
import docx.DocxNoteSettings;
import docx.OfficeUtil;
import docx.XmlNodes;

import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;

import results.ResultUtils;

import text.StringConcat;

import kotlin.Pair;

import xlsx.BudgetChecks;
import xlsx.ElementBudget;
import xlsx.ReadLimits;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class PartSchemaHandler extends DefaultHandler {
    /** Selects which kind of part this handler checks or collects from. */
    public final int mode;

    /**
     * Mode 0: stack of open (local name, uri) pairs; 1: ElementBudget; 2, 5 and default: current
     * depth as IntRef; 3: list of open local names from the root; 4: BooleanRef set once the root
     * is seen.
     */
    public final Object context;

    /**
     * Mode 0: stack of last property indexes; 1: list of resolved image targets; 2: ObjectRef
     * naming the open note section; 3: required namespace; 4: ObjectRef for the document name;
     * default and 5: IntRef holding the themeElements depth.
     */
    public final Object tracker;

    /**
     * Mode 0: Pair of expected root name and namespace set; 1: relationship map keyed by id; 2:
     * IntRef with the open section's depth; 3: set of names bound to the required namespace; 4:
     * list of accepted story paths; default and 5: IntRef with the fontScheme depth, 0 until one
     * is found.
     */
    public final Object reference;

    /**
     * Mode 0: count map; 1: OoxmlPackage used to confirm that targets exist; 2: ObjectRef with
     * footnote settings; 3: Function3 callback; 4: BooleanRef set when the story cap is hit;
     * default and 5: ObjectRef holding the current font group key.
     */
    public final Object sink;

    /**
     * Mode 0: part name used in messages; 1: ReadLimits for budget checks; 2: ObjectRef with
     * endnote settings; 3: expected root local name; 4: HashSet of story paths already seen;
     * default: LinkedHashMap that receives typefaces.
     */
    public final Object rootName;

    /**
     * The caller must pass objects of the types the chosen mode casts to, or the first event fails
     * with ClassCastException.
     */
    public PartSchemaHandler(Object context,
                             Serializable tracker,
                             Object reference,
                             Object sink,
                             Object rootName,
                             int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.tracker = tracker;
        this.reference = reference;
        this.sink = sink;
        this.rootName = rootName;
    }

    /**
     * Fixes mode 3. The namespace goes into tracker and the name set into reference, not in
     * parameter order.
     */
    public PartSchemaHandler(ArrayList elements,
                             String rootName,
                             String namespace,
                             Set namespacedNames,
                             Function3 callback) {
        super();
        this.mode = 3;
        this.context = elements;
        this.rootName = rootName;
        this.tracker = namespace;
        this.reference = namespacedNames;
        this.sink = callback;
    }

    /**
     * Fixes mode 0 with the mapping validatePart relies on: the first ChangeStack is the element
     * stack and the second becomes tracker, the property-index stack.
     */
    public PartSchemaHandler(ChangeStack changeStack,
                             kotlin.Pair pair2,
                             HashMap<String, Integer> counts,
                             ChangeStack changeStack2,
                             String partName) {
        super();
        this.mode = 0;
        this.context = changeStack;
        this.reference = pair2;
        this.sink = counts;
        this.tracker = changeStack2;
        this.rootName = partName;
    }

    @Override
    public void endElement(String uri, String local, String name) throws SAXException {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(local, "local");
                Intrinsics.checkNotNullParameter(name, "name");
                ((ChangeStack) context).removeLast();
                // The property-index stack is popped under the same namespace and tag test that
                // pushed its -1 when the element opened, which keeps it aligned with the elements
                // that own property lists.
                if (PartSanitizer.wordNamespaces.contains(uri) && local.equals("")) {
                    ((ChangeStack) tracker).removeLast();
                }
                return;
            }
            case 1: {
                super.endElement(uri, local, name);
                return;
            }
            case 2: {
                // Closing the element whose depth opened a note section clears the section and
                // sets its depth to -1. The test runs before the decrement, so context still holds
                // the closing element's depth.
                if (((IntRef) context).value == ((IntRef) reference).value) {
                    ((ObjectRef) tracker).value = null;
                    ((IntRef) reference).value = -1;
                }
                ((IntRef) context).value--;
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(local, "localName");
                Intrinsics.checkNotNullParameter(name, "qName");
                ArrayList list = (ArrayList) context;
                // Drops the innermost name, so the list again holds the open path from the root.
                list.remove(ResultUtils.lastIndex(list));
                return;
            }
            case 4: {
                super.endElement(uri, local, name);
                return;
            }
            case 5: {
                // Works with the default startElement branch, and all tests run before the
                // decrement. Closing a fontScheme child (depth reference + 1) clears the font
                // group. Closing fontScheme resets its depth to 0, and closing themeElements does
                // the same for its depth.
                if (((IntRef) context).value == ((IntRef) reference).value + 1) {
                    ((ObjectRef) sink).value = null;
                }
                if (((IntRef) context).value == ((IntRef) reference).value) {
                    ((IntRef) reference).value = 0;
                }
                if (((IntRef) context).value == ((IntRef) tracker).value) {
                    ((IntRef) tracker).value = 0;
                }
                ((IntRef) context).value--;
                return;
            }
            default: {
                super.endElement(uri, local, name);
                return;
            }
        }
    }

    @Override
    public final void startElement(String uri, String local, String name, Attributes attributes) throws ParseLimitException {
        switch (mode) {
            case 0: {
                java.lang.String name2 = (String) rootName;
                ChangeStack properties = (ChangeStack) tracker;
                kotlin.Pair part = (kotlin.Pair) reference;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(local, "local");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(attributes, "");
                ChangeStack changeStack = (ChangeStack) context;
                // With nothing on the stack the element is the root. Its local name must equal the
                // pair's name and its uri must be in the pair's set; for example, a workbook root
                // in a worksheet part throws with the part name in the message.
                if (changeStack.isEmpty() && !(local.equals(part.name) && ((java.util.Set) part.scope).contains(uri))) {
                    throw new IllegalArgumentException(StringConcat.concat("Unexpected Office part root: ", name2).toString());
                }
                // A stack size of 1 means the element is a direct child of the root. Only children
                // in an accepted namespace are counted, keyed by local name, so two body children
                // give body=2.
                if (changeStack.getSize() == 1 && ((java.util.Set) part.scope).contains(uri)) {
                    HashMap hashMap = (HashMap) sink;
                    Number o = (Number) hashMap.getOrDefault(local, 0);
                    hashMap.put(local, Integer.valueOf(o.intValue() + 1));
                }
                // The stack top is the parent, because the current element is pushed only after
                // every check.
                kotlin.Pair parent = (kotlin.Pair) changeStack.lastOrNull();
                java.util.Set wordNs = PartSanitizer.wordNamespaces;
                // The Word rules apply only when both the element and its parent are in a Word
                // namespace.
                if (wordNs.contains(uri) && parent != null) {
                    Object parentName = parent.name;
                    if (wordNs.contains(parent.scope)) {
                        java.util.List pPrSequence;
                        if (Intrinsics.areEqual((String) parentName, "")) {
                            pPrSequence = PartSanitizer.pPrSequence;
                        } else {
                            pPrSequence = null;
                        }
                        // Only children of a property container are ranked. Names outside
                        // pPrSequence get indexOf -1 and are neither checked nor recorded.
                        if (pPrSequence != null) {
                            int indexOf = pPrSequence.indexOf(local);
                            if (indexOf >= 0) {
                                // Known properties must appear in increasing sequence order.
                                if (indexOf <= ((Number) properties.removeLast()).intValue()) {
                                    // For example, if the previous known property had index 5, a
                                    // next one at 5 or below throws (so a repeated name fails
                                    // too), while one at 7 passes and replaces the stack top with
                                    // 7.
                                    throw new IllegalArgumentException(StringConcat.concat("Word property sequence: ", name2).toString());
                                }
                                properties.addLast(indexOf);
                            }
                        }
                        // Inside Word, an element with this tag is allowed only under the parents
                        // listed; any other parent throws.
                        if (local.equals("")
                            && !Intrinsics.areEqual(parentName, "")
                            && !Intrinsics.areEqual(parentName, "style")
                            && !Intrinsics.areEqual(parentName, "")
                            && !Intrinsics.areEqual(parentName, "pPrDefault")
                            && !Intrinsics.areEqual(parentName, "pPrChange")
                            && !Intrinsics.areEqual(parentName, "")) {
                            throw new IllegalArgumentException("Paragraph property owner");
                        }
                        if (Intrinsics.areEqual(parentName, "") && local.equals("") && !Intrinsics.areEqual(((kotlin.Pair) changeStack.last()).name, "")) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    }
                }
                // Pushing -1 when such an element opens means its first known property, at index 0
                // or above, always passes the order check.
                if (wordNs.contains(uri) && local.equals("")) {
                    properties.addLast(-1);
                }
                java.util.Set pml = PartSanitizer.presentationNamespaces;
                // For these presentation elements, both size attributes must parse as longs
                // greater than zero. A missing, non-numeric, zero or negative value throws.
                if (pml.contains(uri) && ArrayUtils.setOf(new String[]{"", "notesSz"}).contains(local)) {
                    java.lang.String s = attributes.getValue("");
                    Number cx;
                    java.lang.String s2;
                    Number cy;
                    if (s == null || (cx = StringUtils2.toLongOrNull(s)) == null || cx.longValue() <= 0L
                            || (s2 = attributes.getValue("")) == null || (cy = StringUtils2.toLongOrNull(s2)) == null
                            || cy.longValue() <= 0L) {
                        throw new IllegalArgumentException("Slide size schema");
                    }
                }
                // Pushed last, after every check, so a rejected element never enters the stack.
                changeStack.addLast(new kotlin.Pair(local, uri));
                return;
            }
            case 1: {
                ArrayList targets = (ArrayList) tracker;
                Intrinsics.checkNotNullParameter(attributes, "");
                ElementBudget budget = (ElementBudget) context;
                // Every element costs one tick of the budget, whether it matches or not.
                budget.tick();
                if (Intrinsics.areEqual(uri, "http://schemas.microsoft.com/office/spreadsheetml/2022/richvaluerel")
                        && OfficeUtil.resolvePrefixedName(local, name).equals("")) {
                    // Once 4096 entries are collected, the next match throws ParseLimitException,
                    // the checked SAXException this method declares, instead of growing the list.
                    if (targets.size() >= 4096) {
                        throw new ParseLimitException();
                    }
                    // Matched elements are also charged against ReadLimits.
                    BudgetChecks.consume(budget, (ReadLimits) rootName);
                    String relationshipId = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships",
                            "");
                    String target;
                    // The target stays null unless the id is present, maps to a relationship, is
                    // internal, has a type ending in /image and points at an entry the package
                    // holds.
                    if (relationshipId != null) {
                        OoxmlRelationship relationship = (OoxmlRelationship) ((Map) reference).get(relationshipId);
                        if (relationship != null) {
                            String type;
                            // Only internal image relationships are kept.
                            if (relationship.isExternal() || (type = relationship.type) == null
                                    || !StringUtils2.endsWith(type, "/image", false)) {
                                relationship = null;
                            }
                            if (relationship != null) {
                                target = relationship.target;
                                if (target == null || !((OoxmlPackage) sink).hasEntry(target)) {
                                    target = null;
                                }
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                    } else {
                        target = null;
                    }
                    // One entry is added per matched element, null for any rejected reference, so
                    // list positions follow the order in which the elements were parsed.
                    targets.add(target);
                }
                return;
            }
            case 2: {
                Attributes attrs = attributes;
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                ((IntRef) context).value++;
                String localName = OfficeUtil.resolvePrefixedName(local, name);
                if ((!XmlNodes.isWordNamespace(uri))) {
                    return;
                }
                // Depth 2 means a direct child of the root; a footnotePr or endnotePr there opens
                // a section and records its depth.
                if (((IntRef) context).value == 2
                        && ArrayUtils.setOf(new String[]{"footnotePr", "endnotePr"}).contains(localName)) {
                    ((ObjectRef) tracker).value = localName;
                    ((IntRef) reference).value = ((IntRef) context).value;
                } else if (((IntRef) context).value == ((IntRef) reference).value + 1) {
                    // Children one level below the open section update the matching settings.
                    // While reference holds -1, reference + 1 is 0, which a depth of at least 1
                    // never equals, so no section means no update.
                    if (Intrinsics.areEqual(((ObjectRef) tracker).value, "footnotePr")) {
                        // applyAttribute returns a settings value that is written back into the
                        // ObjectRef, which is how the result reaches the caller.
                        String attributeValue = DocumentUtils.getAttributeValue(attrs, "val");
                        ((ObjectRef) sink).value = ((DocxNoteSettings) ((ObjectRef) sink).value).applyAttribute(localName, attributeValue);
                    }
                    if (Intrinsics.areEqual(((ObjectRef) tracker).value, "endnotePr")) {
                        String endnoteValue = DocumentUtils.getAttributeValue(attrs, "val");
                        ((ObjectRef) rootName).value = ((DocxNoteSettings) ((ObjectRef) rootName).value).applyAttribute(localName, endnoteValue);
                    }
                }
                return;
            }
            case 3: {
                java.lang.String uri2 = (java.lang.String) tracker;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(local, "localName");
                Intrinsics.checkNotNullParameter(name, "qName");
                Intrinsics.checkNotNullParameter(attributes, "attrs");
                ArrayList elements = (ArrayList) context;
                // An empty path means this element is the root, which must match rootName in the
                // required namespace; past the root, any element is accepted.
                if (!elements.isEmpty() || local.equals((java.lang.String) rootName) && uri.equals(uri2)) {
                    // Names in the reference set must use the required namespace at any depth, or
                    // the metadata is rejected.
                    if (((java.util.Set) reference).contains(local) && !uri.equals(uri2)) {
                        throw new IllegalArgumentException("EPUB metadata namespace is invalid");
                    }
                    // The name is added before the callback, so the callback sees the full path
                    // including this element.
                    elements.add(local);
                    ((Function3) sink).invoke(elements, uri, attributes);
                    return;
                }
                throw new IllegalArgumentException("EPUB metadata root is invalid");
            }
            case 4: {
                ArrayList stories = (ArrayList) reference;
                BooleanRef rootSeen = (BooleanRef) context;
                Intrinsics.checkNotNullParameter(attributes, "");
                String localName = local;
                String qualifiedName = name;
                // A null or empty local name falls back to the part of the qualified name after
                // ':'.
                if (local == null) {
                    localName = "";
                }
                if (localName.length() == 0) {
                    if (name == null) {
                        qualifiedName = "";
                    }
                    localName = StringUtils.substringAfter(qualifiedName, ':', qualifiedName);
                }
                // The first element must be Document. Its Name attribute, if present, is stored
                // after StringUtils.truncate with 160.
                if (!rootSeen.value) {
                    if (!localName.equals("Document")) {
                        throw new IllegalArgumentException("Invalid IDML design map.");
                    }
                    rootSeen.value = true;
                    String documentName = attributes.getValue("Name");
                    ((ObjectRef) tracker).value = documentName != null ? StringUtils.truncate(160, documentName) : null;
                }
                if (Intrinsics.areEqual(uri, "http://ns.adobe.com/AdobeInDesign/idml/1.0/packaging") && localName.equals("Story")) {
                    // Below 5000 stored paths each Story is validated and stored; from then on
                    // stories are not read, and the sink flag records that some were skipped.
                    if (stories.size() < 5000) {
                        String src = attributes.getValue("src");
                        if (src == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Leaving this block means the story path was rejected.
                        checkPath: {
                            // Accepted paths have at most 4096 characters, start with Stories/,
                            // end with .xml and split into at most 32 segments. No segment may be
                            // empty, '.' or '..', or contain ':' or a backslash.
                            if (src.length() <= 4096 && StringUtils2.startsWith(src, "Stories/", false)
                                    && StringUtils2.endsWith(src, ".xml", false)) {
                                List segments = StringUtils.split(src, new char[]{}, 0, 6);
                                if (segments.size() <= 32) {
                                    if (!segments.isEmpty()) {
                                        for (String segment : (List<String>) segments) {
                                            if (segment.length() != 0 && !segment.equals(".") && !segment.equals("..")
                                                    && !StringUtils.contains(segment, ':') && !StringUtils.contains(segment, '\\')) {
                                                continue;
                                            }
                                            break checkPath;
                                        }
                                    }
                                    // A path seen before fails add and falls through to the throw,
                                    // so duplicates are rejected like malformed paths.
                                    if (((HashSet) rootName).add(src)) {
                                        stories.add(src);
                                        return;
                                    }
                                }
                            }
                        }
                        throw new IllegalArgumentException("Invalid or ambiguous IDML story path.");
                    }
                    ((BooleanRef) sink).value = true;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(attributes, "attrs");
                String action2 = OfficeUtil.resolvePrefixedName(local, name);
                ((IntRef) context).value++;
                // themeElements counts only as a direct child of the root, at depth 2.
                if (action2.equals("themeElements") && ((IntRef) context).value == 2) {
                    ((IntRef) tracker).value = ((IntRef) context).value;
                }
                // Only the first fontScheme directly inside the recorded themeElements is taken,
                // because reference must still be 0.
                if (action2.equals("fontScheme") && ((IntRef) tracker).value > 0
                        && ((IntRef) context).value == ((IntRef) tracker).value + 1 && ((IntRef) reference).value == 0) {
                    ((IntRef) reference).value = ((IntRef) context).value;
                }
                // Each direct child of fontScheme selects the group: majorFont and minorFont set a
                // key, and any other name clears it, so that child's own children are ignored.
                if (((IntRef) reference).value > 0 && ((IntRef) context).value == ((IntRef) reference).value + 1) {
                    ((ObjectRef) sink).value = action2.equals("majorFont") ? "" : action2.equals("minorFont") ? "" : null;
                }
                if (((ObjectRef) sink).value != null && ((IntRef) context).value == ((IntRef) reference).value + 2) {
                    // Maps the script element name to its key.
                    int keyHashCode = action2.hashCode();
                    String key;
                    // Dispatch is on String.hashCode with an equals check after each hit, so a
                    // different name sharing a hash still gets null; only three names yield a key.
                    if (keyHashCode != 3184) {
                        if (keyHashCode != 3228) {
                            if (keyHashCode == 102744836 && action2.equals("latin")) {
                                key = "";
                            } else {
                                key = null;
                            }
                        } else {
                            key = "";
                            if (!action2.equals("")) {
                                key = null;
                            }
                        }
                    } else {
                        key = "";
                        if (!action2.equals("")) {
                            key = null;
                        }
                    }
                    // A typeface that is missing, blank or longer than 128 characters is dropped.
                    String fontFamily = DocumentUtils.getAttributeValue(attributes, "typeface");
                    if (fontFamily == null || StringUtils.isBlank(fontFamily) || fontFamily.length() > 128) {
                        fontFamily = null;
                    }
                    if (key != null && fontFamily != null) {
                        LinkedHashMap linkedHashMap = (LinkedHashMap) rootName;
                        // Keys join the group and the script key with '-'. putIfAbsent keeps the
                        // first typeface seen for each key, and the LinkedHashMap keeps insertion
                        // order.
                        linkedHashMap.putIfAbsent(((ObjectRef) sink).value + "-" + key, fontFamily);
                    }
                }
                return;
            }
        }
    }
}
