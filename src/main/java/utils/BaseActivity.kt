package utils

import android.os.Bundle
import com.dorvimex.ebook.MyApplication
import com.dorvimex.ebook.ui.activities.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    // Injects SingletonClass object
    @Inject
    lateinit var ST: SingletonClass

    // MyApplication object, assigned later
    lateinit var mApp: MyApplication

    // Reference to this activity
    val mAct = this

    /**
     * On Activity create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields inside super.onCreate, so ST must not be read before this call.
        super.onCreate(savedInstanceState)
    }

    /**
     * On activity resume
     */
    override fun onResume() {
        super.onResume()

        // Start Splash Activity with finish
        if (ST == null) ST.startActivity(
            mAct,
            SplashActivity::class.java,
            ST.START_ACTIVITY_WITH_FINISH
        )
    }

}
