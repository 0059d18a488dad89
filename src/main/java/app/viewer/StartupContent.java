/*
 * Composable body that shows an ActionButtonRow whose action runs a DialogLauncher built from the
 * many captured states, files and callbacks. Both modes follow the same path: ask the composer
 * whether to run, compare every captured input against the previous composition, rebuild and
 * remember the launcher if anything differed, then render the row. The row is enabled only while
 * the amount text is non-blank, the intro is not showing and SheetEditUtils reports no pending
 * changes across the two pending lists. The modes differ only in the DialogLauncher kind and the
 * cached content lambda given to the row.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import text3.StringUtils;
import widgets.ActionButtonRow;

import java.io.File;

public final class StartupContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 pairs DialogLauncher kind 1 with cachedLambdaW1; any other value pairs kind 0 with
     * cachedLambdaR1.
     */
    public final int mode;
    public final MutableIntState dialogState;
    public final File cacheFile;
    public final androidx.compose.runtime.MutableState darkTheme;
    /**
     * pendingUpdate and pendingSync are read together by SheetEditUtils.hasPendingChanges to gate
     * the button, and both are also handed to the launcher.
     */
    public final SnapshotStateList pendingUpdate;
    public final MutableIntState listState;
    public final androidx.compose.runtime.MutableState retryState;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final androidx.compose.runtime.MutableState showIntro;
    public final androidx.compose.runtime.MutableState amount;
    public final androidx.compose.runtime.MutableState maxCount;
    public final androidx.compose.runtime.MutableState userName;
    public final androidx.compose.runtime.MutableState tokenState;
    public final MutableIntState navigator;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState isLoading;
    public final String title;
    public final androidx.compose.runtime.MutableState errorState;
    public final DraftReplay session;
    /**
     * A plain flag compared with changed, so toggling it rebuilds the remembered launcher.
     */
    public final boolean debugEnabled;
    public final File logFile;
    public final androidx.compose.runtime.MutableState selected;
    public final ByteChunkBuffer callbackHolder;
    public final Context context;
    public final SnapshotStateList pendingSync;

    /**
     * Parameter order differs from field order; every argument is stored unchanged and only read
     * later, so nothing here mutates the state holders it points to.
     */
    public StartupContent(
        int mode, Context context, DraftReplay session, ByteChunkBuffer callbackHolder,
        androidx.compose.runtime.MutableState darkTheme, androidx.compose.runtime.MutableState showIntro, androidx.compose.runtime.MutableState userName, androidx.compose.runtime.MutableState tokenState,
        androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState selected,
        androidx.compose.runtime.MutableState amount, androidx.compose.runtime.MutableState maxCount, MutableIntState navigator,
        MutableIntState listState, MutableIntState dialogState, File cacheFile,
        File logFile, String title, kotlin.jvm.functions.Function1 onDismiss,
        kotlin.jvm.functions.Function1 onConfirm, SnapshotStateList pendingUpdate,
        SnapshotStateList pendingSync, kotlinx.coroutines.CoroutineScope scope,
        boolean debugEnabled
    ) {
        this.mode = mode;
        this.darkTheme = darkTheme;
        this.showIntro = showIntro;
        this.amount = amount;
        this.maxCount = maxCount;
        this.context = context;
        this.pendingUpdate = pendingUpdate;
        this.pendingSync = pendingSync;
        this.userName = userName;
        this.tokenState = tokenState;
        this.navigator = navigator;
        this.scope = scope;
        this.isLoading = isLoading;
        this.title = title;
        this.errorState = errorState;
        this.session = session;
        this.debugEnabled = debugEnabled;
        this.cacheFile = cacheFile;
        this.retryState = retryState;
        this.logFile = logFile;
        this.selected = selected;
        this.callbackHolder = callbackHolder;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
        this.onConfirm = onConfirm;
    }

    /**
     * Both branches return the Unit value; the work happens through calls on the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.mode) {
            case 0: {
                int flags = (Integer) flagsArg;
                // Runs the body unless the low two flag bits equal 2 and the composer permits
                // skipping; in that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Every input is compared so the remembered launcher never holds an outdated
                    // capture; state holders and plain values use changed, which compares by
                    // equality, while context, scope, session, the files and callbackHolder use
                    // changedInstance, which compares by identity.
                    boolean changed = composer.changed(this.darkTheme);
                    changed |= composer.changed(this.showIntro);
                    changed |= composer.changedInstance(this.context);
                    changed |= composer.changed(this.pendingUpdate);
                    changed |= composer.changed(this.pendingSync);
                    changed |= composer.changed(this.userName);
                    changed |= composer.changed(this.tokenState);
                    changed |= composer.changed(this.navigator);
                    changed |= composer.changedInstance(this.scope);
                    changed |= composer.changed(this.isLoading);
                    changed |= composer.changed(this.title);
                    changed |= composer.changed(this.errorState);
                    changed |= composer.changedInstance(this.session);
                    changed |= composer.changed(this.debugEnabled);
                    changed |= composer.changedInstance(this.cacheFile);
                    changed |= composer.changed(this.retryState);
                    changed |= composer.changedInstance(this.logFile);
                    changed |= composer.changed(this.selected);
                    changed |= composer.changedInstance(this.callbackHolder);
                    changed |= composer.changed(this.listState);
                    changed |= composer.changed(this.onDismiss);
                    changed |= composer.changed(this.dialogState);
                    changed |= composer.changed(this.onConfirm);
                    changed |= composer.changed(this.amount);
                    changed |= composer.changed(this.maxCount);

                    // The launcher is reused across recompositions until some input differs or the
                    // slot holds the f1.l_2.a marker this check treats as needing a fresh value.
                    Object current = composer.rememberedValue();
                    if (changed || current == f1.l_2.a) {
                        // Kind 1 here versus kind 0 in the other branch is the only difference in
                        // what gets launched; all other arguments are the same captured fields.
                        current = new DialogLauncher(1, this.context, this.session, this.callbackHolder, this.amount, this.maxCount, this.darkTheme, this.userName, this.tokenState, this.retryState, this.selected, this.isLoading, this.errorState, this.showIntro, this.navigator, this.listState, this.dialogState, this.cacheFile, this.logFile, this.title, this.onDismiss, this.onConfirm, this.pendingUpdate, this.pendingSync, this.scope, this.debugEnabled);
                        composer.updateRememberedValue(current);
                    }

                    // Reading amount and showIntro during composition makes a later change to
                    // either recompose this body and recompute the enabled flag; the trailing
                    // integers are passed through as given.
                    ActionButtonRow.show((kotlin.jvm.functions.Function0) current, null, !StringUtils.isBlank((String) this.amount.getValue()) && !((Boolean) this.showIntro.getValue()) && !SheetEditUtils.hasPendingChanges(this.pendingUpdate, this.pendingSync), null, null, null, AppUtilsKt2.cachedLambdaW1, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                int flags = (Integer) flagsArg;
                // Same skip rule as the first branch, so a skipped recomposition keeps the kind 0
                // launcher already on screen.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(this.darkTheme);
                    changed |= composer.changed(this.showIntro);
                    changed |= composer.changedInstance(this.context);
                    changed |= composer.changed(this.pendingUpdate);
                    changed |= composer.changed(this.pendingSync);
                    changed |= composer.changed(this.userName);
                    changed |= composer.changed(this.tokenState);
                    changed |= composer.changed(this.navigator);
                    changed |= composer.changedInstance(this.scope);
                    changed |= composer.changed(this.isLoading);
                    changed |= composer.changed(this.title);
                    changed |= composer.changed(this.errorState);
                    changed |= composer.changedInstance(this.session);
                    changed |= composer.changed(this.debugEnabled);
                    changed |= composer.changedInstance(this.cacheFile);
                    changed |= composer.changed(this.retryState);
                    changed |= composer.changedInstance(this.logFile);
                    changed |= composer.changed(this.selected);
                    changed |= composer.changedInstance(this.callbackHolder);
                    changed |= composer.changed(this.listState);
                    changed |= composer.changed(this.onDismiss);
                    changed |= composer.changed(this.dialogState);
                    changed |= composer.changed(this.onConfirm);
                    changed |= composer.changed(this.amount);
                    changed |= composer.changed(this.maxCount);

                    Object current = composer.rememberedValue();
                    if (changed || current == f1.l_2.a) {
                        // Every mode other than 0 lands here, so a new mode value gets kind 0
                        // unless a case is added above.
                        current = new DialogLauncher(0, this.context, this.session, this.callbackHolder, this.amount, this.maxCount, this.darkTheme, this.userName, this.tokenState, this.retryState, this.selected, this.isLoading, this.errorState, this.showIntro, this.navigator, this.listState, this.dialogState, this.cacheFile, this.logFile, this.title, this.onDismiss, this.onConfirm, this.pendingUpdate, this.pendingSync, this.scope, this.debugEnabled);
                        composer.updateRememberedValue(current);
                    }

                    // The enabled rule matches the other branch exactly; only the content lambda
                    // cachedLambdaR1 differs.
                    ActionButtonRow.show((kotlin.jvm.functions.Function0) current, null, !StringUtils.isBlank((String) this.amount.getValue()) && !((Boolean) this.showIntro.getValue()) && !SheetEditUtils.hasPendingChanges(this.pendingUpdate, this.pendingSync), null, null, null, AppUtilsKt2.cachedLambdaR1, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
