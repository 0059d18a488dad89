package app.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.g5_2;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;
import app.ui.s8_2;
import app.ui.z6_2;

import com.cynevex.universalfileopener.R;

import database.u3_2;

import xlsx.s5_2;
import xlsx.u5_2;

import app.compose.runtime.a3_2;
import app.compose.runtime.b3_2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.browse.v3_2;
import app.browse.y2;

import app.docx.c6_2;
import app.docx.ue_2;

import app.ui5.j3_2;
import app.ui5.l5_2;
import app.ui5.q3_2;

import org.xml.sax.Attributes;

import docx.g8_2;

import app.batch.h4;
import app.batch.w3_2;

import app.viewer3.dd_2;
import app.viewer3.ej;

import app.viewer4.b31;
import app.viewer4.ch_2;
import app.viewer4.e21;
import app.viewer4.fu;
import app.viewer4.l3_2;
import app.viewer4.ls0;
import app.viewer4.md_2;
import app.viewer4.ms0;
import app.viewer4.o4_2;
import app.viewer4.q01;
import app.viewer4.qr;
import app.viewer4.rg_2;
import app.viewer4.rj0;
import app.viewer4.sm0;
import app.viewer4.su;
import app.viewer4.tf_2;
import app.viewer4.tl;
import app.viewer4.y3_2;
import app.viewer4.zq;

import w2.x2;

import app.document3.gh_2;
import app.document3.pv0;

/**
 * Composable and callback bodies that share one class; {@link #$id} selects which body runs.
 */
