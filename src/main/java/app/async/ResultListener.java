/*
 * Single-method callback that receives a PendingResult task through onComplete.
 */
package app.async;

import app.ripple.PendingResult;

public interface ResultListener {
	void onComplete(PendingResult task);
}
