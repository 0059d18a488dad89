package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;
import runtime.MutableIntState2;
import state.ItemList;
import text3.StringUtils;
import widgets.ActionButtonRow;

import java.io.File;

/**
 * Content lambda with two modes. They differ only in the mode handed to DialogLauncher (1 when
 * mode is 0, 0 otherwise) and in the trailing lambda passed to ActionButtonRow. Any mode other
 * than 0 takes the default branch.
 */
public final class StartupContent implements ke.e_2 {
    public final int mode;
    public final MutableIntState2 dialogState;
    public final File cacheFile;
    public final f1.d1_2 darkTheme;
    public final ItemList pendingUpdate;
    public final MutableIntState2 listState;
    public final f1.d1_2 retryState;
    public final ke.c_2 onDismiss;
    public final ke.c_2 onConfirm;
    public final f1.d1_2 showIntro;
    public final f1.d1_2 amount;
    public final f1.d1_2 maxCount;
    public final f1.d1_2 userName;
    public final f1.d1_2 tokenState;
    public final MutableIntState2 navigator;
    public final we.x_2 scope;
    public final f1.d1_2 isLoading;
    public final String title;
    public final f1.d1_2 errorState;
    public final DraftReplay session;
    public final boolean debugEnabled;
    public final File logFile;
    public final f1.d1_2 selected;
    public final ByteChunkBuffer callbackHolder;
    public final Context context;
    public final ItemList pendingSync;

    /**
     * Parameter order differs from both the field order and the DialogLauncher argument order.
     * Match arguments by name when adding or moving one.
     */
    public StartupContent(
        int mode, Context context, DraftReplay session, ByteChunkBuffer callbackHolder,
        f1.d1_2 darkTheme, f1.d1_2 showIntro, f1.d1_2 userName, f1.d1_2 tokenState,
        f1.d1_2 isLoading, f1.d1_2 errorState, f1.d1_2 retryState, f1.d1_2 selected,
        f1.d1_2 amount, f1.d1_2 maxCount, MutableIntState2 navigator,
        MutableIntState2 listState, MutableIntState2 dialogState, File cacheFile,
        File logFile, String title, ke.c_2 onDismiss,
        ke.c_2 onConfirm, ItemList pendingUpdate,
        ItemList pendingSync, we.x_2 scope,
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

    @Override
    public final Object m(Object composerArg, Object flagsArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        switch (this.mode) {
            case 0: {
                int flags = (Integer) flagsArg;
                // The body runs only when W returns true. W gets the low flag bit and whether the
                // two low bits differ from exactly 2. Otherwise only Z is called and unit is
                // returned.
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    // The checks are joined with |= rather than ||, so all 25 calls run on every
                    // pass even after one reports true. A field passed to DialogLauncher but left
                    // out of this list would not force a rebuild when only that field changes.
                    // Keep this list and the one in the default branch identical.
                    boolean changed = composer.h(this.darkTheme);
                    changed |= composer.h(this.showIntro);
                    changed |= composer.j(this.context);
                    changed |= composer.h(this.pendingUpdate);
                    changed |= composer.h(this.pendingSync);
                    changed |= composer.h(this.userName);
                    changed |= composer.h(this.tokenState);
                    changed |= composer.h(this.navigator);
                    changed |= composer.j(this.scope);
                    changed |= composer.h(this.isLoading);
                    changed |= composer.h(this.title);
                    changed |= composer.h(this.errorState);
                    changed |= composer.j(this.session);
                    changed |= composer.i(this.debugEnabled);
                    changed |= composer.j(this.cacheFile);
                    changed |= composer.h(this.retryState);
                    changed |= composer.j(this.logFile);
                    changed |= composer.h(this.selected);
                    changed |= composer.j(this.callbackHolder);
                    changed |= composer.h(this.listState);
                    changed |= composer.h(this.onDismiss);
                    changed |= composer.h(this.dialogState);
                    changed |= composer.h(this.onConfirm);
                    changed |= composer.h(this.amount);
                    changed |= composer.h(this.maxCount);

                    // The stored launcher is reused unless a check reported a change or T()
                    // returned the sentinel f1.l_2.a. In either of those cases a new launcher is
                    // built and stored with q0.
                    Object current = composer.T();
                    if (changed || current == f1.l_2.a) {
                        current = new DialogLauncher(1, this.context, this.session, this.callbackHolder, this.amount, this.maxCount, this.darkTheme, this.userName, this.tokenState, this.retryState, this.selected, this.isLoading, this.errorState, this.showIntro, this.navigator, this.listState, this.dialogState, this.cacheFile, this.logFile, this.title, this.onDismiss, this.onConfirm, this.pendingUpdate, this.pendingSync, this.scope, this.debugEnabled);
                        composer.q0(current);
                    }

                    // The button is enabled only when amount is non-blank, showIntro is false and
                    // neither pendingUpdate nor pendingSync has pending changes. The amount value
                    // must be a String and showIntro a Boolean, or the casts throw.
                    ActionButtonRow.show((ke.a_2) current, null, !StringUtils.isBlank((String) this.amount.getValue()) && !((Boolean) this.showIntro.getValue()) && !SheetEditUtils.hasPendingChanges(this.pendingUpdate, this.pendingSync), null, null, null, AppUtilsKt2.cachedLambdaW1, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            // Same as case 0, except the launcher gets mode 0 and the row gets cachedLambdaR1.
            default: {
                int flags = (Integer) flagsArg;
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.h(this.darkTheme);
                    changed |= composer.h(this.showIntro);
                    changed |= composer.j(this.context);
                    changed |= composer.h(this.pendingUpdate);
                    changed |= composer.h(this.pendingSync);
                    changed |= composer.h(this.userName);
                    changed |= composer.h(this.tokenState);
                    changed |= composer.h(this.navigator);
                    changed |= composer.j(this.scope);
                    changed |= composer.h(this.isLoading);
                    changed |= composer.h(this.title);
                    changed |= composer.h(this.errorState);
                    changed |= composer.j(this.session);
                    changed |= composer.i(this.debugEnabled);
                    changed |= composer.j(this.cacheFile);
                    changed |= composer.h(this.retryState);
                    changed |= composer.j(this.logFile);
                    changed |= composer.h(this.selected);
                    changed |= composer.j(this.callbackHolder);
                    changed |= composer.h(this.listState);
                    changed |= composer.h(this.onDismiss);
                    changed |= composer.h(this.dialogState);
                    changed |= composer.h(this.onConfirm);
                    changed |= composer.h(this.amount);
                    changed |= composer.h(this.maxCount);

                    Object current = composer.T();
                    if (changed || current == f1.l_2.a) {
                        current = new DialogLauncher(0, this.context, this.session, this.callbackHolder, this.amount, this.maxCount, this.darkTheme, this.userName, this.tokenState, this.retryState, this.selected, this.isLoading, this.errorState, this.showIntro, this.navigator, this.listState, this.dialogState, this.cacheFile, this.logFile, this.title, this.onDismiss, this.onConfirm, this.pendingUpdate, this.pendingSync, this.scope, this.debugEnabled);
                        composer.q0(current);
                    }

                    ActionButtonRow.show((ke.a_2) current, null, !StringUtils.isBlank((String) this.amount.getValue()) && !((Boolean) this.showIntro.getValue()) && !SheetEditUtils.hasPendingChanges(this.pendingUpdate, this.pendingSync), null, null, null, AppUtilsKt2.cachedLambdaR1, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
