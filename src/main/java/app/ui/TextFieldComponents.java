/*
 * Builds top app bars from composable functions. topAppBar and centerAlignedTopAppBar resolve
 * their defaulted arguments and both forward to singleRowTopAppBar. singleRowTopAppBar packs every
 * argument into a ScaffoldParams and hands it to whatever BottomSheetLayout the contentColorLocal
 * composition local currently holds. topAppBarLayout emits a root layout node directly, with three
 * boxed child slots for the navigation icon, the title and the actions, each given its own content
 * color. Every function records per-parameter change bits in dirty ints, skips its body when
 * nothing relevant changed, and stores a restart block with its arguments so it can be recomposed
 * on its own.
 */
package app.ui;

import animation.CubicBezierEasing;
import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import color.Color;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.DefaultInsets;
import layout.Insets;
import layout.WindowInsetsHolder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import modifier.BoxAlignment;
import androidx.compose.ui.Modifier;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdate;
import odf.DefaultValueSupplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import text.TextStyle2;
import tokens.ContentAlpha;
import ui.state.ModifierHelper;
import ui.state.TopAppBarColors;
import unit.ColumnWidth;

public abstract class TextFieldComponents {
    /**
     * Its current value is cast to BottomSheetLayout in singleRowTopAppBar and drawn with the
     * packed bar parameters, so providing a different value under this key swaps the renderer for
     * every bar built through this class.
     */
    public static final ProvidableCompositionLocal contentColorLocal;
    public static final float contentPadding;
    /**
     * Inset used on the outer side of the navigation, title and action slots in topAppBarLayout;
     * contentPadding is derived from it in the static block.
     */
    public static final float horizontalPadding;

