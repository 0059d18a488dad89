/*
 * Unchecked exception that carries no message or cause of its own.
 */
package app.document2;

public final class ContentException extends RuntimeException {}
