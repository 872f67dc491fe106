package components;

import com.google.firebase.messaging.FirebaseMessaging;

/** Stand-in for Firebase Messaging's registrar with its R8-named factory: a takes the instance from the container. */
public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return container.get(FirebaseMessaging.class);
    }
}
