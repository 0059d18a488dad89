/*
 * Immutable channel, type and association triple with value equality. In JpxDecoder, channel picks
 * the mapping or plane that holds alpha, and type 2 makes each colour value be divided by alpha
 * before packing.
 */
package app.traversal;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text.BuilderUtils;

public final class JpxDefinition {
    public final int channel;
    public final int type;
    public final int association;

    public JpxDefinition(int channel, int type, int association) {
        this.channel = channel;
        this.type = type;
        this.association = association;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JpxDefinition)) {
            return false;
        }

        JpxDefinition definition = (JpxDefinition) other;

        if (channel != definition.channel) {
            return false;
        }
        if (type != definition.type) {
            return false;
        }
        if (association != definition.association) {
            return false;
        }

        return true;
    }

    /**
     * All three fields feed the hash, matching the three compared in equals, so equal definitions
     * hash alike.
     */
    public final int hashCode() {
        int result = Integer.hashCode(channel) * 31;
        result = HashUtil.mixHash(type, result, 31);
        result = Integer.hashCode(association) + result;
        return result;
    }

    public final String toString() {
        StringBuilder sb = HashCombiner.joinFields(channel, type, "JpxDefinition(channel=", ", type=", ", association=");
        return BuilderUtils.appendAndBuild(association, ")", sb);
    }
}
