/*
 * Lists four page-numbering field kinds; declaration order fixes their ordinals.
 */
package docx;

public enum PageFieldType {
    Page
    , NumPages
    , Section
    , SectionPages;

    PageFieldType() {
    }
}
