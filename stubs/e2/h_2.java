package e2;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;

/** Stroke construction under a shrunk name (width, miter, cap, join, path effect; a set bit in mask means default). */
public final class h_2 {
    private h_2() {
    }

    public static Stroke create(float width, float miter, int cap, int join, PathEffect pathEffect, int mask) {
        return DrawBridge.stroke(width, miter, cap, join, pathEffect, mask);
    }
}
