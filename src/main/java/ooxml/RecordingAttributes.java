/*
 * Attributes view that forwards every query to a delegate. Each non-null local name, qualified
 * name and URI read by index is also added to a set the caller supplies. The delegate field is
 * public and unset at construction, so it must be assigned before any query. Value, type and index
 * lookups pass through without recording. Because the caller holds the set, it can check
 * afterwards which names a consumer read.
 */
package ooxml;

import geom.Intrinsics;
import java.util.Set;
import org.xml.sax.Attributes;

public final class RecordingAttributes implements Attributes {
    /**
     * Assigned by the owner before use; getDelegate reports null here as an IllegalStateException.
     */
    public Attributes delegate;
    /**
     * Receives names as they are read and is never cleared by this class, so entries build up
     * across every delegate assigned.
     */
    public final Set names;

    public RecordingAttributes(Set names) {
        Intrinsics.checkNotNullParameter(names, "names");
        this.names = names;
    }

    public final Attributes getDelegate() {
        Attributes attributes = this.delegate;
        if (attributes == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return attributes;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str) {
        return getDelegate().getIndex(str);
    }

    @Override // org.xml.sax.Attributes
    public final int getLength() {
        return getDelegate().getLength();
    }

    @Override // org.xml.sax.Attributes
    public final String getLocalName(int i) {
        String localName = getDelegate().getLocalName(i);
        // A null name is returned without touching the set, so this method never adds a null
        // entry.
        if (localName == null) {
            return null;
        }
        names.add(localName);
        return localName;
    }

    @Override // org.xml.sax.Attributes
    public final String getQName(int i) {
        String qName = getDelegate().getQName(i);
        if (qName == null) {
            return null;
        }
        names.add(qName);
        return qName;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(int i) {
        return getDelegate().getType(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(int i) {
        return getDelegate().getValue(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getURI(int i) {
        String uri = getDelegate().getURI(i);
        if (uri == null) {
            return null;
        }
        // URIs go into the same set as names, so the set does not tell a namespace URI apart from
        // an attribute name.
        names.add(uri);
        return uri;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str, String str2) {
        return getDelegate().getIndex(str, str2);
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str, String str2) {
        return getDelegate().getType(str, str2);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str, String str2) {
        return getDelegate().getValue(str, str2);
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str) {
        return getDelegate().getType(str);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str) {
        return getDelegate().getValue(str);
    }
}
