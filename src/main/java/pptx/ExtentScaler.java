/*
 * Scales the width and height on a shape's transform extent by a fixed factor. It works as a
 * one-argument function applied to a shape root element. The extent child is found by shape kind,
 * and each positive cx and cy is multiplied and truncated. The returned Boolean tells the caller
 * whether any attribute was rewritten.
 */
package pptx;

import app.util.l_2;
import ie.t_2;
import java.util.List;
import org.w3c.dom.Element;
import w7.u_2;
import xml.ListUtils;
import kotlin.jvm.functions.Function1;

public final class ExtentScaler implements kotlin.jvm.functions.Function1 {
    public final double scale;
    public final int shapeKind;

    public ExtentScaler(double scale, int shapeKind) {
        this.scale = scale;
        this.shapeKind = shapeKind;
    }

    @Override
    public final Object invoke(Object p1) {
        Element it = (Element) p1;
        l_2.g(it, "root");
        // Keep the factor within 0.1..5
        double safeScale = u_2.y(this.scale, 0.1D, 5.0D);
        boolean changed = false;
        // A clamped factor of exactly 1 cannot change any value, so the lookup is skipped.
        if (safeScale != 1.0D && !(safeScale <= 0.0D)) {
            Element ext = ListUtils.findXfrmChild(this.shapeKind, "ext", it);
            if (ext != null) {
                for (String attr : (List<String>) u_2.d0(new String[]{"cx", "cy"})) {
                    String raw = ext.getAttribute(attr);
                    l_2.f(raw, "getAttribute(...)");
                    Long parsed = t_2.W0(raw);
                    if (parsed != null) {
                        long currentValue = parsed;
                        // Values that are zero, negative or yield no number are left as they are.
                        if (currentValue > 0L) {
                            long scaled = (long)((double)currentValue * safeScale);
                            // Truncation can reach 0 for small values, so the result is floored at
                            // 1. For example, cx 5 at factor 0.1 gives 0.5, which casts to 0 and
                            // is stored as 1.
                            long updated = scaled < 1L ? 1L : scaled;
                            if (updated != currentValue) {
                                ext.setAttribute(attr, String.valueOf(updated));
                                changed = true;
                            }
                        }
                    }
                }
            }
        }
        return changed;
    }
}
