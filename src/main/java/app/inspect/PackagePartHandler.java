/*
 * Behaves in one of three ways chosen by mode, all writing into the entries list that the caller
 * supplies and reads after parsing. Mode 0 turns workbook sheet elements into name, r:id and
 * visibility records. Mode 1 builds a tree of MetaNode objects, using entries as a stack, with
 * size limits that reject damaged archives. Any other mode collects content type Override and
 * Default entries.
 */
package app.inspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import docx.DocumentUtils;
import docx.OfficeUtil;

import app.document3.DamagedArchiveException;
import codec.MetaNode;

import ooxml.ContentTypeEntry;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;

import app.util.Intrinsics;

import app.extensions.ResultUtils;

import kotlin.Pair;

import app.text.StringUtils;

/**
 * SAX handler whose mode selects what it collects: workbook sheets (0), the XAR table of
 * contents tree (1) or content type entries (any other mode).
 */
public final class PackagePartHandler extends DefaultHandler {
    /**
     * The no-argument form selects content type collection with a fresh list.
     */
    public PackagePartHandler() {
        this.mode = 2;
        this.entries = new ArrayList(); }

    public PackagePartHandler(int mode, ArrayList entries) {
        this.mode = mode;
        this.entries = entries;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Mode 1 appends text only to the innermost node, and only when that node is one of the
        // listed leaf elements; other modes defer to DefaultHandler.
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(ch, "ch");
                MetaNode node = (MetaNode) ListUtils.last(this.entries);
                Set<String> allowedElements = ArrayUtils.setOf(new String[]{"name", "type", "size", "offset", "length", "archived-checksum", "extracted-checksum"});
                if (allowedElements.contains(node.name)) {
                    StringBuilder sb = node.content;
                    // Caps each node's text at 4096 characters without risking overflow: with 4000
                    // already held, a 100-character chunk gives 4000 > 3996 and throws.
                    if (sb.length() > 4096 - length) {
                        throw new DamagedArchiveException("This XAR archive is damaged or failed its checksum.", 0);
                    }
                    sb.append(ch, start, length);
                    break;
                }
                break;
            default:
                super.characters(ch, start, length);
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        switch (this.mode) {
            case 1:
                // Pops the node opened by the matching start tag, which keeps the stack aligned
                // with the element nesting.
                this.entries.remove(ResultUtils.lastIndex(this.entries));
                break;
            default:
                super.endElement(uri, localName, qName);
                break;
        }
    }

    public final int mode;
    public final ArrayList entries;

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                if (OfficeUtil.resolvePrefixedName(localName, qName).equals("sheet")) {
                    String name = DocumentUtils.getAttributeValue(attrs, "name");
                    ArrayList entries = this.entries;
                    if (name == null) {
                        // Unnamed sheets are numbered by position, so a third sheet with no name
                        // becomes Sheet 3.
                        int number = entries.size() + 1;
                        name = app.ripple.StringUtils.concatIntString(number, "Sheet ");
                    }
                    String state = DocumentUtils.getAttributeValue(attrs, "state");
                    // Sheets without a state attribute count as visible.
                    if (state == null) {
                        state = "visible";
                    }
                    String partPath = DocumentUtils.getAttributeValue(attrs, "r:id", "id");
                    kotlin.Pair target = new kotlin.Pair(partPath, state);
                    // Each record pairs the name with the r:id lookup value and the state; the id
                    // is whatever getAttributeValue returns and is not checked for null.
                    entries.add(new kotlin.Pair(name, target));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(attrs, "a");

                // Rejects elements that have more than 32 attributes, or any attribute value
                // longer than 4096 characters, before building the node.
                HashMap attributes = new HashMap();
                if (attrs.getLength() > 32) {
                    throw new DamagedArchiveException("This XAR archive is damaged or failed its checksum.", 0);
                }
                int attributeCount = attrs.getLength();

                for (int index = 0; index < attributeCount; index++) {

                    String attributeValue = attrs.getValue(index);
                    if (attributeValue.length() > 4096) {
                        throw new DamagedArchiveException("This XAR archive is damaged or failed its checksum.", 0);
                    } else {
                        // Attributes are keyed by qName, so any prefix stays part of the key.
                        attributes.put(attrs.getQName(index), attrs.getValue(index));
                    }
                }

                // The element name is localName, or qName when localName is null or blank.
                String effective = localName != null ? localName : "";
                if (StringUtils.isBlank(effective)) {
                    localName = qName != null ? qName : "";
                }
                MetaNode newNode = new MetaNode(localName, attributes);

                ((MetaNode) ListUtils.last(this.entries)).children.add(newNode);
                this.entries.add(newNode);
                break;
            default:
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                if (OfficeUtil.resolvePrefixedName(localName, qName).equals("Override")) {
                    String rawPartName = DocumentUtils.getAttributeValue(attrs, "PartName");
                    // The PartName is passed through prefixWith with a slash; Override entries
                    // carry this path and no extension.
                    String partPathOverride = rawPartName != null ? StringUtils.prefixWith("/", rawPartName) : null;
                    String contentType = DocumentUtils.getAttributeValue(attrs, "ContentType");
                    // Override and Default elements without a ContentType are skipped.
                    if (contentType != null) {
                        this.entries.add(new ContentTypeEntry(partPathOverride, null, contentType));
                        break;
                    }
                } else {
                    if (!OfficeUtil.resolvePrefixedName(localName, qName).equals("Default")) {
                        break;
                    }
                    String extension = DocumentUtils.getAttributeValue(attrs, "Extension");
                    String contentType2 = DocumentUtils.getAttributeValue(attrs, "ContentType");
                    if (contentType2 != null) {
                        // Default entries carry an extension and no part path.
                        this.entries.add(new ContentTypeEntry(null, extension, contentType2));
                        break;
                    }
                }
                break;
        }
    }
}
