package app.services

import android.content.Context
import com.onesignal.internal.c_2

/** Service provider for the onesignal sdk. */
object ServiceLocator {
    /**
     * The provider is built on first access only. Every later call returns that same instance.
     */
    private val serviceProviderLazy: Lazy<c_2> = lazy(ServiceProviderInitializer.instance)

     fun getServiceProvider(): com.onesignal.internal.c_2 {
        return serviceProviderLazy.value
    }

    val requireServiceProvider: com.onesignal.internal.c_2
        get() = getServiceProvider()

    /**
     * Initializes the service provider with the given Android [Context].
     */
     fun initialize(context: Context): Boolean {
        // The second argument is passed as null. The Boolean from initWithContext is returned
        // unchanged.
        return getServiceProvider().initWithContext(context, null)
    }
}
