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

import app.ui.a2_2;
import app.ui.c2_2;
import app.ui.oc_2;
import app.ui.pc_2;
import app.ui.ub_2;

import billing.SubscriptionInfo;

import com.cynevex.universalfileopener.R;

import dataset.ActionRef;

import f1.w2_2;
import f1.x1_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import restart.RestartLambda;

/**
 * Settings screen content for the language, subscription and dialog sections. It keeps the context
 * used for toasts and the view model whose subscription state decides whether the manage row
 * appears.
 */
public final class SupportScreen implements ContentNode {
    public final Context context;
    public final SettingsViewModel viewModel;

    public SupportScreen(Context context, SettingsViewModel vm) {
        le.k_2.g(context, "context");
        le.k_2.g(vm, "vm");
        this.context = context;
        this.viewModel = vm;
    }

    /**
     * Draws the language row, a note under it and, when open, the picker. Four values (selected,
     * system and pending tag, picker visibility) are created afresh whenever the context check
     * reports a change.
     */
    public final void renderLanguageSection(y.c0_2 scope, f1.i0_2 composer, int changed) {
        le.k_2.g(scope, "<this>");
        composer.h0(-1326822723);
        int dirty;
        // Only when bits 0x30 of changed are clear is this checked; otherwise the caller's bits
        // are kept. Example: changed 0 with the check true gives dirty 32.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.j(this) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // dirty 16 (check false, bit 0 clear) gives 16 & 0x11 == 16, so the else branch runs;
        // dirty 32 or 17 goes into the body.
        if (composer.W(dirty & 1, (dirty & 0x11) != 16)) {
            Context context = this.context;
            boolean selectedChanged = composer.h(context);
            Object selectedRemembered = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            String currentName = null;
            if (selectedChanged || selectedRemembered == empty) {
                selectedRemembered = f1.r_2.F(null);
                composer.q0(selectedRemembered);
            }
            f1.d1_2 selectedTag = (f1.d1_2) selectedRemembered;
            boolean systemChanged = composer.h(context);
            Object systemRemembered = composer.T();
            if (systemChanged || systemRemembered == empty) {
                systemRemembered = f1.r_2.F(null);
                composer.q0(systemRemembered);
            }
            f1.d1_2 systemTag = (f1.d1_2) systemRemembered;
            boolean pendingChanged = composer.h(context);
            Object pendingRemembered = composer.T();
            if (pendingChanged || pendingRemembered == empty) {
                pendingRemembered = f1.r_2.F(null);
                composer.q0(pendingRemembered);
            }
            f1.d1_2 pendingTag = (f1.d1_2) pendingRemembered;
            boolean visibleChanged = composer.h(context);
            Object visibleRemembered = composer.T();
            if (visibleChanged || visibleRemembered == empty) {
                visibleRemembered = f1.r_2.F(Boolean.FALSE);
                composer.q0(visibleRemembered);
            }
            f1.d1_2 pickerVisible = (f1.d1_2) visibleRemembered;
            String changeFailedMessage = ne.b_2.d0(R.string.settings_language_change_failed, composer);
            Object localValue = composer.l(w2.m0_2.a);
            // The load task is rebuilt when this screen, selectedTag or systemTag changes, so a
            // new task always sees the current state holders.
            boolean loadChanged = composer.j(this) | composer.h(selectedTag) | composer.h(systemTag);
            Object loadTask = composer.T();
            if (loadChanged || loadTask == empty) {
                loadTask = new CoroutineTask(this, selectedTag, systemTag, null);
                composer.q0(loadTask);
            }
            f1.r_2.i(context, localValue, (ke.e_2) loadTask, composer);
            String pending = (String) pendingTag.getValue();
            boolean applyChanged = composer.h(pendingTag) | composer.j(this) | composer.h(changeFailedMessage)
                    | composer.h(selectedTag);
            Object applyTask = composer.T();
            if (applyChanged || applyTask == empty) {
                // The apply task captures the failure message, so a change of that string also
                // rebuilds it.
                LanguageSyncTask syncTask = new LanguageSyncTask(this, changeFailedMessage, pendingTag, selectedTag, null);
                composer.q0(syncTask);
                applyTask = syncTask;
            }
            f1.r_2.g(composer, pending, (ke.e_2) applyTask);
            // The row is only clickable while no change is pending and the current language is known.
            boolean enabled = pendingTag.getValue() == null && selectedTag.getValue() != null;
            String systemValue = (String) systemTag.getValue();
            if (systemValue == null) {
                // "en-US" is also a tag in LanguagePicker.LANGUAGES, so this fallback still
                // resolves to a known name.
                systemValue = "en-US";
            }
            String selectedValue = (String) selectedTag.getValue();
            // With no selected tag yet, currentName stays null and the row shows no value.
            if (selectedValue == null) {
                composer.f0(-788989416);
            } else {
                composer.f0(-788989415);
                currentName = LanguagePicker.displayName(selectedValue, systemValue, composer);
            }
            composer.r(false);
            boolean openChanged = composer.h(pickerVisible);
            Object openPicker = composer.T();
            if (openChanged || openPicker == empty) {
                openPicker = new StateSetter(13, pickerVisible);
                composer.q0(openPicker);
            }
            LanguagePicker.renderLanguageRow(currentName, enabled, (ke.a_2) openPicker, composer, 0);
            String note = ne.b_2.d0(R.string.settings_language_note, composer);
            g3.p0_2 noteStyle = ((oc_2) composer.l(pc_2.a)).l;
            long noteColor = c2.v_2.c(0.62F, ((a2_2) composer.l(c2_2.a)).o);
            v1.r_2 notePadding = y.a2_2.x(v1.o_2.g, 16, 4);
            // This is the same holder as systemTag. Its raw value, possibly null, is what the
            // picker gets as systemTag, while systemValue carries the "en-US" fallback.
            w2_2 systemState = systemTag;
            ub_2.b(note, notePadding, noteColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                    composer, 48, 0, 131064);
            String selected = (String) selectedTag.getValue();
            // The picker opens only while it is marked visible and the current tag has loaded.
            // Until the tag loads, a visible flag alone shows nothing.
            if ((Boolean) pickerVisible.getValue() && selected != null) {
                composer.f0(-788475218);
                String system = (String) systemState.getValue();
                boolean chooseChanged = composer.h(pickerVisible) | composer.h(selectedTag) | composer.h(pendingTag);
                Object choose = composer.T();
                if (chooseChanged || choose == empty) {
                    choose = new EditorStateCallback(9, pickerVisible, selectedTag, pendingTag);
                    composer.q0(choose);
                }
                ke.c_2 onChoose = (ke.c_2) choose;
                boolean dismissChanged = composer.h(pickerVisible);
                Object dismiss = composer.T();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new StateSetter(14, pickerVisible);
                    composer.q0(dismiss);
                }
                LanguagePicker.showLanguagePicker(selected, system, systemValue, onChoose, (ke.a_2) dismiss, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-788114843);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RestartLambda(this, scope, changed, 25);
        }
    }

