package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.data.entities.payments.TextPart

/**
 * Page modules carry the same styled copy as the paywall.
 */
typealias TextEntity = TextPart
