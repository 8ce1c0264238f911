package io.fabric.sdk.android;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Fabric (io.fabric.sdk.android): with() registers the kits in this process; nothing
 * is sent anywhere.
 */
public class Fabric {
    private static final Fabric INSTANCE = new Fabric();
    private static final Map<Class<?>, Kit> KITS = new ConcurrentHashMap<>();

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            KITS.put(kit.getClass(), kit);
        }
        return INSTANCE;
    }

    /**
     * The registered kit of that class, or null before with() registered one.
     */
    public static <T extends Kit> T getKit(Class<T> type) {
        // Null before with(); real Fabric throws IllegalStateException.
        return type.cast(KITS.get(type));
    }
}