    static {
        contentColorLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueSupplier(3));
        new ProvidedValue(new DefaultValueSupplier(4));
        new CubicBezierEasing(0.8f, 0.0f, 0.8f, 0.15f);
        horizontalPadding = 4;
        // Relies on horizontalPadding already being assigned on the line above; with 4 this gives
        // 16 - 4 = 12.
        contentPadding = 16 - horizontalPadding;
    }

    /**
     * Top-aligned entry point. The composer is asked about navigationIcon and colors only; the
     * slots of title, modifier, actions, maxWidth and insets are filled with fixed bits instead of
     * being compared. When defaults are recomputed, the modifier, actions and insets are replaced
     * by Alignment2.defaultModifier, FontFamilyHolder.defaultLambda and
     * TextFieldDefaults.defaultInsets whatever the caller passed.
     */
    public static final void topAppBar(final ComposableLambda title, Modifier modifier, final ComposableLambda navigationIcon, Function3 actions, final float maxWidth, Insets insets, final ColorScheme colors, Composer composer, final int changed) {
        Insets resolvedInsets;
        Function3 resolvedActions;
        Modifier resolvedModifier;
        composer.startRestartGroup(-302230691);
        // Slot bits the caller already set in changed are kept, and the title slot is forced to
        // 0x30 without a comparison.
        int dirty = changed | 0x30;
        if((changed & 0x180) == 0) {
            // Each parameter owns a small bit slot. When the caller left this slot empty, the
            // composer compares the value and writes 0x100 if it changed or 0x80 if it did not.
            dirty |= (composer.changedInstance(navigationIcon) ? 0x100 : 0x80);
        }
        dirty |= 0x10C00;
        if((changed & 0x180000) == 0) {
            dirty |= (composer.changed(colors) ? 0x100000 : 0x80000);
        }
        dirty |= 0xC00000;
        // The second argument is true when the masked dirty differs from 0x492492, which is the OR
        // of the unchanged values written above (0x2, 0x10, 0x80, 0x400 and so on). For example,
        // if navigationIcon came back as 0x100, the 0x80 bit is missing from the masked value, the
        // comparison fails and the body runs.
        if(composer.shouldExecute((dirty & 0x492493) != 0x492492, dirty & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            // When changed has its lowest bit set and the defaults are still valid, the arguments
            // are reused exactly as given and the defaults group is skipped.
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x70000;
                resolvedModifier = modifier;
                resolvedActions = actions;
                resolvedInsets = insets;
            }
            else {
                // Recomputation path: the passed modifier, actions and insets are overwritten
                // here, not merged with the defaults.
                ComposableLambda defaultActions = FontFamilyHolder.defaultLambda;
                DefaultInsets defaultInsets = TextFieldDefaults.defaultInsets(composer);
                dirtyDefaults = dirty & ~0x70000;
                resolvedActions = defaultActions;
                resolvedInsets = defaultInsets;
                resolvedModifier = Alignment2.defaultModifier;
            }
            composer.endDefaults();
            // A maxWidth of NaN or positive infinity is swapped for TextFieldDefaults.unspecified.
            // The flags are remapped into the callee's slots. navigationIcon's bits 0x380 shift
            // left by 12 onto 0x380000, where singleRowTopAppBar tests navigationIcon. colors'
            // bits at 0x380000 shift right by 18 onto 0xE of changed1, so 0x100000 becomes 4 and
            // 0x80000 becomes 2, the callee's changed and unchanged values for colors.
            singleRowTopAppBar(resolvedModifier, title, ContentColorKey.contentColor(ContentAlpha.high, composer), TextStyle2.defaultStyle, AlignmentCompanion.top, navigationIcon, resolvedActions, (!ColumnWidth.isEqual(maxWidth, Float.NaN) && !ColumnWidth.isEqual(maxWidth, Float.POSITIVE_INFINITY) ? maxWidth : TextFieldDefaults.unspecified), resolvedInsets, colors, composer, dirtyDefaults << 12 & 0x380000 | 0xC36C36, dirtyDefaults >> 18 & 0x7E);
        }
        else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedActions = actions;
            resolvedInsets = insets;
        }
        // A restart block is stored only when endRestartGroup returns a ScopeUpdateScope. It keeps the
        // resolved arguments together with the caller's original changed value, not dirty.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateScope(new TextFieldState(title, resolvedModifier, navigationIcon, resolvedActions, maxWidth, resolvedInsets, colors, changed));
        }
    }

    /**
     * Shared endpoint of both bar variants. It computes change bits for all ten parameters across
     * dirty and dirty1; colors and one more slot spill into dirty1. Unless the body is skipped, it
     * packs everything into a ScaffoldParams and lets the current contentColorLocal value draw it.
     */
    public static final void singleRowTopAppBar(final Modifier modifier, final Function2 titleContent, final androidx.compose.ui.text.TextStyle titleStyle, final androidx.compose.ui.text.TextStyle subtitleStyle, final androidx.compose.ui.Alignment.Vertical verticalAlignment, final ComposableLambda navigationIcon, final Function3 actions, final float maxWidth, final Insets insets, final ColorScheme colors, Composer composer, final int changed, final int changed1) {
        composer.startRestartGroup(-2033800111);
        // Slot rule used throughout: if the caller's slot is zero, the composer compares the value
        // and writes 4 (changed) or 2 (unchanged); a non-zero slot is taken as passed. The higher
        // slots follow the same rule with shifted values.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;
        // Reused below as the unchanged value for the second slot of dirty1, and raised to 0x20
        // only when the composer reports a change.
        int unchangedFlag = 16;
        if((changed & 0x30) == 0) {
            dirty |= (composer.changedInstance(titleContent) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.changed(titleStyle) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composer.changedInstance(null) ? 0x800 : 1024);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composer.changed(subtitleStyle) ? 0x4000 : 0x2000);
        }
        if((changed & 0x30000) == 0) {
            dirty |= (composer.changed(verticalAlignment) ? 0x20000 : 0x10000);
        }
        if((changed & 0x180000) == 0) {
            dirty |= (composer.changedInstance(navigationIcon) ? 0x100000 : 0x80000);
        }
        if((changed & 0xC00000) == 0) {
            dirty |= (composer.changedInstance(actions) ? 0x800000 : 0x400000);
        }
        if((changed & 0x6000000) == 0) {
            dirty |= (composer.changed(maxWidth) ? 0x4000000 : 0x2000000);
        }
        if((changed & 0x30000000) == 0) {
            dirty |= (composer.changed(insets) ? 0x20000000 : 0x10000000);
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(colors) ? 4 : 2) : changed1;
        if((changed1 & 0x30) == 0) {
            if(composer.changed(null)) {
                unchangedFlag = 0x20;
            }
            dirty1 |= unchangedFlag;
        }
        // The body runs when the lowest bit is set or when either word differs from its
        // all-unchanged pattern. For dirty1 that means the masked bits must equal 18 (0x10 | 0x2)
        // to count as unchanged.
        if(composer.shouldExecute((dirty & 0x12492493) != 0x12492492 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // The consumed contentColorLocal value must implement BottomSheetLayout, otherwise the
            // cast fails at composition time. Its drawSheet receives the whole parameter set at
            // once.
            ScaffoldParams scaffoldParams = new ScaffoldParams(modifier, titleContent, titleStyle, subtitleStyle, verticalAlignment, navigationIcon, actions, maxWidth, insets, colors);
            ((BottomSheetLayout)composer.consume(TextFieldComponents.contentColorLocal)).drawSheet(scaffoldParams, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // Both changed words are stored unmodified, so a restart recomputes the same comparisons
        // from the same starting bits.
        if(scopeUpdate != null) {
            scopeUpdate.updateScope(new StorageState(modifier, titleContent, titleStyle, subtitleStyle, verticalAlignment, navigationIcon, actions, maxWidth, insets, colors, changed, changed1));
        }
    }

    /**
     * Center-aligned variant. In changed1, bit 8 marks actions, 16 marks maxWidth, 0x20 marks
     * insets and 0x40 marks colors. A set bit makes a default replace the passed value. The call
     * is forwarded with vertical centering instead of top alignment.
     */
    public static final void centerAlignedTopAppBar(final Function2 titleContent, Modifier modifier, final ComposableLambda navigationIcon, Function3 actions, float maxWidth, Insets insets, ColorScheme colorScheme, Composer composer, final int changed, final int changed1) {
        Modifier resolvedModifier;
        composer.startRestartGroup(1784421840);
        int dirty = changed | 0x30;
        if((changed & 0x180) == 0) {
            dirty |= (composer.changedInstance(navigationIcon) ? 0x100 : 0x80);
        }
        int actionsDefault = changed1 & 8;
        Function3 resolvedActions = actions;
        // A defaulted actions slot gets the fixed value 0xC00 and is never compared.
        if(actionsDefault != 0) {
            dirty |= 0xC00;
        }
        else if((changed & 0xC00) == 0) {
            dirty |= (composer.changedInstance(actions) ? 0x800 : 0x400);
        }
        int maxWidthDefault = changed1 & 16;
        if(maxWidthDefault != 0) {
            dirty |= 0x6000;
        }
        else {
            dirty |= (composer.changed(maxWidth) ? 0x4000 : 0x2000);
        }
        Insets resolvedInsets = insets;
        // Insets are compared only when their default bit is clear; a defaulted insets slot is
        // marked 0x10000 without a comparison.
        if((changed1 & 0x20) == 0) {
            dirty |= (composer.changed(insets) ? 0x20000 : 0x10000);
        }
        else {
            dirty |= 0x10000;
        }
        ColorScheme resolvedColors = colorScheme;
        if((changed & 0x180000) == 0) {
            // Because of the short-circuit, defaulted colors are never passed to changed, so the
            // slot becomes 0x80000.
            dirty |= ((changed1 & 0x40) == 0 && composer.changed(colorScheme) ? 0x100000 : 0x80000);
        }
        dirty |= 0xC00000;
        if(composer.shouldExecute((dirty & 0x492493) != 0x492492, dirty & 1)) {
            composer.startDefaults();
            // Reuse path: the arguments are kept, but the insets and colors slots are still
            // cleared when their default bits are set, as on the recomputation path.
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if((changed1 & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                dirty = (changed1 & 0x40) != 0 ? dirty & ~0x380000 : dirty;
                resolvedModifier = modifier;
            }
            else {
                // Unlike topAppBar, only arguments whose default bit is set are replaced. The
                // modifier is the exception and always becomes Alignment2.defaultModifier on this
                // path.
                resolvedActions = actionsDefault != 0 ? FontFamilyHolder.actionsLambda : resolvedActions;
                maxWidth = maxWidthDefault != 0 ? TextFieldDefaults.unspecified : maxWidth;
                if((changed1 & 0x20) != 0) {
                    DefaultInsets defaultInsets = TextFieldDefaults.defaultInsets(composer);
                    dirty &= ~0x70000;
                    resolvedInsets = defaultInsets;
                }
                if((changed1 & 0x40) != 0) {
                    // The default colors are built from the Typography read from the
                    // LocalTypography composition local, so they follow whatever typography is
                    // provided above.
                    resolvedColors = TextFieldDefaults.defaultColors(((Typography)composer.consume(LocalTypography.key)));
                    dirty &= ~0x380000;
                }
                resolvedModifier = Alignment2.defaultModifier;
            }
            composer.endDefaults();
            androidx.compose.ui.text.TextStyle titleStyle = ContentColorKey.contentColor(ContentAlpha.high, composer);
            androidx.compose.ui.text.TextStyle subtitleStyle = TextStyle2.defaultStyle;
            androidx.compose.ui.Alignment.Vertical alignment = AlignmentCompanion.centerVertically;
            // A NaN or infinite width becomes TextFieldDefaults.unspecified only for this call.
            // maxWidth keeps the value it had before this check, and that is what the restart
            // block stores.
            float resolvedMaxWidth = !ColumnWidth.isEqual(maxWidth, Float.NaN) && !ColumnWidth.isEqual(maxWidth, Float.POSITIVE_INFINITY) ? maxWidth : TextFieldDefaults.unspecified;
            // One left shift of 12 serves three slots: navigationIcon's 0x380 lands on 0x380000,
            // actions' 0x1C00 on 0x1C00000 and insets' 0x70000 on 0x70000000. maxWidth's bits fall
            // outside these masks, so singleRowTopAppBar compares the width itself.
            int shifted = dirty << 12;
            singleRowTopAppBar(resolvedModifier, titleContent, titleStyle, subtitleStyle, alignment, navigationIcon, resolvedActions, resolvedMaxWidth, resolvedInsets, resolvedColors, composer, 0x380000 & shifted | 0x36C36 | 0x1C00000 & shifted | shifted & 0x70000000, dirty >> 18 & 0x7E);
        }
        else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            // The resolved values are stored next to the unchanged changed1. On a recomputing pass
            // its default bits replace them again.
            scopeUpdate.updateScope(new ContentBlock(titleContent, resolvedModifier, navigationIcon, resolvedActions, maxWidth, resolvedInsets, resolvedColors, changed, changed1));
        }
    }

    /**
     * Emits the bar's layout tree directly: a root node measured by a remembered
     * MeasurePolicyImplTest, holding three center-aligned box nodes in the fixed order navigation
     * icon, title, actions. Each child carries a test tag and horizontalPadding on one or both
     * sides.
     */
    public static final void topAppBarLayout(final Modifier modifier, final TopAppBarColors colors, final long navigationIconColor, final long titleColor, final long subtitleColor, final long actionIconColor, final Function2 titleContent, final androidx.compose.ui.text.TextStyle titleStyle, final androidx.compose.ui.text.TextStyle subtitleStyle, final Function0 navDown, final WindowInsetsHolder closePanelOnBackPress, final androidx.compose.ui.Alignment.Vertical verticalAlignment, final ComposableLambda navigationIconScreenOffset, final ComposableLambda actions, final float screenHeight, Composer composer, final int changed) {
        composer.startRestartGroup(126395868);
        // Every primary parameter is compared here; the caller's changed bits are only OR-ed in,
        // never used to skip a comparison.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(colors) ? 0x20 : 16) | (composer.changed(navigationIconColor) ? 0x100 : 0x80) | (composer.changed(titleColor) ? 0x800 : 0x400) | (composer.changed(subtitleColor) ? 0x4000 : 0x2000) | (composer.changed(actionIconColor) ? 0x20000 : 0x10000) | (composer.changedInstance(titleContent) ? 0x100000 : 0x80000) | (composer.changed(titleStyle) ? 0x800000 : 0x400000) | (composer.changedInstance(null) ? 0x4000000 : 0x2000000) | (composer.changed(subtitleStyle) ? 0x20000000 : 0x10000000);
        // 0x186C36 fills the dirty1 slots that are not compared here with fixed values.
        int dirty1 = 0x186C36 | (composer.changed(verticalAlignment) ? 256 : 0x80) | (composer.changedInstance(navigationIconScreenOffset) ? 0x20000 : 0x10000) | (composer.changed(screenHeight) ? 0x800000 : 0x400000);
        if(composer.shouldExecute((dirty & 0x12492493) != 0x12492492 || (dirty1 & 0x492493) != 0x492492, dirty & 1)) {
            // The policy is built from colors, closePanelOnBackPress, verticalAlignment and
            // screenHeight. A new one is forced only by a change in colors (0x20 within 0x70),
            // verticalAlignment (0x100 within 0x380) or screenHeight (0x800000). The
            // non-short-circuit | evaluates all three tests.
            boolean invalid = (dirty & 0x70) == 0x20 | (dirty1 & 0x380) == 0x100 | (dirty1 & 0x1C00000) == 0x800000;
            Object rememberedPolicy = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // On the first composition the slot holds the empty marker, so the policy is created;
            // later passes reuse it unless invalid is true.
            if(invalid || rememberedPolicy == empty) {
                rememberedPolicy = new MeasurePolicyImplTest(colors, closePanelOnBackPress, verticalAlignment, screenHeight);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicyImplTest measurePolicyImplTest = (MeasurePolicyImplTest)rememberedPolicy;
            // This node setup is repeated for every node below. It captures the key hash, the
            // composition locals and the materialized modifier, then starts a reusable node,
            // creating it when inserting or reusing the existing one. Finally it pushes the
            // policy, locals, key hash and modifier into the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifier(composer, modifier);
            NodeFactory constructor = NodeSetter.constructor;
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = NodeSetter.setMeasurePolicy;
            ComposerKt.update(composer, measurePolicyImplTest, setMeasurePolicy);
            NodeUpdate setCompositionLocals = NodeSetter.setCompositionLocals;
            ComposerKt.update(composer, compositionLocalMap, setCompositionLocals);
            NodeUpdate setCompositeKeyHash = NodeSetter.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.applyKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdate setModifier = NodeSetter.setModifier;
            ComposerKt.update(composer, materialized, setModifier);

            // Navigation icon slot
            Modifier defaultModifier = Alignment2.defaultModifier;
            // Tagged navigationIcon; padding gets horizontalPadding as its first edge value and
            // zero for the other three.
            Modifier navigationModifier = TestTagKt.testTag(defaultModifier, "navigationIcon");
            float padding = TextFieldComponents.horizontalPadding;
            Modifier paddedNavigation = BoxHelper.padding(navigationModifier, padding, 0.0f, 0.0f, 0.0f, 14);
            BoxAlignment center = AlignmentCompanion.center;
            MeasurePolicy navigationPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int navigationKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap navigationLocals = composer.getCurrentCompositionLocalMap();
            Modifier navigationMaterialized = ComposeUtilsKt.materializeModifier(composer, paddedNavigation);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerKt.update(composer, navigationPolicy, setMeasurePolicy);
            ComposerKt.update(composer, navigationLocals, setCompositionLocals);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), navigationKeyHash)) {
                HashUtil.applyKeyHash(navigationKeyHash, composer, navigationKeyHash, setCompositeKeyHash);
            }
            ComposerKt.update(composer, navigationMaterialized, setModifier);
            ProvidableCompositionLocal localContentColor = ContentColorKt.localContentColor;
            // The navigation content runs with navigationIconColor provided under
            // localContentColor. Its flags take navigationIconScreenOffset's slot, dirty1 &
            // 0x70000 shifted right by 12 to 0x70, plus the constant 8.
            ComposerKt.provide(HashUtil.provideColor(navigationIconColor, localContentColor), navigationIconScreenOffset, composer, dirty1 >> 12 & 0x70 | 8);
            // Closes the navigation node before the title starts, so the three slots are siblings
            // under the root.
            composer.endNode();

            // Title slot
            composer.startReplaceGroup(-1359701523);
            Modifier titleModifier = BoxHelper.paddingHorizontal(TestTagKt.testTag(defaultModifier, "title"), padding, 0.0f, 2);
            composer.startReplaceGroup(510340109);
            composer.endReplaceGroup();
            Modifier combinedTitleModifier = titleModifier.then(defaultModifier);
            // The callback is created only while the slot is empty, so the one built around the
            // first navDown is reused on every later pass.
            Object placedCallback = composer.rememberedValue();
            if(placedCallback == empty) {
                placedCallback = new StreamInfo(0, navDown);
                composer.updateRememberedValue(placedCallback);
            }
            Modifier placedTitleModifier = Color.onPlaced(combinedTitleModifier, ((Function1)placedCallback));
            MeasurePolicy titlePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposeUtilsKt.materializeModifier(composer, placedTitleModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerKt.update(composer, titlePolicy, setMeasurePolicy);
            ComposerKt.update(composer, titleLocals, setCompositionLocals);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                HashUtil.applyKeyHash(titleKeyHash, composer, titleKeyHash, setCompositeKeyHash);
            }
            ComposerKt.update(composer, titleMaterialized, setModifier);
            // The flags are repacked in the callee's argument order: titleColor's slot 0x1C00
            // shifted right by 9 gives 14, titleStyle's 0x1C00000 shifted right by 18 gives 0x70,
            // and titleContent's 0x380000 shifted right by 12 gives 0x380.
            ModifierHelper.provideContent(titleColor, titleStyle, titleContent, composer, dirty >> 9 & 14 | dirty >> 18 & 0x70 | dirty >> 12 & 0x380);
            composer.endNode();
            composer.endReplaceGroup();

            // Action icons slot
            Modifier actionsModifier = BoxHelper.padding(TestTagKt.testTag(defaultModifier, "actionIcons"), 0.0f, 0.0f, padding, 0.0f, 11);
            MeasurePolicy actionsPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposeUtilsKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerKt.update(composer, actionsPolicy, setMeasurePolicy);
            ComposerKt.update(composer, actionsLocals, setCompositionLocals);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                HashUtil.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash);
            }
            ComposerKt.update(composer, actionsMaterialized, setModifier);
            // Actions are composed with actionIconColor, wrapped in a Color2, under the same
            // localContentColor key as the navigation slot. Each value applies only inside its own
            // node.
            ComposerKt.provide(localContentColor.provides(Color2.box(actionIconColor)), actions, composer, 56);
            composer.endNode();
            // Closes the root node opened before the navigation slot; the node ends must balance
            // the three child starts and the root start.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            // The restart block captures every parameter and the original changed value, because
            // this function compares all of its slots itself.
            scopeUpdate.updateScope(new LayoutRecomposeBlock(modifier, colors, navigationIconColor, titleColor, subtitleColor, actionIconColor, titleContent, titleStyle, subtitleStyle, navDown, closePanelOnBackPress, verticalAlignment, navigationIconScreenOffset, actions, screenHeight, changed));
        }
    }
}
