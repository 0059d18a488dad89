/*
 * An IllegalArgumentException that records why a Publisher file failed to load, exposing the
 * reason as kind and a user-facing message chosen from it.
 */
package publisher;

import errors.UnmatchedCaseException;

public final class PublisherException extends IllegalArgumentException {

    public final FailureKind kind;

    public PublisherException(FailureKind kind) {
        super(messageFor(kind));
        this.kind = kind;
    }

    private static String messageFor(FailureKind kind) {
        // Messages follow the declaration order of FailureKind, so reordering its constants
        // changes which text each kind shows.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return "Publisher 98/2000 storage is not supported. Save a copy in a newer Publisher version.";
        }
        if (ordinal == 1) {
            return "Protected Publisher files cannot be opened. Save an unlocked copy in Publisher.";
        }
        if (ordinal == 2) {
            return "This Publisher file could not be read safely. It may be damaged, unsupported or too large.";
        }
        throw new UnmatchedCaseException(0);
    }
}
