package com.cynevex.universalfileopener;

/**
 * Injects MainActivity's fields; the activity component implements it.
 */
public interface MemoryLimits {
  void injectMainActivity(MainActivity mainActivity);
}
