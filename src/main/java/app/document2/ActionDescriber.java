/*
 * Builds localized, screen-reader-ready text for app actions. describe looks up an action's
 * resource ids in ActionCatalog.actions and resolves each string through the formatter's
 * resources, falling back to the action's own text. It caches the result per ActionId. describeAll
 * then pairs each cached description with the availability reported by a ResourceIndex, and
 * composes a longer label for unavailable actions. getStringOrDefault and formatString share one
 * fallback rule: a resource lookup that throws or trims to empty yields the supplied default. The
 * two lazy label sets are built on first access by ActionLabelsProvider.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.vector.ContextException;
import app.viewer3.ResourceIndex;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import text3.StringUtils;

public final class ActionDescriber {
    /**
     * Results of describe keyed by ActionId. Entries are never removed, so the first description
     * computed for an id is returned for every later action with that id, even if its other fields
     * differ.
     */
    public final EnumMap cache;
    public final TrackNameFormatter formatter;
    public final kotlin.Lazy accessibleLabels;
    public final kotlin.Lazy labels;

    public ActionDescriber(TrackNameFormatter trackNameFormatter) {
        this.formatter = trackNameFormatter;
        this.cache = new EnumMap(ActionId.class);
        // Each lazy label set is created only on its first getValue call; the integer picks which
        // set the provider builds, 0 for the accessible labels returned by getAccessibleLabels and
        // 1 for the sheet labels returned by getLabels.
        this.accessibleLabels = ViewerHelpers.createUnsafeLazy(new ActionLabelsProvider(this, 0));
        this.labels = ViewerHelpers.createUnsafeLazy(new ActionLabelsProvider(this, 1));
    }

    /**
     * Formats resource i with args and trims the result. When the lookup throws or the trimmed
     * text is empty, it formats str with the same args in Locale.US instead, so the fallback's
     * digits and separators do not vary with the device locale.
     */
    public final String formatString(int i, String str, Object... args) {
        try {
            Object[] copy = Arrays.copyOf(args, args.length);
            le.k_2.g(copy, "formatArgs");
            String string = this.formatter.resources.getString(i, Arrays.copyOf(copy, copy.length));
            le.k_2.f(string, "getString(...)");
            String trimmed = StringUtils.trim(string).toString();
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed == null) {
                trimmed = String.format(Locale.US, str, Arrays.copyOf(args, args.length));
            }
            return trimmed;
        } catch (Exception ignored) {
            return String.format(Locale.US, str, Arrays.copyOf(args, args.length));
        }
    }

    public final ActionSheetText getLabels() {
        return (ActionSheetText) this.labels.getValue();
    }

    public final AppActionUiText getAccessibleLabels() {
        return (AppActionUiText) this.accessibleLabels.getValue();
    }

    /**
     * Returns the cached description when there is one; otherwise resolves every field and stores
     * the result. Throws IllegalStateException when the action id has no entry in
     * ActionCatalog.actions, even though every string below has its own fallback.
     */
    public final LocalizedAppAction describe(AppAction appAction) {
        le.k_2.g(appAction, "action");
        ExpectedDuration expectedDuration = appAction.costEstimate;
        FileChangeMode fileChangeMode = appAction.outputPolicy;
        ActionId actionId = appAction.id;
        LocalizedAppAction localizedAppAction = (LocalizedAppAction) this.cache.get(actionId);
        if (localizedAppAction == null) {
            AppActionResourceSpec appActionResourceSpec = (AppActionResourceSpec) ((Map) ActionCatalog.actions).get(actionId);
            if (appActionResourceSpec == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String categoryLabel = appAction.category.label;
            String categoryTitle;
            // The cases follow the category enum's declaration order, so reordering its constants
            // would attach the wrong resource strings. An ordinal outside 0..9 throws
            // ContextException.
            switch (appAction.category.ordinal()) {
                case 0:
                    categoryTitle = getStringOrDefault(R.string.action_category_privacy, categoryLabel);
                    break;
                case 1:
                    categoryTitle = getStringOrDefault(R.string.action_category_recover, categoryLabel);
                    break;
                case 2:
                    categoryTitle = getStringOrDefault(R.string.action_category_pages, categoryLabel);
                    break;
                case 3:
                    categoryTitle = getStringOrDefault(R.string.action_category_convert, categoryLabel);
                    break;
                case 4:
                    categoryTitle = getStringOrDefault(R.string.action_category_edit, categoryLabel);
                    break;
                case 5:
                    categoryTitle = getStringOrDefault(R.string.action_category_optimize, categoryLabel);
                    break;
                case 6:
                    categoryTitle = getStringOrDefault(R.string.action_category_extract, categoryLabel);
                    break;
                case 7:
                    categoryTitle = getStringOrDefault(R.string.action_category_read, categoryLabel);
                    break;
                case 8:
                    categoryTitle = getStringOrDefault(R.string.action_category_share, categoryLabel);
                    break;
                case 9:
                    categoryTitle = getStringOrDefault(R.string.action_category_info, categoryLabel);
                    break;
                default:
                    throw new ContextException(0);
            }
            String outputLabel;
            String outputA11y;
            // Each output mode gets a short label and a longer accessibility phrase, falling back
            // to the mode's own label and description respectively.
            switch (fileChangeMode.ordinal()) {
                case 0:
                    outputLabel = getStringOrDefault(R.string.action_output_read_only, fileChangeMode.label);
                    outputA11y = getStringOrDefault(R.string.action_output_read_only_a11y, fileChangeMode.description);
                    break;
                case 1:
                    outputLabel = getStringOrDefault(R.string.action_output_in_place, fileChangeMode.label);
                    outputA11y = getStringOrDefault(R.string.action_output_in_place_a11y, fileChangeMode.description);
                    break;
                case 2:
                    outputLabel = getStringOrDefault(R.string.action_output_new_copy, fileChangeMode.label);
                    outputA11y = getStringOrDefault(R.string.action_output_new_copy_a11y, fileChangeMode.description);
                    break;
                case 3:
                    outputLabel = getStringOrDefault(R.string.action_output_external_handoff, fileChangeMode.label);
                    outputA11y = getStringOrDefault(R.string.action_output_external_handoff_a11y, fileChangeMode.description);
                    break;
                default:
                    throw new ContextException(0);
            }
            String costLabel;
            String costA11y;
            // Same pattern for the three duration levels. Only the accessibility phrase, not the
            // short label, goes into the spoken label built below.
            switch (expectedDuration.ordinal()) {
                case 0:
                    costLabel = getStringOrDefault(R.string.action_cost_instant, expectedDuration.label);
                    costA11y = getStringOrDefault(R.string.action_cost_instant_a11y, expectedDuration.description);
                    break;
                case 1:
                    costLabel = getStringOrDefault(R.string.action_cost_brief, expectedDuration.label);
                    costA11y = getStringOrDefault(R.string.action_cost_brief_a11y, expectedDuration.description);
                    break;
                case 2:
                    costLabel = getStringOrDefault(R.string.action_cost_long_running, expectedDuration.label);
                    costA11y = getStringOrDefault(R.string.action_cost_long_running_a11y, expectedDuration.description);
                    break;
                default:
                    throw new ContextException(0);
            }
            // Title and description come from the spec's resource ids and fall back to the
            // action's own text when the resource is blank or fails to load.
            String title = getStringOrDefault(appActionResourceSpec.title, appAction.title);
            String description = getStringOrDefault(appActionResourceSpec.description, appAction.description);
            // Aliases come from a string-array resource. Entries are trimmed and blanks are
            // dropped; if nothing remains or the lookup throws, the action's own synonyms are
            // kept. For example {" zip ", ""} becomes ["zip"], while {" ", ""} keeps the synonyms.
            int i = appActionResourceSpec.aliases;
            List list = appAction.synonyms;
            try {
                String[] stringArray = this.formatter.resources.getStringArray(i);
                le.k_2.f(stringArray, "getStringArray(...)");
                Iterable aliases = ArrayUtils.asIterable(stringArray);
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(aliases, 10));
                for (String alias : (Iterable<String>) aliases) {
                    arrayList.add(StringUtils.trim(alias).toString());
                }
                ArrayList arrayList2 = new ArrayList();
                int size = arrayList.size();
                int i2 = 0;
                while (i2 < size) {
                    Object next = arrayList.get(i2);
                    i2++;
                    if (((String) next).length() > 0) {
                        arrayList2.add(next);
                    }
                }
                if (arrayList2.isEmpty()) {
                    arrayList2 = null;
                }
                if (arrayList2 != null) {
                    list = arrayList2;
                }
            } catch (Exception ignored) {
            }
            // The spoken label is title, description, category, output phrase and cost phrase,
            // joined with ". ", plus a destructive-action phrase when risk is Destructive. For
            // example, parts A, B, C, D, E give "A. B. C. D. E".
            ActionList parts = ComposeUtilsKt.newDefaultBuilder();
            parts.add(title);
            parts.add(description);
            parts.add(categoryTitle);
            parts.add(outputA11y);
            parts.add(costA11y);
            if (appAction.risk == CleanupMode.Destructive) {
                parts.add(getStringOrDefault(R.string.action_a11y_destructive, "destructive action"));
            }
            String accessibilityLabel = CollectionUtils.joinToString(ComposeUtilsKt.buildPersistentList(parts), ". ", null, null, null, 62);
            localizedAppAction = new LocalizedAppAction(appAction, title, description, categoryTitle, outputLabel, outputA11y, costLabel, costA11y, list, accessibilityLabel);
            this.cache.put(actionId, localizedAppAction);
        }
        return localizedAppAction;
    }

    /**
     * Describes each action in list order and attaches its availability from availabilityProvider.
     * An available action (IconStyle.INSTANCE) reuses the cached label. An Unavailable2 result
     * gets a fresh label that is never cached. Any other availability type throws
     * ContextException.
     */
    public final ArrayList describeAll(List list, ResourceIndex availabilityProvider) {
        le.k_2.g(availabilityProvider, "availabilityProvider");
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (AppAction appAction : (List<AppAction>) list) {
            LocalizedAppAction localized = describe(appAction);
            ActionAvailability availability = availabilityProvider.findResource(appAction.id);
            String label;
            if (availability.equals(IconStyle.INSTANCE)) {
                label = localized.accessibilityLabel;
            } else {
                if (!(availability instanceof Unavailable2)) {
                    throw new ContextException(0);
                }
                // The unavailable label order is title, the unavailable phrase, the trimmed
                // reason, then the same fields as the cached label. For example, title T and
                // reason " busy " give a label starting "T. Unavailable. busy. ".
                ActionList parts = ComposeUtilsKt.newDefaultBuilder();
                parts.add(localized.title);
                parts.add(getStringOrDefault(R.string.action_a11y_unavailable, "Unavailable"));
                parts.add(StringUtils.trim(((Unavailable2) availability).reason).toString());
                parts.add(localized.description);
                parts.add(localized.categoryTitle);
                parts.add(localized.outputPolicyAccessibilityLabel);
                parts.add(localized.costEstimateAccessibilityLabel);
                if (appAction.risk == CleanupMode.Destructive) {
                    parts.add(getStringOrDefault(R.string.action_a11y_destructive, "destructive action"));
                }
                label = CollectionUtils.joinToString(ComposeUtilsKt.buildPersistentList(parts), ". ", null, null, null, 62);
            }
            arrayList.add(new LocalizedPresentedAppAction(localized, availability, label));
        }
        return arrayList;
    }

    /**
     * Looks up resource i with no format args and returns it trimmed. It returns str when the
     * lookup throws or the text trims to empty, so a blank translation is replaced by the default.
     */
    public final String getStringOrDefault(int i, String str) {
        try {
            String string = this.formatter.resources.getString(i, Arrays.copyOf(new Object[0], 0));
            le.k_2.f(string, "getString(...)");
            String trimmed = StringUtils.trim(string).toString();
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed != null) {
                return trimmed;
            }
        } catch (Exception ignored) {
        }
        return str;
    }
}
