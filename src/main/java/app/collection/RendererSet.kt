package app.collection

/** A renderer's child list, as BlockRendererController names it. */
typealias RendererSet = core.ObservableList<app.rendering.Renderer>
