/*
 * getCall passes the repository's request for "users/2" to CallApis and posts every Resource from
 * the callback into liveData for SignInActivity to observe.
 */
package com.dorvimex.ebook.ui.activities.signin

import androidx.lifecycle.MutableLiveData
import com.example.examplecleanarch.repositoty.Repository
import com.example.examplecleanarch.resource.Resource
import com.example.examplecleanarch.utils.CallApis
import javax.inject.Inject
import utils.BaseViewModel

class SignInViewModel @Inject constructor(
     var respository: Repository,
    var callApi: CallApis
) : BaseViewModel() {

    var liveData = MutableLiveData<Resource<String>>()

    fun getCall() {
        // postValue lets the callback run on any thread. Values posted quickly in a row may merge
        // into the last one.
        callApi.callFunction(respository.getCall("users/2"), callback = { it ->
            liveData.postValue(it)
        }
        )

    }
}
