package app.viewer;

import core.Done;
import function.Callback0;
import geom.FunctionReferenceBase;
import geom.ReferenceOwner;
import runtime.FloatState;
import androidx.compose.runtime.MutableIntState;
import runtime.ValueState;
import snapshots.StateList;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument callback that starts a bitmap render with the leases, the scope and all state
 * holders captured at construction. It has no logic of its own, and every field is passed through
 * unchanged.
 */
public final class SuggestPhotoCorners extends FunctionReferenceBase implements Callback0 {
   /**
    * Selects a branch in run. Every value currently leads to the same call, so no value changes
    * the behaviour.
    */
   public final int mode;
   public final BitmapRefCounter bitmaps;
   public final CoroutineScope scope;
   public final ValueState firstState;
   public final ValueState secondState;
   public final ValueState thirdState;
   public final ValueState fourthState;
   public final ValueState fifthState;
   public final ValueState sixthState;
   public final ItemGrouper history;
   public final StateList firstList;
   public final StateList secondList;
   public final StateList thirdList;
   public final StateList fourthList;
   public final ValueState seventhState;
   public final FloatState firstFloatState;
   public final ValueState eighthState;
   public final ValueState ninthState;
   public final MutableIntState intState;
   public final FloatState secondFloatState;
   public final ValueState tenthState;
   public final ValueState eleventhState;
   public final ValueState twelfthState;
   public final ValueState thirteenthState;
   public final ValueState fourteenthState;
   public final ValueState fifteenthState;
   public final ValueState sixteenthState;
   public final ValueState seventeenthState;
   public final ValueState eighteenthState;

   /**
    * Parameters arrive in the order startBitmapRender takes them, with mode appended last. Many
    * share the type ValueState, so swapping two of them still compiles but hands the render the
    * wrong state. Keep this order, the field order and the call order in step.
    */
   public SuggestPhotoCorners(BitmapRefCounter bitmaps, CoroutineScope scope, ValueState firstState, ValueState secondState, ValueState thirdState, ValueState fourthState, ValueState fifthState, ValueState sixthState, ItemGrouper history, StateList firstList, StateList secondList, StateList thirdList, StateList fourthList, ValueState seventhState, FloatState firstFloatState, ValueState eighthState, ValueState ninthState, MutableIntState intState, FloatState secondFloatState, ValueState tenthState, ValueState eleventhState, ValueState twelfthState, ValueState thirteenthState, ValueState fourteenthState, ValueState fifteenthState, ValueState sixteenthState, ValueState seventeenthState, ValueState eighteenthState, int mode) {
      // Arity 0 matches Callback0. The descriptor string lists the referenced parameter types in
      // the order of this constructor, without mode, so it follows any added, removed or moved
      // parameter.
      super(0, ReferenceOwner.class, "suggestPhotoCorners", "ImageEditorSession$suggestPhotoCorners(Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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

   @Override
   public final Object run() {
      // Both branches make the identical call, so any mode value starts the same render and
      // returns Done.INSTANCE.
      switch(this.mode) {
      case 0:
         // Arguments follow the constructor order exactly, and mode is not forwarded.
         BitmapCacheKt.startBitmapRender(this.bitmaps, this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.history, this.firstList, this.secondList, this.thirdList, this.fourthList, this.seventhState, this.firstFloatState, this.eighthState, this.ninthState, this.intState, this.secondFloatState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState);
         return Done.INSTANCE;
      default:
         BitmapCacheKt.startBitmapRender(this.bitmaps, this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.history, this.firstList, this.secondList, this.thirdList, this.fourthList, this.seventhState, this.firstFloatState, this.eighthState, this.ninthState, this.intState, this.secondFloatState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState);
         return Done.INSTANCE;
      }
   }
}
