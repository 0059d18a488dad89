package app.rtf;

/**
 * What opening a compound (OLE2) file gives: the open reader (ParseSuccess), a refusal for a file
 * over the size limit (SizeLimitExceeded), or the issue that made it unreadable (InvalidIssue);
 * it declares no members.
 */
public interface CompoundOpenResult {
}
