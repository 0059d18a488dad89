package support;

import androidx.media3.exoplayer.ExoPlayer;

import app.viewer.PlayerUiLambda;
import app.viewer.PlayerViewBinder;
import app.viewer.StateUpdater;

import f1.j1_2;

import w2.r1_2;

import y.q2_2;

/**
 * Dispatches on kind: kinds 0 and 1 both forward the stored values to
 * SettingsScreens.SubscriptionSection, and any other kind builds the player view.
 */
public final class PlayerScreenLambda implements ke.e_2 {
   public final int kind;
   public final boolean fullscreen;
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
    * Always sets kind 2, so objects from this constructor take the default branch, whose casts
    * expect exactly these field types.
    */
   public PlayerScreenLambda(boolean fullscreen, f1.d1_2 sizeState, boolean showControls, ExoPlayer player, f1.d1_2 overlayState, f1.d1_2 volumeState, boolean viewVisible, f1.d1_2 viewState, boolean autoPlay, boolean looping, f1.d1_2 titleState, j1_2 positionState) {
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
    * Kind comes from the last int. Fields here hold the SubscriptionSection arguments under
    * player-oriented names; for example sizeState and player hold Strings. Pair this constructor
    * only with kinds 0 or 1, since the default branch casts would fail on these values.
    */
   public PlayerScreenLambda(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03, String str2, p1.f_2 composableLambda, ke.e_2 function2, int i, int i2) {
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
   public final Object m(Object obj, Object obj2) {
      switch (this.kind) {
         case 0:
            f1.i0_2 composer = (f1.i0_2) obj;
            ((Integer) obj2).getClass();
            SettingsScreens.SubscriptionSection(this.fullscreen, this.showControls, this.viewVisible, this.autoPlay, this.looping, (String) this.sizeState, (ke.a_2) this.overlayState, (ke.a_2) this.volumeState, (ke.a_2) this.viewState, (String) this.player, (p1.f_2) this.titleState, (ke.e_2) this.positionState, composer, f1.r_2.T(1));
            break;
         case 1:
            f1.i0_2 composer2 = (f1.i0_2) obj;
            ((Integer) obj2).getClass();
            SettingsScreens.SubscriptionSection(this.fullscreen, this.showControls, this.viewVisible, this.autoPlay, this.looping, (String) this.sizeState, (ke.a_2) this.overlayState, (ke.a_2) this.volumeState, (ke.a_2) this.viewState, (String) this.player, (p1.f_2) this.titleState, (ke.e_2) this.positionState, composer2, f1.r_2.T(1));
            break;
         default:
            f1.d1_2 sizeState = (f1.d1_2) this.sizeState;
            ExoPlayer player = (ExoPlayer) this.player;
            f1.d1_2 overlayState = (f1.d1_2) this.overlayState;
            f1.d1_2 volumeState = (f1.d1_2) this.volumeState;
            f1.d1_2 viewState = (f1.d1_2) this.viewState;
            f1.d1_2 titleState = (f1.d1_2) this.titleState;
            j1_2 positionState = (j1_2) this.positionState;
            f1.i0_2 composer3 = (f1.i0_2) obj;
            int flags = (Integer) obj2;
            // Worked example: flags 2 passes false as the second argument, while flags 0, 1 or 3
            // pass true; the first argument is the low bit alone.
            if (composer3.W(flags & 1, (flags & 3) != 2)) {
               boolean fullscreen = this.fullscreen;
               f1.w0_2 emptyMarker = f1.l_2.a;
               v1.r_2 modifier;
               if (fullscreen) {
                  composer3.f0(-183796660);
                  y.m0_2 fillMaxSize = q2_2.c;
                  boolean sizeChanged = composer3.h(sizeState);
                  Object cached = composer3.T();
                  // A new StateUpdater is made only when the sizeState check reports true or the
                  // slot read back is emptyMarker.
                  if (sizeChanged || cached == emptyMarker) {
                     cached = new StateUpdater(10, sizeState);
                     composer3.q0(cached);
                  }
                  modifier = t2.d0_2.i(fillMaxSize, (ke.c_2) cached);
                  composer3.r(false);
               } else {
                  composer3.f0(-183670583);
                  s3.c_2 density = (s3.c_2) composer3.l(r1_2.h);
                  // Taller fixed height when the font scale is large
                  modifier = q2_2.g(q2_2.e(v1.o_2.g, 1.0f), density.e0() >= 1.5f ? 208 : 184);
                  composer3.r(false);
               }
               boolean showControls = this.showControls;
               // Lists every input handed to PlayerUiLambda below, so a new constructor argument
               // needs its own check here. Bitwise | runs every check even after one reports true.
               boolean uiChanged = composer3.i(fullscreen) | composer3.i(showControls) | composer3.j(player) | composer3.h(overlayState) | composer3.h(volumeState);
               Object cachedUi = composer3.T();
               if (uiChanged || cachedUi == emptyMarker) {
                  PlayerUiLambda playerUi = new PlayerUiLambda(fullscreen, showControls, player, overlayState, volumeState);
                  composer3.q0(playerUi);
                  cachedUi = playerUi;
               }
               ke.c_2 function1 = (ke.c_2) cachedUi;
               boolean viewVisible = this.viewVisible;
               boolean autoPlay = this.autoPlay;
               boolean looping = this.looping;
               // Same rule for PlayerViewBinder: each of its eight inputs is checked, and
               // fullscreen appears in both lists.
               boolean binderChanged = composer3.j(player) | composer3.i(viewVisible) | composer3.h(viewState) | composer3.i(autoPlay) | composer3.i(fullscreen) | composer3.i(looping) | composer3.h(titleState) | composer3.h(positionState);
               Object cachedBinder = composer3.T();
               if (binderChanged || cachedBinder == emptyMarker) {
                  PlayerViewBinder binder = new PlayerViewBinder(player, viewVisible, autoPlay, fullscreen, looping, viewState, titleState, positionState);
                  composer3.q0(binder);
                  cachedBinder = binder;
               }
               // Uses the modifier from whichever fullscreen branch ran, together with the ui
               // lambda and the binder built or read back above.
               v3.j_2.a(function1, modifier, (ke.c_2) cachedBinder, composer3, 0);
            } else {
               composer3.Z();
            }
            return ud.o_2.a;
      }
      return ud.o_2.a;
   }
}
