/*
 * Resolves a slider update holder for a TextFieldValue. A provider read from a composition local
 * may supply the holder; otherwise a default is built around a remembered EventForwarder. Bits in
 * defaults fill in omitted arguments before the lookup. Replace groups with distinct keys keep the
 * provider and fallback paths apart in the composition.
 */
package app.alert;

import app.document2.SwitchProvider;

import app.ui2.DispatchLambda;

import f1.w0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SliderDefaults {
    public static final androidx.compose.runtime.ProvidableCompositionLocal DefaultSliderLocal = new x2(new SwitchProvider(29));

    public static final UpdateHolder rememberSlider(final androidx.compose.ui.text.input.TextFieldValue value, final kotlin.jvm.functions.Function1 onValueChange, boolean flag, kotlin.jvm.functions.Function1 onValueChangeFinished, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        le.k_2.g(value, "value");
        le.k_2.g(onValueChange, "onValueChange");
        // Bit 8 marks flag as omitted, so it becomes false. Bit 0x10 does the same for
        // onValueChangeFinished, which becomes a DispatchLambda(10) created once and then reused
        // from its slot.
        if ((defaults & 8) != 0) {
            flag = false;
        }
        final Object empty = f1.l_2.a;
        if ((defaults & 0x10) != 0) {
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = new DispatchLambda(10);
                composer.updateRememberedValue(value2);
            }
            onValueChangeFinished = (kotlin.jvm.functions.Function1)value2;
        }
        final kotlin.jvm.functions.Function7 sliderProvider = (kotlin.jvm.functions.Function7)composer.consume(SliderDefaults.DefaultSliderLocal);
        UpdateHolder updateHolder;
        if (sliderProvider == null) {
            composer.startReplaceGroup(1803941027);
            composer.endReplaceGroup();
            updateHolder = null;
        }
        else {
            composer.startReplaceGroup(58191646);
            // changed & 0xfffe clears only bit 0 before forwarding, and the third argument is
            // always false.
            updateHolder = (UpdateHolder)sliderProvider.invoke(value, onValueChange, false, flag, onValueChangeFinished, composer, 0xfffe & changed);
            composer.endReplaceGroup();
        }
        if (updateHolder == null) {
            composer.startReplaceGroup(58193733);
            // Rebuilds the forwarder when either callback changed. For onValueChange, bits 0x70
            // equal to 0x20 count as changed outright, since (changed & 0x30) == 32. A value of 0
            // gives 0 ^ 0x30 = 48, which is above 32, so the composer is asked instead.
            final int invalid = ((((changed & 0x70) ^ 0x30) > 32 && composer.changed(onValueChange)) || (changed & 0x30) == 32 ? 1 : 0)
                    | ((((0xE000 & changed) ^ 0x6000) <= 16384 || !composer.changed(onValueChangeFinished)) && (changed & 0x6000) != 16384 ? 0 : 1);
            Object value3 = composer.rememberedValue();
            if (invalid != 0 || value3 == empty) {
                value3 = new EventForwarder(onValueChange, onValueChangeFinished, 0);
                composer.updateRememberedValue(value3);
            }
            updateHolder = new UpdateHolder((kotlin.jvm.functions.Function1)value3);
        }
        else {
            // Opens an empty group so the endReplaceGroup below balances on both paths.
            composer.startReplaceGroup(58190602);
        }
        composer.endReplaceGroup();
        return updateHolder;
    }
}
