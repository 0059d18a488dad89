/*
 * Positions up to five measured children of one row once it is invoked with a Compose placement
 * scope, using the measured pieces, widths and offsets captured at construction. The leading and
 * trailing children sit at the origin, the center child is centered horizontally and the bottom
 * child rests on the content's lower edge. The badge child is placed only when badge state is
 * present.
 */
package app.ui;

public final class ItemRowLayout implements kotlin.jvm.functions.Function1 {
    public final y.z2_2 alignment;
    public final LayoutState badge;
    public final Integer badgeBaseline;
    public final androidx.compose.ui.layout.Placeable badgePlaceable;
    public final int bottomOffset;
    public final androidx.compose.ui.layout.Placeable bottomPlaceable;
    public final androidx.compose.ui.layout.Placeable centerPlaceable;
    public final int contentHeight;
    public final t2.a2_2 layoutScope;
    public final androidx.compose.ui.layout.Placeable leadingPlaceable;
    public final androidx.compose.ui.layout.Placeable trailingPlaceable;
    public final int width;

    public ItemRowLayout(androidx.compose.ui.layout.Placeable leadingPlaceable, androidx.compose.ui.layout.Placeable trailingPlaceable, androidx.compose.ui.layout.Placeable centerPlaceable, int width,
            y.z2_2 alignment, t2.a2_2 layoutScope, int contentHeight, int bottomOffset, androidx.compose.ui.layout.Placeable bottomPlaceable,
            LayoutState badge, androidx.compose.ui.layout.Placeable badgePlaceable, Integer badgeBaseline) {
        this.leadingPlaceable = leadingPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.width = width;
        this.alignment = alignment;
        this.layoutScope = layoutScope;
        this.contentHeight = contentHeight;
        this.bottomOffset = bottomOffset;
        this.bottomPlaceable = bottomPlaceable;
        this.badge = badge;
        this.badgePlaceable = badgePlaceable;
        this.badgeBaseline = badgeBaseline;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // The argument must be a PlacementScope, or the cast throws ClassCastException.
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) scopeArg;
        t2.m1_2.h(placementScope, leadingPlaceable, 0, 0);
        placementScope.place(trailingPlaceable, 0, 0, 0.0F);
        // For example, width 300 with a center child 100 wide leaves 200.
        int freeWidth = width - centerPlaceable.getWidth();
        t2.v_2 scope = layoutScope;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = scope.getLayoutDirection();
        // Centre the middle placeable within the space left between the alignment's two sides.
        int centerX = (alignment.c(scope, layoutDirection) + freeWidth - alignment.a(scope, scope.getLayoutDirection())) / 2;
        placementScope.place(centerPlaceable, centerX, contentHeight - bottomOffset, 0.0F);
        // This puts the child's bottom edge on contentHeight: 80 - 20 gives y 60.
        placementScope.place(bottomPlaceable, 0, contentHeight - bottomPlaceable.getHeight(), 0.0F);
        // Whenever badge is non-null, badgeBaseline must also be set, or intValue throws
        // NullPointerException.
        if (badge != null) {
            int badgeX = badge.getRemaining();
            // This puts the badge's baseline on contentHeight: 80 - 14 gives y 66.
            int badgeY = contentHeight - badgeBaseline.intValue();
            placementScope.place(badgePlaceable, badgeX, badgeY, 0.0F);
        }
        return kd.o_2.a;
    }
}
