/*
 * Builds the modifier chain for a surface and emits one box node with the content slot as its only
 * child. The chain first resolves the given modifier and derives bounds from size and width. It
 * then applies style, colors and the spacing in pixels through TableBorders. Finally,
 * LayoutFactory adds the border, an elevation spec, the enabled flag and the click action. All
 * work runs only when the composer does not skip the group.
 */
package app.ui;

import app.errors.ErrorSink;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.core.ColorSet;
import app.ui.core.LayoutFactory;
import androidx.compose.ui.unit.Density;
import app.util.ModifierBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import geom.Intrinsics;
import layout.BoxLayout;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.navigation.ComposeUtilsKt;
import app.coroutine.jobs.HashUtil;
import locale.LocalAppTheme;

/**
 * Content lambda that lays out a clickable surface box with border and
 * elevation around the {@link #content} slot.
 */
public final class SpacedContentLambda implements Function2 {

    public final Modifier                                              modifier;
    public final TextStyle                                             style;
    public final long                                                  size;
    public final ColorSet colors;
    public final ErrorSink                                             border;
    public final ComposableLambda                                      content;
    public final float spacing;
    public final boolean enabled;
    public final Function0 onClick;
    public final float width;

    public SpacedContentLambda(Modifier modifier, TextStyle style, long size, float width, ColorSet colors,
                               ErrorSink border, boolean enabled,
                               Function0 onClick, float spacing, ComposableLambda content) {
        this.modifier = modifier;
        this.style = style;
        this.size = size;
        this.width = width;
        this.colors = colors;
        this.border = border;
        this.enabled = enabled;
        this.onClick = onClick;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        int flags = ((Number) b).intValue();

        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Every later modifier step builds on this resolved modifier instead of the raw field.
            Modifier effective = modifier
                    .resolve(SavableStateKey.INSTANCE);
            
            // Despite its name, this value is the bounds result for size and width, and it is
            // passed to applySurface in that position.
            long verticalPadding = TableBorders.resolveBounds(size, width, c);
            
            // spacing converted to pixels with the current density
            float spacePx = ((Density) c.consume(LocalAppTheme.density)).toPx(spacing);

            // Surface styling is applied before the border and click handling, so those wrap the
            // styled modifier.
            effective = TableBorders.applySurface(effective, style, verticalPadding, colors, spacePx);

            // The elevation spec is created fresh on each pass rather than remembered.
            ElevationSpec spec = UnsetValueDefaults.create(0.0f, 7, 0L, false);
            Function0 action3 = onClick;
            // onClick and enabled go in here, so the click action is only attached through this
            // call.
            Object p3 = LayoutFactory.create(effective, border, spec, enabled, null, action3, /*mask*/24);
            Modifier surfaceMod = ModifierBuilder.build((Modifier) p3);

            MeasurePolicy policy = BoxLayout.measurePolicy(AlignmentCompanion.surfaceAlignment, true);
            int compKey = ComposerKt.currentCompositeKeyHash(c);
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(c, surfaceMod);

            NodeApplier constructor = ComposeUiNode.constructor;
            // This single node holds the surface modifier and hosts the content lambda.
            c.startNode();
            if (c.getInserting()) c.createNode(constructor);
            else c.useNode();

            ComposerKt.setUpdate(c, policy, ComposeUiNode.SetMeasurePolicy);
            ComposerKt.setUpdate(c, localMap, ComposeUiNode.SetLocalMap);

            NodeSetter setCompositeHash = ComposeUiNode.SetCompositeHash;
            // The composite hash is written only on insertion or when the remembered key differs.
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compKey)) {
                HashUtil.updateCompositeKey(compKey, c, compKey, setCompositeHash);
            }
            ComposerKt.setUpdate(c, materialized, ComposeUiNode.SetModifier);
            // The content runs with zero flags inside the node, before endNode closes it.
            content.invoke(c, 0);
            c.endNode();
        } else {
            // When skipped, no node is emitted and the existing group is left untouched.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
