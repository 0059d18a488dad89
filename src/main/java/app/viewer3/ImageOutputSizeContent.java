/*
 * A composable content lambda that renders one styled line of text from the
 * image_output_review_size string resource. Its four placeholders are filled with int pairs
 * unpacked from the two packed longs.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.viewer.ViewerUtils;

public final class ImageOutputSizeContent implements kotlin.jvm.functions.Function2 {
    // Each value packs two ints in its high and low 32 bits.
    public final long inputBytes;
    public final long outputBytes;

    public ImageOutputSizeContent(long j2, long j3) {
        this.inputBytes = j2;
        this.outputBytes = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when the low two bits of the change mask are not 2; otherwise the
        // composer skips the group and keeps its earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Each long gives its high 32 bits first, then its low 32 bits, and each half is cast
            // to int. For example, inputBytes 0x0000078000000438 yields 1920 then 1080.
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
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
