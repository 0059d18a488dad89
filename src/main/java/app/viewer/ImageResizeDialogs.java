/*
 * Builds a Compose dialog for resizing an image, in which width and height are edited as text,
 * along with a quality value and an option flag. At class load the static block pairs three color
 * labels with packed ARGB ints. show works out which of its seven inputs changed and keeps five
 * remembered states that reset whenever the incoming size changes. It then parses the text fields,
 * picks a localized error message from the checkDimensions result, and passes everything to
 * AlertDialogContent through confirm, dismiss and content lambdas. At the end it registers
 * ResizeDialogRecompose with the original arguments.
 */
package app.viewer;

import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import strings.ColorStrings;
import strings.CommonStrings;
import strings.CreateResourceStrings;
import app.strings.LocalizedStrings;
import strings.MiscStrings;
import app.strings.StringKey;

public abstract class ImageResizeDialogs {
   static {
      // Three label-and-color pairs, each holding a string key and a packed ARGB int.
      Pair[] colorOptions = new Pair[3];
      StringKey white = CommonStrings.white;
      // -1 is 0xFFFFFFFF, which has full alpha and every color channel at maximum.
      Integer whiteColor = -1;
      colorOptions[0] = new Pair(white, whiteColor);
      StringKey black = ColorStrings.black;
      // -16777216 is 0xFF000000, which has full alpha and all color channels at zero.
      Integer blackColor = -16777216;
      colorOptions[1] = new Pair(black, blackColor);
      StringKey transparent = MiscStrings.transparent;
      // Zero alpha, so the color is fully transparent whatever the other bits hold.
      Integer transparentColor = 0;
      colorOptions[2] = new Pair(transparent, transparentColor);
      o7.s_2.x(colorOptions);
   }

   public static final void show(int width, int height, Function3 onResize, Function0 onDismiss, String format, Integer quality, boolean processing, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(730898563);
      // changed carries three bits per parameter from the caller: width in bits 1-2, height in
      // bits 4-5, and each later parameter three bits higher. dirty starts from changed and fills
      // in every slot the caller left at zero by asking the composer. In each slot the higher bit
      // means changed and the lower bit means unchanged, so width yields 4 or 2 and height yields
      // 32 or 16.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(width) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(height) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onResize) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(format) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(quality) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(processing) ? 1048576 : 524288;
      }

      // 0x92493 keeps bit 0 plus the unchanged bit of each slot. The masked value equals 599186
      // (0x92492) only when all seven inputs report unchanged and bit 0 is clear, which is the
      // only case in which the body may be skipped.
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         // widthBits equals 4, or heightBits equals 32, only when that input is known to have
         // changed. Either one alone resets every remembered state below, while a change to
         // format, quality or processing keeps the stored values.
         int widthBits = dirty & 0xe;
         int heightBits = dirty & 0x70;
         // Text fields and options are reset whenever the incoming size changes.
         boolean widthTextInvalid = widthBits == 4 | heightBits == 32;
         Object remembered = composer.rememberedValue();
         Object empty = f1.l_2.a;
         // Each block below reads the next remembered slot in turn, so the five blocks must keep
         // the same order on every pass. The stored value is replaced when the size changed or
         // when the slot holds the value in empty.
         if (widthTextInvalid || remembered == empty) {
            // The width text starts as the decimal form of width, so 1024 becomes "1024".
            remembered = f1.r_2.F(String.valueOf(width));
            composer.updateRememberedValue(remembered);
         }

         androidx.compose.runtime.MutableState widthText = (androidx.compose.runtime.MutableState) remembered;
         boolean heightTextInvalid = widthBits == 4 | heightBits == 32;
         Object rememberedHeight = composer.rememberedValue();
         if (heightTextInvalid || rememberedHeight == empty) {
            rememberedHeight = f1.r_2.F(String.valueOf(height));
            composer.updateRememberedValue(rememberedHeight);
         }

         androidx.compose.runtime.MutableState heightText = (androidx.compose.runtime.MutableState) rememberedHeight;
         boolean keepAspectInvalid = widthBits == 4 | heightBits == 32;
         Object rememberedKeepAspect = composer.rememberedValue();
         if (keepAspectInvalid || rememberedKeepAspect == empty) {
            // Keeping the aspect ratio starts as true after each reset.
            rememberedKeepAspect = f1.r_2.F(Boolean.TRUE);
            composer.updateRememberedValue(rememberedKeepAspect);
         }

         androidx.compose.runtime.MutableState keepAspectRatio = (androidx.compose.runtime.MutableState) rememberedKeepAspect;
         // Four lowercase extensions. This set, the format argument and Locale.ROOT go to
         // k5.e_2.y, whose result is passed to the content lambda as lossyFormat.
         Set lossyFormats = vd.l_2.a2(new String[]{"jpg", "jpeg", "jfif", "webp"});
         boolean lossyFormat = k5.e_2.y(format, Locale.ROOT, "toLowerCase(...)", lossyFormats);
         boolean qualityInvalid = widthBits == 4 | heightBits == 32;
         Object rememberedQuality = composer.rememberedValue();
         if (qualityInvalid || rememberedQuality == empty) {
            // A null quality falls back to 95. This block reruns only on a size change, so a new
            // quality argument on its own does not replace the stored value.
            rememberedQuality = f1.r_2.F(quality != null ? quality.intValue() : 95);
            composer.updateRememberedValue(rememberedQuality);
         }

