/*
 * Builds a UI text bundle each time it is invoked. The kind chosen at construction picks the
 * bundle: the full action search and dock label set, or a smaller action sheet set. Both draw on
 * the same ActionDescriber, and each call creates new objects from whatever the describer returns
 * at that moment.
 */
package app.document2;

import com.cynevex.universalfileopener.R;

public final class ActionLabelsProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 picks the search and dock bundle; every other value picks the action sheet branch.
     */
    public final int kind;
    public final ActionDescriber strings;

    public ActionLabelsProvider(ActionDescriber actionDescriber, int i) {
        this.kind = i;
        this.strings = actionDescriber;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActionDescriber actionDescriber = this.strings;
                // Each of the fifteen labels is looked up by resource id, with the English text
                // passed as its default. The argument order must match the AppActionUiText
                // constructor.
                return new AppActionUiText(actionDescriber.getStringOrDefault(R.string.action_search_heading, "What do you want to do?"), actionDescriber.getStringOrDefault(R.string.action_search_placeholder, "Search actions"), actionDescriber.getStringOrDefault(R.string.action_search_no_results, "No action matches that. Try \"compress\", \"sign\", or \"remove private info\"."), actionDescriber.getStringOrDefault(R.string.action_pinned, "Pinned"), actionDescriber.getStringOrDefault(R.string.action_not_pinned, "Not pinned"), actionDescriber.getStringOrDefault(R.string.action_dock_all, "All"), actionDescriber.getStringOrDefault(R.string.action_dock_all_a11y, "Find an action. Browse every available action"), actionDescriber.getStringOrDefault(R.string.action_dock_copy, "Copy"), actionDescriber.getStringOrDefault(R.string.action_dock_share, "Share"), actionDescriber.getStringOrDefault(R.string.action_dock_open_with, "Open with"), actionDescriber.getStringOrDefault(R.string.action_dock_save_text, "Save text"), actionDescriber.getStringOrDefault(R.string.action_dock_export_key, "Public key"), actionDescriber.getStringOrDefault(R.string.action_dock_convert_font, "Convert"), actionDescriber.getStringOrDefault(R.string.action_dock_zip, "ZIP"), actionDescriber.getStringOrDefault(R.string.action_dock_wallpaper, "Wallpaper"));
            default:
                ActionDescriber actionDescriber2 = this.strings;
                // Reads five fields, calling getAccessibleLabels once per field, so each value
                // comes from whatever that method returns at that call.
                return new ActionSheetText(actionDescriber2.getAccessibleLabels().searchHeading, actionDescriber2.getAccessibleLabels().searchPlaceholder, actionDescriber2.getAccessibleLabels().noSearchResults, actionDescriber2.getAccessibleLabels().pinned, actionDescriber2.getAccessibleLabels().notPinned);
        }
    }
}
