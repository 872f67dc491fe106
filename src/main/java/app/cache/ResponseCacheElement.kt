package app.cache

import com.apollographql.apollo.api.ExecutionContext
import okhttp3.Response

class ResponseCacheElement(response: Response) : ExecutionContext.Element {

  val response: Response

  init {
    this.response = stripBody(response)
  }

  override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R {
    return operation(initial, this)
  }

  /**
   * Returns this element only for its own key. Any other key gives null.
   */
  override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? {
    if (this.key == key) {
      @Suppress("UNCHECKED_CAST") return this as E
    }
    return null
  }

  override fun plus(context: ExecutionContext): ExecutionContext {
    // Combining with the empty context returns this element alone. Any other context is combined
    // the standard way.
    return if (context === ExecutionContext.Empty) this
    else super.plus(context)
  }

  /**
   * Removing its own key leaves the empty context. Removing any other key leaves this element
   * unchanged.
   */
  override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext {
    return if (this.key == key) ExecutionContext.Empty else this
  }

  override val key: Key2
    get() = KEY

  public class Key2 : ExecutionContext.Key<ResponseCacheElement>

  companion object {
    /**
     * Single shared key instance. Key2 does not override equals, so lookups match by identity.
     */
    public val KEY: Key2 = Key2()

    /**
     * Works recursively, so the body is dropped from the cache and network responses at every
     * depth. The builder is a copy, and the passed response is left as it was.
     */
    private fun stripBody(response: Response): Response {
      val builder: Response.Builder = response.newBuilder()

      if (response.body != null) {
        builder.body(null)
      }
      val cacheResponse: Response? = response.cacheResponse
      if (cacheResponse != null) {
        // Replace nested cacheResponse with stripped version.
        builder.cacheResponse(stripBody(cacheResponse))
      }
      val networkResponse: Response? = response.networkResponse
      if (networkResponse != null) {
        // Replace nested networkResponse with stripped version.
        builder.networkResponse(stripBody(networkResponse))
      }

      return builder.build()
    }
  }
}
