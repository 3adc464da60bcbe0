package kotlinx.android.synthetic.main.fragment_add_book

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velvonia.book.R
import com.velvonia.sdk.base.widget.YJTitleLayout

/*
 * The views of R.layout.fragment_add_book, looked up in the fragment's view: what the
 * kotlin-android-extensions plugin generated for `kotlinx.android.synthetic.main.fragment_add_book.*`.
 */

val Fragment.yjAddBookTitle: YJTitleLayout get() = requireView().findViewById(R.id.yjAddBookTitle)

val Fragment.etActivateCode: EditText get() = requireView().findViewById(R.id.etActivateCode)

val Fragment.btnAddBook: Button get() = requireView().findViewById(R.id.btnAddBook)
