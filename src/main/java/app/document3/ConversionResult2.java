/*
 * Holds one conversion output: the produced bytes, optional page and chapter counts, and whether
 * pictures were left out. equals, hashCode and toString cover these values.
 */
package app.document3;

import java.util.Arrays;
import java.util.Objects;

public final class ConversionResult2
{
    public final byte[] bytes;

    public final Integer pages;

    public final Integer chapters;

    public final boolean picturesOmitted;

    public ConversionResult2(byte[] bytes, Integer pages, Integer chapters, boolean picturesOmitted, int mask) 
    {
        super();

        // Bit 2 of mask discards the given page count so that pages becomes null. No other bit is
        // read here.
        pages = (mask & 2) != 0 ? null : pages;

        this.bytes = bytes;

        this.pages = pages;

        this.chapters = chapters;

        this.picturesOmitted = picturesOmitted;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;

        if (!(other instanceof ConversionResult2)) return false;

        ConversionResult2 that = (ConversionResult2) other;

        if (!bytes.equals(that.bytes)) return false;

        if (!Objects.equals(pages, that.pages)) return false;

        if (!chapters.equals(that.chapters)) return false;

        return picturesOmitted == that.picturesOmitted;
    }

    @Override
    public int hashCode() 
    {
        // Hashing folds in the array contents with a 31 multiplier per slot, and a null page count
        // counts as 0.
        int result = Arrays.hashCode(bytes) * 31;

        Integer nums = pages;

        result = (result + (nums == null ? 0 : nums.hashCode())) * 31;

        // 961 = 31 * 31: the characters slot is always null and adds nothing.
        result = (chapters.hashCode() + result) * 961;

        return result + Boolean.hashCode(picturesOmitted);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("Converted(bytes=").append(Arrays.toString(bytes));

        sb.append(", pages=").append(pages);

        sb.append(", chapters=").append(chapters);

        // The characters entry always prints as null because no such value is stored.
        sb.append(", characters=").append((String) null);

        sb.append(", picturesOmitted=").append(picturesOmitted);

        return sb.append(")").toString();
    }
}
