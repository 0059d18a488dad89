@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package app.home

import androidx.compose.runtime.MutableState

// Small helpers of the home screen's lambdas, under the class name they call; HomeScreen.kt, which holds the screen
// itself, is the other part of the same class.

/** Sets [state] to [value]. */
fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** Sets [state] to [value]. */
fun updateFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** The Boolean held by [state]. */
fun getFlag(state: MutableState<Any?>): Boolean = state.value as Boolean
