/*
 * Builds a styled surface box as a composable lambda. It resolves a color from size and weight and
 * converts elevation to pixels with the current Density. It then decorates the modifier and adds a
 * semantics block and a pointer handler, each remembered once. Finally it emits a layout node with
 * its measure policy, locals, key hash and modifier, then runs the content lambda. When the
 * composer reports nothing to do, it skips the group.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import app.util3.BatchActions;
import c2.ShapeSpec;
import d3.ChipKt;
import kd.Unit;
import p2.PointerInputKt;
import q.StrokeSpec;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import v2.ComposeNode;
import v2.ComposeNodeCompanion;
import v2.ComposeSetter;
import node.NodeFactory;
import w2.LocalValues;
import y.BoxKt;

public final class IconButtonLayout implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ShapeSpec textStyle;
    public final long size;
    public final float weight;
    public final StrokeSpec colors;
    /**
     * Elevation in density units, converted to pixels during composition.
     */
    public final float elevation;
    public final Function2 content;

    public IconButtonLayout(androidx.compose.ui.Modifier modifier, ShapeSpec textStyle, long size, float weight, StrokeSpec colors, float elevation, Function2 content) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.size = size;
        this.weight = weight;
        this.colors = colors;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer c = (Composer)param1;
        int i = ((Number)param2).intValue();
        // The first argument is false only when the low two bits of the change flags equal 2, for
        // example i = 2. This lets the composer skip the body.
        boolean valid = c.shouldExecute(((i & 3) != 2), (i & 1));
        kotlin.Unit unit = Unit.INSTANCE;
        if (valid) {
            long s = SurfaceStyle.resolveColor(size, weight, c);
            Object density = c.consume(LocalValues.DENSITY);
            float rawElevation = elevation;
            float mapped = ((Density)density).toPx(rawElevation);
            androidx.compose.ui.Modifier m2 = SurfaceStyle.decorate(modifier, textStyle, s, colors, mapped);
            // Remembered slots are read in call order, so this slot and the handler slot must keep
            // this sequence. On first composition the slot returns the empty marker and a new
            // block is stored. Later passes reuse it.
            Object next = c.rememberedValue();
            Object marker = ComposerEmpty.EMPTY;
            if (next == marker) {
                next = new SemanticsBlock(2);
                c.updateRememberedValue(next);
            }
            androidx.compose.ui.Modifier m3 = ChipKt.semantics(m2, false, (Function1)next);
            Object handler = c.rememberedValue();
            if (handler == marker) {
                handler = PointerConsumer.INSTANCE;
                c.updateRememberedValue(handler);
            }
            // The key is the constant Unit, so the pointer input never restarts on recomposition.
            androidx.compose.ui.Modifier m4 = PointerInputKt.pointerInput(m3, unit, (PointerInputEventHandler)handler);
            Alignment rowAlign = BoxKt.measurePolicy(androidx.compose.ui.Alignment.SURFACE_ALIGN, true);
            // The key hash, locals and materialized modifier are captured before the node starts
            // so they describe this position.
            int key = ComposerKt.compositeKeyHash(c);
            CompositionLocalMap contextMap = c.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = BatchActions.materialize(c, m4);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = ComposeNode.CONSTRUCTOR;
            c.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            ComposerKt.set(c, rowAlign, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.set(c, contextMap, ComposeNode.SET_LOCAL_MAP);
            ComposeSetter updater = ComposeNode.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs from the
            // current hash.
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(key))) {
                StringUtils.applyKeyHash(key, c, key, updater);
            }
            ComposerKt.set(c, composed, ComposeNode.SET_MODIFIER);
            Function2 content = this.content;
            // Content runs inside the node with zero change flags.
            StringUtils.invokeContent(0, content, c, c, true);
            return unit;
        }
        c.skipToGroupEnd();
        return unit;
    }
}
