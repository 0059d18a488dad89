/*
 * Serves as the builder for both view components and view-with-fragment components, sharing one
 * view field. Both build methods pass the view through Checks.checkBuilderRequirement and return a
 * new, empty ServiceViewComponentImpl.
 */
package com.cynevex.universalfileopener;

import android.view.View;

import checks.Checks;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
  public View view;

  public ViewComponentBuilderImpl(View view) {
    this.view = view;
  }

  /**
   * The parent components are not stored, because the component built here takes no arguments.
   */
  public ViewComponentBuilderImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // view(...) and view_2(...) write the same field, so whichever runs last decides the view;
    // both reject null.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    Checks.checkBuilderRequirement(view, View.class);
    return new ServiceViewComponentImpl();
  }

  @Override
  public ViewComponentBuilder view_2(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewComponent build_2() {
    Checks.checkBuilderRequirement(view, View.class);
    // Each call returns a new, separate component instance.
    return new ServiceViewComponentImpl();
  }

  public ViewComponentBuilderImpl() {
  }
}
