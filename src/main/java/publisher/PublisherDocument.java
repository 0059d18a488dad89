/*
 * Holds a parsed publisher document's text stories, pictures, optional thumbnail and layout data,
 * and turns it into an IworkDocument. build renders the thumbnail and each picture through
 * renderPicture under one shared memory budget, splits every story into paragraphs at newlines,
 * and falls back to image/png when no thumbnail media type is available. Pictures that fail to
 * render are dropped, and build throws a PublisherException with Structure when no non-blank text,
 * no picture and no thumbnail remain. The layout fields (pages, pageStories, pictureStores,
 * layoutIncomplete, unplacedPictureIndices, pageSize) are used only by the getters, equality,
 * hashing and toString, never by build.
 */
package publisher;

import app.iwork.IworkDocument;
import app.iwork.IworkParagraph;
import app.iwork.ReadingPicture;
import app.navigation.ComposeUtilsKt;
import app.viewer.MemoryBudget2;
import billing2.Helpers;
import codec.Base64Alphabet;
import codec.Base64Codec;
import constants.CollectionUtils2;
import constants.ListUtils;
import docx.model.ShapeHelpers;
import graphics3.AssetRequest;
import graphics3.AssetResult;
import graphics3.EmbeddedDataUri;
import graphics3.GlyphLayout;
import graphics3.ImageConverter;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PublisherDocument {
    public final List stories;
    public final List pictures;
    public final PublisherPicture thumbnail;
    public final boolean recovered;
    public final List pages;
    public final List pageStories;
    public final List pictureStores;
    public final boolean layoutIncomplete;
    public final Set unplacedPictureIndices;
    public final PublisherPageSize pageSize;

    /**
     * Only four of the list and set arguments are null-checked here; thumbnail and pageSize are
     * treated as optional by hashCode and toString.
     */
    public PublisherDocument(List stories, List pictures, PublisherPicture thumbnail, boolean recovered, List pages, List pageStories, List pictureStores, boolean layoutIncomplete, Set unplacedPictureIndices, PublisherPageSize pageSize) {
        Intrinsics.checkNotNullParameter(stories, "stories");
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(pageStories, "pageStories");
        Intrinsics.checkNotNullParameter(unplacedPictureIndices, "unplacedPictureIndices");
        this.stories = stories;
        this.pictures = pictures;
        this.thumbnail = thumbnail;
        this.recovered = recovered;
        this.pages = pages;
        this.pageStories = pageStories;
        this.pictureStores = pictureStores;
        this.layoutIncomplete = layoutIncomplete;
        this.unplacedPictureIndices = unplacedPictureIndices;
        this.pageSize = pageSize;
    }

    /**
     * Builds an asset path from the index and the picture's extension, then asks convertAsset to
     * turn the picture's bytes into an embedded data URI under the given budget. SizeCheckedBytes
     * withholds the bytes when they exceed the size limit it is handed. Any result other than
     * EmbeddedDataUri gives null, and the caller then skips the picture.
     */
    public static final ReadingPicture renderPicture(MemoryBudget2 memoryBudget, PublisherPicture publisherPicture, int i) {
        ImageConverter imageConverter = ImageConverter.instance;
        String path = Helpers.buildString4(i, "publisher/", ".", publisherPicture.extension);
        SizeCheckedBytes sizeCheckedBytes = new SizeCheckedBytes(publisherPicture, 0);
        AssetResult assetResult = GlyphLayout.convertAsset(new AssetRequest(path, null, null, 0L, 0L, 0L, false, 254), memoryBudget, imageConverter, sizeCheckedBytes);
        EmbeddedDataUri embeddedDataUri = assetResult instanceof EmbeddedDataUri ? (EmbeddedDataUri) assetResult : null;
        if (embeddedDataUri == null) {
            return null;
        }
        Base64Alphabet alphabet = Base64Codec.DEFAULT;
        String str = embeddedDataUri.dataUri;
        // Base64-decodes the text after the first comma of the data URI, or the whole string if it
        // has no comma, and pairs the bytes with the URI's media type.
        return new ReadingPicture(embeddedDataUri.mediaType, Base64Codec.decode(alphabet, StringUtils.substringAfter(str, ',', str)));
    }

    public final boolean getLayoutIncomplete() {
        return this.layoutIncomplete;
    }

    public final List getPageStories() {
        return this.pageStories;
    }

    public final List getPages() {
        return this.pages;
    }

    public final List getPictures() {
        return this.pictures;
    }

    public final List getPictureStores() {
        return this.pictureStores;
    }

    public final List getStories() {
        return this.stories;
    }

    public final PublisherPicture getThumbnail() {
        return this.thumbnail;
    }

    public final boolean getRecovered() {
        return this.recovered;
    }

    public final Set getUnplacedPictureIndices() {
        return this.unplacedPictureIndices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PublisherDocument) {
            PublisherDocument publisherDocument = (PublisherDocument) obj;
            // Every one of the ten fields takes part, so two documents that differ only in layout
            // data are unequal.
            if (Intrinsics.areEqual(this.stories, publisherDocument.stories) && this.pictures.equals(publisherDocument.pictures) && Intrinsics.areEqual(this.thumbnail, publisherDocument.thumbnail) && this.recovered == publisherDocument.recovered && Intrinsics.areEqual(this.pages, publisherDocument.pages) && Intrinsics.areEqual(this.pageStories, publisherDocument.pageStories) && this.pictureStores.equals(publisherDocument.pictureStores) && this.layoutIncomplete == publisherDocument.layoutIncomplete && Intrinsics.areEqual(this.unplacedPictureIndices, publisherDocument.unplacedPictureIndices) && Intrinsics.areEqual(this.pageSize, publisherDocument.pageSize)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields in declaration order; a null thumbnail or pageSize
        // contributes 0.
        int hash = BuilderAppender.mixHash(this.stories.hashCode() * 31, 31, this.pictures);
        PublisherPicture publisherPicture = this.thumbnail;
        int hashCode = ((publisherPicture == null ? 0 : publisherPicture.hashCode()) + hash) * 31;
        int combined = HashCombiner.mixBoolean(BuilderAppender.mixHash(BuilderAppender.mixHash(BuilderAppender.mixHash(HashCombiner.mixBoolean(hashCode, 31, this.recovered), 31, this.pages), 31, this.pageStories), 31, this.pictureStores), 31, this.layoutIncomplete);
        return Helpers.hashSetMix(this.unplacedPictureIndices, combined, 31) + (this.pageSize != null ? this.pageSize.hashCode() : 0);
    }

    public final IworkDocument build() {
        // A single budget object is shared by the thumbnail and every picture conversion in this
        // build call.
        MemoryBudget2 memoryBudget = new MemoryBudget2(0L, 3);
        PublisherPicture publisherPicture = this.thumbnail;
        // The thumbnail is converted with index -1, so its asset path never matches a picture's
        // path, since those start at 0.
        ReadingPicture readingPicture = publisherPicture != null ? renderPicture(memoryBudget, publisherPicture, -1) : null;
        List list = this.stories;
        ArrayList paragraphs = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            int i = 0;
            if (!hasNext) {
                break;
            }
            // Each story becomes one paragraph per newline-separated line; for example
            // "Title\nBody" gives the paragraphs "Title" and "Body".
            List<String> lines = StringUtils.split((String) it.next(), new char[]{'\n'}, i, 6);
            ArrayList storyParagraphs = new ArrayList(CollectionUtils2.sizeOrDefault(lines, 10));
            for (String line : lines) {
                storyParagraphs.add(new IworkParagraph(line, 0));
            }
            ListUtils.addAll(paragraphs, storyParagraphs);
        }
        // A missing or failed thumbnail leaves both bytes and media type unset, and the media type
        // then falls back to image/png.
        byte[] thumbnailBytes = readingPicture != null ? readingPicture.bytes : null;
        String mediaType;
        if (readingPicture == null || (mediaType = readingPicture.mediaType) == null) {
            mediaType = "image/png";
        }
        List pictureList = this.pictures;
        ArrayList renderedPictures = new ArrayList();
        Iterator pictureIterator = pictureList.iterator();
        int index = 0;
        while (pictureIterator.hasNext()) {
            Object next = pictureIterator.next();
            int nextIndex = index + 1;
            // index only turns negative after it passes Integer.MAX_VALUE, so the guard throws
            // instead of converting with a wrapped index.
            if (index < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            // The picture's position in the list is passed as its index, so paths follow list
            // order even after earlier pictures fail.
            ReadingPicture rendered = renderPicture(memoryBudget, (PublisherPicture) next, index);
            if (rendered != null) {
                // Failed renders are left out, so renderedPictures can be shorter than pictures
                // and its positions need not match the original indices.
                renderedPictures.add(rendered);
            }
            index = nextIndex;
        }
        // The raw story strings are passed along with the split paragraphs.
        IworkDocument iworkDocument = new IworkDocument(list, null, null, thumbnailBytes, mediaType, null, paragraphs, renderedPictures, this.recovered, 38);
        // Without a non-blank story, the document must still carry pictures or a thumbnail
        boolean hasText = false;
        for (Object story : list) {
            // Whitespace-only stories count as having no text.
            if (!StringUtils.isBlank((String) story)) {
                hasText = true;
                break;
            }
        }
        // For example, stories of ["  "] with every picture failing and no thumbnail throw here;
        // adding one picture that renders makes the same document valid.
        if (!hasText && iworkDocument.pictures.isEmpty() && iworkDocument.thumbnailBytes == null) {
            throw new PublisherException(FailureKind.Structure);
        }
        return iworkDocument;
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order.
        StringBuilder sb = new StringBuilder("PublisherDocument(stories=");
        sb.append(this.stories);
        sb.append(", pictures=");
        sb.append(this.pictures);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", recovered=");
        sb.append(this.recovered);
        sb.append(", pages=");
        ShapeHelpers.appendLists(sb, this.pages, ", pageStories=", this.pageStories, ", pictureStores=");
        sb.append(this.pictureStores);
        sb.append(", layoutIncomplete=");
        sb.append(this.layoutIncomplete);
        sb.append(", unplacedPictureIndices=");
        sb.append(this.unplacedPictureIndices);
        sb.append(", pageSize=");
        sb.append(this.pageSize);
        sb.append(")");
        return sb.toString();
    }
}
