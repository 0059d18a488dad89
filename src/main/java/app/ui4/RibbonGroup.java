/*
 * Composable body for one ribbon row. When the composer lets it run, it builds a modifier chain
 * from the stored size, shape, color and interaction fields, opens a layout node measured by a row
 * policy, and emits an optional icon, an optional subtitle and optional content as children. The
 * remembered i5_2 lambda is rebuilt only when label3, label or strings change. Each child slot
 * opens a replace group with its own key even when it is empty, so the group structure stays
 * stable whichever of icon, subtitle and content are null.
 */
package app.ui4;

import app.ui.i5_2;
import b1.ic_2;
import b1.jc_2;
import b1.m3_2;
import b1.pb_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.x1_2;
import androidx.compose.foundation.layout.PaddingValues;

// A ribbon group row: optional icon, optional subtitle and optional content.
public final class RibbonGroup implements kotlin.jvm.functions.Function2 {
    /**
     * Caller's modifier, which starts the chain; every other modifier built in invoke is appended
     * after it.
     */
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Despite its name this is a shape: it is used at z1.g_2.a and again for the modifier that is
     * added only when the row is enabled.
     */
    public final androidx.compose.foundation.shape.RoundedCornerShape density;
    /**
     * A long passed with the shape c2.e0_2.b to q.o_2.e; it is not used as a layout padding
     * anywhere in this class.
     */
    public final long padding;
    public final boolean enabledFlag;
    /**
     * Used only by the enabled-only modifier at width 1.5; the subtitle text does not read it.
     */
    public final long subtitlePadding;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    /**
     * Used only to build the d3.m_2 value given to q.o_2.k; the subtitle text call does not
     * receive it.
     */
    public final int maxLines;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label3;
    /**
     * Together with label3 and strings, this is a key for the remembered i5_2 lambda; a change in
     * any of the three rebuilds it.
     */
    public final Boolean label;
    public final RibbonStrings strings;
    public final androidx.compose.foundation.layout.PaddingValues colors;
    /**
     * Read during composition, so a new value recomposes this row. The constructor takes a
     * MutableState but stores it as a read-only State.
     */
    public final State enabledState;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long iconTint;
    public final String subtitle;
    public final boolean isLarge;
    public final long subtitleColor;
    /**
     * Optional composable slot, invoked last with changed 0 so it becomes the final child of the
     * row; null leaves the slot empty.
     */
    public final kotlin.jvm.functions.Function2 content;

