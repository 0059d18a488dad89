/*
 * A marker type that declares no members and adds no behaviour.
 */
package app.document2;

public interface Marker2 {
}
