/*
 * Function object that edits a shape's transform offset or extent in an XML element and returns
 * whether it changed any attribute. The constructor used fixes the mode. The (dx, dy, level) one
 * moves the "off" x and y by a delta mapped back through the inverse of the parent transform. The
 * (level, width, height) one writes the "ext" cx and cy as a size divided by that transform's
 * scale. Both look up the target element and parent transform through ProtoUtils using level, and
 * return false as soon as a lookup yields null.
 */
package pptx;

import java.util.List;

import org.w3c.dom.Element;

import androidx.datastore.preferences.protobuf.ProtoUtils;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import geom.Checks;
import kotlin.Pair;
import text3.StringUtils2;

public final class ShapeXfrmUpdater implements Function1 {
    public final long xValue;
    public final long yValue;
    public final int level;
    public final int mode;

    /**
     * Argument types tell the two constructors apart: two longs then an int selects move, while an
     * int then two longs selects resize.
     */
    public ShapeXfrmUpdater(long dx, long dy, int level) {
        this.mode = 0;
        this.xValue = dx;
        this.yValue = dy;
        this.level = level;
    }

    public ShapeXfrmUpdater(int level, long width, long height) {
        this.mode = 1;
        this.level = level;
        this.xValue = width;
        this.yValue = height;
    }

    @Override
    public Object invoke(Object obj) {
        boolean changed = false;
        // Any mode other than 0 takes the resize branch, and the constructors only set 0 or 1.
        switch (this.mode) {
            case 0:
                Element element = (Element) obj;
                Checks.checkNotNullParameter(element, "root");
                long dx = this.xValue;
                long dy = this.yValue;
                // A zero move in both directions returns false without touching the document.
                if (dx != 0 || dy != 0) {
                    int level = this.level;
                    Element lastChild = ProtoUtils.findTransformElement(level, "off", element);
                    if (lastChild != null) {
                        Element lastChild2 = ProtoUtils.findParentElement(element, level);
                        if (lastChild2 != null) {
                            AffineTransform transform = ProtoUtils.parseTransform(lastChild2);
                            if (transform != null) {
                                kotlin.Pair inverted = transform.inverseTransform(dx, dy);
                                if (inverted != null) {
                                    kotlin.Pair[] offsets = new kotlin.Pair[2];
                                    // Math.rint rounds halves to the even integer, so an inverse
                                    // value of 2.5 becomes 2 and 3.5 becomes 4.
                                    offsets[0] = new kotlin.Pair("x", Long.valueOf((long) Math.rint(((Number) inverted.getFirst()).doubleValue())));
                                    offsets[1] = new kotlin.Pair("y", Long.valueOf((long) Math.rint(((Number) inverted.getSecond()).doubleValue())));
                                    for (kotlin.Pair pair : (List<kotlin.Pair>) ComposeUtilsKt.listOfElements(offsets)) {
                                        String name = (String) pair.first;
                                        long delta = ((Number) pair.second).longValue();
                                        if (delta != 0) {
                                            // An attribute that does not parse as a long counts as
                                            // 0, so the move then writes the delta itself.
                                            Long current = StringUtils2.parseLongOrNull(lastChild.getAttribute(name));
                                            long curr = current != null ? current.longValue() : 0;
                                            long next = curr + delta;
                                            // Sign test for addition overflow: the result is
                                            // negative only when curr and delta share a sign and
                                            // next has the other. Example: curr Long.MAX_VALUE
                                            // with delta 1 wraps negative and throws. An x already
                                            // written earlier in the same call stays written.
                                            if (((delta ^ next) & (curr ^ next)) < 0) {
                                                throw new ArithmeticException("long overflow");
                                            }
                                            // offsets outside a group shape are not allowed to go negative
                                            if (ProtoUtils.findAncestor("grpSp", lastChild) == null && next < 0) {
                                                next = 0;
                                            }
                                            // Example: outside a group, curr 100 with delta -300
                                            // gives -200, clamped to 0. If curr was already 0,
                                            // nothing is written and changed stays false.
                                            if (next != curr) {
                                                lastChild.setAttribute(name, String.valueOf(next));
                                                changed = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(changed);
            default:
                Element element2 = (Element) obj;
                Checks.checkNotNullParameter(element2, "root");
                int level2 = this.level;
                Element lastChild3 = ProtoUtils.findTransformElement(level2, "ext", element2);
                if (lastChild3 != null) {
                    Element lastChild4 = ProtoUtils.findParentElement(element2, level2);
                    if (lastChild4 != null) {
                        AffineTransform transform2 = ProtoUtils.parseTransform(lastChild4);
                        if (transform2 != null) {
                            kotlin.Pair[] extents = new kotlin.Pair[2];
                            // Unlike the move branch, each size is divided by the vector length
                            // and then truncated toward zero by the cast, not rounded. Example:
                            // 3000 at scale 2 gives 1500, and 1 at scale 4 gives 0.
                            extents[0] = new kotlin.Pair("cx", Long.valueOf((long) (this.xValue / transform2.getXVectorLength())));
                            extents[1] = new kotlin.Pair("cy", Long.valueOf((long) (this.yValue / transform2.getYVectorLength())));
                            for (kotlin.Pair pair2 : (List<kotlin.Pair>) ComposeUtilsKt.listOfElements(extents)) {
                                String name2 = (String) pair2.first;
                                long newValue = ((Number) pair2.second).longValue();
                                Long current2 = StringUtils2.parseLongOrNull(lastChild3.getAttribute(name2));
                                // Only attributes that already hold a parseable long are updated;
                                // a missing or invalid cx or cy is left alone, unlike the move
                                // branch.
                                if (current2 != null) {
                                    long curr = current2;
                                    // Sizes are kept at least 1, so the 0 from the example above
                                    // is written as 1.
                                    long clamped = newValue < 1 ? 1 : newValue;
                                    if (clamped != curr) {
                                        lastChild3.setAttribute(name2, String.valueOf(clamped));
                                        changed = true;
                                    }
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(changed);
        }
    }
}
