/*
 * Lets the user pick an exam board and a year, then fetches past papers for that pair and opens
 * the first result in a web view screen. On start it requests the boards for the selected book and
 * builds the year spinner locally. The board spinner is only built once the boards have arrived.
 * Both spinner listeners write to the shared selection flags and ids, then call getPastPaper,
 * which sends a request only when both flags are true. Server replies come back through
 * ApiCallListener callbacks, and each callback hides the loader however it ends.
 */
package com.dorvimex.ebook.ui.activities.past_paper

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityPastPaperBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.BoardsModel
import com.dorvimex.ebook.models.PastPaperModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import networks.NetworkDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import utils.BaseActivity

class PastPaperActivity : BaseActivity() {
    lateinit var binding: ActivityPastPaperBinding
    /**
     * Both flags must be true before getPastPaper sends anything; each listener sets its own flag
     * and clears it on the placeholder position.
     */
    var isBoardSelected: Boolean = false
    var isYearSelected: Boolean = false

    /**
     * The parsed boards response replaces this list. Spinner positions map onto its entries that
     * have a non-null boardname.
     */
    var boardsList: ArrayList<BoardsModel> = ArrayList()
    /**
     * Empty whenever no valid board is chosen, including after a failed id lookup.
     */
    var selectedBoardId: String = ""
    var selectedYearId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPastPaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.past_papers)
        ST.handleHeader(mAct, binding.headerV.root)

        // The boards call is asynchronous, while the year adapter is set at once. This means the
        // year spinner exists before any board is known.
        makeGetBoardsCall()
        setUpYearAdapter()
    }

    /**
     * A board with a null boardname throws on the non-null assertion and is skipped. So spinner
     * index i+1 holds the i-th named board, which is the mapping the listener rebuilds with
     * filter.
     */
    private fun setUpBoardSpinner() {
        val list: MutableList<String> = ArrayList()
        // With no boards the spinner gets no adapter, so no board can be selected.
        if (boardsList.isNotEmpty()) {
            for (i in boardsList) {
                try {
                    list.add(i.boardname!!)
                } catch (e: Exception) {
                    continue
                }
            }
            // The placeholder shifts every board name up by one, hence the position - 1 in the
            // listener.
            list.add(0, "Select Board")
            val arrayAdapter =
                ArrayAdapter(
                    mAct,
                    R.layout.spinner_item, list
                )
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.boardNameSpinner.adapter = arrayAdapter
            binding.boardNameSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position > 0) {
                        binding.yearlayout.visibility = View.VISIBLE
                        try {
                            isBoardSelected = true
                            // Position 0 is the "Select Board" placeholder; nameless boards are
                            // not in the spinner, so they are skipped here as well.
                            selectedBoardId = boardsList.filter { it.boardname != null }[position - 1].boardid!!
                            // Sends a request only if a year is already chosen. Otherwise it just
                            // records the board.
                            getPastPaper()
                        } catch (e: Exception) {
                            selectedBoardId = ""
                            isBoardSelected = false
                        }
                    } else {
                        isBoardSelected = false
                        selectedBoardId = ""
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Sends the selected book's clId to the boards endpoint. Without a connection it only shows a
     * toast, and no spinner is built.
     */
    private fun makeGetBoardsCall() {
        if (ST.hasInternetConnection(applicationContext)) {
            ST.refreshClient()
            binding.loader.loaderCL.visibility = View.VISIBLE

            val req = JSONObject()
            // If selectedBook is null, the safe call yields null and toString() turns it into the
            // text "null", which is then sent as the value.
            req.put("val", ST.selectedBook?.clId.toString())
            // Parsing the object and printing it again gives the same JSON text, for example
            // {"val":"12"}.
            val body = JSONObject(req.toString()).toString()

            val call = ST.getApiInterFace().postCall(
                "General/GetAllBoards",
                body.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            val mainCallback = object : ApiCallListener {
                override fun onCallRes(res: String, msg: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            val type = object : TypeToken<ArrayList<BoardsModel?>>() {}.type
                            // A body that is not a JSON array of boards throws, and the catch
                            // below shows the generic error toast.
                            boardsList = Gson().fromJson(res, type)
                            // An empty reply leaves the board spinner without an adapter and shows
                            // no message.
                            if (boardsList.isNotEmpty()) {
                                setUpBoardSpinner()
                            }
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                            ST.showToast(
                                mAct,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        ST.showToast(
                            mAct,
                            getString(R.string.something_went_wrong)
                        )
                    }
                    // This runs after every branch, so the loader is hidden after success, parse
                    // failure or server failure.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
            val mNetworkDataManager =
                NetworkDataManager(mAct, call, ST.getClient(), mainCallback)
            ST.makePostCall(mNetworkDataManager)
        } else {
            ST.showToast(
                mAct,
                getString(R.string.please_check_your_intenet_connection)
            )
        }
    }

    /**
     * Offsets 0..10 inclusive give 11 entries, newest first. If the current year is Y, the list is
     * Y, Y-1, and so on down to Y-10.
     */
    private fun getYears(): ArrayList<String> {
        val years = ArrayList<String>()
        val sdf = SimpleDateFormat("yyyy", Locale.getDefault())

        for (i in 0..10) {
            // A fresh Calendar on each pass keeps the subtractions from adding up. Reusing one
            // calendar would step back 0, 1, 3, 6 years and so on.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -i)
            years.add(sdf.format(calendar.time))
            Log.d("TAG", "getYears: ")
        }

        return years.ifEmpty { arrayListOf() }
    }

    private fun setUpYearAdapter() {
        val yearList = getYears()
        Log.d("TAG", "setUpYearAdapter: ")

        // Unlike the board list, the year list itself holds the placeholder, so position n indexes
        // yearList directly.
        yearList.add(0, "Select Year")

        val arrayAdapter =
            ArrayAdapter(
                mAct,
                R.layout.spinner_item, yearList
            )
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.yearNameSpinner.adapter = arrayAdapter
        binding.yearNameSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    // Stores the four-digit year text as shown in the spinner. It is sent to the
                    // server unchanged.
                    selectedYearId = yearList[position]
                    isYearSelected = true
                    getPastPaper()
                } else {
                    isYearSelected = false
                    selectedYearId = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The path travels under the "URL" extra key, which PastPaperWebviewActivity checks for and
     * loads.
     */
    private fun showPastPaper(path: String) {
        Log.d("TAG", "showPastpaper: ")
        val i = Intent(mAct, PastPaperWebviewActivity::class.java)
        i.putExtra("URL", path)
        startActivity(i)
    }

    private fun getPastPaper() {
        // If either selection is missing, the method returns without any request or message.
        if (isBoardSelected && isYearSelected) {
            if (ST.hasInternetConnection(applicationContext)) {
                ST.refreshClient()
                binding.loader.loaderCL.visibility = View.VISIBLE

                // Request value format: boardId:classId:year
                val req = JSONObject()
                // For example, board "3", class "7" and year "Y" give "3:7:Y". This request uses
                // clsId, while the boards request uses clId. A missing book puts "null" in the
                // middle segment.
                req.put(
                    "val",
                    selectedBoardId + ":" + ST.selectedBook?.clsId.toString() + ":" + selectedYearId
                )
                val body = JSONObject(req.toString()).toString()

                val call = ST.getApiInterFace().postCall(
                    "General/Getpastpapers",
                    body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                val mainCallback = object : ApiCallListener {
                    override fun onCallRes(res: String, msg: String, isSuccess: Boolean) {
                        if (isSuccess) {
                            try {
                                val type = object : TypeToken<ArrayList<PastPaperModel?>>() {}.type
                                val pastPaperModels =
                                    Gson().fromJson<ArrayList<PastPaperModel>>(res, type)
                                // An empty array means the server has no paper for this
                                // combination, so the user gets a specific toast rather than the
                                // generic error.
                                if (pastPaperModels.isNotEmpty()) {
                                    // Only the first returned paper is opened. A null path throws
                                    // and is caught below.
                                    showPastPaper(pastPaperModels[0].paperpath!!)
                                } else {
                                    ST.showToast(
                                        mAct,
                                        getString(R.string.no_past_paper_found)
                                    )
                                }
                            } catch (e: Exception) {
                                Log.d("", "Exception")
                                ST.showToast(
                                    mAct,
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        } else {
                            ST.showToast(
                                mAct,
                                getString(R.string.something_went_wrong)
                            )
                        }
                        // The loader is hidden on every outcome, matching the boards callback.
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                }
                val mNetworkDataManager =
                    NetworkDataManager(mAct, call, ST.getClient(), mainCallback)
                ST.makePostCall(mNetworkDataManager)
            } else {
                ST.showToast(
                    mAct,
                    getString(R.string.please_check_your_intenet_connection)
                )
            }
        }
    }
}
