/*
 * Checks or extracts data from XML delivered through SAX callbacks, with the kind field choosing
 * one of several independent behaviours inside each of characters, startElement and endElement.
 * The handler's own fields are final, and all working state lives in the holders, maps, lists and
 * sets passed to the constructors, so the caller reads its results from those objects once parsing
 * ends. Kinds that track nesting raise a counter in startElement and lower it in endElement, so
 * the counter is right only while start and end events stay balanced. Violations are thrown out of
 * the callback as exceptions, which stops the parse.
 */
package app.xml;

import app.billing.LimitExceededException;
import app.billing.ParseBudget;
import app.billing.XmlNode;
import app.collections.ResultUtils;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import app.text.CharUtils;
import kotlin.Pair;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.NumberParser;
import app.util.ObjectRef;
import app.util.StringUtils;
import database.ValueHelpers;
import docx.Annotation;
import docx.DocumentUtils;
import docx.NoteType;
import docx.NoteValidator;
import docx.OfficeUtil;
import ooxml.OfficeXmlParseLimits;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

// One SAX handler shared by several parsers; kind selects the behaviour:
// 0 [Content_Types].xml validation, 1 budget-checked delegation, 2 element tree building,
// 3 comment author collection, 4 Word note reference checks, 5 OpenDocument text detection,
// any other value GPX track point collection.
public final class MultiFormatXmlHandler extends DefaultHandler {
    /**
     * Selects the branch taken in every callback; values not handled by a case fall through to
     * default, which differs per callback (GPX collection in startElement, the superclass in the
     * others).
     */
    public final int kind;
    /**
     * Usually a depth or count holder, but for kind 4 it is a Function0 invoked on each start tag,
     * so its type depends on kind.
     */
    public final Object context;
    public final Object target;
    /**
     * Cast to whatever the active kind expects; a holder of the wrong type fails with
     * ClassCastException on first use.
     */
    public final Serializable aux0;
    public final Object aux1;

    /**
     * Stores the arguments in their matching fields; used by kinds whose context is an IntRef.
     */
    public MultiFormatXmlHandler(IntRef context, Serializable target, Serializable aux0, Serializable aux1, int kind) {
        super();
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.aux0 = aux0;
        this.aux1 = aux1;
    }

    /**
     * Builds the tree-building variant (kind 2): the node stack goes into aux0, the root holder
     * into aux1, and the running text length into context.
     */
    public MultiFormatXmlHandler(ParseBudget budget, ArrayList<XmlNode> stack, ObjectRef rootRef, IntRef textLength) {
        super();
        this.kind = 2;
        this.context = textLength;
        this.target = budget;
        this.aux0 = stack;
        this.aux1 = rootRef;
    }

    /**
     * Takes aux1 before aux0 in its parameter list, so callers must pass the map third and the
     * aux0 object fourth; aux0 must be Serializable or the constructor's cast fails.
     */
    public MultiFormatXmlHandler(Object context, Serializable target, LinkedHashMap aux1, Object aux0, int kind) {
        super();
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.aux0 = (Serializable) aux0;
        this.aux1 = aux1;
    }

    /**
     * Builds the delegating variant (kind 1), which wraps another handler and counts depth in
     * context and the total element count in aux0.
     */
    public MultiFormatXmlHandler(Function0 onTimeout, IntRef elementDepth, IntRef elementCount, DefaultHandler delegate) {
        super();
        this.kind = 1;
        this.context = elementDepth;
        this.target = onTimeout;
        this.aux0 = elementCount;
        this.aux1 = delegate;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        switch (kind) {
            case 0:
                // Kind 0 checks every character in the chunk and rejects the whole document on the
                // first one CharUtils.isValidChar refuses.
                Iterator<Integer> it = ResultUtils.range(start, start + length).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    int idx = ((IntIterator) it).nextInt();
                    boolean valid = CharUtils.isValidChar(ch[idx]);
                    if (!valid) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
            case 1:
                ((Function0) this.target).invoke();
                ((DefaultHandler) this.aux1).characters(ch, start, length);
                return;
            case 2:
                // Adds this chunk to the running total across the whole document; text over
                // 33554432 characters, that is 32 times 1048576, aborts with
                // LimitExceededException.
                if ((((IntRef) this.context).element = ((IntRef) this.context).element + length) > 33554432) {
                    throw new LimitExceededException();
                }
                // Text goes to the node that ListUtils.first picks from the open-element stack,
                // and only when that node has a non-null text buffer; with an empty stack nothing
                // is stored.
                XmlNode current = (XmlNode) ListUtils.first((ArrayList<? extends XmlNode>) this.aux0);
                if (current != null) {
                    StringBuilder text = current.text;
                    if (text != null) {
                        text.append(ch, start, length);
                    }
                }
                return;
            case 3:
                // The flag is true only between an author start tag and its end tag, so only
                // author text is collected; the third append argument works out to length.
                if (((BooleanRef) this.target).element) {
                    ((StringBuilder) this.aux0).append(ch, start, start + length - start);
                }
                return;
            default:
                super.characters(ch, start, length);
                return;
        }
    }

