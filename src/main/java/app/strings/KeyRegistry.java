/*
 * Holds, in an abstract class with only static members, twenty-two prebuilt Compose content
 * lambdas created once when the class loads, and accessors that each return one StringKey constant
 * from holder classes such as HomeStrings, StringKeys and ToolStrings. partitionValid runs a
 * predicate over a list and reports whether any item failed it. localeInfoFrom and
 * provideLocalizedContent both pair Resources with the Locale chosen by
 * ViewerHelpers.getPrimaryLocale to build a LocalizedStrings2. The first returns it directly. The
 * second remembers it across recompositions and provides it, with two other values, to the content
 * it wraps. No mutable state is shared between the methods.
 */
package app.strings;

import android.content.res.Configuration;
import android.content.res.Resources;

import app.alert.SwitchLambda;
import app.navigation.ViewerHelpers;
import app.ui.RibbonContentLambda;
import app.viewer.FastScrollUi;
import app.viewer2.ButtonLambda;
import ui2.LocalUiState;
import app.viewer3.LanguagePicker;
import app.viewer3.OcrResultKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class KeyRegistry {
    /**
     * Each of these 22 final fields is assigned exactly once in the static block. The number in a
     * field's name is the index passed to its ButtonLambda or SwitchLambda, and the declaration
     * order does not follow that index; for example, buttonContent11 comes after buttonContent13,
     * and buttonContent6 and buttonContent7 come near the end.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent5;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent20;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent22;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent8;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent9;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent10;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent23;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent24;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent12;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent13;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent11;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent25;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent26;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent14;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent15;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent16;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent17;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent18;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent27;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent6;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent7;
    public static final androidx.compose.runtime.internal.ComposableLambda switchContent21;

    static {
        // Every entry wraps a new ButtonLambda(index) or SwitchLambda((byte) 0, index) through
        // p1.ComposableLambdas.of, with false and an integer key. All 22 keys here differ from one
        // another, so a new entry should not reuse one. Button indices run from 5 to 18 and switch
        // indices from 20 to 27; no field uses 19.
        buttonContent5 = p1.ComposableLambdas.of(new ButtonLambda(5), false, -1865993431);
        switchContent20 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 20), false, -88829328);
        switchContent22 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 22), false, -792692303);
        buttonContent8 = p1.ComposableLambdas.of(new ButtonLambda(8), false, -384118409);
        buttonContent9 = p1.ComposableLambdas.of(new ButtonLambda(9), false, -879973847);
        buttonContent10 = p1.ComposableLambdas.of(new ButtonLambda(10), false, 228688608);
        switchContent23 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 23), false, -1460619574);
        switchContent24 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 24), false, -1029702773);
        buttonContent12 = p1.ComposableLambdas.of(new ButtonLambda(12), false, -691739268);
        buttonContent13 = p1.ComposableLambdas.of(new ButtonLambda(13), false, -1147536594);
        buttonContent11 = p1.ComposableLambdas.of(new ButtonLambda(11), false, 1555422565);
        switchContent25 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 25), false, -617194929);
        switchContent26 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 26), false, -1321057904);
        buttonContent14 = p1.ComposableLambdas.of(new ButtonLambda(14), false, 708876332);
        buttonContent15 = p1.ComposableLambdas.of(new ButtonLambda(15), false, 2279726);
        buttonContent16 = p1.ComposableLambdas.of(new ButtonLambda(16), false, 1024755458);
        buttonContent17 = p1.ComposableLambdas.of(new ButtonLambda(17), false, -407785991);
        buttonContent18 = p1.ComposableLambdas.of(new ButtonLambda(18), false, 1547732634);
        switchContent27 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 27), false, -1416042591);
        buttonContent6 = p1.ComposableLambdas.of(new ButtonLambda(6), false, 1773682812);
        buttonContent7 = p1.ComposableLambdas.of(new ButtonLambda(7), false, -1846124358);
        switchContent21 = p1.ComposableLambdas.of(new SwitchLambda((byte) 0, 21), false, 242210005);
    }

    /**
     * The accessors below only return a constant and do no other work. The class that holds each
     * key varies from one accessor to the next, so a key's prefix does not show where it is
     * defined.
     */
    public static StringKey homeFilterFilesDocx() {
        return HomeStrings.homeFilterFilesDocx;
    }

    public static StringKey homeFilterFilesImage() {
        return HomeStrings.homeFilterFilesImage;
    }

    public static StringKey homeFilterFilesPdf() {
        return HomeStrings.homeFilterFilesPdf;
    }

    public static StringKey homeFilterFilesPptx() {
        return HomeStrings.homeFilterFilesPptx;
    }

    public static StringKey homeFilterFilesText() {
        return HomeStrings.homeFilterFilesText;
    }

    public static StringKey homeFilterFilesVideo() {
        return HomeStrings.homeFilterFilesVideo;
    }

    public static StringKey homeFilterFilesXlsx() {
        return HomeStrings.homeFilterFilesXlsx;
    }

    public static StringKey homeFilterFilesZip() {
        return HomeStrings.homeFilterFilesZip;
    }

    public static StringKey homeFilterImage() {
        return HomeStrings.homeFilterImage;
    }

    public static StringKey homeFilterPdf() {
        return HomeStrings.homeFilterPdf;
    }

    public static StringKey homeFilterPptx() {
        return HomeStrings.homeFilterPptx;
    }

    public static StringKey homeFilterText() {
        return HomeStrings.homeFilterText;
    }

    public static StringKey homeFilterVideo() {
        return HomeStrings.homeFilterVideo;
    }

    public static StringKey homeFilterXlsx() {
        return HomeStrings.homeFilterXlsx;
    }

    public static StringKey homeFilterZip() {
        return HomeStrings.homeFilterZip;
    }

    /**
     * Among the relative-time keys, just now, minutes, hours, days and months come from
     * HomeStrings, while weeks and years come from ToolStrings further down.
     */
    public static StringKey homeHoursAgo() {
        return HomeStrings.homeHoursAgo;
    }

    public static StringKey homeInspectActionsHint() {
        return HomeStrings.homeInspectActionsHint;
    }

    public static StringKey homeInspectRunning() {
        return HomeStrings.homeInspectRunning;
    }

    public static StringKey homeInspectUnavailable() {
        return HomeStrings.homeInspectUnavailable;
    }

    public static StringKey homeJustNow() {
        return HomeStrings.homeJustNow;
    }

    public static StringKey homeMinutesAgo() {
        return HomeStrings.homeMinutesAgo;
    }

    public static StringKey homeMonthsAgo() {
        return HomeStrings.homeMonthsAgo;
    }

    public static StringKey homeMore() {
        return HomeStrings.homeMore;
    }

    public static StringKey homeMoreActions() {
        return HomeStrings.homeMoreActions;
    }

    public static StringKey homeMoreFormatFilters() {
        return HomeStrings.homeMoreFormatFilters;
    }

    public static StringKey homeOpen() {
        return HomeStrings.homeOpen;
    }

    /**
     * These few accessors leave HomeStrings. The invite title comes from ViewerStrings,
     * proMarkedLabel and recentRename come from MainMessageKeys, and the uiHome keys and
     * videoRemoveRecent come from UiStringKeys.
     */
    public static StringKey inviteTitle() {
        return ViewerStrings.INVITE_TITLE;
    }

    public static StringKey proMarkedLabel() {
        return MainMessageKeys.proMarkedLabel;
    }

    public static StringKey recentRename() {
        return MainMessageKeys.recentRename;
    }

    public static StringKey uiHomeNewDocument() {
        return UiStringKeys.UIHOME_NEW_DOCUMENT;
    }

    public static StringKey uiHomeNewSpreadsheet() {
        return UiStringKeys.UIHOME_NEW_SPREADSHEET;
    }

    public static StringKey uiHomeScanDocument() {
        return UiStringKeys.UIHOME_SCAN_DOCUMENT;
    }

    public static StringKey uiHomeSeeAll() {
        return UiStringKeys.UIHOME_SEE_ALL;
    }

    public static StringKey videoRemoveRecent() {
        return UiStringKeys.VIDEO_REMOVE_RECENT;
    }

    /**
     * From here on, HomeStrings accessors alternate with accessors from SystemMessageKeys,
     * CommonKeys, PrefsKeys, PrefsActionKeys and StringKeys, so neighbouring methods often read
     * from different holders.
     */
    public static StringKey homeProofFreeToOpen() {
        return HomeStrings.homeProofFreeToOpen;
    }

    public static StringKey noticeBack() {
        return SystemMessageKeys.noticeBack;
    }

    public static StringKey homeProofNoAds() {
        return HomeStrings.homeProofNoAds;
    }

    public static StringKey commonName() {
        return CommonKeys.commonName;
    }

    public static StringKey homeProofNoTracking() {
        return HomeStrings.homeProofNoTracking;
    }

    public static StringKey prefsActionsHeader() {
        return PrefsKeys.prefsActionsHeader;
    }

    public static StringKey homeProofOffline() {
        return HomeStrings.homeProofOffline;
    }

    /**
     * Delete, unlock and new file come from PrefsActionKeys, but rename, unlock again, share,
     * duplicate, save copy, join, split and flatten come from StringKeys, despite sharing the
     * prefsAction prefix.
     */
    public static StringKey prefsActionDelete() {
        return PrefsActionKeys.prefsActionDelete;
    }

    public static StringKey homeRecentDescription() {
        return HomeStrings.homeRecentDescription;
    }

    public static StringKey prefsActionUnlock() {
        return PrefsActionKeys.prefsActionUnlock;
    }

    public static StringKey homeRecentDescriptionFavorite() {
        return HomeStrings.homeRecentDescriptionFavorite;
    }

    public static StringKey prefsActionNewFile() {
        return PrefsActionKeys.prefsActionNewFile;
    }

    public static StringKey homeRecentMetadata() {
        return HomeStrings.homeRecentMetadata;
    }

    public static StringKey prefsActionRename() {
        return StringKeys.prefsActionRename;
    }

    public static StringKey homeSearchByName() {
        return HomeStrings.homeSearchByName;
    }

    public static StringKey prefsActionUnlockAgain() {
        return StringKeys.prefsActionUnlockAgain;
    }

    public static StringKey homeSearchFiles() {
        return HomeStrings.homeSearchFiles;
    }

    public static StringKey prefsActionShare() {
        return StringKeys.prefsActionShare;
    }

    public static StringKey homeSectionContinue() {
        return HomeStrings.homeSectionContinue;
    }

    public static StringKey prefsActionDuplicate() {
        return StringKeys.prefsActionDuplicate;
    }

    public static StringKey homeSectionFavorites() {
        return HomeStrings.homeSectionFavorites;
    }

    public static StringKey prefsActionSaveCopy() {
        return StringKeys.prefsActionSaveCopy;
    }

    public static StringKey homeSectionRecents() {
        return HomeStrings.homeSectionRecents;
    }

    public static StringKey prefsActionJoin() {
        return StringKeys.prefsActionJoin;
    }

    public static StringKey homeSettings() {
        return HomeStrings.homeSettings;
    }

    public static StringKey prefsActionSplit() {
        return StringKeys.prefsActionSplit;
    }

    public static StringKey homeSortName() {
        return HomeStrings.homeSortName;
    }

    public static StringKey prefsActionFlatten() {
        return StringKeys.prefsActionFlatten;
    }

    public static StringKey homeSortSize() {
        return HomeStrings.homeSortSize;
    }

    public static StringKey homeCaption() {
        return HomeStrings.homeCaption;
    }

    public static StringKey homeSourceFile() {
        return HomeStrings.homeSourceFile;
    }

    public static StringKey homeContinueAt() {
        return HomeStrings.homeContinueAt;
    }

    public static StringKey homeStateExpanded() {
        return HomeStrings.homeStateExpanded;
    }

    public static StringKey homeDaysAgo() {
        return HomeStrings.homeDaysAgo;
    }

    public static StringKey homeStateNotSelected() {
        return HomeStrings.homeStateNotSelected;
    }

    public static StringKey homeFileInfo() {
        return HomeStrings.homeFileInfo;
    }

    public static StringKey homeStateSelected() {
        return HomeStrings.homeStateSelected;
    }

    public static StringKey homeFileInfoSha256Copied() {
        return HomeStrings.homeFileInfoSha256Copied;
    }

    public static StringKey homeSupportedFormats() {
        return HomeStrings.homeSupportedFormats;
    }

    public static StringKey homeFileInfoUnknown() {
        return HomeStrings.homeFileInfoUnknown;
    }

    public static StringKey homeTaskDetailBatchConvertResize() {
        return HomeStrings.homeTaskDetailBatchConvertResize;
    }

    public static StringKey homeFilterAll() {
        return HomeStrings.homeFilterAll;
    }

    public static StringKey homeToolDialogAction() {
        return HomeStrings.homeToolDialogAction;
    }

    public static StringKey homeFilterFilesAll() {
        return HomeStrings.homeFilterFilesAll;
    }

    public static StringKey homeToolImageTools() {
        return HomeStrings.homeToolImageTools;
    }

    public static StringKey homeFilterAudio() {
        return HomeStrings.homeFilterAudio;
    }

    /**
     * The PDF tools label comes from ToolStrings, while the image tools label just above comes
     * from HomeStrings.
     */
    public static StringKey homeToolPdfTools() {
        return ToolStrings.homeToolPdfTools;
    }

    public static StringKey homeFilterDocx() {
        return HomeStrings.homeFilterDocx;
    }

    public static StringKey homeWeeksAgo() {
        return ToolStrings.homeWeeksAgo;
    }

    public static StringKey homeFilterFilesAudio() {
        return HomeStrings.homeFilterFilesAudio;
    }

    public static StringKey homeYearsAgo() {
        return ToolStrings.homeYearsAgo;
    }

    /**
     * Returns the list produced by vd.o_2.p1 wrapped in an IncomingUriRetention, together with a
     * flag that is true when at least one element was judged invalid. Elements are not taken out:
     * the list in the result is the same one the loop walked. For example, with items a, b and c
     * where only b returns false, all three are checked and the result holds that list with true.
     */
    public static final IncomingUriRetention partitionValid(List $this$filter, boolean validate, kotlin.jvm.functions.Function1 isValid) {
        List kept = vd.o_2.p1($this$filter);
        // When validate is false or the list is empty, isValid is never invoked and the flag is
        // false, whatever the elements contain.
        if (validate && !kept.isEmpty()) {
            Iterator it = kept.iterator();
            boolean changed = false;
            // The loop does not stop at the first invalid element, so isValid runs once for every
            // element even after changed has been set.
            while (it.hasNext()) {
                Object item = it.next();
                boolean valid = false;
                try {
                    // A null result fails unboxing and a non-Boolean result fails the cast. Both
                    // throw exceptions that the catch below swallows, so they count the same as
                    // false. Throwables that are not Exceptions, such as Errors, still propagate
                    // out of the method.
                    valid = (Boolean) isValid.invoke(item);
                } catch (Exception e) {
                    // a failing check counts as invalid
                }
                // changed only ever goes from false to true, so its final value records whether
                // any element failed, not how many did.
                if (!valid) {
                    changed = true;
                }
            }
            return new IncomingUriRetention(kept, changed);
        }
        return new IncomingUriRetention(kept, false);
    }

    /**
     * Builds a LocalizedStrings2 outside composition from the given Resources and the locale that
     * ViewerHelpers.getPrimaryLocale picks from their current Configuration. Each call creates a
     * new instance, whereas provideLocalizedContent keeps one in the composer and rebuilds it only
     * when its inputs change.
     */
    public static final LocalizedStrings2 localeInfoFrom(Resources $this$localeInfoFrom) {
        le.k_2.g($this$localeInfoFrom, "<this>");
        Configuration configuration = $this$localeInfoFrom.getConfiguration();
        le.k_2.f(configuration, "getConfiguration(...)");
        Locale primaryLocale = ViewerHelpers.getPrimaryLocale(configuration);
        return new LocalizedStrings2($this$localeInfoFrom, primaryLocale);
    }

    /**
     * Wraps content in a restartable Compose group that consumes the current Configuration and
     * Resources, remembers a LocalizedStrings2 built from them, and passes three provided values
     * along with content. $changed carries the caller's change bits, and the same value is handed
     * back when the group is scheduled to run again.
     */
    public static final void provideLocalizedContent(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer $composer, int $changed) {
        // The fixed group key must match the endRestartGroup call at the bottom. Every path
        // between the two, executed or skipped, has to end the group exactly once.
        $composer.startRestartGroup(1933198738);
        // The first argument is false only when the low two bits of $changed equal 2, and only
        // then may the composer skip the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Configuration configuration = (Configuration) $composer.consume(w2.m0_2.a);
            Resources resources = (Resources) $composer.consume(w2.m0_2.c);
            // The locale is derived from the consumed Configuration on every execution, so it is
            // always current even when the remembered strings object is reused.
            Locale primaryLocale = ViewerHelpers.getPrimaryLocale(configuration);
            // The non-short-circuit | makes all three changed calls run on every pass. This keeps
            // the composer's slot reads in the same order each time; with || a true first result
            // would skip the later reads.
            boolean $i$f$remember = ($composer.changed(resources) | $composer.changed(configuration)) | $composer.changed(primaryLocale);
            Object value$iv = $composer.rememberedValue();
            // A new LocalizedStrings2 is created and stored when any input changed or the slot
            // still holds f1.l_2.a. For example, if only the primary locale differs from the last
            // pass, a new instance replaces the stored one. When nothing changed and a value is
            // stored, the earlier instance is reused unchanged.
            if ($i$f$remember || value$iv == f1.l_2.a) {
                LocalizedStrings2 it = new LocalizedStrings2(resources, primaryLocale);
                $composer.updateRememberedValue(it);
                value$iv = it;
            }
            // The array's three slots bind LocalizedStrings.LocalStrings to the remembered
            // strings, OcrResultKt.LocalLanguageState to LanguagePicker.install, and
            // FastScrollUi.measureCache to the value LocalUiState.current() returns during this
            // pass.
            androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[3];
            providedValues[0] = LocalizedStrings.LocalStrings.a((LocalizedStrings2) value$iv);
            providedValues[1] = OcrResultKt.LocalLanguageState.a(LanguagePicker.install);
            providedValues[2] = FastScrollUi.measureCache.a(LocalUiState.current());
            // The provided values and content go to f1.r_2.b together with the composer and the
            // constant 56. content therefore runs only along this path, never when the body is
            // skipped.
            f1.r_2.b(providedValues, content, $composer, 56);
        } else {
            // When skipped, nothing is consumed, remembered or provided on this pass, and the
            // group's earlier composition is kept as it was.
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A non-null scope receives a RibbonContentLambda holding the same content and $changed,
        // plus 21. This is what the runtime uses to run this group again when it is invalidated;
        // with a null scope there is nothing to register.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RibbonContentLambda(content, $changed, 21));
        }
    }
}
