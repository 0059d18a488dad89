/*
 * Unchecked exception with no message, thrown by OfficeDocumentReader when decryption cannot
 * proceed.
 */
package app.rtf;

public final class DecryptionException extends RuntimeException {
}
