package model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Glide's MultiModelLoaderFactory under the package R8 gave it: builds a loader from the registered factories. */
public class MultiModelLoaderFactory {
    private final List<Entry<?, ?>> entries = new ArrayList<>();

    public <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<Model, Data> factory) {
        entries.add(new Entry<>(modelClass, dataClass, factory));
    }

    @SuppressWarnings("unchecked")
    public <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        // Returns the first match's loader, whereas Glide merges several matching factories into
        // one multi-model loader.
        for (Entry<?, ?> entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)) {
                return ((ModelLoaderFactory<Model, Data>) entry.factory).build(this);
            }
        }
        throw new IllegalArgumentException("No loader for " + modelClass + " to " + dataClass);
    }

    private static final class Entry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<Model, Data> factory;

        Entry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<Model, Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
