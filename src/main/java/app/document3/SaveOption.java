/*
 * Lists the options a save can use; each constant has no data or behaviour.
 */
package app.document3;

public enum SaveOption {
	CleanCopy, RemoveMetadata, RunOcr, RemovePassword, RemoveEncryption
}
