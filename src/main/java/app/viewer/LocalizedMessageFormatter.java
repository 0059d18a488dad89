/*
 * Turns values from several viewers into localized text using the held Resources, with $id
 * choosing the conversion. Some cases look up a single message, either by a resource id or by an
 * enum or status ordinal. Others format an integer or string into a message, or build a multi-line
 * summary of a GeoDocument. Most cases return a String, but the image-skip case returns null for
 * reasons that have no message.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.Map;

import app.document2.ImageSkipReason;
import app.document2.MediaMetadataUtils;
import app.onenote.ErrorReason;
import app.vector.ContextException;
import geo.Bounds;
import geo.GeoDocument;
import geo.GeoErrors;
import geo.GeometryType;
import geo.ImportWarning;
import geo.ParseStatus;
import geo.TrackStats;
import np.NPFog;

public final class LocalizedMessageFormatter implements kotlin.jvm.functions.Function1 {
    public final int $id;
    public final Resources resources;

    /**
     * The conversion picked by i2 is fixed for the life of the instance.
     */
    public LocalizedMessageFormatter(Resources resources, int i2) {
        this.$id = i2;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        String string;
        String string2;
        String string3;
        String string4;
        switch (this.$id) {
            case 0:
                // Treats the argument itself as a string resource id.
                int intValue = ((Integer) obj).intValue();
                String string5 = this.resources.getString(intValue);
                le.k_2.f(string5, "getString(...)");
                return string5;
            case 1:
                Throwable th = (Throwable) obj;
                int stable = GeoErrors.stable;
                if (th != null) {
                    str = th.getMessage();
                }
                // The match is exact, so a null throwable, a null message or any other wording all
                // fall to ParseStatus.Other.
                int ordinal = (le.k_2.c(str, "Expected GeoJSON coordinates.") ? ParseStatus.Coordinates : le.k_2.c(str, "Unsupported geographic XML.") ? ParseStatus.Unsupported : ParseStatus.Other).ordinal();
                int i2;
                // The branch follows the ParseStatus ordinal, so the message chosen depends on the
                // enum's declaration order, and any ordinal outside 0 to 2 throws
                // ContextException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new ContextException(0);
                        }
                        i2 = R.string.map_error;
                    } else {
                        i2 = R.string.map_content_unsupported;
                    }
                } else {
                    i2 = NPFog.d(2132454180);
                }
                string = this.resources.getString(i2);
                le.k_2.f(string, "getString(...)");
                return string;
            case 2:
                GeoDocument geoDocument = (GeoDocument) obj;
                le.k_2.g(geoDocument, "d");
                Map map = (Map) geoDocument.properties.getValue();
                TrackStats trackStart = geoDocument.getTrackStart();
                Resources resources2 = this.resources;
                Integer featureCount = Integer.valueOf(geoDocument.features.size());
                Integer pointCount = (Integer) map.get(GeometryType.Point);
                Integer lineCount = (Integer) map.get(GeometryType.LineString);
                Integer polygonCount = (Integer) map.get(GeometryType.Polygon);
                // Counts missing from the per-type map default to 0; for example, 5 features with
                // only Point mapped to 3 are formatted as 5, 3, 0, 0.
                String string6 = resources2.getString(NPFog.d(2132454165), featureCount, pointCount != null ? pointCount.intValue() : 0, lineCount != null ? lineCount.intValue() : 0, polygonCount != null ? polygonCount.intValue() : 0);
                // The startIndex text is left out when the UnknownCrs warning is recorded.
                String string7 = geoDocument.cacheMap.contains(ImportWarning.UnknownCrs) ? "" : geoDocument.startIndex;
                Bounds bounds = (Bounds) geoDocument.tracks.getValue();
                // When bounds are present, they become an extra line with the min index and depth
                // pair followed by the max pair.
                if (bounds == null || (string3 = "\n" + bounds.minIndex + ", " + bounds.minDepth + " : " + bounds.maxIndex + ", " + bounds.maxDepth) == null) {
                    string3 = "";
                }
                double metres = trackStart.metres;
                // The track line appears only for a positive distance; for example, 2500 metres is
                // formatted as 2.5, and seconds are multiplied by 1000 before formatDuration.
                if (metres > 0.0d) {
                    string4 = "\n" + resources2.getString(NPFog.d(2132454155), Double.valueOf(metres / 1000), MediaMetadataUtils.formatDuration(trackStart.seconds * 1000L), trackStart.elevationGain);
                } else {
                    string4 = "";
                }
                // Parts without data are empty strings, so the newline after the summary is always
                // present, even when nothing follows it.
                return string6 + "\n" + string7 + string3 + string4;
            case 3:
                string2 = this.resources.getString(R.string.media_track_audio_number, Integer.valueOf(((Integer) obj).intValue()));
                le.k_2.f(string2, "getString(...)");
                return string2;
            case 4:
                string2 = this.resources.getString(R.string.media_track_subtitle_number, Integer.valueOf(((Integer) obj).intValue()));
                le.k_2.f(string2, "getString(...)");
                return string2;
            case 5:
                string2 = this.resources.getString(R.string.deck_slide_number, Integer.valueOf(((Integer) obj).intValue()));
                le.k_2.f(string2, "getString(...)");
                return string2;
            case 6:
                ErrorReason errorReason = (ErrorReason) obj;
                le.k_2.g(errorReason, "reason");
                // The message depends on ErrorReason's declaration order, and an ordinal above 3
                // throws ContextException.
                int ordinal2 = errorReason.ordinal();
                int i4;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                throw new ContextException(0);
                            }
                            i4 = R.string.onenote_structure;
                        } else {
                            i4 = R.string.onenote_limit;
                        }
                    } else {
                        i4 = R.string.onenote_protected;
                    }
                } else {
                    i4 = NPFog.d(2132454790);
                }
                string2 = this.resources.getString(i4);
                le.k_2.f(string2, "getString(...)");
                return string2;
            case 7:
                ImageSkipReason imageSkipReason = (ImageSkipReason) obj;
                le.k_2.g(imageSkipReason, "reason");
                // Only ordinals 12 and 13 have a message, and every other reason returns null
                // because str is still null here.
                switch (imageSkipReason.ordinal()) {
                    case 12:
                        string4 = this.resources.getString(NPFog.d(2132455288));
                        return string4;
                    case 13:
                        string = this.resources.getString(NPFog.d(2132455283));
                        return string;
                    default:
                        return str;
                }
            case 8:
                String str3 = (String) obj;
                le.k_2.g(str3, "it");
                string2 = this.resources.getString(R.string.pdf_compress_some_images_retained, str3);
                le.k_2.f(string2, "getString(...)");
                return string2;
            default:
                XlsxRecalculateLine xlsxRecalculateLine = (XlsxRecalculateLine) obj;
                le.k_2.g(xlsxRecalculateLine, "line");
                int i3 = xlsxRecalculateLine.plural;
                // A non-zero plural id takes precedence, and count is passed both as the quantity
                // that picks the plural form and as the format argument; with plural 0 the plain
                // string id is used instead.
                if (i3 != 0) {
                    string2 = this.resources.getQuantityString(i3, xlsxRecalculateLine.count, Integer.valueOf(xlsxRecalculateLine.count));
                    le.k_2.d(string2);
                } else {
                    string2 = this.resources.getString(xlsxRecalculateLine.string);
                    le.k_2.d(string2);
                }
                return string2;
        }
    }
}
