/*
 * A marker interface with no members; implementers share only the type.
 */
package app.viewer4;

public interface UiEvent {
}
