/*
 * Drives three SAX walks chosen by id. With a VanishCounter (id 0) it keeps a stack of open
 * element names, counts vanish elements by where they sit, and flags field instruction text inside
 * a tracked element that has been marked hidden. With id 1 it validates a relationships part
 * strictly and collects the relationships into a map by Id. That check rejects a wrong root, a
 * missing or duplicate Id, a missing target or type, a non-internal mode and any path that climbs
 * above the package root. With id 2 it accepts a wider namespace set, optional types and External
 * modes, and collects into a list capped at 4096. In both relationship modes depth rises in
 * startElement and falls in endElement, so any element under a Relationship throws.
 */
package app.inspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.kotlin.collections.ChangeStack;
import app.render.VanishCounter;
import app.util.Checks;
import collect.ResultUtils;
import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.OfficeUtil;
import docx.WordStoryResolver;
import ooxml.OoxmlRelationship;
import strings.StringUtils;
import strings.StringUtils2;
import text.StringConcat;

public final class XmlPartHandler extends DefaultHandler {
    /**
     * In vanish mode, the stack size recorded when the tracked element opened, or -1 when none is
     * open. In the relationship modes, the nesting level, which is 0 before the root.
     */
    public int depth;
    public final int id;
    /**
     * The VanishCounter being updated, or the map or list that receives parsed relationships.
     */
    public final Object temp;
    /**
     * In vanish mode, set while the tracked element is marked hidden; the relationship modes set
     * it once a valid root has been read.
     */
    public boolean temp2;
    /**
     * The stack of open element names in vanish mode, or the path of the part the relationships
     * belong to, which is used to resolve relative targets.
     */
    public final Object temp3;

    /**
     * Kind 2 needs a non-null base path and collects into an ArrayList. Any other kind collects
     * into a LinkedHashMap, which keeps relationships in document order keyed by Id.
     */
    public XmlPartHandler(String basePartPath, int kind) {
        this.id = kind;
        switch (kind) {
            case 2:
                Checks.checkNotNull(basePartPath, "basePartPath");
                this.temp3 = basePartPath;
                this.temp = new ArrayList();
                break;
            default:
                this.temp3 = basePartPath;
                this.temp = new LinkedHashMap();
                break;
        }
    }

    /**
     * Starts with nothing tracked, so depth stays -1 until a tracked element opens.
     */
    public XmlPartHandler(VanishCounter counter) {
        this.id = 0;
        this.temp = counter;
        this.temp3 = new ChangeStack();
        this.depth = -1;
    }

    // Returns the value of the single unqualified attribute with this local name, or null if absent or repeated.
    public static String findAttribute(String name, Attributes attributes) {
        String value = null;
        int length = attributes.getLength();
        int i = 0;
        while (i < length) {
            String localName = attributes.getLocalName(i);
            // A null or blank local name falls back to the text after the last colon of qName, so
            // parsers that skip namespace reporting still match.
            if (localName == null) {
                localName = "";
            }
            if (StringUtils.isBlank(localName)) {
                String qName = attributes.getQName(i);
                localName = StringUtils.substringAfterLast(qName != null ? qName : "", ':', qName != null ? qName : "");
            }
            if (localName.equals(name)) {
                String uri = attributes.getURI(i);
                // Only attributes with no namespace URI and no prefix count. For Target="a"
                // together with x:Target="b", the result is a.
                if ((uri != null ? uri : "").length() <= 0) {
                    String qName2 = attributes.getQName(i);
                    if (!StringUtils.containsChar(qName2 != null ? qName2 : "", ':')) {
                        // A second plain match makes the name ambiguous, so null is returned at
                        // once, the same result as when the attribute is absent.
                        if (value != null) {
                            return null;
                        }
                        value = attributes.getValue(i);
                    }
                }
            }
            i++;
        }
        return value;
    }

