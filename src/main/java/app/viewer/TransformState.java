/*
 * Holds observable scale, size and offset for a transformed view. update copies scale and offset
 * from an ImageTransform but never touches size.
 */
package app.viewer;

import b2.b_2;
import androidx.compose.runtime.MutableFloatState;

import f1.r_2;
import s3.l_2;

public final class TransformState {
    /**
     * Starts at 1.0, an unscaled view.
     */
    public final MutableFloatState scale = new i1_2(1.0f);

    /**
     * Size and offset start from packed longs of 0 stored inside wrappers, and the getters unwrap
     * field a.
     */
    public final androidx.compose.runtime.MutableFloatState size = r_2.F(new l_2(0L));

    public final androidx.compose.runtime.MutableFloatState offset = r_2.F(new b_2(0L));

    /**
     * Scale is written before offset, and size keeps its last value.
     */
    public final void update(ImageTransform imageTransform) {
        this.scale.setFloatValue(imageTransform.scale);
        setOffset(imageTransform.offset);
    }

    public final long getSize() {
        return ((l_2) this.size.getValue()).a;
    }

    public final long getOffset() {
        return ((b_2) this.offset.getValue()).a;
    }

    public final void setOffset(long j) {
        this.offset.setValue(new b_2(j));
    }
}
