/*
 * Shows the country names through ArrayAdapter's default row views and marks as selected the one
 * row whose text equals selectedCountry.
 */
package com.selrano.descarga.tv.ui.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * The developer tools' country list; the chosen country shows as selected.
 */
class CountrySelectionAdapter(
    context: Context,
    resource: Int,
    countries: Array<String>,
    var selectedCountry: String?
) : ArrayAdapter<String>(context, resource, countries) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).also {
            // This is set on every bind, so a recycled row loses an old mark; a null
            // selectedCountry matches no row.
            it.isSelected = getItem(position) == selectedCountry
        }
    }
}
