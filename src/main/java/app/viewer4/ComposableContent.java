/*
 * Composable callback that passes the stored bytes and the header, content and footer lambdas,
 * together with the current Composer, to DimenUtils.bytesContent. Both switch branches make the
 * same call, so classId does not change what is composed. The second invoke argument is unboxed
 * but otherwise ignored.
 */
package app.viewer4;

public final class ComposableContent implements kotlin.jvm.functions.Function2 {
	public final int classId;
	public final byte[] $bytes;
	public final kotlin.jvm.functions.Function0 $header;
	public final kotlin.jvm.functions.Function0 $content;
	public final kotlin.jvm.functions.Function0 $footer;
	public final int $$changed;

	public ComposableContent(byte[] bytes, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 footer, int changed, int classId) {
		this.classId = classId;
		this.$bytes = bytes;
		this.$header = header;
		this.$content = content;
		this.$footer = footer;
		this.$$changed = changed;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (this.classId) {
			case 0: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
				((Integer) p1).intValue();
				// The stored changed flags get their lowest bit set before they go through
				// f1.t_2.T. For example, 4 becomes 5. The result is the changed argument of the
				// callee.
				int updatedChanged = f1.t_2.T(this.$$changed | 1);
				DimenUtils.bytesContent(this.$bytes, this.$header, this.$content, this.$footer, composer, updatedChanged);
				return kd.o_2.a;
			}
			default: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
				((Integer) p1).intValue();
				int updatedChanged = f1.t_2.T(this.$$changed | 1);
				DimenUtils.bytesContent(this.$bytes, this.$header, this.$content, this.$footer, composer, updatedChanged);
				return kd.o_2.a;
			}
		}
	}
}
