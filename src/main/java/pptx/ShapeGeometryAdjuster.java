/*
 * Edits a shape's transform in one of two ways: moving its offset by a delta, or setting its
 * extent to a target size. It works as a one-argument function applied to a shape root element.
 * Both paths find the transform element and its off or ext child by shape kind and read its affine
 * transform. They then convert the requested amounts from outer coordinates into the shape's own
 * space before writing. The returned Boolean tells the caller whether any attribute changed; a
 * missing element or unreadable transform returns false.
 */
package pptx;

import app.util.l_2;
import ie.t_2;
import java.util.List;
import kotlin.Pair;
import org.w3c.dom.Element;
import w7.u_2;
import xml.ListUtils;
import kotlin.jvm.functions.Function1;

public final class ShapeGeometryAdjuster implements kotlin.jvm.functions.Function1 {
    // 0 moves the shape offset, 1 sets the shape extent
    public final int mode;
    /**
     * In mode 0 the two amounts are offset deltas; in mode 1 they are the desired outer width and
     * height.
     */
    public final long xAmount;
    public final long yAmount;
    public final int shapeKind;

    /**
     * Argument order selects the mode: (long, long, int) builds mode 0, while (int, long, long)
     * below builds mode 1.
     */
    public ShapeGeometryAdjuster(long xAmount, long yAmount, int shapeKind) {
        this.mode = 0;
        this.xAmount = xAmount;
        this.yAmount = yAmount;
        this.shapeKind = shapeKind;
    }

    public ShapeGeometryAdjuster(int shapeKind, long xAmount, long yAmount) {
        this.mode = 1;
        this.shapeKind = shapeKind;
        this.xAmount = xAmount;
        this.yAmount = yAmount;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        Element root = (Element) p1;
        switch (mode) {
            case 0: {
                l_2.g(root, "root");
                long dxEmu = this.xAmount;
                long dyEmu = this.yAmount;
                boolean changed = false;
                // When both deltas are zero, no lookup is made.
                if (dxEmu != 0L || dyEmu != 0L) {
                    int kind = this.shapeKind;
                    Element off = ListUtils.findXfrmChild(kind, "off", root);
                    if (off != null) {
                        Element xfrm = ListUtils.findXfrm(root, kind);
                        if (xfrm != null) {
                            PptxAffineTransform t = ListUtils.readAffineTransform(xfrm);
                            if (t != null) {
                                // Express the offset delta in the shape's own coordinate space
                                kotlin.Pair local = t.inverseTransformVector((double) dxEmu, (double) dyEmu);
                                if (local != null) {
                                    kotlin.Pair[] deltas = new kotlin.Pair[2];
                                    // Math.rint rounds half to even. For example, with scaleX 2
                                    // and scaleY 1, dx 101 maps to 50.5, which becomes 50.
                                    Long dx = (long) Math.rint(((Number) local.getFirst()).doubleValue());
                                    deltas[0] = new kotlin.Pair("x", dx);
                                    Long dy = (long) Math.rint(((Number) local.getSecond()).doubleValue());
                                    deltas[1] = new kotlin.Pair("y", dy);
                                    for (kotlin.Pair entry : (List<kotlin.Pair>) u_2.d0(deltas)) {
                                        String name = (String) entry.h;
                                        long delta = ((Number) entry.i).longValue();
                                        // Axes whose local delta rounds to 0 are left alone.
                                        if (delta != 0L) {
                                            String attribute = off.getAttribute(name);
                                            l_2.f(attribute, "getAttribute(...)");
                                            Long parsed = t_2.W0(attribute);
                                            // An attribute that yields no number counts as 0, so
                                            // the delta is written as a fresh value.
                                            long current = parsed != null ? parsed : 0L;
                                            // addExact throws ArithmeticException instead of
                                            // wrapping when the sum overflows.
                                            long updated = Math.addExact(current, delta);
                                            // Negative offsets are only kept inside groups
                                            if (ListUtils.findAncestor("grpSp", off) == null && updated < 0L) {
                                                updated = 0L;
                                            }

                                            if (updated != current) {
                                                off.setAttribute(name, String.valueOf(updated));
                                                changed = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return changed;
            }
            default: {
                l_2.g(root, "root");
                int kind = this.shapeKind;
                Element ext = ListUtils.findXfrmChild(kind, "ext", root);
                boolean changed = false;
                if (ext != null) {
                    Element xfrm = ListUtils.findXfrm(root, kind);
                    if (xfrm != null) {
                        PptxAffineTransform t = ListUtils.readAffineTransform(xfrm);
                        if (t != null) {
                            kotlin.Pair[] targets = new kotlin.Pair[2];
                            // Dividing by the axis scale turns the outer size into the unscaled
                            // extent, truncating toward zero. For example, xAmount 1000 under an x
                            // scale of 2 gives cx 500. A zero scale makes the quotient infinite or
                            // NaN, which the cast turns into a long limit or 0.
                            Long targetCx = (long) (this.xAmount / t.getXAxisScale());
                            targets[0] = new kotlin.Pair("cx", targetCx);
                            Long targetCy = (long) (this.yAmount / t.getYAxisScale());
                            targets[1] = new kotlin.Pair("cy", targetCy);
                            for (kotlin.Pair entry : (List<kotlin.Pair>) u_2.d0(targets)) {
                                String name = (String) entry.h;
                                long target = ((Number) entry.i).longValue();
                                String attribute = ext.getAttribute(name);
                                l_2.f(attribute, "getAttribute(...)");
                                Long parsed = t_2.W0(attribute);
                                // Unlike mode 0, an ext attribute that yields no number is left
                                // unwritten.
                                if (parsed != null) {
                                    long current = parsed;
                                    // Targets below 1, including those from negative amounts, are
                                    // raised to 1.
                                    if (target < 1L) {
                                        target = 1L;
                                    }
                                    if (target != current) {
                                        ext.setAttribute(name, String.valueOf(target));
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
    }
}
