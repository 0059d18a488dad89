/*
 * Four composable functions each open an alert dialog through InviteDialogs.AlertDialogContent,
 * following the same sequence: null-check the callbacks, open a restart group, fold each
 * parameter's change state into a bit mask, and then either skip or build the body. The body keeps
 * its editable values in remembered MutableState slots and derives validation from them on every
 * recomposition. It then passes those states, together with the callbacks, into keyed content
 * lambdas for the confirm button, the dismiss button and the dialog body. The first function edits
 * two integers unpacked from a long, and the second parses hex text into an ARGB int. The third
 * derives a bounded integer range from the packed pair, and the fourth starts from fixed defaults.
 * Each function ends by registering a restart lambda that replays the same call when its scope is
 * invalidated.
 */
package app.viewer;

import app.alert.DialogProperties;
import app.alert.InviteDialogs;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtilsKt;
import app.strings.CapabilityStrings;
import app.strings.HomeToolStrings;
import app.strings.StringKeys;
import app.ui.ComposeLambda2;
import app.ui.ComposeLambda3;
import color.Color;
import color.Color2;
import compose.util.ComposeUtils;
import document.render.ContentBlock;
import format.NumberFormats;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import text3.StringUtils;
import text3.StringUtils2;
import java.util.List;
import java.util.Locale;

public abstract class ColorPickerDialogs {

    /**
     * Three (label, ARGB int) pairs in fixed order; index 0, the white entry, seeds the selection
     * state of showHexColorInput.
     */
    public static final List themeColorDefaults;

    static {
        // Each pair holds a label key and a signed int whose bit pattern is the ARGB value in the
        // trailing comment.
        kotlin.Pair[] defaults = new kotlin.Pair[3];
        defaults[0] = new kotlin.Pair(StringKeys.colorWhite, -1);               // 0xFFFFFFFF
        defaults[1] = new kotlin.Pair(CapabilityStrings.colorBlack, -16777216); // 0xFF000000
        defaults[2] = new kotlin.Pair(HomeToolStrings.imageFillTransparent, 0); // 0x00000000
        themeColorDefaults = ComposeUtilsKt.listOfElements(defaults);
    }

