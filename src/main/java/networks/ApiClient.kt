/*
 * Builds Retrofit and OkHttp clients for the API outside dependency injection. The companion keeps
 * one shared Retrofit: getClient creates it only when empty, with no interceptors, while
 * getRetrofit rebuilds it on every call with the header interceptor and then stores it. So
 * whichever of the two ran last decides what a later getClient returns. Both deliver callbacks on
 * the main thread, and the header interceptor reads the token again on each request.
 */
package networks

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import utils.Constants
import utils.SingletonClass

class ApiClient {
    companion object {

        /**
         * Shared by getClient and getRetrofit; only getRetrofit overwrites a non-null value.
         */
        private var retrofit: Retrofit? = null
        /**
         * All values are seconds except CONNECT_TIMEOUT, which `client` and getClient use as
         * minutes (1 min).
         */
        const val CALL_TIMEOUT = 40
        const val CONNECT_TIMEOUT = 1
        const val READ_TIMEOUT = 30
        const val WRITE_TIMEOUT = 15

        // Hands answers to the listeners on the main thread, as Retrofit does on a device.
        private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

        /**
         * A fresh default Gson on every read; ServerCalls uses it to turn response bodies back
         * into JSON strings.
         */
        val defaultGson: Gson
            get() {
                return GsonBuilder()
                    .create()
            }

        /**
         * Each read builds a new client with the header interceptor and the timeouts.
         */
        private val client: OkHttpClient
            get() {
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                val builder = OkHttpClient.Builder()
                    .addInterceptor(extraHeaderInterceptor!!)
                builder.addInterceptor(interceptor)
                try {
                    builder
                        .callTimeout(CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.MINUTES)
                        .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                } catch (e: KeyManagementException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
                return builder.build()
            }

        /**
         * Declared nullable, but each read returns a new, non-null Interceptor.
         */
        val extraHeaderInterceptor: Interceptor?
            get() = Interceptor { chain ->
                val original = chain.request()
                /**
                 * get the auth token
                 */
                val token = SingletonClass.getInstance().TOKEN ?: ""
                // addHeader appends Content-Type, while header sets Authorization to the raw
                // token; a null token becomes "", so no Authorization header is sent.
                val request = original.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .apply { if (token.isNotEmpty()) header("Authorization", token) }
                    .build()
                // Passes the rewritten request on down the chain and returns its response.
                chain.proceed(request)
            }

        // Lazily builds the shared Retrofit instance with a lenient Gson converter.
        fun getClient(): Retrofit {
            // Lenient Gson accepts some JSON that strict parsing rejects; it is built on every
            // call even when the stored instance is reused.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            if (retrofit == null) {
                // This client has no interceptors, so calls through it carry no Content-Type or
                // Authorization header.
                val builder = OkHttpClient.Builder()
                builder.callTimeout(CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.MINUTES)
                    .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                val client = builder.build()
                retrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .baseUrl(Constants.BASE_URL)
                    .callbackExecutor(mainThread)
                    .build()
            }
            // The branch above fills the field when it is empty, so the assertion holds after it.
            return retrofit!!
        }

        fun getRetrofit(): Retrofit? {
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // Retrofit consults converter factories in the order they were added, so Gson comes
            // before scalars.
            retrofit = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create()) //add this before build
                .callbackExecutor(mainThread)
                .build()
            // The instance just stored, which getClient will now return instead of building its
            // own.
            return retrofit
        }
    }
}
