/*
 * Supplies composable lambda bodies that each wrap the stored content lambda in a styled layout,
 * with the layout chosen by caseIndex. Compose calls invoke with the Composer and a changed-flags
 * integer, and every case first asks the composer whether to run, otherwise skipping to the group
 * end. Five of the six cases emit one box-style layout node in the same order: build a modifier,
 * pick a top-start box measure policy, start or reuse the node, set the policy, composition
 * locals, key hash and modifier, then run content inside it. Case 4 instead hands content to
 * AlertDialog2.show with a copied text style.
 */
package app.ui;

import app.compose.checks.Requirements;
import app.compose.layout.Padding;
import app.compose.layout.RowAlign;
import app.compose.layout.RowScopeWeight;
import app.compose.layout.SizeKt;
import app.compose.layout.Layouts;
import app.compose.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeSetter;
import app.compose.node.NodeConstructor;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.ripple.StringUtils;
import app.text.TextStyle2;
import app.theme.Spacing;
import app.theme.ThemeTokens;
import app.util3.BatchActions;
import app.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one variant, because caseIndex is fixed at construction. A different layout
 * needs a new instance.
 */
public final class ContentFunction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 pick specific layouts, and any other value,
     * negative ones included, falls to the default container branch.
     */
    public final int caseIndex;
    /**
     * Child lambda, run inside the emitted node (or passed to AlertDialog2.show in case 4). It is
     * never called when the composer decides to skip.
     */
    public final Function2 content;

    public ContentFunction(int caseIndex, Function2 content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // changed carries Compose change flags. Together with bit 0, its low two bits
                // decide whether shouldExecute runs the body or the group is skipped.
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 0 applies only the fixed item padding plus start alignment. Unlike case
                    // 1, it applies no weight.
                    Modifier then = Padding.padding(Modifier.Companion, ItemPaddings.fixedItemPadding).then(new RowAlign(Alignment.Start));
                    // Top-start alignment with false as the second flag. The default branch passes
                    // true, and that flag is the only policy difference between the node-emitting
                    // cases.
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    // The composite key hash identifies this position in the composition. It is
                    // compared below against the remembered value, so the key-hash update runs
                    // only for a new node or a changed hash.
                    int hash = ComposerKt.compositeKeyHash(composer);
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // Materialized before the node is started. The result, not then itself, is
                    // what gets set on the node.
                    Modifier invoke = BatchActions.materialize(composer, then);
                    ComposeNodeCompanion.constructor.getClass();
                    NodeConstructor constructor = ComposeNode.constructor;
                    // Begins the node. The inserting check then builds a fresh node from
                    // constructor on first composition or reuses the existing one on
                    // recomposition. Every setter below must come after this call, since they
                    // apply to the current node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The policy and composition locals are written each time the body runs, ahead
                    // of the hash check.
                    ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeNode.setCompositionLocalMap);
                    NodeSetter composeSetter = ComposeNode.updater;
                    // Runs the update when the node is newly inserted or the remembered hash
                    // differs. A node composed at a position with a new key hash gets updated; an
                    // unchanged one skips the call.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        StringUtils.updateNode(hash, composer, hash, composeSetter);
                    }
                    // The modifier goes on after the locals and key hash, in the same setter order
                    // every node-emitting branch uses.
                    ComposerKt.set(composer, invoke, ComposeNode.setModifier);
                    // Runs content only after every node property is set, so the children compose
                    // inside this node.
                    StringUtils.invokeContent(0, content, composer, composer, true);
                } else {
                    // Skipping leaves the previously composed node and its children as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Guards the 1.0 weight used below. A weight of zero or less would fail here
                    // with this message before any node is emitted.
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Weighted variant: RowScopeWeight of 1.0 with false, the weighted item
                    // padding, and top alignment instead of start.
                    Modifier then = Padding.padding(new RowScopeWeight(1.0F, false), ItemPaddings.weightedItemPadding).then(new RowAlign(Alignment.Top));
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    int hash = ComposerKt.compositeKeyHash(composer);
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier invoke = BatchActions.materialize(composer, then);
                    ComposeNodeCompanion.constructor.getClass();
                    NodeConstructor constructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeNode.setCompositionLocalMap);
                    NodeSetter composeSetter = ComposeNode.updater;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        StringUtils.updateNode(hash, composer, hash, composeSetter);
                    }
                    ComposerKt.set(composer, invoke, ComposeNode.setModifier);
                    StringUtils.invokeContent(0, content, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Minimum height of Spacing.medium. The trailing 2 is the default-arguments
                    // mask marking the maximum height as omitted.
                    Modifier modifier = SizeKt.heightIn$default(Modifier.Companion, Spacing.medium, 0.0F, 2);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    int hash = ComposerKt.compositeKeyHash(composer);
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier invoke = BatchActions.materialize(composer, modifier);
                    ComposeNodeCompanion.constructor.getClass();
                    NodeConstructor constructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeNode.setCompositionLocalMap);
                    NodeSetter composeSetter = ComposeNode.updater;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        StringUtils.updateNode(hash, composer, hash, composeSetter);
                    }
                    ComposerKt.set(composer, invoke, ComposeNode.setModifier);
                    StringUtils.invokeContent(0, content, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same as case 2 but with Spacing.small as the minimum height.
                    Modifier modifier = SizeKt.heightIn$default(Modifier.Companion, Spacing.small, 0.0F, 2);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    int hash = ComposerKt.compositeKeyHash(composer);
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier invoke = BatchActions.materialize(composer, modifier);
                    ComposeNodeCompanion.constructor.getClass();
                    NodeConstructor constructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeNode.setCompositionLocalMap);
                    NodeSetter composeSetter = ComposeNode.updater;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        StringUtils.updateNode(hash, composer, hash, composeSetter);
                    }
                    ComposerKt.set(composer, invoke, ComposeNode.setModifier);
                    StringUtils.invokeContent(0, content, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads the themed text style for textStyleToken from the current composition
                    // and copies it with 3 in one slot and defaults elsewhere. It passes that
                    // style and content to AlertDialog2.show, and no layout node is emitted in
                    // this branch.
                    AlertDialog2.show(TextStyle2.copy(LocalTheme.get(ThemeTokens.textStyleToken, composer), 0L, 0L, null, null, null, null, 0L, null, null, null, 3, 0L, null, null, 0, 16744447), content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Default branch for any caseIndex other than 0 to 4: a container modifier
                    // tagged with the string Container.
                    Modifier then = Layouts.container(Modifier.Companion, "Container");
                    // Passes true here, where every other node branch passes false.
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, true);
                    int hash = ComposerKt.compositeKeyHash(composer);
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier invoke = BatchActions.materialize(composer, then);
                    ComposeNodeCompanion.constructor.getClass();
                    NodeConstructor constructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeNode.setCompositionLocalMap);
                    NodeSetter composeSetter = ComposeNode.updater;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        StringUtils.updateNode(hash, composer, hash, composeSetter);
                    }
                    ComposerKt.set(composer, invoke, ComposeNode.setModifier);
                    StringUtils.invokeContent(0, content, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
