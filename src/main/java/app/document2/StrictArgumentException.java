/*
 * Unchecked IllegalArgumentException subtype with no message and no added members.
 */
package app.document2;

public final class StrictArgumentException extends IllegalArgumentException {}
