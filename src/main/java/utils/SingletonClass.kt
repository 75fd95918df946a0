/*
 * Keeps one lazily created shared instance holding login text, the selected book and a cached
 * Retrofit client with its API interface, which refreshClient rebuilds together.
 */
package utils

import com.dorvimex.ebook.interfaces.ApiInterface
import com.dorvimex.ebook.models.BooksModel
import networks.ApiClient
import networks.ServerCalls
import retrofit2.Retrofit

class SingletonClass : ServerCalls(){

    companion object{
        var ST: SingletonClass? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun getInstance(): SingletonClass{
            if(ST == null)
                ST = SingletonClass()
            return ST!!
        }
    }



    lateinit var loginStruct: String
    var selectedBook: BooksModel? = null


    private var retrofit: Retrofit? = null
    var apiInterface: ApiInterface? = null
        private set
        get() {
            // Built lazily through getClient, so the first access also builds the Retrofit client
            // if none exists yet.
            if(field == null){
                field = getClient().create(ApiInterface::class.java)
            }
            return field
        }

    fun getClient(): Retrofit{
        if(retrofit == null)
            refreshClient()
        return retrofit!!
    }

    // Rebuilds the Retrofit instance and the API interface bound to it
    fun refreshClient(){
        retrofit = ApiClient.getRetrofit()
        apiInterface = retrofit?.create(ApiInterface::class.java)
    }

    /**
     * Unlike apiInterface, this creates a new interface from ApiClient.getClient on every call and
     * caches nothing.
     */
    fun getApiInterFace(): ApiInterface{
        return ApiClient.getClient().create(ApiInterface::class.java)
    }

}
