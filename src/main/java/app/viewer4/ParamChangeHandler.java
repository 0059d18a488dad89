/*
 * Callback for three image-edit controls, selected by variant. Variant 0 and the default take a
 * Float and write it to scaleState or offsetY respectively; variant 1 takes an ImageAdjustments
 * and writes it to widthState. While enabledState is false, each variant first calls
 * BitmapUtilsKt.recordEdit with all the shared states, then sets enabledState to true. So
 * recordEdit runs once per series of changes, until something else clears enabledState.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.util.Intrinsics;

public final class ParamChangeHandler implements Function1 {
    public final MutableState enabledState;
    public final StrokeGroups config;
    public final SnapshotStateList paddingStart;
    public final SnapshotStateList paddingEnd;
    public final SnapshotStateList paddingTop;
    public final SnapshotStateList paddingBottom;
    public final MutableState zoomState;
    public final MutableFloatState scaleState;
    public final MutableState pageState;
    public final MutableState widthState;
    public final MutableIntState lazyState;
    public final MutableFloatState offsetY;
    public final MutableState heightState;
    public final MutableState selectedState;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final BitmapRefCounter listener;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    /**
     * Selects the branch in invoke: 0 for scale, 1 for image adjustments, any other value for the
     * vertical offset.
     */
    public final int variant;

    public ParamChangeHandler(MutableState enabledState, StrokeGroups config, SnapshotStateList paddingStart, SnapshotStateList paddingEnd, SnapshotStateList paddingTop, SnapshotStateList paddingBottom, MutableState zoomState, MutableFloatState scaleState, MutableState pageState, MutableState widthState, MutableIntState lazyState, MutableFloatState offsetY, MutableState heightState, MutableState selectedState, MutableState stateB, MutableState stateC, MutableState stateD, BitmapRefCounter listener, MutableState stateE, MutableState stateF, MutableState stateG, int variant) {
        this.variant = variant;
        this.enabledState = enabledState;
        this.config = config;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.zoomState = zoomState;
        this.scaleState = scaleState;
        this.pageState = pageState;
        this.widthState = widthState;
        this.lazyState = lazyState;
        this.offsetY = offsetY;
        this.heightState = heightState;
        this.selectedState = selectedState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.listener = listener;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All three branches use the same order: check enabledState, possibly record, set the
        // flag, then write the new value.
        switch (this.variant) {
            case 0:
                float zoom = ((Float) obj).floatValue();
                // recordEdit is called before the new value is written, so any state it reads
                // still holds the value from before this change. For example, a slider moving 1.0
                // → 1.2 → 1.5 calls recordEdit only on the first move, while scaleState still
                // holds 1.0.
                if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                    BitmapUtilsKt.recordEdit(this.config, this.paddingStart, this.paddingEnd, this.paddingTop, this.paddingBottom, this.zoomState, this.scaleState, this.pageState, this.widthState, this.lazyState, this.offsetY, this.heightState, this.selectedState, this.stateB, this.stateC, this.stateD, this.listener, this.stateE, this.stateF, this.stateG, false);
                    // Setting the flag right after recordEdit keeps later updates in the same
                    // series from recording again.
                    this.enabledState.setValue(Boolean.TRUE);
                }
                this.scaleState.setFloatValue(zoom);
                break;
            case 1:
                ImageAdjustments imageAdjustments = (ImageAdjustments) obj;
                // A null adjustment is rejected by Intrinsics' null-parameter check before any
                // state is touched.
                Intrinsics.checkNotNullParameter(imageAdjustments, "it");
                if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                    BitmapUtilsKt.recordEdit(this.config, this.paddingStart, this.paddingEnd, this.paddingTop, this.paddingBottom, this.zoomState, this.scaleState, this.pageState, this.widthState, this.lazyState, this.offsetY, this.heightState, this.selectedState, this.stateB, this.stateC, this.stateD, this.listener, this.stateE, this.stateF, this.stateG, false);
                    this.enabledState.setValue(Boolean.TRUE);
                }
                // The whole ImageAdjustments object replaces widthState's value; nothing is merged
                // field by field.
                this.widthState.setValue(imageAdjustments);
                break;
            default:
                // Every variant value other than 0 and 1 lands here. Unboxing throws if obj is not
                // a Float.
                float zoom2 = ((Float) obj).floatValue();
                if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                    BitmapUtilsKt.recordEdit(this.config, this.paddingStart, this.paddingEnd, this.paddingTop, this.paddingBottom, this.zoomState, this.scaleState, this.pageState, this.widthState, this.lazyState, this.offsetY, this.heightState, this.selectedState, this.stateB, this.stateC, this.stateD, this.listener, this.stateE, this.stateF, this.stateG, false);
                    this.enabledState.setValue(Boolean.TRUE);
                }
                this.offsetY.setFloatValue(zoom2);
                break;
        }
        return Unit.INSTANCE;
    }
}
