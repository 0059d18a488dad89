/*
 * Reads package or XMP metadata from SAX callbacks: startElement raises a nesting depth and
 * decides whether an element opens an entry, characters appends text only while the matching entry
 * or flag is open, and endElement stores or parses that text before lowering the depth. All
 * results go into mutable holders and collections handed in by the constructor, so the caller
 * reads them after parsing. depthMark records where the current section or entry began, and
 * comparing it with depth tells a direct child from nested content. Limits either report an issue
 * and truncate, or throw and end the parse.
 */
package app.document3;

import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import app.document2.ReportException;
import java.lang.Number;
import app.opener.StringHelper;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;
import text.StringUtils;
import text.StringUtils2;

/**
 * SAX handler with two modes: mode 0 reads the metadata, manifest and spine of an OPF package
 * document, mode 1 reads XMP metadata (known keys, page count and the largest embedded image).
 */
public final class MetadataHandler extends DefaultHandler {
    /**
     * Only 0 or 1 is ever assigned, by the constructors; every callback branches on it and casts
     * the Object and Serializable fields to match.
     */
    public final int mode;

    public final ae.v_2 depth;          // element nesting depth
    public final ae.x_2 textRef;        // metadata entry currently being collected
    public final Object target;         // ContentCollector (mode 0) or inside-image flag (mode 1)
    public final StringBuilder textBuffer; // element text (mode 0) or base64 image data (mode 1)
    public final Serializable flagA;    // itemref count (mode 0) or inside-NPages flag (mode 1)
    public final Serializable flagB;    // manifest items (mode 0) or NPages text (mode 1)
    public final ae.x_2 coverRef;       // cover item id (mode 0) or page count (mode 1)
    public final ae.v_2 depthMark;      // depth of the element that opened the current section
    public final Object attributesMap;  // MetadataSource (mode 0) or collected metadata map (mode 1)
    public final ae.x_2 coverImage;     // cover reference href (mode 0) or largest image (mode 1)
    public final Serializable bufferB;  // metadata entries (mode 0) or entry text (mode 1)

    // Mode 1 constructor.
    public MetadataHandler(ae.v_2 depth, ae.x_2 textRef, ae.s_2 target,
                           StringBuilder textBuffer, ae.s_2 flagA, StringBuilder flagB,
                           ae.x_2 coverRef, ae.v_2 depthMark, StringBuilder bufferB,
                           LinkedHashMap attributesMap, ae.x_2 coverImage) {
        super();
        // The holders are kept as the same references, so updates made while parsing are visible
        // to whoever built this handler; they must be of the types each mode casts to, or a
        // callback fails with ClassCastException.
        this.mode = 1;
        this.depth = depth;
        this.textRef = textRef;
        this.target = target;
        this.textBuffer = textBuffer;
        this.flagA = flagA;
        this.flagB = flagB;
        this.coverRef = coverRef;
        this.depthMark = depthMark;
        this.bufferB = bufferB;
        this.attributesMap = attributesMap;
        this.coverImage = coverImage;
    }

