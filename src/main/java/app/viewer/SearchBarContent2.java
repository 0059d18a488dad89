/*
 * Implements a one-argument function whose job depends on kind, which is fixed by which of the
 * three constructors built the instance. Kind 0 fills a LazyColumn scope with a review panel: a
 * header, revision controls, then revisions and comments sections, each falling back to an error
 * or empty item. Kind 1 fills a LazyRow scope with AnswerList content for a list of items. Kind 2
 * handles a Boolean delete outcome: it clears a state, replaces any earlier toast with a new one,
 * and on success calls CacheUtils.onFileDeleted when the current ready state belongs to the same
 * owner. The fields are shared across kinds with different meanings, so each branch casts them
 * back to what its constructor stored.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.scan2.AnswerList;
import app.scan2.AnswerOptions;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DeferredCallbacks;
import app.viewer3.ReadyState;
import app.viewer3.ViewerReadyIoOwner;
import com.cynevex.universalfileopener.R;
import docx.model.FailedResult2;
import docx.model.FailedResult3;
import docx.model.LoadedComments;
import docx.model.RevisionSummary;
import document.render.DocumentEditor;
import document.render.ReviewState;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchBarContent2 implements kotlin.jvm.functions.Function1 {
    /**
     * Set to 0 by the ReviewState constructor, 1 by the List constructor and 2 by the Context
     * constructor; invoke treats any value other than 0 or 1 as kind 2.
     */
    public final int kind;
    /**
     * Object fields change type by kind: subject is the ReviewState, item list or Context; model
     * is the RevisionSummary, answer Map or ViewerViewModel; target is the LoadedComments,
     * AnswerOptions or ViewerReadyIoOwner.
     */
    public final Object subject;
    public final Object model;
    public final Object target;
    /**
     * A MutableState in every kind; in kind 2 it is cleared on each call, and secondState supplies
     * the Resources used for the toast text.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    /**
     * handler, extra and payload hold the DocumentEditor and two strings in kind 0, two Function1
     * and a Function2 in kind 1, and a Function0, the DeferredCallbacks and an untyped object in
     * kind 2.
     */
    public final Object handler;
    public final boolean flag;
    public final Object extra;
    /**
     * A MutableState in kinds 0 and 2 but the Set in kind 1, so only the kind 1 branch casts it to
     * Set.
     */
    public final Object thirdState;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object payload;

    /**
     * Kind 2: obj is kept untyped in payload and passed unchanged to CacheUtils.onFileDeleted.
     */
    public SearchBarContent2(Context context, ViewerViewModel appContainer, ViewerReadyIoOwner viewerReadyIoOwner, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function0 function0, boolean z, DeferredCallbacks deferredCallbacks, androidx.compose.runtime.MutableState mutableState3, kotlin.jvm.functions.Function1 onResolveCapabilities, Object obj) {
        this.kind = 2;
        this.subject = context;
        this.model = appContainer;
        this.target = viewerReadyIoOwner;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.handler = function0;
        this.flag = z;
        this.extra = deferredCallbacks;
        this.thirdState = mutableState3;
        this.callback = onResolveCapabilities;
        this.payload = obj;
    }

    /**
     * Kind 1: the first Function1 goes to callback, the next two go to handler and extra, and the
     * Function2 goes to payload.
     */
    public SearchBarContent2(List list, kotlin.jvm.functions.Function1 function1, boolean z, Map map, AnswerOptions answerOptions, Set set, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 1;
        this.subject = list;
        this.callback = function1;
        this.flag = z;
        this.model = map;
        this.target = answerOptions;
        this.thirdState = set;
        this.firstState = mutableState;
        this.handler = function12;
        this.extra = function13;
        this.payload = function2;
        this.secondState = mutableState2;
    }

    /**
     * Kind 0: function1 lands in callback and the two strings in extra and payload; all three are
     * later handed to the header item.
     */
    public SearchBarContent2(ReviewState reviewState, RevisionSummary revisionSummary, LoadedComments loadedComments, boolean z, androidx.compose.runtime.MutableState mutableState, DocumentEditor documentEditor, kotlin.jvm.functions.Function1 function1, String str, String str2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 0;
        this.subject = reviewState;
        this.model = revisionSummary;
        this.target = loadedComments;
        this.flag = z;
        this.firstState = mutableState;
        this.handler = documentEditor;
        this.callback = function1;
        this.extra = str;
        this.payload = str2;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    /**
     * Kinds 0 and 1 break to the final return, while kind 2 returns directly; all three yield the
     * same ud.o_2.a value.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ReviewState reviewState = (ReviewState) this.subject;
                RevisionSummary revisionSummary = (RevisionSummary) this.model;
                LoadedComments loadedComments = (LoadedComments) this.target;
                DocumentEditor documentEditor = (DocumentEditor) this.handler;
                String firstText = (String) this.extra;
                String secondText = (String) this.payload;
                androidx.compose.runtime.MutableState commentState = (androidx.compose.runtime.MutableState) this.thirdState;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                le.k_2.g(scope, "$this$LazyColumn");
                // Calls on scope run in a fixed order: header, revision controls, revisions,
                // divider, comments header, comments, bottom spacer.
                ReviewHeaderItem headerItem = new ReviewHeaderItem(this.flag, this.firstState, documentEditor, this.callback, firstText, secondText, 0);
                a0.l_2.r(scope, null, p1.ComposableLambdas.of(headerItem, true, 879427802), 3);
                RevisionControlsItem controlsItem = new RevisionControlsItem(revisionSummary, documentEditor, this.secondState, 4);
                a0.l_2.r(scope, null, p1.ComposableLambdas.of(controlsItem, true, -1174240701), 3);
                // Revisions section
                if (reviewState.revisions instanceof FailedResult2) {
                    // A failed revisions load shows the error item even when revisionSummary is
                    // non-null, because this check comes first.
                    ReviewErrorItem errorItem = new ReviewErrorItem(reviewState, 0);
                    a0.l_2.r(scope, null, p1.ComposableLambdas.of(errorItem, true, -965779998), 3);
                } else if (revisionSummary != null) {
                    ArrayList revisions = revisionSummary.items;
                    if (!revisions.isEmpty()) {
                        // The truncation item is emitted only for a non-empty summary marked
                        // truncated, and always before the revision items.
                        if (revisionSummary.truncated) {
                            a0.l_2.r(scope, null, ReviewPanelSingletons.revisionsTruncatedItem, 3);
                        }
                        RevisionKeySelector keySelector = new RevisionKeySelector(24);
                        int size = revisions.size();
                        IndexedKeyFunction keyFunction = new IndexedKeyFunction(2, keySelector, revisions);
                        ContentTypeFunction contentType = new ContentTypeFunction(5, revisions);
                        RevisionItemContent itemContent = new RevisionItemContent(2, revisionSummary, documentEditor, revisions);
                        // Revision items get IndexedKeyFunction over RevisionKeySelector as the
                        // key argument, while the comments call below passes null in that
                        // position.
                        scope.s(size, keyFunction, contentType, p1.ComposableLambdas.of(itemContent, true, 2039820996));
                    } else {
                        a0.l_2.r(scope, null, ReviewPanelSingletons.noRevisionsItem, 3);
                    }
                } else {
                    // A null summary without a failure gets the same empty item as an empty list.
                    a0.l_2.r(scope, null, ReviewPanelSingletons.noRevisionsItem, 3);
                }
                a0.l_2.r(scope, null, ReviewPanelSingletons.sectionDivider, 3);
                CommentsHeaderContent commentsHeader = new CommentsHeaderContent(3, documentEditor, commentState);
                a0.l_2.r(scope, null, p1.ComposableLambdas.of(commentsHeader, true, -2115161343), 3);
                // Comments section
                if (reviewState.comments instanceof FailedResult3) {
                    // The same ReviewErrorItem class as the revisions error, built with 1 instead
                    // of 0.
                    ReviewErrorItem errorItem = new ReviewErrorItem(reviewState, 1);
                    a0.l_2.r(scope, null, p1.ComposableLambdas.of(errorItem, true, -597443253), 3);
                } else if (loadedComments != null) {
                    ArrayList comments = loadedComments.items;
                    if (!comments.isEmpty()) {
                        int size = comments.size();
                        ContentTypeFunction contentType = new ContentTypeFunction(4, comments);
                        CommentItemContent itemContent = new CommentItemContent(comments, documentEditor, commentState, 1);
                        scope.s(size, null, contentType, p1.ComposableLambdas.of(itemContent, true, 802480018));
                    } else {
                        a0.l_2.r(scope, null, ReviewPanelSingletons.noCommentsItem, 3);
                    }
                } else {
                    // As with revisions, a null comment set without a failure falls back to the
                    // empty item.
                    a0.l_2.r(scope, null, ReviewPanelSingletons.noCommentsItem, 3);
                }
                a0.l_2.r(scope, null, ReviewPanelSingletons.bottomSpacerItem, 3);
                break;
            }
            case 1: {
                List items = (List) this.subject;
                Map map = (Map) this.model;
                AnswerOptions answerOptions = (AnswerOptions) this.target;
                Set set = (Set) this.thirdState;
                kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) this.handler;
                kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) this.extra;
                kotlin.jvm.functions.Function2 itemHandler = (kotlin.jvm.functions.Function2) this.payload;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                le.k_2.g(scope, "$this$LazyRow");
                // RowKeyFunction and AnswerList both receive the item list, and AnswerList also
                // receives every other captured value, so a change to this kind's constructor must
                // be mirrored here.
                int size = items.size();
                RowKeyFunction keyFunction = new RowKeyFunction(items, 29);
                AnswerList answerList = new AnswerList(items, this.callback, this.flag, map, answerOptions, set, this.firstState, firstHandler, secondHandler, itemHandler, this.secondState);
                a0.l_2.t(scope, size, keyFunction, p1.ComposableLambdas.of(answerList, true, 1491679124), 4);
                break;
            }
            default: {
                Context context = (Context) this.subject;
                ViewerViewModel appContainer = (ViewerViewModel) this.model;
                ViewerReadyIoOwner owner = (ViewerReadyIoOwner) this.target;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.handler;
                DeferredCallbacks deferredCallbacks = (DeferredCallbacks) this.extra;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.thirdState;
                // Unboxing throws NullPointerException on a null argument; true selects the
                // deleted message, false the failure message.
                boolean deleted = (Boolean) obj;
                // firstState is cleared before either message, on success and failure alike.
                this.firstState.setValue(null);
                androidx.compose.runtime.State resourcesState = this.secondState;
                if (deleted) {
                    String message = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.viewer_file_deleted, "getString(...)", context, "context");
                    // Cancel the previously shown toast so messages don't queue up
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    // makeText gets the application context and duration 0, Toast.LENGTH_SHORT.
                    // The new toast is kept only through a WeakReference, so it can be collected;
                    // the null check on get above handles that case.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    // Only a ReadyState counts; any other uiState value gives a null owner for the
                    // le.k_2.c check.
                    Object value = appContainer.viewerModel.uiState.getValue();
                    ReadyState readyState;
                    if (value instanceof ReadyState) {
                        readyState = (ReadyState) value;
                    } else {
                        readyState = null;
                    }
                    if (le.k_2.c(readyState != null ? CacheUtils.ownerOf(readyState) : null, owner)) {
                        // Runs after the toast is shown, handing on the third state, the untyped
                        // payload, both callbacks, the deferred callbacks, the view model and the
                        // flag.
                        CacheUtils.onFileDeleted(state, this.payload, function0, this.callback, deferredCallbacks, appContainer, this.flag);
                    }
                } else {
                    // The failure path shows only its toast, with the same cancel-and-replace
                    // steps, and skips the ready-state check.
                    String message = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.viewer_delete_file_failed, "getString(...)", context, "context");
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return ud.o_2.a;
            }
        }
        return ud.o_2.a;
    }
}
