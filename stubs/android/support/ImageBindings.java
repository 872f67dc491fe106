package support;

import app.base.SupplierUtil;
import app.measurement.ValueSupplier;

/** Stand-in for the R8-merged static helpers under this name that GMS measurement calls: a memoized supplier. */
public final class ImageBindings {
    private ImageBindings() {
    }

    public static ValueSupplier wrap(ValueSupplier supplier) {
        return SupplierUtil.wrapSupplier(supplier);
    }
}
