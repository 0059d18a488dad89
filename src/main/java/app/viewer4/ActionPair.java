package app.viewer4;

public final class ActionPair {
	public final rd.i_2 target;
	public final zd.c_2 action;
	/**
	 * target is cast here, so a wrong type fails at construction.
	 */
	public ActionPair(zd.c_2 target, zd.c_2 action) {
		this.target = (rd.i_2) target;
		this.action = action;
	}
}
