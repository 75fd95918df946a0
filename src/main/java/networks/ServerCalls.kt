/*
 * Runs a queued Retrofit call and reduces every outcome to one listener call, onCallRes(response,
 * message, status). A success passes the body as a JSON string with status true. An HTTP error
 * passes an empty response with a message taken from the parsed error body. A transport failure or
 * any exception gives an empty response and false. The helper methods read one key from a JSON
 * string and return a default when the key is missing or the text does not parse.
 */
package networks

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import utils.PrefManager
import utils.SingletonClass

open class ServerCalls : PrefManager() {
    open fun makePostCall(dataManager: NetworkDataManager) {
        try {
            dataManager.call.enqueue(object : Callback<JsonElement> {
                // A throwable with no message reaches the listener with an empty message.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    responseCallBack(dataManager, "", t.message ?: "", false)
                }

                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    try {
                        // A null body, as with an empty response, serialises to the string "null".
                        val resStr = ApiClient.defaultGson.toJson(response.body())
                        if (response.isSuccessful) {
                            Log.d("API_CALL_URL", "${response.raw().request.url}")
                            // Success goes straight to the listener, skipping responseCallBack's
                            // check for an "error" key.
                            dataManager.listener.onCallRes(resStr, "", true)
                        } else {
                            val apiError = parseError(response)
                            // Precedence is message, then error, then the error body; an empty
                            // string counts as absent, so {"message":"","error":"Bad"} yields
                            // "Bad".
                            val messageStr = if (apiError != null && apiError.message() != null && (apiError.message()?.length)!! > 0) {
                                apiError.message()!!
                            } else if (apiError != null && apiError.errorMessage() != null && (apiError.errorMessage()?.length)!! > 0) {
                                apiError.errorMessage()!!
                            } else {
                                response.errorBody().toString()
                            }
                            responseCallBack(dataManager, "", messageStr, false)
                        }
                    } catch (e: Exception) {
                        // Also reached when parseError throws after a failed conversion, so the
                        // listener gets an empty message.
                        responseCallBack(dataManager, "", "", false)
                    }
                }
            })
        } catch (e: Exception) {
            // Covers enqueue itself throwing; the failure is reported with empty strings.
            try {
                responseCallBack(dataManager, "", "", false)
            } catch (e1: Exception) {
                responseCallBack(dataManager, "", "", false)
            }
        }
    }

    private fun responseCallBack(dataManager: NetworkDataManager, callBackStr: String, procStr: String, status: Boolean) {
        try {
            // A plain substring test, so any occurrence of "error" takes this branch; for
            // {"error":"x"} the message becomes "x" and the status is forced to false.
            if (callBackStr.contains("error")) {
                val errMessage = optStrFromJsonOBJ(callBackStr, "error")
                dataManager.listener.onCallRes(callBackStr, errMessage, false)
            } else {
                dataManager.listener.onCallRes(callBackStr, procStr, status)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If the listener itself threw, it is called a second time with the same arguments.
            dataManager.listener.onCallRes(callBackStr, procStr, status)
        }
    }

    /**
     * Returns "" when the key is missing or the text is not a JSON object; optString turns
     * non-string values into text, so 5 becomes "5".
     */
    open fun optStrFromJsonOBJ(jsonStr: String, key: String): String {
        var res = ""
        try {
            val jsonObject = JSONObject(jsonStr)
            if (jsonObject.has(key)) {
                res = jsonObject.optString(key, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return res
    }

    /**
     * Declared nullable but always returns a Boolean, false when the key is missing or the JSON is
     * invalid.
     */
    open fun optBooleanFromJsonOBJ(jsonStr: String, key: String): Boolean? {
        var res = false
        try {
            val jsonObject = JSONObject(jsonStr)
            if (jsonObject.has(key)) {
                res = jsonObject.optBoolean(key, false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return res
    }

    /**
     * Parses the text as a JSONObject like optStrFromJsonOBJ, so a JSON array string fails to
     * parse and gives "".
     */
    open fun optStrFromJsonArr(jsonStr: String, key: String): String {
        var res = ""
        try {
            val jsonObject = JSONObject(jsonStr)
            if (jsonObject.has(key)) {
                res = jsonObject.optString(key, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return res
    }

    open fun parseError(response: Response<*>): APIError {
        var error: APIError? = null
        try {
            // Requests a converter for APIError with no annotations from SingletonClass's client,
            // then decodes the error body with it.
            val converter: Converter<ResponseBody, APIError> = SingletonClass.getInstance().getClient()
                    .responseBodyConverter(APIError::class.java, arrayOfNulls(0))
            error = converter.convert(response.errorBody())
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: JsonSyntaxException) {
            e.message
        } catch (e: IOException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
        // Every caught exception leaves error null, so this throws NullPointerException to the
        // caller, which makePostCall catches.
        return error!!
    }

}
