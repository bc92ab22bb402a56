package app.launch

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import web.dialog.IdProcessor

/**
 * Install referrer answers, picked by kind. Kind 19 reads the referrer (empty when the service
 * can't give one), then reads the device id in the background for the push login and hands the
 * referrer to TextAccumulator, which stores it as the app link and opens the web screen.
 */
class ReferrerStateListener(val kind: Int, @JvmField val sdkConfig: SdkConfig) : InstallReferrerStateListener {
    @JvmField
    var attemptsLeft = 1

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = sdkConfig.networkClient
        if (responseCode == InstallReferrerResponse.SERVICE_UNAVAILABLE && --attemptsLeft > 0) {
            client.startConnection(this)
            return
        }
        val referrer = try {
            if (responseCode == InstallReferrerResponse.OK) client.installReferrer.installReferrer else ""
        } catch (e: Exception) {
            Log.e("InstallReferrer", e.message.toString())
            ""
        } finally {
            client.endConnection()
        }
        val activity = sdkConfig.context
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { LoadDataUseCase(activity, IdProcessor()).invoke() }
            TextAccumulator(mapOf("referrer" to referrer.split("&")), ReferrerHandler(activity), referrer).run()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
