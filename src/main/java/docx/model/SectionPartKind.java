/*
 * Names three section parts: header references, footer references and a title page.
 */
package docx.model;

public enum SectionPartKind {
    HeaderReferences,
    FooterReferences,
    TitlePage;
}
