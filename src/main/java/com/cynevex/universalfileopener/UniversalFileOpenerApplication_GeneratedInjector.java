package com.cynevex.universalfileopener;

/**
 * Injects the application's fields; the singleton component implements it.
 */
public interface UniversalFileOpenerApplication_GeneratedInjector {
  void injectUniversalFileOpenerApplication(UniversalFileOpenerApplication application);
}
