/*
 * Takes an Integer, sets the boolean held in viewModel to false, and passes that integer to
 * FileTree.run with a final flag of true. FileTree.run also receives every captured list, pager,
 * zoom and state holder. The constructor only stores these values, and invoke repeats the work on
 * each call. All five switch branches run identical code, so the value of index makes no
 * difference to what happens.
 */
package app.viewer4;

import basics.Unit;
import kotlinx.coroutines.CoroutineScope;
import foundation.FlingBehavior;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

// Resets the flag held in viewModel to false, then runs the action for the given index.
public final class ResetAndRunAction implements Function1 {
   /**
    * Selects the branch in invoke; branches 0 to 3 and the default are the same, so any int gives
    * the same result.
    */
   public final int index;
   public final Object key;
   public final LazyListState listState;
   public final LazyListState listStateTwo;
   /**
    * Passed unchanged as the first argument of FileTree.run on every call.
    */
   public final PdfHandle lock;
   public final FlingBehavior pagerState;
   public final CoroutineScope scope;
   public final MutableState stateL;
   public final MutableState stateM;
   public final MutableState stateS;
   public final MutableState stateT;
   public final MutableState stateU;
   public final MutableState stateV;
   public final MutableState viewModel;
   public final MutableFloatState zoomState;

   public ResetAndRunAction(MutableState viewModel, PdfHandle lock, CoroutineScope scope, MutableState stateL, MutableState stateM, LazyListState listState, FlingBehavior pagerState, LazyListState listStateTwo, Object key, MutableFloatState zoomState, MutableState stateS, MutableState stateT, MutableState stateU, MutableState stateV, int index) {
         this.index = index;
         this.viewModel = viewModel;
         this.lock = lock;
         this.scope = scope;
         this.stateL = stateL;
         this.stateM = stateM;
         this.listState = listState;
         this.pagerState = pagerState;
         this.listStateTwo = listStateTwo;
         this.key = key;
         this.zoomState = zoomState;
         this.stateS = stateS;
         this.stateT = stateT;
         this.stateU = stateU;
         this.stateV = stateV;
      }

   /**
    * arg must be an Integer: a null or other type fails on the cast before viewModel is touched,
    * so nothing changes. The result is always Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object arg) {
      switch(this.index) {
         case 0: {
            int value = (Integer)arg;
            // The flag is cleared before FileTree.run starts. For example, invoke(5) sets
            // viewModel to false and then calls run with value 5 and true.
            this.viewModel.setValue(Boolean.FALSE);
            FileTree.run(this.lock, this.scope, this.stateL, this.stateM, this.listState, this.pagerState, this.listStateTwo, this.key, this.zoomState, this.stateS, this.stateT, this.stateU, this.stateV, value, true);
            break;
         }
         case 1: {
            int value = (Integer)arg;
            this.viewModel.setValue(Boolean.FALSE);
            FileTree.run(this.lock, this.scope, this.stateL, this.stateM, this.listState, this.pagerState, this.listStateTwo, this.key, this.zoomState, this.stateS, this.stateT, this.stateU, this.stateV, value, true);
            break;
         }
         case 2: {
            int value = (Integer)arg;
            this.viewModel.setValue(Boolean.FALSE);
            FileTree.run(this.lock, this.scope, this.stateL, this.stateM, this.listState, this.pagerState, this.listStateTwo, this.key, this.zoomState, this.stateS, this.stateT, this.stateU, this.stateV, value, true);
            break;
         }
         case 3: {
            int value = (Integer)arg;
            this.viewModel.setValue(Boolean.FALSE);
            FileTree.run(this.lock, this.scope, this.stateL, this.stateM, this.listState, this.pagerState, this.listStateTwo, this.key, this.zoomState, this.stateS, this.stateT, this.stateU, this.stateV, value, true);
            break;
         }
         default: {
            int value = (Integer)arg;
            this.viewModel.setValue(Boolean.FALSE);
            FileTree.run(this.lock, this.scope, this.stateL, this.stateM, this.listState, this.pagerState, this.listStateTwo, this.key, this.zoomState, this.stateS, this.stateT, this.stateU, this.stateV, value, true);
            break;
         }
      }

      // Unit is returned because this is a Kotlin Function1 with no useful result.
      return Unit.INSTANCE;
   }
}
