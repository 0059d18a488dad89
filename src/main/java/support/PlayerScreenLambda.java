/*
 * Composes either a subscription section or a media player view, chosen by kind. Kinds 0 and 1
 * come from the second constructor and forward the stored values to
 * SettingsScreens.SubscriptionSection. Kind 2 comes from the first constructor. It picks a size
 * modifier, then remembers a PlayerUiLambda and a PlayerViewBinder keyed on their inputs, and
 * hands both to v3.j_2.a. The fields are typed as Object so both constructors can share them,
 * which means each branch must cast them back to the types its own constructor stored.
 */
package support;

import androidx.media3.exoplayer.ExoPlayer;

import app.viewer.PlayerUiLambda;
import app.viewer.PlayerViewBinder;
import app.viewer.StateUpdater;

import androidx.compose.runtime.MutableIntState;

import w2.r1_2;

import y.q2_2;

public final class PlayerScreenLambda implements kotlin.jvm.functions.Function2 {
   /**
    * 2 selects the player branch; 0 and 1 select the subscription call.
    */
   public final int kind;
   public final boolean fullscreen;
   /**
    * For kind 2 this holds a MutableState, and for kinds 0 and 1 it holds a String; other Object
    * fields are reused the same way.
    */
   public final Object sizeState;
   public final boolean showControls;
   public final Object player;
   public final Object overlayState;
   public final Object volumeState;
   public final boolean viewVisible;
   public final Object viewState;
   public final boolean autoPlay;
   public final boolean looping;
   public final Object titleState;
   public final Object positionState;

   /**
    * Always builds kind 2, so the default branch's casts match what is stored here.
    */
   public PlayerScreenLambda(boolean fullscreen, androidx.compose.runtime.MutableState sizeState, boolean showControls, ExoPlayer player, androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState volumeState, boolean viewVisible, androidx.compose.runtime.MutableState viewState, boolean autoPlay, boolean looping, androidx.compose.runtime.MutableState titleState, MutableIntState positionState) {
      this.kind = 2;
      this.fullscreen = fullscreen;
      this.sizeState = sizeState;
      this.showControls = showControls;
      this.player = player;
      this.overlayState = overlayState;
      this.volumeState = volumeState;
      this.viewVisible = viewVisible;
      this.viewState = viewState;
      this.autoPlay = autoPlay;
      this.looping = looping;
      this.titleState = titleState;
      this.positionState = positionState;
   }

   /**
    * Kind comes from i2 and i is not stored. Here sizeState and player hold the two Strings,
    * overlayState, volumeState and viewState hold the three Function0 callbacks, titleState holds
    * the ComposableLambda and positionState holds the Function2.
    */
   public PlayerScreenLambda(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, String str2, androidx.compose.runtime.internal.ComposableLambda composableLambda, kotlin.jvm.functions.Function2 function2, int i, int i2) {
      this.kind = i2;
      this.fullscreen = z;
      this.showControls = z2;
      this.viewVisible = z3;
      this.autoPlay = z4;
      this.looping = z5;
      this.sizeState = str;
      this.overlayState = function0;
      this.volumeState = function02;
      this.viewState = function03;
      this.player = str2;
      this.titleState = composableLambda;
      this.positionState = function2;
   }

