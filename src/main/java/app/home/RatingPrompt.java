/*
 * Provides a composable card that offers rate, send-feedback, recommend and dismiss actions, plus
 * a set of composable lambdas built once when the class loads. showRatingPrompt records which
 * arguments changed and runs its body only when something requires it. The body draws a full-width
 * surface padded from CardInsets, and its remembered content lambda receives all four callbacks.
 * After the group ends, the method registers a restart lambda that holds the same arguments, so
 * the function can later be rerun by itself. The static slots are assigned once in the static
 * initialiser and never reassigned.
 */
package app.home;

import app.viewer.DispatchLambda6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposeUtils;
import layout.PaddingValues;
import layout.Sizing;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import text.DispatchLambda;
import theme.CardInsets;
import app.fileicon.FileColors;

/**
 * Abstract and holding only static members, so it is used through its static fields and method
 * rather than through instances.
 */
public abstract class RatingPrompt {
   public static final int ratingPromptPadding = 0;
   public static final int ratingPromptSpacing = 0;
   public static final ComposableLambda ratingSlotA;
   public static final ComposableLambda ratingSlotB;
   public static final ComposableLambda ratingSlotC;
   public static final ComposableLambda ratingSlotD;
   public static final ComposableLambda ratingSlotE;
   public static final ComposableLambda ratingSlotF;
   public static final ComposableLambda ratingSlotG;
   public static final ComposableLambda ratingSlotH;
   public static final ComposableLambda ratingSlotI;
   public static final ComposableLambda ratingSlotJ;
   public static final ComposableLambda ratingSlotK;
   public static final ComposableLambda ratingSlotL;
   public static final ComposableLambda ratingSlotM;
   public static final ComposableLambda ratingSlotN;
   public static final ComposableLambda ratingSlotO;
   public static final ComposableLambda ratingSlotP;
   public static final ComposableLambda ratingSlotQ;
   public static final ComposableLambda ratingSlotR;
   public static final ComposableLambda ratingSlotS;
   public static final ComposableLambda ratingSlotT;
   public static final ComposableLambda ratingSlotU;
   public static final ComposableLambda ratingSlotV;
   public static final ComposableLambda ratingSlotW;
   public static final ComposableLambda ratingSlotX;
   public static final ComposableLambda ratingSlotY;
   public static final ComposableLambda ratingSlotZ;
   public static final ComposableLambda ratingSlotAA;
   public static final ComposableLambda ratingSlotAB;
   public static final ComposableLambda ratingSlotAC;
   public static final ComposableLambda ratingSlotAD;
   public static final ComposableLambda ratingSlotAE;

   /**
    * Must run inside composition with the active Composer. The four callbacks must be non-null,
    * while modifier may be left at its default by setting its bit in $default.
    */
   public static final void showRatingPrompt(Function0 onRate, Function0 onSendFeedback, Function0 onRecommend, Function0 onDismiss, Modifier modifier, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onRate, "onRate");
      Intrinsics.checkNotNullParameter(onSendFeedback, "onSendFeedback");
      Intrinsics.checkNotNullParameter(onRecommend, "onRecommend");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      $composer.startRestartGroup(2077633924);
      // Each callback has its own bit group in $dirty. The larger value is used when the composer
      // sees a different instance than last time, the smaller when it is the same: an unchanged
      // onRate adds 2, a new one adds 4.
      int $dirty = $changed | ($composer.changedInstance(onRate) ? 4 : 2) | ($composer.changedInstance(onSendFeedback) ? 32 : 16) | ($composer.changedInstance(onRecommend) ? 256 : 128)
            | ($composer.changedInstance(onDismiss) ? 2048 : 1024);
      // bit 4 of $default means the caller left the modifier at its default
      int modifierDefault = $default & 0x10;
      int $dirty1;
      // A defaulted modifier is never compared; 0x6000 sets both bits of its group, including the
      // 0x2000 bit that the skip test below looks for, while a changed modifier sets only 0x4000.
      if (modifierDefault != 0) {
         $dirty1 = $dirty | 0x6000;
      } else {
         $dirty1 = $dirty | ($composer.changed(modifier) ? 16384 : 8192);
      }

