/*
 * Builds display labels for media tracks from androidx.media3 Format fields and the app's string
 * resources. describeTrack first settles the track type, then joins parts that depend on that
 * type. Video uses flags, resolution and bitrate; audio uses language, channel layout and bitrate;
 * any other type uses the language label alone. If every part is empty it falls back to an
 * unknown-track string. buildLabel and flagsLabel supply the language and flag parts, and
 * joinNonEmpty combines non-empty parts through the exo_item_list resource, with the Resources
 * object set at construction as the only state.
 */
package app.document2;

import android.content.res.Resources;
import android.text.TextUtils;

import com.cynevex.universalfileopener.R;

import java.util.Locale;
import java.util.Objects;

import app.core.LabelProvider;
import geom.Intrinsics;
import shared.reader.MathUtil;
import np.NPFog;

/**
 * Builds readable track labels from androidx.media3.common.Format fields using app string resources.
 */
public final class TrackNameFormatter implements LabelProvider {
    public final Resources resources;

    public TrackNameFormatter(Resources resources, int kind) {
        // kind 1 checks resources with Objects.requireNonNull and any other value uses
        // checkNotNullParameter. Both paths store the same field.
        switch (kind) {
            case 1:
                Objects.requireNonNull(resources);
                this.resources = resources;
                break;
            default:
                Intrinsics.checkNotNullParameter(resources, "resources");
                this.resources = resources;
        }

    }


