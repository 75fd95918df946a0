/*
 * Bundles a context, a pending JsonElement call, its Retrofit and the listener that ServerCalls
 * reports results to.
 */
package networks

import android.content.Context
import com.google.gson.JsonElement
import com.dorvimex.ebook.interfaces.ApiCallListener
import retrofit2.Call
import retrofit2.Retrofit

class NetworkDataManager(
        var mAct: Context,
        var call: Call<JsonElement>,
        var retrofit: Retrofit,
        var listener: ApiCallListener)
