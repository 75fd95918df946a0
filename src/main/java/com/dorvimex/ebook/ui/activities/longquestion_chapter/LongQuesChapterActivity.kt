/*
 * Shows one chapter's long questions in a RecyclerView, with two tab buttons, allQues and
 * pastPapers, that restyle each other when tapped. initViews sets the header, fills the list once
 * and then registers the activity as click listener for both buttons. The question list is built
 * in code rather than loaded: seven ParentQuestions entries with the same text, all sharing one
 * answer list that holds a single drawable. Tapping a tab only swaps backgrounds and text colours;
 * the list shown does not change.
 */
package com.dorvimex.ebook.ui.activities.longquestion_chapter

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.ParentQuesAdapter
import com.dorvimex.ebook.databinding.ActivityLongQuesChapterBinding
import com.dorvimex.ebook.utils.ParentQuestions
import com.dorvimex.ebook.utils.QuestionAnswer

import java.util.ArrayList

import utils.BaseActivity

/**
 * Implements View.OnClickListener itself, so one onClick serves both tab buttons.
 */
class LongQuesChapterActivity : BaseActivity(),View.OnClickListener {
    lateinit var binding:ActivityLongQuesChapterBinding
    /**
     * Filled once in recyclerView and handed to ParentQuesAdapter; nothing else in this class
     * changes it.
     */
    private lateinit var questionsList: ArrayList<ParentQuestions>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLongQuesChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews(){
        binding.headerV.titleTV.text = getString(R.string.long_questions)
        ST.handleHeader(mAct, binding.headerV.root)
        recyclerView()
        clickListeners()
    }

    private fun clickListeners(){
        binding.allQues.setOnClickListener(this)
        binding.pastPapers.setOnClickListener(this)
    }

    private fun recyclerView(){
        // setHasFixedSize tells RecyclerView that item changes do not resize the list view itself.
        binding.questions.setHasFixedSize(true)
        binding.questions.layoutManager = LinearLayoutManager(this)

        questionsList = ArrayList()
        // A single answer list is reused by every question, so each one expands to the same answer
        // image.
        val answerList = ArrayList<QuestionAnswer>()
        answerList.add(QuestionAnswer(R.drawable.answer))
        // Seven entries with identical text are added, so the adapter gets seven rows.
        questionsList.add(ParentQuestions("1. Compare magnitudes of electrical and gravitational forces exerted on an object (mass = 10.0g, charge = 20.0 mC) by an identical object that is placed 10.0 cm from the first. (G = 6.67 \u00b4 10-11 Nm2 kg-2)",answerList))
        questionsList.add(ParentQuestions("1. Compare magnitudes of electrical and gravitational forces exerted on an object (mass = 10.0g, charge = 20.0 mC) by an identical object that is placed 10.0 cm from the first. (G = 6.67 \u00b4 10-11 Nm2 kg-2)",answerList))
        questionsList.add(ParentQuestions("1. Compare magnitudes of electrical and gravitational forces exerted on an object (mass = 10.0g, charge = 20.0 mC) by an identical object that is placed 10.0 cm from the first. (G = 6.67 \u00b4 10-11 Nm2 kg-2)",answerList))
        questionsList.add(ParentQuestions("1. Compare magnitudes of electrical and gravitational forces exerted on an object (mass = 10.0g, charge = 20.0 mC) by an identical object that is placed 10.0 cm from the first. (G = 6.67 \u00b4 10-11 Nm2 kg-2)",answerList))
        questionsList.add(ParentQuestions("1. Compare magnitudes of electrical and gravitational forces exerted on an object (mass = 10.0g, charge = 20.0 mC) by an identical object that is placed 10.0 cm from the first. (G = 6.67 \u00b4 10-11 Nm2 kg-2)",answerList))
        questionsList.add(ParentQuestions("1. Compare magnitudes of electrical and gravitational forces exerted on an object (mass = 10.0g, charge = 20.0 mC) by an identical object that is placed 10.0 cm from the first. (G = 6.67 \u00b4 10-11 Nm2 kg-2)",answerList))
        questionsList.add(ParentQuestions("1. Compare magnitudes of electrical and gravitational forces exerted on an object (mass = 10.0g, charge = 20.0 mC) by an identical object that is placed 10.0 cm from the first. (G = 6.67 \u00b4 10-11 Nm2 kg-2)",answerList))
        binding.questions.adapter = ParentQuesAdapter(questionsList)


    }

    /**
     * Views are compared by identity with the two bound buttons; a click from any other view does
     * nothing.
     */
    override fun onClick(click: View?) {
        if (click==binding.allQues){
            allQuestionColor()
        }
        else if (click==binding.pastPapers){
            pastPaperColor()
        }
    }

    /**
     * Highlights pastPapers with the green background and white text and greys out allQues;
     * allQuestionColor does the reverse.
     */
    private fun pastPaperColor(){
        binding.pastPapers.setBackgroundResource(R.drawable.bg_pastpapers_green)
        binding.pastPapers.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.allQues.setBackgroundResource(R.drawable.bg_allquestions_grey)
        binding.allQues.setTextColor(ContextCompat.getColor(this, R.color.colorLightGrey))
    }

    /**
     * Restores pastPapers to its plain background with light grey text and highlights allQues in
     * white on its coloured background.
     */
    private fun allQuestionColor(){
        binding.pastPapers.setBackgroundResource(R.drawable.bg_pastpapers)
        binding.pastPapers.setTextColor(ContextCompat.getColor(this, R.color.colorLightGrey))
        binding.allQues.setBackgroundResource(R.drawable.bg_all_questions_colord)
        binding.allQues.setTextColor(ContextCompat.getColor(this, R.color.white))
    }
}
