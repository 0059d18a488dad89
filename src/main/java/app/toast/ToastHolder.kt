package app.toast

typealias ToastHolder = app.ui.ToastHolder
