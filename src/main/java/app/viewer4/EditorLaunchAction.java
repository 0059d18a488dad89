/*
 * Acts as a zero-argument callback that forwards every captured state holder, the context, the
 * file access window and readOnly to EditorDialogs.replaceAll. The only difference between kinds
 * is the final boolean flag, and the call always returns Unit.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import app.kotlin.Unit;

import app.document3.SlidingWindow;

public final class EditorLaunchAction implements Function0 {
   public final int kind;
   public final Context context;
   public final MutableState contentState;
   public final MutableState errorState;
   public final SlidingWindow fileAccess;
   public final CoroutineScope host;
   public final MutableState itemsState;
   public final MutableState loadingState;
   public final boolean readOnly;
   public final MutableState selectionState;
   public final MutableState sizeState;
   public final MutableState subtitleState;
   public final MutableState titleState;

   /**
    * The constructor takes kind as its last parameter, while the field list declares it first, so
    * callers must pass it at the end.
    */
   public EditorLaunchAction(CoroutineScope host, MutableState titleState, MutableState subtitleState, MutableState itemsState, MutableState selectionState, MutableState errorState, MutableState loadingState, boolean readOnly, Context context, SlidingWindow fileAccess, MutableState sizeState, MutableState contentState, int kind) {
      this.kind = kind;
      this.host = host;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.itemsState = itemsState;
      this.selectionState = selectionState;
      this.errorState = errorState;
      this.loadingState = loadingState;
      this.readOnly = readOnly;
      this.context = context;
      this.fileAccess = fileAccess;
      this.sizeState = sizeState;
      this.contentState = contentState;
   }

   @Override
   public final Object invoke() {
      // kind 0 passes false as the last argument, and every other value passes true. For example,
      // kind 1 or kind -1 both pass true.
      switch (kind) {
         case 0:
            EditorDialogs.replaceAll(host, titleState, subtitleState, itemsState, selectionState, errorState, loadingState, readOnly, context, fileAccess, sizeState, contentState, false);
            break;
         default:
            EditorDialogs.replaceAll(host, titleState, subtitleState, itemsState, selectionState, errorState, loadingState, readOnly, context, fileAccess, sizeState, contentState, true);
      }

      return Unit.INSTANCE;
   }
}
