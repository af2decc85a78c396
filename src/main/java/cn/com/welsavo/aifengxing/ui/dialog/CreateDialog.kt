package cn.com.welsavo.aifengxing.ui.dialog

import android.content.Context

/** The same dialog as Context.createDialog, for calls that pass the context first. */
fun createDialog(context: Context, title: CharSequence?): AppDialog = context.createDialog(title)

fun createDialog(context: Context, @androidx.annotation.StringRes titleId: Int): AppDialog = context.createDialog(titleId)

fun createDialog(fragment: androidx.fragment.app.Fragment, title: CharSequence?): AppDialog = fragment.createDialog(title)
