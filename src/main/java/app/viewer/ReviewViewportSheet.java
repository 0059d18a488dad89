/*
 * Composes the contents of a modal bottom sheet that shows a document review. While reviewResult
 * holds null it shows a centred progress indicator. Once a ReviewState is present, the code takes
 * its revision summary, but only if revisions is a LoadedDocument, and its comments, but only if
 * they are LoadedComments. It passes both, with the constructor values, to a Ribbon whose item
 * content is remembered and rebuilt only when one of those inputs changes. Two overlays follow: an
 * alert dialog while isLoading holds a non-null Boolean, and a comment editor while reviewState
 * holds a DocxCommentDraft. The MutableState fields are shared with the caller and are handed on
 * to the callbacks built here.
 */
package app.viewer;

import app.alert.AlertDialogs;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.ui.ProgressIndicatorKt;
import app.ui.ViewerContentLambda;
import app.ui2.RibbonKt;
import document.render.DocumentEditor;
import document.render.ReviewState;
import docx.model.CommentSource;
import docx.model.LoadResult;
import docx.model.LoadedComments;
import docx.model.LoadedDocument;
import docx.model.RevisionSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.Insets;
import layout.LayoutCompute;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import layout.Spacing;
import locale.StringResources;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeUpdaters;
import odf.SwitchLambda;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import runtime.lambda.ComposableLambdaKt;
import units.TableCellPadding;
import util.SharedHelpers;

public final class ReviewViewportSheet implements Function3 {
    public final DocumentEditor documentEditor;
    public final boolean fileName;
    public final String showHeader;
    public final String docId;
    public final MutableState selectedComment;
    public final Function1 onDismiss;
    public final MutableState reviewState;
    public final MutableState reviewResult;
    public final MutableState isLoading;
    public final MutableState errorPrompt;

