/*
 * Immutable data for the track shown by the player: optional cover art, its tags, an active flag,
 * a quality line and a background color. The constructor rejects a null tags or qualityLine.
 */
package app.player;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.internal.Intrinsics;

public final class TrackItem {
    /**
     * May be null, in which case CoverArtContent draws a placeholder icon instead.
     */
    public final androidx.compose.ui.graphics.ImageBitmap coverArt;
    public final AudioTags tags;
    public final boolean active;
    public final String qualityLine;
    /**
     * Packed color that PlayerScaffoldContent uses in its background modifier.
     */
    public final long backgroundColor;

    public TrackItem(androidx.compose.ui.graphics.ImageBitmap imageBitmap, AudioTags audioTags, boolean active, String qualityLine, long backgroundColor) {
        Intrinsics.checkNotNullParameter(audioTags, "tags");
        Intrinsics.checkNotNullParameter(qualityLine, "qualityLine");
        this.coverArt = imageBitmap;
        this.tags = audioTags;
        this.active = active;
        this.qualityLine = qualityLine;
        this.backgroundColor = backgroundColor;
    }
}
