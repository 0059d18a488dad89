/*
 * Captures a coroutine scope, a callback, a directory record, an Android context, a viewer intent
 * and three Compose states. Each time it is invoked, it builds a fresh ViewerCoroutine from them
 * and launches it in the captured scope. As a no-argument function returning Unit, it can be
 * handed straight to UI code as an event handler. Invoking it twice starts two independent
 * coroutines.
 */
package app.viewer;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import model2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import app.document2.ViewerIntent;
import dicom.DirectoryRecord;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** Launches a ViewerCoroutine in the given scope. */
public final class LaunchTaskAction implements Function0 {

    public final CoroutineScope scope;
    public final Function1 callback;
    public final DirectoryRecord source;
    public final Context context;
    public final ViewerIntent session;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public LaunchTaskAction(CoroutineScope scope, Function1 callback, DirectoryRecord source, Context context, ViewerIntent session, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.scope = scope;
        this.callback = callback;
        this.source = source;
        this.context = context;
        this.session = session;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        Function1 callback = this.callback;
        DirectoryRecord source = this.source;
        Context context = this.context;
        ViewerIntent intent = this.session;
        MutableState state1 = this.firstState;
        MutableState state2 = this.secondState;
        MutableState state3 = this.thirdState;
        // Building a new coroutine object on every call keeps launches from sharing one instance;
        // the three states reach it in the order first, second, third.
        ViewerCoroutine viewerCoroutine = new ViewerCoroutine(
                callback, source, context, intent, state1, state2, state3, null, 1);
        Coroutines.launch(scope, null, null, viewerCoroutine, 3);
        return Unit.INSTANCE;
    }
}
