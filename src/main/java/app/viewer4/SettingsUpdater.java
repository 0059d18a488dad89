/*
 * Packs many one-argument callbacks into one class, with classId choosing the behaviour; every
 * case works on the same MutableState. Most cases store the argument, or a value taken from it,
 * into that state, some only after a length limit or a filter. Cases 0 and 5 instead read
 * Resources from the state to build text. Case 19 calls the function held in the state, and case
 * 21 returns a release action for a DisposableEffect. The type held in the state must match the
 * mode, or the casts fail.
 */
package app.viewer4;

import android.content.res.Resources;

import database.SharedState;
import xlsx.RangeUtils;
import app.opener.StateReleaseAction;
import np.NPFog;
import w7.ResultUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class SettingsUpdater implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final androidx.compose.runtime.MutableState state;

    public SettingsUpdater(int i2, androidx.compose.runtime.MutableState mutableState) {
        this.classId = i2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.classId) {
            case 0:
                String it = (String) t;
                SharedState sharedState = FilePreviewKt.defaultCellCache;
                Resources resources = (Resources) this.state.getValue();

                // Returns FilePreviewKt.localizeAccessText for the argument and the Resources held
                // in the state; the state is left unchanged.
                return FilePreviewKt.localizeAccessText(resources, it);
            case 1:
                ((Boolean) t).booleanValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 2:
                a2.b0_2 it2 = (a2.b0_2) t;
                ae.l_2.g(it2, "it");
                // Stores the b() value of the argument rather than the argument itself; cases 10
                // and 15 do the same.
                this.state.setValue(it2.b());

                return kd.o_2.a;
            case 3:
                this.state.setValue((String) t);

                return kd.o_2.a;
            case 4:
                ((Boolean) t).booleanValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 5:
                // Formats a string resource with the integer written as decimal text (7 becomes
                // "7"), and returns the result instead of storing it.
                String string = ((Resources) this.state.getValue()).getString(NPFog.d(2143488350), new Object[]{String.valueOf(((Number) t).intValue())});
                ae.l_2.f(string, "getString(...)");
                return string;
            case 6:
                String it3 = (String) t;
                StringBuilder stringBuilder = ViewerUtils.newCheckedBuilder(it3, "it");

                int length = it3.length();
                // Keeps only digit characters, so "12-ab 3" becomes "123". The result then goes
                // through ie.m_2.h2 with 9 and into the state.
                for (int i = 0; i < length; i++) {
                    char cCharAt = it3.charAt(i);
                    if (Character.isDigit(cCharAt)) {
                        stringBuilder.append(cCharAt);
                    }
                }
                this.state.setValue(ie.m_2.h2(9, stringBuilder.toString()));

                return kd.o_2.a;
            case 7:
                String it4 = (String) t;
                ae.l_2.g(it4, "it");
                this.state.setValue(it4);

                return kd.o_2.a;
            case 8:
                String it5 = (String) t;
                ae.l_2.g(it5, "it");
                this.state.setValue(it5);

                return kd.o_2.a;
            case 9:
                Charset it6 = (Charset) t;
                ae.l_2.g(it6, "it");
                this.state.setValue(it6);

                return kd.o_2.a;
            case 10:
                a2.b0_2 it7 = (a2.b0_2) t;
                ae.l_2.g(it7, "it");
                this.state.setValue(it7.b());

                return kd.o_2.a;
            case 11:
                androidx.compose.ui.text.TextLayoutResult it8 = (androidx.compose.ui.text.TextLayoutResult) t;
                ae.l_2.g(it8, "it");
                this.state.setValue(it8);

                return kd.o_2.a;
            case 12:
                Charset it9 = (Charset) t;
                ae.l_2.g(it9, "it");
                this.state.setValue(it9);

                return kd.o_2.a;
            case 13:
                ((Boolean) t).booleanValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 14:
                ((Boolean) t).booleanValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 15:
                a2.b0_2 it10 = (a2.b0_2) t;
                ae.l_2.g(it10, "it");
                this.state.setValue(it10.b());

                return kd.o_2.a;
            case 16:
                androidx.compose.ui.text.TextLayoutResult it11 = (androidx.compose.ui.text.TextLayoutResult) t;
                ae.l_2.g(it11, "it");
                this.state.setValue(it11);

                return kd.o_2.a;
            case 17:
                ((Number) t).intValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 18:
                String value = (String) t;
                ae.l_2.g(value, "value");
                // Input longer than 32 characters is dropped silently and the previous value
                // stays; exactly 32 characters is accepted.
                if (value.length() <= 32) {
                    this.state.setValue(value);
                }

                return kd.o_2.a;
            case 19:
                Boolean value2 = (Boolean) t;
                // Calling getClass on the value makes a null argument throw before the stored
                // function is called.
                value2.getClass();

                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(value2);

                return kd.o_2.a;
            case 20:
                ((Boolean) t).booleanValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 21:
                androidx.compose.runtime.DisposableEffectScope DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) t;
                ae.l_2.g(DisposableEffect, "$this$DisposableEffect");
                // The returned StateReleaseAction, built with mode 16 around the same state, is
                // what the DisposableEffect runs when it is disposed.
                return new StateReleaseAction(16, this.state);
            case 22:
                String it12 = (String) t;
                ae.l_2.g(it12, "it");
                this.state.setValue(it12);

                return kd.o_2.a;
            case 23:
                String value3 = (String) t;
                ae.l_2.g(value3, "it");
                if (value3.length() <= 32) {
                    this.state.setValue(value3);
                }

                return kd.o_2.a;
            case 24:
                String value4 = (String) t;
                ae.l_2.g(value4, "it");
                // The limit here is 255 characters; input of 256 or more leaves the state as it
                // was.
                if (value4.length() <= 255) {
                    this.state.setValue(value4);
                }

                return kd.o_2.a;
            case 25:
                String name = (String) t;
                ae.l_2.g(name, "label");
                // Splits the style list held in the state and keeps the entries that pass
                // RangeUtils.STYLE_PREDICATE. It takes the first entry whose
                // ie.m_2.D1("TableStyle", ...) form equals the label, and the state is then
                // replaced by that single entry.
                for (String style : (ArrayList<String>) ld.o_2.A1(ResultUtils.splitStyles((String) this.state.getValue()), RangeUtils.STYLE_PREDICATE)) {
                    if (ie.m_2.D1("TableStyle", style).equals(name)) {
                        this.state.setValue(style);

                        return kd.o_2.a;
                    }
                }
                // A label that matches no kept entry throws instead of leaving the state
                // unchanged.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 26:
                ((Boolean) t).booleanValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 27:
                ((Boolean) t).booleanValue();
                this.state.setValue(t);

                return kd.o_2.a;
            case 28:
                String value5 = (String) t;
                ae.l_2.g(value5, "it");
                // This case allows up to 31 characters, one fewer than cases 18 and 23.
                if (value5.length() <= 31) {
                    this.state.setValue(value5);
                }

                return kd.o_2.a;
            default:
                String it13 = (String) t;
                ae.l_2.g(it13, "it");
                this.state.setValue(it13);

                return kd.o_2.a;
        }
    }
}
