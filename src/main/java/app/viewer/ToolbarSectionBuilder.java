/*
 * Composable content lambdas that render one of three pieces of UI from captured values. Variant 0
 * draws an archive entry row, variant 2 draws a purchase section, and variant 1 builds an alert
 * with a confirm action and a cancel action. The three constructors share the same fields but
 * store different types in content, subtitle and icon, so invoke casts them back according to
 * variant. invoke expects a Composer and an Integer, the arguments Compose passes to a composable
 * lambda.
 */
package app.viewer;

import app.alert.AppleAlert;
import app.alert.AppleAlertAction;
import app.billing.BillingScreens;
import app.billing.UpsellViewModel;
import app.document2.FileKind2;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ToolbarSectionBuilder implements Function2 {
    public final int variant;
    /**
     * Holds the ArchiveNode in variant 0, the FileKind2 in variant 2 and the message string in
     * variant 1.
     */
    public final Object content;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 action;
    /**
     * Holds a Function0 in variant 0, a String in variant 2 and the cancel action in variant 1.
     */
    public final Object subtitle;
    /**
     * Holds a Function0 in variant 0, the UpsellViewModel in variant 2 and the confirm label in
     * variant 1.
     */
    public final Object icon;

    public ToolbarSectionBuilder(ArchiveNode archiveNode, String title, boolean enabled, boolean selected, boolean expanded, Function0 action, Function0 subtitle, Function0 icon, int flags) {
        this.variant = 0;
        this.content = archiveNode;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.action = action;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public ToolbarSectionBuilder(String title, FileKind2 fileKind2, String subtitle, boolean enabled, boolean selected, boolean expanded, Function0 action, UpsellViewModel upsellViewModel, int flags) {
        this.variant = 2;
        this.title = title;
        this.content = fileKind2;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.action = action;
        this.icon = upsellViewModel;
    }

    /**
     * Variant 1: action runs on confirm, and cancelAction, stored in subtitle, runs on cancel.
     */
    public ToolbarSectionBuilder(String title, String message, String confirmLabel, Function0 action, boolean enabled, boolean selected, boolean expanded, Function0 cancelAction) {
        this.variant = 1;
        this.title = title;
        this.content = message;
        this.icon = confirmLabel;
        this.action = action;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.subtitle = cancelAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ArchiveNode archiveNode = (ArchiveNode) this.content;
                Function0 subtitleAction = (Function0) this.subtitle;
                Function0 iconAction = (Function0) this.icon;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 hands every captured value, with the composer, straight to
                // ArchiveEntryRow.
                AppUtilsKt2.ArchiveEntryRow(archiveNode, this.title, this.enabled, this.selected, this.expanded, this.action, subtitleAction, iconAction, composer, f1.r_2.T(1));
                break;
            case 1:
                String message = (String) this.content;
                String confirmLabel = (String) this.icon;
                Function0 cancelAction = (Function0) this.subtitle;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Each startReplaceGroup must be closed by endReplaceGroup in nested order, and
                // the integer keys must stay constant so Compose can match the groups across
                // recompositions.
                composer2.startReplaceGroup(901931914);
                boolean selected = this.selected;
                // True only when both flags are set; e.g. selected true and expanded false gives
                // false to confirm, while cancel still receives true from selected.
                boolean confirmActive = selected && this.expanded;
                AppleAlertAction[] appleAlertActionArr = new AppleAlertAction[2];
                Function0 confirmAction = this.action;
                boolean enabled = this.enabled;
                appleAlertActionArr[0] = new AppleAlertAction(confirmLabel, confirmAction, false, enabled, confirmActive, false, 96);
                composer2.startReplaceGroup(-826817151);
                // The localized cancel label is read inside its own nested group.
                String cancelLabel = LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer2);
                composer2.endReplaceGroup();
                appleAlertActionArr[1] = new AppleAlertAction(cancelLabel, cancelAction, true, false, selected, false, 96);
                List listOfElements = ComposeUtilsKt.listOfElements(appleAlertActionArr);
                String title = this.title;
                AppleAlert appleAlert = new AppleAlert(title, message, listOfElements);
                composer2.endReplaceGroup();
                // Unlike the other variants, this one returns the built AppleAlert instead of
                // Unit.
                return appleAlert;
            default:
                FileKind2 fileKind2 = (FileKind2) this.content;
                String subtitle = (String) this.subtitle;
                UpsellViewModel upsellViewModel = (UpsellViewModel) this.icon;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 2 hands every captured value, with the composer, straight to
                // PurchaseSection.
                BillingScreens.PurchaseSection(this.title, fileKind2, subtitle, this.enabled, this.selected, this.expanded, this.action, upsellViewModel, composer3, f1.r_2.T(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
