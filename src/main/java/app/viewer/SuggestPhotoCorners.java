/*
 * Captures a set of rendering inputs as a zero-argument function. These are a bitmap ref counter,
 * a coroutine scope, an item grouper, four snapshot state lists, and many State, FloatState and
 * MutableIntState holders. When invoked, it forwards them all in a single call to
 * BitmapCacheKt.startBitmapRender and returns Done.INSTANCE. The constructor only stores
 * references, and FunctionReferenceBase receives the reference name and signature descriptor.
 */
package app.viewer;

import core.Done;
import kotlin.jvm.functions.Function0;
import geom.FunctionReferenceBase;
import geom.ReferenceOwner;
import runtime.FloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import snapshots.StateList;
import kotlinx.coroutines.CoroutineScope;

public final class SuggestPhotoCorners extends FunctionReferenceBase implements Function0 {
   /**
    * Selects the branch in invoke; both branches make the same call, so its value does not change
    * what runs.
    */
   public final int mode;
   /**
    * Each field from here to eighteenthState holds one argument passed unchanged to
    * startBitmapRender, in the order that call takes them.
    */
   public final BitmapRefCounter bitmaps;
   public final CoroutineScope scope;
   public final State firstState;
   public final State secondState;
   public final State thirdState;
   public final State fourthState;
   public final State fifthState;
   public final State sixthState;
   public final ItemGrouper history;
   public final StateList firstList;
   public final StateList secondList;
   public final StateList thirdList;
   public final StateList fourthList;
   public final State seventhState;
   public final FloatState firstFloatState;
   public final State eighthState;
   public final State ninthState;
   public final MutableIntState intState;
   public final FloatState secondFloatState;
   public final State tenthState;
   public final State eleventhState;
   public final State twelfthState;
   public final State thirteenthState;
   public final State fourteenthState;
   public final State fifteenthState;
   public final State sixteenthState;
   public final State seventeenthState;
   public final State eighteenthState;

   /**
    * Parameters arrive in the order startBitmapRender takes them, with mode appended last. Many
    * share the type State, so swapping two of them still compiles but hands the render the
    * wrong state. Keep this order, the field order and the call order in step.
    */
   public SuggestPhotoCorners(BitmapRefCounter bitmaps, CoroutineScope scope, State firstState, State secondState, State thirdState, State fourthState, State fifthState, State sixthState, ItemGrouper history, StateList firstList, StateList secondList, StateList thirdList, StateList fourthList, State seventhState, FloatState firstFloatState, State eighthState, State ninthState, MutableIntState intState, FloatState secondFloatState, State tenthState, State eleventhState, State twelfthState, State thirteenthState, State fourteenthState, State fifteenthState, State sixteenthState, State seventeenthState, State eighteenthState, int mode) {
      // Arity 0 matches Function0. The descriptor string lists the referenced parameter types in
      // the order of this constructor, without mode, so it follows any added, removed or moved
      // parameter.
      super(0, ReferenceOwner.class, "suggestPhotoCorners", "ImageEditorSession$suggestPhotoCorners(Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      // Only assignments happen here; nothing is rendered or started until invoke is called.
      this.mode = mode;
      this.bitmaps = bitmaps;
      this.scope = scope;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.history = history;
      this.firstList = firstList;
      this.secondList = secondList;
      this.thirdList = thirdList;
      this.fourthList = fourthList;
      this.seventhState = seventhState;
      this.firstFloatState = firstFloatState;
      this.eighthState = eighthState;
      this.ninthState = ninthState;
      this.intState = intState;
      this.secondFloatState = secondFloatState;
      this.tenthState = tenthState;
      this.eleventhState = eleventhState;
      this.twelfthState = twelfthState;
      this.thirteenthState = thirteenthState;
      this.fourteenthState = fourteenthState;
      this.fifteenthState = fifteenthState;
      this.sixteenthState = sixteenthState;
      this.seventeenthState = seventeenthState;
      this.eighteenthState = eighteenthState;
   }

   /**
    * Invoking more than once repeats the call with the same held objects, so any difference
    * between runs comes only from what those State holders and lists contain at call time.
    */
   @Override
   public final Object invoke() {
      // Every mode ends in the same startBitmapRender call with all 28 captured values, then
      // returns Done.INSTANCE.
      switch(this.mode) {
      case 0:
         // Any value startBitmapRender returns is not passed back; the caller only receives
         // Done.INSTANCE.
         BitmapCacheKt.startBitmapRender(this.bitmaps, this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.history, this.firstList, this.secondList, this.thirdList, this.fourthList, this.seventhState, this.firstFloatState, this.eighthState, this.ninthState, this.intState, this.secondFloatState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState);
         return Done.INSTANCE;
      default:
         // This is the same call as the mode 0 branch, so an edit to one argument list has to be
         // made in both places.
         BitmapCacheKt.startBitmapRender(this.bitmaps, this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.history, this.firstList, this.secondList, this.thirdList, this.fourthList, this.seventhState, this.firstFloatState, this.eighthState, this.ninthState, this.intState, this.secondFloatState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState);
         return Done.INSTANCE;
      }
   }
}