public final class ComposeLambda implements zd.f_2 {
    /**
     * f runs the body chosen by this value alone. first to fourth are cast to the types that body
     * reads, so an id paired with the wrong captured values only fails with a ClassCastException
     * when f is called.
     */
    public final int $id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This is the general constructor. The four values must be in the order the body for the given
     * id casts them.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int id) {
        $id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor always builds the list sheet body (id 19) from a title, a subtitle, items
     * and an item callback.
     */
    public ComposeLambda(String first, String second, List third, zd.e_2 fourth) {
        $id = 19;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor always builds the label chip body (id 10) from label content, tooltip
     * state, chip content and a click callback.
     */
    public ComposeLambda(zd.e_2 first, t.e_2 second, zd.f_2 third, zd.a_2 fourth) {
        $id = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    private final Object appearanceSettings(Object scope, Object composerArg, Object changedArg) {
        pc.d0_2 settings = (pc.d0_2) first;
        a3_2 pureBlackState = (a3_2) second;
        a3_2 dynamicColorState = (a3_2) third;
        a3_2 themeModeState = (a3_2) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            pc.c_2.m(b4.d_2.k0(R.string.settings_section_appearance, composer), composer, 0);
            v1.r_2 sectionModifier = f0.c_2.c(v1.o_2.h);
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, sectionModifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            String systemLabel = b4.d_2.k0(R.string.settings_theme_system, composer);
            u3_2 selectedSystem = (u3_2) themeModeState.getValue();
            // Each handler is remembered in the slot table. T reads the stored value, and q0
            // stores a new one only when settings changed or the slot still holds the marker
            // f1.m_2.a.
            boolean systemChanged = composer.j(settings);
            Object systemHandler = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (systemChanged || systemHandler == empty) {
                systemHandler = new pc.j_2(settings, 0);
                composer.q0(systemHandler);
            }
            zd.c_2 onSystem = (zd.c_2) systemHandler;
            // The index given to pc.j_2 is 0 for System, 1 for Light and 2 for Dark. Keep it
            // paired with the u3_2 value of the same row. The three rows must stay in this order
            // so their remembered handlers keep their slots.
            pc.c_2.x(systemLabel, u3_2.System, selectedSystem, onSystem, composer, 48);
            String lightLabel = b4.d_2.k0(R.string.settings_theme_light, composer);
            u3_2 selectedLight = (u3_2) themeModeState.getValue();
            boolean lightChanged = composer.j(settings);
            Object lightHandler = composer.T();
            if (lightChanged || lightHandler == empty) {
                lightHandler = new pc.j_2(settings, 1);
                composer.q0(lightHandler);
            }
            zd.c_2 onLight = (zd.c_2) lightHandler;
            pc.c_2.x(lightLabel, u3_2.Light, selectedLight, onLight, composer, 48);
            String darkLabel = b4.d_2.k0(R.string.settings_theme_dark, composer);
            u3_2 selectedDark = (u3_2) themeModeState.getValue();
            boolean darkChanged = composer.j(settings);
            Object darkHandler = composer.T();
            if (darkChanged || darkHandler == empty) {
                darkHandler = new pc.j_2(settings, 2);
                composer.q0(darkHandler);
            }
            zd.c_2 onDark = (zd.c_2) darkHandler;
            pc.c_2.x(darkLabel, u3_2.Dark, selectedDark, onDark, composer, 48);
            // This closes the column opened above. The two switches below are emitted after it,
            // outside that column.
            composer.r(true);
            String pureBlackLabel = b4.d_2.k0(R.string.settings_pure_black, composer);
            String pureBlackSummary = b4.d_2.k0(R.string.settings_black_summary, composer);
            boolean pureBlack = (Boolean) pureBlackState.getValue();
            // The pure black handler is rebuilt when the settings object or the pure black state
            // object changes. Its last argument, 2, differs from the device colors handler's 3.
            boolean pureBlackChanged = composer.j(settings) | composer.h(pureBlackState);
            Object pureBlackHandler = composer.T();
            if (pureBlackChanged || pureBlackHandler == empty) {
                pureBlackHandler = new pc.i_2(settings, pureBlackState, 2);
                composer.q0(pureBlackHandler);
            }
            pc.c_2.r(pureBlackLabel, pureBlackSummary, pureBlack, (zd.a_2) pureBlackHandler, composer, 0);
            b1.z1_2 colorScheme = uc.k_2.a;
            // Device (dynamic) colors are only offered on Android 12 and later.
            if (Build.VERSION.SDK_INT >= 31) {
                // Both branches open a group with their own key, so the slot layout matches
                // whichever branch runs.
                composer.f0(-1703299941);
                String deviceLabel = b4.d_2.k0(R.string.settings_device_colors, composer);
                String deviceSummary = b4.d_2.k0(R.string.settings_colors_summary, composer);
                boolean dynamicColors = (Boolean) dynamicColorState.getValue();
                boolean dynamicChanged = composer.j(settings) | composer.h(dynamicColorState);
                Object dynamicHandler = composer.T();
                if (dynamicChanged || dynamicHandler == empty) {
                    dynamicHandler = new pc.i_2(settings, dynamicColorState, 3);
                    composer.q0(dynamicHandler);
                }
                pc.c_2.r(deviceLabel, deviceSummary, dynamicColors, (zd.a_2) dynamicHandler, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1702943410);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object passportSheet(Object scope, Object composerArg, Object changedArg) {
        ArrayList fields = (ArrayList) first;
        zd.c_2 onCopy = (zd.c_2) second;
        zd.a_2 onDismiss = (zd.a_2) third;
        Context context = (Context) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            v1.o_2 modifierCompanion = v1.o_2.h;
            v1.r_2 columnModifier = y.x1_2.x(y.c_2.n(y.n2_2.i(y.n2_2.e(modifierCompanion, 1.0F), 0.0F, 720, 1)), 24, 8);
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            sc.x_2.a(b4.d_2.k0(R.string.passport_everything_title, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    g3.s0_2.a(((ic_2) composer.l(jc_2.a)).h, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0,
                    0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            v1.r_2 fillWidth = y.n2_2.e(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the list the height left over after the title and the trailing 16
            // spacer.
            v1.r_2 listModifier = y.x1_2.A(x0.a_2.c(1.0F, false, fillWidth), 0.0F, 12, 0.0F, 0.0F, 13);
            // The list content is rebuilt when the fields, either callback or the context changes.
            boolean listChanged = composer.j(fields) | composer.h(onCopy) | composer.h(onDismiss) | composer.j(context);
            Object listContent = composer.T();
            if (listChanged || listContent == f1.m_2.a) {
                b0.z_2 content = new b0.z_2(fields, onCopy, onDismiss, context, 25);
                composer.q0(content);
                listContent = content;
            }
            a.a_2.d(listModifier, null, null, null, null, null, false, null, (zd.c_2) listContent, composer, 0, 510);
            y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 16));
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object labelChip(Object scope, Object composerArg, Object changedArg) {
        zd.e_2 label = (zd.e_2) first;
        t.e_2 tooltipState = (t.e_2) second;
        zd.f_2 content = (zd.f_2) third;
        zd.a_2 onClick = (zd.a_2) fourth;
        t.c_2 buttonScope = (t.c_2) scope;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        // When the caller passed no change information for the scope (bits 1–2 clear), the scope
        // is compared here. 4 marks it as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.h(buttonScope) ? 4 : 2;
        }
        // With bits masked by 0x13 equal to 18, nothing has changed and W may allow a skip. Z then
        // keeps what was emitted last time.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            String text = (String) label.n(composer, 0);
            // A label for which ie.m_2.q1 holds is reported through x.a_2.c. The message treats
            // this as a blank label.
            if (ie.m_2.q1(text)) {
                x.a_2.c("Label must not be blank");
            }
            tooltipState.getClass();
            Boolean enabled = Boolean.TRUE;
            // Bits 1–3 of changed describe the scope. Shifting them left by 9 moves them to bits
            // 10–12, which is where k reads the change state of its fourth argument, buttonScope.
            // Other bits are masked away.
            Integer flags = changed << 9 & 0x1c00;
            t.b_2.a.k(v1.o_2.h, text, enabled, buttonScope, content, onClick, composer, flags);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object contactsResults(Object scope, Object composerArg, Object changedArg) {
        pv0 contacts = (pv0) first;
        String query = (String) second;
        List matches = (List) third;
        String rawQuery = (String) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.o_2 modifierCompanion = v1.o_2.h;
            v1.r_2 materialized = me.j_2.u0(composer, modifierCompanion);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The contact count is contacts.a.size(). It is used both to choose the plural form
            // and as the displayed number.
            String summary = b4.d_2.T(R.plurals.contacts_count, contacts.a.size(), new Object[]{contacts.a.size()},
                    composer);
            b3_2 typographyLocal = jc_2.a;
            g3.s0_2 summaryStyle = g3.s0_2.a(((ic_2) composer.l(typographyLocal)).n, 0L, 0L, k3.d0_2.n, null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            b3_2 colorsLocal = b1.b2_2.a;
            sc.x_2.a(summary, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(colorsLocal)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            String tapToCopy = b4.d_2.k0(R.string.viewer_tap_to_copy, composer);
            g3.s0_2 hintStyle = ((ic_2) composer.l(typographyLocal)).o;
            sc.x_2.a(tapToCopy, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(colorsLocal)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            // The large-file note appears only when contacts.b is true. The 5000 is passed as the
            // format argument of that note.
            if (contacts.b) {
                composer.f0(2090056299);
                y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 6));
                e21.b(b4.d_2.l0(R.string.note_large_contact_file, new Object[]{5000}, composer), null, null, composer, 0,
                        6);
                composer.r(false);
            } else {
                composer.f0(2090223513);
                composer.r(false);
            }
            // The search note appears only when query is not null. With no matches it shows
            // rawQuery, not query, after ie.m_2.l2 and then ie.m_2.h2 with 80.
            if (query != null) {
                composer.f0(2090288365);
                y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 6));
                String searchNote;
                if (matches.isEmpty()) {
                    composer.f0(2090410040);
                    searchNote = b4.d_2.l0(R.string.contacts_no_matches,
                            new Object[]{ie.m_2.h2(80, ie.m_2.l2(rawQuery).toString())}, composer);
                    composer.r(false);
                } else {
                    composer.f0(2090548486);
                    searchNote = b4.d_2.T(R.plurals.contacts_match_count, matches.size(), new Object[]{matches.size()},
                            composer);
                    composer.r(false);
                }
                e21.b(searchNote, null, null, composer, 0, 6);
                composer.r(false);
            } else {
                composer.f0(2090853433);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object documentContent(Object scope, Object composerArg, Object changedArg) {
        c6_2 viewModel = (c6_2) first;
        a3_2 resultState = (f1.h1_2) second;
        f1.h1_2 thirdState = (f1.h1_2) third;
        f1.h1_2 fourthState = (f1.h1_2) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            pb.l1_2 result = (pb.l1_2) resultState.getValue();
            v1.o_2 modifierCompanion = v1.o_2.h;
            // A null result means still loading and shows z6_2 in a padded, centred column.
            if (result == null) {
                composer.f0(-179478874);
                v1.r_2 boxModifier = y.x1_2.w(y.n2_2.e(modifierCompanion, 1.0F), 32);
                v1.g_2 centerHorizontally = v1.b_2.u;
                y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, boxModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.r(true);
                composer.r(false);
            } else if (result instanceof pb.j1_2) {
                composer.f0(-179470778);
                v1.r_2 columnModifier = y.x1_2.w(y.n2_2.e(modifierCompanion, 1.0F), 24);
                y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                String title = b4.d_2.k0(R.string.docx_hf_headers_footers, composer);
                b3_2 typographyLocal = jc_2.a;
                sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ic_2) composer.l(typographyLocal)).h, composer, 0, 0, 65534);
                y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 8));
                sc.x_2.a(((pb.j1_2) result).a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((ic_2) composer.l(typographyLocal)).k, composer, 0, 0, 65534);
                composer.r(true);
                composer.r(false);
            } else {
                // Only k1_2 is accepted past this point. Any other pb.l1_2 subtype throws the
                // value built by a0.t_2.i, so a new subtype needs its own branch here.
                if (!(result instanceof pb.k1_2)) {
                    throw a0.t_2.i(-179472367, composer, false);
                }
                composer.f0(-179450429);
                v1.r_2 listModifier = y.x1_2.y(y.n2_2.e(modifierCompanion, 1.0F), 16, 0.0F, 2);
                y.h_2 spacing = y.k_2.h(4);
                // The list content is keyed only on the result and the view model. thirdState and
                // fourthState are captured when it is built, so they must remain the same state
                // instances.
                boolean contentChanged = composer.j(result) | composer.j(viewModel);
                Object listContent = composer.T();
                if (contentChanged || listContent == f1.m_2.a) {
                    o4_2 content = new o4_2(result, viewModel, thirdState, fourthState, 2);
                    composer.q0(content);
                    listContent = content;
                }
                a.a_2.d(listModifier, null, null, spacing, null, null, false, null, (zd.c_2) listContent, composer,
                        24582, 494);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object qrMenuItems(Object scope, Object composerArg, Object changedArg) {
        a3_2 tracksState = (f1.h1_2) first;
        f1.h1_2 secondState = (f1.h1_2) second;
        f1.h1_2 thirdState = (f1.h1_2) third;
        ExoPlayer player = (ExoPlayer) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // One menu item per entry of the tracks state. Reading the state here makes the menu
            // recompose when the list changes.
            for (qr track : (List<qr>) tracksState.getValue()) {
                p1.g_2 text = p1.l_2.d(-252042394, new fu(1, track), composer);
                // Each item's select handler is keyed on both state holders, the track and the
                // player. A new player instance rebuilds every handler.
                boolean handlerChanged = composer.h(secondState) | composer.h(thirdState) | composer.j(track)
                        | composer.j(player);
                Object handler = composer.T();
                if (handlerChanged || handler == f1.m_2.a) {
                    dd_2 select = new dd_2(track, player, secondState, thirdState, 16);
                    composer.q0(select);
                    handler = select;
                }
                b1.r_2.b(text, (zd.a_2) handler, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object playerLayout(Object scope, Object composerArg, Object changedArg) {
        a3_2 playerState = (f1.h1_2) first;
        String title = (String) second;
        p1.g_2 controls = (p1.g_2) third;
        p1.g_2 footer = (p1.g_2) fourth;
        y.x_2 constraints = (y.x_2) scope;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        v1.g_2 centerHorizontally = v1.b_2.u;
        v1.h_2 centerVertically = v1.b_2.r;
        Integer zero = 0;
        if ((changed & 6) == 0) {
            changed |= composer.h(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // Side-by-side layout on wide screens, or on medium screens in landscape.
            boolean wideLayout;
            // The side-by-side layout is used when the width is at least 840, or when it is at
            // least 560 and larger than the height. At 700×400 it is used. At 700×900 it is not,
            // and neither is any width under 560.
            if (s3.f_2.b(constraints.c(), 840) < 0 && (s3.f_2.b(constraints.c(), 560) < 0
                    || s3.f_2.b(constraints.c(), constraints.b()) <= 0)) {
                wideLayout = false;
            } else {
                wideLayout = true;
            }
            float artSize;
            if (wideLayout) {
                // In the wide layout the art size is limited through sh.h_2.Q by 400, 36% of the
                // width and 72% of the height, then raised to at least 80. At 900×500 the two
                // shares are 324 and 360.
                float heightShare = constraints.b() * 0.72F;
                s3.f_2 heightLimit = new s3.f_2(heightShare);
                float widthShare = constraints.c() * 0.36F;
                s3.f_2 widthLimit = new s3.f_2(widthShare);
                Comparable capped = sh.h_2.Q(sh.h_2.Q(new s3.f_2(400), widthLimit), heightLimit);
                Comparable minimum = new s3.f_2(80);
                artSize = ((s3.f_2) (capped.compareTo(minimum) < 0 ? minimum : capped)).h;
            } else {
                // In the stacked layout the limits are 360, the width less 48, and 34% of the
                // height, with a floor of 64. At 400×800 the shares are 352 and 272.
                float heightShare = constraints.b() * 0.34F;
                s3.f_2 heightLimit = new s3.f_2(heightShare);
                float widthShare = constraints.c() - 48;
                s3.f_2 widthLimit = new s3.f_2(widthShare);
                Comparable capped = sh.h_2.Q(sh.h_2.Q(new s3.f_2(360), widthLimit), heightLimit);
                Comparable minimum = new s3.f_2(64);
                artSize = ((s3.f_2) (capped.compareTo(minimum) < 0 ? minimum : capped)).h;
            }
            String emptyText = "";
            String lyrics = null;
            if (wideLayout) {
                composer.f0(1181271534);
                y.j0_2 fillMaxSize = y.n2_2.c;
                float padding = 16;
                v1.r_2 rowModifier = y.x1_2.z(fillMaxSize, padding, 56, padding, padding);
                y.j2_2 rowPolicy = y.i2_2.a(y.k_2.h(24), centerVertically, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, rowModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.t_2.R(composer, localMap, setLocalMap);
                Integer keyHash = compositeKeyHash;
                v2.f_2 setKeyHash = v2.h_2.g;
                f1.t_2.R(composer, keyHash, setKeyHash);
                v2.e_2 updateKeyHash = v2.h_2.h;
                f1.t_2.N(composer, updateKeyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, materialized, setModifier);
                // Every weight here is a positive literal, so this check does not trigger. A
                // computed weight of zero or less would be reported by z.a_2.a before the modifier
                // is built.
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // Weights above Float.MAX_VALUE are clamped to it. The second argument true makes
                // the element fill the share it is given.
                y.p1_2 artWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                t2.x0_2 artPolicy = y.r_2.d(v1.b_2.l, false);
                int artKeyHash = Long.hashCode(composer.T);
                f1.u1_2 artLocalMap = composer.n();
                v1.r_2 artMaterialized = me.j_2.u0(composer, artWeight);
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, artPolicy, setMeasurePolicy);
                f1.t_2.R(composer, artLocalMap, setLocalMap);
                db.b3_2.r(artKeyHash, composer, setKeyHash, composer, updateKeyHash);
                f1.t_2.R(composer, artMaterialized, setModifier);
                su.b((l3_2) playerState.getValue(), artSize, composer, 0);
                composer.r(true);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                v1.r_2 detailsModifier = q.o_2.v(new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                        q.o_2.r(composer), 14);
                y.a0_2 detailsPolicy = y.y_2.a(y.k_2.h(12), centerHorizontally, composer, 54);
                int detailsKeyHash = Long.hashCode(composer.T);
                f1.u1_2 detailsLocalMap = composer.n();
                v1.r_2 detailsMaterialized = me.j_2.u0(composer, detailsModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, detailsPolicy, setMeasurePolicy);
                f1.t_2.R(composer, detailsLocalMap, setLocalMap);
                db.b3_2.r(detailsKeyHash, composer, setKeyHash, composer, updateKeyHash);
                f1.t_2.R(composer, detailsMaterialized, setModifier);
                su.c((l3_2) playerState.getValue(), title, composer, 0);
                controls.n(composer, zero);
                // The lyrics come from the first entry in the player state's d list whose h equals
                // "Lyrics". Its i value is the text. Later entries with the same name are not
                // read.
                Iterator iterator = ((l3_2) playerState.getValue()).d.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ae.l_2.c(((kd.g_2) match).h, "Lyrics"));
                kd.g_2 lyricsEntry = (kd.g_2) match;
                if (lyricsEntry != null) {
                    lyrics = (String) lyricsEntry.i;
                }
                // A track with no lyrics entry passes "" rather than null to ch_2.m.
                ch_2.m(lyrics != null ? lyrics : emptyText, true, composer, 48);
                footer.n(composer, zero);
                g8_2.p(composer, true, true, false);
            } else {
                composer.f0(1182058159);
                v1.r_2 columnModifier = y.x1_2.A(q.o_2.v(y.n2_2.c, q.o_2.r(composer), 14), 0.0F, 56, 0.0F, 16, 5);
                y.f_2 startArrangement = y.k_2.a;
                y.a0_2 columnPolicy = y.y_2.a(new y.h_2(12, false, new p5.c_2(29)), centerHorizontally, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.t_2.R(composer, localMap, setLocalMap);
                Integer keyHash = compositeKeyHash;
                v2.f_2 setKeyHash = v2.h_2.g;
                f1.t_2.R(composer, keyHash, setKeyHash);
                v2.e_2 updateKeyHash = v2.h_2.h;
                f1.t_2.N(composer, updateKeyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, materialized, setModifier);
                su.b((l3_2) playerState.getValue(), artSize, composer, 0);
                su.c((l3_2) playerState.getValue(), title, composer, 0);
                v1.r_2 controlsModifier = y.n2_2.e(y.n2_2.u(v1.o_2.h, 0.0F, 640, 1), 1.0F);
                t2.x0_2 controlsPolicy = y.r_2.d(v1.b_2.h, false);
                int controlsKeyHash = Long.hashCode(composer.T);
                f1.u1_2 controlsLocalMap = composer.n();
                v1.r_2 controlsMaterialized = me.j_2.u0(composer, controlsModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, controlsPolicy, setMeasurePolicy);
                f1.t_2.R(composer, controlsLocalMap, setLocalMap);
                db.b3_2.r(controlsKeyHash, composer, setKeyHash, composer, updateKeyHash);
                f1.t_2.R(composer, controlsMaterialized, setModifier);
                controls.n(composer, zero);
                composer.r(true);
                Iterator iterator = ((l3_2) playerState.getValue()).d.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ae.l_2.c(((kd.g_2) match).h, "Lyrics"));
                kd.g_2 lyricsEntry = (kd.g_2) match;
                if (lyricsEntry != null) {
                    lyrics = (String) lyricsEntry.i;
                }
                // This does the same as the wide layout: a missing lyrics entry becomes "".
                ch_2.m(lyrics == null ? "" : lyrics, true, composer, 48);
                footer.n(composer, zero);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object pdfPageLayout(Object scope, Object composerArg, Object changedArg) {
        db.n_2 location = (db.n_2) first;
        zq document = (zq) second;
        zd.c_2 onPageShown = (zd.c_2) third;
        zd.c_2 onFourth = (zd.c_2) fourth;
        y.x_2 constraints = (y.x_2) scope;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        v1.i_2 topStart = v1.b_2.l;
        if ((changed & 6) == 0) {
            changed |= composer.h(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
            f1.h1_2 contextState = f1.t_2.P(composer.l(w2.m0_2.c), composer);
            // Results below 1 are raised to 1, so the render effect never gets a zero or negative
            // width. This covers a layout pass with no width.
            int widthPx = density.y0(constraints.c());
            if (widthPx < 1) {
                widthPx = 1;
            }
            // 64 is taken off the available height before density.y0 converts it. The result is
            // clamped to at least 1, like the width.
            int heightPx = density.y0(constraints.b() - 64);
            if (heightPx < 1) {
                heightPx = 1;
            }
            // Start on the page named by a "pdf-page" location (1-based), else on the first page.
            int initialPage;
            // Only a location whose a equals "pdf-page" is honoured; any other kind is dropped.
            // Its b text is parsed by ie.t_2.U0 as a 1-based page. For example, "3" gives index 2,
            // while "0", a negative number or non-numeric text gives index 0. No upper bound is
            // applied here.
            if (location != null) {
                if (!location.a.equals("pdf-page")) {
                    location = null;
                }
                String pageText;
                Integer pageNumber;
                if (location == null || (pageText = location.b) == null || (pageNumber = ie.t_2.U0(pageText)) == null
                        || (initialPage = pageNumber.intValue() - 1) < 0) {
                    initialPage = 0;
                }
            } else {
                initialPage = 0;
            }
            // The page index, rendered page and error state are all keyed on document.b. Opening
            // another document resets all three instead of carrying the old page or error over.
            String documentKey = document.b;
            boolean pageKeyChanged = composer.h(documentKey);
            Object rememberedPage = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            f1.n1_2 pageIndex = (f1.n1_2) (pageKeyChanged || rememberedPage == empty ? lf.b_2.f(initialPage, composer)
                    : rememberedPage);
            boolean renderedKeyChanged = composer.h(documentKey);
            Object rememberedRendered = composer.T();
            if (renderedKeyChanged || rememberedRendered == empty) {
                rememberedRendered = f1.t_2.F(null);
                composer.q0(rememberedRendered);
            }
            f1.h1_2 renderedState = (f1.h1_2) rememberedRendered;
            boolean errorKeyChanged = composer.h(documentKey);
            Object rememberedError = composer.T();
            if (errorKeyChanged || rememberedError == empty) {
                rememberedError = f1.t_2.F(null);
                composer.q0(rememberedError);
            }
            f1.h1_2 errorState = (f1.h1_2) rememberedError;
            f1.h1_2 onPageShownState = f1.t_2.P(onPageShown, composer);
            f1.h1_2 onFourthState = f1.t_2.P(onFourth, composer);
            // The render effect restarts whenever the document key, page index, width or height
            // changes. A resize therefore triggers a fresh render at the new pixel size.
            Object[] renderKeys = {documentKey, pageIndex.h(), widthPx, heightPx};
            // The effect body is rebuilt when the document, any state holder or the pixel size
            // changes. It captures the state holders rather than their values, so it can write the
            // rendered page and error back.
            boolean renderChanged = composer.j(document) | composer.h(pageIndex) | composer.f(widthPx)
                    | composer.f(heightPx) | composer.h(renderedState) | composer.h(onPageShownState)
                    | composer.h(errorState) | composer.h(contextState);
            Object renderEffect = composer.T();
            if (renderChanged || renderEffect == empty) {
                ej render = new ej(document, widthPx, heightPx, pageIndex, renderedState, onPageShownState,
                        contextState, errorState, null);
                composer.q0(render);
                renderEffect = render;
            }
            f1.t_2.j(renderKeys, (zd.e_2) renderEffect, composer);
            ls0 rendered = (ls0) renderedState.getValue();
            // This second effect is keyed on the rendered page number and page count, so it
            // relaunches only when one of them changes. A re-render of the same page at a new size
            // leaves it alone.
            Integer renderedPage = rendered != null ? Integer.valueOf(rendered.b) : null;
            Integer renderedCount = rendered != null ? Integer.valueOf(rendered.c) : null;
            boolean shownChanged = composer.j(rendered) | composer.h(onFourthState) | composer.h(contextState);
            Object shownEffect = composer.T();
            if (shownChanged || shownEffect == empty) {
                shownEffect = new sm0(rendered, onFourthState, contextState, null, 3);
                composer.q0(shownEffect);
            }
            f1.t_2.i(renderedPage, renderedCount, (zd.e_2) shownEffect, composer);
            Bitmap bitmap;
            if (rendered != null) {
                bitmap = rendered.a;
            } else {
                bitmap = null;
            }
            // Both branches open and close a group with their own key. The slot layout therefore
            // stays aligned whether or not a bitmap is present.
            if (bitmap == null) {
                composer.f0(246907260);
                composer.r(false);
            } else {
                composer.f0(246907261);
                // The disposer is rebuilt and the effect re-keyed for every new bitmap instance.
                // Each bitmap gets its own tl wrapper when it leaves composition or is replaced.
                boolean bitmapChanged = composer.j(bitmap);
                Object disposer = composer.T();
                if (bitmapChanged || disposer == empty) {
                    disposer = new tl(bitmap, 1);
                    composer.q0(disposer);
                }
                f1.t_2.e(bitmap, (zd.c_2) disposer, composer);
                composer.r(false);
            }
            // There are three visible states. z6_2 shows while nothing is rendered and no error is
            // set. Error text shows when there is no page but an error exists. Otherwise the page
            // and its navigation row show.
            if (rendered == null && (String) errorState.getValue() == null) {
                composer.f0(-1377501748);
                y.j0_2 fillMaxSize = y.n2_2.c;
                t2.x0_2 boxPolicy = y.r_2.d(topStart, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, fillMaxSize);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.r(true);
                composer.r(false);
            } else {
                v1.o_2 modifierCompanion = v1.o_2.h;
                if (rendered == null) {
                    composer.f0(-1377496570);
                    y.j0_2 fillMaxSize = y.n2_2.c;
                    t2.x0_2 boxPolicy = y.r_2.d(topStart, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materialized = me.j_2.u0(composer, fillMaxSize);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    String error = (String) errorState.getValue();
                    String errorText = error == null ? "" : error;
                    g3.s0_2 errorStyle = ((ic_2) composer.l(jc_2.a)).k;
                    sc.x_2.a(errorText, y.x1_2.w(modifierCompanion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, errorStyle, composer, 48, 0, 65532);
                    composer.r(true);
                    composer.r(false);
                } else {
                    int pageCount = rendered.c;
                    int currentPage = rendered.b;
                    composer.f0(-1377485113);
                    y.j0_2 fillMaxSize = y.n2_2.c;
                    v1.g_2 centerHorizontally = v1.b_2.u;
                    y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materialized = me.j_2.u0(composer, fillMaxSize);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, keyHash, setKeyHash);
                    v2.e_2 updateKeyHash = v2.h_2.h;
                    f1.t_2.N(composer, updateKeyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    v1.r_2 pageModifier = q.o_2.e(y.n2_2.e(new y.p1_2(1.0F, true), 1.0F),
                            ((b1.z1_2) composer.l(b1.b2_2.a)).r, c2.e0_2.b);
                    t2.x0_2 pagePolicy = y.r_2.d(v1.b_2.i, false);
                    int pageKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 pageLocalMap = composer.n();
                    v1.r_2 pageMaterialized = me.j_2.u0(composer, pageModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, pagePolicy, setMeasurePolicy);
                    f1.t_2.R(composer, pageLocalMap, setLocalMap);
                    db.b3_2.r(pageKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    f1.t_2.R(composer, pageMaterialized, setModifier);
                    Bitmap pageBitmap = rendered.a;
                    c2.g_2 painter = new c2.g_2(pageBitmap);
                    Object[] descriptionArgs = new Object[1];
                    // The page index is 0-based and the display number is 1-based. Index 2 of a
                    // 3-page document reads "3 / 3" and is also the number given to the
                    // accessibility description.
                    int displayPage = currentPage + 1;
                    descriptionArgs[0] = displayPage;
                    String description = b4.d_2.l0(R.string.a11y_pdf_page_preview, descriptionArgs, composer);
                    float padding = 8;
                    v1.r_2 imageModifier = y.x1_2.w(fillMaxSize, padding);
                    float minSize = 1;
                    q.o_2.c(painter, description, y.n2_2.r(imageModifier, minSize, minSize, 0.0F, 12), t2.l_2.b, null,
                            composer, 28032, 224);
                    composer.r(true);
                    v1.r_2 navigationModifier = y.x1_2.y(y.n2_2.e(modifierCompanion, 1.0F), padding, 0.0F, 2);
                    y.j2_2 navigationPolicy = y.i2_2.a(y.k_2.f, v1.b_2.r, composer, 54);
                    int navigationKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 navigationLocalMap = composer.n();
                    v1.r_2 navigationMaterialized = me.j_2.u0(composer, navigationModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, navigationPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, navigationLocalMap, setLocalMap);
                    db.b3_2.r(navigationKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    f1.t_2.R(composer, navigationMaterialized, setModifier);
                    // The previous button is enabled only when the page index is above 0, so the
                    // first page has no previous action.
                    boolean hasPrevious = currentPage > 0;
                    boolean previousChanged = composer.j(rendered) | composer.h(pageIndex);
                    Object onPrevious = composer.T();
                    if (previousChanged || onPrevious == empty) {
                        // Both navigation handlers are keyed on the rendered page and the page
                        // index. The last argument of ms0 (0 here, 1 below) is the only difference
                        // between them.
                        onPrevious = new ms0(rendered, pageIndex, 0);
                        composer.q0(onPrevious);
                    }
                    ce.b_2.j((zd.a_2) onPrevious, null, hasPrevious, null, null, null, md_2.o2, composer, 805306368,
                            506);
                    sc.x_2.a(db.b3_2.h(displayPage, " / ", pageCount), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The next button is enabled only while the display number is below the count.
                    // Page index 2 of 3 gives 3 < 3, which is false, so next is off on the last
                    // page.
                    boolean hasNext = displayPage < pageCount;
                    boolean nextChanged = composer.j(rendered) | composer.h(pageIndex);
                    Object onNext = composer.T();
                    if (nextChanged || onNext == empty) {
                        onNext = new ms0(rendered, pageIndex, 1);
                        composer.q0(onNext);
                    }
                    ce.b_2.j((zd.a_2) onNext, null, hasNext, null, null, null, md_2.p2_3, composer, 805306368, 506);
                    g8_2.p(composer, true, true, false);
                }
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object floatMenuItems(Object scope, Object composerArg, Object changedArg) {
        Iterable values = (List) first;
        zd.a_2 dismiss = (zd.a_2) second;
        zd.c_2 onSelect = (zd.c_2) third;
        Float selected = (Float) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            for (Number number : (Iterable<Number>) values) {
                float value = number.floatValue();
                p1.g_2 text = p1.l_2.d(-204879082, new hb.l1_2(value, 2, (byte) 0), composer);
                // Each item's handler is keyed on the dismiss and select callbacks and on the
                // float value itself.
                boolean handlerChanged = composer.h(dismiss) | composer.h(onSelect) | composer.e(value);
                Object handler = composer.T();
                if (handlerChanged || handler == f1.m_2.a) {
                    handler = new ue_2(dismiss, onSelect, value);
                    composer.q0(handler);
                }
                // The item for which ae.l_2.a(value, selected) holds gets q01.w1. All other items
                // get null in that position.
                b1.r_2.b(text, (zd.a_2) handler, null, null, ae.l_2.a(value, selected) ? q01.w1 : null, false, null,
                        null, composer, 6, 492);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object charsetChips(Object scope, Object composerArg, Object changedArg) {
        Iterable charsets = (List) first;
        Charset current = (Charset) second;
        f1.h1_2 charsetState = (f1.h1_2) third;
        a3_2 busyState = (f1.h1_2) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            for (Charset charset : (Iterable<Charset>) charsets) {
                // Chips are compared with the current charset through ae.l_2.c. All chips are
                // disabled while busyState is true, so the charset cannot change mid-operation.
                boolean selected = ae.l_2.c(charset, current);
                boolean enabled = !(Boolean) busyState.getValue();
                // Each chip's handler is keyed on the charset state holder and that charset.
                boolean handlerChanged = composer.h(charsetState) | composer.j(charset);
                Object handler = composer.T();
                if (handlerChanged || handler == f1.m_2.a) {
                    handler = new rj0(16, charset, charsetState);
                    composer.q0(handler);
                }
                b1.w1_2.e(selected, (zd.a_2) handler, p1.l_2.d(1127564052, new fu(14, charset), composer), null,
                        enabled, null, null, null, null, null, composer, 384, 4072);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object tagSection(Object scope, Object composerArg, Object changedArg) {
        p1.g_2 header = (p1.g_2) first;
        tf_2 tagState = (tf_2) second;
        f1.h1_2 tagsState = (f1.h1_2) third;
        List tags = (List) fourth;
        y.u_2 columnScope = (y.u_2) scope;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.h(columnScope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            header.n(composer, 6);
            // The handler passed to b31.d is rebuilt when the tags state holder or the tags list
            // changes.
            boolean handlerChanged = composer.h(tagsState) | composer.j(tags);
            Object handler = composer.T();
            if (handlerChanged || handler == f1.m_2.a) {
                handler = new y3_2(tags, tagsState, 3);
                composer.q0(handler);
            }
            // The tag content is aligned within the column through columnScope.a with v1.b_2.j.
            b31.d(tagState, (zd.c_2) handler, columnScope.a(v1.o_2.h, v1.b_2.j), null, null, null, null, composer, 0,
                    120);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    private final Object listSheet(Object scope, Object composerArg, Object changedArg) {
        String title = (String) first;
        String subtitle = (String) second;
        List items = (List) third;
        zd.e_2 onItem = (zd.e_2) fourth;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            rg_2.e0(title, subtitle, items, y.x1_2.A(y.c_2.n(v1.o_2.h), 0.0F, 0.0F, 0.0F, 16, 7), onItem, composer, 0);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * file, part and ref arrive with each call. The two lists, the number and the text are fixed
     * when this instance is built. All are passed to s5_2 in the order part, ref, first list,
     * number, second list, text.
     */
    private final Object writeEpubPart(Object fileArg, Object partArg, Object refArg) {
        List firstList = (List) first;
        Integer number = (Integer) second;
        List secondList = (List) third;
        String text = (String) fourth;
        File file = (File) fileArg;
        String part = (String) partArg;
        String ref = (String) refArg;
        return u5_2.a(file, new s5_2(part, ref, firstList, number, secondList, text));
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        // For composable bodies, arg1 is the scope or modifier, arg2 the composer and arg3 the
        // change bits. For id 20 the arguments are file, part and ref. Any id above 20 runs the
        // EPUB package callback, with arg1 as the element path and arg3 as its attributes.
        switch ($id) {
            case 0:
                {
                    c2.r_2 brush = (c2.r_2) first;
                    o1_2 fieldState = (o1_2) second;
                    l3.y_2 textValue = (l3.y_2) third;
                    l3.r_2 offsetMapping = (l3.r_2) fourth;
                    v1.r_2 modifier = (v1.r_2) arg1;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    composer.f0(-84507373);
                    // The flag from w2.r1_2.x decides how r0.p_2 is built. The blink object is
                    // recreated whenever that flag flips.
                    boolean animate = (Boolean) composer.l(w2.r1_2.x);
                    boolean animateChanged = composer.i(animate);
                    Object rememberedBlink = composer.T();
                    f1.z0_2 empty = f1.m_2.a;
                    if (animateChanged || rememberedBlink == empty) {
                        rememberedBlink = new r0.p_2(animate);
                        composer.q0(rememberedBlink);
                    }
                    r0.p_2 blink = (r0.p_2) rememberedBlink;
                    // A brush of the unspecified color draws nothing.
                    boolean visibleBrush = !(brush instanceof c2.w0 && ((c2.w0) brush).a == 16L);
                    v1.r_2 result;
                    // The cursor is drawn only when all four conditions hold. The window w2.f2_2
                    // must report b(), the field state must report b(), the selection must pass
                    // g3.r0_2.d, and the brush must not be the unspecified color.
                    if (((w2.f2_2) composer.l(w2.r1_2.u)).b() && fieldState.b() && g3.r0_2.d(textValue.b)
                            && visibleBrush) {
                        composer.f0(-707487962);
                        g3.g_2 text = textValue.a;
                        long selection = textValue.b;
                        g3.r0_2 selectionRange = new g3.r0_2(selection);
                        boolean blinkChanged = composer.j(blink);
                        Object restartBlink = composer.T();
                        if (blinkChanged || restartBlink == empty) {
                            restartBlink = new b0.b0_2(blink, null, 7);
                            composer.q0(restartBlink);
                        }
                        // This effect is keyed on the text and the selection. Any edit or caret
                        // move relaunches it with the blink object.
                        f1.t_2.i(text, selectionRange, (zd.e_2) restartBlink, composer);
                        // The draw lambda is rebuilt when the blink object, the offset mapping,
                        // the text value, the field state or the brush changes.
                        boolean drawChanged = composer.j(blink) | composer.j(offsetMapping) | composer.h(textValue)
                                | composer.j(fieldState) | composer.h(brush);
                        Object drawCursor = composer.T();
                        if (drawChanged || drawCursor == empty) {
                            ec.b1_2 draw = new ec.b1_2(blink, offsetMapping, textValue, fieldState, brush, 1);
                            composer.q0(draw);
                            drawCursor = draw;
                        }
                        result = z1.g_2.e(modifier, (zd.c_2) drawCursor);
                        composer.r(false);
                    } else {
                        composer.f0(-705473241);
                        composer.r(false);
                        // When no cursor is drawn, the bare modifier companion is returned instead
                        // of the modifier that was passed in.
                        result = v1.o_2.h;
                    }
                    composer.r(false);
                    return result;
                }
            case 1:
                {
                    Iterable categories = (List) first;
                    Map counts = (Map) second;
                    lc.h1_2 selectedCategory = (lc.h1_2) third;
                    zd.c_2 onSelect = (zd.c_2) fourth;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    int changed = (Integer) arg3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        for (lc.h1_2 category : (Iterable<lc.h1_2>) categories) {
                            // A category missing from the counts map shows a count of 0.
                            Integer count = (Integer) counts.get(category);
                            int countValue = count != null ? count.intValue() : 0;
                            // Selection is compared by reference against lc.h1_2 values. Each
                            // handler is keyed on the callback and the category's ordinal.
                            boolean isSelected = selectedCategory == category;
                            boolean handlerChanged = composer.h(onSelect) | composer.f(category.ordinal());
                            Object handler = composer.T();
                            if (handlerChanged || handler == f1.m_2.a) {
                                handler = new b0.n_2(29, onSelect, category);
                                composer.q0(handler);
                            }
                            y2.c(category, countValue, isSelected, (zd.a_2) handler, composer, 0);
                        }
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    List folders = (List) first;
                    String addAllLabel = (String) second;
                    zd.c_2 onAddAll = (zd.c_2) third;
                    zd.c_2 onAddFolder = (zd.c_2) fourth;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    int changed = (Integer) arg3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        int size = folders.size();
                        f1.z0_2 empty = f1.m_2.a;
                        // The add-all row appears only when there are at least two folders. With
                        // one or none, an empty group keeps the slot layout aligned.
                        if (size > 1) {
                            composer.f0(-1150037412);
                            boolean handlerChanged = composer.h(onAddAll) | composer.j(folders);
                            Object handler = composer.T();
                            if (handlerChanged || handler == empty) {
                                handler = new lc.i1_2(0, folders, onAddAll);
                                composer.q0(handler);
                            }
                            y2.u(addAllLabel, (zd.a_2) handler, true, composer, 384, 0);
                            composer.r(false);
                        } else {
                            composer.f0(-1149838485);
                            composer.r(false);
                        }
                        for (v3_2 folder : (List<v3_2>) folders) {
                            String documentId = folder.b;
                            int labelRes;
                            // Only these four document ids get their own label. Any other id falls
                            // back to the root folder label.
                            switch (documentId) {
                                case "primary:DCIM":
                                    labelRes = R.string.browse_quick_add_camera;
                                    break;
                                case "primary:Movies":
                                    labelRes = R.string.browse_quick_add_movies;
                                    break;
                                case "primary:Documents":
                                    labelRes = R.string.browse_quick_add_documents;
                                    break;
                                case "primary:Pictures":
                                    labelRes = R.string.browse_quick_add_pictures;
                                    break;
                                default:
                                    labelRes = R.string.browse_root_folder;
                                    break;
                            }
                            String label = b4.d_2.k0(labelRes, composer);
                            // Each folder row's handler is keyed on the callback and that folder.
                            // A changed folder object gets a new handler.
                            boolean handlerChanged = composer.h(onAddFolder) | composer.h(folder);
                            Object handler = composer.T();
                            if (handlerChanged || handler == empty) {
                                handler = new b0.n_2(25, onAddFolder, folder);
                                composer.q0(handler);
                            }
                            y2.u(label, (zd.a_2) handler, false, composer, 0, 4);
                        }
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 3:
                {
                    List recent = (List) first;
                    String query = (String) second;
                    l5_2 filter = (l5_2) third;
                    zd.a_2 onAddFolder = (zd.a_2) fourth;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    int changed = (Integer) arg3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        v1.r_2 rowModifier = y.n2_2.e(v1.o_2.h, 1.0F);
                        v1.h_2 centerVertically = v1.b_2.r;
                        y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 materialized = me.j_2.u0(composer, rowModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        j3_2.C(b4.d_2.k0(R.string.video_recent_title, composer), composer, 0);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.x1_2.i(composer, new y.p1_2(1.0F, true));
                        // The add-folder button is shown only when all three hold: no recent
                        // items, ie.m_2.q1 true for the query, and the filter set to All. Any
                        // search or filter hides it.
                        if (recent.isEmpty() && ie.m_2.q1(query) && filter == l5_2.All) {
                            composer.f0(-237927330);
                            ce.b_2.j(onAddFolder, null, false, null, null, null, mc.p_2.r, composer, 805306368, 510);
                            composer.r(false);
                        } else {
                            composer.f0(-237787024);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 4:
                {
                    zd.c_2 onOpen = (zd.c_2) first;
                    zd.a_2 onPick = (zd.a_2) second;
                    zd.a_2 onSecondary = (zd.a_2) third;
                    zd.a_2 onShowcase = (zd.a_2) fourth;
                    y.x_2 constraints = (y.x_2) arg1;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= composer.h(constraints) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        float width = constraints.c();
                        // j3_2.G decides the wide home layout from the width rounded down to an
                        // int. It switches the row padding from 16 to 24, the actions weight from
                        // 1 to 1.5, and whether the showcase column appears.
                        boolean isWide = j3_2.G((int) width);
                        v1.r_2 rowModifier = y.x1_2.y(y.n2_2.c, isWide ? (float) 24 : 16, 0.0F, 2);
                        float spacing = 24;
                        y.j2_2 rowPolicy = y.i2_2.a(y.k_2.h(spacing), v1.b_2.q, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 materialized = me.j_2.u0(composer, rowModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, keyHash, setKeyHash);
                        v2.e_2 updateKeyHash = v2.h_2.h;
                        f1.t_2.N(composer, updateKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        float actionsWeight;
                        if (isWide) {
                            actionsWeight = 1.5F;
                        } else {
                            actionsWeight = 1.0F;
                        }
                        if (!(actionsWeight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        v1.r_2 scrollModifier = q.o_2.v(new y.p1_2(actionsWeight > Float.MAX_VALUE ? Float.MAX_VALUE
                                : actionsWeight, true), q.o_2.r(composer), 14);
                        float smallSpacing = 8;
                        v1.r_2 actionsModifier = x2.L(y.x1_2.A(scrollModifier, 0.0F, smallSpacing, 0.0F, spacing, 5),
                                "home-actions");
                        v1.g_2 centerHorizontally = v1.b_2.u;
                        y.d_2 top = y.k_2.c;
                        y.a0_2 actionsPolicy = y.y_2.a(top, centerHorizontally, composer, 48);
                        int actionsKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 actionsLocalMap = composer.n();
                        v1.r_2 actionsMaterialized = me.j_2.u0(composer, actionsModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, actionsLocalMap, setLocalMap);
                        db.b3_2.r(actionsKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        f1.t_2.R(composer, actionsMaterialized, setModifier);
                        q3_2.c(onOpen, null, width, onPick, null, composer, 0, 18);
                        v1.o_2 modifierCompanion = v1.o_2.h;
                        String heroTitle = lf.b_2.n(modifierCompanion, 16, composer, R.string.home_hero_title, composer);
                        b3_2 typographyLocal = jc_2.a;
                        g3.s0_2 titleStyle = ((ic_2) composer.l(typographyLocal)).h;
                        b3_2 colorsLocal = b1.b2_2.a;
                        pb_2.b(heroTitle, null, ((b1.z1_2) composer.l(colorsLocal)).s, null, 0L, null, null, 0L, null,
                                new r3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
                        String heroBody = lf.b_2.n(modifierCompanion, smallSpacing, composer, R.string.home_hero_body,
                                composer);
                        g3.s0_2 bodyStyle = ((ic_2) composer.l(typographyLocal)).l;
                        pb_2.b(heroBody, null, ((b1.z1_2) composer.l(colorsLocal)).s, null, 0L, null, null, 0L, null,
                                new r3.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                        float tipSpacing = 12;
                        String openTip = lf.b_2.n(modifierCompanion, tipSpacing, composer, R.string.home_external_open_tip,
                                composer);
                        g3.s0_2 tipStyle = g3.s0_2.a(((ic_2) composer.l(typographyLocal)).n, 0L, 0L, null, null, null,
                                null, me.u_2.A(0.1), null, null, null, 0, 0L, null, null, 0, 16777087);
                        pb_2.b(openTip, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(colorsLocal)).o), null, 0L, null,
                                null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, tipStyle, composer, 0, 0,
                                130042);
                        y.x1_2.i(composer, y.n2_2.g(modifierCompanion, tipSpacing));
                        j3_2.i(onSecondary, onShowcase, composer, 0);
                        composer.r(true);
                        // The showcase column is emitted only in the wide layout. In the other
                        // layout an empty group takes its place.
                        if (isWide) {
                            composer.f0(1411496914);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            v1.r_2 showcaseModifier = x2.L(y.x1_2.A(q.o_2.v(new y.p1_2(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true), q.o_2.r(composer), 14), 0.0F, 0.0F, 0.0F, spacing,
                                    7), "home-showcase");
                            y.a0_2 showcasePolicy = y.y_2.a(top, v1.b_2.t, composer, 0);
                            int showcaseKeyHash = Long.hashCode(composer.T);
                            f1.u1_2 showcaseLocalMap = composer.n();
                            v1.r_2 showcaseMaterialized = me.j_2.u0(composer, showcaseModifier);
                            composer.j0();
                            if (composer.S) {
                                composer.m(factory);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, showcasePolicy, setMeasurePolicy);
                            f1.t_2.R(composer, showcaseLocalMap, setLocalMap);
                            db.b3_2.r(showcaseKeyHash, composer, setKeyHash, composer, updateKeyHash);
                            f1.t_2.R(composer, showcaseMaterialized, setModifier);
                            j3_2.j(onShowcase, composer, 0);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(1411713139);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 5:
                {
                    Iterable createActions = (List) first;
                    zd.a_2 onFileManager = (zd.a_2) second;
                    zd.a_2 onOpenFile = (zd.a_2) third;
                    p1.g_2 moreContent = (p1.g_2) fourth;
                    y.x_2 constraints = (y.x_2) arg1;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= composer.h(constraints) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        boolean roomy;
                        // A width of 600 or more counts as roomy. Only then are create actions
                        // shown inline next to the two main buttons.
                        if (s3.f_2.b(constraints.c(), 600) >= 0) {
                            roomy = true;
                        } else {
                            roomy = false;
                        }
                        g3.q0_2 textMeasurer = g3.i0_2.h(0, composer, 0, 1);
                        g3.s0_2 labelStyle = ((ic_2) composer.l(jc_2.a)).m;
                        s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
                        composer.f0(-1950830367);
                        ArrayList labels = new ArrayList<>(ld.p_2.y0(createActions, 10));
                        for (mc.y_2 action : (Iterable<mc.y_2>) createActions) {
                            labels.add(b4.d_2.k0(action.a, composer));
                        }
                        composer.r(false);
                        String fileManagerLabel = b4.d_2.k0(R.string.home_file_manager, composer);
                        List inlineActions;
                        if (roomy) {
                            // The width left for inline create buttons is the full width less 280,
                            // the measured file manager label, 52, 56 and 24. Text width is taken
                            // from the high 32 bits of the measured size and converted back by
                            // density.S. For example, a width of 800 with a label of 100 leaves
                            // 288.
                            float remaining = constraints.c() - 280 - density.S((int) (g3.q0_2.a(textMeasurer,
                                    fileManagerLabel, labelStyle, 0, 0L, null, 1020).c >> 32)) - 52 - 56 - 24;
                            ArrayList pairs = ld.o_2.c2(createActions, labels);
                            ArrayList fitting = new ArrayList<>();
                            // Keep as many inline create buttons as fit in the remaining width.
                            for (Object pair : pairs) {
                                float buttonWidth = density.S((int) (g3.q0_2.a(textMeasurer,
                                        (String) ((kd.g_2) pair).i, labelStyle, 0, 0L, null, 1020).c >> 32)) + 60;
                                boolean fits;
                                if (s3.f_2.b(remaining, buttonWidth) >= 0) {
                                    fits = true;
                                } else {
                                    fits = false;
                                }
                                if (fits) {
                                    remaining -= buttonWidth;
                                }
                                if (!fits) {
                                    break;
                                }
                                fitting.add(pair);
                            }
                            ArrayList fittingActions = new ArrayList<>(ld.p_2.y0(fitting, 10));
                            inlineActions = fittingActions;
                            for (kd.g_2 pair : (ArrayList<kd.g_2>) fitting) {
                                fittingActions.add((mc.y_2) pair.h);
                            }
                        } else {
                            // When not roomy, no measured subset is taken and inline actions come
                            // from ld.v_2.h.
                            inlineActions = ld.v_2.h;
                        }
                        // The Open file button is limited to 46% of the width when it sits beside
                        // the file manager button. The same figure less 52 is the threshold for
                        // compact labels.
                        float maxButtonWidth = constraints.c() * 0.46F;
                        boolean measureChanged = composer.h(density) | composer.h(textMeasurer)
                                | composer.h(labelStyle);
                        Object rememberedMeasure = composer.T();
                        // The label measuring function is rebuilt only when the density, the text
                        // measurer or the label style changes.
                        if (measureChanged || rememberedMeasure == f1.m_2.a) {
                            rememberedMeasure = new mc.r2(density, textMeasurer, labelStyle, 1);
                            composer.q0(rememberedMeasure);
                        }
                        zd.c_2 measureLabel = (zd.c_2) rememberedMeasure;
                        float fileManagerWidth = ((s3.f_2) measureLabel.invoke(fileManagerLabel)).h;
                        boolean stacked;
                        // Only the narrow layout can stack the buttons. This happens when the Open
                        // file width plus the file manager width plus 48, 56 and 16 exceeds the
                        // width. Stacking puts the file manager button full-width above the row.
                        if (!roomy) {
                            composer.f0(-1950782906);
                            if (s3.f_2.b(((s3.f_2) measureLabel.invoke(b4.d_2.k0(R.string.home_open_file, composer))).h
                                    + fileManagerWidth + 48 + 56 + 16, constraints.c()) > 0) {
                                stacked = true;
                            } else {
                                stacked = false;
                            }
                            composer.r(false);
                        } else {
                            composer.f0(-344726705);
                            composer.r(false);
                            stacked = false;
                        }
                        boolean compactLabels;
                        // When the buttons are not stacked, labels become compact if the width is
                        // under 320, or if density.d0() exceeds 1.3. In the narrow layout they
                        // also become compact when the file manager label is wider than 46% of the
                        // width less 52. Stacked buttons always keep full labels.
                        if (!stacked) {
                            boolean narrowOrLargeFont;
                            if (s3.f_2.b(constraints.c(), 320) < 0) {
                                composer.f0(-344586467);
                                composer.r(false);
                                narrowOrLargeFont = true;
                            } else {
                                composer.f0(-1950777690);
                                narrowOrLargeFont = ((s3.c_2) composer.l(w2.r1_2.h)).d0() > 1.3F;
                                composer.r(false);
                            }
                            if (narrowOrLargeFont || !roomy && s3.f_2.b(fileManagerWidth, maxButtonWidth - 52) > 0) {
                                compactLabels = true;
                            } else {
                                compactLabels = false;
                            }
                        } else {
                            compactLabels = false;
                        }
                        p1.g_2 fileManagerText = p1.l_2.d(-876753289, new mc.t2_2(compactLabels), composer);
                        p1.g_2 fileManagerButton = p1.l_2.d(2125504526, new f2_2(onFileManager, roomy, fileManagerText,
                                1), composer);
                        v1.o_2 modifierCompanion = v1.o_2.h;
                        v1.r_2 columnModifier = x2.L(y.n2_2.e(modifierCompanion, 1.0F), "home-bottom-actions");
                        float gap = 8;
                        y.a0_2 columnPolicy = y.y_2.a(y.k_2.h(gap), v1.b_2.t, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, keyHash, setKeyHash);
                        v2.e_2 updateKeyHash = v2.h_2.h;
                        f1.t_2.N(composer, updateKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        // The stacked file manager button is emitted above the row. The row's own
                        // file manager slot is then left empty, so the button never appears twice.
                        if (stacked) {
                            composer.f0(409660410);
                            fileManagerButton.f(y.n2_2.e(modifierCompanion, 1.0F), composer, 54);
                        } else {
                            composer.f0(-185395541);
                        }
                        composer.r(false);
                        v1.r_2 rowModifier = y.c_2.k(y.n2_2.e(modifierCompanion, 1.0F));
                        v1.h_2 centerVertically = v1.b_2.r;
                        y.j2_2 rowPolicy = y.i2_2.a(roomy ? y.k_2.i(gap, v1.b_2.u) : y.k_2.h(gap), centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 rowLocalMap = composer.n();
                        v1.r_2 rowMaterialized = me.j_2.u0(composer, rowModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, rowLocalMap, setLocalMap);
                        db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        f1.t_2.R(composer, rowMaterialized, setModifier);
                        if (!stacked) {
                            composer.f0(1568550066);
                            v1.r_2 fileManagerModifier;
                            // When roomy, the file manager button is sized between 180 and 280.
                            // Otherwise it takes weight 1 and shares the row with Open file.
                            if (roomy) {
                                fileManagerModifier = y.n2_2.t(modifierCompanion, 180, 280);
                            } else {
                                if (!(1.0F > 0.0)) {
                                    z.a_2.a("invalid weight; must be greater than zero");
                                }
                                fileManagerModifier = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            }
                            fileManagerButton.f(fileManagerModifier.B(y.n2_2.b), composer, 48);
                            composer.r(false);
                        } else {
                            composer.f0(1568693255);
                            composer.r(false);
                        }
                        v1.r_2 openFileSize;
                        // When stacked, Open file takes the row's weight. Otherwise it is capped
                        // at 46% of the width. Either way it is at least 56 high.
                        if (stacked) {
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            openFileSize = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        } else {
                            openFileSize = y.n2_2.u(modifierCompanion, 0.0F, maxButtonWidth, 1);
                        }
                        v1.r_2 openFileHeight = openFileSize.B(y.n2_2.b);
                        float minHeight = 56;
                        v1.r_2 openFileModifier = y.n2_2.i(openFileHeight, minHeight, 0.0F, 2);
                        float horizontalPadding = 12;
                        ce.b_2.c(onOpenFile, openFileModifier, false, null, null, null, new y.d2_2(horizontalPadding,
                                gap, horizontalPadding, gap), p1.l_2.d(-1886054163, new hb.j1_2(fileManagerText, 3),
                                composer), composer, 817889280, 380);
                        composer.f0(-1196308415);
                        for (mc.y_2 action : (List<mc.y_2>) inlineActions) {
                            ce.b_2.c(action.c, x2.L(y.n2_2.i(y.n2_2.b, minHeight, 0.0F, 2), "home-inline-create"),
                                    false, null, null, null, new y.d2_2(horizontalPadding, gap, horizontalPadding, gap),
                                    p1.l_2.d(-170726705, new s8_2(7, action), composer), composer, 817889328, 380);
                        }
                        composer.r(false);
                        // moreContent receives the same inline action list, so it can leave out
                        // the actions already shown as buttons.
                        moreContent.f(inlineActions, composer, 0);
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 6:
                {
                    nc.s_2 viewModel = (nc.s_2) first;
                    a3_2 loadingState = (a3_2) second;
                    f1.h1_2 menuExpandedState = (f1.h1_2) third;
                    f1.h1_2 fourthState = (f1.h1_2) fourth;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    int changed = (Integer) arg3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        boolean viewModelChanged = composer.j(viewModel);
                        Object refresh = composer.T();
                        f1.z0_2 empty = f1.m_2.a;
                        if (viewModelChanged || refresh == empty) {
                            a2.i_2 reference = new a2.i_2(0, viewModel, nc.s_2.class, "refresh", "refresh()V", 0, 0,
                                    21);
                            composer.q0(reference);
                            refresh = reference;
                        }
                        // The refresh action is disabled while loadingState is true. It is a
                        // reference to refresh on the view model and is rebuilt only when the view
                        // model changes.
                        w7.u_2.b((zd.a_2) refresh, null, !(Boolean) loadingState.getValue(), null, null, nc.b_2.g,
                                composer, 1572864, 58);
                        t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 materialized = me.j_2.u0(composer, v1.o_2.h);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // The open and close menu handlers have no keys and are built once per
                        // slot. The menuExpandedState captured at that point must stay the same
                        // instance for as long as this content is in composition.
                        Object openMenu = composer.T();
                        if (openMenu == empty) {
                            openMenu = new mc.v1_2(19, menuExpandedState);
                            composer.q0(openMenu);
                        }
                        w7.u_2.b((zd.a_2) openMenu, null, false, null, null, nc.b_2.h, composer, 1572870, 62);
                        // The menu is shown while menuExpandedState is true. The close handler is
                        // the only action here that can clear it.
                        boolean menuExpanded = (Boolean) menuExpandedState.getValue();
                        Object closeMenu = composer.T();
                        if (closeMenu == empty) {
                            closeMenu = new mc.v1_2(20, menuExpandedState);
                            composer.q0(closeMenu);
                        }
                        b1.r_2.a(menuExpanded, (zd.a_2) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.l_2.d(471292314, new gc.j_2(1, fourthState, menuExpandedState), composer), composer,
                                48, 48);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 7:
                return appearanceSettings(arg1, arg2, arg3);
            case 8:
                {
                    w3_2 options = (w3_2) first;
                    f1.h1_2 secondState = (f1.h1_2) second;
                    f1.h1_2 thirdState = (f1.h1_2) third;
                    f1.h1_2 busyState = (f1.h1_2) fourth;
                    f1.l0_2 composer = (f1.l0_2) arg2;
                    int changed = (Integer) arg3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // One chip is shown per entry of qc.v3_2.k, and the chip whose value
                        // equals options.b is selected. All chips are disabled while h4.b reports
                        // the busy state.
                        for (qc.v3_2 mode : (Iterable<qc.v3_2>) qc.v3_2.k) {
                            boolean isSelected = options.b == mode;
                            boolean isEnabled = !h4.b(busyState);
                            // The handler is keyed on both state holders, the options object and
                            // the mode's ordinal.
                            boolean handlerChanged = composer.h(secondState) | composer.j(options)
                                    | composer.f(mode.ordinal()) | composer.h(thirdState);
                            Object handler = composer.T();
                            if (handlerChanged || handler == f1.m_2.a) {
                                g5_2 select = new g5_2(options, mode, secondState, thirdState, 23);
                                composer.q0(select);
                                handler = select;
                            }
                            b1.w1_2.e(isSelected, (zd.a_2) handler, p1.l_2.d(-948601724, new o.d0_2(3, mode), composer),
                                    null, isEnabled, null, null, null, null, null, composer, 384, 4072);
                        }
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 9:
                return passportSheet(arg1, arg2, arg3);
            case 10:
                return labelChip(arg1, arg2, arg3);
            case 11:
                return contactsResults(arg1, arg2, arg3);
            case 12:
                return documentContent(arg1, arg2, arg3);
            case 13:
                return qrMenuItems(arg1, arg2, arg3);
            case 14:
                return playerLayout(arg1, arg2, arg3);
            case 15:
                return pdfPageLayout(arg1, arg2, arg3);
            case 16:
                return floatMenuItems(arg1, arg2, arg3);
            case 17:
                return charsetChips(arg1, arg2, arg3);
            case 18:
                return tagSection(arg1, arg2, arg3);
            case 19:
                return listSheet(arg1, arg2, arg3);
            case 20:
                return writeEpubPart(arg1, arg2, arg3);
            default:
                {
                    // Collects the EPUB package manifest items and spine order while parsing the OPF document.
                    ae.v_2 manifestCount = (ae.v_2) first;
                    ae.v_2 spineCount = (ae.v_2) second;
                    LinkedHashMap manifestItems = (LinkedHashMap) third;
                    ArrayList readingOrder = (ArrayList) fourth;
                    // This callback runs once per element start while the OPF document is parsed.
                    // The path is the list of element names from the root down to the current
                    // element. Only the four exact paths below are acted on. Deeper or differently
                    // nested elements fall through and are ignored.
                    List path = (List) arg1;
                    Attributes attributes = (Attributes) arg3;
                    if (path.equals(w7.u_2.d0(new String[]{"package", "manifest"}))) {
                        // A second manifest element under package raises the counter to 2 and
                        // throws. A package with two manifests is rejected outright instead of
                        // being merged.
                        if (++manifestCount.h != 1) {
                            throw new IllegalArgumentException("EPUB manifest is ambiguous");
                        }
                    } else if (path.equals(w7.u_2.d0(new String[]{"package", "spine"}))) {
                        // The spine gets the same rule as the manifest. A second spine element
                        // throws, so the reading order always comes from a single spine.
                        if (++spineCount.h != 1) {
                            throw new IllegalArgumentException("EPUB reading order is ambiguous");
                        }
                    } else if (path.equals(w7.u_2.d0(new String[]{"package", "manifest", "item"}))) {
                        // Both id and href are required on a manifest item. A missing attribute
                        // throws before anything is stored.
                        String id = attributes.getValue("id");
                        if (id == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String href = attributes.getValue("href");
                        if (href == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Rejects an id or href for which ie.m_2.q1 holds (the check the chip
                        // message calls blank), and any id already stored. The duplicate check
                        // runs before the size check, so a repeated id is reported as ambiguous
                        // even when the manifest is full.
                        if (ie.m_2.q1(id) || ie.m_2.q1(href) || manifestItems.containsKey(id)) {
                            throw new IllegalArgumentException("EPUB manifest is ambiguous");
                        }
                        // The size is checked before the put, so at most 5000 items are stored.
                        // The 5001st distinct item throws.
                        if (manifestItems.size() >= 5000) {
                            throw new IllegalArgumentException("EPUB manifest is too large");
                        }
                        // Unlike id and href, media-type and properties are optional. Each is
                        // stored as "" when absent, so gh_2 never receives null for them.
                        String mediaType = attributes.getValue("media-type");
                        String properties = attributes.getValue("properties");
                        manifestItems.put(id, new gh_2(id, href, mediaType == null ? "" : mediaType,
                                properties != null ? properties : ""));
                    } else if (path.equals(w7.u_2.d0(new String[]{"package", "spine", "itemref"}))) {
                        // The reading order is capped at 5000 entries the same way as the
                        // manifest. The check comes first, so the 5001st itemref throws.
                        if (readingOrder.size() >= 5000) {
                            throw new IllegalArgumentException("EPUB reading order is too large");
                        }
                        String idref = attributes.getValue("idref");
                        if (idref == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The idref is appended as given. It is not checked against the manifest
                        // here, and a repeated idref is appended again.
                        readingOrder.add(idref);
                    }
                    return kd.o_2.a;
                }
        }
    }
}
