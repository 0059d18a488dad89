/*
 * Runs one zoom action on a single float state, chosen by classId. Ids 0, 1, 6 and any unknown id
 * return the current value. Ids 2 and 10 set it to 100 and id 9 sets it to 1. Ids 3 and 4 step it
 * down or up by 0.25, kept within 1 to 10 through CountryCode.applyZoom, and id 5 resets it to 1
 * the same way. Ids 7 and 8 move to the next or previous level given by DimenUtils.
 */
package app.viewer4;

public final class ZoomAction implements kotlin.jvm.functions.Function0 {
	public final int classId;
	public final androidx.compose.runtime.MutableFloatState $zoomState;

	public ZoomAction(androidx.compose.runtime.MutableFloatState zoomState, int classId) {
		this.classId = classId;
		this.$zoomState = zoomState;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				return Float.valueOf(this.$zoomState.getFloatValue());
			case 1:
				return Float.valueOf(this.$zoomState.getFloatValue());
			case 2:
				this.$zoomState.setFloatValue(100.0f);
				return kd.o_2.a;
			case 3:
				// The lower bound is 1. For example, 1.1 − 0.25 = 0.85, which is raised to 1.0
				// before it reaches applyZoom.
				float zoomLevel = this.$zoomState.getFloatValue() - 0.25f;
				CountryCode.applyZoom(this.$zoomState, zoomLevel < 1.0f ? 1.0f : zoomLevel);
				return kd.o_2.a;
			case 4:
				// The upper bound is 10. For example, 9.9 + 0.25 = 10.15, which is lowered to
				// 10.0.
				float zoomLevel2 = this.$zoomState.getFloatValue() + 0.25f;
				CountryCode.applyZoom(this.$zoomState, zoomLevel2 > 10.0f ? 10.0f : zoomLevel2);
				return kd.o_2.a;
			case 5:
				CountryCode.applyZoom(this.$zoomState, 1.0f);
				return kd.o_2.a;
			case 6:
				return Float.valueOf(this.$zoomState.getFloatValue());
			case 7:
				// This writes the state directly, without going through CountryCode.applyZoom.
				this.$zoomState.setFloatValue(DimenUtils.nextZoomLevel(this.$zoomState.getFloatValue()));
				return kd.o_2.a;
			case 8:
				this.$zoomState.setFloatValue(DimenUtils.previousZoomLevel(this.$zoomState.getFloatValue()));
				return kd.o_2.a;
			case 9:
				this.$zoomState.setFloatValue(1.0f);
				return kd.o_2.a;
			case 10:
				this.$zoomState.setFloatValue(100.0f);
				return kd.o_2.a;
			default:
				return Float.valueOf(this.$zoomState.getFloatValue());
		}
	}
}
