/*
 * Holds the fields that Gson fills by reflection from an error response body, exposed read-only
 * for ServerCalls.parseError.
 */
package networks

class APIError {
    private var statusCode = 0

    private var message: String? = null

    private var code: String? = null

    private var error: String? = null
    fun status(): Int {
        return statusCode
    }

    fun message(): String? {
        return message
    }

    fun code(): String? {
        return code
    }

    fun errorMessage(): String? {
        return error
    }
}
