package com.selrano.descarga.utils

/**
 * The colours a profile can take; each one is drawn as a gradient from its start to its end
 * colour (ARGB).
 */
enum class ProfileColorEnum(private val startColor: Int, private val endColor: Int) {
    ORANGE(0xFFFF8A00.toInt(), 0xFFFF3D00.toInt()),
    GREEN(0xFF3DDC84.toInt(), 0xFF00897B.toInt()),
    YELLOW(0xFFFFE14D.toInt(), 0xFFFFB300.toInt()),
    PINK(0xFFFF6FB5.toInt(), 0xFFD81B60.toInt()),
    BLUE(0xFF4FC3F7.toInt(), 0xFF1E58D8.toInt()),
    PURPLE(0xFFB388FF.toInt(), 0xFF6A1B9A.toInt());

    companion object {
        /**
         * Case-insensitive match on the name; null or an unknown name gives ORANGE, the first
         * profile's colour.
         */
        fun getColorFromString(color: String?): ProfileColorEnum =
            values().firstOrNull { it.name.equals(color, ignoreCase = true) } ?: ORANGE

        fun getStartColor(color: ProfileColorEnum?): Int = (color ?: ORANGE).startColor

        fun getEndColor(color: ProfileColorEnum?): Int = (color ?: ORANGE).endColor

        @JvmName("startColorOf")
        fun ProfileColorEnum.getStartColor(): Int = startColor

        @JvmName("endColorOf")
        fun ProfileColorEnum.getEndColor(): Int = endColor
    }
}
