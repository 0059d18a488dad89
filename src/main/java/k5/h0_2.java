package k5;

/** Obfuscated name of androidx.media3.common.util.Util as the code calls it; hands on to the library. */
public final class h0_2 {
    /** Util.EMPTY_BYTE_ARRAY. */
    public static final byte[] b = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;

    private h0_2() {
    }

    /** Util.ceilDivide(numerator, denominator). */
    public static int e(int numerator, int denominator) {
        return androidx.media3.common.util.Util.ceilDivide(numerator, denominator);
    }

    /** Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding). */
    public static int l(int encoding) {
        return androidx.media3.common.util.Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }

    /** Util.getAudioTrackChannelConfig(channelCount). */
    public static int m(int channelCount) {
        return androidx.media3.common.util.Util.getAudioTrackChannelConfig(channelCount);
    }

    /**
     * Util.intToStringMaxRadix(i): the one call whose result is dropped five times in a row (bundle-key
     * initialisers of fields nobody reads), and it sorts after the other names here.
     */
    public static String z(int i) {
        return androidx.media3.common.util.Util.intToStringMaxRadix(i);
    }
}
