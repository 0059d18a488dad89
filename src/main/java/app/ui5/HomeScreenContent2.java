package app.ui5;

import java.util.List;
import java.util.Set;

import app.viewer3.ListSectionLambda;

/**
 * Holds every value the home screen body needs so the two-argument callback n can draw it. All
 * fields are set once in the constructor and never reassigned.
 */
public final class HomeScreenContent2 implements zd.e_2 {
    public final q.e2_2 modifier;
    public final zd.c_2 onSearch;
    public final float fraction;
    public final zd.a_2 onDismiss;
    public final zd.a_2 onSelect;
    public final zd.a_2 onAction;
    public final boolean showBanner;
    public final boolean isLoading;
    public final zd.a_2 title;
    public final zd.a_2 subtitle;
    public final zd.a_2 onOpen;
    public final zd.a_2 onClose;
    public final List items;
    public final zd.c_2 onItemClick;
    public final zd.c_2 onLongClick;
    public final Set selectedIds;
    public final zd.e_2 onToggle;
    public final zd.c_2 onRefresh;
    public final zd.a_2 onBack;
    public final zd.e_2 onCancel;
    public final zd.c_2 onRetry;
    public final boolean isCompact;

    public HomeScreenContent2(q.e2_2 modifier, zd.c_2 onSearch, float fraction, zd.a_2 onDismiss, zd.a_2 onSelect, zd.a_2 onAction, boolean showBanner, boolean isLoading, zd.a_2 title, zd.a_2 subtitle, zd.a_2 onOpen, zd.a_2 onClose, List items, zd.c_2 onItemClick, zd.c_2 onLongClick, Set selectedIds, zd.e_2 onToggle, zd.c_2 onRefresh, zd.a_2 onBack, zd.e_2 onCancel, zd.c_2 onRetry, boolean isCompact){
        this.modifier = modifier;
        this.onSearch = onSearch;
        this.fraction = fraction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.showBanner = showBanner;
        this.isLoading = isLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.isCompact = isCompact;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int changed = (Integer) obj2;

        // Bit 0 of changed and whether (changed & 3) equals 2 decide, together with the composer,
        // if the body runs or is skipped through the Z call.
        boolean shouldRun = composer.W(changed & 1, (changed & 3) != 2);
        if (shouldRun) {
            v1.o_2 companion = v1.o_2.h;
            v1.r_2 scrolled = q.o_2.v(y.n2_2.e(companion, 1.0F), modifier, 14);
            float spacing = 24;
            v1.r_2 actionModifier = w2.x2.L(y.x1_2.A(scrolled, 0.0F, 0.0F, 0.0F, spacing, 7), "home-actions");

            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            Integer compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, actionModifier);

            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.j0();

            // composer.S selects between creating the node with constructor and reusing the
            // existing one. Both paths must be followed by the same R and N updates below.
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);

            Float fractionBoxed = fraction;
            boolean loading = isLoading;

            // The fixed integer key identifies this lambda from one call to the next. Keep it
            // stable, or the stored lambda is not matched again.
            p1.g_2 content = p1.l_2.d(-1485419759, new ListSectionLambda(loading, items, onItemClick, onLongClick, selectedIds, onToggle, onRefresh, onBack, onCancel, onRetry, isCompact), composer);
            HomeScreenKt2.HomeStartTaskRow(onSearch, null, fractionBoxed, onDismiss, content, composer, 24576, 2);
            y.x1_2.i(composer, y.n2_2.g(companion, spacing));

            HomeScreenKt.HomeHeader(onSelect, onAction, composer, 0);

            // The rating dialog is only shown while nothing is loading.
            if (showBanner && !loading) {
                // The two branches open groups with different keys, so the dialog's slots are
                // never mixed with the empty branch. Each f0 must be closed by its own r(false).
                composer.f0(380987129);
                ComposableSingletons.RatingDialog(title, subtitle, onOpen, onClose, null, composer, 0, 16);
                composer.r(false);
            } else {
                composer.f0(-1074123102);
                composer.r(false);
            }

            // r(true) closes the node opened by j0 above. It must come after the dialog group has
            // been closed.
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
