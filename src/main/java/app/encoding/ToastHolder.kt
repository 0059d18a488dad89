package app.encoding

typealias ToastHolder = app.ui.ToastHolder
