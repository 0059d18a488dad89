/*
 * Renders one row of the batch result list inside a lazy list. It looks up the BatchResultRow at
 * the given index and emits a horizontal Row node. The row holds a status text, an optional error
 * text in the theme accent color, and up to four buttons chosen from the row's status, its error
 * and the shared reviewed and failed states. Each button's click handler is remembered in the
 * composition and rebuilt only when the objects it captures change. The session, launcher and flag
 * states are handed on to those handlers rather than used directly here.
 */
package app.batch;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.docx.DispatchAction;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.layout.Padding;
import app.layout.Arrangement;
import app.layout.RowKt;
import app.layout.RowMeasureBlocks;
import app.layout.SizeKt;
import app.layout.SizeRange;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.SessionAction;
import app.ui.theme.ThemeColors;
import app.ui.material.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.modifier.Modifier2;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer2.ViewModelAction;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.NodeFactory;

import com.cynevex.universalfileopener.R;

import java.util.List;

import kotlin.Unit;

public final class BatchResultItem implements Function4 {

	public final List batches;
	public final BatchSessionViewModel session;
	public final MutableState reviewFlag;
	public final MutableState processingFlag;
	public final ActivityLauncher launcher;
	public final boolean allowMultiple;
	public final Context context;
	/**
	 * When BatchConverter.readFlagState on this returns true, the two Review-status buttons and
	 * the re-pick button are all hidden.
	 */
	public final State reviewed;
	/**
	 * Decides whether the Review-status buttons and the re-pick button are enabled.
	 */
	public final State failedState;
	public final MutableState outputUri;

	public BatchResultItem(List batches, BatchSessionViewModel session, MutableState reviewFlag, MutableState processingFlag, ActivityLauncher launcher, boolean allowMultiple, Context context, State reviewed, State failedState, MutableState outputUri) {
		this.batches = batches;
		this.session = session;
		this.reviewFlag = reviewFlag;
		this.processingFlag = processingFlag;
		this.launcher = launcher;
		this.allowMultiple = allowMultiple;
		this.context = context;
		this.reviewed = reviewed;
		this.failedState = failedState;
		this.outputUri = outputUri;
	}

