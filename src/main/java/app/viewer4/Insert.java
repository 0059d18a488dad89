/*
 * Holds a Format2, a Placement and an Alignment as an immutable value with field-by-field
 * equality, a combined hash and a readable toString.
 */
package app.viewer4;

import docx.Alignment;
import docx.Format2;
import docx.Placement;

public final class Insert implements Marker3
{
    public final Placement placement;

    public final Alignment position;

    public final Format2 format;

    /**
     * Arguments arrive as format, placement, alignment, which is not the field order, and the
     * Alignment is stored in the field named position.
     */
    public Insert(Format2 wFormat2, Placement wPlacement, Alignment wAlignment)
    {
        this.placement = wPlacement;
        this.position  = wAlignment;
        this.format    = wFormat2;
    }

    @Override
    public final boolean equals(java.lang.Object wFormat2)
    {
        if (this == wFormat2)
        {
            return true;
        }
        if (!(wFormat2 instanceof Insert))
        {
            return false;
        }

        Insert w;
        w = (Insert) wFormat2;

        // Fields are compared by reference with !=, so two equal-looking but distinct field
        // objects make the Inserts unequal.
        if (this.placement != w.placement)
        {
            return false;
        }
        if (this.position != w.position)
        {
            return false;
        }
        return this.format == w.format;
    }

    @Override
    public final int hashCode()
    {
        int wHashCode;
        // The hash is (placement * 31 + position) * 31 + format, so field hashes 1, 2 and 3 give
        // (31 + 2) * 31 + 3 = 1026; a null field throws NullPointerException here.
        wHashCode = this.placement.hashCode() * 31;
        wHashCode = (this.position.hashCode() + wHashCode) * 31;
        return this.format.hashCode() + wHashCode;
    }

    @Override
    public final java.lang.String toString()
    {
        java.lang.String wString;
        wString = "Insert(placement=" + this.placement + ", position=" + this.position;
        return wString + ", format=" + this.format + ")";
    }
}
