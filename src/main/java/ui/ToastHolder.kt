package ui

typealias ToastHolder = app.ui.ToastHolder
