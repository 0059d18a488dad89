/*
 * Composes one text-body shape as a column whose insets, vertical anchor and colours come from the
 * shape's properties. invoke casts lines to TextBody, sizes its insets from EMU values, and picks
 * a background colour. That colour is either the own background or the fill of an earlier shape
 * under this shape's centre, with fillColor as the final fallback. It then derives a contrasting
 * text colour from it. Depending on isCentered, the body is drawn once through DataLabel, or
 * paragraph by paragraph through drawParagraph with remembered numbering labels and per-paragraph
 * tab stops. The layout node is opened before the content and closed after it, so both branches
 * emit into the same node.
 */
package app.docx;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import pptx.ChartItem;
import pptx.TextBody;
import pptx.Paragraph;
import pptx.PptxColorSpec;
import pptx.PptxElementBox;
import pptx.PptxTextBodyProperties;

public final class ParagraphLinesContent implements kotlin.jvm.functions.Function4 {
    public final c2.v_2 background;
    public final ColorScheme theme;
    public final long fillColor;
    public final long lineHeight;
    public final boolean isCentered;
    public final androidx.compose.ui.text.input.TextFieldValue alignment;
    public final kotlin.jvm.functions.Function1 drawOp;
    public final float padding;
    public final Map tabStops;
    public final g3.q0_2 fontOptions;
    public final Map spans;
    public final KerningMeasurer fontSpec;
    /**
     * Must be a TextBody at call time, because invoke casts it without a check.
     */
    public final ChartItem lines;
    /**
     * Scales the left and right insets, while endOffset scales the top and bottom ones.
     */
    public final long startOffset;
    public final long endOffset;
    public final s3.c_2 textStyle;
    /**
     * Holds the chart items searched, last to first, for a fill lying under this shape. Despite
     * its name it is not the shape's own paragraph list.
     */
    public final List paragraphs;
    public final float scale;