    @Override
    public void endElement(String uri, String local, String name) throws SAXException {
        switch (kind) {
            case 0:
                ((IntRef) this.context).element--;
                return;
            case 1:
                ((Function0) this.target).invoke();
                ((DefaultHandler) this.aux1).endElement(uri, local, name);
                ((IntRef) this.context).element--;
                return;
            case 2:
                ArrayList list = (ArrayList) this.aux0;
                // Pops the element that is closing, so the last stack entry is always the parent
                // for the next start tag.
                list.remove(ResultUtils.lastIndex(list));
                return;
            case 3:
                // The name check comes first because every end tag passes through here; only an
                // author end tag clears the flag and stores the text.
                if (OfficeUtil.resolvePrefixedName(local, name).equals("author")) {
                    ((BooleanRef) this.target).element = false;
                    String author = StringHelper.toStringValue((StringBuilder) this.aux0, "toString(...)");
                    // Blank author text is dropped; a repeated name is stored once, because the
                    // set keeps only the first insertion, in document order.
                    if (StringUtils.isBlank(author)) {
                        author = null;
                    }
                    if (author != null) {
                        ((LinkedHashSet) this.aux1).add(author);
                    }
                }
                return;
            case 5:
                // A depth of 2 here means a second-level element is closing, such as office:body,
                // so text detection stops outside the body.
                if (((IntRef) this.context).element == 2) {
                    ((BooleanRef) this.aux1).element = false;
                }
                ((IntRef) this.context).element--;
                return;
            case 6:
                // Pops the path and lowers depth, undoing both pushes that the GPX branch of
                // startElement makes for every element.
                ArrayList list2 = (ArrayList) this.aux0;
                list2.remove(ResultUtils.lastIndex(list2));
                ((IntRef) this.context).element--;
                return;
            default:
                super.endElement(uri, local, name);
                return;
        }
    }

