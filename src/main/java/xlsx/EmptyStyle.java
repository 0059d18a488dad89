/*
 * Field-less FormatOption kept as one shared object in INSTANCE.
 */
package xlsx;

public final class EmptyStyle extends FormatOption {

    public static final EmptyStyle INSTANCE = new EmptyStyle();
}
