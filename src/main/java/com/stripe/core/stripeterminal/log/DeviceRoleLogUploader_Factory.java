/*
 * Builds a DeviceRoleLogUploader from a device UUID, a role string and a GatorApi, each read from
 * its own held source when get() is called.
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.proto.api.gator.GatorApi;

import qr.d_2;

import us.a_2;

public final class DeviceRoleLogUploader_Factory implements d_2<DeviceRoleLogUploader> {
    private final a_2<GatorApi> gatorApiProvider;
    private final a_2<String> roleProvider;
    private final a_2<String> deviceUuidProvider;

    /**
     * The device UUID and the role are both String, so swapping those two arguments here, in
     * create or in newInstance would still compile but would silently mix up the values.
     */
    public DeviceRoleLogUploader_Factory(a_2<String> deviceUuidProvider, a_2<String> roleProvider, a_2<GatorApi> gatorApiProvider) {
        this.deviceUuidProvider = deviceUuidProvider;
        this.roleProvider = roleProvider;
        this.gatorApiProvider = gatorApiProvider;
    }

    public static DeviceRoleLogUploader_Factory create(a_2<String> deviceUuidProvider, a_2<String> roleProvider, a_2<GatorApi> gatorApiProvider) {
        return new DeviceRoleLogUploader_Factory(deviceUuidProvider, roleProvider, gatorApiProvider);
    }

    public static DeviceRoleLogUploader newInstance(String deviceUuid, String role, GatorApi gatorApi) {
        return new DeviceRoleLogUploader(deviceUuid, role, gatorApi);
    }

    @Override
    public DeviceRoleLogUploader get() {
        // Each call reads all three sources again and constructs a new uploader, so nothing is
        // cached between calls.
        return newInstance(this.deviceUuidProvider.get(), this.roleProvider.get(), this.gatorApiProvider.get());
    }
}
