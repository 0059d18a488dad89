/*
 * A marker interface with no members, so implementers share only this type.
 */
package app.strings;

public interface IntakeResult {
}
