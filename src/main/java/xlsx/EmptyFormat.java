/*
 * Field-less FormatOption kept as one shared object in INSTANCE.
 */
package xlsx;

public final class EmptyFormat extends FormatOption {

    public static final EmptyFormat INSTANCE = new EmptyFormat();
}
