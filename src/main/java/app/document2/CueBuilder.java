/*
 * Shifts subtitle text by accumulated offsets: when called again with its own last output in the
 * same format, it reshifts the original text by the summed offset instead of shifting already
 * shifted text.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class CueBuilder {
    public String previousText = "";
    public long lastMillis;
    public String lastText;
    public boolean lastVtt;

    public final String formatCue(long offsetMillis, boolean vtt, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        boolean sameCue = text.equals(this.lastText) && vtt == this.lastVtt;
        if (sameCue) {
            text = this.previousText;
        }
        long base = sameCue ? this.lastMillis : 0L;
        // Example: offset 500 on text T returns F; passing F back with offset 300 reshifts T by
        // 800. Math.addExact throws on long overflow instead of wrapping.
        base = Math.addExact(base, offsetMillis);
        Set<String> formats = SubtitleShifter.SUPPORTED_FORMATS;
        String formatted = SubtitleShifter.shiftSubtitles(base, text, vtt ? "vtt" : "srt");
        this.previousText = text;
        this.lastMillis = base;
        this.lastText = formatted;
        this.lastVtt = vtt;
        return formatted;
    }
}
