/*
 * Empty interface with no members; implementing it only marks a type.
 */
package docx.model;

public interface Marker {
}
