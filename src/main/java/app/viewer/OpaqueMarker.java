/*
 * Declares no members, so implementing it adds no methods or behavior.
 */
package app.viewer;

public interface OpaqueMarker {}
