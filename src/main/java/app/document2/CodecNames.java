/*
 * Turns a media codec identifier into a short display name for the user. CODECS holds the exact
 * matches, keyed by lower-case identifiers that mix four-character codes, track codec IDs and
 * MIME-like strings, and lookupCodec reads it as a Map. An identifier with no exact entry goes
 * through fixed checks, in order, for AAC, MP3, Ut Video, DV and MPEG-2 Video, and anything still
 * unmatched is returned as given. Several keys often share one display name, such as the four keys
 * that all yield H.264.
 */
package app.document2;

import java.util.Locale;
import java.util.Map;

/**
 * Maps media codec identifiers to user-friendly names.
 */
public abstract class CodecNames {

  // Lower-case codec identifier to display name.
  public static final Object CODECS =
      vd.b0_2.X(
          new kotlin.Pair[] {
            // --- Video: H.264 / HEVC / AV1 / VP9 / VP8 ---
            new kotlin.Pair("avc1", "H.264"),
            new kotlin.Pair("avc3", "H.264"),
            new kotlin.Pair("v_mpeg4/iso/avc", "H.264"),
            new kotlin.Pair("video/avc", "H.264"),
            new kotlin.Pair("hvc1", "HEVC"),
            new kotlin.Pair("hev1", "HEVC"),
            new kotlin.Pair("v_mpegh/iso/hevc", "HEVC"),
            new kotlin.Pair("video/hevc", "HEVC"),
            new kotlin.Pair("av01", "AV1"),
            new kotlin.Pair("v_av1", "AV1"),
            new kotlin.Pair("video/av01", "AV1"),
            new kotlin.Pair("vp09", "VP9"),
            new kotlin.Pair("v_vp9", "VP9"),
            new kotlin.Pair("video/x-vnd.on2.vp9", "VP9"),
            new kotlin.Pair("vp08", "VP8"),
            new kotlin.Pair("v_vp8", "VP8"),

            // --- Audio: codecs ---
            new kotlin.Pair("mp4a", "AAC"),
            new kotlin.Pair("a_aac", "AAC"),
            new kotlin.Pair("audio/mp4a-latm", "AAC"),
            new kotlin.Pair("alac", "ALAC"),
            new kotlin.Pair("a_alac", "ALAC"),
            new kotlin.Pair("audio/alac", "ALAC"),
            new kotlin.Pair("opus", "Opus"),
            new kotlin.Pair("a_opus", "Opus"),
            new kotlin.Pair("audio/opus", "Opus"),
            new kotlin.Pair("a_vorbis", "Vorbis"),
            new kotlin.Pair("audio/vorbis", "Vorbis"),
            new kotlin.Pair("msvo", "Vorbis"),
            new kotlin.Pair("flac", "FLAC"),
            new kotlin.Pair("a_flac", "FLAC"),
            new kotlin.Pair("audio/flac", "FLAC"),
            new kotlin.Pair("a_mpeg/l3", "MP3"),
            new kotlin.Pair("audio/mpeg", "MP3"),
            new kotlin.Pair("als", "ALS"),

            // --- Subtitles ---
            new kotlin.Pair("s_text/utf8", "SRT"),
            new kotlin.Pair("application/x-subrip", "SRT"),
            new kotlin.Pair("s_text/ass", "ASS"),
            new kotlin.Pair("s_text/ssa", "ASS"),
            new kotlin.Pair("s_text/webvtt", "WebVTT"),
            new kotlin.Pair("wvtt", "WebVTT"),
            new kotlin.Pair("text/vtt", "WebVTT"),
            new kotlin.Pair("tx3g", "Timed text"),
            new kotlin.Pair("s_vobsub", "VobSub"),

            // --- PCM / waveform formats (WAV, AIFF) ---
            new kotlin.Pair("wave 1", "WAV PCM"),
            new kotlin.Pair("wave 3", "WAV PCM"),
            new kotlin.Pair("sowt", "PCM"),
            new kotlin.Pair("twos", "PCM"),
            new kotlin.Pair("lpcm", "PCM"),
            new kotlin.Pair("in24", "PCM"),
            new kotlin.Pair("in32", "PCM"),
            new kotlin.Pair("fl32", "Float PCM"),
            new kotlin.Pair("fl64", "Float PCM"),
            new kotlin.Pair("none", "PCM"),
            new kotlin.Pair("alaw", "A-law"),
            new kotlin.Pair("ulaw", "mu-law"),
            new kotlin.Pair("wave 6", "A-law"),
            new kotlin.Pair("wave 7", "mu-law"),
            new kotlin.Pair("wave 85", "MP3"),

            // --- Speech / telephony ---
            new kotlin.Pair("samr", "AMR-NB"),
            new kotlin.Pair("sawb", "AMR-WB"),

            // --- Surround audio ---
            new kotlin.Pair("ac-3", "AC-3"),
            new kotlin.Pair("a_ac3", "AC-3"),
            new kotlin.Pair("ec-3", "E-AC-3"),
            new kotlin.Pair("a_eac3", "E-AC-3"),
            new kotlin.Pair("a_dts", "DTS"),

            // --- Lossless / compressed audio ---
            new kotlin.Pair("a_tta1", "TTA"),
            new kotlin.Pair("a_wavpack4", "WavPack"),

            // --- Video: MPEG-4 / H.263 ---
            new kotlin.Pair("mp4v", "MPEG-4 Visual"),
            new kotlin.Pair("s263", "H.263"),

            // --- Video: professional / editing codecs ---
            new kotlin.Pair("v_prores", "ProRes"),
            new kotlin.Pair("apch", "ProRes"),
            new kotlin.Pair("apcn", "ProRes"),
            new kotlin.Pair("apcs", "ProRes"),
            new kotlin.Pair("apco", "ProRes"),
            new kotlin.Pair("ap4h", "ProRes"),
            new kotlin.Pair("ap4x", "ProRes"),
            new kotlin.Pair("rle", "QuickTime Animation"),
            new kotlin.Pair("jpeg", "Motion JPEG"),
            new kotlin.Pair("mjpb", "Motion JPEG B"),
            new kotlin.Pair("avdj", "Motion JPEG"),
            new kotlin.Pair("png1", "PNG"),
            new kotlin.Pair("dxd3", "DXV"),
            new kotlin.Pair("dxdi", "DXV"),
            new kotlin.Pair("avdn", "DNxHD"),
            new kotlin.Pair("avdh", "DNxHR"),
            new kotlin.Pair("nclc", "NotchLC"),

            // --- Audio: QuickTime / classic Mac ---
            new kotlin.Pair("mac6", "MACE 6:1"),
            new kotlin.Pair("mac3", "MACE 3:1"),
            new kotlin.Pair("ima4", "IMA ADPCM"),
            new kotlin.Pair("agsm", "GSM"),

            // --- Video: additional QuickTime codecs ---
            new kotlin.Pair("icod", "Apple Intermediate Codec"),
            new kotlin.Pair("qdrw", "QuickDraw"),
            new kotlin.Pair("pxlt", "Pixlet"),
            new kotlin.Pair("hapa", "Hap Alpha"),
            new kotlin.Pair("hap1", "Hap"),
            new kotlin.Pair("hapy", "Hap Q"),
            new kotlin.Pair("hapm", "Hap Q Alpha"),

            // --- Video: open-source / other ---
            new kotlin.Pair("v_uncompressed", "Raw video"),
            new kotlin.Pair("v_theora", "Theora"),
            new kotlin.Pair("lags", "Lagarith"),
            new kotlin.Pair("msvc", "Microsoft Video 1"),
            new kotlin.Pair("fps1", "Fraps"),
            new kotlin.Pair("magy", "MagicYUV"),
            new kotlin.Pair("iv32", "Indeo 3"),
            new kotlin.Pair("iv41", "Indeo 4"),
            new kotlin.Pair("chqx", "Canopus HQX"),
            new kotlin.Pair("cuvc", "Canopus HQ"),
            new kotlin.Pair("spv1", "Screenpresso")
          });

