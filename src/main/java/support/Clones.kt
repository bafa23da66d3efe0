package support

/** A copy of a Cloneable object through its public clone(). */
fun cloneOf(obj: Any): Any = obj.javaClass.getMethod("clone").invoke(obj)
