/*
 * Builds the body of a create-file form as a Compose content lambda. The lambda receives a
 * composer and change flags and lays out a full-width column. The column holds a name field,
 * file-type sections, an optional template picker, an optional image-canvas entry, a
 * custom-extension field with an optional pro badge, and a save-location hint. All inputs come in
 * through the constructor; the name, selected type, custom extension and selected template are
 * MutableState objects that the remembered callbacks write and that later recompositions read
 * back. The type and extension callbacks each capture both selectedType and customExtension, so
 * one edit can update both states.
 */
package app.ui5;

import android.os.Build;

import app.ui.ProBadge;

import b1.ic_2;
import b1.jc_2;
import b1.o6_2;
import b1.pb_2;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each captured value is a final field so that invoke can rebuild the whole form on every
 * recomposition without reaching outside the object.
 */
public final class CreateFileContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.MutableState fileName;
    /**
     * Forwarded unchanged to every input, section and option below, so a single flag turns the
     * whole form on or off.
     */
    public final boolean enabled;
    /**
     * Chooses between separate free and pro type sections and one combined section, and gates the
     * pro badge under the extension field.
     */
    public final boolean freeUser;
    public final List freeTypes;
    public final androidx.compose.runtime.MutableState selectedType;
    public final androidx.compose.runtime.MutableState customExtension;
    public final List proTypes;
    public final kotlin.jvm.functions.Function1 templateCallback;
    /**
     * Read only when templateCallback is non-null; an empty list hides the template block the same
     * way a null callback does.
     */
    public final ArrayList templates;
    public final TemplateLoader templateLoader;
    public final androidx.compose.runtime.MutableState selectedTemplate;
    public final boolean showImageOption;
    public final kotlin.jvm.functions.Function0 onImageCanvasClick;
    /**
     * May be null; in that case the hint text depends on the device API level instead of on the
     * location.
     */
    public final SaveLocation saveLocation;
    public final String defaultName;

    /**
     * Stores every argument as given, with no checks; templateCallback and saveLocation may be
     * null because invoke tests them before use.
     */
    public CreateFileContent(androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState fileName, boolean enabled, boolean freeUser,
            List freeTypes, androidx.compose.runtime.MutableState selectedType, androidx.compose.runtime.MutableState customExtension, List proTypes,
            kotlin.jvm.functions.Function1 templateCallback, ArrayList templates, TemplateLoader templateLoader,
            androidx.compose.runtime.MutableState selectedTemplate, boolean showImageOption, kotlin.jvm.functions.Function0 onImageCanvasClick,
            SaveLocation saveLocation, String defaultName) {
        this.focusRequester = focusRequester;
        this.fileName = fileName;
        this.enabled = enabled;
        this.freeUser = freeUser;
        this.freeTypes = freeTypes;
        this.selectedType = selectedType;
        this.customExtension = customExtension;
        this.proTypes = proTypes;
        this.templateCallback = templateCallback;
        this.templates = templates;
        this.templateLoader = templateLoader;
        this.selectedTemplate = selectedTemplate;
        this.showImageOption = showImageOption;
        this.onImageCanvasClick = onImageCanvasClick;
        this.saveLocation = saveLocation;
        this.defaultName = defaultName;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of the change flags equal 2 only when nothing changed, so the body runs
        // unless the caller reports that it can be skipped.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When the composer declines to execute, the else branch calls skipToGroupEnd so the
        // previous output is kept as it is.
        if (composer.shouldExecute(shouldRun, forceBit)) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = y.c_2.n(y.c_2.l(q.o_2.v(y.n2_2.i(y.n2_2.e(companion, 1.0F), 0.0F, 480, 1),
                    q.o_2.r(composer), 14)));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, columnModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // A node is created only while inserting on first composition; later passes reuse the
            // existing node and just re-apply the setters that follow.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // in this order, before any child is emitted.
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, boxedKeyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materializedModifier, setModifier);
            androidx.compose.runtime.MutableState nameState = this.fileName;
            String nameValue = (String) nameState.getValue();
            androidx.compose.ui.Modifier nameModifier = a2.d_2.k(y.n2_2.e(companion, 1.0F), focusRequester);
            boolean nameChanged = composer.changed(nameState);
            Object nameCallback = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The callback is rebuilt only when the state object itself changes or on first
            // composition (sentinel in empty); otherwise the remembered instance is reused and its
            // identity stays stable.
            if (nameChanged || nameCallback == empty) {
                nameCallback = new mb.e0_2(20, nameState);
                composer.updateRememberedValue(nameCallback);
            }
            kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameCallback;
            androidx.compose.runtime.internal.ComposableLambda nameLabel = CreateFileScreen.nameLabel;
            // The placeholder lambda captures defaultName, so the empty field shows the name that
            // will be used when the user types nothing.
            androidx.compose.runtime.internal.ComposableLambda namePlaceholder = p1.l_2.d(-685427987, new gb.c_2(this.defaultName, 18), composer);
            androidx.compose.runtime.MutableState selectedType;
            // The suffix lambda captures selectedType, so the type shown after the name follows
            // the type picked below.
            androidx.compose.runtime.internal.ComposableLambda nameSuffix = p1.l_2.d(1354636798, new b1.n_2(11, selectedType = this.selectedType), composer);
            boolean enabled = this.enabled;
            o6_2.a(nameValue, onNameChange, nameModifier, enabled, null, nameLabel, namePlaceholder, null, null, null,
                    nameSuffix, null, false, null, null, null, true, 0, 0, null, null, composer, 14155776, 12582960,
                    8255280);
            // The same 12 units is reused as the gap before each section and as the size passed
            // for the pro badge icon.
            float sectionGap = 12;
            y.x1_2.i(composer, y.n2_2.g(companion, sectionGap));
            boolean freeUser = this.freeUser;
            List freeTypes = this.freeTypes;
            androidx.compose.runtime.MutableState customExtension = this.customExtension;
            List proTypes = this.proTypes;
            // For example, with freeUser true and three pro types, two sections are shown, the
            // second one starting after another 12-unit gap; with freeUser false, all types appear
            // in one section.
            if (freeUser) {
                composer.startReplaceGroup(-1239263404);
                String freeTitle = b4.d_2.k0(R.string.create_file_section_free, composer);
                String freeSelected = (String) selectedType.getValue();
                // A non-short-circuit OR, so both states are checked and a change to either one
                // rebuilds the callback that captures them.
                boolean freeChanged = composer.changed(selectedType) | composer.changed(customExtension);
                Object freeCallback = composer.rememberedValue();
                if (freeChanged || freeCallback == empty) {
                    // The callbacks built at 5, 6, 7 and 8 share one class and differ by the first
                    // argument, so each call site keeps its own behaviour.
                    freeCallback = new gc.k_2(5, selectedType, customExtension);
                    composer.updateRememberedValue(freeCallback);
                }
                CreateFileScreen.FileTypeSection(freeTitle, freeTypes, freeSelected, (kotlin.jvm.functions.Function1) freeCallback, false,
                        enabled, composer, 0, 16);
                // The pro section and its spacer are emitted only when proTypes has entries; the
                // else branch still opens an empty group with its own key so the group structure
                // stays distinct per branch.
                if (!proTypes.isEmpty()) {
                    composer.startReplaceGroup(-1238866108);
                    y.x1_2.i(composer, y.n2_2.g(companion, sectionGap));
                    String proTitle = b4.d_2.k0(R.string.create_file_section_pro, composer);
                    String proSelected = (String) selectedType.getValue();
                    boolean proChanged = composer.changed(selectedType) | composer.changed(customExtension);
                    Object proCallback = composer.rememberedValue();
                    if (proChanged || proCallback == empty) {
                        proCallback = new gc.k_2(6, selectedType, customExtension);
                        composer.updateRememberedValue(proCallback);
                    }
                    // Only the pro section passes true as the fifth argument, and it passes
                    // different trailing flags (24576, 0) from the free and combined calls (0,
                    // 16).
                    CreateFileScreen.FileTypeSection(proTitle, proTypes, proSelected, (kotlin.jvm.functions.Function1) proCallback, true,
                            enabled, composer, 24576, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1238381764);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1238168360);
                String typesTitle = b4.d_2.k0(R.string.create_file_section_types, composer);
                // Non-free users see one section whose list is built from both freeTypes and
                // proTypes.
                ArrayList allTypes = ld.o_2.A1(freeTypes, proTypes);
                String typesSelected = (String) selectedType.getValue();
                boolean typesChanged = composer.changed(selectedType) | composer.changed(customExtension);
                Object typesCallback = composer.rememberedValue();
                if (typesChanged || typesCallback == empty) {
                    typesCallback = new gc.k_2(7, selectedType, customExtension);
                    composer.updateRememberedValue(typesCallback);
                }
                CreateFileScreen.FileTypeSection(typesTitle, allTypes, typesSelected, (kotlin.jvm.functions.Function1) typesCallback, false,
                        enabled, composer, 0, 16);
                composer.endReplaceGroup();
            }
            ArrayList templates;
            // Short-circuit order matters: templates is only assigned when templateCallback is
            // non-null. The selection handler passed on is built from selectedTemplate, and
            // templateCallback itself is only tested for null.
            if (templateCallback != null && !(templates = this.templates).isEmpty()) {
                composer.startReplaceGroup(-1237715667);
                y.x1_2.i(composer, y.n2_2.g(companion, sectionGap));
                String templateHeading = b4.d_2.k0(R.string.new_template_heading, composer);
                androidx.compose.ui.text.TextStyle headingStyle = ((ic_2) composer.consume(jc_2.a)).o;
                pb_2.b(templateHeading, null, ((b1.z1_2) composer.consume(b1.b2_2.a)).s, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 131066);
                y.x1_2.i(composer, y.n2_2.g(companion, 6));
                androidx.compose.runtime.MutableState templateState = this.selectedTemplate;
                boolean templateChanged = composer.changed(templateState);
                Object templateCallbackValue = composer.rememberedValue();
                if (templateChanged || templateCallbackValue == empty) {
                    // The handler is keyed on selectedTemplate alone, so the selection written by
                    // the picker survives recompositions until that state object is replaced.
                    templateCallbackValue = new mb.e0_2(21, templateState);
                    composer.updateRememberedValue(templateCallbackValue);
                }
                kotlin.jvm.functions.Function1 onTemplateSelected = (kotlin.jvm.functions.Function1) templateCallbackValue;
                CreateFileScreen.TemplateSection(templates, this.templateLoader, onTemplateSelected, enabled, composer,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1237086212);
                composer.endReplaceGroup();
            }
            // Every conditional block opens a replace group with a distinct key even when it is
            // empty, so the composer can tell the branches apart when the condition flips.
            if (showImageOption) {
                composer.startReplaceGroup(-1236598396);
                String imageToken = lf.b_2.n(companion, 10, composer, R.string.create_file_image_token, composer);
                String imageCanvas = b4.d_2.k0(R.string.create_file_image_canvas, composer);
                String imageDescription = b4.d_2.k0(R.string.create_file_image_a11y, composer);
                long imageColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).q;
                androidx.compose.ui.Modifier imageModifier = y.n2_2.e(companion, 1.0F);
                CreateFileScreen.ImageCanvasOption(imageToken, imageCanvas, imageDescription, imageColor,
                        this.onImageCanvasClick, imageModifier, enabled, composer, 1597440);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1235745028);
                composer.endReplaceGroup();
            }
            String customTitle = lf.b_2.n(companion, 14, composer, R.string.create_file_custom_section, composer);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
            // The title style copies the typography's style o and overrides only the bold weight
            // and one extra spacing argument (0.6); the other fields are left at their defaults.
            androidx.compose.ui.text.TextStyle customTitleStyle = g3.s0_2.a(((ic_2) composer.consume(localTypography)).o, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null,
                    null, null, me.u_2.A(0.6), null, null, null, 0, 0L, null, null, 0, 16777083);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            pb_2.b(customTitle, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q), null, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, customTitleStyle, composer, 0, 0, 131066);
            y.x1_2.i(composer, y.n2_2.g(companion, 6));
            String extensionValue = (String) customExtension.getValue();
            androidx.compose.ui.Modifier extensionModifier = y.n2_2.e(companion, 1.0F);
            boolean extensionChanged = composer.changed(customExtension) | composer.changed(selectedType);
            Object extensionCallback = composer.rememberedValue();
            if (extensionChanged || extensionCallback == empty) {
                // The arguments here come in the reverse order of the type callbacks (extension
                // first), and it is rebuilt whenever either state changes.
                extensionCallback = new gc.k_2(8, customExtension, selectedType);
                composer.updateRememberedValue(extensionCallback);
            }
            kotlin.jvm.functions.Function1 onExtensionChange = (kotlin.jvm.functions.Function1) extensionCallback;
            androidx.compose.runtime.internal.ComposableLambda extensionLabel = CreateFileScreen.extensionLabel;
            androidx.compose.runtime.internal.ComposableLambda extensionPlaceholder = CreateFileScreen.extensionPlaceholder;
            androidx.compose.runtime.internal.ComposableLambda extensionPrefix = CreateFileScreen.extensionPrefix;
            androidx.compose.runtime.internal.ComposableLambda extensionSupportingText = CreateFileScreen.extensionSupportingText;
            androidx.compose.runtime.State extensionState = customExtension;
            o6_2.a(extensionValue, onExtensionChange, extensionModifier, enabled, null, extensionLabel,
                    extensionPlaceholder, null, null, extensionPrefix, null, extensionSupportingText, false, null,
                    null, null, true, 0, 0, null, null, composer, 14156160, 12583302, 8252208);
            // Pro badge for a custom extension that is not available in the free version
            if (freeUser && ((String) extensionState.getValue()).length() > 0
                    && !CreateFileScreen.isFreeExtension((String) extensionState.getValue())) {
                // The badge sits in a horizontal row with its children centred vertically. It
                // reuses the node constructor and setters taken for the column, with its own key
                // hash and locals.
                composer.startReplaceGroup(-1233668121);
                y.x1_2.i(composer, y.n2_2.g(companion, 4));
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocalMap, setLocalMap);
                // One helper call here covers the key-hash set and apply steps that the column
                // performs at 87 and 89.
                db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, rowModifier, setModifier);
                androidx.compose.ui.graphics.vector.ImageVector badgeIcon = ProBadge.icon();
                long badgeColor = ProBadge.COLOR;
                b1.m3_2.b(badgeIcon, null, y.n2_2.o(companion, sectionGap), badgeColor, composer, 432, 0);
                String badgeText = ic.d2_2.o(companion, 5, composer, R.string.create_file_section_pro, composer);
                androidx.compose.ui.text.TextStyle badgeStyle = ((ic_2) composer.consume(localTypography)).l;
                pb_2.b(badgeText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q), null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 131066);
                // Closes the badge row only; the outer column stays open until the endNode after
                // the hint text.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1232909892);
                composer.endReplaceGroup();
            }
            y.x1_2.i(composer, y.n2_2.g(companion, 10));
            SaveLocation location = this.saveLocation;
            String locationHint;
            if (location != null) {
                composer.startReplaceGroup(930064725);
                // Only the ordinal mapped to case 1 produces a hint, and its group is closed
                // inside the case; any other value reaches the default throw before a group end.
                switch (SaveLocationSwitchMap.$SwitchMap$app$ui5$SaveLocation[location.ordinal()]) {
                    case 1:
                        locationHint = b4.d_2.k0(R.string.create_file_hint_current_folder, composer);
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw new b3.e_2(0);
                }
            } else {
                int groupKey;
                int hintRes;
                // With no location, API level 29 and above shows the documents hint, and older
                // levels show the choose-location hint; each path uses its own group key, which is
                // passed with the resource to the helper.
                if (Build.VERSION.SDK_INT >= 29) {
                    groupKey = 930069529;
                    hintRes = R.string.create_file_hint_documents;
                } else {
                    groupKey = 930073119;
                    hintRes = R.string.create_file_hint_choose_location;
                }
                locationHint = ic.d2_2.g(composer, groupKey, hintRes, composer, false);
            }
            androidx.compose.ui.text.TextStyle hintStyle = ((ic_2) composer.consume(localTypography)).l;
            pb_2.b(locationHint, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q), null, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
            // Closes the column node that was opened with startReusableNode at the top, so every
            // child above must already be emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
