/*
 * Composes one home-screen layout node from values captured at construction, which invoke only
 * reads. When the composer cannot skip, it chains the ScrollState held in modifier, a spacing of
 * 24 and the string "home-actions" into the node's modifier. It then emits a start-task row whose
 * content is a ListSectionLambda built from the list fields, then a gap, the HomeHeader and, when
 * allowed, the RatingDialog. The list section and the dialog condition both read isLoading through
 * the same local.
 */
package app.ui5;

import java.util.List;
import java.util.Set;

import app.viewer3.ListSectionLambda;

public final class HomeScreenContent2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.ScrollState modifier;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final float fraction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean showBanner;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 title;
    public final kotlin.jvm.functions.Function0 subtitle;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function2 onToggle;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function2 onCancel;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final boolean isCompact;

    public HomeScreenContent2(androidx.compose.foundation.ScrollState modifier, kotlin.jvm.functions.Function1 onSearch, float fraction, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onAction, boolean showBanner, boolean isLoading, kotlin.jvm.functions.Function0 title, kotlin.jvm.functions.Function0 subtitle, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, List items, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onLongClick, Set selectedIds, kotlin.jvm.functions.Function2 onToggle, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 onCancel, kotlin.jvm.functions.Function1 onRetry, boolean isCompact){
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;

        // Bits 0-1 of changed decide skipping: with changed = 6, 6 & 3 = 2, so the first argument
        // is false and the composer may skip; changed = 7 gives 3 and forces the body to run.
        boolean shouldRun = composer.shouldExecute((changed & 3) != 2, changed & 1);
        if (shouldRun) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier scrolled = q.o_2.v(y.n2_2.e(companion, 1.0F), modifier, 14);
            // The same 24 is passed into the modifier chain and again, via y.n2_2.g, after the
            // task row, so changing it affects both places.
            float spacing = 24;
            androidx.compose.ui.Modifier actionModifier = w2.x2.L(y.x1_2.A(scrolled, 0.0F, 0.0F, 0.0F, spacing, 7), "home-actions");

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            Integer compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, actionModifier);

            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // Opens the node that holds every child emitted below; the matching endNode comes
            // after the rating dialog group, so new children must be added before it.
            composer.startReusableNode();

            // composer.getInserting() selects between creating the node with constructor and reusing the
            // existing one. Both paths must be followed by the same R and N updates below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);

            Float fractionBoxed = fraction;
            boolean loading = isLoading;

            // The list section receives the same loading value that later gates the dialog,
            // together with every list-related field and isCompact; a new lambda object is built
            // on each pass that is not skipped.
            androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(-1485419759, new ListSectionLambda(loading, items, onItemClick, onLongClick, selectedIds, onToggle, onRefresh, onBack, onCancel, onRetry, isCompact), composer);
            // onSearch, fraction and onDismiss go to the task row, with the list section passed as
            // its content.
            HomeScreenKt2.HomeStartTaskRow(onSearch, null, fractionBoxed, onDismiss, content, composer, 24576, 2);
            y.x1_2.i(composer, y.n2_2.g(companion, spacing));

            HomeScreenKt.HomeHeader(onSelect, onAction, composer, 0);

            // The rating dialog is only shown while nothing is loading.
            if (showBanner && !loading) {
                // Both branches open a replace group under their own key, and the else branch
                // leaves its group empty, so the slot structure holds one group either way and
                // toggling the condition replaces that group instead of shifting later slots.
                composer.startReplaceGroup(380987129);
                // title, subtitle, onOpen and onClose are passed straight to the dialog; for
                // example, showBanner true with isLoading true takes the empty branch instead.
                ComposableSingletons.RatingDialog(title, subtitle, onOpen, onClose, null, composer, 0, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1074123102);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            // When skipped, nothing is emitted or updated and the previous node and children stay
            // as they were; kd.o_2.a is returned on both paths.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
