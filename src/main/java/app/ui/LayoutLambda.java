/*
 * Emits a column node whose children are an optional header, an optional footer and an optional
 * body, each passed through a provider call, followed by a nested box node that hands
 * sectionContent to one more provider call with the label style. Compose calls invoke with a
 * Composer and change flags; it returns early when the composer allows a skip. Otherwise it opens
 * the column node, fills its slots, opens the box node inside it, and then closes both nodes in
 * reverse order. Each of the four long fields feeds exactly one provider call, in the order
 * header, footer, body, sectionContent.
 */
package app.ui;

import compose.util.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import content.ContentStyleProvider;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import layout.AlignElement;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.FontFamilyHolder;
import tokens.TypographyKey;

/**
 * Implements Function2 so the runtime can call it like a composable lambda with the pair
 * (Composer, change flags).
 */
public final class LayoutLambda implements Function2 {
    /**
     * Each of the three slot functions may be null; a null slot emits nothing but still opens and
     * closes an empty replace group.
     */
    public final Function2 header;
    public final Function2 footer;
    public final Function2 body;
    public final long startPadding;
    public final long endPadding;
    public final long topPadding;
    public final long bottomPadding;
    public final ComposableLambda sectionContent;

    public LayoutLambda(Function2 header, Function2 footer, Function2 body, long startPadding, long endPadding, long topPadding, long bottomPadding, ComposableLambda sectionContent) {
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.sectionContent = sectionContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of the change flags report whether anything changed; when they equal 2,
        // false is passed and the composer may skip. For example, changed = 2 skips to the group
        // end, while changed = 1 or 0 forces execution.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier columnModifier = BoxHelper.padding(Alignment2.instance, ContentNode.contentPadding);
        Density columnPolicy = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
        // The key hash and local map are read before the node starts, so they describe the
        // caller's position rather than the node's own contents.
        int keyHash = ComposerKt.currentCompositeKeyHash(composer);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, columnModifier);
        ChangeFlags.companion.getClass();
        NodeApplier nodeApplier = ComposeUiNode.constructor;
        // On first composition the node is created with the shared constructor; on recomposition
        // the existing node is reused, and each updateNode call below writes only values that
        // differ.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeApplier);
        } else {
            composer.useNode();
        }
        ComposerKt.updateNode(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
        ComposerKt.updateNode(composer, localMap, ComposeUiNode.setLocalMap);
        NodeSetter nodeSetter = ComposeUiNode.setCompositeKeyHash;
        // The key hash is written only for a new node or when the remembered value differs, which
        // avoids a redundant write on every recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            HashUtil.applyCompositeKeyHash(keyHash, composer, keyHash, nodeSetter);
        }
        ComposerKt.updateNode(composer, materialized, ComposeUiNode.setModifier);
        Function2 function2 = this.header;
        // The absent and present branches use distinct group keys, so toggling a slot between null
        // and non-null is seen as a structural change rather than a mismatch of slot contents.
        if (function2 == null) {
            composer.startReplaceGroup(346092326);
        } else {
            composer.startReplaceGroup(346092327);
            androidx.compose.runtime.ProvidableCompositionLocal fontFamilyHolder = DefaultsHolder2.local;
            // The header lambda is remembered under a fixed key and composed with the first long
            // value provided through DefaultsHolder2.local.
            ComposerKt.provideLocal(HashUtil.provides(this.startPadding, fontFamilyHolder), ComposeUtils.rememberKeyedState(-1128150638, new ColorValue2(0, function2), composer), composer, 56);
        }
        composer.endReplaceGroup();
        Function2 function22 = this.footer;
        if (function22 == null) {
            composer.startReplaceGroup(346396529);
        } else {
            composer.startReplaceGroup(346396530);
            // The footer branch builds its content lambda from both the header and the footer
            // functions, and pairs it with the title typography style and the second long value.
            ContentStyleProvider.provide(this.endPadding, ContentColorKey.styleOf(TypographyKey.titleKey, composer), ComposeUtils.rememberKeyedState(71284337, new ComposeContentLambda(function2, function22, 0), composer), composer, 384);
        }
        composer.endReplaceGroup();
        Function2 function23 = this.body;
        if (function23 == null) {
            composer.startReplaceGroup(347174009);
        } else {
            composer.startReplaceGroup(347174010);
            // The body is composed with the body typography style and the third long value.
            ContentStyleProvider.provide(this.topPadding, ContentColorKey.styleOf(TypographyKey.bodyKey, composer), ComposeUtils.rememberKeyedState(705583346, new ColorValue2(1, function23), composer), composer, 384);
        }
        composer.endReplaceGroup();
        // The second node is a box placed with centerVertically inside the column, and it measures
        // its children from the top start without propagating minimum constraints.
        AlignElement alignElement = new AlignElement(AlignmentCompanion.centerVertically);
        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.topStart, false);
        int keyHash2 = ComposerKt.currentCompositeKeyHash(composer);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposeUtilsKt.materializeModifier(composer, alignElement);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeApplier);
        } else {
            composer.useNode();
        }
        ComposerKt.updateNode(composer, boxPolicy, ComposeUiNode.setMeasurePolicy);
        ComposerKt.updateNode(composer, localMap2, ComposeUiNode.setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
            HashUtil.applyCompositeKeyHash(keyHash2, composer, keyHash2, nodeSetter);
        }
        ComposerKt.updateNode(composer, materialized2, ComposeUiNode.setModifier);
        // The last child receives the label style and the fourth long value, and it is not wrapped
        // in a replace group because sectionContent is never null-checked.
        ContentStyleProvider.provide(this.bottomPadding, ContentColorKey.styleOf(TypographyKey.labelKey, composer), this.sectionContent, composer, 0);
        // The first endNode closes the box and the second closes the column; reversing or dropping
        // either would leave the node tree unbalanced.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
