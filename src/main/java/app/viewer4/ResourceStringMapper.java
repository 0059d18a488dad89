/*
 * Turns one input into display text from Android resources; the mode fixed at construction decides
 * the input type and the resources used. Mode 0 takes a raw string id, 1 a geographic load error,
 * 2 a geographic document to summarise, 3 to 5 a number for audio-track, subtitle or slide labels,
 * 6 an error reason, and any other mode a line that may need a plural form. Each branch casts its
 * argument to the type it expects, so a wrong type throws ClassCastException. Only mode 2
 * assembles its text from several pieces; every other branch returns one resource string.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.Map;

import app.billing.CoordinateKind;
import app.billing.GeoBounds;
import app.billing.GeoDocument;
import app.billing.GeoNotice;
import app.billing.GeoTrackStats;
import app.billing.GeometryType;
import app.errors.IllegalStateError;
import app.export.html.ErrorReason;
import codec.TimeFormat;
import database.ValueHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;

public final class ResourceStringMapper implements Function1 {
    public final Resources resources;
    /**
     * Values above 6 all fall to the default branch of invoke.
     */
    public final int mode;

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                int resourceId = (Integer) p0;
                String string = resources.getString(resourceId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 1: {
                Throwable error = (Throwable) p0;

                // Messages are matched exactly, case included; a null error or a null message
                // falls through both checks to the generic map error text.
                String message = error != null ? error.getMessage() : null;
                CoordinateKind messageKind;
                if (Intrinsics.areEqual(
                    message,
                    "Expected GeoJSON coordinates."
                )) {
                    messageKind = CoordinateKind.Coordinates;
                } else {
                    messageKind = Intrinsics.areEqual(
                        message,
                        "Unsupported geographic XML."
                    ) ? CoordinateKind.Unsupported : CoordinateKind.Other;
                }

                int resourceId;
                switch (messageKind.ordinal()) {
                    case 0:
                        resourceId = NPFog.d(2143491069);
                        break;
                    case 1:
                        resourceId = R.string.map_content_unsupported;
                        break;
                    case 2:
                        resourceId = R.string.map_error;
                        break;
                    default:
                        // Thrown for any ordinal other than 0, 1 or 2.
                        throw new IllegalStateError(0);
                }

                String string = resources.getString(resourceId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 2: {
                GeoDocument document = (GeoDocument) p0;
                Intrinsics.checkNotNullParameter(document, "d");

                // A geometry type missing from the counts shows as 0; for example, a document with
                // only points shows 0 lines and 0 polygons.
                Map counts = (Map) document.boundsMax.getValue();
                GeoTrackStats trackStats = document.getBounds();
                int featureCount = document.features.size();
                Integer pointCount = (Integer) counts.get(GeometryType.Point);
                int points = (pointCount != null) ? pointCount.intValue() : 0;

                Integer lineCount = (Integer) counts.get(GeometryType.LineString);
                int lines = (lineCount != null) ? lineCount.intValue() : 0;

                Integer polygonCount = (Integer) counts.get(GeometryType.Polygon);
                int polygons = (polygonCount != null) ? polygonCount.intValue() : 0;

                // Four format arguments, in order: feature count, points, lines and polygons.
                String summary = resources.getString(
                    NPFog.d(2143491054),
                    featureCount,
                    points,
                    lines,
                    polygons
                );

                // With the UnknownCrs notice, the CRS text is empty, but the newline before it is
                // still added when the text is joined.
                String crsText = document.notices.contains(GeoNotice.UnknownCrs)
                    ? ""
                    : document.crs;

                GeoBounds bounds = (GeoBounds) document.boundsMin.getValue();
                // Written as "minX, minY : maxX, maxY", starting with its own newline, so missing
                // bounds add no empty line.
                String boundsText = (bounds == null)
                    ? null
                    : "\n" + bounds.minX + ", " + bounds.minY + " : " +
                        bounds.maxX + ", " + bounds.maxY;

                if (boundsText == null) {
                    boundsText = "";
                }

                String statsText = "";
                // The stats line appears only for a positive distance; metres are divided by 1000
                // for kilometres, e.g. 2500 gives 2.5, and seconds become milliseconds, e.g. 90
                // gives 90000.
                if (trackStats.metres > 0.0) {
                    long milliseconds = trackStats.seconds * 1000L;
                    statsText = "\n" + resources.getString(
                        NPFog.d(2143491052),
                        trackStats.metres / 1000,
                        TimeFormat.formatDuration(milliseconds),
                        trackStats.elevationGain
                    );
                }

                // Pieces go in this order: summary, a newline, the CRS text, then bounds and
                // stats, each of which brings its own leading newline when present.
                return ValueHelpers.concatFive(
                    summary,
                    "\n",
                    crsText,
                    boundsText,
                    statsText
                );
            }
            case 3: {
                int trackNumber = (Integer) p0;
                String string = resources.getString(
                    R.string.media_track_audio_number,
                    trackNumber
                );
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 4: {
                int subtitleNumber = (Integer) p0;
                String string = resources.getString(
                    R.string.media_track_subtitle_number,
                    subtitleNumber
                );
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 5: {
                int slideNumber = (Integer) p0;
                String string = resources.getString(
                    R.string.deck_slide_number,
                    slideNumber
                );
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 6: {
                ErrorReason reason = (ErrorReason) p0;
                Intrinsics.checkNotNullParameter(reason, "reason");

                int resourceId;
                switch (reason.ordinal()) {
                    case 0:
                        resourceId = NPFog.d(2143491688);
                        break;
                    case 1:
                        resourceId = R.string.onenote_protected;
                        break;
                    case 2:
                        resourceId = R.string.onenote_limit;
                        break;
                    case 3:
                        resourceId = R.string.onenote_structure;
                        break;
                    default:
                        throw new IllegalStateError(0);
                }

                String string = resources.getString(resourceId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            default: {
                XlsxRecalculateLine line = (XlsxRecalculateLine) p0;
                Intrinsics.checkNotNullParameter(line, "line");

                String text;
                // A nonzero plural id uses the quantity string, where count both picks the plural
                // form and fills the placeholder, e.g. 1 and 3 can pick different forms; otherwise
                // the plain string id is used.
                if (line.plural != 0) {
                    text = resources.getQuantityString(
                        line.plural,
                        line.count,
                        line.count
                    );
                    Intrinsics.checkNotNull(text);
                } else {
                    text = resources.getString(line.string);
                    Intrinsics.checkNotNull(text);
                }
                return text;
            }
        }
    }

    public ResourceStringMapper(Resources resources, int mode) {
        this.mode = mode;
        this.resources = resources;
    }
}