    // Width and height are packed into the high and low 32 bits of colorValue.
    public static final void showHexColorInput(
            long colorValue,
            boolean isDarkMode,
            boolean showAlpha,
            Function5 onApply,
            Function0 onDismiss,
            Composer composer,
            int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-325734125);
        // Each parameter gets its own 3-bit slot in i, starting at bit 1. composer.changed yields
        // the slot value 4 when the argument differs from the last composition and 2 when it
        // matches. A slot is only computed here when the caller has not already filled it in
        // changed.
        i = (composer.changed(colorValue) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composer.changed(isDarkMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(showAlpha) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changedInstance(onApply) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The mask picks the "same" bit (2, 16, 128, 1024, 8192) of all five slots plus bit 0. The
        // body is skipped only when every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((i & 9363) != 9362, i & 1)) {
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (objRememberedValue == empty) {
                // Remembered text states are created only on the first composition, so a later
                // colorValue does not reset what the user typed. For example, a packed pair of
                // 1920 and 1080 starts the fields as "1920" and "1080".
                objRememberedValue = ComposerKt.mutableStateOf(String.valueOf((int) (colorValue >> 32)));
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposerKt.mutableStateOf(String.valueOf((int) (colorValue & 4294967295L)));
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ComposerKt.mutableStateOf(PlacedImage.TopLeft);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = ComposerKt.mutableStateOf(themeColorDefaults.get(0));
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableState5 = (MutableState) objRememberedValue5;
            // Non-numeric or empty text parses to null, and dimensionError receives those nulls
            // unchanged.
            Integer intOrNull = StringUtils2.parseIntOrNull((String) mutableState.getValue());
            Integer intOrNull2 = StringUtils2.parseIntOrNull((String) mutableState2.getValue());
            String strDimensionError = AppUtils.dimensionError(intOrNull, intOrNull2);
            // True only when both fields parse and match the incoming pair exactly. A null on
            // either side makes it false.
            boolean zAreEqual = (intOrNull != null && intOrNull.intValue() == ((int) (colorValue >> 32)) && intOrNull2 != null && intOrNull2.intValue() == ((int) (colorValue & 4294967295L))) ? true : false;
            DialogProperties dialogProperties = new DialogProperties(4, showAlpha, false);
            // The dismiss handler is rebuilt when the showAlpha slot or the onDismiss slot reports
            // a change; otherwise the remembered instance is reused.
            boolean zChanged = ((i & 896) == 256) | ((i & 57344) == 16384);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged || objRememberedValue6 == empty) {
                // The trailing int picks the handler variant. The three dialogs that remember a
                // DialogDismissHandler pass 5, 3 and 4 respectively.
                objRememberedValue6 = new DialogDismissHandler(showAlpha, onDismiss, 5);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // The confirm button receives the parse results, the error text and the equality flag
            // so it can decide when onApply may fire. The body lambda shares the same MutableState
            // objects, so edits made in the body reach the button on the next recomposition.
            InviteDialogs.AlertDialogContent(
                    (Function0) objRememberedValue6,
                    ComposeUtils.rememberKeyedState(-308832309, new ResizeConfirmButton(showAlpha, strDimensionError, zAreEqual, intOrNull, intOrNull2, onApply, mutableState3, mutableState4, mutableState5), composer),
                    null,
                    ComposeUtils.rememberKeyedState(-1139485943, new ContentLambda11(onDismiss, showAlpha, 2), composer),
                    StringStorage3.searchCollectionPanelId,
                    ComposeUtils.rememberKeyedState(1909500902, new ComposableWrapper2(colorValue, strDimensionError, showAlpha, mutableState, mutableState2, mutableState3, mutableState4, isDarkMode, mutableState5), composer),
                    null, 0L, 0L, 0L, 0L, 0.0f, dialogProperties, null, null,
                    composer, 1772592, 0, 57236);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda re-invokes this function with the original changed flags, not
            // with the locally computed i.
            scopeUpdateEndRestartGroup.updateScope(new ComposableWrapper3(colorValue, isDarkMode, showAlpha, onApply, onDismiss, changed));
        }
    }

    // ---------------------------------------------------------------------------
    // Color slot picker
    // ---------------------------------------------------------------------------

    public static final void showColorSlotPicker(
            long colorValue,
            long colorValue1,
            androidx.compose.ui.graphics.Color color2,
            PanelRole activeSlot,
            Function1 onActiveSlotChange,
            Function1 onPick,
            Function0 onDismiss,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(activeSlot, "activeSlot");
        Intrinsics.checkNotNullParameter(onActiveSlotChange, "onActiveSlotChange");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1540386565);
        // Seven parameters fill seven slots. activeSlot is compared by ordinal, and the lambdas
        // are compared by instance.
        int integer = changed | (composer.changed(colorValue) ? 4 : 2) | (composer.changed(colorValue1) ? 32 : 16)
                | (composer.changed(color2) ? 256 : 128) | (composer.changed(activeSlot.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onActiveSlotChange) ? 16384 : 8192)
                | (composer.changedInstance(onPick) ? 131072 : 65536);
        int i = (composer.changedInstance(onDismiss) ? 1048576 : 524288) | integer;
        // The mask covers the "same" bit of all seven slots plus bit 0. This follows the same skip
        // rule as the first dialog.
        if (composer.shouldExecute((i & 599187) != 599186, i & 1)) {
            // True only when the colorValue slot reads 4 (changed). In that case the hex text is
            // regenerated from the new colour, discarding any typed input.
            boolean zChanged = (i & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerCompanion.EMPTY) {
                // Masking with 0xFFFFFF drops the alpha byte before base-16 formatting. For
                // example, 0xFF00A0FF becomes "A0FF", which padStart turns into "00A0FF". The
                // remembered text then reads "#00A0FF".
                String argb2hex = NumberFormats.toRadixString(16, Color.toArgb(colorValue) & 16777215, 16, "toString(...)").toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(argb2hex, "toUpperCase(...)");
                objRememberedValue = ComposerKt.mutableStateOf("#" + StringUtils.padStart('0', 6, argb2hex));
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            String value = (String) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "raw");
            // Surrounding whitespace is trimmed first. Then "#", "0x" and "0X" are stripped in
            // that order, so "  #ff8800 " becomes "ff8800".
            String strTrim = StringUtils.removePrefix("0X", StringUtils.removePrefix("0x", StringUtils.removePrefix("#", StringUtils.trim(value).toString())));
            int length = strTrim.length();
            // Remains null whenever the text is not a valid 3, 6 or 8 digit hex value. That null
            // is what the confirm button and the body receive.
            Integer dynamicI = null;
            // Accepts RGB, RRGGBB or AARRGGBB hex digits; six digits get an opaque alpha.
            parse: {
                // Shorthand is expanded by doubling each digit, so "f80" becomes "ff8800". The
                // expanded form then falls through to the six-digit path below.
                if (length == 3) {
                    StringBuilder sb = new StringBuilder(6);
                    for (int i2 = 0; i2 < strTrim.length(); i2++) {
                        char cCharAt = strTrim.charAt(i2);
                        sb.append(cCharAt);
                        sb.append(cCharAt);
                    }
                    strTrim = sb.toString();
                } else if (length != 6 && length != 8) {
                    break parse;
                }
                for (int i3 = 0; i3 < strTrim.length(); i3++) {
                    char cCharAt2 = strTrim.charAt(i3);
                    // ':' is the character after '9' and 'g' the one after 'f', so these ranges
                    // accept exactly 0-9, a-f and A-F. Any other character, including a sign,
                    // aborts parsing.
                    if (!(('0' <= cCharAt2 && cCharAt2 < ':') || ('a' <= cCharAt2 && cCharAt2 < 'g')
                            || ('A' <= cCharAt2 && cCharAt2 < 'G'))) {
                        break parse;
                    }
                }
                // A long is used so that eight digits up to FFFFFFFF parse without overflow.
                Long lOrNull = StringUtils2.parseLongOrNull(16, strTrim);
                if (lOrNull != null) {
                    long jLongValue = lOrNull.longValue();
                    // Six digits are OR'd with an opaque alpha byte. Eight digits keep their own
                    // alpha, and the cast to int keeps the low 32 bits, so an alpha of 0x80 or
                    // more yields a negative int.
                    dynamicI = strTrim.length() == 6 ? Integer.valueOf((int) (jLongValue | 0xff000000L)) : Integer.valueOf((int) jLongValue);
                }
            }
            // Here onDismiss is passed straight through as the first argument. The shift moves its
            // change bits from the onDismiss slot into the first parameter slot of
            // AlertDialogContent.
            InviteDialogs.AlertDialogContent(onDismiss, ComposeUtils.rememberKeyedState(1947917645, new PickConfirmButton(dynamicI, onPick, 1), composer), null, ComposeUtils.rememberKeyedState(-132666033, new SwitchableContent(onDismiss, 13, (byte) 0), composer), StringStorage3.slotPickerTitle, ComposeUtils.rememberKeyedState(1041425746, new ContentBlock(color2, activeSlot, dynamicI, mutableState, colorValue1, onActiveSlotChange, colorValue, onPick), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, null, null, composer, i >> 18 & 14 | 1772592, 0, 65428);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            // The replay rebuilds the dialog from the same arguments. Because the text state is
            // keyed on the colorValue slot, a replay with an unchanged colour keeps the typed
            // text.
            scopeUpdateEndRestartGroup2.updateScope(new ThemedPanel(colorValue, colorValue1, color2, activeSlot, onActiveSlotChange, onPick, onDismiss, changed));
        }
    }

    public static final void showColorSliderPicker(
            long colorValue,
            boolean isDarkMode,
            Function2 onApply,
            Function0 onDismiss,
            Object obj,
            Composer composer,
            int changed) {
        int integer;
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-662938784);
        integer = (composer.changed(colorValue) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            integer |= composer.changed(isDarkMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            integer |= composer.changedInstance(onApply) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            integer |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            integer |= composer.changedInstance(obj) ? 16384 : 8192;
        }
        if (composer.shouldExecute((integer & 9363) != 9362, integer & 1)) {
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped. No defaults are computed in this group.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // This unpacks the same high/low 32-bit pair that showHexColorInput uses.
            int i = (int) (colorValue >> 32);
            int i2 = (int) (colorValue & 4294967295L);
            // This sets the upper bound for the remembered value: a third of the shorter side, at
            // least 1, and capped at 240. For example, 1200x900 gives 300, which the cap reduces
            // to 240, while 30x20 gives 6.
            int iMax = Math.max(1, Math.min(i, i2) / 3);
            int i4 = 240;
            int iMin = Math.min(240, iMax);
            // The remembered int is recreated whenever obj changes, not only on the first
            // composition.
            boolean zChanged = composer.changed(obj);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                // The starting value is a fortieth of the shorter side, at least 4, then clamped
                // into 1..iMin. For example, 1200x900 starts at 22, and 30x20 starts at 4. For
                // 10x2, iMin is 1, so the 4 clamps down to 1.
                int iMax1 = Math.max(4, Math.min(i, i2) / 40);
                objRememberedValue = InputUtilsKt.newAttachedBuffer(MathUtilsKt.clamp(iMax1 <= 240 ? iMax1 : i4, 1, iMin), composer);
            }
            MutableIntState mutableIntState2 = (MutableIntState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposerKt.mutableStateOf(Color2.box(Color2.UNSPECIFIED));
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            // The value counts twice per side. A value of 22 on 1200x900 checks 1244x944 against
            // dimensionError.
            int i5 = mutableIntState2.getIntValue() * 2;
            String strDimensionError = AppUtils.dimensionError(i + i5, i2 + i5);
            DialogProperties dialogProperties = new DialogProperties(4, isDarkMode, false);
            // The handler is rebuilt when the isDarkMode slot or the onDismiss slot reports a
            // change.
            boolean zChanged2 = ((integer & 112) == 32) | ((integer & 7168) == 2048);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new DialogDismissHandler(isDarkMode, onDismiss, 3);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The body lambda receives iMin as the range limit and shares mutableIntState2 and the
            // colour state with the confirm button.
            InviteDialogs.AlertDialogContent((Function0) objRememberedValue3, ComposeUtils.rememberKeyedState(1258991528, new ComposeLambda3(isDarkMode, strDimensionError, onApply, mutableIntState2, mutableState, 9), composer), null, ComposeUtils.rememberKeyedState(1907584298, new ContentLambda11(onDismiss, isDarkMode, 3), composer), StringStorage3.sliderPickerTitle, ComposeUtils.rememberKeyedState(732989805, new PageHeaderContent(colorValue, strDimensionError, iMin, mutableIntState2, isDarkMode, mutableState), composer), null, 0L, 0L, 0L, 0L, 0.0f, dialogProperties, null, null, composer, 1772592, 0, 57236);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new PageHeaderContent(colorValue, isDarkMode, onApply, onDismiss, obj, changed));
        }
    }

