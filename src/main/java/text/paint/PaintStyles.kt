package text.paint

/** TreeLineView's names for the rendering engine's paint and laid-out text (app.graphics). */
typealias PaintStyle = app.graphics.PaintStyle
typealias TextBlock = app.graphics.TextBlock
