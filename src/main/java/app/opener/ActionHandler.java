/*
 * Adapts one-argument callbacks onto an OpenFileViewModel, and the integer mode fixed at
 * construction picks which action each call performs. Each branch casts the argument to the type
 * its action needs, so a value of another type throws ClassCastException. Mode 0 returns whatever
 * detachTracker.detach gives back, and every other mode returns kd.o_2.a.
 */
package app.opener;

import android.net.Uri;

import app.ledger.FileEntry;

public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    public final OpenFileViewModel viewModel;
    public final int mode;

    public ActionHandler(OpenFileViewModel openFileViewModel, int mode) {
        this.mode = mode;
        this.viewModel = openFileViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 1 and any mode outside 0 to 4 take the same URI path, always passing false, null
        // and 6 to openUri. Mode 2 reopens a recent entry, and modes 3 and 4 call openEntry with
        // Share and OpenWith.
        switch (this.mode) {
            case 0:
                String sessionId = (String) arg;
                ae.l_2.g(sessionId, "sessionId");
                return this.viewModel.detachTracker.detach(sessionId);
            case 1:
                Uri uri = (Uri) arg;
                ae.l_2.g(uri, "uri");
                OpenFileViewModel.openUri(this.viewModel, uri, false, null, 6);
                return kd.o_2.a;
            case 2:
                FileEntry recentEntry = (FileEntry) arg;
                ae.l_2.g(recentEntry, "recentEntry");
                this.viewModel.reopenEntry(recentEntry);
                return kd.o_2.a;
            case 3:
                FileEntry it = (FileEntry) arg;
                ae.l_2.g(it, "it");
                this.viewModel.openEntry(it, ShareAction.Share);
                return kd.o_2.a;
            case 4:
                FileEntry entry = (FileEntry) arg;
                ae.l_2.g(entry, "it");
                this.viewModel.openEntry(entry, ShareAction.OpenWith);
                return kd.o_2.a;
            default:
                Uri fallbackUri = (Uri) arg;
                ae.l_2.g(fallbackUri, "uri");
                OpenFileViewModel.openUri(this.viewModel, fallbackUri, false, null, 6);
                return kd.o_2.a;
        }
    }
}
