/*
 * Runs one of four Compose callbacks chosen by $action; the ten-argument constructor stores
 * untyped fields that each case casts back. Case 0 is a composable that, while the Ready in state
 * is non-null, shows the DOCX properties dialog and remembers a case-1 instance as its submit
 * handler, plus an ActionLambda as its close action. Case 1 runs on submit: it rejects the change
 * with a toast when the session, the Ready or the dialog slot has moved on or the document is
 * locked; otherwise it parks a PageRequest in dialogState and submits one InventoryItem edit.
 * Cases 2 and 3 only forward their fields to FastScrollHandle and ItemList.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;
import app.list.ItemListKt;
import app.media4.ToastHelper;
import app.ui.ActionLambda;
import com.cynevex.universalfileopener.R;
import docx.model.DocxDrawingLocator;
import docx.model.DocxProperties;
import docx.model.InlinePictures;
import document.render.DocumentEditor;
import document.render.DocxEditSession;
import document.render.InventoryItem;
import document.render.IssueCode;
import document.render.Ready;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public final class DocumentChangedHandler implements kotlin.jvm.functions.Function2 {
  public final Object $context;
  public final Object $document;
  public final int $action;
  public final Object $dialogState;
  public final int $height;
  public final Object $selectionState;
  public final Object $pendingState;
  public final int $width;
  public final Object $progressState;
  public final Object $state;

  /**
   * Generic constructor for cases 2 and 3, whose fields hold whatever the target composable needs
   * regardless of their names; $width and $height carry composer flag ints there.
   */
  public DocumentChangedHandler(Object state, Object selectionState, Object dialogState, Object pendingState, Object document, kotlin.Function context, kotlin.Function progressState, int width, int height, int action) {
    this.$action = action;
    this.$state = state;
    this.$selectionState = selectionState;
    this.$dialogState = dialogState;
    this.$document = document;
    this.$context = context;
    this.$pendingState = pendingState;
    this.$width = width;
    this.$height = height;
    this.$progressState = progressState;
  }

  public DocumentChangedHandler(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState dialogState, DocumentEditor document, Context context, androidx.compose.runtime.MutableState pendingState, int width, int height, androidx.compose.runtime.MutableIntState progressState) {
    this.$action = 0;
    this.$state = state;
    this.$selectionState = selectionState;
    this.$dialogState = dialogState;
    this.$document = document;
    this.$context = context;
    this.$pendingState = pendingState;
    this.$width = width;
    this.$height = height;
    this.$progressState = progressState;
  }

  public DocumentChangedHandler(Ready ready, DocumentEditor document, Context context, int width, int height, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState pendingState) {
    this.$action = 1;
    this.$progressState = ready;
    this.$document = document;
    this.$context = context;
    this.$width = width;
    this.$height = height;
    this.$state = state;
    this.$selectionState = selectionState;
    this.$dialogState = dialogState;
    this.$pendingState = pendingState;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch ($action) {
      case 0: {
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) $state;
        androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) $selectionState;
        androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) $dialogState;
        DocumentEditor document = (DocumentEditor) $document;
        Context context = (Context) $context;
        androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) $pendingState;
        androidx.compose.runtime.MutableIntState progressState = (androidx.compose.runtime.MutableIntState) $progressState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // Compose skip check: when the changed bits show nothing relevant changed and skipping is
        // allowed, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          Ready ready = (Ready) state.getValue();
          if (ready != null) {
            // The two branches use different replace-group keys, so the dialog's remembered slots
            // are not confused with the empty branch when ready switches between null and
            // non-null.
            composer.startReplaceGroup(-1086627908);
            DocxProperties current = ready.current;
            // The submit handler is rebuilt whenever any captured state, instance or size changed,
            // or when the slot still holds the f1.l_2.a marker, so it does not keep a stale Ready
            // or size.
            boolean inputsChanged = composer.changed(selectionState) | composer.changed(state) | composer.changedInstance(ready) | composer.changed(dialogState) | composer.changedInstance(document) | composer.changedInstance(context) | composer.changed(pendingState) | composer.changed($width) | composer.changed($height);
            Object submitHandler = composer.rememberedValue();
            if (inputsChanged || submitHandler == f1.l_2.a) {
              // state and selectionState land crossed in the case-1 constructor: selectionState
              // becomes $state, which case 1 reads as the edit session, and state becomes
              // $selectionState, which case 1 compares against the captured Ready.
              submitHandler = new DocumentChangedHandler(ready, document, context, $width, $height, selectionState, state, dialogState, pendingState);
              composer.updateRememberedValue(submitHandler);
            }
            kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2) submitHandler;
            boolean closeChanged = composer.changed(state) | composer.changedInstance(ready) | composer.changed(dialogState) | composer.changed(progressState);
            Object closeAction = composer.rememberedValue();
            // The close action is remembered under its own set of inputs, separate from the submit
            // handler, so a change in progressState rebuilds only this action.
            if (closeChanged || closeAction == f1.l_2.a) {
              closeAction = new ActionLambda(ready, state, dialogState, progressState, 9);
              composer.updateRememberedValue(closeAction);
            }
            DocxPropertiesDialogKt.showPropertiesDialog(current, onSubmit, (kotlin.jvm.functions.Function0) closeAction, composer, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1086627909);
            composer.endReplaceGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        break;
      }
      case 1: {
        Ready ready = (Ready) $progressState;
        DocumentEditor document = (DocumentEditor) $document;
        Context context = (Context) $context;
        // In case 1 the fields take new roles: $state holds the edit session, $selectionState the
        // live Ready and $pendingState the Resources used for the message.
        androidx.compose.runtime.State sessionState = (androidx.compose.runtime.MutableState) $state;
        androidx.compose.runtime.State readyState = (androidx.compose.runtime.MutableState) $selectionState;
        androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) $dialogState;
        androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) $pendingState;
        DocxProperties props = (DocxProperties) p1;
        kotlin.jvm.functions.Function1 done = (kotlin.jvm.functions.Function1) p2;
        le.k_2.g(props, "props");
        le.k_2.g(done, "done");
        DocxEditSession session = (DocxEditSession) sessionState.getValue();
        // A submit is refused when no session exists, when the live Ready is no longer the one the
        // dialog was opened with, when another request already sits in dialogState, or when the
        // document is locked; the caller gets done(false) after the toast.
        if (session == null || readyState.getValue() != ready || dialogState.getValue() != null || document.isLocked()) {
          String string = n2.a_2.j((Resources) resourcesState.getValue(), R.string.office_confirm_document_changed, "getString(...)", context, "context");

          // Any toast still referenced by ToastHelper is cancelled first so messages do not queue
          // up; the new toast is kept only through a WeakReference, which does not keep it alive.
          Reference reference = ToastHelper.currentToast;
          if (reference != null) {
            Toast toast = (Toast) reference.get();
            if (toast != null) {
              toast.cancel();
            }
          }

          Context appContext = context.getApplicationContext();
          // 0 is Toast.LENGTH_SHORT.
          Toast newToast = Toast.makeText(appContext, string, 0);
          ToastHelper.currentToast = new WeakReference<>(newToast);
          newToast.show();
          done.invoke(Boolean.FALSE);
          break;
        }
        PageRequest request = new PageRequest(session, document, $width, $height, ready, props, done);
        // The request is stored before submitting, so a second submit sees this edit as pending.
        // On success done is not called here; it travels inside the PageRequest left in
        // dialogState.
        dialogState.setValue(request);
        DocxDrawingLocator locator = ready.locator;
        String token = ready.inventoryToken;

        boolean submitted = false;
        // A locked document skips both the submit and the message, leaving submitted false.
        if (!document.isLocked()) {
          // The edit goes through only when the drawing locator has a non-negative ordinal,
          // neither relationshipId nor the inventory token satisfies te.n_2.P0, and the size,
          // alternative text and title all pass the InlinePictures checks; otherwise the editor
          // shows a stale-selection message.
          if (locator.drawingOrdinal >= 0 && !te.n_2.P0(locator.relationshipId) && !te.n_2.P0(token)
              && InlinePictures.isValidSize(props.size) && InlinePictures.isValidText(props.alternativeText)
              && InlinePictures.isValidText(props.title)) {
            submitted = DocumentEditor.submitOps(document, o7.s_2.w(new InventoryItem(locator, token, props)), document.getCursorPosition(), true, 8);
          } else {
            document.showMessage(document.messages.getString(IssueCode.StaleSelection, new Object[0]));
          }
        }

        if (!submitted) {
          // Only this request is cleared; if dialogState already holds a newer one, that one is
          // left untouched.
          if (dialogState.getValue() == request) {
            dialogState.setValue(null);
          }

          // The failure path repeats the rejection toast and reports done(false), also after the
          // stale-selection message shown above.
          String string = n2.a_2.j((Resources) resourcesState.getValue(), R.string.office_confirm_document_changed, "getString(...)", context, "context");

          Reference reference = ToastHelper.currentToast;
          if (reference != null) {
            Toast toast = (Toast) reference.get();
            if (toast != null) {
              toast.cancel();
            }
          }

          Context appContext = context.getApplicationContext();
          Toast newToast = Toast.makeText(appContext, string, 0);
          ToastHelper.currentToast = new WeakReference<>(newToast);
          newToast.show();
          done.invoke(Boolean.FALSE);
        }
        break;
      }
      case 2: {
        ScrollAnimator animator = (ScrollAnimator) $state;
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) $selectionState;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) $dialogState;
        String label = (String) $pendingState;
        ScrollHandleStyle style = (ScrollHandleStyle) $document;
        kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) $context;
        kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) $progressState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // $width | 1 is run through f1.r_2.T and $height is passed as the trailing int, the same
        // flag pattern the default case uses for ItemList.
        FastScrollUi.FastScrollHandle(animator, function1, modifier, label, style, primaryAction, secondaryAction, composer, f1.r_2.T($width | 1), $height);
        break;
      }
      default: {
        List list = (List) $state;
        kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) $dialogState;
        kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) $pendingState;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) $document;
        kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) $context;
        kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) $progressState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int updatedFlags = f1.r_2.T($width | 1);
        ItemListKt.ItemList(list, $selectionState, firstCallback, secondCallback, modifier, thirdCallback, fourthCallback, composer, updatedFlags, $height);
        break;
      }
    }
    return ud.o_2.a;
  }
}
