/*
 * Holds the fixed list of selectable app languages and the Compose pieces that show them: a
 * settings row, a picker dialog and a label lookup. displayName turns a stored tag into the row's
 * text. showLanguagePicker opens a dialog whose list content receives the current, system and
 * fallback tags together with the choose and dismiss callbacks. Both composables follow the
 * restart-group pattern: they record which arguments changed, skip the body when none did, and
 * register themselves to be rerun with the same arguments.
 */
package support;

import app.alert.InviteDialogs;
import app.coroutine2.SuspendTask2;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.OcrAndOfficeStrings;
import app.strings.ViewerMessageKeys;
import app.viewer.LanguageListContent;
import app.viewer.RestartCallback;

import app.ui.e4_2;

import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Iterator;
import java.util.List;

import app.ui.core.d2_2;

import w2.r1_2;
import w2.x2;

public abstract class LanguagePicker {
    /**
     * Fifteen tag-to-name entries in display order, several taking their names from OCR language
     * keys. Tags are matched by exact string equality, so "en" would not match "en-US".
     */
    public static final List LANGUAGES;

    static {
        LANGUAGES = ComposeUtilsKt.listOfElements(
                new AppLanguageChoice[]{
                        new AppLanguageChoice("id", OcrAndOfficeStrings.ocrLanguageIndonesian),
                        new AppLanguageChoice("de", OcrAndOfficeStrings.ocrLanguageGerman),
                        new AppLanguageChoice("en-US", MainMessageKeys.settingsLanguageEnglish),
                        new AppLanguageChoice("es-419", MainMessageKeys.settingsLanguageSpanish),
                        new AppLanguageChoice("fr", OcrAndOfficeStrings.ocrLanguageFrench),
                        new AppLanguageChoice("it", OcrAndOfficeStrings.ocrLanguageItalian),
                        new AppLanguageChoice("pl", MainMessageKeys.settingsLanguagePolish),
                        new AppLanguageChoice("pt-BR", MainMessageKeys.settingsLanguagePortugueseBrazil),
                        new AppLanguageChoice("tr", OcrAndOfficeStrings.ocrLanguageTurkish),
                        new AppLanguageChoice("ru", MainMessageKeys.settingsLanguageRussian),
                        new AppLanguageChoice("hi", OcrAndOfficeStrings.ocrLanguageHindi),
                        new AppLanguageChoice("ja", MainMessageKeys.settingsLanguageJapanese),
                        new AppLanguageChoice("ko", MainMessageKeys.settingsLanguageKorean),
                        new AppLanguageChoice("zh-Hans", MainMessageKeys.settingsLanguageChineseSimplified),
                        new AppLanguageChoice("zh-Hant", MainMessageKeys.settingsLanguageChineseTraditional)
                }
        );
    }

    public static final void showLanguagePicker(String currentTag, String systemTag, String fallbackTag, kotlin.jvm.functions.Function1 onChoose, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onChoose, "onChoose");
        le.k_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(1667060429);
        // Each argument gets a three-bit slot in dirty: 4 marks currentTag changed and 2
        // unchanged, and the slots for systemTag, fallbackTag, onChoose and onDismiss sit 3, 6, 9
        // and 12 bits higher (32/16, 256/128, 2048/1024, 16384/8192).
        int dirty = changed | (composer.changed(currentTag) ? 4 : 2) | (composer.changed(systemTag) ? 32 : 16)
                | (composer.changed(fallbackTag) ? 256 : 128) | (composer.changedInstance(onChoose) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // The mask 0x2493 takes bit 0 plus each slot's unchanged bit. The result equals 9362 only
        // when all five unchanged bits are set and bit 0 is clear, and only then may the body be
        // skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            d2_2 scrollState = q.o_2.r(composer);
            // The selected-index state is created once, starting as null, and is kept across
            // recompositions of this group.
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (remembered == empty) {
                remembered = f1.r_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState selectedIndex = (androidx.compose.runtime.MutableState) remembered;
            // The value 48 is passed through w0 of the local read from r1_2.h, giving the pixel
            // figure the scroll task is built with.
            int itemHeightPx = ((s3.c_2) composer.consume(r1_2.h)).w0(48);
            Integer index = (Integer) selectedIndex.getValue();
            boolean scrollChanged = composer.changed(scrollState) | composer.changed(itemHeightPx);
            Object scrollTask = composer.rememberedValue();
            // The scroll task is rebuilt only when the scroll state or that pixel figure changes.
            // It is then handed to f1.r_2.g together with the current index.
            if (scrollChanged || scrollTask == empty) {
                scrollTask = new SuspendTask2(selectedIndex, scrollState, itemHeightPx, null, 9);
                composer.updateRememberedValue(scrollTask);
            }
            f1.r_2.g(composer, index, (kotlin.jvm.functions.Function2) scrollTask);
            // The flags take dirty >> 12 & 0xe, which moves onDismiss's slot into the first
            // position: a changed onDismiss (16384) becomes 4 and an unchanged one (8192) becomes
            // 2. The list content shares scrollState and selectedIndex with the scroll task.
            InviteDialogs.AppDialog(onDismiss, SupportScreensKt.SupportLambda02, null,
                    p1.k_2.d(-251102653, new DialogSlot(1, onDismiss), composer), SupportScreensKt.SupportLambda04,
                    p1.k_2.d(1991173728, new LanguageListContent(scrollState, systemTag, currentTag, onDismiss, onChoose,
                            selectedIndex, fallbackTag), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, null, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 0, 65428);
        } else {
            composer.skipToGroupEnd();
        }
        // After the group closes, the update scope rebuilds this call from the same arguments and
        // the original changed flags, so a restart can redraw it without its caller.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new e4_2(currentTag, systemTag, fallbackTag, onChoose, onDismiss, changed, 26));
        }
    }

