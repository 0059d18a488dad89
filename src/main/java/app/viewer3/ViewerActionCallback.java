/*
 * Packs six callbacks into one Function1, and invoke picks its behaviour from the branch code
 * fixed at construction. Codes 0 and 1 resolve an AppAction against a license tier, and 2 builds a
 * CallbackTask for a DisposableEffect scope. Codes 3 and 4 send a render failure to the view
 * model, and every other code commits an edit. Each branch reads only the two captured references,
 * viewModel and fileItem.
 */
package app.viewer3;

import app.dispatch.CallbackTask;
import app.document3.AppAction;
import app.document3.LicenseTier;

public final class ViewerActionCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in invoke; any value other than 0 to 4, including the 5 set by the
     * two-argument constructor, reaches the default edit-commit path.
     */
    public final int branch;
    public final ViewerViewModel viewModel;
    public final ReadyState2 fileItem;

    /**
     * Always yields branch 5, so invoke commits an edit. fileItem must then be non-null, because
     * the default case reads its editorCommitTier.
     */
    public ViewerActionCallback(ViewerViewModel documentSource, ReadyState2 readyState2) {
        this.branch = 5;
        this.viewModel = documentSource;
        this.fileItem = readyState2;
    }

    /**
     * Takes the state before the view model, the reverse of the other constructor, and stores
     * whatever branch code it is given.
     */
    public ViewerActionCallback(ReadyState2 readyState2, ViewerViewModel documentSource, int i) {
        this.branch = i;
        this.fileItem = readyState2;
        this.viewModel = documentSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                AppAction appAction = (AppAction) obj;
                ae.l_2.g(appAction, "action");
                // Unlike case 1, this reads the tier from fileItem with no null check, so there is
                // no fallback tier here.
                return ShareUtilsKt.resolveTierResult(appAction, ShareUtilsKt.effectiveTier(this.fileItem), new ke.f1_2(1, this.viewModel, ViewerViewModel.class, "showProMark", "showProMark(Lcom/cynevex/universalfileopener/viewer/ActionTier;)Z", 0, 0, 19));
            case 1:
                AppAction appAction2 = (AppAction) obj;
                ae.l_2.g(appAction2, "action");
                ReadyState2 readyState2 = this.fileItem;
                LicenseTier licenseTier = readyState2 != null ? ShareUtilsKt.effectiveTier(readyState2) : null;
                // A null fileItem and a null effective tier both end as LicenseTier.Free before
                // the action is resolved.
                if (licenseTier == null) {
                    licenseTier = LicenseTier.Free;
                }
                return ShareUtilsKt.resolveTierResult(appAction2, licenseTier, new ke.f1_2(1, this.viewModel, ViewerViewModel.class, "showProMark", "showProMark(Lcom/cynevex/universalfileopener/viewer/ActionTier;)Z", 0, 0, 24));
            case 2:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new CallbackTask(12, this.fileItem, this.viewModel);
            case 3:
                RenderFailure renderFailure = (RenderFailure) obj;
                ae.l_2.g(renderFailure, "reason");
                String str = this.fileItem.intent.documentKey;
                ReadyState2 it = this.fileItem;
                boolean z = it.ledgerManaged;
                ViewerViewModel viewerModel = this.viewModel;
                // The full report needs both ledgerManaged and a document key; if either is
                // missing, only the failure cause reaches onRenderFailed.
                if (!z || str == null) {
                    viewerModel.onRenderFailed(renderFailure.cause);
                } else {
                    long j = it.ledgerRenderGeneration;
                    String absolutePath = it.file.getAbsolutePath();
                    ae.l_2.f(absolutePath, "getAbsolutePath(...)");
                    app.document2.FileKind2 fileKind2 = it.effectiveKind;
                    int i = it.rendererSelectionGeneration;
                    String str2 = renderFailure.message;
                    boolean z2 = renderFailure.retryAllowed;
                    String str3 = renderFailure.cause;
                    viewerModel.reportRenderFailure(str, j, absolutePath, fileKind2, i, str2, z2, str3);
                }
                return kd.o_2.a;
            case 4:
                String str4 = (String) obj;
                ae.l_2.g(str4, "reason");
                String str5 = this.fileItem.intent.documentKey;
                ReadyState2 it2 = this.fileItem;
                ViewerViewModel viewerModel2 = this.viewModel;
                // Without a document key, onRenderFailed gets null. With a key, the plain reason
                // string becomes the message, sent with the same generations, path and kind that
                // case 3 uses.
                if (str5 == null) {
                    kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
                    viewerModel2.onRenderFailed(null);
                } else {
                    long j2 = it2.ledgerRenderGeneration;
                    String absolutePath2 = it2.file.getAbsolutePath();
                    ae.l_2.f(absolutePath2, "getAbsolutePath(...)");
                    ViewerViewModel.reportRenderFailureDefault(viewerModel2, str5, j2, absolutePath2, it2.effectiveKind, it2.rendererSelectionGeneration, str4, null, 192);
                }
                return kd.o_2.a;
            default:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj;
                // The incoming Function1 is passed on unchanged, together with the state's
                // editorCommitTier.
                this.viewModel.commitEdit(this.fileItem.editorCommitTier, callback);
                return kd.o_2.a;
        }
    }
}
