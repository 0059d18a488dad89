package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.viewer.ViewerUtils;

public final class ImageOutputSizeContent implements zd.e_2 {
    // Each value packs two ints in its high and low 32 bits.
    public final long inputBytes;
    public final long outputBytes;

    public ImageOutputSizeContent(long j2, long j3) {
        this.inputBytes = j2;
        this.outputBytes = j3;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int changed = (Integer) obj2;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // Arguments are passed in the order input high, input low, output high, output low.
            Button.styledText(ViewerUtils.getFormattedString(
                    R.string.image_output_review_size,
                    new Object[]{
                            Integer.valueOf((int) (inputBytes >> 32)),
                            Integer.valueOf((int) (inputBytes & 4294967295L)),
                            Integer.valueOf((int) (outputBytes >> 32)),
                            Integer.valueOf((int) (outputBytes & 4294967295L))
                    },
                    composer
            ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
