package com.dorlavio.dtedu.exam.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.exercise.html.ExerciseHtmlFragment
import com.dorlavio.dtedu.widget.DTNoScrollViewPager
import com.dtedu.booksdk.R

/**
 * Exercises of a book, one ExerciseHtmlFragment a page. Extras: "bodies" (each exercise as JSON),
 * "ebook_id", "commitBtnText", "schoolStage", "subject". A page may stop the swiping while the
 * reader works in it.
 */
class DTExerciseDetailActivity : AppCompatActivity() {

    @JvmField
    var viewPager: DTNoScrollViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bodies = intent.getStringArrayExtra("bodies").orEmpty()
        val pager = DTNoScrollViewPager(this).apply { id = R.id.dt_vp_exercise }
        setContentView(pager)
        viewPager = pager
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = bodies.size

            override fun getItem(position: Int): Fragment = ExerciseHtmlFragment().apply {
                arguments = Bundle().apply {
                    putString("body", bodies[position])
                    for (key in arrayOf("ebook_id", "commitBtnText", "schoolStage", "subject")) {
                        putString(key, intent.getStringExtra(key))
                    }
                }
            }
        }
    }
}
