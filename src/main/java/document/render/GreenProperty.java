/*
 * Property reference to the int field green of Table, shared through the single GREEN instance;
 * get boxes the field of the given object, which must be a Table or a ClassCastException is
 * thrown.
 */
package document.render;

import geom.PropertyReference;

public final class GreenProperty extends PropertyReference {
    public static final GreenProperty GREEN = new GreenProperty(Table.class, "green", "getGreen()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Table) obj).green);
    }

    public GreenProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
