/*
 * Exposes PageTextSearch's refresh and load as suspend calls returning their results.
 */
package app.viewer

internal suspend fun PageTextSearch.runDelegateKindZero(): Any? = refresh()

internal suspend fun PageTextSearch.runDelegateKindOne(): Any? = load()
