package model;

import load.Options;

/** Stand-in for Glide's ModelLoader under the package R8 gave it. */
public interface ModelLoader<Model, Data> {
    boolean handles(Model model);

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    /** The key of the data and the fetcher that loads it. */
    class LoadData<Data> {
        public final Object sourceKey;
        public final Object fetcher;

        public LoadData(Object sourceKey, Object fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
