/*
 * Draws one row of a lazy list of form fields. For the given index it takes the FormField, picks
 * its values, and emits a layout node with the field label, a readonly marker when the field is
 * not editable, and one labelled editable part per value; editable DTSTART or DTEND fields also
 * get an all-day toggle. Values come from itemState, a map keyed by the integer in dateState whose
 * inner map is keyed by field id, and fall back to the field's own values. Change callbacks are
 * cached in the composer's remembered slots and rebuilt only when one of their inputs changes.
 */
package app.docx;

import app.cache.OfficeDocumentUtils;
import app.document3.FormField;
import codec.ItemClickHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DocxFieldRowContent implements Function4 {
    /**
     * Read by position; an index outside the list makes get throw.
     */
    public final ArrayList<FormField> items;
    /**
     * Holds a Map from an integer key to a Map from field id to a List of string values; the
     * integer in dateState picks the outer entry.
     */
    public final androidx.compose.runtime.MutableState itemState;
    public final androidx.compose.runtime.MutableState dateState;
    public final ItemClickHandler clickHandler;
    /**
     * Display text keyed by property id, sub-field name, readonly and allday; each direct lookup
     * in this class falls back to the key itself when the key is absent.
     */
    public final Map<String, String> labels;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long rangeStart;
    public final long rangeEnd;

    public DocxFieldRowContent(
            ArrayList<FormField> items,
            androidx.compose.runtime.MutableState itemState,
            androidx.compose.runtime.MutableState dateState,
            ItemClickHandler clickHandler,
            Map<String, String> labels,
            androidx.compose.ui.text.TextStyle textStyle,
            long rangeStart,
            long rangeEnd) {
        this.items = items;
        this.itemState = itemState;
        this.dateState = dateState;
        this.clickHandler = clickHandler;
        this.labels = labels;
        this.textStyle = textStyle;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Change flags for the item scope and the index
        if ((changed & 6) == 0) {
            // Bits 1-2 (mask 6) report the item scope: 4 if the composer saw it change, 2 if not,
            // left as given when the caller already set them. Bits 4-5 (mask 0x30) do the same for
            // the index, using 32 and 16. With changed 0, an unchanged scope and a new index,
            // dirty becomes 2 | 32 = 34.
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x93 equals 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear; for dirty 34 the mask gives 2, so the row is drawn.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            FormField field = (FormField) items.get(index);
            composer.startReplaceGroup(2058213921);

            Map stateMap = (Map) itemState.getValue();
            // The int from dateState is boxed and used as the key, so a date with no entry yields
            // null here.
            Map dateMap = (Map) stateMap.get(((Number) dateState.getValue()).intValue());
            List values;
            // If the date has no map, or its map has nothing for field.id, the field's own values
            // list is shown instead.
            if (dateMap == null || (values = (List) dateMap.get(field.id)) == null) {
                values = field.values;
            }

            // Row node holding the label and the value parts
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
            v2.g_2 factory = v2.h_2.b;
            // startReusableNode pairs with the endNode near the bottom. createNode runs only while
            // inserting; otherwise useNode keeps the existing node on recomposition, and
            // everything emitted before endNode lands inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);

            String propId = field.property;
            boolean editable = field.editable;
            String label = OfficeDocumentUtils.resolveMapped(propId, labels);
            OfficeDocumentUtils.renderText(textStyle, label, composer);

            // Both branches open a replace group under different keys and the endReplaceGroup
            // below closes whichever one opened, so flipping editability swaps the group instead
            // of shifting later slots.
            if (!editable) {
                composer.startReplaceGroup(337316945);
                String readLabel = labels.get("readonly");
                OfficeDocumentUtils.renderText(textStyle, readLabel != null ? readLabel : "readonly", composer);
            } else {
                composer.startReplaceGroup(1866912808);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(337319422);
            Iterator iterator = values.iterator();
            int partIndex = 0;
            // Compared with rememberedValue below; a match, like a changed input, causes a new
            // callback to be built and stored.
            Object emptyMarker = f1.m_2.a;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = partIndex + 1;
                String subProp = null;
                if (partIndex < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                String part = (String) element;

                // Sub-field labels of structured properties
                switch (propId.hashCode()) {
                    // Each case constant is rechecked with equals, so a hash collision with
                    // another property name leaves subProp null.
                    case 64655:
                        if (propId.equals("ADR")) {
                            subProp = (String) ld.o_2.c1(partIndex,
                                    w7.u_2.d0(new String[]{"pobox", "extended", "street", "city", "region", "postal", "country"}));
                        }
                        break;
                    case 78:
                        if (propId.equals("N")) {
                            subProp = (String) ld.o_2.c1(partIndex,
                                    w7.u_2.d0(new String[]{"family", "given", "middle", "prefix", "suffix"}));
                        }
                        break;
                    case 65370667:
                        if (propId.equals("DTEND")) {
                            // Part 1 is labelled timezone and every other part (0, 2, ...)
                            // datehint, for both DTEND and DTSTART.
                            subProp = partIndex == 1 ? "timezone" : "datehint";
                        }
                        break;
                    case -1590190670:
                        if (propId.equals("DTSTART")) {
                            subProp = partIndex == 1 ? "timezone" : "datehint";
                        }
                        break;
                }

                String partLabel;
                // Label order: the sub-field's mapped text, else the sub-field name; with no
                // sub-field, the property's mapped text, else the property id. For example, a
                // DTSTART part at index 1 with no timezone key in labels is labelled timezone.
                if (subProp != null) {
                    String mapped = labels.get(subProp);
                    if (mapped != null) {
                        partLabel = mapped;
                    } else {
                        partLabel = subProp;
                    }
                } else {
                    String mapped = labels.get(propId);
                    if (mapped != null) {
                        partLabel = mapped;
                    } else {
                        partLabel = propId;
                    }
                }

                // Uses single | rather than || so every changed call runs each time. Each call
                // compares against its own stored slot in order, and short-circuiting would skip
                // some calls and shift the rest.
                boolean inputsChanged = composer.changedInstance(values) | composer.changed(partIndex) | composer.changed(itemState)
                        | composer.changed(dateState) | composer.changedInstance(field);
                Object onChange = composer.rememberedValue();
                if (inputsChanged || onChange == emptyMarker) {
                    // Built only when an input changed or the slot was empty, then stored so later
                    // compositions reuse the same ListItemReplacer.
                    onChange = new ListItemReplacer(values, field, partIndex, itemState, dateState);
                    composer.updateRememberedValue(onChange);
                }

                OfficeDocumentUtils.renderFormattedMessage(
                        rangeStart,
                        rangeEnd,
                        textStyle,
                        partLabel,
                        part,
                        field.editable,
                        (Function1) onChange,
                        composer,
                        0);

                partIndex = nextIndex;
            }
            composer.endReplaceGroup();

            if (ld.m_2.n1(new String[]{"DTSTART", "DTEND"}).contains(propId) && editable) {
                composer.startReplaceGroup(1867926136);

                // A date-only value (yyyyMMdd) marks an all-day entry
                String checkbox = ((String) values.get(0)).length() == 8 ? "\u2611 " : "\u2610 ";
                String allDay = labels.get("allday");
                String allDayLabel = checkbox.concat(allDay != null ? allDay : "allday");

                boolean inputsChanged = composer.changed(itemState) | composer.changed(dateState) | composer.changedInstance(values)
                        | composer.changedInstance(clickHandler);
                // Same remember pattern as the part callbacks, but clickHandler is an input here,
                // while field and partIndex are not.
                Object onToggle = composer.rememberedValue();
                if (inputsChanged || onToggle == emptyMarker) {
                    onToggle = new MultiTaskAction(
                            values,
                            clickHandler,
                            itemState,
                            dateState, 0);
                    composer.updateRememberedValue(onToggle);
                }

                OfficeDocumentUtils.renderTextLabel(
                        rangeEnd,
                        rangeStart,
                        textStyle,
                        allDayLabel,
                        false,
                        (Function0) onToggle,
                        composer,
                        0,
                        2);
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key keeps the group structure balanced whether or
                // not the toggle is shown.
                composer.startReplaceGroup(1869079336);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
