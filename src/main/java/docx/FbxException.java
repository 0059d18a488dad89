package docx;

/**
 * Outcome of loading a document: LoadedDocument with its parts, or FailedResult with a message.
 * It declares no members.
 */
public interface FbxException {
}
