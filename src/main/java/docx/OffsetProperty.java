/*
 * Property reference for Location.offset, used by Location.compareTo as its second sort key. get
 * returns the offset boxed as an Integer.
 */
package docx;

public final class OffsetProperty extends ae.q_2 {
    public static final OffsetProperty INSTANCE = new OffsetProperty(Location.class, "offset", "getOffset()I", 0);

    public OffsetProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return Integer.valueOf(((Location)receiver).offset);
    }
}
