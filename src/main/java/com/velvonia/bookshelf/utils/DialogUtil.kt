/*
 * Builds preset dialogs. The CircleDialog builders start from a base with 0.7 width and black
 * text. The uncancelable variant adds corner radius, a white background, and title, body and
 * button styling on top of that base. The MaterialDialog helpers set back-press and outside-touch
 * cancelling together, either both on or both off.
 */
package com.velvonia.bookshelf.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import com.afollestad.materialdialogs.MaterialDialog
import com.velvonia.bookshelf.R
import com.mylhyl.circledialog.CircleDialog

fun getNiceWidthDialogBuilder(): CircleDialog.Builder {

    val builder = CircleDialog.Builder()
        .setWidth(0.7f)
        .setTextColor(Color.BLACK)
    return builder
}

fun getUnCancelableDialogBuilder(context: Context): CircleDialog.Builder {
    // Shared by the title and both buttons; the body text uses 13 instead.
    val textSize = 15
    val generalTextColor = context.resources.getColor(R.color.color_text_important)
    // Starts from the base builder, so the width and the default black text come from there before
    // the color and size settings below override them.
    val builder = getNiceWidthDialogBuilder()
        .setCancelable(false)
        .configDialog { params ->
            params.radius = 13
            params.backgroundColor = Color.WHITE
        }
        .configTitle { params ->
            params.textColor = generalTextColor
            params.textSize = textSize
            params.styleText = Typeface.BOLD
        }
        .configText { params ->
            params.textColor = generalTextColor
            params.textSize = 13
            params.padding = intArrayOf(18, 18, 18, 18)
        }
        .configPositive { params ->
            params.textColor = Color.parseColor("#FFF63E61")
            params.textSize = textSize
        }
        .configNegative { params ->
            params.textColor = generalTextColor
            params.textSize = textSize
        }
        .setCanceledOnTouchOutside(false)
    return builder
}

fun getUnCancelableMaterialDialog(context: Context): MaterialDialog {
    return MaterialDialog(context)
        .cancelable(false)
        .cancelOnTouchOutside(false)
}

fun getCancelableMaterialDialog(context: Context): MaterialDialog {
    return MaterialDialog(context)
        .cancelable(true)
        .cancelOnTouchOutside(true)
}
