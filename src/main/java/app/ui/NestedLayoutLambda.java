/*
 * Emits a header above a horizontally scrollable row made of the leading content and a selection
 * slot. When the composer does not skip, it remembers a coroutine scope, two animatables, a Config
 * and a BaseInventoryItem, in that order. It then opens an outer box node, runs the header, and
 * nests an inner node whose measure policy wraps a remembered CmsContent. Remembered values are
 * read back by position, so the sequence of rememberedValue and changed calls must stay the same
 * on every pass.
 */
package app.ui;

import app.draw.ModifierScope;
import app.gesture.FlingBehavior;
import app.motion.SpringSpecType;
import androidx.compose.ui.layout.MeasurePolicy;
import app.style.ContentCallback;
import app.style.ContentWrapper;
import app.style.LambdaFactory;
import app.timing.Timer;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import app.navigation.ComposeUtilsKt;
import app.coroutine.jobs.HashUtil;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxLayout;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;

/**
 * Content lambda: a box holding the header slot and a horizontally scrolled
 * layout of the leading content and the selection content.
 */
public final class NestedLayoutLambda implements Function2 {

    public final androidx.compose.foundation.ScrollState state;
    public final Function2                        header;

    public final ComposableLambda leading;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int count;
    public final Function3                onSelect;

    public NestedLayoutLambda(androidx.compose.foundation.ScrollState state, Function2 header,
                              ComposableLambda leading, float horizontalPadding, float verticalPadding,
                              int count, Function3 onSelect) {
        this.state = state;
        this.header = header;
        this.leading = leading;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.count = count;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = ((Number) b).intValue();

        // The first argument is false only when the low two bits of flags are exactly 2; otherwise
        // this group composes, and in the skip case the else branch jumps to the group end.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object value = composer.rememberedValue();
            // EMPTY marks a slot that has never been written, so the snapshot scope is created
            // once and reused on later passes.
            if (value == ComposerCompanion.EMPTY) {
                value = ComposerKt.createSnapshotScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope coroutineScope = (CoroutineScope) value;

            SpringSpecType spatialSpec = SpringSpecType.DefaultSpatial;
            Timer indexFloat = Check.createAnimatable(spatialSpec, composer);
            Timer offsetPx = Check.createAnimatable(spatialSpec, composer);

            androidx.compose.foundation.ScrollState     state = this.state;
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's slot sequence identical between passes.
            boolean changedScroll = composer.changed(state) | composer.changed(coroutineScope);
            Object cachedConfig = composer.rememberedValue();
            // Config is rebuilt only when the scroll state or scope changes; a new indexFloat
            // alone does not trigger a rebuild.
            if (changedScroll || cachedConfig == ComposerCompanion.EMPTY) {
                cachedConfig = new Config(state, coroutineScope, indexFloat);
                composer.updateRememberedValue(cachedConfig);
            }
            Config config = (Config) cachedConfig;
            Object cachedItem = composer.rememberedValue();
            // The item is created once with the first offsetPx and is never keyed, so it survives
            // all recompositions.
            if (cachedItem == ComposerCompanion.EMPTY) {
                cachedItem = new BaseInventoryItem(offsetPx);
                composer.updateRememberedValue(cachedItem);
            }
            BaseInventoryItem item1 = (BaseInventoryItem) cachedItem;

            // outer box
            MeasurePolicy policy = BoxLayout.measurePolicy(AlignmentCompanion.outerAlignment, false);
            int compKey = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt
                    .materializeModifierScoped(composer, Alignment2.Start);

            NodeApplier constructor = ComposeUiNode.constructor;
            // Opens the outer box node; the header and the inner node emitted below become its
            // children until the final endNode.
            composer.startNode();
            // A new node is built only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) composer.createNode(constructor);
            else composer.useNode();
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeSetter setLocalMap = ComposeUiNode.SetLocalMap;
            NodeSetter setCompositeHash = ComposeUiNode.SetCompositeHash;
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.setUpdate(composer, policy, setMeasurePolicy);
            ComposerKt.setUpdate(composer, localMap, setLocalMap);
            // The composite hash is written on first insertion, or when the remembered value
            // differs from the current key.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                HashUtil.updateCompositeKey(compKey, composer, compKey, setCompositeHash);
            }
            ComposerKt.setUpdate(composer, materialized, setModifier);

            // The header runs inside the outer box, before the scrollable inner node.
            header.invoke(composer, 0);

            // The keyed lambda captures onSelect and item1, so the selection slot and CmsContent
            // share the same item.
            ComposableLambda inner = ComposeUtils.rememberKeyedState(
                    509386037, new ComposeContentLambda2(1, onSelect, item1), composer);
            // The leading content comes first and the selection slot second; the combined lambda
            // emits them in that order.
            List list = ComposeUtilsKt.listOfElements(new Function2[]{leading, inner});

            boolean alignment = false;
            Modifier mod1 = LayoutFactory.scrollable(
                    SizeModifiers.wrapAligned(SizeModifiers.fillFraction(Alignment2.Start, 1.0f),
                    AlignmentCompanion.scrollAlignment, alignment), state, 14);
            Modifier mod2 = ModifierScope.build(FlingBehavior.create(mod1));

            // inner layout measured by CmsContent
            float horizontalPadding = this.horizontalPadding;

            // Again non-short-circuit, so all four checks run; changedInstance compares config by
            // identity rather than equality.
            boolean changedH = composer.changed(horizontalPadding)
                    | composer.changed(verticalPadding)
                    | composer.changed(count)
                    | composer.changedInstance(config);
            
            Object cachedLayout = composer.rememberedValue();
            if (changedH || cachedLayout == ComposerCompanion.EMPTY) {
                // CmsContent is keyed on both paddings, count and config; item1 is passed along
                // but is not compared.
                cachedLayout = new CmsContent(horizontalPadding, verticalPadding, item1, count, config);
                composer.updateRememberedValue(cachedLayout);
            }
            ContentCallback cb = (ContentCallback) cachedLayout;
            ComposableLambda content = LambdaFactory.combine(list);

            boolean changedCallback = composer.changed(cb);
            
            Object cp = composer.rememberedValue();
            // The wrapper is remade only when the callback instance changes, so an unchanged
            // CmsContent keeps the same measure policy object.
            if (changedCallback || cp == ComposerCompanion.EMPTY) {
                cp = new ContentWrapper(cb);
                composer.updateRememberedValue(cp);
            }
            MeasurePolicy policy2 = (MeasurePolicy) cp;

            int compKey1 = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposeUtilsKt
                    .materializeModifierScoped(composer, mod2);
            // Opens the inner node, which carries the scrollable modifier chain built from the
            // shared scroll state.
            composer.startNode();
            if (composer.getInserting()) composer.createNode(constructor);
            else composer.useNode();
            ComposerKt.setUpdate(composer, policy2, setMeasurePolicy);
            ComposerKt.setUpdate(composer, localMap1, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKey1)) {
                HashUtil.updateCompositeKey(compKey1, composer, compKey1, setCompositeHash);
            }
            ComposerKt.setUpdate(composer, materialized1, setModifier);
            // Runs the leading and selection children inside the inner node.
            content.invoke(composer, 0);
            // The first endNode closes the inner node and the second closes the outer box;
            // removing either would unbalance the node stack.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The return value is always Unit; all effects go through the composer.
        return Unit.INSTANCE;
    }
}
