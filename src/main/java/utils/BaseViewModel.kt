package utils

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Base Class For All View Models
 */
open class BaseViewModel : ViewModel() {

    /**
     * ST is lateinit. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ST: SingletonClass
}
