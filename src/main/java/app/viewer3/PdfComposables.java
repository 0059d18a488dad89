/*
 * Composable pieces of a viewer screen: a centred loading indicator with its text, a section title
 * with an optional click action and subtitle, a variant that lays out caller-supplied leading and
 * trailing content, a square action button, and a footer row hosting an animated status card. Each
 * function follows the same runtime protocol. It opens a restart group, folds the caller's changed
 * flags with its own comparisons, and skips when nothing differs; otherwise it emits layout nodes.
 * Finally it registers a restart object so the runtime can rerun just that function. FooterStatus
 * forwards its parameter flags into StatusCard, which keeps a remembered visibility flag driven by
 * a keyed effect.
 */
package app.viewer3;

import animation.AnimatedVisibility;
import animation.Transitions;
import app.home.ActionLauncher;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.strings.LocalizedStrings;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings2;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.ProgressIndicatorKt;
import app.ui.SectionTitleRestarter;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.viewer.BillingContent;
import app.viewer.ButtonContent3;
import app.viewer.CellEditAction;
import app.viewer.ComposeCallbackAction;
import app.viewer.SlidePagerContent;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import helpers.NodeUpdates;
import labels.LabelText;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.ColumnMeasure;

import layout.ContentLayout;
import layout.FillModifier;
import layout.LayoutCompute;

import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import locale.CompositionLocals;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;

import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import stringutil.StringUtils;
import text.TextStyle2;
import androidx.compose.ui.unit.Density;

