/*
 * Exception for rejected torrent files whose message is chosen from the ParseErrorKind ordinal and
 * which keeps the kind in reason for callers.
 */
package app.document2;

import app.vector.ContextException;

public final class TorrentException extends IllegalArgumentException {
    public final ParseErrorKind reason;

    public TorrentException(ParseErrorKind reason) {
        super(switch (reason.ordinal()) {
            case 0 -> "This torrent file is damaged.";
            case 1 -> "BitTorrent v2 manifests are not supported.";
            case 2 -> "This torrent file exceeds the reader limits.";
            // An ordinal beyond 2 makes the constructor itself throw ContextException, so no
            // TorrentException is created.
            default -> throw new ContextException(0);
        });
        this.reason = reason;
    }
}
