package bind;

/** Stand-in for Gson's DefaultDateTypeAdapter.DateType under the package R8 gave it: the date class it makes. */
public abstract class DateType<T extends java.util.Date> {
    /**
     * Only holds the date class; Gson's DateType also makes adapter factories.
     */
    public final Class<T> dateClass;

    protected DateType(Class<T> dateClass) {
        this.dateClass = dateClass;
    }
}
