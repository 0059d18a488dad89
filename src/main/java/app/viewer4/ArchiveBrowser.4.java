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
      ArchiveNode node, String name, boolean opening, boolean selected, boolean compact, zd.a_2 onClick, zd.a_2 onLongPress, zd.a_2 onMore, f1.l0_2 $composer, int $changed) {
    long size = node.size;
    $composer.h0(1190572096);
    // Each parameter gets its own 3-bit slot, in declaration order from bit 0. It writes 4 or 2
    // shifted into that slot, so onMore ends up at 8388608 or 4194304. $changed is ORed in as-is,
    // unlike the other two methods.
    int dirty = $changed | ($composer.h(node) ? 4 : 2);
    String title = name;
    dirty = dirty | ($composer.h(name) ? 32 : 16)
        | ($composer.i(opening) ? 256 : 128)
        | ($composer.i(selected) ? 2048 : 1024)
        | ($composer.i(compact) ? 16384 : 8192)
        | ($composer.j(onClick) ? 131072 : 65536)
        | ($composer.j(onLongPress) ? 1048576 : 524288)
        | ($composer.j(onMore) ? 8388608 : 4194304);
    // The body runs unless bit 0 is clear and all eight 3-bit parameter slots hold the 2 pattern.
    // 0x492493 keeps bit 0 plus the middle bit of each slot, and 4793490 is 0x492492, the value
    // when every slot contributed 2.
    if ($composer.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
      boolean duplicateName = node.hasAmbiguousNames;
      boolean showBadge = node.isDir;
      String label = node.label;
      if (duplicateName) {
        // When names are ambiguous, the duplicate-name note replaces the title in the meta line.
        // Otherwise the name passed in is used unchanged.
        title = StringUtils.groupString($composer, 1678492687, R.string.archive_duplicate_name, $composer, false);
      } else {
        $composer.f0(1678494349);
        $composer.r(false);
      }
      v1.o_2 modifierRoot = v1.o_2.h;
      v1.r_2 rowModifier = q.o_2.n(y.n2_2.e(modifierRoot, 1.0F), selected, null, null,
          b4.d_2.l0(R.string.a11y_actions_for, new Object[]{label}, $composer), onLongPress, null, onClick, 230);
      boolean titleChanged = $composer.h(title);
      Object it$iv = $composer.T();
      // The semantics lambda is rebuilt only when the title differs or nothing is cached yet, so
      // an unchanged title reuses the cached one.
      if (titleChanged || it$iv == f1.m_2.a) {
        it$iv = new SemanticsLambda(title, 14);
        $composer.q0(it$iv);
      }
      v1.r_2 semanticsModifier = d3.s_2.b(rowModifier, false, (zd.c_2) it$iv);
      float horizontal = 16;
      float vertical = 10;
      // The end padding drops from 16 to 4 in compact mode, where the row also carries the 40-wide
      // more button.
      v1.r_2 paddedModifier = y.x1_2.z(semanticsModifier, horizontal, vertical, compact ? 4 : horizontal, vertical);
      v1.h_2 verticalAlignment = v1.b_2.r;
      y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, $composer, 48);
      int cachedValue$iv = Long.hashCode($composer.T);
      f1.u1_2 localMap = $composer.n();
      v1.r_2 rowContentModifier = me.j_2.u0($composer, paddedModifier);
      v2.g_2 nodeFactory = v2.h_2.b;
      $composer.j0();
      if ($composer.S) {
        $composer.m(nodeFactory);
      } else {
        $composer.t0();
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
      if (showBadge) {
        $composer.f0(603188662);
        b1.m3_2.b(z0.f_2.f(), b4.d_2.k0(R.string.browse_meta_folder, $composer), y.n2_2.o(modifierRoot, 34),
            c2.v_2.c(0.8F, ((b1.z1_2) $composer.l(b1.b2_2.a)).a), $composer, 384, 0);
        $composer.r(false);
      } else {
        $composer.f0(603492183);
        UpsellComponents.extensionIcon(ie.m_2.X1(label, '.', ""), 0.0F, null, $composer, 0, 6);
        $composer.r(false);
      }
      if (!(1.0F > 0.0)) {
        z.a_2.a("invalid weight; must be greater than zero");
      }
      v1.r_2 textModifier = y.x1_2.A(new y.p1_2(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14);
      y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, $composer, 0);
      int cachedValue$iv$iv = Long.hashCode($composer.T);
      f1.u1_2 columnLocals = $composer.n();
      v1.r_2 columnContentModifier = me.j_2.u0($composer, textModifier);
      $composer.j0();
      if ($composer.S) {
        $composer.m(nodeFactory);
      } else {
        $composer.t0();
      }
      f1.t_2.R($composer, columnPolicy, setMeasurePolicy);
      f1.t_2.R($composer, columnLocals, setLocals);
      ComposeNodeUtils.setKeyHash(cachedValue$iv$iv, $composer, setKeyHash, $composer, applyKeyHash);
      f1.t_2.R($composer, columnContentModifier, setModifier);
      String nodeLabel = node.label;
      f1.b3_2 localTypography = b1.jc_2.a;
      UpsellComponents.titleText(nodeLabel,
          g3.s0_2.a(((b1.ic_2) $composer.l(localTypography)).k, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, null, 0, 0L,
          null, null, 0, 16777211), null, $composer, 0, 12);
      String subtitle = node.subtitle;
      // A blank subtitle is treated the same as a missing one.
      if (subtitle == null || ie.m_2.q1(subtitle)) {
        subtitle = null;
      }
      // Title (or duplicate-name note) and subtitle joined into one meta line.
      String meta = ld.o_2.h1(ld.m_2.B0(new String[]{title, subtitle}), " \u00b7 ", null, null, null, 62);
      if (!ie.m_2.q1(meta)) {
        $composer.f0(-51006538);
        g3.s0_2 bodyStyle = ((b1.ic_2) $composer.l(localTypography)).o;
        sc.x_2.a(meta, null, c2.v_2.c(0.62F, ((b1.z1_2) $composer.l(b1.b2_2.a)).o), 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 1, 0, null, bodyStyle, $composer, 0, 3120, 55290);
        $composer.r(false);
      } else {
        $composer.f0(-50710116);
        $composer.r(false);
      }
      $composer.r(true);
      // The opening indicator takes precedence over the size. The size is shown only for
      // non-directories with a non-negative size, so a negative size shows nothing.
      if (opening) {
        $composer.f0(604509386);
        b1.z6_2.a(UpsellComponents.labeledModifier(y.n2_2.o(modifierRoot, 18), R.string.a11y_opening_entry, node.label, new Object[0], $composer, 6),
            ((b1.z1_2) $composer.l(b1.b2_2.a)).o, 2, 0L, 0, 0.0F, $composer, 384, 56);
        $composer.r(false);
      } else if (!showBadge && size >= 0L) {
        $composer.f0(604834266);
        String sizeText = DocumentUtils2.formatSize(size, null, 6);
        g3.s0_2 bodyStyle = ((b1.ic_2) $composer.l(localTypography)).o;
        sc.x_2.a(sizeText, null, c2.v_2.c(0.62F, ((b1.z1_2) $composer.l(b1.b2_2.a)).o), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
        $composer.r(false);
      } else {
        $composer.f0(605040230);
        $composer.r(false);
      }
      // The more button appears only in compact mode. It shares the row's selected flag.
      if (compact) {
        $composer.f0(605095782);
        // The flag word moves two slots into this call's layout. dirty >> 21 & 0xe takes onMore's
        // slot (bits 22–23) down to bits 1–3, and dirty >> 3 & 0x380 takes selected's slot (bits
        // 10–11) down to bits 7–8.
        w7.u_2.b(onMore, y.n2_2.o(modifierRoot, 40), selected, null, null, p1.l_2.d(-869758868, new ActionButtonContent(node, 0), $composer), $composer,
            dirty >> 21 & 0xe | 0x180030 | dirty >> 3 & 0x380, 56);
        $composer.r(false);
      } else {
        $composer.f0(605505478);
        $composer.r(false);
      }
      $composer.r(true);
    } else {
      $composer.Z();
    }
    f1.b2_2 $this$endRestartGroup = $composer.w();
    if ($this$endRestartGroup != null) {
      // The restart captures the caller's name, not the substituted title, together with the
      // original $changed, so the substitution is redone on every run.
      $this$endRestartGroup.d = new ArchiveViewerContent(node, name, opening, selected, compact, onClick, onLongPress, onMore, $changed);
    }
  }

  // Single-line text field with a rounded frame.
  public static final void actionButton(String label, zd.c_2 onClick, v1.r_2 modifier, f1.l0_2 $composer, int $changed) {
    $composer.h0(-432030120);
    int dirty;
    // A slot is filled from the composer only when the caller left it at 0. A nonzero slot in
    // $changed is kept unchanged.
    if (($changed & 6) == 0) {
      dirty = ($composer.h(label) ? 4 : 2) | $changed;
    } else {
      dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      dirty |= $composer.j(onClick) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      dirty |= $composer.h(modifier) ? 256 : 128;
    }
    // 0x93 keeps bit 0 and the middle bits of the three slots. 146 (0x92) means all three slots
    // carry 2 and bit 0 is clear, which skips the body.
    if ($composer.W(dirty & 1, (dirty & 0x93) != 146)) {
      g0.d_2 shape = g0.e_2.a(18);
      f1.b3_2 localColors;
      c2.w0 cursorBrush = new c2.w0(((b1.z1_2) $composer.l(localColors = b1.b2_2.a)).a);
      h0.u_2.a(label, onClick, modifier, false, false,
          g3.s0_2.a(((b1.ic_2) $composer.l(b1.jc_2.a)).k, ((b1.z1_2) $composer.l(localColors)).o, me.u_2.C(14), null, null, null,
          null, 0L, null, null, null, 0, 0L, null, null, 0, 16777212), null, null, true, 0, 0, null, null,
          null, cursorBrush, p1.l_2.d(-2000020203, new ComposeLambda(shape, label, onClick, 15), $composer), $composer,
          dirty & 0xe | 0x6000000 | dirty & 0x70 | dirty & 0x380, 196608, 16088);
    } else {
      $composer.Z();
    }
    f1.b2_2 $this$endRestartGroup = $composer.w();
    if ($this$endRestartGroup != null) {
      $this$endRestartGroup.d = new ComposeRenderer(label, onClick, modifier, $changed, 17);
    }
  }

  // Icon button that opens a dropdown menu of choices for the given option.
  public static final void toggleRow(ToolbarAction4 type, zd.c_2 onSelected, f1.l0_2 $composer, int $changed) {
    $composer.h0(874981123);
    int dirty;
    if (($changed & 6) == 0) {
      // The option is compared by its ordinal, not by identity.
      dirty = $changed | ($composer.f(type.ordinal()) ? 4 : 2);
    } else {
      dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      dirty |= $composer.j(onSelected) ? 32 : 16;
    }
    // Same rule as above with two slots: 0x13 against 18 (0x12).
    if ($composer.W(dirty & 1, (dirty & 0x13) != 18)) {
      // The menu's open flag is created once, starting false, and kept across recompositions. Both
      // the button action and the dismiss action are cached once and bound to that same flag.
      Object it$iv = $composer.T();
      f1.z0_2 empty = f1.m_2.a;
      if (it$iv == empty) {
        it$iv = f1.t_2.F(Boolean.FALSE);
        $composer.q0(it$iv);
      }
      f1.h1_2 checked = (f1.h1_2) it$iv;
      String label = b4.d_2.k0(type.labelRes, $composer);
      t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
      int cachedValue$iv = Long.hashCode($composer.T);
      f1.u1_2 localMap = $composer.n();
      v1.o_2 modifierRoot = v1.o_2.h;
      v1.r_2 contentModifier = me.j_2.u0($composer, modifierRoot);
      v2.g_2 nodeFactory = v2.h_2.b;
      $composer.j0();
      if ($composer.S) {
        $composer.m(nodeFactory);
      } else {
        $composer.t0();
      }
      f1.t_2.R($composer, boxPolicy, v2.h_2.f);
      f1.t_2.R($composer, localMap, v2.h_2.e);
      f1.t_2.R($composer, cachedValue$iv, v2.h_2.g);
      f1.t_2.N($composer, v2.h_2.h);
      f1.t_2.R($composer, contentModifier, v2.h_2.d);
      Object toggle = $composer.T();
      if (toggle == empty) {
        toggle = new FlagSetter(4, checked);
        $composer.q0(toggle);
      }
      zd.a_2 onToggle = (zd.a_2) toggle;
      boolean labelChanged = $composer.h(label);
      Object semantics = $composer.T();
      if (labelChanged || semantics == empty) {
        semantics = new SemanticsLambda(label, 13);
        $composer.q0(semantics);
      }
      w7.u_2.b(onToggle, d3.s_2.b(modifierRoot, false, (zd.c_2) semantics), false, null, null,
          p1.l_2.d(-1739376417, new ArchiveSortRow(type, 0), $composer), $composer, 1572870, 60);
      // The dropdown's expanded state is read from the same flag the button changes.
      boolean expanded = (Boolean) checked.getValue();
      Object dismiss = $composer.T();
      if (dismiss == empty) {
        dismiss = new FlagSetter(5, checked);
        $composer.q0(dismiss);
      }
      b1.r_2.a(expanded, (zd.a_2) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
          p1.l_2.d(-1860524680, new ComposeLambda(onSelected, checked, type, 13), $composer), $composer, 48, 48);
      $composer.r(true);
    } else {
      $composer.Z();
    }
    f1.b2_2 $this$endRestartGroup = $composer.w();
    if ($this$endRestartGroup != null) {
      $this$endRestartGroup.d = new ComposeLambda3(type, onSelected, $changed, 11);
    }
  }
}
