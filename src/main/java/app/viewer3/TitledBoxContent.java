/*
 * Compose content for a BoxWithConstraints that lays out a text label and a title block in a row,
 * then ends the row with a clickable action wired to onClick. The box's maximum width and the
 * threshold field decide between two arrangements. In the stacked one, the label sits above the
 * title block inside a weighted column. In the other, the label sits beside a weighted box that
 * holds the title block. The title block is built once per run from title, subtitle and their two
 * style states, and is invoked in whichever branch runs.
 */
package app.viewer3;

import app.billing2.DispatchLambda;
import database.ComposeHelpers;
import app.crash.actions.ComposableScreen;

/**
 * Lays out the title block beside or below the label, followed by a clickable action row.
 */
public final class TitledBoxContent implements kotlin.jvm.functions.Function3 {
  /**
   * At or above 1.5 the stacked layout is used regardless of width.
   */
  public final float threshold;
  public final String title;
  public final String subtitle;
  /**
   * Passed together with subtitleStyle into the title block lambda.
   */
  public final androidx.compose.runtime.MutableState titleStyle;
  public final androidx.compose.runtime.MutableState subtitleStyle;
  public final String label;
  public final kotlin.jvm.functions.Function0 onClick;
  public final String contentDescription;

  public TitledBoxContent(
      float threshold, String title, String subtitle, androidx.compose.runtime.MutableState titleStyle, androidx.compose.runtime.MutableState subtitleStyle, String label, kotlin.jvm.functions.Function0 onClick, String contentDescription) {
    this.threshold = threshold;
    this.title = title;
    this.subtitle = subtitle;
    this.titleStyle = titleStyle;
    this.subtitleStyle = subtitleStyle;
    this.label = label;
    this.onClick = onClick;
    this.contentDescription = contentDescription;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    this.apply((androidx.compose.foundation.layout.BoxWithConstraintsScope)scope, (androidx.compose.runtime.Composer)composer, (Integer)changed);
    return kd.o_2.a;
  }