    // Mode 0 constructor.
    public MetadataHandler(ContentCollector owner, ae.v_2 depth, ae.v_2 depthMark,
                           ae.x_2 textRef, StringBuilder textBuffer, ae.x_2 coverRef,
                           ae.w_2 flagA, ae.x_2 coverImage, ArrayList flagB,
                           MetadataSource attributesMap, ArrayList bufferB) {
        super();
        this.mode = 0;
        this.target = owner;
        this.depth = depth;
        this.depthMark = depthMark;
        this.textRef = textRef;
        this.textBuffer = textBuffer;
        this.coverRef = coverRef;
        this.flagA = flagA;
        this.coverImage = coverImage;
        this.flagB = flagB;
        this.attributesMap = attributesMap;
        this.bufferB = bufferB;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        switch (mode) {
            case 0:
                ae.l_2.g(ch, "ch");
                // Text is kept only while a metadata entry is open, and text of elements nested
                // inside that entry is appended as well.
                if (this.textRef.h != null) {
                    // The buffer is capped at 16384 chars: with 16000 held and a 500-char chunk,
                    // remaining is 384, a ByteLimit issue is reported and only 384 chars are
                    // appended. Once full, each further chunk reports again and appends nothing.
                    int remaining = 16384 - this.textBuffer.length();
                    if (length > remaining) {
                        ContentCollector owner = (ContentCollector) this.target;
                        MetadataSource box = (MetadataSource) this.attributesMap;
                        owner.addIssue(ParseLimitKind.ByteLimit, box);
                        length = 16384 - this.textBuffer.length();
                        if (length < 0) length = 0;
                    }
                    this.textBuffer.append(ch, start, start + length - start);
                }
                return;
            default:
                StringBuilder trimmed = (StringBuilder) this.flagB;
                StringBuilder rawBuffer = (StringBuilder) this.bufferB;
                ae.l_2.g(ch, "ch");
                if (this.textRef.h != null) {
                    // Each buffer in this mode has a hard cap checked before appending, and
                    // exceeding it throws instead of truncating: entry text 4096 chars, NPages
                    // text 32, base64 image data 4194304. With 4090 chars held, a 10-char chunk
                    // throws.
                    if ((rawBuffer.length() + length) > 4096) throw new IllegalArgumentException("Failed requirement.");
                    rawBuffer.append(ch, start, length);
                }
                // The three buffers are independent, so one chunk can land in more than one when
                // an entry and a flag are open together.
                if (((ae.s_2) this.flagA).h) {
                    if ((trimmed.length() + length) > 32) throw new IllegalArgumentException("Failed requirement.");
                    trimmed.append(ch, start, length);
                }
                if (((ae.s_2) this.target).h) {
                    if ((this.textBuffer.length() + length) > 4194304) throw new IllegalArgumentException("Failed requirement.");
                    this.textBuffer.append(ch, start, length);
                }
        }
    }

