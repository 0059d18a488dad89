package scaling;

import coil.decode.DecodeUtils;
import coil.size.Scale;

/**
 * The image library's size-multiplier helper under the name the image cache code uses; hands on to
 * coil's DecodeUtils.
 */
public final class ScaleMath {

    private ScaleMath() {
    }

    public static double computeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }
}
