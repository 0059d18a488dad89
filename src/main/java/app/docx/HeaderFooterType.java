/*
 * Lists the two kinds of page margin part: header and footer.
 */
package app.docx;

public enum HeaderFooterType {
    Header,
    Footer
}
