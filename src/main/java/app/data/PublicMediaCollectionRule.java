/*
 * Pairs a MediaCollection with the MIME prefixes and top-level directory names listed for it in
 * MediaStoreHelper, as a value with field-by-field equals, hashCode and toString.
 */
package app.data;

import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PublicMediaCollectionRule {
    public final MediaCollection collection;
    public final Set mimePrefixes;
    public final Set topLevelDirectories;

    public PublicMediaCollectionRule(MediaCollection mediaCollection, Set set, Set set2) {
        this.collection = mediaCollection;
        this.mimePrefixes = set;
        this.topLevelDirectories = set2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicMediaCollectionRule)) {
            return false;
        }
        PublicMediaCollectionRule publicMediaCollectionRule = (PublicMediaCollectionRule) obj;
        // Enum constants are singletons, so comparing collection by reference matches equals.
        if (this.collection != publicMediaCollectionRule.collection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimePrefixes, publicMediaCollectionRule.mimePrefixes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topLevelDirectories, publicMediaCollectionRule.topLevelDirectories)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes mimePrefixes in through Helpers.hashSetMix, starting from collection's hash times
        // 31, then adds topLevelDirectories' hash. An enum's hashCode is its identity hash, so the
        // result is not stable across processes.
        return this.topLevelDirectories.hashCode() + Helpers.hashSetMix(this.mimePrefixes, this.collection.hashCode() * 31, 31);
    }

    public final String toString() {
        return "PublicMediaCollectionRule(collection=" + this.collection + ", mimePrefixes=" + this.mimePrefixes + ", topLevelDirectories=" + this.topLevelDirectories + ")";
    }
}
