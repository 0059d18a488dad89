/*
 * Handles key events for a reader screen built on Compose state. invoke unwraps the Compose key
 * event to its native Android KeyEvent and acts only when a key-down arrives and settings is
 * non-null. It then matches the key code against five constants in order. Three matches always
 * dispatch work into the coroutine scope with the list state, one dispatches only when the editor
 * state allows navigation, and the last passes every held state holder plus the shift modifier to
 * ActionUtils.advanceSelection.
 */
package app.viewer4;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document3.IndexedTextReader2;
import codec.ReaderUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function1 so an instance can serve as a one-argument key callback; the Boolean result
 * is boxed to Object.
 */
public final class KeyEventHandler implements Function1 {
   /**
    * The state holders are stored as references and read only when a key arrives, so each event
    * sees their current values.
    */
   public final CoroutineScope scope;
   public final androidx.compose.foundation.lazy.LazyListState navigator;
   public final MutableState editorState;
   public final MutableState pageState;
   public final MutableState zoomState;
   public final MutableState rotationState;
   public final MutableState modeState;
   public final MutableIntState callback;
   public final IndexedTextReader2 settings;
   public final androidx.compose.runtime.MutableLongState pageRange;

   public KeyEventHandler(IndexedTextReader2 settings, CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState navigator, MutableState editorState, MutableState pageState, MutableState zoomState, MutableState rotationState, MutableState modeState, androidx.compose.runtime.MutableLongState pageRange, MutableIntState callback) {
      this.scope = scope;
      this.navigator = navigator;
      this.editorState = editorState;
      this.pageState = pageState;
      this.zoomState = zoomState;
      this.rotationState = rotationState;
      this.modeState = modeState;
      this.pageRange = pageRange;
      this.callback = callback;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object input) {
      // Stays false for non-key-down events, for a null settings, or for an unmatched key.
      boolean handled = false;
      KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
      Intrinsics.checkNotNullParameter(event, "event");
      // Only key-down events are handled.
      if (n2.d_2.s(event) == 2) {
         // A null settings turns off every shortcut, even though settings is not otherwise read
         // here.
         if (this.settings != null) {
            long key = n2.d_2.a(event.getKeyCode());
            if (n2.a_2.a(key, n2.a_2.G)) {
               handled = true;
               ke.a0_2.w(this.scope, null, null, new a0.k0_2(1, this.navigator, null), 3);
            } else if (n2.a_2.a(key, n2.a_2.H)) {
               handled = true;
               // The key counts as handled even when canNavigate is false, so it is consumed with
               // no effect.
               if (((ReaderUiState)this.editorState.getValue()).canNavigate) {
                  ke.a0_2.w(this.scope, null, null, new LaunchLoop(this.navigator, this.editorState, null, 0), 3);
               }
            } else if (n2.a_2.a(key, n2.a_2.O)) {
               handled = true;
               // Same dispatch as the first branch, with 2 instead of 1 as the leading argument;
               // the next branch uses 3.
               ke.a0_2.w(this.scope, null, null, new a0.k0_2(2, this.navigator, null), 3);
            } else if (n2.a_2.a(key, n2.a_2.P)) {
               handled = true;
               ke.a0_2.w(this.scope, null, null, new a0.k0_2(3, this.navigator, null), 3);
            } else if (n2.a_2.a(key, n2.a_2.R)) {
               handled = true;
               MutableState pageState = this.pageState;
               MutableState zoomState = this.zoomState;
               MutableState rotationState = this.rotationState;
               MutableState modeState = this.modeState;
               androidx.compose.runtime.MutableLongState pageRange = this.pageRange;
               MutableState editorState = this.editorState;
               MutableIntState callback = this.callback;
               boolean shiftPressed = event.isShiftPressed();
               // Shift state comes from the native event.
               ActionUtils.advanceSelection(pageState, zoomState, rotationState, modeState, pageRange, editorState, callback, shiftPressed);
            }
         }
      }

      // Autoboxed to Boolean to satisfy Function1.
      return handled;
   }
}
