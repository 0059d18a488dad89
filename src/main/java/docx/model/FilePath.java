package docx.model;

/**
 * What SimpleParagraph.resolveSpan finds for a character span: the overlapping run owners
 * (PlainOwners) or a whole hyperlink with its runs (Anchor); it declares no members.
 */
public interface FilePath {
}
