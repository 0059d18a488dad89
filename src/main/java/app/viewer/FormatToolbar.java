/*
 * Renders a text-formatting toolbar into a FlowRow scope as a composable lambda: one chip per font
 * from FormatToolbarKt.fontNames, bold and italic chips, a font-size chip with a popup or fallback
 * dropdown, a color swatch with a dropdown, a weighted gap, and two action buttons. Each toggle,
 * pick or action is forwarded to a callback supplied at construction. The two menus' open flags
 * and the size chip's bounds live in remembered MutableState objects. Remembered slots are read
 * positionally, so the order of rememberedValue calls in invoke must stay the same across every
 * composition.
 */
package app.viewer;

import app.document2.FontCatalog;
import app.document2.SortOrders;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current formatting values and their callbacks as immutable fields; Compose calls
 * invoke with the row scope, the composer and the changed-flags integer.
 */
public final class FormatToolbar implements kotlin.jvm.functions.Function3 {
   public final boolean bold;
   public final kotlin.jvm.functions.Function0 onToggleBold;
   public final boolean italic;
   public final kotlin.jvm.functions.Function0 onToggleItalic;
   public final kotlin.jvm.functions.Function0 onPrimaryAction;
   public final kotlin.jvm.functions.Function0 onSecondaryAction;
   public final boolean secondaryEnabled;
   public final String fontName;
   public final kotlin.jvm.functions.Function1 onFontSelected;
   /**
    * Point size as a double; the chip label uses only its integer part.
    */
   public final double fontSize;
   public final kotlin.jvm.functions.Function1 onSizeSelected;
   public final String color;
   public final kotlin.jvm.functions.Function1 onColorSelected;
   /**
    * Passed to the secondary button's icon content, separately from secondaryEnabled, which goes
    * to the button itself.
    */
   public final boolean secondaryActive;

