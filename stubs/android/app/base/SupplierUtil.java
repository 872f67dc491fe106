package app.base;

import app.measurement.ValueSupplier;

/** Stand-in for Guava's Suppliers.memoize as GMS measurement shades it: the value is made once. */
public final class SupplierUtil {
    private SupplierUtil() {
    }

    public static ValueSupplier wrapSupplier(final ValueSupplier supplier) {
        return new ValueSupplier() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = supplier.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
