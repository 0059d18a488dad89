/*
 * Composes a form column for creating a file. It holds an optional name field, one or two
 * type-selection sections, an optional template picker, an optional image option, a
 * custom-extension field with a conditional pro badge row, and a closing hint line. Type choice
 * and extension entry share selectedType and customExtension: every selection handler and the
 * extension handler receive both states. Each optional part sits in a replace group with its own
 * key, with an empty group on the off path, so the slot layout stays stable when flags change. The
 * column node is opened after the skip check and closed by the final endNode, and the badge row is
 * nested inside it.
 */
package app.home;

import android.os.Build;

import app.fileicon.FilePlaceholder;
import app.viewer.ActionHandler3;
import app.viewer.ViewerLambda;

import b1.oc_2;
import b1.p6_2;
import b1.pc_2;
import b1.ub_2;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function2 over a Composer and its changed flags. Every input is fixed at construction; only the
 * MutableState values vary between runs.
 */
public final class CreateFileSections implements kotlin.jvm.functions.Function2 {
    public final boolean showNameField;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.MutableState nameState;
    public final boolean enabled;
    /**
     * True gives separate free and pro sections and allows the pro badge. False merges both lists
     * into one section.
     */
    public final boolean splitByTier;
    public final List freeTypes;
    public final androidx.compose.runtime.MutableState selectedType;
    public final androidx.compose.runtime.MutableState customExtension;
    public final List proTypes;
    /**
     * Only tested for null here; the template pick handler writes templateState instead.
     */
    public final kotlin.jvm.functions.Function1 onTemplateSelected;
    public final ArrayList templates;
    public final FileLocation fileLocation;
    public final androidx.compose.runtime.MutableState templateState;
    public final boolean showImageOption;
    public final kotlin.jvm.functions.Function0 onImageClick;
    /**
     * Null selects a hint by SDK level; a non-null value goes through the FormatSwitchMap switch.
     */
    public final StartFolder startFolder;
    /**
     * Wrapped in OdfPreviewResult kind 2 and passed to the name field as a composable lambda.
     */
    public final String namePlaceholder;

