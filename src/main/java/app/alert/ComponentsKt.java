/*
 * Builds form and alert widgets as Compose composables: buttons, a chip row, a checkbox row, text
 * fields, a labeled field and a dismiss row. Several entry points read the boolean local
 * InviteDialogs.enabledLocal and either delegate to a stock widget or draw their own version.
 * clickableItem and alertActions draw through switchToggle. textField leads to outlinedTextField
 * or cardSurface, and outlinedTextField also draws through cardSurface. Each composable opens a
 * restart group, packs per-parameter change bits, skips its body when nothing changed, and
 * registers a lambda that re-runs it with the same arguments. resolve and replaceTabs support the
 * text fields.
 */
package app.alert;

import app.check.Preconditions;
import app.coroutine.jobs.HashUtil;
import app.dispatch.Capitalization;
import app.dispatch.KeyboardOptions;
import app.dispatch.ValueUpdater;
import app.document2.ColorSpace2;
import app.errors.ErrorSink;
import app.lambda.ColorLambda;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import androidx.compose.ui.graphics.Shape;
import app.shape.Shapes;
import app.shortcut.ActionBar;
import app.time.Clock;
import app.time.Timestamp;
import app.ui.ActionDefaults;
import app.ui.AppSettings;
import app.ui.BottomBar;
import app.ui.ButtonGroup;
import app.ui.CaseRunner;
import app.ui.CheckboxRowBase;
import app.ui.CheckboxRowImpl;
import app.ui.ComposeLambda3;
import app.ui.ContentColorKey;
import app.ui.Decor;
import app.ui.DecorDefaults;
import app.ui.DefaultsHolder2;
import app.ui.DrawingInfo;
import app.ui.EncryptedEntry;
import app.ui.IconDefaults;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Spec;
import app.ui.TextBlock;
import app.ui.TextFieldComponents;
import app.ui.TextFieldImpl;
import app.ui.TextStyleDefaults;
import app.ui.TrailingDecor;
import app.ui.Typography;
import app.ui.ValueChangeLambda;
import app.ui2.IconSemanticsLambda;
import app.ui2.SemanticsLambda;
import app.ui2.StateUpdater;
import app.util.MiscUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import app.viewer.ComposableAction;
import app.viewer.ComposeContentLambda;
import app.viewer.ComposeLambda6;
import app.viewer.LambdaDispatcher2;
import app.viewer.MultiCaseLambda;
import app.viewer.OfficeRibbonContent;
import app.viewer.TextFieldRow2;
import classpath.FocusOwner;
import classpath.FocusTarget;
import color.CellData2;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import docx.model.ShapeHelpers;
import function.ButtonRenderer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import layout.ColumnLayoutFactory;

import layout.ColumnScopeHolder;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.FocusLocals;
import locale.TestTags;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import render.CellOptions;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.FontFamilyHolder;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import text.TextStyle2;
import text3.StringUtils;
import text3.StringUtils2;
import tokens.ButtonShapeToken;
import tokens.FieldShapeToken;
import ui2.ButtonColorsHolder;
import app.ui.core.LayoutFactory;
import visual.NoOpTransformation;
import visual.PasswordTransformation;
import visual.Resolver;
import visual.VisualTransformation;
import visual.VisualTransformations;

/**
 * Has only static members. Every composable here takes the Composer plus one or more int words
 * holding change bits, and some also take a word holding default flags.
 */
public abstract class ComponentsKt {

    /**
     * A shared composable lambda built once during class initialisation and reused by every
     * composition.
     */
    public static final ComposableLambda iconSizeSmall;
    /**
     * Read by replaceTabs as the time of the last click. When it is null, replaceTabs behaves as
     * if the last click was long ago.
     */
    public static Timestamp lastClickTime;
    public static final ComposableLambda iconSizeLarge;
    /**
     * The empty content passed to Scaffold.surface when switchToggle draws its own background.
     */
    public static final ComposableLambda noopComposable;

    static {
        // Each lambda wraps its own dispatcher instance and is created once under a fixed key, so
        // each of the three fields always holds the same object.
        LambdaDispatcher2 dispatcher = new LambdaDispatcher2((byte) 0, 28);
        iconSizeSmall = p1.ComposableLambdas.of(dispatcher, false, -993794188);
        LambdaDispatcher2 dispatcher2 = new LambdaDispatcher2((byte) 0, 29);
        iconSizeLarge = p1.ComposableLambdas.of(dispatcher2, false, 950649931);
        SwitchLambda switchLambda = new SwitchLambda((byte) 0, 0);
        noopComposable = p1.ComposableLambdas.of(switchLambda, false, 1300556147);
    }

