/*
 * Four constants that classify certificate input; declaration order fixes each ordinal value.
 */
package app.document3;

public enum CertificateFormat {
    Empty,
    PemNotCertificate,
    BinaryDer,
    NotACertificate;

    CertificateFormat() {
    }
}
