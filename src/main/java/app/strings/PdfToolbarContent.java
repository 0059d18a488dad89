/*
 * Supplies a composable body that hosts a navigation graph. On each pass, invoke reads remembered
 * slots in a fixed order, builds or reuses four callback functions and one AppNavRoutes object,
 * and hands them with the navigator to ViewerHelpers.NavGraphHost. The constructor only stores its
 * twenty-six arguments; all the work happens in invoke, where the same fields feed both the change
 * checks and the AppNavRoutes constructor. The composer matches remembered values by call order,
 * so the sequence of rememberedValue, changed and changedInstance calls has to stay the same on
 * every pass.
 */
package app.strings;

import android.app.Activity;
import android.content.Context;

import app.entries.LambdaDispatcher;
import androidx.navigation.NavHostController;
import app.external.ExternalOpenHelper;
import app.home.CreationActions;
import app.navigation.ViewerHelpers;
import app.review.SafeLauncher;
import app.viewer.AppNavRoutes;
import app.viewer.MultiCaseLambda;
import billing2.EntitlementViewModel;

public final class PdfToolbarContent implements kotlin.jvm.functions.Function2 {
  /**
   * Sole input to the two MultiCaseLambda callbacks and the last argument to AppNavRoutes; a new
   * value rebuilds both callbacks and the routes object.
   */
  public final boolean isEnabled;
  public final StreamViewModel uiState;
  public final CreationActions productCatalog;
  public final androidx.compose.runtime.MutableState currentPage;
  public final androidx.compose.runtime.MutableState pageLimit;
  public final SafeLauncher colorScheme;
  public final Context appContext;
  public final String cacheKey;
  public final androidx.compose.runtime.MutableState searchQuery;
  public final androidx.compose.runtime.MutableState sortOrder;
  public final NavHostController navigator;
  public final androidx.compose.runtime.MutableState isLoading;
  public final SafeLauncher highlightColor;
  public final EntitlementViewModel preferences;
  public final LazySessionHolder dispatcher;
  public final ExternalOpenHelper repository;
  public final Activity hostActivity;
  public final androidx.compose.runtime.MutableState fontSize;
  public final androidx.compose.runtime.MutableState showHints;
  public final androidx.compose.runtime.MutableState selectedTab;
  public final androidx.compose.runtime.MutableState isDark;
  public final androidx.compose.runtime.MutableState lineSpacing;
  public final androidx.compose.runtime.MutableState marginSize;
  public final androidx.compose.runtime.MutableState opacity;
  public final androidx.compose.runtime.MutableState zoomLevel;
  public final androidx.compose.runtime.MutableState rotation;

