/*
 * Four page-numbering fields: page, page count, section, and pages in section.
 */
package docx.model;

public enum PageField {
    Page,
    NumPages,
    Section,
    SectionPages
}