   public FormatToolbar(
      boolean bold,
      kotlin.jvm.functions.Function0 onToggleBold,
      boolean italic,
      kotlin.jvm.functions.Function0 onToggleItalic,
      kotlin.jvm.functions.Function0 onPrimaryAction,
      kotlin.jvm.functions.Function0 onSecondaryAction,
      boolean secondaryEnabled,
      String fontName,
      kotlin.jvm.functions.Function1 onFontSelected,
      double fontSize,
      kotlin.jvm.functions.Function1 onSizeSelected,
      String color,
      kotlin.jvm.functions.Function1 onColorSelected,
      boolean secondaryActive
   ) {
      this.bold = bold;
      this.onToggleBold = onToggleBold;
      this.italic = italic;
      this.onToggleItalic = onToggleItalic;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.secondaryEnabled = secondaryEnabled;
      this.fontName = fontName;
      this.onFontSelected = onFontSelected;
      this.fontSize = fontSize;
      this.onSizeSelected = onSizeSelected;
      this.color = color;
      this.onColorSelected = onColorSelected;
      this.secondaryActive = secondaryActive;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)receiver;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      le.k_2.g(rowScope, "$this$FlowRow");
      // When bits 2 and 4 are both clear, one of them is set from composer.changed(rowScope): 4 if it
      // returns true, else 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(rowScope) ? 4 : 2;
      }

      // Composition can be skipped only when the masked bits equal 18: changed = 18 gives 18 & 19
      // = 18, so shouldCompose is false, while changed = 20 gives 16 and forces composition.
      boolean shouldCompose = (changed & 19) != 18;
      int forceFlag = changed & 1;
      androidx.compose.runtime.Applier applier = composer.getApplier();
      if (composer.shouldExecute(shouldCompose, forceFlag)) {
         // The replace group brackets the font loop, whose number of remembered slots grows with
         // the font count, so the slots that follow stay aligned.
         composer.startReplaceGroup(-1175556100);
         List fonts = FormatToolbarKt.fontNames;
         FontCatalog catalog = FontCatalog.INSTANCE;
         // The list built from fontNames and SortOrders.byName is what the loop walks, so the
         // chips appear in that list's order.
         ArrayList sortedFonts = vd.o_2.S0(fonts, SortOrders.byName);
         int size = sortedFonts.size();
         Object empty = f1.l_2.a;
         for (int index = 0; index < size; index++) {
            String font = (String)sortedFonts.get(index);
            boolean selected = le.k_2.c(this.fontName, font);
            kotlin.jvm.functions.Function1 onFontSelected = this.onFontSelected;
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // sees the same sequence of comparisons whatever the first one returns.
            boolean fontChanged = composer.changed(onFontSelected) | composer.changed(font);
            Object fontAction = composer.rememberedValue();
            // The action is rebuilt when the callback or font changed, or when the slot holds the
            // same object as empty; otherwise the stored instance is reused across recompositions.
            if (fontChanged || fontAction == empty) {
               fontAction = new ApplyValueAction(onFontSelected, font, 1);
               composer.updateRememberedValue(fontAction);
            }

            // One slot is consumed per font inside the loop, so a list of n fonts takes n
            // remembered slots within the group.
            FormatToolbarKt.ToggleChip(font, selected, (kotlin.jvm.functions.Function0)fontAction, composer, 0);
         }

         composer.endReplaceGroup();
         kotlin.jvm.functions.Function0 onToggleBold = this.onToggleBold;
         boolean boldChanged = composer.changed(onToggleBold);
         Object boldAction = composer.rememberedValue();
         if (boldChanged || boldAction == empty) {
            // Only onToggleBold is watched, so a new bold callback replaces the cached action on
            // the next composition.
            boldAction = new ChainedAction(6, onToggleBold);
            composer.updateRememberedValue(boldAction);
         }

         FormatToolbarKt.ToggleChip("B", this.bold, (kotlin.jvm.functions.Function0)boldAction, composer, 6);
         kotlin.jvm.functions.Function0 onToggleItalic = this.onToggleItalic;
         boolean italicChanged = composer.changed(onToggleItalic);
         Object italicAction = composer.rememberedValue();
         if (italicChanged || italicAction == empty) {
            italicAction = new ChainedAction(7, onToggleItalic);
            composer.updateRememberedValue(italicAction);
         }

         FormatToolbarKt.ToggleChip("I", this.italic, (kotlin.jvm.functions.Function0)italicAction, composer, 6);
         // The open flag starts at Boolean.FALSE and is created once, keeping the menu's open
         // state across recompositions.
         Object sizeMenuState = composer.rememberedValue();
         if (sizeMenuState == empty) {
            sizeMenuState = f1.r_2.F(Boolean.FALSE);
            composer.updateRememberedValue(sizeMenuState);
         }

         androidx.compose.runtime.MutableState sizeMenuExpanded = (androidx.compose.runtime.MutableState)sizeMenuState;
         Object boundsState = composer.rememberedValue();
         if (boundsState == empty) {
            boundsState = f1.r_2.F(null);
            composer.updateRememberedValue(boundsState);
         }

         androidx.compose.runtime.MutableState chipBounds = (androidx.compose.runtime.MutableState)boundsState;
         Object boundsUpdater = composer.rememberedValue();
         if (boundsUpdater == empty) {
            // The updater wraps chipBounds and is handed to anchorModifier as onPositioned, so
            // bounds recorded there are read back into bounds for showSuggestions.
            boundsUpdater = new StateUpdater(24, chipBounds);
            composer.updateRememberedValue(boundsUpdater);
         }

         kotlin.jvm.functions.Function1 onPositioned = (kotlin.jvm.functions.Function1)boundsUpdater;
         androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
         androidx.compose.ui.Modifier sizeBoxModifier = app.alert.PromptKt.anchorModifier(modifier, onPositioned, composer, 54);
         androidx.compose.ui.Alignment topStart = v1.b_2.g;
         t2.x0 sizeMeasurePolicy = y.r_2.d(topStart, false);
         // The composite key hash is folded to an int and written to the node through setKey.
         int sizeKey = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap sizeLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier sizeModifier = o7.s_2.B(composer, sizeBoxModifier);
         v2.i_2.d.getClass();
         v2.g_2 nodeFactory = v2.h_2.b;
         // Opens the box that holds the size chip and its menus; the matching endNode comes after
         // both branches of the popup choice.
         composer.startReusableNode();
         // Create the layout node on first composition, otherwise reuse it
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         v2.f_2 setMeasurePolicy = v2.h_2.f;
         // Measure policy, composition locals, key and modifier are applied to the node in this
         // order on every composition, whether it was just created or reused.
         f1.r_2.R(composer, sizeMeasurePolicy, setMeasurePolicy);
         v2.f_2 setLocals = v2.h_2.e;
         f1.r_2.R(composer, sizeLocals, setLocals);
         Integer sizeKeyValue = sizeKey;
         v2.f_2 setKey = v2.h_2.g;
         f1.r_2.R(composer, sizeKeyValue, setKey);
         v2.e_2 applyKey = v2.h_2.h;
         f1.r_2.N(composer, applyKey);
         v2.f_2 setModifier = v2.h_2.d;
         f1.r_2.R(composer, sizeModifier, setModifier);
         double fontSize = this.fontSize;
         // The cast truncates toward zero, so a size of 12.7 passes 12 with the " pt" suffix.
         String sizeLabel = ff.f_2.g((int)fontSize, " pt");
         boolean sizeChipSelected = (Boolean)sizeMenuExpanded.getValue();
         androidx.compose.runtime.State boundsValue = chipBounds;
         Object openSizeMenu = composer.rememberedValue();
         if (openSizeMenu == empty) {
            openSizeMenu = new StateAction(7, sizeMenuExpanded);
            composer.updateRememberedValue(openSizeMenu);
         }

         // The size chip reads as selected while the size menu is open.
         FormatToolbarKt.ToggleChip(sizeLabel, sizeChipSelected, (kotlin.jvm.functions.Function0)openSizeMenu, composer, 384);
         boolean sizePopupExpanded = (Boolean)sizeMenuExpanded.getValue();
         androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect)boundsValue.getValue();
         Object closeSizePopup = composer.rememberedValue();
         if (closeSizePopup == empty) {
            closeSizePopup = new StateAction(8, sizeMenuExpanded);
            composer.updateRememberedValue(closeSizePopup);
         }

         kotlin.jvm.functions.Function1 onSizeSelected = this.onSizeSelected;
         // When showSuggestions returns false, the fallback dropdown below is composed with the same
         // expanded state and onSizeSelected.
         if (!app.alert.PromptKt.showSuggestions(sizePopupExpanded, bounds, (kotlin.jvm.functions.Function0)closeSizePopup, new SizeSelection(onSizeSelected, fontSize, 0), composer, 384)) {
            composer.startReplaceGroup(-1247779832);
            boolean sizeDropdownExpanded = (Boolean)sizeMenuExpanded.getValue();
            Object closeSizeDropdown = composer.rememberedValue();
            if (closeSizeDropdown == empty) {
               closeSizeDropdown = new StateAction(10, sizeMenuExpanded);
               composer.updateRememberedValue(closeSizeDropdown);
            }

            b1.r_2.a(sizeDropdownExpanded, (kotlin.jvm.functions.Function0)closeSizeDropdown, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
               p1.k_2.d(-767614533, new MenuItemsContent(onSizeSelected, sizeMenuExpanded, 1), composer), composer, 48, 48);
            // Closes the group opened for the dropdown branch.
            composer.endReplaceGroup();
         } else {
            // An empty group under a different key keeps the group structure balanced when the
            // popup was shown instead.
            composer.startReplaceGroup(-25995353);
            composer.endReplaceGroup();
         }

         // Ends the size box node opened by startReusableNode above.
         composer.endNode();
         // The color menu keeps its own open flag, independent of the size menu's.
         Object colorMenuState = composer.rememberedValue();
         if (colorMenuState == empty) {
            colorMenuState = f1.r_2.F(Boolean.FALSE);
            composer.updateRememberedValue(colorMenuState);
         }

         androidx.compose.runtime.MutableState colorMenuExpanded = (androidx.compose.runtime.MutableState)colorMenuState;
         t2.x0 colorMeasurePolicy = y.r_2.d(topStart, false);
         int colorKey = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap colorLocals = composer.getCurrentCompositionLocalMap();
         // This box uses the plain modifier with no anchor callback, so no bounds are recorded for
         // the color menu.
         androidx.compose.ui.Modifier colorModifier = o7.s_2.B(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         f1.r_2.R(composer, colorMeasurePolicy, setMeasurePolicy);
         f1.r_2.R(composer, colorLocals, setLocals);
         // Receives the same key, setKey and applyKey that were applied to the size box.
         ff.f_2.q(colorKey, composer, setKey, composer, applyKey);
         f1.r_2.R(composer, colorModifier, setModifier);
         String color = this.color;
         // The swatch shows the color parsed from the color string, while the dropdown content
         // receives the raw string.
         long colorValue = ToolbarComponentsKt.parseColor(color);
         String colorLabel = LocalizedStrings.stringOf(StringKeys.textColor, new Object[0], composer);
         Object openColorMenu = composer.rememberedValue();
         if (openColorMenu == empty) {
            openColorMenu = new StateAction(11, colorMenuExpanded);
            composer.updateRememberedValue(openColorMenu);
         }

         // Tapping the swatch runs openColorMenu, which wraps colorMenuExpanded.
         ToolbarComponentsKt.ColorSwatchButton(colorValue, colorLabel, (kotlin.jvm.functions.Function0)openColorMenu, null, null, null, false, null, false, composer, 384, 504);
         boolean colorDropdownExpanded = (Boolean)colorMenuExpanded.getValue();
         Object closeColorMenu = composer.rememberedValue();
         if (closeColorMenu == empty) {
            closeColorMenu = new StateAction(6, colorMenuExpanded);
            composer.updateRememberedValue(closeColorMenu);
         }

         // The dropdown follows colorMenuExpanded; ColorMenuContent receives onColorSelected, the
         // current color and the same state so it can act on the menu.
         b1.r_2.a(colorDropdownExpanded, (kotlin.jvm.functions.Function0)closeColorMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
            p1.k_2.d(1880298839, new ColorMenuContent(this.onColorSelected, color, colorMenuExpanded), composer), composer, 48, 48);
         // Ends the color box node.
         composer.endNode();
         // A weight of 1.0 with fill set claims the row space left over, so the two action buttons
         // come after it.
         y.a2_2.i(composer, rowScope.weight(modifier, 1.0F, true));
         androidx.compose.runtime.internal.ComposableLambda primaryIcon = ToolbarComponentsKt.primaryActionIcon;
         ib.n_2.f(this.onPrimaryAction, null, false, null, null, null, primaryIcon, composer, 805306368, 510);
         androidx.compose.runtime.internal.ComposableLambda secondaryIcon = p1.k_2.d(519710889, new IconContent(14, this.secondaryActive), composer);
         // Unlike the primary call, which passes false in the third position, this button receives
         // secondaryEnabled there, and its icon is built from secondaryActive.
         ib.n_2.f(this.onSecondaryAction, null, this.secondaryEnabled, null, null, null, secondaryIcon, composer, 805306368, 506);
      } else {
         // With nothing to recompose, the whole group is skipped and none of the remembered slots
         // above are read.
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
