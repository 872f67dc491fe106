// Stand-in for kotlinx.coroutines' CompletableDeferred holder under the name R8 merged it into.
package aw

class DeferredResult<T>(var value: T)