    public ParagraphLinesContent(ChartItem chartItem, long j, long j2, s3.c_2 floatSource, List list, c2.v_2 color3, ColorScheme colorScheme, long j3, long j4, boolean z, androidx.compose.ui.text.input.TextFieldValue documentSource, kotlin.jvm.functions.Function1 oneArgFunction, float f, float f2, Map map, g3.q0_2 paragraph, Map map2, KerningMeasurer kerningMeasurer) {
        this.lines = chartItem;
        this.startOffset = j;
        this.endOffset = j2;
        this.textStyle = floatSource;
        this.paragraphs = list;
        this.background = color3;
        this.theme = colorScheme;
        this.fillColor = j3;
        this.lineHeight = j4;
        this.isCentered = z;
        this.alignment = documentSource;
        this.drawOp = oneArgFunction;
        this.scale = f;
        this.padding = f2;
        this.tabStops = map;
        this.fontOptions = paragraph;
        this.spans = map2;
        this.fontSpec = kerningMeasurer;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        float f = (Float) o1;
        int i = (Integer) o2;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) o3;
        int i2 = (Integer) o4;
        if ((i2 & 6) == 0) {
            // Bits 2 and 4 mark f as unchanged or changed. Bits 16 and 32 below do the same for i.
            i2 |= c.changed(f) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= c.changed(i) ? 32 : 16;
        }
        // When this test fails the body emits nothing and the else branch calls app.ui.edge.Z.
        if (app.ui.edge.W(i2 & 1, (i2 & 147) != 146)) {
            androidx.compose.ui.Modifier fillMax = y.n2_2.e(v1.o_2.h, 1.0F);
            // The cast requires lines to be a TextBody. Any other ChartItem throws
            // ClassCastException.
            TextBody lines2 = (TextBody) this.lines;
            PptxTextBodyProperties bodyProps = lines2.bodyProperties;
            int order = lines2.order;
            List paragraphs = lines2.paragraphs;
            String verticalAnchor = bodyProps.verticalAnchor;
            // "ctr" aligns with androidx.compose.ui.Alignment.Companion.getCenterVertically() and "b" with androidx.compose.ui.Alignment.Companion.getBottom(). Any other value uses androidx.compose.ui.Alignment.Companion.getTop().
            androidx.compose.ui.Modifier fillWidth = y.n2_2.v(fillMax, ae.l_2.c(verticalAnchor, "ctr") ? androidx.compose.ui.Alignment.Companion.getCenterVertically() : ae.l_2.c(verticalAnchor, "b") ? androidx.compose.ui.Alignment.Companion.getBottom() : androidx.compose.ui.Alignment.Companion.getTop(), true);

            // Body insets in EMU, defaulting to 0.1" left/right and 0.05" top/bottom
            Long leftInsetEmu = bodyProps.leftInsetEmu;
            // The default of 91440 EMU is applied per side. The right inset uses the same default,
            // and top and bottom use 45720.
            long leftInset = leftInsetEmu != null ? leftInsetEmu.longValue() : 91440L;
            long startOffset = this.startOffset;
            float leftPx = w7.u_2.C(leftInset, 0L, startOffset);
            float scale = this.scale;
            s3.c_2 textStyle = this.textStyle;
            float left = textStyle.V(leftPx * scale);
            Long topInsetEmu = bodyProps.topInsetEmu;
            long topInset = topInsetEmu != null ? topInsetEmu.longValue() : 45720L;
            long endOffset = this.endOffset;
            // Vertical insets use endOffset where horizontal ones use startOffset. Each side is
            // multiplied by scale before textStyle.V converts it.
            float top = textStyle.V(w7.u_2.C(topInset, 0L, endOffset) * scale);
            Long rightInsetEmu = bodyProps.rightInsetEmu;
            float right = textStyle.V(w7.u_2.C(rightInsetEmu != null ? rightInsetEmu.longValue() : 91440L, 0L, startOffset) * scale);
            Long bottomInsetEmu = bodyProps.bottomInsetEmu;
            androidx.compose.ui.Modifier insets = y.x1_2.z(fillWidth, left, top, right, textStyle.V(w7.u_2.C(bottomInsetEmu != null ? bottomInsetEmu.longValue() : 45720L, 0L, endOffset) * scale));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), c, 0);
            int hashCode = Long.hashCode(app.ui.edge.T);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier insetsMod = me.j_2.u0(c, insets);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The create/reuse choice, the setters and the endNode call further down must stay
            // paired in this order for the composer to build the node correctly.
            c.startReusableNode();
            if (app.ui.edge.S) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            f1.t_2.R(c, measurePolicy, v2.h_2.f);
            f1.t_2.R(c, compositionLocalMap, v2.h_2.e);
            f1.t_2.R(c, hashCode, v2.h_2.g);
            f1.t_2.N(c, v2.h_2.h);
            f1.t_2.R(c, insetsMod, v2.h_2.d);
            ColorScheme theme = this.theme;
            ae.l_2.g(theme, "theme");
            c2.v_2 background = this.background;
            long baseColor;
            // Without a visible background, take the fill of the topmost earlier shape under this shape's centre
            baseColor: {
                // c2.v_2.e above 0.05 counts as visible. A null background, or one at or below the
                // threshold, starts the search.
                if (background == null || !(c2.v_2.e(baseColor = background.a) > 0.05F)) {
                    PptxElementBox shapeBounds = lines2.bounds;
                    if (shapeBounds != null) {
                        Long wEmu = shapeBounds.width;
                        if (wEmu != null) {
                            long width = wEmu;
                            Long hEmu = shapeBounds.height;
                            if (hEmu != null) {
                                long height = hEmu;
                                // The centre is the shape's own box midpoint: x 100 with width 50
                                // gives 125, and integer division drops half units.
                                long cxPx = width / 2 + shapeBounds.x;
                                long cyPx = height / 2 + shapeBounds.y;
                                // The list is walked from its last element backwards, so the first
                                // match found is the latest qualifying item in the list.
                                Iterator items = ld.o_2.M0(this.paragraphs).iterator();
                                while (true) {
                                    ListIterator reversed = (ListIterator) ((ld.d0_2) items).i;
                                    if (!reversed.hasPrevious()) {
                                        break;
                                    }
                                    ChartItem item = (ChartItem) reversed.previous();
                                    // Only TextBody items with a lower order count. Items
                                    // without bounds or size, or with a non-positive width or
                                    // height, are skipped.
                                    if (item.order() < order && item instanceof TextBody) {
                                        TextBody other = (TextBody) item;
                                        PptxElementBox shapeBounds2 = other.bounds;
                                        if (shapeBounds2 == null) {
                                            continue;
                                        }
                                        Long wEmu2 = shapeBounds2.width;
                                        if (wEmu2 != null) {
                                            long thatWidth = wEmu2;
                                            Long hEmu2 = shapeBounds2.height;
                                            if (hEmu2 != null) {
                                                long thatHeight = hEmu2;
                                                if (thatWidth > 0L && thatHeight > 0L) {
                                                    // Only items with a fill that resolves to a visible
                                                    // colour, using c2.v_2.i as the default, take part.
                                                    PptxColorSpec fillSpec = other.style.fill;
                                                    if (fillSpec != null) {
                                                        long shapeColor = ChartContentKt.resolveThemeColor(fillSpec, theme, c2.v_2.i);
                                                        c2.v_2 color = new c2.v_2(shapeColor);
                                                        if (!(c2.v_2.e(shapeColor) > 0.05F)) {
                                                            color = null;
                                                        }
                                                        if (color != null) {
                                                            // baseColor is assigned before the containment test.
                                                            // If no later item contains the centre, the fallback
                                                            // below overwrites it, so a non-containing shape
                                                            // never supplies the colour.
                                                            baseColor = color.a;
                                                            long shPosX = shapeBounds2.x;
                                                            // The ranges are half-open: a centre exactly on the
                                                            // right or bottom edge of the other shape does not
                                                            // count as inside it.
                                                            if (cxPx >= shPosX && cxPx < shPosX + thatWidth) {
                                                                long shPosY = shapeBounds2.y;
                                                                if (cyPx >= shPosY && cyPx < shPosY + thatHeight) {
                                                                    break baseColor;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached whenever the shape lacks bounds or size, or no earlier filled item
                    // contains its centre.
                    baseColor = this.fillColor;
                }
            }

            // Every text path below uses this colour together with baseColor, so both branches
            // contrast against the same background.
            long textColor = ChartContentKt.ensureContrast(baseColor, this.lineHeight);
            if (this.isCentered) {
                c.startReplaceGroup(938414562);
                // The padding is multiplied by the same scale as the insets before DataLabel uses
                // it.
                float fT0 = scale * this.padding;
                ChartContentKt.DataLabel(lines2, this.alignment, this.drawOp, null, fT0, theme, textColor, baseColor, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(939237457);
                // The labels are rebuilt only when the paragraph list changed or nothing is
                // remembered yet. Otherwise the list from the previous composition is reused.
                boolean zHasChanged = c.changed(paragraphs);
                Object objT = app.ui.edge.T();
                if (zHasChanged || objT == f1.m_2.a) {
                    objT = ChartContentKt.buildNumberingLabels(paragraphs);
                    c.updateRememberedValue(objT);
                }
                List numberingLabelsList = (List) objT;
                Iterator iterator = paragraphs.iterator();
                int i4 = 0;
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    int i5 = i4 + 1;
                    // Guards the running index against int overflow on very long paragraph lists.
                    if (i4 < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    Paragraph paragraph = (Paragraph) obj;
                    // Tab stops are looked up by the shape's order and then by paragraph index. A
                    // missing map or missing entry passes null.
                    Map map = (Map) this.tabStops.get(Integer.valueOf(order));
                    String stops = map != null ? (String) map.get(Integer.valueOf(i4)) : null;
                    // This assumes buildNumberingLabels returns at least one label per paragraph.
                    // A shorter list makes get throw.
                    String numText = (String) numberingLabelsList.get(i4);
                    boolean isFirstParagraph = i4 == 0;
                    // Text wraps unless the body's wrap property is exactly "none".
                    boolean wrapLines = !ae.l_2.c(bodyProps.wrap, "none");
                    // The shift moves the six change bits of f and i up to bits 22–27, so
                    // drawParagraph sees whether those two arguments changed.
                    ChartContentKt.drawParagraph(paragraph, stops, lines2.listStyle, scale, theme, textColor, baseColor, f, i, false, isFirstParagraph, wrapLines, this.fontOptions, this.spans, this.fontSpec, numText, c, i2 << 21 & 0xfc00000, 512);
                    i4 = i5;
                }
                c.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode above, after whichever branch produced
            // the content.
            c.endNode();
        } else {
            app.ui.edge.Z();
        }
        return kd.o_2.a;
    }
}
