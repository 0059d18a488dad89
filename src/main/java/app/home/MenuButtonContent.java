/*
 * Renders the content slots of text buttons and lazy-list headers in app.home, one variant per
 * index given to the constructor. Each call reads the localized string for its key through
 * LocalizedStrings with the current Composer, then draws it with TextBlock.render or
 * HomeScreenKt.ShowTitleText. Some variants add arrow or share icons and spacers. Styles and
 * colours come from composition locals read with composer.consume, so the output follows whatever
 * AppSettings and Typography are provided above the call site.
 */
package app.home;

import app.coroutine2.LazyItemScope;
import app.docs.CommonUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.strings.KeyRegistry;
import app.strings.LocalizedStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import color.Color2;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import graphics.VectorIcon;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import text.TextStyle2;

// Button labels and list headers, picked by index.
public final class MenuButtonContent implements Function3 {
   /**
    * Set once at construction and never changed; selects the branch in invoke. Values 0 to 14 have
    * their own case, and any other value, negative ones included, falls to the default share
    * button.
    */
   public final int index;

   public MenuButtonContent(int index) {
      this.index = index;
   }

   /**
    * arg1 is the receiver scope, arg2 the Composer and arg3 the changed flags as a boxed Number.
    * Cases 1 and 3 cast arg1 to LazyItemScope and all others cast it to androidx.compose.foundation.layout.RowScope, so an index
    * used at the wrong kind of call site fails with ClassCastException. Every path returns
    * Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // Every branch repeats the same unpacking and skip check and differs only in the scope cast
      // and what is drawn. A new variant therefore needs a new case here and a matching index at
      // the call site.
      switch (this.index) {
         case 0: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            // The first argument is false only when changed & 17 equals 16. For example, changed =
            // 16 or 18 gives 16, so the body may be skipped if the composer allows it, while
            // changed = 0 or 17 gives 0 or 17, so it runs. On the skip path skipToGroupEnd keeps
            // the composer's group position in step.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // No format arguments are passed for this key.
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerG(), new Object[0], composer);
               // Only the label is given and every other argument is left at its zero or null
               // value, a form that goes with the trailing mask 262142. Cases 2, 4, 5, 7, 8 and 11
               // to 14 make the same call with the same mask, so those buttons all share default
               // styling.
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // List-header variant: arg1 must be a LazyItemScope, so this index only fits an item
            // block of a lazy list and not a TextButton.
            LazyItemScope scope = (LazyItemScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String title = LocalizedStrings.getString(KeyRegistry.getKeyLowerJ0(), new Object[0], composer);
               // ShowTitleText receives changed flags of 0 instead of this call's own flags.
               HomeScreenKt.ShowTitleText(title, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerF(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            LazyItemScope scope = (LazyItemScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Same header layout as case 1, with a different string key.
               String title = LocalizedStrings.getString(KeyRegistry.getKeyLowerK0(), new Object[0], composer);
               HomeScreenKt.ShowTitleText(title, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Case 6 uses the same key; this case draws it with default styling, while case 6
               // dims it and applies the settings label style.
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerK(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyH0(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerK(), new Object[0], composer);
               // The label style is read from the AppSettings composition local, so it follows
               // whatever settings are provided above this button.
               androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings)composer.consume(ContentColorKey.localAppSettings)).labelStyle;
               // The colour is the current typography colour at alpha 0.62, dimmer than plain
               // text.
               long labelColor = Color2.withAlpha(0.62F, ((Typography)composer.consume(LocalTypography.localTypography)).color);
               // Because colour and style are passed, the mask is 131066 instead of 262142.
               // Changing which arguments are given here means changing the mask along with them.
               TextBlock.render(label, null, labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerN(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerJ(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerU0(), new Object[0], composer);
               // Builds a style from AppSettings.textColor with FontWeight.medium and
               // ViewerHelpers.packDouble(0.1) set, passing zero or null for the remaining copy
               // arguments.
               androidx.compose.ui.text.TextStyle titleStyle = TextStyle2.copy(((AppSettings)composer.consume(ContentColorKey.localAppSettings)).textColor, 0L, 0L, FontWeight.medium, null, null, null, ViewerHelpers.packDouble(0.1), null, null, 0L, null, 0, 0L, null, null, 0, 16777083);
               // The typography local is read twice below: once for the label colour and once for
               // the icon tint.
               ProvidableCompositionLocal typographyKey = LocalTypography.localTypography;
               // The label is drawn at alpha 0.72 of the typography colour, slightly brighter than
               // case 6 at 0.62.
               long labelColor = Color2.withAlpha(0.72F, ((Typography)composer.consume(typographyKey)).color);
               TextBlock.render(label, null, labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
               androidx.compose.ui.Modifier base = Alignment2.DEFAULT;
               // A 2-unit spacer separates the label from a trailing 16-unit arrow whose tint is
               // the typography colour at alpha 0.55, dimmer than the label.
               BoxHelper.spacer(composer, SizeModifiers.width(base, 2));
               IconRenderer.drawIcon(ComposeUtilsKt.getAutoMirroredKeyboardArrowRight(), null, SizeModifiers.size(base, 16), Color2.withAlpha(0.55F, ((Typography)composer.consume(typographyKey)).color), composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyG0(), new Object[0], composer);
               // The label is drawn in bodyStyle at the default colour and is followed directly by
               // a 20-unit arrow, with no spacer between them, unlike case 9.
               androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings)composer.consume(ContentColorKey.localAppSettings)).bodyStyle;
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131070);
               // The 0L tint and final argument 8 match the share icon call in the default branch.
               IconRenderer.drawIcon(ComposeUtilsKt.getAutoMirroredKeyboardArrowRight(), null, SizeModifiers.size(Alignment2.DEFAULT, 20), 0L, composer, 432, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyC0(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerD(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerE(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Cases 8 and 14 render the same key in the same way.
               String label = LocalizedStrings.getString(KeyRegistry.getKeyLowerJ(), new Object[0], composer);
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Covers index 15 and every value outside 0 to 14. Unlike the other buttons, the icon
         // comes first: an 18-unit share icon, then a 6-unit spacer, then the label in bodyStyle.
         default: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               VectorIcon icon = CommonUtils.shareIcon();
               androidx.compose.ui.Modifier base = Alignment2.DEFAULT;
               IconRenderer.drawIcon(icon, null, SizeModifiers.size(base, 18), 0L, composer, 432, 8);
               BoxHelper.spacer(composer, SizeModifiers.width(base, 6));
               String label = LocalizedStrings.getString(KeyRegistry.getKeyA0(), new Object[0], composer);
               androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings)composer.consume(ContentColorKey.localAppSettings)).bodyStyle;
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
