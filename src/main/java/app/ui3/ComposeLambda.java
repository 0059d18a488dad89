/*
 * Renders a set of Jetpack Compose screen fragments and builds two non-UI callbacks, all behind
 * one Function3 whose invoke switches on $id. Each instance carries up to four captured values in
 * first through fourth, and the chosen body casts them to the types it expects, so the constructor
 * arguments must match the id. For composable bodies, invoke receives a scope or incoming
 * Modifier, the Composer and an Integer of change flags. Those bodies emit layout nodes, remember
 * handler objects keyed on their inputs and return kd.o_2.a. Id 0 returns a Modifier instead, id
 * 20 hands a File and two strings with its captured values to u5_2.a, and any id outside 0 to 20
 * validates and collects EPUB package elements.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.g5_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import app.ui.s8_2;
import b1.z6_2;

import com.cynevex.universalfileopener.R;

import database.u3_2;

import xlsx.s5_2;
import xlsx.u5_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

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
public final class ComposeLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Set once by a constructor and never changed. invoke maps 0 through 20 to a specific body and
     * sends every other value to the default branch, which handles EPUB package elements. The two
     * typed constructors fix it to 19 and 10.
     */
    public final int $id;
    /**
     * First captured value; second, third and fourth follow the same rule. Its type depends on $id
     * and is only checked by the cast inside the chosen body, so a mismatched pairing surfaces as
     * a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor used for every id. The four values are stored in order and must have the
     * types the matching body casts to. For example, id 15 expects a db.n_2 that may be null, a
     * zq, and two Function1 callbacks.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int id) {
        $id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut for the listSheet body. $id is fixed to 19, and the title, subtitle, item list and
     * item callback are stored in the order listSheet reads them back.
     */
    public ComposeLambda(String first, String second, List third, kotlin.jvm.functions.Function2 fourth) {
        $id = 19;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut for the labelChip body. $id is fixed to 10, and the label producer, the t.e_2
     * value, the content lambda and the click callback are stored in the slots labelChip casts.
     */
    public ComposeLambda(kotlin.jvm.functions.Function2 first, t.e_2 second, kotlin.jvm.functions.Function3 third, kotlin.jvm.functions.Function0 fourth) {
        $id = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Emits the appearance section in four parts: a heading, one node holding the System, Light
     * and Dark options, the pure-black switch row, and, on API level 31 or later, the
     * device-colors row. settings comes from first and the three states from second to fourth.
     * themeModeState is read once per option, so each option compares its own u3_2 constant
     * against the same current mode.
     */
    private final Object appearanceSettings(Object scope, Object composerArg, Object changedArg) {
        pc.d0_2 settings = (pc.d0_2) first;
        State pureBlackState = (State) second;
        State dynamicColorState = (State) third;
        State themeModeState = (State) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument to Composer.shouldExecute is false only when the flag bits under mask
        // 0x11 equal 16, which lets the composer skip this body. Example: changed 16 gives 16 &
        // 0x11 = 16, so the body may be skipped and skipToGroupEnd runs instead. changed 17 gives
        // 17, so the body always runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            pc.c_2.m(b4.d_2.k0(R.string.settings_section_appearance, composer), composer, 0);
            androidx.compose.ui.Modifier sectionModifier = f0.c_2.c(v1.o_2.h);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the composer's 64-bit composite key hash into the int that the
            // node setters below take.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, sectionModifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // Node emission works in three steps. startReusableNode opens the node. createNode
            // builds it from factory only while the composer is inserting new content; otherwise
            // useNode reuses the node from the last composition. The f1.t_2 calls that follow pass
            // the measure policy, local map, key hash and materialized modifier with their v2.h_2
            // entries. The endNode after the Dark option closes this node, so only the three theme
            // options are its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Each theme option has its own remembered handler slot. Slots are positional, so the
            // System, Light and Dark blocks must keep this order. The pc.j_2 tag 0, 1 or 2 is the
            // only difference between the three handlers.
            String systemLabel = b4.d_2.k0(R.string.settings_theme_system, composer);
            u3_2 selectedSystem = (u3_2) themeModeState.getValue();
            // The handler is rebuilt only when the settings instance differs from the last
            // composition or the slot still holds the marker f1.m_2.a. Otherwise the remembered
            // object is reused, so the option receives the same Function1 each pass.
            boolean systemChanged = composer.changedInstance(settings);
            Object systemHandler = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (systemChanged || systemHandler == empty) {
                systemHandler = new pc.j_2(settings, 0);
                composer.updateRememberedValue(systemHandler);
            }
            kotlin.jvm.functions.Function1 onSystem = (kotlin.jvm.functions.Function1) systemHandler;
            pc.c_2.x(systemLabel, u3_2.System, selectedSystem, onSystem, composer, 48);
            String lightLabel = b4.d_2.k0(R.string.settings_theme_light, composer);
            u3_2 selectedLight = (u3_2) themeModeState.getValue();
            boolean lightChanged = composer.changedInstance(settings);
            Object lightHandler = composer.rememberedValue();
            if (lightChanged || lightHandler == empty) {
                lightHandler = new pc.j_2(settings, 1);
                composer.updateRememberedValue(lightHandler);
            }
            kotlin.jvm.functions.Function1 onLight = (kotlin.jvm.functions.Function1) lightHandler;
            pc.c_2.x(lightLabel, u3_2.Light, selectedLight, onLight, composer, 48);
            String darkLabel = b4.d_2.k0(R.string.settings_theme_dark, composer);
            u3_2 selectedDark = (u3_2) themeModeState.getValue();
            boolean darkChanged = composer.changedInstance(settings);
            Object darkHandler = composer.rememberedValue();
            if (darkChanged || darkHandler == empty) {
                darkHandler = new pc.j_2(settings, 2);
                composer.updateRememberedValue(darkHandler);
            }
            kotlin.jvm.functions.Function1 onDark = (kotlin.jvm.functions.Function1) darkHandler;
            pc.c_2.x(darkLabel, u3_2.Dark, selectedDark, onDark, composer, 48);
            composer.endNode();
            String pureBlackLabel = b4.d_2.k0(R.string.settings_pure_black, composer);
            String pureBlackSummary = b4.d_2.k0(R.string.settings_black_summary, composer);
            // The switch shows the current Boolean from pureBlackState. Its handler captures both
            // settings and that state, so either one changing rebuilds the handler.
            boolean pureBlack = (Boolean) pureBlackState.getValue();
            // The non-short-circuit | makes both changed calls run every time. Each call reads and
            // updates its own slot, so skipping the second call when the first is true would shift
            // the slot positions for every later read.
            boolean pureBlackChanged = composer.changedInstance(settings) | composer.changed(pureBlackState);
            Object pureBlackHandler = composer.rememberedValue();
            if (pureBlackChanged || pureBlackHandler == empty) {
                pureBlackHandler = new pc.i_2(settings, pureBlackState, 2);
                composer.updateRememberedValue(pureBlackHandler);
            }
            pc.c_2.r(pureBlackLabel, pureBlackSummary, pureBlack, (kotlin.jvm.functions.Function0) pureBlackHandler, composer, 0);
            b1.z1_2 colorScheme = uc.k_2.a;
            // Device (dynamic) colors are only offered on Android 12 and later.
            if (Build.VERSION.SDK_INT >= 31) {
                // Both branches open and close a replace group with its own key, even the empty
                // branch. This lets the composer tell which branch ran, and it replaces the
                // device-colors row's slots when the branch flips.
                composer.startReplaceGroup(-1703299941);
                String deviceLabel = b4.d_2.k0(R.string.settings_device_colors, composer);
                String deviceSummary = b4.d_2.k0(R.string.settings_colors_summary, composer);
                boolean dynamicColors = (Boolean) dynamicColorState.getValue();
                boolean dynamicChanged = composer.changedInstance(settings) | composer.changed(dynamicColorState);
                Object dynamicHandler = composer.rememberedValue();
                if (dynamicChanged || dynamicHandler == empty) {
                    // Tag 3 here, against tag 2 for the pure-black handler, separates the two
                    // pc.i_2 toggles, which otherwise share settings and a Boolean state.
                    dynamicHandler = new pc.i_2(settings, dynamicColorState, 3);
                    composer.updateRememberedValue(dynamicHandler);
                }
                pc.c_2.r(deviceLabel, deviceSummary, dynamicColors, (kotlin.jvm.functions.Function0) dynamicHandler, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1702943410);
                composer.endReplaceGroup();
            }
        } else {
            // Reached only when shouldExecute allowed skipping; the output of this group from the
            // previous composition is kept unchanged.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits a sheet node holding three parts: a SemiBold title, the list built by a.a_2.d, and a
     * final y.x1_2.i element sized from 16. fields, onCopy, onDismiss and context come from first
     * to fourth. The list content object receives all four, so its remembered instance is rebuilt
     * whenever any one of them changes.
     */
    private final Object passportSheet(Object scope, Object composerArg, Object changedArg) {
        ArrayList fields = (ArrayList) first;
        kotlin.jvm.functions.Function1 onCopy = (kotlin.jvm.functions.Function1) second;
        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) third;
        Context context = (Context) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = y.x1_2.x(y.c_2.n(y.n2_2.i(y.n2_2.e(modifierCompanion, 1.0F), 0.0F, 720, 1)), 24, 8);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The title style starts from typography slot h, read from jc_2.a through
            // composer.consume. Only the font weight is changed, to SemiBold, through g3.s0_2.a.
            sc.x_2.a(b4.d_2.k0(R.string.passport_everything_title, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0,
                    0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier listModifier = y.x1_2.A(x0.a_2.c(1.0F, false, fillWidth), 0.0F, 12, 0.0F, 0.0F, 13);
            // All four captured inputs are keys. The two callbacks are compared with changed,
            // while fields and context are compared by instance with changedInstance. The results
            // are joined with | so each key slot is read on every pass.
            boolean listChanged = composer.changedInstance(fields) | composer.changed(onCopy) | composer.changed(onDismiss) | composer.changedInstance(context);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == f1.m_2.a) {
                b0.z_2 content = new b0.z_2(fields, onCopy, onDismiss, context, 25);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            a.a_2.d(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 510);
            y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 16));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits a labelled control inside a t.c_2 scope. The label text comes from invoking the first
     * Function2 with the composer. A blank result, as judged by ie.m_2.q1, is reported through
     * x.a_2.c. After that, t.b_2.a.k receives enabled set to TRUE, the scope, the content lambda
     * and onClick.
     */
    private final Object labelChip(Object scope, Object composerArg, Object changedArg) {
        kotlin.jvm.functions.Function2 label = (kotlin.jvm.functions.Function2) first;
        t.e_2 tooltipState = (t.e_2) second;
        kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) third;
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) fourth;
        t.c_2 buttonScope = (t.c_2) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Scope-taking bodies first fill in the scope's change bits when the caller left them
        // unset: 4 if the scope changed, 2 if not. shouldExecute then uses mask 0x13 and target
        // 18. Example: changed 16 with an unchanged scope becomes 18, and 18 & 0x13 = 18, so the
        // body may be skipped. A changed scope gives 20, and 20 & 0x13 = 16, so the body runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(buttonScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            String text = (String) label.invoke(composer, 0);
            if (ie.m_2.q1(text)) {
                x.a_2.c("Label must not be blank");
            }
            // getClass is called only for its null check. A null t.e_2 throws NullPointerException
            // here, after the label is computed but before anything is emitted.
            tooltipState.getClass();
            Boolean enabled = Boolean.TRUE;
            // Moves the scope's change bits (values 2, 4 and 8) into bits 10 to 12 before handing
            // them to t.b_2.a.k. Shift binds tighter than &, so the shift happens first. Example:
            // changed 20 gives 20 << 9 = 10240, and 10240 & 0x1c00 = 2048.
            Integer flags = changed << 9 & 0x1c00;
            t.b_2.a.k(v1.o_2.h, text, enabled, buttonScope, content, onClick, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits a summary node for a contact set with up to four texts: a plural count of contacts.a,
     * a tap-to-copy hint, a large-file note when contacts.b is true, and a search note when query
     * is non-null. The count and the hint share one colour, built by c2.v_2.c from 0.62 and
     * colours slot o. The count uses typography slot n in SemiBold; the hint uses slot o.
     */
    private final Object contactsResults(Object scope, Object composerArg, Object changedArg) {
        pv0 contacts = (pv0) first;
        String query = (String) second;
        List matches = (List) third;
        String rawQuery = (String) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifierCompanion);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The plural resource receives the size twice: once to choose the plural form, and
            // once as the format argument.
            String summary = b4.d_2.T(R.plurals.contacts_count, contacts.a.size(), new Object[]{contacts.a.size()},
                    composer);
            ProvidableCompositionLocal typographyLocal = jc_2.a;
            androidx.compose.ui.text.TextStyle summaryStyle = g3.s0_2.a(((ic_2) composer.consume(typographyLocal)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
            sc.x_2.a(summary, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(colorsLocal)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            String tapToCopy = b4.d_2.k0(R.string.viewer_tap_to_copy, composer);
            androidx.compose.ui.text.TextStyle hintStyle = ((ic_2) composer.consume(typographyLocal)).o;
            sc.x_2.a(tapToCopy, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(colorsLocal)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            if (contacts.b) {
                composer.startReplaceGroup(2090056299);
                y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 6));
                // The note receives the fixed number 5000 as its format argument. It appears only
                // when contacts.b is set and does not depend on contacts.a.size().
                e21.b(b4.d_2.l0(R.string.note_large_contact_file, new Object[]{5000}, composer), null, null, composer, 0,
                        6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2090223513);
                composer.endReplaceGroup();
            }
            // query alone decides whether a search note appears, while the no-matches message
            // quotes rawQuery. A null query therefore hides the note whatever rawQuery holds.
            if (query != null) {
                composer.startReplaceGroup(2090288365);
                y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 6));
                String searchNote;
                // With no matches, rawQuery passes through ie.m_2.l2 and then ie.m_2.h2 with 80
                // before it is formatted into the no-matches text. Otherwise the plural match
                // count is built from matches.size() in the same way as the contact count. Each
                // case sits in its own replace group key.
                if (matches.isEmpty()) {
                    composer.startReplaceGroup(2090410040);
                    searchNote = b4.d_2.l0(R.string.contacts_no_matches,
                            new Object[]{ie.m_2.h2(80, ie.m_2.l2(rawQuery).toString())}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2090548486);
                    searchNote = b4.d_2.T(R.plurals.contacts_match_count, matches.size(), new Object[]{matches.size()},
                            composer);
                    composer.endReplaceGroup();
                }
                e21.b(searchNote, null, null, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2090853433);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits one of three views, depending on the value in resultState. Null shows z6_2.a centred
     * in a full-width node padded 32. A pb.j1_2 shows the headers-and-footers title above its text
     * a. A pb.k1_2 shows a list whose items come from o4_2. viewModel and the two mutable states
     * are used only in the list case.
     */
    private final Object documentContent(Object scope, Object composerArg, Object changedArg) {
        c6_2 viewModel = (c6_2) first;
        State resultState = (androidx.compose.runtime.MutableState) second;
        androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) third;
        androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            pb.l1_2 result = (pb.l1_2) resultState.getValue();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            // Each of the three views uses its own replace group key. Switching between them
            // therefore replaces the old content rather than reusing its slots.
            if (result == null) {
                composer.startReplaceGroup(-179478874);
                androidx.compose.ui.Modifier boxModifier = y.x1_2.w(y.n2_2.e(modifierCompanion, 1.0F), 32);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, boxModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (result instanceof pb.j1_2) {
                composer.startReplaceGroup(-179470778);
                androidx.compose.ui.Modifier columnModifier = y.x1_2.w(y.n2_2.e(modifierCompanion, 1.0F), 24);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                String title = b4.d_2.k0(R.string.docx_hf_headers_footers, composer);
                ProvidableCompositionLocal typographyLocal = jc_2.a;
                sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ic_2) composer.consume(typographyLocal)).h, composer, 0, 0, 65534);
                y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 8));
                sc.x_2.a(((pb.j1_2) result).a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((ic_2) composer.consume(typographyLocal)).k, composer, 0, 0, 65534);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Any pb.l1_2 that is neither null, a j1_2 nor a k1_2 ends composition here, with
                // whatever a0.t_2.i builds from the group key and the composer.
                if (!(result instanceof pb.k1_2)) {
                    throw a0.t_2.i(-179472367, composer, false);
                }
                composer.startReplaceGroup(-179450429);
                androidx.compose.ui.Modifier listModifier = y.x1_2.y(y.n2_2.e(modifierCompanion, 1.0F), 16, 0.0F, 2);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.h(4);
                // Only result and viewModel are keys, both compared by instance. thirdState and
                // fourthState are captured when o4_2 is built, so a different state object passed
                // later is not picked up until result or viewModel changes. The list uses spacing
                // 4 between items.
                boolean contentChanged = composer.changedInstance(result) | composer.changedInstance(viewModel);
                Object listContent = composer.rememberedValue();
                if (contentChanged || listContent == f1.m_2.a) {
                    o4_2 content = new o4_2(result, viewModel, thirdState, fourthState, 2);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                a.a_2.d(listModifier, null, null, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer,
                        24582, 494);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits one entry per element of the list in tracksState, in list order; an empty list emits
     * nothing. Each entry's text is a composable lambda with key -252042394 wrapping fu(1, track).
     * Its click handler is a dd_2 over the track, the player and the two mutable states.
     */
    private final Object qrMenuItems(Object scope, Object composerArg, Object changedArg) {
        State tracksState = (androidx.compose.runtime.MutableState) first;
        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) second;
        androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) third;
        ExoPlayer player = (ExoPlayer) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Handler slots inside this loop are positional: the Nth entry reuses the Nth slot.
            // changedInstance(track) makes a slot rebuild its handler when a different track lands
            // in that position, for example after the list changes order. The player is compared
            // by instance as well.
            for (qr track : (List<qr>) tracksState.getValue()) {
                androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(-252042394, new fu(1, track), composer);
                boolean handlerChanged = composer.changed(secondState) | composer.changed(thirdState) | composer.changedInstance(track)
                        | composer.changedInstance(player);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == f1.m_2.a) {
                    dd_2 select = new dd_2(track, player, secondState, thirdState, 16);
                    composer.updateRememberedValue(select);
                    handler = select;
                }
                b1.r_2.b(text, (kotlin.jvm.functions.Function0) handler, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Lays out the l3_2 value held in playerState inside a BoxWithConstraints scope. The box size
     * picks a side-by-side or stacked arrangement and also sizes artSize. In both arrangements the
     * body renders su.b with artSize, su.c with title, the controls lambda, the lyrics text
     * through ch_2.m, and the footer lambda, in that order.
     */
    private final Object playerLayout(Object scope, Object composerArg, Object changedArg) {
        State playerState = (androidx.compose.runtime.MutableState) first;
        String title = (String) second;
        androidx.compose.runtime.internal.ComposableLambda controls = (androidx.compose.runtime.internal.ComposableLambda) third;
        androidx.compose.runtime.internal.ComposableLambda footer = (androidx.compose.runtime.internal.ComposableLambda) fourth;
        androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        Integer zero = 0;
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Side-by-side layout on wide screens, or on medium screens in landscape.
            boolean wideLayout;
            // s3.f_2.b is used as a three-way comparison. The stacked form is chosen when width <
            // 840 and either width < 560 or width <= height. Examples: 700 by 400 fails both inner
            // tests, so it goes side by side. 700 by 900 has width <= height, so it stacks. Any
            // width of 840 or more goes side by side.
            if (s3.f_2.b(y.BoxBridge.maxWidth(constraints), 840) < 0 && (s3.f_2.b(y.BoxBridge.maxWidth(constraints), 560) < 0
                    || s3.f_2.b(y.BoxBridge.maxWidth(constraints), y.BoxBridge.maxHeight(constraints)) <= 0)) {
                wideLayout = false;
            } else {
                wideLayout = true;
            }
            float artSize;
            if (wideLayout) {
                // Side by side, the candidates are 400, 36 percent of the width and 72 percent of
                // the height, combined by two sh.h_2.Q calls. A result that compares below 80 is
                // replaced by 80. For a 1000 by 600 box the two shares are 360 and 432.
                float heightShare = y.BoxBridge.maxHeight(constraints) * 0.72F;
                s3.f_2 heightLimit = new s3.f_2(heightShare);
                float widthShare = y.BoxBridge.maxWidth(constraints) * 0.36F;
                s3.f_2 widthLimit = new s3.f_2(widthShare);
                Comparable capped = sh.h_2.Q(sh.h_2.Q(new s3.f_2(400), widthLimit), heightLimit);
                Comparable minimum = new s3.f_2(80);
                artSize = ((s3.f_2) (capped.compareTo(minimum) < 0 ? minimum : capped)).h;
            } else {
                // Stacked, the candidates are 360, the width minus 48 and 34 percent of the
                // height, with 64 as the floor. For a 400 by 800 box the shares are 352 and 272.
                // The floor also covers a box narrower than 48, where width minus 48 would be
                // negative.
                float heightShare = y.BoxBridge.maxHeight(constraints) * 0.34F;
                s3.f_2 heightLimit = new s3.f_2(heightShare);
                float widthShare = y.BoxBridge.maxWidth(constraints) - 48;
                s3.f_2 widthLimit = new s3.f_2(widthShare);
                Comparable capped = sh.h_2.Q(sh.h_2.Q(new s3.f_2(360), widthLimit), heightLimit);
                Comparable minimum = new s3.f_2(64);
                artSize = ((s3.f_2) (capped.compareTo(minimum) < 0 ? minimum : capped)).h;
            }
            String emptyText = "";
            String lyrics = null;
            if (wideLayout) {
                // Side-by-side form: a node with spacing 24 and vertical centring, using offsets
                // 16, 56, 16 and 16. It holds two children of weight 1.0 each: a centred box for
                // su.b, and a node with spacing 12 that holds the rest.
                composer.startReplaceGroup(1181271534);
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                float padding = 16;
                androidx.compose.ui.Modifier rowModifier = y.x1_2.z(fillMaxSize, padding, 56, padding, padding);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(24), centerVertically, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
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
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 artWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy artPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int artKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap artLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier artMaterialized = me.j_2.u0(composer, artWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, artPolicy, setMeasurePolicy);
                f1.t_2.R(composer, artLocalMap, setLocalMap);
                // db.b3_2.r takes the key hash with the same setter pair used for the outer node,
                // in place of the separate f1.t_2.R and N calls.
                db.b3_2.r(artKeyHash, composer, setKeyHash, composer, updateKeyHash);
                f1.t_2.R(composer, artMaterialized, setModifier);
                su.b((l3_2) playerState.getValue(), artSize, composer, 0);
                composer.endNode();
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier detailsModifier = q.o_2.v(new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                        q.o_2.r(composer), 14);
                androidx.compose.ui.layout.MeasurePolicy detailsPolicy = y.y_2.a(y.k_2.h(12), centerHorizontally, composer, 54);
                int detailsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier detailsMaterialized = me.j_2.u0(composer, detailsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, detailsPolicy, setMeasurePolicy);
                f1.t_2.R(composer, detailsLocalMap, setLocalMap);
                db.b3_2.r(detailsKeyHash, composer, setKeyHash, composer, updateKeyHash);
                f1.t_2.R(composer, detailsMaterialized, setModifier);
                su.c((l3_2) playerState.getValue(), title, composer, 0);
                controls.invoke(composer, zero);
                // Lyrics lookup: walks the pairs in the state's d list and stops at the first pair
                // whose first element ae.l_2.c matches against "Lyrics". If nothing matches, the
                // iterator runs out and match is null, lyrics stays null, and ch_2.m receives the
                // empty string.
                Iterator iterator = ((l3_2) playerState.getValue()).d.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ae.l_2.c(((kotlin.Pair) match).getFirst(), "Lyrics"));
                kotlin.Pair lyricsEntry = (kotlin.Pair) match;
                if (lyricsEntry != null) {
                    lyrics = (String) lyricsEntry.getSecond();
                }
                ch_2.m(lyrics != null ? lyrics : emptyText, true, composer, 48);
                footer.invoke(composer, zero);
                g8_2.p(composer, true, true, false);
            } else {
                // Stacked form: one node holding su.b, su.c, a box for the controls lambda built
                // from 640 and a 1.0 fraction, then the lyrics and the footer. The node's offsets
                // are 56 at the top and 16 at the bottom through y.x1_2.A.
                composer.startReplaceGroup(1182058159);
                androidx.compose.ui.Modifier columnModifier = y.x1_2.A(q.o_2.v(y.n2_2.c, q.o_2.r(composer), 14), 0.0F, 56, 0.0F, 16, 5);
                androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = y.k_2.a;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(new y.h_2(12, false, new p5.c_2(29)), centerHorizontally, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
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
                androidx.compose.ui.Modifier controlsModifier = y.n2_2.e(y.n2_2.u(v1.o_2.h, 0.0F, 640, 1), 1.0F);
                androidx.compose.ui.layout.MeasurePolicy controlsPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier controlsMaterialized = me.j_2.u0(composer, controlsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, controlsPolicy, setMeasurePolicy);
                f1.t_2.R(composer, controlsLocalMap, setLocalMap);
                db.b3_2.r(controlsKeyHash, composer, setKeyHash, composer, updateKeyHash);
                f1.t_2.R(composer, controlsMaterialized, setModifier);
                controls.invoke(composer, zero);
                composer.endNode();
                // Same lookup as in the side-by-side form. Each branch reads d on its own, so the
                // two loops must stay in step if the key changes.
                Iterator iterator = ((l3_2) playerState.getValue()).d.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ae.l_2.c(((kotlin.Pair) match).getFirst(), "Lyrics"));
                kotlin.Pair lyricsEntry = (kotlin.Pair) match;
                if (lyricsEntry != null) {
                    lyrics = (String) lyricsEntry.getSecond();
                }
                ch_2.m(lyrics == null ? "" : lyrics, true, composer, 48);
                footer.invoke(composer, zero);
                // This form closes its outer node and replace group with explicit calls, while the
                // side-by-side form ends with g8_2.p instead.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Shows one PDF page as a bitmap at the box's pixel size, with previous and next buttons and a
     * page counter. The starting page comes from location. The ej object passed to f1.t_2.j
     * receives the document, pixel sizes, page index and the states it may fill. Its outputs
     * arrive through renderedState, an ls0 with bitmap a, page b and count c, and through
     * errorState. The two states select the view: neither set, error only, or a rendered page.
     */
    private final Object pdfPageLayout(Object scope, Object composerArg, Object changedArg) {
        db.n_2 location = (db.n_2) first;
        zq document = (zq) second;
        kotlin.jvm.functions.Function1 onPageShown = (kotlin.jvm.functions.Function1) third;
        kotlin.jvm.functions.Function1 onFourth = (kotlin.jvm.functions.Function1) fourth;
        androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Despite its name, topStart holds the centre alignment; both the waiting box and the
        // error box use it.
        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getCenter();
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Pixel sizes come from the box's maximum size through density.y0. Each is raised to
            // at least 1, so a zero or negative size never reaches ej. 64 is taken off the height
            // first; for example, a maximum height of 40 gives -24, which becomes 1.
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            androidx.compose.runtime.MutableState contextState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            int widthPx = density.y0(y.BoxBridge.maxWidth(constraints));
            if (widthPx < 1) {
                widthPx = 1;
            }
            int heightPx = density.y0(y.BoxBridge.maxHeight(constraints) - 64);
            if (heightPx < 1) {
                heightPx = 1;
            }
            // Start on the page named by a "pdf-page" location (1-based), else on the first page.
            int initialPage;
            // Any location whose a is not "pdf-page" is dropped to null first. If ie.t_2.U0 yields
            // 3, initialPage is 2. A missing b, a null parse result, or a number of 0 or below (an
            // index under 0) all fall back to 0.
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
            // document.b keys three remembered values. When it changes, renderedState and
            // errorState are replaced by fresh f1.t_2.F(null) holders, and pageIndex takes
            // lf.b_2.f(initialPage, composer) instead of the remembered value. A newly opened
            // document therefore carries no stale bitmap or error.
            String documentKey = document.b;
            boolean pageKeyChanged = composer.changed(documentKey);
            Object rememberedPage = composer.rememberedValue();
            Object empty = f1.m_2.a;
            androidx.compose.runtime.MutableIntState pageIndex = (androidx.compose.runtime.MutableIntState) (pageKeyChanged || rememberedPage == empty ? lf.b_2.f(initialPage, composer)
                    : rememberedPage);
            boolean renderedKeyChanged = composer.changed(documentKey);
            Object rememberedRendered = composer.rememberedValue();
            if (renderedKeyChanged || rememberedRendered == empty) {
                rememberedRendered = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedRendered);
            }
            androidx.compose.runtime.MutableState renderedState = (androidx.compose.runtime.MutableState) rememberedRendered;
            boolean errorKeyChanged = composer.changed(documentKey);
            Object rememberedError = composer.rememberedValue();
            if (errorKeyChanged || rememberedError == empty) {
                rememberedError = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedError);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) rememberedError;
            // Both callbacks pass through f1.t_2.P before use. ej and sm0 receive the resulting
            // state holders rather than the raw Function1 values.
            androidx.compose.runtime.MutableState onPageShownState = f1.t_2.P(onPageShown, composer);
            androidx.compose.runtime.MutableState onFourthState = f1.t_2.P(onFourth, composer);
            // renderKeys lists the document key, the current page index and both pixel sizes;
            // f1.t_2.j receives them with the ej object. The separate renderChanged check decides
            // when a new ej is built. It covers the document instance, the page-index holder, both
            // sizes, and the four state holders, joined with | so that each slot is read.
            Object[] renderKeys = {documentKey, pageIndex.getIntValue(), widthPx, heightPx};
            boolean renderChanged = composer.changedInstance(document) | composer.changed(pageIndex) | composer.changed(widthPx)
                    | composer.changed(heightPx) | composer.changed(renderedState) | composer.changed(onPageShownState)
                    | composer.changed(errorState) | composer.changed(contextState);
            Object renderEffect = composer.rememberedValue();
            if (renderChanged || renderEffect == empty) {
                ej render = new ej(document, widthPx, heightPx, pageIndex, renderedState, onPageShownState,
                        contextState, errorState, null);
                composer.updateRememberedValue(render);
                renderEffect = render;
            }
            f1.t_2.j(renderKeys, (kotlin.jvm.functions.Function2) renderEffect, composer);
            // renderedPage and renderedCount stay null until a result exists. They are passed to
            // f1.t_2.i together with sm0, which is built over rendered, onFourthState and
            // contextState and rebuilt when any of those three changes.
            ls0 rendered = (ls0) renderedState.getValue();
            Integer renderedPage = rendered != null ? Integer.valueOf(rendered.b) : null;
            Integer renderedCount = rendered != null ? Integer.valueOf(rendered.c) : null;
            boolean shownChanged = composer.changedInstance(rendered) | composer.changed(onFourthState) | composer.changed(contextState);
            Object shownEffect = composer.rememberedValue();
            if (shownChanged || shownEffect == empty) {
                shownEffect = new sm0(rendered, onFourthState, contextState, null, 3);
                composer.updateRememberedValue(shownEffect);
            }
            f1.t_2.i(renderedPage, renderedCount, (kotlin.jvm.functions.Function2) shownEffect, composer);
            Bitmap bitmap;
            // When a bitmap exists, it is passed to f1.t_2.e with a tl(bitmap, 1) remembered per
            // bitmap instance, so each new bitmap gets its own tl. The group keys 246907260 and
            // 246907261 keep separate slots for the bitmap and no-bitmap paths.
            if (rendered != null) {
                bitmap = rendered.a;
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                composer.startReplaceGroup(246907260);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(246907261);
                boolean bitmapChanged = composer.changedInstance(bitmap);
                Object disposer = composer.rememberedValue();
                if (bitmapChanged || disposer == empty) {
                    disposer = new tl(bitmap, 1);
                    composer.updateRememberedValue(disposer);
                }
                f1.t_2.e(bitmap, (kotlin.jvm.functions.Function1) disposer, composer);
                composer.endReplaceGroup();
            }
            // First view: nothing rendered and no error, so a full-size box centres z6_2.a. An
            // error takes over only while rendered is null. Once a page has rendered, the page
            // view is shown even if errorState is set.
            if (rendered == null && (String) errorState.getValue() == null) {
                composer.startReplaceGroup(-1377501748);
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(topStart, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, fillMaxSize);
                v2.i_2.e.getClass();
                v2.g_2 factory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                if (rendered == null) {
                    composer.startReplaceGroup(-1377496570);
                    androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(topStart, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, fillMaxSize);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    // A null error maps to the empty string. This branch is reached only with a
                    // non-null error, though, because the first branch already handles the case
                    // where both the result and the error are null.
                    String error = (String) errorState.getValue();
                    String errorText = error == null ? "" : error;
                    androidx.compose.ui.text.TextStyle errorStyle = ((ic_2) composer.consume(jc_2.a)).k;
                    sc.x_2.a(errorText, y.x1_2.w(modifierCompanion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, errorStyle, composer, 48, 0, 65532);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    int pageCount = rendered.c;
                    int currentPage = rendered.b;
                    composer.startReplaceGroup(-1377485113);
                    androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, fillMaxSize);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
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
                    // The page area takes weight 1.0 and the full width, leaving the navigation
                    // row below at its own height. It receives colours slot r with c2.e0_2.b, and
                    // its content aligns to the top centre.
                    androidx.compose.ui.Modifier pageModifier = q.o_2.e(y.n2_2.e(new y.p1_2(1.0F, true), 1.0F),
                            ((b1.z1_2) composer.consume(b1.b2_2.a)).r, c2.e0_2.b);
                    androidx.compose.ui.layout.MeasurePolicy pagePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
                    int pageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap pageLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier pageMaterialized = me.j_2.u0(composer, pageModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, pagePolicy, setMeasurePolicy);
                    f1.t_2.R(composer, pageLocalMap, setLocalMap);
                    db.b3_2.r(pageKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    f1.t_2.R(composer, pageMaterialized, setModifier);
                    Bitmap pageBitmap = rendered.a;
                    // The bitmap is wrapped with asImageBitmap. The accessibility text uses
                    // displayPage, which is currentPage + 1, so page index 0 is described as page
                    // 1. The image is inset by 8.
                    androidx.compose.ui.graphics.ImageBitmap painter = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(pageBitmap);
                    Object[] descriptionArgs = new Object[1];
                    int displayPage = currentPage + 1;
                    descriptionArgs[0] = displayPage;
                    String description = b4.d_2.l0(R.string.a11y_pdf_page_preview, descriptionArgs, composer);
                    float padding = 8;
                    androidx.compose.ui.Modifier imageModifier = y.x1_2.w(fillMaxSize, padding);
                    float minSize = 1;
                    q.o_2.c(painter, description, y.n2_2.r(imageModifier, minSize, minSize, 0.0F, 12), t2.l_2.b, null,
                            composer, 28032, 224);
                    composer.endNode();
                    androidx.compose.ui.Modifier navigationModifier = y.x1_2.y(y.n2_2.e(modifierCompanion, 1.0F), padding, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy navigationPolicy = y.i2_2.a(y.k_2.f, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                    int navigationKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap navigationLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier navigationMaterialized = me.j_2.u0(composer, navigationModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, navigationPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, navigationLocalMap, setLocalMap);
                    db.b3_2.r(navigationKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    f1.t_2.R(composer, navigationMaterialized, setModifier);
                    // Previous is enabled when currentPage > 0. Both button states use the
                    // rendered page b, not pageIndex, so while another page is rendering they
                    // still match the page on screen. The two handlers are ms0 objects over
                    // rendered and pageIndex, told apart by tags 0 and 1.
                    boolean hasPrevious = currentPage > 0;
                    boolean previousChanged = composer.changedInstance(rendered) | composer.changed(pageIndex);
                    Object onPrevious = composer.rememberedValue();
                    if (previousChanged || onPrevious == empty) {
                        onPrevious = new ms0(rendered, pageIndex, 0);
                        composer.updateRememberedValue(onPrevious);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onPrevious, null, hasPrevious, null, null, null, md_2.o2, composer, 805306368,
                            506);
                    sc.x_2.a(db.b3_2.h(displayPage, " / ", pageCount), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Next is enabled when displayPage < pageCount. With 5 pages, index 4 gives
                    // displayPage 5 and disables next. The counter between the buttons is built
                    // from displayPage, " / " and pageCount.
                    boolean hasNext = displayPage < pageCount;
                    boolean nextChanged = composer.changedInstance(rendered) | composer.changed(pageIndex);
                    Object onNext = composer.rememberedValue();
                    if (nextChanged || onNext == empty) {
                        onNext = new ms0(rendered, pageIndex, 1);
                        composer.updateRememberedValue(onNext);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onNext, null, hasNext, null, null, null, md_2.p2_3, composer, 805306368, 506);
                    g8_2.p(composer, true, true, false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits one entry per number in first, converting each with floatValue. Each entry's text
     * wraps hb.l1_2 over the value, and its handler is a ue_2 over dismiss, onSelect and the
     * value. The entry for which ae.l_2.a(value, selected) holds receives q01.w1 in its fifth
     * argument; all others receive null.
     */
    private final Object floatMenuItems(Object scope, Object composerArg, Object changedArg) {
        Iterable values = (List) first;
        kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) second;
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
        Float selected = (Float) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (Number number : (Iterable<Number>) values) {
                float value = number.floatValue();
                androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(-204879082, new hb.l1_2(value, 2, (byte) 0), composer);
                // composer.changed(value) uses the float overload. A slot therefore rebuilds its
                // handler when a different value lands in the same position, not only when the
                // callbacks change.
                boolean handlerChanged = composer.changed(dismiss) | composer.changed(onSelect) | composer.changed(value);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == f1.m_2.a) {
                    handler = new ue_2(dismiss, onSelect, value);
                    composer.updateRememberedValue(handler);
                }
                b1.r_2.b(text, (kotlin.jvm.functions.Function0) handler, null, null, ae.l_2.a(value, selected) ? q01.w1 : null, false, null,
                        null, composer, 6, 492);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits one selectable chip per charset, selected when ae.l_2.c matches it against current.
     * Its label is a composable lambda over fu(14, charset). Handlers are rj0(16, charset,
     * charsetState), keyed on the state holder and the charset instance. current and busyState are
     * read directly on each pass and are not handler keys, because the handler does not capture
     * them.
     */
    private final Object charsetChips(Object scope, Object composerArg, Object changedArg) {
        Iterable charsets = (List) first;
        Charset current = (Charset) second;
        androidx.compose.runtime.MutableState charsetState = (androidx.compose.runtime.MutableState) third;
        State busyState = (androidx.compose.runtime.MutableState) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (Charset charset : (Iterable<Charset>) charsets) {
                boolean selected = ae.l_2.c(charset, current);
                // busyState is read once per chip, so while it holds true every chip in the row is
                // disabled together.
                boolean enabled = !(Boolean) busyState.getValue();
                boolean handlerChanged = composer.changed(charsetState) | composer.changedInstance(charset);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == f1.m_2.a) {
                    handler = new rj0(16, charset, charsetState);
                    composer.updateRememberedValue(handler);
                }
                b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) handler, p1.l_2.d(1127564052, new fu(14, charset), composer), null,
                        enabled, null, null, null, null, null, composer, 384, 4072);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Inside a y.u_2 scope, invokes the header lambda with flags 6, then hands tagState, a
     * remembered y3_2 handler and the aligned modifier to b31.d. The handler captures tags and
     * tagsState.
     */
    private final Object tagSection(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.internal.ComposableLambda header = (androidx.compose.runtime.internal.ComposableLambda) first;
        tf_2 tagState = (tf_2) second;
        androidx.compose.runtime.MutableState tagsState = (androidx.compose.runtime.MutableState) third;
        List tags = (List) fourth;
        y.u_2 columnScope = (y.u_2) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            header.invoke(composer, 6);
            // tagsState is compared with changed and tags by instance; a change in either rebuilds
            // y3_2.
            boolean handlerChanged = composer.changed(tagsState) | composer.changedInstance(tags);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == f1.m_2.a) {
                handler = new y3_2(tags, tagsState, 3);
                composer.updateRememberedValue(handler);
            }
            // The tag content is aligned within the column through columnScope.a with androidx.compose.ui.Alignment.Companion.getTopEnd().
            b31.d(tagState, (kotlin.jvm.functions.Function1) handler, columnScope.a(v1.o_2.h, androidx.compose.ui.Alignment.Companion.getTopEnd()), null, null, null, null, composer, 0,
                    120);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Forwards to rg_2.e0 with the title, subtitle, items and onItem stored by the id-19
     * constructor. The modifier is built from y.c_2.n, with arguments 0, 0, 0 and 16 to y.x1_2.A.
     * Nothing is remembered here.
     */
    private final Object listSheet(Object scope, Object composerArg, Object changedArg) {
        String title = (String) first;
        String subtitle = (String) second;
        List items = (List) third;
        kotlin.jvm.functions.Function2 onItem = (kotlin.jvm.functions.Function2) fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            rg_2.e0(title, subtitle, items, y.x1_2.A(y.c_2.n(v1.o_2.h), 0.0F, 0.0F, 0.0F, 16, 7), onItem, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Unlike the composable bodies, this body reads its three arguments as a File and two Strings.
     * The two lists, the number and the text are fixed at construction, so every call through one
     * instance pairs them with that call's part and ref.
     */
    private final Object writeEpubPart(Object fileArg, Object partArg, Object refArg) {
        List firstList = (List) first;
        Integer number = (Integer) second;
        List secondList = (List) third;
        String text = (String) fourth;
        File file = (File) fileArg;
        String part = (String) partArg;
        String ref = (String) refArg;
        // Returns whatever u5_2.a yields for the file and the new s5_2; the argument order inside
        // s5_2 is part, ref, first list, number, second list, text.
        return u5_2.a(file, new s5_2(part, ref, firstList, number, secondList, text));
    }

    /**
     * Entry point for all bodies. For the composable ones, arg1 is the scope or incoming Modifier,
     * arg2 the Composer and arg3 the change flags. Id 20 reads the arguments as a File and two
     * Strings. The default branch reads arg1 as an element path and arg3 as SAX Attributes. Ids 7
     * and 9 to 20 delegate to the private methods; the rest run inline.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch ($id) {
            case 0:
                {
                    // Builds a Modifier from arg1 and reads no change flags. When the draw
                    // condition holds, arg1 is wrapped by z1.g_2.e with a remembered ec.b1_2.
                    // Otherwise the Modifier companion v1.o_2.h is returned instead of arg1. A
                    // brush that is not a c2.w0 always counts as visible.
                    c2.r_2 brush = (c2.r_2) first;
                    o1_2 fieldState = (o1_2) second;
                    androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) third;
                    l3.r_2 offsetMapping = (l3.r_2) fourth;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    // The whole body sits inside replace group -84507373, which is closed just
                    // before returning, so both outcomes leave the group structure balanced.
                    composer.startReplaceGroup(-84507373);
                    // The r0.p_2 object is remembered per Boolean read from w2.r1_2.x, and a
                    // change of that value replaces it. The restart and draw objects below are
                    // keyed on it by instance, so they are rebuilt as well.
                    boolean animate = (Boolean) composer.consume(w2.r1_2.x);
                    boolean animateChanged = composer.changed(animate);
                    Object rememberedBlink = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    if (animateChanged || rememberedBlink == empty) {
                        rememberedBlink = new r0.p_2(animate);
                        composer.updateRememberedValue(rememberedBlink);
                    }
                    r0.p_2 blink = (r0.p_2) rememberedBlink;
                    // A brush of the unspecified color draws nothing.
                    boolean visibleBrush = !(brush instanceof c2.w0 && ((c2.w0) brush).a == 16L);
                    androidx.compose.ui.Modifier result;
                    // All four checks must hold: w2.f2_2.b(), fieldState.b(), g3.r0_2.d on the
                    // packed selection textValue.b, and a visible brush. Failing any one of them
                    // takes the empty path.
                    if (((w2.f2_2) composer.consume(w2.r1_2.u)).b() && fieldState.b() && g3.r0_2.d(textValue.b)
                            && visibleBrush) {
                        composer.startReplaceGroup(-707487962);
                        androidx.compose.ui.text.AnnotatedString text = textValue.getAnnotatedString();
                        long selection = textValue.b;
                        g3.r0_2 selectionRange = new g3.r0_2(selection);
                        boolean blinkChanged = composer.changedInstance(blink);
                        Object restartBlink = composer.rememberedValue();
                        if (blinkChanged || restartBlink == empty) {
                            restartBlink = new b0.b0_2(blink, null, 7);
                            composer.updateRememberedValue(restartBlink);
                        }
                        // b0.b0_2 over the r0.p_2 object is passed to f1.t_2.i together with the
                        // annotated text and the selection range as its two leading values.
                        f1.t_2.i(text, selectionRange, (kotlin.jvm.functions.Function2) restartBlink, composer);
                        // ec.b1_2 is keyed on five values: blink, the offset mapping, the field
                        // value, the field state and the brush. They are joined with | so all five
                        // slots are read on each pass.
                        boolean drawChanged = composer.changedInstance(blink) | composer.changedInstance(offsetMapping) | composer.changed(textValue)
                                | composer.changedInstance(fieldState) | composer.changed(brush);
                        Object drawCursor = composer.rememberedValue();
                        if (drawChanged || drawCursor == empty) {
                            ec.b1_2 draw = new ec.b1_2(blink, offsetMapping, textValue, fieldState, brush, 1);
                            composer.updateRememberedValue(draw);
                            drawCursor = draw;
                        }
                        result = z1.g_2.e(modifier, (kotlin.jvm.functions.Function1) drawCursor);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                        // The empty path still opens and closes its own replace group, keeping the
                        // slot layout parallel to the drawing path.
                        result = v1.o_2.h;
                    }
                    composer.endReplaceGroup();
                    return result;
                }
            case 1:
                {
                    // Emits one y2.c entry per category in list order. Each entry gets its count
                    // from counts and is marked selected by == comparison of the enum constant
                    // with third. Handlers are b0.n_2(29, onSelect, category), keyed on onSelect
                    // and the category's ordinal.
                    Iterable categories = (List) first;
                    Map counts = (Map) second;
                    lc.h1_2 selectedCategory = (lc.h1_2) third;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (lc.h1_2 category : (Iterable<lc.h1_2>) categories) {
                            // A category with no entry in counts gets 0. For example, a map
                            // holding only one category shows 0 for all others.
                            Integer count = (Integer) counts.get(category);
                            int countValue = count != null ? count.intValue() : 0;
                            boolean isSelected = selectedCategory == category;
                            boolean handlerChanged = composer.changed(onSelect) | composer.changed(category.ordinal());
                            Object handler = composer.rememberedValue();
                            if (handlerChanged || handler == f1.m_2.a) {
                                handler = new b0.n_2(29, onSelect, category);
                                composer.updateRememberedValue(handler);
                            }
                            y2.c(category, countValue, isSelected, (kotlin.jvm.functions.Function0) handler, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    // Emits the quick-add folder list. An add-all entry comes first, but only when
                    // there are two or more folders. Then one entry follows per folder, labelled
                    // from its document id b. With one folder, only that folder's entry appears;
                    // with none, nothing is emitted.
                    List folders = (List) first;
                    String addAllLabel = (String) second;
                    kotlin.jvm.functions.Function1 onAddAll = (kotlin.jvm.functions.Function1) third;
                    kotlin.jvm.functions.Function1 onAddFolder = (kotlin.jvm.functions.Function1) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int size = folders.size();
                        Object empty = f1.m_2.a;
                        if (size > 1) {
                            composer.startReplaceGroup(-1150037412);
                            boolean handlerChanged = composer.changed(onAddAll) | composer.changedInstance(folders);
                            Object handler = composer.rememberedValue();
                            if (handlerChanged || handler == empty) {
                                // lc.i1_2 captures the whole folders list and onAddAll, so the
                                // add-all handler is rebuilt when the list instance or the
                                // callback changes.
                                handler = new lc.i1_2(0, folders, onAddAll);
                                composer.updateRememberedValue(handler);
                            }
                            y2.u(addAllLabel, (kotlin.jvm.functions.Function0) handler, true, composer, 384, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1149838485);
                            composer.endReplaceGroup();
                        }
                        for (v3_2 folder : (List<v3_2>) folders) {
                            String documentId = folder.b;
                            int labelRes;
                            // Four exact document ids get a named label. Any other id, including
                            // other primary: paths, falls back to the root-folder label. Java's
                            // string switch throws NullPointerException on a null value, so each
                            // folder must carry a non-null b.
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
                            boolean handlerChanged = composer.changed(onAddFolder) | composer.changed(folder);
                            Object handler = composer.rememberedValue();
                            if (handlerChanged || handler == empty) {
                                handler = new b0.n_2(25, onAddFolder, folder);
                                composer.updateRememberedValue(handler);
                            }
                            // Folder entries pass false in the third argument, where the add-all
                            // entry passes true. Each handler is b0.n_2(25, onAddFolder, folder),
                            // keyed on the callback and the folder.
                            y2.u(label, (kotlin.jvm.functions.Function0) handler, false, composer, 0, 4);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 3:
                {
                    // Emits the heading row for the recent list. It holds the title from j3_2.C,
                    // an element given weight 1.0 after it, and an add-folder control built with
                    // mc.p_2.r content. The control appears only when there are no recent entries,
                    // ie.m_2.q1 accepts the query, and the filter is l5_2.All.
                    List recent = (List) first;
                    String query = (String) second;
                    l5_2 filter = (l5_2) third;
                    kotlin.jvm.functions.Function0 onAddFolder = (kotlin.jvm.functions.Function0) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier rowModifier = y.n2_2.e(v1.o_2.h, 1.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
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
                        // All three conditions must hold. A query that q1 rejects, or any filter
                        // other than All, hides the control even when recent is empty.
                        if (recent.isEmpty() && ie.m_2.q1(query) && filter == l5_2.All) {
                            composer.startReplaceGroup(-237927330);
                            ce.b_2.j(onAddFolder, null, false, null, null, null, mc.p_2.r, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-237787024);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 4:
                {
                    // Lays out the home screen from a BoxWithConstraints scope: one row with
                    // spacing 24 holding an actions column and, when j3_2.G accepts the width, a
                    // showcase column. The actions column holds q3_2.c with the width and onPick,
                    // the hero title and body, the external-open tip, and j3_2.i with onSecondary
                    // and onShowcase. The showcase column calls j3_2.j with onShowcase, so on wide
                    // screens onShowcase is wired in both columns.
                    kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) first;
                    kotlin.jvm.functions.Function0 onPick = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 onSecondary = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function0 onShowcase = (kotlin.jvm.functions.Function0) fourth;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        float width = y.BoxBridge.maxWidth(constraints);
                        // The width is cut to an int before j3_2.G sees it, so 599.9 is passed as
                        // 599. The same flag picks a horizontal offset of 24 instead of 16.
                        boolean isWide = j3_2.G((int) width);
                        androidx.compose.ui.Modifier rowModifier = y.x1_2.y(y.n2_2.c, isWide ? (float) 24 : 16, 0.0F, 2);
                        float spacing = 24;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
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
                        // On wide screens the actions column takes weight 1.5 against 1.0 for the
                        // showcase column. It therefore gets 1.5 / 2.5 = 60 percent of the width
                        // left after the 24 spacing, and the showcase gets 40 percent. On narrow
                        // screens it is the only weighted child.
                        if (isWide) {
                            actionsWeight = 1.5F;
                        } else {
                            actionsWeight = 1.0F;
                        }
                        if (!(actionsWeight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier scrollModifier = q.o_2.v(new y.p1_2(actionsWeight > Float.MAX_VALUE ? Float.MAX_VALUE
                                : actionsWeight, true), q.o_2.r(composer), 14);
                        float smallSpacing = 8;
                        androidx.compose.ui.Modifier actionsModifier = x2.L(y.x1_2.A(scrollModifier, 0.0F, smallSpacing, 0.0F, spacing, 5),
                                "home-actions");
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                        androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.y_2.a(top, centerHorizontally, composer, 48);
                        int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier actionsMaterialized = me.j_2.u0(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, actionsLocalMap, setLocalMap);
                        db.b3_2.r(actionsKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        f1.t_2.R(composer, actionsMaterialized, setModifier);
                        q3_2.c(onOpen, null, width, onPick, null, composer, 0, 18);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                        // lf.b_2.n receives the modifier companion, a number (16, 8, then 12) and
                        // a string resource, and returns the text for each of the three paragraphs
                        // that follow.
                        String heroTitle = lf.b_2.n(modifierCompanion, 16, composer, R.string.home_hero_title, composer);
                        ProvidableCompositionLocal typographyLocal = jc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((ic_2) composer.consume(typographyLocal)).h;
                        ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
                        // All three paragraphs pass r3.k_2(3). The title and body use colours slot
                        // s. The tip uses slot o through c2.v_2.c with 0.62, and its style also
                        // receives me.u_2.A(0.1).
                        pb_2.b(heroTitle, null, ((b1.z1_2) composer.consume(colorsLocal)).s, null, 0L, null, null, 0L, null,
                                new r3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
                        String heroBody = lf.b_2.n(modifierCompanion, smallSpacing, composer, R.string.home_hero_body,
                                composer);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((ic_2) composer.consume(typographyLocal)).l;
                        pb_2.b(heroBody, null, ((b1.z1_2) composer.consume(colorsLocal)).s, null, 0L, null, null, 0L, null,
                                new r3.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                        float tipSpacing = 12;
                        String openTip = lf.b_2.n(modifierCompanion, tipSpacing, composer, R.string.home_external_open_tip,
                                composer);
                        androidx.compose.ui.text.TextStyle tipStyle = g3.s0_2.a(((ic_2) composer.consume(typographyLocal)).n, 0L, 0L, null, null, null,
                                null, me.u_2.A(0.1), null, null, null, 0, 0L, null, null, 0, 16777087);
                        pb_2.b(openTip, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(colorsLocal)).o), null, 0L, null,
                                null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, tipStyle, composer, 0, 0,
                                130042);
                        y.x1_2.i(composer, y.n2_2.g(modifierCompanion, tipSpacing));
                        j3_2.i(onSecondary, onShowcase, composer, 0);
                        composer.endNode();
                        // The showcase column exists only on wide screens, inside replace group
                        // 1411496914. Narrow screens open and close group 1411713139 instead, so a
                        // width change swaps the groups.
                        if (isWide) {
                            composer.startReplaceGroup(1411496914);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            androidx.compose.ui.Modifier showcaseModifier = x2.L(y.x1_2.A(q.o_2.v(new y.p1_2(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true), q.o_2.r(composer), 14), 0.0F, 0.0F, 0.0F, spacing,
                                    7), "home-showcase");
                            androidx.compose.ui.layout.MeasurePolicy showcasePolicy = y.y_2.a(top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            int showcaseKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap showcaseLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier showcaseMaterialized = me.j_2.u0(composer, showcaseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, showcasePolicy, setMeasurePolicy);
                            f1.t_2.R(composer, showcaseLocalMap, setLocalMap);
                            db.b3_2.r(showcaseKeyHash, composer, setKeyHash, composer, updateKeyHash);
                            f1.t_2.R(composer, showcaseMaterialized, setModifier);
                            j3_2.j(onShowcase, composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1411713139);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 5:
                {
                    // Works out how the bottom actions fit the width, then lays them out. When
                    // stacked, a full-width file-manager button sits above the row. The row holds
                    // the file-manager button (unless stacked), the open-file button, the inline
                    // create buttons, and the moreContent lambda, which receives the list of
                    // inline actions.
                    Iterable createActions = (List) first;
                    kotlin.jvm.functions.Function0 onFileManager = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 onOpenFile = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.internal.ComposableLambda moreContent = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        boolean roomy;
                        // roomy means a width of 600 or more. Only roomy layouts get inline create
                        // buttons and the 180 to 280 file-manager sizing; narrower layouts weight
                        // the file-manager button and may stack it.
                        if (s3.f_2.b(y.BoxBridge.maxWidth(constraints), 600) >= 0) {
                            roomy = true;
                        } else {
                            roomy = false;
                        }
                        g3.q0_2 textMeasurer = g3.i0_2.h(0, composer, 0, 1);
                        androidx.compose.ui.text.TextStyle labelStyle = ((ic_2) composer.consume(jc_2.a)).m;
                        s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
                        composer.startReplaceGroup(-1950830367);
                        // Labels are resolved in action order inside replace group -1950830367,
                        // giving plain strings for the width measurements below.
                        ArrayList labels = new ArrayList<>(ld.p_2.y0(createActions, 10));
                        for (mc.y_2 action : (Iterable<mc.y_2>) createActions) {
                            labels.add(b4.d_2.k0(action.a, composer));
                        }
                        composer.endReplaceGroup();
                        String fileManagerLabel = b4.d_2.k0(R.string.home_file_manager, composer);
                        List inlineActions;
                        if (roomy) {
                            // Space left for inline buttons: the width minus 280, minus the
                            // measured file-manager label, minus 52, 56 and 24. The label width is
                            // the upper 32 bits of the packed c value from g3.q0_2.a, converted by
                            // density.S. Example: width 1000 and a 100-wide label leave 1000 - 280
                            // - 100 - 52 - 56 - 24 = 488.
                            float remaining = y.BoxBridge.maxWidth(constraints) - 280 - density.S((int) (g3.q0_2.a(textMeasurer,
                                    fileManagerLabel, labelStyle, 0, 0L, null, 1020).c >> 32)) - 52 - 56 - 24;
                            ArrayList pairs = ld.o_2.c2(createActions, labels);
                            ArrayList fitting = new ArrayList<>();
                            // Keep as many inline create buttons as fit in the remaining width.
                            for (Object pair : pairs) {
                                // Each action is paired with its label, and each button needs its
                                // label width plus 60. The first button that does not fit ends the
                                // loop, even if a later, shorter one would fit. Continuing the
                                // example with labels 80, 100 and 150: 488 takes 140, leaving 348;
                                // then 160, leaving 188; then 210 does not fit, so two actions go
                                // inline.
                                float buttonWidth = density.S((int) (g3.q0_2.a(textMeasurer,
                                        (String) ((kotlin.Pair) pair).getSecond(), labelStyle, 0, 0L, null, 1020).c >> 32)) + 60;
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
                            for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) fitting) {
                                fittingActions.add((mc.y_2) pair.getFirst());
                            }
                        } else {
                            // Non-roomy layouts use ld.v_2.h as the inline list, so no create
                            // buttons are emitted, and moreContent receives that list.
                            inlineActions = ld.v_2.h;
                        }
                        // maxButtonWidth is 46 percent of the width, for example 184 for a
                        // 400-wide box. It caps the open-file button when not stacked and feeds
                        // the compact-label test.
                        float maxButtonWidth = y.BoxBridge.maxWidth(constraints) * 0.46F;
                        boolean measureChanged = composer.changed(density) | composer.changed(textMeasurer)
                                | composer.changed(labelStyle);
                        Object rememberedMeasure = composer.rememberedValue();
                        if (measureChanged || rememberedMeasure == f1.m_2.a) {
                            // mc.r2 turns a label string into an s3.f_2 using the same density,
                            // measurer and style. It is remembered on those three values, so the
                            // same function object is reused until one of them changes.
                            rememberedMeasure = new mc.r2(density, textMeasurer, labelStyle, 1);
                            composer.updateRememberedValue(rememberedMeasure);
                        }
                        kotlin.jvm.functions.Function1 measureLabel = (kotlin.jvm.functions.Function1) rememberedMeasure;
                        float fileManagerWidth = ((s3.f_2) measureLabel.invoke(fileManagerLabel)).h;
                        boolean stacked;
                        if (!roomy) {
                            composer.startReplaceGroup(-1950782906);
                            // Stacking applies only to non-roomy widths, and only when the
                            // open-file label plus the file-manager label plus 48 + 56 + 16 = 120
                            // exceeds the width. Example: labels of 110 and 130 need 360, so a
                            // 360-wide box stays in one row and a 359-wide box stacks.
                            if (s3.f_2.b(((s3.f_2) measureLabel.invoke(b4.d_2.k0(R.string.home_open_file, composer))).h
                                    + fileManagerWidth + 48 + 56 + 16, y.BoxBridge.maxWidth(constraints)) > 0) {
                                stacked = true;
                            } else {
                                stacked = false;
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-344726705);
                            composer.endReplaceGroup();
                            stacked = false;
                        }
                        boolean compactLabels;
                        // compactLabels applies only to unstacked layouts. It is true when the
                        // width is under 320, when the density's d0() exceeds 1.3, or, on
                        // non-roomy widths, when the file-manager label is wider than
                        // maxButtonWidth - 52. Example: 400 wide gives 184 - 52 = 132, so a
                        // 140-wide label switches compact labels on. d0() is read only when the
                        // width is 320 or more.
                        if (!stacked) {
                            boolean narrowOrLargeFont;
                            if (s3.f_2.b(y.BoxBridge.maxWidth(constraints), 320) < 0) {
                                composer.startReplaceGroup(-344586467);
                                composer.endReplaceGroup();
                                narrowOrLargeFont = true;
                            } else {
                                composer.startReplaceGroup(-1950777690);
                                narrowOrLargeFont = ((s3.c_2) composer.consume(w2.r1_2.h)).d0() > 1.3F;
                                composer.endReplaceGroup();
                            }
                            if (narrowOrLargeFont || !roomy && s3.f_2.b(fileManagerWidth, maxButtonWidth - 52) > 0) {
                                compactLabels = true;
                            } else {
                                compactLabels = false;
                            }
                        } else {
                            compactLabels = false;
                        }
                        // The same fileManagerText lambda, built from compactLabels, supplies the
                        // content for both the file-manager button and the open-file button
                        // through hb.j1_2, so the two switch together.
                        androidx.compose.runtime.internal.ComposableLambda fileManagerText = p1.l_2.d(-876753289, new mc.t2_2(compactLabels), composer);
                        androidx.compose.runtime.internal.ComposableLambda fileManagerButton = p1.l_2.d(2125504526, new f2_2(onFileManager, roomy, fileManagerText,
                                1), composer);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                        androidx.compose.ui.Modifier columnModifier = x2.L(y.n2_2.e(modifierCompanion, 1.0F), "home-bottom-actions");
                        float gap = 8;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.h(gap), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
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
                        // The stacked file-manager button takes full width above the row. Each
                        // branch opens a replace group, and the shared endReplaceGroup after the
                        // if closes whichever one was opened.
                        if (stacked) {
                            composer.startReplaceGroup(409660410);
                            fileManagerButton.invoke(y.n2_2.e(modifierCompanion, 1.0F), composer, 54);
                        } else {
                            composer.startReplaceGroup(-185395541);
                        }
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier rowModifier = y.c_2.k(y.n2_2.e(modifierCompanion, 1.0F));
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Roomy rows use y.k_2.i with spacing 8 and horizontal centring; narrower
                        // rows use y.k_2.h with spacing 8.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(roomy ? y.k_2.i(gap, androidx.compose.ui.Alignment.Companion.getCenterHorizontally()) : y.k_2.h(gap), centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, rowLocalMap, setLocalMap);
                        db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        f1.t_2.R(composer, rowMaterialized, setModifier);
                        // When unstacked, the file-manager button comes first in the row. On roomy
                        // widths it gets y.n2_2.t with 180 and 280; otherwise it gets weight 1.0.
                        // y.n2_2.b is chained after either one.
                        if (!stacked) {
                            composer.startReplaceGroup(1568550066);
                            androidx.compose.ui.Modifier fileManagerModifier;
                            if (roomy) {
                                fileManagerModifier = y.n2_2.t(modifierCompanion, 180, 280);
                            } else {
                                if (!(1.0F > 0.0)) {
                                    z.a_2.a("invalid weight; must be greater than zero");
                                }
                                fileManagerModifier = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            }
                            fileManagerButton.invoke(fileManagerModifier.then(y.n2_2.b), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1568693255);
                            composer.endReplaceGroup();
                        }
                        // The open-file button takes weight 1.0 when stacked, which only happens
                        // on non-roomy widths where the inline list is empty. Otherwise it is
                        // bounded by maxButtonWidth through y.n2_2.u. Either way, y.n2_2.b is
                        // chained and 56 is passed to y.n2_2.i, and its padding is 12 horizontally
                        // and 8 vertically.
                        androidx.compose.ui.Modifier openFileSize;
                        if (stacked) {
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            openFileSize = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        } else {
                            openFileSize = y.n2_2.u(modifierCompanion, 0.0F, maxButtonWidth, 1);
                        }
                        androidx.compose.ui.Modifier openFileHeight = openFileSize.then(y.n2_2.b);
                        float minHeight = 56;
                        androidx.compose.ui.Modifier openFileModifier = y.n2_2.i(openFileHeight, minHeight, 0.0F, 2);
                        float horizontalPadding = 12;
                        ce.b_2.c(onOpenFile, openFileModifier, false, null, null, null, new y.d2_2(horizontalPadding,
                                gap, horizontalPadding, gap), p1.l_2.d(-1886054163, new hb.j1_2(fileManagerText, 3),
                                composer), composer, 817889280, 380);
                        composer.startReplaceGroup(-1196308415);
                        // Each inline create button uses the action's c as its click handler. It
                        // shares the 56 and padding values of the open-file button, passes
                        // "home-inline-create" to x2.L, and takes its content from s8_2(7,
                        // action).
                        for (mc.y_2 action : (List<mc.y_2>) inlineActions) {
                            ce.b_2.c(action.c, x2.L(y.n2_2.i(y.n2_2.b, minHeight, 0.0F, 2), "home-inline-create"),
                                    false, null, null, null, new y.d2_2(horizontalPadding, gap, horizontalPadding, gap),
                                    p1.l_2.d(-170726705, new s8_2(7, action), composer), composer, 817889328, 380);
                        }
                        composer.endReplaceGroup();
                        // moreContent is invoked last inside the row, with the same inline list
                        // the row has just rendered.
                        moreContent.invoke(inlineActions, composer, 0);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 6:
                {
                    // Emits a refresh control, enabled while loadingState holds false, then a box
                    // holding a menu trigger and the menu itself, which is open while
                    // menuExpandedState holds true. The refresh handler is an a2.i_2 reference to
                    // nc.s_2.refresh on the captured view model. It is rebuilt only when the view
                    // model instance changes.
                    nc.s_2 viewModel = (nc.s_2) first;
                    State loadingState = (State) second;
                    androidx.compose.runtime.MutableState menuExpandedState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object refresh = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (viewModelChanged || refresh == empty) {
                            a2.i_2 reference = new a2.i_2(0, viewModel, nc.s_2.class, "refresh", "refresh()V", 0, 0,
                                    21);
                            composer.updateRememberedValue(reference);
                            refresh = reference;
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) refresh, null, !(Boolean) loadingState.getValue(), null, null, nc.b_2.g,
                                composer, 1572864, 58);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, v1.o_2.h);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // The open and close handlers, mc.v1_2 with tags 19 and 20, are remembered
                        // without keys. Each is built once on first composition and keeps the
                        // menuExpandedState captured at that time.
                        Object openMenu = composer.rememberedValue();
                        if (openMenu == empty) {
                            openMenu = new mc.v1_2(19, menuExpandedState);
                            composer.updateRememberedValue(openMenu);
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) openMenu, null, false, null, null, nc.b_2.h, composer, 1572870, 62);
                        boolean menuExpanded = (Boolean) menuExpandedState.getValue();
                        Object closeMenu = composer.rememberedValue();
                        if (closeMenu == empty) {
                            closeMenu = new mc.v1_2(20, menuExpandedState);
                            composer.updateRememberedValue(closeMenu);
                        }
                        // The menu content is a composable lambda over gc.j_2 with fourthState and
                        // menuExpandedState. It is passed together with the current expanded value
                        // and the close handler.
                        b1.r_2.a(menuExpanded, (kotlin.jvm.functions.Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.l_2.d(471292314, new gc.j_2(1, fourthState, menuExpandedState), composer), composer,
                                48, 48);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Ids 7 and 9 to 20 delegate to the private methods above. The values stored by the
            // constructor must match what each of those methods casts.
            case 7:
                return appearanceSettings(arg1, arg2, arg3);
            case 8:
                {
                    // Emits one chip per mode in the fixed qc.v3_2.k list. A chip is selected when
                    // options.b is that same mode, and enabled unless h4.b(busyState) returns
                    // true. Each handler is a g5_2 over options, the mode and the second and third
                    // states.
                    w3_2 options = (w3_2) first;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (qc.v3_2 mode : (Iterable<qc.v3_2>) qc.v3_2.k) {
                            boolean isSelected = options.b == mode;
                            // h4.b is called once per chip, so every chip follows the same busy
                            // check. Handler keys are the two state holders, the options instance
                            // and the mode's ordinal, so a slot rebuilds if a different mode lands
                            // in its position.
                            boolean isEnabled = !h4.b(busyState);
                            boolean handlerChanged = composer.changed(secondState) | composer.changedInstance(options)
                                    | composer.changed(mode.ordinal()) | composer.changed(thirdState);
                            Object handler = composer.rememberedValue();
                            if (handlerChanged || handler == f1.m_2.a) {
                                g5_2 select = new g5_2(options, mode, secondState, thirdState, 23);
                                composer.updateRememberedValue(select);
                                handler = select;
                            }
                            b1.w1_2.e(isSelected, (kotlin.jvm.functions.Function0) handler, p1.l_2.d(-948601724, new o.d0_2(3, mode), composer),
                                    null, isEnabled, null, null, null, null, null, composer, 384, 4072);
                        }
                    } else {
                        composer.skipToGroupEnd();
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
                    // The two counters are ae.v_2 holders shared across calls and must start at
                    // zero. The first manifest or spine element raises its counter to 1 and
                    // passes, while a second one raises it to 2 and throws. arg1 is the element
                    // path from the root, arg3 holds its attributes, and arg2 is not read.
                    ae.v_2 spineCount = (ae.v_2) second;
                    LinkedHashMap manifestItems = (LinkedHashMap) third;
                    ArrayList readingOrder = (ArrayList) fourth;
                    List path = (List) arg1;
                    Attributes attributes = (Attributes) arg3;
                    // Paths are compared as whole lists against the lists w7.u_2.d0 builds. An
                    // item or itemref at any other depth is ignored, as are elements at any other
                    // path. Checks for a manifest item run in this order: a missing id or href,
                    // then a blank or duplicate id, then the size cap.
                    if (path.equals(w7.u_2.d0(new String[]{"package", "manifest"}))) {
                        if (++manifestCount.h != 1) {
                            throw new IllegalArgumentException("EPUB manifest is ambiguous");
                        }
                    } else if (path.equals(w7.u_2.d0(new String[]{"package", "spine"}))) {
                        if (++spineCount.h != 1) {
                            throw new IllegalArgumentException("EPUB reading order is ambiguous");
                        }
                    } else if (path.equals(w7.u_2.d0(new String[]{"package", "manifest", "item"}))) {
                        String id = attributes.getValue("id");
                        if (id == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String href = attributes.getValue("href");
                        if (href == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // A duplicate id is reported as ambiguous even when the map is already
                        // full, because this check runs before the size check.
                        if (ie.m_2.q1(id) || ie.m_2.q1(href) || manifestItems.containsKey(id)) {
                            throw new IllegalArgumentException("EPUB manifest is ambiguous");
                        }
                        // The cap is checked before inserting, so at most 5000 items are stored
                        // and the 5001st throws. A missing media-type or properties value is
                        // stored as an empty string. The LinkedHashMap keeps items in document
                        // order by id.
                        if (manifestItems.size() >= 5000) {
                            throw new IllegalArgumentException("EPUB manifest is too large");
                        }
                        String mediaType = attributes.getValue("media-type");
                        String properties = attributes.getValue("properties");
                        manifestItems.put(id, new gh_2(id, href, mediaType == null ? "" : mediaType,
                                properties != null ? properties : ""));
                    } else if (path.equals(w7.u_2.d0(new String[]{"package", "spine", "itemref"}))) {
                        // Spine entries are capped the same way at 5000. Unlike manifest ids,
                        // idref values are not checked for blanks or duplicates here, and are not
                        // matched against the manifest.
                        if (readingOrder.size() >= 5000) {
                            throw new IllegalArgumentException("EPUB reading order is too large");
                        }
                        String idref = attributes.getValue("idref");
                        if (idref == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        readingOrder.add(idref);
                    }
                    return kd.o_2.a;
                }
        }
    }
}
