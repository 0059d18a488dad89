package app.viewer;

import com.cynevex.universalfileopener.R;

import app.alert.ComponentsKt;
import app.alert.FieldValues;
import app.alert.InputBridge;
import app.document2.ActionAvailability;
import app.document2.ActionDescriber;
import app.document2.ActionId;
import app.document2.ActionRegistry;
import app.document2.AppAction;
import app.document2.AppActionSearchText;
import app.document2.Available;
import app.document2.FieldValueHolder;
import app.document2.FileChangeMode;
import app.document2.FileTraits;
import app.document2.KeyComparator;
import app.document2.LocalizedAppAction;
import app.document2.LocalizedPresentedAppAction;
import app.document2.ResourceKeys;
import app.document2.SearchTokens;
import app.document2.Unavailable2;
import app.fileicon.FilePlaceholder;
import app.list.ScrollingLists;
import app.sheet.ModalSheets;
import app.sheet.SheetInsets;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.ui.icon.IconRenderer;
import app.viewer3.ActionContext;
import app.viewer3.ViewerLocals;
import app.viewer3.ViewerSession;
import app.viewer3.ViewerUiKt;
import odf.ChainedComparator;
import odf.ConfigurableFunction;
import odf.DefaultValueSupplier;
import odf.MethodRefAdapter;
import odf.RenderCallback;
import odf.SemanticsUpdater;
import odf.SwitchLambda;
import odf.TaskAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ViewerActionsKt {
    public static final b1.i1_2 DefaultOnSelect = new b1.i1_2(14);
    public static final androidx.compose.runtime.ProvidableCompositionLocal AppThemeLocal;

    static {
        // A StaticProvidableCompositionLocal makes every reader below a provider recompose when
        // the provided value changes, instead of tracking individual reads. When no provider sets
        // a value, the default comes from DefaultValueSupplier(8).
        DefaultValueSupplier supplier = new DefaultValueSupplier(8);
        AppThemeLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(supplier);
    }

    /**
     * Renders one presented action as a full-width row. The row holds a clickable inner row (icon,
     * then a column with the title line, an optional reason and a subtitle) and, when pinAction is
     * true, a pin toggle. Clicking calls onAction with the canonical AppAction, and toggling calls
     * onPinnedChange. Availability drives the click-enabled state, the icon alpha and the title
     * alpha. The pro flag adds a badge after the title and wraps the content description in the
     * proMarkedLabel string.
     */
    public static final void ActionItem(LocalizedPresentedAppAction presented, boolean pinned, boolean pinAction,
            kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onPinnedChange, ActionDescriber presenter, boolean pro, androidx.compose.runtime.Composer $composer,
            int $changed) {
        // The integer key identifies this restart group in the composer's slot table. It must stay
        // stable and distinct from sibling keys, or remembered values for the row are matched
        // against the wrong group on recomposition.
        $composer.startRestartGroup(666618026);
        // Each parameter owns a 3-bit slot in $dirty. The lower bit of the slot marks "same as
        // last time" (2, 16, 128, …) and the next bit marks "changed" (4, 32, 256, …). Bits
        // already set by the caller in $changed are kept by OR-ing them in.
        int $dirty = $changed | ($composer.changedInstance(presented) ? 4 : 2) | ($composer.changed(pinned) ? 32 : 16)
                | ($composer.changed(pinAction) ? 256 : 128) | ($composer.changedInstance(onAction) ? 2048 : 1024)
                | ($composer.changedInstance(onPinnedChange) ? 16384 : 8192) | ($composer.changed(presenter) ? 131072 : 65536)
                | ($composer.changed(pro) ? 1048576 : 524288);
        // The mask keeps bit 0 and the "unchanged" bit of every slot. If all seven parameters are
        // unchanged, the sum is 2+16+128+1024+8192+65536+524288 = 599186, and the body is skipped
        // unless bit 0 (passed as the second argument) forces it to run.
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            // This flag is read once here and only decides whether the text column gets the extra
            // semantics modifier further down.
            boolean enabled = (Boolean) $composer.consume(ComponentsKt.enabledLocal);
            LocalizedAppAction action = presented.action;
            String contentDescription = presented.contentDescription;
            ActionAvailability availability = presented.availability;
            AppAction appAction = action.canonical;
            String title = action.title;
            // Both branches open a replace group with its own key, so the slot for the localized
            // string exists only while pro is true. The empty group in the else branch keeps the
            // group sequence aligned when pro flips.
            if (pro) {
                $composer.startReplaceGroup(-710677622);
                contentDescription = LocalizedStrings.getString(MainMessageKeys.proMarkedLabel,
                        new Object[]{contentDescription}, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-710595162);
                $composer.endReplaceGroup();
            }
            String outputPolicyLabel = action.outputPolicyLabel;
            FileChangeMode outputPolicy = appAction.outputPolicy;
            FileChangeMode readOnly = FileChangeMode.ReadOnly;
            String reason = null;
            // The output-policy label appears in the subtitle only for actions whose policy is not
            // ReadOnly. For read-only actions policyText stays null.
            String policyText = outputPolicy != readOnly ? outputPolicyLabel : null;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier rowModifier = y.q2_2.e(baseModifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = y.k_2.a;
            // The same layout-node sequence repeats for every row, column and box in this file.
            // Compute the measure policy, key hash, composition locals and materialized modifier,
            // then open a reusable node, then apply the four values to it.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(start, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B($composer, rowModifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            $composer.startReusableNode();
            // On first composition the composer is inserting and must create the node with the
            // constructor. On recomposition it reuses the node already at this position, so the
            // setters that follow update it in place.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R($composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R($composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R($composer, keyHashValue, setKeyHash);
            v2.e_2 setKeyHashIfChanged = v2.h_2.h;
            f1.r_2.N($composer, setKeyHashIfChanged);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R($composer, materialized, setModifier);
            // The literal 1.0F is always greater than zero, so this guard never reports. The clamp
            // on the next line likewise always keeps 1.0F, because it never exceeds
            // Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weighted = y.q2_2.i(new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 56, 0.0F, 2);
            // Any availability other than Available, including Unavailable2, leaves the row
            // unclickable and gives it no run label.
            boolean available = availability instanceof Available;
            String runLabel;
            if (available) {
                presenter.getClass();
                le.k_2.g(title, "title");
                // The accessibility label for the click reads "Run <title>", taken from the
                // action_run resource with the given pattern passed alongside it. For a title
                // "Print" the result is "Run Print".
                runLabel = presenter.formatString(R.string.action_run, "Run %1$s", title);
            } else {
                runLabel = null;
            }
            d3.m_2 role = new d3.m_2(0);
            // The 0x1c00 mask isolates onAction's slot, and 2048 is its "changed" bit. The
            // non-short-circuit | makes changedInstance(appAction) run on every pass, which the
            // composer needs so its slot reads stay in the same order each time.
            boolean clickChanged = ($dirty & 0x1c00) == 2048 | $composer.changedInstance(appAction);
            Object onClick = $composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (clickChanged || onClick == empty) {
                // The click lambda captures onAction and appAction. It is rebuilt only when either
                // changes, which keeps the clickable modifier from being replaced on every
                // recomposition.
                onClick = new TaskAction(4, onAction, appAction);
                $composer.updateRememberedValue(onClick);
            }
            // The enabled state, the run label, the role and the remembered click lambda go into
            // one call, so an unavailable row is both disabled and unlabelled.
            androidx.compose.ui.Modifier clickable = q.o_2.l(weighted, available, runLabel, role, (kotlin.jvm.functions.Function0) onClick, 8);
            boolean descriptionChanged = $composer.changed(contentDescription);
            Object semantics = $composer.rememberedValue();
            // These semantics are keyed on contentDescription after the pro wrapping, so assistive
            // technology reads the pro-marked text when pro is true.
            if (descriptionChanged || semantics == empty) {
                semantics = new SemanticsUpdater(contentDescription, 7);
                $composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier padded = y.a2_2.y(d3.s_2.b(clickable, true, (kotlin.jvm.functions.Function1) semantics), 0.0F, 8, 1);
            androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = y.l2_2.a(start, centerVertically, $composer, 48);
            int innerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = o7.s_2.B($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, innerRowPolicy, setMeasurePolicy);
            f1.r_2.R($composer, innerLocals, setLocals);
            sb.e2_2.k(innerKeyHash, $composer, setKeyHash, $composer, setKeyHashIfChanged);
            f1.r_2.R($composer, innerMaterialized, setModifier);
            // The icon is chosen by the ordinal of ActionId, not by the constant itself. Inserting
            // or reordering ActionId constants therefore shifts which icon each action shows.
            ActionId actionId = appAction.id;
            int ordinal = actionId.ordinal();
            androidx.compose.ui.graphics.vector.ImageVector icon;
            switch (ordinal) {
                // Ordinals 0 and 2 share one icon, as do 22 and 61, and 25 and 41. Any ordinal
                // without its own case falls through to ViewerUiKt.iconForAction.
                case 0:
                    icon = r4.b0_2.t();
                    break;
                case 1:
                    icon = r4.e0_2.o();
                    break;
                case 2:
                    icon = r4.b0_2.t();
                    break;
                case 5:
                    icon = o7.s_2.s();
                    break;
                case 6:
                    icon = r3.n_2.j();
                    break;
                case 7:
                    icon = r4.d0_2.u();
                    break;
                case 20:
                    icon = qg.a1_2.l();
                    break;
                case 21:
                    icon = z0.a_2.b();
                    break;
                case 22:
                    icon = r7.k_2.B();
                    break;
                case 25:
                case 41:
                    icon = r4.b0_2.m();
                    break;
                // The built vector is cached in a static field. It is read first and assigned only
                // after building, so the path commands run only on the first use and later rows
                // reuse the same instance.
                case 28: {
                    icon = rb.d_2.b;
                    if (icon != null) {
                        break;
                    }
                    i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.Comment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            true, 96);
                    int defaultFillType = i2.h0_2.a;
                    c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                    androidx.lifecycle.b_2 path = w0.a_2.a(21.99F, 4.0F);
                    path.s(0.0F, -1.1F, -0.89F, -2.0F, -1.99F, -2.0F);
                    path.B(4.0F, 2.0F);
                    path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    com.cynevex.universalfileopener.R(12.0F);
                    path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.z(14.0F);
                    w0.a_2.j(path, 4.0F, 4.0F, -0.01F, -18.0F);
                    path.E(20.0F, 4.0F);
                    com.cynevex.universalfileopener.R(13.17F);
                    path.B(18.83F, 16.0F);
                    path.B(4.0F, 16.0F);
                    path.B(4.0F, 4.0F);
                    path.z(16.0F);
                    path.n();
                    q5.x_2.s(path, 6.0F, 12.0F, 12.0F, 2.0F);
                    sb.e2_2.y(path, 6.0F, 14.0F, 6.0F, 9.0F);
                    path.z(12.0F);
                    com.cynevex.universalfileopener.R(2.0F);
                    path.B(6.0F, 11.0F);
                    path.n();
                    q5.x_2.s(path, 6.0F, 6.0F, 12.0F, 2.0F);
                    path.B(6.0F, 8.0F);
                    path.n();
                    i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    icon = builder.b();
                    rb.d_2.b = icon;
                    break;
                }
                // Same lazy pattern as ordinal 28: the static field is checked, and the icon is
                // built and stored only while the field is still null.
                case 29: {
                    icon = qg.a1_2.k;
                    if (icon != null) {
                        break;
                    }
                    i2.e_2 builder = new i2.e_2("Outlined.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = i2.h0_2.a;
                    c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                    androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                    path.E(16.5F, 6.0F);
                    com.cynevex.universalfileopener.R(11.5F);
                    path.s(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                    path.K(-4.0F, -1.79F, -4.0F, -4.0F);
                    path.Q(5.0F);
                    path.s(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                    path.K(2.5F, 1.12F, 2.5F, 2.5F);
                    com.cynevex.universalfileopener.R(10.5F);
                    path.s(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.K(-1.0F, -0.45F, -1.0F, -1.0F);
                    path.Q(6.0F);
                    path.y(10.0F);
                    com.cynevex.universalfileopener.R(9.5F);
                    path.s(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                    path.K(2.5F, -1.12F, 2.5F, -2.5F);
                    path.Q(5.0F);
                    path.s(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                    path.J(7.0F, 2.79F, 7.0F, 5.0F);
                    com.cynevex.universalfileopener.R(12.5F);
                    path.s(0.0F, 3.04F, 2.46F, 5.5F, 5.5F, 5.5F);
                    path.K(5.5F, -2.46F, 5.5F, -5.5F);
                    path.Q(6.0F);
                    path.z(-1.5F);
                    path.n();
                    i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    icon = builder.b();
                    qg.a1_2.k = icon;
                    break;
                }
                case 30:
                    icon = rb.a_2.C();
                    break;
                case 31:
                    icon = r4.b0_2.r();
                    break;
                case 52:
                    icon = ra.c_2.j();
                    break;
                case 53:
                    icon = ra.d_2.r();
                    break;
                case 56:
                    ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
                    icon = z0.n_2.a();
                    break;
                case 59:
                    icon = qg.a1_2.t();
                    break;
                case 61:
                    icon = r7.k_2.B();
                    break;
                case 63:
                    icon = rb.d_2.r();
                    break;
                // Same lazy caching, but this icon gets four path lists added to one builder. The
                // first comes from the path object and the other three are explicit lists, each
                // ending with the shared close element and filled with the same colour value.
                case 64:
                    icon = r4.b0_2.i;
                    if (icon == null) {
                        i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.MenuBook", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                0, true, 96);
                        int defaultFillType = i2.h0_2.a;
                        long black;
                        c2.w0_2 fill = new c2.w0_2(black = c2.v_2.b);
                        androidx.lifecycle.b_2 path = w0.a_2.a(21.0F, 5.0F);
                        path.s(-1.11F, -0.35F, -2.33F, -0.5F, -3.5F, -0.5F);
                        path.s(-1.95F, 0.0F, -4.05F, 0.4F, -5.5F, 1.5F);
                        path.s(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
                        path.J(2.45F, 4.9F, 1.0F, 6.0F);
                        com.cynevex.universalfileopener.R(14.65F);
                        path.s(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
                        path.s(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
                        path.r(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
                        path.s(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
                        path.s(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                        path.s(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
                        path.s(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
                        path.s(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
                        path.Q(6.0F);
                        path.r(22.4F, 5.55F, 21.75F, 5.25F, 21.0F, 5.0F);
                        path.n();
                        path.E(21.0F, 18.5F);
                        path.s(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
                        path.s(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
                        path.Q(8.0F);
                        path.s(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                        path.s(1.2F, 0.0F, 2.4F, 0.15F, 3.5F, 0.5F);
                        path.Q(18.5F);
                        path.n();
                        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        c2.w0_2 firstLineFill = new c2.w0_2(black);
                        ArrayList firstLine = new ArrayList<>(32);
                        firstLine.add(new i2.n_2(17.5F, 10.5F));
                        firstLine.add(new i2.s_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                        firstLine.add(new i2.a0_2(9.24F));
                        firstLine.add(new i2.k_2(19.21F, 9.09F, 18.36F, 9.0F, 17.5F, 9.0F));
                        firstLine.add(new i2.s_2(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                        firstLine.add(new i2.z_2(1.66F));
                        firstLine.add(new i2.k_2(14.13F, 10.85F, 15.7F, 10.5F, 17.5F, 10.5F));
                        i2.j_2 close = i2.j_2.c;
                        firstLine.add(close);
                        i2.e_2.a(builder, firstLine, 0, firstLineFill, 1.0F, 2, 1.0F);
                        c2.w0_2 secondLineFill = new c2.w0_2(black);
                        ArrayList secondLine = new ArrayList<>(32);
                        secondLine.add(new i2.n_2(13.0F, 12.49F));
                        secondLine.add(new i2.z_2(1.66F));
                        secondLine.add(new i2.s_2(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                        secondLine.add(new i2.s_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                        secondLine.add(new i2.a0_2(11.9F));
                        secondLine.add(new i2.s_2(-0.79F, -0.15F, -1.64F, -0.24F, -2.5F, -0.24F));
                        secondLine.add(new i2.k_2(15.8F, 11.66F, 14.26F, 11.96F, 13.0F, 12.49F));
                        secondLine.add(close);
                        i2.e_2.a(builder, secondLine, 0, secondLineFill, 1.0F, 2, 1.0F);
                        c2.w0_2 thirdLineFill = new c2.w0_2(black);
                        ArrayList thirdLine = new ArrayList<>(32);
                        thirdLine.add(new i2.n_2(17.5F, 14.33F));
                        thirdLine.add(new i2.s_2(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                        thirdLine.add(new i2.z_2(1.66F));
                        thirdLine.add(new i2.s_2(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                        thirdLine.add(new i2.s_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                        thirdLine.add(new i2.z_2(-1.52F));
                        thirdLine.add(new i2.k_2(19.21F, 14.41F, 18.36F, 14.33F, 17.5F, 14.33F));
                        thirdLine.add(close);
                        i2.e_2.a(builder, thirdLine, 0, thirdLineFill, 1.0F, 2, 1.0F);
                        icon = builder.b();
                        r4.b0_2.i = icon;
                    }
                    break;
                default:
                    icon = ViewerUiKt.iconForAction(actionId);
                    break;
            }
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
            // Unavailable actions get their icon at half alpha. The base colour is the scheme's s
            // field, so the tint is that colour at alpha 1.0 or 0.5.
            long iconTint = c2.v_2.c(available ? 1.0F : 0.5F, ((b1.a2_2) $composer.consume(colorScheme)).s);
            IconRenderer.drawIcon(icon, null, y.q2_2.o(y.a2_2.A(baseModifier, 0.0F, 0.0F, 16, 0.0F, 11), 22), iconTint,
                    $composer, 432, 0);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier columnWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            androidx.compose.ui.Modifier columnSemantics;
            // With enabledLocal true, the column gets a semantics modifier built from a lambda
            // that is remembered once. That lambda has no inputs, so it is created only while its
            // slot still holds empty.
            if (enabled) {
                $composer.startReplaceGroup(-209790567);
                Object mergeSemantics = $composer.rememberedValue();
                if (mergeSemantics == empty) {
                    mergeSemantics = new b1.i1_2(16);
                    $composer.updateRememberedValue(mergeSemantics);
                }
                columnSemantics = d3.s_2.a(baseModifier, (kotlin.jvm.functions.Function1) mergeSemantics);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-209789654);
                $composer.endReplaceGroup();
                columnSemantics = baseModifier;
            }
            // The weight comes first so the column takes the space left after the icon. The
            // semantics modifier is chained after it.
            androidx.compose.ui.Modifier columnModifier = columnWeight.then(columnSemantics);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, columnPolicy, setMeasurePolicy);
            f1.r_2.R($composer, columnLocals, setLocals);
            sb.e2_2.k(columnKeyHash, $composer, setKeyHash, $composer, setKeyHashIfChanged);
            f1.r_2.R($composer, columnMaterialized, setModifier);
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = y.l2_2.a(start, centerVertically, $composer, 48);
            int titleRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleRowMaterialized = o7.s_2.B($composer, baseModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, titleRowPolicy, setMeasurePolicy);
            f1.r_2.R($composer, titleRowLocals, setLocals);
            sb.e2_2.k(titleRowKeyHash, $composer, setKeyHash, $composer, setKeyHashIfChanged);
            f1.r_2.R($composer, titleRowMaterialized, setModifier);
            String titleText = action.title;
            androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle bodyLarge = ((b1.oc_2) $composer.consume(typography)).j;
            androidx.compose.ui.text.font.FontWeight medium = k3.d0_2.l;
            androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(bodyLarge, 0L, 0L, medium, null, null, null, 0L, null, null, 0L, null, 0, 0L,
                    null, null, 0, 16777211);
            long titleColor;
            // Available titles use the scheme's o colour as is. Unavailable titles use the same
            // colour at 62% alpha, so they look dimmed next to the 50% icon.
            if (available) {
                $composer.startReplaceGroup(520184348);
                titleColor = ((b1.a2_2) $composer.consume(colorScheme)).o;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(520284168);
                titleColor = c2.v_2.c(0.62F, ((b1.a2_2) $composer.consume(colorScheme)).o);
                $composer.endReplaceGroup();
            }
            ViewerUiKt.ViewerText(titleText, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, $composer, 0, 0, 65530);
            // The pro badge is drawn inside the title row, right after the title text. Its key is
            // distinct from the empty else group so toggling pro does not disturb the later
            // groups.
            if (pro) {
                $composer.startReplaceGroup(520674365);
                androidx.compose.ui.graphics.vector.ImageVector proIcon = FilePlaceholder.proBadgeIcon();
                long proColor = FilePlaceholder.proBadgeColor;
                IconRenderer.drawIcon(proIcon, null, y.q2_2.o(y.a2_2.A(baseModifier, 6, 0.0F, 0.0F, 0.0F, 14), 14),
                        proColor, $composer, 3504, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(521093082);
                $composer.endReplaceGroup();
            }
            // This closes the title row. The reason and subtitle that follow are siblings in the
            // column beneath it.
            $composer.endNode();
            Unavailable2 unavailable;
            // reason stays null unless availability is Unavailable2 and carries a non-null reason
            // string. That string passes through te.n_2.L1 and toString before display.
            if (availability instanceof Unavailable2) {
                unavailable = (Unavailable2) availability;
            } else {
                unavailable = null;
            }
            if (unavailable != null) {
                String unavailableReason = unavailable.reason;
                if (unavailableReason != null) {
                    reason = te.n_2.L1(unavailableReason).toString();
                }
            }
            // When there is no reason the group is empty. Otherwise the text reads "Unavailable:
            // <reason>" via the action_unavailable_reason resource, in the smaller body style with
            // medium weight.
            if (reason == null) {
                $composer.startReplaceGroup(-1218753104);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1218753103);
                presenter.getClass();
                String reasonText = presenter.formatString(R.string.action_unavailable_reason, "Unavailable: %1$s",
                        reason);
                androidx.compose.ui.text.TextStyle reasonStyle = g3.p0_2.a(((b1.oc_2) $composer.consume(typography)).l, 0L, 0L, medium, null, null,
                        null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                ViewerUiKt.ViewerText(reasonText, null, ((b1.a2_2) $composer.consume(colorScheme)).o, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, reasonStyle, $composer, 0, 0, 65530);
                $composer.endReplaceGroup();
            }
            // Description and output policy, joined with ". " when both are present.
            List parts = vd.l_2.n1(new String[]{action.description, policyText});
            // Only the parts that te.n_2.P0 rejects survive to be joined. For an action with
            // description "Opens the file" and a non-read-only policy label "Saves a copy", the
            // subtitle becomes "Opens the file. Saves a copy".
            ArrayList nonBlankParts = new ArrayList<>();
            ArrayList partList = (ArrayList) parts;
            int size = partList.size();
            int index = 0;
            while (index < size) {
                Object part = partList.get(index);
                index++;
                if (!te.n_2.P0((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String subtitle = vd.o_2.A0(nonBlankParts, ". ", null, null, null, 62);
            androidx.compose.ui.text.TextStyle bodySmall = ((b1.oc_2) $composer.consume(b1.pc_2.a)).l;
            ViewerUiKt.ViewerText(subtitle, null, ((b1.a2_2) $composer.consume(b1.c2_2.a)).s, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodySmall, $composer, 0, 0, 65530);
            // The first endNode closes the text column and the second closes the clickable inner
            // row. The pin toggle therefore sits outside the click target, in the outer row.
            $composer.endNode();
            $composer.endNode();
            if (pinAction) {
                $composer.startReplaceGroup(1094505479);
                String pinLabel;
                // The toggle's label describes what pressing it will do: "Unpin <title>" when
                // already pinned, "Pin <title>" otherwise.
                if (pinned) {
                    presenter.getClass();
                    Object[] args = new Object[1];
                    le.k_2.g(args[0] = title, "title");
                    pinLabel = presenter.formatString(R.string.action_unpin, "Unpin %1$s", args);
                } else {
                    Object[] args = new Object[1];
                    String pinTitle = (String) (args[0] = title);
                    presenter.getClass();
                    le.k_2.g(pinTitle, "title");
                    pinLabel = presenter.formatString(R.string.action_pin, "Pin %1$s", args);
                }
                // The 0xe000 mask isolates onPinnedChange's slot, and 16384 is its "changed" bit.
                boolean pinCallbackChanged = ($dirty & 0xe000) == 16384;
                boolean toggleChanged = $composer.changedInstance(appAction) | pinCallbackChanged;
                Object onToggle = $composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    // The toggle callback captures onPinnedChange together with this row's
                    // appAction. It is rebuilt when either changes, so the callback always reports
                    // the action it is drawn for.
                    onToggle = new ConfigurableFunction(8, onPinnedChange, appAction);
                    $composer.updateRememberedValue(onToggle);
                }
                kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) onToggle;
                // The toggle is sized 48 by 48.
                float buttonSize = 48;
                androidx.compose.ui.Modifier buttonModifier = y.q2_2.r(baseModifier, buttonSize, buttonSize, 0.0F, 12);
                // The 0x70 slot is pinned (32 means changed) and 0x70000 is presenter (131072
                // means changed). The semantics are rebuilt whenever the label, the pinned state
                // or the presenter changes.
                boolean pinSemanticsChanged = $composer.changed(pinLabel) | ($dirty & 0x70) == 32
                        | ($dirty & 0x70000) == 131072;
                Object pinSemantics = $composer.rememberedValue();
                if (pinSemanticsChanged || pinSemantics == empty) {
                    pinSemantics = new PinSemantics(pinLabel, pinned, presenter, 0);
                    $composer.updateRememberedValue(pinSemantics);
                }
                // The last argument moves pinned's slot down into the first parameter position:
                // ($dirty >> 3) & 0xe turns a changed pinned (32) into 4. The call then ORs in
                // 0xc00000.
                b4.d_2.e(pinned, onCheckedChange, d3.s_2.b(buttonModifier, false, (kotlin.jvm.functions.Function1) pinSemantics), false, null,
                        null, p1.k_2.d(-1433675880, new PinIconContent(0, pinned), $composer), $composer,
                        0xe & $dirty >> 3 | 0xc00000);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1095694236);
                $composer.endReplaceGroup();
            }
            // This closes the outer full-width row opened at the top.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope gets ActionItemRecompose, which calls ActionItem again with the same
        // arguments and $changed.
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionItemRecompose(presented, pinned, pinAction, onAction, onPinnedChange, presenter, pro,
                    $changed));
        }
    }

    /**
     * Shows a heading, a search field and a scrollable list of actions for the given file traits.
     * The query text drives the result list: a blank query shows browse actions that apply to the
     * file, and any other query scores the registry actions for the file. Results then pass
     * through isVisible and presenter.present(context). When nothing is presented, an empty
     * message may replace the list, depending on the query and whether browseContent is present.
     */
    public static final void ActionSearchList(FileTraits traits, ActionDescriber presenter, kotlin.jvm.functions.Function1 onSelectAction,
            androidx.compose.ui.Modifier modifier, ActionContext context, List actions, Set pinnedIds, kotlin.jvm.functions.Function1 onPinnedChange,
            kotlin.jvm.functions.Function1 onProAction, kotlin.jvm.functions.Function1 isProAction, kotlin.jvm.functions.Function1 isVisible, kotlin.jvm.functions.Function2 browseContent, androidx.compose.runtime.Composer $composer,
            int $changed) {
        le.k_2.g(presenter, "presenter");
        le.k_2.g(onSelectAction, "onSelectAction");
        $composer.startRestartGroup(1467384368);
        // Ten parameters fill the ten 3-bit slots of $dirty. The remaining two, isVisible and
        // browseContent, spill into $dirty1 using the first two slots' bit values.
        int $dirty = $changed | ($composer.changed(traits) ? 4 : 2) | ($composer.changed(presenter) ? 32 : 16)
                | ($composer.changedInstance(onSelectAction) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024)
                | ($composer.changed(context) ? 16384 : 8192) | ($composer.changedInstance(actions) ? 131072 : 65536)
                | ($composer.changedInstance(pinnedIds) ? 1048576 : 524288) | ($composer.changedInstance(onPinnedChange) ? 8388608 : 4194304)
                | ($composer.changedInstance(onProAction) ? 67108864 : 33554432) | ($composer.changedInstance(isProAction) ? 536870912 : 268435456);
        int $dirty1 = ($composer.changedInstance(isVisible) ? 4 : 2) | ($composer.changedInstance(browseContent) ? 32 : 16);
        // With every parameter unchanged, the masked $dirty sums to
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378, and $dirty1 to
        // 2+16 = 18. Only then, and without bit 0, is the body skipped.
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The query lives in a MutableState remembered on first composition and starting from
            // the empty string. Writing to it from the search field recomposes this function.
            Object rememberedQuery = $composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (rememberedQuery == empty) {
                rememberedQuery = f1.r_2.F("");
                $composer.updateRememberedValue(rememberedQuery);
            }
            androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) rememberedQuery;
            Object rememberedBrowse = $composer.rememberedValue();
            // The browse list is computed only on the first composition. After that, new actions
            // or a new isVisible do not change it until this composable leaves and re-enters the
            // composition.
            if (rememberedBrowse == empty) {
                ArrayList browseList = new ArrayList<>();
                rememberedBrowse = browseList;
                Iterator iterator = actions.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if ((Boolean) isVisible.invoke(((AppAction) candidate).id)) {
                        browseList.add(candidate);
                    }
                }
                $composer.updateRememberedValue(rememberedBrowse);
            }
            Iterable browseActions = (List) rememberedBrowse;
            // The results are recomputed when the query text changes, when traits changes (the 0xe
            // slot equal to 4) or when the browse list instance differs. Together with the
            // presenter bit on the next line, that covers every input of the search.
            boolean inputsChanged = $composer.changed((String) queryState.getValue()) | ($dirty & 0xe) == 4
                    | $composer.changed(browseActions);
            int presenterBits = $dirty & 0x70;
            boolean searchChanged = inputsChanged | presenterBits == 32;
            Object rememberedResults = $composer.rememberedValue();
            if (searchChanged || rememberedResults == empty) {
                String value = (String) queryState.getValue();
                // The adapter lets the scoring loop call presenter.searchText as a plain function,
                // once per candidate action.
                MethodRefAdapter searchText = new MethodRefAdapter(1, presenter, ActionDescriber.class, "searchText",
                        "searchText(Lcom/cynevex/universalfileopener/viewer/AppAction;)Lcom/cynevex/universalfileopener/viewer/AppActionSearchText;",
                        0, 0, 4);
                le.k_2.g(value, "query");
                le.k_2.g(browseActions, "browseActions");
                if (te.n_2.P0(value)) {
                    // Without a query, show the browse actions that apply to this file.
                    ArrayList fileActions = ActionRegistry.actionsFor(traits);
                    // The ids go into a HashSet so each membership check is constant time. The
                    // output keeps the browse-list order, not the registry order: registry [A, B,
                    // C] with browse list [C, A, D] gives [C, A].
                    HashSet fileActionIds = new HashSet<>();
                    int size = fileActions.size();
                    int index = 0;
                    while (index < size) {
                        Object fileAction = fileActions.get(index);
                        index++;
                        fileActionIds.add(((AppAction) fileAction).id);
                    }
                    ArrayList matching = new ArrayList<>();
                    for (Object candidate : browseActions) {
                        if (fileActionIds.contains(((AppAction) candidate).id)) {
                            matching.add(candidate);
                        }
                    }
                    rememberedResults = matching;
                } else {
                    // This list is the fallback result. If normalizing the trimmed query leaves an
                    // empty string, the registry actions for the file are returned unscored and in
                    // registry order.
                    ArrayList fileActions = ActionRegistry.actionsFor(traits);
                    String normalizedQuery = SearchTokens.normalize(te.n_2.L1(value).toString());
                    if (normalizedQuery.length() != 0) {
                        // Score each action by title, alias and token matches, then keep positive scores, best first.
                        ArrayList queryTokens = SearchTokens.tokenize(normalizedQuery);
                        ArrayList scored = new ArrayList<>(vd.p_2.R(fileActions, 10));
                        int size = fileActions.size();
                        int index = 0;
                        while (index < size) {
                            Object fileAction = fileActions.get(index);
                            index++;
                            AppAction candidate = (AppAction) fileAction;
                            AppActionSearchText text = (AppActionSearchText) searchText.invoke(candidate);
                            String candidateTitle = text.title;
                            String normalizedTitle = SearchTokens.normalize(candidateTitle);
                            int score;
                            // The title scores at most once: 100 if it equals the query after
                            // normalization, else 60 when te.u_2.p0 holds, else 40 when te.n_2.x0
                            // holds, else 0.
                            if (normalizedTitle.equals(normalizedQuery)) {
                                score = 100;
                            } else if (te.u_2.p0(normalizedTitle, normalizedQuery, false)) {
                                score = 60;
                            } else if (te.n_2.x0(normalizedTitle, normalizedQuery, false)) {
                                score = 40;
                            } else {
                                score = 0;
                            }
                            ArrayList aliases = text.aliases;
                            ArrayList normalizedAliases = new ArrayList<>(vd.p_2.R(aliases, 10));
                            int aliasCount = aliases.size();
                            int aliasIndex = 0;
                            while (aliasIndex < aliasCount) {
                                Object alias = aliases.get(aliasIndex);
                                aliasIndex++;
                                normalizedAliases.add(SearchTokens.normalize((String) alias));
                            }
                            int normalizedCount = normalizedAliases.size();
                            int normalizedIndex = 0;
                            while (normalizedIndex < normalizedCount) {
                                Object alias = normalizedAliases.get(normalizedIndex);
                                normalizedIndex++;
                                String normalizedAlias = (String) alias;
                                // Every alias is checked and adds its own score, so scores stack:
                                // an action with two aliases equal to the query gains 180 from
                                // aliases alone. An alias that does not match gains 55 if
                                // te.n_2.x0 holds in either direction.
                                if (le.k_2.c(normalizedAlias, normalizedQuery)) {
                                    score += 90;
                                } else if (te.n_2.x0(normalizedAlias, normalizedQuery, false)
                                        || te.n_2.x0(normalizedQuery, normalizedAlias, false)) {
                                    score += 55;
                                }
                            }
                            // The term pool holds the normalized title, the tokens of the raw
                            // title and description, and every normalized alias together with its
                            // own tokens. Each query token is then looked up against this pool.
                            wd.i_2 terms = new wd.i_2();
                            terms.add(normalizedTitle);
                            terms.addAll(SearchTokens.tokenize(candidateTitle));
                            terms.addAll(SearchTokens.tokenize(text.description));
                            int termAliasCount = normalizedAliases.size();
                            int termAliasIndex = 0;
                            while (termAliasIndex < termAliasCount) {
                                Object alias = normalizedAliases.get(termAliasIndex);
                                termAliasIndex++;
                                String normalizedAlias = (String) alias;
                                terms.add(normalizedAlias);
                                terms.addAll(SearchTokens.tokenize(normalizedAlias));
                            }
                            wd.i_2 termSet = o7.r_2.C(terms);
                            int tokenCount = queryTokens.size();
                            int tokenIndex = 0;
                            // Each query token adds 15 when it is present as a term. Otherwise it
                            // adds 6 once, for the first term that satisfies te.u_2.p0, and the
                            // labeled continue moves on to the next token as soon as the terms run
                            // out. Example: exact title (100) + one equal alias (90) + two found
                            // tokens (30) = 220.
                            tokens: while (tokenIndex < tokenCount) {
                                Object token = queryTokens.get(tokenIndex);
                                tokenIndex++;
                                String queryToken = (String) token;
                                if (termSet.g.containsKey(queryToken)) {
                                    score += 15;
                                } else if (!termSet.g.isEmpty()) {
                                    Iterator iterator = termSet.iterator();
                                    String term;
                                    do {
                                        if (!((wd.e_2) iterator).hasNext()) {
                                            continue tokens;
                                        }
                                        term = (String) ((wd.f_2) iterator).next();
                                    } while (!te.u_2.p0(term, queryToken, false));
                                    score += 6;
                                }
                            }
                            Integer scoreValue = score;
                            scored.add(new kotlin.Pair(candidate, scoreValue));
                        }
                        // Actions that score 0 are dropped here. A query that matches nothing
                        // therefore yields an empty result, which can lead to the empty message
                        // below.
                        ArrayList positive = new ArrayList<>();
                        int scoredCount = scored.size();
                        int scoredIndex = 0;
                        while (scoredIndex < scoredCount) {
                            Object entry = scored.get(scoredIndex);
                            scoredIndex++;
                            if (((Number) ((kotlin.Pair) entry).getSecond()).intValue() > 0) {
                                positive.add(entry);
                            }
                        }
                        // The order comes from the comparator chain built from KeyComparator(0)
                        // and ChainedComparator 26 and 27. After sorting, only the AppAction half
                        // of each pair is kept, and it replaces the fallback list.
                        KeyComparator byScore = new KeyComparator(0);
                        ChainedComparator comparator = new ChainedComparator(26, byScore);
                        Iterable sorted = vd.o_2.c1(positive, new ChainedComparator(27, comparator));
                        fileActions = new ArrayList<>(vd.p_2.R(sorted, 10));
                        for (kotlin.Pair entry : (Iterable<kotlin.Pair>) sorted) {
                            fileActions.add((AppAction) entry.g);
                        }
                    }
                    rememberedResults = fileActions;
                }
                $composer.updateRememberedValue(rememberedResults);
            }
            Iterable searchResults = (List) rememberedResults;
            ArrayList visibleResults = new ArrayList<>();
            // isVisible is applied on every composition, after the cached results. This is the
            // only visibility check the scored branch gets, because the registry actions were not
            // filtered when they were scored.
            for (Object result : searchResults) {
                if ((Boolean) isVisible.invoke(((AppAction) result).id)) {
                    visibleResults.add(result);
                }
            }
            // The presenter turns the visible AppActions into presented actions for this context.
            // An empty result here is what the empty-state check below tests.
            ArrayList presentedActions = presenter.present(visibleResults, context);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B($composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, columnPolicy, v2.h_2.f);
            f1.r_2.R($composer, locals, v2.h_2.e);
            f1.r_2.R($composer, keyHash, v2.h_2.g);
            f1.r_2.N($composer, v2.h_2.h);
            f1.r_2.R($composer, materialized, v2.h_2.d);
            // The heading text comes from the presenter's labels, in the typography's h style with
            // the k3.d0_2.m weight applied.
            String heading = presenter.labels().title;
            androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
            ViewerUiKt.ViewerText(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g3.p0_2.a(((b1.oc_2) $composer.consume(typography)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
                    null, 0L, null, 0, 0L, null, null, 0, 16777211), $composer, 0, 0, 65534);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            y.a2_2.i($composer, y.a2_2.A(baseModifier, 0.0F, 6, 0.0F, 0.0F, 13));
            androidx.compose.runtime.ProvidableCompositionLocal enabledLocal = ComponentsKt.enabledLocal;
            boolean enabled = (Boolean) $composer.consume(enabledLocal);
            androidx.compose.runtime.MutableState currentQuery;
            // With enabledLocal true, the query is edited through ActionSearchField. Otherwise
            // another text field is built with 28-rounded corners, the same scheme colour for
            // focused and unfocused containers, and a separate setter. Each branch remembers its
            // own setter under its own group key.
            if (enabled) {
                $composer.startReplaceGroup(-500899488);
                String value = (String) queryState.getValue();
                Object setter = $composer.rememberedValue();
                if (setter == empty) {
                    // currentQuery is assigned on every path, so after either branch it refers to
                    // the same queryState.
                    setter = new b1.dc_2(1, currentQuery = queryState);
                    $composer.updateRememberedValue(setter);
                } else {
                    currentQuery = queryState;
                }
                kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) setter;
                // The 48 is ActionSearchField's $changed. It sets bit 4 of that function's mask,
                // which has no changed() check there.
                ActionSearchField(48, $composer, value, presenter.labels().searchPlaceholder, onQueryChange);
                $composer.endReplaceGroup();
            } else {
                currentQuery = queryState;
                $composer.startReplaceGroup(1652143778);
                String value = (String) currentQuery.getValue();
                androidx.compose.ui.Modifier fieldModifier = y.q2_2.e(baseModifier, 1.0F);
                androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(28);
                b1.ib_2 textFieldDefaults = b1.ib_2.a;
                androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
                long focusedContainer = ((b1.a2_2) $composer.consume(colorScheme)).G;
                long unfocusedContainer = ((b1.a2_2) $composer.consume(colorScheme)).G;
                long transparent = c2.v_2.i;
                long unspecified = c2.v_2.j;
                b1.eb_2 colors = b1.ib_2.c((b1.a2_2) $composer.consume(colorScheme), (v0.o1_2) $composer.consume(v0.p1_2.a))
                        .a(unspecified, unspecified, unspecified, unspecified, focusedContainer, unfocusedContainer,
                        unspecified, unspecified, unspecified, unspecified, null, transparent, transparent, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified);
                Object setter = $composer.rememberedValue();
                if (setter == empty) {
                    setter = new b1.dc_2(2, currentQuery);
                    $composer.updateRememberedValue(setter);
                }
                b1.mb_2.a(value, (kotlin.jvm.functions.Function1) setter, fieldModifier, false, null,
                        p1.k_2.d(116535749, new RenderCallback(4, presenter), $composer), ViewerActionsSingletons.searchIcon,
                        null, null, null, true, 0, 0, shape, colors, $composer, 113246640);
                $composer.endReplaceGroup();
            }
            float spacing = 8;
            y.a2_2.i($composer, y.a2_2.A(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13));
            // The empty message appears when nothing is presented and either te.n_2.P0 rejects the
            // query or no browseContent was given. An empty result with a query P0 accepts and a
            // non-null browseContent still goes to the list branch, so browseContent can fill it.
            if (presentedActions.isEmpty() && (!te.n_2.P0((String) currentQuery.getValue()) || browseContent == null)) {
                $composer.startReplaceGroup(1653268830);
                String emptyMessage = presenter.labels().emptyMessage;
                androidx.compose.ui.text.TextStyle bodyMedium = ((b1.oc_2) $composer.consume(typography)).k;
                long messageColor = c2.v_2.c(0.62F, ((b1.a2_2) $composer.consume(b1.c2_2.a)).o);
                ViewerUiKt.ViewerText(emptyMessage, y.a2_2.y(baseModifier, 0.0F, 12, 1), messageColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 48, 0, 65528);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1653627345);
                // A new list state whose first-item index and offset are both 0 means a changed
                // query always starts scrolled back to the first result.
                boolean queryChanged = $composer.changed((String) currentQuery.getValue());
                Object rememberedListState = $composer.rememberedValue();
                // A fresh androidx.compose.foundation.lazy.LazyListState(0, 0) is created every time the query string changes, not only
                // on first use.
                if (queryChanged || rememberedListState == empty) {
                    rememberedListState = new a0.n0_2(0, 0);
                    $composer.updateRememberedValue(rememberedListState);
                }
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) rememberedListState;
                // With enabledLocal true, the list may grow up to the window height but never
                // below 460: a height of 800 gives 800 and 300 gives 460. Otherwise the limit
                // stays at 460.
                int screenHeight = ((Number) ScreenMetrics.rememberWindowSize($composer).h).intValue();
                float maxHeight = ((Boolean) $composer.consume(enabledLocal)).booleanValue()
                        ? (float) (screenHeight < 460 ? 460 : screenHeight) : 460;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier listModifier = w2.x2.M(y.q2_2.i(new y.s1_2(1.0F, false), 0.0F, maxHeight, 1),
                        "action-search-results");
                s3.f_2 bottomBar = (s3.f_2) $composer.consume(SheetInsets.localBottomBar);
                // Bottom padding clears a bar provided through SheetInsets.localBottomBar: its g
                // value plus the 8 spacing, so g = 56 gives 64. With no bar the padding is 0.
                androidx.compose.foundation.layout.PaddingValues contentPadding = y.a2_2.h(0.0F, 0.0F, 0.0F, bottomBar != null ? bottomBar.g + spacing : 0, 7);
                // The list body is rebuilt when the presented actions, the enabled flag or the
                // pinned ids change. It is also rebuilt when any callback it captures reports
                // changed: onPinnedChange, isProAction, onSelectAction, presenter, onProAction or
                // browseContent.
                boolean contentChanged = $composer.changedInstance(presentedActions) | $composer.changed(enabled) | $composer.changedInstance(pinnedIds)
                        | (0x1c00000 & $dirty) == 8388608 | (0x70000000 & $dirty) == 536870912
                        | ($dirty & 0x380) == 256 | presenterBits == 32 | (0xe000000 & $dirty) == 67108864
                        | ($dirty1 & 0x70) == 32;
                Object listContent = $composer.rememberedValue();
                if (contentChanged || listContent == empty) {
                    // The query state itself is handed to the content, so the list body can read
                    // the current query text when it composes.
                    ActionListContent content = new ActionListContent(presentedActions, browseContent, enabled,
                            pinnedIds, onPinnedChange, isProAction, onSelectAction, presenter, onProAction,
                            currentQuery);
                    $composer.updateRememberedValue(content);
                    listContent = content;
                }
                ScrollingLists.verticalList(listModifier, listState, contentPadding, null, null, false,
                        (kotlin.jvm.functions.Function1) listContent, $composer, 0, 120);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // As in ActionItem, the scope re-runs this function with the same twelve arguments and
        // $changed whenever something it read is invalidated.
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionSearchListRecompose(traits, presenter, onSelectAction, modifier, context, actions,
                    pinnedIds, onPinnedChange, onProAction, isProAction, isVisible, browseContent, $changed));
        }
    }

    /**
     * Opens a modal sheet for picking an action and forwards all the picker inputs to
     * ActionSheetContent, which becomes the sheet body. The close request consumed from
     * ViewerLocals and onDismiss both go into that content, and onDismiss also goes to the sheet
     * itself as its dismiss callback.
     */
    public static final void ActionSheet(FileTraits traits, ActionDescriber presenter, kotlin.jvm.functions.Function0 onDismiss,
            ViewerSession session, ActionContext context, List actions, Set pinnedIds, kotlin.jvm.functions.Function1 onPinnedChange,
            kotlin.jvm.functions.Function1 onProAction, kotlin.jvm.functions.Function1 isProAction, kotlin.jvm.functions.Function1 isVisible, androidx.compose.runtime.Composer $composer, int $changed) {
        le.k_2.g(presenter, "presenter");
        le.k_2.g(onDismiss, "onDismiss");
        $composer.startRestartGroup(-1440740623);
        int $dirty = $changed | ($composer.changed(traits) ? 4 : 2) | ($composer.changed(presenter) ? 32 : 16)
                | ($composer.changedInstance(session) ? 2048 : 1024) | ($composer.changed(context) ? 16384 : 8192)
                | ($composer.changedInstance(actions) ? 131072 : 65536) | ($composer.changedInstance(pinnedIds) ? 1048576 : 524288)
                | ($composer.changedInstance(onPinnedChange) ? 8388608 : 4194304) | ($composer.changedInstance(onProAction) ? 67108864 : 33554432);
        kotlin.jvm.functions.Function1 visibleFilter;
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378, $dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                visibleFilter = isVisible;
            } else {
                // The filter lambda is remembered once in the defaults group, so repeated
                // compositions hand the same instance to ActionSheetContent and to the recompose
                // object.
                Object defaultFilter = $composer.rememberedValue();
                if (defaultFilter == f1.l_2.a) {
                    defaultFilter = new b1.i1_2(17);
                    $composer.updateRememberedValue(defaultFilter);
                }
                visibleFilter = (kotlin.jvm.functions.Function1) defaultFilter;
            }
            $composer.endDefaults();
            boolean enabled = (Boolean) $composer.consume(ComponentsKt.enabledLocal);
            Object theme = $composer.consume(AppThemeLocal);
            if (theme != null) {
                throw new ClassCastException();
            }
            if ((!enabled ? null : theme) != null) {
                throw new ClassCastException();
            }
            // The close request is read from a composition local and not passed as a parameter, so
            // the sheet content can use whatever a surrounding viewer provides.
            kotlin.jvm.functions.Function0 closeRequest = (kotlin.jvm.functions.Function0) $composer.consume(ViewerLocals.closeRequest);
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(1960613589,
                    new ActionSheetContent(closeRequest, enabled, onDismiss, traits, presenter, session, context,
                            actions, pinnedIds, onPinnedChange, onProAction, isProAction, visibleFilter),
                    $composer);
            $composer.startReplaceGroup(-1492793391);
            $composer.endReplaceGroup();
            // The sheet's container colour is the scheme's n field. The content is wrapped once
            // more by SheetContentWrapper before ModalSheet draws it.
            ModalSheets.ModalSheet(onDismiss, b1.x5_2.f(6, 2, $composer, true), ((b1.a2_2) $composer.consume(b1.c2_2.a)).n,
                    null, false, p1.k_2.d(-1174012413, new SheetContentWrapper(content, 0), $composer), $composer,
                    196614, 24);
        } else {
            $composer.skipToGroupEnd();
            visibleFilter = isVisible;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // visibleFilter is what gets stored for the restart, so a later restart repeats the
            // same filter choice made above.
            scope.updateScope(new ActionSheetRecompose(traits, presenter, onDismiss, session, context, actions, pinnedIds,
                    onPinnedChange, onProAction, isProAction, visibleFilter, $changed));
        }
    }

    /**
     * A single-line query field with a tinted 36-high rounded background and a placeholder
     * decoration. Without an InputBridge in the composition it edits the plain string directly.
     * With one, it edits a remembered TextFieldValue and reports changes through SearchValueChange
     * and the bridge.
     */
    public static final void ActionSearchField(int $changed, androidx.compose.runtime.Composer $composer, String query, String placeholder,
            kotlin.jvm.functions.Function1 onQueryChange) {
        $composer.startRestartGroup(-1073119472);
        // Only query (4/2) and placeholder (256/128) are checked here. Bit 4 of the mask comes
        // from $changed alone, and ActionSearchList's 48 sets it.
        int $dirty = $changed | ($composer.changed(query) ? 4 : 2) | ($composer.changed(placeholder) ? 256 : 128);
        // The body is skipped only when the masked value equals 146 = 2 + 16 + 128, meaning query
        // and placeholder are unchanged, bit 4 is set and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
            // The placeholder colour is the scheme's q colour at 60% alpha. The typed text uses q
            // at full alpha, and the background uses q at 10%.
            long placeholderColor = c2.v_2.c(0.6F, ((b1.a2_2) $composer.consume(colorScheme)).q);
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(((b1.oc_2) $composer.consume(b1.pc_2.a)).j, ((b1.a2_2) $composer.consume(colorScheme)).q,
                    0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
            c2.w0_2 cursorBrush = new c2.w0_2(((b1.a2_2) $composer.consume(colorScheme)).a);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier background = q.o_2.e(y.q2_2.i(y.q2_2.e(baseModifier, 1.0F), 36, 0.0F, 2),
                    c2.v_2.c(0.1F, ((b1.a2_2) $composer.consume(colorScheme)).q), g0.e_2.a(10));
            int queryBits = $dirty & 0xe;
            // The field's semantics capture both query and placeholder, so they are rebuilt when
            // either one's "changed" bit is set.
            int semanticsChanged = (($dirty & 0x380) == 256 ? 1 : 0) | (queryBits == 4 ? 1 : 0);
            Object semantics = $composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (semanticsChanged != 0 || semantics == empty) {
                semantics = new SwitchLambda(1, query, placeholder);
                $composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier fieldModifier = d3.s_2.b(background, false, (kotlin.jvm.functions.Function1) semantics);
            androidx.compose.runtime.internal.ComposableLambda decoration = p1.k_2.d(-84177935, new SearchFieldDecoration(placeholderColor, query, placeholder),
                    $composer);
            // The two branches use different group keys, so the remembered field value and
            // callbacks of the bridged path live only while an InputBridge is present.
            if ($composer.consume(InputBridge.localInputBridge) == null) {
                $composer.startReplaceGroup(-1859214384);
                h0.t_2.a(query, onQueryChange, fieldModifier, false, false, textStyle, null, null, true, 0, 0, null,
                        null, null, cursorBrush, decoration, $composer, queryBits | 0x6000030, 196608, 16088);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1859036382);
                // The remembered field value keeps the cursor and selection of a TextFieldValue.
                // The string query is passed as its starting text.
                FieldValueHolder fieldValue = FieldValues.rememberFieldValue(query, 0L, null, $composer, 6);
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) fieldValue.value;
                // The change handler is rebuilt when the remembered holder instance changes or
                // query changed. It then compares against the current query before calling
                // onQueryChange.
                boolean valueChanged = $composer.changedInstance(fieldValue) | queryBits == 4;
                Object rememberedChange = $composer.rememberedValue();
                if (valueChanged || rememberedChange == empty) {
                    rememberedChange = new SearchValueChange(fieldValue, query, onQueryChange, 0);
                    $composer.updateRememberedValue(rememberedChange);
                }
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedChange;
                Object onImeAction = $composer.rememberedValue();
                // The IME action lambda has no inputs, so it is created once and reused.
                if (onImeAction == empty) {
                    onImeAction = new b1.i1_2(15);
                    $composer.updateRememberedValue(onImeAction);
                }
                h0.t_2.b(value,
                        InputBridge.bridge(value, onValueChange, false, (kotlin.jvm.functions.Function1) onImeAction, $composer, 24576,
                                12).onValueChange,
                        w2.x2.M(fieldModifier, "action-search-field").then(baseModifier), false, false, textStyle, null,
                        null, true, 0, 0, null, null, null, cursorBrush, decoration, $composer, 100663296, 196608,
                        16088);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchFieldRecompose(query, onQueryChange, placeholder, $changed));
        }
    }

    /**
     * Wraps a row's content for display inside a visual group. Ungrouped rows invoke the content
     * directly with no decoration. Grouped rows get a full-width column with a faint background
     * whose corners round only at the group's ends, a box with 16 horizontal padding around the
     * content, and a separator after every row except the last.
     */
    public static final void GroupedActionRow(boolean grouped, boolean first, boolean last, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer $composer, int $changed) {
        // The same boxed 6 is passed as the second argument every time content is invoked.
        Integer contentChanged = 6;
        $composer.startRestartGroup(404336840);
        int $dirty = $changed | ($composer.changed(grouped) ? 4 : 2) | ($composer.changed(first) ? 32 : 16)
                | ($composer.changed(last) ? 256 : 128);
        androidx.compose.runtime.ScopeUpdateScope scope;
        GroupedActionRowRecompose recompose;
        // With grouped, first and last unchanged, the masked value is 2+16+128 = 146. Bit 1024 can
        // only come from $changed, so the skip needs 1170 = 146 + 1024.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // The ungrouped path closes the restart group and registers its recompose (marker 0)
            // before returning early. Skipping either step would leave the composer's groups
            // unbalanced.
            if (!grouped) {
                $composer.startReplaceGroup(-1784347286);
                content.invoke($composer, contentChanged);
                $composer.endReplaceGroup();
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    recompose = new GroupedActionRowRecompose(grouped, first, last, content, $changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(-1784331910);
            $composer.endReplaceGroup();
            // Only the first row rounds its top corners and only the last row its bottom corners.
            float radius = 10;
            float topStart = first ? radius : 0;
            float topEnd = first ? radius : 0;
            float bottomStart = last ? radius : 0;
            // Only last decides the bottom corners. For a row that is first but not last, the
            // corners are 10, 10, 0, 0 (top start, top end, bottom end, bottom start).
            float bottomEnd = !last ? 0 : radius;
            androidx.compose.foundation.shape.RoundedCornerShape defaultShape = g0.e_2.a;
            // The shape's constructor takes bottomEnd before bottomStart. Both always hold the
            // same value here, so the order has no visible effect.
            androidx.compose.foundation.shape.RoundedCornerShape shape = new g0.d_2(new g0.b_2(topStart), new g0.b_2(topEnd), new g0.b_2(bottomEnd),
                    new g0.b_2(bottomStart));
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(baseModifier, 1.0F);
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
            // The group background is the scheme's q colour at 5% alpha, clipped to the per-row
            // shape, so stacked rows read as one rounded block.
            androidx.compose.ui.Modifier background = q.o_2.e(fillWidth, c2.v_2.c(0.05F, ((b1.a2_2) $composer.consume(colorScheme)).q), shape);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B($composer, background);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R($composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R($composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R($composer, keyHashValue, setKeyHash);
            v2.e_2 setKeyHashIfChanged = v2.h_2.h;
            f1.r_2.N($composer, setKeyHashIfChanged);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R($composer, materialized, setModifier);
            // Content sits in a box with 16 horizontal padding, and the box's alignment comes from
            // v1.b_2.g.
            androidx.compose.ui.Modifier boxModifier = y.a2_2.y(baseModifier, 16, 0.0F, 2);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B($composer, boxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R($composer, boxLocals, setLocals);
            sb.e2_2.k(boxKeyHash, $composer, setKeyHash, $composer, setKeyHashIfChanged);
            f1.r_2.R($composer, boxMaterialized, setModifier);
            content.invoke($composer, contentChanged);
            $composer.endNode();
            // Rows that are not last get b1.a0_2.c with 54, 0.5 and the q colour at 18% alpha. The
            // last row leaves it out, so nothing is drawn past its rounded bottom corners.
            if (!last) {
                $composer.startReplaceGroup(-1064601784);
                b1.a0_2.c(y.a2_2.A(baseModifier, 54, 0.0F, 0.0F, 0.0F, 14), (float) 0.5,
                        c2.v_2.c(0.18F, ((b1.a2_2) $composer.consume(colorScheme)).q), $composer, 54, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1357246436);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The marker 1 distinguishes this grouped path's recompose from the early-return one
        // created with 0.
        recompose = new GroupedActionRowRecompose(grouped, first, last, content, $changed, 1);
        scope.updateScope(recompose);
    }
}
