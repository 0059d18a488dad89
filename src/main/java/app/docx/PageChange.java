package app.docx;

/**
 * Common base of the edits that apply at one page index (PageModeChange, PageRangeChange); they go
 * into the editor's edit list with the other document elements. It declares no members.
 */
public abstract class PageChange extends DocxElement {
}
