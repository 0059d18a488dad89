/*
 * Bundles four lists that describe a change set (copied, renamed, added and removed entries) into
 * a value whose equality and hash cover all four lists.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import java.util.List;
import strings.BuilderAppender;

public final class ChangeSummary
{
    /**
     * All four lists must be non-null, because equals and hashCode call methods on them directly.
     */
    public final ArrayList copied;
    public final ArrayList renamed;
    public final List added;
    public final ArrayList removed;

    /**
     * The parameter order puts removed before added, unlike the field order, so callers must pass
     * the arguments in exactly this sequence.
     */
    public ChangeSummary(ArrayList copied, ArrayList renamed, ArrayList removed, List added)
    {
        this.copied = copied;
        this.renamed = renamed;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean result;
        if (this != other)
        {
            if (other instanceof ChangeSummary)
            {
                ChangeSummary changeSummary = (ChangeSummary) other;
                // Lists compare element by element through their own equals, so the order within
                // each list matters.
                if (copied.equals(changeSummary.copied) && renamed.equals(changeSummary.renamed) && added.equals(changeSummary.added) && removed.equals(changeSummary.removed))
                {
                    result = true;
                }
                else
                {
                    result = false;
                }
            }
            else
            {
                result = false;
            }
        }
        else
        {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        // Starts a 31-based chain with copied, lets the helpers mix in renamed and then added, and
        // adds the hash of removed last without a further multiply.
        int result = copied.hashCode() * 31;
        int a = ConcurrentHelpers.mixHash(BuilderAppender.mixHash2(renamed, result, 31), 31, added);
        int i = removed.hashCode();
        return a + i;
    }

    @Override
    public final String toString()
    {
        // The printed label is Result, not the class name.
        StringBuilder sb = new StringBuilder("Result(copied=");
        sb.append(copied);
        sb.append(", renamed=");
        sb.append(renamed);
        sb.append(", added=");
        sb.append(added);
        sb.append(", removed=");
        sb.append(removed);
        sb.append(")");
        return sb.toString();
    }
}
