/*
 * Holds every argument of a BitmapDecoder2.Text call so the call can be replayed later. invoke
 * receives a composer and reissues Text with the stored values and adjusted change flags. The
 * stored changed, changedDefault and defaults bitmasks describe the original call, and the second
 * invoke argument is not read.
 */
package app.viewer3;

import font.loader.FontStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import style.PaintConfig;
import style.TextDecorationHolder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import unit.Unit;

public final class TextContent implements Function2 {
   public final Modifier modifier;
   public final TextStyle style;
   public final boolean softWrap;
   public final TextDecorationHolder textDecoration;
   public final String text;
   public final int textAlign;
   public final long color;
   public final long fontSize;
   public final androidx.compose.ui.text.font.FontWeight fontWeight;
   public final androidx.compose.ui.text.font.FontFamily fontFamily;
   public final FontStyle fontStyle;
   public final long letterSpacing;
   public final int maxLines;
   public final int overflow;
   public final PaintConfig paint;
   public final int changed;
   public final int changedDefault;
   public final int defaults;
   public final Function1 onLayout;
   public final long lineHeight;

   /**
    * Every argument is stored as given; nothing here checks for null.
    */
   public TextContent(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, TextDecorationHolder textDecoration, PaintConfig paint, long lineHeight, int textAlign, boolean softWrap, int maxLines, int overflow, Function1 onLayout, TextStyle style, int changed, int changedDefault, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.fontStyle = fontStyle;
      this.fontWeight = fontWeight;
      this.fontFamily = fontFamily;
      this.letterSpacing = letterSpacing;
      this.textDecoration = textDecoration;
      this.paint = paint;
      this.lineHeight = lineHeight;
      this.textAlign = textAlign;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.overflow = overflow;
      this.onLayout = onLayout;
      this.style = style;
      this.changed = changed;
      this.changedDefault = changedDefault;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // OR-ing bit 0 into changed before updateChangedFlags forces the replayed call to run its
      // body instead of skipping, as Compose does when it restarts a composable; for example,
      // changed 4 becomes 5 before conversion.
      int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
      // changedDefault is converted without the forced bit, and defaults, which records the
      // parameters that took their default values, is passed through unchanged.
      int defaultFlags = ComposerKt.updateChangedFlags(this.changedDefault);
      BitmapDecoder2.Text(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.paint, this.lineHeight, this.textAlign, this.softWrap, this.maxLines, this.overflow, this.onLayout, this.style, composer, changedFlags, defaultFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
