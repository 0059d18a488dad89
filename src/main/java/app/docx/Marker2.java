/*
 * A marker type that declares no members and adds no behaviour.
 */
package app.docx;

public interface Marker2 {
}
