/*
 * The activity runs a camera code scanner and routes each decoded text by the "type" it carries.
 * onCreate binds the scanner to the preview, asks for camera permission and sets a decode callback
 * that leads to handleScanResult. Most types pass a bundle to ST.startActivityWithDataBundle at
 * once. A "diagram" code first goes through makeApiCall, whose reply chooses a GIF, Unity or video
 * screen. onResume restarts the preview and onPause releases the camera, and the failure paths
 * also restart the preview so scanning can go on.
 */
package com.dorvimex.ebook.ui.activities.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.budiyev.android.codescanner.CodeScanner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityScannerBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.ScannerResultModel
import com.dorvimex.ebook.models.ThreeModel
import com.dorvimex.ebook.ui.activities.ScaneVideoPlayerActivity
import com.dorvimex.ebook.ui.activities.gif.GifActivity
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
import com.unity3d.player.UnityPlayerGameActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseActivity

class ScannerActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener that reads it is set.
     */
    lateinit var binding: ActivityScannerBinding

    /**
     * Created in onCreate, which runs before onResume, so onResume and onPause always find it
     * initialized.
     */
    private lateinit var codeScanner: CodeScanner

    /**
     * Echoed back in onRequestPermissionsResult, where it picks out this camera request from any
     * other.
     */
    private val MY_CAMERA_REQUEST_CODE = 100

    companion object {
        @JvmField
        var url: Any? = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)

        // The scanner must exist before checkPermission, because a grant calls startPreview on it.
        codeScanner = CodeScanner(this, binding.scannerView)

        checkPermission()

        // The view update runs on the UI thread because views may only be touched there. Each
        // decode logs the text, draws the result points and opens what the code names.
        codeScanner.setDecodeCallback {
            runOnUiThread {
                Log.d("SCANNER_RESULT", it.text.toString())
                binding.qrCodeBoxView.setQRCodePoints(it.resultPoints)
                handleScanResult(it.text.toString())
            }
        }

        // Tapping the preview calls startPreview, the same call that onResume and the failure
        // paths make.
        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Any exception from setZoom is dropped so dragging goes on. The progress is
                // logged either way.
                try {
                    codeScanner.setZoom(progress)
                } catch (e: Exception) {
                }
                Log.d("SEEK_VALUE", progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // The report screen gets the tap_to_scan string under "FROM".
        binding.reportAnIssueLL.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("FROM", getString(R.string.tap_to_scan))
            ST.startActivityWithDataBundle(
                mAct,
                ReportAnIssueActivity::class.java,
                bundle,
                ST.START_ACTIVITY
            )
        }
    }

    /**
     * ST.optStrFromJsonArr reads "id" and "type" from the raw text, and "type" picks the branch.
     * Each matched branch returns, so the preview restart and the "Please scan valid qr code"
     * toast are reached only for a type outside the five cases, including a null type.
     */
    private fun handleScanResult(result: String) {

        // Parse the scan result and perform necessary actions

        var id = ST.optStrFromJsonArr(result, "id")
        var type = ST.optStrFromJsonArr(result, "type")

        // One bundle serves every branch. An "mcq" code adds positionID, and the "diagram" branch
        // does not use it.
        var bundle = Bundle()
        bundle.putString("ID", id)
        bundle.putString("TYPE", type)
        bundle.putBoolean("FROM_SCAN", true)

        when (type) {
            "mcq" -> {
                // Example: for a scanned "mcq" code, its "topicId" is passed on under
                // "positionID".
                var positionID = ST.optStrFromJsonArr(result, "topicId")
                bundle.putString("positionID", positionID)
                ST.startActivityWithDataBundle(
                    mAct,
                    TestYourselfActivity::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
                return
            }

            "sl" -> {
                // "sl" and "videolink" open the same activity with identical bundles, apart from
                // the TYPE value.
                ST.startActivityWithDataBundle(
                    mAct,
                    ScaneVideoPlayerActivity::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
                return
            }

            "videolink" -> {
                ST.startActivityWithDataBundle(
                    mAct,
                    ScaneVideoPlayerActivity::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
                return
            }

            "resourcepack" -> {
                ST.startActivityWithDataBundle(
                    mAct,
                    ResourcActivity::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
                return
            }

            "diagram" -> {
                if (id != null) {
                    // type cannot be null here, because it matched "diagram".
                    makeApiCall(id, type!!)
                    Log.d("SCANNER_", "${id}_____${type}")
                }
                return
            }
        }

        // Restarting the preview lets the user scan again. Any exception from the restart is
        // ignored so the toast still shows.
        try {
            codeScanner.startPreview()
        } catch (e: Exception) {
        }
        ST.showToast(mAct, "Please scan valid qr code")

    }

    /**
     * The request is made only when the permission is denied. When it is already granted, the
     * startPreview in onResume starts the camera.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                MY_CAMERA_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            // An interrupted request delivers an empty result array
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                codeScanner.startPreview()
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Clears the points drawn for the last decode, so a return from any launched screen shows a
     * clean preview.
     */
    override fun onResume() {
        super.onResume()
        binding.qrCodeBoxView.clearCanvas()
        codeScanner.startPreview()
    }

    /**
     * Releases the camera that onResume started, before the superclass pause runs.
     */
    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    /**
     * Posts {"val":"id:type:userId"} to General/GetTopicInfoUser. For id "42", type "diagram" and
     * user id 7 the value is "42:diagram:7". A null user model adds the text "null", following
     * Kotlin string concatenation. Offline, only a toast appears. The loader is shown here and
     * hidden at the end of the callback.
     */
    private fun makeApiCall(id: String, type: String) {
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE

            val jsonObject = JSONObject()
            jsonObject.put(
                "val",
                id + ":" + type + ":" + ST.getUserModel(
                    mAct
                )?.userId
            )
            val postJson = JSONObject(jsonObject.toString())

            val requestBody =
                postJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // The call is only described here. It is sent when ST.makePostCall receives this
            // manager.
            val networkDataManager = NetworkDataManager(
                mAct = mAct,
                call = ST.getApiInterFace().postCall("General/GetTopicInfoUser", requestBody),
                retrofit = ST.getClient(),
                listener = object : ApiCallListener {
                    override fun onCallRes(
                        result: String,
                        message: String,
                        success: Boolean
                    ) {
                        if (success) {
                            try {
                                val gson = Gson()
                                // The TypeToken keeps the generic element type, which erasure
                                // would drop, so Gson can build ScannerResultModel items.
                                val scanResultsType = object : TypeToken<ArrayList<ScannerResultModel>>() {}.type
                                var scanResults = gson.fromJson<ArrayList<ScannerResultModel>>(result, scanResultsType)

                                // An empty list opens nothing and shows no toast. Only the loader
                                // is hidden.
                                if (scanResults.isNotEmpty()) {

                                    var title = "";

                                    // A null title throws at !!, and the catch leaves title as "".
                                    try{
                                        title = scanResults[0].title !!
                                    }catch (e : Exception){

                                    }

                                    try {
                                        val gson = Gson()
                                        val threeModelsType = object : TypeToken<ArrayList<ThreeModel>>() {}.type
                                        // Only the first result is used. Its data field is parsed
                                        // again as a list of ThreeModel, and only its first entry
                                        // decides the screen.
                                        var threeModels = gson.fromJson<ArrayList<ThreeModel>>(scanResults[0].data,threeModelsType)
                                        if(threeModels.isNotEmpty()){

                                            var model = ""
                                            // model stays "" when threeModel is null or empty.
                                            if(!threeModels[0].threeModel.isNullOrEmpty()){
                                                model = threeModels[0].threeModel!!
                                            }

                                            // For a GIF, the model and title go to
                                            // ST.setMyStringPref under SELECTED_GIF and TOPIC_NAME
                                            // rather than in a bundle.
                                            if(threeModels[0].type == ST.GIF){
                                                ST.setMyStringPref(mAct,"SELECTED_GIF",model)
                                                ST.setMyStringPref(mAct,"TOPIC_NAME",title)
                                                ST.startActivity(mAct,GifActivity::class.java,ST.START_ACTIVITY)
                                            }else if(threeModels[0].type == ST.THREE_D_MODEL){
                                                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                                                // UnityPlayerGameActivity in the task to the front
                                                // instead of stacking a new one. The model goes
                                                // under "data".
                                                val intent = Intent(mAct, UnityPlayerGameActivity::class.java)
                                                intent.putExtra("unity", "unity")
                                                intent.putExtra("data", model)
                                                intent.flags =
                                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                                startActivity(intent)
                                            }else if(threeModels[0].type == ST.VIDEO){

                                                // The video bundle has an empty ID and the type
                                                // "DIRECT_VIDEO". VIDEO_LINK is the raw threeModel,
                                                // so it may be null, unlike model. A type matching
                                                // none of the three opens nothing.
                                                var bundle = Bundle()
                                                bundle.putString("ID", "")
                                                bundle.putString("TYPE", "DIRECT_VIDEO")
                                                bundle.putString("TITLE", scanResults[0].title)
                                                bundle.putString("VIDEO_LINK", threeModels[0].threeModel)
                                                bundle.putBoolean("FROM_SCAN", true)

                                                ST.startActivityWithDataBundle(
                                                    mAct,
                                                    ScaneVideoPlayerActivity::class.java,
                                                    bundle,
                                                    ST.START_ACTIVITY
                                                )

                                            }

                                        }

                                        Log.d("SCANNER__", scanResults[0].data.toString())
                                    }catch (e : Exception){
                                        // A failure while parsing the data field restarts the
                                        // preview and shows the generic error toast.
                                        Log.d("TAG", "onCreate: ")

                                        try {
                                            codeScanner.startPreview()
                                        } catch (e: Exception) {
                                        }
                                        ST.showToast(mAct,getString(R.string.something_went_wrong))
                                    }

                                    // This logging runs even after the inner catch, because it
                                    // sits outside that try.
                                    val data = scanResults[0].data
                                    if (data != null) {
                                        Log.d("SCANNER", data.toString())
                                    }
                                }
                            } catch(e : Exception){
                                // Catches failures of the outer parse or the list access, with the
                                // same restart and toast as the inner catch.
                                Log.d("", "Exception")
                                try {
                                    codeScanner.startPreview()
                                } catch (e: Exception) {
                                }
                                ST.showToast(mAct,getString(R.string.something_went_wrong))
                            }
                        } else {
                            // A failed call shows only the toast.
                            ST.showToast(mAct,getString(R.string.something_went_wrong))
                        }
                        // Reached on every path through the callback, so the loader shown above is
                        // always hidden.
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                })
            ST.makePostCall(networkDataManager)
        } else {
            ST.showToast(mAct,getString(R.string.please_check_your_intenet_connection))
        }
    }

}
