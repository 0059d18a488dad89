/*
 * Reads the blueDoubleGreen field of a Table through a property object; get casts its argument to
 * Table, and one shared instance is kept in blueDoubleGreen.
 */
package document.render;

public final class BlueDoubleGreenProperty extends le.p_2 {
    @Override
    public final Object get(Object obj) {
        return ((Table) obj).blueDoubleGreen;
    }

    public BlueDoubleGreenProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public static final BlueDoubleGreenProperty blueDoubleGreen = new BlueDoubleGreenProperty(Table.class, "blueDoubleGreen", "getBlueDoubleGreen()I", 0);
}
