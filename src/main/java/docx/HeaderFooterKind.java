/*
 * Distinguishes header references, footer references and the title-page case.
 */
package docx;

public enum HeaderFooterKind {
   HeaderReferences,
   FooterReferences,
   TitlePage;
}
