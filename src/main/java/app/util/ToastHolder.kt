package app.util

typealias ToastHolder = app.ui.ToastHolder
