/*
 * A one-argument callback whose branch is picked by kind, combining a captured long value with one
 * captured payload object. The long is used as a color, a packed pair of ints, a divisor, an
 * offset, a rounding step or a byte count, depending on the branch. Each branch casts payload and
 * the argument to fixed types, so kind must match what was captured. The branches draw, copy a
 * label, place a child, report a ratio, remap a subtitle time or read an exact-length byte block.
 */
package app.ui;

import app.document2.TimeMapping;
import app.office2.OfficeSupport;
import app.viewer.FloatSetter;
import app.viewer.PaintToolsKt;
import app.zip.DataReader;
import app.zip.SeekableByteSource;
import doc.cache.a0_2;
import document.render.CanvasPatternKey;
import e2.d_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import le.k_2;
import app.navigation.t_2;
import paint.PaintLabel;
import s3.j_2;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;
import ud.o_2;

public final class MultiActionLambda2 implements kotlin.jvm.functions.Function1 {
    public final long value;
    public final Object payload;
    public final int kind;

    public MultiActionLambda2(long v, Object p, int k) { kind = k; value = v; payload = p; }
    public MultiActionLambda2(Object p, long v, int k) { kind = k; payload = p; value = v; }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                State s = (State) payload;
                d_2 d = (d_2) arg;
                // The state's float is passed through t_2.s with bounds 0 and 1 before being used
                // in the draw call with the captured value.
                d_2.o0(d, value, 0L, 0L, t_2.s(((Number) s.getValue()).floatValue(), 0.0f, 1.0f), null, 118);
                return o_2.a;
            }
            case 1: {
                MutableIntState s = (MutableIntState) payload;
                PaintLabel l = (PaintLabel) arg;
                k_2.g(l, "l");
                int rgb = s.getIntValue();
                return PaintLabel.copy(l, null, null, PaintToolsKt.withOpacity(rgb, value, false), 0.0f, false, 27);
            }
            case 2: {
                androidx.compose.ui.layout.Placeable s = (androidx.compose.ui.layout.Placeable) payload;
                androidx.compose.ui.layout.Placeable.PlacementScope l = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                k_2.g(l, "$this$layout");
                // value packs two ints, x in the high 32 bits and y in the low 32 bits; for
                // example, 0x0000000A00000014 places the child at (10, 20).
                l.f(s, (int) (value >> 32), (int) (value & 4294967295L), 0.0f);
                return o_2.a;
            }
            case 3: {
                FloatSetter s = (FloatSetter) payload;
                long measured = ((Long) arg).longValue();
                // A zero value yields 1.0 rather than dividing by zero; otherwise, for example,
                // 150 measured against 100 gives 1.5.
                s.invoke(value != 0 ? (float) ((double) measured / value) : 1.0f);
                return o_2.a;
            }
            case 4: {
                a0_2 s = (a0_2) payload;
                long offset = j_2.c(((j_2) ((o.c_2) arg).d()).a, value);
                int i = a0_2.t;
                s.g(offset);
                s.c.a();
                return o_2.a;
            }
            case 5: {
                TimeMapping s = (TimeMapping) payload;
                long ms = ((Long) arg).longValue();
                if (0L > ms || ms >= 360000000L) {
                    throw new IllegalArgumentException("Corrected subtitle time is outside the supported range.");
                }
                // A zero source span or a zero value makes step zero, and the integer division
                // below then throws ArithmeticException.
                long sourceSpan = s.sourceSecond - s.sourceFirst;
                // Linear mapping, kept scaled by the source span to stay in integer arithmetic.
                long scaled = s.targetFirst * sourceSpan + (s.targetSecond - s.targetFirst) * (ms - s.sourceFirst);
                if (scaled < 0L || scaled > 359999999L * sourceSpan) {
                    throw new IllegalArgumentException("Corrected subtitle time is outside the supported range.");
                }
                // Since scaled is the target time multiplied by the source span, step is value
                // scaled the same way. For example, source 0 to 1000, target 0 to 2000, ms 1234
                // and value 10 give scaled 2,468,000 and step 10,000, so the result is (4,936,000
                // + 10,000) / 20,000 * 10 = 2470.
                long step = sourceSpan * value;
                long two = 2;
                // Rounds the mapped time to the nearest multiple of the step.
                return (scaled * two + step) / (two * step) * value;
            }
            case 6: {
                kotlin.jvm.functions.Function0 s = (kotlin.jvm.functions.Function0) payload;
                DataReader input = (SeekableByteSource) arg;
                k_2.g(input, "input");
                // Exactly value bytes are expected, read in chunks of at most 8192, with the
                // payload invoked before each chunk.
                byte[] buf = new byte[(int) value];
                int totalRead = 0;
                if ((int) value > 0) {
                    while (true) {
                        s.invoke();
                        int read = input.read(buf, totalRead, Math.min(8192, ((int) value) - totalRead));
                        // A read that returns zero or less before the buffer is full yields null,
                        // not a partial buffer.
                        if (read <= 0) return null;
                        totalRead += read;
                        if (totalRead >= ((int) value)) break;
                    }
                }
                // Only accept the data when the source ends right after the expected length.
                if (input.read(new byte[1], 0, 1) != -1) return null;
                // With value 0 the loop is skipped and an empty array comes back only if the
                // source is already at its end.
                return buf;
            }
            default: {
                CanvasPatternKey s = (CanvasPatternKey) payload;
                d_2 d = (d_2) arg;
                k_2.g(d, "$this$drawBehind");
                long size = d.g();
                // The high 32 bits of the packed draw size hold the width's float bits. That width
                // is multiplied by 9525 and divided by value to give the pattern scale.
                float sizePx = Float.intBitsToFloat((int) (size >> 32));
                OfficeSupport.drawPatternFill(d, s, (sizePx * 9525.0f) / value, null);
                return o_2.a;
            }
        }
    }
}
