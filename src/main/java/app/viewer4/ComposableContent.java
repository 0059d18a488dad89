package app.viewer4;

/**
 * Both classId branches behave the same. The incoming p1 is ignored, and $$changed captured at
 * construction is used instead.
 */
public final class ComposableContent implements zd.e_2 {
	public final int classId;
	public final byte[] $bytes;
	public final zd.a_2 $header;
	public final zd.a_2 $content;
	public final zd.a_2 $footer;
	public final int $$changed;

	public ComposableContent(byte[] bytes, zd.a_2 header, zd.a_2 content, zd.a_2 footer, int changed, int classId) {
		this.classId = classId;
		this.$bytes = bytes;
		this.$header = header;
		this.$content = content;
		this.$footer = footer;
		this.$$changed = changed;
	}

	@Override
	public final Object n(Object p0, Object p1) {
		switch (this.classId) {
			case 0: {
				f1.l0_2 composer = (f1.l0_2) p0;
				((Integer) p1).intValue();
				// OR-ing 1 into $$changed before T sets the low bit that W reads as its first
				// argument.
				int updatedChanged = f1.t_2.T(this.$$changed | 1);
				DimenUtils.bytesContent(this.$bytes, this.$header, this.$content, this.$footer, composer, updatedChanged);
				return kd.o_2.a;
			}
			default: {
				f1.l0_2 composer = (f1.l0_2) p0;
				((Integer) p1).intValue();
				int updatedChanged = f1.t_2.T(this.$$changed | 1);
				DimenUtils.bytesContent(this.$bytes, this.$header, this.$content, this.$footer, composer, updatedChanged);
				return kd.o_2.a;
			}
		}
	}
}
