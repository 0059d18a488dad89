/*
 * Composes a player screen inside a BoxWithConstraints scope and picks a side-by-side or a stacked
 * arrangement from the space available. invoke reads the scope's maximum width and height and
 * derives a cover size that is capped by both axes and raised to a floor. It then emits a tree of
 * layout nodes through the Composer and fills them with Palette.drawCover, Palette.drawTitle and
 * the three slot lambdas. Every input is a final field set by the constructor, so for one instance
 * only the constraints and the composer's skip decision change what gets emitted.
 */
package app.player;

import app.ui2.RibbonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.s_2;

import app.ui.core.o_2;

import t2.x0;

import androidx.compose.ui.Modifier;

import v2.i_2;

import y.a2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.l2_2;


import y.q2_2;
import y.s1_2;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import y.z_2;

/**
 * Serves as the content lambda of a BoxWithConstraints: invoke receives the scope, the Composer
 * and an int change bitmask, in that order, and casts each one.
 */
public final class PlayerLayoutBox implements Function3 {
    /**
     * Both paddings are given as the top and bottom values of the outer padding call, around the
     * row in wide mode and around the column in narrow mode.
     */
    public final float topPadding;
    public final float bottomPadding;
    /**
     * Passed to both Palette.drawCover and Palette.drawTitle, so cover and title always describe
     * the same item.
     */
    public final TrackItem info;
    public final String title;
    /**
     * The three slots always run in header, body, footer order, each with a change value of 0;
     * only the narrow layout wraps the header in a node of its own.
     */
    public final androidx.compose.runtime.internal.ComposableLambda headerSlot;
    public final androidx.compose.runtime.internal.ComposableLambda bodySlot;
    public final androidx.compose.runtime.internal.ComposableLambda footerSlot;

