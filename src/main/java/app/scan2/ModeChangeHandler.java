/*
 * Adapts a three-argument callback, taking a ShapeContext mode and two booleans, into a call to
 * ScanSessionKt.startScanSession. The constructor captures twenty-one values, fourteen of them
 * MutableState holders. invoke forwards them unchanged in field order, followed by mode, locked,
 * resume and a constant false. The handler itself reads no holder's value, so each call starts a
 * session with whatever the captured holders contain at that moment.
 */
package app.scan2;

import android.content.Context;

import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;

import app.strings.ViewerViewModel;

public final class ModeChangeHandler implements kotlin.jvm.functions.Function3 {
    /**
     * Fields hold the state holders themselves rather than their values, so updates made to a
     * holder after construction are seen by every later session start.
     */
    public final androidx.compose.runtime.MutableState viewModel;
    public final androidx.compose.runtime.MutableState settings;
    public final androidx.compose.runtime.MutableState repository;
    public final androidx.compose.runtime.MutableState preferences;
    public final androidx.compose.runtime.MutableState clock;
    public final androidx.compose.runtime.MutableState logger;
    public final androidx.compose.runtime.MutableState analytics;
    public final androidx.compose.runtime.MutableState network;
    public final androidx.compose.runtime.MutableState dialogState;
    public final Context context;
    public final androidx.compose.runtime.MutableState resources;
    public final String accountId;
    public final kotlin.jvm.functions.Function1 listener;
    public final SuspendLoader config;
    public final RecorderHandle store;
    public final ViewerViewModel tracker;
    public final androidx.compose.runtime.MutableState cache;
    public final androidx.compose.runtime.MutableState flags;
    public final androidx.compose.runtime.MutableState sessionState;
    public final kotlinx.coroutines.CoroutineScope provider;
    public final androidx.compose.runtime.MutableState cursor;

    public ModeChangeHandler(androidx.compose.runtime.MutableState viewModel, androidx.compose.runtime.MutableState settings, androidx.compose.runtime.MutableState repository, androidx.compose.runtime.MutableState preferences, androidx.compose.runtime.MutableState clock, androidx.compose.runtime.MutableState logger, androidx.compose.runtime.MutableState analytics, androidx.compose.runtime.MutableState network, androidx.compose.runtime.MutableState dialogState, Context context, androidx.compose.runtime.MutableState resources, String accountId, kotlin.jvm.functions.Function1 listener, SuspendLoader config, RecorderHandle store, ViewerViewModel tracker, androidx.compose.runtime.MutableState cache, androidx.compose.runtime.MutableState flags, androidx.compose.runtime.MutableState sessionState, kotlinx.coroutines.CoroutineScope provider, androidx.compose.runtime.MutableState cursor) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.repository = repository;
        this.preferences = preferences;
        this.clock = clock;
        this.logger = logger;
        this.analytics = analytics;
        this.network = network;
        this.dialogState = dialogState;
        this.context = context;
        this.resources = resources;
        this.accountId = accountId;
        this.listener = listener;
        this.config = config;
        this.store = store;
        this.tracker = tracker;
        this.cache = cache;
        this.flags = flags;
        this.sessionState = sessionState;
        this.provider = provider;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object modeArg, Object lockedArg, Object resumeArg) {
        // Arguments arrive as Object, so callers must supply mode, locked and resume in exactly
        // this order.
        ShapeContext mode = (ShapeContext) modeArg;
        boolean locked = (Boolean) lockedArg;
        boolean resume = (Boolean) resumeArg;
        le.k_2.g(mode, "mode");
        // The trailing argument is always false from this handler. Keep the argument order in step
        // with startScanSession, since most parameters share the type androidx.compose.runtime.MutableState and a swap would
        // still compile.
        ScanSessionKt.startScanSession(this.viewModel, this.settings, this.repository, this.preferences, this.clock, this.logger, this.analytics, this.network, this.dialogState, this.context, this.resources, this.accountId, this.listener, this.config, this.store, this.tracker, this.cache, this.flags, this.sessionState, this.provider, this.cursor, mode, locked, resume, false);
        return ud.o_2.a;
    }
}
