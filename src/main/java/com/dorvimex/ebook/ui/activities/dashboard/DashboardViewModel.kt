/*
 * Fetches the users/2 resource through the repository and CallApis, and posts each result to
 * liveData for observers.
 */
package com.dorvimex.ebook.ui.activities.dashboard

import androidx.lifecycle.MutableLiveData
import com.example.examplecleanarch.repositoty.Repository
import com.example.examplecleanarch.resource.Resource
import com.example.examplecleanarch.utils.CallApis
import javax.inject.Inject
import utils.BaseViewModel

class DashboardViewModel @Inject constructor(
    var respository: Repository,
    var callApi:CallApis
): BaseViewModel() {
    var liveData : MutableLiveData<Resource<String>> = MutableLiveData()

    fun getCall(){
        // The path is fixed, so every call requests the same resource.
        callApi.callFunction(respository.getCall("users/2")){
            liveData.postValue(it)
        }
    }

}
