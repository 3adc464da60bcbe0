package com.velvonia.book.read

import android.os.Bundle
import com.android.base.dagger.Injectable
import com.velvonia.book.CommonParam
import com.velvonia.sdk.base.app.InjectorBaseFragment

class PdfReadFragment : InjectorBaseFragment(), Injectable {

    companion object {
        /**
         * param may be null. The reading side must use the same "param" key to get it back.
         */
        fun getInstance(param: CommonParam?): PdfReadFragment {
            val indexPdfFragment = PdfReadFragment()
            val bundle = Bundle()
            bundle.putParcelable("param", param)
            indexPdfFragment.arguments = bundle
            return indexPdfFragment
        }
    }

}
