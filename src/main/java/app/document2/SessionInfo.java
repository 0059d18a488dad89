/*
 * Holds one cached-reopen session record in final fields, with field-by-field equality, hashing
 * and a text form naming all eight fields. Two records are equal only when every field matches,
 * including predecessors' element order and the generation count.
 */
package app.document2;

import app.data.FileIdentity;
import java.util.List;

/**
 * What a cached reopen stores about one session: the source and its name and type, the identity of
 * the current content, the hash it started from, the hashes it replaced and how many replacements
 * were made. CachedReopenCodec checks and writes it.
 */
public final class SessionInfo {
    public final String sessionId;
    public final String source;
    public final String name;
    /**
     * mime is the one reference field the constructor does not pass to le.k_2.g, and the equality
     * and hash steps accept it as null.
     */
    public final String mime;
    public final FileIdentity fileIdentity;
    public final String origin;
    /**
     * A raw List; equality and hashing use the list's own equals and hashCode, so for list
     * implementations order matters.
     */
    public final List predecessors;
    public final int generation;

    public SessionInfo(String sessionId, String source, String name, String mime, FileIdentity fileIdentity, String origin, List predecessors, int generation) {
        le.k_2.g(sessionId, "sessionId");
        le.k_2.g(source, "source");
        le.k_2.g(name, "name");
        le.k_2.g(fileIdentity, "fileIdentity");
        le.k_2.g(origin, "origin");
        le.k_2.g(predecessors, "predecessors");
        this.sessionId = sessionId;
        this.source = source;
        this.name = name;
        this.mime = mime;
        this.fileIdentity = fileIdentity;
        this.origin = origin;
        this.predecessors = predecessors;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) obj;
        return le.k_2.c(this.sessionId, other.sessionId) && le.k_2.c(this.source, other.source) && le.k_2.c(this.name, other.name) && le.k_2.c(this.mime, other.mime) && le.k_2.c(this.fileIdentity, other.fileIdentity) && le.k_2.c(this.origin, other.origin) && le.k_2.c(this.predecessors, other.predecessors) && this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h * 31 + next, the same fields equals compares,
        // so equal records hash alike; int overflow simply wraps.
        int h = this.sessionId.hashCode();
        h = h * 31 + this.source.hashCode();
        h = h * 31 + this.name.hashCode();
        // A null mime contributes 0, so records differing only in null versus a mime whose hash is
        // 0 collide but stay unequal.
        h = h * 31 + (this.mime == null ? 0 : this.mime.hashCode());
        h = h * 31 + this.fileIdentity.hashCode();
        h = h * 31 + this.origin.hashCode();
        h = h * 31 + this.predecessors.hashCode();
        return h * 31 + this.generation;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null mime as "null".
        return "SessionInfo(sessionId=" + this.sessionId + ", source=" + this.source + ", name=" + this.name + ", mime=" + this.mime + ", fileIdentity=" + this.fileIdentity + ", origin=" + this.origin + ", predecessors=" + this.predecessors + ", generation=" + this.generation + ")";
    }
}
