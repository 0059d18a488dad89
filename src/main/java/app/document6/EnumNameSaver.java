/*
 * Converts an enum constant to its name() string for saving, using the s1.b_2 scope only to cast
 * it; the resulting string is the form EnumByName looks constants up by.
 */
package app.document6;

public final class EnumNameSaver implements kotlin.jvm.functions.Function2 {

    public static final EnumNameSaver primary = new EnumNameSaver(0);
    public static final EnumNameSaver secondary = new EnumNameSaver(1);
    public final int arityOrIndex;

    public EnumNameSaver(int arityOrIndex) {
        this.arityOrIndex = arityOrIndex;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        // Both branches are identical, so primary and secondary differ only in identity, never in
        // output.
        switch (this.arityOrIndex) {
            case 0:
                s1.b_2 saverScope = (s1.b_2) scope;
                Enum entry = (Enum) value;
                le.k_2.g(saverScope, "$this$Saver");
                le.k_2.g(entry, "it");
                return entry.name();
            default:
                s1.b_2 saverScope2 = (s1.b_2) scope;
                Enum entry2 = (Enum) value;
                le.k_2.g(saverScope2, "$this$Saver");
                le.k_2.g(entry2, "it");
                return entry2.name();
        }
    }
}
