/*
 * Emits one layout node that measures its children with a centre-aligned box policy and an empty
 * modifier, then composes the captured `content` inside it. `invoke` receives the composer and the
 * changed flags from the caller, and either builds or reuses the node, or skips the group entirely
 * when those flags allow it. The `variant` is stored and switched on, but all four branches run
 * the same code.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.util.Intrinsics;
import app.util3.BatchActions;
import emit.NodeEmitter;
import foundation.BoxKt;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.NodeSetter;
import node.NodeFactory;
import ui.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

public final class SlotRenderer implements Function2 {
    public final int variant;
    /**
     * The composable slot that `NodeEmitter.invokeContent` runs inside the emitted node.
     */
    public final Function2 content;

    public SlotRenderer(int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
    }

    // Every variant emits the same centred box node around the content.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Because the branches are identical, a change to the node setup must be copied into all
        // four, or different variants will lay out differently.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The first argument is false only when the low two bits equal 0b10. For
                    // example, changed = 6 (0b110) gives 2 and can skip, while changed = 3 gives 3
                    // and always executes. The low bit is passed separately.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // `false` is passed as the second argument to `boxMeasurePolicy`,
                        // alongside centre alignment.
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                        // The composite key hash and the local map are read before the node
                        // starts, so they describe the caller's position and locals.
                        int keyHash = ComposerKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Materialising the empty modifier against the composer produces the value
                        // written to the node below.
                        Modifier modifier = BatchActions.materialize(composer, EmptyModifier.INSTANCE);
                        NodeFactory factory = ComposeNodeCompanion.Constructor;
                        // While inserting, a fresh node is built from the constructor factory;
                        // otherwise the node already in the slot table is reused, so its
                        // remembered state survives recomposition.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy and composition locals are written on every pass;
                        // `ComposerKt.set` is handed the value and the matching setter from
                        // `ComposeNodeCompanion`.
                        ComposerKt.set(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeNodeCompanion.SetCompositionLocals);
                        NodeSetter setCompositeKey = ComposeNodeCompanion.SetCompositeKeyHash;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from the current hash, so an unchanged node avoids a
                        // redundant update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeEmitter.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKey);
                        }
                        // The modifier is applied last, after the node's policy, locals and key
                        // are in place.
                        ComposerKt.set(composer, modifier, ComposeNodeCompanion.SetModifier);
                        // Content runs only after the node is fully configured, so its children
                        // attach under this box.
                        NodeEmitter.invokeContent(0, content, composer, composer, true);
                    } else {
                        // On the skip path no node is touched, and the composer jumps past this
                        // group's recorded contents.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same node emission as variant 0, kept in step with it.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The same skip test as variant 0: only a low-two-bit value of 0b10 permits
                    // skipping.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                        int keyHash = ComposerKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = BatchActions.materialize(composer, EmptyModifier.INSTANCE);
                        NodeFactory factory = ComposeNodeCompanion.Constructor;
                        composer.startReusableNode();
                        // Create-or-reuse choice is identical to variant 0, keyed on whether the
                        // composer is inserting.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeNodeCompanion.SetCompositionLocals);
                        NodeSetter setCompositeKey = ComposeNodeCompanion.SetCompositeKeyHash;
                        // The key hash is rewritten only when inserting or when it has changed, as
                        // in variant 0.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeEmitter.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKey);
                        }
                        ComposerKt.set(composer, modifier, ComposeNodeCompanion.SetModifier);
                        NodeEmitter.invokeContent(0, content, composer, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 2 also emits the centred box unchanged.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                        int keyHash = ComposerKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = BatchActions.materialize(composer, EmptyModifier.INSTANCE);
                        NodeFactory factory = ComposeNodeCompanion.Constructor;
                        composer.startReusableNode();
                        // Node creation on insertion, reuse otherwise, exactly as the earlier
                        // branches.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeNodeCompanion.SetCompositionLocals);
                        NodeSetter setCompositeKey = ComposeNodeCompanion.SetCompositeKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeEmitter.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKey);
                        }
                        ComposerKt.set(composer, modifier, ComposeNodeCompanion.SetModifier);
                        NodeEmitter.invokeContent(0, content, composer, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant above 2 lands here and behaves the same as 0 through 2.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                        int keyHash = ComposerKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = BatchActions.materialize(composer, EmptyModifier.INSTANCE);
                        NodeFactory factory = ComposeNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeNodeCompanion.SetCompositionLocals);
                        NodeSetter setCompositeKey = ComposeNodeCompanion.SetCompositeKeyHash;
                        // The key hash update is guarded by the same insert-or-changed condition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeEmitter.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKey);
                        }
                        ComposerKt.set(composer, modifier, ComposeNodeCompanion.SetModifier);
                        // Content is composed inside the new or reused node, matching every other
                        // branch.
                        NodeEmitter.invokeContent(0, content, composer, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
