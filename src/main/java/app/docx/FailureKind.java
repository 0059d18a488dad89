/*
 * The two failure kinds a FailureInfo can carry.
 */
package app.docx;

public enum FailureKind {

    DecodedImageBudget,
    Unreadable
}
