package com.raldevex.areafinder.livemaps.earthview.free.app

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.mapbox.mapboxsdk.Mapbox
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.model.Country
import com.raldevex.areafinder.livemaps.earthview.free.di.viewModelModule
import com.raldevex.areafinder.livemaps.earthview.free.listener.RemoteConfigFetchListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.RemoteConfig
import com.onesignal.OneSignal
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : MultiDexApplication() {

    companion object {
        /**
         * Set in onCreate. Reading it before the application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }

    var country: Country? = null


    private var remoteConfigFetchListener: RemoteConfigFetchListener? = null
    // The fetch result once the fetch has ended, for a listener set after that.
    private var remoteConfigResult: Boolean? = null

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext


        // region Koin
        startKoin {
            androidContext(this@MyApplication)
            modules(viewModelModule)
        }
        // endregion

        // Remote config needs the default FirebaseApp, so it is made before the fetch starts.
        FirebaseApp.initializeApp(this)
        // Mapbox needs the access token from the remote config, so it is set up once fetching is done
        RemoteConfig.fetchRemoteConfigs(this) {
            Mapbox.getInstance(this@MyApplication, Controls.MAPBOX_ACCESS_TOKEN)
            // A listener set before the fetch ends is told here; one set later is told by
            // setRemoteConfigCallback.
            remoteConfigResult = it
            remoteConfigFetchListener?.onRemoteConfigFetched(it)
        }

        // The first level is for logcat output and the second for on-screen alerts, so only the
        // log is verbose.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }

    /**
     * Only one listener is held, and each call replaces the previous one. When the fetch has
     * already ended, the listener is told its result at once.
     */
    fun setRemoteConfigCallback(remoteConfigFetchListener: RemoteConfigFetchListener) {
        this.remoteConfigFetchListener = remoteConfigFetchListener
        remoteConfigResult?.let { remoteConfigFetchListener.onRemoteConfigFetched(it) }
    }
}
