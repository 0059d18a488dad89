/*
 * Unchecked exception type that carries no message and no extra fields.
 */
package app.document2;

public final class ProcessingException extends RuntimeException {}
