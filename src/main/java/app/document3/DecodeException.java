/*
 * Checked exception type with no fields, message or constructor of its own.
 */
package app.document3;

public final class DecodeException extends Exception {}