    public static final void showColorPresetPicker(
            long colorValue,
            boolean isDarkMode,
            Function4 onApply,
            Function0 onDismiss,
            Composer composer,
            int changed) {
        int i;
        Object objMutableStateOf$default;
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-835360640);
        // colorValue gets no slot here. Its bits stay as the caller passed them.
        if ((changed & 48) == 0) {
            i = (composer.changed(isDarkMode) ? 32 : 16) | changed;
        } else {
            i = changed;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(onApply) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // The mask covers only the isDarkMode, onApply and onDismiss slots plus bit 0, so a change
        // in colorValue alone does not force the body to run.
        if (composer.shouldExecute((i & 1169) != 1168, i & 1)) {
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (objRememberedValue == empty) {
                // Every state in this dialog starts from a fixed default (empty text, BottomRight,
                // an unspecified colour and 64) rather than from colorValue.
                objRememberedValue = ComposerKt.mutableStateOf("");
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposerKt.mutableStateOf(LabelHolder.BottomRight);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objMutableStateOf$default = ComposerKt.mutableStateOf(Color2.box(Color2.UNSPECIFIED));
                composer.updateRememberedValue(objMutableStateOf$default);
            } else {
                objMutableStateOf$default = objRememberedValue3;
            }
            MutableState mutableState3 = (MutableState) objMutableStateOf$default;
            Object objRememberedValue4 = composer.rememberedValue();
            // The int state starts at 64 on the first composition; afterwards the remembered
            // instance is reused.
            MutableIntState mutableIntState2 = (MutableIntState) (objRememberedValue4 == empty ? InputUtilsKt.newAttachedBuffer(64, composer) : objRememberedValue4);
            DialogProperties dialogProperties = new DialogProperties(4, isDarkMode, false);
            boolean zChanged = ((i & 112) == 32) | ((i & 7168) == 2048);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new DialogDismissHandler(isDarkMode, onDismiss, 4);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // The confirm lambda receives all four states so that onApply sees the current values
            // when it fires. The body lambda reads and writes the same four states.
            InviteDialogs.AlertDialogContent(
                    (Function0) objRememberedValue5,
                    ComposeUtils.rememberKeyedState(-773362888, new ComposeLambda2(isDarkMode, onApply, mutableState, mutableState2, mutableState3, mutableIntState2, 3), composer),
                    null,
                    ComposeUtils.rememberKeyedState(2018506102, new ContentLambda11(onDismiss, isDarkMode, 4), composer),
                    StringStorage3.importScopeCaseSensitive,
                    ComposeUtils.rememberKeyedState(-236141357, new ComposeLambda3(isDarkMode, mutableState, mutableState2, mutableState3, mutableIntState2, 10), composer),
                    null, 0L, 0L, 0L, 0L, 0.0f, dialogProperties, null, null,
                    composer, 1772592, 0, 57236);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The replay passes colorValue along even though this body never reads it.
            scopeUpdateEndRestartGroup.updateScope(new ColorPresetPickerRestarter(colorValue, isDarkMode, onApply, onDismiss, changed));
        }
    }
}
