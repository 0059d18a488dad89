/*
 * Stateless Drawable2 subclass reached through one shared INSTANCE.
 */
package docx.model;

public final class NoOpElement extends Drawable2 {
    public static final NoOpElement INSTANCE = new NoOpElement();
}
