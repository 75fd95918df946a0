/*
 * Shared helper methods for Android screens, inherited from Constants so that subclasses can use
 * the START_ACTIVITY status values directly. The helpers cover network checks, phone-number and
 * letter conversions, HTML wrapping, JSON field reads, date strings, keyboard hiding and common
 * dialogs. Navigation runs through startActivity or startActivityWithDataBundle, which pick intent
 * flags from a status constant and then suppress the transition animation. handleHeader, popMenu
 * and logoutDialog build on those calls, and popMenu and logoutDialog reach them through the
 * object returned by SingletonClass.getInstance().
 */
package utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.DialogCommonMessageBinding
import com.dorvimex.ebook.ui.activities.book_detail.BookDetailActivity
import com.dorvimex.ebook.ui.activities.login.LoginActivity
import com.dorvimex.ebook.ui.activities.settings.SettingsActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

@Suppress("UNREACHABLE_CODE", "SENSELESS_COMPARISON")
open class Methods : Constants() {

    fun showToast(context: Context, mesg: String){
        Toast.makeText(context, mesg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns true only when there is an active network, its capabilities can be read, and it uses
     * Wi-Fi, cellular or Ethernet transport. Any other transport, or a missing network or missing
     * capabilities, gives false.
     */
    fun hasInternetConnection(application: Context): Boolean {
        val connectivityManager = application.getSystemService(Context
            .CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Normalises a number to a leading-zero form: "0300…" is returned unchanged, "92300…" and
     * "+92300…" both become "0300…", any other prefix gives "", and null or empty input gives "".
     * "+92" is tested after "92", but a string starting with "+" never matches "92", so it still
     * reaches that branch.
     */
    fun getMobilePhoneNumber(phoneNumber: String?): String {
        if (!phoneNumber.isNullOrEmpty()) {
            var phoneNumber1 = phoneNumber
            when {
                phoneNumber1!!.startsWith("0") -> {
                    return phoneNumber1
                }
                phoneNumber1.startsWith("92") -> {
                    phoneNumber1 = phoneNumber1.replaceFirst("92", "0")
                }
                phoneNumber1.startsWith("+92") -> {
                    phoneNumber1 = phoneNumber1.replaceFirst("+92", "0")
                }
                else -> {
                    phoneNumber1 = ""
                }
            }
            return phoneNumber1

        } else {
            return ""
        }
    }

    /**
     * One-based uppercase mapping: 1 gives "A" (1 + 64 = 65), 26 gives "Z", and 0, negatives or
     * values above 26 give null.
     */
    fun getCharForNumber(i: Int): String? {
        return if (i > 0 && i < 27) (i + 64).toChar().toString() else null
    }

    /**
     * Zero-based lowercase mapping for options a to d, the inverse of getPosFromAlphaBetLetter;
     * any other index gives null.
     */
    fun getAlphaBetLetterFromInteger(i: Int): String? {
        when (i) {
            0 -> {
                return "a"
            }
            1 -> {
                return "b"
            }
            2 -> {
                return "c"
            }
            3 -> {
                return "d"
            }
            else -> {
                return null
            }
        }
    }

    /**
     * The comparison is case-sensitive, so "A" returns null, not 0.
     */
    fun getPosFromAlphaBetLetter(alphaBet: String): Int? {
        if (alphaBet.equals("a", ignoreCase = false)) {
            return 0
        } else if (alphaBet.equals("b", ignoreCase = false)) {
            return 1
        } else if (alphaBet.equals("c", ignoreCase = false)) {
            return 2
        } else if (alphaBet.equals("d", ignoreCase = false)) {
            return 3
        } else {
            return null
        }
    }

    /**
     * Wraps an HTML fragment in a full document whose style sets strong text inside paragraphs to
     * normal weight 400.
     */
    fun toCenterImage(question: String): String {
        return ("<html><head><style>p strong { font-weight: 400;}</style>\n"
                + "</head><body >" + question + "</body></html>")
    }

    /**
     * Same wrapper as toCenterImage, with black added to the strong-in-paragraph style.
     */
    fun toOptionColor(question: String): String {
        return ("<html><head><style>p strong { font-weight: 400; color: #000000;}</style>\n"
                + "</head><body >" + question + "</body></html>")
    }

    /**
     * Collects the src of each img tag that the pattern finds and returns the first one. ".*" does
     * not cross line breaks and is greedy, so a match takes the last img on its line: for <img
     * src="a"><img src="b"> on one line the result is "b".
     */
    fun getImagesSources(url: String): String {
        val pics: MutableList<String> = ArrayList()
        Pattern.compile(".*<img[^>]*src=\"([^\"]*)",
            Pattern.CASE_INSENSITIVE)
            .also { pattern ->
                pattern.matcher(url).apply {
                    while (this.find()) {
                        pics.add(this.group(1))
                    }
                }
            }
        // With no img src in the input the list stays empty and the result is "".
        return pics.getOrElse(0) { "" }
    }

    /**
     * A status that matches no branch starts nothing, but the pending transition is still
     * overridden. START_ACTIVITY_WITH_FINISH closes the caller after starting the target.
     * START_ACTIVITY_WITH_CLEAR_BACK_STACK uses NEW_TASK with CLEAR_TASK so the target becomes the
     * root of a fresh task.
     */
    open fun startActivity(mAc: Activity, aClass: Class<*>?, status: Int) {
        when (status) {
            START_ACTIVITY -> {
                val intentPlain = Intent(mAc, aClass)
                mAc.startActivity(intentPlain)
            }
            START_ACTIVITY_WITH_FINISH -> {
                val intent = Intent(mAc, aClass)
                mAc.startActivity(intent)
                mAc.finish()
            }
            START_ACTIVITY_WITH_CLEAR_BACK_STACK -> {
                val intent = Intent(mAc, aClass)
                mAc.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            START_ACTIVITY_WITH_TOP -> {
                val intent = Intent(mAc, aClass)
                mAc.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }

        // Passing 0 for both animations shows the new screen without a transition.
        mAc.overridePendingTransition(0, 0)
    }

    /**
     * Same status handling as startActivity, but the bundle is attached as extras. A null bundle
     * throws on the !! in every matched branch. For START_ACTIVITY_WITH_FINISH this method calls
     * finish before startActivity, the reverse of the order in startActivity.
     */
    open fun startActivityWithDataBundle(mAc: Activity, aClass: Class<*>?, bundle: Bundle?, status: Int) {
        when (status) {
            START_ACTIVITY -> {
                val intent = Intent(mAc, aClass)
                mAc.startActivity(intent.putExtras(bundle!!))
            }
            START_ACTIVITY_WITH_FINISH -> {
                mAc.finish()
                val intent = Intent(mAc, aClass)
                mAc.startActivity(intent.putExtras(bundle!!))
            }
            START_ACTIVITY_WITH_CLEAR_BACK_STACK -> {
                val intent = Intent(mAc, aClass)
                mAc.startActivity(intent.putExtras(bundle!!).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            START_ACTIVITY_WITH_TOP -> {
                val intent = Intent(mAc, aClass)
                mAc.startActivity(intent.putExtras(bundle!!).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
        mAc.overridePendingTransition(0, 0)
    }

    fun finishActivity(mAc: Activity)
    {
        mAc.finish()
    }

    /**
     * Changes only views whose layout params are MarginLayoutParams; other views are left
     * untouched. The values go straight to setMargins, which takes pixels, and requestLayout makes
     * the change take effect.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * The argument is in seconds since the epoch, so 0 formats as "01-01-1970" when the default
     * time zone is UTC. The formatter uses the device's default zone and locale.
     */
    open fun getDate(date: Long): String? {
        // convert seconds to milliseconds
        val dateValue = Date(date * 1000L)

        // format of the date
        val jdf = SimpleDateFormat("dd-MM-yyyy")
        return jdf.format(dateValue)
    }

    /**
     * When nothing has focus, a new View that is not attached to any window is used, so its window
     * token is null.
     */
    open fun hideKeyboard(activity: Activity) {
        val inputManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val currentFocusedView: View? = activity.currentFocus

        inputManager.hideSoftInputFromWindow(
            (currentFocusedView ?: View(activity)).windowToken,
            0
        )
    }

    /**
     * Produces a timestamp of the form yyyy-MM-ddTHH:mm:ss.SSSZ for the current instant.
     */
    fun getFormatedDateString(): String {
        val c = Calendar.getInstance()
        // The quoted 'Z' is printed as a literal letter, so the fields are formatted in UTC.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        df.timeZone = TimeZone.getTimeZone("UTC")
        return df.format(c.time)
    }

    /**
     * Returns -1 when the JSON cannot be parsed, the key is absent, or the value cannot be read as
     * an int. optInt converts numeric strings, so {"id":"42"} gives 42.
     */
    fun optIntFromJsonOBJ(json: String?, key: String?): Int {
        var id = -1
        try {
            val jsonObject = JSONObject(json)

            if (jsonObject.has(key)) {
                id = jsonObject.optInt(key, -1)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return id
    }

    /**
     * Returns "" when parsing fails or the key is absent; otherwise it returns the array
     * serialised back to JSON text.
     */
    fun optJsonArrStrFromJsonOBJ(json: String?, key: String?): String {
        try {
            val jsonObject = JSONObject(json)

            if (jsonObject.has(key)) {
                return jsonObject.optJSONArray(key).toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Expects the view to contain backIV and rightIV. The back icon closes the activity, and the
     * right icon opens BookDetailActivity with CLEAR_TOP and no extras.
     */
    fun handleHeader(activity: Activity, view: View)
    {
        val backIV = view.findViewById<ImageView>(R.id.backIV)
        val rightIV = view.findViewById<ImageView>(R.id.rightIV)

        handleBackPress(activity, backIV!!)

        rightIV.setOnClickListener{
            startActivity(activity, BookDetailActivity::class.java, START_ACTIVITY_WITH_TOP)
        }
    }

    /**
     * The click only finishes the given activity; it does not call onBackPressed.
     */
    fun handleBackPress(activity: Activity, backIV: ImageView)
    {
        backIV.setOnClickListener {
            finishActivity(activity)
        }
    }


    /**
     * Each button first reports its choice to callBack (no gives false, yes gives true) and then
     * dismisses the dialog. Because the dialog is cancelable, closing it with back or an outside
     * tap dismisses it without calling callBack.
     */
    open fun showDialog(
        mAct: Activity,
        msg: String,
        buttonYesStr: String,
        buttonNoStr: String,
        callBack: (Boolean) -> Unit
    ) {
        val dialog = Dialog(mAct)
        // Window features have to be requested before setContentView, so this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val binding: DialogCommonMessageBinding =
            DialogCommonMessageBinding.inflate(LayoutInflater.from(mAct))

        dialog.setContentView(binding.root)
        // The width is set after the content is attached, so the dialog spans the screen width and
        // the 30-pixel side margins keep it off the edges.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setMargins(binding.root, 30, 0, 30, 0)

        binding.sureTV.text = msg
        binding.yesTV.text = buttonYesStr
        binding.noTV.text = buttonNoStr
        binding.noTV.visibility = View.VISIBLE

        binding.noTV.setOnClickListener {
            callBack(false)
            dialog.dismiss()
        }
        binding.yesTV.setOnClickListener{
            callBack(true)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Single-button variant: noTV is hidden, so callBack can only receive true, and a cancel
     * dismisses the dialog without calling it.
     */
    open fun showDialog(mAct: Activity, msg: String, buttonStr: String, callBack: (Boolean) -> Unit) {
        val dialog = Dialog(mAct)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val binding: DialogCommonMessageBinding =
            DialogCommonMessageBinding.inflate(LayoutInflater.from(mAct))
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setMargins(binding.root, 30, 0, 30, 0)

        binding.sureTV.text = msg

        binding.noTV.visibility = View.GONE

        binding.yesTV.text = buttonStr
        binding.noTV.setOnClickListener {
            dialog.dismiss()
        }
        binding.yesTV.setOnClickListener{
            callBack(true)
            dialog.dismiss()
        }

        dialog.show()
    }

    open fun getFormattedVideoLink(videoLink: String): String {
        var temp = "https:$videoLink(format=m3u8-aapl-v4)"
        temp = temp.replace(" ".toRegex(), "%20")
        temp = temp.replace("'".toRegex(), "%27")
        return temp
    }

    fun popMenu(mAct: Activity, view: View)
    {
        val singletonClass = SingletonClass.getInstance()
        val popup = PopupMenu(mAct, view)

        // Returning true marks the item as handled. The profile item only shows a toast, and
        // settings opens SettingsActivity without finishing the caller.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_profile -> {
                    Toast.makeText(mAct, "Showing Toast of Profile!", Toast.LENGTH_LONG).show()
                    true
                }
                R.id.menu_setting -> {
                    singletonClass.startActivity(
                        mAct,
                        SettingsActivity::class.java,
                        singletonClass.START_ACTIVITY
                    )
                    true
                }
                R.id.menu_logout -> {
                    logoutDialog(mAct)
                    true
                }
                else -> false
            }
        }
        //inflating menu from xml resource
        popup.inflate(R.menu.top_menu)

        // Uses reflection to read PopupMenu's private mPopup field and call setForceShowIcon(true)
        // so that item icons are drawn. Any exception is logged, and show runs in finally, so the
        // menu still appears, only without icons.
        try {
            val field = PopupMenu::class.java.getDeclaredField("mPopup")
            field.isAccessible = true
            val menuPopupHelper = field.get(popup)
            val setForceIcons = menuPopupHelper.javaClass.getDeclaredMethod(
                "setForceShowIcon",
                Boolean::class.javaPrimitiveType
            )
            setForceIcons.invoke(menuPopupHelper, true)
        } catch (e: Exception) {
            Log.e("Main", "Error showing menu icons.", e)
        } finally {
            popup.show()
        }
    }

    /**
     * Yes dismisses the dialog, calls removeAllPref with the activity, and then opens
     * LoginActivity with the back stack cleared. No only dismisses. Both buttons must exist in
     * dialog_logout, because the !! calls throw if either lookup returns null.
     */
    fun logoutDialog(mAct: Activity)
    {

        val singletonClass = SingletonClass.getInstance()

        val dialog = Dialog(mAct)

        // The transparent background and full-width layout are applied to the window before the
        // content view is set.
        dialog.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setContentView(R.layout.dialog_logout)


        val noBT = dialog.findViewById<Button>(R.id.noBT)
        val yesBT = dialog.findViewById<Button>(R.id.yesBT)

        yesBT!!.setOnClickListener {
            dialog.dismiss()
            singletonClass.removeAllPref(mAct)

            singletonClass.startActivity(mAct, LoginActivity::class.java, singletonClass.START_ACTIVITY_WITH_CLEAR_BACK_STACK)
        }

        noBT!!.setOnClickListener{
            dialog.dismiss()
        }

        dialog.show()
    }

}
