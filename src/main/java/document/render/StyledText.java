/*
 * Renders rich text inside a Compose restart group and keeps a layout entry for each call in a
 * shared holder. renderStyledText marks which arguments changed and fills in defaults. It then
 * reads the holder from TEXT_STYLE_LOCAL, remembers a private key object and gets or creates the
 * TextLayoutEntry filed under that key. Wrapping text with a bounded number of tabs goes to
 * OfficeDocumentUtils.renderTabbedText and all other text to ToolbarText.AnnotatedTextButton, each
 * with placement and link callbacks bound to the entry. A DrawFunction is registered so the call
 * can restart with the same arguments.
 */
package document.render;

import app.office.OfficeDocumentUtils;
import app.strings.LambdaDispatcher;
import constants.EmptyLists;
import constants.EmptyMap;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import layout.LayoutCallbacks;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;

public abstract class StyledText {
    /**
     * Supplies the TextLayoutHolder that collects entries; without a provider, compositionLocalOf
     * falls back to the DefaultValueProvider default.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal TEXT_STYLE_LOCAL;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(1);
        TEXT_STYLE_LOCAL = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultValueProvider);
    }

    /**
     * changed carries three bits per parameter from the caller, with bit 0 forcing execution;
     * defaults has one bit per omitted optional parameter, from 4 for modifier up to 512 for
     * onLinkClick.
     */
    public static final void renderStyledText(AnnotatedString text, androidx.compose.ui.text.TextStyle style, Modifier modifier, Map annotations, List spans, float tabSpacing, boolean softWrap, boolean selected, DocxTabGrid gridOverride, Function1 onLinkClick, Composer composer, int changed, int defaults) {
        Intrinsics.g(text, "text");
        String plainText = text.getText();
        Intrinsics.g(style, "style");
        composer.startRestartGroup(1350381091);
        int dirty;
        if ((changed & 6) == 0) {
            // 4 records the text as different and 2 as the same; style uses the next slot, 32 or
            // 16.
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted parameter gets both bits of its slot, 384 here; its real default is
            // filled in only inside the executed body.
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int annotationsDefault = defaults & 8;
        Map currentAnnotations;
        if (annotationsDefault != 0) {
            dirty |= 3072;
            currentAnnotations = annotations;
        } else if ((changed & 3072) == 0) {
            currentAnnotations = annotations;
            dirty |= composer.changedInstance(annotations) ? 2048 : 1024;
        } else {
            currentAnnotations = annotations;
        }
        int spansDefault = defaults & 16;
        if (spansDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(spans) ? 16384 : 8192;
        }
        int tabSpacingDefault = defaults & 32;
        if (tabSpacingDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(tabSpacing) ? 131072 : 65536;
        }
        int softWrapDefault = defaults & 64;
        if (softWrapDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(softWrap) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 128;
        if (selectedDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(selected) ? 8388608 : 4194304;
        }
        int gridDefault = defaults & 256;
        if (gridDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(gridOverride) ? 67108864 : 33554432;
        }
        int linkDefault = defaults & 512;
        if (linkDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 536870912 : 268435456;
        }
        Function1 currentOnLinkClick;
        List currentSpans;
        DocxTabGrid currentGrid;
        // The first argument is false only when every slot's low bit is set, meaning same or
        // defaulted, and bit 0 is clear; any argument marked different or uncertain, or a forced
        // call, asks for execution.
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Alignment2.DEFAULT;
            }
            if (annotationsDefault != 0) {
                currentAnnotations = EmptyMap.g;
            }
            currentSpans = spansDefault != 0 ? EmptyLists.INSTANCE : spans;
            if (tabSpacingDefault != 0) {
                tabSpacing = 0.0f;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (gridDefault != 0) {
                currentGrid = null;
            } else {
                currentGrid = gridOverride;
            }
            if (linkDefault != 0) {
                currentOnLinkClick = null;
            } else {
                currentOnLinkClick = onLinkClick;
            }
            TextLayoutHolder textLayoutHolder = (TextLayoutHolder) composer.consume(StyledText.TEXT_STYLE_LOCAL);
            Object key = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (key == empty) {
                // Created once and then returned from the slot table on each recomposition, so its
                // identity keys this call's entry in the holder's runs map.
                key = new Object();
                composer.updateRememberedValue(key);
            }
            boolean keyChanged = composer.changedInstance(textLayoutHolder) | composer.changedInstance(key);
            Object effect = composer.rememberedValue();
            if (keyChanged || effect == empty) {
                // Rebuilt only when the holder or key instance changes; the disposable effect is
                // keyed on the same two values.
                effect = new LambdaDispatcher(10, textLayoutHolder, key);
                composer.updateRememberedValue(effect);
            }
            ComposerKt.disposableEffect(textLayoutHolder, key, (Function1) effect, composer);
            LinkedHashMap runs;
            TextLayoutEntry entry;
            // Without a holder or its runs map the entry stays null, and the callbacks below are
            // built with a null entry.
            if (textLayoutHolder != null && (runs = textLayoutHolder.runs) != null) {
                Object existing = runs.get(key);
                // On the first visit for this key an empty entry is stored, so later
                // recompositions reuse the same object.
                if (existing == null) {
                    TextLayoutEntry created = new TextLayoutEntry();
                    existing = created;
                    created.layout = null;
                    created.annotatedText = null;
                    runs.put(key, existing);
                }
                entry = (TextLayoutEntry) existing;
            } else {
                entry = null;
            }
            rendered: {
                // Short wrapping text with 1 to 256 tab characters goes through the tab-aware renderer.
                if (softWrap && plainText.length() <= 8192) {
                    // Counts every tab, e.g. a, tab, b, tab, c gives 2 and takes the tabbed path;
                    // the 8192-character cap bounds this scan, and longer or non-wrapping text
                    // skips it.
                    int tabCount = 0;
                    for (int index = 0; index < plainText.length(); index++) {
                        if (plainText.charAt(index) == '\t') {
                            tabCount++;
                        }
                    }
                    // Zero tabs, or 257 and more, fall through to the plain renderer.
                    if (1 <= tabCount && tabCount < 257) {
                        // The two branches use different group keys, so switching between them
                        // discards the other branch's remembered callbacks.
                        composer.startReplaceGroup(-1754790606);
                        boolean entryChanged = composer.changedInstance(entry);
                        Object positionCallback = composer.rememberedValue();
                        if (entryChanged || positionCallback == empty) {
                            positionCallback = new StateSetter(entry, 0);
                            composer.updateRememberedValue(positionCallback);
                        }
                        Modifier placedModifier = LayoutCallbacks.onPlaced(currentModifier, (Function1) positionCallback);
                        // True when the entry instance changed or onLinkClick's slot holds exactly
                        // the different pattern 536870912; an unchanged or defaulted handler keeps
                        // the remembered callback.
                        boolean callbackChanged = composer.changedInstance(entry) | ((dirty & 1879048192) == 536870912);
                        Object linkCallback = composer.rememberedValue();
                        if (callbackChanged || linkCallback == empty) {
                            linkCallback = new ValueCallback2(entry, currentOnLinkClick, 0);
                            composer.updateRememberedValue(linkCallback);
                        }
                        Function1 onLink = (Function1) linkCallback;
                        // Repacks slots into the callee's parameter order: spans move from slot 4
                        // to 2 and tabSpacing from 5 to 3 by shifting right 6, annotations from 3
                        // to 6 by shifting left 9, while text, style, selected and grid keep
                        // theirs; modifier and link slots are dropped because new objects are
                        // passed.
                        int shifted = dirty >> 6;
                        OfficeDocumentUtils.renderTabbedText(text, style, currentSpans, tabSpacing, placedModifier, onLink, currentAnnotations, selected, currentGrid, composer,
                                (dirty & 126) | (shifted & 896) | (shifted & 7168) | ((dirty << 9) & 3670016) | (29360128 & dirty)
                                | (dirty & 234881024));
                        composer.endReplaceGroup();
                        break rendered;
                    }
                }
                composer.startReplaceGroup(-1754535383);
                boolean entryChanged = composer.changedInstance(entry);
                Object positionCallback = composer.rememberedValue();
                if (entryChanged || positionCallback == empty) {
                    positionCallback = new StateSetter(entry, 1);
                    composer.updateRememberedValue(positionCallback);
                }
                Modifier placedModifier = LayoutCallbacks.onPlaced(currentModifier, (Function1) positionCallback);
                int overflow = softWrap ? 1 : 3;
                boolean callbackChanged = composer.changedInstance(entry) | ((dirty & 1879048192) == 536870912);
                Object linkCallback = composer.rememberedValue();
                if (callbackChanged || linkCallback == empty) {
                    linkCallback = new ValueCallback2(entry, currentOnLinkClick, 1);
                    composer.updateRememberedValue(linkCallback);
                }
                // Text keeps slot 0, style moves from slot 1 to 2 by shifting left 3, softWrap
                // from 6 to 5 by shifting right 3, and annotations from 3 to 8 by shifting left
                // 15.
                ToolbarText.AnnotatedTextButton(text, placedModifier, style, (Function1) linkCallback, overflow, softWrap, 0, 0, currentAnnotations, composer,
                        (dirty & 14) | ((dirty << 3) & 896) | ((dirty >> 3) & 458752) | ((dirty << 15) & 234881024), 704);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previous output stays and the restart lambda gets the
            // arguments as received, without defaults applied.
            composer.skipToGroupEnd();
            currentGrid = gridOverride;
            currentSpans = spans;
            currentOnLinkClick = onLinkClick;
        }
        // A null scope means nothing needs updating; otherwise the DrawFunction reruns this call
        // with the resolved values and the original changed and defaults masks.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DrawFunction(text, style, currentModifier, currentAnnotations, currentSpans, tabSpacing, softWrap, selected, currentGrid, currentOnLinkClick, changed, defaults));
        }
    }
}
