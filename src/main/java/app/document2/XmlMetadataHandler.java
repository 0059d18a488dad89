/*
 * Streams parsed XML events into holders the caller passes in, in one of two modes fixed by which
 * constructor is used. In mode 0 it tracks element depth to find the OPF metadata element, turns
 * each direct child into a MetadataNode with its collected text, and also gathers manifest item
 * triples, an itemref count and cover id or href hints. In mode 1 it maps XMP elements and
 * attributes to field names in a first-value-wins map, reads a page count from NPages, and decodes
 * embedded image text, keeping the largest result. Events must arrive in document order, because
 * the depth and capture flags set on start decide what text collects and what end commits.
 */
package app.document2;

import app.input.InputUtilsKt;
import kotlin.Triple;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

/**
 * Mode 0 collects OPF package metadata, manifest items and cover hints;
 * mode 1 collects XMP properties, the page count and the largest thumbnail.
 */
public final class XmlMetadataHandler implements XmlHandler {
    /**
     * Set only by the constructors: 0 for the OPF constructor, 1 for the XMP one; every handler
     * method branches on it.
     */
    public final int mode;
    /**
     * Holds the EntryCollector in mode 0; in mode 1 it is the flag that is true while inside an
     * XMP image element.
     */
    public final Object state;
    /**
     * Holds the nesting depth, incremented on every start and decremented on every end, so it
     * equals the current element's depth while that element is open.
     */
    public final le.u_2 depth;
    /**
     * Holds the depth of the OPF metadata element in mode 0 (reset to -1 when it closes), or the
     * depth of the open XMP field element in mode 1.
     */
    public final le.u_2 metadataDepth;
    public final le.w_2 currentItem;
    public final StringBuilder textBuffer;
    /**
     * In mode 0 this receives the cover item id; in mode 1 it receives the parsed page count or
     * null.
     */
    public final le.w_2 coverId;
    /**
     * In mode 0 this is the itemref counter; in mode 1 it is the flag that is true while inside an
     * NPages element.
     */
    public final Serializable counter;
    /**
     * In mode 0 this receives the cover reference href; in mode 1 it holds the largest decoded
     * thumbnail so far.
     */
    public final le.w_2 coverHref;
    public final Serializable items;
    public final Object context;
    public final Serializable buffer;

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        switch (this.mode) {
            case 0:
            String value2;
            EntryCollector collector = (EntryCollector) this.state;
            ArrayList nodeBuffer = (ArrayList) this.items;
            String namespace = name.namespaceUri;
            String localName = name.localName;
            collector.checkCancelled();
            // The depth is incremented before the checks below, so the metadata element records
            // its own depth and its children sit at exactly one more.
            int currentDepth = this.depth.g + 1;
            this.depth.g = currentDepth;

            if (namespace.equals("http://www.idpf.org/2007/opf") && localName.equals("metadata")) {
                this.metadataDepth.g = currentDepth;
            }
            int metaDepth = this.metadataDepth.g;
            // Only direct children of metadata become nodes, and metaDepth > 0 skips this once the
            // block has closed and the value is -1. The node starts with empty text, and the
            // shared text buffer is cleared so the text callback fills it for this child alone.
            if (metaDepth > 0 && currentDepth == metaDepth + 1) {
                this.currentItem.g = new MetadataNode(
                    namespace, localName,
                    attributes.getValueByQName("id"),
                    attributes.getValueByQName("property"),
                    attributes.getValueByQName("refines"),
                    attributes.getValueByQName("name"),
                    attributes.getValueByQName("content"),
                    attributes.getValueByUriAndName("http://www.idpf.org/2007/opf", "role"),
                    attributes.getValueByUriAndName("http://www.idpf.org/2007/opf", "scheme"),
                    "");
                this.textBuffer.setLength(0);

                if (localName.equals("meta") && le.k_2.c(attributes.getValueByQName("name"), "cover")) {
                    this.coverId.g = attributes.getValueByQName("content");
                }
            }
            if (namespace.equals("http://www.idpf.org/2007/opf") && localName.equals("itemref")) {
                le.v_2 ref = (le.v_2) this.counter;
                ref.g = ref.g + 1;
            }
            if (namespace.equals("http://www.idpf.org/2007/opf") && localName.equals("reference")) {
                String value3 = attributes.getValueByQName("type");
                if (le.k_2.c(value3, "cover")) {
                    this.coverHref.g = attributes.getValueByQName("href");
                }
            }
            if (namespace.equals("http://www.idpf.org/2007/opf") && localName.equals("item")) {
                // Manifest items are capped: the 20001st item aborts parsing with a count-limit
                // ReportException instead of growing the list.
                if (nodeBuffer.size() >= 20000) {
                    throw new ReportException(ParseLimitKind.CountLimit);
                }
                String str = attributes.getValueByQName("id");
                String value6 = attributes.getValueByQName("href");
                String value9 = attributes.getValueByQName("media-type");
                // Items missing any of id, href or media-type are skipped silently. An item whose
                // properties contain cover-image overrides any cover id taken from an earlier meta
                // name="cover".
                if (str != null && value6 != null && value9 != null) {
                    value2 = attributes.getValueByQName("properties");
                    if (value2 == null) {
                        value2 = "";
                    }
                    if (te.n_2.l1(value2, new char[]{' '}, 0, 6).contains("cover-image")) {
                        this.coverId.g = str;
                    }
                    nodeBuffer.add(new Triple(str, value6, value9));
                }
            }
            return;

            default:
            String uri = name.namespaceUri;
            String localPart = name.localName;
            // In mode 1 only one field is captured at a time: a new field is recognised only when
            // none is open, so nested recognised elements add their text to the outer field.
            this.depth.g++;
            if (((le.w_2) this.currentItem).g == null) {
                String name2 = FormatDetector.xmpFieldName(uri, localPart);
                if (name2 != null) {
                    StringBuilder builder = (StringBuilder) this.buffer;
                    ((le.w_2) this.currentItem).g = name2;
                    this.metadataDepth.g = this.depth.g;
                    builder.setLength(0);
                }
            }
            int size = attributes.getSize();
            // XMP attributes that map to a field name are stored directly. containsKey keeps the
            // first value seen, so a later element or attribute with the same field never
            // overwrites it.
            for (int i = 0; i < size; i++) {
                String name3 = FormatDetector.xmpFieldName(attributes.getUri(i), attributes.getLocalName(i));
                if (name3 != null) {
                    Map map = (LinkedHashMap) this.context;
                    if (!map.containsKey(name3)) {
                        map.put(name3, te.n_2.H1(4096, attributes.getValue(i)));
                    }
                }
            }
            // Opening an image element turns on image capture and clears its buffer; endElement
            // decodes what text collected.
            if (uri.equals("http://ns.adobe.com/xap/1.0/g/img/") && localPart.equals("image")) {
                ((le.r_2) this.state).g = true;
                ((StringBuilder) this.textBuffer).setLength(0);
            }
            if (uri.equals("http://ns.adobe.com/xap/1.0/t/pg/") && localPart.equals("NPages")) {
                ((le.r_2) this.counter).g = true;
                ((StringBuilder) this.items).setLength(0);
            }
            int attributeCount = attributes.getSize();
            // A page count given as an NPages attribute is accepted only from 1 to 1000000. For
            // example, 0 or 2000000 stores null and erases any earlier count.
            for (int i2 = 0; i2 < attributeCount; i2++) {
                if (le.k_2.c(attributes.getLocalName(i2), "NPages")
                        && le.k_2.c(attributes.getUri(i2), "http://ns.adobe.com/xap/1.0/t/pg/")) {
                    Number number = te.u_2.t0(attributes.getValue(i2));
                    this.coverId.g = number != null && 1 <= number.intValue() && number.intValue() < 1000001
                            ? number
                            : null;
                }
            }
            return;
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        switch (this.mode) {
            case 0:
            EntryCollector collector = (EntryCollector) this.state;
            ArrayList nodeBuffer = (ArrayList) this.buffer;
            // This check runs before depth is decremented, so depth still equals the closing
            // element's own depth; a direct child of metadata closes at metadataDepth + 1.
            if (this.depth.g == this.metadataDepth.g + 1) {
                Object object = this.currentItem.g;
                if (object != null) {
                    MetadataNode node = (MetadataNode) object;
                    // The stored node is a copy carrying the collected text; the node built on
                    // start kept an empty string.
                    MetadataNode node2 = MetadataNode.copy(node, null, te.n_2.L1(((StringBuilder) this.textBuffer).toString()).toString(), 511);
                    collector.limits.getClass();
                    // At most 512 metadata nodes are kept; the next one raises a count-limit
                    // ReportException.
                    if (nodeBuffer.size() >= 512) {
                        throw new ReportException(ParseLimitKind.CountLimit);
                    }
                    nodeBuffer.add(node2);
                    // Only Dublin Core children are also passed to the field collector; other
                    // children are kept only in the node list.
                    if (node2.uri.equals("http://purl.org/dc/elements/1.1/")) {
                        FileParsers.addMetadataFields(collector, node2, (MetadataSource) this.context);
                    }
                    // Clearing the current item stops the text callback from appending until the
                    // next direct child opens.
                    this.currentItem.g = null;
                }
            }
            // Closing the metadata element itself sets the marker to -1, which disables node
            // capture for the rest of the document.
            if (this.depth.g == this.metadataDepth.g) {
                this.metadataDepth.g = -1;
            }
            this.depth.g--;
            return;

            default:
            le.r_2 pageCountCaptureState = (le.r_2) this.counter;
            Object mapCandidate = this.context;
            String uri = name.namespaceUri;
            String localPart = name.localName;
            // A field is committed only when the element that opened it closes, since nested
            // elements leave metadataDepth unchanged. Empty text is not stored, and an attribute
            // value already stored for the same field wins.
            if (((le.w_2) this.currentItem).g != null && this.depth.g == this.metadataDepth.g) {
                Object builder = this.buffer;
                String value = InputUtilsKt.buildNormalizedString("toString(...)", (StringBuilder) builder);
                if (value.length() > 0 && !((Map) mapCandidate).containsKey(((le.w_2) this.currentItem).g)) {
                    Object key = ((le.w_2) this.currentItem).g;
                    le.k_2.d(key);
                    ((Map) mapCandidate).put(key, value);
                }
                ((le.w_2) this.currentItem).g = null;
            }
            this.depth.g--;
            // The page count from element text uses the same 1 to 1000000 range as the attribute
            // form and overwrites any value taken from an attribute.
            if (pageCountCaptureState.g && uri.equals("http://ns.adobe.com/xap/1.0/t/pg/") && localPart.equals("NPages")) {
                pageCountCaptureState.g = false;
                String text = ((StringBuilder) this.items).toString();
                le.k_2.f(text, "toString(...)");
                Number number = te.u_2.t0(te.n_2.L1(text).toString());
                this.coverId.g = number != null && 1 <= number.intValue() && number.intValue() < 1000001
                        ? number
                        : null;
            }
            if (uri.equals("http://ns.adobe.com/xap/1.0/g/img/") && localPart.equals("image")) {
                ((le.r_2) this.state).g = false;
                StringBuilder builder2 = new StringBuilder();
                // Spaces, carriage returns, newlines and tabs are removed before decoding, so
                // line-wrapped image text decodes as one block.
                for (int i = 0; i < ((StringBuilder) this.textBuffer).length(); i++) {
                    char ch = ((StringBuilder) this.textBuffer).charAt(i);
                    if (!te.n_2.y0(" \r\n\t", ch)) {
                        builder2.append(ch);
                    }
                }
                Object decodeImage = null;

                // Decoding failures leave decodeImage null, so a bad thumbnail is skipped;
                // cancellation is rethrown so a cancelled parse still stops.
                try {
                    Set set = FormatDetector.supportedFormats;
                    decodeImage = FormatDetector.decodeImage(TextUtils2.decodeBytes(builder2.toString()), FileFormat.Creative);
                } catch (CancellationException ex) {
                    throw ex;
                } catch (Exception ignored) {
                }

                // Keep the thumbnail with the largest pixel area.
                if (decodeImage != null) {
                    Object object2 = this.coverHref.g;
                    // Areas are compared as long values so large sizes do not overflow int; for
                    // example 50000 by 50000 is 2500000000, above the int maximum. A tie keeps the
                    // earlier thumbnail.
                    if (object2 == null || ((ImageDecodeRequest) decodeImage).width * (long) ((ImageDecodeRequest) decodeImage).height > (long) ((ImageDecodeRequest) object2).width * ((ImageDecodeRequest) object2).height) {
                        this.coverHref.g = decodeImage;
                    }
                }
            }
            return;
        }
    }

