/*
 * Parses several kinds of office and layout XML with one SAX handler, and the integer kind picks
 * what each callback does. The three generic fields hold kind-specific collaborators, counters and
 * results, which callers read back after the parse. Depending on kind, the handler builds a
 * size-limited element tree, forwards namespace-resolved element events to an ElementHandler,
 * checks note shapes in a drawing part, tests the root of a slide or worksheet, collects theme
 * fonts, reads image size and layer names, gathers story text, or gathers custom properties.
 * Stacks and depth counters are pushed in startElement and popped in endElement, relying on SAX
 * pairing those calls. Several kinds stop the parse by throwing once a count or length limit is
 * passed.
 */
package app.visio;

import djvu.ComposeLambda;

import app.util.l_2;
import app.util.s_2;
import app.util.v_2;
import app.util.x_2;

import app.model.DecodeException;

import ie.m_2;
import ie.t_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.inspect.OfficeXmlHelper;

import app.kotlin.collections.o_2;
import app.kotlin.collections.w_2;

import kotlin.collections.builders.MapBuilder;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import docx.OfficeUtil;

import app.document.util.DocumentUtils;

import w7.u_2;

import formats.ImageStackReader;
import app.document3.XmlSaxError;

import ooxml.OfficeXmlElementName;
import ooxml.ElementHandler;

import app.core.TaggedHolder;

/**
 * SAX handler shared by several document readers; {@link #kind} selects which XML part is being read
 * and how {@link #context}, {@link #state} and {@link #target} are used.
 */
public final class OfficeXmlHandler extends DefaultHandler {
    /**
     * Fixed at construction, and every callback switches on it. Kinds with no case of their own
     * fall to the default branch: in startElement that branch is the custom-property logic, and in
     * characters and endElement it is the DefaultHandler no-op.
     */
    public final int kind;
    /**
     * Fixed collaborator per kind, as cast in the callbacks: read limits (0), namespace listener
     * (1), a shape, slide or sheet depth counter (2 to 4), the major-font map (5), the height
     * holder (6), the in-story flag (7) and the property map (8).
     */
    public final Object context;
    /**
     * Changing per-kind state: the open-element list (0), the stack of namespace maps (1), the
     * flag for an unexpected shape or a matching root (2 to 4), the minor-font map (5), layer
     * names (6), the inside-Content flag (7) and the pending property name (8).
     */
    public Serializable state;
    /**
     * Result or sink per kind: the root holder (0), the ElementHandler (1), the note count of the
     * current shape (2), the hidden-slide flag (3), the allowed namespaces (4), the font map now
     * being filled or null (5), the width holder (6), the story buffer (7) and the current
     * property value (8).
     */
    public Object target;

