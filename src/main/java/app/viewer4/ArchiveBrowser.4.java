/*
 * Draws the rows and controls of an archive listing in Jetpack Compose. entryRow lays out one
 * entry as a clickable row: a folder or extension icon, a column with the name and a meta line,
 * then a trailing slot and, when compact, a "more" button. actionButton wraps a text field in a
 * rounded decoration. toggleRow keeps one remembered boolean that both its icon button and its
 * dropdown menu act on. Each function computes dirty bits from $changed, skips when nothing
 * changed, and registers a restart lambda with the same arguments so Compose can recompose that
 * group alone.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import app.ui4.ComposeLambda;
import app.dispatch.ComposeRenderer;
import docx.ComposeNodeUtils;
import docx.DocumentUtils2;
import app.layout.ComposeLambda3;
import app.ui5.SemanticsLambda;
import text.StringUtils;
import app.billing.upsell.UpsellComponents;

public abstract class ArchiveBrowser {
  // One row of the archive listing: icon, name, meta line, optional progress and "more" button.
  public static final void entryRow(
      ArchiveNode node, String name, boolean opening, boolean selected, boolean compact, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onMore, androidx.compose.runtime.Composer $composer, int $changed) {
    // Read before the restart group opens; a negative size means no size text is shown for a file
    // entry.
    long size = node.size;
    $composer.startRestartGroup(1190572096);
    // Each parameter owns a 3-bit slot of dirty: the first bit of the slot marks it changed and
    // the second marks it unchanged (node uses 4/2, name 32/16, and so on up to onMore at
    // 8388608/4194304). $changed is not checked first, so every argument is compared on each call.
    int dirty = $changed | ($composer.changed(node) ? 4 : 2);
    // Starts as the given name and is replaced below by a resource string when the node reports
    // ambiguous names.
    String title = name;
    dirty = dirty | ($composer.changed(name) ? 32 : 16)
        | ($composer.changed(opening) ? 256 : 128)
        | ($composer.changed(selected) ? 2048 : 1024)
        | ($composer.changed(compact) ? 16384 : 8192)
        | ($composer.changedInstance(onClick) ? 131072 : 65536)
        | ($composer.changedInstance(onLongPress) ? 1048576 : 524288)
        | ($composer.changedInstance(onMore) ? 8388608 : 4194304);
    // 0x492493 keeps bit 0 and the unchanged bit of all eight slots, and 4793490 is 0x492492. The
    // body is skipped only when every slot reads unchanged and bit 0 is clear.
    if ($composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
      boolean duplicateName = node.hasAmbiguousNames;
      boolean showBadge = node.isDir;
      String label = node.label;
      if (duplicateName) {
        title = StringUtils.groupString($composer, 1678492687, R.string.archive_duplicate_name, $composer, false);
      } else {
        $composer.startReplaceGroup(1678494349);
        $composer.endReplaceGroup();
      }
      androidx.compose.ui.Modifier.Companion modifierRoot = v1.o_2.h;
      // Full-width row whose click state follows selected, with long press and click handlers and
      // an accessibility label built from the node label.
      androidx.compose.ui.Modifier rowModifier = q.o_2.n(y.n2_2.e(modifierRoot, 1.0F), selected, null, null,
          b4.d_2.l0(R.string.a11y_actions_for, new Object[]{label}, $composer), onLongPress, null, onClick, 230);
      // The semantics lambda is rebuilt only when title changes or nothing has been stored yet, so
      // unchanged rows reuse the same instance.
      boolean titleChanged = $composer.changed(title);
      Object it$iv = $composer.rememberedValue();
      if (titleChanged || it$iv == f1.m_2.a) {
        it$iv = new SemanticsLambda(title, 14);
        $composer.updateRememberedValue(it$iv);
      }
      androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(rowModifier, false, (kotlin.jvm.functions.Function1) it$iv);
      float horizontal = 16;
      float vertical = 10;
      // End padding drops to 4 when compact to leave room for the more button; compact gives 16
      // start, 10 top, 4 end, 10 bottom, otherwise 16 on both sides.
      androidx.compose.ui.Modifier paddedModifier = y.x1_2.z(semanticsModifier, horizontal, vertical, compact ? 4 : horizontal, vertical);
      androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, $composer, 48);
      int cachedValue$iv = Long.hashCode($composer.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier rowContentModifier = me.j_2.u0($composer, paddedModifier);
      v2.g_2 nodeFactory = v2.h_2.b;
      // Opens the row's layout node, creating it on first insert and reusing it afterwards.
      // Measure policy, locals, key hash and modifier are then set in that order, and the endNode
      // call after the trailing items closes it.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }
      v2.f_2 setMeasurePolicy = v2.h_2.f;
      f1.t_2.R($composer, rowPolicy, setMeasurePolicy);
      v2.f_2 setLocals = v2.h_2.e;
      f1.t_2.R($composer, localMap, setLocals);
      Integer keyHash = cachedValue$iv;
      v2.f_2 setKeyHash = v2.h_2.g;
      f1.t_2.R($composer, keyHash, setKeyHash);
      v2.e_2 applyKeyHash = v2.h_2.h;
      f1.t_2.N($composer, applyKeyHash);
      v2.f_2 setModifier = v2.h_2.d;
      f1.t_2.R($composer, rowContentModifier, setModifier);
      // Directories get the folder icon sized 34 at 0.8 alpha. Files get
      // UpsellComponents.extensionIcon, with a value taken from the label and '.'.
      if (showBadge) {
        $composer.startReplaceGroup(603188662);
        b1.m3_2.b(z0.f_2.f(), b4.d_2.k0(R.string.browse_meta_folder, $composer), y.n2_2.o(modifierRoot, 34),
            c2.v_2.c(0.8F, ((b1.z1_2) $composer.consume(b1.b2_2.a)).a), $composer, 384, 0);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(603492183);
        UpsellComponents.extensionIcon(ie.m_2.X1(label, '.', ""), 0.0F, null, $composer, 0, 6);
        $composer.endReplaceGroup();
      }
      // The weight is the constant 1.0, so this check never fails.
      if (!(1.0F > 0.0)) {
        z.a_2.a("invalid weight; must be greater than zero");
      }
      // The text column takes all width left over by the icon and trailing items, with 12 of start
      // padding.
      androidx.compose.ui.Modifier textModifier = y.x1_2.A(new y.p1_2(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
      int cachedValue$iv$iv = Long.hashCode($composer.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier columnContentModifier = me.j_2.u0($composer, textModifier);
      // Nested column node for the name and meta line; the first endNode below closes it before
      // the trailing items are added to the row.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }
      f1.t_2.R($composer, columnPolicy, setMeasurePolicy);
      f1.t_2.R($composer, columnLocals, setLocals);
      ComposeNodeUtils.setKeyHash(cachedValue$iv$iv, $composer, setKeyHash, $composer, applyKeyHash);
      f1.t_2.R($composer, columnContentModifier, setModifier);
      String nodeLabel = node.label;
      androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
      UpsellComponents.titleText(nodeLabel,
          g3.s0_2.a(((b1.ic_2) $composer.consume(localTypography)).k, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null, 0, 0L,
          null, null, 0, 16777211), null, $composer, 0, 12);
      String subtitle = node.subtitle;
      // A blank subtitle is treated the same as a missing one.
      if (subtitle == null || ie.m_2.q1(subtitle)) {
        subtitle = null;
      }
      // Title (or duplicate-name note) and subtitle joined into one meta line.
      String meta = ld.o_2.h1(ld.m_2.B0(new String[]{title, subtitle}), " \u00b7 ", null, null, null, 62);
      // When the joined meta text is blank, an empty replace group stands in for the text so group
      // structure stays stable.
      if (!ie.m_2.q1(meta)) {
        $composer.startReplaceGroup(-51006538);
        androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) $composer.consume(localTypography)).o;
        sc.x_2.a(meta, null, c2.v_2.c(0.62F, ((b1.z1_2) $composer.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 1, 0, null, bodyStyle, $composer, 0, 3120, 55290);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-50710116);
        $composer.endReplaceGroup();
      }
      $composer.endNode();
      // Trailing slot precedence: an opening indicator first; otherwise a formatted size for a
      // file whose size is non-negative; otherwise nothing. A folder that is not opening, or a
      // file whose size is negative, shows nothing here.
      if (opening) {
        $composer.startReplaceGroup(604509386);
        b1.z6_2.a(UpsellComponents.labeledModifier(y.n2_2.o(modifierRoot, 18), R.string.a11y_opening_entry, node.label, new Object[0], $composer, 6),
            ((b1.z1_2) $composer.consume(b1.b2_2.a)).o, 2, 0L, 0, 0.0F, $composer, 384, 56);
        $composer.endReplaceGroup();
      } else if (!showBadge && size >= 0L) {
        $composer.startReplaceGroup(604834266);
        String sizeText = DocumentUtils2.formatSize(size, null, 6);
        androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) $composer.consume(localTypography)).o;
        sc.x_2.a(sizeText, null, c2.v_2.c(0.62F, ((b1.z1_2) $composer.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(605040230);
        $composer.endReplaceGroup();
      }
      if (compact) {
        $composer.startReplaceGroup(605095782);
        // The flags move onMore's bits (dirty >> 21) into the callee's first slot and selected's
        // bits (dirty >> 3) into its third slot, so the button can skip on the same change
        // information.
        w7.u_2.b(onMore, y.n2_2.o(modifierRoot, 40), selected, null, null, p1.l_2.d(-869758868, new ActionButtonContent(node, 0), $composer), $composer,
            dirty >> 21 & 0xe | 0x180030 | dirty >> 3 & 0x380, 56);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(605505478);
        $composer.endReplaceGroup();
      }
      $composer.endNode();
    } else {
      $composer.skipToGroupEnd();
    }
    // The restart lambda re-runs the row with the original arguments and the caller's $changed,
    // not the computed dirty.
    androidx.compose.runtime.ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
    if ($this$endRestartGroup != null) {
      $this$endRestartGroup.d = new ArchiveViewerContent(node, name, opening, selected, compact, onClick, onLongPress, onMore, $changed);
    }
  }

  // Single-line text field with a rounded frame.
  public static final void actionButton(String label, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed) {
    $composer.startRestartGroup(-432030120);
    int dirty;
    // A label comparison happens only when the caller left this slot at zero; otherwise the
    // caller's bits are kept as given.
    if (($changed & 6) == 0) {
      dirty = ($composer.changed(label) ? 4 : 2) | $changed;
    } else {
      dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      dirty |= $composer.changedInstance(onClick) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      dirty |= $composer.changed(modifier) ? 256 : 128;
    }
    // 0x93 covers bit 0 and the unchanged bits of the three slots, and 146 is 0x92, so the field
    // is skipped only when all three arguments are unchanged.
    if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      // The 18 corner shape is handed to the decoration lambda together with label and onClick,
      // which draws the frame around the inner field.
      androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(18);
      androidx.compose.runtime.ProvidableCompositionLocal localColors;
      c2.w0 cursorBrush = new c2.w0(((b1.z1_2) $composer.consume(localColors = b1.b2_2.a)).a);
      // Text uses the theme's text style with colour o at 14 sp, and the cursor brush uses colour
      // a; the label, onClick and modifier bits pass straight through in the flags.
      h0.u_2.a(label, onClick, modifier, false, false,
          g3.s0_2.a(((b1.ic_2) $composer.consume(b1.jc_2.a)).k, ((b1.z1_2) $composer.consume(localColors)).o, me.u_2.C(14), null, null, null,
          null, 0L, null, null, null, 0, 0L, null, null, 0, 16777212), null, null, true, 0, 0, null, null,
          null, cursorBrush, p1.l_2.d(-2000020203, new ComposeLambda(shape, label, onClick, 15), $composer), $composer,
          dirty & 0xe | 0x6000000 | dirty & 0x70 | dirty & 0x380, 196608, 16088);
    } else {
      $composer.skipToGroupEnd();
    }
    androidx.compose.runtime.ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
    if ($this$endRestartGroup != null) {
      $this$endRestartGroup.d = new ComposeRenderer(label, onClick, modifier, $changed, 17);
    }
  }

  // Icon button that opens a dropdown menu of choices for the given option.
  public static final void toggleRow(ToolbarAction4 type, kotlin.jvm.functions.Function1 onSelected, androidx.compose.runtime.Composer $composer, int $changed) {
    $composer.startRestartGroup(874981123);
    int dirty;
    if (($changed & 6) == 0) {
      // The enum is compared by its ordinal, so a different constant of type counts as a change.
      dirty = $changed | ($composer.changed(type.ordinal()) ? 4 : 2);
    } else {
      dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      dirty |= $composer.changedInstance(onSelected) ? 32 : 16;
    }
    // 0x13 keeps bit 0 and the unchanged bits of both slots; 18 means both are unchanged.
    if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      Object it$iv = $composer.rememberedValue();
      Object empty = f1.m_2.a;
      // The flag is created once as false and has no key, so it survives recompositions and keeps
      // its value when type changes.
      if (it$iv == empty) {
        it$iv = f1.t_2.F(Boolean.FALSE);
        $composer.updateRememberedValue(it$iv);
      }
      androidx.compose.runtime.MutableState checked = (androidx.compose.runtime.MutableState) it$iv;
      String label = b4.d_2.k0(type.labelRes, $composer);
      androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
      int cachedValue$iv = Long.hashCode($composer.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier.Companion modifierRoot = v1.o_2.h;
      androidx.compose.ui.Modifier contentModifier = me.j_2.u0($composer, modifierRoot);
      v2.g_2 nodeFactory = v2.h_2.b;
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }
      f1.t_2.R($composer, boxPolicy, v2.h_2.f);
      f1.t_2.R($composer, localMap, v2.h_2.e);
      f1.t_2.R($composer, cachedValue$iv, v2.h_2.g);
      f1.t_2.N($composer, v2.h_2.h);
      f1.t_2.R($composer, contentModifier, v2.h_2.d);
      // The toggle and dismiss callbacks are remembered once with no key and both hold the same
      // state object, so the button and the menu act on one flag.
      Object toggle = $composer.rememberedValue();
      if (toggle == empty) {
        toggle = new FlagSetter(4, checked);
        $composer.updateRememberedValue(toggle);
      }
      kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggle;
      boolean labelChanged = $composer.changed(label);
      Object semantics = $composer.rememberedValue();
      if (labelChanged || semantics == empty) {
        semantics = new SemanticsLambda(label, 13);
        $composer.updateRememberedValue(semantics);
      }
      w7.u_2.b(onToggle, d3.s_2.b(modifierRoot, false, (kotlin.jvm.functions.Function1) semantics), false, null, null,
          p1.l_2.d(-1739376417, new ArchiveSortRow(type, 0), $composer), $composer, 1572870, 60);
      // The flag is read during composition, so a change to it recomposes this scope and updates
      // the menu's visibility.
      boolean expanded = (Boolean) checked.getValue();
      Object dismiss = $composer.rememberedValue();
      if (dismiss == empty) {
        dismiss = new FlagSetter(5, checked);
        $composer.updateRememberedValue(dismiss);
      }
      b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
          p1.l_2.d(-1860524680, new ComposeLambda(onSelected, checked, type, 13), $composer), $composer, 48, 48);
      $composer.endNode();
    } else {
      $composer.skipToGroupEnd();
    }
    androidx.compose.runtime.ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
    if ($this$endRestartGroup != null) {
      $this$endRestartGroup.d = new ComposeLambda3(type, onSelected, $changed, 11);
    }
  }
}
