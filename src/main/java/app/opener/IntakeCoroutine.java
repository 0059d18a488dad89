/*
 * Coroutine body with three modes that share one set of untyped fields, each constructor mapping
 * its arguments onto them differently. Mode 0 routes an incoming Intent by its action: it resets
 * or bumps counter-backed request states, hands the Intent to a callback, then launches a file
 * picker, selects the scan tool or requests browsing. Mode 1 publishes an imported bitmap with its
 * file and PDF handle into Compose state, then runs a stored completion function. Mode 2 returns
 * every part of an edit session to its empty defaults. invoke always builds a fresh instance
 * through create before running the body.
 */
package app.opener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.batch.ToolKind;
import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.compose.runtime.FileState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.encoding.ToastHelper;
import app.kotlin.collections.ChangeStack;
import app.util.Intrinsics;
import app.viewer4.DocumentImportTask;
import app.viewer4.EditSessionKt;
import app.viewer4.PdfHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import lang.Result;
import lang.Unit;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sync.Lock;
import text.StringUtils2;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class IntakeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 intent routing, 1 import publishing, 2 session reset; it is fixed by
     * whichever constructor was used.
     */
    public final int mode;
    public final Object intent;
    public final Object callback;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final Object factory;
    public final Object context;
    public final Object message;
    public final Object flagD;
    /**
     * Not final because mode 0 stores the coroutine scope here after construction; modes 1 and 2
     * keep the map or ChangeStack passed in.
     */
    public Object target;

    /**
     * Mode 0 constructor: the launcher lands in factory, the toast text in message and the
     * tool-selection state in flagD.
     */
    public IntakeCoroutine(Intent intent, Function1 oneArgFunction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ActivityLauncher manageStorageLauncher, Context context, String str, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.intent = intent;
        this.callback = oneArgFunction;
        this.flagA = mutableState;
        this.flagB = mutableState2;
        this.flagC = mutableState3;
        this.factory = manageStorageLauncher;
        this.context = context;
        this.message = str;
        this.flagD = mutableState4;
    }

    /**
     * Mode 2 constructor: the ChangeStack goes to target and the int states to intent, context and
     * message; argument order differs from field order, so create must cast each field back to the
     * matching parameter.
     */
    public IntakeCoroutine(ChangeStack changeStack, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, MutableIntState mutableIntState3, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.target = changeStack;
        this.flagA = mutableState;
        this.flagB = mutableState2;
        this.flagC = mutableState3;
        this.intent = mutableIntState;
        this.flagD = mutableState4;
        this.callback = mutableState5;
        this.factory = mutableState6;
        this.context = mutableIntState2;
        this.message = mutableIntState3;
    }

    /**
     * Mode 1 field mapping; target holds the SnapshotStateMap.
     */
    public IntakeCoroutine(SnapshotStateMap pendingEdits, Bitmap bitmap, FileState fileState, File file, PdfHandle pdfHandle, CoroutineContext coroutineContext, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.target = pendingEdits;
        this.intent = bitmap;
        this.callback = fileState;
        this.flagD = file;
        this.factory = pdfHandle;
        this.context = coroutineContext;
        this.flagA = mutableState;
        this.message = mutableIntState;
        this.flagB = mutableState2;
        this.flagC = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every mode creates a fresh instance bound to the given continuation, runs its body once
        // with Unit, and returns Unit regardless of what the body produced.
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                continuation = create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                ((IntakeCoroutine) continuation).invokeSuspend(unit);
                return unit;
            case 1:
                continuation = create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                ((IntakeCoroutine) continuation).invokeSuspend(unit2);
                return unit2;
            default:
                continuation = create(coroutineScope, continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                ((IntakeCoroutine) continuation).invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured field into the new instance; only mode 0 receives the scope
        // afterwards, in target.
        switch (this.mode) {
            case 0:
                Object oneArgFunction = obj;
                IntakeCoroutine intakeCoroutine = new IntakeCoroutine((Intent) this.intent, (Function1) this.callback, this.flagA, this.flagB, this.flagC, (ActivityLauncher) this.factory, (Context) this.context, (String) this.message, (MutableState) this.flagD, continuation);
                // The scope is stored after construction because the mode 0 constructor has no
                // parameter for it.
                intakeCoroutine.target = oneArgFunction;
                return intakeCoroutine;
            case 1:
                return new IntakeCoroutine((SnapshotStateMap) this.target, (Bitmap) this.intent, (FileState) this.callback, (File) this.flagD, (PdfHandle) this.factory, (CoroutineContext) this.context, this.flagA, (MutableIntState) this.message, this.flagB, this.flagC, continuation);
            default:
                return new IntakeCoroutine((ChangeStack) this.target, this.flagA, this.flagB, this.flagC, (MutableIntState) this.intent, (MutableState) this.flagD, (MutableState) this.callback, (MutableState) this.factory, (MutableIntState) this.context, (MutableIntState) this.message, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        Object context = this.context;
        Object factory = this.factory;
        Object callback = this.callback;
        Object flagD = this.flagD;
        Object intent = this.intent;
        MutableState flagC = this.flagC;
        MutableState flagB = this.flagB;
        MutableState flagA = this.flagA;
        Object message = this.message;
        switch (mode) {
            case 0:
                {
                    // A failed resume value is rethrown here before any state is touched.
                    ResultUtils.throwOnFailure(result);
                    Intent shortcutIntent = (Intent) intent;
                    String action = shortcutIntent.getAction();
                    // An Intent without an action leaves all states untouched.
                    if (action != null) {
                        // Any action outside the shortcut prefix clears both request states and
                        // skips the callback.
                        if (!StringUtils2.startsWith(action, "com.cynevex.universalfileopener.action.SHORTCUT_", false)) {
                            flagA.setValue(null);
                            flagB.setValue(null);
                        } else {
                            // For shortcut actions the browse request is cleared first; only the
                            // NEW action then issues a new-document request, and every other
                            // shortcut clears it.
                            flagB.setValue(null);
                            if (action.equals("com.cynevex.universalfileopener.action.SHORTCUT_NEW")) {
                                // flagC is a counter used as a request token: with flagC at 4 it
                                // becomes 5 and flagA is set to 5, so repeated NEW shortcuts
                                // produce a different value each time.
                                flagC.setValue(Long.valueOf(((Number) flagC.getValue()).longValue() + 1));
                                flagA.setValue(Long.valueOf(((Number) flagC.getValue()).longValue()));
                            } else {
                                flagA.setValue(null);
                            }
                            ((Function1) callback).invoke(shortcutIntent);
                            // Each case label is matched by string hash first and confirmed with
                            // equals, so a hash collision cannot select the wrong branch.
                            switch (action.hashCode()) {
                                case -1511306656:
                                    if (action.equals("com.cynevex.universalfileopener.action.SHORTCUT_OPEN")) {
                                        Object launchResult;
                                        try {
                                            // The picker is launched with a single wildcard MIME
                                            // type; any exception becomes a failure value instead
                                            // of escaping the coroutine.
                                            launchResult = ((ActivityLauncher) factory).launch(new String[]{"*/*"});
                                        } catch (Throwable e) {
                                            launchResult = ResultUtils.createFailure(e);
                                        }
                                        Context toastContext = (Context) context;
                                        String text = (String) message;
                                        // Only a failed launch shows the toast; a successful
                                        // launch gives no feedback here.
                                        if (Result.exceptionOrNull(launchResult) != null) {
                                            Intrinsics.checkNotNullParameter(toastContext, "context");
                                            Intrinsics.checkNotNullParameter(text, "message");
                                            // Only one toast is shown at a time
                                            Reference lastToast = ToastHelper.lastToast;
                                            // The previous toast is held weakly and may already be
                                            // gone, so it is cancelled only if the reference still
                                            // resolves.
                                            if (lastToast != null) {
                                                Toast previous = (Toast) lastToast.get();
                                                if (previous != null) {
                                                    previous.cancel();
                                                }
                                            }
                                            // The application context is used rather than the
                                            // caller's, and duration 0 is the short toast length.
                                            Toast toast = Toast.makeText(toastContext.getApplicationContext(), text, 0);
                                            // The new toast is recorded before show so the next
                                            // call can cancel it.
                                            ToastHelper.lastToast = new WeakReference<>(toast);
                                            toast.show();
                                        }
                                    }
                                    break;
                                case -1511200109:
                                    // The scan shortcut only selects the scan-to-PDF tool and
                                    // issues no counter-based request.
                                    if (action.equals("com.cynevex.universalfileopener.action.SHORTCUT_SCAN")) {
                                        ((MutableState) flagD).setValue(ToolKind.ScanToPdf);
                                    }
                                    break;
                                case -1036773088:
                                    if (action.equals("com.cynevex.universalfileopener.action.SHORTCUT_BROWSE")) {
                                        // Browse bumps the same counter as NEW, so NEW and BROWSE
                                        // requests do not share a token; here the bump happens
                                        // after the callback has already run.
                                        flagC.setValue(Long.valueOf(((Number) flagC.getValue()).longValue() + 1));
                                        flagB.setValue(Long.valueOf(((Number) flagC.getValue()).longValue()));
                                    }
                                    break;
                                case 89794218:
                                    action.equals("com.cynevex.universalfileopener.action.SHORTCUT_NEW");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    ResultUtils.throwOnFailure(result);
                    // DocumentImportTask.ensureActive is called with the coroutine context and
                    // flagC before any state is written.
                    DocumentImportTask.ensureActive((CoroutineContext) context, flagC);
                    // Order matters: flags and the index are set before the bitmap lands in the
                    // map and the file pair is published, so when the completion function in flagB
                    // runs last, every state it may read is already updated.
                    flagA.setValue(Boolean.TRUE);
                    ((MutableIntState) message).setIntValue(0);
                    SnapshotStateMap pendingEdits = (SnapshotStateMap) this.target;
                    // The bitmap is stored under key 0, replacing any earlier entry for that key.
                    pendingEdits.put(new Integer(0), (Bitmap) intent);
                    ((FileState) callback).setValue(new kotlin.Pair((File) flagD, (PdfHandle) factory));
                    ((Function0) flagB.getValue()).invoke();
                    return unit;
                }
            default:
                {
                    MutableIntState counterState = (MutableIntState) message;
                    ResultUtils.throwOnFailure(result);
                    Lock lock = EditSessionKt.exportKey;
                    // Mode 2 returns the session to its empty defaults; the sheet index and
                    // counter go through EditSessionKt setters instead of direct writes.
                    flagA.setValue(null);
                    flagB.setValue(null);
                    flagC.setValue("");
                    EditSessionKt.setSheetIndex((MutableIntState) intent, 0);
                    MutableState bool = (MutableState) flagD;
                    bool.setValue(Boolean.FALSE);
                    ((MutableState) callback).setValue(null);
                    ((ChangeStack) this.target).clear();
                    ((MutableState) factory).setValue(null);
                    MutableIntState indexState = (MutableIntState) context;
                    // The two int states are written only when not already 0, so an already-reset
                    // session causes no extra state writes.
                    if (indexState.getIntValue() != 0) {
                        indexState.setIntValue(0);
                    }
                    if (counterState.getIntValue() != 0) {
                        EditSessionKt.setCounterValue(counterState, 0);
                    }
                    return unit;
                }
        }
    }
}
