/*
 * Help screen with four cards, each of which opens another app through an intent: an email
 * composer, the phone dialer, a web link and a maps link. The activity is itself the click
 * listener. onClick matches the clicked view against the binding's cards and calls one launcher
 * per card. The binding must be set before clickListeners and initViews run, because both read its
 * views.
 */
package com.dorvimex.ebook.ui.activities.helpcenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dorvimex.ebook.databinding.ActivityHelpCenterBinding
import utils.BaseActivity

class HelpCenterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate; clickListeners, initViews and onClick all depend on it.
     */
    lateinit var binding: ActivityHelpCenterBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        clickListeners()
        initViews()
    }

    private fun initViews() {
        // INVISIBLE hides the header title and right icon but keeps their layout space, unlike
        // GONE.
        binding.headerV.titleTV.visibility= View.INVISIBLE
        binding.headerV.rightIV.visibility= View.INVISIBLE
        ST.handleHeader(mAct,binding.headerV.root)

    }

    private fun clickListeners() {
        binding.mailCV.setOnClickListener(this)
        binding.callCV.setOnClickListener(this)
        binding.whatsAppCV.setOnClickListener(this)
        binding.locationCV.setOnClickListener(this)
    }

    override fun onClick(click: View?) {

      // Each branch compares the clicked view by equality with a card. A null view or any other
      // view matches no branch, and nothing happens.
      when(click){
          binding.mailCV->{
              sendMail()

          }
          binding.callCV->{
              makeCall()

          }
          binding.whatsAppCV->{
              openWhatsApp()

          }
          binding.locationCV->{
              openMaps()

          }
      }

    }

    private fun sendMail() {

        // ACTION_SENDTO with a mailto URI limits the choice to email apps. The empty fragment adds
        // nothing to the address.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
            "mailto","help@ebook-support.example", ""))
        // If no app can handle the intent, ActivityNotFoundException is caught and the screen
        // stays as it is.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }

    }
    private fun makeCall() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is involved.
        var intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:000000000")
        startActivity(intent)

    }
    private fun openWhatsApp() {
        var intent = Intent(Intent.ACTION_VIEW)
        // Opened as a plain https link, so it resolves to whichever installed app or browser
        // handles that URL.
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=00000000000")
        startActivity(intent)

    }
    /**
     * The package restriction means only that one app can resolve the intent. If it is missing,
     * startActivity throws, and the catch block absorbs the exception.
     */
    private fun openMaps() {
        try {
            // Create a Uri from an intent string. Use the result to create an Intent.
            val gmmIntentUri = Uri.parse("https://goo.gl/maps/exampleLocation")


            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps")

            // Attempt to start an activity that can handle the Intent
            startActivity(mapIntent)

        } catch (e: Exception) {

        }

    }


}
