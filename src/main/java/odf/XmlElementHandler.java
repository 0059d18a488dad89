/*
 * Handles XML element events in one of two modes chosen by kind. Both modes share a depth counter
 * in state that startElement raises and endElement lowers, so every start must be matched by an
 * end. In mode 0, three boolean flags record whether the root is an OpenDocument or older office
 * document, whether the body is open, and whether the content is text. In the other mode, it
 * requires a GPX root, keeps a stack of open local names, and collects checked latitude and
 * longitude pairs from track points into a list.
 */
package odf;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Pair;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.NumberParser;
import text3.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class XmlElementHandler implements XmlHandler {
    // 0: detects an ODF text document; otherwise: reads GPX track points
    public final int kind;
    /**
     * Mode 0 holds the BooleanRef flag for an office root here; the GPX mode holds an ObjectRef
     * with the root's namespace.
     */
    public final Serializable namespaceHolder;
    /**
     * Mode 0 holds the text-content flag here; the GPX mode holds the stack of open local names.
     */
    public final Serializable pathNames;
    /**
     * Mode 0 holds the open-body flag here; the GPX mode holds the list of latitude, longitude
     * pairs.
     */
    public final Serializable pointList;
    /**
     * Current element depth, which is 0 before the root starts.
     */
    public final IntRef state;

    public XmlElementHandler(IntRef state, Serializable namespaceHolder, Serializable pathNames, Serializable pointList, int kind) {
        this.kind = kind;
        this.state = state;
        this.namespaceHolder = namespaceHolder;
        this.pathNames = pathNames;
        this.pointList = pointList;
    }

    @Override // ooxml.XmlHandler
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        switch (this.kind) {
            case 0:
                BooleanRef startedBody = (BooleanRef) this.pointList;
                BooleanRef insideText = (BooleanRef) this.pathNames;
                BooleanRef isOfficeDocument = (BooleanRef) this.namespaceHolder;
                IntRef state = this.state;
                // The depth is raised before the checks, so the root element is seen at depth 1.
                state.element++;
                String namespaceUri = element.namespaceUri;
                String str = element.localName;
                if (state.element == 1) {
                    isOfficeDocument.element = ArrayUtils.asList(new String[]{"urn:oasis:names:tc:opendocument:xmlns:office:1.0", "http://openoffice.org/2000/office"}).contains(namespaceUri) && ArrayUtils.asList(new String[]{"document-content", "document"}).contains(str);
                    // A root in the older namespace marks a text document by its class attribute,
                    // not by a body and text child.
                    if (isOfficeDocument.element && namespaceUri.equals("http://openoffice.org/2000/office") && Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(attributes, "office:class", "class"), "text")) {
                        insideText.element = true;
                    }
                }
                if (state.element == 2 && isOfficeDocument.element && namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:office:1.0") && str.equals("body")) {
                    startedBody.element = true;
                }
                // Only a text element directly inside the depth-2 body counts.
                if (state.element == 3 && startedBody.element && namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:office:1.0") && str.equals("text")) {
                    insideText.element = true;
                    return;
                }
                return;
            default:
                ArrayList elementStack = (ArrayList) this.pointList;
                ArrayList namespaceStack = (ArrayList) this.pathNames;
                ObjectRef trackNamespace = (ObjectRef) this.namespaceHolder;
                String namespaceUri2 = element.namespaceUri;
                String localName = element.localName;
                // When the parser gives no local name, the part of the qualified name after its
                // last colon is used.
                if (localName.length() == 0) {
                    String str2 = element.qualifiedName;
                    localName = StringUtils.substringAfterLast(str2, ':', str2);
                }
                IntRef state2 = this.state;
                // At depth 0 this is the root, so anything other than a gpx element in no
                // namespace or a known GPX namespace is rejected before any point is read.
                if (state2.element == 0) {
                    if (!localName.equals("gpx") || !ArrayUtils.asList(new String[]{"", "http://www.topografix.com/GPX/1/0", "http://www.topografix.com/GPX/1/1"}).contains(namespaceUri2)) {
                        throw new IllegalArgumentException("This is not a supported GPX file.");
                    }
                    trackNamespace.element = namespaceUri2;
                }
                if (attributes.getSize() > 128) {
                    throw new IllegalArgumentException("Too many XML attributes.");
                }
                // With at most three open names the element is at depth four or less, where a trk,
                // trkseg or trkpt in a namespace other than the root's is rejected.
                if (namespaceStack.size() <= 3 && ArrayUtils.asList(new String[]{"trk", "trkseg", "trkpt"}).contains(localName) && !namespaceUri2.equals(trackNamespace.element)) {
                    throw new IllegalArgumentException("Ambiguous track namespaces.");
                }
                // A point is read only when the open path is exactly gpx, trk, trkseg, so a trkpt
                // nested elsewhere is only pushed as a name.
                if (localName.equals("trkpt") && namespaceUri2.equals(trackNamespace.element) && namespaceStack.equals(ComposeUtilsKt.listOfElements(new String[]{"gpx", "trk", "trkseg"}))) {
                    if (elementStack.size() >= 100000) {
                        throw new IllegalArgumentException("Too many track points.");
                    }
                    String valueByQName = attributes.getValueByQName("lat");
                    Double trackNamespace2 = null;
                    // A value longer than 32 characters is not parsed and is treated like a
                    // missing one.
                    Double doubleValue = (valueByQName != null && valueByQName.length() <= 32) ? NumberParser.parseDouble(valueByQName) : null;
                    String valueByQName2 = attributes.getValueByQName("lon");
                    if (valueByQName2 != null) {
                        String str3 = valueByQName2.length() <= 32 ? valueByQName2 : null;
                        if (str3 != null) {
                            trackNamespace2 = NumberParser.parseDouble(str3);
                        }
                    }
                    // Math.abs(x) <= Double.MAX_VALUE is false for NaN and infinity, so only
                    // finite values pass. For example, lat 45.5 with lon -200 fails the longitude
                    // range and throws.
                    if (doubleValue == null || trackNamespace2 == null || !(Math.abs(doubleValue.doubleValue()) <= Double.MAX_VALUE) || !(Math.abs(trackNamespace2.doubleValue()) <= Double.MAX_VALUE) || -90.0d > doubleValue.doubleValue() || doubleValue.doubleValue() > 90.0d || -180.0d > trackNamespace2.doubleValue() || trackNamespace2.doubleValue() > 180.0d) {
                        throw new IllegalArgumentException("Invalid GPS coordinate.");
                    }
                    elementStack.add(new kotlin.Pair(doubleValue, trackNamespace2));
                    namespaceStack.add(localName);
                    state2.element++;
                    return;
                }
                namespaceStack.add(localName);
                state2.element++;
                return;
        }
    }

    @Override // ooxml.XmlHandler
    public final void endElement(OfficeXmlElementName element) {
        switch (this.kind) {
            case 0:
                IntRef intRef = this.state;
                // Closing any depth-2 element clears the body flag before the depth is lowered.
                if (intRef.element == 2) {
                    ((BooleanRef) this.pointList).element = false;
                }
                intRef.element--;
                return;
            default:
                ArrayList arrayList = (ArrayList) this.pathNames;
                // This removes the name pushed by the matching startElement, so the stack keeps
                // pace with the depth.
                int lastIndexOf = ComposeUtilsKt.lastIndexOf(arrayList);
                arrayList.remove(lastIndexOf);
                this.state.element--;
                return;
        }
    }
}
