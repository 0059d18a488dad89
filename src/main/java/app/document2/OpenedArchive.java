/*
 * A successful OpenResult for an archive, holding its certificates, entry count, private-key flag
 * and entries. withCertificates makes a new instance that differs only in its certificates and
 * leaves the source unchanged. equals, hashCode and toString all cover the same four fields.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;

public final class OpenedArchive implements OpenResult {

    public final List certificates;
    public final int entryCount;
    public final boolean hasPrivateKey;

    public final List entries;

    /**
     * Takes entryCount first, unlike the field order. No argument is checked for null, but
     * hashCode calls hashCode on both lists.
     */
    public OpenedArchive(int entryCount, List certificates, List entries, boolean hasPrivateKey) {
        this.certificates = certificates;
        this.entryCount = entryCount;
        this.hasPrivateKey = hasPrivateKey;
        this.entries = entries;
    }

    /**
     * Copies entryCount, entries and hasPrivateKey from archive into a new instance that uses the
     * given certificates.
     */
    public static OpenedArchive withCertificates(OpenedArchive archive, List certificates) {
        return new OpenedArchive(archive.entryCount, certificates, archive.entries, archive.hasPrivateKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedArchive)) {
            return false;
        }
        OpenedArchive other = (OpenedArchive) obj;
        // The certificates, count and flag are checked together before the entries list, so a
        // mismatch among them returns false without comparing entries.
        if (!Intrinsics.areEqual(this.certificates, other.certificates) || this.entryCount != other.entryCount || this.hasPrivateKey != other.hasPrivateKey) {
            return false;
        }
        if (Intrinsics.areEqual(this.entries, other.entries)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds certificates' hash times 31 with entryCount, then hasPrivateKey, each with
        // multiplier 31, and adds the hash of entries last.
        return this.entries.hashCode() + HashCombiner.combineBoolean(HashUtil.combineInt(this.entryCount, this.certificates.hashCode() * 31, 31), 31, this.hasPrivateKey);
    }

    @Override
    public final String toString() {
        // Fields print in the same order that equals compares them.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Opened(certificates=");
        stringBuilder.append(this.certificates);
        stringBuilder.append(", entryCount=");
        stringBuilder.append(this.entryCount);
        stringBuilder.append(", hasPrivateKey=");
        stringBuilder.append(this.hasPrivateKey);
        stringBuilder.append(", entries=");
        stringBuilder.append(this.entries);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
