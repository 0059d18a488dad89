/*
 * Holds a table's optional header image, style, grid flag, rows, spacing and a MetadataDocument,
 * all fixed at construction. The short constructor fills in defaults for the rest.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.document3.MetadataDocument;

import java.util.List;

public final class TableData {
    public final androidx.compose.ui.graphics.ImageBitmap header;
    public final AudioPlayerTags style;
    public final boolean showGrid;
    public final List rows;
    public final long spacing;
    public final MetadataDocument sharedState;

    public TableData(androidx.compose.ui.graphics.ImageBitmap bitmapPainter, AudioPlayerTags audioPlayerTags, boolean z, List list, long j, MetadataDocument metadataDocument) {
        // Only rows and metadataDocument go through Intrinsics.g; header and style are stored
        // without it.
        Intrinsics.g(list, "rows");
        Intrinsics.g(metadataDocument, "shared");
        this.header = bitmapPainter;
        this.style = audioPlayerTags;
        this.showGrid = z;
        this.rows = list;
        this.spacing = j;
        this.sharedState = metadataDocument;
    }

    public TableData(AudioPlayerTags audioPlayerTags, List list, MetadataDocument metadataDocument, int i) {
        // Uses no header, showGrid false and MediaUtils.PRIMARY_COLOR as spacing. When bit 32 of i
        // is set, the given document is replaced by a new one built from ld.v_2.h twice, so i = 32
        // ignores the argument while i = 0 keeps it.
        this(null, audioPlayerTags, false, list, MediaUtils.PRIMARY_COLOR, (i & 32) != 0 ? new MetadataDocument(ld.v_2.h, ld.v_2.h) : metadataDocument);
    }
}
