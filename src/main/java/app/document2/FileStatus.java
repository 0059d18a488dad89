/*
 * Four plain file conditions, Deleted, RevisionConflict, Missing and Corrupt, with no extra data.
 */
package app.document2;

public enum FileStatus
{
	Deleted,
	RevisionConflict,
	Missing,
	Corrupt;

	private FileStatus()
	{
	}
}
