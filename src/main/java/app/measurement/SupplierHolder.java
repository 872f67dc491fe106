/*
 * Keeps one shared ValueSupplier, built by SupplierUtil around a ValueFactory that is fed a new
 * ConfigSource, and returns its value cast to MeasurementFlags.
 */
package app.measurement;

import app.base.SupplierUtil;

public final class SupplierHolder implements ValueSupplier {
    public final ValueSupplier supplier;
    public static final SupplierHolder INSTANCE = new SupplierHolder();

    public SupplierHolder() {
        ConfigSource source = new ConfigSource();
        supplier = SupplierUtil.wrapSupplier(new ValueFactory(source));
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) supplier.get();
    }

}
