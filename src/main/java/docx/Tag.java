/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package docx;

public interface Tag {
}
