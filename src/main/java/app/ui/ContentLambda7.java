/*
 * Builds Compose UI content from one callable class that picks one of six bodies by an integer
 * kind fixed at construction and reads its type-specific input from a single captured object. Each
 * body first checks whether its work can be skipped and, if so, tells the composer to jump past
 * the group. Kinds 0 to 4 emit a layout node by starting a reusable node, creating or reusing it,
 * writing its layout value, composition locals, key hash and modifier, then composing the captured
 * content before closing the node. Kinds 5 and above only emit text.
 */
package app.ui;

import com.cynevex.universalfileopener.R;

import app.coroutine.jobs.HashUtil;
import app.document2.FolderInfo;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.MediaStrings;
import app.ui2.TimelineCue;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import options.OptionItem;
import render.ModifierKt;
import res.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.navigation.ComposeUtilsKt;
import odf.Holder;
import odf.SemanticsUpdater;
import app.viewer3.ViewerUiKt;
import font.loader.FontWeight;

/**
 * Function2 taking the Composer and the changed-flags Number, so it can be handed anywhere a
 * composable lambda of two arguments is expected; each invocation returns Unit.a.
 */
public final class ContentLambda7 implements Function2 {

    /**
     * Selects the body in invoke: 0 to 5 pick their own case, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * The input for the chosen body, cast on each call to the type that body needs:
     * ComposableLambda, Holder, FileSource, MutableState, FolderInfo, TimelineCue or OptionItem. A
     * capture of the wrong type for the kind fails with ClassCastException when invoked.
     */
    public final Object capture;

