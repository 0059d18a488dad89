/*
 * Immutable set of parse limits: maximum element depth and element count, plus two flags. The
 * bitmask constructor fills in defaults and delegates to the four-value constructor, which rejects
 * negative limits. withIgnoredDeclarations copies an instance with ignoreDeclarations forced to
 * true. equals compares all four fields, and every field feeds hashCode.
 */
package ooxml;

import app.hashing.HashMix;
import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class OfficeXmlParseLimits {
    public final int maxElementDepth;
    public final int maxElementCount;
    public final boolean omitOverDepth;
    public final boolean ignoreDeclarations;

    // Bits 1, 2 and 8 of defaults pick the default value for their argument; bit 4 turns omitOverDepth off.
    public OfficeXmlParseLimits(int maxElementDepth, int maxElementCount, int defaults, boolean ignoreDeclarations) {
        // For example, defaults 5 sets bits 1 and 4, giving depth 256, the given count,
        // omitOverDepth false and the given ignoreDeclarations. Defaults 0 keeps both limits and
        // ignoreDeclarations as given and sets omitOverDepth true, while bit 8 forces
        // ignoreDeclarations to false.
        this((defaults & 1) != 0 ? 256 : maxElementDepth, (defaults & 2) != 0 ? 2000000 : maxElementCount, (defaults & 4) == 0, (defaults & 8) != 0 ? false : ignoreDeclarations);
    }

    public OfficeXmlParseLimits(int maxElementDepth, int maxElementCount, boolean omitOverDepth, boolean ignoreDeclarations) {
        this.maxElementDepth = maxElementDepth;
        this.maxElementCount = maxElementCount;
        this.omitOverDepth = omitOverDepth;
        this.ignoreDeclarations = ignoreDeclarations;
        // Zero passes both checks and only negatives throw; values coming through the bitmask
        // constructor are checked here too.
        if (maxElementDepth < 0) {
            throw new IllegalArgumentException("maxElementDepth must not be negative");
        }
        if (maxElementCount < 0) {
            throw new IllegalArgumentException("maxElementCount must not be negative");
        }
    }

    public static OfficeXmlParseLimits withIgnoredDeclarations(OfficeXmlParseLimits officeXmlParseLimits) {
        // Builds a new instance and leaves the argument unchanged.
        return new OfficeXmlParseLimits(officeXmlParseLimits.maxElementDepth, officeXmlParseLimits.maxElementCount, officeXmlParseLimits.omitOverDepth, true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeXmlParseLimits)) {
            return false;
        }
        OfficeXmlParseLimits officeXmlParseLimits = (OfficeXmlParseLimits) obj;
        if (this.maxElementDepth != officeXmlParseLimits.maxElementDepth) {
            return false;
        }
        if (this.maxElementCount != officeXmlParseLimits.maxElementCount) {
            return false;
        }
        if (this.omitOverDepth != officeXmlParseLimits.omitOverDepth) {
            return false;
        }
        return this.ignoreDeclarations == officeXmlParseLimits.ignoreDeclarations;
    }

    public final int hashCode() {
        // All four fields enter the hash, the same four that equals compares.
        return (Boolean.hashCode(this.ignoreDeclarations) + HashMix.hashCombine(StringUtils.scaleHash(this.maxElementCount, Integer.hashCode(this.maxElementDepth) * 31, 31), 31, this.omitOverDepth));
    }

    public final String toString() {
        return StringHelper.appendBooleanPair(StringHelper.buildIntPair(this.maxElementDepth, this.maxElementCount, "OfficeXmlParseLimits(maxElementDepth=", ", maxElementCount=", ", omitOverDepth="), this.omitOverDepth, ", ignoreDeclarations=", this.ignoreDeclarations, ")");
    }
}
