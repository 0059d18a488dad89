package app.viewer4;

/**
 * Edit applied to a classic office document when a picked image arrives: InsertOperation or
 * ReplacePart. It has no members.
 */
public interface EditCommand {
}
