/*
 * Stateless Drawable2 subtype, used through its single shared INSTANCE.
 */
package docx.model;

public final class EmptyValue extends Drawable2 {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
