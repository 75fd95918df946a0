/*
 * Shows one multiple-choice question per page. Each item in mcqsItemList becomes a page with a
 * "Question n of total" header, the question text rendered from HTML, and a nested vertical list
 * of answer options. The options are stored on each model as a JSON string. Gson parses them on
 * every bind and hands them, with the model, to McqsOptionAdapter. The class also implements
 * McqsOptionAdapter.OnBooleanValueChangedListener, whose callback body here is empty.
 */
package com.dorvimex.ebook.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.databinding.McqsViewPagerSampleBinding
import com.dorvimex.ebook.models.McqsAnswersOptions
import com.dorvimex.ebook.models.McqsOptionModel
import java.lang.reflect.Type

class McqsViewPagerAdapter(var mcqsItemList: ArrayList<McqsOptionModel>) : RecyclerView.Adapter<McqsViewPagerAdapter.ViewHolder>() ,
    McqsOptionAdapter.OnBooleanValueChangedListener {

    inner class ViewHolder(val binding: McqsViewPagerSampleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(McqsViewPagerSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mcqsItemList[position]
        val list: ArrayList<McqsOptionModel> = ArrayList<McqsOptionModel>()
        // Position is zero-based, so for a ten-item list the first page reads "Question 1 of 10"
        // and the last reads "Question 10 of 10".
        holder.binding.mcqQuesNumTV.text =
            "Question " + (position + 1) + " of " + mcqsItemList.size
        // A fresh LinearLayoutManager is set on every bind, because the nested RecyclerView cannot
        // lay out its option rows without one.
        holder.binding.McqsRV.layoutManager = LinearLayoutManager(holder.binding.root.context)
        // The flag-taking Html.fromHtml overload exists only from API 24 (N), so older devices
        // fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.mcqQuestionTV.text =
                Html.fromHtml(
                    model.fullquestion,
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            holder.binding.mcqQuestionTV.text = Html.fromHtml(model.fullquestion)
        }
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop, so Gson builds McqsAnswersOptions objects instead of generic maps.
        val type: Type = object : TypeToken<ArrayList<McqsAnswersOptions?>?>() {}.type
        // If `answers` is null, Gson returns null, and building the adapter on the next line then throws.
        val answersList = gson.fromJson<ArrayList<McqsAnswersOptions>>(mcqsItemList[position].answers, type)
        // The option adapter receives the same model instance, so any state it reads or writes
        // stays on this question object.
        val adapter = McqsOptionAdapter(answersList, model)
        holder.binding.McqsRV.adapter = adapter
    }

    override fun getItemCount(): Int {
        return mcqsItemList.size
    }

    override fun onBooleanValueChanged(
        value: Boolean,
        answers: java.util.ArrayList<Boolean>,
        totalAnswers: java.util.ArrayList<Int>
    ) {

    }
}