      Modifier resolvedModifier;
      // The body runs unless the masked bits equal 9362, the pattern where every checked group
      // reports "unchanged" and the force bit is clear. For example, four reused callbacks plus an
      // unchanged or defaulted modifier produce that pattern when $changed adds nothing else, and
      // the body is skipped.
      if ($composer.shouldExecute(($dirty1 & 0x2493) != 9362, $dirty1 & 1)) {
         if (modifierDefault != 0) {
            // Alignment2.instance stands in as the empty modifier when the caller gave none.
            resolvedModifier = Alignment2.instance;
         } else {
            resolvedModifier = modifier;
         }

         Modifier fillWidth = Sizing.fillMaxWidth(resolvedModifier, 1.0F);
         float start = CardInsets.start;
         float end = CardInsets.end;
         float top = CardInsets.top;
         // rememberKeyedState keeps the card content lambda under a fixed key across
         // recompositions. The surface takes the width-filling modifier built above and padding
         // taken from CardInsets.
         FileColors.drawSurface(fillWidth, new PaddingValues(start, top, end, end), ComposeUtils.rememberKeyedState(-329648319, new CardContentLambda(0, onDismiss, onRecommend, onRate, onSendFeedback), $composer), $composer, 384, 0);
      } else {
         // When skipping, the earlier output is kept and the caller's modifier is still recorded,
         // so the restart lambda receives it unchanged.
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      // A null scope means this group cannot be restarted on its own, so no restart lambda is
      // registered.
      if (scope != null) {
         // The restart lambda keeps the original $changed and $default rather than the computed
         // dirty bits, so a rerun repeats the same change checks from scratch.
         scope.updateScope(new DispatchLambda6(onRate, onSendFeedback, onRecommend, onDismiss, resolvedModifier, $changed, $default, 11));
      }

   }

   static {
      // Each slot wraps a lambda object selected by its integer argument and is registered under
      // its own distinct integer key; every call passes false as the second argument.
      ratingSlotA = p1.ComposableLambdas.of(new Affine(0), false, -387234248);
      ratingSlotB = p1.ComposableLambdas.of(new Affine(2), false, 1886400954);
      ratingSlotC = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 16), false, -1615082753);
      ratingSlotD = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 18), false, 1669218496);
      ratingSlotE = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 19), false, -1294752137);
      ratingSlotF = p1.ComposableLambdas.of(new Affine(11), false, 66145158);
      ratingSlotG = p1.ComposableLambdas.of(new Affine(13), false, -1111723896);
      ratingSlotH = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 20), false, 1369897357);
      ratingSlotI = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 21), false, -145411431);
      ratingSlotJ = p1.ComposableLambdas.of(new Affine(14), false, 1486446202);
      ratingSlotK = p1.ComposableLambdas.of(new Affine(7), false, 2004919941);
      ratingSlotL = p1.ComposableLambdas.of(new Affine(12), false, -1230601144);
      ratingSlotM = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 22), false, -1776892706);
      ratingSlotN = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 23), false, 1289887562);
      ratingSlotO = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 24), false, -1876635670);
      ratingSlotP = p1.ComposableLambdas.of(new Affine(15), false, 206311005);
      p1.ComposableLambdas.of(new DispatchLambda((byte)0, 25), false, 1904816769);
      p1.ComposableLambdas.of(new DispatchLambda((byte)0, 26), false, 585500660);
      p1.ComposableLambdas.of(new DispatchLambda((byte)0, 27), false, -848208252);
      ratingSlotQ = p1.ComposableLambdas.of(new Affine(1), false, 95100085);
      ratingSlotR = p1.ComposableLambdas.of(new Affine(3), false, 1357416045);
      ratingSlotS = p1.ComposableLambdas.of(new Affine(4), false, 1102447786);
      ratingSlotT = p1.ComposableLambdas.of(new Affine(5), false, 787369930);
      ratingSlotU = p1.ComposableLambdas.of(new Affine(6), false, -1462260126);
      ratingSlotV = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 10), false, -810198312);
      ratingSlotW = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 11), false, 1938218569);
      ratingSlotX = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 12), false, -1820033104);
      ratingSlotY = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 13), false, 970464908);
      ratingSlotZ = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 14), false, 583552361);
      ratingSlotAA = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 15), false, 897956961);
      ratingSlotAB = p1.ComposableLambdas.of(new Affine(8), false, -1645570110);
      ratingSlotAC = p1.ComposableLambdas.of(new Affine(9), false, 1520986283);
      ratingSlotAD = p1.ComposableLambdas.of(new Affine(10), false, 1401602582);
      ratingSlotAE = p1.ComposableLambdas.of(new DispatchLambda((byte)0, 17), false, 1418026270);
   }
}
