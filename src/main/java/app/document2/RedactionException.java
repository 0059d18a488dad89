/*
 * IllegalArgumentException subtype with no members of its own, so any handler for
 * IllegalArgumentException also catches it.
 */
package app.document2;

public final class RedactionException extends IllegalArgumentException {}
