/*
 * Immutable record of a name, language, country, integer quality and two flags. Equality compares
 * all six fields, and the hash folds them in the same order. The debug string is labelled
 * VoiceCandidate.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class NamedItem {
    public final String name;
    public final String language;
    public final String country;
    public final int quality;
    public final boolean networkRequired;
    public final boolean installed;

    /**
     * The constructor takes quality first, unlike the field order, so callers must pass arguments
     * positionally in this order.
     */
    public NamedItem(int quality, String name, String language, String country, boolean networkRequired, boolean installed) {
        this.name = name;
        this.language = language;
        this.country = country;
        this.quality = quality;
        this.networkRequired = networkRequired;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NamedItem)) {
                return false;
            }
            final NamedItem namedItem = (NamedItem) other;
            // The three strings are compared with Intrinsics.areEqual, which accepts nulls on
            // either side.
            if (!Intrinsics.areEqual(this.name, namedItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.language, namedItem.language)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, namedItem.country)) {
                return false;
            }
            if (this.quality != namedItem.quality) {
                return false;
            }
            if (this.networkRequired != namedItem.networkRequired) {
                return false;
            }
            if (this.installed != namedItem.installed) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order name, language, country, quality and
        // networkRequired, then adds installed's hash. name is dereferenced directly, so hashCode
        // requires a non-null name even though equals tolerates null.
        return Boolean.hashCode(this.installed) + HashCombiner.mixBooleanHash(HashUtil.mixIntHash(this.quality, HashUtils.mixStringHash(HashUtils.mixStringHash(this.name.hashCode() * 31, 31, this.language), 31, this.country), 31), 31, this.networkRequired);
    }

    @Override
    public final String toString() {
        // The output lists the fields in the order name, language, country, quality,
        // networkRequired, installed, each after its label.
        final StringBuilder sb = HashUtils.startBuilder("VoiceCandidate(name=", this.name, ", language=", this.language, ", country=");
        ConcurrentHelpers.appendStringAndInt(this.quality, this.country, ", quality=", ", networkRequired=", sb);
        return BuilderAppender.appendBooleansAndFinish(sb, this.networkRequired, ", installed=", this.installed, ")");
    }
}
