/*
 * Wraps a single long so that bitrates compare, hash and print by value; two instances are equal
 * exactly when their bitsPerSecond match.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

/**
 * A bitrate in bits per second.
 */
public final class Bitrate implements Marker
{
    public final long bitsPerSecond;

    public Bitrate(long bitsPerSecond)
    {
        this.bitsPerSecond = bitsPerSecond;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof Bitrate))
            return false;
        Bitrate bitrate = (Bitrate) other;
        if (bitsPerSecond != bitrate.bitsPerSecond)
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the long itself, which is consistent with equals comparing only this field.
        return Long.hashCode(bitsPerSecond);
    }

    @Override
    public final String toString()
    {
        // The shared helper is given the prefix and the closing parenthesis that frame the value.
        return HashUtil.formatLong(bitsPerSecond, "Bitrate(bitsPerSecond=", ")");
    }
}
