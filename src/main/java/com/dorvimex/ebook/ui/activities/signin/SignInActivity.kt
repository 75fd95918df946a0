/*
 * Creates a sign-in screen that asks its view model to send a request, then reacts to each
 * Resource posted to the view model's LiveData. The layout is bound before setObserver runs, so
 * the loader view exists when the first status arrives. The loader overlay is shown while loading
 * and hidden for every other status. Server messages appear as toasts when present.
 */
package com.dorvimex.ebook.ui.activities.signin

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.example.examplecleanarch.resource.Status
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivitySignInBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    lateinit var binding: ActivitySignInBinding
    /**
     * Created lazily, scoped to this activity, and kept across configuration changes.
     */
    private val viewModel: SignInViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        setObserver()

    }

    private fun setObserver() {
        // The request fires before the observer is attached, but postValue delivers on the main
        // thread after this method returns, so the result still reaches the observer.
        viewModel.getCall()
        viewModel.liveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loader.loaderCL.visibility = View.GONE;
                    try {
                        if (it.isSuccess) {
                            Log.d(TAG, "onCreate: ")
                        } else {
                            it.message?.let { message -> ST.showToast(mAct, message) }
                        }

                        // This toast runs whether or not isSuccess is true. A null data value
                        // throws here, and the catch skips the toast.
                        ST.showToast(mAct, it.data!!)
                    } catch (e: Exception) {
                    }
                    Log.d(TAG, "onCreate: ")
                }
                Status.LOADING -> {
                    binding.loader.loaderCL.visibility = View.VISIBLE;
                    it.message?.let { message -> ST.showToast(mAct, message) }
                    Log.d(TAG, "onCreate: ")
                }
                Status.ERROR -> {
                    binding.loader.loaderCL.visibility = View.GONE;
                    Log.d(TAG, "onCreate: ")
                    it.message?.let { message -> ST.showToast(mAct, message) }
                }
                // An expired token only hides the loader and shows no message.
                Status.TOKEN_EXPIRE -> {
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
        }
    }


}
