/*
 * Holds two flags and, when invoked with a Composer, draws showPendingEditsBanner with them,
 * returning kd.o_2.a.
 */
package app.viewer4;

public final class ToggleFlagsAction implements kotlin.jvm.functions.Function2
{
	public final boolean primaryFlag;
	/**
	 * The leading int is neither stored nor read.
	 */
	public ToggleFlagsAction(int i, boolean flag, boolean secondFlag)
	{
		this.primaryFlag = flag;
		this.secondaryFlag = secondFlag;
	}

	@Override
	public final Object invoke(Object composer, Object $changed)
	{
		androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
		// The $changed argument is ignored; the flags passed on come from f1.t_2.T(1).
		int changedFlags = f1.t_2.T(1);
		ViewerComposablesKt.showPendingEditsBanner(primaryFlag, secondaryFlag, composerImpl, changedFlags);
		return kd.o_2.a;
	}
	public final boolean secondaryFlag;
}
