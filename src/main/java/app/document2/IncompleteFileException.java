package app.document2;

import text2.HashUtils;

/**
 * Thrown when a file of the given kind is incomplete.
 */
public final class IncompleteFileException extends IllegalArgumentException
{
    public final String kind;

    public IncompleteFileException(String kind)
    {
        // For example, kind "archive" gives "This archive is incomplete. Download or copy the
        // complete file, then try again."
        super(HashUtils.concat("This ", kind, " is incomplete. Download or copy the complete file, then try again."));
        this.kind = kind;
    }
}
