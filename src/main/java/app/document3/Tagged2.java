/*
 * Declares no members, so implementing it adds only the shared type.
 */
package app.document3;

public interface Tagged2 {}
