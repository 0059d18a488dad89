/*
 * Presents one of three sources as a read-only list, chosen by kind: an ArrayList of
 * X509Certificate objects that are turned into descriptions on access, the groups of a kotlin
 * MatchResult, or another List. getSize and get switch on kind to reach the source. contains,
 * indexOf and lastIndexOf turn away values of the wrong element type before handing the search to
 * the superclass. Kind 2 supplies its own iterators, while kinds 0 and 1 use the superclass
 * iterators.
 */
package app.document2;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListView extends kotlin.collections.AbstractList {
    public final int kind;   // 0 = certificate list, 1 = regex match groups, 2 = delegate list
    /**
     * Its runtime type must match kind, because every access casts it for that kind and a mismatch
     * throws ClassCastException.
     */
    public final Object source;

    /**
     * No check ties kind to source here, so callers must pass a matching pair.
     */
    public ListView(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    public ListView(List delegate) {
        super(0);
        this.kind = 2;
        le.k_2.g(delegate, "delegate");
        this.source = delegate;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.source).size();
            case 1:
                // groupCount() leaves out group 0, the whole match, so one is added: a pattern
                // with two capturing groups gives a size of 3.
                return ((kotlin.text.MatchResult) this.source).a.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object elem) {
        switch (this.kind) {
            case 0:
                // Certificate elements come back as CertInfo, so other types are rejected at once
                // without a scan.
                if (!(elem instanceof CertInfo)) return false;
                return super.contains(elem);

            case 1:
                // Group elements are always strings, so non-strings can never match.
                if (!(elem instanceof String)) return false;
                return super.contains((String) elem);

            default:
                return super.contains(elem);
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                ArrayList certs = (ArrayList) source;
                // A new description is built on every call, and the total certificate count is
                // passed along with the certificate.
                return FileParsers.describeCertificate(
                    (X509Certificate) certs.get(index),
                    certs.size()
                );
            case 1:
                String group = ((kotlin.text.MatchResult) source).a.group(index);
                // An optional group that did not take part in the match returns null, and it is
                // mapped to "" so that kind 1 never yields null.
                return group != null ? group : "";
            default:
                List<Object> delegate = (List) source;
                index = vd.o_2.d0(index, this);
                return delegate.get(index);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // This follows the same type filter as contains, returning -1 in place of false.
                if (!(obj instanceof CertInfo)) return -1;
                return super.indexOf(obj);

            case 1:
                if (!(obj instanceof String)) return -1;
                return super.indexOf((String) obj);

            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            // Only the delegate kind uses the dedicated iterator, and it starts at position 0.
            case 2:
                return new t1.f0_2(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof CertInfo)) return -1;
                return super.lastIndexOf(obj);

            case 1:
                if (!(obj instanceof String)) return -1;
                return super.lastIndexOf((String) obj);

            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 2:
                return new t1.f0_2(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 2:
                // The iterator begins at the requested index instead of 0.
                return new t1.f0_2(this, index);
            default:
                return super.listIterator(index);
        }
    }

}
