/*
 * Supplies two Compose content blocks, chosen by mode, each taking a scope receiver, a Composer
 * and a changed-flags Integer. Mode 0 fills a FlowRow with one tile per entry of
 * ImageUtils.FILTERS. Each tile shows the same thumbnail Bitmap through that filter's values and
 * is highlighted when its index equals selectedIndex. Any other mode fills a ModalBottomSheet with
 * a heading formatted from selectedIndex, followed by one of three things chosen from a loaded
 * flag and a LoadResult: a centered box, one of three messages, or a list built from
 * DispatchLambda. The four Object fields are cast to different types in each mode, so callers must
 * pass the kinds that mode expects.
 */
package app.viewer4;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;
import java.util.List;

public final class PanelContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * A value of 0 selects the filter tiles; any other value selects the bottom sheet content.
     */
    public final int mode;
    /**
     * In mode 0, the index of the highlighted filter. In the sheet mode, the value formatted into
     * the pdf_edit_text_on_page heading.
     */
    public final int selectedIndex;
    /**
     * Mode 0 expects a Function1 here that is handed to each tile's click wrapper. The sheet mode
     * expects a MutableState holding the LoadResult.
     */
    public final Object onClick;
    /**
     * Mode 0 expects a String, used only in each tile's semantics. The sheet mode expects a
     * MutableState of Boolean, read as the loaded flag.
     */
    public final Object title;
    /**
     * Mode 0 expects a String that is also fed to tile semantics. The sheet mode expects a
     * MutableState that is handed to DispatchLambda.
     */
    public final Object subtitle;
    /**
     * Mode 0 expects a possibly null Bitmap shared by every tile. The sheet mode expects a second
     * MutableState that is handed to DispatchLambda.
     */
    public final Object thumbnail;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 onFilterSelected = (kotlin.jvm.functions.Function1) this.onClick;
                    String titleText = (String) this.title;
                    String subtitleText = (String) this.subtitle;
                    Bitmap thumbnailBitmap = (Bitmap) this.thumbnail;
                    androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = (Integer) obj3;
                    ae.l_2.g(flowRowScope, "$this$FlowRow");
                    // The mask 0x11 tests bits 0 and 4. For changed = 16, 16 & 0x11 is 16, so
                    // rendering may be skipped; for 17 or 0 it proceeds. Bit 0 is also passed on
                    // as forceFlag.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        // Walks an int progression and uses each value as an index into
                        // ImageUtils.FILTERS, emitting one tile per index in iteration order.
                        Iterator it = w7.u_2.S(ImageUtils.FILTERS).iterator();
                        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                            int nextInt = ((kotlin.collections.IntIterator) it).nextInt();
                            IndexedFloats filter = (IndexedFloats) ImageUtils.FILTERS.get(nextInt);
                            boolean selected = nextInt == this.selectedIndex;
                            String filterName = b4.d_2.k0(filter.nameRes, composer);
                            String description = b4.d_2.l0(R.string.a11y_filter_named, new Object[]{filterName}, composer);
                            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                            // The click wrapper depends on both the callback and the index, so a
                            // change in either rebuilds it. The non-short-circuit | makes both
                            // changed calls run every time, keeping the composer's comparison
                            // slots in step.
                            boolean clickChanged = composer.changed(onFilterSelected) | composer.changed(nextInt);
                            Object clickAction = composer.rememberedValue();
                            Object emptyMarker = f1.m_2.a;
                            if (clickChanged || clickAction == emptyMarker) {
                                // A new hb.g_2 is built from the index, the constant 7 and the
                                // callback, then stored for later compositions.
                                clickAction = new hb.g_2(nextInt, 7, onFilterSelected);
                                composer.updateRememberedValue(clickAction);
                            }
                            kotlin.jvm.functions.Function0 onFilterClick = (kotlin.jvm.functions.Function0) clickAction;
                            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                            androidx.compose.ui.Modifier clickableModifier = q.o_2.l(modifier, false, null, null, onFilterClick, 15);
                            // Semantics are rebuilt when the description, the selection, the title
                            // or the subtitle changes. Title and subtitle are the same for every
                            // tile; only description and selected vary by index.
                            boolean semanticsChanged = composer.changed(description) | composer.changed(selected) | composer.changed(titleText)
                                    | composer.changed(subtitleText);
                            Object semantics = composer.rememberedValue();
                            if (semanticsChanged || semantics == emptyMarker) {
                                semantics = new SemanticsLambda(0, description, titleText, subtitleText, selected);
                                composer.updateRememberedValue(semantics);
                            }
                            androidx.compose.ui.Modifier itemModifier = d3.s_2.b(clickableModifier, false, (kotlin.jvm.functions.Function1) semantics);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, horizontalAlignment, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, itemModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 nodeFactory = v2.h_2.b;
                            // Opens this tile's column node. It is closed by the endNode after the
                            // label text, and the inner box is opened and closed in between.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            v2.f_2 setMeasurePolicy = v2.h_2.f;
                            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                            v2.f_2 setLocalMap = v2.h_2.e;
                            f1.t_2.R(composer, localMap, setLocalMap);
                            Integer boxedKeyHash = keyHash;
                            v2.f_2 setKeyHash = v2.h_2.g;
                            f1.t_2.R(composer, boxedKeyHash, setKeyHash);
                            v2.e_2 applyKeyHash = v2.h_2.h;
                            f1.t_2.N(composer, applyKeyHash);
                            v2.f_2 setModifier = v2.h_2.d;
                            f1.t_2.R(composer, columnModifier, setModifier);
                            androidx.compose.ui.Modifier previewSize = y.n2_2.o(modifier, 64);
                            // Selected tiles get a border width of 2 and the others 1. The color
                            // branches below make the same split.
                            float borderWidth = selected ? 2 : 1;
                            long borderColor;
                            if (selected) {
                                // Each branch runs in its own replace group with a distinct key,
                                // so toggling selected swaps whole groups instead of misaligning
                                // the slots read by consume.
                                composer.startReplaceGroup(1113332612);
                                borderColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1113335087);
                                // Unselected tiles apply c2.v_2.c with 0.2 to the theme's q field,
                                // where the selected border uses the a field directly.
                                borderColor = c2.v_2.c(0.2F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                                composer.endReplaceGroup();
                            }
                            androidx.compose.ui.Modifier previewModifier = y.x1_2.w(q.o_2.g(previewSize, borderWidth, borderColor, g0.e_2.a(8)), 2);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, previewModifier);
                            // Opens the thumbnail box node inside the tile column.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, boxLocalMap, setLocalMap);
                            db.b3_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            f1.t_2.R(composer, boxModifier, setModifier);
                            // A null or recycled Bitmap draws nothing. Android throws when a
                            // recycled Bitmap is drawn, so this check must come before the painter
                            // is built.
                            if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
                                composer.startReplaceGroup(-1016845458);
                                // The BitmapPainter is rebuilt only when a different Bitmap
                                // arrives, so each tile keeps its painter across compositions
                                // while the Bitmap stays the same.
                                boolean bitmapChanged = composer.changed(thumbnailBitmap);
                                Object painter = composer.rememberedValue();
                                if (bitmapChanged || painter == emptyMarker) {
                                    painter = new BitmapPainter(thumbnailBitmap);
                                    composer.updateRememberedValue(painter);
                                }
                                BitmapPainter bitmapPainter = (BitmapPainter) painter;
                                float[] values = filter.values;
                                // A filter whose values array is null passes no ColorFilter at
                                // all.
                                androidx.compose.ui.graphics.ColorFilter colorFilter = values != null ? c2.ColorFilterBridge.colorMatrix(values) : null;
                                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                                // Remembered without any key, so the GraphicsLayerLambda(0) block
                                // is created on the first composition and reused from then on.
                                Object layerBlock = composer.rememberedValue();
                                if (layerBlock == emptyMarker) {
                                    layerBlock = new GraphicsLayerLambda(0);
                                    composer.updateRememberedValue(layerBlock);
                                }
                                q.o_2.b(bitmapPainter, null, c2.e0_2.r(fillMaxSize, (kotlin.jvm.functions.Function1) layerBlock), null, t2.l_2.a, 0.0F,
                                        colorFilter, composer, 25016, 40);
                                composer.endReplaceGroup();
                            } else {
                                // The empty group gives this branch a group structure that
                                // parallels the drawing branch when no Bitmap can be shown.
                                composer.startReplaceGroup(-1016272981);
                                composer.endReplaceGroup();
                            }
                            // Closes the thumbnail box, so the label that follows is a child of
                            // the tile column.
                            composer.endNode();
                            androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                            long labelColor;
                            if (selected) {
                                composer.startReplaceGroup(1113370980);
                                labelColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1113373199);
                                // Unselected labels apply c2.v_2.c with 0.7 to the same theme
                                // field q.
                                labelColor = c2.v_2.c(0.7F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                                composer.endReplaceGroup();
                            }
                            sc.x_2.a(filterName, y.x1_2.A(modifier, 0.0F, 3, 0.0F, 0.0F, 13), labelColor, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                            // Closes the tile column; the next loop pass opens a fresh one.
                            composer.endNode();
                        }
                    } else {
                        // When execution is declined, skipToGroupEnd keeps the tiles emitted
                        // earlier.
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // In this mode the four Object fields are read as states. A field of another
                    // kind makes these casts throw ClassCastException.
                    androidx.compose.runtime.State textModelState = (androidx.compose.runtime.MutableState) this.onClick;
                    androidx.compose.runtime.State loadedState = (androidx.compose.runtime.MutableState) this.title;
                    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) this.subtitle;
                    androidx.compose.runtime.MutableState editState = (androidx.compose.runtime.MutableState) this.thumbnail;
                    androidx.compose.ui.layout.MeasurePolicy columnScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = (Integer) obj3;
                    ae.l_2.g(columnScope, "$this$ModalBottomSheet");
                    // Same skip test as in mode 0: changed = 16 may skip, while 0 or 17 proceeds.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier paddedModifier = y.x1_2.y(y.n2_2.e(modifier, 1.0F), 16, 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, paddedModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Opens the sheet's column. Each branch below adds its children to it, and
                        // the single endNode after the branches closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.t_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, columnModifier, setModifier);
                        // selectedIndex is boxed as the only format argument of
                        // pdf_edit_text_on_page.
                        String heading = b4.d_2.l0(R.string.pdf_edit_text_on_page, new Object[]{this.selectedIndex}, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
                        androidx.compose.ui.text.TextStyle headingStyle = ((b1.ic_2) composer.consume(typographyLocal)).h;
                        sc.x_2.a(heading, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingStyle, composer, 196608, 0, 65502);
                        y.x1_2.i(composer, y.n2_2.g(modifier, 4));
                        // The LoadResult is read before the loaded check but is used only once
                        // loaded is true.
                        app.document3.LoadResult loadResult = (app.document3.LoadResult) textModelState.getValue();
                        // Branch order matters: while not loaded, even a null result shows the box
                        // rather than the failure text. Example: loaded true, a non-null result,
                        // incomplete false and empty items select pdf_no_editable_text.
                        if (!(Boolean) loadedState.getValue()) {
                            // Each outcome has its own replace group key, so switching between the
                            // box, the messages and the list replaces the group rather than
                            // reusing its slots.
                            composer.startReplaceGroup(-194489068);
                            androidx.compose.ui.Modifier progressPadding = y.x1_2.w(y.n2_2.e(modifier, 1.0F), 24);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, progressPadding);
                            // The box opened here is closed by the endNode inside this branch,
                            // before its replace group ends.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, boxLocalMap, setLocalMap);
                            db.b3_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            f1.t_2.R(composer, boxModifier, setModifier);
                            b1.z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (loadResult == null) {
                            composer.startReplaceGroup(-194482459);
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_text_model_failed, composer), null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).k, composer, 0,
                                    0, 65534);
                            composer.endReplaceGroup();
                        } else if (loadResult.incomplete) {
                            composer.startReplaceGroup(-194476247);
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_text_model_incomplete, composer), null, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).k, composer,
                                    0, 0, 65534);
                            composer.endReplaceGroup();
                        } else if (((List) loadResult.items).isEmpty()) {
                            composer.startReplaceGroup(-194469564);
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_no_editable_text, composer), null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).k, composer, 0,
                                    0, 65534);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-194462361);
                            // changedInstance compares the LoadResult by identity, so only a
                            // different result object rebuilds the DispatchLambda. The two states
                            // are captured as objects, so changes to their values alone don't
                            // rebuild it.
                            boolean resultChanged = composer.changedInstance(loadResult);
                            Object listContent = composer.rememberedValue();
                            if (resultChanged || listContent == f1.m_2.a) {
                                // DispatchLambda with 25 receives the result and both mutable
                                // states, and it is passed to a.a_2.d as its Function1.
                                listContent = new DispatchLambda(loadResult, selectionState, editState, 25);
                                composer.updateRememberedValue(listContent);
                            }
                            a.a_2.d(null, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 511);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }

    /**
     * One constructor serves both modes. The meaning of each Object parameter and of selectedIndex
     * depends on mode.
     */
    public PanelContentLambda(Object onClick, Object title, Object subtitle, int selectedIndex, Object thumbnail, int mode) {
        this.mode = mode;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
    }
}
