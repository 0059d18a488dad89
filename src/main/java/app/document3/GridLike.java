/*
 * A marker type that declares no members and adds no behaviour.
 */
package app.document3;

public interface GridLike {
}
