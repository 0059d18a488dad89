/*
 * Implements XmlHandler in one of two modes, chosen by constructor and stored in kind. Mode 0
 * builds a VisioNode tree from parse events: it keeps a stack of open nodes, counts nodes and text
 * in the VisioDecoder, and stores the single root in a RefHolder. Mode 1 resolves XML namespaces:
 * it keeps a stack of prefix-to-URI maps, one per open element, checks each declaration, and
 * forwards events with resolved names to another XmlHandler. Each end event must match a start
 * event, because both modes pop their stack on end.
 */
package visio;

import app.document2.LambdaDispatcher2;
import app.navigation.ComposeUtilsKt;
import docx.OfficeUtil;
import builders.AliasHolder;
import constants.CollectionUtils;
import constants.EmptyEntries;
import constants.MapUtils2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Checks;
import geom.RefHolder;
import kotlin.Pair;
import model.IndexedStrings;
import model.ModelLimitException;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import support.Assertions;
import text3.StringUtils;
import text3.StringUtils2;

import org.xml.sax.SAXException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class XmlModelHandler implements XmlHandler {
    /**
     * 0 selects the tree builder and 1 the namespace resolver; only 0 is compared, so any other
     * value acts as 1.
     */
    public final int kind;
    /**
     * A VisioDecoder in mode 0, or an optional listener invoked as Function2 with each accepted
     * prefix and URI in mode 1.
     */
    public final Object context;
    /**
     * Open VisioNode elements in mode 0, or one namespace map per open element in mode 1.
     */
    public final ArrayList elementStack;
    /**
     * The RefHolder receiving the root node in mode 0, or the downstream XmlHandler in mode 1.
     */
    public final Object delegate;

    public XmlModelHandler(VisioDecoder visioDecoder, ArrayList arrayList, RefHolder refHolder) {
        this.kind = 0;
        this.context = visioDecoder;
        this.elementStack = arrayList;
        this.delegate = refHolder;
    }

    public XmlModelHandler(ArrayList arrayList, LambdaDispatcher2 lambdaDispatcher2, XmlHandler xmlHandler) {
        this.kind = 1;
        this.elementStack = arrayList;
        this.context = lambdaDispatcher2;
        this.delegate = xmlHandler;
    }

    /**
     * Maps a qualified name to its namespace URI. A name with two or more colons throws. An
     * unprefixed element takes the default namespace, or "" when none is bound, while an
     * unprefixed attribute always gets "". A prefixed name must have its prefix bound or it
     * throws; for example, "v:Shape" with v bound returns v's URI, and "a:b:c" throws.
     */
    public static final String resolveQualifiedName(HashMap map, String str, boolean isAttribute) {
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            if (str.charAt(i2) == ':') {
                i++;
            }
        }
        if (i > 1) {
            throw new ModelLimitException("Invalid model XML qualified name.", 0);
        }
        if (!StringUtils.containsChar(str, ':')) {
            // Unprefixed attributes never take the default namespace
            String str2 = !isAttribute ? (String) map.get("") : null;
            return str2 == null ? "" : str2;
        }
        String prefix = StringUtils.substringBefore(str, ':', str);
        String str3 = (String) map.get(prefix);
        if (str3 == null) {
            throw new ModelLimitException("Undeclared model XML namespace.", 0);
        }
        return str3;
    }

    @Override // ooxml.XmlHandler
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) throws SAXException {
        int i = this.kind;
        boolean allowed;
        switch (i) {
            case 0:
                VisioDecoder visioDecoder = (VisioDecoder) this.context;
                ((Function0) visioDecoder.documentInfo).invoke();
                int i2 = visioDecoder.windowSize + 1;
                visioDecoder.windowSize = i2;
                if (i2 > 200000) {
                    throw new IllegalArgumentException("Visio XML node limit exceeded.");
                }
                ArrayList arrayList = this.elementStack;
                // At most 64 open ancestors and 64 attributes per element.
                if (arrayList.size() >= 64 || attrs.getSize() > 64) {
                    throw new IllegalArgumentException("Visio XML nesting limit exceeded.");
                }
                AliasHolder mapHolder = new AliasHolder();
                int size = attrs.getSize();
                for (int i3 = 0; i3 < size; i3++) {
                    String attributeName = OfficeUtil.resolvePrefixedName(attrs.getLocalName(i3), attrs.getQName(i3));
                    String value = attrs.getValue(i3);
                    // Attribute value lengths are added to the decoder's text count, just as
                    // character data is in text().
                    visioDecoder.addText(value.length());
                    mapHolder.put(attributeName, value);
                }
                AliasHolder attributes = mapHolder.build();
                VisioNode visioNode = new VisioNode(name.localName, attributes, null, null, 12);
                // Only the first top-level element may become the root; a second one finds the
                // holder filled and throws.
                if (arrayList.isEmpty()) {
                    RefHolder refHolder = (RefHolder) this.delegate;
                    allowed = refHolder.value == null;
                    if (allowed) {
                        refHolder.value = visioNode;
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    ((VisioNode) CollectionUtils.last(arrayList)).children.add(visioNode);
                }
                // Pushed after linking, so later events attach children and text to this node
                // until endElement pops it.
                arrayList.add(visioNode);
                return;
            default:
                boolean isAttribute = false;
                // Limits in this mode: at most 128 attributes and 48 open ancestors.
                Assertions.check(attrs.getSize() <= 128 && this.elementStack.size() < 48);
                // Starts from the parent's bindings, or at the top level from a map binding only
                // the xml prefix.
                Map map = (Map) CollectionUtils.lastOrNull(this.elementStack);
                if (map == null) {
                    map = MapUtils2.mapOf(new kotlin.Pair("xml", "http://www.w3.org/XML/1998/namespace"));
                }
                // A copy, so declarations on this element never reach its parent's or siblings'
                // scope.
                HashMap map2 = new HashMap(map);
                ArrayList arrayList2 = new ArrayList();
                int size2 = attrs.getSize();
                for (int i4 = 0; i4 < size2; i4++) {
                    String qName = attrs.getQName(i4);
                    if (Checks.areEqual(qName, "xmlns") || StringUtils2.startsWith(qName, "xmlns:", false)) {
                        String prefix = Checks.areEqual(qName, "xmlns") ? "" : StringUtils.substringAfter(qName, ':', qName);
                        String value2 = attrs.getValue(i4);
                        // Following XML Namespaces rules, it rejects the xmlns prefix, binding the
                        // xmlns URI, binding xml to any other URI, binding the xml URI to any
                        // other prefix, and an empty URI for a named prefix. xmlns="" is allowed
                        // and binds the default namespace to "".
                        allowed = !(prefix.equals("xmlns") || Checks.areEqual(value2, "http://www.w3.org/2000/xmlns/") || ((prefix.equals("xml") && !Checks.areEqual(value2, "http://www.w3.org/XML/1998/namespace")) || (Checks.areEqual(value2, "http://www.w3.org/XML/1998/namespace") && !prefix.equals("xml")) || (prefix.length() != 0 && value2.length() <= 0)));
                        if (allowed) {
                            map2.put(prefix, value2);
                            Function2 listener = (Function2) this.context;
                            if (listener != null) {
                                listener.invoke(prefix, value2);
                            }
                        } else {
                            throw new ModelLimitException("Invalid model XML namespace declaration.", 0);
                        }
                    } else {
                        // Only non-declaration attributes are kept, by index, for the view passed
                        // downstream.
                        arrayList2.add(Integer.valueOf(i4));
                    }
                }
                // Pushed before resolving, so attributes and the element name see this element's
                // own declarations.
                this.elementStack.add(map2);
                Iterator it = arrayList2.iterator();
                Checks.checkExpression(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    Checks.checkExpression(next, "next(...)");
                    // The result is discarded; the loop makes an undeclared prefix or a name with
                    // extra colons fail before the delegate sees the element.
                    resolveQualifiedName(map2, attrs.getQName(((Number) next).intValue()), true);
                }
                String str = name.qualifiedName;
                ((XmlHandler) this.delegate).startElement(new OfficeXmlElementName(resolveQualifiedName(map2, str, isAttribute), OfficeUtil.resolvePrefixedName(StringUtils.substringAfter(str, ':', str), str), str), new IndexedStrings(arrayList2, attrs, map2));
                return;
        }
    }

    @Override // ooxml.XmlHandler
    public final void endElement(OfficeXmlElementName name) throws SAXException {
        int i = this.kind;
        switch (i) {
            case 0:
                ArrayList arrayList = this.elementStack;
                // Pops the node; text after this point goes to the parent.
                arrayList.remove(ComposeUtilsKt.lastIndexOf(arrayList));
                return;
            default:
                String str = name.qualifiedName;
                // A name without a colon looks up prefix "", the default namespace, and an unbound
                // prefix becomes "".
                String namespace = (String) ((Map) CollectionUtils.last(this.elementStack)).get(StringUtils.substringBefore(str, ':', ""));
                ((XmlHandler) this.delegate).endElement(new OfficeXmlElementName(namespace != null ? namespace : "", OfficeUtil.resolvePrefixedName(StringUtils.substringAfter(str, ':', str), str), str));
                // Popped only after forwarding, so the end tag is resolved with the element's own
                // declarations.
                this.elementStack.remove(ComposeUtilsKt.lastIndexOf(this.elementStack));
                return;
        }
    }

    @Override // ooxml.XmlHandler
    public final void text(char[] ch, int start, int length) throws SAXException {
        int i = this.kind;
        if (i == 0) {
            VisioDecoder visioDecoder = (VisioDecoder) this.context;
            // Every chunk counts toward the decoder's text total, even when it is dropped below.
            visioDecoder.addText(length);
            ArrayList arrayList = this.elementStack;
            VisioNode visioNode = null;
            VisioNode visioNode2 = (VisioNode) CollectionUtils.lastOrNull(arrayList);
            // Only Text and fld elements keep their character data as separate #text children
            if (!Checks.areEqual(visioNode2 != null ? visioNode2.name : null, "Text")) {
                VisioNode current = (VisioNode) CollectionUtils.lastOrNull(arrayList);
                if (!Checks.areEqual(current != null ? current.name : null, "fld")) {
                    VisioNode visioNode3 = (VisioNode) CollectionUtils.lastOrNull(arrayList);
                    // Text outside any element, or on a node whose text builder is null, is
                    // dropped.
                    if (visioNode3 != null) {
                        StringBuilder sb = visioNode3.text;
                        if (sb != null) {
                            sb.append(ch, start, (start + length) - start);
                        }
                    }
                    return;
                }
            }
            VisioNode visioNode4 = (VisioNode) CollectionUtils.last(arrayList);
            VisioNode lastChild = (VisioNode) CollectionUtils.lastOrNull(visioNode4.children);
            if (lastChild != null && Checks.areEqual(lastChild.name, "#text")) {
                visioNode = lastChild;
            }
            // Consecutive chunks, which a parser may deliver in pieces, join one trailing #text
            // node instead of creating several.
            if (visioNode != null) {
                visioNode.text.append(ch, start, (start + length) - start);
                return;
            }
            ((Function0) visioDecoder.documentInfo).invoke();
            int i2 = visioDecoder.windowSize + 1;
            visioDecoder.windowSize = i2;
            if (i2 > 200000) {
                throw new IllegalArgumentException("Visio XML node limit exceeded.");
            }
            visioNode4.children.add(new VisioNode("#text", EmptyEntries.INSTANCE, null, new StringBuilder().append(ch, start, (start + length) - start), 4));
            return;
        }
        ((XmlHandler) this.delegate).text(ch, start, length);
    }
}
