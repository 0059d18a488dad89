package app.scan2;

import android.content.Context;

import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;

import app.strings.ViewerViewModel;

/**
 * Three-argument callback that holds only the references it was built with and forwards all of
 * them, plus the mode, locked and resume values, to startScanSession.
 */
public final class ModeChangeHandler implements kotlin.jvm.functions.Function3 {
    public final f1.d1_2 viewModel;
    public final f1.d1_2 settings;
    public final f1.d1_2 repository;
    public final f1.d1_2 preferences;
    public final f1.d1_2 clock;
    public final f1.d1_2 logger;
    public final f1.d1_2 analytics;
    public final f1.d1_2 network;
    public final f1.d1_2 dialogState;
    public final Context context;
    public final f1.d1_2 resources;
    public final String accountId;
    public final kotlin.jvm.functions.Function1 listener;
    public final SuspendLoader config;
    public final RecorderHandle store;
    public final ViewerViewModel tracker;
    public final f1.d1_2 cache;
    public final f1.d1_2 flags;
    public final f1.d1_2 sessionState;
    public final kotlinx.coroutines.CoroutineScope provider;
    public final f1.d1_2 cursor;

    public ModeChangeHandler(f1.d1_2 viewModel, f1.d1_2 settings, f1.d1_2 repository, f1.d1_2 preferences, f1.d1_2 clock, f1.d1_2 logger, f1.d1_2 analytics, f1.d1_2 network, f1.d1_2 dialogState, Context context, f1.d1_2 resources, String accountId, kotlin.jvm.functions.Function1 listener, SuspendLoader config, RecorderHandle store, ViewerViewModel tracker, f1.d1_2 cache, f1.d1_2 flags, f1.d1_2 sessionState, kotlinx.coroutines.CoroutineScope provider, f1.d1_2 cursor) {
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
        ShapeContext mode = (ShapeContext) modeArg;
        // Unboxing casts: a null or non-Boolean argument throws here, before any session work
        // starts.
        boolean locked = (Boolean) lockedArg;
        boolean resume = (Boolean) resumeArg;
        le.k_2.g(mode, "mode");
        // The trailing argument is always false from this handler. Keep the argument order in step
        // with startScanSession, since most parameters share the type f1.d1_2 and a swap would
        // still compile.
        ScanSessionKt.startScanSession(this.viewModel, this.settings, this.repository, this.preferences, this.clock, this.logger, this.analytics, this.network, this.dialogState, this.context, this.resources, this.accountId, this.listener, this.config, this.store, this.tracker, this.cache, this.flags, this.sessionState, this.provider, this.cursor, mode, locked, resume, false);
        return ud.o_2.a;
    }
}
