package app.alert;

import app.document2.SwitchProvider;

import app.ui2.DispatchLambda;

import f1.w0_2;
import f1.x2;

public abstract class SliderDefaults {
    public static final x2 DefaultSliderLocal = new x2(new SwitchProvider(29));

    /**
     * Bits in defaults choose defaulted arguments: 8 resets flag to false and 0x10 replaces
     * onValueChangeFinished.
     */
    public static final UpdateHolder rememberSlider(final l3.z_2 value, final ke.c_2 onValueChange, boolean flag, ke.c_2 onValueChangeFinished, final f1.i0_2 composer, final int changed, final int defaults) {
        le.k_2.g(value, "value");
        le.k_2.g(onValueChange, "onValueChange");
        if ((defaults & 8) != 0) {
            flag = false;
        }
        final w0_2 empty = f1.l_2.a;
        if ((defaults & 0x10) != 0) {
            // The default callback is created only when the slot holds the empty marker, then
            // stored with q0 and reused on later passes.
            Object value2 = composer.T();
            if (value2 == empty) {
                value2 = new DispatchLambda(10);
                composer.q0(value2);
            }
            onValueChangeFinished = (ke.c_2)value2;
        }
        final ke.j_2 sliderProvider = (ke.j_2)composer.l(SliderDefaults.DefaultSliderLocal);
        UpdateHolder updateHolder;
        // When DefaultSliderLocal yields null, updateHolder stays null and the fallback below
        // builds one. Each f0 here is paired with r(false) on every path.
        if (sliderProvider == null) {
            composer.f0(1803941027);
            composer.r(false);
            updateHolder = null;
        }
        else {
            composer.f0(58191646);
            // The mask 0xfffe clears bit 0 and every bit above 15 before passing changed on.
            updateHolder = (UpdateHolder)sliderProvider.q(value, onValueChange, false, flag, onValueChangeFinished, composer, 0xfffe & changed);
            composer.r(false);
        }
        if (updateHolder == null) {
            composer.f0(58193733);
            // Set when the flags in bits 0x70 or 0xE000, or h(), report onValueChange or
            // onValueChangeFinished as changed. The EventForwarder is then rebuilt instead of
            // reused.
            final int invalid = ((((changed & 0x70) ^ 0x30) > 32 && composer.h(onValueChange)) || (changed & 0x30) == 32 ? 1 : 0)
                    | ((((0xE000 & changed) ^ 0x6000) <= 16384 || !composer.h(onValueChangeFinished)) && (changed & 0x6000) != 16384 ? 0 : 1);
            Object value3 = composer.T();
            if (invalid != 0 || value3 == empty) {
                value3 = new EventForwarder(onValueChange, onValueChangeFinished, 0);
                composer.q0(value3);
            }
            updateHolder = new UpdateHolder((ke.c_2)value3);
        }
        else {
            composer.f0(58190602);
        }
        composer.r(false);
        return updateHolder;
    }
}
