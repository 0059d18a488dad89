/*
 * Lists the categories a decode failure can fall into, ending with Unknown.
 */
package app.document2;

public enum DecodeFailure {
    Encrypted,
    Corrupt,
    Unavailable,
    Unknown
}
