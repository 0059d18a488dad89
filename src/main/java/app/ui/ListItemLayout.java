/*
 * Composes two nested layout nodes: an outer node with a row measure policy that hosts content,
 * and inside it a horizontally scrollable, clipped node. The inner node's children are the padding
 * lambda and a remembered wrapper around onClick, measured together by a TabMeasure policy.
 * Remembered state links them: a coroutine scope and an enter spec drive an IndicatorMotion, and
 * an exit spec drives a ZipArchive that both the onClick wrapper and TabMeasure receive. Nodes are
 * opened outer then inner and closed in reverse by the two endNode calls.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch2.AnimationSpec;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import app.util3.BatchActions;
import e1.MotionKey;
import kd.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import p1.ComposableLambdaFactory;
import q.Brushes;
import q.FlingBehavior;
import androidx.compose.ui.Alignment;
import t2.LayoutCombiner;
import t2.MultiMeasure;
import t2.MultiMeasureAdapter;
import ui.toggle.InteractionModifiers;
import androidx.compose.ui.Modifier;

import v2.ComposeNode;
import v2.ComposeNodeCompanion;
import v2.ComposeSetter;
import node.NodeFactory;
import w7.ResultUtils;
import y.BoxKt;
import y.SizeKt;
import z1.GroupModifiers;

public final class ListItemLayout implements Function2 {
    public final FlingBehavior shape;
    public final Function2 content;
    public final ComposableLambda padding;
    public final float minHeight;
    public final float maxHeight;
    public final int maxLines;
    public final Function3 onClick;

    public ListItemLayout(FlingBehavior shape, Function2 content, ComposableLambda padding, float minHeight, float maxHeight, int maxLines, Function3 onClick) {
        this.shape = shape;
        this.content = content;
        this.padding = padding;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.maxLines = maxLines;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer c = (Composer)param1;
        int i = ((Number)param2).intValue();
        int key = 0;
        if (c.shouldExecute(((i & 3) != 2), (i & 1))) {
            Object object1 = c.rememberedValue();
            Object marker = ComposerEmpty.EMPTY;
            if (object1 == marker) {
                // Created on first composition and reused afterwards; IndicatorMotion is rebuilt
                // if this scope or shape differs from the previous composition.
                object1 = ComposerKt.rememberScope(c);
                c.updateRememberedValue(object1);
            }
            CoroutineScope object3 = (CoroutineScope)object1;
            MotionKey stiffness = MotionKey.DefaultSpatial;
            // Both specs come from the same DefaultSpatial key; enter goes to IndicatorMotion and
            // exit to the ZipArchive.
            AnimationSpec enter = Cell.rememberSpec(stiffness, c);
            AnimationSpec exit = Cell.rememberSpec(stiffness, c);
            FlingBehavior flingBehavior = shape;
            // The non-short-circuit | makes both changed checks run every time, keeping the
            // composer's comparison slots in a fixed order.
            boolean flag2 = c.changed(flingBehavior) | c.changed(object3);
            Object motion = c.rememberedValue();
            if (flag2 || motion == marker) {
                motion = new IndicatorMotion(flingBehavior, object3, enter);
                c.updateRememberedValue(motion);
            }
            IndicatorMotion u72 = (IndicatorMotion)motion;
            Object object2 = c.rememberedValue();
            if (object2 == marker) {
                // The archive is remembered without keys, so it keeps the first exit spec for as
                // long as this slot lives.
                object2 = new ZipArchive(exit);
                c.updateRememberedValue(object2);
            }
            ZipArchive archive = (ZipArchive)object2;
            Alignment alignment2 = BoxKt.measurePolicy(androidx.compose.ui.Alignment.ROW_ALIGN, false);
            int key2 = ComposerKt.compositeKeyHash(c);
            CompositionLocalMap contextMap = c.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            androidx.compose.ui.Modifier composed = BatchActions.materialize(c, companion);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = ComposeNode.CONSTRUCTOR;
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            ComposeSetter setPolicy = ComposeNode.SET_MEASURE_POLICY;
            ComposerKt.set(c, alignment2, setPolicy);
            ComposeSetter setLocals = ComposeNode.SET_LOCAL_MAP;
            ComposerKt.set(c, contextMap, setLocals);
            ComposeSetter updater = ComposeNode.SET_KEY_HASH;
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(key2))) {
                StringUtils.applyKeyHash(key2, c, key2, updater);
            }
            ComposeSetter setModifier = ComposeNode.SET_MODIFIER;
            ComposerKt.set(c, composed, setModifier);
            // Content runs inside the outer node, before the inner node is opened, with change
            // flags 0.
            this.content.invoke(c, key);
            BlankValue blankValue = new BlankValue(1, onClick, archive);
            // The integer is a fixed key for the remembered lambda; BlankValue kind 1 carries
            // onClick and the archive into it.
            ComposableLambda composableLambda = ComposableLambdaFactory.remember(509386037, blankValue, c);
            List composables = ResultUtils.listOf(new Function2[]{padding, composableLambda});
            // Modifiers apply inside out: full width at fraction 1, wrap content height,
            // horizontal scrolling with the fling behaviour, clipping, then grouping.
            androidx.compose.ui.Modifier calendarMarginHorizontal = GroupModifiers.group(InteractionModifiers.clip(Brushes.scrollHorizontally(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1f), androidx.compose.ui.Alignment.WRAP_ALIGN, false), flingBehavior, false, 14)));
            float minHeight = this.minHeight;
            boolean changed = c.changed(minHeight);
            float maxHeight = this.maxHeight;
            boolean changed2 = changed | c.changed(maxHeight);
            int maxLines = this.maxLines;
            // TabMeasure is rebuilt when either height bound, maxLines or the motion instance
            // changes; the archive is not a key because it is itself remembered without keys.
            boolean flag13 = changed2 | c.changed(maxLines) | c.changedInstance(u72);
            Object object5 = c.rememberedValue();
            if (flag13 || object5 == marker) {
                object5 = new TabMeasure(minHeight, maxHeight, archive, maxLines, u72);
                c.updateRememberedValue(object5);
            }
            MultiMeasure area = (MultiMeasure)object5;
            // the padding content and the click content are laid out together by the measure policy
            ComposableLambda composableLambda3 = LayoutCombiner.combine(composables);
            boolean flag = c.changed(area);
            Object object7 = c.rememberedValue();
            if (flag || object7 == marker) {
                // The adapter wraps area so it can be set through the same measure-policy setter
                // as the outer node, and is rebuilt only when area changes.
                object7 = new MultiMeasureAdapter(area);
                c.updateRememberedValue(object7);
            }
            Alignment d12 = (Alignment)object7;
            int modifierFactory2 = ComposerKt.compositeKeyHash(c);
            CompositionLocalMap contextMap2 = c.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed2 = BatchActions.materialize(c, calendarMarginHorizontal);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            ComposerKt.set(c, d12, setPolicy);
            ComposerKt.set(c, contextMap2, setLocals);
            // As for the outer node, the key hash is rewritten only on insertion or when it
            // differs from the remembered one.
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(modifierFactory2))) {
                StringUtils.applyKeyHash(modifierFactory2, c, modifierFactory2, updater);
            }
            ComposerKt.set(c, composed2, setModifier);
            composableLambda3.invoke(c, key);
            // The first endNode closes the inner node and the second the outer one; dropping
            // either would leave the node tree unbalanced.
            c.endNode();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        kotlin.Unit unit5 = Unit.INSTANCE;
        return unit5;
    }
}