         androidx.compose.runtime.MutableState qualityState = (androidx.compose.runtime.MutableState) rememberedQuality;
         boolean optionInvalid = widthBits == 4 | heightBits == 32;
         Object rememberedOption = composer.rememberedValue();
         if (optionInvalid || rememberedOption == empty) {
            // The option flag starts as false after each reset.
            rememberedOption = f1.r_2.F(Boolean.FALSE);
            composer.updateRememberedValue(rememberedOption);
         }

         androidx.compose.runtime.MutableState optionEnabled = (androidx.compose.runtime.MutableState) rememberedOption;
         // toIntOrNull yields null for empty, non-numeric or out-of-range text such as "", "12a"
         // or "99999999999", so checkDimensions receives null for such fields.
         Integer widthValue = StringsKt.toIntOrNull((String) widthText.getValue());
         Integer heightValue = StringsKt.toIntOrNull((String) heightText.getValue());
         ResizeError error = ArchiveZipSpecsKt.checkDimensions(widthValue, heightValue);
         int errorCase;
         // A null error selects no message. Otherwise the enum ordinal is mapped through
         // ResizeSwitchMaps to case 1, 2 or 3.
         if (error == null) {
            errorCase = -1;
         } else {
            errorCase = ResizeSwitchMaps.$SwitchMap$app$viewer$ResizeError[error.ordinal()];
         }

         String errorText;
         if (errorCase != -1) {
            if (errorCase != 1) {
               if (errorCase != 2) {
                  if (errorCase != 3) {
                     // A mapped value outside 1 to 3 throws the result of a0.t_2.g instead of
                     // rendering a message.
                     throw a0.t_2.g(-1981086112, composer, false);
                  }

                  // Each message branch opens its own replace group with a distinct key, so the
                  // string lookups in different branches do not share remembered slots.
                  composer.startReplaceGroup(-1981076529);
                  errorText = LocalizedStrings.getComposableString(CreateResourceStrings.missingSize, new Object[0], composer);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1981080194);
                  // 8192 is passed as the only format argument of the tooLarge message.
                  errorText = LocalizedStrings.getComposableString(CreateResourceStrings.tooLarge, new Object[]{8192}, composer);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(-1981083469);
               errorText = LocalizedStrings.getComposableString(CreateResourceStrings.invalidSize, new Object[0], composer);
               composer.endReplaceGroup();
            }
         } else {
            // The branch with no error still opens and closes an empty group, so the group
            // structure matches across passes.
            composer.startReplaceGroup(-1283770982);
            composer.endReplaceGroup();
            errorText = null;
         }

         // True only when both fields parse and equal the incoming size. For example, width 800
         // with the text "0800" still counts as unchanged, while an empty field never does.
         boolean unchanged = widthValue != null && widthValue.intValue() == width && heightValue != null && heightValue.intValue() == height;
         androidx.compose.ui.window.DialogProperties properties = w3.u_2.create(4, processing, false);
         // The dismiss action is rebuilt only when processing (slot value 1048576) or onDismiss
         // (slot value 2048) is known to have changed.
         boolean dismissInvalid = (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048;
         Object dismissAction = composer.rememberedValue();
         if (dismissInvalid || dismissAction == empty) {
            dismissAction = new DismissAction(processing, onDismiss, 6);
            composer.updateRememberedValue(dismissAction);
         }

         // The confirm lambda gets the parsed values, the error and the quality and option states.
         // The dismiss lambda gets onDismiss and processing, and the content lambda gets the
         // incoming size and every text and flag state.
         app.alert.InviteDialogs.AlertDialogContent((Function0) dismissAction, p1.k_2.d(869991115, new ResizeConfirmButton(processing, error, unchanged, widthValue, heightValue, onResize, qualityState, optionEnabled), composer),
                 null, p1.k_2.d(1397385165, new ResizeDismissButton(onDismiss, processing, 5), composer), AppUtilsKt2.resizeDialogTitle,
                 p1.k_2.d(-2106491056, new ResizeDialogContent(width, height, lossyFormat, qualityState, optionEnabled, processing, keepAspectRatio, widthText, heightText, errorText), composer), null, 0L, 0L, 0L,
                 0L, 0.0F, properties, null, null, composer, 1772592, 0, 57236);
      } else {
         // No input changed, so the previous output is kept.
         composer.skipToGroupEnd();
      }

      // A non-null scope is given ResizeDialogRecompose, which holds the original arguments and
      // changed so that this call can be run again on its own.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ResizeDialogRecompose(width, height, onResize, onDismiss, format, quality, processing, changed));
      }
   }
}