    public ContentLambda7(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // When the low two flag bits equal 2 and the composer allows it, the body is not
                // run and skipToGroupEnd keeps the previous output in place.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComposableLambda composableLambda = (ComposableLambda) this.capture;
                    androidx.compose.ui.unit.Density density = layout.LayoutCompute.a(layout.Alignment.c, AlignmentCompanion.s, composer, 0);
                    int keyHash = ComposerKt.v(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposeUtilsKt.B(composer, Alignment2.g);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.b;
                    // A reusable node is opened. On first composition a new node comes from the
                    // ComposeUiNode factory; on recomposition the existing one is reused. It must
                    // be closed by the matching endNode below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.R(composer, density, ComposeUiNode.f);
                    ComposerKt.R(composer, localMap, ComposeUiNode.e);
                    NodeSetter nodeSetter = ComposeUiNode.g;
                    // The key hash goes through HashUtil.w only when inserting or when the
                    // remembered value no longer equals it, so an unchanged hash does no node
                    // write on recomposition.
                    if (composer.getInserting() || !Intrinsics.c(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        HashUtil.w(keyHash, composer, keyHash, nodeSetter);
                    }
                    ComposerKt.R(composer, nodeModifier, ComposeUiNode.d);
                    // The captured content is composed between startReusableNode and endNode, so
                    // whatever it emits becomes children of this node; it receives the column
                    // scope object as its receiver.
                    composableLambda.invoke(layout.ColumnScope.a, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                Holder holder = (Holder) this.capture;
                // The Holder is read before the skip check, but its fields are used only when the
                // body runs: second supplies the starting modifier and fourth the inner content.
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    String dialogLabel = StringResources.g(R.string.m3c_dialog, composer2);
                    Modifier sizedModifier = layout.SizeModifiers.r((Modifier) holder.second, ContentNode.a, 0.0f, ContentNode.b, 10);
                    boolean labelChanged = composer2.changed(dialogLabel);
                    Object remembered = composer2.rememberedValue();
                    // The SemanticsUpdater is rebuilt when the localized dialog label changes or
                    // when the slot still holds the empty sentinel, so a language change refreshes
                    // the label without rebuilding it on every pass.
                    if (labelChanged || remembered == ComposerCompanion.a) {
                        remembered = new SemanticsUpdater(dialogLabel, 3);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The semantics modifier is chained after the size modifier, so the sizing set
                    // from holder.second comes first in the modifier chain.
                    Modifier semanticsModifier = sizedModifier.then(ModifierKt.b(Alignment2.g, false, (Function1) remembered));
                    MeasurePolicy colorValue2 = layout.BoxLayout.d(AlignmentCompanion.g, true);
                    int keyHash2 = ComposerKt.v(composer2);
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier nodeModifier2 = ComposeUtilsKt.B(composer2, semanticsModifier);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeApplier2 = ComposeUiNode.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.R(composer2, colorValue2, ComposeUiNode.f);
                    ComposerKt.R(composer2, localMap2, ComposeUiNode.e);
                    NodeSetter nodeSetter2 = ComposeUiNode.g;
                    if (composer2.getInserting() || !Intrinsics.c(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        HashUtil.w(keyHash2, composer2, keyHash2, nodeSetter2);
                    }
                    ComposerKt.R(composer2, nodeModifier2, ComposeUiNode.d);
                    ((ComposableLambda) holder.fourth).invoke(composer2, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) flagsArg).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    layout.HorizontalArrangement horizontalArrangement = layout.Alignment.b;
                    androidx.compose.ui.Alignment alignment = AlignmentCompanion.q;
                    // The FileSource's g content is composed later inside the node with the row
                    // scope object as receiver.
                    Function3 function3 = ((FileSource) this.capture).g;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = layout.BoxLayoutFactory.a(horizontalArrangement, alignment, composer3, 54);
                    int keyHash3 = ComposerKt.v(composer3);
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier nodeModifier3 = ComposeUtilsKt.B(composer3, Alignment2.g);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeApplier3 = ComposeUiNode.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeApplier3);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.R(composer3, boxMeasure, ComposeUiNode.f);
                    ComposerKt.R(composer3, localMap3, ComposeUiNode.e);
                    NodeSetter nodeSetter3 = ComposeUiNode.g;
                    if (composer3.getInserting() || !Intrinsics.c(composer3.rememberedValue(), Integer.valueOf(keyHash3))) {
                        HashUtil.w(keyHash3, composer3, keyHash3, nodeSetter3);
                    }
                    ComposerKt.R(composer3, nodeModifier3, ComposeUiNode.d);
                    function3.invoke(androidx.compose.foundation.layout.RowScope.a, composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Number) flagsArg).intValue();
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    Object remembered2 = composer4.rememberedValue();
                    // The AppAction is created only on first composition, while the slot holds the
                    // empty sentinel, and then reused unchanged on every later pass.
                    if (remembered2 == ComposerCompanion.a) {
                        remembered2 = new AppAction(7);
                        composer4.updateRememberedValue(remembered2);
                    }
                    Modifier semanticsModifier2 = ModifierKt.b(Alignment2.g, false, (Function1) remembered2);
                    // The state value is read during composition, so assigning a new Function2 to
                    // the MutableState makes this body recompose and draw the new content.
                    State state = (MutableState) this.capture;
                    MeasurePolicy colorValue3 = layout.BoxLayout.d(AlignmentCompanion.g, false);
                    int keyHash4 = ComposerKt.v(composer4);
                    CompositionLocalMap localMap4 = composer4.getCurrentCompositionLocalMap();
                    Modifier nodeModifier4 = ComposeUtilsKt.B(composer4, semanticsModifier2);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeApplier4 = ComposeUiNode.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeApplier4);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.R(composer4, colorValue3, ComposeUiNode.f);
                    ComposerKt.R(composer4, localMap4, ComposeUiNode.e);
                    NodeSetter nodeSetter4 = ComposeUiNode.g;
                    if (composer4.getInserting() || !Intrinsics.c(composer4.rememberedValue(), Integer.valueOf(keyHash4))) {
                        HashUtil.w(keyHash4, composer4, keyHash4, nodeSetter4);
                    }
                    ComposerKt.R(composer4, nodeModifier4, ComposeUiNode.d);
                    HashUtil.x(0, (Function2) state.getValue(), composer4, composer4, true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.a;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int flags5 = ((Number) flagsArg).intValue();
                // FolderInfo is read before the skip check; its fields b, c and d feed the title,
                // the first offset and the item count.
                FolderInfo folderInfo = (FolderInfo) this.capture;
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    Modifier fillModifier = layout.SizeModifiers.e(Alignment2.g, 1.0f);
                    int level = folderInfo.c;
                    // The first value grows by 12 per unit of folderInfo.c: c = 0 gives 16, c = 2
                    // gives 40, so deeper entries shift further right.
                    Modifier paddedModifier = layout.BoxHelper.z(fillModifier, (level * 12) + 16, 14, 16, 14);
                    androidx.compose.ui.unit.Density density2 = layout.LayoutCompute.a(layout.Alignment.c, AlignmentCompanion.s, composer5, 0);
                    // Unlike the other kinds, the key hash here comes straight from the composite
                    // key hash code and is written on every run, followed by an extra
                    // ComposeUiNode.h step before the modifier.
                    int keyHash5 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composer5.getCurrentCompositionLocalMap();
                    Modifier nodeModifier5 = ComposeUtilsKt.B(composer5, paddedModifier);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeApplier5 = ComposeUiNode.b;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeApplier5);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.R(composer5, density2, ComposeUiNode.f);
                    ComposerKt.R(composer5, localMap5, ComposeUiNode.e);
                    ComposerKt.R(composer5, keyHash5, ComposeUiNode.g);
                    ComposerKt.N(composer5, ComposeUiNode.h);
                    ComposerKt.R(composer5, nodeModifier5, ComposeUiNode.d);
                    // The conditional fallback lookup sits in its own replace group, so slot
                    // positions stay aligned whether or not the branch runs.
                    composer5.startReplaceGroup(997899640);
                    String str = folderInfo.b;
                    // When text3.StringUtils.P0 accepts folderInfo.b, a localized string from
                    // MainMessageKeys.b is shown in its place.
                    if (text3.StringUtils.P0(str)) {
                        str = LocalizedStrings.c(MainMessageKeys.b, new Object[0], composer5);
                    }
                    composer5.endReplaceGroup();
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.m;
                    ViewerUiKt.b(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131038);
                    long count = folderInfo.d;
                    // The count is capped at Integer.MAX_VALUE before the int cast so it cannot
                    // wrap: 3000000000 becomes 2147483647 instead of -1294967296. The full long is
                    // still passed as the format argument, so the displayed number is unchanged.
                    if (count > 2147483647L) {
                        count = 2147483647L;
                    }
                    // The secondary text takes its style from the ContentType2 provided by the
                    // RowProperties2.a composition local, read at this point in the tree.
                    ViewerUiKt.b(LocalizedStrings.b(MediaStrings.b, (int) count, new Object[]{Long.valueOf(folderInfo.d)}, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ContentType2) composer5.consume(RowProperties2.a)).n, composer5, 0, 0, 65534);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.a;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int flags6 = ((Number) flagsArg).intValue();
                if (composer6.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    // No layout node is emitted here; the text from TimelineCue.b, after
                    // text3.StringUtils.H1 with 4096, is handed to AnalyzeEmailUseCase.b with a
                    // top offset of 8 and the style from the RowProperties2.a local.
                    AnalyzeEmailUseCase.b(text3.StringUtils.H1(4096, ((TimelineCue) this.capture).b), layout.BoxHelper.A(Alignment2.g, 0.0f, 8, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 24, 0, null, ((ContentType2) composer6.consume(RowProperties2.a)).j, composer6, 48, 24960, 110588);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.a;
            // Handles every kind not listed above by showing the localized string for
            // OptionItem.g.
            default:
                Composer composer7 = (Composer) composerArg;
                int flags7 = ((Number) flagsArg).intValue();
                if (composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    AnalyzeEmailUseCase.b(LocalizedStrings.c(((OptionItem) this.capture).g, new Object[0], composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
