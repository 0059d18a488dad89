/*
 * Holds two fixed collections built once when the class loads: an ordered list of eight
 * DocumentAction values and a set of nine ActionId values. The class is abstract and declares no
 * methods, so it only serves these constants.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import java.util.List;
import java.util.Set;

public abstract class PermissionSets {
	public static final List<DocumentAction> enabledActions = ComposeUtilsKt.listOf(new DocumentAction[]{DocumentAction.View, DocumentAction.Play, DocumentAction.Search, DocumentAction.Copy, DocumentAction.Print, DocumentAction.Extract, DocumentAction.Resume, DocumentAction.Edit});
	public static final Set<ActionId> hiddenMenuItems = ArrayUtils.toSet(new ActionId[]{ActionId.Print, ActionId.FullScreen, ActionId.Share, ActionId.ShareSelection, ActionId.CopySelection, ActionId.OpenWith, ActionId.Info, ActionId.SaveTextAs, ActionId.TextWordCount});
}
