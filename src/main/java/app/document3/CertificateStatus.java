/*
 * Lists three certificate validity states: valid, not yet valid and expired.
 */
package app.document3;

public enum CertificateStatus {
    Valid,
    NotYetValid,
    Expired
}