    public static final void renderLanguageRow(String value, boolean enabled, kotlin.jvm.functions.Function0 onOpen, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onOpen, "onOpen");
        composer.startRestartGroup(1994853902);
        // Slots here are value 4/2, enabled 32/16 and onOpen 256/128; 0x93 and 146 apply the same
        // all-unchanged test as the picker.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = x2.M(v1.o_2.g, "settings-language");
            String title = LocalizedStrings.getString(ViewerMessageKeys.settingsSectionLanguage, new Object[0], composer);
            int shifted = dirty << 9;
            // dirty << 3 & 0x380 moves enabled into the third slot. dirty << 9 moves value into
            // the fourth slot (0x1c00) and onOpen into the sixth (0x70000), matching their places
            // in ClickableRow's parameter list.
            SettingsScreens.ClickableRow(title, false, enabled, value, modifier, onOpen, composer,
                    dirty << 3 & 0x380 | 0x6000 | shifted & 0x1c00 | shifted & 0x70000, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartCallback(changed, 3, value, onOpen, enabled));
        }
    }

    // An empty tag means "follow the system language".
    public static final String displayName(String tag, String systemTag, androidx.compose.runtime.Composer composer) {
        le.k_2.g(tag, "tag");
        // Every startReplaceGroup on each path is matched by an endReplaceGroup before returning,
        // including this outer group. The branches open different keys so the composer can tell
        // which path ran.
        composer.startReplaceGroup(2062710142);
        boolean followsSystem = tag.equals("");
        Iterable languages = LanguagePicker.LANGUAGES;
        String name = null;
        Object found = null;
        // With an empty tag, the system tag is looked up instead. If it is not in the list, the
        // plain "system" string is returned. Otherwise the "system with" string is returned,
        // formatted with that language's localized name; for example, systemTag "de" puts the
        // German name inside it.
        if (followsSystem) {
            composer.startReplaceGroup(2100847339);
            for (Object candidate : languages) {
                if (((AppLanguageChoice) candidate).tag.equals(systemTag)) {
                    found = candidate;
                    break;
                }
            }
            AppLanguageChoice systemChoice = (AppLanguageChoice) found;
            String label;
            if (systemChoice == null) {
                composer.startReplaceGroup(2100938107);
                label = LocalizedStrings.getString(MainMessageKeys.settingsLanguageSystem, new Object[0], composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2010440110);
                composer.endReplaceGroup();
                label = LocalizedStrings.getString(MainMessageKeys.settingsLanguageSystemWith,
                        new Object[]{LocalizedStrings.getString(systemChoice.name, new Object[0], composer)}, composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return label;
        }
        composer.startReplaceGroup(2101055876);
        composer.endReplaceGroup();
        // A linear search for the exact tag; match is left null when the list runs out.
        Iterator iterator = languages.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((AppLanguageChoice) match).tag.equals(tag));
        AppLanguageChoice choice = (AppLanguageChoice) match;
        if (choice == null) {
            composer.startReplaceGroup(2101118030);
        } else {
            composer.startReplaceGroup(2101118031);
            name = LocalizedStrings.getString(choice.name, new Object[0], composer);
            found = name;
        }
        composer.endReplaceGroup();
        // found is only set when a match exists. So a tag missing from the list, such as "nl",
        // comes back unchanged, while "pt-BR" gives its localized name.
        String label = found != null ? name : tag;
        composer.endReplaceGroup();
        return label;
    }
}
