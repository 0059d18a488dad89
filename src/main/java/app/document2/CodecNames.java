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
          new ud.g_2[] {
            // --- Video: H.264 / HEVC / AV1 / VP9 / VP8 ---
            new ud.g_2("avc1", "H.264"),
            new ud.g_2("avc3", "H.264"),
            new ud.g_2("v_mpeg4/iso/avc", "H.264"),
            new ud.g_2("video/avc", "H.264"),
            new ud.g_2("hvc1", "HEVC"),
            new ud.g_2("hev1", "HEVC"),
            new ud.g_2("v_mpegh/iso/hevc", "HEVC"),
            new ud.g_2("video/hevc", "HEVC"),
            new ud.g_2("av01", "AV1"),
            new ud.g_2("v_av1", "AV1"),
            new ud.g_2("video/av01", "AV1"),
            new ud.g_2("vp09", "VP9"),
            new ud.g_2("v_vp9", "VP9"),
            new ud.g_2("video/x-vnd.on2.vp9", "VP9"),
            new ud.g_2("vp08", "VP8"),
            new ud.g_2("v_vp8", "VP8"),

            // --- Audio: codecs ---
            new ud.g_2("mp4a", "AAC"),
            new ud.g_2("a_aac", "AAC"),
            new ud.g_2("audio/mp4a-latm", "AAC"),
            new ud.g_2("alac", "ALAC"),
            new ud.g_2("a_alac", "ALAC"),
            new ud.g_2("audio/alac", "ALAC"),
            new ud.g_2("opus", "Opus"),
            new ud.g_2("a_opus", "Opus"),
            new ud.g_2("audio/opus", "Opus"),
            new ud.g_2("a_vorbis", "Vorbis"),
            new ud.g_2("audio/vorbis", "Vorbis"),
            new ud.g_2("msvo", "Vorbis"),
            new ud.g_2("flac", "FLAC"),
            new ud.g_2("a_flac", "FLAC"),
            new ud.g_2("audio/flac", "FLAC"),
            new ud.g_2("a_mpeg/l3", "MP3"),
            new ud.g_2("audio/mpeg", "MP3"),
            new ud.g_2("als", "ALS"),

            // --- Subtitles ---
            new ud.g_2("s_text/utf8", "SRT"),
            new ud.g_2("application/x-subrip", "SRT"),
            new ud.g_2("s_text/ass", "ASS"),
            new ud.g_2("s_text/ssa", "ASS"),
            new ud.g_2("s_text/webvtt", "WebVTT"),
            new ud.g_2("wvtt", "WebVTT"),
            new ud.g_2("text/vtt", "WebVTT"),
            new ud.g_2("tx3g", "Timed text"),
            new ud.g_2("s_vobsub", "VobSub"),

            // --- PCM / waveform formats (WAV, AIFF) ---
            new ud.g_2("wave 1", "WAV PCM"),
            new ud.g_2("wave 3", "WAV PCM"),
            new ud.g_2("sowt", "PCM"),
            new ud.g_2("twos", "PCM"),
            new ud.g_2("lpcm", "PCM"),
            new ud.g_2("in24", "PCM"),
            new ud.g_2("in32", "PCM"),
            new ud.g_2("fl32", "Float PCM"),
            new ud.g_2("fl64", "Float PCM"),
            new ud.g_2("none", "PCM"),
            new ud.g_2("alaw", "A-law"),
            new ud.g_2("ulaw", "mu-law"),
            new ud.g_2("wave 6", "A-law"),
            new ud.g_2("wave 7", "mu-law"),
            new ud.g_2("wave 85", "MP3"),

            // --- Speech / telephony ---
            new ud.g_2("samr", "AMR-NB"),
            new ud.g_2("sawb", "AMR-WB"),

            // --- Surround audio ---
            new ud.g_2("ac-3", "AC-3"),
            new ud.g_2("a_ac3", "AC-3"),
            new ud.g_2("ec-3", "E-AC-3"),
            new ud.g_2("a_eac3", "E-AC-3"),
            new ud.g_2("a_dts", "DTS"),

            // --- Lossless / compressed audio ---
            new ud.g_2("a_tta1", "TTA"),
            new ud.g_2("a_wavpack4", "WavPack"),

            // --- Video: MPEG-4 / H.263 ---
            new ud.g_2("mp4v", "MPEG-4 Visual"),
            new ud.g_2("s263", "H.263"),

            // --- Video: professional / editing codecs ---
            new ud.g_2("v_prores", "ProRes"),
            new ud.g_2("apch", "ProRes"),
            new ud.g_2("apcn", "ProRes"),
            new ud.g_2("apcs", "ProRes"),
            new ud.g_2("apco", "ProRes"),
            new ud.g_2("ap4h", "ProRes"),
            new ud.g_2("ap4x", "ProRes"),
            new ud.g_2("rle", "QuickTime Animation"),
            new ud.g_2("jpeg", "Motion JPEG"),
            new ud.g_2("mjpb", "Motion JPEG B"),
            new ud.g_2("avdj", "Motion JPEG"),
            new ud.g_2("png1", "PNG"),
            new ud.g_2("dxd3", "DXV"),
            new ud.g_2("dxdi", "DXV"),
            new ud.g_2("avdn", "DNxHD"),
            new ud.g_2("avdh", "DNxHR"),
            new ud.g_2("nclc", "NotchLC"),

            // --- Audio: QuickTime / classic Mac ---
            new ud.g_2("mac6", "MACE 6:1"),
            new ud.g_2("mac3", "MACE 3:1"),
            new ud.g_2("ima4", "IMA ADPCM"),
            new ud.g_2("agsm", "GSM"),

            // --- Video: additional QuickTime codecs ---
            new ud.g_2("icod", "Apple Intermediate Codec"),
            new ud.g_2("qdrw", "QuickDraw"),
            new ud.g_2("pxlt", "Pixlet"),
            new ud.g_2("hapa", "Hap Alpha"),
            new ud.g_2("hap1", "Hap"),
            new ud.g_2("hapy", "Hap Q"),
            new ud.g_2("hapm", "Hap Q Alpha"),

            // --- Video: open-source / other ---
            new ud.g_2("v_uncompressed", "Raw video"),
            new ud.g_2("v_theora", "Theora"),
            new ud.g_2("lags", "Lagarith"),
            new ud.g_2("msvc", "Microsoft Video 1"),
            new ud.g_2("fps1", "Fraps"),
            new ud.g_2("magy", "MagicYUV"),
            new ud.g_2("iv32", "Indeo 3"),
            new ud.g_2("iv41", "Indeo 4"),
            new ud.g_2("chqx", "Canopus HQX"),
            new ud.g_2("cuvc", "Canopus HQ"),
            new ud.g_2("spv1", "Screenpresso")
          });

  /** Returns a display name for the codec identifier, or the identifier itself when it is unknown. */
  public static String lookupCodec(String code) {
    // Whatever this call returns is lower-cased on the next line, so the key sent to the table
    // never depends on the case of the input.
    String normalized = k5.e_2.m(code, "raw", code);
    // Locale.ROOT keeps the lower-casing the same on every device; under a Turkish default locale,
    // "I" would become a dotless i and keys such as "ALAC" would miss the table.
    String key = normalized.toLowerCase(Locale.ROOT);
    // All keys in CODECS are lower case, so only the lower-cased key can match. An exact entry
    // always wins over the family checks below.
    String name = (String) ((Map) CODECS).get(key);
    // The checks below run only when the table has no entry. They compare against the lower-cased
    // key, so their literals must stay lower case.
    if (name == null) {
      if (te.u_2.p0(key, "a_aac/", false)) {
        return "AAC";
      }
      if (te.u_2.p0(key, "mpeg-", false) && te.u_2.f0(key, "layer 3", false)) {
        return "MP3";
      }
      // These sets are rebuilt on each miss. A four-character code matches only when it equals one
      // of the listed values exactly.
      if (vd.l_2.a2(new String[] {"ulh0", "ulh4", "ulrg", "ulra", "uly2"}).contains(key)) {
        return "Ut Video";
      }
      if (vd.l_2.a2(new String[] {"dv5n", "dv5p", "dvhq", "dvh2", "dvh3", "dvhp", "dvc"}).contains(key)) {
        return "DV";
      }
      // An unknown identifier comes back as the caller passed it, not normalized or lower-cased,
      // so the caller can still show the original text.
      return vd.l_2.a2(new String[] {"xd59", "xd5b", "xd54", "xd5f", "xd55", "xdvf", "xdv2", "xdv5", "xdv8",
              "xdvc", "xdvb", "hdv1", "hdv2", "hdv4", "hdv5", "hdv7", "hdv8", "hdv9", "hdva"}).contains(key)
          ? "MPEG-2 Video" : code;
    }
    return name;
  }
}
