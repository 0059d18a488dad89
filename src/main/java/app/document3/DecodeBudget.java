/*
 * Immutable value holding three long decoding limits: native bytes, output pixels and total coded
 * pixels. Equality compares only these three fields. toString also prints maxDecodeCalls=16384 and
 * maxSourceBytes=67108864 as fixed text rather than fields, so every instance reports the same
 * two.
 */
package app.document3;

import app.ripple.StringUtils;

import hashing.HashMix;

import strings.StringConcat;

import docx.AtomicCasUtils;

public final class DecodeBudget {
    public final long maxNativeBytes;
    public final long maxOutputPixels;
    public final long maxTotalCodedPixels;

    public DecodeBudget(long j, long j2, long j3) {
        this.maxNativeBytes = j;
        this.maxOutputPixels = j2;
        this.maxTotalCodedPixels = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeBudget)) {
            return false;
        }
        DecodeBudget decodeBudget = (DecodeBudget) obj;
        return this.maxNativeBytes == decodeBudget.maxNativeBytes && this.maxOutputPixels == decodeBudget.maxOutputPixels && this.maxTotalCodedPixels == decodeBudget.maxTotalCodedPixels;
    }

    @Override
    public final int hashCode() {
        // The three fields are folded through HashMix.mixLong, and the constant 16384 through
        // StringUtils.mixInt. Long.hashCode(67108864L) is then added. Both constants are the same
        // for all instances, so only the fields tell hashes apart.
        return Long.hashCode(67108864L) + StringUtils.mixInt(16384, HashMix.mixLong(HashMix.mixLong(Long.hashCode(this.maxNativeBytes) * 31, 31, this.maxOutputPixels), 31, this.maxTotalCodedPixels), 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = StringConcat.startWithLong(this.maxNativeBytes, "Budget(maxNativeBytes=", ", maxOutputPixels=");
        m.append(this.maxOutputPixels);
        // The trailing text closes the parenthesis after the two constant entries, so any new
        // field must be appended before it.
        return AtomicCasUtils.appendWrapped(this.maxTotalCodedPixels, ", maxTotalCodedPixels=", ", maxDecodeCalls=16384, maxSourceBytes=67108864)", m);
    }
}
