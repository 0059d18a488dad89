/*
 * Suspend lambda with two modes fixed by the constructor. Mode 0 decides whether a ready document
 * can be reused with a save receipt and returns a boolean. Mode 1 shows an action bar for an
 * opened item and returns Unit. create rebuilds a fresh instance from the same input, owner and
 * extra, and invoke runs it at once.
 */
package app.viewer3;

import android.content.Context;

import app.document2.ViewerIntent;
import app.shortcut.ActionBar;

public final class ViewerSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final Object input;
    public final ViewerViewModel owner;
    public final Object extra;

    /**
     * Mode 0: input is the ready state and extra is the save receipt.
     */
    public ViewerSuspendAction(ReadyState input, ViewerViewModel owner, ViewerSaveReceipt extra, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.input = input;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Mode 1: input is the viewer intent and extra is the string passed on to the action bar.
     */
    public ViewerSuspendAction(ViewerViewModel owner, ViewerIntent input, String extra, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (this.mode) {
            case 0:
                // Mode 0 returns the result of invokeSuspend; mode 1 discards it and always
                // returns Unit.
                return ((ViewerSuspendAction) create(scope, completion)).invokeSuspend(ud.o_2.a);
            default:
                ViewerSuspendAction openViewer = (ViewerSuspendAction) create(scope, completion);
                kotlin.Unit unit = ud.o_2.a;
                openViewer.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ViewerSuspendAction((ReadyState) this.input, this.owner, (ViewerSaveReceipt) this.extra, continuation);
            default:
                return new ViewerSuspendAction(this.owner, (ViewerIntent) this.input, (String) this.extra, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ViewerSaveReceipt receipt = (ViewerSaveReceipt) this.extra;
                o7.s_2.O(obj);
                ReadyState ready = (ReadyState) this.input;
                // Reuse is refused while saving or when a save target URI is set.
                if (ready.saving || ready.intent.saveTargetUri != null) {
                    return false;
                }
                // A ledger-managed document also needs content admission. Only after these checks
                // are the receipt, the file's presence as a regular file and the save check
                // consulted, in that order.
                if (ready.ledgerManaged && !ready.contentAdmissionGranted) {
                    return false;
                }
                return ViewerViewModel.isReusable(receipt, ready.intent, ready.effectiveKind) && ready.file.isFile() && DraftHelpers.isSaveAllowed(receipt, ready);
            default:
                o7.s_2.O(obj);
                Context context = this.owner.context;
                ViewerIntent item = (ViewerIntent) this.input;
                // Passes the kind name, the display name run through a helper with '.' and an
                // empty string, and the extra string.
                ActionBar.show(context, item.kind.name(), te.n_2.x1(item.displayName, '.', ""), (String) this.extra);
                return ud.o_2.a;
        }
    }
}
