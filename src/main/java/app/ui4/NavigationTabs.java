/*
 * A two-argument composable that emits one layout node and, inside it, one entry for each of five
 * fixed tabs: window, frames, details, privacy and export. Each tab pairs a key, a label from the
 * DicomPictureLabels info and an icon. Each is passed to b1.yb_2.b with a ContentLambda for the
 * label and a RibbonPane built from onSelect, the display flags, style, the icon and the label.
 * The node work runs in a fixed order: start the reusable node, create or reuse it, write its
 * values, emit children inside a replace group, then end the group and the node.
 */
package app.ui4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NavigationTabs implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies all five tab labels; the fields read below must stay paired with the matching tab
     * keys.
     */
    public final DicomPictureLabels info;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean showLabels;
    public final int style;
    public final boolean expanded;
    public final boolean compact;

    public NavigationTabs(DicomPictureLabels info, kotlin.jvm.functions.Function1 onSelect, boolean showLabels, int style, boolean expanded, boolean compact) {
        this.info = info;
        this.onSelect = onSelect;
        this.showLabels = showLabels;
        this.style = style;
        this.expanded = expanded;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The whole body, node included, can be skipped only when (intValue & 3) equals 2, e.g.
        // changed 2, and composer.shouldExecute agrees; skipToGroupEnd then keeps the previous
        // output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            // Long.hashCode folds the 64-bit composite key hash to an int by XOR of its high and
            // low halves before it is stored on the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = me.j_2.u0(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The composer.getInserting() test picks between m(nodeFactory) and t0(). Either way the R and N
            // calls that follow run afterwards, so they must stay after this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These writes use the node just created or reused, so they must follow that branch
            // and precede startReplaceGroup, where the children begin.
            f1.t_2.R(composer, boxMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialize, v2.h_2.d);
            // This group key is a fixed constant, so every recomposition opens the same group at
            // this point; it must be closed by endReplaceGroup before endNode.
            composer.startReplaceGroup(-180717694);
            DicomPictureLabels dicomPictureLabels = this.info;
            String windowLabel = dicomPictureLabels.window;
            androidx.compose.ui.graphics.vector.ImageVector window = z0.b_2.b();
            kotlin.Triple windowTab = new kotlin.Triple("window", windowLabel, window);
            String framesLabel = dicomPictureLabels.frames;
            androidx.compose.ui.graphics.vector.ImageVector viewCarousel = z0.b_2.l;
            // Builds the view-carousel icon once and caches it.
            if (viewCarousel == null) {
                i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.ViewCarousel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int pathFillType = i2.h0_2.a;
                long color = c2.v_2.b;
                c2.w0 fill = new c2.w0(color);
                androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
                pathBuilder.E(2.0f, 7.0f);
                pathBuilder.A(4.0f);
                pathBuilder.Q(10.0f);
                pathBuilder.z(2.0f);
                pathBuilder.P(7.0f);
                pathBuilder.p();
                pathBuilder.E(7.0f, 19.0f);
                pathBuilder.A(10.0f);
                pathBuilder.P(5.0f);
                pathBuilder.z(7.0f);
                pathBuilder.P(19.0f);
                pathBuilder.p();
                q.w_2.t(pathBuilder, 9.0f, 7.0f, 6.0f, 10.0f);
                pathBuilder.z(9.0f);
                pathBuilder.P(7.0f);
                pathBuilder.p();
                pathBuilder.E(18.0f, 7.0f);
                pathBuilder.A(4.0f);
                pathBuilder.Q(10.0f);
                pathBuilder.A(-4.0f);
                pathBuilder.P(7.0f);
                pathBuilder.p();
                i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, fill, 1.0f, 2, 1.0f);
                viewCarousel = imageVectorBuilder.b();
                // Storing the built vector in z0.b_2.l means later compositions that find it set
                // skip the builder above.
                z0.b_2.l = viewCarousel;
            }
            kotlin.Triple framesTab = new kotlin.Triple("frames", framesLabel, viewCarousel);
            String detailsLabel = dicomPictureLabels.details;
            androidx.compose.ui.graphics.vector.ImageVector details = md.e_2.s();
            kotlin.Triple detailsTab = new kotlin.Triple("details", detailsLabel, details);
            String privacyLabel = dicomPictureLabels.privacy;
            androidx.compose.ui.graphics.vector.ImageVector privacy = z0.c_2.h();
            kotlin.Triple privacyTab = new kotlin.Triple("privacy", privacyLabel, privacy);
            String exportLabel = dicomPictureLabels.export;
            androidx.compose.ui.graphics.vector.ImageVector export = z0.a_2.g();
            // Array order is emission order: the window tab comes first and export last, and the
            // loop keeps that order.
            kotlin.Triple[] elements = {windowTab,
                    framesTab,
                    detailsTab,
                    privacyTab,
                    new kotlin.Triple("export", exportLabel, export)};
            List<kotlin.Triple> tabs = (List<kotlin.Triple>) w7.u_2.d0(elements);
            Iterator<kotlin.Triple> it = tabs.iterator();
            while (it.hasNext()) {
                kotlin.Triple tab = it.next();
                String key = (String) tab.getFirst();
                String label = (String) tab.getSecond();
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) tab.getThird();
                // Every iteration makes the same calls in the same order, so the five entries keep
                // stable positions across recompositions; adding or reordering tabs shifts those
                // positions.
                b1.zb_2 rememberPaddingState = b1.ub_2.a(0, composer);
                // The lambdas capture this tab's label, key and icon, so each entry shows and
                // reports its own tab while sharing the fixed lambda keys.
                androidx.compose.runtime.internal.ComposableLambda create = p1.l_2.d(-709457324, new ContentLambda(label, 0), composer);
                b1.dc_2 contentColor = b1.yb_2.c(composer);
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                boolean showLabels = this.showLabels;
                int style = this.style;
                boolean expanded = this.expanded;
                boolean compact = this.compact;
                // onSelect, showLabels, style, expanded and compact are read from the fields on
                // every pass, so all five tabs share them and differ only in key, label and icon.
                b1.yb_2.b(rememberPaddingState, create, contentColor, null, false, p1.l_2.d(-1779562692, new RibbonPane(onSelect, key, showLabels, style, expanded, compact, imageVector, label), composer), composer, 100663344);
            }
            // Closes the children's group before endNode, the reverse of the order the node and
            // group were opened.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