  /** Returns a display name for the codec identifier, or the identifier itself when it is unknown. */
  public static String lookupCodec(String code) {
    // The result of this call is what gets lower-cased and matched, not the argument itself; code
    // is kept unchanged so that an unknown identifier can be returned exactly as it was passed in.
    String normalized = k5.e_2.m(code, "raw", code);
    String key = normalized.toLowerCase(Locale.ROOT);
    // CODECS is declared as Object and must be a Map here, or the cast throws ClassCastException.
    // Every value in the table is a non-null string, so a null result means only that there is no
    // exact entry for the key.
    String name = (String) ((Map) CODECS).get(key);
    if (name == null) {
      // The fallbacks run only after the exact lookup fails. A key that passes this test with the
      // literal "a_aac/" is reported as AAC, while the bare "a_aac" is already matched by the
      // table.
      if (te.u_2.p0(key, "a_aac/", false)) {
        return "AAC";
      }
      // The two tests are joined with &&, so the "layer 3" test runs only when the "mpeg-" test
      // passes, and both must pass before the key counts as MP3.
      if (te.u_2.p0(key, "mpeg-", false) && te.u_2.f0(key, "layer 3", false)) {
        return "MP3";
      }
      // Membership is checked against the lower-cased key, so a normalized identifier ULRG is
      // tested as ulrg, found in this list, and yields Ut Video.
      if (vd.l_2.a2(new String[] {"ulh0", "ulh4", "ulrg", "ulra", "uly2"}).contains(key)) {
        return "Ut Video";
      }
      // These seven DV codes share no entry with the Ut Video list, so swapping the order of these
      // two checks would not change any result.
      if (vd.l_2.a2(new String[] {"dv5n", "dv5p", "dvhq", "dvh2", "dvh3", "dvhp", "dvc"}).contains(key)) {
        return "DV";
      }
      // This is the last family check. When the key is in none of the lists, the method returns
      // code, the original argument with its original case, not normalized or key; an identifier
      // matched by no step comes back exactly as it was given.
      return vd.l_2.a2(new String[] {"xd59", "xd5b", "xd54", "xd5f", "xd55", "xdvf", "xdv2", "xdv5", "xdv8",
              "xdvc", "xdvb", "hdv1", "hdv2", "hdv4", "hdv5", "hdv7", "hdv8", "hdv9", "hdva"}).contains(key)
          ? "MPEG-2 Video" : code;
    }
    // Reached only on an exact table hit, so a table entry always wins over every family check
    // above.
    return name;
  }
}