    public XmlMetadataHandler(le.u_2 depth, le.w_2 currentItem, le.r_2 state, StringBuilder textBuffer, le.r_2 counter, StringBuilder items, le.w_2 coverId, le.u_2 metadataDepth, StringBuilder buffer, LinkedHashMap context, le.w_2 coverHref) {
        this.mode = 1;
        this.depth = depth;
        this.currentItem = currentItem;
        this.state = state;
        this.textBuffer = textBuffer;
        this.counter = counter;
        this.items = items;
        this.coverId = coverId;
        this.metadataDepth = metadataDepth;
        this.buffer = buffer;
        this.context = context;
        this.coverHref = coverHref;
    }

    public XmlMetadataHandler(EntryCollector collector, le.u_2 depth, le.u_2 metadataDepth, le.w_2 currentItem, StringBuilder textBuffer, le.w_2 coverId, le.v_2 counter, le.w_2 coverHref, ArrayList items, MetadataSource context, ArrayList buffer) {
        this.mode = 0;
        this.state = collector;
        this.depth = depth;
        this.metadataDepth = metadataDepth;
        this.currentItem = currentItem;
        this.textBuffer = textBuffer;
        this.coverId = coverId;
        this.counter = counter;
        this.coverHref = coverHref;
        this.items = items;
        this.context = context;
        this.buffer = buffer;
    }

