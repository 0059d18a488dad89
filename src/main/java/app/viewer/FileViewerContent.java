/*
 * Composes one layout node, measured with a Box policy anchored at the top start, that holds one
 * or two action buttons. When hasPreview is true, a reset button is rendered whose click action is
 * a FileReplaceAction built from every captured state, file, callback and buffer. That action is
 * remembered across recompositions and rebuilt only when one of those inputs changes. A clear
 * button backed by a FlagResetAction on titleState is rendered on every pass. Both buttons are
 * disabled while loadingState holds true.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Alignment;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.navigation.ComposeUtilsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.document2.ByteChunkBuffer;
import buttons.ActionButtonRow;

public final class FileViewerContent implements Function2 {
    public final Context context;
    public final MutableState loadingState;
    public final MutableState progressState;
    public final File cacheFile;
    public final boolean hasPreview;
    public final boolean readOnly;
    public final File outputFile;
    public final SnapshotStateList targetUri;
    public final String fileName;
    public final MutableIntState indexState;
    public final DraftReplay settings;
    public final ByteChunkBuffer document;
    public final MutableIntState countState;
    public final CoroutineScope scope;
    public final MutableState draftState;
    public final MutableIntState pageIndexState;
    public final MutableState zoomState;
    public final MutableState selectionState;
    public final MutableState errorState;
    public final MutableState pageState;
    public final SnapshotStateList sourceUri;
    public final MutableState dismissState;
    public final Function1 onCancel;
    public final Function1 onDone;
    public final MutableState titleState;

    public FileViewerContent(
            boolean hasPreview, MutableState dismissState, MutableState loadingState,
            Context context, SnapshotStateList sourceUri, SnapshotStateList targetUri,
            MutableState zoomState, MutableState pageState, MutableIntState pageIndexState,
            CoroutineScope scope, MutableState errorState, String fileName,
            MutableState progressState, DraftReplay settings,
            boolean readOnly, File cacheFile, MutableState selectionState,
            File outputFile, MutableState draftState, ByteChunkBuffer document,
            MutableIntState indexState, Function1 onDone, MutableIntState countState,
            Function1 onCancel, MutableState titleState) {
        this.hasPreview = hasPreview;
        this.dismissState = dismissState;
        this.loadingState = loadingState;
        this.context = context;
        this.sourceUri = sourceUri;
        this.targetUri = targetUri;
        this.zoomState = zoomState;
        this.pageState = pageState;
        this.pageIndexState = pageIndexState;
        this.scope = scope;
        this.errorState = errorState;
        this.fileName = fileName;
        this.progressState = progressState;
        this.settings = settings;
        this.readOnly = readOnly;
        this.cacheFile = cacheFile;
        this.selectionState = selectionState;
        this.outputFile = outputFile;
        this.draftState = draftState;
        this.document = document;
        this.indexState = indexState;
        this.onDone = onDone;
        this.countState = countState;
        this.onCancel = onCancel;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        // Compose convention: the low two bits of the changed mask p1 equal 2 when no input
        // changed. In that case the composer may skip this body, which falls to skipToGroupEnd
        // below.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.boxMeasurePolicy(Alignment.companion, AlignmentCompanion.topStart, composer, 0);
            // The key hash, the composition locals and the materialized modifier are gathered
            // before startNode because they are written into the node by the set calls that
            // follow.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, Alignment2.value);
            ChangeFlags.instance.getClass();
            NodeApplier applier = ComposeUiNode.constructor;
            composer.startNode();
            // On the first composition the node is created, and on later passes the existing node
            // is reused in place.
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set before the initializer runs, and the
            // modifier is set after it.
            ComposerKt.set(composer, boxMeasure, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, compositionLocalMapCurrentLocalMap, ComposeUiNode.setLocalMap);
            ComposerKt.set(composer, iHashCode, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.init(composer, ComposeUiNode.initializer);
            ComposerKt.set(composer, modifierMaterializeModifierScoped, ComposeUiNode.setModifier);
            MutableState mutableState = this.loadingState;
            if (this.hasPreview) {
                // The two branches use distinct group keys so the composer can tell which branch
                // was composed before. The empty else group keeps the group structure the same
                // shape either way.
                composer.startReplaceableGroup(1741366131);
                MutableState dismiss = this.dismissState;
                // The reset button is enabled only when not loading and hasPendingChanges returns
                // false for sourceUri and targetUri. For example, loading false and no pending
                // changes give true, while loading true gives false whatever the URIs are.
                boolean z2 = !((Boolean) mutableState.getValue()).booleanValue() && !SheetEditUtils.hasPendingChanges(this.sourceUri, this.targetUri);
                // The checks are combined with the non-short-circuit | rather than ||, so every
                // changed or changedInstance call runs on every pass. This keeps the
                // remembered-slot reads in the same order on each composition. Any one changed
                // input then forces a rebuild.
                boolean zChanged = composer.changed(dismiss) | composer.changed(mutableState);
                Context context = this.context;
                boolean zChanged2 = zChanged | composer.changedInstance(context) | composer.changed(this.sourceUri) | composer.changed(this.targetUri);
                MutableState mutableState2 = this.zoomState;
                boolean zChanged3 = zChanged2 | composer.changed(mutableState2);
                MutableState mutableState3 = this.pageState;
                boolean zChanged4 = zChanged3 | composer.changed(mutableState3);
                MutableIntState mutableIntState2 = this.pageIndexState;
                boolean zChanged5 = zChanged4 | composer.changed(mutableIntState2);
                CoroutineScope coroutineScope = this.scope;
                boolean zChanged6 = zChanged5 | composer.changedInstance(coroutineScope);
                MutableState mutableState4 = this.errorState;
                boolean zChanged7 = zChanged6 | composer.changed(mutableState4);
                String str = this.fileName;
                boolean zChanged8 = zChanged7 | composer.changed(str);
                MutableState mutableState5 = this.progressState;
                boolean zChanged9 = zChanged8 | composer.changed(mutableState5);
                DraftReplay settings = this.settings;
                boolean z3 = zChanged9 | composer.changedInstance(settings);
                boolean z4 = this.readOnly;
                boolean zChanged10 = z3 | composer.changed(z4);
                File file = this.cacheFile;
                boolean zChanged11 = zChanged10 | composer.changedInstance(file);
                MutableState mutableState6 = this.selectionState;
                boolean zChanged12 = zChanged11 | composer.changed(mutableState6);
                File file2 = this.outputFile;
                boolean zChanged13 = zChanged12 | composer.changedInstance(file2);
                MutableState mutableState7 = this.draftState;
                boolean zChanged14 = zChanged13 | composer.changed(mutableState7);
                ByteChunkBuffer byteChunkBuffer = this.document;
                boolean zChanged15 = zChanged14 | composer.changedInstance(byteChunkBuffer);
                MutableIntState mutableIntState22 = this.indexState;
                boolean zChanged16 = zChanged15 | composer.changed(mutableIntState22);
                Function1 function1 = this.onDone;
                boolean zChanged17 = zChanged16 | composer.changed(function1);
                MutableIntState mutableIntState23 = this.countState;
                boolean zChanged18 = zChanged17 | composer.changed(mutableIntState23);
                Function1 function12 = this.onCancel;
                boolean zChanged19 = zChanged18 | composer.changed(function12);
                MutableState mutableState8 = this.titleState;
                boolean zChanged20 = zChanged19 | composer.changed(mutableState8);
                Object objRememberedValue = composer.rememberedValue();
                // The action is also built when nothing has been remembered yet, which the empty
                // sentinel marks on the first composition.
                if (zChanged20 || objRememberedValue == ComposerCompanion.empty) {
                    // The FileReplaceAction receives the same values whose change flags were
                    // checked above, so a remembered instance never holds stale captures.
                    objRememberedValue = new FileReplaceAction(mutableState8, dismiss, this.sourceUri, this.targetUri, this.context, this.scope, mutableState2, mutableState3, mutableIntState2, function1, function12, z4, file, file2, mutableState6, mutableState7, byteChunkBuffer, mutableState4, mutableIntState22, mutableIntState23, settings, str, mutableState5, mutableState);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // The reset button uses resetIcon, and its enabled state comes from the condition
                // computed above.
                ActionButtonRow.render((Function0) objRememberedValue, null, z2, null, null, null, AppUtilsKt2.resetIcon, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1741575970);
                composer.endReplaceGroup();
            }
            // true ^ value negates the loading flag, so the clear button is enabled only while
            // loadingState holds false.
            boolean zBooleanValue = true ^ ((Boolean) mutableState.getValue()).booleanValue();
            MutableState mutableState9 = this.titleState;
            // Only titleState is an input here, so the FlagResetAction is rebuilt only when that
            // state object changes or nothing is remembered yet.
            boolean zChanged21 = composer.changed(mutableState9);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged21 || objRememberedValue2 == ComposerCompanion.empty) {
                objRememberedValue2 = new FlagResetAction(11, mutableState9);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ActionButtonRow.render((Function0) objRememberedValue2, null, zBooleanValue, null, null, null, AppUtilsKt2.clearIcon, composer, 805306368, 506);
            // This closes the node opened by startNode, so both buttons composed above belong to
            // it.
            composer.endNode();
        } else {
            // When skipped, the output from the previous composition is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
