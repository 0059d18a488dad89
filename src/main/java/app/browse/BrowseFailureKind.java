/*
 * Declares twenty failure kinds as plain constants with no fields, no behaviour and an empty
 * constructor, so callers can only compare or switch on them.
 */
package app.browse;

public enum BrowseFailureKind {
    OpenFolderFirst,
    NothingToPaste,
    AlreadyInFolder,
    FolderIntoItself,
    FolderMoveUnsupported,
    DestinationCreateFailed,
    CopyFailed,
    SourceRetainedForSafety,
    InvalidName,
    RenameRefused,
    DeleteRefused,
    DeleteHereRefused,
    CreateFolderFailed,
    CreateFileFailed,
    RetainAccessFailed,
    FolderInUse,
    RemoveAccessFailed,
    FolderUnavailable,
    AccessRevoked,
    ReadFolderFailed;

    BrowseFailureKind() {
    }
}