    public ReviewViewportSheet(DocumentEditor documentEditor, boolean fileName, String showHeader, String docId,
            MutableState selectedComment, Function1 onDismiss, MutableState reviewState, MutableState reviewResult,
            MutableState isLoading, MutableState errorPrompt) {
        this.documentEditor = documentEditor;
        this.fileName = fileName;
        this.showHeader = showHeader;
        this.docId = docId;
        this.selectedComment = selectedComment;
        this.onDismiss = onDismiss;
        this.reviewState = reviewState;
        this.reviewResult = reviewResult;
        this.isLoading = isLoading;
        this.errorPrompt = errorPrompt;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ColumnScope scope = (ColumnScope) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        Intrinsics.checkNotNullParameter(scope, "$this$SharedModalBottomSheet");
        // Runs the body unless the change bits report nothing new; otherwise the previous output
        // is kept by skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ReviewState review = (ReviewState) reviewResult.getValue();
            androidx.compose.ui.Modifier base = ModifierCompanion.INSTANCE;
            if (review == null) {
                // Nothing loaded yet: show a progress indicator.
                composer.startReplaceGroup(-335655529);
                Modifier modifier = BoxHelper.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 32);
                androidx.compose.ui.Alignment.Vertical alignment = AlignmentCompanion.CENTER;
                // A column layout with top arrangement and centred alignment, so the indicator
                // sits horizontally centred inside the 32-unit padding.
                Density measurePolicy = LayoutCompute.columnMeasurePolicy(Alignment.TOP, alignment, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = SharedHelpers.materializeModifier(composer, modifier);
                ComposeUiNode.COMPANION.getClass();
                NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                // A node is created on first insertion and reused afterwards. The updateNode calls
                // then set the measure policy, locals, key hash and modifier. endNode must close
                // this start before the group ends.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                ComposeRuntime.updateNode(composer, localMap, NodeUpdaters.SET_LOCAL_MAP);
                ComposeRuntime.updateNode(composer, keyHash, NodeUpdaters.SET_KEY_HASH);
                ComposeRuntime.initNode(composer, NodeUpdaters.INIT);
                ComposeRuntime.updateNode(composer, materialized, NodeUpdaters.SET_MODIFIER);
                ProgressIndicatorKt.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group keeps this branch's group structure balanced against the loading
                // branch's group.
                composer.startReplaceGroup(-335411435);
                composer.endReplaceGroup();
                LoadResult revisions = review.revisions;
                // A revisions value that is not a LoadedDocument leaves summary null, and the
                // Ribbon content receives that null.
                boolean isLoadedDocument = revisions instanceof LoadedDocument;
                LoadedComments loadedComments = null;
                LoadedDocument loadedDocument;
                if (isLoadedDocument) {
                    loadedDocument = (LoadedDocument) revisions;
                } else {
                    loadedDocument = null;
                }
                RevisionSummary summary;
                if (loadedDocument != null) {
                    summary = loadedDocument.summary;
                } else {
                    summary = null;
                }
                CommentSource comments = review.comments;
                // Comments that are not LoadedComments are passed on as null.
                if (comments instanceof LoadedComments) {
                    loadedComments = (LoadedComments) comments;
                }
                Modifier viewportModifier = StringResources.testTag(
                        BoxHelper.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16, 0.0F, 2),
                        "docx-review-viewport");
                // Bottom padding comes from LocalTableCellPadding and falls back to 0 when no
                // value is provided.
                TableCellPadding cellPadding = (TableCellPadding) composer.consume(ComposeUtilsKt.LocalTableCellPadding);
                Insets contentPadding = BoxHelper.paddingValues(0.0F, 0.0F, 0.0F,
                        cellPadding != null ? cellPadding.bottom : 0, 7);
                Spacing spacing = Alignment.spacedBy(4);
                DocumentEditor editor = documentEditor;
                // Each captured input is compared with its previous value, and any difference
                // forces a new SearchBarContent2. If none differs, the remembered instance is
                // reused, so the Ribbon receives the same content object.
                boolean dirty = composer.changedInstance(editor);
                boolean flag = fileName;
                dirty |= composer.changed(flag);
                String header = showHeader;
                dirty |= composer.changed(header);
                String id = docId;
                dirty |= composer.changed(id);
                MutableState selected = selectedComment;
                dirty |= composer.changed(selected);
                Function1 dismiss = onDismiss;
                dirty |= composer.changed(dismiss) | composer.changedInstance(summary) | composer.changedInstance(review);
                MutableState draftState = reviewState;
                dirty |= composer.changed(draftState) | composer.changedInstance(loadedComments);
                Object content = composer.rememberedValue();
                MutableState loading = isLoading;
                Object empty = ComposerCompanion.EMPTY;
                if (dirty || content == empty) {
                    content = new SearchBarContent2(review, summary, loadedComments, flag, selected, editor, dismiss,
                            header, id, loading, draftState);
                    composer.updateRememberedValue(content);
                }
                RibbonKt.Ribbon(viewportModifier, null, contentPadding, spacing, null, false, (Function1) content,
                        composer, 24582, 106);
                // Null means no dialog. Either Boolean value, true or false, shows the dialog and
                // is captured as loadingFlag by its content lambdas.
                Boolean loadingValue = (Boolean) loading.getValue();
                if (loadingValue == null) {
                    // The two keys differ by one, so switching between dialog and no dialog
                    // replaces the group.
                    composer.startReplaceGroup(-327323257);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-327323256);
                    boolean loadingFlag = loadingValue;
                    Object resetAction = composer.rememberedValue();
                    // Built only on first composition and then reused, since only the EMPTY check
                    // decides.
                    if (resetAction == empty) {
                        resetAction = new StateResetter(1, loading);
                        composer.updateRememberedValue(resetAction);
                    }
                    AlertDialogs.alertDialog((Function0) resetAction,
                            ComposableLambdaKt.rememberComposableLambda(-1888671630,
                                    new ExportDialogContent(editor, loadingFlag, loading), composer),
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-1862525836,
                                    new ViewerContentLambda(9, loading), composer),
                            ComposableLambdaKt.rememberComposableLambda(-1836380042,
                                    new ToolbarContent3(5, loadingFlag), composer),
                            ComposableLambdaKt.rememberComposableLambda(324176503,
                                    new ToolbarContent3(6, loadingFlag), composer),
                            null, 0L, 0L, 0L, 0L, 0.0F, null,
                            new ExportDialogContent(loadingFlag, editor, loading), null, composer, 1772598, 0, 49044);
                    composer.endReplaceGroup();
                }
                DocxCommentDraft draft = (DocxCommentDraft) draftState.getValue();
                // With no draft, only an empty group is emitted, so no editor is shown.
                if (draft == null) {
                    composer.startReplaceGroup(-324891617);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-324891616);
                    // A draft without a commentId is a new comment and gets the add title; one
                    // with an id gets the edit title.
                    String title = LocalizedStrings.getString(draft.commentId == null
                            ? OcrAndOfficeStrings.officeDialogAddComment
                            : OcrAndOfficeStrings.officeDialogEditComment, new Object[0], composer);
                    // This tests the field itself, not the value it holds, so the flag is true
                    // whenever the state object exists.
                    boolean hasErrorPrompt = errorPrompt != null;
                    // The change callback is rebuilt when the state holder or the draft changes,
                    // so it always captures the current draft.
                    boolean changedDraft = composer.changed(draftState) | composer.changed(draft);
                    Object onChange = composer.rememberedValue();
                    if (changedDraft || onChange == empty) {
                        onChange = new SwitchLambda(17, draft, draftState);
                        composer.updateRememberedValue(onChange);
                    }
                    Function1 onChangeAction = (Function1) onChange;
                    // The save callback depends on the draft and the editor, and is rebuilt when
                    // either changes.
                    boolean changedSave = composer.changed(draft) | composer.changedInstance(editor);
                    Object onSave = composer.rememberedValue();
                    if (changedSave || onSave == empty) {
                        onSave = new SwitchLambda(18, draft, editor);
                        composer.updateRememberedValue(onSave);
                    }
                    Function1 onSaveAction = (Function1) onSave;
                    // The close callback depends only on the state holder, so edits to the draft
                    // do not rebuild it.
                    boolean changedState = composer.changed(draftState);
                    Object onClose = composer.rememberedValue();
                    if (changedState || onClose == empty) {
                        onClose = new StateToggleAction2(25, draftState);
                        composer.updateRememberedValue(onClose);
                    }
                    DocxComponents.showTextContent(title, draft, hasErrorPrompt, onChangeAction, onSaveAction,
                            (Function0) onClose, composer, 0);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
