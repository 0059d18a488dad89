/*
 * Renders settings content bound to a Context and a SettingsViewModel: the language row with its
 * note and picker, a subscription button and a dialog wrapper, plus a helper that shows toasts.
 * The language section keeps four remembered states per context: the selected tag, the system tag,
 * a pending tag and picker visibility. A load task, a sync task keyed on the pending value, and
 * the picker's callbacks all receive these states. While a pending tag is set, or the selected tag
 * is unknown, the row is disabled.
 */
package support;

import android.content.Context;
import android.widget.Toast;

import app.async.RecomposeLambda;
import app.home.CoroutineTask;
import app.home.StateSetter;
import app.home.SwitchLambda;
import app.media4.ToastHelper;
import app.review.PaywallKt;
import app.viewer.EditorStateCallback;
import app.viewer.LanguageSyncTask;
import app.viewer2.SavedPasswordsKt;

import b1.a2_2;
import b1.c2_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import billing.SubscriptionInfo;

import com.cynevex.universalfileopener.R;

import dataset.ActionRef;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import restart.RestartLambda;

public final class SupportScreen implements ContentNode {
    public final Context context;
    public final SettingsViewModel viewModel;

    public SupportScreen(Context context, SettingsViewModel vm) {
        le.k_2.g(context, "context");
        le.k_2.g(vm, "vm");
        this.context = context;
        this.viewModel = vm;
    }