    /**
     * Applies exactly the matching rules of findAttribute, including null for a repeated
     * attribute; the list mode uses this copy.
     */
    public static String findAttributeByName(String name, Attributes attributes) {
        String value = null;
        String qName;
        int length = attributes.getLength();
        int i = 0;
        while (i < length) {
            String localName = attributes.getLocalName(i);
            if (localName == null) {
                localName = "";
            }
            if (StringUtils.isBlank(localName)) {
                qName = attributes.getQName(i);
                localName = StringUtils.substringAfterLast(qName != null ? qName : "", ':', qName != null ? qName : "");
            }
            if (localName.equals(name)) {
                String uri = attributes.getURI(i);
                if ((uri != null ? uri : "").length() <= 0) {
                    qName = attributes.getQName(i);
                    if (!StringUtils.containsChar(qName != null ? qName : "", ':')) {
                        if (value != null) {
                            return null;
                        }
                        value = attributes.getValue(i);
                    }
                }
            }
            i++;
        }
        return value;
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        switch (this.id) {
            case 0:
                ChangeStack changeStack = (ChangeStack) this.temp3;
                // This check comes before the pop. Depth holds the stack size taken just after the
                // tracked element was pushed, so equality here means that element is closing,
                // which clears both the tracking and its hidden flag.
                if (changeStack.getCount() == this.depth && Checks.areEqual(changeStack.peekLast(), "")) {
                    this.depth = -1;
                    this.temp2 = false;
                }
                // Pops the name pushed by the matching startElement; the emptiness test keeps an
                // unbalanced end event from popping an empty stack.
                if (!changeStack.isEmpty()) {
                    changeStack.removeLast();
                }
                break;
            default:
                // In the relationship modes, steps back one nesting level but never below 0, so
                // closing a Relationship lets the next sibling be read at level 1.
                int i = this.depth - 1;
                this.depth = i < 0 ? 0 : i;
                break;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        switch (this.id) {
            case 0: {
                VanishCounter counter = (VanishCounter) this.temp;
                Checks.checkNotNull(attributes, "attrs");
                String elementName = OfficeUtil.resolvePrefixedName(localName, qName);
                ChangeStack changeStack = (ChangeStack) this.temp3;
                // Every start is pushed, including names that match no case below, so the stack
                // always mirrors the open element path used by the parent checks.
                changeStack.addLast(elementName);
                // Switches on the name's hash and then confirms with equals, as a Java string
                // switch does; unmatched names return after the push.
                switch (elementName.hashCode()) {
                    case -823764357: {
                        if (!elementName.equals("vanish")) {
                            return;
                        }
                        String value = DocumentUtils.getAttributeValue(attributes, "w:val", "val");
                        // An absent val, or any value other than 0 or a case-insensitive false,
                        // turns the property on. For example, val="true" or no val counts, but
                        // val="FALSE" does not.
                        if (value == null || (!value.equals("0") && !value.equalsIgnoreCase("false"))) {
                            // Classify the hidden element by its parent and grandparent.
                            String parent = (String) changeStack.get(changeStack.count - 2);
                            int count = changeStack.count;
                            // The grandparent is null when fewer than three names are open, so a
                            // vanish near the root gets no grandparent.
                            String grandparent = count >= 3 ? (String) changeStack.get(count - 3) : null;
                            if (Checks.areEqual(parent, "")) {
                                if (Checks.areEqual(grandparent, "")) {
                                    // Depth equal to count minus 2 means the tracked element is
                                    // the grandparent of this vanish. In that case the tracked
                                    // element is marked hidden and hiddenRunCount rises by one.
                                    if (this.depth == changeStack.count - 2) {
                                        this.temp2 = true;
                                        counter.hiddenRunCount = counter.hiddenRunCount + 1;
                                    }
                                } else if (Checks.areEqual(grandparent, "")) {
                                    counter.hiddenOtherCount = counter.hiddenOtherCount + 1;
                                }
                            }
                        }
                        return;
                    }
                    case -777505580:
                        if (!elementName.equals("")) {
                            return;
                        }
                        break;
                    case 114:
                        // Tracking starts only when nothing is already tracked, so a nested match
                        // inside an open tracked element is ignored. Depth records the stack size
                        // including this element.
                        if (!elementName.equals("") || this.depth >= 0) {
                            return;
                        }
                        this.depth = changeStack.count;
                        this.temp2 = false;
                        return;
                    case 44025401:
                        if (!elementName.equals("instrText")) {
                            return;
                        }
                        break;
                    default:
                        return;
                }
                // Reached only by the two matched names that break out of the switch; while the
                // tracked element is marked hidden, they set hiddenFieldCode.
                if (this.temp2) {
                    counter.hiddenFieldCode = true;
                }
                return;
            }
            case 1: {
                // The strict mode requires this exact namespace on both the root and each
                // Relationship.
                String namespace = "http://schemas.openxmlformats.org/package/2006/relationships";
                String basePath = (String) this.temp3;
                Map relationships = (Map) this.temp;
                Checks.checkNotNull(attributes, "attrs");
                // Falls back to the text after the last colon of qName when the local name is
                // blank.
                String name = localName == null ? "" : localName;
                if (StringUtils.isBlank(name)) {
                    String prefixed = qName == null ? "" : qName;
                    name = StringUtils.substringAfterLast(prefixed, ':', prefixed);
                }
                // Depth 0 expects the root, depth 1 expects each Relationship, and anything deeper
                // throws.
                switch (this.depth) {
                    case 0:
                        if (!name.equals("Relationships") || !Checks.areEqual(uri, namespace)) {
                            throw new IllegalArgumentException("The relationships part has the wrong root or namespace.");
                        }
                        this.temp2 = true;
                        this.depth++;
                        return;
                    case 1:
                        if (!name.equals("Relationship") || !Checks.areEqual(uri, namespace)) {
                            throw new IllegalArgumentException("The relationships part contains nested or foreign markup.");
                        }
                        // Each required attribute must appear once without a prefix and be
                        // non-blank. A missing, repeated or blank Id, target or type ends in the
                        // matching exception below.
                        String attribute = findAttribute("", attributes);
                        if (attribute != null) {
                            if (StringUtils.isBlank(attribute)) {
                                attribute = null;
                            }
                            if (attribute != null) {
                                // A duplicate Id throws instead of replacing the earlier entry.
                                if (relationships.containsKey(attribute)) {
                                    throw new IllegalArgumentException(StringConcat.concat("The relationships part contains duplicate Id ", attribute, "."));
                                }
                                String attribute2 = findAttribute("Target", attributes);
                                if (attribute2 != null) {
                                    String target = StringUtils.isBlank(attribute2) ? null : attribute2;
                                    if (target != null) {
                                        String attribute3 = findAttribute("Type", attributes);
                                        if (attribute3 != null) {
                                            if (StringUtils.isBlank(attribute3)) {
                                                attribute3 = null;
                                            }
                                            if (attribute3 != null) {
                                                String attribute4 = findAttribute("TargetMode", attributes);
                                                if (attribute4 != null && StringUtils.isBlank(attribute4)) {
                                                    attribute4 = null;
                                                }
                                                // TargetMode may be absent or blank, which counts as
                                                // internal; any value other than a case-insensitive
                                                // Internal, such as External, is rejected.
                                                if (attribute4 != null && !attribute4.equalsIgnoreCase("Internal")) {
                                                    throw new IllegalArgumentException(StringConcat.concat("Relationship ", attribute, " is not an internal package relationship."));
                                                }
                                                // Backslashes and a leading double slash are refused
                                                // before the segment walk.
                                                if (StringUtils.containsChar(target, '\\') || StringUtils2.startsWith(target, "//", false)) {
                                                    throw new IllegalArgumentException(StringConcat.concat("Relationship ", attribute, " escapes the package root."));
                                                }
                                                // Relative targets start from the depth of the base part's folder.
                                                int segments = 0;
                                                // Absolute targets skip this step, so they start at
                                                // level 0 once the leading slash is removed below.
                                                if (!StringUtils.startsWithChar(target, '/')) {
                                                    List parts = StringUtils.split(StringUtils.substringBeforeLast(basePath, '/', ""), new char[]{}, 0, 6);
                                                    if (!parts.isEmpty()) {
                                                        Iterator iterator = parts.iterator();
                                                        while (iterator.hasNext()) {
                                                            // Counts only non-blank folder segments; the
                                                            // overflow guard fires if the count wraps past
                                                            // Integer.MAX_VALUE.
                                                            if (!StringUtils.isBlank((String) iterator.next()) && ++segments < 0) {
                                                                ResultUtils.throwCountOverflow();
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reject empty, "." and ".." segments that would climb above the root.
                                                for (String segment : (List<String>) StringUtils.split(StringUtils.removeLeading("/", target), new char[]{}, 0, 6)) {
                                                    // Each plain segment goes one level deeper and each
                                                    // .. goes one level up; empty and . segments are
                                                    // refused outright. With a base folder two levels
                                                    // deep, ../../a.xml reaches level 0 and passes,
                                                    // while ../../../a.xml throws at the third ..
                                                    // segment.
                                                    switch (segment.hashCode()) {
                                                        case 0:
                                                            if (segment.equals("")) {
                                                                throw new IllegalArgumentException(StringConcat.concat("Relationship ", attribute, " escapes the package root."));
                                                            }
                                                            break;
                                                        case 46:
                                                            if (segment.equals(".")) {
                                                                throw new IllegalArgumentException(StringConcat.concat("Relationship ", attribute, " escapes the package root."));
                                                            }
                                                            break;
                                                        case 1472:
                                                            if (segment.equals("..")) {
                                                                if (segments != 0) {
                                                                    segments--;
                                                                    // Continue skips the increment below, so a ..
                                                                    // segment only moves up.
                                                                    continue;
                                                                }
                                                                throw new IllegalArgumentException(StringConcat.concat("Relationship ", attribute, " escapes the package root."));
                                                            }
                                                            break;
                                                    }
                                                    segments++;
                                                }
                                                // Stores the raw target together with its resolved
                                                // form from DocumentHelpers, keyed by Id. Depth then
                                                // moves to 2, so any child of this Relationship
                                                // throws.
                                                relationships.put(attribute, new OoxmlRelationship(attribute, attribute3, target, attribute4, DocumentHelpers.resolveRelationshipTarget(basePath, target, attribute4)));
                                                this.depth++;
                                                return;
                                            }
                                        }
                                        throw new IllegalArgumentException(StringConcat.concat("Relationship ", attribute, " has no type."));
                                    }
                                }
                                throw new IllegalArgumentException(StringConcat.concat("Relationship ", attribute, " has no target."));
                            }
                        }
                        throw new IllegalArgumentException("A relationship has no unique Id.");
                    default:
                        throw new IllegalArgumentException("Package relationships cannot contain nested elements.");
                }
            }
            default: {
                ArrayList list = (ArrayList) this.temp;
                Checks.checkNotNull(attributes, "attrs");
                // A null namespace URI becomes empty before the set lookup.
                if (uri == null) {
                    uri = "";
                }
                String name = localName == null ? "" : localName;
                if (StringUtils.isBlank(name)) {
                    String prefixed = qName == null ? "" : qName;
                    name = StringUtils.substringAfterLast(prefixed, ':', prefixed);
                }
                switch (this.depth) {
                    case 0:
                        // This mode accepts any namespace in
                        // WordStoryResolver.packageRelationshipNamespace rather than one fixed
                        // URI.
                        if (!name.equals("Relationships") || !WordStoryResolver.packageRelationshipNamespace.contains(uri)) {
                            throw new IllegalArgumentException("The relationships part has the wrong root namespace.");
                        }
                        this.temp2 = true;
                        this.depth++;
                        return;
                    case 1:
                        if (!name.equals("Relationship") || !WordStoryResolver.packageRelationshipNamespace.contains(uri)) {
                            throw new IllegalArgumentException("The relationships part contains non-OPC relationship markup.");
                        }
                        // Id and target are required, as in the strict mode. Repeated Ids are each
                        // added to the list, and a missing or blank type is stored as null.
                        String attributeByName = findAttributeByName("", attributes);
                        if (attributeByName != null) {
                            if (StringUtils.isBlank(attributeByName)) {
                                attributeByName = null;
                            }
                            if (attributeByName != null) {
                                String attributeByName2 = findAttributeByName("Target", attributes);
                                if (attributeByName2 != null) {
                                    String target = StringUtils.isBlank(attributeByName2) ? null : attributeByName2;
                                    if (target != null) {
                                        String attributeByName3 = findAttributeByName("Type", attributes);
                                        if (attributeByName3 != null && StringUtils.isBlank(attributeByName3)) {
                                            attributeByName3 = null;
                                        }
                                        String attributeByName4 = findAttributeByName("TargetMode", attributes);
                                        if (attributeByName4 != null && StringUtils.isBlank(attributeByName4)) {
                                            attributeByName4 = null;
                                        }
                                        // TargetMode may be absent, or Internal or External in any
                                        // letter case; anything else throws.
                                        if (attributeByName4 != null && !attributeByName4.equalsIgnoreCase("Internal") && !attributeByName4.equalsIgnoreCase("External")) {
                                            throw new IllegalArgumentException(StringConcat.concat("Package relationship ", attributeByName, " has an invalid TargetMode."));
                                        }
                                        list.add(new OoxmlRelationship(attributeByName, attributeByName3, target, attributeByName4, DocumentHelpers.resolveRelationshipTarget((String) this.temp3, target, attributeByName4)));
                                        // The size test runs after the add, so 4096 relationships
                                        // are allowed and the 4097th throws.
                                        if (list.size() > 4096) {
                                            throw new IllegalArgumentException("The relationships part exceeds the safe relationship limit.");
                                        }
                                        this.depth++;
                                        return;
                                    }
                                }
                                throw new IllegalArgumentException(StringConcat.concat("Package relationship ", attributeByName, " has no target."));
                            }
                        }
                        throw new IllegalArgumentException("A package relationship has no valid Id.");
                    default:
                        throw new IllegalArgumentException("Package relationships cannot contain nested elements.");
                }
            }
        }
    }
}
