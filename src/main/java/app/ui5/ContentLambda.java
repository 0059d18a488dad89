package app.ui5;

import android.content.Context;

import access.MenuItem2;
import access.MenuSource;

import app.compose.lambdas.ScreenLambda;
import app.layout.ResumableTask;
import app.model.ModelFiles;
import app.modelview.ModelExporter;
import app.opener.MediaTask;
import app.support.SettingsComponents;
import app.support.SupportNavigation;
import app.ui4.DetailPanels;
import app.ui4.LabelLambda;
import app.ui4.Widgets;
import app.util.HashMix;
import app.viewer3.SuspendLambdaTask;
import app.viewer4.ButtonContentRenderer;
import app.viewer4.DeferredAction2;
import app.viewer4.LambdaAdapter;
import app.viewer4.PageLambda;
import app.viewer4.ProgressReset;
import app.viewer4.StateResetAction;
import app.viewer4.UiScaleController;

import com.cynevex.universalfileopener.R;

import database.ValueHelpers;

import djvu.ComposeLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import postscript.BackgroundTask;

/**
 * Holds the bodies of several composable lambdas in one class. The mode value picks which body f
 * runs and fixes what each of the six captures holds, so a capture is only meaningful together
 * with the mode it was built with.
 */
public final class ContentLambda implements zd.f_2 {

    public final Object firstCapture;

    public final Object secondCapture;

    public final Object thirdCapture;

    public final Object fourthCapture;

    public final Object fifthCapture;

    public final Object sixthCapture;

    public final int mode;

    /**
     * Generic constructor. The caller must pass the captures in the order the chosen case reads
     * them back. Any mode other than 0 to 5 runs the default body.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int mode) {
        this.mode = mode;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.fifthCapture = fifth;
        this.sixthCapture = sixth;
    }

    /**
     * Fixed to mode 1. The parameter order differs from the field order: selected goes into
     * sixthCapture, and the labels, expanded and onSelect go into the second to fifth slots. Case
     * 1 reads them back from those same slots.
     */
    public ContentLambda(sd.a_2 entries, FileFilter selected, String selectedLabel, String unselectedLabel, f1.h1_2 expanded, zd.c_2 onSelect) {
        this.mode = 1;
        this.firstCapture = entries;
        this.sixthCapture = selected;
        this.secondCapture = selectedLabel;
        this.thirdCapture = unselectedLabel;
        this.fourthCapture = expanded;
        this.fifthCapture = onSelect;
    }

