/*
 * Wraps one list that plays several roles: the items of a single-event sample stream, a palette
 * for decoding packed colour values, and a holder for caption formats. The stream methods model
 * exactly one event at time 0, and BufferPipeline's output chunks shift it to the source buffer's
 * time through their offset. parseCaptionFormats walks tag-length records and returns the formats
 * it finds without storing them. setIfEmpty replaces the list under the object lock, and only when
 * the list is empty.
 */
package app.media2;

import app.colors.ColorChannels;
import app.constants.CollectionUtils;
import app.constants.TrackList;
import doc.cache.DocumentCache;
import app.format.FormatBuilder;
import app.graphics.ColorFactory;
import app.navigation.ViewerHelpers;
import pptx.CaptionCue;
import pptx.ColorSpec;
import app.sample.SampleStream;
import shared.reader.ByteArray;
import shared.reader.Constants;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The list is untyped and its elements depend on the caller: Integer values for resolveColor, cues
 * for keyOf.
 */
public final class CaptionParser implements SampleStream, TrackList {
    public List tracks;

    public CaptionParser(final List scheme) {
        le.k_2.g(scheme, "scheme");
        this.tracks = scheme;
    }

    public CaptionParser(final List tracks, final boolean z) {
        this.tracks = tracks;
    }

    @Override
    public Object keyOf(final Object o) {
        return ((CaptionCue)o).key;
    }

    @Override
    public int getNextEventIndex(final long n) {
        // A negative time sees the single event at index 0 ahead; from time 0 on there is no later
        // event, which is signalled by -1.
        if (n < 0L) {
            return 0;
        }
        return -1;
    }

    // The top byte selects a literal RGB value (0) or an index into the list (8).
    public ColorSpec resolveColor(final Integer n) {
        if (n != null) {
            // Example: 0x08000003 looks up palette entry 3, while 0x00112233 is used directly as
            // the colour.
            final int type = n.intValue() >>> 24;
            int intValue;
            if (type != 0) {
                if (type != 8) {
                    return null;
                }
                final List tracks = this.tracks;
                // Only the low byte indexes the list, and a missing entry yields null.
                final Integer entry = (Integer)CollectionUtils.getOrNull(n.intValue() & 0xFF, tracks);
                if (entry == null) {
                    return null;
                }
                intValue = entry;
            }
            else {
                intValue = n;
            }
            // The low byte is passed first, then bits 8 to 15, then bits 16 to 23.
            return new ColorSpec(ColorFactory.fromRgb(ColorChannels.fromByte(intValue & 0xFF), ColorChannels.fromByte((intValue >>> 8) & 0xFF),
                    ColorChannels.fromByte((intValue >>> 16) & 0xFF)), null, 0, 0, 0, 0, 0, 510);
        }
        return null;
    }

    public List parseCaptionFormats(final DocumentCache documentCache) {
        List tracks = this.tracks;
        final ByteArray byteArray = new ByteArray((byte[])documentCache.secondary);
        // Each record is a tag byte, a length byte and that many payload bytes; setPosition(next)
        // skips any unread payload, including whole records with other tags.
        while (byteArray.bytesLeft() > 0) {
            final int tag = byteArray.readUnsignedByte();
            final int length = byteArray.readUnsignedByte();
            final int next = byteArray.position + length;
            if (tag == 134) {
                final ArrayList list = new ArrayList();
                // The low five bits give the number of services in this record.
                final int count = byteArray.readUnsignedByte() & 0x1F;
                for (int i = 0; i < count; ++i) {
                    final String language = byteArray.readString(3, StandardCharsets.UTF_8);
                    final int flags = byteArray.readUnsignedByte();
                    // Example: flags 0x85 has the high bit set, giving a CEA-708 service on
                    // channel 5; without that bit the service is CEA-608 on channel 1.
                    final boolean digital = (flags & 0x80) != 0;
                    int channel;
                    String mimeType;
                    if (digital) {
                        channel = flags & 0x3F;
                        mimeType = "application/cea-708";
                    }
                    else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    final byte options = (byte)byteArray.readUnsignedByte();
                    byteArray.skipBytes(1);
                    List initializationData;
                    if (digital) {
                        // For CEA-708 services, bit 0x40 of the following byte becomes a one-byte
                        // initialization value of 1 or 0.
                        final boolean flagSet = (options & 0x40) != 0;
                        final byte[] emptyBytes = Constants.EMPTY_BYTES;
                        initializationData = Collections.singletonList(flagSet ? new byte[]{1} : new byte[]{0});
                    }
                    else {
                        initializationData = null;
                    }
                    final FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = h5.h0_2.l(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    list.add(new androidx.media3.common.Format(builder));
                }
                // A later tag-134 record replaces the list from an earlier one; with no such
                // record, the field's current list is returned.
                tracks = list;
            }
            byteArray.setPosition(next);
        }
        return tracks;
    }

    public synchronized boolean setIfEmpty(final ArrayList tracks) {
        // Returns false and keeps the current list when that list already holds anything.
        if (!this.tracks.isEmpty()) {
            return false;
        }
        this.tracks = CollectionUtils.toList(tracks);
        return true;
    }

    @Override
    public Iterator sourceIterator() {
        return this.tracks.iterator();
    }

    @Override
    public long getEventTime(final int n) {
        // Only event 0 exists.
        ViewerHelpers.checkArgumentSimple(n == 0);
        return 0L;
    }

    @Override
    public List getItems(final long n) {
        // Items are visible from time 0 onwards, and earlier times get an empty list.
        if (n >= 0L) {
            return this.tracks;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    public CaptionParser() {
    }
}
