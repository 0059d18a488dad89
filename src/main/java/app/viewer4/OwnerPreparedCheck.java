/*
 * Checks whether a picked owner and its prepared payload still match the current document request,
 * and if they do, hands them on to run. invoke rebuilds an owner from the document type, session,
 * two ints and the UI states and maps held here, then compares it with the incoming owner. On a
 * mismatch it returns false. On a match, the owner's target command picks the path: an
 * InsertOperation needs an ItemWrapper payload with a non-null source, and a ReplacePart needs a
 * RawBytes payload. Each path calls DocumentPartBuilder.isReadyToRun with its own action object,
 * and that Boolean is the result.
 */
package app.viewer4;

import android.content.Context;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlinx.coroutines.CoroutineScope;
import errors.UnmatchedBranchException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.preview.DocumentType;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import support.ParamChecks;

public final class OwnerPreparedCheck implements Function2 {
    public final Context context;
    public final CoroutineScope scope;
    public final MutexBlockRunner cancelMain;
    public final Function1 cancelForeground;
    public final SnapshotStateList createForeground;
    public final SnapshotStateList owner;
    public final Function1 reportToolError;
    public final DocumentSession prefer;
    public final PreviewCache preparedState;
    public final MutableState cachedTool;
    public final Database shareScope;
    public final MutableState selectedImage;
    public final MutableState toolIcon;
    public final MutableState imageHint;
    public final MutableState leading;
    public final MutableState secondaryText;
    public final MutableState trailingIcon;
    public final MutableState removeTrigger;
    public final MutableState markPartSubject;
    public final MutableState subject;
    public final MutableState resetTrigger;
    public final MutableIntState availableWidth;