    /**
     * Produces the language's display name in the display locale with its first code point
     * uppercased, then joins it with flagsLabel. format.label is used only when that joined result
     * is empty, and "" is returned when label is empty too.
     */
    public String buildLabel(androidx.media3.common.Format format) {
        String language = format.language;
        String label = format.label;

        String languageName;
        // An empty language and the "und" tag both give no language name.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale languageLocale = Locale.forLanguageTag(language);
            String tag = MathUtil.DEFAULT_TAG;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            languageName = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair together, so a name that starts
                    // with a supplementary character is uppercased as a whole code point. If that
                    // lookup throws, the name is kept as it was.
                    int firstCodePointEnd = languageName.offsetByCodePoints(0, 1);
                    String capitalize =
                        languageName.substring(0, firstCodePointEnd).toUpperCase(displayLocale) + languageName.substring(firstCodePointEnd);
                    languageName = capitalize;
                } catch (IndexOutOfBoundsException e) {
                    // leave the name uncapitalized
                }
            } else {
                languageName = "";
            }
        } else {
            languageName = "";
        }

        languageName = joinNonEmpty(languageName, flagsLabel(format));

        label = TextUtils.isEmpty(languageName) ? (TextUtils.isEmpty(label) ? "" : label) : languageName;
        return label;
    }


    /**
     * Tests bits 2, 4 and 8 of format.flags, then the mask 1088 (1024 + 64). Each hit adds one
     * resource string in that order, and either bit of the mask adds the fourth string only once.
     */
    public String flagsLabel(androidx.media3.common.Format format) {
        int firstFlags = format.flags;
        int flags = format.flags;
        Resources resources = this.resources;
        String label = "";
        String part;
        if ((firstFlags & 2) != 0) {
            part = resources.getString(NPFog.d(2132453174));
            label = part;
        }

        if ((flags & 4) != 0) {
            part = resources.getString(NPFog.d(2132453163));
            label = joinNonEmpty(label, part);
        }

        if ((flags & 8) != 0) {
            part = resources.getString(NPFog.d(2132453172));
            label = joinNonEmpty(label, part);
        }

        if ((flags & 1088) != 0) {
            part = resources.getString(NPFog.d(2132453173));
            label = joinNonEmpty(label, part);
        }

        return label;
    }

    public String describeTrack(androidx.media3.common.Format format) {
        String sampleMimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int width = format.width;
        int height = format.height;
        String codecs = format.codecs;
        // MimeTypes.getTrackType returns -1 for unknown, 1 for audio and 2 for video, and the same
        // codes drive the branches below.
        int trackType = androidx.media3.common.MimeTypes.getTrackType(sampleMimeType);
        // When the MIME type gives no type, the codecs string is split on commas with any
        // surrounding whitespace. A video codec makes the track video and an audio codec makes it
        // audio. Otherwise a known width or height means video, and having neither channel count
        // nor sample rate leaves the type unknown. For example, null codecs with width 1280 gives
        // video.
        if (trackType == -1) {
            // Infer the track type from the codecs, then from the other format fields
            String videoMime = null;
            String audioMime = null;
            String[] codecList;
            if (codecs != null) {
                if (TextUtils.isEmpty(codecs)) {
                    codecList = new String[0];
                } else {
                    codecList = codecs.trim().split("(\\s*,\\s*)", -1);
                }

                for (String codec : codecList) {
                    String mimeType = androidx.media3.common.MimeTypes.toMimeType(codec);
                    if (mimeType != null && androidx.media3.common.MimeTypes.isVideoCodec(mimeType)) {
                        videoMime = mimeType;
                        break;
                    }
                }
            }

            // Video codecs are searched first, so a codecs string that lists both a video and an
            // audio codec gives a video track.
            if (videoMime != null) {
                trackType = 2;
            } else {
                if (codecs != null) {
                    if (TextUtils.isEmpty(codecs)) {
                        codecList = new String[0];
                    } else {
                        codecList = codecs.trim().split("(\\s*,\\s*)", -1);
                    }

                    for (String codec : codecList) {
                        String mimeType = androidx.media3.common.MimeTypes.toMimeType(codec);
                        if (mimeType != null && androidx.media3.common.MimeTypes.isAudioCodec(mimeType)) {
                            audioMime = mimeType;
                            break;
                        }
                    }
                }

                if (audioMime != null) {
                    trackType = 1;
                } else if (height != -1 || width != -1) {
                    trackType = 2;
                } else if (channelCount == -1 && format.sampleRate == -1) {
                    trackType = -1;
                } else {
                    trackType = 1;
                }
            }
        }

        Resources resources = this.resources;
        String label;
        if (trackType == 2) {
            String flags = this.flagsLabel(format);
            String resolution;
            // The resolution string needs both dimensions, and they are passed to the resource as
            // height, then width.
            if (height != -1 && width != -1) {
                Object[] parts = new Object[]{height, width};
                resolution = resources.getString(NPFog.d(2132453175), parts);
            } else {
                resolution = "";
            }

            String bitrateText;
            if (bitrate != -1) {
                // Dividing the bits-per-second bitrate by 1,000,000 gives megabits, so 2,500,000
                // becomes 2.5.
                bitrateText = resources.getString(R.string.exo_track_bitrate, Float.valueOf((float) bitrate / 1000000.0F));
            } else {
                bitrateText = "";
            }

            label = this.joinNonEmpty(flags, resolution, bitrateText);
        } else if (trackType == 1) {
            String languageLabel = this.buildLabel(format);
            String channels;
            // Zero or negative counts give no channel text. 6 and 7 share one string, 8 has its
            // own, and 3 to 5 or 9 and above share the last fallback.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channels = resources.getString(NPFog.d(2132453168));
                } else if (channelCount == 2) {
                    channels = resources.getString(NPFog.d(2132453167));
                } else if (channelCount == 6 || channelCount == 7) {
                    channels = resources.getString(NPFog.d(2132453165));
                } else if (channelCount == 8) {
                    channels = resources.getString(NPFog.d(2132453164));
                } else {
                    channels = resources.getString(NPFog.d(2132453166));
                }
            } else {
                channels = "";
            }

            String bitrateText;
            if (bitrate != -1) {
                bitrateText = resources.getString(R.string.exo_track_bitrate, Float.valueOf((float) bitrate / 1000000.0F));
            } else {
                bitrateText = "";
            }

            label = this.joinNonEmpty(languageLabel, channels, bitrateText);
        } else {
            label = this.buildLabel(format);
        }

        // When all parts are empty, a non-blank language is shown through exo_track_unknown_name.
        // Otherwise a fixed resource string is returned, so the result is never empty.
        if (!label.isEmpty()) {
            return label;
        }

        String language = format.language;
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language);
        }
        return resources.getString(NPFog.d(2132453155));
    }

    /**
     * Skips empty parts and keeps the first non-empty one as is. Each later part is merged with
     * exo_item_list as (result, part), so parts a, b and c nest as list(list(a, b), c). Every part
     * must be non-null, because isEmpty is called on it.
     */
    public String joinNonEmpty(String... parts) {
        String result = "";

        for (String part : parts) {
            if (!part.isEmpty()) {
                if (TextUtils.isEmpty(result)) {
                    result = part;
                } else {
                    Resources resources = this.resources;
                    int format = R.string.exo_item_list;
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = result;
                    formatArgs[1] = part;
                    String formatted = resources.getString(format, formatArgs);
                    result = formatted;
                }
            }
        }
        return result;
    }

}
