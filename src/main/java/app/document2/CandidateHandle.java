/*
 * Pairs an open FileHandle with a display name and an optional alias; closing the pair closes that
 * handle, so whoever holds the pair decides when the handle is closed.
 */
package app.document2;

import app.data.FileIdentity;
import java.io.Closeable;
import le.k_2;

public final class CandidateHandle implements Closeable {
    public final FileHandle candidate;
    public final String displayName;
    public final String alias;

    public CandidateHandle(FileHandle candidate, String displayName, String alias) {
        k_2.g(candidate, "candidate");
        k_2.g(displayName, "displayName");
        this.candidate = candidate;
        this.displayName = displayName;
        // Only candidate and displayName are passed to k_2.g, so alias is stored without that
        // check.
        this.alias = alias;
    }

    public final FileHandle getCandidate() {
        return this.candidate;
    }

    @Override
    public final void close() {
        this.candidate.close();
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final FileIdentity getDatabase() {
        return this.candidate.identity;
    }

    public final String getAlias() {
        return this.alias;
    }
}
