/*
 * Carries no state. A font size of 10, leading of 13, margin of 54, a 612 by 792 page, tab width 4
 * and at most 128 pages are fixed constants that appear only in equals, hashCode and toString.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

/**
 * Fixed page and text options for PDF output.
 */
public final class PdfOptions
{
    @Override
    public final boolean equals(Object obj)
    {
        boolean z = true;
        if (this != obj)
        {
            if (obj instanceof PdfOptions)
            {
                // Each comparison is between equal literals, so every PdfOptions equals every
                // other PdfOptions.
                if (Float.compare(10.0f, 10.0f) == 0
                        && Float.compare(13.0f, 13.0f) == 0
                        && Float.compare(54.0f, 54.0f) == 0
                        && Float.compare(612.0f, 612.0f) == 0
                        && Float.compare(792.0f, 792.0f) == 0)
                {
                }
                else
                {
                    z = false;
                }
            }
            else
            {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode()
    {
        Float value = Float.valueOf(10.0f);
        // Hashes the same constants, so all instances share one hash, which is consistent with
        // equals.
        return HashUtil.mixInt(128, HashUtil.mixInt(4, HashCombiner.mixFloat(792.0f, HashCombiner.mixFloat(612.0f, HashCombiner.mixFloat(54.0f, HashCombiner.mixFloat(13.0f, value.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString()
    {
        return "Options(fontSize=10.0, leading=13.0, margin=54.0, pageWidth=612.0, pageHeight=792.0, tabWidth=4, maxPages=128, title=null)";
    }
}
