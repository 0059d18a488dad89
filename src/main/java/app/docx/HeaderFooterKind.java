/*
 * Names three header and footer kinds: Default, First and Even.
 */
package app.docx;

public enum HeaderFooterKind {
    Default,
    First,
    Even
}