    public CreateFileSections(boolean showNameField, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState nameState, boolean enabled,
            boolean splitByTier, List freeTypes, androidx.compose.runtime.MutableState selectedType, androidx.compose.runtime.MutableState customExtension, List proTypes,
            kotlin.jvm.functions.Function1 onTemplateSelected, ArrayList templates, FileLocation fileLocation, androidx.compose.runtime.MutableState templateState,
            boolean showImageOption, kotlin.jvm.functions.Function0 onImageClick, StartFolder startFolder, String namePlaceholder) {
        this.showNameField = showNameField;
        this.focusRequester = focusRequester;
        this.nameState = nameState;
        this.enabled = enabled;
        this.splitByTier = splitByTier;
        this.freeTypes = freeTypes;
        this.selectedType = selectedType;
        this.customExtension = customExtension;
        this.proTypes = proTypes;
        this.onTemplateSelected = onTemplateSelected;
        this.templates = templates;
        this.fileLocation = fileLocation;
        this.templateState = templateState;
        this.showImageOption = showImageOption;
        this.onImageClick = onImageClick;
        this.startFolder = startFolder;
        this.namePlaceholder = namePlaceholder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // With changed = 2, shouldRun is false and force is 0, so the composer may skip and the
        // else branch runs skipToGroupEnd.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, force)) {
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = y.c_2.n(y.c_2.l(q.o_2.v(y.q2_2.i(y.q2_2.e(base, 1.0F), 0.0F, 480, 1),
                    q.o_2.r(composer), false, 14)));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
            v2.g_2 constructor = v2.h_2.b;
            // The node opened here stays open across every section below and is closed by the
            // endNode at the end of this branch. The constructor and setter entries are kept in
            // locals because the badge row reuses them.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            boolean showNameField = this.showNameField;
            boolean enabled = this.enabled;
            androidx.compose.runtime.MutableState selectedType = this.selectedType;
            // Each remembered slot is compared with this marker, and a slot equal to it gets a
            // fresh callback.
            Object empty = f1.l_2.a;
            if (showNameField) {
                composer.startReplaceGroup(-119105008);
                androidx.compose.runtime.MutableState nameState = this.nameState;
                String name = (String) nameState.getValue();
                // Validity is computed twice from the same value. isError marks the field, and
                // supportingText is nameErrorText only for an invalid name, so the two always
                // switch together.
                boolean isError = !ContentColorKey.isValidFileName((String) nameState.getValue());
                androidx.compose.runtime.internal.ComposableLambda supportingText = !ContentColorKey.isValidFileName((String) nameState.getValue())
                        ? ContentColorKey.nameErrorText : null;
                androidx.compose.ui.Modifier fieldModifier = a2.d_2.k(y.q2_2.e(base, 1.0F), focusRequester);
                boolean nameChanged = composer.changed(nameState);
                Object onNameChange = composer.rememberedValue();
                if (nameChanged || onNameChange == empty) {
                    // StateUpdateLambda kind 5 gets nameState and is rebuilt only when nameState
                    // changes.
                    onNameChange = new StateUpdateLambda(5, nameState);
                    composer.updateRememberedValue(onNameChange);
                }
                p6_2.a(
                        name,
                        (kotlin.jvm.functions.Function1) onNameChange,
                        fieldModifier,
                        enabled,
                        null,
                        ContentColorKey.nameLabel,
                        p1.k_2.d(625804758, new OdfPreviewResult(namePlaceholder, 2), composer),
                        null,
                        null,
                        null,
                        p1.k_2.d(2029104807, new ViewerLambda(15, selectedType), composer),
                        supportingText,
                        isError,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        14155776,
                        12582960,
                        0,
                        8242992
                );
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the slot structure consistent while the name field is
                // hidden.
                composer.startReplaceGroup(-118205512);
                composer.endReplaceGroup();
            }
            // The value 12 is reused for the gaps between sections and is also passed to the badge
            // icon's modifier.
            float gapSize = 12;
            y.a2_2.i(composer, y.q2_2.g(base, gapSize));
            boolean splitByTier = this.splitByTier;
            List freeTypes = this.freeTypes;
            androidx.compose.runtime.MutableState customExtension = this.customExtension;
            List proTypes = this.proTypes;
            // When splitByTier is true, the free section always shows and the pro section follows
            // only if proTypes is non-empty. When it is false, both lists go through vd.o_2.S0
            // into a single section.
            if (splitByTier) {
                composer.startReplaceGroup(-117469200);
                String title = ne.b_2.d0(R.string.create_file_section_free, composer);
                String selected = (String) selectedType.getValue();
                boolean changed1 = composer.changed(selectedType) | composer.changed(customExtension);
                Object onSelect = composer.rememberedValue();
                if (changed1 || onSelect == empty) {
                    // Handlers 21, 22 and 23 each receive selectedType and customExtension and are
                    // rebuilt when either state changes. The | operator makes both changed calls
                    // run.
                    onSelect = new ActionHandler3(21, selectedType, customExtension);
                    composer.updateRememberedValue(onSelect);
                }
                ContentColorKey.TypeSection(title, freeTypes, selected, (kotlin.jvm.functions.Function1) onSelect, false, enabled, composer, 0, 16);
                if (!proTypes.isEmpty()) {
                    composer.startReplaceGroup(-117071904);
                    y.a2_2.i(composer, y.q2_2.g(base, gapSize));
                    String proTitle = ne.b_2.d0(R.string.create_file_section_pro, composer);
                    String proSelected = (String) selectedType.getValue();
                    boolean changed2 = composer.changed(selectedType) | composer.changed(customExtension);
                    Object onProSelect = composer.rememberedValue();
                    if (changed2 || onProSelect == empty) {
                        onProSelect = new ActionHandler3(22, selectedType, customExtension);
                        composer.updateRememberedValue(onProSelect);
                    }
                    // TypeSection's fifth argument is true only in this call, which marks the pro
                    // list.
                    ContentColorKey.TypeSection(proTitle, proTypes, proSelected, (kotlin.jvm.functions.Function1) onProSelect, true, enabled,
                            composer, 24576, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-116587560);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-116374156);
                String title = ne.b_2.d0(R.string.create_file_section_types, composer);
                // A single list built from freeTypes and proTypes by vd.o_2.S0 feeds the combined
                // section.
                ArrayList allTypes = vd.o_2.S0(freeTypes, proTypes);
                String selected = (String) selectedType.getValue();
                boolean changed1 = composer.changed(selectedType) | composer.changed(customExtension);
                Object onSelect = composer.rememberedValue();
                if (changed1 || onSelect == empty) {
                    onSelect = new ActionHandler3(23, selectedType, customExtension);
                    composer.updateRememberedValue(onSelect);
                }
                ContentColorKey.TypeSection(title, allTypes, selected, (kotlin.jvm.functions.Function1) onSelect, false, enabled, composer, 0, 16);
                composer.endReplaceGroup();
            }
            ArrayList templates;
            // The template section needs a non-null onTemplateSelected and a non-empty templates
            // list. templates is assigned inside the condition, so short-circuiting leaves it
            // unread when the callback is null.
            if (onTemplateSelected != null && !(templates = this.templates).isEmpty()) {
                composer.startReplaceGroup(-115921463);
                y.a2_2.i(composer, y.q2_2.g(base, gapSize));
                String heading = ne.b_2.d0(R.string.new_template_heading, composer);
                androidx.compose.ui.text.TextStyle headingStyle = ((oc_2) composer.consume(pc_2.a)).o;
                ub_2.b(heading, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).s, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headingStyle, composer, 0, 0, 131066);
                y.a2_2.i(composer, y.q2_2.g(base, 6));
                androidx.compose.runtime.MutableState templateState = this.templateState;
                boolean templateChanged = composer.changed(templateState);
                Object onPick = composer.rememberedValue();
                if (templateChanged || onPick == empty) {
                    // StateUpdateLambda kind 6 writes the pick into templateState;
                    // onTemplateSelected itself is not passed to TemplateSection.
                    onPick = new StateUpdateLambda(6, templateState);
                    composer.updateRememberedValue(onPick);
                }
                kotlin.jvm.functions.Function1 pickCallback = (kotlin.jvm.functions.Function1) onPick;
                ContentColorKey.TemplateSection(templates, fileLocation, pickCallback, enabled, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-115292008);
                composer.endReplaceGroup();
            }
            // The image option receives onImageClick unchanged and the same enabled flag, so it is
            // disabled together with the rest of the form.
            if (showImageOption) {
                composer.startReplaceGroup(-114804192);
                y.a2_2.i(composer, y.q2_2.g(base, 10));
                String token = ne.b_2.d0(R.string.create_file_image_token, composer);
                String canvas = ne.b_2.d0(R.string.create_file_image_canvas, composer);
                String description = ne.b_2.d0(R.string.create_file_image_a11y, composer);
                long textColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).q;
                androidx.compose.ui.Modifier optionModifier = y.q2_2.e(base, 1.0F);
                ContentColorKey.ImageOption(token, canvas, description, textColor, onImageClick, optionModifier, enabled,
                        composer, 1597440);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-113950824);
                composer.endReplaceGroup();
            }
            // The custom-extension part renders on every pass, whatever the flags.
            y.a2_2.i(composer, y.q2_2.g(base, 14));
            String customTitle = ne.b_2.d0(R.string.create_file_custom_section, composer);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = pc_2.a;
            androidx.compose.ui.text.TextStyle customTitleStyle = g3.p0_2.a(((oc_2) composer.consume(localTypography)).o, 0L, 0L, k3.d0_2.n, null, null,
                    null, o7.r_2.j0(0.6), null, null, 0L, null, 0, 0L, null, null, 0, 16777083);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
            ub_2.b(customTitle, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColors)).q), null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, customTitleStyle, composer, 0, 0, 131066);
            y.a2_2.i(composer, y.q2_2.g(base, 6));
            String extension = (String) customExtension.getValue();
            androidx.compose.ui.Modifier extensionModifier = y.q2_2.e(base, 1.0F);
            // Keyed on both states like the type handlers, but ActionHandler3 kind 24 takes them
            // in the reverse order, with customExtension first.
            boolean extensionChanged = composer.changed(customExtension) | composer.changed(selectedType);
            Object onExtensionChange = composer.rememberedValue();
            if (extensionChanged || onExtensionChange == empty) {
                onExtensionChange = new ActionHandler3(24, customExtension, selectedType);
                composer.updateRememberedValue(onExtensionChange);
            }
            kotlin.jvm.functions.Function1 extensionCallback = (kotlin.jvm.functions.Function1) onExtensionChange;
            // The extension field follows the same enabled flag; its label, placeholder, prefix
            // and supporting text come from ContentColorKey.
            p6_2.a(
                    extension, extensionCallback, extensionModifier, enabled, null, ContentColorKey.customExtensionLabel,
                    ContentColorKey.customExtensionPlaceholder, null, null, ContentColorKey.customExtensionPrefix, null,
                    ContentColorKey.customExtensionSupportingText, false, null, null, null,
                    true, 0, 0, null, null, composer, 14156160, 12583302, 0, 8252208
            );
            // A custom extension outside the free set gets a "pro" badge.
            if (splitByTier && ((String) customExtension.getValue()).length() > 0
                    && !ContentColorKey.isFreeExtension((String) customExtension.getValue())) {
                composer.startReplaceGroup(-111873917);
                y.a2_2.i(composer, y.q2_2.g(base, 4));
                androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                // The nested row node reuses the column's constructor and setter entries. Its own
                // startReusableNode pairs with the endNode placed before endReplaceGroup, so node
                // and group close in nested order.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, rowLocalMap, setLocalMap);
                // ff.f_2.q receives the key hash together with both key-hash entries, in place of
                // the separate R and N calls used for the column.
                ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, rowModifier, setModifier);
                androidx.compose.ui.graphics.vector.ImageVector badgeIcon = FilePlaceholder.getIcon();
                long badgeColor = FilePlaceholder.placeholderColor;
                b1.r3_2.b(badgeIcon, null, y.q2_2.o(base, gapSize), badgeColor, composer, 3504, 0);
                y.a2_2.i(composer, y.q2_2.s(base, 5));
                // Reuses the pro section's title string as the badge label.
                String proLabel = ne.b_2.d0(R.string.create_file_section_pro, composer);
                androidx.compose.ui.text.TextStyle labelStyle = ((oc_2) composer.consume(localTypography)).l;
                ub_2.b(proLabel, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColors)).q), null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-111115688);
                composer.endReplaceGroup();
            }
            y.a2_2.i(composer, y.q2_2.g(base, 10));
            String hint;
            // Without a name field, the untitled hint is used. With a name field and a
            // startFolder, the switch decides. With a name field and no startFolder, the SDK level
            // decides.
            if (!showNameField) {
                hint = n2.a_2.k(composer, -973411401, R.string.untitled_create_hint, composer, false);
            } else {
                StartFolder startFolder = this.startFolder;
                if (startFolder != null) {
                    composer.startReplaceGroup(-973408391);
                    // Only a mapped value of 1 yields the current-folder hint and closes the group
                    // opened above; any other value reaches default and throws b3.e_2(0).
                    switch (FormatSwitchMap.$SwitchMap$app$home$StartFolder[startFolder.ordinal()]) {
                        case 1:
                            hint = ne.b_2.d0(R.string.create_file_hint_current_folder, composer);
                            composer.endReplaceGroup();
                            break;
                        default:
                            throw new b3.e_2(0);
                    }
                } else {
                    int groupKey;
                    int hintRes;
                    // For example, SDK 28 selects create_file_hint_choose_location with key
                    // -973399997, while SDK 29 or later selects create_file_hint_documents with
                    // key -973403587.
                    if (Build.VERSION.SDK_INT >= 29) {
                        groupKey = -973403587;
                        hintRes = R.string.create_file_hint_documents;
                    } else {
                        groupKey = -973399997;
                        hintRes = R.string.create_file_hint_choose_location;
                    }
                    hint = n2.a_2.k(composer, groupKey, hintRes, composer, false);
                }
            }
            androidx.compose.ui.text.TextStyle hintStyle = ((oc_2) composer.consume(localTypography)).l;
            ub_2.b(hint, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColors)).q), null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
            // Closes the column node opened before the name field.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
