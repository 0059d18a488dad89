package docx.model;

/**
 * Where a hyperlink points: a bookmark in the document (BookmarkAnchor) or an outside url
 * (ExternalTarget); it declares no members.
 */
public interface ExternalRef {
}
