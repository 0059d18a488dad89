/*
 * Value object holding one channel definition: its channel, type and association.
 * JpxDecoder.render uses it to find the alpha channel, checks that channel against the
 * mapped-channel count, and divides colors by alpha when type is 2.
 */
package app.reach;

import hashing.HashCombiner;
import strings.StringConcat;
import app.opener.StringHelper;

public final class JpxDefinition {
    public final int channel;
    public final int type;
    public final int association;

    public JpxDefinition(int channel, int type, int association) {
        this.channel = channel;
        this.type = type;
        this.association = association;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JpxDefinition)) {
            return false;
        }
        JpxDefinition other = (JpxDefinition) o;
        if (channel != other.channel) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return association == other.association;
    }

    @Override
    public final int hashCode() {
        // The hash chains channel, type and association with multiplier 31, matching the three
        // fields compared in equals.
        int hash = Integer.hashCode(channel) * 31;
        int withType = HashCombiner.combine(type, hash, 31);
        return Integer.hashCode(association) + withType;
    }

    @Override
    public String toString() {
        return StringConcat.finish(StringHelper.startBuilder(channel, type, "JpxDefinition(channel=", ", type=", ", association="), association, ")");
    }
}
