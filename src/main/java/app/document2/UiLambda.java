/*
 * A single two-argument callback type serves many small behaviours in the browse, home,
 * context-menu, text, document and composition code. The integer kind chooses a branch in invoke,
 * and the two captured objects supply that branch's state. Constructors only store values, and
 * invoke casts captured, capturedExtra and both arguments to whatever types the chosen branch
 * expects, so a kind paired with the wrong payload fails with a ClassCastException at call time.
 * Most branches take a Composer and an int mask and forward to a render function, some guarded by
 * shouldExecute and remembered values. Others update holders, scroll states or
 * SharedState.sharedValue, launch a coroutine, or build lists of AppleAlertAction. Kinds 0, 10 and
 * 11 return a Boolean, kind 9 a PictureSpec or null, kind 17 and the default branch a list, and
 * every other kind returns ud.o_2.a.
 */
package app.document2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.viewer.BoundReference;
import app.viewer.DualAction;

import app.alert.AppleAlertAction;
import androidx.compose.foundation.lazy.LazyListState;
import app.browse.BrowseCrumb;
import app.browse.BrowseEntry;
import app.browse.BrowseLocation;
import app.browse.BrowseScreenKt;
import app.browse.BrowseUi;
import app.browse.EntryTarget;
import app.browse.ResultLoader;
import app.browse.SelectionState;
import app.browse.SortKey;
import app.browse.StorageFolderViewModel;
import app.browse.ToggleVisibility;
import app.browse.ActionTask;
import app.contextmenu.ContextMenu;
import app.contextmenu.ContextMenuAnchor;
import app.contextmenu.ContextMenuData;
import app.contextmenu.DrawableRenderer;
import app.dispatch.DispatchHandler;
import app.docs2.DocumentUtils;
import app.home.HomeComposables;
import app.home.HomeScreenKt;
import app.home.HomeSection;
import app.home.Hit;
import app.home.ToolKind;
import app.lifecycle.Scope;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.strings.SharedState;
import app.strings.UriItem;
import app.actions.UpdateAction;
import app.text.TextContextMenuSource;
import app.tools.ToolContent;
import app.tools.ToolHost;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.ImageLoadTask;
import app.ui.TextBlock;
import androidx.compose.foundation.ScrollState;
import app.ui.icon.IconRenderer;
import app.ui2.DetailScreens;
import core2.ViewerScreen;
import compose.util.ComposeHolder;
import docx.model.DocxPackageModel;
import docx.model.Image2;
import document.render.DispatchLambda2;
import document.render.PictureSpec;
import document.render.StateSetter2;
import kotlin.Pair;
import layout.ListScope;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import model2.Coroutines;
import node.ChangeFlags;
import node.NodeApplier;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EntryList;
import runtime.ReusableEvent;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.SkipEvent;
import text.Selection;
import text.TextStyle2;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UiLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke: values 0 through 28 each have their own case, and any other
     * value, including a negative one, runs the default branch that builds the home-section
     * actions.
     */
    public final int kind;

    /**
     * First captured value. Its expected type depends on kind, for example a
     * StorageFolderViewModel for kind 20 or a list of Pair for kind 26, and invoke casts it
     * without any check.
     */
    public final Object captured;

    /**
     * Second captured value, cast in invoke to the type the chosen kind expects, such as the
     * callback for kind 20 or the selected HomeSection for the default branch.
     */
    public final Object capturedExtra;

    /**
     * Stores the kind and both captured values as given. Nothing is validated here, so a wrong
     * pairing only shows up as a cast failure when invoke runs.
     */
    public UiLambda(int kind, Object captured, Object capturedExtra) {
        this.kind = kind;
        this.captured = captured;
        this.capturedExtra = capturedExtra;
    }

    /**
     * Takes the captured values first and the kind last, filling the same three fields as the
     * primary constructor.
     */
    public UiLambda(Object captured, Object capturedExtra, int unused, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.capturedExtra = capturedExtra;
    }

    /**
     * Fixes kind 19, keeping the handler as captured and the selection state as capturedExtra,
     * which matches the casts made in that case.
     */
    public UiLambda(BrowseUi browseUi, kotlin.jvm.functions.Function2 handler, SelectionState selection) {
        this.kind = 19;
        this.captured = handler;
        this.capturedExtra = selection;
    }

    /**
     * Fixes kind 20, storing the loader as captured and, as capturedExtra, the callback that case
     * 20 invokes with the tapped entry's URI string.
     */
    public UiLambda(ResultLoader stringActions, BrowseUi browseUiObj, kotlin.jvm.functions.Function1 dualAction) {
        this.kind = 20;
        this.captured = stringActions;
        this.capturedExtra = dualAction;
    }

    // Dispatches on the kind this lambda was created for.
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Each branch starts by casting its inputs. Where a branch unboxes obj1 or obj2 as
        // Integer, Float or Boolean, a null argument throws before any other work is done.
        switch (kind) {

            case 0: {
                // Kind 0 looks at one entry name per call and records what it finds in the g flags
                // of the two captured holders. The supplier in obj2 is called only for names with
                // a USD extension, so its text is fetched only when needed.
                le.r_2 hasAsset3D          = (le.r_2) captured;
                le.r_2 hasUsdBinary        = (le.r_2) capturedExtra;
                String entryName           = (String) obj1;
                kotlin.jvm.functions.Function0 prefixSupplier      = (kotlin.jvm.functions.Function0) obj2;

                le.k_2.g(entryName, "entryName");
                le.k_2.g(prefixSupplier, "prefix");

                // 3D model part
                if (StringUtils2.startsWith(entryName, "3D/", false)
                        && StringUtils2.endsWith(entryName, ".model", false)) {
                    hasAsset3D.g = true;
                }

                // USD entry recognised by extension and header
                if (StringUtils2.endsWith(entryName, ".usdc", false)
                        || StringUtils2.endsWith(entryName, ".usda", false)
                        || StringUtils2.endsWith(entryName, ".usd", false)) {
                    // The supplier's text must begin with one of the two prefixes for the second
                    // flag to be set. A name ending in .usd whose text lacks both prefixes leaves
                    // the flag as it was.
                    String ctx = (String) prefixSupplier.invoke();
                    if (StringUtils2.startsWith(ctx, "PXR-USDC", false)
                            || StringUtils2.startsWith(ctx, "#usda", false)) {
                        hasUsdBinary.g = true;
                    }
                }

                // The first flag is never cleared here, so once any 3D/….model name has been seen,
                // this and every later call sharing the same holder returns false. For example,
                // after 3D/a.model every call returns false.
                return Boolean.valueOf(!hasAsset3D.g);
            }

            case 1: {
                ComposeHolder scanner  = (ComposeHolder) captured;
                i1.k_2 slotTable       = (i1.k_2) capturedExtra;

                int runtimeIndex    = (Integer) obj1;

                // Kind 1 routes the object reported at runtimeIndex by its type. f1.h_2 instances
                // join scanner.observers, while ReusableEvent and any type not listed are ignored.
                if (obj2 instanceof f1.h_2) {
                    f1.h_2 observer = (f1.h_2) obj2;
                    scanner.observers.add(observer);
                } else if (!(obj2 instanceof ReusableEvent)) {
                    if (obj2 instanceof SkipEvent) {
                        // For a SkipEvent, f1.r_2.Q with the slot table and index runs before
                        // scanner.onEvent, so the scanner sees the event only after that step.
                        f1.r_2.Q(slotTable, runtimeIndex, obj2);
                        scanner.onEvent((SkipEvent) obj2);
                    } else if (obj2 instanceof ScopeUpdateScope) {
                        // A ScopeUpdateScope goes through the same f1.r_2.Q step and is then
                        // released, without reaching the scanner.
                        f1.r_2.Q(slotTable, runtimeIndex, obj2);
                        ((ScopeUpdateScope) obj2).release();
                    }
                }
                return ud.o_2.a;
            }

            case 2: {
                DispatchHandler dualAction = (DispatchHandler) captured;
                androidx.compose.runtime.internal.ComposableLambda helper = (androidx.compose.runtime.internal.ComposableLambda) capturedExtra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                // Forwarding shape: the mask argument is unboxed but its value is dropped, and a
                // fixed value from f1.r_2.T is passed to the render call instead. Kinds 3, 5, 6,
                // 8, 15, 16, 21, 24, 25, 27 and 28 follow this shape with their own constants.
                int changed = f1.r_2.T(7);
                dualAction.render(helper, composer, changed);
                return ud.o_2.a;
            }

            case 3: {
                List recentCounterReferenceList = (List) captured;
                List free = (List) capturedExtra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                // Both captured lists are passed through to showDetails exactly as they were
                // captured.
                DetailScreens.showDetails(
                    recentCounterReferenceList,
                    free,
                    composer,
                    f1.r_2.T(3073)
                );
                return ud.o_2.a;
            }

            case 4: {
                TextContextMenuSource dataProvider = (TextContextMenuSource) captured;
                ContextMenuAnchor anchor           = (ContextMenuAnchor) capturedExtra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                int changed = (Integer) obj2;

                // When shouldExecute returns false the body is skipped through skipToGroupEnd, so
                // no menu is rendered and the composer's group positions stay aligned.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean dataChanged = composer.changed(dataProvider);
                    Object dataLambdaObj = composer.rememberedValue();
                    // The remembered value is rebuilt only when dataProvider changed since the
                    // last run or the slot still equals f1.l_2.a. Otherwise the same stored object
                    // is reused across recompositions.
                    if (dataChanged || dataLambdaObj == f1.l_2.a) {
                        // The BoundReference names the data method of dataProvider, and f1.r_2.t
                        // turns it into the value that is later read as a State.
                        dataLambdaObj = f1.r_2.t(
                            new BoundReference(
                                0,
                                dataProvider,
                                TextContextMenuSource.class,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                0,
                                26
                            )
                        );
                        composer.updateRememberedValue(dataLambdaObj);
                    }
                    // getValue is read on every run of this body, so the menu is given whatever
                    // the reused State holds at that moment.
                    ContextMenu.render(anchor, (ContextMenuData) ((androidx.compose.runtime.State) dataLambdaObj).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            case 5: {
                // Renders the same ContextMenu as kind 4, but with data fixed when this lambda was
                // created instead of a remembered State.
                ContextMenuAnchor w             = (ContextMenuAnchor) captured;
                ContextMenuData MatterConfig     = (ContextMenuData) capturedExtra;
                androidx.compose.runtime.Composer starterInjector        = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                ContextMenu.render(w, MatterConfig, starterInjector, f1.r_2.T(1));
                return ud.o_2.a;
            }

            case 6: {
                DrawableRenderer ringB  = (DrawableRenderer) captured;
                Drawable drawable         = (Drawable) capturedExtra;
                androidx.compose.runtime.Composer ringA                = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                ringB.render(drawable, ringA, f1.r_2.T(49));
                return ud.o_2.a;
            }

            case 7: {
                kotlinx.coroutines.CoroutineScope filename                         = (kotlinx.coroutines.CoroutineScope) captured;
                androidx.compose.runtime.MutableState fxNext = (androidx.compose.runtime.MutableState) capturedExtra;

                int i1 = (Integer) obj1;
                int i2 = (Integer) obj2;

                // Starts ImageLoadTask in the captured scope with both integers and the
                // MutableState, then returns at once without waiting for the task to run.
                Coroutines.launch(
                    filename,
                    null,
                    null,
                    new ImageLoadTask(i1, i2, fxNext, null),
                    3
                );
                return ud.o_2.a;
            }

            case 8: {
                List unmodifiableList = (List) captured;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) capturedExtra;
                androidx.compose.runtime.Composer starterInjector = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                androidx.datastore.preferences.protobuf.k1_2.a(unmodifiableList, content, starterInjector, f1.r_2.T(49));
                return ud.o_2.a;
            }

            case 9: {
                DocxPackageModel pkg  = (DocxPackageModel) captured;
                Map filenameMap = (Map) capturedExtra;

                String ownerPartPath = (String) obj1;
                Image2 dest = (Image2) obj2;

                le.k_2.g(ownerPartPath, "ownerPartPath");
                le.k_2.g(dest, "image");

                // Pictures resolve only for images owned by the main part. A matching owner path
                // returns the map entry for the image's relationshipId, which is null when that id
                // is absent. Any other owner path returns null without a lookup.
                if (ownerPartPath.equals(pkg.mainPartPath)) {
                    return (PictureSpec) filenameMap.get(dest.relationshipId);
                }

                return null;
            }

            case 10: {
                androidx.compose.foundation.ScrollState stateQuery   = (androidx.compose.foundation.ScrollState) captured;
                androidx.compose.foundation.ScrollState IntentContract  = (androidx.compose.foundation.ScrollState) capturedExtra;

                float printStack  = (Float) obj1;
                float v53 = (Float) obj2;
                // The first offset goes to the first scroll state and the second to the other, in
                // that order, before TRUE is returned.
                stateQuery.scrollTo(printStack);
                IntentContract.scrollTo(v53);
                return Boolean.TRUE;
            }

            case 11: {
                androidx.compose.foundation.ScrollState measureScrollRef   = (androidx.compose.foundation.ScrollState) captured;
                LazyListState scrollState  = (LazyListState) capturedExtra;
                float scrollOffset = (Float) obj1;
                float indicatorOffset = (Float) obj2;
                // Uses the same pairing as kind 10, but the second offset is written into the list
                // state through setValue instead of a scrollTo call.
                measureScrollRef.scrollTo(scrollOffset);
                scrollState.setValue(indicatorOffset);
                return Boolean.TRUE;
            }

            case 12: {
                androidx.compose.runtime.internal.ComposableLambda ring = (androidx.compose.runtime.internal.ComposableLambda) captured;
                ListScope starterRecord = (ListScope) capturedExtra;
                androidx.compose.runtime.Composer starterInjector     = (androidx.compose.runtime.Composer) obj1;
                int fadeInDuration = (Integer) obj2;

                // The content lambda runs with the captured ListScope and a zero mask only when
                // shouldExecute allows it. Otherwise the group is skipped.
                if (starterInjector.shouldExecute((fadeInDuration & 3) != 2, fadeInDuration & 1)) {
                    ring.invoke(starterRecord, starterInjector, 0);
                } else {
                    starterInjector.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            case 13: {
                UpdateAction updateAction = (UpdateAction) captured;
                kotlinx.coroutines.CoroutineScope contents   = (kotlinx.coroutines.CoroutineScope) capturedExtra;
                Scope scope  = (Scope) obj1;
                Context context = (Context) obj2;

                // Opens the viewer with the action's enabled flag and the text and selection of
                // its current state. state.current() is called once for each of these, and the
                // selection is copied into a new Selection. The DispatchLambda2 built with the
                // constant 8 carries the action, the captured scope and the context.
                ViewerScreen.show(
                    scope,
                    context,
                    updateAction.isEnabled(),
                    updateAction.state.current().text,
                    new Selection(updateAction.state.current().selection),
                    updateAction.callback,
                    new DispatchLambda2(updateAction, contents, context, 8)
                );
                return ud.o_2.a;
            }

            case 14: {
                le.u_2 typeString  = (le.u_2) captured;
                le.u_2 bool = (le.u_2) capturedExtra;
                boolean typeLocation = (Boolean) obj1;
                int delta = (Integer) obj2;
                // Adds delta to the second holder on every call, and to the first holder only when
                // the flag is true. For example, starting from 0 and 0, the calls (true, 3) then
                // (false, 2) leave the first at 3 and the second at 5.
                if (typeLocation) {
                    le.u_2 intRefFirst = typeString;
                    intRefFirst.g = intRefFirst.g + delta;
                }
                le.u_2 locpathbase = bool;
                locpathbase.g = locpathbase.g + delta;
                return ud.o_2.a;
            }

            case 15: {
                BrowseUi e  = (BrowseUi) captured;
                kotlin.jvm.functions.Function0 f = (kotlin.jvm.functions.Function0) capturedExtra;
                androidx.compose.runtime.Composer composableRef = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                e.render(f1.r_2.T(1), composableRef, f);

                return ud.o_2.a;
            }

            case 16: {
                ArrayList firstBubbleType = (ArrayList) captured;
                kotlin.jvm.functions.Function1 layoutName = (kotlin.jvm.functions.Function1) capturedExtra;
                androidx.compose.runtime.Composer location     = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                BrowseScreenKt.renderEntries(
                    firstBubbleType,
                    layoutName,
                    location,
                    f1.r_2.T(1)
                );
                return ud.o_2.a;
            }

            case 17: {
                SelectionState bool   = (SelectionState) captured;
                androidx.compose.runtime.MutableState updateCurrentNodeZoomAndPan = (androidx.compose.runtime.MutableState) capturedExtra;

                androidx.compose.runtime.Composer location = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                // Returns a two-item list, new file then new folder, with both labels looked up
                // inside this replace group.
                location.startReplaceGroup(339883789);

                String fragments = LocalizedStrings.getString(BrowseStrings2.browseNewFileEllipsis, new Object[0], location);
                // The new-file action gets a fresh ToggleVisibility over the selection state on
                // every call.
                AppleAlertAction firstBubbleType = new AppleAlertAction(
                    fragments,
                    new ToggleVisibility(bool, 1),
                    false, false, false, false,
                    124
                );

                String newFolderLabel = LocalizedStrings.getString(BrowseStrings2.browseNewFolderEllipsis, new Object[0], location);

                Object segmentNmae = location.rememberedValue();
                // The new-folder setter over the MutableState is created once and then reused. It
                // is rebuilt only while the slot equals f1.l_2.a and is not keyed on the state
                // object.
                if (segmentNmae == f1.l_2.a) {
                    segmentNmae = new StateSetter2(12, updateCurrentNodeZoomAndPan);
                    location.updateRememberedValue(segmentNmae);
                }

                AppleAlertAction layoutName = new AppleAlertAction(
                    newFolderLabel,
                    (kotlin.jvm.functions.Function0) segmentNmae,
                    false, false, false, false,
                    124
                );

                List layoutConstraints = ComposeUtilsKt.listOfElements(
                    new AppleAlertAction[]{firstBubbleType, layoutName}
                );

                location.endReplaceGroup();
                return layoutConstraints;
            }

            case 18: {
                SortKey sortBy  = (SortKey) captured;
                SortKey locationPath = (SortKey) capturedExtra;

                androidx.compose.runtime.Composer session     = (androidx.compose.runtime.Composer) obj1;
                int i1 = (Integer) obj2;

                if (session.shouldExecute((i1 & 3) != 2, i1 & 1)) {
                    // The check icon is drawn only when both sort keys are the same reference. The
                    // other branch opens and closes an empty group with its own key, so both
                    // outcomes leave a group at this position.
                    if (sortBy == locationPath) {
                        session.startReplaceGroup(-1247154323);
                        IconRenderer.drawIcon(
                            DocumentUtils.getCheckIcon(),
                            null,
                            SizeModifiers.size(
                                Alignment2.INSTANCE,
                                20
                            ),
                            0L,
                            session,
                            0x1b0,
                            8
                        );
                        session.endReplaceGroup();
                    } else {
                        session.startReplaceGroup(-1247017861);
                        session.endReplaceGroup();
                    }
                } else {
                    session.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            case 19: {
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) captured;
                SelectionState w = (SelectionState) capturedExtra;
                Boolean isEmpty        = (Boolean) obj2;
                le.k_2.g(obj1, "document");
                // Selection is turned off and SharedState.sharedValue is reset to EmptyLists.EMPTY
                // before the handler runs. The document and the flag in obj2 are passed through
                // unchanged.
                w.setEnabled(false);
                SharedState.sharedValue = EmptyLists.EMPTY;
                function2.invoke(obj1, isEmpty);
                return ud.o_2.a;
            }

            case 20: {
                BrowseEntry sharedValue             = (BrowseEntry) obj1;
                Iterable totalCount      = (List) obj2;

                le.k_2.g(sharedValue, "entry");
                le.k_2.g(totalCount, "siblings");

                StorageFolderViewModel entry = (StorageFolderViewModel) captured;
                kotlin.jvm.functions.Function1 srcStr = (kotlin.jvm.functions.Function1) capturedExtra;

                // If no URI can be built for the tapped entry, the branch returns without touching
                // SharedState or calling the callback.
                Uri rc = entry.buildDocumentUri(sharedValue);
                String descriptorUri = rc != null ? rc.toString() : null;

                if (descriptorUri != null) {
                    // For an image entry, the shared value becomes the URIs of its image siblings.
                    // For any other entry it is reset to EmptyLists.EMPTY before the callback
                    // runs.
                    if (BrowseScreenKt.isImageFile(sharedValue)) {
                        // Only image siblings are collected
                        List entryList = new ArrayList();

                        // Siblings are filtered in list order. If the tapped entry itself appears
                        // in the sibling list, it is kept like any other image.
                        for (Object totalCount_i : totalCount) {

                            if (BrowseScreenKt.isImageFile((BrowseEntry) totalCount_i)) {
                                entryList.add(totalCount_i);
                            }
                        }

                        List imageEntryDescriptorList = new ArrayList();
                        Iterator entryEnumeration = entryList.iterator();

                        while (entryEnumeration.hasNext()) {
                            BrowseEntry totalCount_i = (BrowseEntry) entryEnumeration.next();

                            // Image siblings whose URI cannot be built are dropped, so the shared
                            // list can be shorter than the image count. For example, siblings
                            // a.jpg, b.txt and c.png with no URI for c.png yield one item, for
                            // a.jpg.
                            Uri rcNbs = entry.buildDocumentUri(totalCount_i);
                            String jsonValue = rcNbs != null ? rcNbs.toString() : null;
                            EntryTarget target = jsonValue != null ? new EntryTarget(jsonValue, totalCount_i.name) : null;
                            if (target != null) {
                                imageEntryDescriptorList.add(target);
                            }
                        }

                        List insertionSet = imageEntryDescriptorList;

                        // sizeOrDefault only sets the initial capacity of the list, so it affects
                        // allocation and not the contents.
                        List insertionSetFiltered = new ArrayList(CollectionUtils2.sizeOrDefault(imageEntryDescriptorList, 10));

                        Iterator boundsCheckLambda = insertionSet.iterator();
                        while (boundsCheckLambda.hasNext()) {
                            EntryTarget item = (EntryTarget) boundsCheckLambda.next();
                            // Each EntryTarget is copied, URI and name, into a UriItem, keeping
                            // the filtered order.
                            insertionSetFiltered.add(new UriItem(item.uri, item.name));
                        }
                        SharedState.sharedValue = insertionSetFiltered;
                    } else {
                        SharedState.sharedValue = EmptyLists.EMPTY;
                    }

                    // The callback receives the tapped entry's own URI string, and only after the
                    // shared list has been set.
                    srcStr.invoke(descriptorUri);
                }

                return ud.o_2.a;
            }

            case 21: {
                BrowseEntry filename  = (BrowseEntry) captured;
                kotlin.jvm.functions.Function0 fileIdentifier = (kotlin.jvm.functions.Function0) capturedExtra;

                androidx.compose.runtime.Composer localTypeName          = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                BrowseScreenKt.entryActions(
                    filename,
                    fileIdentifier,
                    localTypeName,
                    f1.r_2.T(49)
                );
                return ud.o_2.a;
            }

            case 22: {
                androidx.compose.runtime.State filename    = (androidx.compose.runtime.MutableState) captured;
                BrowseUi browseUi   = (BrowseUi) capturedExtra;

                androidx.compose.runtime.Composer localTypeName     = (androidx.compose.runtime.Composer) obj1;
                int i1 = (Integer) obj2;

                if (localTypeName.shouldExecute((i1 & 3) != 2, i1 & 1)) {
                    // With no location, the localized folders title is used. With exactly one
                    // crumb the title is the root's display name, and otherwise it is the name of
                    // the first crumb from CollectionUtils.firstItem. A null display name also
                    // falls back to the localized title.
                    BrowseLocation datatype = (BrowseLocation) filename.getValue();
                    String message;

                    if (datatype != null) {
                        List slotIdentifierQueueEntry = datatype.crumbs;

                        if (slotIdentifierQueueEntry.size() == 1) {
                            message = browseUi.displayName(datatype.root);
                        } else {
                            message = ((BrowseCrumb) CollectionUtils.firstItem(slotIdentifierQueueEntry)).name;
                        }
                    } else {
                        message = null;
                    }

                    String fromLayoutMode;
                    if (message == null) {
                        // The two branches open replace groups with different keys, so the string
                        // lookup's slots stay apart from the plain-text branch. Both groups close
                        // at the single endReplaceGroup below.
                        localTypeName.startReplaceGroup(-694745015);
                        fromLayoutMode = LocalizedStrings.getString(BrowseStrings2.browseTitleFolders, new Object[0], localTypeName);
                    } else {
                        localTypeName.startReplaceGroup(-694750595);
                        fromLayoutMode = message;
                    }

                    localTypeName.endReplaceGroup();

                    // The text colour comes from the AppSettings consumed through ContentColorKey,
                    // and every other argument is a constant.
                    TextBlock.render(
                        fromLayoutMode,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        TextStyle2.of(((AppSettings) localTypeName.consume(ContentColorKey.INSTANCE)).textColor, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                        localTypeName,
                        0,
                        24960,
                        110590
                    );
                } else {
                    localTypeName.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            case 23: {
                ResultLoader declaration    = (ResultLoader) captured;
                kotlin.jvm.functions.Function0 action  = (kotlin.jvm.functions.Function0) capturedExtra;

                androidx.compose.runtime.Composer localTypeName         = (androidx.compose.runtime.Composer) obj1;
                int i1 = (Integer) obj2;

                if (localTypeName.shouldExecute((i1 & 3) != 2, i1 & 1)) {
                    // The ActionTask is rebuilt when declaration is a different instance or action
                    // changed. Otherwise ActionBar keeps receiving the same click object across
                    // recompositions.
                    boolean changed = (localTypeName.changedInstance(declaration) | localTypeName.changed(action));
                    Object bookContentsLambda = localTypeName.rememberedValue();
                    if (changed || bookContentsLambda == f1.l_2.a) {
                        bookContentsLambda = new ActionTask(0, declaration, action);
                        localTypeName.updateRememberedValue(bookContentsLambda);
                    }

                    ActionBar.show((kotlin.jvm.functions.Function0) bookContentsLambda, null, false, null, null, BrowseScreenKt.actionContent, localTypeName, 0x180000, 0x3e);
                } else {
                    localTypeName.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            case 24: {
                ToolHost subscribeBodyGenerator10  = (ToolHost) captured;
                ToolContent netNature  = (ToolContent) capturedExtra;

                androidx.compose.runtime.Composer familyId           = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                subscribeBodyGenerator10.render(
                    netNature,
                    familyId,
                    f1.r_2.T(1)
                );
                return ud.o_2.a;
            }

            case 25: {
                HomeComposables prefixInjector = (HomeComposables) captured;
                kotlin.Unit destinationQueue      = ud.o_2.a;
                kotlin.jvm.functions.Function1 i1         = (kotlin.jvm.functions.Function1) capturedExtra;

                androidx.compose.runtime.Composer i5            = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                prefixInjector.runOnLaunch(i1, i5, f1.r_2.T(7));
                return destinationQueue;
            }

            case 26: {
                Iterable toolEntries = (List) captured;
                kotlin.jvm.functions.Function0 onToolClick = (kotlin.jvm.functions.Function0) capturedExtra;
                androidx.compose.runtime.Composer session                  = (androidx.compose.runtime.Composer) obj1;
                int i1 = (Integer) obj2;

                if (session.shouldExecute((i1 & 3) != 2, i1 & 1)) {
                    // Builds one layout node directly. It first gathers a modifier from
                    // fillFraction with 1.0F, a remembered box measure policy with start
                    // alignment, the composite key hash and the current composition locals.
                    androidx.compose.ui.Modifier modifier = SizeModifiers.fillFraction(Alignment2.INSTANCE, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.rememberBoxMeasure(y.k_2.c, AlignmentCompanion.start, session, 0);
                    int keyHash = Long.hashCode(session.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = session.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(session, modifier);

                    ChangeFlags.DEFAULT.getClass();
                    NodeApplier factory = v2.h_2.b;

                    // startReusableNode is balanced by endNode below. A node is created from the
                    // factory only while inserting, and otherwise the existing node is taken with
                    // useNode.
                    session.startReusableNode();
                    if (session.getInserting()) {
                        session.createNode(factory);
                    } else {
                        session.useNode();
                    }

                    // The measure policy, local map, key hash and materialized modifier are
                    // written into the node through f1.r_2.R with the v2.h_2 members. f1.r_2.N
                    // runs between the hash and the modifier.
                    f1.r_2.R(session, measurePolicy, v2.h_2.f);
                    f1.r_2.R(session, localMap, v2.h_2.e);
                    f1.r_2.R(session, keyHash, v2.h_2.g);
                    f1.r_2.N(session, v2.h_2.h);
                    f1.r_2.R(session, materialized, v2.h_2.d);
                    session.startReplaceGroup(-306942742);

                    // Each pair supplies a ToolKind and its action. Remembered values are consumed
                    // in loop order, so each tool uses its own slot inside this replace group.
                    for (kotlin.Pair pairLocation : (Iterable<kotlin.Pair>) toolEntries) {
                        ToolKind toolKind = (ToolKind) pairLocation.getFirst();
                        kotlin.jvm.functions.Function0 toolAction = (kotlin.jvm.functions.Function0) pairLocation.getSecond();
                        // The DualAction that joins the shared onToolClick with this tool's action
                        // is rebuilt only when either function changed or the slot still equals
                        // f1.l_2.a.
                        boolean changed = session.changed(onToolClick) | session.changed(toolAction);
                        Object clickHandler = session.rememberedValue();
                        if (changed || clickHandler == f1.l_2.a) {
                            clickHandler = new DualAction(onToolClick, toolAction, 3);
                            session.updateRememberedValue(clickHandler);
                        }
                        HomeScreenKt.ToolItem(toolKind, (kotlin.jvm.functions.Function0) clickHandler, session, 0);
                    }

                    // The replace group closes before the node, the reverse of the order in which
                    // they were opened.
                    session.endReplaceGroup();
                    session.endNode();
                } else {
                    session.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 27: {
                ToolKind HubKey = (ToolKind) captured;
                kotlin.jvm.functions.Function0 self  = (kotlin.jvm.functions.Function0) capturedExtra;

                androidx.compose.runtime.Composer session      = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                HomeScreenKt.ToolItem(
                    HubKey,
                    self,
                    session,
                    f1.r_2.T(1)
                );
                return ud.o_2.a;
            }

            case 28: {
                Hit newStagingChannel = (Hit) captured;
                kotlin.jvm.functions.Function0 scorrFlag  = (kotlin.jvm.functions.Function0) capturedExtra;

                androidx.compose.runtime.Composer session      = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                HomeScreenKt.FileTypeBadge(
                    newStagingChannel,
                    scorrFlag,
                    session,
                    f1.r_2.T(1)
                );
                return ud.o_2.a;
            }

            default: {
                kotlin.jvm.functions.Function1 location = (kotlin.jvm.functions.Function1) captured;
                HomeSection type = (HomeSection) capturedExtra;

                androidx.compose.runtime.Composer session      = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();

                session.startReplaceGroup(-97503469);
                // Builds one action per HomeSection, in the order of HomeSection.entries, inside a
                // replace group, and returns that list.
                EntryList boxedSessionEntryMap = HomeSection.entries;

                List segmentList = new ArrayList(CollectionUtils2.sizeOrDefault(boxedSessionEntryMap, 10));

                for (HomeSection updateTargetQueue : (Iterable<HomeSection>) boxedSessionEntryMap) {
                    String label = LocalizedStrings.getString(updateTargetQueue.labelRes, new Object[0], session);
                    // Each click task is remembered per section and rebuilt when the callback or
                    // that section's ordinal changed. For example, the third entry keys on ordinal
                    // 2.
                    boolean boundsCheckLambda = session.changed(location) | session.changed(updateTargetQueue.ordinal());
                    Object locpathbase = session.rememberedValue();

                    if (boundsCheckLambda || locpathbase == f1.l_2.a) {
                        // The ActionTask created with the constant 7 carries the callback and this
                        // section.
                        locpathbase = new ActionTask(7, location, updateTargetQueue);
                        session.updateRememberedValue(locpathbase);
                    }

                    kotlin.jvm.functions.Function0 scrollReturnedNatureIDSnapshote = (kotlin.jvm.functions.Function0) locpathbase;
                    // The sixth boolean argument is true only for entries that are the same
                    // reference as the captured type, and false for every other section.
                    AppleAlertAction firstBubbleType = new AppleAlertAction(label, scrollReturnedNatureIDSnapshote, false, false, false, updateTargetQueue == type, 92);
                    segmentList.add(firstBubbleType);
                }

                session.endReplaceGroup();
                return segmentList;
            }
        }
    }
}
