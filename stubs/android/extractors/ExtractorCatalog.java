package extractors;

import java.lang.reflect.Constructor;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory under the name the copies use: the extractor order and optional extension loaders. */
public final class ExtractorCatalog {
    /** File types in the order their extractors are tried. */
    public static final int[] ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20};

    private ExtractorCatalog() {
    }

    /** Loads an extractor that lives in an optional extension. */
    public static final class ExtensionLoader {
        /** Gives the extension extractor's constructor. */
        public interface ConstructorSource {
            Constructor supplyConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
