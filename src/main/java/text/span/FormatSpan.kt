/*
 * Base for format spans: clone delegates to copySpan, which defaults to the superclass clone, and
 * subclasses must supply their span flags.
 */
package text.span

abstract class FormatSpan : BaseSpan(), Anchorable, Cloneable {
    @JvmField val priority = 48

    public override fun clone(): Any {
        return copySpan()
    }

    open fun copySpan(): BaseSpan {
        return super.clone() as BaseSpan
    }

    abstract override fun getSpanFlags(): Int

}
