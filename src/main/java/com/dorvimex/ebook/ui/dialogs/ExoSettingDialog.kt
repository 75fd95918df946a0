/*
 * Builds a two-spinner settings dialog in its init block. It fills both spinners, preselects the
 * current values and then attaches listeners that report a choice and dismiss. Quality choices
 * pass through selectQuality as bitrate strings, while speedOf turns speed choices into floats.
 */
package com.dorvimex.ebook.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.DialogExoSettingBinding

/**
 * The player's quality and speed settings. Quality entries map by position to the bitrates in
 * qualityBitrates ("0" for auto); speed entries are "Normal" (1x) or "<n>x". A choice is reported
 * to the listener and closes the dialog.
 */
class ExoSettingDialog(
    activity: Activity,
    private val qualityArray: Array<String>,
    selectedQuality: Int,
    private val speedArray: Array<String>,
    selectedSpeed: Float,
    private val listener: OnSettingSelected
) : Dialog(activity) {

    interface OnSettingSelected {
        fun onQualitySelectedListener(quality: String)
        fun onSpeedSelectedListener(speed: Float)
    }

    private val binding = DialogExoSettingBinding.inflate(activity.layoutInflater)
    /**
     * Index 0 is auto. Spinner positions and the low and medium radio buttons all index into this
     * array, so its order must line up with qualityArray.
     */
    private val qualityBitrates = arrayOf(
        "0",
        activity.getString(R.string.low_quality),
        activity.getString(R.string.medium_quality),
        activity.getString(R.string.high_quality)
    )

    init {
        setContentView(binding.root)
        binding.qualitySpinner.adapter = ArrayAdapter(activity, R.layout.spinner_item, qualityArray)
        binding.speedSpinner.adapter = ArrayAdapter(activity, R.layout.spinner_item, speedArray)
        // An unknown selectedQuality gives indexOf -1, which is clamped to 0. For example, 0
        // selects auto, and a bitrate that is not in the array also falls back to the first entry.
        binding.qualitySpinner.setSelection(maxOf(0, qualityBitrates.indexOf(selectedQuality.toString())), false)
        // Entries are compared by their parsed value. A current speed of 1.5 selects 1.5x, and 1
        // selects Normal because speedOf maps Normal to 1.
        binding.speedSpinner.setSelection(maxOf(0, speedArray.indexOfFirst { speedOf(it) == selectedSpeed }), false)
        // minOf caps the position at 3, so every quality entry past the fourth reports the last
        // bitrate.
        binding.qualitySpinner.onItemSelectedListener = onSelected { selectQuality(qualityBitrates[minOf(it, qualityBitrates.size - 1)]) }
        binding.speedSpinner.onItemSelectedListener = onSelected {
            listener.onSpeedSelectedListener(speedOf(speedArray[it]))
            dismiss()
        }
        binding.lowRadioButton.setOnClickListener { selectQuality(qualityBitrates[1]) }
        binding.mediumRadioButton.setOnClickListener { selectQuality(qualityBitrates[2]) }
    }

    private fun selectQuality(bitrate: String) {
        listener.onQualitySelectedListener(bitrate)
        dismiss()
    }

    /**
     * Strips a trailing x and parses the rest: 2x gives 2.0, while Normal or any other unparseable
     * entry gives 1.0.
     */
    private fun speedOf(entry: String): Float = entry.removeSuffix("x").toFloatOrNull() ?: 1f

    // Reports only the user's choices, not the selection set above
    private fun onSelected(action: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
