/*
 * Serves two unrelated callbacks through one Function1, with the mode set by the constructor that
 * was called. Mode 0 records a fresh open of a file: it rewrites the file_entry row for a
 * sourceUri and increments its open count. Mode 1 is a Compose Canvas draw block. It reuses the
 * same seven fields with other types, reads the canvas size, and hands the layer, scene state and
 * a new MapDrawer to MapRenderer.renderMap. The fields are typed Object so both modes can share
 * them, and each branch casts them back.
 */
package app.ledger;

import java.util.Map;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.billing.GeoLayer;
import app.billing.GeometryType;
import app.billing.MapRenderer;
import app.docx.GeoMapLabels;
import app.docx.SceneState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapview.MapDrawer;

public final class EntryUpdateFunction implements Function1 {
    /**
     * In mode 1 this holds the GeoLayer; the other Object fields likewise hold the scene state,
     * map labels, transition map and overlay modifier.
     */
    public final Object contentHash;

    public final Object displayName;

    /**
     * In mode 1 this holds the now argument, which the draw branch passes on as uUnit.
     */
    public final long sizeBytes;

    public final Object mimeType;

    public final Object extension;

    /**
     * In mode 1 this holds timezoneGmtOffsetMs, which the draw branch passes on as
     * animationProgress.
     */
    public final long lastOpenedAt;

    public final Object sourceUri;

    public final int mode;

    public EntryUpdateFunction(String contentHash, String displayName, long sizeBytes, String mimeType, String extension, long lastOpenedAt, String sourceUri) {
        this.mode = 0;
        this.contentHash = contentHash;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.extension = extension;
        this.lastOpenedAt = lastOpenedAt;
        this.sourceUri = sourceUri;
    }

    /**
     * The field assignments are crossed against the field names (for example mimeType takes
     * mapContext), and the draw branch reads them back in the same crossed order.
     */
    public EntryUpdateFunction(GeoLayer layer, SceneState state, GeoMapLabels mapContext, long now, long timezoneGmtOffsetMs, Map locale, g3.q0_2 modifier) {
        this.mode = 1;
        this.contentHash = layer;
        this.displayName = state;
        this.mimeType = mapContext;
        this.sizeBytes = now;
        this.lastOpenedAt = timezoneGmtOffsetMs;
        this.extension = locale;
        this.sourceUri = modifier;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                String hash = (String) contentHash;
                String name = (String) displayName;
                long size = sizeBytes;
                String mime = (String) mimeType;
                String ext = (String) extension;
                long openedAt = lastOpenedAt;
                String uri = (String) sourceUri;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // COALESCE keeps the stored mimeType and extension when null is bound, so a caller
                // that lacks them does not erase them. openCount grows by one for each matching
                // row.
                SQLiteStatement statement = connection.prepare("\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = ?,\n               sizeBytes = ?,\n               mimeType = COALESCE(?, mimeType),\n               extension = COALESCE(?, extension),\n               lastOpenedAt = ?,\n               openCount = openCount + 1\n         WHERE sourceUri = ?\n        ");
                try {
                    statement.bindText(1, hash);
                    statement.bindText(2, name);
                    statement.bindLong(3, size);
                    // A null MIME type or extension is bound as SQL NULL rather than text, which
                    // is what lets COALESCE fall back to the stored value.
                    if (mime == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, mime);
                    }
                    if (ext == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(5, ext);
                    }
                    statement.bindLong(6, openedAt);
                    statement.bindText(7, uri);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default: {
                GeoLayer track = (GeoLayer) contentHash;
                SceneState pathMutating = (SceneState) displayName;
                GeoMapLabels mapContext = (GeoMapLabels) mimeType;
                long uUnit = sizeBytes;
                long animationProgress = lastOpenedAt;
                Map transitions = (Map) extension;
                g3.q0_2 overlays = (g3.q0_2) sourceUri;
                e2.d_2 program = (e2.d_2) obj;
                Intrinsics.checkNotNullParameter(program, "$this$Canvas");
                // A layer with no LineString count is treated as zero.
                Integer num = (Integer) ((Map) track.track.counts.getValue()).get(GeometryType.LineString);
                int orZero = num != null ? num.intValue() : 0;
                try {
                    // True only when there are one or two LineString geometries: counts of 0 or 3
                    // give false.
                    boolean areAllTrackpoints = 1 <= orZero && orZero < 3;
                    // program.f() packs two floats into one long. The high 32 bits are decoded and
                    // truncated to an int here, and values under 1 are raised to 1, so a width of
                    // 0.5 becomes 1.
                    int selectedPathId = (int) Float.intBitsToFloat((int) (program.f() >> 32));
                    if (selectedPathId < 1) {
                        selectedPathId = 1;
                    }
                    // The low 32 bits are decoded the same way and also clamped to at least 1.
                    int i = (int) Float.intBitsToFloat((int) (program.f() & 0xffffffffL));
                    MapRenderer.renderMap(track, selectedPathId, i >= 1 ? i : 1, new MapDrawer(program, uUnit, areAllTrackpoints, animationProgress, transitions, overlays), pathMutating.getPage(), pathMutating.getSelectedIds(), (Integer) pathMutating.selection.getValue(), (Boolean) pathMutating.dirty.getValue(), mapContext.units);
                } catch (IllegalArgumentException e) {
                    pathMutating.isLoading.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
