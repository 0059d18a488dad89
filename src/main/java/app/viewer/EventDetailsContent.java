/*
 * Renders a calendar event's detail card as a Compose lambda taking a Composer and an Integer of
 * changed flags, or, in its second variant, forwards to SectionRenderer.EventDetails. Variant 0
 * opens an outer layout node and a nested node holding the title and an optional status chip. It
 * closes the nested node and adds detail lines for time, recurrence, location, organizer,
 * attendees, reminder, URL and description. It then checks the event against the device time zone,
 * shows a notice when the check fails, and offers an add-to-calendar button only when the check
 * passes and canAddToCalendar is set. Each optional piece gets its own replace group with distinct
 * keys, so the composer can tell the branches apart across recompositions.
 */
package app.viewer;

import app.document2.CalendarEvent;
import app.document2.FileParsers;
import app.document5.DocumentUtils;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.strings.BrowseStrings2;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.core.LayoutFactory;
import color.Color2;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;
import icon.IconBuilder;
import icon.ThemeColors;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import node.ChangeFlags;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import pathutil.BoxFormatter;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import strings.BuilderAppender;
import text.TextStyle2;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the event, the CalendarIntentHelper handed to every detail line and click action, and the
 * add-to-calendar permission, while variant decides which body invoke runs.
 */