    @Override
    public final void startElement(String uri, String local, String name, Attributes attrs) throws SAXException {
        switch (kind) {
            case 0: {
                // Every element must be in the content-types namespace; any other namespace
                // rejects the file.
                if (!uri.equals("http://schemas.openxmlformats.org/package/2006/content-types")) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                IntRef intRef = (IntRef) this.context;
                int nextValue = intRef.element + 1;
                intRef.element = nextValue;
                // Depth 1 must be the Types root with no attributes, depth 2 must be Default or
                // Override with exactly two attributes, and anything deeper is rejected.
                switch (nextValue) {
                    case 1:
                        if (!local.equals("Types") || attrs.getLength() != 0) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        break;
                    case 2:
                        boolean twoAttributes = attrs.getLength() == 2;
                        if (!twoAttributes) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        String contentType = attrs.getValue("ContentType");
                        if (contentType != null) {
                            // ContentType must be non-blank and contain a slash; for example
                            // "text" is turned into null and ends in the Content type schema
                            // error.
                            if (StringUtils.isBlank(contentType) || !StringUtils.containsChar(contentType, '/')) {
                                contentType = null;
                            }
                            if (contentType != null) {
                                if (local.equals("Default")) {
                                    String ext = attrs.getValue("Extension");
                                    if (ext == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // The extension must be non-empty and contain no dot or slash;
                                    // "xml" passes, while ".xml" and "a/b" are rejected.
                                    boolean validExtension = ext.length() > 0 && !StringUtils.containsChar(ext, '.') && !StringUtils.containsChar(ext, '/');
                                    if (!validExtension) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                    // Extensions are keyed in lower case with Locale.ROOT, so
                                    // "XML" and "xml" land on the same key and the second one
                                    // fails as a duplicate.
                                    Object put = ((HashMap) this.target).put(ValueHelpers.toLowerCaseLocalized(Locale.ROOT, "ROOT", ext, Locale.ROOT, "toLowerCase(...)"), contentType);
                                    if (put != null) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                } else if (local.equals("Override")) {
                                    String partName = attrs.getValue("PartName");
                                    if (partName == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // PartName must be absolute; for example "/word/document.xml"
                                    // is accepted and later looked up as "word/document.xml".
                                    boolean startsWithChar = StringUtils.startsWithChar(partName, '/');
                                    if (!startsWithChar) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                    // An override may only name a part that already exists in the
                                    // aux1 map, whose keys have no leading slash.
                                    boolean missingPart = !((LinkedHashMap) this.aux1).containsKey(StringUtils.removePrefix("/" , partName));
                                    if (missingPart) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                    // Override keys are lower-cased after the slash is removed, so
                                    // two overrides that differ only in case count as duplicates.
                                    Object put2 = ((HashMap) this.aux0).put(ValueHelpers.toLowerCaseLocalized(Locale.ROOT, "ROOT", StringUtils.removePrefix("/" , partName), Locale.ROOT, "toLowerCase(...)"), contentType);
                                    if (put2 != null) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                } else {
                                    throw new IllegalStateException("Content type schema");
                                }
                            } else {
                                throw new IllegalStateException("Content type schema");
                            }
                        } else {
                            throw new IllegalStateException("Content type schema");
                        }
                        break;
                    default:
                        throw new IllegalArgumentException("Failed requirement.".toString());
                }
                break;
            }
            case 1: {
                ((Function0) this.target).invoke();
                // Depth is raised before the limit check, so the root element is depth 1 and a
                // document fails once nesting exceeds maxElementDepth.
                int depth = ((IntRef) this.context).element + 1;
                ((IntRef) this.context).element = depth;
                OfficeXmlParseLimits officeXmlParseLimits = app.xml.BiffUtil.limits;
                // The element count only rises once the depth test passes, and it is never
                // lowered, so it limits the total number of elements in the document.
                if (depth > officeXmlParseLimits.maxElementDepth || ++((IntRef) this.aux0).element > officeXmlParseLimits.maxElementCount) {
                    throw new IllegalArgumentException("XML repair budget");
                }
                // Up to 256 attributes per element are allowed before the event reaches the
                // wrapped handler.
                boolean withinAttributeBudget = attrs.getLength() <= 256;
                if (!withinAttributeBudget) {
                    throw new IllegalArgumentException("XML attribute budget");
                }
                ((DefaultHandler) this.aux1).startElement(uri, local, name, attrs);
                return;
            }
            case 2: {
                ArrayList<XmlNode> list = (ArrayList<XmlNode>) this.aux0;
                ((ParseBudget) this.target).checkTimeout();
                // A start tag with more than 128 attributes is rejected before any attribute is
                // read.
                boolean withinAttributeLimit = attrs.getLength() <= 128;
                if (!withinAttributeLimit) {
                    throw new IllegalArgumentException("Too many XML attributes.".toString());
                }
                LinkedHashMap attributes = new LinkedHashMap();
                int count = attrs.getLength();
                int i = 0;
                while (i < count) {
                    int index = i;
                    i++;
                    String attributeValue = attrs.getValue(index);
                    // Each attribute value is limited to 65536 characters.
                    boolean shortEnough = attributeValue.length() <= 65536;
                    if (!shortEnough) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    String key = attrs.getLocalName(index);
                    // When the parser gives no local name, the key is the qualified name after its
                    // last colon; "w:val" becomes "val", and a later attribute with the same key
                    // replaces the earlier one.
                    if (key.length() == 0) {
                        String qualifiedName = attrs.getQName(index);
                        key = StringUtils.substringAfterLast(qualifiedName, ':', qualifiedName);
                    }
                    attributes.put(key, attrs.getValue(index));
                }
                // The element name is found the same way as the attribute keys, falling back to
                // the part of the qualified name after the colon.
                String elementName = local != null ? local : "";
                if (elementName.length() == 0) {
                    String qualifiedName = name != null ? name : "";
                    elementName = StringUtils.substringAfterLast(qualifiedName, ':', qualifiedName);
                }
                XmlNode node = new XmlNode(elementName, attributes);
                // An empty stack means this is the first element, which becomes the root; every
                // other node is attached as a child of the innermost open node.
                if (list.isEmpty()) {
                    ((ObjectRef) this.aux1).element = node;
                } else {
                    ListUtils.last((ArrayList<? extends XmlNode>) list).children.add(node);
                }
                list.add(node);
                return;
            }
            case 3: {
                String elementName = OfficeUtil.resolvePrefixedName(local, name);
                // Dispatches on the string hash and then confirms with equals, so only exact names
                // act; an element with any other name does nothing.
                switch (elementName.hashCode()) {
                    case -1406328437:
                        if (!elementName.equals("author")) {
                            break;
                        } else {
                            ((BooleanRef) this.target).element = true;
                            ((StringBuilder) this.aux0).setLength(0);
                            break;
                        }
                    case 950398559:
                        if (!elementName.equals("comment")) {
                            break;
                        } else {
                            ((IntRef) this.context).element++;
                            break;
                        }
                    case 1059124726:
                        if (!elementName.equals("threadedComment")) {
                            break;
                        } else {
                            ((IntRef) this.context).element++;
                            break;
                        }
                }
                return;
            }
            case 4: {
                ((Function0) this.context).invoke();
                // Elements outside the main namespaces are skipped without any check.
                boolean contains = ListUtils.contains((Iterable) NoteValidator.mainNamespaces, uri);
                if (!contains) {
                    return;
                }
                NoteType noteType = Intrinsics.areEqual(local, "footnoteReference") ? NoteType.Footnote : Intrinsics.areEqual(local, "endnoteReference") ? NoteType.Endnote : null;
                if (noteType == null) {
                    return;
                }
                // A note reference is only allowed in the main document part; the same reference
                // in any other part throws.
                boolean areEqual = Intrinsics.areEqual((String) this.target, "word/document.xml");
                if (!areEqual) {
                    throw new IllegalArgumentException("Word notes in a header or footer are not supported.");
                }
                // The id is read in the element's own namespace; a missing id falls through to the
                // missing-note error.
                String id = attrs.getValue(uri, "id");
                if (id != null) {
                    // The reference is valid only when exactly one note is stored under its type
                    // and id; no entry, or a list with zero or several notes, throws.
                    List notes = (List) ((LinkedHashMap) this.aux1).get(new kotlin.Pair(noteType, id));
                    boolean exists = (notes != null ? (Annotation) ListUtils.singleOrNull(notes) : null) != null;
                    if (exists) {
                        ((LinkedHashSet) this.aux0).add(new kotlin.Pair(noteType, id));
                        return;
                    }
                }
                throw new IllegalArgumentException("A referenced Word note is missing.");
            }
            case 5: {
                // The depth is raised before the switch, so the root is handled as depth 1 and its
                // children as depth 2.
                IntRef depth = (IntRef) this.context;
                depth.element++;
                String elementName = OfficeUtil.resolvePrefixedName(local, name);
                switch (((IntRef) this.context).element) {
                    // The root must be document-content or document in one of the two office
                    // namespaces; in the older namespace, office:class equal to "text" marks text
                    // at once.
                    case 1:
                        ((BooleanRef) this.target).element = ListUtils.contains((Iterable) ArrayUtils.asList(new String[]{"urn:oasis:names:tc:opendocument:xmlns:office:1.0", "http://openoffice.org/2000/office"}), uri) && ArrayUtils.asList(new String[]{"document-content", "document"}).contains(elementName);
                        if (((BooleanRef) this.target).element && Intrinsics.areEqual(uri, "http://openoffice.org/2000/office") && Intrinsics.areEqual(DocumentUtils.getAttributeValue(attrs, "office:class", "class"), "text")) {
                            ((BooleanRef) this.aux0).element = true;
                        }
                        break;
                    // Body is only recognised directly under a recognised root and only in the
                    // OASIS namespace.
                    case 2:
                        if (((BooleanRef) this.target).element && Intrinsics.areEqual(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0") && elementName.equals("body")) {
                            ((BooleanRef) this.aux1).element = true;
                        }
                        break;
                    // A text element directly inside the body marks the document as text; the
                    // endElement branch clears the body flag when the body closes.
                    case 3:
                        if (((BooleanRef) this.aux1).element && Intrinsics.areEqual(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0") && elementName.equals("text")) {
                            ((BooleanRef) this.aux0).element = true;
                        }
                        break;
                }
                return;
            }
            default: {
                ArrayList points = (ArrayList) this.aux1;
                IntRef depth = (IntRef) this.context;
                ArrayList pathStack = (ArrayList) this.aux0;
                ObjectRef trackNamespace = (ObjectRef) this.target;
                // A null local name is treated as empty so the qualified-name fallback below can
                // apply.
                if (local == null) {
                    local = "";
                }
                String qName = local;
                if (qName.length() == 0) {
                    String qualifiedName = name != null ? name : "";
                    qName = StringUtils.substringAfterLast(qualifiedName, ':', qualifiedName);
                }
                // Only the root is checked here: it must be gpx, either without a namespace or in
                // the 1.0 or 1.1 GPX namespace, and the namespace it uses becomes the track
                // namespace.
                if (depth.element == 0) {
                    if (!qName.equals("gpx") || !ListUtils.contains((Iterable) ArrayUtils.asList(new String[]{"", "http://www.topografix.com/GPX/1/0", "http://www.topografix.com/GPX/1/1"}), uri)) {
                        throw new IllegalArgumentException("This is not a supported GPX file.");
                    }
                    trackNamespace.element = uri == null ? "" : uri;
                }
                boolean withinAttributeLimit = attrs.getLength() <= 128;
                if (!withinAttributeLimit) {
                    throw new IllegalArgumentException("Too many XML attributes.".toString());
                }
                // While the path holds three or fewer entries, trk, trkseg and trkpt must use the
                // root's namespace, which rules out mixing track elements from two namespaces.
                if (pathStack.size() <= 3 && ArrayUtils.asList(new String[]{"trk", "trkseg", "trkpt"}).contains(qName) && !(uri == null ? "" : uri).equals(trackNamespace.element)) {
                    throw new IllegalArgumentException("Ambiguous track namespaces.");
                }
                // Only trkpt elements found at exactly gpx, trk, trkseg in the track namespace
                // become points; a trkpt at any other path is just pushed onto the path.
                if (qName.equals("trkpt") && (uri == null ? "" : uri).equals(trackNamespace.element) && pathStack.equals(ResultUtils.toList(new String[]{"gpx", "trk", "trkseg"}))) {
                    // At most 100000 points are collected; the next qualifying trkpt throws.
                    if (points.size() >= 100000) {
                        throw new IllegalArgumentException("Too many track points.");
                    }
                    String latText = attrs.getValue("lat");
                    Double longitude = null;
                    Double latitude = null;
                    if (latText != null) {
                        // Coordinate texts longer than 32 characters are treated as missing, and
                        // so are texts that NumberParser cannot parse.
                        String shortLat = latText.length() <= 32 ? latText : null;
                        if (shortLat != null) {
                            latitude = NumberParser.parseDoubleOrNull(shortLat);
                        }
                    }
                    String lonText = attrs.getValue("lon");
                    if (lonText != null) {
                        String shortLon = lonText.length() <= 32 ? lonText : null;
                        if (shortLon != null) {
                            longitude = NumberParser.parseDoubleOrNull(shortLon);
                        }
                    }
                    // Comparing the absolute value with Double.MAX_VALUE is false for NaN and for
                    // infinity, so both are rejected.
                    if (latitude != null && longitude != null && Math.abs(latitude.doubleValue()) <= Double.MAX_VALUE
                            && Math.abs(longitude.doubleValue()) <= Double.MAX_VALUE) {
                        double latValue = latitude;
                        // For example lat "47.5" with lon "200" passes the latitude test, fails
                        // the longitude test, and throws as an invalid coordinate.
                        if (-90.0d <= latValue && latValue <= 90.0d) {
                            double lonValue = longitude;
                            if (-180.0d <= lonValue && lonValue <= 180.0d) {
                                // Stored as a pair of latitude then longitude; the path and depth
                                // pushes that follow match the pops done in endElement.
                                points.add(new kotlin.Pair(latitude, longitude));
                                pathStack.add(qName);
                                depth.element++;
                                return;
                            }
                        }
                    }
                    throw new IllegalArgumentException("Invalid GPS coordinate.");
                }
                // Every element pushes its name and raises depth, so pathStack always describes
                // the path from the root to the current element.
                pathStack.add(qName);
                depth.element++;
                return;
            }
        }
    }
}