   @Override 
   public final Object invoke(Object obj, Object obj2) {
      switch (this.kind) {
         case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).getClass();
            // Forwards the five booleans in field order, then the re-cast values, with f1.r_2.T(1)
            // as the flag argument; kind 1 makes the identical call.
            SettingsScreens.SubscriptionSection(this.fullscreen, this.showControls, this.viewVisible, this.autoPlay, this.looping, (String) this.sizeState, (kotlin.jvm.functions.Function0) this.overlayState, (kotlin.jvm.functions.Function0) this.volumeState, (kotlin.jvm.functions.Function0) this.viewState, (String) this.player, (androidx.compose.runtime.internal.ComposableLambda) this.titleState, (kotlin.jvm.functions.Function2) this.positionState, composer, f1.r_2.T(1));
            break;
         case 1:
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).getClass();
            SettingsScreens.SubscriptionSection(this.fullscreen, this.showControls, this.viewVisible, this.autoPlay, this.looping, (String) this.sizeState, (kotlin.jvm.functions.Function0) this.overlayState, (kotlin.jvm.functions.Function0) this.volumeState, (kotlin.jvm.functions.Function0) this.viewState, (String) this.player, (androidx.compose.runtime.internal.ComposableLambda) this.titleState, (kotlin.jvm.functions.Function2) this.positionState, composer2, f1.r_2.T(1));
            break;
         default:
            // These casts hold only for instances made by the first constructor.
            androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) this.sizeState;
            ExoPlayer player = (ExoPlayer) this.player;
            androidx.compose.runtime.MutableState overlayState = (androidx.compose.runtime.MutableState) this.overlayState;
            androidx.compose.runtime.MutableState volumeState = (androidx.compose.runtime.MutableState) this.volumeState;
            androidx.compose.runtime.MutableState viewState = (androidx.compose.runtime.MutableState) this.viewState;
            androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.titleState;
            MutableIntState positionState = (MutableIntState) this.positionState;
            androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
            int flags = (Integer) obj2;
            // Same skip test as the other composable lambdas: body runs unless the low two bits of
            // flags equal 2 and the composer allows skipping.
            if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
               boolean fullscreen = this.fullscreen;
               Object emptyMarker = f1.l_2.a;
               androidx.compose.ui.Modifier modifier;
               if (fullscreen) {
                  // The two branches use distinct group keys, so the composer tracks the
                  // fullscreen and inline layouts as separate groups and switching fullscreen does
                  // not reuse the other branch's stored slots.
                  composer3.startReplaceGroup(-183796660);
                  androidx.compose.ui.Modifier fillMaxSize = q2_2.c;
                  // StateUpdater(10, sizeState) is rebuilt only when sizeState changes or nothing
                  // is stored yet, then combined with q2_2.c by t2.d0_2.i.
                  boolean sizeChanged = composer3.changed(sizeState);
                  Object cached = composer3.rememberedValue();
                  if (sizeChanged || cached == emptyMarker) {
                     cached = new StateUpdater(10, sizeState);
                     composer3.updateRememberedValue(cached);
                  }
                  modifier = t2.d0_2.i(fillMaxSize, (kotlin.jvm.functions.Function1) cached);
                  composer3.endReplaceGroup();
               } else {
                  composer3.startReplaceGroup(-183670583);
                  s3.c_2 density = (s3.c_2) composer3.consume(r1_2.h);
                  // Taller fixed height when the font scale is large
                  modifier = q2_2.g(q2_2.e(v1.o_2.g, 1.0f), density.e0() >= 1.5f ? 208 : 184);
                  composer3.endReplaceGroup();
               }
               boolean showControls = this.showControls;
               // Using | instead of || evaluates every changed call on each pass, so each
               // comparison runs and the sequence of composer calls does not depend on which input
               // changed.
               boolean uiChanged = composer3.changed(fullscreen) | composer3.changed(showControls) | composer3.changedInstance(player) | composer3.changed(overlayState) | composer3.changed(volumeState);
               Object cachedUi = composer3.rememberedValue();
               if (uiChanged || cachedUi == emptyMarker) {
                  // Rebuilt whenever fullscreen, showControls, player, overlayState or volumeState
                  // changed; otherwise the stored instance is reused.
                  PlayerUiLambda playerUi = new PlayerUiLambda(fullscreen, showControls, player, overlayState, volumeState);
                  composer3.updateRememberedValue(playerUi);
                  cachedUi = playerUi;
               }
               kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) cachedUi;
               boolean viewVisible = this.viewVisible;
               boolean autoPlay = this.autoPlay;
               boolean looping = this.looping;
               // The binder's keys leave out showControls, overlayState and volumeState, so
               // changing only those keeps the old binder.
               boolean binderChanged = composer3.changedInstance(player) | composer3.changed(viewVisible) | composer3.changed(viewState) | composer3.changed(autoPlay) | composer3.changed(fullscreen) | composer3.changed(looping) | composer3.changed(titleState) | composer3.changed(positionState);
               // The remembered reads come in a fixed order: the sizeState updater (fullscreen
               // only), then the UI lambda, then the binder. Each one lines up with its slot by
               // that order.
               Object cachedBinder = composer3.rememberedValue();
               if (binderChanged || cachedBinder == emptyMarker) {
                  PlayerViewBinder binder = new PlayerViewBinder(player, viewVisible, autoPlay, fullscreen, looping, viewState, titleState, positionState);
                  composer3.updateRememberedValue(binder);
                  cachedBinder = binder;
               }
               // Receives the UI lambda, the chosen modifier and the binder, with 0 as the last
               // argument.
               v3.j_2.a(function1, modifier, (kotlin.jvm.functions.Function1) cachedBinder, composer3, 0);
            } else {
               composer3.skipToGroupEnd();
            }
            return ud.o_2.a;
      }
      // Kinds 0 and 1 reach this return through their break.
      return ud.o_2.a;
   }
}
