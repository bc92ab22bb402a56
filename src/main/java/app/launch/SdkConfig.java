package app.launch;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;

/**
 * Holds the activity that asks for the install referrer and the referrer client it asks through.
 */
public final class SdkConfig {
    public final AppCompatActivity context;
    public InstallReferrerClient networkClient;

    public SdkConfig(AppCompatActivity context) {
        this.context = context;
    }
}
