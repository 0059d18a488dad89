/*
 * Singleton property reference that reads the redBlueDoubleGreen field of a Table; its signature
 * string describes a getter returning int.
 */
package document.render;

public final class RedBlueDoubleGreenProperty extends le.p_2 {
    public static final RedBlueDoubleGreenProperty INSTANCE =
            new RedBlueDoubleGreenProperty(Table.class, "redBlueDoubleGreen", "getRedBlueDoubleGreen()I", 0);

    @Override
    public final Object get(Object o) {
        // The argument must be a Table, or the cast throws ClassCastException.
        return ((Table) o).redBlueDoubleGreen;
    }

    public RedBlueDoubleGreenProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
