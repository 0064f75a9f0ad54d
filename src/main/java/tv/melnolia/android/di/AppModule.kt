/*
 * Supplies the application-level objects the other modules build on: the application as both
 * MyApplication and Context, its Resources, the Config object, the system WifiManager, and the
 * Model interface bound to ModelImpl.
 */
package tv.melnolia.android.di

import android.content.Context
import android.content.res.Resources
import android.net.wifi.WifiManager
import dagger.Module
import dagger.Provides
import tv.melnolia.android.MyApplication
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.ModelImpl
import tv.melnolia.common.util.Config

@Module
class AppModule(private val application: MyApplication) {

    @Provides
    fun provideApplication(): MyApplication {
        return application
    }

    @Provides
    fun provideContext(): Context {
        return application
    }

    @Provides
    fun provideResources(): Resources {
        return application.resources
    }

    /**
     * Dagger builds ModelImpl and passes it in, so any request for Model resolves to that
     * implementation.
     */
    @Provides
    fun providesModel(impl: ModelImpl): Model{
        return impl
    }

    @Provides
    fun providesConfig(): Config {
        return Config
    }

    @Provides
    fun providesWifiManager(): WifiManager{
        return application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
