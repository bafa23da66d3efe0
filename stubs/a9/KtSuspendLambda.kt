// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda for Kotlin subclasses (Kotlin can't
// extend a9.i_2, whose invokeSuspend(Object) clashes with the Result one): p is create, r is
// invokeSuspend, given the value (a failure is thrown first).
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package a9

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class KtSuspendLambda(arity: Int, completion: y8.e_2?) : SuspendLambda(arity, completion), y8.e_2 {
    abstract fun p(value: Any?, completion: y8.e_2?): y8.e_2

    abstract fun r(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(value, y8.e_2.adapt(completion)) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = r(result.getOrThrow())
}
