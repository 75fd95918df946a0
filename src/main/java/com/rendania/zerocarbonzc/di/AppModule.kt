/*
 * Supplies the app-wide networking objects to Dagger as singletons. Dagger builds them as a chain:
 * providesOkHttpClient gives the client, provideRetrofit wraps it with a Gson converter and the
 * base URL, and provideApiService turns that Retrofit into the ApiInterface implementation. The
 * client reuses ApiClient's header interceptor and timeout constants, so requests made through
 * injection get the same headers and limits as those built in ApiClient.
 */
package com.rendania.zerocarbonzc.di

import com.dorvimex.ebook.interfaces.ApiInterface
import dagger.Module
import dagger.Provides
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import networks.ApiClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.Constants
import utils.SingletonClass

@Module
object AppModule {

    @Singleton
    @Provides
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor

    }

    @Singleton
    @Provides
    fun providesOkHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val builder = OkHttpClient.Builder()
            .addInterceptor(ApiClient.extraHeaderInterceptor!!)
        builder.addInterceptor(interceptor)
        try {
            // The connect timeout uses minutes, so the constant 1 gives one minute, while call,
            // read and write use seconds (40, 30, 15).
            builder
                .callTimeout(ApiClient.CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .connectTimeout(ApiClient.CONNECT_TIMEOUT.toLong(), TimeUnit.MINUTES)
                .readTimeout(ApiClient.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(ApiClient.WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Gson here is the default, non-lenient converter, unlike ApiClient's builders.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Constants.BASE_URL)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiInterface {
        // Retrofit generates the implementation of the interface at runtime from its annotations.
        return retrofit.create(ApiInterface::class.java)
    }

    /**
     * Hands out the shared SingletonClass instance.
     */
    @Singleton
    @Provides
    fun getSingleton(): SingletonClass {
        return SingletonClass.getInstance()
    }

}