    /**
     * Shows the subscription button only when the view model holds a SubscriptionInfo; a null
     * value adds nothing to the screen.
     */
    public final void renderManageSubscription(int changed, f1.i0_2 composer) {
        composer.h0(-1405692875);
        int dirty = (composer.j(this) ? 4 : 2) | changed;
        // dirty & 3 equal to 2 (check false, bit 0 clear) takes the else branch. Example: changed
        // 0 and the check true gives 4 and draws the body.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            SubscriptionInfo subscription = (SubscriptionInfo) w7.u_2.o(viewModel.subscription, composer).getValue();
            if (subscription == null) {
                composer.f0(-1065179806);
                composer.r(false);
            } else {
                composer.f0(-1065179805);
                boolean selfChanged = composer.j(this);
                Object manage = composer.T();
                // The action is a reference to manageSubscription on this screen, kept until the
                // check on this reports a change.
                if (selfChanged || manage == f1.l_2.a) {
                    ActionRef ref = new ActionRef(0, this, SupportScreen.class, "manageSubscription",
                            "manageSubscription()V", 0, 0, 13);
                    composer.q0(ref);
                    manage = ref;
                }
                PaywallKt.OpenPlayButton(subscription, (ke.a_2) manage, y.a2_2.x(v1.o_2.g, 16, 8), composer, 384);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RecomposeLambda(this, changed);
        }
    }

    /**
     * Shows the saved-passwords dialog and passes onDismiss on unchanged.
     */
    public final void showDismissDialog(int changed, f1.i0_2 composer, ke.a_2 onDismiss) {
        le.k_2.g(onDismiss, "onDismiss");
        composer.h0(682432275);
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            SavedPasswordsKt.SavedPasswordsDialog(6, composer, onDismiss);
        } else {
            composer.Z();
        }
        x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SwitchLambda(this, onDismiss, changed, 6);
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
        // The application context is used so the toast never holds the screen's own context;
        // duration 0 is Toast.LENGTH_SHORT.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
        // Held weakly so the stored toast can still be collected after it is gone; a collected
        // toast just skips the cancel.
        ToastHelper.lastToast = new WeakReference<>(toast);
        toast.show();
    }
}
