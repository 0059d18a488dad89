package com.cynevex.universalfileopener;

import activity.ArchiveException2;

import contextaware.ActionDuration;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements ActionDuration {
  public final MainActivity mainActivity;

  public MainActivityInjector(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void inject(ArchiveException2 argument) {
    MainActivity mainActivity = this.mainActivity;
    // Inject only on the first call.
    if (!mainActivity.injected) {
      mainActivity.injected = true;

      // The component must implement MemoryLimits, or this cast throws.
      MemoryLimits memoryLimits = (MemoryLimits) mainActivity.generatedComponent();
      memoryLimits.injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(mainActivity));

    }
  }
}
