/*
 * Value describing a publisher page layout: pages, stories, an incomplete flag, the pictures that
 * were not placed, and an optional page size. Equality, hashing and toString cover all five
 * fields. The four-argument constructor always builds an incomplete layout with no unplaced
 * pictures and drops the page size when bit 16 of its mask is set.
 */
package publisher;

import billing2.Helpers;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.List;
import java.util.Set;

public final class PublisherLayout {
    /**
     * Declared as Object although both constructors accept a List, so callers reading it must
     * cast.
     */
    public final Object pages;
    public final List stories;
    public final boolean incomplete;
    public final Set unplacedPictures;
    public final PublisherPageSize pageSize;

    public PublisherLayout(List pages, List stories, boolean incomplete, Set unplacedPictures, PublisherPageSize pageSize) {
        this.pages = pages;
        this.stories = stories;
        this.incomplete = incomplete;
        this.unplacedPictures = unplacedPictures;
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PublisherLayout) {
            PublisherLayout publisherLayout = (PublisherLayout) obj;
            if (Intrinsics.areEqual(this.pages, publisherLayout.pages) && Intrinsics.areEqual(this.stories, publisherLayout.stories) && this.incomplete == publisherLayout.incomplete && Intrinsics.areEqual(this.unplacedPictures, publisherLayout.unplacedPictures) && Intrinsics.areEqual(this.pageSize, publisherLayout.pageSize)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // pages must be non-null here because hashCode is called on it directly; a null pageSize
        // contributes 0.
        return (this.pageSize == null ? 0 : this.pageSize.hashCode()) + Helpers.hashSetMix(this.unplacedPictures, HashCombiner.mixBoolean(BuilderAppender.mixHash(this.pages.hashCode() * 31, 31, this.stories), 31, this.incomplete), 31);
    }

    @Override
    public final String toString() {
        return "PublisherLayout(pages=" + this.pages + ", stories=" + this.stories + ", incomplete=" + this.incomplete + ", unplacedPictures=" + this.unplacedPictures + ", pageSize=" + this.pageSize + ')';
    }

    /**
     * Example: defaultsMask 16 stores a null pageSize and defaultsMask 0 keeps the given one;
     * either way incomplete is true and unplacedPictures is empty.
     */
    public PublisherLayout(List pages, List stories, PublisherPageSize pageSize, int defaultsMask) {
        this(pages, stories, true, EmptySet.INSTANCE, (defaultsMask & 16) != 0 ? null : pageSize);
    }
}
