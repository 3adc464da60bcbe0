/*
 * Gives every Fragment read-only properties for the views of R.layout.fragment_book, each one
 * found by id in requireView() on every read, so reading any of them before the fragment has a
 * view throws, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.fragment_book

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonia.book.R
import com.velvonia.sdk.base.widget.MyRadioButton
import com.velvonia.sdk.base.widget.YJTitleLayout

/*
 * The views of R.layout.fragment_book, looked up in the fragment's view: what the
 * kotlin-android-extensions plugin generated for `kotlinx.android.synthetic.main.fragment_book.*`.
 */

val Fragment.yjTitle: YJTitleLayout get() = requireView().findViewById(R.id.yjTitle)

/**
 * Each getter repeats the lookup, so code that reads one of these properties many times searches
 * the view tree each time; a local val avoids that.
 */
val Fragment.swipeLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeLayout)

val Fragment.bookRecyclerView: RecyclerView get() = requireView().findViewById(R.id.bookRecyclerView)

val Fragment.rlAdd: RelativeLayout get() = requireView().findViewById(R.id.rlAdd)

val Fragment.imgAddBook: ImageView get() = requireView().findViewById(R.id.imgAddBook)

val Fragment.rlBookItemManage: RelativeLayout get() = requireView().findViewById(R.id.rlBookItemManage)

val Fragment.allSelectBtn: MyRadioButton get() = requireView().findViewById(R.id.allSelectBtn)

val Fragment.tvDelete: TextView get() = requireView().findViewById(R.id.tvDelete)
