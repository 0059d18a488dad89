/*
 * Holds a preset name and two colors packed as longs as a value key, with equality, hashing and
 * text output defined over all three fields.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class CanvasPatternKey {

    public final String presetName;
    public final long foreground;
    public final long background;

    public CanvasPatternKey(long j, long j2, String presetName) {
        this.presetName = presetName;
        this.foreground = j;
        this.background = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanvasPatternKey)) {
            return false;
        }
        CanvasPatternKey canvasPatternKey = (CanvasPatternKey) other;
        // Two keys are equal only when the names agree under le.k_2.c and each color pair agrees
        // under c2.v_2.d, so the colors are not compared with plain ==.
        return le.k_2.c(this.presetName, canvasPatternKey.presetName) && c2.v_2.d(this.foreground, canvasPatternKey.foreground) && c2.v_2.d(this.background, canvasPatternKey.background);
    }

    @Override
    public final int hashCode() {
        String presetName = this.presetName;
        // A null name counts as 0. Its hash is multiplied by 31 and folded with the foreground by
        // HashCombiner, and the background's Long.hashCode is then added on top.
        int combined = HashCombiner.combine((presetName == null ? 0 : presetName.hashCode()) * 31, 31, this.foreground);
        return Long.hashCode(this.background) + combined;
    }

    @Override
    public final String toString() {
        // Both colors are turned into text by c2.v_2.j rather than Long.toString before they are
        // spliced into the label.
        String foregroundText = c2.v_2.j(this.foreground);
        String backgroundText = c2.v_2.j(this.background);
        StringBuilder builder = HashUtils.builderOf("PptxCanvasPattern(preset=", this.presetName, ", foreground=", foregroundText, ", background=");
        return HashUtil.finishString(builder, backgroundText, ")");
    }
}