    /**
     * obj is the receiver scope of the chosen body, obj2 is cast to f1.l0_2 and obj3 to the int
     * change flags. Every case returns kd.o_2.a.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Each mode holds the body of a different composable lambda.
        switch (this.mode) {
            case 0: {
                ContentSearchState searchState = (ContentSearchState) this.firstCapture;
                String query = (String) this.secondCapture;
                zd.e_2 onSearch = (zd.e_2) this.thirdCapture;
                List locations = (List) this.fourthCapture;
                List fileTypes = (List) this.fifthCapture;
                FileFilter filter = (FileFilter) this.sixthCapture;
                b0.o_2 itemScope = (b0.o_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(itemScope, "$this$item");
                // Running is tested before finished, so a RunningProgress state always shows
                // progress, whatever the query.
                if (composer.W(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Only a finished search for the current query counts as a result.
                    SearchDone finished = null;
                    SearchDone doneState = searchState instanceof SearchDone ? (SearchDone) searchState : null;
                    // A SearchDone for an earlier query is treated like no result. It falls
                    // through to the last branch and offers the search action again.
                    if (doneState != null && ae.l_2.c(doneState.query, query)) {
                        finished = doneState;
                    }
                    v1.r_2 fullWidth = y.n2_2.e(v1.o_2.h, 1.0F);
                    float padding = 8;
                    v1.r_2 modifier = y.x1_2.x(fullWidth, padding, padding);
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materializedModifier = me.j_2.u0(composer, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    if (searchState instanceof RunningProgress) {
                        composer.f0(-1046933082);
                        Object[] objArr = new Object[2];
                        RunningProgress runningProgress = (RunningProgress) searchState;
                        objArr[0] = runningProgress.scanned;
                        objArr[1] = runningProgress.total;
                        String runningText = b4.d_2.l0(R.string.home_content_search_running, objArr, composer);
                        g3.s0_2 textStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).n;
                        b1.pb_2.b(runningText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).o), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        composer.r(false);
                    } else if (finished != null) {
                        int scannedCount = finished.scannedCount;
                        int unsearchableCount = finished.unsearchableCount;
                        ArrayList matches = finished.matches;
                        composer.f0(-1046174543);
                        String quantityString;
                        // With no matches the plural is chosen by scannedCount, not by the match
                        // count. For example, 40 scanned and 3 unsearchable gives the unsearchable
                        // variant with arguments 40 and 3.
                        if (matches.isEmpty()) {
                            composer.f0(-1046110962);
                            if (unsearchableCount > 0) {
                                composer.f0(-1046050326);
                                quantityString = b4.d_2.T(R.plurals.home_content_search_no_matches_unsearchable, scannedCount,
                                        new Object[]{scannedCount, unsearchableCount}, composer);
                                composer.r(false);
                            } else {
                                composer.f0(-1045575902);
                                quantityString = b4.d_2.T(R.plurals.home_content_search_no_matches, scannedCount, new Object[]{scannedCount}, composer);
                                composer.r(false);
                            }
                            composer.r(false);
                        } else {
                            composer.f0(-1045149125);
                            // With matches, the plural and its only argument are matches.size().
                            // For example, 5 matches gives the results string for 5.
                            quantityString = b4.d_2.T(R.plurals.home_content_search_results, matches.size(), new Object[]{matches.size()}, composer);
                            composer.r(false);
                        }
                        g3.s0_2 textStyleCopy = g3.s0_2.a(((b1.ic_2) composer.l(b1.jc_2.a)).n, 0L, 0L, k3.d0_2.n, null, null, null, 0L,
                                null, null, null, 0, 0L, null, null, 0, 16777211);
                        b1.pb_2.b(quantityString, null, c2.v_2.c(0.82F, ((b1.z1_2) composer.l(b1.b2_2.a)).o), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 0, 0, 131066);
                        composer.r(false);
                    } else {
                        composer.f0(-1044337824);
                        // The filter is compared by ordinal. The search task is rebuilt when the
                        // handler, either list, the filter or the query changes. Otherwise the
                        // stored task is used as is, so every value the task captures must stay in
                        // this check.
                        boolean changed = composer.h(onSearch) | composer.j(locations) | composer.j(fileTypes) | composer.f(filter.ordinal()) | composer.h(query);
                        Object objRememberedValue = composer.T();
                        if (changed || objRememberedValue == f1.m_2.a) {
                            BackgroundTask searchTask = new BackgroundTask(onSearch, locations, fileTypes, filter, query);
                            composer.q0(searchTask);
                            objRememberedValue = searchTask;
                        }
                        ce.b_2.j((zd.a_2) objRememberedValue, null, false, null, null, null,
                                p1.l_2.d(362370655, new LabelLambda(query, 6), composer), composer, 805306368, 510);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 1: {
                Iterable entries = (sd.a_2) this.firstCapture;
                FileFilter selected = (FileFilter) this.sixthCapture;
                String selectedLabel = (String) this.secondCapture;
                String unselectedLabel = (String) this.thirdCapture;
                f1.h1_2 expanded = (f1.h1_2) this.fourthCapture;
                zd.c_2 onSelect = (zd.c_2) this.fifthCapture;
                y.b0_2 menuScope = (y.b0_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(menuScope, "$this$DropdownMenu");
                if (composer.W(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // One menu item per entry. Only the entry identical to selected gets the
                    // selected icon.
                    for (FileFilter option : (Iterable<FileFilter>) entries) {
                        p1.g_2 selectedIcon = option == selected ? ComposableSingletons.selectedIcon : null;
                        // The semantics block depends on both the option and the current
                        // selection, so it is rebuilt when either ordinal or either label changes.
                        boolean changed = composer.f(option.ordinal()) | composer.f(selected.ordinal()) | composer.h(selectedLabel) | composer.h(unselectedLabel);
                        Object objRememberedValue = composer.T();
                        f1.z0_2 empty = f1.m_2.a;
                        if (changed || objRememberedValue == empty) {
                            ScreenLambda semanticsBlock = new ScreenLambda(option, selected, selectedLabel, unselectedLabel, 18);
                            composer.q0(semanticsBlock);
                            objRememberedValue = semanticsBlock;
                        }
                        zd.c_2 semanticsProperties = (zd.c_2) objRememberedValue;
                        v1.r_2 itemModifier = d3.s_2.b(v1.o_2.h, false, semanticsProperties);
                        p1.g_2 itemText = p1.l_2.d(-61060465, new ComposeLambda(25, option), composer);
                        // The click action captures expanded as well as onSelect. A change to
                        // either, or to the option, rebuilds it.
                        boolean clickChanged = composer.h(expanded) | composer.h(onSelect) | composer.f(option.ordinal());
                        Object objRememberedValue2 = composer.T();
                        if (clickChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new ResumableTask(onSelect, option, expanded, 20);
                            composer.q0(objRememberedValue2);
                        }
                        b1.r_2.b(itemText, (zd.a_2) objRememberedValue2, itemModifier, selectedIcon, null, false, null, null, composer, 6, 496);
                    }
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 2: {
                Context context = (Context) this.firstCapture;
                String policyUrl = (String) this.secondCapture;
                String emailAddress = (String) this.thirdCapture;
                String emailSubject = (String) this.fourthCapture;
                String emailBody = (String) this.fifthCapture;
                String chooserTitle = (String) this.sixthCapture;
                y.z1_2 innerPadding = (y.z1_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(innerPadding, "inner");
                // When neither bit 2 nor bit 4 is set yet, one of them is filled in from the
                // padding. Adding 2 (padding unchanged) is what lets the 0x13 mask below compare
                // equal to 18. Adding 4 keeps it from matching, so the body runs.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.h(innerPadding) ? 4 : 2;
                }
                if (composer.W(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    v1.r_2 modifier = q.o_2.v(y.x1_2.y(y.x1_2.v(y.n2_2.c, innerPadding), 20, 0.0F, 2), q.o_2.r(composer), 14);
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materializedModifier = me.j_2.u0(composer, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    v1.o_2 baseModifier = v1.o_2.h;
                    SettingsComponents.InfoSection(HashMix.stringRes$default(baseModifier, 8, composer, R.string.privacy_no_network_title, composer),
                            b4.d_2.k0(R.string.privacy_no_network_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_chosen_actions_title, composer),
                            b4.d_2.k0(R.string.privacy_chosen_actions_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_no_collection_title, composer),
                            b4.d_2.k0(R.string.privacy_no_collection_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_on_device_title, composer),
                            b4.d_2.k0(R.string.privacy_on_device_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_backups_title, composer),
                            b4.d_2.k0(R.string.privacy_backups_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_billing_title, composer),
                            b4.d_2.k0(R.string.privacy_billing_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_rating_title, composer),
                            b4.d_2.k0(R.string.privacy_rating_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_support_links_title, composer),
                            b4.d_2.k0(R.string.privacy_support_links_body, composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_diagnostics_title, composer),
                            b4.d_2.k0(R.string.privacy_diagnostics_body, composer), composer, 0);
                    String policyTitle = b4.d_2.k0(R.string.privacy_online_policy_title, composer);
                    // The body is formatted with the same literal that linkText receives below as
                    // the link text. Keep the two literals identical.
                    String policyBody = b4.d_2.l0(R.string.privacy_online_policy_body,
                            new Object[]{"vendor.example/app/privacy"}, composer);
                    // The click action is built from policyUrl, not from the literal shown in the
                    // text. A change to context or policyUrl rebuilds it.
                    boolean policyChanged = composer.j(context) | composer.h(policyUrl);
                    Object objRememberedValue = composer.T();
                    f1.z0_2 empty = f1.m_2.a;
                    if (policyChanged || objRememberedValue == empty) {
                        objRememberedValue = new SupportNavigation(policyUrl, context, 0);
                        composer.q0(objRememberedValue);
                    }
                    SettingsComponents.LinkSection(policyTitle,
                            SettingsComponents.linkText(policyBody, "vendor.example/app/privacy", "privacy-policy", (zd.a_2) objRememberedValue,
                                    composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_libraries_title, composer),
                            b4.d_2.k0(R.string.privacy_libraries_body, composer), composer, 0);
                    String contactTitle = b4.d_2.k0(R.string.privacy_contact_title, composer);
                    // As with the policy link, the formatted literal and the literal passed to
                    // linkText must stay the same string.
                    String contactBody = b4.d_2.l0(R.string.privacy_contact_body, new Object[]{"support@vendor.example"}, composer);
                    // The contact action captures the address, subject, body, chooser title and
                    // context. All five are in the check, so a change to any of them rebuilds it.
                    boolean contactChanged = composer.h(emailAddress) | composer.h(emailSubject) | composer.j(context) | composer.h(emailBody) | composer.h(chooserTitle);
                    Object objRememberedValue2 = composer.T();
                    if (contactChanged || objRememberedValue2 == empty) {
                        BackgroundTask contactTask = new BackgroundTask(emailAddress, emailSubject, emailBody, chooserTitle, context);
                        composer.q0(contactTask);
                        objRememberedValue2 = contactTask;
                    }
                    SettingsComponents.LinkSection(contactTitle,
                            SettingsComponents.linkText(contactBody, "support@vendor.example", "privacy-contact", (zd.a_2) objRememberedValue2, composer),
                            composer, 0);
                    y.x1_2.i(composer, y.n2_2.g(baseModifier, 24));
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 3: {
                zd.a_2 onSupportedFormats = (zd.a_2) this.firstCapture;
                zd.a_2 onSupportFeedback = (zd.a_2) this.secondCapture;
                zd.a_2 onPrivacyPolicy = (zd.a_2) this.thirdCapture;
                zd.a_2 onThirdPartyNotices = (zd.a_2) this.fourthCapture;
                zd.a_2 onAbout = (zd.a_2) this.fifthCapture;
                f1.h1_2 shortcutsVisible = (f1.h1_2) this.sixthCapture;
                y.b0_2 cardScope = (y.b0_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(cardScope, "$this$OrbitCard");
                if (composer.W(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    SettingsComponents.SectionHeader(b4.d_2.k0(R.string.settings_section_app, composer), composer, 0);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_supported_formats, composer), false, false, null, onSupportedFormats, composer, 0, 14);
                    String shortcutsTitle = b4.d_2.k0(R.string.settings_keyboard_shortcuts, composer);
                    // Built only when nothing is stored yet, with no input check. It keeps the
                    // shortcutsVisible it first captured, so that holder must stay the same object
                    // across calls.
                    Object objRememberedValue = composer.T();
                    f1.z0_2 empty = f1.m_2.a;
                    if (objRememberedValue == empty) {
                        objRememberedValue = new StateSetter(22, shortcutsVisible);
                        composer.q0(objRememberedValue);
                    }
                    // Unlike the other rows, this one passes 24576 as its flags argument.
                    SettingsComponents.SettingsRow(shortcutsTitle, false, false, null, (zd.a_2) objRememberedValue, composer, 24576, 14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_support_feedback, composer), false, false, null, onSupportFeedback, composer, 0, 14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_privacy_policy, composer), false, false, null, onPrivacyPolicy, composer, 0, 14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_third_party_notices, composer), false, false, null, onThirdPartyNotices, composer, 0,
                            14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_about, composer), false, false, null, onAbout, composer, 0, 14);
                    // The shortcuts dialog is shown only while shortcutsVisible holds true. Its
                    // dismiss action is a second StateSetter (23) on the same holder, also built
                    // once.
                    if ((Boolean) shortcutsVisible.getValue()) {
                        composer.f0(-2141087124);
                        Object objRememberedValue2 = composer.T();
                        if (objRememberedValue2 == empty) {
                            objRememberedValue2 = new StateSetter(23, shortcutsVisible);
                            composer.q0(objRememberedValue2);
                        }
                        SettingsComponents.ShortcutsDialog((zd.a_2) objRememberedValue2, composer, 6);
                        composer.r(false);
                    } else {
                        // Both branches make exactly one f0 call, matched by one r(false). Adding
                        // or dropping a call in one branch breaks that pairing.
                        composer.f0(-2140989102);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 4: {
                ModelExporter exporter = (ModelExporter) this.secondCapture;
                f1.h1_2 invalidState = (f1.h1_2) this.thirdCapture;
                ke.x_2 coroutineScope = (ke.x_2) this.fourthCapture;
                f1.h1_2 modeState = (f1.h1_2) this.fifthCapture;
                zd.h_2 onExport = (zd.h_2) this.sixthCapture;
                y.b0_2 sheetScope = (y.b0_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(sheetScope, "$this$ModalBottomSheet");
                if (composer.W(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    v1.o_2 baseModifier = v1.o_2.h;
                    v1.r_2 fullWidth = y.n2_2.e(baseModifier, 1.0F);
                    float padding = 24;
                    v1.r_2 sheetModifier = y.c_2.n(y.c_2.l(y.x1_2.A(y.x1_2.y(fullWidth, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7)));
                    y.d_2 verticalArrangement = y.k_2.c;
                    v1.g_2 horizontalAlignment = v1.b_2.t;
                    y.a0_2 measurePolicy = y.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materializedModifier = me.j_2.u0(composer, sheetModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, measurePolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocals);
                    Integer keyHashValue = keyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, keyHashValue, setKeyHash);
                    v2.e_2 applyKeyHash = v2.h_2.h;
                    f1.t_2.N(composer, applyKeyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materializedModifier, setModifier);
                    // The title key is "edit" only when modeState is exactly "edit". Any other
                    // value, including null, selects "export".
                    String titleKey = ae.l_2.c((String) modeState.getValue(), "edit") ? "edit" : "export";
                    // In this mode the labels map comes from firstCapture and is read by the keys
                    // edit, export, reduced, invalid, target and saveCopy.
                    Map labels = (Map) this.firstCapture;
                    String title = (String) ld.b0_2.y0(titleKey, labels);
                    f1.b3_2 typographyLocal = b1.jc_2.a;
                    g3.s0_2 titleStyle = ((b1.ic_2) composer.l(typographyLocal)).g;
                    b1.pb_2.b(title, y.x1_2.A(baseModifier, 0.0F, 0.0F, 0.0F, 16, 7), 0L, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
                    boolean editing = ae.l_2.c((String) modeState.getValue(), "edit");
                    f1.z0_2 empty = f1.m_2.a;
                    if (editing) {
                        composer.f0(-539649987);
                        b1.pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // Each branch makes exactly one f0 call, closed by the single r(false)
                        // after the if. The same holds for the invalid notice below.
                        if (exporter.getState().reduced) {
                            composer.f0(1229520708);
                            b1.pb_2.b((String) ld.b0_2.y0("reduced", labels), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        } else {
                            composer.f0(-539532962);
                        }
                        composer.r(false);
                        // The invalid notice is drawn in the w color of the colour scheme, and
                        // only while invalidState holds true.
                        if ((Boolean) invalidState.getValue()) {
                            composer.f0(1229522730);
                            b1.pb_2.b((String) ld.b0_2.y0("invalid", labels), null, ((b1.z1_2) composer.l(b1.b2_2.a)).w,
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    262138);
                        } else {
                            composer.f0(-539433762);
                        }
                        composer.r(false);
                        Object target = ld.b0_2.y0("target", labels);
                        String targetDetail = exporter.describeTarget(labels);
                        // Combines the target label with the exporter's description. For example,
                        // "Target" and "OBJ" give "Target (OBJ)". This combined text is what
                        // EditOptions receives under "target".
                        String targetLabel = target + " (" + targetDetail + ")";
                        Map editLabels = ld.b0_2.E0(labels, new kd.g_2("target", targetLabel));
                        boolean ready = exporter.isReady();
                        // The reset action depends only on exporter and invalidState. The apply
                        // action below also needs the coroutine scope and modeState, so those are
                        // part of its check too.
                        boolean resetChanged = composer.h(exporter) | composer.h(invalidState);
                        Object objRememberedValue = composer.T();
                        if (resetChanged || objRememberedValue == empty) {
                            objRememberedValue = new StateResetAction(exporter, invalidState, 1);
                            composer.q0(objRememberedValue);
                        }
                        zd.a_2 onReset = (zd.a_2) objRememberedValue;
                        boolean applyChanged = composer.h(exporter) | composer.h(invalidState) | composer.j(coroutineScope) | composer.h(modeState);
                        Object objRememberedValue2 = composer.T();
                        if (applyChanged || objRememberedValue2 == empty) {
                            UiScaleController applyAction = new UiScaleController(exporter, coroutineScope, invalidState, modeState, 10);
                            composer.q0(applyAction);
                            objRememberedValue2 = applyAction;
                        }
                        DetailPanels.EditOptions(editLabels, ready, onReset, (zd.c_2) objRememberedValue2, composer, 0);
                        composer.r(false);
                    } else {
                        composer.f0(1229544867);
                        // The export branch opens a second, scrolling column inside the sheet
                        // column. Its node setup repeats the outer steps, with the key hash set
                        // through ValueHelpers.
                        v1.r_2 scrollModifier = q.o_2.v(baseModifier, q.o_2.r(composer), 14);
                        y.a0_2 innerMeasurePolicy = y.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 innerLocalMap = composer.n();
                        v1.r_2 innerModifier = me.j_2.u0(composer, scrollModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, innerMeasurePolicy, setMeasurePolicy);
                        f1.t_2.R(composer, innerLocalMap, setLocals);
                        ValueHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.t_2.R(composer, innerModifier, setModifier);
                        b1.pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        b1.pb_2.b((String) ld.b0_2.y0("saveCopy", labels), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.l(typographyLocal)).h, composer, 0, 0, 131070);
                        composer.f0(74609132);
                        // One button per entry in ModelFiles.exportExtensions, so the buttons
                        // follow that set's iteration order.
                        for (String ext : (Set<String>) ModelFiles.exportExtensions) {
                            // ext is part of the check, so each extension keeps its own task. A
                            // task built for one extension is never reused for another.
                            boolean exportChanged = composer.h(modeState) | composer.h(onExport) | composer.h(exporter) | composer.h(ext);
                            Object objRememberedValue = composer.T();
                            if (exportChanged || objRememberedValue == empty) {
                                SuspendLambdaTask exportTask = new SuspendLambdaTask(onExport, modeState, exporter, ext, 18);
                                composer.q0(exportTask);
                                objRememberedValue = exportTask;
                            }
                            zd.a_2 onExportClick = (zd.a_2) objRememberedValue;
                            exporter.getClass();
                            ae.l_2.g(ext, "extension");
                            // A button is enabled only when the exporter is ready. Beyond that,
                            // "obj" is always allowed, while any other extension also needs
                            // objOnlyParts and objOnlyGroups to be empty. If the model has
                            // obj-only parts or groups, only "obj" stays enabled.
                            ce.b_2.j(onExportClick, null,
                                    exporter.isReady() && (ext.equals("obj") || exporter.getState().objOnlyParts.isEmpty() && exporter.getState().objOnlyGroups.isEmpty()), null,
                                    null, null, p1.l_2.d(888004945, new LabelLambda(ext, 25), composer), composer, 805306368, 506);
                        }
                        composer.r(false);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        boolean saveChanged = composer.h(modeState) | composer.h(onExport) | composer.h(exporter);
                        Object objRememberedValue3 = composer.T();
                        if (saveChanged || objRememberedValue3 == empty) {
                            objRememberedValue3 = new DeferredAction2(8, modeState, onExport, exporter);
                            composer.q0(objRememberedValue3);
                        }
                        // Saving is disabled while a save is running. Otherwise it needs pending
                        // edits or an existing edited copy.
                        ce.b_2.j((zd.a_2) objRememberedValue3, null, !(Boolean) exporter.saving.getValue() && (exporter.getState().hasEdits() || exporter.getState().editedCopy != null),
                                null, null, null, p1.l_2.d(-1888733413, new ButtonContentRenderer(labels, 1), composer), composer, 805306368,
                                506);
                        // The first r(true) closes the inner scrolling column. The r(false) closes
                        // the group opened with 1229544867. The outer column is closed after the
                        // if.
                        composer.r(true);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 5: {
                f1.h1_2 offsetXState = (f1.h1_2) this.firstCapture;
                f1.h1_2 offsetYState = (f1.h1_2) this.secondCapture;
                f1.m1_2 zoomState = (f1.m1_2) this.thirdCapture;
                f1.h1_2 zoomedState = (f1.h1_2) this.fourthCapture;
                f1.a3_2 viewportSize = (f1.a3_2) this.fifthCapture;
                f1.h1_2 contentSize = (f1.h1_2) this.sixthCapture;
                y.k2_2 rowScope = (y.k2_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(rowScope, "$this$RibbonGroup");
                if (composer.W(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String zoomOutLabel = b4.d_2.k0(R.string.a11y_zoom_out, composer);
                    // Zoom in and zoom out build the same PageLambda with the same captures. Only
                    // the last argument differs: 0 for out, 1 for in.
                    boolean zoomOutChanged = composer.h(offsetXState) | composer.h(offsetYState) | composer.h(zoomState) | composer.h(zoomedState);
                    Object objRememberedValue = composer.T();
                    f1.z0_2 empty = f1.m_2.a;
                    if (zoomOutChanged || objRememberedValue == empty) {
                        // The viewport and content sizes are captured here but are not part of the
                        // change check above.
                        PageLambda zoomOut = new PageLambda(viewportSize, contentSize, offsetXState, offsetYState, zoomState, zoomedState, 0);
                        composer.q0(zoomOut);
                        objRememberedValue = zoomOut;
                    }
                    Widgets.RibbonButton(zoomOutLabel, null, null, false, false, null, null, false, (zd.a_2) objRememberedValue, composer, 0, 0, 2046);
                    String zoomInLabel = b4.d_2.k0(R.string.a11y_zoom_in, composer);
                    boolean zoomInChanged = composer.h(offsetXState) | composer.h(offsetYState) | composer.h(zoomState) | composer.h(zoomedState);
                    Object objRememberedValue2 = composer.T();
                    if (zoomInChanged || objRememberedValue2 == empty) {
                        PageLambda zoomIn = new PageLambda(viewportSize, contentSize, offsetXState, offsetYState, zoomState, zoomedState, 1);
                        composer.q0(zoomIn);
                        objRememberedValue2 = zoomIn;
                    }
                    Widgets.RibbonButton(zoomInLabel, null, null, false, false, null, null, false, (zd.a_2) objRememberedValue2, composer, 0, 0, 2046);
                    String resetLabel = b4.d_2.k0(R.string.common_reset, composer);
                    // Reset captures only zoomState and zoomedState. It leaves both offsets as
                    // they are.
                    boolean resetChanged = composer.h(zoomState) | composer.h(zoomedState);
                    Object objRememberedValue3 = composer.T();
                    if (resetChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ProgressReset(zoomState, zoomedState, 4);
                        composer.q0(objRememberedValue3);
                    }
                    Widgets.RibbonButton(resetLabel, null, null, false, false, null, null, false, (zd.a_2) objRememberedValue3, composer, 0, 0, 2046);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                MenuSource menuSource = (MenuSource) this.firstCapture;
                f1.h1_2 menuExpanded = (f1.h1_2) this.secondCapture;
                f1.h1_2 runningItem = (f1.h1_2) this.thirdCapture;
                f1.h1_2 taskProgress = (f1.h1_2) this.fourthCapture;
                f1.h1_2 taskStatus = (f1.h1_2) this.fifthCapture;
                f1.h1_2 taskStarted = (f1.h1_2) this.sixthCapture;
                y.b0_2 menuScope = (y.b0_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(menuScope, "$this$DropdownMenu");
                if (composer.W(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // One menu item per entry of menuSource.menu.items. Each item gets its own
                    // click action, which captures the item, the source and all five state
                    // holders.
                    for (MenuItem2 menuItem : (List<MenuItem2>) menuSource.menu.items) {
                        p1.g_2 itemText = p1.l_2.d(-200898338, new LambdaAdapter(15, menuItem), composer);
                        // The item is compared together with the source and every holder. A change
                        // to any of them rebuilds that item's action, and otherwise the stored one
                        // is reused.
                        boolean changed = composer.h(menuExpanded) | composer.j(menuItem) | composer.j(menuSource) | composer.h(runningItem) | composer.h(taskProgress) | composer.h(taskStatus) | composer.h(taskStarted);
                        Object objRememberedValue = composer.T();
                        if (changed || objRememberedValue == f1.m_2.a) {
                            MediaTask menuAction = new MediaTask(menuItem, menuSource, menuExpanded, runningItem, taskProgress, taskStatus, taskStarted, 15);
                            composer.q0(menuAction);
                            objRememberedValue = menuAction;
                        }
                        b1.r_2.b(itemText, (zd.a_2) objRememberedValue, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