  /**
   * Parameter order differs from field order, but it is the same order in which invoke passes the
   * fields to AppNavRoutes.
   */
  public PdfToolbarContent(
      Activity hostActivity,
      Context appContext,
      EntitlementViewModel preferences,
      androidx.compose.runtime.MutableState currentPage,
      androidx.compose.runtime.MutableState pageLimit,
      androidx.compose.runtime.MutableState searchQuery,
      androidx.compose.runtime.MutableState sortOrder,
      androidx.compose.runtime.MutableState isLoading,
      androidx.compose.runtime.MutableState fontSize,
      androidx.compose.runtime.MutableState showHints,
      androidx.compose.runtime.MutableState selectedTab,
      androidx.compose.runtime.MutableState isDark,
      androidx.compose.runtime.MutableState lineSpacing,
      androidx.compose.runtime.MutableState marginSize,
      androidx.compose.runtime.MutableState opacity,
      androidx.compose.runtime.MutableState zoomLevel,
      androidx.compose.runtime.MutableState rotation,
      String cacheKey,
      NavHostController navigator,
      ExternalOpenHelper repository,
      StreamViewModel uiState,
      LazySessionHolder dispatcher,
      SafeLauncher colorScheme,
      SafeLauncher highlightColor,
      CreationActions productCatalog,
      boolean isEnabled) {
    super();
    this.navigator = navigator;
    this.isEnabled = isEnabled;
    this.uiState = uiState;
    this.productCatalog = productCatalog;
    this.currentPage = currentPage;
    this.pageLimit = pageLimit;
    this.colorScheme = colorScheme;
    this.appContext = appContext;
    this.cacheKey = cacheKey;
    this.searchQuery = searchQuery;
    this.sortOrder = sortOrder;
    this.isLoading = isLoading;
    this.highlightColor = highlightColor;
    this.preferences = preferences;
    this.dispatcher = dispatcher;
    this.repository = repository;
    this.hostActivity = hostActivity;
    this.fontSize = fontSize;
    this.showHints = showHints;
    this.selectedTab = selectedTab;
    this.isDark = isDark;
    this.lineSpacing = lineSpacing;
    this.marginSize = marginSize;
    this.opacity = opacity;
    this.zoomLevel = zoomLevel;
    this.rotation = rotation;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
    // The low two bits of the changed flags decide whether work may be skipped. For flags of 2 or
    // 6, flags & 3 is 2, so the first argument is false, and the composer may skip into the else
    // branch. For 0, 1 or 3, the first argument is true and the body runs. The lowest bit, flags &
    // 1, goes in as the second argument.
    if(composer.shouldExecute((((Integer) changedObject).intValue() & 3) != 2, ((Integer) changedObject).intValue() & 1)) {
      boolean enabled = this.isEnabled;
      boolean enabledChanged = composer.changed(enabled);
      Object firstRemembered = composer.rememberedValue();
      Object empty = f1.l_2.a;
      // A new MultiCaseLambda is built on the first pass, when the slot holds the value kept in
      // empty, or when enabled differs from the value the preceding changed call recorded;
      // otherwise the stored callback is reused.
      if(enabledChanged || firstRemembered == empty) {
        firstRemembered = new MultiCaseLambda(12, enabled);
        composer.updateRememberedValue(firstRemembered);
      }

      kotlin.jvm.functions.Function1 firstEnabledAction = (kotlin.jvm.functions.Function1) firstRemembered;
      // enabled is checked a second time because each changed call compares against its own slot,
      // and the second callback needs its own record of the previous value.
      boolean enabledChangedAgain = composer.changed(enabled);
      Object secondRemembered = composer.rememberedValue();
      if(enabledChangedAgain || secondRemembered == empty) {
        secondRemembered = new MultiCaseLambda(13, enabled);
        composer.updateRememberedValue(secondRemembered);
      }

      kotlin.jvm.functions.Function1 secondEnabledAction = (kotlin.jvm.functions.Function1) secondRemembered;
      // The two LambdaDispatcher callbacks depend on no input, so they are built only on the first
      // pass and reused after that.
      Object thirdRemembered = composer.rememberedValue();
      if(thirdRemembered == empty) {
        thirdRemembered = new LambdaDispatcher(22);
        composer.updateRememberedValue(thirdRemembered);
      }

      kotlin.jvm.functions.Function1 firstDispatchAction = (kotlin.jvm.functions.Function1) thirdRemembered;
      Object fourthRemembered = composer.rememberedValue();
      if(fourthRemembered == empty) {
        fourthRemembered = new LambdaDispatcher(23);
        composer.updateRememberedValue(fourthRemembered);
      }

      // Non-short-circuit ORs: every changed() check must run to keep the slot table in step
      boolean changed = composer.changedInstance(this.uiState) | composer.changed(enabled);
      changed |= composer.changed(this.productCatalog);
      changed |= composer.changed(this.currentPage);
      changed |= composer.changed(this.pageLimit);
      changed |= composer.changed(this.colorScheme);
      changed |= composer.changedInstance(this.appContext);
      changed |= composer.changed(this.cacheKey);
      changed |= composer.changed(this.searchQuery);
      changed |= composer.changed(this.sortOrder);
      changed |= composer.changedInstance(this.navigator);
      changed |= composer.changed(this.isLoading);
      changed |= composer.changed(this.highlightColor);
      changed |= composer.changedInstance(this.preferences);
      changed |= composer.changedInstance(this.dispatcher);
      changed |= composer.changedInstance(this.repository);
      changed |= composer.changedInstance(this.hostActivity);
      // Only the seventeen inputs checked above decide a rebuild. fontSize, showHints,
      // selectedTab, isDark, lineSpacing, marginSize, opacity, zoomLevel and rotation reach
      // AppNavRoutes unchecked, so replacing one of those state objects alone keeps the earlier
      // routes object.
      Object routes = composer.rememberedValue();
      if(changed || routes == empty) {
        routes = new AppNavRoutes(this.hostActivity, this.appContext, this.preferences, this.currentPage, this.pageLimit, this.searchQuery, this.sortOrder, this.isLoading, this.fontSize, this.showHints, this.selectedTab, this.isDark, this.lineSpacing, this.marginSize, this.opacity, this.zoomLevel, this.rotation, this.cacheKey, this.navigator, this.repository, this.uiState, this.dispatcher, this.colorScheme, this.highlightColor, this.productCatalog, enabled);
        composer.updateRememberedValue(routes);
      }

      // NavGraphHost receives the navigator, two null arguments, the four callbacks in the order
      // they were built and the routes object, with the composer and the integer flags last.
      ViewerHelpers.NavGraphHost(this.navigator, null, null, firstEnabledAction, secondEnabledAction, firstDispatchAction, (kotlin.jvm.functions.Function1) fourthRemembered, (kotlin.jvm.functions.Function1) routes, composer, 113246256);
    }
    else {
      // Skipping leaves everything remembered in this group untouched, so the callbacks and routes
      // object from the last pass that ran stay in use.
      composer.skipToGroupEnd();
    }

    // Returns the same value whether the body ran or was skipped.
    return ud.o_2.a;
  }
}
