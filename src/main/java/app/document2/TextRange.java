/*
 * Immutable half-open range whose constructor enforces 0 ≤ start ≤ end, so an empty range with
 * start equal to end is allowed.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

/**
 * A range of positions from start up to, but not including, end.
 */
public final class TextRange
{
    public final int start;

    public final int end;

    public TextRange(int start, int end)
    {
        this.start = start;
        this.end = end;
        // The fields are set before the checks, but a throw means no instance reaches the caller.
        if (start < 0)
        {
            throw new IllegalArgumentException("Span start must be non-negative");
        }
        if (end < start)
        {
            throw new IllegalArgumentException("Span end must not precede its start");
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean result;
        if (this == other)
        {
            result = true;
        }
        else if (!(other instanceof TextRange))
        {
            result = false;
        }
        else
        {
            TextRange textRange = (TextRange) other;
            if (start != textRange.start)
            {
                result = false;
            }
            else
            {
                result = end == textRange.end;
            }
        }
        return result;
    }

    @Override
    public final int hashCode()
    {
        int startHash = Integer.hashCode(start);
        // Example: start 2 and end 5 give 2 × 31 + 5 = 67.
        return (startHash * 31) + Integer.hashCode(end);
    }

    @Override
    public final String toString()
    {
        // The end is printed under the label endExclusive.
        return HashUtil.formatIntPair(start, end, "Span(start=", ", endExclusive=", ")");
    }
}
