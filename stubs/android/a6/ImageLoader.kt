// Stand-ins for coil's ImageLoader, its builder and lazy parts under the names R8 merged them
// into: there is no image service here, so the loader loads nothing.
package a6

import android.content.Context

class ImageLoader {
    /** The loader's settings. */
    class Builder(context: Context) {
        val context: Context = context.applicationContext
        val defaults = Any()
        val options = Any()
    }
}

/** The built loader. */
class ImageLoaderImpl(
    val context: Context,
    val defaults: Any,
    val memoryCacheLazy: Lazy<Any?>,
    val diskCacheLazy: Lazy<Any?>,
    val callFactoryLazy: Lazy<Any?>,
    val eventListenerFactory: DefaultListenerFactory,
    val options: Any,
)

/** Makes the memory cache: none here. */
class MemoryCacheInitializer(val builder: ImageLoader.Builder) : () -> Any? {
    /**
     * This gives no memory cache, whereas coil's builder makes one by default.
     */
    override fun invoke(): Any? = null
}

/** Makes the disk cache in the app's cache folder. */
class DiskCacheInitializer(val builder: ImageLoader.Builder) : () -> Any? {
    /**
     * This gives only a File, whereas coil makes a disk cache in this folder.
     */
    override fun invoke(): Any? = builder.context.cacheDir.resolve("image_cache")
}

/** Makes the HTTP call factory. */
class CallFactoryInitializer : () -> Any? {
    override fun invoke(): Any? = okhttp3.OkHttpClient()

    companion object {
        @JvmField
        val INSTANCE = CallFactoryInitializer()
    }
}

/** Makes no event listener. */
class DefaultListenerFactory
