/*
 * Declares no members, so it works only as a type.
 */
package app.document3;

public interface ResourceMarker {
}
