/*
 * Presents a reordered or filtered view of another XmlAttributes. Position i in this view reads
 * the source attribute whose index is stored at indices[i], and the view's size is the length of
 * that list. Namespace URIs are not taken from the source; they are resolved from the source
 * qualified name through the translations map.
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;
import le.k_2;
import namespaces.NamespaceResolver;
import te.n_2;
import xml.XmlAttributes;

public final class IndexedStrings implements XmlAttributes {
    public final ArrayList indices;
    public final XmlAttributes source;
    public final HashMap translations;

    public IndexedStrings(ArrayList indices, XmlAttributes source, HashMap translations) {
        this.indices = indices;
        this.source = source;
        this.translations = translations;
    }

    @Override
    public final String getQName(int i) {
        // Each entry of indices must be a Number. For example, indices [3, 0] makes position 0
        // return source attribute 3, and an out-of-range i throws from ArrayList.get.
        Object obj = this.indices.get(i);
        k_2.f(obj, "get(...)");
        return this.source.getQName(((Number) obj).intValue());
    }

    @Override
    public final String getValue(int i) {
        Object obj = this.indices.get(i);
        k_2.f(obj, "get(...)");
        return this.source.getValue(((Number) obj).intValue());
    }

    @Override
    public final String getUri(int i) {
        Object obj = this.indices.get(i);
        k_2.f(obj, "get(...)");
        return NamespaceResolver.resolveQualifiedName(this.translations, this.source.getQName(((Number) obj).intValue()), true);
    }

    // Part of the qualified name after ':', or the whole name without a prefix.
    @Override
    public final String getLocalName(int i) {
        Object obj = this.indices.get(i);
        k_2.f(obj, "get(...)");
        String qName = this.source.getQName(((Number) obj).intValue());
        return n_2.t1(qName, ':', qName);
    }

    @Override
    public final int getSize() {
        return this.indices.size();
    }
}
