/*
 * Adapts a nine-argument editor function to a six-argument one: the fixed position goes first and
 * null fills the seventh and eighth arguments. The six arguments are cast to Integer, Integer,
 * String, Float, float[] and Function1, so any other type fails with a ClassCastException.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function9;

public final class TextReplaceAction implements Function6 {
   public final Function9 editor;
   public final int position;

   public TextReplaceAction(Function9 editor, int position) {
      this.editor = editor;
      this.position = position;
   }

   @Override
   public final Object invoke(Object startArg, Object endArg, Object textArg, Object sizeArg, Object widthsArg, Object doneArg) {
      Integer start = (Integer)startArg;
      Integer end = (Integer)endArg;
      String newText = (String)textArg;
      Float textSize = (Float)sizeArg;
      float[] widths = (float[])widthsArg;
      Function1 done = (Function1)doneArg;
      // position is boxed to Integer before it is passed to the Function9.
      Integer position = this.position;
      this.editor.invoke(position, start, end, newText, textSize, widths, null, null, done);
      return Unit.INSTANCE;
   }
}
