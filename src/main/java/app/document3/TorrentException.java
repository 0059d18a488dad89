/*
 * An IllegalArgumentException that keeps its ErrorKind4 reason and builds its message from that
 * reason's ordinal.
 */
package app.document3;

import app.errors.IllegalStateError;

public final class TorrentException extends IllegalArgumentException {
    public final ErrorKind4 reason;

    public TorrentException(ErrorKind4 reason) {
        super(message(reason));
        this.reason = reason;
    }

    /**
     * Ordinals 0, 1 and 2 map to the damaged, unsupported v2 and over-limit messages; any other
     * ordinal throws IllegalStateError during construction.
     */
    private static String message(ErrorKind4 reason) {
        int ordinal = reason.ordinal();
        String string;
        if (ordinal == 0) {
            string = "This torrent file is damaged.";
        } else if (ordinal == 1) {
            string = "BitTorrent v2 manifests are not supported.";
        } else {
            if (ordinal != 2) {
                throw new IllegalStateError(0);
            }
            string = "This torrent file exceeds the reader limits.";
        }
        return string;
    }
}
