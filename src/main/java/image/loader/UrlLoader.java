/*
 * Glide loader that accepts any java.net.URL, wraps it in a GlideUrl and hands the work to the
 * GlideUrl-to-InputStream loader. The Factory asks the MultiModelLoaderFactory for that inner
 * loader each time it builds one, so URLs go through whatever GlideUrl loader is registered,
 * including its caching and timeout.
 */
package image.loader;

import java.io.InputStream;
import java.net.URL;

import load.Options;

import model.GlideUrl;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public final class UrlLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(Object obj) {
        URL url = (URL) obj;
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        // Width, height and options pass through unchanged, so size limits and timeout are decided
        // by the inner loader.
        return this.urlLoader.buildLoadData(new GlideUrl((URL) obj), width, height, options);
    }

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
