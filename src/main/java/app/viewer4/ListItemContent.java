/*
 * Composes one page item of a lazy list. It reads the page at the given index from the
 * ProofingSession's pages, so the index must be within that list. From the page it takes an aspect
 * ratio, gets an item width from BooleanUtils.calcItemWidth and scales it by the zoom percent.
 * That width and the density object yield slideH. It then emits two nested layout nodes, aligned
 * top-center and top-start, and their content is a SurfaceComposable built from the item state and
 * the captured callbacks. When the change bits show nothing new, the whole group is skipped.
 */
package app.viewer4;

import app.docx.DocumentViewState;
import app.docx.MapFlagPair;
import app.docx.ProofingSession;
import database.ValueHelpers;
import java.util.List;
import postscript.AppContainerProvider;

public final class ListItemContent implements kotlin.jvm.functions.Function4 {
    public final ProofingSession $itemsHolder;
    public final float $minWidth;
    public final float $maxWidth;
    public final boolean $fitWidth;
    public final int $percent;
    public final s3.c_2 $density;
    public final MapFlagPair $theme;
    public final int $columnCount;
    public final boolean $selected;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final androidx.compose.runtime.MutableState $hoverState;
    public final androidx.compose.runtime.MutableState $pressedState;
    public final String $title;

    public ListItemContent(ProofingSession itemsHolder, float minWidth, float maxWidth, boolean fitWidth, int percent,
            s3.c_2 density, MapFlagPair theme, int columnCount, boolean selected, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState pressedState, String title) {
        this.$itemsHolder = itemsHolder;
        this.$minWidth = minWidth;
        this.$maxWidth = maxWidth;
        this.$fitWidth = fitWidth;
        this.$percent = percent;
        this.$density = density;
        this.$theme = theme;
        this.$columnCount = columnCount;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$hoverState = hoverState;
        this.$pressedState = pressedState;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object $receiver, Object obj, Object composer, Object changed) {
        ProofingSession itemsHolder = this.$itemsHolder;
        List pages = itemsHolder.pages;
        androidx.compose.foundation.lazy.LazyItemScope $receiver2 = (androidx.compose.foundation.lazy.LazyItemScope) $receiver;
        int index = (Integer) obj;
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        int changed2 = (Integer) changed;
        ae.l_2.g($receiver2, "$this$items");
        // If neither bit 16 nor bit 32 is set, bit 32 or bit 16 is added depending on
        // composer3.changed(index).
        if ((changed2 & 48) == 0) {
            changed2 |= composer3.changed(index) ? 32 : 16;
        }
        // (changed2 & 145) equals 144 only when bits 16 and 128 are set and bit 1 is clear. For
        // example, 16|128 gives 144, so shouldCompose is false. 32|128 gives 160, so shouldCompose
        // is true.
        boolean shouldCompose = (changed2 & 145) != 144;
        int forceFlag = changed2 & 1;
        androidx.compose.runtime.Applier applier = composer3.getApplier();
        if (composer3.shouldExecute(shouldCompose, forceFlag)) {
            // The page's minWidth is divided by its maxWidth. The float cast keeps the division in
            // floating point, so 600 and 800 give 0.75, not 0. A maxWidth of 0 gives infinity or
            // NaN, not an exception.
            float aspectRatio = (float) ((DocumentViewState) pages.get(index)).minWidth
                    / ((DocumentViewState) pages.get(index)).maxWidth;
            float fCalcItemWidth = BooleanUtils.calcItemWidth(this.$minWidth, this.$maxWidth, aspectRatio, this.$fitWidth);
            // Item width scaled by the zoom percentage
            float scaledWidth = this.$percent / 100.0F * fCalcItemWidth;
            s3.c_2 density = this.$density;
            float fPixels = density.m0(scaledWidth);
            // fitSize receives the pixel width and that width divided by aspectRatio. Only the
            // width of the result is kept for slideH.
            float slideH = density.S(AppContainerProvider.fitSize(fPixels, fPixels / aspectRatio).width);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier fillModifier = y.n2_2.e(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode and written into the node once it is created or reused.
            int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer3, fillModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer3.startReusableNode();
            // A node is created only while the composer is inserting. Otherwise the existing node
            // is reused.
            if (composer3.getInserting()) {
                composer3.createNode(nodeFactory);
            } else {
                composer3.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            // The same setters are applied in this order for both nodes: measure policy, locals,
            // key hash, node init, then modifier.
            f1.t_2.R(composer3, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer3, localMap, setLocalMap);
            Integer hashKey = compositeKeyHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.t_2.R(composer3, hashKey, setHash);
            v2.e_2 nodeInit = v2.h_2.h;
            f1.t_2.N(composer3, nodeInit);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer3, materialized, setModifier);
            androidx.compose.ui.Modifier scrollModifier = q.o_2.o(modifier, q.o_2.r(composer3), false, 14);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int innerHash = Long.hashCode(composer3.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer3.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = me.j_2.u0(composer3, scrollModifier);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(nodeFactory);
            } else {
                composer3.useNode();
            }
            f1.t_2.R(composer3, innerPolicy, setMeasurePolicy);
            f1.t_2.R(composer3, innerLocalMap, setLocalMap);
            // ValueHelpers.setCompositeKeyHash receives the hash, the hash setter and nodeInit. It
            // stands in for the separate hash and init calls used for the outer node.
            ValueHelpers.setCompositeKeyHash(innerHash, composer3, setHash, composer3, nodeInit);
            f1.t_2.R(composer3, innerMaterialized, setModifier);
            // The content lambda, keyed 1192119643, gets the item index, slideH and the selection,
            // click, hover and pressed state.
            b1.ea_2.a(null, g0.e_2.a(2), 0L, 0L, 0, 3, null,
                    p1.l_2.d(1192119643, new SurfaceComposable(this.$theme, this.$columnCount, index, itemsHolder, slideH,
                            this.$selected, this.$onClick, this.$hoverState, this.$pressedState, this.$title), composer3),
                    composer3, 12804096, 77);
            // Two endNode calls close the inner node and then the outer one, matching the two
            // startReusableNode calls.
            composer3.endNode();
            composer3.endNode();
        } else {
            composer3.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
