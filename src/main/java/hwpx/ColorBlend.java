/*
 * Function1 that blends one 8-bit channel of two packed int colours by ratio, either linearly or
 * through a 2.2 power curve, and returns the result as a hex string.
 */
package hwpx;

import app.util.l_2;
import ce.b_2;
import ie.m_2;
import w7.u_2;
import kotlin.jvm.functions.Function1;

public final class ColorBlend implements kotlin.jvm.functions.Function1 {
	public final int colorA;
	public final int colorB;
	public final boolean gammaCorrect;
	public final double ratio;

	public ColorBlend(int colorA, int colorB, boolean gammaCorrect, double ratio) {
		this.colorA = colorA;
		this.colorB = colorB;
		this.gammaCorrect = gammaCorrect;
		this.ratio = ratio;
	}

	@Override
	public Object invoke(Object shiftObj) {
		// The argument is a byte index: 0 selects bits 0–7, 1 selects bits 8–15, and so on, so for
		// 0xFF0000 with index 2 the shift is 16 and cA is 1.0.
		int shift = ((Integer) shiftObj).intValue() * 8;
		double cA = ((double) ((this.colorA >>> shift) & 255)) / 255.0;
		double cB = ((double) ((this.colorB >>> shift) & 255)) / 255.0;
		// Ratio 0 yields colorA's channel and ratio 1 yields colorB's; linearly, cA 1.0 and cB 0.0
		// at ratio 0.5 give 0.5, which scales to 127.5 below.
		double resultRaw = this.gammaCorrect
				? Math.pow(Math.pow(cB, 2.2) * this.ratio + (1.0 - this.ratio) * Math.pow(cA, 2.2), 1.0 / 2.2)
				: cB * this.ratio + (1.0 - this.ratio) * cA;

		// Scales the 0–1 result back to the byte range and passes it to u_2.A with bounds 0 and
		// 255.
		int absoluteValue = u_2.A(b_2.K(resultRaw * 255), 0, 255);
		b_2.m(16);

		String hex = Integer.toString(absoluteValue, 16);
		l_2.f(hex, "toString(...)");
		return m_2.A1(hex, 2, '0');
	}
}
