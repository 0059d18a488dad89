/*
 * Composables that render a header row, a label row, a check icon and a switch in two styles,
 * chosen by the boolean InviteDialogs.enabledLocal. The two rows only change their arrangement
 * under it. ToggleIcon and ElevatedSurface hand off to UidNode.toggle and CellBorders.render when
 * it is false, and build their own layout node when it is true. Each function opens a restart
 * group, packs per-argument change bits into a dirty mask and skips when that mask reports nothing
 * changed. It then ends the group by registering a lambda that can replay the call with the same
 * arguments.
 */
package app.alert;

import app.docs2.DocumentUtils;
import app.ui.CellBorders;
import app.ui.ColorPalette;
import app.ui.LocalTypography;
import app.ui.PackedColor;
import app.ui.RibbonSpacer;
import app.ui.Typography;
import app.ui.UidNode;
import app.ui.icon.IconRenderer;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import factories.LocalDefaultFactory;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import lambdas.DefaultsRestart;
import lambdas.FourArgRestart;
import layout.BoxAlignment;
import layout.BoxLayout;
import layout.BoxLayoutFactory;

import layout.FormatResult;
import layout.SizeModifiers;
import layout.Spacing;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import node.NodeConstructor;
import render.CellOptions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.LocalAppTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import selection.ToggleableHelper;
import ui2.DocumentBody;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class UiComposables {
   /**
    * Composition local with structural equality, so readers are invalidated only when a newly
    * provided value is unequal to the old one; its default comes from a LocalDefaultFactory.
    */
   public static final androidx.compose.runtime.ProvidableCompositionLocal defaultProvider;
   /**
    * Read by ElevatedSurface as a nullable Function5; when it yields a value, that function draws
    * the switch instead of the canvas.
    */
   public static final androidx.compose.runtime.ProvidableCompositionLocal alternateProvider;

   static {
      LocalDefaultFactory defaultFactory = new LocalDefaultFactory(26);
      defaultProvider = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
      LocalDefaultFactory alternateFactory = new LocalDefaultFactory(27);
      alternateProvider = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), alternateFactory);
   }

   /**
    * Emits a layout node for content with the given vertical alignment; content is invoked with
    * FormatResult.INSTANCE as its receiver.
    */
   public static final void ContentHeader(Modifier modifier, BoxAlignment arrangement, androidx.compose.ui.Alignment verticalAlignment, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(235292439);
      // The modifier is compared every time (4 changed, 2 same), and 0x30 fills the arrangement's
      // bits so it is never compared.
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0x30;
      if ((changed & 0x180) == 0) {
         // androidx.compose.ui.Alignment is compared only when the caller's flags leave its bits clear, meaning the
         // caller has not already reported its state.
         dirty |= composer.changed(verticalAlignment) ? 256 : 128;
      }

      // Skips when the masked bits equal 0x492 with bit 0 clear. For example, modifier unchanged
      // (2), the arrangement filler (0x10 after masking), alignment unchanged (0x80) and the
      // caller reporting content unchanged (0x400) add up to 0x492. Any changed argument, or the
      // force bit, makes the body run.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // Whatever arrangement was passed, the body lays out with Spacing.start, or with
         // AlertArrangements.compact when enabledLocal is true, and the restart lambda captures
         // this reassigned value.
         arrangement = Spacing.start;
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.rememberBox(((Boolean)composer.consume(InviteDialogs.enabledLocal)).booleanValue() ? AlertArrangements.compact : arrangement, verticalAlignment, composer, (dirty & 0x1f8e) >> 3 & 0x70);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
         NodeConstructor constructor = ComposeUiNode.constructor;
         // Creates the node on first composition or reuses it on recomposition. Measure policy,
         // locals, key hash, attach callback and modifier are set before content emits children,
         // and endNode closes the node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
         ComposerKt.set(composer, locals, ComposeUiNode.setResolvedCompositionLocals);
         ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
         ComposerKt.update(composer, ComposeUiNode.onAttach);
         ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
         Integer contentChanged = 54;
         content.invoke(FormatResult.INSTANCE, composer, contentChanged);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      BoxAlignment usedArrangement = arrangement;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures the caller's changed flags rather than dirty, so each replay repeats the
         // comparisons; a null scope means nothing is registered.
         scope.updateScope(new FourArgRestart(changed, 13, modifier, usedArrangement, verticalAlignment, content));
      }

   }

   /**
    * Shows a check for checked, either through UidNode.toggle or, when enabledLocal is true, as a
    * 20-unit icon inside a 24-unit box that stays empty when unchecked.
    */
   public static final void ToggleIcon(boolean checked, Modifier modifier, boolean enabled, PackedColor colors, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1833106383);
      int checkedDirty = changed | (composer.changed(checked) ? 4 : 2);
      int modifierDirty = checkedDirty | 0x180;
      // Bit 8 of defaults means enabled was omitted. Its bits are then filled with 0xd80 instead
      // of comparing the value, and it resolves to true below.
      int enabledDefault = defaults & 8;
      int enabledDirty;
      if (enabledDefault != 0) {
         enabledDirty = checkedDirty | 0xd80;
      } else {
         enabledDirty = modifierDirty | (composer.changed(enabled) ? 2048 : 1024);
      }

      int dirty = enabledDirty | 0x32000;
      ScopeUpdateScope scope;
      ChipLambda restart;
      Modifier currentModifier;
      PackedColor currentColors;
      // Skips only when the masked bits equal 0x12492, the all-unchanged pattern with bit 0 clear.
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         composer.startDefaults();
         androidx.compose.ui.Modifier companion = Alignment2.Companion;
         int childDirty;
         // Bit 0 of changed marks a replay, and while the composer still holds valid defaults the
         // arguments pass through as given. Otherwise defaults are resolved: enabled becomes true
         // if omitted, colors always come from rememberPackedColor, and the modifier always
         // becomes Alignment2.Companion, whatever the caller passed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            childDirty = dirty & ~0xe000;
            currentModifier = modifier;
            currentColors = colors;
         } else {
            enabled = enabledDefault != 0 ? true : enabled;
            currentColors = RibbonSpacer.rememberPackedColor(composer);
            childDirty = dirty & ~0xe000;
            currentModifier = companion;
         }

         composer.endDefaults();
         // When enabledLocal is false the work goes to UidNode.toggle and the method returns
         // early, so it must end the restart group and register the kind-0 restart on this path
         // itself.
         if (!(Boolean)composer.consume(InviteDialogs.enabledLocal)) {
            composer.startReplaceableGroup(-436631360);
            // The mask 0x7fffe clears bit 0 so the force flag is not passed on, and keeps bits 1
            // through 18.
            UidNode.toggle(checked, currentModifier, enabled, currentColors, composer, childDirty & 0x7fffe, 0);
            composer.endReplaceGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new ChipLambda(checked, currentModifier, enabled, currentColors, changed, defaults, 0);
               scope.updateScope(restart);
               return;
            }

            return;
         }

         // An empty group under its own key gives this branch a group structure distinct from the
         // delegating one.
         composer.startReplaceableGroup(-436520845);
         composer.endReplaceGroup();
         Modifier boxModifier = SizeModifiers.size(currentModifier, 24);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, boxModifier);
         NodeConstructor constructor = ComposeUiNode.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
         ComposerKt.set(composer, locals, ComposeUiNode.setResolvedCompositionLocals);
         ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
         ComposerKt.update(composer, ComposeUiNode.onAttach);
         ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
         // When checked, the tint is the typography color if enabled, else its disabled color at
         // 0.38 alpha; unchecked leaves an empty group, so the box has no children.
         if (checked) {
            composer.startReplaceableGroup(-1975646473);
            ImageVector icon = DocumentUtils.getCheckIcon();
            Modifier iconModifier = SizeModifiers.size(companion, 20);
            long tint;
            if (enabled) {
               composer.startReplaceableGroup(-1975643248);
               tint = ((Typography)composer.consume(LocalTypography.local)).color;
            } else {
               composer.startReplaceableGroup(-1975641669);
               tint = Color2.withAlpha(0.38F, ((Typography)composer.consume(LocalTypography.local)).disabledColor);
            }

            composer.endReplaceGroup();
            IconRenderer.drawIcon(icon, null, iconModifier, tint, composer, 432, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1115331303);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         currentModifier = modifier;
         currentColors = colors;
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new ChipLambda(checked, currentModifier, enabled, currentColors, changed, defaults, 1);
      scope.updateScope(restart);
   }

   /**
    * Draws a switch, either through CellBorders.render or, when enabledLocal is true, in a node
    * sized with widthIn 52 and height 48. That node holds the alternateProvider override or the
    * canvas track and thumb.
    */
   public static final void ElevatedSurface(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, ColorPalette colors, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-208740469);
      int baseDirty;
      // Each argument is compared only when the caller left its bits at zero; nonzero bits mean
      // the caller already reported its state, and they are kept as given.
      if ((changed & 6) == 0) {
         baseDirty = (composer.changed(checked) ? 4 : 2) | changed;
      } else {
         baseDirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // The callback is compared with changedInstance, by instance rather than by equals.
         baseDirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      // Bit 4 of defaults means the modifier was omitted: 0x180 fills its bits, and it becomes
      // Alignment2.Companion once defaults are resolved.
      if (modifierDefault != 0) {
         baseDirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         baseDirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      // 0xc00 fills bits 10 and 11 unconditionally. When bit 0x10 of defaults marks enabled as
      // omitted, 0x6c00 fills both bit groups and enabled resolves to true.
      int dirty = baseDirty | 0xc00;
      int enabledDefault = defaults & 0x10;
      if (enabledDefault != 0) {
         dirty = baseDirty | 0x6c00;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(enabled) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         // These bits get 0x10000 when the caller left them unset. Bit 0x40 of defaults sets
         // 0x180000 in place of the null comparison that follows.
         dirty |= 0x10000;
      }

      if ((defaults & 0x40) != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed((Object)null) ? 1048576 : 524288;
      }

      ScopeUpdateScope scope;
      BorderCardLambda restart;
      ColorPalette currentColors;
      Modifier restartModifier;
      // Skips only when the masked bits equal 0x92492: every checked group reports unchanged and
      // bit 0 is clear.
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         composer.startDefaults();
         androidx.compose.ui.Modifier companion = Alignment2.Companion;
         int childDirty;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clearing 0x70000 removes those bits before childDirty is forwarded. The colors come
            // from the caller on a replay with valid defaults, and from rememberColorPalette
            // otherwise.
            childDirty = dirty & ~0x70000;
            currentColors = colors;
         } else {
            currentModifier = modifierDefault != 0 ? companion : currentModifier;
            enabled = enabledDefault != 0 ? true : enabled;
            currentColors = RibbonSpacer.rememberColorPalette(composer);
            childDirty = dirty & ~0x70000;
         }

         composer.endDefaults();
         // When enabledLocal is false, CellBorders.render does the work with childDirty &
         // 0x3ffffe, bit 0 cleared, and the method returns after registering the kind-0 restart.
         if (!(Boolean)composer.consume(InviteDialogs.enabledLocal)) {
            composer.startReplaceableGroup(525661076);
            CellBorders.render(checked, onCheckedChange, currentModifier, enabled, currentColors, composer, 0x3ffffe & childDirty);
            composer.endReplaceGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new BorderCardLambda(checked, onCheckedChange, currentModifier, enabled, currentColors, changed, defaults, 0);
               scope.updateScope(restart);
               return;
            }

            return;
         }

         composer.startReplaceableGroup(525786967);
         composer.endReplaceGroup();
         // Without a callback the switch is not toggleable. With one, toggleable wraps the
         // modifier for the layout only, while restartModifier keeps the unwrapped one so that a
         // replay does not wrap it a second time.
         if (onCheckedChange == null) {
            restartModifier = currentModifier;
         } else {
            Modifier toggleableModifier = ToggleableHelper.toggleable(currentModifier, checked, enabled, new CellOptions(2), onCheckedChange, 8);
            restartModifier = currentModifier;
            currentModifier = toggleableModifier;
         }

         long trackColor;
         // Checked uses the typography color and unchecked the disabled color at 0.24 alpha; when
         // disabled, withAlpha 0.38 is then applied to that result.
         if (checked) {
            composer.startReplaceableGroup(1263894066);
            trackColor = ((Typography)composer.consume(LocalTypography.local)).color;
         } else {
            composer.startReplaceableGroup(1263895645);
            trackColor = Color2.withAlpha(0.24F, ((Typography)composer.consume(LocalTypography.local)).disabledColor);
         }

         composer.endReplaceGroup();
         if (!enabled) {
            trackColor = Color2.withAlpha(0.38F, trackColor);
         }

         Modifier boxModifier = SizeModifiers.height(SizeModifiers.widthIn(currentModifier, 52, 0.0F, 2), 48);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, boxModifier);
         NodeConstructor constructor = ComposeUiNode.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
         ComposerKt.set(composer, locals, ComposeUiNode.setResolvedCompositionLocals);
         ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
         ComposerKt.update(composer, ComposeUiNode.onAttach);
         ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
         // A provided override draws the switch itself; otherwise a track and thumb are drawn on a canvas
         Function5 override = (Function5)composer.consume(UiComposables.alternateProvider);
         if (override != null) {
            composer.startReplaceableGroup(-707939667);
            // Forwards only checked's low bits (& 0xe), the fixed 0x180, and the bits shifted down
            // by 9 that land in 0x70.
            override.invoke(checked, enabled, companion, composer, childDirty & 0xe | 0x180 | childDirty >> 9 & 0x70);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-707937665);
            Modifier canvasModifier = SizeModifiers.sizeIn(companion, 51, 31);
            // The non-short-circuit | makes changed(trackColor) run on every pass, which keeps the
            // slot reads in a fixed order. A new DividerDrawer is remembered when the color
            // changed or checked's bits are 4. For example, flipping checked from false to true
            // compares as changed at the top, gives 4, and replaces the drawer so the thumb moves
            // to the right end.
            boolean invalid = composer.changed(trackColor) | (childDirty & 0xe) == 4;
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == ComposerCompanion.empty) {
               drawer = new DividerDrawer(trackColor, checked);
               composer.updateRememberedValue(drawer);
            }

            DocumentBody.render(canvasModifier, (Function1)drawer, composer, 6);
            composer.endReplaceGroup();
         }

         composer.startReplaceableGroup(-470906316);
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         // Skipped: the restart replays with the modifier and colors as received.
         restartModifier = currentModifier;
         currentColors = colors;
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new BorderCardLambda(checked, onCheckedChange, restartModifier, enabled, currentColors, changed, defaults, 1);
      scope.updateScope(restart);
   }

   /**
    * Emits a layout node with vertically centered content, invoked with FormatResult.INSTANCE as
    * receiver; the arrangement becomes spaced(12) when enabledLocal is true.
    */
   public static final void LabelRow(Modifier modifier, BoxAlignment arrangement, ComposableLambda content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1983933772);
      // Bit 1 of defaults means the modifier was omitted: 6 fills its bits, and it becomes
      // Alignment2.Companion when the body runs.
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      }

      int arrangementDefault = defaults & 2;
      BoxAlignment currentArrangement;
      // Bit 2 of defaults means the arrangement was omitted: 0x30 fills its bits, and it becomes
      // Spacing.start when the body runs.
      if (arrangementDefault != 0) {
         dirty |= 0x30;
         currentArrangement = arrangement;
      } else if ((changed & 0x30) == 0) {
         currentArrangement = arrangement;
         dirty |= composer.changed(arrangement) ? 32 : 16;
      } else {
         currentArrangement = arrangement;
      }

      // Skips when the masked bits equal 0x92. Content's bit 7 comes only from the caller's flags,
      // because content is never compared here.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = Alignment2.Companion;
         }

         if (arrangementDefault != 0) {
            currentArrangement = Spacing.start;
         }

         androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.rememberBox(((Boolean)composer.consume(InviteDialogs.enabledLocal)).booleanValue() ? Spacing.spaced(12) : currentArrangement, AlignmentCompanion.verticalCenter, composer, 48);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, currentModifier);
         NodeConstructor constructor = ComposeUiNode.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
         ComposerKt.set(composer, locals, ComposeUiNode.setResolvedCompositionLocals);
         ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
         ComposerKt.update(composer, ComposeUiNode.onAttach);
         ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
         Integer contentChanged = 54;
         content.invoke(FormatResult.INSTANCE, composer, contentChanged);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures the resolved modifier and arrangement together with the caller's changed and
         // defaults, so a replay resolves the same omitted arguments again.
         scope.updateScope(new DefaultsRestart(currentModifier, currentArrangement, content, changed, defaults, 4));
      }

   }

   public static final LocalAppTheme getDefaultProvider() {
      return defaultProvider;
   }
}
