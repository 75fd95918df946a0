/*
 * Plays a chapter's video lectures as HLS streams in a fullscreen ExoPlayer screen next to a list
 * of the chapter's videos. On create it reads the chapter id, type and name from the intent, then
 * chains two POST calls: the first returns the user's chapter entries, and its first id drives the
 * second, which returns the video list passed to setAdapter. setAdapter stores the first link in
 * LINK, starts the player if the lifecycle allows, and wires adapter callbacks that switch the
 * stream or pause and resume it. The player is built in onStart or onResume and released in onStop
 * or onPause, depending on SDK_INT. startWindow, startPosition, startAutoPlay and the track
 * selector parameters carry the playback state across releases and saved state, while fullscreen
 * moves the same PlayerView between the root FrameLayout and a fullscreen Dialog.
 */
package com.dorvimex.ebook.ui.activities.video_lecture

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.ChaptersModel
import com.dorvimex.ebook.models.Video
import com.dorvimex.ebook.models.VideoModel
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.dialogs.ExoSettingDialog

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.ArrayList

import networks.NetworkDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

import utils.BaseActivity

/**
 * A fullscreen activity to play audio or video streams.
 */
class VideoDetail : BaseActivity(), View.OnClickListener,
    PlaybackPreparer,
    PlayerControlView.VisibilityListener,
    Player.EventListener,
    ExoSettingDialog.OnSettingSelected {


    /**
     * Current stream address: formatted by ST.getFormattedVideoLink from the first video, or
     * replaced by the adapter's URL callback. initializePlayer builds no player while it is null.
     */
    private var LINK: String? = null
    private var context: Context? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter: VideoAdapter? = null

    private var layoutManagerCustom: LinearLayoutManager? = null
    private var videoLinkUrlCallback: VideoAdapter.VideoUrlCallBack? = null
    private var stopCallback: VideoAdapter.StopCallBack? = null

    private var controlView: CoordinatorLayout? = null
    private var mFullScreenDialog: Dialog? = null
    private var mFullScreenIcon: ImageView? = null
    /**
     * True while the PlayerView sits inside mFullScreenDialog. clearDialog leaves it set on stop
     * or pause, so the next start can rebuild the dialog and reopen fullscreen.
     */
    internal var mExoPlayerFullscreen: Boolean = false

    private val firstTimeloading: Boolean = true
    private var currentVideoDuration: Int = 6000
    private var currentDurationFromError: Int = 0


    private var playerView: PlayerView? = null
    private var retryButton: ImageButton? = null
    private var centerControl: LinearLayout? = null


    private var player: SimpleExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var lastSeenTrackGroupArray: TrackGroupArray? = null
    /**
     * Resume point carried across player releases. A startWindow equal to C.INDEX_UNSET means no
     * seek and a prepare that resets to the default position.
     */
    private var startAutoPlay: Boolean = false
    private var startWindow: Int = 0
    private var startPosition: Long = 0
    /**
     * lateinit, and assigned first thing in onCreate, before any path can reach buildMediaSource.
     */
    private lateinit var dataSourceFactory: DataSource.Factory

    var chapterID: String = ""
    var chapterName: String = ""
    private var exoSettingDialog: ExoSettingDialog? = null
    /**
     * Default labels only; onCreate replaces both arrays from resources before any
     * ExoSettingDialog is built.
     */
    var speed: Array<String> = arrayOf("Normal", "0.25x", "0.5x", "1.5x", "2x")
    var qualityArray: Array<String> = arrayOf(
        "Auto Quality",
        "Low Quality (240p)",
        "Medium Quality (480p)",
        "High Quality (720p)"
    )
    /**
     * Maximum video bitrate passed to setVideoQuality; 0 or less selects the cap parsed from
     * R.string.low_quality. Kept across player rebuilds because initializePlayer applies it again
     * after each prepare.
     */
    var VIDEO_QUALITY: Int = 0
    /**
     * Speed multiplier applied again after each prepare; 1f is normal speed.
     */
    var PLAY_BACK_SPEED: Float = 1f

    /**
     * Compared with ST.SMART_VIDEO to pick the smart-learning endpoints and report label; every
     * other value, including -1 from an extra of another type, uses the video lecture ones.
     */
    var type: Int = 1
    private var videos = ArrayList<Video>()
    lateinit var rewind: ImageView
    lateinit var forward: ImageView
    private var progress: ProgressBar? = null
    lateinit var chapterNameTV: TextView
    var loaderCL: ProgressBar? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Built before setupConnections and before anything can initialize the player, because
        // buildMediaSource reads this lateinit field.
        dataSourceFactory = buildDataSourceFactory()
        setContentView(R.layout.activity_video_detail)
        findViewById<View>(R.id.root).setOnClickListener(this)
        setupConnections(savedInstanceState)
        // Replaces the defaults. It must run before initQualityDialog, which is only called from
        // inside initializePlayer.
        speed = getResources().getStringArray(R.array.play_back_array);
        qualityArray = getResources().getStringArray(R.array.quality_array);
        // init must run before getUserInfo, whose endpoint and request body use type and
        // chapterID.
        init()
        getUserInfo()

    }


    fun init() {


        // Each field keeps its default when its extra is absent.
        if (getIntent().hasExtra("CHAPTER_ID"))
            chapterID = (getIntent().getStringExtra("CHAPTER_ID")).toString()

        if (getIntent().hasExtra("TYPE"))
            type = getIntent().getIntExtra("TYPE", -1)

        if (getIntent().hasExtra("CHAPTER_NAME"))
            chapterName = (getIntent().getStringExtra("CHAPTER_NAME")).toString()


    }


    /**
     * Every media source reads through this factory, using a user agent built from the app and
     * "ExoPlayerPGC".
     */
    private fun buildDataSourceFactory(): DataSource.Factory {
        return DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "ExoPlayerPGC")
        )
    }

    /**
     * Null-checks progress because it is only found in setupConnections; any call before that is
     * ignored.
     */
    private fun shouldShowProgressBar(show: Boolean) {
        if (progress == null) {
            return
        }
        if (show) {
            progress!!.visibility = View.VISIBLE
        } else {
            progress!!.visibility = View.GONE
        }
    }

    private fun setupConnections(savedInstanceState: Bundle?) {
        context = this
        progress = findViewById(R.id.progressBar)
        setToolbar()
        recyclerView = findViewById(R.id.rec)
        loaderCL = findViewById(R.id.pb)
        // The same LinearLayoutManager instance ends up in both layoutManager and
        // layoutManagerCustom.
        layoutManager = LinearLayoutManager(context!!)
        recyclerView!!.layoutManager = layoutManager
        layoutManagerCustom = recyclerView!!.layoutManager as LinearLayoutManager?
        shouldShowProgressBar(true)
        playerView = findViewById(R.id.player_view)
        playerView!!.setControllerVisibilityListener(this)
        playerView!!.setErrorMessageProvider(PlayerErrorMessageProvider())
        playerView!!.requestFocus()

        // A restored state brings back the track parameters and the resume point, so the rebuilt
        // player continues where the old one stopped. A fresh start uses default parameters and
        // clearStartPosition, which turns autoplay on and unsets the start window.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS)
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY)
            startWindow = savedInstanceState.getInt(KEY_WINDOW)
            startPosition = savedInstanceState.getLong(KEY_POSITION)
        } else {
            val builder = DefaultTrackSelector.ParametersBuilder()
            trackSelectorParameters = builder.build()
            clearStartPosition()
        }


        // Opens ReportAnIssueActivity with the chapter name and a FROM label chosen by type, for
        // example the smart_learning string when type equals ST.SMART_VIDEO.
        findViewById<LinearLayout>(R.id.reportAnIssueLL).setOnClickListener {
            val bundle = Bundle()
            if (type == ST.SMART_VIDEO)
                bundle.putString("FROM", getString(R.string.smart_learning))
            else
                bundle.putString("FROM", getString(R.string.video_lecture))
            bundle.putString("CHAPTER_NAME", chapterName)
            ST.startActivityWithDataBundle(
                mAct,
                ReportAnIssueActivity::class.java,
                bundle,
                ST.START_ACTIVITY
            )

        }
    }

    /**
     * Any failure here, such as an empty list at list[0] or a null videoLink, lands in the catch,
     * which hides the spinner and shows the generic error toast.
     */
    private fun setAdapter(list: ArrayList<VideoModel>) {
        shouldShowProgressBar(true)
        try {
            val videoLink = list[0].videoLink!!
            LINK = ST.getFormattedVideoLink(videoLink)
            // Runs before the adapter is created; the player listeners null-check the adapter. A
            // list that arrives after the player's stop leaves the player to onStart/onResume.
            if (lifecycle.currentState.isAtLeast(if (Util.SDK_INT > 23) Lifecycle.State.STARTED else Lifecycle.State.RESUMED))
                initializePlayer()
            adapter = VideoAdapter(this, list, videoLink)
            shouldShowProgressBar(false)
            recyclerView!!.adapter = adapter
            // Switching videos sets startPosition to 0 and turns autoplay on first. It then calls
            // releasePlayerForNextVideo, which, unlike releasePlayer, does not write back the old
            // player's position. initializePlayer then starts the new link from 0: with
            // startWindow unset there is no seek and prepare resets, and otherwise it seeks to
            // startWindow at 0.
            videoLinkUrlCallback = object : VideoAdapter.VideoUrlCallBack {
                override fun onComplete(url: String?) {
                    LINK = url
                    startPosition = 0
                    startAutoPlay = true
                    releasePlayerForNextVideo()
                    shouldShowProgressBar(true)
                    initializePlayer()

                }
            }

            // Adapter pause and resume: true clears playWhenReady to pause, false sets it to play,
            // and neither does anything while no player exists.
            stopCallback = object : VideoAdapter.StopCallBack {
                override fun onComplete(stop: Boolean) {
                    if (stop) {
                        if (player != null) {
                            player!!.playWhenReady = false
                            player!!.playbackState
                        }
                    } else {
                        if (player != null) {
                            player!!.playWhenReady = true
                            player!!.playbackState
                        }
                    }

                }
            }

            adapter!!.callback = videoLinkUrlCallback!!
            adapter!!.callbackStop = stopCallback!!
            adapter!!.notifyDataSetChanged()

            recyclerView!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            shouldShowProgressBar(false)
            ST.showToast(mAct, getString(R.string.something_went_wrong))
        }
    }

    /**
     * After the default back handling, releasePlayer records the position and frees the player.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setToolbar() {

    }

    override fun onClick(view: View) {

    }

    private fun TryingToLogout() {


    }

    private fun logout() {


    }

    /**
     * First request of the chain. The body is {"val":"userId:chapterID"}, for example user 7 and
     * chapter 12 give "7:12". The endpoint is chosen by type.
     */
    fun getUserInfo() {
        if (ST.hasInternetConnection(getApplicationContext())) {
            if (loaderCL != null)
                loaderCL!!.setVisibility(View.VISIBLE)

            val params = JSONObject()
            val urlType =
                if (type == ST.SMART_VIDEO)
                    "General/GetUserSlTopics"
                else
                    "General/GetUserTopics"

            params.put("val", "${ST.getUserModel(mAct)?.userId}:$chapterID")
            val requestBody =
                JSONObject(params.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall(urlType, requestBody)
            val callback = NetworkDataManager(mAct, call, ST.getClient(), object : ApiCallListener {

                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (loaderCL != null)
                        loaderCL!!.setVisibility(View.GONE)


                    if (isSuccess) {
                        try {
                            val listType = object : TypeToken<ArrayList<ChaptersModel>>() {}.type
                            val list = Gson().fromJson<ArrayList<ChaptersModel>>(response, listType)
                            // Only the first ChaptersModel's id is used. An empty list ends the
                            // chain silently, so no video list or player is loaded.
                            if (!list.isEmpty()) {
                                getVideoDetailInfo(list[0].id!!)
                            }
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                            ST.showToast(mAct, getString(R.string.something_went_wrong))
                        }

                    } else
                        ST.showToast(mAct, getString(R.string.something_went_wrong))

                }
            })

            ST.makePostCall(callback)

        } else
            ST.showToast(mAct, getString(R.string.please_check_your_intenet_connection))
    }


    /**
     * Second request of the chain: it posts the chapter id and passes the parsed VideoModel list
     * to setAdapter. Parse failures are only logged, and the loader is hidden on both outcomes.
     */
    @Throws(JSONException::class)
    fun getVideoDetailInfo(id: String) {
        if (ST.hasInternetConnection(getApplicationContext())) {
            if (loaderCL != null)
                loaderCL!!.setVisibility(View.VISIBLE)

            val params = JSONObject()
            params.put("val", id)
            val urlType =
                if (type == ST.SMART_VIDEO)
                    "General/GetChapterTopicsSl"
                else
                    "General/GetChapterTopics"

            val requestBody =
                JSONObject(params.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall(urlType, requestBody)
            val callback = NetworkDataManager(mAct, call, ST.getClient(), object : ApiCallListener {

                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {

                    if (isSuccess) {
                        try {
                            val listType = object : TypeToken<ArrayList<VideoModel>>() {}.type
                            val list = Gson().fromJson<ArrayList<VideoModel>>(response, listType)
                            setAdapter(list)
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }

                    } else
                        ST.showToast(mAct, getString(R.string.something_went_wrong))

                    if (loaderCL != null)
                        loaderCL!!.setVisibility(View.GONE)


                }
            })

            ST.makePostCall(callback)

        } else
            ST.showToast(mAct, getString(R.string.please_check_your_intenet_connection))
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size > 0) {
            val i = grantResults[0]
        }
    }


    // Activity input
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The PlayerView gets each key event first; the activity's default handling runs only when
        // the PlayerView does not consume it.
        return (playerView!!.dispatchKeyEvent(event) || super.dispatchKeyEvent(event))
    }

    /**
     * On SDK 24 and above, the player's lifetime follows onStart and onStop. If the stop happened
     * in fullscreen, the flag is still set, so a new dialog is built and the PlayerView is moved
     * into it again.
     */
    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initializePlayer()
            if (playerView != null) {
                playerView!!.onResume()
            }
            if (mFullScreenDialog != null && mExoPlayerFullscreen) {
                initFullscreenDialog()
                openFullscreenDialog()
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Also runs on SDK above 23 while player is still null, for example when onStart had no
        // LINK yet or returned early for the storage permission request.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
            if (playerView != null) {
                playerView!!.onResume()
            }
            if (mFullScreenDialog != null && mExoPlayerFullscreen) {
                initFullscreenDialog()
                openFullscreenDialog()
            }

        }

    }

    /**
     * Releases the player on older SDKs. If the activity is in fullscreen, clearDialog first
     * returns the view to the root without clearing mExoPlayerFullscreen.
     */
    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView!!.onPause()
            }

            if (mFullScreenDialog != null && mExoPlayerFullscreen)
                clearDialog()
            releasePlayer()
        }
    }

    /**
     * Moves the PlayerView back to the root FrameLayout and dismisses the dialog. Unlike
     * closeFullscreenDialog, it leaves mExoPlayerFullscreen true and the orientation unchanged.
     */
    private fun clearDialog() {
        (playerView!!.parent as ViewGroup).removeView(playerView)
        (findViewById<View>(R.id.root) as FrameLayout).addView(playerView)
        mFullScreenDialog!!.dismiss()
        mFullScreenIcon!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_expand))

    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView!!.onPause()
            }

            if (mFullScreenDialog != null && mExoPlayerFullscreen)
                clearDialog()
            releasePlayer()
        }
    }

    internal fun setScreenOrientation(screenOrientationPortrait: Int) {
        requestedOrientation = screenOrientationPortrait
    }

    /**
     * Works in two halves. The first builds a player only when none exists and LINK is set. The
     * second runs for any existing player: it seeks to the saved point, looks up the controller
     * views again, rebuilds the dialogs, prepares, and applies quality and speed. Calling it with
     * a live player therefore prepares that player again with the current mediaSource.
     */
    private fun initializePlayer() {
        if (player == null) {

            if (LINK != null) {
                val uri = android.net.Uri.parse(LINK)
                // When the URI needs read storage permission, Util requests it and returns true.
                // The player stays null, so onResume or preparePlayback can try again later.
                if (Util.maybeRequestReadExternalStoragePermission(this, uri)) {
                    return
                }
                // Reset so that the first onTracksChanged of the new player runs the support
                // checks.
                lastSeenTrackGroupArray = null
                trackSelector = DefaultTrackSelector(this)
                player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()
                player!!.addListener(PlayerEventListener())
                player!!.playWhenReady = startAutoPlay
                playerView!!.player = player
                playerView!!.setPlaybackPreparer(this)
                mediaSource = buildMediaSource(uri)
            }
        }
        if (player != null) {
            // After clearStartPosition, startWindow is INDEX_UNSET, so there is no seek and
            // prepare gets resetPosition true. After a saved window 0 at 30,000 ms, it seeks there
            // and prepare keeps that position.
            val haveStartPosition = startWindow != C.INDEX_UNSET
            if (haveStartPosition) {
                player!!.seekTo(startWindow, startPosition)

            }

            initCustomController()
            // A shown fullscreen dialog is kept, so leaving fullscreen dismisses the one on screen.
            if (!mExoPlayerFullscreen) initFullscreenDialog()
            initQualityDialog()
            player!!.prepare(mediaSource!!, !haveStartPosition, false)

            try {
                // Quality and speed need trackSelector and player; any failure is only logged.
                setVideoQuality(VIDEO_QUALITY)
                setPlayBackSpeed(PLAY_BACK_SPEED)
            } catch (e: Exception) {
                Log.d("", "initializePlayer: ")

            }
        }
    }

    /**
     * Called by the PlayerView, which initializePlayer registers as preparer, for example on retry
     * after an error.
     */
    override fun preparePlayback() {
        initializePlayer()
    }

    /**
     * The views are looked up inside custom_controller on each initializePlayer call. The
     * listeners reach the player through the field, so they act on whichever player is current.
     */
    private fun initCustomController() {

        controlView = playerView!!.findViewById(R.id.custom_controller)
        val exoExit:LinearLayout = controlView!!.findViewById(R.id.exo_exit)
        retryButton = controlView!!.findViewById(R.id.retry)
        centerControl = controlView!!.findViewById(R.id.center_control)
        mFullScreenIcon = controlView!!.findViewById(R.id.exo_fullscreen_icon)
        var settingIV: ImageView = controlView!!.findViewById(R.id.settingIV)
        rewind = controlView!!.findViewById(R.id.exo_rewind)
        this.forward = controlView!!.findViewById(R.id.exo_fastforword)
        chapterNameTV = controlView!!.findViewById(R.id.chapterNameTV)
        chapterNameTV.setText(chapterName)

        settingIV.setOnClickListener {
            exoSettingDialog?.show()
        }

        exoExit.setOnClickListener {
            finish()
        }

        // The retry button is shown on STATE_ENDED. It restores the center controls, hides itself
        // and replays from 0.
        retryButton!!.setOnClickListener {
            centerControl!!.visibility = View.VISIBLE
            retryButton!!.visibility = View.GONE
            player!!.seekTo(0)
            player!!.playWhenReady = true
        }

        // Jumps 15,000 ms ahead, for example from 40,000 to 55,000, but only while currentPosition
        // is below duration.
        forward.setOnClickListener {
            if (player != null)
                if (player!!.currentPosition < player!!.duration)
                    player!!.seekTo(player!!.contentPosition + 15000)
        }


        rewind.setOnClickListener {
            if (player != null)
                if (player!!.currentPosition > 0)
                    // Steps back 15,000 ms, for example from 40,000 to 25,000, never before 0.
                    player!!.seekTo(Math.max(0, player!!.contentPosition - 15000))
                else
                    player!!.seekTo(0)
        }

        initFullscreenButton()


    }


    /**
     * Builds a new dialog on each call. Its back press restores portrait and returns the
     * PlayerView to the root only when fullscreen; otherwise back does nothing, since super is not
     * called.
     */
    private fun initFullscreenDialog() {

        mFullScreenDialog = object : Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                if (mExoPlayerFullscreen) {
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    closeFullscreenDialog()
                }
            }
        }
    }

    /**
     * A view can have only one parent, so the PlayerView is detached before it is added to the
     * dialog. The flag is set before show.
     */
    private fun openFullscreenDialog() {
        (playerView!!.parent as ViewGroup).removeView(playerView)
        mFullScreenDialog!!.addContentView(
            playerView!!,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        mFullScreenIcon!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_collapse))
        mExoPlayerFullscreen = true
        mFullScreenDialog!!.show()
    }

    /**
     * Reverses openFullscreenDialog. It needs the PlayerView currently in the dialog and
     * mFullScreenIcon already found.
     */
    internal fun closeFullscreenDialog() {
        (playerView!!.parent as ViewGroup).removeView(playerView)
        (findViewById<View>(R.id.root) as FrameLayout).addView(playerView)
        mExoPlayerFullscreen = false
        mFullScreenDialog!!.dismiss()
        mFullScreenIcon!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_expand))
    }

    /**
     * Toggles fullscreen: landscape plus open when not fullscreen, and portrait plus close
     * otherwise.
     */
    private fun initFullscreenButton() {
        val rl: RelativeLayout = controlView!!.findViewById(R.id.exo_fullscreen_button)
        rl.setOnClickListener {
            if (!mExoPlayerFullscreen) {
                setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                openFullscreenDialog()
            } else {
                setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                closeFullscreenDialog()
            }
        }
    }

    /**
     * Pulls the latest parameters and position from a live player before writing. If the player is
     * already released, the fields hold what releasePlayer stored.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        updateTrackSelectorParameters()
        updateStartPosition()
        outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters)
        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay)
        outState.putInt(KEY_WINDOW, startWindow)
        outState.putLong(KEY_POSITION, startPosition)
    }

    private fun showToast(messageId: Int) {
        showToast(getString(messageId))
    }

    private fun showToast(message: String) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show()
    }


    override fun onVisibilityChange(visibility: Int) {

    }

    override fun onPlayerError(error: ExoPlaybackException) {

    }

    /**
     * STATE_ENDED hides the spinner and asks the adapter to pause, STATE_BUFFERING shows the
     * spinner, and other states leave it as it is.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                progress!!.visibility = View.GONE
                if (adapter != null) {
                    adapter!!.shouldPauseVideo(true)
                }
            }

            Player.STATE_BUFFERING -> {
                progress!!.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Attached to each new player in initializePlayer. Unlike the activity's onPlayerStateChanged,
     * it also shows the retry button on end and hides the spinner for every state other than
     * buffering.
     */
    private inner class PlayerEventListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    showRetryButton()
                    progress!!.visibility = View.GONE
                    if (adapter != null) {
                        adapter!!.shouldPauseVideo(true)
                    }
                }

                Player.STATE_BUFFERING -> {
                    progress!!.visibility = View.VISIBLE
                }
                else -> {
                    progress!!.visibility = View.GONE
                }
            }
        }

        private fun showRetryButton() {
            centerControl!!.visibility = View.GONE
            retryButton!!.visibility = View.VISIBLE
        }


        /**
         * Records the position only when the player holds an error, so a later prepare resumes
         * there.
         */
        override fun onPositionDiscontinuity(reason: Int) {
            if (player!!.playbackError != null) {
                updateStartPosition()
            }
        }

        /**
         * For a behind-live-window error, the start point is cleared, so initializePlayer prepares
         * the existing player again from the live default position. Other errors keep the position
         * for a retry through preparePlayback.
         */
        override fun onPlayerError(e: ExoPlaybackException) {
            if (isBehindLiveWindow(e)) {
                clearStartPosition()
                initializePlayer()
            } else {
                updateStartPosition()
            }
        }


        /**
         * Uses a reference comparison, so the toasts appear once per new track group array, not on
         * every selection change. Video and audio are checked separately, so both toasts can show.
         */
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            if (trackGroups !== lastSeenTrackGroupArray) {
                val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                        == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS
                    ) {
                        showToast(R.string.error_unsupported_video)
                    }
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                        == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS
                    ) {
                        showToast(R.string.error_unsupported_audio)
                    }
                }
                lastSeenTrackGroupArray = trackGroups
            }
        }

    }

    /**
     * Releases without updateStartPosition or updateTrackSelectorParameters, so the startPosition
     * of 0 set by the URL callback survives.
     */
    private fun releasePlayerForNextVideo() {
        if (player != null) {
            player!!.release()
            player = null
            mediaSource = null
            trackSelector = null
        }
    }

    /**
     * Stores the parameters and position before release, so the next initializePlayer and
     * onSaveInstanceState resume from them. Does nothing when there is no player.
     */
    private fun releasePlayer() {
        if (player != null) {
            updateTrackSelectorParameters()
            updateStartPosition()
            player!!.release()
            player = null
            mediaSource = null
            trackSelector = null
        }
    }

    private fun updateTrackSelectorParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector!!.parameters
        }
    }

    /**
     * Clamps negative content positions to 0, for example -200 becomes 0.
     */
    private fun updateStartPosition() {
        if (player != null) {
            startAutoPlay = player!!.playWhenReady
            startWindow = player!!.currentWindowIndex
            startPosition = Math.max(0, player!!.contentPosition)
        }
    }

    /**
     * An INDEX_UNSET window makes initializePlayer skip the seek and prepare with a reset.
     */
    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    
    /**
     * Every link is treated as an HLS playlist and read through dataSourceFactory.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
       val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        return hlsMediaSource
    }

    /**
     * Logs the renderer, source or unexpected cause according to the error type, and always
     * returns code 0 together with errorString.
     */
    class PlayerErrorMessageProvider : ErrorMessageProvider<ExoPlaybackException> {
        override fun getErrorMessage(e: ExoPlaybackException): Pair<Int, String> {
            val errorString = ""
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                val cause = e.rendererException
                Log.e("TAG", "TYPE_RENDERER: "+cause.message)
            }else      if (e.type == ExoPlaybackException.TYPE_SOURCE) {
                Log.e("TAG", "TYPE_SOURCE: "+e.sourceException.message)
            }else  if (e.type == ExoPlaybackException.TYPE_UNEXPECTED) {
                Log.e("TAG", "TYPE_UNEXPECTED: "+e.unexpectedException.message)
            }


            return Pair.create(0, errorString)
        }
    }

    /**
     * Walks the cause chain. For example, a source exception wrapping a BehindLiveWindowException
     * one level down returns true, while non-source errors return false at once.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * initQualityDialog replaces this dialog on each initializePlayer, so a value set here lasts
     * only until the next initialization.
     */
    fun getExoSettingDialog(): ExoSettingDialog? {
        return exoSettingDialog
    }

    fun setExoSettingDialog(exoSettingDialog: ExoSettingDialog?) {
        this.exoSettingDialog = exoSettingDialog
    }


    /**
     * The dialog receives the current quality and speed, both label arrays, and this activity as
     * the selection listener.
     */
    private fun initQualityDialog() {
        exoSettingDialog =
            ExoSettingDialog(this, qualityArray, VIDEO_QUALITY, speed, PLAY_BACK_SPEED, this)
    }

    /**
     * The quality string must be an integer, or Integer.parseInt throws NumberFormatException. The
     * value is stored first so that a rebuilt player applies it again.
     */
    override fun onQualitySelectedListener(quality: String) {
        VIDEO_QUALITY = Integer.parseInt(quality)
        setVideoQuality(Integer.parseInt(quality))
    }

    /**
     * Stored so that initializePlayer applies it again after a rebuild.
     */
    override fun onSpeedSelectedListener(speed: Float) {
        PLAY_BACK_SPEED = speed
        setPlayBackSpeed(speed)
    }

    private var mediaSource: MediaSource? = null
    /**
     * Needs a live player, because it dereferences player with !!.
     */
    private fun setPlayBackSpeed(speed: Float) {
        val playbackParameters = PlaybackParameters(speed)
        player!!.setPlaybackParameters(playbackParameters)
    }

    /**
     * Keeps the existing parameters and forces the highest supported bitrate under a cap. For
     * example, quality 800000 caps video at 800000 bits per second, while 0 uses the value parsed
     * from R.string.low_quality. Needs trackSelector.
     */
    private fun setVideoQuality(quality: Int) {
        val builder: DefaultTrackSelector.ParametersBuilder = trackSelector!!.buildUponParameters()
            .setForceHighestSupportedBitrate(true);
        if (quality > 0)
            builder.setMaxVideoBitrate(quality)
        else
            builder.setMaxVideoBitrate(Integer.parseInt(getString(R.string.low_quality)))
        trackSelector!!.setParameters(builder.build())
    }

    /**
     * These keys match the ones read back in setupConnections.
     */
    companion object {

        // Saved instance state keys.

        const val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
        const val KEY_WINDOW = "window"
        const val KEY_POSITION = "position"
        const val KEY_AUTO_PLAY = "auto_play"

        /**
         * Created once, when the class loads; ACCEPT_ORIGINAL_SERVER accepts cookies only from the
         * server that set them.
         */
        var DEFAULT_COOKIE_MANAGER: CookieManager? = null

        init {
            DEFAULT_COOKIE_MANAGER = CookieManager()
            DEFAULT_COOKIE_MANAGER!!.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

}
