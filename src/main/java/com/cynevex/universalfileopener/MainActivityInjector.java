/*
 * Waits for the activity's context to become available, then injects MainActivity's members
 * through the activity's own component, guarded by the activity's injected flag.
 */
package com.cynevex.universalfileopener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements OnContextAvailableListener {
  public final MainActivity mainActivity;

  public MainActivityInjector(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onContextAvailable(Context argument) {
    MainActivity mainActivity = this.mainActivity;
    // Inject only on the first call.
    if (!mainActivity.injected) {
      mainActivity.injected = true;

      // The component returned by generatedComponent() must implement MemoryLimits, or this cast
      // throws ClassCastException.
      MemoryLimits memoryLimits = (MemoryLimits) mainActivity.generatedComponent();
      memoryLimits.injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(mainActivity));

    }
  }
}
