package com.selrano.descarga.tv.ui.subscription

import android.content.Context
import android.widget.ArrayAdapter
import com.selrano.descarga.tv.R

/**
 * The plan picker's list of benefits, one line each.
 */
class BenefitsListAdapter(context: Context, benefits: List<String>) :
    ArrayAdapter<String>(context, R.layout.view_benefit_item, benefits)
