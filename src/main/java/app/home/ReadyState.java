/*
 * Holds a DocumentBody entry that has a headline and a list of facts, with equals, hashCode and
 * toString all built from the entry id, the headline and the facts together.
 */
package app.home;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import java.util.List;
import text2.HashUtils;

public final class ReadyState implements DocumentBody {
    public final long entryId;
    public final ArrayList facts;
    public final String headline;

    public ReadyState(long j, String headline, ArrayList facts) {
        this.entryId = j;
        this.headline = headline;
        this.facts = facts;
    }

    @Override
    public final long getEntryId() {
        return this.entryId;
    }

    /**
     * Returns the stored list itself, so changes made through it also change later equals and
     * hashCode results.
     */
    public final List getFacts() {
        return this.facts;
    }

    public final String getHeadline() {
        return this.headline;
    }

    /**
     * Equal only to another ReadyState with the same id, headline and facts; headline must be
     * non-null because its equals is called.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadyState) {
            ReadyState readyState = (ReadyState) obj;
            if (this.entryId == readyState.entryId && this.headline.equals(readyState.headline) && this.facts.equals(readyState.facts)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes every field that equals compares, so equal instances hash alike.
        return this.facts.hashCode() + HashUtils.hashWith(Long.hashCode(this.entryId) * 31, 31, this.headline);
    }

    public final String toString() {
        return ConcurrentHelpers.buildLongString(this.entryId, "Ready(entryId=", ", headline=", this.headline).append(", facts=").append(this.facts).append(")").toString();
    }
}
