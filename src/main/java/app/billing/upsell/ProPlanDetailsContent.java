/*
 * Lays out a plan details row within a Compose composer. The row starts with a c7_2.a child driven
 * by $showAction, then a gap, then a column. The column holds a group built by CommentNode from
 * tint, amount, detail and badge, followed by optional title, subtitle and footnote texts.
 * $compact shrinks the padding and gaps and picks a different theme text style and weight for the
 * title. Two nodes are opened with startReusableNode and closed by the two endNode calls in
 * reverse order.
 */
package app.billing.upsell;

import b1.c7_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import androidx.compose.runtime.Applier;

import database.b3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import g3.s0_2;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.p1_2;
import y.x1_2;

public final class ProPlanDetailsContent implements kotlin.jvm.functions.Function2 {
    public final boolean $compact;
    public final boolean $showAction;
    public final String $title;
    public final String $subtitle;
    public final String $footnote;
    public final String $detail;
    public final long $tint;
    public final String $badge;
    public final long $amount;
    public final String $caption;

    public ProPlanDetailsContent(boolean compact, boolean showAction, String title, String subtitle, String footnote, String detail, long tint, String badge, long amount, String caption) {
        this.$compact = compact;
        this.$showAction = showAction;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$footnote = footnote;
        this.$detail = detail;
        this.$tint = tint;
        this.$badge = badge;
        this.$amount = amount;
        this.$caption = caption;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer $composer = (Composer) composer;
        // The flags must be a boxed Integer; this cast throws ClassCastException for any other
        // Number, unlike the Number.intValue reads in the other callbacks.
        int changed = (Integer) flags;
        // When the low two bits equal 2 (e.g. flags 2 or 6), shouldRender is false and
        // shouldExecute may skip the whole body; bit 0 is passed along as force.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        Applier applier = $composer.getApplier();
        if ($composer.shouldExecute(shouldRender, force)) {
            boolean compact = this.$compact;
            // Compact yields 10 horizontal and 8 vertical, otherwise 14 and 12; both go to x1_2.x
            // together with the Modifier companion.
            float horizontal = compact ? (float) 10 : 14;
            float vertical = compact ? (float) 8 : 12;
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier padding = x1_2.x(modifierCompanion, horizontal, vertical);
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Row: selection indicator followed by a weighted column with the plan texts.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, rowAlignment, $composer, 48);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts. Once the node is in place, each is handed with its v2.h_2 field to
            // f1.t_2.R.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0($composer, padding);
            v2.g_2 constructor = v2.h_2.b;
            // A node is created from v2.h_2.b only while the composer is inserting; on
            // recomposition the existing node is reused with useNode instead.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R($composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R($composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R($composer, keyHashValue, setKeyHash);
            v2.e_2 reconcile = v2.h_2.h;
            f1.t_2.N($composer, reconcile);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R($composer, materialized, setModifier);
            c7_2.a(this.$showAction, null, false, null, $composer, 48, 60);
            // Compact puts the value 6 between the first child and the column, otherwise 10,
            // through n2_2.s and x1_2.i.
            x1_2.i($composer, n2_2.s(modifierCompanion, compact ? (float) 6 : 10));
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            p1_2 weight = new p1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, columnPolicy, setMeasurePolicy);
            f1.t_2.R($composer, columnLocalMap, setLocalMap);
            // b3_2.r receives the column key hash, setKeyHash and reconcile together, where the
            // row passed them to separate f1.t_2 calls.
            b3_2.r(columnKeyHash, $composer, setKeyHash, $composer, reconcile);
            f1.t_2.R($composer, columnMaterialized, setModifier);
            // Spacings 8 and 4 go through y.k_2.h into x1_2.e, whose content is a CommentNode
            // holding tint, $amount, $detail and $badge; smallSpacing is reused before the
            // footnote.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = y.k_2.h(8);
            float smallSpacing = 4;
            long tint = this.$tint;
            x1_2.e(null, itemSpacing, y.k_2.h(smallSpacing), null, 0, 0, p1.l_2.d(268087031, new CommentNode(tint, this.$amount, this.$detail, this.$badge), $composer), $composer,
                    1573296, 57);
            String title = this.$title;
            // Each nullable text gets a replace group whose key differs between the null and
            // present branches, so switching replaces the group rather than reusing its slots. The
            // null branch still opens and closes an empty group.
            if (title == null) {
                $composer.startReplaceGroup(-211871498);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-211871497);
                x1_2.i($composer, n2_2.g(modifierCompanion, 2));
                androidx.compose.ui.text.TextStyle titleStyle;
                // Compact passes field k of the consumed ic_2 to s0_2.a with SemiBold, otherwise
                // field h with Bold. The resulting TextStyle goes to LabeledItem with $caption and
                // tint.
                if (compact) {
                    $composer.startReplaceGroup(-308923668);
                    titleStyle = s0_2.a(((ic_2) $composer.consume(jc_2.a)).k, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0,
                            0L, null, null, 0, 16777211);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-308788849);
                    titleStyle = s0_2.a(((ic_2) $composer.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, null, null, 0L, null, null, null, 0,
                            0L, null, null, 0, 16777211);
                    $composer.endReplaceGroup();
                }
                UpsellComponents.LabeledItem(title, this.$caption, titleStyle, tint, $composer, 0, 0);
                $composer.endReplaceGroup();
            }
            String subtitle = this.$subtitle;
            if (subtitle == null) {
                $composer.startReplaceGroup(-211292387);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-211292386);
                x1_2.i($composer, n2_2.g(modifierCompanion, 2));
                androidx.compose.ui.text.TextStyle subtitleStyle = ((ic_2) $composer.consume(jc_2.a)).l;
                // The subtitle uses tint with factor 0.72 and field l as is. The footnote uses
                // 0.82, the same field with Medium weight, and a gap of 4 rather than 2.
                pb_2.b(subtitle, null, c2.v_2.c(0.72F, tint), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                        $composer, 0, 0, 131066);
                $composer.endReplaceGroup();
            }
            String footnote = this.$footnote;
            if (footnote == null) {
                $composer.startReplaceGroup(-210990664);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-210990663);
                x1_2.i($composer, n2_2.g(modifierCompanion, smallSpacing));
                androidx.compose.ui.text.TextStyle footnoteStyle = s0_2.a(((ic_2) $composer.consume(jc_2.a)).l, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null,
                        0, 0L, null, null, 0, 16777211);
                pb_2.b(footnote, null, c2.v_2.c(0.82F, tint), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnoteStyle,
                        $composer, 0, 0, 131066);
                $composer.endReplaceGroup();
            }
            // Each startReusableNode needs its own endNode: the column closes first, then the row.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