    public RibbonGroup(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape density, long padding, boolean enabledFlag, long subtitlePadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int maxLines
            , kotlin.jvm.functions.Function0 onClick, String label3, Boolean label, RibbonStrings strings, androidx.compose.foundation.layout.PaddingValues colors, androidx.compose.runtime.MutableState enabledState, androidx.compose.ui.graphics.vector.ImageVector icon
            , long iconTint, String subtitle, boolean isLarge, long subtitleColor
            , kotlin.jvm.functions.Function2 content) {
        this.modifier = modifier;
        this.density = density;
        this.padding = padding;
        this.enabledFlag = enabledFlag;
        this.subtitlePadding = subtitlePadding;
        this.interactionSource = interactionSource;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.label3 = label3;
        this.label = label;
        this.strings = strings;
        this.colors = colors;
        this.enabledState = enabledState;
        this.icon = icon;
        this.iconTint = iconTint;
        this.subtitle = subtitle;
        this.isLarge = isLarge;
        this.subtitleColor = subtitleColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg1;
        int $changed = (Integer) arg2;
        // If the low two bits of $changed equal 2, no argument was reported as changed and the
        // composer may skip straight to skipToGroupEnd; bit 0 is passed as the force flag.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            androidx.compose.ui.Alignment.Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpaceEvenly = y.k_2.h(5);
            float baseSize = RibbonNewLayout.baseSize($composer);
            // RibbonNewLayout.baseSize goes in through n2_2.g and clampDp(30) through n2_2.b, so
            // both the layout base size and the ribbonWidthLocal limit shape this row.
            androidx.compose.ui.Modifier sizedFillHeight = n2_2.b(n2_2.g(modifier, baseSize), RibbonUi.clampDp(30, $composer), 0.0F, 2);
            androidx.compose.foundation.shape.RoundedCornerShape density = this.density;
            androidx.compose.ui.Modifier densityScoped = z1.g_2.a(sizedFillHeight, density);
            androidx.compose.ui.graphics.Shape surface = c2.e0_2.b;
            androidx.compose.ui.Modifier selectedSurface = q.o_2.e(densityScoped, padding, surface);
            // Reading the state value here subscribes this composition to enabledState.
            boolean enabledValue = (Boolean) enabledState.getValue();
            androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.h;
            boolean enabledFlag = this.enabledFlag;
            // The extra modifier built from 1.5, subtitlePadding and the shape is chained only
            // when the state value and enabledFlag are both true; otherwise the empty Modifier
            // leaves the chain as it was.
            androidx.compose.ui.Modifier outer = selectedSurface.then(enabledValue && enabledFlag
                    ? q.o_2.g(emptyModifier, (float) 1.5, subtitlePadding, density) : emptyModifier);
            d3.m_2 tabSelectable = new d3.m_2(maxLines);
            // enabledFlag alone, not the state value, is the flag passed here with
            // interactionSource, the d3.m_2 value and onClick.
            androidx.compose.ui.Modifier interactive = q.o_2.k(outer, interactionSource, null, enabledFlag, tabSelectable, onClick, 8);
            String label = label3;
            boolean labelChanged = $composer.changed(label);
            Boolean selected = this.label;
            boolean selectedChanged = labelChanged | $composer.changed(selected);
            RibbonStrings strings = this.strings;
            boolean stringsChanged = selectedChanged | $composer.changed(strings);
            Object selectionModifier = $composer.rememberedValue();
            // The i5_2 lambda is recreated when any of the three keys changed, or when the
            // remembered slot still equals f1.m_2.a; otherwise the stored instance is reused.
            if (stringsChanged || selectionModifier == f1.m_2.a) {
                selectionModifier = new i5_2(label, selected, strings, 15);
                $composer.updateRememberedValue(selectionModifier);
            }
            // colors is applied last through x1_2.v, after the modifier that d3.s_2.b builds
            // around the remembered lambda.
            androidx.compose.ui.Modifier groupModifier = x1_2.v(d3.s_2.b(interactive, false, (kotlin.jvm.functions.Function1) selectionModifier), colors);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(arrangementSpaceEvenly, centerAlignment, $composer, 54);
            // The key hash, the local map and the materialized modifier are gathered before the
            // node opens, then written into it right after.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap allocations = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0($composer, groupModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused. The f1.t_2.R and f1.t_2.N calls and the children must all
            // run before the endNode call that closes this branch.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, rowPolicy, v2.h_2.f);
            f1.t_2.R($composer, allocations, v2.h_2.e);
            f1.t_2.R($composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, boxMaterialized, v2.h_2.d);
            androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
            // The icon is drawn with size 18, iconTint and a null description. Separate group keys
            // for the icon and no-icon cases let the composer tell the two apart.
            if (icon != null) {
                $composer.startReplaceGroup(260568364);
                m3_2.b(icon, null, n2_2.o(emptyModifier, 18), iconTint, $composer, 432, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(260666820);
                $composer.endReplaceGroup();
            }
            String subtitle = this.subtitle;
            // The subtitle text uses subtitleColor and the style taken from field n of the value
            // read from jc_2.a.
            if (subtitle != null) {
                $composer.startReplaceGroup(260732323);
                androidx.compose.ui.text.TextStyle subtitleStyle = ((ic_2) $composer.consume(jc_2.a)).n;
                // isLarge selects androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(); otherwise androidx.compose.ui.text.font.FontWeight.Companion.getMedium() is used.
                androidx.compose.ui.text.font.FontWeight fontWeight = !isLarge ? androidx.compose.ui.text.font.FontWeight.Companion.getMedium() : androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                pb_2.b(subtitle, null, subtitleColor, null, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, $composer, 0, 24576, 114618);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(261023940);
                $composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function2 content = this.content;
            // Both branches start a group that the single endReplaceGroup after the if closes, so
            // that call must stay outside the branches.
            if (content == null) {
                $composer.startReplaceGroup(261047003);
            } else {
                $composer.startReplaceGroup(-1099957786);
                content.invoke($composer, 0);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
