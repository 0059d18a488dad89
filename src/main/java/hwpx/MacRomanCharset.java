package hwpx;

import java.nio.charset.Charset;
import w7.ResultUtils;

public abstract class MacRomanCharset {

    public static final Charset MAC_ROMAN;

    // Falls back to a default charset when x-MacRoman is not supported.
    static {
        Object obj;
        try {
            obj = Charset.forName("x-MacRoman");
        } catch (Throwable error) {
            obj = ResultUtils.fromThrowable(error);
        }
        Charset charset = ie.a_2.f;
        // A failed lookup leaves a kd.i_2 value, which is replaced by ie.a_2.f.
        MAC_ROMAN = (Charset) (obj instanceof kotlin.Result.Failure ? charset : obj);
    }
}
