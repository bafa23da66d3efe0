package layout

/** LineNumbers' name for the rendering engine's laid-out text, app.graphics.TextBlock. */
typealias TextBlock = app.graphics.TextBlock