    /**
     * Draws a clickable button. The onClick, trailing and leading arguments feed the click handler
     * and the content row. prominent picks both the style and the colours. clearAndSet adds extra
     * semantics. enabled controls both clicking and the alpha of the content.
     */
    public static final void switchToggle(boolean prominent, boolean clearAndSet, Function0 onClick, Function2 trailing, Modifier modifier, boolean enabled, Function2 leading, Composer composer, int changed) {
        // A restart group lets Compose re-run only this function later. It must be closed by the
        // endRestartGroup call near the end, on every path through the method.
        composer.startRestartGroup(286287272);
        int dirty;
        // Each parameter owns a three-bit slot in the change word, with slot k at bits 3k+1 to
        // 3k+3. When the caller left a slot at zero, the composer is asked and stores 4 (changed)
        // or 2 (unchanged) shifted into that slot. For example, modifier is slot 4, so it stores
        // 16384 or 8192.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(prominent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(clearAndSet) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(trailing) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(leading) ? 1048576 : 524288;
        }
        // Slots 7 and 8 are filled by comparing constant nulls. This completes the nine-slot
        // layout that the skip test below masks.
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed((Function2) null) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed((Object) null) ? 67108864 : 33554432;
        }
        // The mask 0x2492493 keeps bit 0 plus the low bit of each of the nine slots. The value
        // 38347922 is that pattern without bit 0. So the body is skipped only when every slot
        // reports 2 (unchanged) or 3 and no forced recomposition is flagged in bit 0.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal appThemeLocal = LocalTypography.Key;
            // The theme's primary colour becomes the renderer colour for prominent buttons and the
            // fallback container colour.
            long color = ((Typography) composer.consume(appThemeLocal)).primary;
            composer.startReplaceableGroup(-1020534669);
            Object cached = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Uses the value in the slot, or a scope created by HashUtil.createScope when the slot
            // is empty. The same sink drives the clickable and the pressed-state flag read below.
            ErrorSink errorSink = (ErrorSink) (cached == empty ? HashUtil.createScope(composer) : cached);
            composer.endReplaceGroup();
            // A boolean state tied to the error sink. Its current value is passed to the renderer
            // as the button's second flag.
            State state = ComposeUtilsKt.rememberFalseState(errorSink, composer, 0);
            // A renderer supplied through a composition local. When the local holds null, the
            // button falls back to a plain surface.
            ButtonRenderer renderer = (ButtonRenderer) composer.consume(ButtonKt.ButtonShape);
            ButtonStyle style = prominent ? ButtonStyle.Prominent : ButtonStyle.Bordered;
            long onSurface;
            // The content colour is the secondary colour on prominent buttons and onSurface on
            // bordered ones. Both branches open a replaceable group so the slot table stays
            // aligned whichever branch runs.
            if (prominent) {
                composer.startReplaceableGroup(244183441);
                onSurface = ((Typography) composer.consume(appThemeLocal)).secondary;
            } else {
                composer.startReplaceableGroup(244184753);
                onSurface = ((Typography) composer.consume(appThemeLocal)).onSurface;
            }
            composer.endReplaceGroup();
            // The minimum height is 44. The click handler gets the error sink, the enabled flag
            // and onClick, so a disabled button does not fire onClick.
            Modifier clickable = LayoutFactory.clickable(SizeModifiers.heightIn(modifier, 44, 0.0F, 2), errorSink, null, enabled, new CellOptions(0), onClick, 8);
            Modifier modifier2 = Alignment2.Empty;
            // The semantics block is rebuilt only when the prominent slot reads 4 (changed) or
            // nothing is remembered yet. Otherwise the cached lambda is reused across
            // recompositions.
            if (clearAndSet) {
                composer.startReplaceableGroup(244191982);
                int changedKey = (dirty & 14) == 4 ? 1 : 0;
                Object cachedLambda = composer.rememberedValue();
                if (changedKey != 0 || cachedLambda == empty) {
                    cachedLambda = new MultiCaseLambda(11, prominent);
                    composer.updateRememberedValue(cachedLambda);
                }
                modifier2 = ModifierKt.semantics(modifier2, false, (Function1) cachedLambda);
            } else {
                composer.startReplaceableGroup(244193360);
            }
            composer.endReplaceGroup();
            Modifier withModifier = clickable.then(modifier2);
            // The outer node is a top-start box holding two children: the background box and the
            // content row.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            // The composite key hash is folded to an int and stored on the node through SetHash.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, withModifier);
            ChangeFlags.instance.getClass();
            NodeApplier applier = ComposeUiNode.Constructor;
            // On the first composition the composer is inserting and builds a new node. On later
            // passes it reuses the existing one. Both branches are needed or the node tree would
            // drift out of step with the slot table.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            // The setters run in the same order for every node in this file: measure policy,
            // composition locals, key hash, initialisation, then the materialised modifier.
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerKt.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.SetLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            Integer keyHashBox = keyHash;
            NodeSetter setHash = ComposeUiNode.SetHash;
            ComposerKt.set(composer, keyHashBox, setHash);
            NodeSetterNoValue initNode = ComposeUiNode.InitializeNode;
            ComposerKt.setNoValue(composer, initNode);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.set(composer, materialized, setModifier);
            ColumnScopeHolder column = ColumnScopeHolder.instance;
            // The inner node is centred and padded. It holds only the background, either from the
            // renderer or from the fallback surface.
            Modifier padded = BoxHelper.applyPadding(column.columnModifier(), 0.0F, 6, 1);
            MeasurePolicy measurePolicy2 = BoxLayout.boxMeasurePolicy(AlignmentCompanion.Center, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeUtilsKt.materializeModifierScoped(composer, padded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy2, setMeasurePolicy);
            ComposerKt.set(composer, localMap2, setLocalMap);
            ShapeHelpers.configureEntries(keyHash2, composer, setHash, composer, initNode);
            ComposerKt.set(composer, materialized2, setModifier);
            float disabledAlpha = 0.38F;
            // With a renderer present, the button passes it the style, the enabled flag, the state
            // flag, the colour and a column modifier.
            if (renderer != null) {
                composer.startReplaceableGroup(-1732883086);
                Boolean enabledBox = enabled;
                boolean enabled2 = ((Boolean) state.getValue()).booleanValue();
                // The colour stays primary for prominent buttons and switches to onSurface for
                // bordered ones. Both cases open a group so the later endReplaceGroup always has
                // one to close.
                if (prominent) {
                    composer.startReplaceableGroup(-1732881606);
                } else {
                    composer.startReplaceableGroup(-1732880387);
                    color = ((Typography) composer.consume(appThemeLocal)).onSurface;
                }
                composer.endReplaceGroup();
                // Shifting dirty right by 12 and masking with 0x70 moves enabled's slot (bits
                // 16–18, slot 5) into bits 4–6. That is the renderer's second slot, where the
                // enabled argument sits.
                renderer.render(style, enabledBox, enabled2, Color2.box(color), column.columnModifier(), composer, (dirty >> 12) & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1732878399);
                Modifier divModifier = column.columnModifier();
                Shape shape = Shapes.Rectangle;
                long containerColor;
                if (prominent) {
                    composer.startReplaceableGroup(-1732875301);
                    composer.endReplaceGroup();
                    // A prominent fallback uses primary at full alpha when enabled and at 0.38
                    // when disabled. A bordered one uses onSurface at alpha 0.08 whatever the
                    // enabled state.
                    containerColor = Color2.withAlpha(enabled ? 1.0F : 0.38F, color);
                } else {
                    composer.startReplaceableGroup(-1732872730);
                    containerColor = Color2.withAlpha(0.08F, ((Typography) composer.consume(appThemeLocal)).onSurface);
                    composer.endReplaceGroup();
                }
                Scaffold.surface(divModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, noopComposable, composer, 12582912, 120);
                composer.endReplaceGroup();
            }
            // Closes the inner background node, so the content box below becomes its sibling
            // inside the outer box.
            composer.endNode();
            androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = DefaultsHolder2.contentColor;
            // Content colour is onSurface or secondary, as chosen above, at alpha 1 when enabled
            // and 0.38 when disabled. It is provided to the leading and trailing row built by
            // ActionRowLambda.
            ComposerKt.Box(HashUtil.colored(Color2.withAlpha(enabled ? 1.0F : disabledAlpha, onSurface), contentColorLocal), ComposeUtils.rememberKeyedState(890382190, new ActionRowLambda(leading, trailing, 0), composer), composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda re-invokes this function with the original arguments and change word when
            // Compose restarts the group.
            scope.updateScope(new ComposableAction(prominent, clearAndSet, onClick, trailing, modifier, enabled, leading, changed));
        }
    }

    /**
     * Draws a full-width chip row: the title on the left, a weighted right-aligned area holding an
     * optional icon and the action, and the leading and trailing content. The border colour
     * reflects the highlighted flag and the error-sink state. The checked flag sets how strongly
     * the content is tinted.
     */
    public static final void chipGroup(boolean selected, boolean checked, boolean highlighted, ErrorSink errorSink, Function2 icon, Function2 title, Function2 trailing, Function2 leading, Function2 action, Composer composer, int changed) {
        composer.startRestartGroup(-1524550442);
        // All ten slots are computed from the composer whatever the caller passed, and ORed onto
        // changed. Slot 7 takes a constant null, so leading sits in slot 8 and action in slot 9.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changed(highlighted) ? 256 : 128) | (composer.changed(errorSink) ? 2048 : 1024) | (composer.changed(icon) ? 16384 : 8192) | (composer.changed(title) ? 131072 : 65536) | (composer.changed(trailing) ? 1048576 : 524288) | (composer.changed((Function2) null) ? 8388608 : 4194304) | (composer.changed(leading) ? 67108864 : 33554432) | (composer.changed(action) ? 0x20000000 : 268435456);
        // The mask covers bit 0 plus the low bit of the ten slots (up to bit 28). The body is
        // skipped only when all ten report unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // Shifting by 9 and masking with 14 moves errorSink's slot (bits 10–12) into the
            // callee's first slot.
            State state = MiscUtils.rememberFlagState(errorSink, composer, (dirty >> 9) & 14);
            Typography typography = (Typography) composer.consume(LocalTypography.Key);
            float radius = 10;
            Shape shape = Shapes.rounded(radius);
            long textColor = typography.onSurface;
            long onSurface = typography.onSurface;
            // Content tint is onSurface at alpha 0.45 when checked and 0.3 otherwise. It applies
            // to the title, the icon and the leading and trailing row.
            long primary = Color2.withAlpha(checked ? 0.45F : 0.3F, textColor);
            // The row fills the width with a minimum height of 44 and an onSurface background at
            // alpha 0.07, clipped to a 10-radius rounded shape. The one-unit border uses the
            // disabled colour when highlighted. Otherwise it is primary at alpha 0.6 while the
            // state flag is true, or fully transparent.
            Modifier frame = BoxHelper.cornerPadding(LayoutFactory.border(LayoutFactory.background(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Alignment2.Empty, 1.0F), 44, 0.0F, 2), Color2.withAlpha(0.07F, onSurface), shape), 1, highlighted ? typography.disabled : ((Boolean) state.getValue()).booleanValue() ? Color2.withAlpha(0.6F, typography.primary) : Color2.withAlpha(0.0F, onSurface), shape), 12, radius);
            androidx.compose.ui.Alignment.Vertical alignment = AlignmentCompanion.CenterVertically;
            // Children are spaced 8 apart and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(Alignment.spacedBy(8), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, frame);
            ChangeFlags.instance.getClass();
            NodeApplier applier = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.SetLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            Integer keyHashBox = keyHash;
            NodeSetter setHash = ComposeUiNode.SetHash;
            ComposerKt.set(composer, keyHashBox, setHash);
            NodeSetterNoValue initNode = ComposeUiNode.InitializeNode;
            ComposerKt.setNoValue(composer, initNode);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.set(composer, materialized, setModifier);
            androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = DefaultsHolder2.contentColor;
            ComposerKt.Box(HashUtil.colored(primary, contentColorLocal), ComposeUtils.rememberKeyedState(-1048211206, new CaseRunner(title, 8, (byte) 0), composer), composer, 56);
            if (!(1.0F > 0.0)) {
                Preconditions.check("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes this box take all space left after the title and the
            // trailing row. Its top-end alignment pushes the icon and action to the right.
            WeightModifier modifier4 = new WeightModifier(1.0F, true);
            MeasurePolicy measurePolicy3 = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TopEnd, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeUtilsKt.materializeModifierScoped(composer, modifier4);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy3, setMeasurePolicy);
            ComposerKt.set(composer, localMap2, setLocalMap);
            ShapeHelpers.configureEntries(keyHash2, composer, setHash, composer, initNode);
            ComposerKt.set(composer, materialized2, setModifier);
            // The icon appears only when the chip is selected and an icon was given. The other
            // branch opens an empty group so both paths leave the slot table the same shape.
            if (selected && icon != null) {
                composer.startReplaceableGroup(1038526479);
                ComposerKt.Box(contentColorLocal.provides(Color2.box(primary)), ComposeUtils.rememberKeyedState(-685715045, new ColorLambda(primary, icon, 3, (byte) 0), composer), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2129748706);
                composer.endReplaceGroup();
            }
            // Shifting right by 27 and masking with 14 moves action's slot (bits 28–30) into the
            // first slot of the callee's change word.
            action.invoke(composer, (dirty >> 27) & 14);
            composer.endNode();
            ComposerKt.Box(HashUtil.colored(primary, contentColorLocal), ComposeUtils.rememberKeyedState(-23876175, new ActionRowLambda(leading, trailing, 2), composer), composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ElementEntry(selected, checked, highlighted, errorSink, icon, title, trailing, leading, action, changed));
        }
    }

    /**
     * Lays out a start-aligned column spaced 4 apart. It first calls composable with a full-width
     * modifier and a text style at size 17 in the onSurface colour. Then it shows content, if
     * given, tinted by a colour that depends on enabled.
     */
    public static final void cardSurface(Modifier modifier, Function2 content, boolean enabled, ComposableLambda composable, Composer composer, int changed) {
        composer.startRestartGroup(-1528900174);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(composable) ? 2048 : 1024;
        }
        // Only four slots are checked (mask 0x493 = bit 0 plus the low bits of slots 0–3). The
        // value 1170 is the all-unchanged pattern.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal appThemeLocal = LocalTypography.Key;
            // The default tint is onSurface at alpha 0.6. It is replaced by the theme's disabled
            // colour when enabled is true, for example when textField passes a true singleLine.
            long color = Color2.withAlpha(0.6F, ((Typography) composer.consume(appThemeLocal)).onSurface);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(Alignment.spacedBy(4), AlignmentCompanion.Start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
            ChangeFlags.instance.getClass();
            NodeApplier applier = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.SetLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            NodeSetter setHash = ComposeUiNode.SetHash;
            ComposerKt.set(composer, keyHash, setHash);
            NodeSetterNoValue initNode = ComposeUiNode.InitializeNode;
            ComposerKt.setNoValue(composer, initNode);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.set(composer, materialized, setModifier);
            Modifier sized = SizeModifiers.fillMaxWidth(Alignment2.Empty, 1.0F);
            // The base style comes from the content-style local. copy overrides only the colour
            // and the size, and the trailing mask tells it which other arguments to leave alone.
            androidx.compose.ui.text.TextStyle style = ((AppSettings)
                    composer.consume(ContentColorKey.LocalContentStyle)).textStyle;
            long fontSize = ViewerHelpers.packInt(17);
            // Shifting dirty right by 3 and masking with 0x380 moves composable's own slot into
            // the callee's third slot. The value 6 fills the first slot for the modifier built
            // here.
            composable.invoke(sized, TextStyle2.copy(style, ((Typography) composer.consume(appThemeLocal)).onSurface, fontSize, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777212), composer, (dirty >> 3) & 0x380 | 6);
            // Both branches open and close a group, so a change between null and non-null content
            // replaces the group rather than misaligning the slots.
            if (content != null) {
                composer.startReplaceableGroup(-1657278349);
                if (enabled) {
                    composer.startReplaceableGroup(-1161837555);
                    color = ((Typography) composer.consume(appThemeLocal)).disabled;
                } else {
                    composer.startReplaceableGroup(-1161837199);
                }
                composer.endReplaceGroup();
                ComposerKt.Box(HashUtil.colored(color, DefaultsHolder2.contentColor), ComposeUtils.rememberKeyedState(-412857661, new ColorLambda(color, content, 2, (byte) 0), composer), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1656902598);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(modifier, content, enabled, composable, changed));
        }
    }

    /**
     * Draws a start-aligned column spaced 4 apart: optional content tinted onSurface at alpha 0.6,
     * followed by composable. The modifier is empty.
     */
    public static final void iconButton(Function2 content, ComposableLambda composable, Composer composer, int changed) {
        composer.startRestartGroup(7637062);
        // Only content's slot is computed here. The slot for composable comes as the caller sent
        // it, and the skip mask 19 checks slots 0 and 1 plus bit 0.
        int dirty = (composer.changed(content) ? 4 : 2) | changed;
        if (composer.shouldExecute((19 & dirty) != 18, dirty & 1)) {
            long primary = Color2.withAlpha(0.6F, ((Typography)
                    composer.consume(LocalTypography.Key)).onSurface);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(Alignment.spacedBy(4), AlignmentCompanion.Start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, Alignment2.Empty);
            ChangeFlags.instance.getClass();
            NodeApplier applier = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.SetLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            NodeSetter setHash = ComposeUiNode.SetHash;
            ComposerKt.set(composer, keyHash, setHash);
            NodeSetterNoValue initNode = ComposeUiNode.InitializeNode;
            ComposerKt.setNoValue(composer, initNode);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.set(composer, materialized, setModifier);
            if (content != null) {
                composer.startReplaceableGroup(672532410);
                ComposerKt.Box(HashUtil.colored(primary, DefaultsHolder2.contentColor), ComposeUtils.rememberKeyedState(1107110677, new ColorLambda(primary, content, 4, (byte) 0), composer), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-626076142);
                composer.endReplaceGroup();
            }
            // composable is always invoked with the fixed flag 6, whatever its own slot holds.
            composable.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfficeRibbonContent(content, composable, changed));
        }
    }

    /**
     * Draws a clickable item. With the local false it renders ButtonGroup.actionButton from
     * onClick, composable and content. With the local true it renders a bordered, non-clearing
     * switchToggle.
     */
    public static final void clickableItem(Function0 onClick, ComposableLambda composable, Modifier modifier, boolean enabled, Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(565521022);
        // The constant marks the modifier slot (384) and the enabled slot (3072) as settled
        // without asking the composer. Neither path reads those two arguments.
        int dirty = changed | (composer.changed(onClick) ? 4 : 2) | 200064;
        Modifier modifier2;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Uses the stock button unless the custom style is enabled
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceableGroup(-1719647566);
                // Masking with 0x7FFFE drops bit 0 and passes the first six slots on unchanged.
                ButtonGroup.actionButton(onClick, composable, content, null, null, null, null, composer, dirty & 0x7FFFE);
                composer.endReplaceGroup();
                // This path closes the restart group itself and returns. Falling through would
                // call endRestartGroup a second time.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeLambda6(changed, onClick, composable, content, 11));
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1719445756);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier g1 = Alignment2.Empty;
            // Shifting left by 6 and masking with 0x380 moves onClick's slot (bits 1–3) to bits
            // 7–9, switchToggle's third slot, where onClick sits. The constant supplies the
            // remaining slots.
            switchToggle(false, false, onClick, composable, g1, true, content, composer, dirty << 6 & 0x380 | 0x6db6c36);
            // After the switchToggle path, the restart lambda records the empty modifier and true,
            // not the caller's values.
            modifier2 = g1;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3(onClick, composable, modifier2, enabled, content, changed));
        }
    }

    /**
     * Draws a checkbox row. With the local false it uses CheckboxRowBase.checkboxRow; with it true
     * it uses Checkbox.checkbox. changed2 is a default-flag word: bit 4 selects the default
     * modifier and bit 8 the default enabled value of true.
     */
    public static final void checkboxRow(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Decor decor, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-16260391);
        int dirty = changed | (composer.changed(checked) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onCheckedChange) ? 32 : 16;
        }
        int mask4 = changed2 & 4;
        int dirty2;
        if (mask4 != 0) {
            dirty2 = dirty | 384;
        } else {
            dirty2 = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        int mask8 = changed2 & 8;
        int dirty3 = (mask8 != 0 ? dirty2 | 3072 : dirty2 | (composer.changed(enabled) ? 2048 : 1024)) | 204800;
        boolean enabledDefault = true;
        ScopeUpdateScope scope;
        Modifier modifier3;
        Decor decor2;
        // The skip mask covers bit 0 and slots 0 to 5. Slot 4 and above come from the constant
        // 204800 rather than from the composer.
        if (composer.shouldExecute((0x12493 & dirty3) != 74898, dirty3 & 1)) {
            // Between startDefaults and endDefaults, default arguments are computed. When bit 0 of
            // changed is set and the stored defaults are still valid, they are skipped and the
            // caller's values are used as they stand.
            composer.startDefaults();
            int dirty4;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~57344 clears bits 13–15, decor's slot, on both branches. When defaults run,
                // decor is always replaced by DecorDefaults.rememberDecor, so its slot no longer
                // describes the caller's argument.
                dirty4 = dirty3 & -57345;
                modifier3 = modifier;
                decor2 = decor;
            } else {
                if (mask4 != 0) {
                    modifier3 = Alignment2.Empty;
                } else {
                    modifier3 = modifier;
                }
                // With bit 8 of changed2 set, enabled becomes true. Otherwise the caller's value
                // is kept.
                enabled = mask8 == 0 ? enabled : enabledDefault;
                decor2 = DecorDefaults.rememberDecor(composer);
                dirty4 = dirty3 & -57345;
            }
            composer.endDefaults();
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceableGroup(918294482);
                // Masking with 0x7FFFE strips bit 0 and forwards the first six slots. The trailing
                // 0 tells the callee no defaults are requested.
                CheckboxRowBase.checkboxRow(checked, onCheckedChange, modifier3, enabled, decor2, composer, dirty4 & 0x7FFFE, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CheckboxRowImpl(checked, onCheckedChange, modifier3, enabled, decor2, changed, changed2, 1));
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(918408841);
            composer.endReplaceGroup();
            Checkbox.checkbox(checked, onCheckedChange, modifier3, enabled, null, composer, dirty4 & 0x3FE | dirty4 << 3 & 0xE000 | 0X180000, 40);
        } else {
            composer.skipToGroupEnd();
            modifier3 = modifier;
            decor2 = decor;
        }
        scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new CheckboxRowImpl(checked, onCheckedChange, modifier3, enabled, decor2, changed, changed2, 2));
    }

    /**
     * Draws a dialog action button. With the local false it uses ButtonGroup.alertButton. With it
     * true it draws a switchToggle with clearAndSet on and no leading content. changed2 bit 8
     * selects the default modifier and bit 16 the default enabled value. The last four styling
     * arguments are recomputed from ActionDefaults whenever defaults run.
     */
    public static final void alertActions(boolean prominent, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, CellData2 cellData, TrailingDecor trailingDecor, BottomBar bottomBar, ButtonColorsHolder colors, Composer composer, int changed, int changed2) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(label, "label");
        composer.startRestartGroup(1033040910);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(prominent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int mask8 = changed2 & 8;
        Modifier modifier2;
        if (mask8 != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int mask10 = changed2 & 16;
        if (mask10 != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // Slots 5 and 6 are marked settled with the constant. The other high slots get fixed bits,
        // because those arguments are replaced by defaults rather than compared.
        int dirty2 = 1769472 | dirty;
        if ((12582912 & changed) == 0) {
            dirty2 = 5963776 | dirty;
        }
        if ((100663296 & changed) == 0) {
            dirty2 |= 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty2 |= 268435456;
        }
        ScopeUpdateScope scope;
        CellData2 cellData2;
        TrailingDecor trailingDecor2;
        BottomBar bottomBar2;
        ButtonColorsHolder colors2;
        if (composer.shouldExecute((0x12492493 & dirty2) != 306783378, dirty2 & 1)) {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                cellData2 = cellData;
                bottomBar2 = bottomBar;
                colors2 = colors;
                // Masking with 0x803fffff keeps bits 0–21 and the sign bit and clears bits 22–30.
                // Both branches apply it.
                dirty3 = dirty2 & 0x803fffff;
                trailingDecor2 = trailingDecor;
            } else {
                if (mask8 != 0) {
                    modifier2 = Alignment2.Empty;
                }
                if (mask10 != 0) {
                    enabled = true;
                }
                float padding = ActionDefaults.padding;
                cellData2 = TextStyleDefaults.fromToken(ButtonShapeToken.Button, composer);
                trailingDecor2 = ActionDefaults.trailingDecor(composer);
                bottomBar2 = ActionDefaults.bottomBar();
                // Button colours depend on the resolved enabled and prominent values. So a
                // defaulted enabled of true also selects the enabled colour set.
                colors2 = ActionDefaults.colors(enabled, prominent, composer);
                dirty3 = dirty2 & 0x803fffff;
            }
            composer.endDefaults();
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceableGroup(1881725158);
                // Masking with 2147483646 clears only bit 0 before passing the slots on.
                ButtonGroup.alertButton(prominent, onClick, label, modifier2, enabled, null, cellData2, trailingDecor2, bottomBar2, colors2, composer, dirty3 & 2147483646, 48, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ElementEntry2(prominent, onClick, label, modifier2, enabled, cellData2, trailingDecor2, bottomBar2, colors2, changed, changed2, 0));
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1881892372);
            composer.endReplaceGroup();
            int dirty4 = dirty3 << 3;
            // Shifting left by 3 moves each slot one place up, because switchToggle takes
            // clearAndSet as its second argument. For example, onClick's slot at bits 4–6 lands at
            // bits 7–9, switchToggle's third slot. The fixed 48 marks the literal true in slot 1.
            switchToggle(prominent, true, onClick, label, modifier2, enabled, null, composer, dirty3 & 14 | 48 | dirty4 & 896 | dirty4 & 7168 | dirty4 & '\uE000' | dirty4 & 458752 | dirty4 & 3670016 | dirty4 & 29360128 | 100663296);
        } else {
            composer.skipToGroupEnd();
            cellData2 = cellData;
            trailingDecor2 = trailingDecor;
            bottomBar2 = bottomBar;
            colors2 = colors;
        }
        scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new ElementEntry2(prominent, onClick, label, modifier2, enabled, cellData2, trailingDecor2, bottomBar2, colors2, changed, changed2, 1));
    }

    /**
     * Draws a single text field from a String value. With the local false it uses
     * TextFieldImpl.textField. Otherwise it uses outlinedTextField through a resolved value, when
     * a handler is provided and the transformation is none or a password. In any other case it
     * builds its own field inside cardSurface. The flags word holds default requests. For example,
     * bit 4 selects the empty modifier, bit 8 enabled = true, and bit 32 the text style from
     * TextBlock.LocalTextStyle.
     */
    public static final void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, androidx.compose.ui.text.TextStyle textStyle, Function2 trailing, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions preferences, Capitalization capitalization, boolean lineLimited, int maxLines, int minLines, CellData2 cellData, EncryptedEntry entry, String supportingText, Composer composer, int changed, int changed2, int changed3, int flags) {
        NoOpTransformation noOpTransformation = VisualTransformations.None;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(1781749629);
        int dirtyA;
        if ((changed & 6) == 0) {
            dirtyA = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirtyA = changed;
        }
        if ((changed & 48) == 0) {
            dirtyA |= composer.changed(onValueChange) ? 32 : 16;
        }
        int maskA = flags & 4;
        Modifier modifierValue;
        if (maskA != 0) {
            dirtyA |= 384;
            modifierValue = modifier;
        } else if ((changed & 384) == 0) {
            modifierValue = modifier;
            dirtyA |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int maskB = flags & 8;
        if (maskB != 0) {
            dirtyA |= 3072;
        } else if ((changed & 3072) == 0) {
            dirtyA |= composer.changed(enabled) ? 2048 : 1024;
        }
        int dirtyB = dirtyA | 24576;
        androidx.compose.ui.text.TextStyle textStyleValue;
        if ((changed & 196608) == 0) {
            textStyleValue = textStyle;
            dirtyB |= (flags & 32) != 0 || !composer.changed(textStyle) ? 65536 : 131072;
        } else {
            textStyleValue = textStyle;
        }
        int maskC = flags & 64;
        if (maskC != 0) {
            dirtyB |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirtyB |= composer.changed(trailing) ? 1048576 : 524288;
        }
        int maskD = flags & 128;
        Function2 leadingValue;
        if (maskD != 0) {
            dirtyB |= 12582912;
            leadingValue = leadingIcon;
        } else {
            leadingValue = leadingIcon;
            if ((changed & 12582912) == 0) {
                dirtyB |= composer.changed(leadingIcon) ? 8388608 : 4194304;
            }
        }
        int maskE = flags & 256;
        if (maskE != 0) {
            dirtyB |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirtyB |= composer.changed(trailingIcon) ? 67108864 : 33554432;
        }
        int maskF = flags & 512;
        if (maskF != 0) {
            dirtyB |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirtyB |= composer.changed(prefix) ? 536870912 : 268435456;
        }
        // The first two slots of changed2 are forced to 54 without asking the composer. That is 3
        // in each slot.
        int bitsA = changed2 | 54;
        int maskG = flags & 4096;
        int dirtyC;
        if (maskG != 0) {
            dirtyC = changed2 | 438;
        } else if ((changed2 & 384) == 0) {
            dirtyC = bitsA | (composer.changed(suffix) ? 256 : 128);
        } else {
            dirtyC = bitsA;
        }
        int maskH = flags & 8192;
        int dirtyD;
        if (maskH != 0) {
            dirtyD = dirtyC | 3072;
        } else {
            dirtyD = dirtyC | (composer.changed(singleLine) ? 2048 : 1024);
        }
        int maskI = flags & 16384;
        int dirtyE;
        if (maskI != 0) {
            dirtyE = dirtyD | 24576;
        } else {
            dirtyE = dirtyD | (composer.changed(visualTransformation) ? 16384 : 8192);
        }
        int maskJ = flags & 32768;
        if (maskJ != 0) {
            dirtyE |= 196608;
        } else if ((changed2 & 196608) == 0) {
            dirtyE |= composer.changed(preferences) ? 131072 : 65536;
        }
        int maskK = flags & 65536;
        int dirtyF;
        if (maskK != 0) {
            dirtyF = dirtyE | 1572864;
        } else {
            dirtyF = dirtyE | (composer.changed(capitalization) ? 1048576 : 524288);
        }
        int maskL = flags & 131072;
        if (maskL != 0) {
            dirtyF |= 12582912;
        } else if ((changed2 & 12582912) == 0) {
            dirtyF |= composer.changed(lineLimited) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            // The test is reversed here: a defaulted or unchanged maxLines stores 33554432. Only
            // an explicitly passed, changed value stores 67108864.
            dirtyF |= ((flags & 262144) != 0 || !composer.changed(maxLines)) ? 33554432 : 67108864;
        }
        int maskM = flags & 524288;
        if (maskM != 0) {
            dirtyF |= 805306368;
        } else if ((changed2 & 805306368) == 0) {
            dirtyF |= composer.changed(minLines) ? 536870912 : 268435456;
        }
        // changed3 has three checked slots plus the supporting text. Slot 0 is fixed at 6, and
        // cellData and entry count as unchanged whenever their default bit is set.
        int dirtyG = changed3 | 6 | ((flags & 2097152) != 0 || !composer.changed(cellData) ? 16 : 32) | ((flags & 4194304) != 0 || !composer.changed(entry) ? 128 : 256);
        int maskN = flags & 8388608;
        if (maskN != 0) {
            dirtyG |= 3072;
        } else if ((changed3 & 3072) == 0) {
            dirtyG |= composer.changed(supportingText) ? 2048 : 1024;
        }
        ScopeUpdateScope scope;
        Function2 suffixValue;
        VisualTransformation visualValue;
        KeyboardOptions keyboardValue;
        Capitalization capitalizationValue;
        CellData2 cellValue;
        EncryptedEntry entryValue;
        String supportingValue;
        Function2 placeholderValue;
        Function2 prefixValue;
        Function2 trailingValue;
        // The body runs when any slot in the three main words differs, or when bit 0 of the first
        // word forces it.
        if (composer.shouldExecute((dirtyB & 0x12492493) != 306783378 || (dirtyF & 0x12492493) != 306783378 || (dirtyG & 1171) != 1170, dirtyB & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags & 32) != 0) {
                    // ~458752 clears bits 16–18, the text style's slot. The style came from a
                    // default, so its change bits no longer describe the caller's argument.
                    dirtyB &= -458753;
                }
                if ((flags & 262144) != 0) {
                    // 0xf1ffffff clears bits 25–27, maxLines' slot, for the same reason whenever
                    // maxLines is defaulted.
                    dirtyF &= 0xf1ffffff;
                }
                if ((flags & 2097152) != 0) {
                    // ~112 and ~896 clear the slots of cellData (bits 4–6) and entry (bits 7–9)
                    // after those come from defaults.
                    dirtyG &= -113;
                }
                if ((flags & 4194304) != 0) {
                    dirtyG &= -897;
                }
                placeholderValue = trailing;
                prefixValue = prefix;
                keyboardValue = preferences;
                cellValue = cellData;
                supportingValue = supportingText;
                trailingValue = trailingIcon;
                suffixValue = suffix;
                visualValue = visualTransformation;
                capitalizationValue = capitalization;
                entryValue = entry;
            } else {
                if (maskA != 0) {
                    modifierValue = Alignment2.Empty;
                }
                if (maskB != 0) {
                    enabled = true;
                }
                if ((flags & 32) != 0) {
                    textStyleValue = (androidx.compose.ui.text.TextStyle) composer.consume(TextBlock.LocalTextStyle);
                    dirtyB &= -458753;
                }
                if (maskC != 0) {
                    placeholderValue = null;
                } else {
                    placeholderValue = trailing;
                }
                if (maskD != 0) {
                    leadingValue = null;
                }
                trailingValue = maskE != 0 ? null : trailingIcon;
                prefixValue = maskF != 0 ? null : prefix;
                suffixValue = maskG != 0 ? null : suffix;
                singleLine = maskH != 0 ? false : singleLine;
                visualValue = maskI != 0 ? noOpTransformation : visualTransformation;
                keyboardValue = maskJ != 0 ? KeyboardOptions.Default : preferences;
                capitalizationValue = maskK != 0 ? Capitalization.Default : capitalization;
                if (maskL != 0) {
                    lineLimited = false;
                }
                // A defaulted maxLines follows lineLimited. For example, lineLimited true gives 1,
                // and false gives Integer.MAX_VALUE. So lineLimited must be settled, including its
                // own default to false, before this step.
                if ((flags & 262144) != 0) {
                    if (lineLimited) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirtyF &= 0xf1ffffff;
                }
                if (maskM != 0) {
                    minLines = 1;
                }
                if ((flags & 2097152) != 0) {
                    Spec spec = Spec.Default;
                    // The default cell data comes from the text-field shape token. The default
                    // entry comes from Spec.rememberEntry, so it is kept across recompositions.
                    cellValue = TextStyleDefaults.fromToken(FieldShapeToken.TextField, composer);
                    dirtyG &= -113;
                } else {
                    cellValue = cellData;
                }
                if ((flags & 4194304) != 0) {
                    Spec spec = Spec.Default;
                    entryValue = Spec.rememberEntry(6, composer);
                    dirtyG &= -897;
                } else {
                    entryValue = entry;
                }
                supportingValue = maskN != 0 ? null : supportingText;
            }
            composer.endDefaults();
            // Uses the stock text field unless the custom style is enabled
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceableGroup(-1396427942);
                // Passes null for the two arguments in the tenth and eleventh places. It forwards
                // each change word with bit 0 removed, and only the first three slots of the third
                // word.
                TextFieldImpl.textField(value, onValueChange, modifierValue, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, null, null, suffixValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, composer, dirtyB & 2147483646, dirtyF & 2147483646, dirtyG & 1022, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TextFieldRow(value, onValueChange, modifierValue, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, suffixValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, supportingValue, changed, changed2, changed3, flags, 1));
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1395771579);
            composer.endReplaceGroup();
            Object handler = composer.consume(TextFieldSupport.LocalHandler);
            Object empty = ComposerCompanion.Empty;
            // The resolver path is taken only when a handler is provided and the transformation is
            // either VisualTransformations.None or a PasswordTransformation.
            if (handler != null && (Intrinsics.areEqual(visualValue, noOpTransformation) || visualValue instanceof PasswordTransformation)) {
                composer.startReplaceableGroup(-1395645564);
                // The flag 6 sets both default bits of resolve, so the selection starts with the
                // caret at the end of value and the key is Unit.Default.
                ColorSpace2 result = resolve(value, 0L, null, composer, 6);
                Resolver resolver = (Resolver) result.value;
                // The callback is rebuilt when the resolved pair changes, when value's slot reads
                // 4, or when onValueChange's slot reads 32. Otherwise the remembered TextFieldRow2
                // is reused.
                boolean keyChanged = composer.changed(result) | (dirtyB & 14) == 4 | ((dirtyB & 112) != 32 ? false : true);
                Object lambda = composer.rememberedValue();
                if (keyChanged || lambda == empty) {
                    lambda = new TextFieldRow2(result, value, onValueChange, 2);
                    composer.updateRememberedValue(lambda);
                }
                // Masking with 2147483520 (0x7FFFFF80) clears bit 0 and the first two slots. Those
                // hold value and onValueChange, which this call replaces with the resolver and the
                // wrapper lambda.
                outlinedTextField(resolver, (Function1) lambda, modifierValue, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, null, suffixValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, supportingValue, composer, dirtyB & 2147483520, dirtyF & 2147483646, dirtyG & 8190, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TextFieldRow(value, onValueChange, modifierValue, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, suffixValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, supportingValue, changed, changed2, changed3, flags, 2));
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1394814299);
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1394774402);
            Object cachedErrorSink = composer.rememberedValue();
            ErrorSink errorSink = (ErrorSink) (cachedErrorSink == empty ? HashUtil.createScope(composer) : cachedErrorSink);
            composer.endReplaceGroup();
            FocusOwner focusOwner = (FocusOwner) composer.consume(FocusLocals.LocalFocusOwner);
            // The field content is built from almost every resolved argument plus the focus owner
            // and error sink. rememberKeyedState holds it under a fixed key.
            ComposableLambda fieldContent = ComposeUtils.rememberKeyedState(-1663315605, new TextFieldRow3(textStyleValue, value, lineLimited, onValueChange, focusOwner, enabled, keyboardValue, capitalizationValue, maxLines, minLines, visualValue, errorSink, placeholderValue, singleLine, leadingValue, trailingValue, prefixValue), composer);
            int shifted = dirtyF >> 3;
            // Shifting dirtyB right by 6 and masking with 14 moves modifier's slot (bits 7–9) into
            // slot 0. Bits 7–9 and 10–12 of dirtyF, the suffix and singleLine slots, shift into
            // cardSurface's content and enabled slots. 3072 marks the lambda slot as settled.
            cardSurface(modifierValue, suffixValue, singleLine, fieldContent, composer, dirtyB >> 6 & 14 | 3072 | shifted & 112 | shifted & 896);
        } else {
            composer.skipToGroupEnd();
            placeholderValue = trailing;
            trailingValue = trailingIcon;
            keyboardValue = preferences;
            visualValue = visualTransformation;
            prefixValue = prefix;
            cellValue = cellData;
            entryValue = entry;
            supportingValue = supportingText;
            suffixValue = suffix;
            capitalizationValue = capitalization;
        }
        scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new TextFieldRow(value, onValueChange, modifierValue, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, suffixValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, supportingValue, changed, changed2, changed3, flags, 0));
    }

    /**
     * Like textField, but it takes a Resolver value and a separate supporting slot. With the local
     * false it forwards to TextFieldImpl.textFieldValue. Otherwise it builds its own field inside
     * cardSurface with a remembered change callback and a handler. The same flags word selects
     * defaults. For example, bit 8 gives enabled = true, and bit 262144 derives maxLines from
     * lineLimited.
     */
    public static final void outlinedTextField(Resolver value, Function1 onValueChange, Modifier modifier, boolean enabled, androidx.compose.ui.text.TextStyle textStyle, Function2 trailing, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supporting, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions preferences, Capitalization capitalization, boolean lineLimited, int maxLines, int minLines, CellData2 cellData, EncryptedEntry entry, String supportingText, Composer composer, int changed, int changed2, int changed3, int flags) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(198782922);
        int dirtyA;
        if ((changed & 6) == 0) {
            dirtyA = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirtyA = changed;
        }
        if ((changed & 48) == 0) {
            dirtyA |= composer.changed(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirtyA |= composer.changed(modifier) ? 256 : 128;
        }
        int maskB = flags & 8;
        if (maskB != 0) {
            dirtyA |= 3072;
        } else if ((changed & 3072) == 0) {
            dirtyA |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((flags & 16) != 0) {
            dirtyA |= 24576;
        } else if ((changed & 24576) == 0) {
            // Slot 4 compares a constant false, which keeps the slot positions in step with the
            // argument list of TextFieldImpl.textFieldValue.
            dirtyA |= composer.changed(false) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirtyA |= (flags & 32) == 0 && composer.changed(textStyle) ? 131072 : 65536;
        }
        int maskC = flags & 64;
        Function2 placeholderValue = trailing;
        if (maskC != 0) {
            dirtyA |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirtyA |= composer.changed(trailing) ? 1048576 : 524288;
        }
        int maskD = flags & 128;
        Function2 leadingValue = leadingIcon;
        if (maskD != 0) {
            dirtyA |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirtyA |= composer.changed(leadingIcon) ? 8388608 : 4194304;
        }
        int maskE = flags & 256;
        Function2 trailingValue = trailingIcon;
        if (maskE != 0) {
            dirtyA |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirtyA |= composer.changed(trailingIcon) ? 67108864 : 33554432;
        }
        int maskF = flags & 512;
        if (maskF != 0) {
            dirtyA |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirtyA |= composer.changed(prefix) ? 536870912 : 268435456;
        }
        int dirtyB;
        if ((flags & 1024) != 0) {
            dirtyB = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirtyB = changed2 | (composer.changed(null) ? 4 : 2);
        } else {
            dirtyB = changed2;
        }
        int maskG = flags & 2048;
        if (maskG != 0) {
            dirtyB |= 48;
        } else if ((changed2 & 48) == 0) {
            dirtyB |= composer.changed(suffix) ? 32 : 16;
        }
        int maskH = flags & 4096;
        int dirtyC;
        if (maskH != 0) {
            dirtyC = dirtyB | 384;
        } else {
            dirtyC = (changed2 & 384) == 0 ? dirtyB | (composer.changed(supporting) ? 256 : 128) : dirtyB;
        }
        int maskI = flags & 8192;
        int dirtyD;
        if (maskI != 0) {
            dirtyD = dirtyC | 3072;
        } else {
            dirtyD = (changed2 & 3072) == 0 ? dirtyC | (composer.changed(singleLine) ? 2048 : 1024) : dirtyC;
        }
        int maskJ = flags & 16384;
        if (maskJ != 0) {
            dirtyD |= 24576;
        } else if ((changed2 & 24576) == 0) {
            dirtyD |= composer.changed(visualTransformation) ? 16384 : 8192;
        }
        int maskK = flags & 32768;
        if (maskK != 0) {
            dirtyD |= 196608;
        } else if ((changed2 & 196608) == 0) {
            dirtyD |= composer.changed(preferences) ? 131072 : 65536;
        }
        int maskL = flags & 65536;
        if (maskL != 0) {
            dirtyD |= 1572864;
        } else if ((changed2 & 1572864) == 0) {
            dirtyD |= composer.changed(capitalization) ? 1048576 : 524288;
        }
        int maskM = flags & 131072;
        if (maskM != 0) {
            dirtyD |= 12582912;
        } else if ((changed2 & 12582912) == 0) {
            dirtyD |= composer.changed(lineLimited) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            dirtyD |= (flags & 262144) == 0 && composer.changed(maxLines) ? 67108864 : 33554432;
        }
        int maskN = flags & 524288;
        if (maskN != 0) {
            dirtyD |= 805306368;
        } else if ((changed2 & 805306368) == 0) {
            dirtyD |= composer.changed(minLines) ? 536870912 : 268435456;
        }
        int dirtyE;
        if ((flags & 1048576) != 0) {
            dirtyE = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirtyE = changed3 | (composer.changed(null) ? 4 : 2);
        } else {
            dirtyE = changed3;
        }
        if ((changed3 & 48) == 0) {
            dirtyE |= (flags & 2097152) == 0 && composer.changed(cellData) ? 32 : 16;
        }
        int dirtyF = (changed3 & 384) == 0 ? dirtyE | ((flags & 4194304) == 0 && composer.changed(entry) ? 256 : 128) : dirtyE;
        int maskO = flags & 8388608;
        if (maskO != 0) {
            dirtyF |= 3072;
        } else if ((changed3 & 3072) == 0) {
            dirtyF |= composer.changed(supportingText) ? 2048 : 1024;
        }
        ScopeUpdateScope scope;
        androidx.compose.ui.text.TextStyle textStyleValue;
        Function2 prefixValue;
        Function2 suffixValue;
        Function2 supportingValue;
        VisualTransformation visualValue;
        KeyboardOptions keyboardValue;
        Capitalization capitalizationValue;
        CellData2 cellValue;
        EncryptedEntry entryValue;
        String supportingTextValue;
        // The body runs when the first or second main word has any changed slot, when the third
        // word's first four slots changed, or when bit 0 of dirtyA forces it.
        if (composer.shouldExecute((dirtyA & 0x12492493) != 306783378 || (dirtyD & 0x12492493) != 306783378 || (dirtyF & 0x493) != 1170, dirtyA & 1)) {
            composer.startDefaults();
            boolean secure;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags & 32) != 0) {
                    dirtyA &= -458753;
                }
                if ((flags & 262144) != 0) {
                    dirtyD &= 0xf1ffffff;
                }
                if ((flags & 2097152) != 0) {
                    dirtyF &= -113;
                }
                if ((flags & 4194304) != 0) {
                    dirtyF &= -897;
                }
                textStyleValue = textStyle;
                suffixValue = suffix;
                visualValue = visualTransformation;
                capitalizationValue = capitalization;
                cellValue = cellData;
                supportingTextValue = supportingText;
                // secure starts as true on both branches and is cleared below only for fields that
                // are neither passwords nor of the listed keyboard types.
                secure = true;
                prefixValue = prefix;
                supportingValue = supporting;
                keyboardValue = preferences;
                entryValue = entry;
            } else {
                if (maskB != 0) {
                    enabled = true;
                }
                if ((flags & 32) != 0) {
                    textStyleValue = (androidx.compose.ui.text.TextStyle) composer.consume(TextBlock.LocalTextStyle);
                    dirtyA &= -458753;
                } else {
                    textStyleValue = textStyle;
                }
                if (maskC != 0) {
                    placeholderValue = null;
                }
                if (maskD != 0) {
                    leadingValue = null;
                }
                if (maskE != 0) {
                    trailingValue = null;
                }
                prefixValue = maskF != 0 ? null : prefix;
                suffixValue = maskG != 0 ? null : suffix;
                supportingValue = maskH != 0 ? null : supporting;
                singleLine = maskI != 0 ? false : singleLine;
                visualValue = maskJ != 0 ? VisualTransformations.None : visualTransformation;
                keyboardValue = maskK != 0 ? KeyboardOptions.Default : preferences;
                capitalizationValue = maskL != 0 ? Capitalization.Default : capitalization;
                if (maskM != 0) {
                    lineLimited = false;
                }
                if ((flags & 262144) != 0) {
                    if (lineLimited) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirtyD &= 0xf1ffffff;
                }
                if (maskN != 0) {
                    minLines = 1;
                }
                if ((flags & 2097152) != 0) {
                    Spec spec = Spec.Default;
                    // As in textField, defaulted cellData and entry come from the text-field token
                    // and Spec.rememberEntry, and their slots are cleared.
                    cellValue = TextStyleDefaults.fromToken(FieldShapeToken.TextField, composer);
                    dirtyF &= -113;
                } else {
                    cellValue = cellData;
                }
                if ((flags & 4194304) != 0) {
                    Spec spec = Spec.Default;
                    entryValue = Spec.rememberEntry(6, composer);
                    dirtyF &= -897;
                } else {
                    entryValue = entry;
                }
                supportingTextValue = maskO != 0 ? null : supportingText;
                secure = true;
            }
            composer.endDefaults();
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceableGroup(-816670227);
                TextFieldImpl.textFieldValue(value, onValueChange, modifier, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, suffixValue, supportingValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, composer, dirtyA & 2147483646, dirtyD & 2147483646, dirtyF & 1022, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TextFieldValueRow(value, onValueChange, modifier, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, suffixValue, supportingValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, supportingTextValue, changed, changed2, changed3, flags, 0));
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-816013864);
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-815973967);
            Object cachedErrorSink = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            ErrorSink errorSink = (ErrorSink) (cachedErrorSink == empty ? HashUtil.createScope(composer) : cachedErrorSink);
            composer.endReplaceGroup();
            FocusOwner focusOwner = (FocusOwner) composer.consume(FocusLocals.LocalFocusOwner);
            int valueBits = dirtyA & 14;
            // The callback is rebuilt when lineLimited's slot reads 4 (8388608 is bit 23),
            // onValueChange's reads 32, value's reads 4, or the focus owner changed.
            boolean callbackChanged = (dirtyD & 0x1c00000) == 8388608 | (dirtyA & 112) == 32 | valueBits == 4 | composer.changed(focusOwner);
            Object cachedCallback = composer.rememberedValue();
            if (callbackChanged || cachedCallback == empty) {
                cachedCallback = new ValueChangeLambda(lineLimited, onValueChange, value, focusOwner, 12);
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 onChange = (Function1) cachedCallback;
            boolean isPassword = visualValue instanceof PasswordTransformation;
            // Keyboard types 7 and 8 are also treated as secure input
            if (!isPassword) {
                int keyboardType = keyboardValue.keyboardType;
                // For example, a field with no transformation and keyboard type 3 ends up with
                // secure false.
                if (keyboardType != 7 && keyboardType != 8) {
                    secure = false;
                }
            }
            ValueChangeHandler handler;
            // A transformation other than none and password gets a plain handler around the
            // callback. None and password go through TextFieldSupport.rememberHandler, which also
            // receives the secure flag.
            if (!Intrinsics.areEqual(visualValue, VisualTransformations.None) && !isPassword) {
                composer.startReplaceableGroup(2051912369);
                composer.endReplaceGroup();
                handler = new ValueChangeHandler(onChange);
            } else {
                composer.startReplaceableGroup(2051910208);
                handler = TextFieldSupport.rememberHandler(value, onChange, secure, null, composer, dirtyA >> 6 & 0x380 | valueBits, 16);
                composer.endReplaceGroup();
            }
            Object localHandler = composer.consume(TextFieldSupport.LocalHandler);
            Modifier base = Alignment2.Empty;
            // When a handler is provided and a supporting text exists, the inner field modifier is
            // tagged with that text. Otherwise it is the empty modifier.
            Modifier fieldModifier = localHandler != null && supportingTextValue != null ? TestTags.withTag(base, supportingTextValue) : base;
            ComposableLambda fieldContent = ComposeUtils.rememberKeyedState(1184357304, new TextFieldValueContent(fieldModifier, handler, textStyleValue, value, enabled, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, visualValue, errorSink, placeholderValue, singleLine, leadingValue, trailingValue, prefixValue, suffixValue), composer);
            int shifted = dirtyD >> 3;
            // Slot shifts as in textField. modifier's slot moves from bits 7–9 to slot 0, and
            // supporting and singleLine move from dirtyD's bits 7–12 into the content and enabled
            // slots.
            cardSurface(modifier, supportingValue, singleLine, fieldContent, composer, dirtyA >> 6 & 14 | 3072 | shifted & 112 | shifted & 896);
        } else {
            composer.skipToGroupEnd();
            textStyleValue = textStyle;
            suffixValue = suffix;
            visualValue = visualTransformation;
            capitalizationValue = capitalization;
            cellValue = cellData;
            entryValue = entry;
            supportingTextValue = supportingText;
            prefixValue = prefix;
            supportingValue = supporting;
            keyboardValue = preferences;
        }
        scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new TextFieldValueRow(value, onValueChange, modifier, enabled, textStyleValue, placeholderValue, leadingValue, trailingValue, prefixValue, suffixValue, supportingValue, singleLine, visualValue, keyboardValue, capitalizationValue, lineLimited, maxLines, minLines, cellValue, entryValue, supportingTextValue, changed, changed2, changed3, flags, 1));
    }

    /**
     * Shows a labeled field through TextFieldComponents.labeledField when the local is true, and
     * through filledField otherwise. Both get the icon, the label and the drawing info.
     */
    public static final void radioGroup(ComposableLambda icon, ComposableLambda label, DrawingInfo drawing, Composer composer, int changed) {
        composer.startRestartGroup(1136399153);
        // Only drawing's slot (slot 2) is computed. Icon and label keep the caller's bits, and the
        // mask 147 checks slots 0–2 plus bit 0.
        int dirty = (composer.changed(drawing) ? 256 : 128) | changed;
        if (composer.shouldExecute((147 & dirty) != 146, dirty & 1)) {
            if ((Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceableGroup(1535108562);
                // Shifting left by 12 and masking with 0x380000 moves drawing's slot (bits 7–9) to
                // bits 19–21, the callee's seventh slot, where drawing is passed.
                TextFieldComponents.labeledField(icon, null, label, null, 52, null, drawing, composer, 0x6186 | dirty << 12 & 0x380000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1535239351);
                TextFieldComponents.filledField(icon, null, label, null, 0.0F, null, drawing, composer, 0x186 | dirty << 12 & 0x380000, 186);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda6(changed, icon, label, drawing, 12));
        }
    }

    /**
     * Draws a dismiss control. With the local false it shows only the default icon. With it true
     * it draws a full-width row 48 high that calls onDismiss on click, labelled with closeLabel
     * for accessibility, and containing the icon.
     */
    public static final void dismissButton(int changed, Composer composer, String closeLabel, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(closeLabel, "closeLabel");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1685835959);
        // closeLabel uses slot 0 and onDismiss slot 1, even though they are the last two
        // parameters.
        int dirty = (composer.changed(closeLabel) ? 4 : 2) | changed | (composer.changed(onDismiss) ? 32 : 16);
        ScopeUpdateScope scope;
        ComposeCallback callback;
        if (composer.shouldExecute((19 & dirty) != 18, dirty & 1)) {
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceableGroup(1686565580);
                IconDefaults.Default.Icon(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    callback = new ComposeCallback(closeLabel, onDismiss, changed, 0);
                    scope.updateScope(callback);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1686626123);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier g1 = Alignment2.Empty;
            // The row fills the width, is 48 high, and calls onDismiss from a click handler
            // without a ripple.
            Modifier clickable = LayoutFactory.clickableNoRipple(SizeModifiers.height(SizeModifiers.fillMaxWidth(g1, 1.0F), 48), false, null, new CellOptions(0), onDismiss, 11);
            int mask = (dirty & 14) == 4 ? 1 : 0;
            Object cachedClose = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The semantics lambda is rebuilt only when closeLabel's slot reads 4 or nothing is
            // remembered yet.
            if (mask != 0 || cachedClose == empty) {
                cachedClose = new SemanticsLambda(closeLabel, 1);
                composer.updateRememberedValue(cachedClose);
            }
            Modifier withSemantics = ModifierKt.semantics(clickable, false, (Function1) cachedClose);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, withSemantics);
            ChangeFlags.instance.getClass();
            NodeApplier applier = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerKt.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.SetLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            NodeSetter setHash = ComposeUiNode.SetHash;
            ComposerKt.set(composer, keyHash, setHash);
            NodeSetterNoValue initNode = ComposeUiNode.InitializeNode;
            ComposerKt.setNoValue(composer, initNode);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.set(composer, materialized, setModifier);
            IconDefaults iconDefaults = IconDefaults.Default;
            Object cachedAction = composer.rememberedValue();
            // This remembered value has no key, so it is created once and never rebuilt.
            if (cachedAction == empty) {
                cachedAction = new IconSemanticsLambda(9);
                composer.updateRememberedValue(cachedAction);
            }
            // The icon's own semantics are cleared and set by that lambda. This keeps it from
            // adding a second description beside the row's closeLabel.
            iconDefaults.Icon(ModifierKt.clearAndSetSemantics(g1, (Function1) cachedAction), 0.0F, 0.0F, null, 0L, composer, 196608, 30);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) return;
        callback = new ComposeCallback(closeLabel, onDismiss, changed, 1);
        scope.updateScope(callback);
    }

    /**
     * Keeps a remembered, mutable Resolver for text and returns it as a pair with a setter. Bits 2
     * and 4 of changed act as default flags for selection and key.
     */
    public static final ColorSpace2 resolve(String text, long selection, Object key, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        // A defaulted selection is an empty range at the end of the text. For example, "abc" packs
        // the range (3, 3), and an empty string gives (0, 0).
        if ((changed & 2) != 0) {
            int length = text.length();
            selection = ActionBar.packTextRange(length, length);
        }
        if ((changed & 4) != 0) {
            key = Unit.Default;
        }
        boolean changedKey = composer.changed(key);
        Object cached = composer.rememberedValue();
        Object empty = ComposerCompanion.Empty;
        // The state is created once and recreated only when key changes. So with the default Unit
        // key, later text changes update the existing state rather than replacing it.
        if (changedKey || cached == empty) {
            cached = ComposerKt.mutableStateOf(new Resolver(4, selection, text));
            composer.updateRememberedValue(cached);
        }
        MutableState state = (MutableState) cached;
        // Each composition derives a resolver from the stored state with the current text. It is
        // returned straight away, even before the state itself is updated.
        Resolver resolver = Resolver.update((Resolver) state.getValue(), text, 0L, 6);
        boolean changedState = composer.changed(resolver) | composer.changed(state);
        Object lambdaCached = composer.rememberedValue();
        if (changedState || lambdaCached == empty) {
            lambdaCached = new ValueUpdater(resolver, state, 1);
            composer.updateRememberedValue(lambdaCached);
        }
        // SideEffect runs the updater after the composition is applied. It writes the derived
        // resolver back into the state without changing state during composition.
        ComposerKt.SideEffect((Function0) lambdaCached, composer);
        boolean changedSetter = composer.changed(state);
        Object setterCached = composer.rememberedValue();
        // The setter is rebuilt only when the state object changes, so callers keep a stable
        // function across recompositions.
        if (changedSetter || setterCached == empty) {
            setterCached = new StateUpdater(4, state);
            composer.updateRememberedValue(setterCached);
        }
        Function1 setter = (Function1) setterCached;
        return new ColorSpace2(resolver, setter);
    }

    // A newly typed tab is removed; focus moves on unless a click happened less than 300 ms ago
    public static String replaceTabs(String old, String s, FocusOwner focus) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(s, "new");
        Intrinsics.checkNotNullParameter(focus, "focus");
        // Only a tab that appears in the new text while the old text had none counts as newly
        // typed. If old already held a tab, s is returned unchanged, tabs and all.
        if (StringUtils.containsChar(s, '\t') && !StringUtils.containsChar(old, '\t')) {
            Timestamp lastClick = lastClickTime;
            // For example, if the last click was 120 ms ago, focus stays put. If it was 450 ms ago
            // or never recorded, focus moves.
            if (lastClick == null || Clock.elapsedMillis(Timestamp.of(lastClick.value)) >= 300L) {
                ((FocusTarget) focus).requestFocus(1, true);
            }
            // Every tab in s is removed, not only the new one. For example, "a\tb" after "ab"
            // becomes "ab".
            return StringUtils2.replace(s, "\t", "", false);
        }
        return s;
    }

}