public final class EventDetailsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the full card body for 0
     * and the forwarding branch for anything else.
     */
    public final int variant;
    public final CalendarIntentHelper dateFormatter;
    public final CalendarEvent event;
    public final boolean canAddToCalendar;

    public EventDetailsContent(CalendarIntentHelper dateFormatter, CalendarEvent event, boolean canAddToCalendar) {
        this.variant = 0;
        this.dateFormatter = dateFormatter;
        this.event = event;
        this.canAddToCalendar = canAddToCalendar;
    }

    /**
     * The variant argument is not read; this constructor always yields variant 1, so invoke takes
     * its default branch.
     */
    public EventDetailsContent(CalendarEvent event, CalendarIntentHelper dateFormatter, boolean canAddToCalendar, int variant) {
        this.variant = 1;
        this.event = event;
        this.dateFormatter = dateFormatter;
        this.canAddToCalendar = canAddToCalendar;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        // Both branches return this same value as the lambda's result.
        kotlin.Unit unit = ud.o_2.a;
        boolean canAddToCalendar = this.canAddToCalendar;
        CalendarEvent event = this.event;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                // The body runs only when composer.W accepts these bits. Otherwise composer.skipToGroupEnd()
                // skips the whole group.
                boolean notSkipped = (intValue & 3) != 2;
                // Worked cases: intValue 2 gives (2 & 3) == 2, so notSkipped is false and
                // changedBit 0; intValue 3 gives notSkipped true and changedBit 1; intValue 0
                // gives notSkipped true and changedBit 0.
                int changedBit = intValue & 1;
                androidx.compose.runtime.Applier composerScope = composer.getApplier();
                if (composer.shouldExecute(notSkipped, changedBit)) {
                    // Every modifier in the card is derived from this one base: the outer node's
                    // via BoxHelper.x, the nested node's directly, the spacer before the
                    // description and the button node's via SizeModifiers.
                    androidx.compose.ui.Modifier baseModifier = Alignment2.g;
                    androidx.compose.ui.Modifier fillModifier = BoxHelper.x(baseModifier, 14, 12);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.a(y.k_2.c, AlignmentCompanion.s, composer, 0);
                    // The composite key hash is a long; Long.hashCode folds it to an int so it can
                    // be written onto the node through the change-flags setter below.
                    int changedFlags = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier contentModifier = ComposeUtilsKt.B(composer, fillModifier);
                    ChangeFlags.d.getClass();
                    // The same applier and the same five setters are used for the outer and nested
                    // nodes, so both receive their measure policy, locals, flags, init step and
                    // modifier in the same order.
                    NodeApplier applier = v2.h_2.b;
                    // Opens the outer column node. When composer.getInserting() is set a new node is created
                    // through the applier, otherwise the existing node is reused. The setters
                    // below then write measure policy, locals, change flags, init and modifier
                    // onto it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = v2.h_2.f;
                    f1.r_2.R(composer, columnPolicy, setMeasure);
                    NodeSetter setLocals = v2.h_2.e;
                    f1.r_2.R(composer, localMap, setLocals);
                    Integer changedFlagsBoxed = changedFlags;
                    NodeSetter changeFlags = v2.h_2.g;
                    f1.r_2.R(composer, changedFlagsBoxed, changeFlags);
                    NodeSetterNoValue initNode = v2.h_2.h;
                    f1.r_2.N(composer, initNode);
                    NodeSetter setModifier = v2.h_2.d;
                    f1.r_2.R(composer, contentModifier, setModifier);
                    androidx.compose.ui.Alignment.Vertical boxAlignment = AlignmentCompanion.q;
                    // The nested node is measured with its own policy built from
                    // AlignmentCompanion.q, and it must be ended with endNode before the detail
                    // lines so those become siblings of it rather than children.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.a(y.k_2.a, boxAlignment, composer, 48);
                    int changedFlags2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier contentModifier2 = ComposeUtilsKt.B(composer, baseModifier);
                    // Second node: the same create-or-reuse choice as for the outer node, made
                    // again because an inserting composer may be reusing one node and creating the
                    // other.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxMeasure, setMeasure);
                    f1.r_2.R(composer, localMap2, setLocals);
                    BuilderAppender.q(changedFlags2, composer, changeFlags, composer, initNode);
                    f1.r_2.R(composer, contentModifier2, setModifier);
                    // The empty-title fallback reads a localized string through the composer, so
                    // it is wrapped in a replace group that is opened whether or not the fallback
                    // runs, keeping the slot layout the same in both cases.
                    composer.startReplaceGroup(1244902533);
                    String summary = event.summary;
                    List attendees = event.attendees;
                    // An empty summary is swapped for the localized no-title string; a non-empty
                    // summary is kept as is, and either one then goes through StringUtils.H1 with
                    // 5000 before being shown.
                    if (summary.length() == 0) {
                        summary = LocalizedStrings.getString(BrowseStrings2.calendarNoTitle, new Object[0], composer);
                    }
                    composer.endReplaceGroup();
                    summary = StringUtils.H1(5000, summary);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle2.a(((AppSettings) composer.consume(ContentColorKey.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    WeightModifier titleModifier = new WeightModifier(1.0F, true);
                    CalendarIntentHelper indexA = this.dateFormatter;
                    // The click action is rebuilt only when the formatter or event instance
                    // changed, or when the remembered slot still holds the empty marker on first
                    // composition; otherwise the cached CalendarInsertAction is reused so the
                    // title keeps the same click handler object across recompositions.
                    boolean indexB = composer.changedInstance(indexA) | composer.changedInstance(event);
                    Object lambdaCache = composer.rememberedValue();
                    Object emptyMarker = ComposerCompanion.a;
                    if (indexB || lambdaCache == emptyMarker) {
                        // Mode 0 of CalendarInsertAction is used for the title click; the
                        // add-to-calendar button further down builds mode 1 with the same
                        // formatter and event.
                        lambdaCache = new CalendarInsertAction(indexA, event, 0);
                        composer.updateRememberedValue(lambdaCache);
                    }
                    ViewerComposeKt.LabelText(summary, LayoutFactory.l(titleModifier, false, null, null, (kotlin.jvm.functions.Function0) lambdaCache, 15), 0L, titleStyle, false, 60, 2, composer, 1769472, 20);
                    String statusValue = event.status;
                    // A status for which le.k_2.c holds against "CANCELLED" or "TENTATIVE" gets a
                    // chip with its own label and color; any other status, including null,
                    // produces no chip but still opens and closes an empty group with its own key.
                    if (le.k_2.c(statusValue, "CANCELLED")) {
                        composer.startReplaceGroup(1244919459);
                        SectionRenderer.StatusChip(LocalizedStrings.getString(CapabilityStrings.statusCancelled, new Object[0], composer), c2.e0_2.d(4293874512L), composer, 48);
                        composer.endReplaceGroup();
                    } else if (le.k_2.c(statusValue, "TENTATIVE")) {
                        composer.startReplaceGroup(1244922819);
                        SectionRenderer.StatusChip(LocalizedStrings.getString(CapabilityStrings.statusTentative, new Object[0], composer), c2.e0_2.d(4294947584L), composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-62014108);
                        composer.endReplaceGroup();
                    }
                    // Ends the nested node, so the title and chip are its only children and every
                    // following line hangs directly off the outer node.
                    composer.endNode();
                    // The formatter receives the event's start and end plus the localized all-day
                    // and range-separator strings; a null result drops the time line and only an
                    // empty group is recorded.
                    String timeLabel = indexA.formatEventTitle(event.startTime, event.endTime, LocalizedStrings.getString(BrowseStrings2.calendarAllDay, new Object[0], composer), LocalizedStrings.getString(BrowseStrings2.calendarRangeTo, new Object[0], composer));
                    if (timeLabel == null) {
                        composer.startReplaceGroup(191734362);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(191734363);
                        SectionRenderer.DetailLine(timeLabel, indexA, true, false, false, composer, 384, 24);
                        composer.endReplaceGroup();
                    }
                    String recurrence = event.recurrence;
                    // Recurrence handling: the loop walks what StringUtils.l1 yields for the
                    // separator ';' and keeps the first piece that StringUtils2.p0 accepts with
                    // "FREQ=" and true; if none is accepted, obj ends as null and no frequency is
                    // taken.
                    if (recurrence != null) {
                        composer.startReplaceGroup(191857805);
                        Iterator iterator = StringUtils.l1(recurrence, new char[]{';'}, 0, 6).iterator();
                        Object obj;
                        do {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = iterator.next();
                        } while (!StringUtils2.p0((String) obj, "FREQ=", true));
                        String freqValue = (String) obj;
                        String freq;
                        if (freqValue != null) {
                            // The value taken by StringUtils.t1 around '=' is upper-cased with
                            // Locale.ROOT, so the switch below matches the same way whatever the
                            // device language is.
                            freq = StringUtils.t1(freqValue, '=', freqValue).toUpperCase(Locale.ROOT);
                            le.k_2.f(freq, "toUpperCase(...)");
                        } else {
                            freq = null;
                        }
                        StringKey repeatKey;
                        // Only WEEKLY, YEARLY, DAILY and MONTHLY get their own wording; any other
                        // value, or a recurrence with no accepted FREQ piece, falls back to
                        // repeatOther.
                        if (freq != null) {
                            switch (freq) {
                                case "WEEKLY":
                                    repeatKey = CapabilityStrings.repeatWeekly;
                                    break;
                                case "YEARLY":
                                    repeatKey = CapabilityStrings.repeatYearly;
                                    break;
                                case "DAILY":
                                    repeatKey = CapabilityStrings.repeatDaily;
                                    break;
                                case "MONTHLY":
                                    repeatKey = CapabilityStrings.repeatMonthly;
                                    break;
                                default:
                                    repeatKey = CapabilityStrings.repeatOther;
                                    break;
                            }
                        } else {
                            repeatKey = CapabilityStrings.repeatOther;
                        }
                        // The displayed line is assembled from the localized repeats template
                        // filled with the repeat wording, then " (", the raw recurrence string and
                        // ")", so the full rule text always follows the friendly label.
                        SectionRenderer.DetailLine(InputUtilsKt.l(LocalizedStrings.getString(BrowseStrings2.calendarFieldRepeats, new Object[]{LocalizedStrings.getString(repeatKey, new Object[0], composer)}, composer), " (", recurrence, ")"), indexA, false, false, false, composer, 0, 28);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(191857804);
                        composer.endReplaceGroup();
                    }
                    String location = event.location;
                    // Here both branches open their group and share the single endReplaceGroup
                    // after the if; the group count stays balanced whichever key is used.
                    if (location == null) {
                        composer.startReplaceGroup(192467977);
                    } else {
                        composer.startReplaceGroup(192467978);
                        SectionRenderer.DetailLine(LocalizedStrings.getString(BrowseStrings2.calendarFieldWhere, new Object[]{location}, composer), indexA, false, false, false, composer, 0, 28);
                    }
                    composer.endReplaceGroup();
                    final String organizer = event.organizer;
                    if (organizer == null) {
                        composer.startReplaceGroup(192559954);
                    } else {
                        composer.startReplaceGroup(192559955);
                        // Organizer, attendee and URL lines pass true as the fifth argument with
                        // flags 24576, while the time, recurrence, location and reminder lines
                        // pass false there.
                        SectionRenderer.DetailLine(LocalizedStrings.getString(BrowseStrings2.calendarFieldOrganizer, new Object[]{organizer}, composer), indexA, false, false, true, composer, 24576, 12);
                    }
                    composer.endReplaceGroup();
                    final List indexFileA;
                    if (!attendees.isEmpty()) {
                        composer.startReplaceGroup(192706461);
                        // CollectionUtils.h1 with 6 gives the attendees to list, and
                        // remainingCount counts those it left out. If it returns 6 of 9 attendees,
                        // remainingCount is 3 and the plural more-suffix is built with 3 as both
                        // the count and the argument; when every attendee is listed, the suffix
                        // stays empty.
                        indexFileA = CollectionUtils.h1(attendees, 6);
                        int remainingCount = attendees.size() - indexFileA.size();
                        String moreSuffix = "";
                        if (remainingCount > 0) {
                            composer.startReplaceGroup(192849712);
                            moreSuffix = LocalizedStrings.getPluralString(BrowseStrings2.calendarAttendeesMore, remainingCount, new Object[]{remainingCount}, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(192941534);
                            composer.endReplaceGroup();
                        }
                        // The listed attendees go through CollectionUtils.A0 with ", " and the
                        // result is passed with moreSuffix to DocxXmlUtils.j, whose output fills
                        // the attendees template.
                        String listSummary = DocxXmlUtils.j(CollectionUtils.A0(indexFileA, ", ", null, null, null, 62), moreSuffix);
                        SectionRenderer.DetailLine(LocalizedStrings.getString(BrowseStrings2.calendarFieldAttendees, new Object[]{listSummary}, composer), indexA, false, false, true, composer, 24576, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(193270568);
                        composer.endReplaceGroup();
                    }
                    // The reminder line has no value of its own, only a fixed localized string
                    // shown when hasReminder is set.
                    if (event.hasReminder) {
                        composer.startReplaceGroup(193306435);
                        SectionRenderer.DetailLine(LocalizedStrings.getString(BrowseStrings2.calendarHasReminder, new Object[0], composer), indexA, false, false, false, composer, 3072, 20);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(193403496);
                        composer.endReplaceGroup();
                    }
                    String urlText = event.url;
                    if (urlText == null) {
                        composer.startReplaceGroup(193428822);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(193428823);
                        // The URL is shown as its raw text with no localized label around it.
                        SectionRenderer.DetailLine(urlText, indexA, false, false, true, composer, 24576, 12);
                        composer.endReplaceGroup();
                    }
                    String descriptionText = event.description;
                    if (descriptionText == null) {
                        composer.startReplaceGroup(193511468);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(193511469);
                        // The description is preceded by an element built from baseModifier
                        // through SizeModifiers.g with 4, and both sit inside the same replace
                        // group so they appear or vanish together.
                        BoxHelper.i(composer, SizeModifiers.g(baseModifier, 4));
                        SectionRenderer.DescriptionBlock(descriptionText, indexA, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Validity is checked against the device's default time zone, which is read
                    // again on every run of this body.
                    ZoneId zone = ZoneId.systemDefault();
                    le.k_2.f(zone, "systemDefault(...)");
                    boolean isValid = FileParsers.isValidEvent(event, zone, PartKind.DEFAULT);
                    // A failed check shows the invalid-event caption, and the same result also
                    // withholds the add-to-calendar button below even when canAddToCalendar is
                    // set.
                    if (!isValid) {
                        composer.startReplaceGroup(-409392820);
                        EditorKt.Caption(LocalizedStrings.getString(BrowseStrings2.calendarInvalidNotice, new Object[0], composer), null, null, composer, 0, 6);
                    } else {
                        composer.startReplaceGroup(193772520);
                    }
                    composer.endReplaceGroup();
                    // The button needs both conditions: a valid event with canAddToCalendar false
                    // shows neither the notice nor the button, while an invalid one shows the
                    // notice and no button.
                    if (canAddToCalendar && isValid) {
                        composer.startReplaceGroup(193834675);
                        // The button gets its own node, created or reused and filled by the same
                        // setter sequence as the nodes above, but with a fresh measure policy,
                        // flags and locals.
                        androidx.compose.ui.Modifier buttonModifier = SizeModifiers.e(baseModifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy boxMeasure1 = BoxLayoutFactory.a(y.k_2.b, AlignmentCompanion.p, composer, 6);
                        int changedFlags3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier contentModifier3 = ComposeUtilsKt.B(composer, buttonModifier);
                        ChangeFlags.d.getClass();
                        NodeApplier applier2 = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier2);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxMeasure1, v2.h_2.f);
                        f1.r_2.R(composer, localMap3, v2.h_2.e);
                        f1.r_2.R(composer, changedFlags3, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, contentModifier3, v2.h_2.d);
                        // The icon is built once and stored in DocumentUtils.iconCacheM; later
                        // compositions, including those of other cards, reuse that ImageVector
                        // instead of replaying the path commands.
                        ImageVector icon = DocumentUtils.iconCacheM;
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.EventAvailable", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int tint = ThemeColors.a;
                            c2.w0_2 fill = new c2.w0_2(Color2.b);
                            androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                            path.E(19.0F, 3.0F);
                            path.z(-1.0F);
                            path.B(18.0F, 1.0F);
                            ShapeHelpers.p(path, -2.0F, 2.0F, 8.0F, 3.0F);
                            path.B(8.0F, 1.0F);
                            path.B(6.0F, 1.0F);
                            path.R(2.0F);
                            path.B(5.0F, 3.0F);
                            path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.R(14.0F);
                            path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.z(14.0F);
                            path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.B(21.0F, 5.0F);
                            path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            HashUtils.t(path, 19.0F, 19.0F, 5.0F, 19.0F);
                            HashUtils.u(path, 5.0F, 9.0F, 14.0F, 10.0F);
                            path.E(5.0F, 7.0F);
                            path.B(5.0F, 5.0F);
                            path.z(14.0F);
                            path.R(2.0F);
                            ShapeHelpers.y(path, 5.0F, 7.0F, 10.56F, 17.46F);
                            path.C(5.93F, -5.93F);
                            path.C(-1.06F, -1.06F);
                            path.C(-4.87F, 4.87F);
                            BoxFormatter.j(path, -2.11F, -2.11F, -1.06F, 1.06F);
                            // The path's collected command list is added to the builder with the
                            // fill, and builder.b() produces the vector that is cached and shown.
                            IconBuilder.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            icon = builder.b();
                            DocumentUtils.iconCacheM = icon;
                        }
                        String actionLabel = LocalizedStrings.getString(BrowseStrings2.calendarAddToCalendar, new Object[0], composer);
                        // Same remember rule as the title click, but this slot caches mode 1 of
                        // CalendarInsertAction for the button.
                        boolean indexB2 = composer.changedInstance(indexA) | composer.changedInstance(event);
                        Object lambdaCache2 = composer.rememberedValue();
                        if (indexB2 || lambdaCache2 == emptyMarker) {
                            lambdaCache2 = new CalendarInsertAction(indexA, event, 1);
                            composer.updateRememberedValue(lambdaCache2);
                        }
                        ViewerComposeKt.IconActionButton(0, 4, composer, icon, actionLabel, (kotlin.jvm.functions.Function0) lambdaCache2, false);
                        // Ends the button node before its group closes, keeping node and group
                        // nesting in step.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(194070120);
                        composer.endReplaceGroup();
                    }
                    // Ends the outer node opened at the start of the body, after every optional
                    // group has been closed.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The incoming Integer is only unboxed, which throws on null; the flags passed on
                // come from f1.r_2.T(1), not from the caller's value.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changed = f1.r_2.T(1);
                SectionRenderer.EventDetails(event, this.dateFormatter, canAddToCalendar, composer, changed);
                return unit;
            }
        }
    }
}
