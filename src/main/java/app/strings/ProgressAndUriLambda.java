/*
 * Adapts StreamViewModel callbacks to a two-argument Kotlin Function2 and picks its behaviour from
 * the kind fixed at construction. Kind 0 reads the two arguments as Long counts and publishes a
 * Working state carrying a localized message and a progress fraction into the model's state flow.
 * Every other kind reads them as a Uri and a Boolean and forwards them to
 * StreamViewModel.open$default. Each branch returns o_2.a.
 */
package app.strings;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.LocaleUtils;
import app.navigation.MathUtils;
import kotlin.jvm.functions.Function2;
import np.NPFog;
import ud.o_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressAndUriLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final StreamViewModel viewModel;


    public ProgressAndUriLambda(StreamViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.kind) {
            case 0: {
                // Both arguments must be non-null Longs here; any other type fails at the cast and
                // null fails when unboxed.
                long done = (Long) first;
                long total = (Long) second;
                // With done 250 and total 1000 the ratio is 0.25; with 1200 and 1000 it is 1.2
                // before MathUtils.clamp with bounds 0 and 1; a total of 0 or less yields null and
                // skips the division.
                Float progress = (total > 0L ? Float.valueOf(MathUtils.clamp(((float)done) / ((float)total), 0.0f, 1.0f)) : null);
                StreamViewModel model = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = model.state;
                AtomicBoolean flag = LocaleUtils.flag;
                String message = LocaleUtils.localizedContext(model.appContext).getString(NPFog.d(2132456157));
                stateFlow.setValue(new Working(message, progress));
                return o_2.a;
            }
            case 1: {
                // Cases 1, 2 and default make the same call, so any kind other than 0 opens the
                // Uri, with the Boolean unboxed and null given as the third argument.
                StreamViewModel.open$default(this.viewModel, ((Uri)first), ((Boolean)second).booleanValue(), null, 4);
                return o_2.a;
            }
            case 2: {
                StreamViewModel.open$default(this.viewModel, ((Uri)first), ((Boolean)second).booleanValue(), null, 4);
                return o_2.a;
            }
            default: {
                StreamViewModel.open$default(this.viewModel, ((Uri)first), ((Boolean)second).booleanValue(), null, 4);
                return o_2.a;
            }
        }
    }
}