    public final void renderLanguageSection(androidx.compose.foundation.layout.ColumnScope scope, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(scope, "<this>");
        composer.startRestartGroup(-1326822723);
        int dirty;
        // If the caller has not already settled this receiver's slot (bits 0x30),
        // changedInstance(this) fills it: 32 if this screen object differs from the last
        // composition, otherwise 16.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changedInstance(this) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // The body may be skipped only when the receiver slot reads unchanged (16) and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            Context context = this.context;
            boolean selectedChanged = composer.changed(context);
            Object selectedRemembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            String currentName = null;
            // Each of the four states is rebuilt whenever the context instance changes. A new
            // context therefore resets the selected, system and pending tags to null and
            // visibility to false.
            if (selectedChanged || selectedRemembered == empty) {
                selectedRemembered = f1.r_2.F(null);
                composer.updateRememberedValue(selectedRemembered);
            }
            androidx.compose.runtime.MutableState selectedTag = (androidx.compose.runtime.MutableState) selectedRemembered;
            boolean systemChanged = composer.changed(context);
            Object systemRemembered = composer.rememberedValue();
            if (systemChanged || systemRemembered == empty) {
                systemRemembered = f1.r_2.F(null);
                composer.updateRememberedValue(systemRemembered);
            }
            androidx.compose.runtime.MutableState systemTag = (androidx.compose.runtime.MutableState) systemRemembered;
            boolean pendingChanged = composer.changed(context);
            Object pendingRemembered = composer.rememberedValue();
            if (pendingChanged || pendingRemembered == empty) {
                pendingRemembered = f1.r_2.F(null);
                composer.updateRememberedValue(pendingRemembered);
            }
            androidx.compose.runtime.MutableState pendingTag = (androidx.compose.runtime.MutableState) pendingRemembered;
            boolean visibleChanged = composer.changed(context);
            Object visibleRemembered = composer.rememberedValue();
            if (visibleChanged || visibleRemembered == empty) {
                visibleRemembered = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(visibleRemembered);
            }
            androidx.compose.runtime.MutableState pickerVisible = (androidx.compose.runtime.MutableState) visibleRemembered;
            String changeFailedMessage = ne.b_2.d0(R.string.settings_language_change_failed, composer);
            Object localValue = composer.consume(w2.m0_2.a);
            // The load task gets this screen plus the selected and system states, and is rebuilt
            // when any of them changes. It runs through f1.r_2.i with the context and the local
            // read from w2.m0_2.a.
            boolean loadChanged = composer.changedInstance(this) | composer.changed(selectedTag) | composer.changed(systemTag);
            Object loadTask = composer.rememberedValue();
            if (loadChanged || loadTask == empty) {
                loadTask = new CoroutineTask(this, selectedTag, systemTag, null);
                composer.updateRememberedValue(loadTask);
            }
            f1.r_2.i(context, localValue, (kotlin.jvm.functions.Function2) loadTask, composer);
            String pending = (String) pendingTag.getValue();
            // The sync task is given the failure message text, the pending state and the selected
            // state. It is handed to f1.r_2.g with the current pending value.
            boolean applyChanged = composer.changed(pendingTag) | composer.changedInstance(this) | composer.changed(changeFailedMessage)
                    | composer.changed(selectedTag);
            Object applyTask = composer.rememberedValue();
            if (applyChanged || applyTask == empty) {
                LanguageSyncTask syncTask = new LanguageSyncTask(this, changeFailedMessage, pendingTag, selectedTag, null);
                composer.updateRememberedValue(syncTask);
                applyTask = syncTask;
            }
            f1.r_2.g(composer, pending, (kotlin.jvm.functions.Function2) applyTask);
            // The row is only clickable while no change is pending and the current language is known.
            boolean enabled = pendingTag.getValue() == null && selectedTag.getValue() != null;
            String systemValue = (String) systemTag.getValue();
            // While the system tag is still unknown, "en-US" is used in its place, both for the
            // label lookup and as the picker's fallback tag.
            if (systemValue == null) {
                systemValue = "en-US";
            }
            String selectedValue = (String) selectedTag.getValue();
            // No label is computed until the selected tag is known, so the row first receives
            // null. Distinct group keys separate the two branches.
            if (selectedValue == null) {
                composer.startReplaceGroup(-788989416);
            } else {
                composer.startReplaceGroup(-788989415);
                currentName = LanguagePicker.displayName(selectedValue, systemValue, composer);
            }
            composer.endReplaceGroup();
            boolean openChanged = composer.changed(pickerVisible);
            Object openPicker = composer.rememberedValue();
            if (openChanged || openPicker == empty) {
                // The open callback is built only from pickerVisible, so it is rebuilt just when
                // that state object changes.
                openPicker = new StateSetter(13, pickerVisible);
                composer.updateRememberedValue(openPicker);
            }
            // The row's flags are passed as 0, so it decides about skipping from its own change
            // checks.
            LanguagePicker.renderLanguageRow(currentName, enabled, (kotlin.jvm.functions.Function0) openPicker, composer, 0);
            String note = ne.b_2.d0(R.string.settings_language_note, composer);
            androidx.compose.ui.text.TextStyle noteStyle = ((oc_2) composer.consume(pc_2.a)).l;
            long noteColor = c2.v_2.c(0.62F, ((a2_2) composer.consume(c2_2.a)).o);
            androidx.compose.ui.Modifier notePadding = y.a2_2.x(v1.o_2.g, 16, 4);
            State systemState = systemTag;
            ub_2.b(note, notePadding, noteColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                    composer, 48, 0, 131064);
            String selected = (String) selectedTag.getValue();
            // The picker opens only when it is visible and the selected tag is known. It gets the
            // raw system tag, which may still be null, and systemValue, which never is.
            if ((Boolean) pickerVisible.getValue() && selected != null) {
                composer.startReplaceGroup(-788475218);
                String system = (String) systemState.getValue();
                boolean chooseChanged = composer.changed(pickerVisible) | composer.changed(selectedTag) | composer.changed(pendingTag);
                Object choose = composer.rememberedValue();
                if (chooseChanged || choose == empty) {
                    // The choose callback receives the visibility, selected and pending states
                    // together, and is rebuilt when any of the three changes.
                    choose = new EditorStateCallback(9, pickerVisible, selectedTag, pendingTag);
                    composer.updateRememberedValue(choose);
                }
                kotlin.jvm.functions.Function1 onChoose = (kotlin.jvm.functions.Function1) choose;
                boolean dismissChanged = composer.changed(pickerVisible);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new StateSetter(14, pickerVisible);
                    composer.updateRememberedValue(dismiss);
                }
                LanguagePicker.showLanguagePicker(selected, system, systemValue, onChoose, (kotlin.jvm.functions.Function0) dismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-788114843);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // A restart reruns this section with the same scope and flags.
            scopeUpdate.updateScope(new RestartLambda(this, scope, changed, 25));
        }
    }

    public final void renderManageSubscription(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(-1405692875);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The subscription is read from viewModel.subscription through w7.u_2.o; with no
            // value, this section renders nothing.
            SubscriptionInfo subscription = (SubscriptionInfo) w7.u_2.o(viewModel.subscription, composer).getValue();
            if (subscription == null) {
                composer.startReplaceGroup(-1065179806);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1065179805);
                boolean selfChanged = composer.changedInstance(this);
                Object manage = composer.rememberedValue();
                if (selfChanged || manage == f1.l_2.a) {
                    // The button's action is a reference to this screen's manageSubscription
                    // method, remembered until the screen instance changes.
                    ActionRef ref = new ActionRef(0, this, SupportScreen.class, "manageSubscription",
                            "manageSubscription()V", 0, 0, 13);
                    composer.updateRememberedValue(ref);
                    manage = ref;
                }
                PaywallKt.OpenPlayButton(subscription, (kotlin.jvm.functions.Function0) manage, y.a2_2.x(v1.o_2.g, 16, 8), composer, 384);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(this, changed));
        }
    }

    public final void showDismissDialog(int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onDismiss) {
        le.k_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(682432275);
        // Skipping depends only on the incoming flags: the body runs unless they report unchanged
        // (2) with bit 0 clear, and onDismiss itself is not compared.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SavedPasswordsKt.SavedPasswordsDialog(6, composer, onDismiss);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchLambda(this, onDismiss, changed, 6));
        }
    }

    public final void showToast(String message) {
        le.k_2.g(message, "message");
        Context context = this.context;
        le.k_2.g(context, "context");
        // Cancel the previously shown toast so messages don't queue up.
        Reference previous = ToastHelper.lastToast;
        if (previous != null) {
            Toast previousToast = (Toast) previous.get();
            if (previousToast != null) {
                previousToast.cancel();
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT. The toast is built on the application context rather
        // than on this screen's context.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
        // Only a weak reference is kept, so recording the last toast does not stop it from being
        // collected; if it has been, the next call finds null and skips cancelling.
        ToastHelper.lastToast = new WeakReference<>(toast);
        toast.show();
    }
}
