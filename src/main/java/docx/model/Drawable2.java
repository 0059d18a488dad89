/*
 * Empty abstract base type in the model package; it declares no members.
 */
package docx.model;

public abstract class Drawable2 {
}
