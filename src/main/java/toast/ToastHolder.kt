package toast

typealias ToastHolder = app.ui.ToastHolder
