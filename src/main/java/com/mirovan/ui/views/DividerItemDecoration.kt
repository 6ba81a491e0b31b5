package com.mirovan.ui.views

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration as RecyclerDividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list divider drawn with the theme's android:listDivider.
 */
class DividerItemDecoration(context: Context) :
    RecyclerDividerItemDecoration(context, RecyclerView.VERTICAL)
