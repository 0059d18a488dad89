/*
 * Immutable value made of an id, an arity, a mask and an end flag. It equals another ParseTag only
 * when all four fields match, and hashCode and toString cover the same four fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class ParseTag
{
    public final int id;
    public final int arity;
    public final int mask;
    public final boolean end;

    public ParseTag(int id, int arity, int mask, boolean end)
    {
        this.id = id;
        this.arity = arity;
        this.mask = mask;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean result;
        if (this != obj)
        {
            if (obj instanceof ParseTag)
            {
                ParseTag parseTag = (ParseTag) obj;
                // Plain field comparison; no field is checked for validity anywhere.
                if (id == parseTag.id && arity == parseTag.arity && mask == parseTag.mask && end == parseTag.end)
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
        int hashCode = Integer.hashCode(id);
        // Mixes in id, then arity, then mask through the helpers with multiplier 31, and adds the
        // hash of end last.
        int b = HashUtil.mixInt(arity, hashCode * 31, 31);
        return Boolean.hashCode(end) + HashUtil.mixInt(mask, b, 31);
    }

    @Override
    public final String toString()
    {
        // The helper starts the text with the id and arity labels and values, up to the mask
        // label; the lines below append the rest.
        StringBuilder r = HashCombiner.builderOfInts(id, arity, "Tag(id=", ", arity=", ", mask=");
        r.append(mask);
        r.append(", end=");
        r.append(end);
        r.append(")");
        return r.toString();
    }
}
