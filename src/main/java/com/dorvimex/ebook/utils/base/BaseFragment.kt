/*
 * Gives every subclass fragment the injected ST field.
 */
package com.dorvimex.ebook.utils.base

import androidx.fragment.app.Fragment
import javax.inject.Inject
import utils.SingletonClass

/**
 * Base class for fragments; the fragment component injects ST.
 */
open class BaseFragment : Fragment() {

    /**
     * Reading ST before injection has run throws, because it is lateinit.
     */
    @Inject
    lateinit var ST: SingletonClass
}