public abstract class PdfComposables {
    /**
     * Composition local whose default comes from the provider built with 22; structural equality
     * means readers recompose only when a newly provided value is not equal to the old one.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal TitleStyleLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider(22));

    /**
     * Same setup as TitleStyleLocal, with its default from the provider built with 23.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal SubtitleStyleLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider(23));

    /**
     * Draws a box holding a centred column with a progress indicator of size 28, a spacer of 12
     * and the localized loading text; the indicator colour and the text style both come from the
     * current Typography.
     */
    public static final void PdfHeader(int i, Composer composer) {
        composer.startRestartGroup(1213671184);
        // The only parameter is the flags word, so any nonzero value makes the body run; with 0
        // the runtime may skip it and reuse the last output.
        if (composer.shouldExecute(i != 0, i & 1)) {
            FillModifier fillModifier = SizeModifiers.LayoutModifierDefaults;
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeUtilsKt.materialize(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            // Node emission keeps a fixed order: start the node, create it on first composition or
            // reuse the existing one afterwards, then apply the measure policy, locals, key hash,
            // init and modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposerKt.set(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.SetLocalMap;
            ComposerKt.set(composer, currentCompositionLocalMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposerKt.set(composer, keyHashValue, setCompositeKeyHash);
            NodeSetterNoValue initNode = ComposeUiNodeCompanion.InitNode;
            ComposerKt.init(composer, initNode);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposerKt.set(composer, materialize, setModifier);
            // The column is a second node nested inside the box; its startNode is matched by the
            // first of the two endNode calls below.
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = AlignmentCompanion.CenterVertically;
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = ColumnMeasure.create(Alignment.Center, horizontalAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier alignment2 = Alignment2.Default;
            Modifier materialize2 = ComposeUtilsKt.materialize(composer, alignment2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnMeasure, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap2, setLocalMap);
            NodeUpdates.setKeyHashAndInit(keyHash2, composer, setCompositeKeyHash, composer, initNode);
            ComposerKt.set(composer, materialize2, setModifier);
            androidx.compose.runtime.ProvidableCompositionLocal typographyKey = LocalTypography.key;
            long j = ((Typography) composer.consume(typographyKey)).color;
            ProgressIndicatorKt.progressIndicator(SizeModifiers.sized(alignment2, 28), j, 2, 0L, 0, 0.0f, composer, 390, 56);
            BoxHelper.spacer(composer, SizeModifiers.padded(alignment2, 12));
            TextBlock.textBlock(LocalizedStrings.getString(ViewerStrings2.loading, new Object[0], composer), null, ((Typography) composer.consume(typographyKey)).style, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            // Closes the column, then the box, the reverse of the order in which they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read during this call can invalidate it, so no restart is
        // registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The runtime invokes this object to redraw the header alone, and it receives the original
        // flags.
        endRestartGroup.updateScope(new ViewerActionHandler(i, 28));
    }

    public static final void SectionTitleWithOptions(String title, String subtitle, boolean titleClickable, Function0 onTitleClick, ComposableLambda leading, ComposableLambda trailing, boolean boxed, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onTitleClick, "onTitleClick");
        composer.startRestartGroup(1962713070);
        // Each compared parameter owns a three-bit slot above bit 0: title sets 4 when it differs
        // and 2 when it is equal, subtitle sets 32 or 16. titleClickable is compared only when the
        // caller left its slot (mask 384) at zero.
        int flags = (composer.changed(title) ? 4 : 2) | i | (composer.changed(subtitle) ? 32 : 16);
        int dirty = ((i & 384) == 0 ? flags | (composer.changed(titleClickable) ? 256 : 128) : flags) | 1572864;
        ScopeUpdateScope endRestartGroup;
        Function2 restart;
        // Skips only when the folded slots report no difference and the force bit is clear.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // A Boolean composition local picks the layout: true gives the plain row below and
            // returns early, false gives the boxed variant further down.
            if (((Boolean) composer.consume(ComposeDefaults.defaults)).booleanValue()) {
                // Row layout: leading content, flexible spacer, trailing content
                composer.startReplaceableGroup(-499387326);
                androidx.compose.ui.Modifier alignment2 = Alignment2.Default;
                Modifier padding = BoxHelper.padding(SizeModifiers.fillMaxWidth(alignment2, 1.0f), 4, 0.0f, 2);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = AlignmentCompanion.CenterHorizontally;
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = LayoutCompute.create(Alignment.Start, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposeUtilsKt.materialize(composer, padding);
                ComposeUiNode.Companion.getClass();
                NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, rowMeasure, ComposeUiNodeCompanion.SetMeasurePolicy);
                ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNodeCompanion.SetLocalMap);
                ComposerKt.set(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
                ComposerKt.init(composer, ComposeUiNodeCompanion.InitNode);
                ComposerKt.set(composer, materialize, ComposeUiNodeCompanion.SetModifier);
                leading.invoke(composer, 6);
                RowScope rowScope = RowScope.INSTANCE;
                // The weighted spacer takes all the width left after leading and trailing, which
                // pushes trailing to the row's end.
                BoxHelper.spacer(composer, rowScope.weight(1.0f, alignment2, true));
                trailing.invoke(rowScope, composer, 54);
                composer.endNode();
                composer.endReplaceGroup();
                // This branch closes its own restart group and returns, so the shared ending below
                // runs only on the boxed or skipped paths; this restart object is not given boxed.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new SectionTitleRestarter(title, subtitle, titleClickable, onTitleClick, leading, trailing, i);
                    endRestartGroup.updateScope(restart);
                }
                return;
            }
            // An empty group with its own key keeps slot positions distinct from the row branch,
            // so flipping the Boolean local between recompositions replaces the content instead of
            // matching the wrong slots.
            composer.startReplaceableGroup(-498970252);
            composer.endReplaceGroup();
            // The density scale, the localized details string and all inputs are captured in a
            // keyed remembered lambda that is drawn inside a box.
            float density = ((Density) composer.consume(CompositionLocals.LocalDensity)).scale();
            String string = LocalizedStrings.getString(ViewerMiscStrings.showFileDetails, new Object[0], composer);
            BoxHelper.box(null, null, ComposeUtils.rememberKeyedState(-297515836, new SlidePagerContent(density, leading, trailing, title, subtitle, titleClickable, onTitleClick, string), composer), composer, 3072, 7);
            boxed = true;
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Unlike the early-return path, this restart object also receives boxed.
        restart = new CellEditAction(title, subtitle, titleClickable, onTitleClick, leading, trailing, boxed, i);
        endRestartGroup.updateScope(restart);
    }

    public static final void SectionTitle(String title, String subtitle, boolean titleClickable, Function0 onTitleClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onTitleClick, "onTitleClick");
        composer.startRestartGroup(1978851667);
        // All four inputs are compared whatever the caller's bits say, onTitleClick by instance.
        // Example: with nothing changed the slots give 2|16|128|1024 = 1170, which masked with
        // 1171 stays 1170, so the body is skipped; a changed title puts 4 in place of 2, giving
        // 1172, whose masked value 1168 differs, so the body runs.
        int flags = i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(titleClickable) ? 256 : 128) | (composer.changedInstance(onTitleClick) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            // Localized description that is passed to the clickable modifier when the title is
            // clickable.
            String string = LocalizedStrings.getString(ViewerMiscStrings.showFileDetails, new Object[0], composer);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.Center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = Alignment2.Default;
            Modifier materialize = ComposeUtilsKt.materialize(composer, companion);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposerKt.set(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.SetLocalMap;
            ComposerKt.set(composer, currentCompositionLocalMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposerKt.set(composer, keyHashValue, setCompositeKeyHash);
            NodeSetterNoValue initNode = ComposeUiNodeCompanion.InitNode;
            ComposerKt.init(composer, initNode);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposerKt.set(composer, materialize, setModifier);
            // fillMaxWidth is built from the plain modifier first; companion is then replaced by a
            // clickable wrapper only when titleClickable is true, and the two are chained, so a
            // non-clickable title adds nothing to the chain.
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            if (titleClickable) {
                companion = LayoutFactory.clickable(companion, false, string, null, onTitleClick, 13);
            }
            Modifier paddingHV = BoxHelper.paddingHV(fillMaxWidth.then(companion), 16, 8);
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = ColumnMeasure.create(Alignment.Center, AlignmentCompanion.Top, composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposeUtilsKt.materialize(composer, paddingHV);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnMeasure, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap2, setLocalMap);
            NodeUpdates.setKeyHashAndInit(keyHash2, composer, setCompositeKeyHash, composer, initNode);
            ComposerKt.set(composer, materialize2, setModifier);
            androidx.compose.runtime.ProvidableCompositionLocal settingsKey = ContentColorKey.key;
            // The title is drawn bold in the accent colour from AppSettings; flags & 14 forwards
            // only the title's slot so the label can skip when only other inputs changed.
            LabelText.show(title, TextStyle2.create(((AppSettings) composer.consume(settingsKey)).accentColor, 0L, 0L, FontWeight.Bold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), null, 3, 0, false, composer, (flags & 14) | 3072, 52);
            // Both branches open a group with distinct keys, so slots stay aligned when the
            // subtitle switches between blank and non-blank.
            if (!StringUtils.isBlank(subtitle)) {
                composer.startReplaceableGroup(-301526379);
                androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer.consume(settingsKey)).subtitleStyle;
                // Shifting right by 3 moves the subtitle's slot (bits 4 to 6) onto the
                // first-parameter slot: a changed subtitle sets 32, which becomes 4 after the
                // shift and the mask with 14.
                TextBlock.textBlock(subtitle, null, ((Typography) composer.consume(LocalTypography.key)).style, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, (flags >> 3) & 14, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-301405293);
                composer.endReplaceGroup();
            }
            // After the column closes, a Function3 read from a composition local is invoked inside
            // the outer box with the current ContentLayout value.
            composer.endNode();
            ((Function3) composer.consume(ViewerDefaults2.defaultCache)).invoke(ContentLayout.INSTANCE.get(), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ComposeCallbackAction(title, subtitle, titleClickable, onTitleClick, i, 1));
    }

    public static final void ActionButton(String label, String text, Function0 onClick, Composer composer, int i) {
        String shownText;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(154631720);
        // text is marked as equal (16) without any comparison, and onClick adds no bits of its
        // own, so only label is checked against the slot table.
        int flags = i | (composer.changed(label) ? 4 : 2) | 16;
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Defaults are kept only on a forced pass (bit 0 set) while they are still valid; in
            // every other pass the shown text is recomputed.
            composer.startDefaults();
            // The text falls back to the label unless the caller's value is kept
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shownText = text;
            } else {
                shownText = label;
            }
            composer.endDefaults();
            // The button has size 48, and its content is a keyed remembered lambda built from the
            // text actually shown.
            ActionBar.button(onClick, SizeModifiers.sized(Alignment2.Default, 48), false, null, null, ComposeUtils.rememberKeyedState(390539462, new ActionLauncher(shownText, 13), composer), composer, 1572918, 60);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's text is kept, so the restart object below reruns with it.
            shownText = text;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart passes shownText rather than the original text argument, so a rerun sees the
        // value settled in this pass.
        endRestartGroup.updateScope(new BillingContent(i, 3, label, shownText, onClick));
    }

    public static final void FooterStatus(String status, boolean primaryFlag, boolean secondaryFlag, Composer composer, int i) {
        int flags;
        composer.startRestartGroup(-368228180);
        // Each parameter is compared only when the caller left its slot at zero; a nonzero slot is
        // taken as the caller's own verdict. Example: with i = 0 and only status changed, flags
        // become 4|16|128 = 148.
        if ((i & 6) == 0) {
            flags = (composer.changed(status) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(primaryFlag) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(secondaryFlag) ? 256 : 128;
        }
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Full-width row with a height constraint of 48, its children arranged toward the end.
            Modifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Alignment2.Default, 1.0f), 48, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = LayoutCompute.create(Alignment.End, AlignmentCompanion.CenterHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeUtilsKt.materialize(composer, sized);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowMeasure, ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNodeCompanion.SetLocalMap);
            ComposerKt.set(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposerKt.init(composer, ComposeUiNodeCompanion.InitNode);
            ComposerKt.set(composer, materialize, ComposeUiNodeCompanion.SetModifier);
            // flags & 1022 forwards bits 1 to 9, the three parameter slots, without the force bit;
            // since each slot is now nonzero, StatusCard uses these verdicts instead of comparing
            // again.
            StatusCard(status, primaryFlag, secondaryFlag, composer, flags & 1022);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ComposableRenderer(i, 1, status, primaryFlag, secondaryFlag));
    }

    public static final void StatusCard(String status, boolean primaryFlag, boolean secondaryFlag, Composer composer, int i) {
        int flags;
        composer.startRestartGroup(1833846794);
        if ((i & 6) == 0) {
            flags = (composer.changed(status) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(primaryFlag) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(secondaryFlag) ? 256 : 128;
        }
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Visibility state, created once with false and kept for the life of this call site;
            // no key resets it when the inputs change.
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.Empty;
            if (rememberedValue == emptyMarker) {
                rememberedValue = ComposerKt.rememberValue(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Boolean valueOf = primaryFlag;
            Boolean valueOf2 = secondaryFlag;
            // 256, 4 and 32 are the "differs" values of the three slots; any one of them, or an
            // empty slot, rebuilds the effect block so that it captures the current inputs.
            boolean secondChanged = (flags & 896) == 256;
            boolean statusChanged = (flags & 14) == 4;
            boolean firstChanged = (flags & 112) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (secondChanged || statusChanged || firstChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new DelayedFlagUpdater(status, primaryFlag, secondaryFlag, mutableState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on status and both flags, so it restarts whenever any of them
            // changes; the remembered state is handed to the block, the only code here that can
            // change it.
            ComposerKt.launchedEffect(status, valueOf, valueOf2, (Function2) rememberedValue2, composer);
            // Shown only once the delayed flag is set and the status has text
            AnimatedVisibility.show(((Boolean) mutableState.getValue()).booleanValue() && !StringUtils.isBlank(status), null, Transitions.enter(null, 3), Transitions.exit(null, 3), null, ComposeUtils.rememberKeyedState(-1262328270, new ButtonContent3(status, 12), composer), composer, 200064, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ComposableRenderer(i, 0, status, primaryFlag, secondaryFlag));
    }
}
