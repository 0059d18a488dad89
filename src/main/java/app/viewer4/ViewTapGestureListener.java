/*
 * Turns a confirmed single tap on a PageTurnWebView into a page-turn decision. The tap must pass
 * checks on the view's state and on its position. The position is then expressed as fractions of
 * the view size, and a script in the page decides whether the point lies on plain content rather
 * than a control. Completion goes to a PageTurnAction for the tap's x, with a 2000 ms timeout in
 * parallel.
 */
package app.viewer4;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.render.ConditionalCall;
import app.ui.edge.PrintJobRunnable;
import postscript.BackgroundTask;
import postscript.SuspendTask;
import w7.ResultUtils;

import java.util.LinkedHashSet;

public final class ViewTapGestureListener extends GestureDetector.SimpleOnGestureListener {

	public final PageTurnWebView view;

	public ViewTapGestureListener(PageTurnWebView view) {
		this.view = view;
	}

	@Override
	public final boolean onDown(MotionEvent ev) {
		ae.l_2.g(ev, "e");
		// Accepts every down event, so the gesture is not dropped at its start.
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent ev) {
		ae.l_2.g(ev, "e");
		final PageTurnWebView view = this.view;
		ConditionalCall cc_ = view.callGate;
		Object obj = view.currentToken;
		// A tap whose down time differs from the view's last recorded down is stale and is
		// ignored.
		if (ev.getDownTime() != view.lastDownTime) {
			return false;
		}
		boolean attachedToWindow = view.isAttachedToWindow();
		if (obj == null) {
			return false;
		}
		if (obj != cc_.get(attachedToWindow)) {
			return false;
		}
		if (!view.getReadFrame().ready
				|| view.tapsBlocked
				|| !((LinkedHashSet) view.tracker.active).isEmpty()
				|| !view.getContentAdmissionGranted()) {
			return false;
		}

		Integer num = (Integer) cc_.call(view.isAttachedToWindow(), new WebViewSettingsLambda(view, 3));
		int nType = num != null ? num.intValue() : 0;
		// Only the results 0 and 5 from the gate call allow a tap; a null result counts as 0.
		if (!ResultUtils.asCollection(new Integer[]{0, 5}).contains(nType)) {
			return false;
		}
		final float fX = ev.getX();
		final float fY = ev.getY();
		int width = view.getWidth();
		int height = view.getHeight();
		// The tap position is used as a fraction of the view size; taps outside the view are ignored
		if (!(width > 0 && height > 0 && Math.abs(fX) <= Float.MAX_VALUE && Math.abs(fY) <= Float.MAX_VALUE
				&& !(fX < 0.0F) && !(fY < 0.0F))) {
			return false;
		}
		float fWidth = width;
		if (fX >= fWidth) {
			return false;
		}
		float fHeight = height;
		if (fY >= fHeight) {
			return false;
		}
		// Packs the x fraction into the high 32 bits and the y fraction into the low 32. Example:
		// a tap at (270, 480) in a 1080 by 1920 view packs 0.25 and 0.25, which the script scales
		// by the viewport size and shifts by its offsets.
		long packed = (long) Float.floatToRawIntBits(fX / fWidth) << 32
				| Float.floatToRawIntBits(fY / fHeight) & 0xffffffffL;
		b2.b_2 v0 = new b2.b_2(packed);

		long target_ = v0.a;
		// The script gives false when text is selected, the viewport has no size, no element is at
		// the point, or the element or one of its first 32 ancestors looks interactive; it gives
		// true only when the ancestor walk passes the root within those 32 steps.
		final String pageTurnTapScript = ie.n_2.t0("\n                "
				+ "(function(){\n                    "
				+ "if(String(window.getSelection()))return false;\n                    "
				+ "var v=window.visualViewport;\n                    "
				+ "var w=v?v.width:innerWidth,h=v?v.height:innerHeight;\n                    "
				+ "if(!(w>0&&h>0))return false;\n                    "
				+ "var e=document.elementFromPoint(" + Float.intBitsToFloat((int) (target_ >> 32)) + "*w+(v?v.offsetLeft:0),"
				+ Float.intBitsToFloat((int) (target_ & 0xffffffffL)) + "*h+(v?v.offsetTop:0));\n                    "
				+ "if(!e)return false;\n                    "
				+ "for(var i=0;e&&i<32;i++,e=e.parentElement){\n                        "
				+ "if(/^(A|INPUT|TEXTAREA|BUTTON|SELECT|VIDEO|AUDIO|SUMMARY|LABEL)$/.test(e.tagName.toUpperCase())||\n                            "
				+ "e.isContentEditable||e.hasAttribute('tabindex')||e.onclick||\n                            "
				+ "/^(button|link|checkbox|radio|slider|switch|textbox|combobox|menuitem)$/.test(e.getAttribute('role')||'')||\n                            "
				+ "window.getComputedStyle(e).cursor==='pointer')return false;\n                    "
				+ "}\n                    "
				+ "return !e;\n                "
				+ "})()\n            ");

		PageTurnAction completeFn = new PageTurnAction(view, fX);
		ae.s_2 reentry = new ae.s_2(0);
		ae.x_2 taskRef = new ae.x_2(0);
		PrintJobRunnable timeoutFn = new PrintJobRunnable(reentry, view, taskRef, obj, completeFn, 1);
		taskRef.h = timeoutFn;
		// The timeout, the pending job and the script task all receive the same reentry flag, task
		// reference and token obj, along with completeFn.
		view.pendingJob = new BackgroundTask(reentry, view, taskRef, obj, completeFn);
		// Without the timeout the tap is completed right away
		if (!view.postDelayed(timeoutFn, 2000L)) {
			PageTurnWebView.completeOnce(reentry, view, taskRef, obj, completeFn, null);
			return false;
		}
		// Every path returns false, including this one after the script has been started.
		cc_.call(view.isAttachedToWindow(), new SuspendTask(view, pageTurnTapScript, reentry, taskRef, obj, completeFn));
		return false;
	}

}