    @Override
    public void endElement(String uri, String localName, String name) {
        switch (mode) {
            case 0: {
                ContentCollector owner = (ContentCollector) this.target;
                ArrayList entries = (ArrayList) this.bufferB;
                ae.l_2.g(uri, "uri");
                ae.l_2.g(localName, "localName");
                ae.l_2.g(name, "qName");
                // closing a direct child of <metadata>
                if (this.depth.h == this.depthMark.h + 1) {
                    Object current = this.textRef.h;
                    if (current != null) {
                        String body = this.textBuffer.toString();
                        ae.l_2.f(body, "toString(...)");
                        // The collected text is trimmed before being stored in a copy of the open
                        // node.
                        XmpNode entry = XmpNode.copy((XmpNode) current, null, StringUtils.trim(body).toString(), 511);
                        // At most 512 entries are allowed. The check runs before the add, so the
                        // 513th entry throws ReportException(CountLimit).
                        if (entries.size() >= 512) {
                            throw new ReportException(ParseLimitKind.CountLimit);
                        }
                        entries.add(entry);
                        // Only Dublin Core entries get the extra checks, and only after they are
                        // already recorded.
                        if (entry.namespaceUri.equals("http://purl.org/dc/elements/1.1/")) {
                            MetadataChecks.checkDublinCore(owner, entry, (MetadataSource) this.attributesMap);
                        }
                        // Clearing the entry stops characters from collecting until startElement
                        // opens the next one.
                        this.textRef.h = null;
                    }
                }
                // Closing the metadata element itself resets depthMark to -1, so later elements at
                // the child depth are no longer taken as metadata entries.
                if (this.depth.h == this.depthMark.h) {
                    this.depthMark.h = -1;
                }
                // Decrementing last keeps depth equal to the closing element's depth for the
                // comparisons above, the same value startElement gave it.
                this.depth.h--;
                return;
            }
            default:
                ae.s_2 inNPages = (ae.s_2) this.flagA;
                Map metadataMap = (LinkedHashMap) this.attributesMap;
                if (this.textRef.h != null) {
                    // An entry ends only when the element that opened it closes; closings of
                    // nested elements leave it open.
                    if (this.depth.h == this.depthMark.h) {
                        String content = StringHelper.trimBuilder((StringBuilder) this.bufferB, "toString(...)");
                        // Whitespace-only text stores nothing, and an existing key is never
                        // overwritten, so the first non-empty value for a key wins, including one
                        // taken earlier from an attribute.
                        if (content.length() > 0) {
                            if (!metadataMap.containsKey(this.textRef.h)) {
                                Object key = this.textRef.h;
                                ae.l_2.d(key);
                                metadataMap.put(key, content);
                            }
                        }
                        this.textRef.h = null;
                    }
                }
                this.depth.h--;
                if (inNPages.h && ae.l_2.c(uri, "http://ns.adobe.com/xap/1.0/t/pg/")
                        && ae.l_2.c(localName, "NPages")) {
                    inNPages.h = false;
                    String nText = this.flagB.toString();
                    ae.l_2.f(nText, "toString(...)");
                    // The count is accepted only in 1..1000000: text "  250 " gives 250, while
                    // "0", "1000001" or text that yields no number give null, replacing any
                    // earlier count.
                    Number nVal = StringUtils2.toIntOrNull(StringUtils.trim(nText).toString());
                    this.coverRef.h = nVal != null && 1 <= nVal.intValue() && nVal.intValue() < 1000001 ? nVal : null;
                }
                if (ae.l_2.c(uri, "http://ns.adobe.com/xap/1.0/g/img/") && ae.l_2.c(localName, "image")) {
                    ((ae.s_2) this.target).h = false;
                    StringBuilder sb = new StringBuilder();
                    // Whitespace is removed because the basic Base64 decoder rejects spaces and
                    // line breaks, which wrapped base64 text contains.
                    for (int i = 0; i < this.textBuffer.length(); i++) {
                        char charAt = this.textBuffer.charAt(i);
                        if (!StringUtils.contains(" \r\n\t", charAt)) sb.append(charAt);
                    }
                    ImageInfo decoded = null;
                    // A malformed encoding or unreadable header just drops this image; only
                    // cancellation is let through.
                    try {
                        byte[] decode = Base64.getDecoder().decode(sb.toString());
                        ae.l_2.f(decode, "decode(...)");
                        decoded = FileTypeDetector2.readImageHeader(decode, SourceFormat.Creative);
                    } catch (CancellationException e) { // re-throw cancellation
                        throw e;
                    } catch (Exception ignored) {
                    }
                    if (decoded != null) {
                        ae.x_2 cover = this.coverImage;
                        // The largest image by pixel area is kept, computed in long because 50000
                        // x 50000 = 2,500,000,000 overflows int; an equal area keeps the earlier
                        // image.
                        if (cover.h == null
                                || (((long) decoded.width) * decoded.height
                                    > (long) ((ImageInfo) cover.h).width * ((ImageInfo) cover.h).height)) {
                            cover.h = decoded;
                        }
                    }
                }
        }
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) {
        switch (mode) {
            case 0:
                ArrayList spineList = (ArrayList) this.flagB;
                ae.l_2.g(uri, "uri");
                ae.l_2.g(localName, "localName");
                ae.l_2.g(name, "qName");
                ae.l_2.g(attributes, "a");
                ((ContentCollector) this.target).checkCancelled();
                // Cancellation is polled at every element start. Depth rises before the checks, so
                // the root is at depth 1 and a metadata element at depth d has its entries at d +
                // 1.
                this.depth.h++;
                if (uri.equals("http://www.idpf.org/2007/opf") && localName.equals("metadata")) {
                    this.depthMark.h = this.depth.h;
                }
                int metaClosesAt = this.depthMark.h + 1;
                // Only direct children of an open metadata element start an entry; depthMark > 0
                // excludes the -1 set when metadata closes.
                if (this.depthMark.h > 0 && this.depth.h == metaClosesAt) {
                    this.textRef.h = new XmpNode(uri, localName, attributes.getValue("id"),
                            attributes.getValue("property"), attributes.getValue("refines"),
                            attributes.getValue("name"), attributes.getValue("content"),
                            attributes.getValue("http://www.idpf.org/2007/opf", "role"),
                            attributes.getValue("http://www.idpf.org/2007/opf", "scheme"), "");
                    // Clearing here drops text from any earlier entry so the new node collects
                    // only its own.
                    this.textBuffer.setLength(0);
                    if (localName.equals("meta")) {
                        String metaName = attributes.getValue("name");
                        // A meta named cover and an item whose properties include cover-image both
                        // write coverRef, so whichever comes later in the document wins.
                        if (ae.l_2.c(metaName, "cover")) {
                            this.coverRef.h = attributes.getValue("content");
                        }
                    }
                }
                if (uri.equals("http://www.idpf.org/2007/opf") && localName.equals("itemref")) {
                    ae.w_2 spine = (ae.w_2) this.flagA;
                    // Every itemref is counted, whatever its attributes.
                    spine.h++;
                }
                if (uri.equals("http://www.idpf.org/2007/opf") && localName.equals("reference")) {
                    String type = attributes.getValue("type");
                    if (ae.l_2.c(type, "cover")) {
                        this.coverImage.h = attributes.getValue("href");
                    }
                }
                if (uri.equals("http://www.idpf.org/2007/opf") && localName.equals("item")) {
                    // The 20000 cap counts stored items and is checked before the attributes, so
                    // once it is reached even an item that would be skipped for missing attributes
                    // throws.
                    if (spineList.size() >= 20000) {
                        throw new ReportException(ParseLimitKind.CountLimit);
                    }
                    String id = attributes.getValue("id");
                    String href = attributes.getValue("href");
                    String mediaType = attributes.getValue("media-type");
                    // Items lacking any of id, href or media-type are left out without any issue
                    // being reported.
                    if (id != null && href != null && mediaType != null) {
                        String propVal = attributes.getValue("properties");
                        if (propVal == null) propVal = "";
                        List properties = StringUtils.split(propVal, new char[]{' '}, 0, 6);
                        if (properties.contains("cover-image")) {
                            this.coverRef.h = id;
                        }
                        spineList.add(new kotlin.Triple(id, href, mediaType));
                    }
                }
                return;
            default:
                ae.l_2.g(attributes, "a");
                this.depth.h++;
                // A new entry opens only when none is open, so a recognised element nested inside
                // another entry is not started on its own and its text joins the outer entry.
                if (this.textRef.h == null) {
                    String key = FileTypeDetector2.mapXmpKey(uri, localName);
                    if (key != null) {
                        ae.x_2 metaTag = this.textRef;
                        StringBuilder metaBuffer = (StringBuilder) this.bufferB;
                        metaTag.h = key;
                        this.depthMark.h = this.depth.h;
                        metaBuffer.setLength(0);
                    }
                }
                // Recognised attributes are recorded at once, at any depth, and never replace a
                // key already present.
                int attrCount = attributes.getLength();
                for (int i = 0; i < attrCount; i++) {
                    String aUri = attributes.getURI(i);
                    String aLocal = attributes.getLocalName(i);
                    String aKey = FileTypeDetector2.mapXmpKey(aUri, aLocal);
                    if (aKey != null) {
                        Map metadataMap = (LinkedHashMap) this.attributesMap;
                        if (!metadataMap.containsKey(aKey)) {
                            String raw = attributes.getValue(i);
                            ae.l_2.f(raw, "getValue(...)");
                            metadataMap.put(aKey, StringUtils.take(4096, raw));
                        }
                    }
                }
                // Starting an image clears its buffer, so data from an earlier image never mixes
                // into this one.
                if (ae.l_2.c(uri, "http://ns.adobe.com/xap/1.0/g/img/") && ae.l_2.c(localName, "image")) {
                    ((ae.s_2) this.target).h = true;
                    this.textBuffer.setLength(0);
                }
                // Starting an NPages element likewise clears its text so only this element's
                // content is parsed at its end.
                if (ae.l_2.c(uri, "http://ns.adobe.com/xap/1.0/t/pg/") && ae.l_2.c(localName, "NPages")) {
                    ((ae.s_2) this.flagA).h = true;
                    StringBuilder nBuf = (StringBuilder) this.flagB;
                    nBuf.setLength(0);
                }
                int attrCount2 = attributes.getLength();
                // An NPages attribute is parsed without trimming, under the same 1..1000000 rule,
                // and overwrites any count from an earlier element or attribute, setting null when
                // invalid.
                for (int j = 0; j < attrCount2; j++) {
                    String attrLocal = attributes.getLocalName(j);
                    if (ae.l_2.c(attrLocal, "NPages")
                            && ae.l_2.c(attributes.getURI(j), "http://ns.adobe.com/xap/1.0/t/pg/")) {
                        String raw = attributes.getValue(j);
                        ae.l_2.f(raw, "getValue(...)");
                        Number nVal = StringUtils2.toIntOrNull(raw);
                        this.coverRef.h = (nVal == null || 1 > nVal.intValue() || nVal.intValue() >= 1000001) ? null : nVal;
                    }
                }
        }
    }
}
