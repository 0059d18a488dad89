/*
 * Adapts two-argument callbacks to an OpenFileViewModel, and the kind fixed at construction
 * selects the behaviour. Kind 0 treats its arguments as two Long counts and publishes a
 * WorkingState with a localized label and a progress fraction to the view model's state flow.
 * Every other kind treats its arguments as a Uri and a Boolean flag and forwards both to
 * OpenFileViewModel.openUri. Each branch returns Unit.
 */
package app.opener;

import android.net.Uri;

import database.AppLocaleUtils;
import app.util.ResultUtils;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;

public final class ToolCallback implements Function2 {
    public final int kind;

    public ToolCallback(OpenFileViewModel openFileViewModel, int primitiveKind) {
        this.kind = primitiveKind;
        this.viewModel = openFileViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind2 = kind;
        Unit initial = Unit.INSTANCE;
        OpenFileViewModel viewModel = this.viewModel;
        switch (kind2) {
            case 0:
                // The first argument is the done count and the second is the total. For example,
                // done 50 and read 200 give 0.25, done 300 and read 200 are clamped to 1.0, and
                // read 0 yields null.
                long done = (Long) obj;
                long read = (Long) obj2;
                // Progress fraction, null while the total is unknown
                Float cw = read > 0 ? Float.valueOf(ResultUtils.clamp((float) done / read, 0.0f, 1.0f)) : null;
                kotlinx.coroutines.flow.MutableStateFlow view = viewModel.state;
                AtomicBoolean atomicBoolean = AppLocaleUtils.migrationStarted;
                String string = AppLocaleUtils.getLocalizedResources(viewModel.context).getString(NPFog.d(2143488215));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                WorkingState degrees = new WorkingState(string, cw);
                view.getClass();
                view.m(null, degrees);
                return initial;
            case 1:
                Uri view2 = (Uri) obj;
                boolean flag = ((Boolean) obj2).booleanValue();
                // A null uri fails this Intrinsics check with an exception before openUri is
                // reached.
                Intrinsics.checkNotNullParameter(view2, "uri");
                OpenFileViewModel.openUri(viewModel, view2, flag, null, 4);
                return initial;
            case 2:
                Uri view3 = (Uri) obj;
                boolean flag2 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(view3, "uri");
                OpenFileViewModel.openUri(viewModel, view3, flag2, null, 4);
                return initial;
            default:
                Uri view4 = (Uri) obj;
                boolean flag3 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(view4, "uri");
                OpenFileViewModel.openUri(viewModel, view4, flag3, null, 4);
                return initial;
        }
    }

    public final OpenFileViewModel viewModel;
}
