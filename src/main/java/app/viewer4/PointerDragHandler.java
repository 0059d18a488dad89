/*
 * A pointer input handler that starts drag detection with two handlers sharing one accumulator.
 * Each invoke creates a new ae.u_2 starting at 0 and gives it to both SliderDragHandler and
 * SliderDragEndHandler. Both also receive the scale, the selected id and the state, and
 * SliderDragHandler gets the drag offset too. Values gathered while dragging are therefore visible
 * when the drag ends.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui5.SliderDragEndHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
        public final float $dragOffset;
        public final float $scale;
        public final int $selectedId;
        public final androidx.compose.runtime.MutableState $state$delegate;

        public PointerDragHandler(float dragOffset, float scale, int selectedId, androidx.compose.runtime.MutableState mutableState) {
            this.$dragOffset = dragOffset;
            this.$scale = scale;
            this.$selectedId = selectedId;
            this.$state$delegate = mutableState;
        }

        @Override
        public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
            // A fresh accumulator per invoke stops separate runs of this handler from sharing
            // values.
            ae.u_2 floatRef = new ae.u_2(0);
            SliderDragHandler sliderDragHandler = new SliderDragHandler(floatRef, this.$dragOffset, this.$scale, this.$selectedId, this.$state$delegate);
            SliderDragEndHandler sliderDragEndHandler = new SliderDragEndHandler(floatRef, this.$scale, this.$selectedId, this.$state$delegate);
            ConstantProvider firstProvider = new ConstantProvider(3);
            ConstantProvider secondProvider = new ConstantProvider(3);
            float gestureConstant = u.k0_2.a;
            Object coroutineScope = u.g3_2.g(scope, new mb.n4(sliderDragHandler, sliderDragEndHandler, firstProvider, secondProvider, null, 4), continuation);
            kotlin.Unit unit = kd.o_2.a;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any result other than COROUTINE_SUSPENDED becomes Unit. A suspended result is passed
            // up so the caller suspends until detection finishes.
            if (coroutineScope != coroutineSingletons) {
                coroutineScope = unit;
            }
            if (coroutineScope == coroutineSingletons) {
                return coroutineScope;
            }
            return unit;
        }
}