    /**
     * Parameters go into fields whose names differ from the parameter names. For example, config
     * goes to prefer, mutableState10 to cachedTool, item2 to owner, error to reportToolError and
     * activeIndex to availableWidth. Keep this mapping in mind when tracing a value.
     */
    public OwnerPreparedCheck(DocumentType source, DocumentSession config, int i, int i2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SnapshotStateMap mutableFloatState, SnapshotStateMap mutableFloatState2, SnapshotStateMap mutableFloatState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Database shareScope, MutableState mutableState8, MutableState mutableState9, MutableIntState mutableIntState, MutableIntState mutableIntState2, Context context, CoroutineScope scope, MutableState mutableState10, MutexBlockRunner cancelMain, Function1 cancelForeground, SnapshotStateList createForeground2, SnapshotStateList item2, Function1 error, PreviewCache preparedState, MutableState selectedImage, MutableState toolIcon, MutableState imageHint, MutableState leading, MutableState secondaryText, MutableState trailingIcon, MutableState removeTrigger, MutableState markPartSubject, MutableState subject, MutableState resetTrigger, MutableIntState activeIndex) {
        this.source = source;
        this.prefer = config;
        this.rebaseIfNeededA = i;
        this.rebaseIfNeededB = i2;
        this.resetA = mutableState;
        this.commandOpA = mutableState2;
        this.addPartAfter = mutableState3;
        this.moveVizB = mutableFloatState;
        this.moveVizC = mutableFloatState2;
        this.removeVizCommon = mutableFloatState3;
        this.jumpAndMark = mutableState4;
        this.refreshNotice = mutableState5;
        this.refreshAndJump = mutableState6;
        this.storageError = mutableState7;
        this.shareScope = shareScope;
        this.replacePartOther = mutableState8;
        this.replacePartOp = mutableState9;
        this.replacePartExpanded = mutableIntState;
        this.replacePartPage = mutableIntState2;
        this.context = context;
        this.scope = scope;
        this.cachedTool = mutableState10;
        this.cancelMain = cancelMain;
        this.cancelForeground = cancelForeground;
        this.createForeground = createForeground2;
        this.owner = item2;
        this.reportToolError = error;
        this.preparedState = preparedState;
        this.selectedImage = selectedImage;
        this.toolIcon = toolIcon;
        this.imageHint = imageHint;
        this.leading = leading;
        this.secondaryText = secondaryText;
        this.trailingIcon = trailingIcon;
        this.removeTrigger = removeTrigger;
        this.markPartSubject = markPartSubject;
        this.subject = subject;
        this.resetTrigger = resetTrigger;
        this.availableWidth = activeIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClassicOfficeImagePickerOwner classicOfficeImagePickerOwner = (ClassicOfficeImagePickerOwner) obj;
        ViewMarker2 viewMarker2 = (ViewMarker2) obj2;
        ParamChecks.checkParam(classicOfficeImagePickerOwner, "owner");
        ParamChecks.checkParam(viewMarker2, "prepared");
        // The target command is read once and serves both to rebuild the expected owner and to
        // pick the branch below.
        EditCommand editCommand = classicOfficeImagePickerOwner.target;
        // The rebuilt owner takes its inputs from the captured states plus the target command;
        // matches then compares it with the incoming owner, and a false result stops here.
        ClassicOfficeImagePickerOwner createDocumentPartRequest = DocumentPartBuilder.createOwner(this.source, this.prefer, this.rebaseIfNeededA, this.rebaseIfNeededB, this.resetA, this.commandOpA, this.addPartAfter, this.moveVizB, this.moveVizC, this.removeVizCommon, this.jumpAndMark, this.refreshNotice, this.refreshAndJump, this.storageError, this.shareScope, this.replacePartOther, this.replacePartOp, this.replacePartExpanded, this.replacePartPage, editCommand);
        if (!classicOfficeImagePickerOwner.matches(createDocumentPartRequest)) {
            return false;
        }
        // For an insert, the payload must be an ItemWrapper with a source; any other payload type,
        // or a null source, returns false instead of throwing.
        if (editCommand instanceof InsertOperation) {
            ItemWrapper itemWrapper = viewMarker2 instanceof ItemWrapper ? (ItemWrapper) viewMarker2 : null;
            RawContent rawContent = itemWrapper != null ? itemWrapper.source : null;
            if (rawContent == null) {
                return false;
            }
            // The insert path passes a DispatchLambda carrying the document type, command and raw
            // content. The two slots before it are null, and the trailing int is passed as given
            // and differs between branches.
            return Boolean.valueOf(DocumentPartBuilder.isReadyToRun(this.context, this.scope, this.cachedTool, this.moveVizB, this.moveVizC, this.removeVizCommon, this.addPartAfter, this.cancelMain, this.cancelForeground, this.prefer, this.createForeground, this.owner, this.reportToolError, this.shareScope, this.replacePartOther, this.replacePartOp, this.replacePartExpanded, this.source, this.preparedState, this.resetA, this.commandOpA, this.refreshNotice, this.jumpAndMark, this.selectedImage, this.toolIcon, this.refreshAndJump, this.imageHint, this.leading, this.secondaryText, this.trailingIcon, this.removeTrigger, this.markPartSubject, this.subject, this.resetTrigger, null, null, new DispatchLambda(this.source, editCommand, rawContent, 14), 60));
        } else if (!(editCommand instanceof ReplacePart)) {
            // A target that is neither an insert nor a replace throws UnmatchedBranchException, so
            // any new command type needs its own branch here.
            throw new UnmatchedBranchException(0);
        } else {
            // A replace needs a RawBytes payload; any other payload returns false.
            RawBytes rawBytes = viewMarker2 instanceof RawBytes ? (RawBytes) viewMarker2 : null;
            if (rawBytes == null) {
                return false;
            }
            // Unlike the insert path, the replace path also passes a ZoomAndPageActions built on
            // availableWidth, and it wraps the command and bytes in a MultiLambda.
            return Boolean.valueOf(DocumentPartBuilder.isReadyToRun(this.context, this.scope, this.cachedTool, this.moveVizB, this.moveVizC, this.removeVizCommon, this.addPartAfter, this.cancelMain, this.cancelForeground, this.prefer, this.createForeground, this.owner, this.reportToolError, this.shareScope, this.replacePartOther, this.replacePartOp, this.replacePartExpanded, this.source, this.preparedState, this.resetA, this.commandOpA, this.refreshNotice, this.jumpAndMark, this.selectedImage, this.toolIcon, this.refreshAndJump, this.imageHint, this.leading, this.secondaryText, this.trailingIcon, this.removeTrigger, this.markPartSubject, this.subject, this.resetTrigger, null, new ZoomAndPageActions(this.availableWidth, 7), new MultiLambda(14, editCommand, rawBytes), 28));
        }
    }

    /**
     * storageError, replacePartPage and both int fields are read only when rebuilding the owner;
     * isReadyToRun never receives them.
     */
    public final DocumentType source;
    public final int rebaseIfNeededA;
    public final int rebaseIfNeededB;
    public final MutableState resetA;
    public final MutableState commandOpA;
    public final MutableState addPartAfter;
    public final SnapshotStateMap moveVizB;
    public final SnapshotStateMap moveVizC;
    public final SnapshotStateMap removeVizCommon;
    public final MutableState jumpAndMark;
    public final MutableState refreshNotice;
    public final MutableState refreshAndJump;
    public final MutableState storageError;
    public final MutableState replacePartOther;
    public final MutableState replacePartOp;
    public final MutableIntState replacePartExpanded;
    public final MutableIntState replacePartPage;
}
