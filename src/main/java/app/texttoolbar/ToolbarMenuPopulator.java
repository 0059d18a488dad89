/*
 * Rebuilds an Android Menu from the ToolbarContent that contentSource returns. Items are walked in
 * list order. Buttons become menu items with listeners that run the button with this populator's
 * channel. Dividers advance the group id. Assist items become text-assist entries on API 28 and
 * later. Only items actually added to the menu consume an order number.
 */
package app.texttoolbar;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import app.util.l_2;

import app.toolbar.model.ToolbarAssistItem;
import app.toolbar.model.ToolbarButton;
import app.toolbar.model.ToolbarContent;
import app.toolbar.model.ToolbarDivider;
import app.toolbar.model.ToolbarItem;
import app.toolbar.model.ToolbarItemKind;
import app.ui.edge.SdkCompat;

import java.util.List;

public final class ToolbarMenuPopulator {
    public final View anchor;
    public final SignalChannel channel;
    public final ToolbarSupplier contentSource;
    public final ToolbarSupplier positionSource;

    public ToolbarMenuPopulator(SignalChannel signalChannel, ToolbarSupplier toolbarSupplier, ToolbarSupplier toolbarSupplier2, View view) {
        this.channel = signalChannel;
        this.contentSource = toolbarSupplier;
        this.positionSource = toolbarSupplier2;
        this.anchor = view;
    }

    /**
     * Returns false without touching the menu when l_2.c(content, null) holds; otherwise clears
     * and refills the menu and returns true.
     */
    public final boolean populateMenu(Menu menu) {
        ToolbarContent toolbarContent = (ToolbarContent) this.contentSource.invoke();
        if (l_2.c(toolbarContent, null)) {
            return false;
        }
        menu.clear();
        List<ToolbarItem> list = toolbarContent.items;
        int size = list.size();
        int order = 1;
        int groupId = 1;
        for (int index = 0; index < size; index++) {
            ToolbarItem toolbarItem = list.get(index);
            int showAsAction = 2;
            int nextOrder;
            if (toolbarItem instanceof ToolbarButton) {
                nextOrder = order + 1;
                Object kind = toolbarItem.kind;
                // Kinds that l_2.c matches to the five standard kinds get the platform ids. Any
                // other button uses its order as its id, so a custom button that is the third item
                // added gets id 3.
                int itemId = l_2.c(kind, ToolbarItemKind.CUT) ? android.R.id.cut
                        : l_2.c(kind, ToolbarItemKind.COPY) ? android.R.id.copy
                        : l_2.c(kind, ToolbarItemKind.PASTE) ? android.R.id.paste
                        : l_2.c(kind, ToolbarItemKind.SELECT_ALL) ? android.R.id.selectAll
                        : l_2.c(kind, ToolbarItemKind.AUTOFILL) ? android.R.id.autofill : order;
                ToolbarButton toolbarButton = (ToolbarButton) toolbarItem;
                // Buttons join the current groupId, so buttons on either side of a divider land in
                // different groups.
                MenuItem menuItem = menu.add(groupId, itemId, order, toolbarButton.label);
                menuItem.setShowAsAction(2);
                menuItem.setOnMenuItemClickListener(new TextClassificationMenuListener(0, toolbarButton, this));
            } else {
                // Items that are neither buttons nor assist items take no order; only dividers
                // change any state.
                if (!(toolbarItem instanceof ToolbarAssistItem)) {
                    // A divider starts a new menu group.
                    if (toolbarItem instanceof ToolbarDivider) {
                        groupId++;
                    }
                    continue;
                }
                // Below API 28, assist items are skipped without consuming an order.
                if (Build.VERSION.SDK_INT < 28) {
                    continue;
                }
                nextOrder = order + 1;
                Context context = this.anchor.getContext();
                ToolbarAssistItem assistItem = (ToolbarAssistItem) toolbarItem;
                TextClassification textClassification = assistItem.textClassification;
                int actionIndex = assistItem.index;
                // A negative index stands for the classification itself: one textAssist item with
                // its label and icon, and a kind-1 listener that launches its intent.
                if (actionIndex < 0) {
                    MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, textClassification.getLabel());
                    menuItem.setShowAsAction(2);
                    menuItem.setIcon(textClassification.getIcon());
                    menuItem.setOnMenuItemClickListener(new TextClassificationMenuListener(1, context, textClassification));
                } else {
                    // A non-negative index picks one RemoteAction. Index 0 keeps the textAssist
                    // id, keeps showAsAction 2 and always gets an icon. Other indexes get id 0 and
                    // showAsAction 0, and get an icon only when SdkCompat.shouldShowIcon allows.
                    boolean isPrimary = actionIndex == 0;
                    RemoteAction remoteAction = (RemoteAction) SdkCompat.getActions(textClassification).get(actionIndex);
                    MenuItem menuItem = menu.add(android.R.id.textAssist, isPrimary ? android.R.id.textAssist : 0, order, remoteAction.getTitle());
                    if (!isPrimary) {
                        showAsAction = 0;
                    }
                    menuItem.setShowAsAction(showAsAction);
                    if (isPrimary || SdkCompat.shouldShowIcon(remoteAction)) {
                        menuItem.setIcon(remoteAction.getIcon().loadDrawable(context));
                    }
                    menuItem.setOnMenuItemClickListener(new RemoteActionListener(remoteAction));
                }
            }
            // Reached only for added items; skipped items leave order unchanged.
            order = nextOrder;
        }
        return true;
    }
}
