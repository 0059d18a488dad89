/*
 * Turns AppAction records into LocalizedAppAction texts drawn from Android string resources
 * through the ResourceProvider. When a resource is missing, fails or comes out empty, it falls
 * back to the labels and descriptions that the actions and their enums carry. localize builds the
 * result once per ActionId and keeps it in the EnumMap cache, so later calls for the same id get
 * the first result back. localizeAll runs localize over a list and pairs each result with the
 * Availability that the PageRegistry reports, rebuilding the accessibility label for blocked
 * actions. getStringOrDefault and formatOrDefault are the helpers that the single-string lookups
 * go through.
 */
package app.document3;

import com.cynevex.universalfileopener.R;

import app.core.ResourceProvider;
import app.viewer3.PageRegistry;
import app.viewer4.TaskDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ActionDescriber {
    /**
     * Source of the Android Resources that each lookup in this class reads; it is used only
     * through its resources field.
     */
    public final ResourceProvider resourceProvider;
    /**
     * Finished LocalizedAppAction values keyed by ActionId. This class only adds entries and reads
     * them back, so a second AppAction whose id is already present gets the first one's texts.
     */
    public final EnumMap cache;
    /**
     * Holds the ActionSearchLabels that getBinding returns, built from a TaskDispatcher given this
     * describer; as a kotlin.Lazy it is produced on first access.
     */
    public final kotlin.Lazy lazyBinding;

    public ActionDescriber(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        this.cache = new EnumMap(ActionId.class);
        this.lazyBinding = ce.b_2.F(new TaskDispatcher(10, this));
    }

    /**
     * Formats resource i with objArr. If the lookup throws or the processed result is empty, str
     * is used as a String.format pattern with the same arguments under Locale.US, so digits and
     * separators don't follow the device locale. That fallback runs outside the try or inside the
     * catch, so a pattern in str that does not fit objArr throws to the caller.
     */
    public final String formatOrDefault(int i, String str, Object... objArr) {
        try {
            ResourceProvider provider = this.resourceProvider;
            Object[] formatArgs = Arrays.copyOf(objArr, objArr.length);
            ae.l_2.g(formatArgs, "formatArgs");
            String string = provider.resources.getString(i, Arrays.copyOf(formatArgs, formatArgs.length));
            ae.l_2.f(string, "getString(...)");
            String trimmed = ie.m_2.l2(string).toString();
            // An empty result counts as missing, so a blank translation falls back to str rather
            // than showing nothing.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            return trimmed == null ? String.format(Locale.US, str, Arrays.copyOf(objArr, objArr.length)) : trimmed;
        } catch (Exception e) {
            return String.format(Locale.US, str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    /**
     * Returns the lazily created ActionSearchLabels, creating it on the first call.
     */
    public final ActionSearchLabels getBinding() {
        return (ActionSearchLabels) this.lazyBinding.getValue();
    }

    /**
     * Returns the cached LocalizedAppAction for appAction.id, or builds one. Each text is looked
     * up by resource id, with the AppAction's or enum's own text as the default; aliases come from
     * a string-array resource; and an accessibility label is assembled from the parts. The cache
     * key is only the id, so an AppAction whose fields differ from the first one seen with that id
     * still gets the first one's texts.
     */
    public final LocalizedAppAction localize(AppAction appAction) {
        String categoryTitle;
        String outputPolicyTitle;
        String outputPolicyA11y;
        String costTitle;
        String costA11y;
        ae.l_2.g(appAction, "action");
        ProcessingTime processingTime = appAction.costEstimate;
        SaveMode saveMode = appAction.outputPolicy;
        ActionId actionId = appAction.id;
        EnumMap enumMap = this.cache;
        LocalizedAppAction localizedAppAction = (LocalizedAppAction) enumMap.get(actionId);
        if (localizedAppAction == null) {
            ActionPresentation actionPresentation = (ActionPresentation) ((Map) ActionPresentations.actionPresentations).get(actionId);
            // Every ActionId reaching here needs an entry in
            // ActionPresentations.actionPresentations. A missing one throws IllegalStateException
            // before anything is cached, so the next call for that id throws again.
            if (actionPresentation == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ToolSection toolSection = appAction.category;
            int categoryOrdinal = toolSection.ordinal();
            String categoryLabel = toolSection.label;
            // Each ToolSection ordinal from 0 to 9 picks its own category resource, with the
            // enum's label as default. Any other ordinal throws, so a new ToolSection constant
            // needs a case here; the SaveMode and ProcessingTime switches below follow the same
            // rule.
            switch (categoryOrdinal) {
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
                    throw new b3.e_2(0);
            }
            // SaveMode is switched twice: once for the short title from label and once, below, for
            // the accessibility text from description. Both switches must handle the same four
            // ordinals.
            int saveModeOrdinal = saveMode.ordinal();
            String saveModeLabel = saveMode.label;
            switch (saveModeOrdinal) {
                case 0:
                    outputPolicyTitle = getStringOrDefault(R.string.action_output_read_only, saveModeLabel);
                    break;
                case 1:
                    outputPolicyTitle = getStringOrDefault(R.string.action_output_in_place, saveModeLabel);
                    break;
                case 2:
                    outputPolicyTitle = getStringOrDefault(R.string.action_output_new_copy, saveModeLabel);
                    break;
                case 3:
                    outputPolicyTitle = getStringOrDefault(R.string.action_output_external_handoff, saveModeLabel);
                    break;
                default:
                    throw new b3.e_2(0);
            }
            int saveModeOrdinal2 = saveMode.ordinal();
            String saveModeDescription = saveMode.description;
            switch (saveModeOrdinal2) {
                case 0:
                    outputPolicyA11y = getStringOrDefault(R.string.action_output_read_only_a11y, saveModeDescription);
                    break;
                case 1:
                    outputPolicyA11y = getStringOrDefault(R.string.action_output_in_place_a11y, saveModeDescription);
                    break;
                case 2:
                    outputPolicyA11y = getStringOrDefault(R.string.action_output_new_copy_a11y, saveModeDescription);
                    break;
                case 3:
                    outputPolicyA11y = getStringOrDefault(R.string.action_output_external_handoff_a11y, saveModeDescription);
                    break;
                default:
                    throw new b3.e_2(0);
            }
            // ProcessingTime likewise yields a title from label and, below, an accessibility text
            // from description, for ordinals 0 to 2 only.
            int costOrdinal = processingTime.ordinal();
            String costLabel = processingTime.label;
            switch (costOrdinal) {
                case 0:
                    costTitle = getStringOrDefault(R.string.action_cost_instant, costLabel);
                    break;
                case 1:
                    costTitle = getStringOrDefault(R.string.action_cost_brief, costLabel);
                    break;
                case 2:
                    costTitle = getStringOrDefault(R.string.action_cost_long_running, costLabel);
                    break;
                default:
                    throw new b3.e_2(0);
            }
            int costOrdinal2 = processingTime.ordinal();
            String costDescription = processingTime.description;
            switch (costOrdinal2) {
                case 0:
                    costA11y = getStringOrDefault(R.string.action_cost_instant_a11y, costDescription);
                    break;
                case 1:
                    costA11y = getStringOrDefault(R.string.action_cost_brief_a11y, costDescription);
                    break;
                case 2:
                    costA11y = getStringOrDefault(R.string.action_cost_long_running_a11y, costDescription);
                    break;
                default:
                    throw new b3.e_2(0);
            }
            // The title and description resource ids come from the ActionPresentation, while their
            // defaults come from the AppAction itself.
            String title = getStringOrDefault(actionPresentation.title, appAction.title);
            String description = getStringOrDefault(actionPresentation.description, appAction.description);
            int aliasesId = actionPresentation.aliases;
            List list = appAction.synonyms;
            // Aliases are read from the presentation's string-array resource; each entry is
            // processed and empty ones are dropped. The result replaces appAction.synonyms only
            // when at least one entry remains, so an array of two entries where one is empty
            // yields a one-item list. If the lookup throws, the exception is swallowed and the
            // synonyms stay.
            try {
                ResourceProvider provider = this.resourceProvider;
                String[] stringArray = provider.resources.getStringArray(aliasesId);
                ae.l_2.f(stringArray, "getStringArray(...)");
                Iterable aliases = ld.m_2.l1(stringArray);
                ArrayList trimmedAliases = new ArrayList(ld.p_2.y0(aliases, 10));
                Iterator it = aliases.iterator();
                while (it.hasNext()) {
                    trimmedAliases.add(ie.m_2.l2((String) it.next()).toString());
                }
                ArrayList nonEmptyAliases = new ArrayList();
                for (Object obj : trimmedAliases) {
                    if (((String) obj).length() > 0) {
                        nonEmptyAliases.add(obj);
                    }
                }
                if (nonEmptyAliases.isEmpty()) {
                    nonEmptyAliases = null;
                }
                if (nonEmptyAliases != null) {
                    list = nonEmptyAliases;
                }
            } catch (Exception e) {
            }
            // The accessibility label parts go in a fixed order: title, description, category,
            // output-policy text, cost text, then the destructive marker when the risk is
            // Destructive. The short outputPolicyTitle and costTitle are left out of the label.
            java.util.List labelParts = w7.u_2.N();
            labelParts.add(title);
            labelParts.add(description);
            labelParts.add(categoryTitle);
            labelParts.add(outputPolicyA11y);
            labelParts.add(costA11y);
            if (appAction.risk == OperationRisk.Destructive) {
                labelParts.add(getStringOrDefault(R.string.action_a11y_destructive, "destructive action"));
            }
            // labelParts is passed on with ". " to build the result's accessibilityLabel, so the
            // order of the additions above is the spoken order.
            localizedAppAction = new LocalizedAppAction(appAction, title, description, categoryTitle, outputPolicyTitle, outputPolicyA11y, costTitle, costA11y, list, ld.o_2.h1(w7.u_2.p(labelParts), ". ", null, null, null, 62));
            // Stored only after every lookup above has returned, so an exception leaves no partial
            // entry in the cache.
            enumMap.put(actionId, localizedAppAction);
        }
        return localizedAppAction;
    }

    /**
     * Builds one ActionItem per action, in input order, pairing the cached LocalizedAppAction with
     * the Availability that the registry gives for its id. Available actions reuse the cached
     * accessibility label. Blocked ones get a label rebuilt on each call, which is not stored in
     * the cache.
     */
    public final ArrayList localizeAll(List list, PageRegistry pageRegistry) {
        ae.l_2.g(list, "actions");
        ae.l_2.g(pageRegistry, "availabilityProvider");
        ArrayList arrayList = new ArrayList(ld.p_2.y0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AppAction appAction = (AppAction) it.next();
            LocalizedAppAction localizedAppAction = localize(appAction);
            Availability availability = pageRegistry.findPage(appAction.id);
            String accessibilityLabel;
            boolean isAvailable = availability.equals(Available.INSTANCE);
            if (isAvailable) {
                accessibilityLabel = localizedAppAction.accessibilityLabel;
            } else {
                // Any Availability other than Available.INSTANCE or an ActionBlock throws, so a
                // new Availability kind needs handling here.
                if (!(availability instanceof ActionBlock)) {
                    throw new b3.e_2(0);
                }
                // For a blocked action the title and the Unavailable word come first, then the
                // processed block reason, so the block is announced before the details. The
                // remaining parts follow the cached label's order.
                java.util.List labelParts = w7.u_2.N();
                labelParts.add(localizedAppAction.title);
                labelParts.add(getStringOrDefault(R.string.action_a11y_unavailable, "Unavailable"));
                labelParts.add(ie.m_2.l2(((ActionBlock) availability).reason).toString());
                labelParts.add(localizedAppAction.description);
                labelParts.add(localizedAppAction.categoryTitle);
                labelParts.add(localizedAppAction.outputPolicyAccessibilityLabel);
                labelParts.add(localizedAppAction.costEstimateAccessibilityLabel);
                if (appAction.risk == OperationRisk.Destructive) {
                    labelParts.add(getStringOrDefault(R.string.action_a11y_destructive, "destructive action"));
                }
                accessibilityLabel = ld.o_2.h1(w7.u_2.p(labelParts), ". ", null, null, null, 62);
            }
            arrayList.add(new ActionItem(localizedAppAction, availability, accessibilityLabel));
        }
        return arrayList;
    }

    /**
     * Looks up a plain string resource with no format arguments. Any exception, such as a missing
     * id, or an empty processed result returns str instead.
     */
    public final String getStringOrDefault(int i, String str) {
        try {
            ResourceProvider provider = this.resourceProvider;
            String string = provider.resources.getString(i, Arrays.copyOf(new Object[0], 0));
            ae.l_2.f(string, "getString(...)");
            String trimmed = ie.m_2.l2(string).toString();
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            return trimmed == null ? str : trimmed;
        } catch (Exception e) {
            return str;
        }
    }
}
