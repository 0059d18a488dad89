/*
 * Runs the app's single Compose screen around a state flow that holds the intent still to be
 * handled. onCreate seeds the flow with the launch intent before setting content, and onNewIntent
 * replaces it. Injection is wired through a context-available listener registered in the
 * constructor, and the component manager is made lazily on first request. Background start-up jobs
 * run in the lifecycle scope, and the saved-state holder is cleared on destroy.
 */
package com.cynevex.universalfileopener;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.viewer.BackgroundTask;
import app.viewer.DispatchLambda;
import app.coroutines.CoroutineWorker;

import billing2.BillingManager;
import billing2.StoreSyncController;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The one screen of the app: holds the current intent as a flow and shows the app's content for
 * it. Injected through MainActivityInjector once a context is available.
 */
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  public static int stable;

  public static int stableFlags;

  public boolean injected = false;

  public BillingManager billing;

  public StoreSyncController referralRewards;

  /**
   * The intent being shown; a new intent replaces it.
   */
  public final MutableStateFlow<Intent> intentFlow = StateFlowKt.MutableStateFlow(null);

  public final MutableStateFlow<Intent> pending = intentFlow;

  /**
   * An action waiting for its intent to be shown; it runs once the content shows that very intent.
   */
  public Intent pendingIntent;

  public Runnable pendingIntentAction = () -> { };

  public Runnable pendingIntentHandler = pendingIntentAction;

  public boolean startupDone = false;

  public boolean startupComplete = false;

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  public MainActivity() {
    addOnContextAvailableListener(new MainActivityInjector(this));
  }

  /**
   * Checks without the lock first, then again inside it, so only one manager is made even if two
   * threads race.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one: view models Hilt knows come from its component, and
    // any other class falls to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read after super.onCreate; when the holder reports invalid, it receives this activity's
    // default creation extras.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
    // Set before setContent so the first composition already sees the launch intent.
    intentFlow.setValue(getIntent());
    ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1457419212, true, new DispatchLambda(16, this)));
    // The saved language applies to this activity; after two frames billing connects and the
    // referral rewards refresh.
    launch(new BackgroundTask(this, null, 20));
    launch((scope, continuation) -> new CoroutineWorker(this, 4).invoke(scope, (Continuation) continuation));
  }

  private void launch(Function2 block) {
    // In the lifecycle scope, both jobs are cancelled when the activity is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent in step with the flow; the flow is set unconditionally, so a newer
    // intent replaces one still pending.
    setIntent(intent);
    intentFlow.setValue(intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate never reached the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
