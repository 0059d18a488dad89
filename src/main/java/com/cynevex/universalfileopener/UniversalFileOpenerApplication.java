package com.cynevex.universalfileopener;

import android.app.ActivityManager;

import app.crash.actions.CrashHandler;
import app.fonts.FontManager;
import app.ledger.OpenLedger;
import app.office.fonts.OfficeFonts;
import app.viewer.LazyFactory;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application: injected by its base, then runs the start-up work in the background.
 */
public final class UniversalFileOpenerApplication extends UniversalFileOpenerApplicationBase implements ImageLoaderFactory {
  public static int cacheVersion;

  public Provider filesRepository;

  public Provider preferences;

  public Provider<OpenLedger> streamLedgerReceipts;

  /**
   * Start-up work outlives no one but the process; a failing task does not cancel the others.
   */
  public final CoroutineScope startupScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

  @Override
  public void onCreate() {
    super.onCreate();
    // A crash is written to files/diagnostics/last-crash.txt and shown by CrashReportActivity.
    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(Thread.getDefaultUncaughtExceptionHandler(), getApplicationContext()));
    FontManager.INSTANCE.initialize(this);
    OfficeFonts.instance.initialize(this);
    // File sync, then the preferences warm-up (given up after 5 s), then pruning of old receipts.
    launch((scope, continuation) -> new AppStartupTask(this, 0).invoke((Continuation) continuation));
    launch((scope, continuation) -> new AppStartupTask(this, 2).invoke((Continuation) continuation));
    launch((Function2) new ReceiptTask(this, System.currentTimeMillis(), 0));
  }

  private void launch(Function2 block) {
    BuildersKt.launch(startupScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  /**
   * Coil's image loader with a memory cache sized from the app's memory class.
   */
  @Override
  public ImageLoader newImageLoader() {
    ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    int memoryClass = activityManager != null ? activityManager.getMemoryClass() : 0;
    return new ImageLoader.Builder(this).memoryCache(new LazyFactory(this, memoryClass, 1)).build();
  }
}
