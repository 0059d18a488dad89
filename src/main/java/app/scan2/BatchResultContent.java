/*
 * Renders one row of a lazy list of batch results, as the item-content callback invoked with the
 * item scope, the row index, the composer and change flags. It looks up results[index] and shows a
 * status line chosen by the row's SaveState, an issue message when the row has one, and then up to
 * four icon actions. Which actions appear depends on the row's state and issue, its URI, and the
 * acceptedFlag and dismissFlag states shared by all rows. Each action object is remembered in the
 * composition, so it is rebuilt only when the values it captures change.
 */
package app.scan2;

import android.content.Context;

import app.review.SafeLauncher;
import app.ui.ReviewAction;
import app.viewer.ActionSupplier;
import app.viewer.MultiTaskAction;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class BatchResultContent implements kotlin.jvm.functions.Function4 {
    public final List results;
    public final BatchSessionViewModel viewModel;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState reviewState;
    public final SafeLauncher resultListener;
    public final boolean cancelEnabled;
    public final Context context;
    /**
     * Checked with BatchConvertKt.isEnabledState; when it reports true, the review and re-pick
     * actions are hidden for every row.
     */
    public final androidx.compose.runtime.State acceptedFlag;
    /**
     * Controls whether the preview, rotate and re-pick actions are enabled. Preview and re-pick
     * read it through BatchConvertKt.isVisibleState, while rotate reads its Boolean value
     * directly.
     */
    public final androidx.compose.runtime.State dismissFlag;
    public final androidx.compose.runtime.MutableState shareState;

    /**
     * Arguments are stored in the order the fields are declared, not by parameter name: the second
     * argument becomes viewModel, the fifth becomes resultListener, and so on. Callers must pass
     * them in that order.
     */
    public BatchResultContent(List results, BatchSessionViewModel list, androidx.compose.runtime.MutableState viewModel, androidx.compose.runtime.MutableState resultListener, SafeLauncher mutableState, boolean pageState, Context acceptedFlag, androidx.compose.runtime.State dismissFlag, androidx.compose.runtime.State color, androidx.compose.runtime.MutableState shareState) {
        this.results = results;
        this.viewModel = list;
        this.pageState = viewModel;
        this.reviewState = resultListener;
        this.resultListener = mutableState;
        this.cancelEnabled = pageState;
        this.context = acceptedFlag;
        this.acceptedFlag = dismissFlag;
        this.dismissFlag = color;
        this.shareState = shareState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String formattedString;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Change bits are filled in only when the caller left them unset. 4 or 2 records whether
        // the item scope changed, and 32 or 16 records whether the index changed.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // When the composer reports that nothing needs re-running, the whole row is skipped with
        // skipToGroupEnd at the bottom of the method.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must be within results. An index out of range throws here, before any
            // group is opened.
            BatchResultRow batchResultRow = (BatchResultRow) this.results.get(intValue);
            composer.startReplaceGroup(1122478778);
            androidx.compose.ui.Modifier modifier = y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 4, 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // A layout node is created only while the composer is inserting new content. On
            // recomposition the existing node is reused, so the steps that follow update that node
            // rather than a new one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, i, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            SaveState saveState = batchResultRow.status;
            DocumentIssue documentIssue = batchResultRow.issue;
            // The choice of text depends on the declaration order of SaveState. Ordinals 0 and 1
            // give the pending text, 2 gives the saved text, and any later constant gives the
            // failed text, so reordering the enum changes what rows say.
            int ordinal = saveState.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                formattedString = ne.b_2.e0(R.string.batch_pending_result, new Object[]{batchResultRow.name}, composer);
            } else if (ordinal == 2) {
                formattedString = ne.b_2.e0(R.string.batch_saved_result, new Object[]{batchResultRow.name}, composer);
            } else {
                formattedString = ne.b_2.e0(R.string.batch_failed_result, new Object[]{batchResultRow.name}, composer);
            }
            ub_2.b(formattedString, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            // Each branch opens a group with its own key, even the empty one, so the composer can
            // tell the branches apart when a row gains or loses its issue.
            if (documentIssue == null) {
                composer.startReplaceGroup(-1661813110);
            } else {
                composer.startReplaceGroup(-1661813109);
                ub_2.b(ne.b_2.d0(BatchConvertKt.errorCodeId(documentIssue), composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer.consume(pc_2.a)).l, composer, 0, 0, 131070);
            }
            composer.endReplaceGroup();
            BatchSessionViewModel batchSessionViewModel = this.viewModel;
            androidx.compose.runtime.State resourcesState = this.acceptedFlag;
            SaveState saveState2 = SaveState.Review;
            androidx.compose.runtime.State resourcesState2 = this.dismissFlag;
            Object emptyMarker = f1.l_2.a;
            // The preview and rotate actions appear only for rows in the Review state, and only
            // while acceptedFlag is not enabled.
            if (saveState != saveState2 || BatchConvertKt.isEnabledState(resourcesState)) {
                composer.startReplaceGroup(-1661249312);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1661651971);
                boolean previewEnabled = !BatchConvertKt.isVisibleState(resourcesState2);
                boolean previewChanged = composer.changedInstance(batchSessionViewModel);
                Object previewAction = composer.rememberedValue();
                // The remembered slot holds f1.l_2.a until a value is first stored. In that case,
                // or when the view model instance changes, a new ReviewAction replaces the stored
                // one.
                if (previewChanged || previewAction == emptyMarker) {
                    previewAction = new ReviewAction(4, batchSessionViewModel);
                    composer.updateRememberedValue(previewAction);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) previewAction, null, previewEnabled, null, null, null, BatchConvertKt.KeyPreview, composer, 805306368, 506);
                // Rotate is disabled while dismissFlag holds true. Its action is rebuilt when
                // either the view model or this row changes.
                boolean rotateEnabled = !(Boolean) resourcesState2.getValue();
                boolean rotateChanged = composer.changedInstance(batchSessionViewModel) | composer.changed(batchResultRow);
                Object rotateAction = composer.rememberedValue();
                if (rotateChanged || rotateAction == emptyMarker) {
                    rotateAction = new MultiTaskAction(17, batchSessionViewModel, batchResultRow);
                    composer.updateRememberedValue(rotateAction);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) rotateAction, null, rotateEnabled, null, null, null, BatchConvertKt.KeyRotate, composer, 805306368, 506);
                composer.endReplaceGroup();
            }
            // Re-picking a file is offered only for rows whose issue is Read, and again only while
            // acceptedFlag is not enabled.
            if (documentIssue != DocumentIssue.Read || BatchConvertKt.isEnabledState(resourcesState)) {
                composer.startReplaceGroup(-1660838624);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1661175935);
                boolean pickEnabled = !BatchConvertKt.isVisibleState(resourcesState2);
                // The PickFileAction captures all six of these values. Any one changing forces a
                // new action, so it never runs with a stale row or launcher.
                boolean pickChanged = composer.changedInstance(this.viewModel) | composer.changed(this.pageState) | composer.changed(batchResultRow) | composer.changed(this.reviewState) | composer.changed(this.resultListener) | composer.changed(this.cancelEnabled);
                Object pickAction = composer.rememberedValue();
                if (pickChanged || pickAction == emptyMarker) {
                    PickFileAction pickFileAction = new PickFileAction(this.viewModel, batchResultRow, this.resultListener, this.cancelEnabled, this.pageState, this.reviewState);
                    composer.updateRememberedValue(pickFileAction);
                    pickAction = pickFileAction;
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) pickAction, null, pickEnabled, null, null, null, BatchConvertKt.KeyCrop, composer, 805306368, 506);
                composer.endReplaceGroup();
            }
            // Sharing needs a URI and a row that is either Saved or in Review. Pending and failed
            // rows, or rows without a URI, get an empty group instead.
            if (batchResultRow.uri != null && vd.l_2.a2(new SaveState[]{SaveState.Saved, saveState2}).contains(saveState)) {
                composer.startReplaceGroup(1608996317);
                // The share action is remembered per context and row.
                boolean shareChanged = composer.changedInstance(this.context) | composer.changed(batchResultRow);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == emptyMarker) {
                    ActionSupplier actionSupplier = new ActionSupplier(7, this.shareState, this.context, batchResultRow);
                    composer.updateRememberedValue(actionSupplier);
                    shareAction = actionSupplier;
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) shareAction, null, false, null, null, null, BatchConvertKt.KeyReorder, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1660357504);
                composer.endReplaceGroup();
            }
            // The layout node is closed before the outer replace group, mirroring the order in
            // which they were opened.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
