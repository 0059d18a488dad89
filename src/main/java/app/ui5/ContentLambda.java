/*
 * Implements a three-argument function whose invoke runs one of seven Compose bodies, picked by
 * mode, over six captured values. The bodies are a content-search status item, a file-filter
 * dropdown, a privacy information page, an app settings card, a model edit and export sheet, a
 * zoom ribbon group, and a menu of actions. The default case handles every mode outside 0 to 5.
 * The Compose runtime calls invoke with the receiver scope, the Composer and the change flags, and
 * may call it again on each recomposition. Bodies that need click or semantics callbacks keep them
 * in the composer's remembered slots and rebuild one only when one of its keys reports a change.
 */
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
 * An instance keeps no state of its own between calls to invoke. Anything that must survive a
 * recomposition lives in the composer's slots or in the captured MutableState objects.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Meaning depends on mode: 0 the ContentSearchState, 1 the iterable of FileFilter entries, 2
     * the Context, 3 the supported-formats callback, 4 the label map, 5 the horizontal offset
     * state, and any other mode the MenuSource.
     */
    public final Object firstCapture;

    /**
     * Meaning depends on mode: 0 the current query, 1 the selected label, 2 the policy URL, 3 the
     * support-feedback callback, 4 the ModelExporter, 5 the vertical offset state, any other mode
     * the menu-expanded state.
     */
    public final Object secondCapture;

    /**
     * Meaning depends on mode: 0 the search callback, 1 the unselected label, 2 the e-mail
     * address, 3 the privacy-policy callback, 4 the invalid-input flag state, 5 the zoom float
     * state, any other mode the running-item state.
     */
    public final Object thirdCapture;

    /**
     * Meaning depends on mode: 0 the location list, 1 the expanded state, 2 the e-mail subject, 3
     * the third-party-notices callback, 4 the CoroutineScope, 5 the zoomed flag state, any other
     * mode the task-progress state.
     */
    public final Object fourthCapture;

    /**
     * Meaning depends on mode: 0 the file-type list, 1 the onSelect callback, 2 the e-mail body, 3
     * the about callback, 4 the mode string state, 5 the viewport size state, any other mode the
     * task-status state.
     */
    public final Object fifthCapture;

    /**
     * Meaning depends on mode: 0 and 1 the FileFilter (the active filter or the selected one), 2
     * the chooser title, 3 the shortcuts-dialog visibility state, 4 the export callback, 5 the
     * content size state, any other mode the task-started state.
     */
    public final Object sixthCapture;

    /**
     * Values 0 to 5 pick a specific body in invoke. Any other value, for example 6 or -1, falls
     * through to the default menu body.
     */
    public final int mode;

    /**
     * Stores each argument in the field with the same position. The fields are untyped, so nothing
     * is checked here. A caller that passes values in the wrong order only fails when invoke
     * reaches the first cast that does not match, with a ClassCastException.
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
     * Typed constructor that fixes mode to 1. The selected filter goes into sixthCapture, and the
     * labels, expanded state and callback go into the second to fifth fields, which is exactly
     * where case 1 reads them.
     */
    public ContentLambda(sd.a_2 entries, FileFilter selected, String selectedLabel, String unselectedLabel, androidx.compose.runtime.MutableState expanded, kotlin.jvm.functions.Function1 onSelect) {
        this.mode = 1;
        this.firstCapture = entries;
        this.sixthCapture = selected;
        this.secondCapture = selectedLabel;
        this.thirdCapture = unselectedLabel;
        this.fourthCapture = expanded;
        this.fifthCapture = onSelect;
    }

    /**
     * obj is the receiver scope of the chosen body, obj2 is cast to androidx.compose.runtime.Composer and obj3 to the int
     * change flags. Every case returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each mode holds the body of a different composable lambda.
        switch (this.mode) {
            // Search status item. It shows progress while a search runs, a summary once a search
            // for this query has finished, and otherwise the control that starts a search.
            case 0: {
                ContentSearchState searchState = (ContentSearchState) this.firstCapture;
                String query = (String) this.secondCapture;
                kotlin.jvm.functions.Function2 onSearch = (kotlin.jvm.functions.Function2) this.thirdCapture;
                List locations = (List) this.fourthCapture;
                List fileTypes = (List) this.fifthCapture;
                FileFilter filter = (FileFilter) this.sixthCapture;
                b0.o_2 itemScope = (b0.o_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(itemScope, "$this$item");
                // Compose skip check: the body runs unless the flags show the inputs unchanged and
                // the composer allows skipping. On a skip, skipToGroupEnd jumps past the slots
                // this body would have written.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Only a finished search for the current query counts as a result.
                    SearchDone finished = null;
                    SearchDone doneState = searchState instanceof SearchDone ? (SearchDone) searchState : null;
                    if (doneState != null && ae.l_2.c(doneState.query, query)) {
                        finished = doneState;
                    }
                    androidx.compose.ui.Modifier fullWidth = y.n2_2.e(v1.o_2.h, 1.0F);
                    float padding = 8;
                    androidx.compose.ui.Modifier modifier = y.x1_2.x(fullWidth, padding, padding);
                    // Opens a layout node. The measure policy, composition-local map, key hash and
                    // materialized modifier are computed first. The node is then created on first
                    // composition (getInserting true) or reused, and the four values are written
                    // into it through the v2.h_2 setters. The endNode call after the branches
                    // closes it, so every branch must leave the composer balanced.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit composite key hash into the int the node
                    // setter takes, by XOR of its high and low halves.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    // Each of the three branches opens its own replace group with a distinct key.
                    // Switching from running to finished therefore replaces the old content rather
                    // than trying to reuse its slots.
                    if (searchState instanceof RunningProgress) {
                        composer.startReplaceGroup(-1046933082);
                        Object[] objArr = new Object[2];
                        RunningProgress runningProgress = (RunningProgress) searchState;
                        objArr[0] = runningProgress.scanned;
                        objArr[1] = runningProgress.total;
                        // The running string is formatted with two arguments, scanned then total,
                        // taken from the RunningProgress state, for example 40 and 100.
                        String runningText = b4.d_2.l0(R.string.home_content_search_running, objArr, composer);
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                        b1.pb_2.b(runningText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else if (finished != null) {
                        int scannedCount = finished.scannedCount;
                        int unsearchableCount = finished.unsearchableCount;
                        ArrayList matches = finished.matches;
                        composer.startReplaceGroup(-1046174543);
                        String quantityString;
                        // With no matches, the plural quantity is scannedCount. For example, 12
                        // scanned and 3 unsearchable picks the unsearchable plural with arguments
                        // (12, 3), while 12 scanned and 0 unsearchable picks the plain no-matches
                        // plural with argument (12).
                        if (matches.isEmpty()) {
                            composer.startReplaceGroup(-1046110962);
                            if (unsearchableCount > 0) {
                                composer.startReplaceGroup(-1046050326);
                                quantityString = b4.d_2.T(R.plurals.home_content_search_no_matches_unsearchable, scannedCount,
                                        new Object[]{scannedCount, unsearchableCount}, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1045575902);
                                quantityString = b4.d_2.T(R.plurals.home_content_search_no_matches, scannedCount, new Object[]{scannedCount}, composer);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1045149125);
                            // With matches, the quantity and the only argument are the match
                            // count. Five matches gives quantity 5 and argument 5.
                            quantityString = b4.d_2.T(R.plurals.home_content_search_results, matches.size(), new Object[]{matches.size()}, composer);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.text.TextStyle textStyleCopy = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L,
                                null, null, null, 0, 0L, null, null, 0, 16777211);
                        b1.pb_2.b(quantityString, null, c2.v_2.c(0.82F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1044337824);
                        // The non-short-circuit OR makes every changed() call run on each pass.
                        // Each call reads and writes its own composer slot, so skipping one would
                        // misalign the slots that follow. The filter is keyed by its ordinal.
                        boolean changed = composer.changed(onSearch) | composer.changedInstance(locations) | composer.changedInstance(fileTypes) | composer.changed(filter.ordinal()) | composer.changed(query);
                        Object objRememberedValue = composer.rememberedValue();
                        // The search task is rebuilt when any key changed or when the slot still
                        // holds the sentinel from first composition. Otherwise the cached task,
                        // which captured the same query, locations, types and filter, is reused.
                        if (changed || objRememberedValue == f1.m_2.a) {
                            BackgroundTask searchTask = new BackgroundTask(onSearch, locations, fileTypes, filter, query);
                            composer.updateRememberedValue(searchTask);
                            objRememberedValue = searchTask;
                        }
                        // The remembered task goes in as the first argument. The content lambda is
                        // wrapped with key 362370655 and built from LabelLambda over the query
                        // with mode 6.
                        ce.b_2.j((kotlin.jvm.functions.Function0) objRememberedValue, null, false, null, null, null,
                                p1.l_2.d(362370655, new LabelLambda(query, 6), composer), composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened above, after whichever of the three branches ran.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Dropdown body. It adds one item per FileFilter entry, marks the selected one, and
            // gives each item its own semantics and click callbacks.
            case 1: {
                Iterable entries = (sd.a_2) this.firstCapture;
                FileFilter selected = (FileFilter) this.sixthCapture;
                String selectedLabel = (String) this.secondCapture;
                String unselectedLabel = (String) this.thirdCapture;
                androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) this.fourthCapture;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.fifthCapture;
                androidx.compose.ui.layout.MeasurePolicy menuScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(menuScope, "$this$DropdownMenu");
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // The loop is not wrapped in a keyed group, so each iteration's remembered
                    // slots are matched by position. Keying the callbacks on the option's ordinal
                    // means that a reordered list rebuilds them instead of reusing another
                    // option's callback.
                    for (FileFilter option : (Iterable<FileFilter>) entries) {
                        // Selection is decided by reference equality. Only the entry that is the
                        // very same object as the selected filter gets the icon lambda, and the
                        // others get null.
                        androidx.compose.runtime.internal.ComposableLambda selectedIcon = option == selected ? ComposableSingletons.selectedIcon : null;
                        // The semantics callback depends on whether this option is the selected
                        // one and on both labels, so any of the four changing rebuilds it.
                        boolean changed = composer.changed(option.ordinal()) | composer.changed(selected.ordinal()) | composer.changed(selectedLabel) | composer.changed(unselectedLabel);
                        Object objRememberedValue = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changed || objRememberedValue == empty) {
                            // Mode 18 of ScreenLambda receives the option, the selected filter and
                            // both labels. From these it can tell which label applies to this
                            // item.
                            ScreenLambda semanticsBlock = new ScreenLambda(option, selected, selectedLabel, unselectedLabel, 18);
                            composer.updateRememberedValue(semanticsBlock);
                            objRememberedValue = semanticsBlock;
                        }
                        kotlin.jvm.functions.Function1 semanticsProperties = (kotlin.jvm.functions.Function1) objRememberedValue;
                        // The remembered semantics callback is attached to a modifier built on
                        // v1.o_2.h, and the item receives that modifier.
                        androidx.compose.ui.Modifier itemModifier = d3.s_2.b(v1.o_2.h, false, semanticsProperties);
                        androidx.compose.runtime.internal.ComposableLambda itemText = p1.l_2.d(-61060465, new ComposeLambda(25, option), composer);
                        // The click callback closes over the expanded state, onSelect and the
                        // option, so these three are its keys.
                        boolean clickChanged = composer.changed(expanded) | composer.changed(onSelect) | composer.changed(option.ordinal());
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (clickChanged || objRememberedValue2 == empty) {
                            // ResumableTask mode 20 receives onSelect, the option and the expanded
                            // state, in that order.
                            objRememberedValue2 = new ResumableTask(onSelect, option, expanded, 20);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        // The item receives the text lambda, the click callback, the semantics
                        // modifier and the icon lambda (null for unselected options).
                        b1.r_2.b(itemText, (kotlin.jvm.functions.Function0) objRememberedValue2, itemModifier, selectedIcon, null, false, null, null, composer, 6, 496);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Privacy information page, laid out as one node inside the padding handed in by the
            // surrounding scaffold. It shows a fixed sequence of titled sections, two of which
            // carry links with their own callbacks.
            case 2: {
                Context context = (Context) this.firstCapture;
                String policyUrl = (String) this.secondCapture;
                String emailAddress = (String) this.thirdCapture;
                String emailSubject = (String) this.fourthCapture;
                String emailBody = (String) this.fifthCapture;
                String chooserTitle = (String) this.sixthCapture;
                androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(innerPadding, "inner");
                // When the caller leaves the padding's change bits unset, this body fills them in
                // itself: 4 if composer.changed reports a new value, 2 if it is the same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(innerPadding) ? 4 : 2;
                }
                // Skip test over the widened flags. With the padding unchanged (2) and the 16 bit
                // set, flags & 0x13 equals 18, so the composer may skip the body. A changed
                // padding gives 20, which forces execution.
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    androidx.compose.ui.Modifier modifier = q.o_2.v(y.x1_2.y(y.x1_2.v(y.n2_2.c, innerPadding), 20, 0.0F, 2), q.o_2.r(composer), 14);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                    // Sections are emitted in a fixed order. Every title and body comes from a
                    // string resource, so translations change text but not structure.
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
                    // The body text is formatted with a literal string argument. That same literal
                    // is passed to linkText below as the span to link, so the two must stay
                    // identical for the link to be found.
                    String policyTitle = b4.d_2.k0(R.string.privacy_online_policy_title, composer);
                    String policyBody = b4.d_2.l0(R.string.privacy_online_policy_body,
                            new Object[]{"vendor.example/app/privacy"}, composer);
                    // The policy callback captures the context and policyUrl, and these are its
                    // only keys.
                    boolean policyChanged = composer.changedInstance(context) | composer.changed(policyUrl);
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    if (policyChanged || objRememberedValue == empty) {
                        // SupportNavigation mode 0 receives policyUrl and the context.
                        objRememberedValue = new SupportNavigation(policyUrl, context, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The tag string passed to linkText labels this link separately from the
                    // contact link.
                    SettingsComponents.LinkSection(policyTitle,
                            SettingsComponents.linkText(policyBody, "vendor.example/app/privacy", "privacy-policy", (kotlin.jvm.functions.Function0) objRememberedValue,
                                    composer), composer, 0);
                    SettingsComponents.InfoSection(b4.d_2.k0(R.string.privacy_libraries_title, composer),
                            b4.d_2.k0(R.string.privacy_libraries_body, composer), composer, 0);
                    String contactTitle = b4.d_2.k0(R.string.privacy_contact_title, composer);
                    // Formatted with a literal that is also passed to linkText below as the linked
                    // span, so the two must stay identical.
                    String contactBody = b4.d_2.l0(R.string.privacy_contact_body, new Object[]{"support@vendor.example"}, composer);
                    // All five values the contact task captures are keys, so changing any one of
                    // them (for example the subject) rebuilds the task.
                    boolean contactChanged = composer.changed(emailAddress) | composer.changed(emailSubject) | composer.changedInstance(context) | composer.changed(emailBody) | composer.changed(chooserTitle);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (contactChanged || objRememberedValue2 == empty) {
                        // This BackgroundTask constructor takes four strings and a Context, unlike
                        // the search-task overload in case 0.
                        BackgroundTask contactTask = new BackgroundTask(emailAddress, emailSubject, emailBody, chooserTitle, context);
                        composer.updateRememberedValue(contactTask);
                        objRememberedValue2 = contactTask;
                    }
                    SettingsComponents.LinkSection(contactTitle,
                            SettingsComponents.linkText(contactBody, "support@vendor.example", "privacy-contact", (kotlin.jvm.functions.Function0) objRememberedValue2, composer),
                            composer, 0);
                    y.x1_2.i(composer, y.n2_2.g(baseModifier, 24));
                    // Closes the node opened at startReusableNode, after the last section and the
                    // trailing call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Settings card body. It shows an app section header, six rows in a fixed order, and a
            // shortcuts dialog whose visibility lives in the sixth capture.
            case 3: {
                kotlin.jvm.functions.Function0 onSupportedFormats = (kotlin.jvm.functions.Function0) this.firstCapture;
                kotlin.jvm.functions.Function0 onSupportFeedback = (kotlin.jvm.functions.Function0) this.secondCapture;
                kotlin.jvm.functions.Function0 onPrivacyPolicy = (kotlin.jvm.functions.Function0) this.thirdCapture;
                kotlin.jvm.functions.Function0 onThirdPartyNotices = (kotlin.jvm.functions.Function0) this.fourthCapture;
                kotlin.jvm.functions.Function0 onAbout = (kotlin.jvm.functions.Function0) this.fifthCapture;
                androidx.compose.runtime.MutableState shortcutsVisible = (androidx.compose.runtime.MutableState) this.sixthCapture;
                androidx.compose.ui.layout.MeasurePolicy cardScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(cardScope, "$this$OrbitCard");
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Five rows run caller-supplied callbacks directly. The shortcuts row gets a
                    // callback built here from the visibility state.
                    SettingsComponents.SectionHeader(b4.d_2.k0(R.string.settings_section_app, composer), composer, 0);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_supported_formats, composer), false, false, null, onSupportedFormats, composer, 0, 14);
                    String shortcutsTitle = b4.d_2.k0(R.string.settings_keyboard_shortcuts, composer);
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    // Remembered with no keys, so it is built once per slot and then kept for the
                    // life of this composition position.
                    if (objRememberedValue == empty) {
                        // StateSetter mode 22 receives the visibility state and is the click
                        // action that shows the dialog.
                        objRememberedValue = new StateSetter(22, shortcutsVisible);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    SettingsComponents.SettingsRow(shortcutsTitle, false, false, null, (kotlin.jvm.functions.Function0) objRememberedValue, composer, 24576, 14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_support_feedback, composer), false, false, null, onSupportFeedback, composer, 0, 14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_privacy_policy, composer), false, false, null, onPrivacyPolicy, composer, 0, 14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_third_party_notices, composer), false, false, null, onThirdPartyNotices, composer, 0,
                            14);
                    SettingsComponents.SettingsRow(b4.d_2.k0(R.string.settings_about, composer), false, false, null, onAbout, composer, 0, 14);
                    // The dialog is composed only while the state reads true. Its dismiss callback
                    // is StateSetter mode 23 over the same state, also remembered once without
                    // keys.
                    if ((Boolean) shortcutsVisible.getValue()) {
                        composer.startReplaceGroup(-2141087124);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (objRememberedValue2 == empty) {
                            objRememberedValue2 = new StateSetter(23, shortcutsVisible);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        SettingsComponents.ShortcutsDialog((kotlin.jvm.functions.Function0) objRememberedValue2, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group under its own key keeps the slot structure matching the
                        // visible branch, so showing and hiding the dialog swap one group for the
                        // other.
                        composer.startReplaceGroup(-2140989102);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Edit and export sheet. The title and content depend on whether the mode state holds
            // "edit". Edit mode shows notices and edit options. Any other value shows the export
            // buttons and a save button.
            case 4: {
                ModelExporter exporter = (ModelExporter) this.secondCapture;
                androidx.compose.runtime.MutableState invalidState = (androidx.compose.runtime.MutableState) this.thirdCapture;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.fourthCapture;
                androidx.compose.runtime.MutableState modeState = (androidx.compose.runtime.MutableState) this.fifthCapture;
                kotlin.jvm.functions.Function5 onExport = (kotlin.jvm.functions.Function5) this.sixthCapture;
                androidx.compose.ui.layout.MeasurePolicy sheetScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(sheetScope, "$this$ModalBottomSheet");
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                    androidx.compose.ui.Modifier fullWidth = y.n2_2.e(baseModifier, 1.0F);
                    float padding = 24;
                    androidx.compose.ui.Modifier sheetModifier = y.c_2.n(y.c_2.l(y.x1_2.A(y.x1_2.y(fullWidth, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7)));
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = y.k_2.c;
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, sheetModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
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
                    // Title key example: a mode value of "edit" looks up "edit" in the label map,
                    // and any other value, including "export" or an empty string, looks up
                    // "export".
                    String titleKey = ae.l_2.c((String) modeState.getValue(), "edit") ? "edit" : "export";
                    Map labels = (Map) this.firstCapture;
                    String title = (String) ld.b0_2.y0(titleKey, labels);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(typographyLocal)).g;
                    b1.pb_2.b(title, y.x1_2.A(baseModifier, 0.0F, 0.0F, 0.0F, 16, 7), 0L, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
                    boolean editing = ae.l_2.c((String) modeState.getValue(), "edit");
                    Object empty = f1.m_2.a;
                    if (editing) {
                        composer.startReplaceGroup(-539649987);
                        b1.pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // Both branches open a group, with different keys, and the one
                        // endReplaceGroup after them closes whichever was opened. The reduced
                        // notice therefore appears or disappears without disturbing later slots.
                        if (exporter.getState().reduced) {
                            composer.startReplaceGroup(1229520708);
                            b1.pb_2.b((String) ld.b0_2.y0("reduced", labels), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(-539532962);
                        }
                        composer.endReplaceGroup();
                        // Same paired-group pattern for the invalid notice. It depends only on the
                        // invalid flag state.
                        if ((Boolean) invalidState.getValue()) {
                            composer.startReplaceGroup(1229522730);
                            b1.pb_2.b((String) ld.b0_2.y0("invalid", labels), null, ((b1.z1_2) composer.consume(b1.b2_2.a)).w,
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    262138);
                        } else {
                            composer.startReplaceGroup(-539433762);
                        }
                        composer.endReplaceGroup();
                        // Builds the target label from the map's "target" entry plus the
                        // exporter's description in parentheses. A "target" of "Target" with a
                        // description of "2 parts" gives "Target (2 parts)".
                        Object target = ld.b0_2.y0("target", labels);
                        String targetDetail = exporter.describeTarget(labels);
                        String targetLabel = target + " (" + targetDetail + ")";
                        // The edit options receive a map in which the "target" key carries the
                        // combined label rather than the raw entry.
                        Map editLabels = ld.b0_2.E0(labels, new kotlin.Pair("target", targetLabel));
                        boolean ready = exporter.isReady();
                        // The reset callback captures the exporter and the invalid state, and only
                        // these two are its keys.
                        boolean resetChanged = composer.changed(exporter) | composer.changed(invalidState);
                        Object objRememberedValue = composer.rememberedValue();
                        if (resetChanged || objRememberedValue == empty) {
                            objRememberedValue = new StateResetAction(exporter, invalidState, 1);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) objRememberedValue;
                        // The apply callback also needs the coroutine scope and the mode state.
                        // The scope is compared with changedInstance.
                        boolean applyChanged = composer.changed(exporter) | composer.changed(invalidState) | composer.changedInstance(coroutineScope) | composer.changed(modeState);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (applyChanged || objRememberedValue2 == empty) {
                            // UiScaleController mode 10 receives the exporter, scope, invalid
                            // state and mode state, and is passed as the Function1 argument to
                            // EditOptions.
                            UiScaleController applyAction = new UiScaleController(exporter, coroutineScope, invalidState, modeState, 10);
                            composer.updateRememberedValue(applyAction);
                            objRememberedValue2 = applyAction;
                        }
                        DetailPanels.EditOptions(editLabels, ready, onReset, (kotlin.jvm.functions.Function1) objRememberedValue2, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Export branch. A second node, nested inside the sheet's node, holds the
                        // notice, the save-copy heading, one control per export extension, and the
                        // save control.
                        composer.startReplaceGroup(1229544867);
                        androidx.compose.ui.Modifier scrollModifier = q.o_2.v(baseModifier, q.o_2.r(composer), 14);
                        androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = y.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerModifier = me.j_2.u0(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, innerMeasurePolicy, setMeasurePolicy);
                        f1.t_2.R(composer, innerLocalMap, setLocals);
                        // Handles the key-hash step of the nested node with the same setter
                        // objects used for the outer node.
                        ValueHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.t_2.R(composer, innerModifier, setModifier);
                        b1.pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        b1.pb_2.b((String) ld.b0_2.y0("saveCopy", labels), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).h, composer, 0, 0, 131070);
                        // Wraps the loop in its own group, so a change in the number of extensions
                        // only affects slots inside this group.
                        composer.startReplaceGroup(74609132);
                        // One export callback per extension in ModelFiles.exportExtensions. Slots
                        // are matched by position, and the extension string is one of the keys.
                        for (String ext : (Set<String>) ModelFiles.exportExtensions) {
                            boolean exportChanged = composer.changed(modeState) | composer.changed(onExport) | composer.changed(exporter) | composer.changed(ext);
                            Object objRememberedValue = composer.rememberedValue();
                            if (exportChanged || objRememberedValue == empty) {
                                // SuspendLambdaTask mode 18 receives the export callback, the mode
                                // state, the exporter and this extension.
                                SuspendLambdaTask exportTask = new SuspendLambdaTask(onExport, modeState, exporter, ext, 18);
                                composer.updateRememberedValue(exportTask);
                                objRememberedValue = exportTask;
                            }
                            kotlin.jvm.functions.Function0 onExportClick = (kotlin.jvm.functions.Function0) objRememberedValue;
                            exporter.getClass();
                            ae.l_2.g(ext, "extension");
                            // The third argument is true only when the exporter is ready and
                            // either the extension is "obj" or the state has no obj-only parts and
                            // no obj-only groups. With one obj-only part present, only "obj" gets
                            // true.
                            ce.b_2.j(onExportClick, null,
                                    exporter.isReady() && (ext.equals("obj") || exporter.getState().objOnlyParts.isEmpty() && exporter.getState().objOnlyGroups.isEmpty()), null,
                                    null, null, p1.l_2.d(888004945, new LabelLambda(ext, 25), composer), composer, 805306368, 506);
                        }
                        composer.endReplaceGroup();
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // The save callback captures the mode state, the export callback and the
                        // exporter, and these are its three keys.
                        boolean saveChanged = composer.changed(modeState) | composer.changed(onExport) | composer.changed(exporter);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (saveChanged || objRememberedValue3 == empty) {
                            objRememberedValue3 = new DeferredAction2(8, modeState, onExport, exporter);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        // The third argument is false while the saving state is true. Otherwise it
                        // is true when the state has edits or already holds an edited copy.
                        ce.b_2.j((kotlin.jvm.functions.Function0) objRememberedValue3, null, !(Boolean) exporter.saving.getValue() && (exporter.getState().hasEdits() || exporter.getState().editedCopy != null),
                                null, null, null, p1.l_2.d(-1888733413, new ButtonContentRenderer(labels, 1), composer), composer, 805306368,
                                506);
                        // Closes the nested node. This must come before endReplaceGroup, because
                        // the node was opened inside that group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the sheet's outer node in both branches.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Zoom ribbon group with three buttons: zoom out, zoom in and reset. Each button's
            // callback works on the captured offset, zoom and size states.
            case 5: {
                androidx.compose.runtime.MutableState offsetXState = (androidx.compose.runtime.MutableState) this.firstCapture;
                androidx.compose.runtime.MutableState offsetYState = (androidx.compose.runtime.MutableState) this.secondCapture;
                androidx.compose.runtime.MutableFloatState zoomState = (androidx.compose.runtime.MutableFloatState) this.thirdCapture;
                androidx.compose.runtime.MutableState zoomedState = (androidx.compose.runtime.MutableState) this.fourthCapture;
                androidx.compose.runtime.State viewportSize = (androidx.compose.runtime.State) this.fifthCapture;
                androidx.compose.runtime.MutableState contentSize = (androidx.compose.runtime.MutableState) this.sixthCapture;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(rowScope, "$this$RibbonGroup");
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    String zoomOutLabel = b4.d_2.k0(R.string.a11y_zoom_out, composer);
                    // The zoom-out callback is keyed on the two offset states, the zoom state and
                    // the zoomed flag.
                    boolean zoomOutChanged = composer.changed(offsetXState) | composer.changed(offsetYState) | composer.changed(zoomState) | composer.changed(zoomedState);
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    if (zoomOutChanged || objRememberedValue == empty) {
                        // PageLambda takes the viewport size, content size, both offsets, zoom and
                        // zoomed states. The final 0 here and 1 for zoom in pick the two different
                        // actions.
                        PageLambda zoomOut = new PageLambda(viewportSize, contentSize, offsetXState, offsetYState, zoomState, zoomedState, 0);
                        composer.updateRememberedValue(zoomOut);
                        objRememberedValue = zoomOut;
                    }
                    Widgets.RibbonButton(zoomOutLabel, null, null, false, false, null, null, false, (kotlin.jvm.functions.Function0) objRememberedValue, composer, 0, 0, 2046);
                    String zoomInLabel = b4.d_2.k0(R.string.a11y_zoom_in, composer);
                    boolean zoomInChanged = composer.changed(offsetXState) | composer.changed(offsetYState) | composer.changed(zoomState) | composer.changed(zoomedState);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zoomInChanged || objRememberedValue2 == empty) {
                        PageLambda zoomIn = new PageLambda(viewportSize, contentSize, offsetXState, offsetYState, zoomState, zoomedState, 1);
                        composer.updateRememberedValue(zoomIn);
                        objRememberedValue2 = zoomIn;
                    }
                    Widgets.RibbonButton(zoomInLabel, null, null, false, false, null, null, false, (kotlin.jvm.functions.Function0) objRememberedValue2, composer, 0, 0, 2046);
                    String resetLabel = b4.d_2.k0(R.string.common_reset, composer);
                    // The reset callback touches only the zoom state and the zoomed flag, so only
                    // these are its keys.
                    boolean resetChanged = composer.changed(zoomState) | composer.changed(zoomedState);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (resetChanged || objRememberedValue3 == empty) {
                        // ProgressReset mode 4 receives the zoom state and the zoomed flag.
                        objRememberedValue3 = new ProgressReset(zoomState, zoomedState, 4);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Widgets.RibbonButton(resetLabel, null, null, false, false, null, null, false, (kotlin.jvm.functions.Function0) objRememberedValue3, composer, 0, 0, 2046);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Menu body for every mode outside 0 to 5. It adds one item per entry in
            // menuSource.menu.items.
            default: {
                MenuSource menuSource = (MenuSource) this.firstCapture;
                androidx.compose.runtime.MutableState menuExpanded = (androidx.compose.runtime.MutableState) this.secondCapture;
                androidx.compose.runtime.MutableState runningItem = (androidx.compose.runtime.MutableState) this.thirdCapture;
                androidx.compose.runtime.MutableState taskProgress = (androidx.compose.runtime.MutableState) this.fourthCapture;
                androidx.compose.runtime.MutableState taskStatus = (androidx.compose.runtime.MutableState) this.fifthCapture;
                androidx.compose.runtime.MutableState taskStarted = (androidx.compose.runtime.MutableState) this.sixthCapture;
                androidx.compose.ui.layout.MeasurePolicy menuScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = (Integer) obj3;
                ae.l_2.g(menuScope, "$this$DropdownMenu");
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Slots are matched by loop position. The item is keyed with changedInstance,
                    // so a different item object at the same position rebuilds its action.
                    for (MenuItem2 menuItem : (List<MenuItem2>) menuSource.menu.items) {
                        // Each item's text lambda wraps LambdaAdapter mode 15 over that item, with
                        // key -200898338.
                        androidx.compose.runtime.internal.ComposableLambda itemText = p1.l_2.d(-200898338, new LambdaAdapter(15, menuItem), composer);
                        // The action captures all seven values, the item itself plus six states
                        // and sources, so a change in any one of them rebuilds it.
                        boolean changed = composer.changed(menuExpanded) | composer.changedInstance(menuItem) | composer.changedInstance(menuSource) | composer.changed(runningItem) | composer.changed(taskProgress) | composer.changed(taskStatus) | composer.changed(taskStarted);
                        Object objRememberedValue = composer.rememberedValue();
                        if (changed || objRememberedValue == f1.m_2.a) {
                            // MediaTask mode 15 receives the item, the source, the expanded state
                            // and the four task states in that order.
                            MediaTask menuAction = new MediaTask(menuItem, menuSource, menuExpanded, runningItem, taskProgress, taskStatus, taskStarted, 15);
                            composer.updateRememberedValue(menuAction);
                            objRememberedValue = menuAction;
                        }
                        // Each item receives its text lambda and its remembered action. The
                        // remaining arguments are nulls, false and fixed flag values.
                        b1.r_2.b(itemText, (kotlin.jvm.functions.Function0) objRememberedValue, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
