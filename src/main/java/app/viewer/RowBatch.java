/*
 * Holds a batch of rows with the layout tags, metadata document and flags used when they are
 * shown. Instances are immutable after construction. A second constructor fills the image source,
 * enabled flag and timestamp with fixed values and can swap the metadata for an empty document.
 */
package app.viewer;

import java.util.List;
import app.document2.MetadataDocument;
import app.player.AudioTags;
import color.SourceImage;
import constants.EmptyLists;

public final class RowBatch {

    public final SourceImage source;

    public final AudioTags layout;

    public final boolean enabled;

    public final List rows;

    public final long timestamp;

    public final MetadataDocument sharedState;

    public RowBatch(SourceImage source, AudioTags layout, boolean enabled, List rows, long timestamp, MetadataDocument sharedState) {
        this.source = source;
        this.layout = layout;
        this.enabled = enabled;
        this.rows = rows;
        this.timestamp = timestamp;
        this.sharedState = sharedState;
    }

    /** Bit 0x20 of {@code defaults} replaces {@code sharedState} with empty metadata. */
    public RowBatch(AudioTags layout, List rows, MetadataDocument sharedState, int defaults) {
        // Only bit 0x20 is tested. For example, defaults 0x21 yields empty metadata, while 0x01
        // keeps the given sharedState. The batch always gets a null source, false for enabled and
        // ThemeHolder.accentColor as its timestamp.
        this(null, layout, false, rows, ThemeHolder.accentColor, (defaults & 0x20) != 0 ? new MetadataDocument(EmptyLists.EMPTY, EmptyLists.EMPTY) : sharedState);
    }
}
