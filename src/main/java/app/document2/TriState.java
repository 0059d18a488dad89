/*
 * Three-valued setting: on, off, or left unspecified.
 */
package app.document2;

public enum TriState {

    On,
    Off,
    Unspecified;
}
