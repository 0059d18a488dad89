/*
 * Holds a fixed list of forty preset text-effect names, from textPlain to textCanDown, as a
 * constant on an abstract class.
 */
package hwpx;

import java.util.List;
import results.ResultUtils;

public abstract class TextEffects {

    /**
     * List.contains matches these names with equals, so lookups are case-sensitive.
     */
    public static final List PRESET_NAMES = ResultUtils.listOf(new String[] {"textPlain", "textStop", "textTriangle", "textTriangleInverted", "textChevron", "textChevronInverted", "textRingInside", "textRingOutside", "textArchUp", "textArchDown", "textCircle", "textButton", "textArchUpPour", "textArchDownPour", "textCirclePour", "textButtonPour", "textCurveUp", "textCurveDown", "textCascadeUp", "textCascadeDown", "textWave1", "textWave2", "textDoubleWave1", "textWave4", "textInflate", "textDeflate", "textInflateBottom", "textDeflateBottom", "textInflateTop", "textDeflateTop", "textDeflateInflate", "textDeflateInflateDeflate", "textFadeRight", "textFadeLeft", "textFadeUp", "textFadeDown", "textSlantUp", "textSlantDown", "textCanUp", "textCanDown"});
}
