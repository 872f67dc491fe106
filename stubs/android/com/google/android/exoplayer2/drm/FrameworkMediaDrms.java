package com.google.android.exoplayer2.drm;

import android.media.UnsupportedSchemeException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

/**
 * Stand-in for the FrameworkMediaDrm constructor that R8 made reachable to the merged DRM factory:
 * calls ExoPlayer's private constructor.
 */
public final class FrameworkMediaDrms {
    private FrameworkMediaDrms() {
    }

    public static FrameworkMediaDrm create(UUID uuid) throws UnsupportedSchemeException {
        try {
            Constructor<FrameworkMediaDrm> constructor = FrameworkMediaDrm.class.getDeclaredConstructor(UUID.class);
            constructor.setAccessible(true);
            return constructor.newInstance(uuid);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof UnsupportedSchemeException) {
                throw (UnsupportedSchemeException) e.getCause();
            }
            // Any other failure inside the constructor is thrown wrapped in IllegalStateException,
            // where calling the constructor directly would throw it unchanged.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
