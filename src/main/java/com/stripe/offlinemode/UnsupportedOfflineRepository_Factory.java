/*
 * Supplies UnsupportedOfflineRepository, which needs no inputs. One shared factory comes from a
 * holder class, and each get() constructs a new repository.
 */
package com.stripe.offlinemode;

import qr.d_2;

public final class UnsupportedOfflineRepository_Factory implements d_2<UnsupportedOfflineRepository> {

    public static final class InstanceHolder {
        private static final UnsupportedOfflineRepository_Factory INSTANCE = new UnsupportedOfflineRepository_Factory();

        private InstanceHolder() {
        }
    }

    public static UnsupportedOfflineRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UnsupportedOfflineRepository newInstance() {
        return new UnsupportedOfflineRepository();
    }

    @Override
    public UnsupportedOfflineRepository get() {
        // newInstance calls new, so each call returns a distinct UnsupportedOfflineRepository even
        // though the factory itself is shared.
        return newInstance();
    }
}
