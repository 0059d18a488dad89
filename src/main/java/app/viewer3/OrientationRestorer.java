/*
 * Cleanup for a Compose disposable effect. It marks a shared flag, closes the object held by
 * lifecycleOwner, cancels the controller job and can restore the activity's screen orientation.
 */
package app.viewer3;

import android.app.Activity;
import channels.ButtonKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.DisposableEffectResult;
import app.util.BooleanRef;

public final class OrientationRestorer implements DisposableEffectResult {

	public final Activity activity;
	public final BooleanRef viewModelState;
	public final Job controller;
	public final BooleanRef restoreState;
	public final int orientation;
	public final androidx.lifecycle.b_2 lifecycleOwner;

	public OrientationRestorer( BooleanRef viewModelState, androidx.lifecycle.b_2 lifecycleOwner, CompletableJob controller, BooleanRef restoreState,
			Activity activity, int orientation ) {
		this.viewModelState = viewModelState;
		this.lifecycleOwner = lifecycleOwner;
		this.controller = controller;
		this.restoreState = restoreState;
		this.activity = activity;
		this.orientation = orientation;
	}

	@Override
	public final void dispose() {
		// This is set first, so anything reading the ref while the close and cancel below run
		// already sees true.
		this.viewModelState.value = true;
		( ( ButtonKt ) this.lifecycleOwner.i ).close();
		Job job = this.controller;
		// The job is optional, and a null controller is skipped.
		if ( job != null )
			job.cancel( null );
		// The orientation captured at construction is restored only if restoreState holds true at
		// the moment of disposal.
		if ( this.restoreState.value ) {
			this.activity.setRequestedOrientation( this.orientation );
		}
	}

}
