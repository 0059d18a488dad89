/*
 * Abstract DocxElement subtype with no members of its own.
 */
package app.docx;

public abstract class DocxModelBase extends DocxElement {
}
