/*
 * Shifts subtitle cue timings by an offset in SRT or VTT form and remembers its last call. Passing
 * its own output back in with the same format shifts the original text by the summed offset,
 * instead of shifting text that was already shifted.
 */
package app.document3;

import java.util.Set;

public final class CueFormatter {
    public long totalTime;
    public String lastOutput;
    public boolean lastVtt;
    public String lastText = "";

    public final String formatCue(long inputMicroseconds, boolean useVtt, String text) {
        ae.l_2.g(text, "text");
        // Only an exact match with the previous result and the same format flag counts. For
        // example, shifting by 500000 and then feeding that result back with 300000 shifts the
        // stored original by 800000.
        boolean continuesPrevious = text.equals(lastOutput) && useVtt == lastVtt;

        if (continuesPrevious) {
            text = this.lastText;
        }

        long previousTotal = 0L;
        if (continuesPrevious) {
            previousTotal = totalTime;
        }

        // Math.addExact throws ArithmeticException on long overflow instead of wrapping.
        long newTotal = Math.addExact(previousTotal, inputMicroseconds);

        Set formats = SubtitleRetimer.supportedFormats;
        String localTarget = "srt";
        if (useVtt) localTarget = "vtt";

        String result = SubtitleRetimer.shiftCues(newTotal, text, localTarget);

        // State is written only after shiftCues returns, so a call that throws leaves the previous
        // continuation state in place.
        this.lastText = text;
        totalTime = newTotal;
        lastOutput = result;
        lastVtt = useVtt;

        return result;
    }
}
