package com.cynevex.universalfileopener;

import android.app.AlertDialog;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two message callbacks MainActivity hands the intent router: kind 0 shows the message as a
 * toast, kind 1 in a dialog.
 */
public final class MainActivityCallback implements Function1 {
  public final MainActivity activity;

  public final int kind;

  public MainActivityCallback(MainActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object message) {
    String text = String.valueOf(message);
    if (kind == 0) {
      Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    } else {
      new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
    return Unit.INSTANCE;
  }
}
