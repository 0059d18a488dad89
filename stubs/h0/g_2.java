package h0;

import androidx.compose.foundation.text.TextAutoSize;

/** foundation TextAutoSize.StepBased under a shrunk name (outside code): the three font sizes as packed TextUnits. */
public final class g_2 {
    public final TextAutoSize a;

    public g_2(long minFontSize, long maxFontSize, long stepSize) {
        this.a = BasicTextBridge.stepBased(minFontSize, maxFontSize, stepSize);
    }
}
