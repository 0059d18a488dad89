/*
 * Supplies the composable content for PPTX ribbon sections as one Function2 taking a Composer and
 * a changed-flags Integer, with kind choosing what is drawn. Kinds 0 and 2 to 5 delegate to the
 * slide, text, arrange, insert and view builders in SettingsSectionsKt, passing the same ribbon
 * state and toolbar callbacks. Kind 1 draws the go-to-slide, notes and optional full-editor
 * buttons inline, and the default kind draws text box, image, table, link and shape controls
 * inline; both honor the composer's skip check and the busy flag. Two icons are built from path
 * data on first use and cached in static fields, so later recompositions reuse them.
 */
package app.viewer;

import java.util.ArrayList;

public final class ComposeContentLambda3 implements kotlin.jvm.functions.Function2 {

    /**
     * Values 0 to 5 have their own cases in invoke; any other value falls to the default branch.
     */
    public final int kind;
    public final PptxRibbonState uiState;
    public final SlideToolbarActions callbacks;

    public ComposeContentLambda3(PptxRibbonState uiState, SlideToolbarActions callbacks, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.callbacks = callbacks;
    }

    /**
     * The third int is ignored; this overload builds the same object as the three-argument
     * constructor.
     */
    public ComposeContentLambda3(PptxRibbonState uiState, SlideToolbarActions callbacks, int ignored, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        kotlin.Unit unit = geom2.Unit.INSTANCE;
        SlideToolbarActions callbacks = this.callbacks;
        PptxRibbonState uiState = this.uiState;

        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // The getClass call on arg2 only throws if it is null; its value is not used, and
                // the builder receives updateChangedFlags(1) instead of the caller's flags.
                SettingsSectionsKt.slideActions(uiState, callbacks, composer, runtime.ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                boolean busy = uiState.busy;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Compose changed flags: a low two-bit value of 2 together with the skip bit in
                // bit 0 lets the composer skip this body.
                int flags = ((Integer) arg2).intValue();

                // When shouldExecute returns false, the else branch calls skipToGroupEnd and the
                // previous output is kept.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The cached vector is null only until the first composition reaching this
                    // branch builds and stores it.
                    graphics.VectorImage pinIcon = app.docs2.AppUtilsKt.infoIcon;
                    if (pinIcon == null) {
                        graphics.VectorImageBuilder builder = new graphics.VectorImageBuilder("Filled.Pin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int solid = graphics.VectorDefaults.fillType;
                        color.PathBuilder path = new color.PathBuilder(color.Color2.DEFAULT_FILL);
                        // Collects the path commands that addPath later reads back through data.h,
                        // in the order recorded below.
                        androidx.lifecycle.b_2 data = new androidx.lifecycle.b_2(11);
                        data.E(20.0f, 4.0f);
                        data.y(4.0f);
                        data.r(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                        data.R(12.0f);
                        data.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        data.z(16.0f);
                        data.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        data.Q(6.0f);
                        data.r(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
                        data.n();
                        data.E(7.64f, 15.0f);
                        data.y(6.49f);
                        data.R(-4.5f);
                        data.C(-0.9f, 0.66f);
                        data.C(-0.58f, -0.89f);
                        data.B(6.77f, 9.0f);
                        data.z(0.87f);
                        data.Q(15.0f);
                        data.n();
                        data.E(13.5f, 15.0f);
                        data.y(9.61f);
                        data.R(-1.02f);
                        data.s(1.07f, -1.07f, 1.77f, -1.77f, 2.13f, -2.15f);
                        data.s(0.4f, -0.42f, 0.54f, -0.69f, 0.54f, -1.06f);
                        data.s(0.0f, -0.4f, -0.31f, -0.72f, -0.81f, -0.72f);
                        data.s(-0.52f, 0.0f, -0.8f, 0.39f, -0.9f, 0.72f);
                        data.C(-1.01f, -0.42f);
                        data.s(0.01f, -0.02f, 0.18f, -0.76f, 1.0f, -1.15f);
                        data.s(0.69f, -0.33f, 1.48f, -0.2f, 1.95f, 0.03f);
                        data.s(0.86f, 0.44f, 0.91f, 1.24f, 0.91f, 1.48f);
                        data.s(0.0f, 0.64f, -0.31f, 1.26f, -0.92f, 1.86f);
                        data.s(-0.25f, 0.25f, -0.72f, 0.71f, -1.4f, 1.39f);
                        data.C(0.03f, 0.05f);
                        data.z(2.37f);
                        data.Q(15.0f);
                        data.n();
                        data.E(18.75f, 14.15f);
                        data.r(18.67f, 14.28f, 18.19f, 15.0f, 16.99f, 15.0f);
                        data.s(-0.04f, 0.0f, -1.6f, 0.08f, -2.05f, -1.51f);
                        data.C(1.03f, -0.41f);
                        data.s(0.03f, 0.1f, 0.19f, 0.86f, 1.02f, 0.86f);
                        data.s(0.41f, 0.0f, 0.89f, -0.28f, 0.89f, -0.77f);
                        data.s(0.0f, -0.55f, -0.48f, -0.79f, -1.04f, -0.79f);
                        data.z(-0.5f);
                        data.R(-1.0f);
                        data.z(0.46f);
                        data.s(0.33f, 0.0f, 0.88f, -0.14f, 0.88f, -0.72f);
                        data.s(0.0f, -0.39f, -0.31f, -0.65f, -0.75f, -0.65f);
                        data.s(-0.5f, 0.0f, -0.74f, 0.32f, -0.85f, 0.64f);
                        data.C(-0.99f, -0.41f);
                        data.r(15.2f, 9.9f, 15.68f, 9.0f, 16.94f, 9.0f);
                        data.s(1.09f, 0.0f, 1.54f, 0.64f, 1.62f, 0.75f);
                        data.s(0.33f, 0.5f, 0.28f, 1.16f, 0.02f, 1.57f);
                        data.s(-0.15f, 0.22f, -0.32f, 0.38f, -0.52f, 0.48f);
                        data.R(0.07f);
                        data.s(0.28f, 0.11f, 0.51f, 0.28f, 0.68f, 0.52f);
                        data.r(19.11f, 12.91f, 19.07f, 13.66f, 18.75f, 14.15f);
                        data.n();
                        // Adds all recorded commands as a single path drawn with the default fill
                        // brush, then builds the image.
                        graphics.VectorImageBuilder.addPath(builder, (java.util.ArrayList) data.h, 0, path, 1.0f, 2, 1.0f);
                        pinIcon = builder.build();
                        // Storing into the static field shares one built icon across every
                        // instance and later composition.
                        app.docs2.AppUtilsKt.infoIcon = pinIcon;
                    }
                    // Passes !busy as the third argument, the same flag the other busy-gated
                    // buttons receive.
                    EventSectionKt.actionButton(pinIcon, app.strings.LocalizedStrings.localized(app.strings.ToolStrings.pptxGoToSlide, new Object[0], composer), !busy, false, callbacks.onGoToSlide, composer, 0, 8);
                    EventSectionKt.actionButton(app.docs.CommonUtils.editNoteIcon(), app.strings.LocalizedStrings.localized(app.strings.ToolStrings.pptxNotes, new Object[0], composer), false, false, callbacks.onSpeakerNotes, composer, 0, 12);

                    // The full-editor button appears only when fallbackAvailable is set; each
                    // branch opens its own replace group with a distinct key, so Compose can tell
                    // the two layouts apart across recompositions.
                    if (uiState.fallbackAvailable) {
                        composer.startReplaceGroup(-621381748);
                        graphics.VectorImage viewListIcon = icons.IconCache.spareIconC;
                        if (viewListIcon == null) {
                            // Same lazy build-and-cache pattern as the pin icon, here with the
                            // builder's mirroring flag set to true.
                            graphics.VectorImageBuilder builder = new graphics.VectorImageBuilder("AutoMirrored.Filled.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int solid = graphics.VectorDefaults.fillType;
                            color.PathBuilder path = new color.PathBuilder(color.Color2.DEFAULT_FILL);
                            androidx.lifecycle.b_2 data = new androidx.lifecycle.b_2(11);
                            data.E(3.0f, 14.0f);
                            data.z(4.0f);
                            data.R(-4.0f);
                            data.y(3.0f);
                            data.Q(14.0f);
                            data.n();
                            data.E(3.0f, 19.0f);
                            data.z(4.0f);
                            data.R(-4.0f);
                            data.y(3.0f);
                            data.Q(19.0f);
                            data.n();
                            data.E(3.0f, 9.0f);
                            data.z(4.0f);
                            data.Q(5.0f);
                            data.y(3.0f);
                            data.Q(9.0f);
                            data.n();
                            data.E(8.0f, 14.0f);
                            data.z(13.0f);
                            data.R(-4.0f);
                            data.y(8.0f);
                            data.Q(14.0f);
                            data.n();
                            text2.HashUtils.startSubpath(data, 8.0f, 19.0f, 13.0f, -4.0f);
                            data.y(8.0f);
                            data.Q(19.0f);
                            data.n();
                            data.E(8.0f, 5.0f);
                            data.R(4.0f);
                            data.z(13.0f);
                            data.Q(5.0f);
                            data.y(8.0f);
                            data.n();
                            graphics.VectorImageBuilder.addPath(builder, (java.util.ArrayList) data.h, 0, path, 1.0f, 2, 1.0f);
                            viewListIcon = builder.build();
                            icons.IconCache.spareIconC = viewListIcon;
                        }
                        EventSectionKt.actionButton(viewListIcon, app.strings.LocalizedStrings.localized(app.strings.ToolStrings.pptxFullEditor, new Object[0], composer), !busy, false, callbacks.onFullEditor, composer, 0, 8);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure matched with the branch that
                        // shows the button.
                        composer.startReplaceGroup(-621212612);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // Like the other delegating kinds, it forwards the shared state and callbacks
                // unchanged and ignores the incoming flags.
                SettingsSectionsKt.textActions(uiState, callbacks, composer, runtime.ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                SettingsSectionsKt.arrangeActions(uiState, callbacks, composer, runtime.ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                SettingsSectionsKt.insertActions(uiState, callbacks, composer, runtime.ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                SettingsSectionsKt.viewActions(uiState, callbacks, composer, runtime.ComposerKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int flags = ((Integer) arg2).intValue();

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean busy = uiState.busy;
                    // notBusy gates the text box, table and shape controls; the image and link
                    // buttons add conditions of their own.
                    boolean notBusy = !busy;

                    EventSectionKt.actionButton(app.docs2.DocumentUtils.getTextFieldsIcon(), app.strings.LocalizedStrings.localized(app.strings.OcrAndOfficeStrings.officeFmtTextBox, new Object[0], composer), notBusy, false, callbacks.onInsertTextBox, composer, 0, 8);

                    kotlin.jvm.functions.Function0 onInsertImage = callbacks.onInsertImage;
                    // The image button is left out entirely, not disabled, when no image callback
                    // is supplied; keys 686264940 and 686264941 keep the two cases in separate
                    // groups.
                    if (onInsertImage == null) {
                        composer.startReplaceGroup(686264940);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(686264941);
                        // Enabled only when neither the ribbon nor the image step is busy.
                        EventSectionKt.actionButton(app.docs2.NameListUtils.imageIcon(), app.strings.LocalizedStrings.localized(app.strings.ActionKeys.UI_IMAGE, new Object[0], composer), !busy && !uiState.imageBusy, false, onInsertImage, composer, 0, 8);
                        composer.endReplaceGroup();
                    }

                    EventSectionKt.actionButton(app.docs2.OfficeUtils.addBoxIcon(), app.strings.LocalizedStrings.localized(app.strings.OcrAndOfficeStrings.officeFmtTable, new Object[0], composer), notBusy, false, callbacks.onTables, composer, 0, 8);
                    // The link button also needs textOpen, so it is inactive whenever no text is
                    // open, even when idle.
                    EventSectionKt.actionButton(app.docs2.DocumentUtils.getTextFieldsIcon(), app.strings.LocalizedStrings.localized(app.strings.OcrAndOfficeStrings.officeFmtLink, new Object[0], composer), !busy && uiState.textOpen, false, callbacks.onLink, composer, 0, 8);

                    // Labels are resolved inside their own group because menuItemLabel reads from
                    // the composer; one (kind, label) pair is added per MenuItemKind entry, in
                    // entry order.
                    composer.startReplaceGroup(-1778960236);
                    constants.EntryList entries = pptx.MenuItemKind.entries;
                    // The initial capacity is the entry count, or 10 when that size cannot be
                    // taken from the collection.
                    java.util.ArrayList list = new java.util.ArrayList(constants.CollectionUtils2.collectionSizeOrDefault(entries, 10));
                    for (pptx.MenuItemKind kind2 : (Iterable<pptx.MenuItemKind>) entries) {
                        String name = SettingsSectionsKt.menuItemLabel(kind2, composer);
                        list.add(new kotlin.Pair(kind2, name));
                    }
                    composer.endReplaceGroup();

                    // The menu content is a keyed composable lambda over the prepared pairs and
                    // the callbacks, and 3072 is passed as the call's last argument.
                    EventSectionKt.menuButton(app.docs2.DocumentSupport.shapesIcon(), app.strings.LocalizedStrings.localized(app.strings.OcrAndOfficeStrings.officeFmtShape, new Object[0], composer), notBusy, compose.ComposeUtils.composableLambda(-1949890501, new MenuContentLambda(1, list, callbacks), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
