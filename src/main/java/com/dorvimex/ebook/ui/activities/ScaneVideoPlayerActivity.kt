/*
 * Plays an HLS video stream through ExoPlayer on a screen with custom controls, a fullscreen
 * dialog mode and a settings dialog for quality and speed. The link comes either from the intent
 * extras when TYPE is "DIRECT_VIDEO", or from a POST request whose first result supplies the link
 * and title. Both paths set LINK and then call initPlayer. initializePlayer builds the player
 * lazily from LINK, and releasePlayer tears it down in onStop (API above 23) or onPause (API 23
 * and below), saving the resume window, position and auto-play flag first. VIDEO_QUALITY and
 * PLAY_BACK_SPEED outlive each player and are applied again on every prepare.
 */
package com.dorvimex.ebook.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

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
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.ScannerResultModel
import com.dorvimex.ebook.models.Video
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.video_lecture.VideoDetail
import com.dorvimex.ebook.ui.dialogs.ExoSettingDialog

import java.lang.reflect.Type

import networks.NetworkDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import utils.BaseActivity

/**
 * The activity acts as the PlaybackPreparer, the controller visibility listener and the
 * settings-dialog callback; the listener attached to each player is the inner PlayerEventListener.
 */
class ScaneVideoPlayerActivity : BaseActivity(), PlaybackPreparer,
    PlayerControlView.VisibilityListener, Player.EventListener, ExoSettingDialog.OnSettingSelected {
    private var centerControl: LinearLayout? = null
    private var mFullScreenIcon: ImageView? = null
    lateinit var chapterNameTV: TextView
    private var mFullScreenDialog: Dialog? = null
    private var progress: ProgressBar? = null
    lateinit var playerView: PlayerView
    /**
     * Built once in onCreate and shared by buildMediaSource across every player instance this
     * activity creates.
     */
    private var dataSourceFactory: DataSource.Factory? = null
    /**
     * Null while no player exists: initializePlayer builds one only while this is null, and
     * releasePlayer sets it back to null.
     */
    private var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Restored from the saved Bundle or set to defaults in setupConnections, and copied from the
     * live selector in releasePlayer.
     */
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    /**
     * Set back to null for each new player, so onTracksChanged checks that player's first track
     * groups for unsupported video or audio.
     */
    private var lastSeenTrackGroupArray: TrackGroupArray? = null
    private var startAutoPlay = false
    /**
     * C.INDEX_UNSET here means there is no resume point, and the next prepare starts from the
     * default position.
     */
    private var startWindow = 0
    private var startPosition: Long = 0
    private var retryButton: ImageButton? = null
    private var controlView: CoordinatorLayout? = null
    lateinit var rewind: ImageView
    lateinit var forward: ImageView
    /**
     * True while playerView sits in mFullScreenDialog instead of the layout's root FrameLayout;
     * onStart and onResume read it to reopen fullscreen.
     */
    var mExoPlayerFullscreen = false
    /**
     * The link initializePlayer builds the media source from; while it is null no player is
     * created.
     */
    private var LINK: String? = null
    var exoSettingDialog: ExoSettingDialog? = null
    /**
     * Placeholder labels that init replaces with the play_back_array resource before any settings
     * dialog is built.
     */
    var speed = arrayOf("Normal", "0.25x", "0.5x", "1.5x", "2x")
    var qualityArray = arrayOf(
        "Auto Quality",
        "Low Quality (240p)",
        "Medium Quality (480p)",
        "High Quality (720p)"
    )
    /**
     * Handed to setVideoQuality: 0 or less caps video with the low_quality resource, a positive
     * value is the cap itself.
     */
    var VIDEO_QUALITY: Int = 0
    private var context: Context? = null
    private var loader: ConstraintLayout? = null
    private val videos: ArrayList<Video> = ArrayList<Video>()
    /**
     * Kept across player instances, so a player rebuilt after stop and start keeps the chosen
     * speed.
     */
    var PLAY_BACK_SPEED:Float=1f
    var type:Int=1
    /**
     * Shown in chapterNameTV and sent as CHAPTER_NAME with an issue report; filled from the TITLE
     * extra or the API result's title.
     */
    var chapterName:String=""


    /**
     * Order matters: setupConnections finds views and restores resume state before init can start
     * the player, and init may reach buildMediaSource, which needs dataSourceFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scane_video_player)
        setupConnections(savedInstanceState)

        dataSourceFactory = buildDataSourceFactory()
        init()
    }

    /**
     * The factory uses a user agent that Util.getUserAgent builds from this context and the given
     * name.
     */
    private fun buildDataSourceFactory(): DataSource.Factory {
        return DefaultDataSourceFactory(
            this, Util.getUserAgent(
                this,
                "ExoPlayerPGC"
            )
        )
    }

    /**
     * Shows the progress bar at once and wires the player view. It then restores resume state from
     * the Bundle, or starts with default selector parameters and no resume point.
     */
    private fun setupConnections(savedInstanceState: Bundle?) {
        context = this
        progress = findViewById(R.id.progressBar)
        loader = findViewById(R.id.loaderCL)
        shouldShowProgressBar(true)
        playerView = findViewById<PlayerView>(R.id.player_view)
        playerView.setControllerVisibilityListener(this)
        playerView.setErrorMessageProvider(VideoDetail.PlayerErrorMessageProvider())
        playerView.requestFocus()
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState
                .getParcelable("track_selector_parameters")
            startAutoPlay = savedInstanceState.getBoolean("auto_play")
            startWindow = savedInstanceState.getInt("window")
            startPosition = savedInstanceState.getLong("position")
        } else {
            val builder = DefaultTrackSelector.ParametersBuilder()
            trackSelectorParameters = builder.build()
            // startWindow becomes C.INDEX_UNSET, so the first prepare skips the seek and resets
            // the position.
            clearStartPosition()
        }
        val reportAnIssueLL = findViewById<LinearLayout>(R.id.reportAnIssueLL)
        // FROM is the smart-learning label when TYPE is "sl" and the video-lecture label
        // otherwise; if the lookup throws, FROM stays unset and the report screen still opens.
        reportAnIssueLL.setOnClickListener {
            val bundle = Bundle()
            try {
                if (intent.getStringExtra("TYPE") == "sl") {
                    bundle.putString("FROM", getString(R.string.smart_learning))
                } else {
                    bundle.putString("FROM", getString(R.string.video_lecture))
                }
            } catch (e: Exception) {

            }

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
     * Replaces the placeholder arrays with string resources, then picks the link source. A missing
     * TYPE extra makes the null-safe equals return false, so it takes the API path.
     */
    private fun init() {

        speed = resources.getStringArray(R.array.play_back_array);
        qualityArray = resources.getStringArray(R.array.quality_array)

        if (intent.getStringExtra("TYPE").equals("DIRECT_VIDEO")) {
            if (intent.hasExtra("TITLE")) {
                try {
                    chapterName = intent.getStringExtra("TITLE") + ""
                } catch (e: Exception) {

                }
            }
            val VIDEO_LINK = intent.getStringExtra("VIDEO_LINK")
            // Without VIDEO_LINK, LINK stays null and initializePlayer creates nothing.
            if (VIDEO_LINK != null) {
                LINK = ST.getFormattedVideoLink(VIDEO_LINK)
                initPlayer()
            }
        } else {
            makeVideoLinkApi()
        }
    }

    /**
     * Restarts from position 0 with auto-play. The zero only takes effect when startWindow holds a
     * window; with C.INDEX_UNSET the prepare resets the position anyway.
     */
    private fun initPlayer() {
        startPosition = 0L
        startAutoPlay = true
        shouldShowProgressBar(true)
        initializePlayer()
    }

    private fun shouldShowProgressBar(show: Boolean) {
        if (progress == null) {
            return
        }
        if (show) {
            progress!!.visibility = VISIBLE
        } else {
            progress!!.visibility = GONE
        }
    }

    /**
     * The player view sees key events first, so its controller can act on media keys before the
     * activity does.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    /**
     * Above API 23 the player lives from onStart to onStop. clearDialog leaves
     * mExoPlayerFullscreen true, so returning here builds a new dialog and reopens fullscreen.
     */
    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initializePlayer()
            if (playerView != null) {
                playerView.onResume()
            }
            if (mFullScreenDialog != null && mExoPlayerFullscreen) {
                initFullscreenDialog()
                openFullscreenDialog()
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // The player == null test also covers API above 23 when onStart built nothing, for example
        // because LINK was still null or a permission request returned early.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
            if (playerView != null) {
                playerView.onResume()
            }
            if (mFullScreenDialog != null && mExoPlayerFullscreen) {
                initFullscreenDialog()
                openFullscreenDialog()
            }
        }
    }

    /**
     * At API 23 and below, release happens here and pairs with creation in onResume; newer
     * versions wait for onStop.
     */
    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause()
            }
            if (mFullScreenDialog != null && mExoPlayerFullscreen) {
                clearDialog()
            }
            releasePlayer()
        }
    }

    /**
     * Moves the view back to the root layout and dismisses the dialog, but unlike
     * closeFullscreenDialog it leaves mExoPlayerFullscreen set so fullscreen can be restored on
     * return.
     */
    private fun clearDialog() {
        (playerView.getParent() as ViewGroup).removeView(playerView)
        (findViewById(R.id.root) as FrameLayout).addView(playerView)
        mFullScreenDialog!!.dismiss()
        mFullScreenIcon!!.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_arrow_expand
            )
        )
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause()
            }
            if (mFullScreenDialog != null && mExoPlayerFullscreen) {
                clearDialog()
            }
            releasePlayer()
        }
    }

    fun setScreenOrientation(screenOrientationPortrait: Int) {
        setRequestedOrientation(screenOrientationPortrait)
    }

    /**
     * Works in two phases: build a player only when none exists and LINK is set; then, whenever a
     * player exists, seek to the resume point, rebind controller views, rebuild dialogs and
     * prepare. Through preparePlayback, a retry from the error state prepares the existing player
     * again without rebuilding it.
     */
    private fun initializePlayer() {
        if (player == null) {
            val link = LINK
            if (link != null) {
                val uri: Uri =Uri.parse(link)
                // When a storage permission request is started for this uri, no player is made
                // now; a later call after the grant builds it.
                if (Util.maybeRequestReadExternalStoragePermission(this, uri)) {
                    return
                }
                lastSeenTrackGroupArray = null
                trackSelector = DefaultTrackSelector(this)
                // Each player gets a new selector, which onTracksChanged and setVideoQuality read.
                player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()
                player!!.addListener(PlayerEventListener())
                player!!.playWhenReady = startAutoPlay
                playerView.setPlayer(player)
                playerView.setPlaybackPreparer(this)
                mediaSource = buildMediaSource(uri)
            }
        }
        if (player != null) {
            // Example: releasePlayer saved window 0 at 42000 ms, so seekTo(0, 42000) runs and
            // prepare keeps that position; with C.INDEX_UNSET there is no seek and prepare resets
            // the position.
            val haveStartPosition: Boolean = startWindow != C.INDEX_UNSET
            if (haveStartPosition) {
                player!!.seekTo(startWindow, startPosition)
            }
            // These run on every prepare, so views are looked up again and the settings dialog is
            // recreated with the current VIDEO_QUALITY and PLAY_BACK_SPEED. The fullscreen dialog
            // is rebuilt only while it is not in use, so a shown one is never orphaned.
            initCustomController()
            if (!mExoPlayerFullscreen) initFullscreenDialog()
            initQualityDialog()
            player!!.prepare(mediaSource!!, !haveStartPosition, false)
            // Both setters dereference trackSelector and player with !!; any exception is only
            // logged, and the player keeps its own defaults.
            try {
                setVideoQuality(VIDEO_QUALITY)
                setPlayBackSpeed(PLAY_BACK_SPEED)
            } catch (e: Exception) {
                Log.d("", "initializePlayer: ")
            }

        }
    }

    /**
     * Every link is treated as an HLS playlist regardless of its extension.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return HlsMediaSource.Factory(dataSourceFactory!!).createMediaSource(uri)
    }

    /**
     * PlayerView calls this when the user retries from the error state, so a retry re-enters
     * initializePlayer.
     */
    override fun preparePlayback() {
        initializePlayer()
    }

    /** Called when the visibility of the playback controls changes.  */
    override fun onVisibilityChange(visibility: Int) {
    }

    /**
     * Attached to each new player. It drives the progress bar and retry button from the playback
     * state, saves the resume point on errors and reports unsupported tracks once per new track
     * group set.
     */
    private inner class PlayerEventListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // Only buffering shows the spinner; the ended state also swaps the centre controls
                // for the retry button.
                Player.STATE_BUFFERING -> progress!!.visibility = VISIBLE
                Player.STATE_ENDED -> {
                    showRetryButton()
                    progress!!.visibility = GONE
                }
                Player.STATE_IDLE -> progress!!.visibility = GONE
                Player.STATE_READY -> progress!!.visibility = GONE
                else -> progress!!.visibility = GONE
            }
        }

        override fun onPositionDiscontinuity(reason: Int) {
            if (player!!.playbackError != null) {
                // The user has performed a seek whilst in the error state. Update the resume position so
                // that if the user then retries, playback resumes from the position to which they seeked.
                updateStartPosition()
            }
        }

        private fun shouldShowProgressBar(show: Boolean) {
            if (progress == null) {
                return
            }
            if (show) {
                progress!!.visibility = VISIBLE
            } else {
                progress!!.visibility = GONE
            }
        }


        /**
         * Having fallen behind the live window, the resume point is cleared and the same player is
         * prepared again from the default position; other errors only save the position so a retry
         * resumes there.
         */
        override fun onPlayerError(e: ExoPlaybackException) {
            if (isBehindLiveWindow(e)) {
                clearStartPosition()
                initializePlayer()
            } else {
                updateStartPosition()
            }
        }

        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {
            // Identity comparison (!==) runs the toasts once per new TrackGroupArray object
            // instead of on every selection change.
            if (trackGroups !== lastSeenTrackGroupArray) {
                // The mapped info can be null before tracks are mapped; lastSeenTrackGroupArray is
                // still updated in that case.
                val mappedTrackInfo: MappedTrackInfo? = trackSelector!!.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    if (mappedTrackInfo.getTypeSupport(
                            C.TRACK_TYPE_VIDEO
                        ) == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS
                    ) {
                        ST.showToast(mAct, getString(R.string.error_unsupported_video))

                    }
                    if (mappedTrackInfo.getTypeSupport(
                            C.TRACK_TYPE_AUDIO
                        ) == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS
                    ) {
                        ST.showToast(mAct, getString(R.string.error_unsupported_audio))
                    }
                }
                lastSeenTrackGroupArray = trackGroups
            }
        }

        private fun showRetryButton() {
            centerControl!!.visibility = GONE
            retryButton!!.visibility = VISIBLE
        }

        /**
         * Returns true if the exception is a [BehindLiveWindowException].
         */
        private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
            // Only source errors qualify; the cause chain is walked so a BehindLiveWindowException
            // wrapped in another exception still returns true.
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


    }

    /**
     * The parameters and position are read before release, because the player and selector become
     * null straight after.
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

    private fun updateStartPosition() {
        if (player != null) {
            startAutoPlay = player!!.playWhenReady
            startWindow = player!!.currentWindowIndex
            // Math.max keeps a negative reported position from becoming the resume point; it
            // resumes at 0 instead.
            startPosition = Math.max(0, player!!.contentPosition)
        }
    }

    /**
     * The C.INDEX_UNSET window makes initializePlayer skip the seek and lets prepare reset to the
     * default position.
     */
    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * Controller views are found inside playerView and their listeners set each time the player is
     * prepared. chapterNameTV takes chapterName as it stands now, which is why the API path sets
     * the title before calling initPlayer.
     */
    private fun initCustomController() {
        controlView = playerView.findViewById<CoordinatorLayout>(R.id.custom_controller)
        val exoExit = controlView!!.findViewById<LinearLayout>(R.id.exo_exit)
        retryButton = controlView!!.findViewById(R.id.retry)
        centerControl = controlView!!.findViewById(R.id.center_control)
        mFullScreenIcon = controlView!!.findViewById<ImageView>(R.id.exo_fullscreen_icon)
        val settingIv = controlView!!.findViewById<ImageView>(R.id.settingIV)
        rewind = controlView!!.findViewById(R.id.exo_rewind)
        forward = controlView!!.findViewById(R.id.exo_fastforword)
        chapterNameTV = controlView!!.findViewById(R.id.chapterNameTV)
        chapterNameTV.text = chapterName
        settingIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                exoSettingDialog?.show()
            }
        })

        exoExit.setOnClickListener {
            this.finish()
        }

        // This is the ended-state retry: it restores the centre controls, seeks to 0 and plays the
        // same prepared media.
        retryButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                centerControl!!.visibility = VISIBLE
                retryButton!!.visibility = GONE
                player!!.seekTo(0)
                player!!.playWhenReady = true
            }
        })
        // Skips ahead 15000 ms, so from 30000 ms it seeks to 45000 ms, and only while
        // currentPosition is below the duration.
        forward.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (player != null && player!!.currentPosition < player!!.duration)
                    player!!.seekTo(
                        player!!.contentPosition + 15000
                    )
            }
        })
        rewind.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (player != null) {
                    // Skips back 15000 ms (15 s), never before 0.
                    if (player!!.currentPosition > 0) {
                        // At 9000 ms, Math.max gives 0 instead of -6000.
                        player!!.seekTo(
                            Math.max(0, player!!.contentPosition - 15000)
                        )
                    } else {
                        player!!.seekTo(0)
                    }
                }
            }
        })
        // Must run after controlView is found above, because initFullscreenButton looks up its
        // button inside it.
        initFullscreenButton()
    }

    /**
     * Builds a dialog with a black fullscreen theme; its back press goes to portrait and returns
     * the view to the layout, but only while mExoPlayerFullscreen is set.
     */
    private fun initFullscreenDialog() {

        mFullScreenDialog = object : Dialog(
            this@ScaneVideoPlayerActivity,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ) {
            override fun onBackPressed() {
                if (mExoPlayerFullscreen) {
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    closeFullscreenDialog()
                }
            }
        }
    }

    /**
     * A view can have only one parent, so playerView is detached before it becomes the dialog's
     * content; the flag is set before show.
     */
    private fun openFullscreenDialog() {
        (playerView.getParent() as ViewGroup).removeView(playerView)
        mFullScreenDialog!!.addContentView(
            playerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        mFullScreenIcon!!.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_arrow_collapse
            )
        )
        mExoPlayerFullscreen = true
        mFullScreenDialog!!.show()
    }

    /**
     * Reverses openFullscreenDialog and, unlike clearDialog, also clears mExoPlayerFullscreen.
     */
    fun closeFullscreenDialog() {
        (playerView.getParent() as ViewGroup).removeView(playerView)
        (findViewById(R.id.root) as FrameLayout).addView(playerView)
        mExoPlayerFullscreen = false
        mFullScreenDialog!!.dismiss()
        mFullScreenIcon!!.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_arrow_expand
            )
        )
    }

    /**
     * A single button toggles modes: entering fullscreen requests landscape, leaving it requests
     * portrait.
     */
    private fun initFullscreenButton() {
        val exoFullscreenButton = controlView!!.findViewById<RelativeLayout>(R.id.exo_fullscreen_button)
        exoFullscreenButton.setOnClickListener {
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
     * The activity is the OnSettingSelected callback, so the choices come back through the two
     * listener methods below.
     */
    private fun initQualityDialog() {
        exoSettingDialog =
            ExoSettingDialog(this, qualityArray, VIDEO_QUALITY, speed,PLAY_BACK_SPEED, this)

    }

    /**
     * The quality string is parsed with toInt, and a non-numeric string throws before
     * VIDEO_QUALITY changes; the stored value is reapplied to later players.
     */
    override fun onQualitySelectedListener(quality: String) {
        VIDEO_QUALITY = quality.toInt()
        setVideoQuality(quality.toInt())
    }

    /**
     * Stored before applying it, so initializePlayer can give the same speed to any player created
     * later.
     */
    override fun onSpeedSelectedListener(speed: Float) {
        PLAY_BACK_SPEED=speed
        setPlayBackSpeed(speed)
    }

    /**
     * Needs a live player; a speed of 1.5f plays at one and a half times the normal rate.
     */
    private fun setPlayBackSpeed(speed:Float){
        val para =  PlaybackParameters(speed)
        player!!.playbackParameters = para


    }
    /**
     * Forces the highest supported bitrate under the cap instead of adaptive switching. For
     * example, quality 1000000 caps video at 1000000 bit/s, while 0 uses the low_quality string
     * parsed as an int.
     */
    private fun setVideoQuality(quality: Int) {
        val parametersBuilder = trackSelector!!.buildUponParameters()
            .setForceHighestSupportedBitrate(true)

        if (quality > 0) parametersBuilder.setMaxVideoBitrate(quality) else parametersBuilder.setMaxVideoBitrate(
            getString(
                R.string.low_quality
            ).toInt()
        )
        trackSelector!!.setParameters(parametersBuilder.build())

    }

    override fun onPlayerError(error: ExoPlaybackException) {

    }

    /**
     * Without a connection it only shows a toast. Otherwise it posts "ID:TYPE:userId", such as
     * "12:sl:7"; a null extra or user model shows up as the text null.
     */
    private fun makeVideoLinkApi() {
        if (ST.hasInternetConnection(applicationContext)) {
            val ID = intent.getStringExtra("ID")
            val TYPE = intent.getStringExtra("TYPE")
            loader?.visibility = VISIBLE

            val obj = JSONObject()
            obj.put(
                "val", "$ID"
                        + ':'
                        + "$TYPE"
                        + ':'
                        + ST.getUserModel(mAct)?.userId

            )
            val postData = JSONObject(obj.toString()).toString()
            val postCallServices: retrofit2.Call<JsonElement>
            val manager: NetworkDataManager
            val post = postData.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            postCallServices = ST.getApiInterFace(
            ).postCall("General/GetTopicInfoUser", post)
            // Parses the response as a list of ScannerResultModel and uses the first entry's data
            // as the link and its title as the chapter name. An empty list or null data leaves
            // LINK unchanged, so no player is built; parse failures show a toast.
            val apiListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            val myType: Type = object : TypeToken<ArrayList<ScannerResultModel?>?>() {}.getType()
                            val fromJson = Gson().fromJson<ArrayList<ScannerResultModel>>(response, myType)
                            if (!fromJson.isEmpty()) {
                                val url=fromJson[0].data
                                if (url != null) {
                                    LINK=ST.getFormattedVideoLink(url)
                                    val  chapterName=fromJson[0].title
                                    if (chapterName != null) {
                                        this@ScaneVideoPlayerActivity.chapterName = chapterName
                                    }
                                    // A link that arrives after the player's stop waits for
                                    // onStart/onResume to build the player from LINK.
                                    if (lifecycle.currentState.isAtLeast(if (Util.SDK_INT > 23) Lifecycle.State.STARTED else Lifecycle.State.RESUMED))
                                        initPlayer()
                                }
                            }
                        }
                        catch (e:Exception){
                            Log.d("", "Exception")
                            ST.showToast(mAct, getString(R.string.something_went_wrong))
                        }

                    } else {
                        ST.showToast(
                            mAct,
                            getString(R.string.something_went_wrong)
                        )
                    }
                    // Runs after both the success and failure branches; the catch stops parse
                    // errors from skipping this line, so the loader always hides.
                    loader?.visibility = GONE
                }
            }
            manager = NetworkDataManager(mAct, postCallServices, ST.getClient(), apiListener)

            ST.makePostCall(manager)

        } else {
            ST.showToast(
                mAct,
                getString(R.string.please_check_your_intenet_connection)
            )

        }
    }

}
