/*
 * Supplies two composable bodies, selected by kind. Kind 0 lays out a list of tool tiles as
 * equal-weight action buttons inside a flow row, then pads the final row with filler cells so it
 * holds as many cells as the others. Any other kind builds a height-bounding modifier for a text
 * style. It measures one- and two-line sample text, derives the height each extra line adds, and
 * turns columns (used as a minimum line count) and maxLines into min and max heights. Both paths
 * bracket their work in composer groups that must open and close in matching pairs.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlowRowContentLambda implements Function3 {
    /**
     * 0 selects the tile grid; every other value selects the height modifier, where payload must
     * be a TextStyle rather than a tile list.
     */
    public final int kind;
    public final Object payload;
    /**
     * Cells per row for kind 0; for the other kind it is the minimum number of text lines.
     */
    public final int columns;
    public final int maxLines;

    public FlowRowContentLambda(Object payload, int columns, int maxLines, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.columns = columns;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                List<PdfToolTile> items = (List<PdfToolTile>) payload;
                androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int dirty = (Integer) obj3;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // When the caller left the scope's flags unset, this records 4 if the scope
                // changed since the last composition and 2 if it did not.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(flowRowScope) ? 4 : 2;
                }
                // The body runs unless the flags under mask 0x13 equal 18, which needs the
                // unchanged flag 2 from above; otherwise the group is skipped.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                    // Every tile and every filler shares this weight-1 modifier, so the cells in a
                    // row split its width evenly.
                    androidx.compose.ui.Modifier itemModifier = flowRowScope.weight(baseModifier, 1.0f, true);
                    composer.startReplaceGroup(2013701545);
                    for (PdfToolTile tile : items) {
                        androidx.compose.ui.Modifier tagModifier;
                        androidx.compose.ui.graphics.vector.ImageVector icon = tile.icon;
                        String label = tile.label;
                        Boolean active = tile.active;
                        String tag = tile.tag;
                        if (tag != null) {
                            androidx.compose.ui.Modifier tagged = w2.x2.M(baseModifier, tag);
                            // A null result from the tagging call falls back to the untagged base
                            // modifier.
                            tagModifier = tagged != null ? tagged : baseModifier;
                        } else {
                            tagModifier = baseModifier;
                        }
                        androidx.compose.ui.Modifier tileModifier = itemModifier.then(tagModifier);
                        kotlin.jvm.functions.Function0 onClick = tile.onClick;
                        DocumentUtils3.ActionButton(icon, label, active, tileModifier, 0.0f, maxLines, onClick, composer, 0, 16);
                    }

                    composer.endReplaceGroup();
                    // columns must be non-zero because it is the divisor. With 7 tiles and 3
                    // columns the remainder is 1, so 3 - 1 = 2 fillers are added. With 6 tiles the
                    // remainder is 0 and no filler is drawn.
                    int fillerCount = items.size() % columns;
                    if (fillerCount != 0) {
                        // Each branch opens its own differently keyed group, and the shared
                        // endReplaceGroup below closes whichever one was opened.
                        composer.startReplaceGroup(-1999346577);
                        fillerCount = columns - fillerCount;
                        int N = fillerCount;
                        // pad the last row so every row has the same number of cells
                        for (int i = 0; i < N; i++) {
                            y.a2_2.i(composer, itemModifier);
                        }

                    } else {
                        composer.startReplaceGroup(-1999304293);
                    }

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.text.TextStyle pdfSecondaryLabelStyle = (androidx.compose.ui.text.TextStyle) payload;
                androidx.compose.ui.Modifier it = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).intValue();
                composer.startReplaceGroup(595899793);
                s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
                androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.consume(w2.r1_2.k);
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(w2.r1_2.n);
                // The remembered slots are read in the same fixed order on every composition, so
                // these four blocks must not be reordered or made conditional. A slot is
                // recomputed when any of its keys changed or when it still equals the value held
                // in empty.
                boolean invalid = composer.changed(pdfSecondaryLabelStyle) | composer.changed(layoutDirection.ordinal());
                Object obj4 = composer.rememberedValue();
                Object empty = f1.l_2.a;
                if (invalid || obj4 == empty) {
                    // The style is resolved against the layout direction before any measuring, and
                    // the resolved style then serves as a key for the later slots.
                    obj4 = ne.b_2.X(pdfSecondaryLabelStyle, layoutDirection);
                    composer.updateRememberedValue(obj4);
                }

                androidx.compose.ui.text.TextStyle resolvedPdfSecondaryLabelStyle = (androidx.compose.ui.text.TextStyle) obj4;
                invalid = composer.changed(fontResolver) | composer.changed(resolvedPdfSecondaryLabelStyle);
                Object obj5 = composer.rememberedValue();
                if (invalid || obj5 == empty) {
                    androidx.compose.ui.text.SpanStyle spanStyle = resolvedPdfSecondaryLabelStyle.toSpanStyle();
                    androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.getFontFamily();
                    androidx.compose.ui.text.font.FontWeight fontWeight = spanStyle.getFontWeight();
                    // A missing weight, style or synthesis falls back to k3.d0_2.k, 0 or 65535
                    // respectively.
                    if (fontWeight == null) {
                        fontWeight = k3.d0_2.k;
                    }
                    k3.x_2 fontStyle = spanStyle.d;
                    int style = fontStyle != null ? fontStyle.a : 0;
                    k3.y_2 fontSynthesis = spanStyle.e;
                    int synthesis = fontSynthesis != null ? fontSynthesis.a : 65535;
                    // The resolver yields a State whose value is read below as a key, so a change
                    // in that value invalidates both height measurements.
                    obj5 = ((k3.s_2) fontResolver).b(fontFamily, fontWeight, style, synthesis);
                    composer.updateRememberedValue(obj5);
                }

                androidx.compose.runtime.State fontState = (androidx.compose.runtime.State) obj5;

                Object typeface = fontState.getValue();
                invalid = composer.changed(density) | composer.changed(fontResolver) | composer.changed(pdfSecondaryLabelStyle)
                        | composer.changed(layoutDirection.ordinal());
                invalid = composer.changed(typeface) | invalid;
                Object obj6 = composer.rememberedValue();
                if (invalid || obj6 == empty) {
                    // Keeps only the low 32 bits of the measured long as the single-line height.
                    obj6 = (int) (h0.p1_2.a(resolvedPdfSecondaryLabelStyle, density, fontResolver, h0.p1_2.a, 1) & 0xffffffffL);
                    composer.updateRememberedValue(obj6);
                }

                int singleLineHeight = ((Number) obj6).intValue();
                Object typeface2 = fontState.getValue();
                boolean densityOrResolverChanged = composer.changed(density) | composer.changed(fontResolver);
                invalid = composer.changed(pdfSecondaryLabelStyle) | densityOrResolverChanged
                        | composer.changed(layoutDirection.ordinal()) | composer.changed(typeface2);
                Object obj7 = composer.rememberedValue();
                if (invalid || obj7 == empty) {
                    String sampleText = h0.p1_2.a;
                    // Measures the same sample twice, joined by a newline, to get a two-line
                    // height.
                    obj7 = (int) (h0.p1_2.a(resolvedPdfSecondaryLabelStyle, density, fontResolver,
                            sampleText + "\n" + sampleText, 2) & 0xffffffffL);
                    composer.updateRememberedValue(obj7);
                }

                // Worked example: a single line of 20 and two lines of 36 give 16 per extra line.
                // Columns of 3 then give a minimum of 2 * 16 + 20 = 52, and maxLines of 5 gives a
                // maximum of 4 * 16 + 20 = 84.
                int extraPerLineHeight = ((Number) obj7).intValue() - singleLineHeight;
                int minLines = columns;
                Integer maxHeight = null;
                Integer minHeight;
                // A minimum of one line leaves the minimum unset, and maxLines of
                // Integer.MAX_VALUE leaves the maximum unset.
                if (minLines == 1) {
                    minHeight = null;
                } else {
                    minHeight = (minLines - 1) * extraPerLineHeight + singleLineHeight;
                }

                if (maxLines != Integer.MAX_VALUE) {
                    maxHeight = (maxLines - 1) * extraPerLineHeight + singleLineHeight;
                }

                // An unset bound becomes NaN before both bounds are passed with the base modifier
                // to build the result.
                float minHeightDp = minHeight != null ? density.T(minHeight.intValue()) : Float.NaN;
                float maxHeightDp = maxHeight != null ? density.T(maxHeight.intValue()) : Float.NaN;

                androidx.compose.ui.Modifier result = y.q2_2.h(v1.o_2.g, minHeightDp, maxHeightDp);

                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
