/*
 * Adapts a SAX Attributes object to the IndexedAttributes interface by delegating every call. The
 * index-based getters turn a null SAX result into an empty string. The two name-based lookups pass
 * the SAX result through unchanged, so they return null when the attribute is absent.
 */
package ooxml;

import geom.Intrinsics;
import org.xml.sax.Attributes;

public final class SaxAttributes implements IndexedAttributes {
    public final Attributes attributes;

    public SaxAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    @Override // ooxml.IndexedAttributes
    public final int getSize() {
        return this.attributes.getLength();
    }

    @Override // ooxml.IndexedAttributes
    public final String getValueByQName(String qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        // SAX returns null when no attribute has this qualified name.
        return this.attributes.getValue(qualifiedName);
    }

    @Override // ooxml.IndexedAttributes
    public final String getQName(int index) {
        String qName = this.attributes.getQName(index);
        // SAX returns null for an index out of range, so such an index gives an empty string here
        // instead of null.
        return qName == null ? "" : qName;
    }

    @Override // ooxml.IndexedAttributes
    public final String getValue(int index) {
        String value = this.attributes.getValue(index);
        return value == null ? "" : value;
    }

    @Override // ooxml.IndexedAttributes
    public final String getUri(int index) {
        String uri = this.attributes.getURI(index);
        // SAX returns an empty URI for an attribute without a namespace, so that case and an
        // out-of-range index both give an empty string.
        return uri == null ? "" : uri;
    }

    @Override // ooxml.IndexedAttributes
    public final String getLocalName(int index) {
        String localName = this.attributes.getLocalName(index);
        return localName == null ? "" : localName;
    }

    @Override // ooxml.IndexedAttributes
    public final String getValueByUriAndName(String uri, String localName) {
        // Unlike the index-based getters, this returns null when no attribute has this namespace
        // and local name.
        return this.attributes.getValue(uri, localName);
    }
}
