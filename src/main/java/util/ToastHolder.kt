package util

typealias ToastHolder = app.ui.ToastHolder
