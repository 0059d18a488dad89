/*
 * Callbacks that report an outcome with a toast, chosen by type. Type 0 takes a Boolean, clears a
 * state and briefly shows one of two resource strings. Type 1 takes a Boolean and shows one of two
 * given messages for a long duration. Any other type takes the message itself and may first apply
 * an AutoFilterRange. Each branch cancels the toast kept in ToastHelper.currentToast and stores
 * the new one there before showing it, so a newer message replaces the previous one instead of
 * queuing behind it.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.media4.ToastHelper;
import np.NPFog;

public final class ToastInvoker implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final Context context;

    /**
     * The meaning depends on type: two MutableStates for type 0, the true and false messages for
     * type 1, and a MutableState plus an AutoFilterRange otherwise.
     */
    public final Object first;

    public final Object second;

    public ToastInvoker(Context context, Object obj, Object obj2, int i) {

        this.type = i;

        this.context = context;

        this.first = obj;

        this.second = obj2;

    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.type) {

            case 0: {

                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.first;

                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.second;

                boolean booleanValue = ((Boolean) obj).booleanValue();

                // The first state is cleared before the message is chosen, whatever outcome is
                // reported.
                mutableState.setValue(null);

                String string;

                // true and false select different string resources from the Resources held in the
                // second state.
                if (booleanValue) {

                    string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456519));

                } else {

                    string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456524));

                }

                le.k_2.d(string);

                String string2 = string;

                Context context = this.context;

                le.k_2.g(context, "context");

                Reference reference = ToastHelper.currentToast;

                // The previous toast is held only weakly. If it has been collected, get returns
                // null and there is nothing to cancel.
                if (reference != null) {

                    Toast toast = (Toast) reference.get();

                    if (toast != null) {

                        toast.cancel();

                    }

                }

                // Duration 0 is Toast.LENGTH_SHORT. The application context is used so the toast
                // is not tied to an activity context.
                Toast makeText = Toast.makeText(context.getApplicationContext(), string2, 0);

                ToastHelper.currentToast = new WeakReference<>(makeText);

                makeText.show();

                return ud.o_2.a;

            }

            case 1: {

                String str = (String) this.first;

                String str2 = (String) this.second;

                boolean booleanValue2 = ((Boolean) obj).booleanValue();

                String str3 = str;

                // true shows first and false shows second.
                if (!booleanValue2) {

                    str3 = str2;

                }

                Context context2 = this.context;

                le.k_2.g(context2, "context");

                le.k_2.g(str3, "message");

                Reference reference2 = ToastHelper.currentToast;

                if (reference2 != null) {

                    Toast toast2 = (Toast) reference2.get();

                    if (toast2 != null) {

                        toast2.cancel();

                    }

                }

                // Duration 1 is Toast.LENGTH_LONG.
                Toast makeText2 = Toast.makeText(context2.getApplicationContext(), str3, 1);

                ToastHelper.currentToast = new WeakReference<>(makeText2);

                makeText2.show();

                return ud.o_2.a;

            }

            default: {

                androidx.compose.runtime.State mutableState2 = (androidx.compose.runtime.MutableState) this.first;

                AutoFilterRange autoFilterRange = (AutoFilterRange) this.second;

                String str4 = (String) obj;

                le.k_2.g(str4, "message");

                String str5 = (String) mutableState2.getValue();

                // When the first state holds a string that passes the te.u_2.p0 check against
                // "image.", the filter range is applied before the toast. A null string skips this
                // step.
                if (str5 != null && te.u_2.p0(str5, "image.", false)) {

                    autoFilterRange.apply();

                }

                Context context3 = this.context;

                le.k_2.g(context3, "context");

                Reference reference3 = ToastHelper.currentToast;

                if (reference3 != null) {

                    Toast toast3 = (Toast) reference3.get();

                    if (toast3 != null) {

                        toast3.cancel();

                    }

                }

                Toast makeText3 = Toast.makeText(context3.getApplicationContext(), str4, 1);

                ToastHelper.currentToast = new WeakReference<>(makeText3);

                makeText3.show();

                return ud.o_2.a;

            }

        }

    }

}
