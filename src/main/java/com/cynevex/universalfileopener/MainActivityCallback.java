package com.cynevex.universalfileopener;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two callbacks MainActivity hands the intent router, kind 0 for an intent it could not read
 * and kind 1 for one it handled: either way the intent is done with, so it leaves the intent flow
 * unless a newer one has replaced it.
 */
public final class MainActivityCallback implements Function1 {
  public final MainActivity activity;

  public final int kind;

  public MainActivityCallback(MainActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object intent) {
    activity.intentFlow.compareAndSet((Intent) intent, null);
    return Unit.INSTANCE;
  }
}
