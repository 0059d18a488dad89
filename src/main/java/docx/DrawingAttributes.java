/*
 * Implements the SAX Attributes interface in two modes, chosen by which constructor runs. The
 * no-argument form is a small attribute list of its own. addAttribute fills parallel name and
 * value lists, name lookups resolve to an index in those lists, and every entry reports type CDATA
 * and an empty namespace URI. The set-taking form holds no values itself. A caller must store a
 * delegate Attributes in the public values field before any lookup, and reads of local names,
 * qualified names and URIs by index add each non-null result to the supplied set.
 */
package docx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.xml.sax.Attributes;

import app.util.l_2;
import app.kotlin.collections.ListUtils;

/**
 * Kind 0 holds its own name/value lists; kind 1 forwards to a delegate held in
 * {@code values} and records every name it hands out in the {@code names} set.
 */
public final class DrawingAttributes implements Attributes {
    public final Collection names;
    /**
     * Mode 0: an ArrayList of values at the same indices as names. Mode 1: null until the caller
     * stores the delegate Attributes here.
     */
    public Object values;
    /**
     * 0 or 1, fixed by the constructor; every switch sends any value other than 0 to the delegate.
     */
    public final int kind;

    public DrawingAttributes() {
        this.kind = 0;
        this.names = new ArrayList();
        this.values = new ArrayList();
    }

    public DrawingAttributes(Set names) {
        this.kind = 1;
        l_2.g(names, "names");
        this.names = names;
    }

    /**
     * Throws IllegalStateException if a mode-1 object is queried before values has been assigned.
     */
    public final Attributes getDelegate() {
        Attributes attributes = (Attributes) this.values;
        if (attributes != null) {
            return attributes;
        }
        throw new IllegalStateException("Required value was null.");
    }

    public final int getIndex(String qName) {
        switch (this.kind) {
            case 0:
                if (qName == null) {
                    return -1;
                }
                return ((ArrayList) this.names).indexOf(qName);
            default:
                return getDelegate().getIndex(qName);
        }
    }

    public final int getIndex(String uri, String localName) {
        switch (this.kind) {
            case 0:
                // Mode 0 stores names without namespaces, so only an empty or null URI can match.
                // For example, ("", "x") finds "x", while a non-empty URI always gives -1.
                if ((uri == null || uri.length() == 0) && localName != null) {
                    return ((ArrayList) this.names).indexOf(localName);
                }
                return -1;
            default:
                return getDelegate().getIndex(uri, localName);
        }
    }

    public final int getLength() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.names).size();
            default:
                return getDelegate().getLength();
        }
    }

    public final String getLocalName(int i) {
        switch (this.kind) {
            case 0:
                // In mode 0 the local name and the qualified name are the same stored string.
                return (String) ListUtils.elementAt(i, (ArrayList) this.names);
            default:
                String localName = getDelegate().getLocalName(i);
                if (localName != null) {
                    ((Set) this.names).add(localName);
                }
                return localName;
        }
    }

    public final String getQName(int i) {
        switch (this.kind) {
            case 0:
                return (String) ListUtils.elementAt(i, (ArrayList) this.names);
            default:
                String qName = getDelegate().getQName(i);
                if (qName != null) {
                    ((Set) this.names).add(qName);
                }
                return qName;
        }
    }

    public final String getType(int i) {
        switch (this.kind) {
            case 0:
                // Every stored attribute reports CDATA. An out-of-range index gives null, and so
                // does the -1 an unknown name produces in the name-based overloads.
                return (i < 0 || i >= ((ArrayList) this.names).size()) ? null : "CDATA";
            default:
                return getDelegate().getType(i);
        }
    }

    public final String getType(String qName) {
        switch (this.kind) {
            case 0:
                return getType(getIndex(qName));
            default:
                return getDelegate().getType(qName);
        }
    }

    public final String getType(String uri, String localName) {
        switch (this.kind) {
            case 0:
                return getType(getIndex(uri, localName));
            default:
                return getDelegate().getType(uri, localName);
        }
    }

    public final String getURI(int i) {
        switch (this.kind) {
            case 0:
                return (i < 0 || i >= ((ArrayList) this.names).size()) ? null : "";
            default:
                String uri = getDelegate().getURI(i);
                // URIs go into the same set as names, so after these reads the set can hold both.
                if (uri != null) {
                    ((Set) this.names).add(uri);
                }
                return uri;
        }
    }

    public final String getValue(int i) {
        switch (this.kind) {
            case 0:
                return (String) ListUtils.elementAt(i, (ArrayList) this.values);
            default:
                return getDelegate().getValue(i);
        }
    }

    public final String getValue(String qName) {
        switch (this.kind) {
            case 0:
                return getValue(getIndex(qName));
            default:
                return getDelegate().getValue(qName);
        }
    }

    public final String getValue(String uri, String localName) {
        switch (this.kind) {
            case 0:
                return getValue(getIndex(uri, localName));
            default:
                return getDelegate().getValue(uri, localName);
        }
    }

    /**
     * Meant for mode 0 only: in mode 1 the names set cannot be cast to ArrayList, and this throws
     * ClassCastException.
     */
    public final void addAttribute(String name, String value) {
        ArrayList valueList = (ArrayList) this.values;
        ArrayList nameList = (ArrayList) this.names;
        // A null value is dropped, and any earlier value for the same name stays in place.
        if (value == null) {
            return;
        }
        // A repeated name overwrites its value at the existing index, so the list keeps one entry
        // per name in order of first insertion.
        int indexOf = nameList.indexOf(name);
        if (indexOf >= 0) {
            valueList.set(indexOf, value);
            return;
        }
        // At most 16 distinct names. Adding a seventeenth new name throws, while updates to names
        // already present still succeed.
        if (nameList.size() < 16) {
            nameList.add(name);
            valueList.add(value);
        } else {
            throw new IllegalArgumentException("Word drawing property limit exceeded");
        }
    }
}
