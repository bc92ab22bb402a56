package app.services;

import com.onesignal.internal.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the push service provider; a new one on every call.
 */
public final class ServiceProviderInitializer extends Lambda<c_2> implements Function0<c_2> {
    public static final ServiceProviderInitializer instance = new ServiceProviderInitializer();

    public ServiceProviderInitializer() {
        super(0);
    }

    @Override
    public c_2 invoke() {
        return new c_2();
    }
}
