package app.viewer