	@Override // kotlin.jvm.functions.Function4
	public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		SizeRange sizeRange = (SizeRange) scopeArg;
		int index = ((Number) indexArg).intValue();
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// Bits 1–2 of changed describe the scope argument and bits 4–5 the index. When the caller
		// left them unset, the composer is asked and stores 4 for changed or 2 for unchanged, or
		// 32 and 16 for the index.
		if ((changed & 6) == 0) {
			changed |= composer.changed(sizeRange) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			changed |= composer.changed(index) ? 32 : 16;
		}
		// 0x93 keeps bits 0, 1, 4 and 7, so the test is false only when both arguments are marked
		// unchanged (2 and 16), bit 7 is set and bit 0 is clear. Example: sizeRange unchanged and
		// index changed gives 2|32 = 34; 34 & 0x93 = 2, which is not 146, so the body runs.
		if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
			// An index outside the list makes List.get throw IndexOutOfBoundsException.
			BatchResultRow batchResultRow = (BatchResultRow) this.batches.get(index);
			composer.startReplaceableGroup(1122478685);
			Modifier2 rowModifier = Padding.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 4, 1);
			RowMeasureBlocks rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.getCenterVertically(), composer, 0);
			long compositionId = composer.compositionId;
			CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier2 applyModifier = BatchActions.applyModifier(composer, rowModifier);
			ComposeNodeCompanion.INSTANCE.getClass();
			NodeFactory nodeFactory = ComposeNode.Constructor;
			// The existing layout node is reused on recomposition, and a new one is created only
			// while the composer is inserting. The setters below push the measure policy,
			// composition locals, key hash and modifier into that node, and endNode later closes
			// it after its children.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposerKt.set(composer, rowMeasurePolicy, ComposeNode.SetMeasurePolicy);
			ComposerKt.set(composer, currentCompositionLocalMap, ComposeNode.SetResolvedCompositionLocals);
			ComposerKt.set(composer, Long.hashCode(compositionId), ComposeNode.SetCompositeKeyHash);
			ComposerKt.initialize(composer, ComposeNode.Init);
			ComposerKt.set(composer, applyModifier, ComposeNode.SetModifier);
			BatchItemState batchItemState = batchResultRow.status;
			BatchError batchError = batchResultRow.issue;
			int ordinal = batchItemState.ordinal();
			// Ordinals 0 and 1 pick the pending text, 2 picks the saved text, and any higher
			// ordinal picks the failed text. Example: ordinal 3 formats the row name into the
			// failed string.
			AlertDialog2.text(ViewerUtils.getFormattedString((ordinal == 0 || ordinal == 1) ? R.string.batch_pending_result : ordinal != 2 ? R.string.batch_failed_result : R.string.batch_saved_result, new Object[]{batchResultRow.name}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
			// Each branch opens a group with its own key, so the composer can tell whether the
			// error text was emitted last time.
			if (batchError == null) {
				composer.startReplaceableGroup(-1661813203);
			} else {
				composer.startReplaceableGroup(-1661813202);
				AlertDialog2.text(ViewerUtils.getStringRes(batchError.messageRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.Current)).accent, composer, 0, 0, 131070);
			}
			composer.endReplaceGroup();
			State reviewedState = this.reviewed;
			State failedFlag = this.failedState;
			Object composerEmpty = ComposerEmpty.INSTANCE;
			BatchSessionViewModel session = this.session;
			BatchItemState reviewStatus = BatchItemState.Review;
			// The two buttons appear only for rows in BatchItemState.Review while the reviewed
			// flag reads false. The other branch opens an empty group so the group structure stays
			// the same.
			if (batchItemState != reviewStatus || BatchConverter.readFlagState(reviewedState)) {
				composer.startReplaceableGroup(-1661252288);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1661654947);
				// The first button is disabled when readFlagStateAlt on the failed state is true.
				// The second button reads the same state's Boolean value directly.
				boolean firstEnabled = !BatchConverter.readFlagStateAlt(failedFlag);
				// The SessionAction is built on first composition, detected by the ComposerEmpty
				// marker, and reused until the session instance changes.
				boolean sessionChanged = composer.changedInstance(session);
				Object sessionAction = composer.rememberedValue();
				if (sessionChanged || sessionAction == composerEmpty) {
					sessionAction = new SessionAction(3, session);
					composer.updateRememberedValue(sessionAction);
				}
				ButtonKt.button((Function0) sessionAction, null, firstEnabled, null, null, null, BatchConverter.keyFactory1, composer, 805306368, 506);
				boolean secondEnabled = !((Boolean) failedFlag.getValue()).booleanValue();
				// A bitwise | is used so that every changed call runs and each argument is
				// recorded, whatever the earlier results.
				boolean rowChanged = composer.changedInstance(session) | composer.changed(batchResultRow);
				Object rowAction = composer.rememberedValue();
				if (rowChanged || rowAction == composerEmpty) {
					rowAction = new ViewModelAction(10, session, batchResultRow);
					composer.updateRememberedValue(rowAction);
				}
				ButtonKt.button((Function0) rowAction, null, secondEnabled, null, null, null, BatchConverter.keyFactory2, composer, 805306368, 506);
				composer.endReplaceGroup();
			}
			// The re-pick button is shown only for rows whose error is BatchError.Read while the
			// reviewed flag is false.
			if (batchError != BatchError.Read || BatchConverter.readFlagState(reviewedState)) {
				composer.startReplaceableGroup(-1660841600);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1661178911);
				boolean pickEnabled = !BatchConverter.readFlagStateAlt(failedFlag);
				// The handler is rebuilt when any of the six captured values changes. reviewFlag
				// and processingFlag become the action's nameState and mimeState.
				boolean pickChanged = composer.changedInstance(session) | composer.changed(this.reviewFlag) | composer.changed(batchResultRow) | composer.changed(this.processingFlag) | composer.changed(this.launcher) | composer.changed(this.allowMultiple);
				Object pickAction = composer.rememberedValue();
				if (pickChanged || pickAction == composerEmpty) {
					pickAction = new ImagePickAction(session, batchResultRow, this.launcher, this.allowMultiple, this.reviewFlag, this.processingFlag);
					composer.updateRememberedValue(pickAction);
				}
				ButtonKt.button((Function0) pickAction, null, pickEnabled, null, null, null, BatchConverter.keyFactory3, composer, 805306368, 506);
				composer.endReplaceGroup();
			}
			// The open button needs a non-null uri and a status of Saved or Review. A row that has
			// a uri but any other status shows no open button.
			if (batchResultRow.uri == null || !ArrayUtils.listOf(new BatchItemState[]{BatchItemState.Saved, reviewStatus}).contains(batchItemState)) {
				composer.startReplaceableGroup(-1660360480);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(1608996221);
				Context context = this.context;
				boolean openChanged = composer.changedInstance(context) | composer.changed(batchResultRow);
				Object openAction = composer.rememberedValue();
				if (openChanged || openAction == composerEmpty) {
					openAction = new DispatchAction(context, batchResultRow, this.outputUri, 4);
					composer.updateRememberedValue(openAction);
				}
				ButtonKt.button((Function0) openAction, null, false, null, null, null, BatchConverter.keyFactory4, composer, 805306368, 510);
				composer.endReplaceGroup();
			}
			// endNode closes the Row node opened by startReusableNode, then the outer replaceable
			// group is closed. Both must pair with their starts.
			composer.endNode();
			composer.endReplaceGroup();
		} else {
			// Reached when the flags mark both arguments unchanged and the composer allows
			// skipping, so the previous output is kept.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
