/*
 * Pairs a kind code with one source object and builds a new iterator on each iterator() call,
 * choosing how to read the source by that code.
 */
package biff;

import app.office.OfficeDocumentUtils;
import iteration.ByteArrayIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Iterable over one of several kinds of source, chosen by [kind]. */
public final class ValueSequence implements Iterable, me.a_2 {
    public final int kind;
    public final Object value;

    /**
     * kind and value must agree with the casts in iterator(): a List for 0, an Object[] for 2, a
     * byte[] for 3, and a Function0 returning an Iterator for any code other than 0 to 3; a
     * mismatch fails only when iterating.
     */
    public ValueSequence(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueSequence(final Collection values) {
        kind = 0;
        value = vd.o_2.a1(vd.o_2.n0((Iterable) values));
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: return ((List) value).iterator();
            case 1: return ((se.n_2) value).iterator();
            case 2: return OfficeDocumentUtils.asFixedList((Object[]) value);
            case 3: return new ByteArrayIterator(1, (byte[]) value);
            // Any code other than 0 to 3 invokes the function again on every iterator() call and
            // wraps the Iterator it returns.
            default: return new se.d_2((Iterator) ((kotlin.jvm.functions.Function0) value).invoke());
        }
    }
}
