/*
 * Two fixed key name sets, built once at class load: five sample-level keys and ten track-level
 * keys such as codec, duration and bitrate.
 */
package app.document2;

import java.util.Set;

public abstract class TrackMetadataKeys {
    public static final Set sampleKeys;
    public static final Set trackKeys;

    static {
        sampleKeys = vd.l_2.a2(new String[]{"stream_type", "sample_bytes", "sample_ticks", "media_timescale", "media_duration_ticks"});
        trackKeys = vd.l_2.a2(new String[]{"codec", "dimensions", "display_dimensions", "sample_rate", "channels", "frame_rate", "duration", "language", "bits_per_sample", "bitrate"});
    }
}
