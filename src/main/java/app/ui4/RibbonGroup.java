package app.ui4;

import app.ui.i5_2;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.m3_2;
import app.ui.pb_2;

import app.compose.runtime.a3_2;
import app.compose.runtime.u1_2;

import y.i2_2;
import y.j2_2;
import y.n2_2;
import y.x1_2;
import y.z1_2;

// A ribbon group row: optional icon, optional subtitle and optional content.
public final class RibbonGroup implements zd.e_2 {
    public final v1.r_2 modifier;
    public final g0.d_2 density;
    public final long padding;
    public final boolean enabledFlag;
    public final long subtitlePadding;
    public final w.j_2 interactionSource;
    public final int maxLines;
    public final zd.a_2 onClick;
    public final String label3;
    public final Boolean label;
    public final RibbonStrings strings;
    public final z1_2 colors;
    public final a3_2 enabledState;
    public final i2.f_2 icon;
    public final long iconTint;
    public final String subtitle;
    public final boolean isLarge;
    public final long subtitleColor;
    public final zd.e_2 content;

    public RibbonGroup(v1.r_2 modifier, g0.d_2 density, long padding, boolean enabledFlag, long subtitlePadding, w.j_2 interactionSource, int maxLines
            , zd.a_2 onClick, String label3, Boolean label, RibbonStrings strings, z1_2 colors, f1.h1_2 enabledState, i2.f_2 icon
            , long iconTint, String subtitle, boolean isLarge, long subtitleColor
            , zd.e_2 content) {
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
    public final Object n(Object arg1, Object arg2) {
        f1.l0_2 $composer = (f1.l0_2) arg1;
        int $changed = (Integer) arg2;
        // The body runs only when the composer does not allow this group to be skipped. Otherwise
        // Z() skips it.
        if ($composer.W($changed & 1, ($changed & 3) != 2)) {
            v1.h_2 centerAlignment = v1.b_2.r;
            y.h_2 arrangementSpaceEvenly = y.k_2.h(5);
            float baseSize = RibbonNewLayout.baseSize($composer);
            // The size combines RibbonNewLayout.baseSize with 30, which is bounded by the current
            // list-info limit.
            v1.r_2 sizedFillHeight = n2_2.b(n2_2.g(modifier, baseSize), RibbonUi.clampDp(30, $composer), 0.0F, 2);
            g0.d_2 density = this.density;
            v1.r_2 densityScoped = z1.g_2.a(sizedFillHeight, density);
            c2.p0_2 surface = c2.e0_2.b;
            v1.r_2 selectedSurface = q.o_2.e(densityScoped, padding, surface);
            // Reading enabledState here, during composition, ties this group to that state's
            // changes.
            boolean enabledValue = (Boolean) enabledState.getValue();
            v1.o_2 emptyModifier = v1.o_2.h;
            boolean enabledFlag = this.enabledFlag;
            // The extra modifier with 1.5 and subtitlePadding is added only when enabledState and
            // enabledFlag are both true. Otherwise the empty modifier leaves the chain unchanged.
            v1.r_2 outer = selectedSurface.B(enabledValue && enabledFlag
                    ? q.o_2.g(emptyModifier, (float) 1.5, subtitlePadding, density) : emptyModifier);
            d3.m_2 tabSelectable = new d3.m_2(maxLines);
            v1.r_2 interactive = q.o_2.k(outer, interactionSource, null, enabledFlag, tabSelectable, onClick, 8);
            String label = label3;
            boolean labelChanged = $composer.h(label);
            Boolean selected = this.label;
            boolean selectedChanged = labelChanged | $composer.h(selected);
            RibbonStrings strings = this.strings;
            boolean stringsChanged = selectedChanged | $composer.h(strings);
            Object selectionModifier = $composer.T();
            // The selection lambda is rebuilt only when label, selected or strings changed, or
            // when nothing is remembered yet.
            if (stringsChanged || selectionModifier == f1.m_2.a) {
                selectionModifier = new i5_2(label, selected, strings, 15);
                $composer.q0(selectionModifier);
            }
            v1.r_2 groupModifier = x1_2.v(d3.s_2.b(interactive, false, (zd.c_2) selectionModifier), colors);
            j2_2 rowPolicy = i2_2.a(arrangementSpaceEvenly, centerAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.T);
            u1_2 allocations = $composer.n();
            v1.r_2 boxMaterialized = me.j_2.u0($composer, groupModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the row node. When inserting (S), a new node is created from nodeFactory;
            // otherwise the existing one is reused. The R and N calls that follow must run in this
            // order before any child is emitted. r(true) at the end closes the node.
            $composer.j0();
            if ($composer.S) {
                $composer.m(nodeFactory);
            } else {
                $composer.t0();
            }
            f1.t_2.R($composer, rowPolicy, v2.h_2.f);
            f1.t_2.R($composer, allocations, v2.h_2.e);
            f1.t_2.R($composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, boxMaterialized, v2.h_2.d);
            i2.f_2 icon = this.icon;
            if (icon != null) {
                // Each optional part opens and closes its own group, with a distinct key for
                // present and absent. This keeps slot positions stable when the icon or subtitle
                // appears or disappears.
                $composer.f0(260568364);
                m3_2.b(icon, null, n2_2.o(emptyModifier, 18), iconTint, $composer, 432, 0);
                $composer.r(false);
            } else {
                $composer.f0(260666820);
                $composer.r(false);
            }
            String subtitle = this.subtitle;
            if (subtitle != null) {
                $composer.f0(260732323);
                g3.s0_2 subtitleStyle = ((ic_2) $composer.l(jc_2.a)).n;
                // isLarge selects k3.d0_2.n; otherwise k3.d0_2.m is used.
                k3.d0_2 fontWeight = !isLarge ? k3.d0_2.m : k3.d0_2.n;
                pb_2.b(subtitle, null, subtitleColor, null, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, $composer, 0, 24576, 114618);
                $composer.r(false);
            } else {
                $composer.f0(261023940);
                $composer.r(false);
            }
            zd.e_2 content = this.content;
            // Either key opens a group that the shared r(false) below closes. Content is invoked
            // with a change mask of 0.
            if (content == null) {
                $composer.f0(261047003);
            } else {
                $composer.f0(-1099957786);
                content.n($composer, 0);
            }
            $composer.r(false);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        return kd.o_2.a;
    }
}