    @Override
    public final void text(char[] data, int start, int count) {
        int nextLength;
        switch (this.mode) {
            case 0:
            if (((le.w_2) this.currentItem).g != null) {
                StringBuilder builder = (StringBuilder) this.textBuffer;
                // Text for one metadata child is capped at 16384 characters. With 16000 already
                // buffered and count 1000, an issue is recorded and only 384 characters are
                // appended. Each further chunk adds another issue and appends nothing.
                if (count > 16384 - builder.length()) {
                    ((EntryCollector) this.state).addIssue(ParseLimitKind.ByteLimit, (MetadataSource) this.context);
                    nextLength = 16384 - builder.length();
                    if (nextLength < 0) {
                        nextLength = 0;
                    }
                    builder.append(data, start, nextLength + start - start);
                } else {
                    builder.append(data, start, count + start - start);
                }
            }
            return;

            default:
            StringBuilder pageBuilder = (StringBuilder) this.items;
            StringBuilder nameBuilder = (StringBuilder) this.buffer;
            // In mode 1 each active capture has its own hard cap (4096 for field text, 32 for the
            // page count, 4194304 for image text). Going past one throws IllegalArgumentException
            // out of the handler instead of truncating.
            if (((le.w_2) this.currentItem).g != null) {
                if (nameBuilder.length() + count > 4096) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                nameBuilder.append(data, start, start + count - start);
            }
            if (((le.r_2) this.counter).g) {
                if (pageBuilder.length() + count > 32) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                pageBuilder.append(data, start, start + count - start);
            }
            if (((le.r_2) this.state).g) {
                if (((StringBuilder) this.textBuffer).length() + count > 4194304) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ((StringBuilder) this.textBuffer).append(data, start, count + start - start);
            }
            return;
        }
    }
}
