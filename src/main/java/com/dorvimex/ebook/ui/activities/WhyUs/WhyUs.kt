/*
 * Shows a three-page swipeable intro in which each page pairs a string resource with a drawable,
 * both passed to WhyUsViewPagerAdapter. Three indicator views below the pager are recoloured so
 * the one matching the current page uses activeIndicator. onCreate inflates the binding, wires the
 * cross icon to ST.finishActivity and calls initViews, which fills the lists and sets the adapter
 * before registering the page callback. logoList and stringList are filled together, so index i of
 * each describes page i.
 */
package com.dorvimex.ebook.ui.activities.WhyUs

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.WhyUsViewPagerAdapter
import com.dorvimex.ebook.databinding.ActivityWhyUsBinding
import utils.BaseActivity

class WhyUs : BaseActivity() {
    lateinit var binding: ActivityWhyUsBinding
    /**
     * Parallel to stringList: createList appends to both, so their sizes and orders must stay
     * equal for the adapter to pair them.
     */
    private val logoList: MutableList<Int> = ArrayList()

    private val stringList: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_why_us)
        binding = ActivityWhyUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.crossIV.setOnClickListener {
            ST.finishActivity(mAct)
        }
        initViews()

    }


    private fun initViews() {
        adapter()
        viewpager()


    }


    /**
     * Pages appear in the order of these createList calls. Adding a page here also needs a
     * matching indicator view and a branch in changeColor, which handles only items 0 to 2.
     */
    private fun adapter() {
        var stringText = getString(R.string.A_one_stop_solution_to_all_your_academic_needs)
        createList(stringText, R.drawable.books)
        stringText = getString(R.string.See_images_come_to_life_with_AR)
        createList(stringText, R.drawable.group_961)
        stringText = getString(R.string.Get_Access_TO)
        createList(stringText, R.drawable.group_19)
        val adapter = WhyUsViewPagerAdapter(logoList, stringList)
        binding.viewPager2.adapter = adapter
    }

    private fun viewpager() {
        binding.viewPager2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Both scroll callbacks ignore their arguments and redraw from currentItem, so the
                // indicators follow whatever page the pager reports.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    changeColor()
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    changeColor()
                }
            })
    }

    private fun createList(title: String, image: Int) {
        stringList.add(title)
        logoList.add(image)
    }

    /**
     * Gives exactly one of the three indicators activeIndicator and the other two
     * disActiveIndicator. A currentItem outside 0..2 matches no branch and leaves the colours as
     * they were.
     */
    private fun changeColor() {
        when (binding.viewPager2.currentItem) {

            0 -> {
                binding.indicator1.setBackgroundColor(applicationContext.resources.getColor(R.color.activeIndicator))
                binding.indicator2.setBackgroundColor(applicationContext.resources.getColor(R.color.disActiveIndicator))
                binding.indicator3.setBackgroundColor(applicationContext.resources.getColor(R.color.disActiveIndicator))
            }

            1 -> {
                binding.indicator1.setBackgroundColor(applicationContext.resources.getColor(R.color.disActiveIndicator))
                binding.indicator2.setBackgroundColor(applicationContext.resources.getColor(R.color.activeIndicator))
                binding.indicator3.setBackgroundColor(applicationContext.resources.getColor(R.color.disActiveIndicator))
            }

            2 -> {
                binding.indicator1.setBackgroundColor(applicationContext.resources.getColor(R.color.disActiveIndicator))
                binding.indicator2.setBackgroundColor(applicationContext.resources.getColor(R.color.disActiveIndicator))
                binding.indicator3.setBackgroundColor(applicationContext.resources.getColor(R.color.activeIndicator))
            }

        }

    }


}
