package model;

/** Stand-in for Glide's ModelLoaderFactory under the package R8 gave it. */
public interface ModelLoaderFactory<Model, Data> {
    ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory);
}