    /**
     * Kind 8 gets a property map in context and a value buffer in target. Every other kind gets
     * two fresh maps, which kind 5 uses as the major and minor font maps chosen in startElement.
     */
    public OfficeXmlHandler(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 8:
                this.context = new LinkedHashMap();
                this.target = new StringBuilder();
                return;
            default:
                this.context = new LinkedHashMap();
                this.state = new LinkedHashMap();
                return;
        }
    }

    /**
     * Kind 6. The width and height holders are rewritten on each image element, so the last image
     * seen wins, while layer names accumulate in the list.
     */
    public OfficeXmlHandler(x_2 widthRef, x_2 heightRef, ArrayList layerNames) {
        this.kind = 6;
        this.target = widthRef;
        this.context = heightRef;
        this.state = layerNames;
    }

    /**
     * The caller must pass objects matching the casts that the callbacks make for this kind, or
     * those callbacks fail with ClassCastException.
     */
    public OfficeXmlHandler(Object context, Serializable state, Object target, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.target = target;
    }

    /**
     * Kind 1. With an empty stack, the first element's bindings start from the xml prefix alone.
     * The listener may be null, since startElement checks it before each call.
     */
    public OfficeXmlHandler(ArrayList namespaceStack, ComposeLambda namespaceListener, ElementHandler elementHandler) {
        this.kind = 1;
        this.state = namespaceStack;
        this.context = namespaceListener;
        this.target = elementHandler;
    }

    /** Returns the namespace URI bound to the prefix of a qualified name; unprefixed attributes get no default namespace. */
    public static final String resolveNamespace(HashMap namespaces, String qualifiedName, boolean isAttribute) {
        // Colons are counted first, so a name such as a:b:c, which has two, is rejected before any
        // lookup.
        int colons = 0;
        for (int i = 0; i < qualifiedName.length(); i++) {
            if (qualifiedName.charAt(i) == ':') {
                colons++;
            }
        }
        if (colons > 1) {
            throw new DecodeException("Invalid model XML qualified name.", 0);
        }
        // Per the rule above, an unprefixed element takes the default namespace stored under the
        // empty key. Attributes, and elements with no default declared, resolve to the empty
        // string.
        if (!m_2.Z0(qualifiedName, ':')) {
            if (!isAttribute) {
                String defaultNamespace = (String) namespaces.get("");
                if (defaultNamespace != null) {
                    return defaultNamespace;
                }
            }
            return "";
        }
        // A prefix with no binding throws rather than yielding an empty namespace, so every prefix
        // used must be declared on this element or on an ancestor whose map was copied down.
        String namespace = (String) namespaces.get(m_2.a2(qualifiedName, ':', qualifiedName));
        if (namespace == null) {
            throw new DecodeException("Undeclared model XML namespace.", 0);
        }
        return namespace;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        switch (this.kind) {
            case 0:
                l_2.g(ch, "ch");
                // Every text chunk counts toward the character budget, even when it is later
                // dropped because the current element has no text buffer.
                ReadLimits readLimits = (ReadLimits) this.context;
                readLimits.addChars(length);
                ArrayList elements = (ArrayList) this.state;
                XmlElement innermost = (XmlElement) o_2.l1(elements);
                // Text inside elements named Text or fld is kept as ordered #text children, so it
                // can interleave with sibling child elements. Any other element appends the text
                // to its own buffer if it has one; otherwise the text is discarded.
                if (!l_2.c(innermost != null ? innermost.name : null, "Text")) {
                    XmlElement innermost2 = (XmlElement) o_2.l1(elements);
                    if (!l_2.c(innermost2 != null ? innermost2.name : null, "fld")) {
                        XmlElement innermost3 = (XmlElement) o_2.l1(elements);
                        if (innermost3 != null) {
                            StringBuilder text = innermost3.text;
                            if (text != null) {
                                text.append(ch, start, length);
                                return;
                            }
                        }
                        return;
                    }
                }
                // The list is non-empty here because the current element just matched Text or fld.
                XmlElement current = (XmlElement) o_2.j1(elements);
                XmlElement lastChild = (XmlElement) o_2.l1(current.children);
                // SAX may split one run of text across several calls. Appending to a trailing
                // #text child merges those pieces without counting another node.
                if (lastChild != null && l_2.c(lastChild.name, "#text")) {
                    lastChild.text.append(ch, start, length);
                    return;
                }
                ((kotlin.jvm.functions.Function0) readLimits.onNode).invoke();
                int nodeCount = readLimits.nodeCount + 1;
                readLimits.nodeCount = nodeCount;
                // A #text node shares the node budget with elements: the 200000th node is accepted
                // and the 200001st throws.
                if (nodeCount <= 200000) {
                    current.children.add(new XmlElement("#text", w_2.h, null, new StringBuilder().append(ch, start, length), 4));
                    return;
                }
                throw new IllegalArgumentException("Visio XML node limit exceeded.");
            case 1:
                l_2.g(ch, "c");
                ((ElementHandler) this.target).text(ch, start, length);
                return;
            case 2:
            default:
                super.characters(ch, start, length);
                return;
            case 7:
                // Text is kept only while the flag in state is set, which startElement sets on
                // Content and endElement clears.
                StringBuilder storyText = (StringBuilder) this.target;
                l_2.g(ch, "ch");
                if (((s_2) this.state).h) {
                    // Clips each chunk to the room left under 500000 characters. Example: with
                    // 499998 characters stored and a 5-char chunk, min is 2; if the second char is
                    // a high surrogate, min drops to 1.
                    int min = Math.min(length, 500000 - storyText.length());
                    boolean splitsSurrogate = false;
                    if (min > 0 && min < length && Character.isHighSurrogate(ch[(start + min) - 1])) {
                        splitsSurrogate = true;
                    }
                    // Never cut a surrogate pair in half at the length limit.
                    if (splitsSurrogate) {
                        min--;
                    }
                    storyText.append(ch, start, min);
                    // A clipped chunk throws XmlSaxError to end the parse, leaving the buffer at
                    // or just under the cap.
                    if (min >= length) {
                        return;
                    }
                    throw new XmlSaxError();
                }
                return;
            case 8:
                l_2.g(ch, "ch");
                // Text outside a named property, or arriving once the value holds 16384 chars, is
                // dropped. The min on the next append keeps the buffer from growing past 16384.
                if (((String) this.state) == null || ((StringBuilder) this.target).length() >= 16384) {
                    return;
                }
                StringBuilder propertyValue = (StringBuilder) this.target;
                propertyValue.append(ch, start, Math.min(length, 16384 - propertyValue.length()));
                return;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        switch (this.kind) {
            case 0:
                // Removes the entry the matching startElement added, so the list again ends with
                // the parent of the closed element.
                ArrayList elements = (ArrayList) this.state;
                elements.remove(u_2.U(elements));
                return;
            case 1:
                // The name is resolved against the top map, which is still this element's own map
                // because it is popped only after the handler call. An unknown prefix yields an
                // empty namespace here, instead of throwing as in startElement.
                ArrayList namespaceStack = (ArrayList) this.state;
                String elementNamespace = "";
                if (qName == null) {
                    qName = elementNamespace;
                }
                String prefix = m_2.a2(qName, ':', "");
                ElementHandler elementHandler = (ElementHandler) this.target;
                String declared = (String) ((Map) o_2.j1(namespaceStack)).get(prefix);
                if (declared != null) {
                    elementNamespace = declared;
                }
                String localPart = m_2.T1(qName, ':', qName);
                elementHandler.onElementEnd(new OfficeXmlElementName(elementNamespace, OfficeUtil.resolvePrefixedName(localPart, qName), qName));
                // Popping after the handler call means declarations made on this element stop
                // applying before its siblings start.
                namespaceStack.remove(u_2.U(namespaceStack));
                return;
            case 2:
                // On closing a shape, a note count other than exactly one marks the part
                // unexpected, and the shape depth is then decreased. Example: a shape with no note
                // ClientData has a count of 0 and sets the flag.
                if (l_2.c(localName, "shape")) {
                    v_2 noteCount = (v_2) this.target;
                    if (noteCount.h != 1) {
                        ((s_2) this.state).h = true;
                    }
                    ((v_2) this.context).h--;
                    return;
                }
                return;
            case 3:
                // Clamped at zero, so an extra end event cannot drive the depth negative.
                v_2 depth = (v_2) this.context;
                int decremented = depth.h - 1;
                depth.h = decremented >= 0 ? decremented : 0;
                return;
            case 4:
                v_2 depth2 = (v_2) this.context;
                int decremented2 = depth2.h - 1;
                depth2.h = decremented2 >= 0 ? decremented2 : 0;
                return;
            case 5:
                // Leaving majorFont or minorFont clears target, so font elements outside either
                // block are not recorded.
                if (ld.m_2.n1(new String[]{"majorFont", "minorFont"}).contains(OfficeUtil.resolvePrefixedName(localName, qName))) {
                    this.target = null;
                    return;
                }
                return;
            case 6:
            default:
                super.endElement(uri, localName, qName);
                return;
            case 7:
                StringBuilder storyText = (StringBuilder) this.target;
                // When localName is null or empty, as with a parser that is not namespace-aware,
                // the name is taken from qName through m_2.T1.
                if (localName == null) {
                    localName = "";
                }
                if (localName.length() == 0) {
                    if (qName == null) {
                        qName = "";
                    }
                    localName = m_2.T1(qName, ':', qName);
                }
                // Closing Content stops text capture. Closing ParagraphStyleRange adds a line
                // break, so paragraphs stay separated in the story text.
                if (localName.equals("Content")) {
                    ((s_2) this.state).h = false;
                } else if (localName.equals("ParagraphStyleRange")) {
                    storyText.append('\n');
                }
                // A chunk that filled the buffer exactly, or the added newline, can reach or pass
                // the cap, so the buffer is trimmed to 500000 and the parse stopped.
                if (storyText.length() >= 500000) {
                    storyText.setLength(500000);
                    throw new XmlSaxError();
                }
                return;
            case 8:
                // The buffered value is stored under custom. plus the name, so a property named
                // Status becomes custom.Status; a repeated name overwrites the earlier value.
                LinkedHashMap properties = (LinkedHashMap) this.context;
                if (OfficeUtil.resolvePrefixedName(localName, qName).equals("property")) {
                    String propertyName = (String) this.state;
                    // Entries are skipped when the property had no name or 128 entries already
                    // exist. The pending name is cleared either way, so text that follows is
                    // ignored.
                    if (propertyName != null && properties.size() < 128) {
                        String key = "custom.".concat(propertyName);
                        String rawValue = ((StringBuilder) this.target).toString();
                        l_2.f(rawValue, "toString(...)");
                        properties.put(key, m_2.l2(rawValue).toString());
                    }
                    this.state = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        switch (this.kind) {
            case 0:
                l_2.g(attributes, "attrs");
                // The node budget is checked before the depth and attribute limits, so a rejected
                // element has already been counted.
                ReadLimits readLimits = (ReadLimits) this.context;
                ((kotlin.jvm.functions.Function0) readLimits.onNode).invoke();
                int nodeCount = readLimits.nodeCount + 1;
                readLimits.nodeCount = nodeCount;
                if (nodeCount <= 200000) {
                    ArrayList elements = (ArrayList) this.state;
                    // An element is refused when 64 elements are already open or when it carries
                    // more than 64 attributes.
                    if (elements.size() >= 64 || attributes.getLength() > 64) {
                        throw new IllegalArgumentException("Visio XML nesting limit exceeded.");
                    }
                    MapBuilder attributeMap = new MapBuilder();
                    int length = attributes.getLength();
                    for (int i = 0; i < length; i++) {
                        String name = OfficeUtil.resolvePrefixedName(attributes.getLocalName(i), attributes.getQName(i));
                        String value = attributes.getValue(i);
                        // Attribute values count toward the same character budget as text.
                        readLimits.addChars(value.length());
                        attributeMap.put(name, value);
                    }
                    XmlElement xmlElement = new XmlElement(OfficeUtil.resolvePrefixedName(localName, qName), attributeMap.build(), null, null, 12);
                    // The first element becomes the root. The check throws if the root holder
                    // already has a value, so only one root is ever stored.
                    if (elements.isEmpty()) {
                        x_2 root = (x_2) this.target;
                        if (root.h != null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        root.h = xmlElement;
                    } else {
                        ((XmlElement) o_2.j1(elements)).children.add(xmlElement);
                    }
                    // Pushed after being attached, so its children and text go to it until its
                    // endElement.
                    elements.add(xmlElement);
                    return;
                }
                throw new IllegalArgumentException("Visio XML node limit exceeded.");
            case 1:
                ArrayList namespaceStack = (ArrayList) this.state;
                l_2.g(attributes, "a");
                // Rejects elements with more than 128 attributes, or when 48 maps are already
                // stacked, before any namespace work is done.
                DocumentUtils.requireValidModel(attributes.getLength() <= 128 && namespaceStack.size() < 48);
                Map parentNamespaces = (Map) o_2.l1(namespaceStack);
                // Each element gets its own copy of its parent's bindings, so declarations made
                // here never leak upward. The outermost element starts with only the xml prefix
                // bound to its fixed URI.
                HashMap namespaces = new HashMap(parentNamespaces != null ? parentNamespaces : ld.c0_2.v0(new kotlin.Pair("xml", "http://www.w3.org/XML/1998/namespace")));
                ArrayList attributeIndexes = new ArrayList();
                int attributeCount = attributes.getLength();
                // Namespace declarations are checked and recorded; other attributes are resolved afterwards.
                for (int i = 0; i < attributeCount; i++) {
                    String attributeQName = attributes.getQName(i);
                    // Per the comment above, only xmlns and xmlns:-prefixed attributes are treated
                    // as declarations. The indexes of all other attributes are kept, both for
                    // later resolution and for the element handler.
                    if (!l_2.c(attributeQName, "xmlns")) {
                        l_2.d(attributeQName);
                        if (!t_2.R0(attributeQName, "xmlns:", false)) {
                            attributeIndexes.add(Integer.valueOf(i));
                            continue;
                        }
                    }
                    String declaredPrefix = l_2.c(attributeQName, "xmlns") ? "" : m_2.T1(attributeQName, ':', attributeQName);
                    String nsValue = attributes.getValue(i);
                    // Rejects a declaration that binds the xmlns prefix, uses the xmlns URI, binds
                    // xml to another URI, binds the xml URI to another prefix, or gives a prefix
                    // an empty URI. An empty default namespace is allowed and stores the empty
                    // string.
                    int valid = (declaredPrefix.equals("xmlns") || l_2.c(nsValue, "http://www.w3.org/2000/xmlns/") || ((declaredPrefix.equals("xml") && !l_2.c(nsValue, "http://www.w3.org/XML/1998/namespace")) || (l_2.c(nsValue, "http://www.w3.org/XML/1998/namespace") && !declaredPrefix.equals("xml")) || (declaredPrefix.length() != 0 && !(nsValue.length() > 0)))) ? 0 : 1;
                    if (valid == 0) {
                        throw new DecodeException("Invalid model XML namespace declaration.", 0);
                    }
                    // The listener hears each accepted declaration in attribute order, before any
                    // attribute or the element name is resolved.
                    namespaces.put(declaredPrefix, nsValue);
                    kotlin.jvm.functions.Function2 namespaceListener = (kotlin.jvm.functions.Function2) this.context;
                    if (namespaceListener != null) {
                        l_2.d(nsValue);
                        namespaceListener.invoke(declaredPrefix, nsValue);
                    }
                }
                // Pushed before resolution, so the top of the stack belongs to the current element
                // for the rest of its lifetime.
                namespaceStack.add(namespaces);
                // Resolving each ordinary attribute only validates it: the result is discarded,
                // but an undeclared prefix or a second colon throws here.
                Iterator it = attributeIndexes.iterator();
                l_2.f(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    l_2.f(next, "next(...)");
                    String indexedQName = attributes.getQName(((Number) next).intValue());
                    l_2.f(indexedQName, "getQName(...)");
                    resolveNamespace(namespaces, indexedQName, true);
                }
                String elementQName = "";
                if (qName != null) {
                    elementQName = qName;
                }
                ElementHandler elementHandler = (ElementHandler) this.target;
                // Unlike attributes, the element name picks up the default namespace when it has
                // no prefix.
                String elementNamespace = resolveNamespace(namespaces, elementQName, false);
                String localPart = m_2.T1(elementQName, ':', elementQName);
                // The handler gets the kept attribute indexes, the raw attributes and this
                // element's bindings together, so it can resolve attribute namespaces on demand.
                elementHandler.handleElement(new OfficeXmlElementName(elementNamespace, OfficeUtil.resolvePrefixedName(localPart, elementQName), elementQName), new TaggedHolder(attributeIndexes, attributes, namespaces, 11));
                return;
            case 2:
                // A shape is expected only at depth 0 and in the VML namespace. A nested shape, or
                // one in another namespace, sets the unexpected flag, and every shape restarts the
                // note count.
                v_2 noteCount = (v_2) this.target;
                s_2 unexpected = (s_2) this.state;
                v_2 shapeDepth = (v_2) this.context;
                l_2.g(attributes, "attrs");
                if (l_2.c(localName, "shape")) {
                    if (shapeDepth.h != 0 || !l_2.c(uri, "urn:schemas-microsoft-com:vml")) {
                        unexpected.h = true;
                    }
                    shapeDepth.h++;
                    noteCount.h = 0;
                    return;
                } else if (shapeDepth.h <= 0 || !l_2.c(localName, "ClientData")) {
                    return;
                } else {
                    if (!l_2.c(uri, "urn:schemas-microsoft-com:office:excel") || !l_2.c(attributes.getValue("ObjectType"), "Note")) {
                        unexpected.h = true;
                        return;
                    } else {
                        noteCount.h++;
                        return;
                    }
                }
            case 3:
                l_2.g(attributes, "attrs");
                // Only the root element, at depth 0, is tested. State records whether it is sld in
                // one of the presentation namespaces, and target records whether show marks the
                // slide hidden.
                v_2 slideDepth = (v_2) this.context;
                if (slideDepth.h == 0) {
                    ((s_2) this.state).h = OfficeUtil.resolvePrefixedName(localName, qName).equals("sld") && o_2.S0((Iterable) OfficeXmlHelper.presentationNamespaces, uri);
                    // The show attribute is optional. When present it must be 0, 1, false or true
                    // in any letter case, or the slide is rejected.
                    String show = OfficeXmlHelper.getUnqualifiedAttribute("show", attributes);
                    if (show != null) {
                        Set allowedShowValues = ld.m_2.n1(new String[]{"0", "1", "false", "true"});
                        String showLower = show.toLowerCase(Locale.ROOT);
                        l_2.f(showLower, "toLowerCase(...)");
                        if (!allowedShowValues.contains(showLower)) {
                            throw new IllegalArgumentException("The slide has an invalid show attribute.");
                        }
                    }
                    s_2 hidden = (s_2) this.target;
                    Set hiddenValues = ld.m_2.n1(new String[]{"0", "false"});
                    String normalizedShow = null;
                    if (show != null) {
                        normalizedShow = show.toLowerCase(Locale.ROOT);
                        l_2.f(normalizedShow, "toLowerCase(...)");
                    }
                    // The slide is hidden only when show is 0 or false. A missing show looks up
                    // null, which is not in the set.
                    hidden.h = o_2.S0(hiddenValues, normalizedShow);
                }
                // Counted for every element, so later elements are never mistaken for the root.
                slideDepth.h++;
                return;
            case 4:
                l_2.g(attributes, "attrs");
                v_2 sheetDepth = (v_2) this.context;
                // The same root test as for slides, but for worksheet, with the allowed namespaces
                // taken from target.
                if (sheetDepth.h == 0) {
                    ((s_2) this.state).h = OfficeUtil.resolvePrefixedName(localName, qName).equals("worksheet") && o_2.S0((Iterable) (Set) this.target, uri);
                }
                sheetDepth.h++;
                return;
            case 5:
                l_2.g(attributes, "attrs");
                // Elements outside the two DrawingML main namespaces are ignored entirely.
                if (!o_2.S0((Iterable) ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main", "http://purl.oclc.org/ooxml/drawingml/main"}), uri)) {
                    return;
                }
                String elementName = OfficeUtil.resolvePrefixedName(localName, qName);
                // The hash and equals checks pick out cs, ea and font, which go on to be recorded,
                // and majorFont and minorFont, which choose the map to fill.
                switch (elementName.hashCode()) {
                    case 3184:
                        if (!elementName.equals("cs")) {
                            return;
                        }
                        break;
                    case 3228:
                        if (!elementName.equals("ea")) {
                            return;
                        }
                        break;
                    case 3148879:
                        if (!elementName.equals("font")) {
                            return;
                        }
                        break;
                    case 681292200:
                        if (elementName.equals("majorFont")) {
                            // A major-font block fills the map held in context.
                            this.target = (LinkedHashMap) this.context;
                            return;
                        } else {
                            return;
                        }
                    case 993920420:
                        if (elementName.equals("minorFont")) {
                            // A minor-font block fills the map held in state.
                            this.target = (LinkedHashMap) this.state;
                            return;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
                // Null outside a major or minor block, so stray font elements record nothing.
                Map fonts = (LinkedHashMap) this.target;
                if (fonts == null) {
                    return;
                }
                // A font element is keyed by its script attribute, while cs and ea are keyed by
                // their own element name.
                if (elementName.equals("font")) {
                    elementName = attributes.getValue("script");
                }
                String typeface = attributes.getValue("typeface");
                String acceptedTypeface = null;
                if (typeface != null) {
                    // A typeface is refused when m_2.q1 holds for it or it exceeds 256 chars. The
                    // entry is also skipped for a missing script, a key over 16 chars, or a map
                    // already holding 256 entries.
                    if (!m_2.q1(typeface) && typeface.length() <= 256) {
                        acceptedTypeface = typeface;
                    }
                    if (acceptedTypeface == null || elementName == null || elementName.length() > 16 || fonts.size() >= 256) {
                        return;
                    }
                    fonts.put(elementName, acceptedTypeface);
                    return;
                }
                return;
            case 6:
                l_2.g(attributes, "a");
                // Each image element overwrites width and height. Width comes from w, then width,
                // then WIDTH, and height is found the same way.
                if (t_2.I0(localName, "image", true) || t_2.I0(localName, "IMAGE", true)) {
                    x_2 width = (x_2) this.target;
                    Set imageKeys = ImageStackReader.KEYS;
                    String widthValue = attributes.getValue("w");
                    if (widthValue == null) {
                        widthValue = attributes.getValue("width");
                        if (widthValue == null) {
                            widthValue = attributes.getValue("WIDTH");
                        }
                    }
                    width.h = ImageStackReader.parseDimension(widthValue);
                    x_2 height = (x_2) this.context;
                    String heightValue = attributes.getValue("h");
                    if (heightValue == null) {
                        heightValue = attributes.getValue("height");
                        if (heightValue == null) {
                            heightValue = attributes.getValue("HEIGHT");
                        }
                    }
                    height.h = ImageStackReader.parseDimension(heightValue);
                }
                // Each layer element passes its name attribute, possibly null, to
                // ImageStackReader.addLayer, which decides what goes into the list.
                if (t_2.I0(localName, "layer", true)) {
                    Set layerKeys = ImageStackReader.KEYS;
                    ArrayList layerNames = (ArrayList) this.state;
                    ImageStackReader.addLayer(attributes.getValue("name"), layerNames);
                }
                return;
            case 7:
                // Story opens the story, Br adds a newline and Content starts text capture; any
                // other element is ignored. The hash constants only choose which equals check
                // runs.
                s_2 inStory = (s_2) this.context;
                l_2.g(attributes, "a");
                if (localName == null) {
                    localName = "";
                }
                // As in endElement, an empty localName falls back to a name taken from qName.
                if (localName.length() == 0) {
                    if (qName == null) {
                        qName = "";
                    }
                    localName = m_2.T1(qName, ':', qName);
                }
                int nameHash = localName.hashCode();
                if (nameHash != -1678783399) {
                    if (nameHash == 2160) {
                        if (localName.equals("Br")) {
                            ((StringBuilder) this.target).append('\n');
                            return;
                        }
                        return;
                    } else if (nameHash != 80218325 || !localName.equals("Story")) {
                        return;
                    } else {
                        inStory.h = true;
                        return;
                    }
                } else if (localName.equals("Content")) {
                    // Content must lie inside a Story and not inside another open Content,
                    // otherwise the parse fails.
                    if (!inStory.h || ((s_2) this.state).h) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ((s_2) this.state).h = true;
                    return;
                } else {
                    return;
                }
            default:
                l_2.g(attributes, "attrs");
                // A property element starts a fresh value buffer. Its name, passed through m_2.h2
                // with 256, becomes pending; a missing name leaves state null, so the value is
                // dropped later.
                if (OfficeUtil.resolvePrefixedName(localName, qName).equals("property")) {
                    String propertyName = attributes.getValue("name");
                    this.state = propertyName != null ? m_2.h2(256, propertyName) : null;
                    this.target = new StringBuilder();
                    return;
                }
                return;
        }
    }
}
