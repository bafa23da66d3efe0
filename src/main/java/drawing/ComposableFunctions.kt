package drawing

/** LineNumbers' name for the app helpers holding DrawHandler's default body. */
typealias ComposableFunctions = compose.ComposableFunctions
