/*
 * Two enum constants that carry no fields or behaviour beyond their identity.
 */
package app.viewer3;

public enum DocumentSource2 {
    ImmutablePdf,
    LiveWeb;

    DocumentSource2() {}
}