  public final void apply(androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints, androidx.compose.runtime.Composer $composer, int $changed) {
    ae.l_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
    // Passed as the changed flags when titleBlock is invoked in either branch.
    Integer contentChanged = 6;
    // If the caller did not report the scope's state, it is checked here: 4 marks it changed, 2
    // marks it unchanged.
    if (($changed & 6) == 0) {
      $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
    }

    // Only the value 18 under mask 0x13, meaning the scope is unchanged and bit 0 is clear, lets
    // the body be skipped.
    boolean shouldRun = ($changed & 0x13) != 18;
    int forceFlag = $changed & 1;
    androidx.compose.runtime.Applier applier = $composer.getApplier();
    if ($composer.shouldExecute(shouldRun, forceFlag)) {
      // Stack vertically when narrower than 400 or when the scale threshold is large.
      boolean stacked = s3.f_2.b(y.BoxBridge.maxWidth($this$BoxWithConstraints), 400) < 0 || this.threshold >= 1.5F;
      // Built before the branch so the same title content can be placed in either layout.
      androidx.compose.runtime.internal.ComposableLambda titleBlock =
          p1.l_2.d(
              -693027276,
              new DispatchLambda(this.title, this.subtitle, this.titleStyle, this.subtitleStyle),
              $composer);
      // Row children are top-aligned.
      androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, $composer, 48);
      int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
      androidx.compose.ui.Modifier rowModifier = me.j_2.u0($composer, modifierCompanion);
      v2.i_2.e.getClass();
      v2.g_2 nodeFactory = v2.h_2.b;
      // Opens the row node, creating it while inserting and reusing it otherwise; the endNode at
      // the end of the method closes it after the action is added.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }

      v2.f_2 setMeasurePolicy = v2.h_2.f;
      f1.t_2.R($composer, rowPolicy, setMeasurePolicy);
      v2.f_2 setLocalMap = v2.h_2.e;
      f1.t_2.R($composer, localMap, setLocalMap);
      Integer keyHashValue = keyHash;
      v2.f_2 setKeyHash = v2.h_2.g;
      f1.t_2.R($composer, keyHashValue, setKeyHash);
      v2.e_2 keyHashUpdate = v2.h_2.h;
      f1.t_2.N($composer, keyHashUpdate);
      v2.f_2 setModifier = v2.h_2.d;
      f1.t_2.R($composer, rowModifier, setModifier);
      if (stacked) {
        $composer.startReplaceGroup(1098769146);
        // The constant weight 1.0 passes this check, so no error is raised.
        if (!(1.0F > 0.0)) {
          z.a_2.a("invalid weight; must be greater than zero");
        }

        y.p1_2 rowScopeWeight =
            new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        // The column places the label first and the title block below it, with start alignment.
        androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
        int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifier = me.j_2.u0($composer, rowScopeWeight);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
          $composer.createNode(nodeFactory);
        } else {
          $composer.useNode();
        }

        f1.t_2.R($composer, columnMeasure, setMeasurePolicy);
        f1.t_2.R($composer, columnLocalMap, setLocalMap);
        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer, keyHashUpdate);
        f1.t_2.R($composer, modifier, setModifier);
        // The stacked label uses text style field n, while the side-by-side label uses field l.
        androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2)$composer.consume(b1.jc_2.a)).n;
        b1.pb_2.b(
            this.label,
            null,
            ((b1.z1_2)$composer.consume(b1.b2_2.a)).s,
            null,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            $composer,
            0,
            0,
            131066);
        titleBlock.invoke($composer, contentChanged);
        // Closes only the column node; the row stays open for the action.
        $composer.endNode();
        $composer.endReplaceGroup();
      } else {
        // Distinct group keys keep the slots of the two layouts apart when the width or threshold
        // flips the choice.
        $composer.startReplaceGroup(-297688504);
        androidx.compose.ui.Modifier labelModifier = y.x1_2.A(y.n2_2.s(modifierCompanion, 144), 0.0F, 0.0F, 12, 0.0F, 11);
        androidx.compose.ui.text.TextStyle switcherStyle = ((b1.ic_2)$composer.consume(b1.jc_2.a)).l;
        long textColor = ((b1.z1_2)$composer.consume(b1.b2_2.a)).s;
        b1.pb_2.b(
            this.label,
            labelModifier,
            textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, switcherStyle, $composer, 48, 0, 131064);
        if (!(1.0F > 0.0)) {
          z.a_2.a("invalid weight; must be greater than zero");
        }

        y.p1_2 columnScopeWeight =
            new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        // The title block's box uses top-start alignment and sits to the right of the label.
        androidx.compose.ui.layout.MeasurePolicy boxMeasure = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier boxModifier = me.j_2.u0($composer, columnScopeWeight);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
          $composer.createNode(nodeFactory);
        } else {
          $composer.useNode();
        }

        f1.t_2.R($composer, boxMeasure, setMeasurePolicy);
        f1.t_2.R($composer, boxLocalMap, setLocalMap);
        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, $composer, setKeyHash, $composer, keyHashUpdate);
        f1.t_2.R($composer, boxModifier, setModifier);
        titleBlock.invoke($composer, contentChanged);
        $composer.endNode();
        $composer.endReplaceGroup();
      }

      androidx.compose.ui.Modifier actionModifier = y.n2_2.o(modifierCompanion, 48);
      androidx.compose.runtime.internal.ComposableLambda actionContent =
          p1.l_2.d(
              -1170025100, new ComposableScreen(this.contentDescription, 22), $composer);
      // Added inside the row after either layout, so the action ends the row in both cases.
      w7.u_2.b(this.onClick, actionModifier, false, null, null, actionContent, $composer, 1572912, 60);
      // Closes the row node opened before the branch.
      $composer.endNode();
    } else {
      // Skipping keeps the previous composition unchanged.
      $composer.skipToGroupEnd();
    }
  }
}
