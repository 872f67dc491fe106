/*
 * Glide model loader that turns a GlideUrl into an HttpUrlFetcher stream. When a ModelCache is
 * present, equal URLs are deduplicated so later requests reuse the first GlideUrl instance seen.
 * The fetch timeout comes from the request Options, falling back to 2500. The Factory owns one
 * ModelCache and passes it to every loader it builds, so all of them share the same deduplication.
 */
package image.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import java.util.ArrayDeque;

import load.Option;
import load.Options;

import model.GlideUrl;
import model.ModelCache;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public final class HttpUrlModelLoader
    implements ModelLoader {
  /**
   * Memory-only option defaulting to 2500, passed to HttpUrlFetcher as its timeout.
   */
  public static final Option<Integer> timeout = Option.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
  public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public HttpUrlModelLoader(ModelCache<GlideUrl, GlideUrl> paramModelCache) {
    modelCache = paramModelCache;
  }

  @Override
  public final boolean handles(Object model) {
    GlideUrl pFromLoader = (GlideUrl)model;
    return true;
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(Object modelObject, int width, int height, Options pFromLoader)
  {
    GlideUrl object = (GlideUrl)modelObject;
    ModelCache<GlideUrl, GlideUrl> vCacheObjFromLoader = modelCache;
    if (vCacheObjFromLoader != null) {
      ModelCache.ModelKey pCacheKey = ModelCache.ModelKey.get(object);
      Object _resultObj = vCacheObjFromLoader.cache.get(pCacheKey);
      // The lookup key is offered back to the shared KEY_QUEUE under a lock on that queue, because
      // the queue is static and shared across loaders.
      ArrayDeque collection = ModelCache.ModelKey.KEY_QUEUE;
      synchronized (collection) {
        collection.offer(pCacheKey);
      }

      // Reuse an equal cached URL, otherwise remember this one for later requests.
      GlideUrl vCacheObjFromModelCache = (GlideUrl)_resultObj;
      if (vCacheObjFromModelCache == null) {
        vCacheObjFromLoader = modelCache;
        // A fresh key is taken for the put, because the first key was already handed back to the
        // queue.
        ModelCache.ModelKey pCacheKey2 = ModelCache.ModelKey.get(object);
        vCacheObjFromLoader.cache.put(pCacheKey2, object);
      } else {
        object = vCacheObjFromModelCache;
      }
    }
    // Options.get returns the request's value or the option default of 2500.
    int intVal = pFromLoader.get(timeout).intValue();
    return new ModelLoader.LoadData<>(object, new HttpUrlFetcher(object, intVal));
  }

  public static final class Factory
      implements ModelLoaderFactory<GlideUrl, InputStream> {
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

    @Override
    public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlModelLoader(modelCache);
    }
  }
}
