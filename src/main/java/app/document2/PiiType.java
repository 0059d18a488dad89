/*
 * Enumerates seven kinds of personal data, each constant carrying a fixed label string.
 */
package app.document2;

public enum PiiType {
    Ssn("text_pii_ssn"),
    Card("text_pii_card"),
    Iban("text_pii_iban"),
    Email("text_pii_email"),
    Phone("text_pii_phone"),
    StreetAddress("text_pii_address"),
    Ipv4("text_pii_ipv4");

    public final String label;

    PiiType(String label) {
        this.label = label;
    }
}
