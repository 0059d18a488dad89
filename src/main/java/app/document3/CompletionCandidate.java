/*
 * Immutable completion candidate bundling the matched items with score, boost and penalty values,
 * the prefix to replace and an exact-match flag. Only replacementPrefix goes through
 * Checks.checkParameter, and the items list is stored as passed.
 */
package app.document3;

import java.util.ArrayList;
import runtime.Checks;

public final class CompletionCandidate {
    public final ArrayList items;
    public final float score;
    public final float boost;
    public final float penalty;
    public final String replacementPrefix;
    public final boolean exactMatch;

    public CompletionCandidate(ArrayList items, float score, float boost, float penalty, String replacementPrefix, boolean exactMatch) {
        Checks.checkParameter(replacementPrefix, "replacementPrefix");
        this.items = items;
        this.score = score;
        this.boost = boost;
        this.penalty = penalty;
        this.replacementPrefix = replacementPrefix;
        this.exactMatch = exactMatch;
    }
}
