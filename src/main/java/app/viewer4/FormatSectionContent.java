/*
 * Renders one of two toolbar contents as a composable lambda, chosen by mode. Mode 0 draws a
 * font-size dropdown, then a text-colour row, then a fill-colour row. Mode 1 draws a single
 * control driven by an ActionRunner built from all four fields. The three callbacks and the
 * enabled flag are fixed at construction and read on every invoke; mode is set only by which
 * constructor is used. In both modes, callback wrappers are stored through the composer and
 * rebuilt only when the handlers they wrap change.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.ui4.ValueCallback2;
import kotlin.Pair;
import kd.Unit;
import app.docx.ActionRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class FormatSectionContent implements Function2 {
  public final int mode;
  public final Function1 onFirst;
  public final Function1 onSecond;
  public final boolean enabled;
  public final Function1 onThird;

  /**
   * Selects mode 1. The argument order differs from the mode 0 constructor, which takes enabled
   * first, so swapping constructors also means reordering the arguments.
   */
  public FormatSectionContent(final Function1 onFirst, final Function1 onSecond,
      final boolean enabled, final Function1 onThird) {
    this.mode = 1;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.enabled = enabled;
    this.onThird = onThird;
  }

  /**
   * Selects mode 0, the font-size and colour layout.
   */
  public FormatSectionContent(final boolean enabled, final Function1 onFirst,
      final Function1 onSecond, final Function1 onThird) {
    this.mode = 0;
    this.enabled = enabled;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.onThird = onThird;
  }

  @Override
  public final Object invoke(final Object composer, final Object changed) {
    switch (mode) {
      case 0: {
        final androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        final int dirty = (Integer) changed;
        // The body runs only when app.ui.edge.W accepts the change flags in changed; otherwise
        // app.ui.edge.Z is called and nothing is drawn.
        if (app.ui.edge.W(dirty & 1, (dirty & 3) != 2)) {
          final String pointFormat = b4.d_2.k0(R.string.xlsx_fmt_points_value, c);
          final String sizeLabel = b4.d_2.k0(R.string.office_fmt_size, c);
          final Iterable fontSizes = CellStyleUtils.FONT_SIZES;
          final ArrayList sizeItems = new ArrayList<>(ld.p_2.y0(fontSizes, 10));
          final Iterator sizeIterator = fontSizes.iterator();
          while (sizeIterator.hasNext()) {
            final double fontSize = ((Number) sizeIterator.next()).doubleValue();
            // Each size is cut to an int for its label but kept as a double in the pair. For
            // example, a size of 10.5 shows as 10 through the format, yet still reports 10.5 when
            // picked.
            final String label = String.format(pointFormat, Arrays.copyOf(new Object[] { (int) fontSize }, 1));
            sizeItems.add(new Pair(label, Double.valueOf(fontSize)));
          }
          // The same enabled flag gates the dropdown and both colour rows.
          final boolean enabled = this.enabled;
          ToolbarButtons.ValueDropdown(sizeLabel, enabled, sizeItems, null, null, this.onFirst, c, 0, 24);
          final androidx.compose.ui.graphics.vector.ImageVector textIcon = pb.y8_2.p();
          final String textColorLabel = b4.d_2.k0(R.string.ui_text_color, c);
          final List colors = CellStyleUtils.buildExtendedColors(c);
          final String autoLabel = b4.d_2.k0(R.string.ods_helpers_automatic, c);
          final Function1 onColorSelected = this.onSecond;
          final boolean keyColor = c.changed(onColorSelected);
          Object nextValue = app.ui.edge.T();
          final Object empty = f1.m_2.a;
          // The wrapper around onSecond is rebuilt when the composer reports that handler changed,
          // or when the stored value equals empty. This way an old wrapper never calls a replaced
          // handler.
          if (keyColor || nextValue == empty) {
            nextValue = new ValueCallback2(29, onColorSelected);
            c.updateRememberedValue(nextValue);
          }
          // The remembered wrapper goes in as the action for the automatic entry, while the raw
          // handler receives the colours picked from the list.
          ToolbarButtons.ColorRow(textIcon, textColorLabel, enabled, colors, autoLabel,
              (Function0) nextValue, onColorSelected, c, 0);
          final androidx.compose.ui.graphics.vector.ImageVector fillIcon = pb.r8_2.r();
          final String fillLabel = b4.d_2.k0(R.string.office_fmt_fill, c);
          final List fillColors = CellStyleUtils.buildStandardColors(c);
          final String noFillLabel = b4.d_2.k0(R.string.ods_helpers_no_fill, c);
          final Function1 onNoFill = this.onThird;
          final boolean noFillKey = c.changed(onNoFill);
          Object noFillValue = app.ui.edge.T();
          // Same keying as the text colour, here for the no-fill action built around onThird.
          if (noFillKey || noFillValue == empty) {
            noFillValue = new PresetCallbackInvoker(0, onNoFill);
            c.updateRememberedValue(noFillValue);
          }
          ToolbarButtons.ColorRow(fillIcon, fillLabel, enabled, fillColors, noFillLabel, (Function0) noFillValue, onNoFill, c, 0);
        } else {
          app.ui.edge.Z();
        }
        return Unit.INSTANCE;
      }
      default: {
        final androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        final int dirty = (Integer) changed;
        if (app.ui.edge.W(dirty & 1, (dirty & 3) != 2)) {
          final Function1 onFirst = this.onFirst;
          final Function1 onSecond = this.onSecond;
          final boolean enabled = this.enabled;
          final Function1 onThird = this.onThird;
          // All four inputs are keys. A change to any one of them builds a new ActionRunner, so it
          // never holds stale callbacks or a stale enabled value.
          final boolean keyChanged = c.changed(onFirst) | c.changed(onSecond)
              | c.changed(enabled) | c.changed(onThird);
          Object rememberedValue = app.ui.edge.T();
          if (keyChanged || rememberedValue == f1.m_2.a) {
            final ActionRunner runner = new ActionRunner(onFirst, onSecond, enabled, onThird, 10);
            c.updateRememberedValue(runner);
            rememberedValue = runner;
          }
          ce.b_2.j((Function0) rememberedValue, null, false, null, null, null,
              FormatIcons.DEFAULT_ICON, c, 805306368, 510);
        } else {
          app.ui.edge.Z();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
