/*
 * Groups four unrelated callbacks in one Function1 class. The mode, fixed at construction, decides
 * how the untyped host, state and target fields are cast and what the argument means. Mode 0
 * applies a boolean decision to a revision through the document editor, mode 1 and the default
 * mode react to key events, and mode 2 mirrors a checkbox value into two states.
 */
package app.viewer;

import android.view.KeyEvent;

import java.util.Set;

import app.document2.ColorSpace2;
import app.home.HomeScreenKt;
import app.home.NamedItem;
import app.input.KeyCode;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.navigation.ComposeUtilsKt;
import docx.model.RevisionRecord;
import docx.model.RevisionSummary;
import docx.model.RevisionTarget;
import document.render.DocumentEditor;
import document.render.TargetRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;
import tasks.SuspendAction;
import text3.StringUtils;
import textinput.Resolver;

public final class KeyEventHandler implements Function1 {
   public final int mode;
   /**
    * host, state and target have no fixed type. If their objects do not match the casts for the
    * chosen mode, the ClassCastException appears only when invoke runs.
    */
   public final Object host;
   public final Object state;
   public final Object target;

   public KeyEventHandler(Object host, Object state, Object target, int mode) {
      super();
      this.mode = mode;
      this.host = host;
      this.state = state;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      kotlin.Unit unit = Unit.INSTANCE;
      boolean handled = false;
      Object target = this.target;
      Object state = this.state;
      Object host = this.host;
      switch(mode) {
         case 0: {
            boolean value = (Boolean)arg;
            // The RevisionSummary resolves the record to a target; a null target ends the call
            // with no edit.
            RevisionTarget revision = ((RevisionSummary)host).decide((RevisionRecord)state).target;
            if (revision != null) {
               DocumentEditor editor = (DocumentEditor)target;
               // Edits are submitted only when the editor is unlocked, the revision id is not
               // blank and editing is enabled; otherwise the toggle is silently dropped.
               if (!editor.isLocked() && !StringUtils.isBlank(revision.id) && editor.capabilities.editingEnabled) {
                  DocumentEditor.submitOps(editor, ComposeUtilsKt.singletonListOf(new TargetRef(revision, value)), editor.getCursorPosition(), true, 8);
               }
            }
            return unit;
         }
         case 1: {
            KeyEvent event = ((KeyEventWrapper)arg).keyEvent;
            MutableState pressedState = (MutableState)state;
            Intrinsics.checkNotNullParameter(event, "event");
            // BACK and ESCAPE are consumed for every event type, including events that launch
            // nothing, so callers never see them as unhandled; all other keys return false.
            if (KeyCode.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyCode.BACK) || KeyCode.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyCode.ESCAPE)) {
               // Launch the action only once while the key is held down
               if (KeyEventKt.getKeyEventType(event) == 2 && !(Boolean)pressedState.getValue()) {
                  // The flag is set before launching, and this handler never clears it, so later
                  // presses launch nothing until the state goes back to false.
                  pressedState.setValue(Boolean.TRUE);
                  Coroutines.launch((CoroutineScope)host, null, null, new SuspendAction((Function0)target, null, 1), 3);
               }
               handled = true;
            }
            return handled;
         }
         case 2: {
            Boolean checked = (Boolean)arg;
            boolean isChecked = checked;
            MutableState checkedState = (MutableState)state;
            Set extensions = HomeScreenKt.documentExtensions;
            checkedState.setValue(checked);
            // Unchecking only updates checkedState; the host key is written to target only when
            // the new value is true.
            if (isChecked) {
               ((MutableState)target).setValue(((NamedItem)host).getKey());
            }
            return unit;
         }
         default: {
            KeyEvent event = ((KeyEventWrapper)arg).keyEvent;
            Intrinsics.checkNotNullParameter(event, "event");
            // A key counts as escape when its key code matches ESCAPE or its Unicode character is
            // 27, the ASCII escape control character.
            int isEscape = !KeyCode.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyCode.ESCAPE) && event.getUnicodeChar() != 27 ? 0 : 1;
            Boolean result;
            // While a host callback exists and a composing range is active, the handler returns
            // false without running target, even for escape keys.
            if ((Function3)host != null && ((Resolver)((ColorSpace2)state).value).composingRange != null) {
               result = Boolean.FALSE;
            } else {
               if (KeyEventKt.getKeyEventType(event) == 2 && isEscape != 0) {
                  ((Function0)target).invoke();
                  handled = true;
               }
               result = handled;
            }
            return result;
         }
      }
   }
}
