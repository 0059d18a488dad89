/*
 * Enumerates four possible outcomes of classifying certificate input.
 */
package app.document2;

public enum CertificateFormat {
    Empty,
    PemNotCertificate,
    BinaryDer,
    NotACertificate
}
