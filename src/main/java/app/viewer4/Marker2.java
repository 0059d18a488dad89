/*
 * Declares no members, so implementing it adds a type and nothing else.
 */
package app.viewer4;

public interface Marker2 {}
