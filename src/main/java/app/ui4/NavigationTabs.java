package app.ui4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Renders the tab row: five tabs in the fixed order window, frames, details, privacy, export. Each
 * tab gets a fixed string key plus the selection callback and the four display fields below.
 */
public final class NavigationTabs implements zd.e_2 {
    public final DicomPictureLabels info;
    public final zd.c_2 onSelect;
    public final boolean showLabels;
    public final int style;
    public final boolean expanded;
    public final boolean compact;

    public NavigationTabs(DicomPictureLabels info, zd.c_2 onSelect, boolean showLabels, int style, boolean expanded, boolean compact) {
        this.info = info;
        this.onSelect = onSelect;
        this.showLabels = showLabels;
        this.style = style;
        this.expanded = expanded;
        this.compact = compact;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int intValue = (Integer) changedArg;
        // The low bit of changedArg is passed first. The second argument is false only when the
        // low two bits equal 2: 2 or 6 gives false, 3 or 0 gives true. When the call returns
        // false, the else branch calls Z() and no tabs are built.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            y.j2_2 boxMeasurePolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            f1.u1_2 currentCompositionLocalMap = composer.n();
            v1.r_2 materialize = me.j_2.u0(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The composer.S test picks between m(nodeFactory) and t0(). Either way the R and N
            // calls that follow run afterwards, so they must stay after this branch.
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, boxMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialize, v2.h_2.d);
            // The fixed integer key is followed by r(false) after the loop, and j0 above by
            // r(true). Add, remove or reorder these calls together.
            composer.f0(-180717694);
            DicomPictureLabels dicomPictureLabels = this.info;
            String windowLabel = dicomPictureLabels.window;
            i2.f_2 window = z0.b_2.b();
            kd.m_2 windowTab = new kd.m_2("window", windowLabel, window);
            String framesLabel = dicomPictureLabels.frames;
            i2.f_2 viewCarousel = z0.b_2.l;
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
                z0.b_2.l = viewCarousel;
            }
            kd.m_2 framesTab = new kd.m_2("frames", framesLabel, viewCarousel);
            String detailsLabel = dicomPictureLabels.details;
            i2.f_2 details = md.e_2.s();
            kd.m_2 detailsTab = new kd.m_2("details", detailsLabel, details);
            String privacyLabel = dicomPictureLabels.privacy;
            i2.f_2 privacy = z0.c_2.h();
            kd.m_2 privacyTab = new kd.m_2("privacy", privacyLabel, privacy);
            String exportLabel = dicomPictureLabels.export;
            i2.f_2 export = z0.a_2.g();
            kd.m_2[] elements = {windowTab,
                    framesTab,
                    detailsTab,
                    privacyTab,
                    new kd.m_2("export", exportLabel, export)};
            // The list order decides the on-screen tab order and the call order of everything
            // inside the loop.
            List<kd.m_2> tabs = (List<kd.m_2>) w7.u_2.d0(elements);
            Iterator<kd.m_2> it = tabs.iterator();
            while (it.hasNext()) {
                kd.m_2 tab = it.next();
                String key = (String) tab.h;
                String label = (String) tab.i;
                i2.f_2 imageVector = (i2.f_2) tab.j;
                // This is called once per tab, in list order, on every pass. Changing the number
                // or order of tabs changes which call each tab lines up with.
                b1.zb_2 rememberPaddingState = b1.ub_2.a(0, composer);
                p1.g_2 create = p1.l_2.d(-709457324, new ContentLambda(label, 0), composer);
                b1.dc_2 contentColor = b1.yb_2.c(composer);
                zd.c_2 onSelect = this.onSelect;
                boolean showLabels = this.showLabels;
                int style = this.style;
                boolean expanded = this.expanded;
                boolean compact = this.compact;
                // Each tab's key, label and icon, plus the shared flags copied from this object,
                // go to RibbonPane. The tab's own key is what tells the five apart.
                b1.yb_2.b(rememberPaddingState, create, contentColor, null, false, p1.l_2.d(-1779562692, new RibbonPane(onSelect, key, showLabels, style, expanded, compact, imageVector, label), composer), composer, 100663344);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
