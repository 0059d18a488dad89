/*
 * Resets three shared holders each time it runs: the h field of both x_2 holders is set to null,
 * and the h field of the s_2 holder is set to false. Both switch branches do the same thing, so
 * classId does not change the result.
 */
package app.viewer4;

public final class ResetStateAction2 implements kotlin.jvm.functions.Function0 {
	public final int classId;
	public final ae.x_2 $recordsCent;
	public final ae.x_2 $deleteLocBuf;
	public final ae.s_2 $cornerUseSinglePart;

	public ResetStateAction2(ae.x_2 recordsCent, ae.x_2 deleteLocBuf, ae.s_2 cornerUseSinglePart, int classId) {
		this.classId = classId;
		this.$recordsCent = recordsCent;
		this.$deleteLocBuf = deleteLocBuf;
		this.$cornerUseSinglePart = cornerUseSinglePart;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				this.$recordsCent.h = null;
				this.$deleteLocBuf.h = null;
				this.$cornerUseSinglePart.h = false;
				return kd.o_2.a;
			default:
				this.$recordsCent.h = null;
				this.$deleteLocBuf.h = null;
				this.$cornerUseSinglePart.h = false;
				return kd.o_2.a;
		}
	}
}
