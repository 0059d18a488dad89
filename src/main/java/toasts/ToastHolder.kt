package toasts

typealias ToastHolder = app.ui.ToastHolder
