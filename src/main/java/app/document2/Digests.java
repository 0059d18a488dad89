/*
 * Holds three text digests of the same content, one each for MD5, SHA-1 and SHA-256. All three are
 * passed to Intrinsics.g when the object is built. Equality and the hash cover all three, and
 * toString prints them under the label Result rather than the class name.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class Digests {
    public final String md5;
    public final String sha1;
    public final String sha256;
    public Digests(String md5, String sha1, String sha256) {
        Intrinsics.g(md5, "md5");
        Intrinsics.g(sha1, "sha1");
        Intrinsics.g(sha256, "sha256");
        this.md5 = md5;
        this.sha1 = sha1;
        this.sha256 = sha256;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Digests)) {
            return false;
        }
        Digests digests = (Digests) obj;
        // Two instances are equal only when all three digest strings match; one differing
        // algorithm makes them unequal.
        if (!Intrinsics.c(this.md5, digests.md5) || !Intrinsics.c(this.sha1, digests.sha1) || !Intrinsics.c(this.sha256, digests.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds md5 and sha1 with a factor of 31 and adds sha256, so it covers the same
        // fields as equals.
        return this.sha256.hashCode() + HashUtils.c(this.md5.hashCode() * 31, 31, this.sha1);
    }

    @Override
    public final String toString() {
        return HashUtil.o(HashUtils.m("Result(md5=", this.md5, ", sha1=", this.sha1, ", sha256="), this.sha256, ")");
    }
}