    public PlayerLayoutBox(float topPadding, float bottomPadding, TrackItem info, String title,
                           androidx.compose.runtime.internal.ComposableLambda headerSlot, androidx.compose.runtime.internal.ComposableLambda bodySlot, androidx.compose.runtime.internal.ComposableLambda footerSlot) {
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.info = info;
        this.title = title;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        androidx.compose.ui.Alignment.Horizontal columnAlignment = v1.b_2.t;
        androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.q;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 1 and 2 are both clear, the caller has not said whether scope changed, so the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // (changed & 0x13) equals 18 only when bits 1 and 4 are set and bit 0 is clear; that case,
        // together with the composer's own decision, lets the body be skipped. Example: changed =
        // 18 gives 18 & 19 = 18, so the first argument is false.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Wide when at least 840 wide, or at least 560 wide and wider than tall.
            boolean wide = s3.f_2.b(y.BoxBridge.maxWidth(scope), 840) >= 0 || (s3.f_2.b(y.BoxBridge.maxWidth(scope), 560) >= 0 && s3.f_2.b(y.BoxBridge.maxWidth(scope), y.BoxBridge.maxHeight(scope)) > 0);
            // Both branches cap a share of the height by a capped share of the width and then
            // apply a floor, so the cover fits the shorter axis but never drops below the floor.
            float coverSize;
            if (wide) {
                // Example: width 1000, height 600 gives a height share of 432 and a width share of
                // 360, which is under the 400 cap; 432 is cut to 360, which is above 80, so
                // coverSize is 360.
                s3.f_2 heightShare = new s3.f_2(y.BoxBridge.maxHeight(scope) * 0.72F);
                s3.f_2 widthShare = new s3.f_2(y.BoxBridge.maxWidth(scope) * 0.36F);
                s3.f_2 widthLimit = new s3.f_2(400);
                if (widthShare.compareTo(widthLimit) > 0) {
                    widthShare = widthLimit;
                }
                // The floor is applied after both caps, so it wins even when the capped width
                // share is smaller than the floor.
                if (heightShare.compareTo(widthShare) > 0) {
                    heightShare = widthShare;
                }
                s3.f_2 minimum = new s3.f_2(80);
                coverSize = (heightShare.compareTo(minimum) < 0 ? minimum : heightShare).g;
            } else {
                // Example: width 100, height 300 gives a width share of 52 and a height share of
                // 102; 102 is cut to 52, then the floor of 64 raises it, so the cover ends up
                // wider than the width share.
                s3.f_2 heightShare = new s3.f_2(y.BoxBridge.maxHeight(scope) * 0.34F);
                s3.f_2 widthShare = new s3.f_2(y.BoxBridge.maxWidth(scope) - 48);
                s3.f_2 widthLimit = new s3.f_2(360);
                if (widthShare.compareTo(widthLimit) > 0) {
                    widthShare = widthLimit;
                }
                if (heightShare.compareTo(widthShare) > 0) {
                    heightShare = widthShare;
                }
                s3.f_2 minimum = new s3.f_2(64);
                coverSize = (heightShare.compareTo(minimum) < 0 ? minimum : heightShare).g;
            }
            if (wide) {
                // Each branch opens a replace group with its own key, so switching between wide
                // and narrow replaces the subtree instead of reusing the other branch's slots.
                composer.startReplaceGroup(-451493796);
                androidx.compose.ui.Modifier fillMaxSize = q2_2.c;
                float horizontalPadding = 16;
                androidx.compose.ui.Modifier rowModifier = a2_2.z(fillMaxSize, horizontalPadding, this.topPadding, horizontalPadding, this.bottomPadding);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = l2_2.a(y.k_2.g(24), rowAlignment, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = s_2.B(composer, rowModifier);
                i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // Every node follows this sequence: start a reusable node, create it when
                // inserting or reuse it otherwise, set its properties, emit its children, then
                // close it with endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                v2.f_2 setLocals = v2.h_2.e;
                f1.r_2.R(composer, rowLocals, setLocals);
                v2.f_2 setHash = v2.h_2.g;
                f1.r_2.R(composer, Integer.valueOf(rowHash), setHash);
                v2.e_2 hashHandler = v2.h_2.h;
                f1.r_2.N(composer, hashHandler);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, rowMaterialized, setModifier);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The cover child and the details child at 144 are built from the same s1_2
                // arguments.
                s1_2 coverWeight = new s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                x0 coverPolicy = y.r_2.d(v1.b_2.k, false);
                int coverHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier coverMaterialized = s_2.B(composer, coverWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, coverPolicy, setMeasurePolicy);
                f1.r_2.R(composer, coverLocals, setLocals);
                f1.r_2.R(composer, Integer.valueOf(coverHash), setHash);
                f1.r_2.N(composer, hashHandler);
                f1.r_2.R(composer, coverMaterialized, setModifier);
                // Only this call uses the coverSize computed above; the title and slots do not see
                // it.
                Palette.drawCover(this.info, coverSize, composer, 0);
                composer.endNode();
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // In wide mode only the details column passes through
                // RibbonKt.ribbonScrollableAlways, and the cover node sits outside it.
                androidx.compose.ui.Modifier detailsModifier = RibbonKt.ribbonScrollableAlways(new s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), o_2.r(composer), composer);
                androidx.compose.ui.layout.MeasurePolicy detailsPolicy = z_2.a(y.k_2.g(12), columnAlignment, composer, 54);
                int detailsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier detailsMaterialized = s_2.B(composer, detailsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, detailsPolicy, setMeasurePolicy);
                f1.r_2.R(composer, detailsLocals, setLocals);
                f1.r_2.R(composer, Integer.valueOf(detailsHash), setHash);
                f1.r_2.N(composer, hashHandler);
                f1.r_2.R(composer, detailsMaterialized, setModifier);
                Palette.drawTitle(this.info, this.title, composer, 0);
                // Header, body and footer are emitted straight into the details column after the
                // title.
                this.headerSlot.invoke(composer, 0);
                this.bodySlot.invoke(composer, 0);
                this.footerSlot.invoke(composer, 0);
                // The first endNode closes the details column and the second closes the row;
                // removing either would unbalance the node tree.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-450696972);
                // In narrow mode the whole column, with cover and title inside it, passes through
                // RibbonKt.ribbonScrollableAlways, and the padding is applied to that result.
                androidx.compose.ui.Modifier columnModifier = a2_2.A(RibbonKt.ribbonScrollableAlways(q2_2.c, o_2.r(composer), composer), 0.0F, this.topPadding, 0.0F, this.bottomPadding, 5);
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = z_2.a(new y.h_2(12, false, new vg.b_2(3, rowAlignment)), columnAlignment, composer, 54);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = s_2.B(composer, columnModifier);
                i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                v2.f_2 setLocals = v2.h_2.e;
                f1.r_2.R(composer, columnLocals, setLocals);
                v2.f_2 setHash = v2.h_2.g;
                f1.r_2.R(composer, Integer.valueOf(columnHash), setHash);
                v2.e_2 hashHandler = v2.h_2.h;
                f1.r_2.N(composer, hashHandler);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, columnMaterialized, setModifier);
                // The stacked order is cover, title, header node, body, footer.
                Palette.drawCover(this.info, coverSize, composer, 0);
                Palette.drawTitle(this.info, this.title, composer, 0);
                // Only the header is wrapped in a separate node with its own modifier, which
                // passes the value 640; body and footer are added to the column after that node
                // closes at 212.
                androidx.compose.ui.Modifier headerModifier = q2_2.e(q2_2.u(v1.o_2.g, 0.0F, 640, 1), 1.0F);
                x0 headerPolicy = y.r_2.d(v1.b_2.g, false);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier headerMaterialized = s_2.B(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, headerPolicy, setMeasurePolicy);
                f1.r_2.R(composer, headerLocals, setLocals);
                f1.r_2.R(composer, Integer.valueOf(headerHash), setHash);
                f1.r_2.N(composer, hashHandler);
                f1.r_2.R(composer, headerMaterialized, setModifier);
                this.headerSlot.invoke(composer, 0);
                composer.endNode();
                this.bodySlot.invoke(composer, 0);
                this.footerSlot.invoke(composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the previously emitted output for this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        // Unit is returned because the Function3 contract requires a value even though the lambda
        // only emits UI.
        return Unit.INSTANCE;
    }
}
