/*
 * Each top-level call goes through a shared default Tree with a fixed tag. tag() creates a Tree
 * for any other tag, and every path ends in the private log function, which formats the message
 * and writes one Android log entry.
 */
package com.selrano.descarga.domain.utils.logger

import android.util.Log

/**
 * The app's logger: Timber-style calls (format arguments, an optional throwable first, an
 * optional tag) written to the Android log.
 */
object Timber {
    private const val DEFAULT_TAG = "Descarga"

    /**
     * Each method's level is fixed, such as d for DEBUG or e for ERROR, and the Tree's tag is used
     * for every entry it writes.
     */
    class Tree internal constructor(private val tag: String) {
        fun d(message: String, vararg args: Any?) = log(Log.DEBUG, tag, null, message, args)
        fun d(t: Throwable?, message: String, vararg args: Any?) = log(Log.DEBUG, tag, t, message, args)
        fun i(message: String, vararg args: Any?) = log(Log.INFO, tag, null, message, args)
        fun i(t: Throwable?, message: String, vararg args: Any?) = log(Log.INFO, tag, t, message, args)
        fun w(message: String, vararg args: Any?) = log(Log.WARN, tag, null, message, args)
        fun w(t: Throwable?, message: String, vararg args: Any?) = log(Log.WARN, tag, t, message, args)
        fun e(message: String, vararg args: Any?) = log(Log.ERROR, tag, null, message, args)
        fun e(t: Throwable?, message: String, vararg args: Any?) = log(Log.ERROR, tag, t, message, args)
        /**
         * Logs only the throwable, at ERROR level, with an empty message, so the entry is just a
         * newline followed by the stack trace.
         */
        fun e(t: Throwable?) = log(Log.ERROR, tag, t, "", emptyArray())
    }

    /**
     * Every top-level call on Timber uses this Tree with DEFAULT_TAG.
     */
    private val default = Tree(DEFAULT_TAG)

    /**
     * Each call makes a new Tree, and nothing is cached.
     */
    fun tag(tag: String): Tree = Tree(tag)

    /**
     * The spread operator passes the caller's arguments on as separate varargs rather than as a
     * single array.
     */
    fun d(message: String, vararg args: Any?) = default.d(message, *args)
    fun d(t: Throwable?, message: String, vararg args: Any?) = default.d(t, message, *args)
    fun i(message: String, vararg args: Any?) = default.i(message, *args)
    fun i(t: Throwable?, message: String, vararg args: Any?) = default.i(t, message, *args)
    fun w(message: String, vararg args: Any?) = default.w(message, *args)
    fun w(t: Throwable?, message: String, vararg args: Any?) = default.w(t, message, *args)
    fun e(message: String, vararg args: Any?) = default.e(message, *args)
    fun e(t: Throwable?, message: String, vararg args: Any?) = default.e(t, message, *args)
    fun e(t: Throwable?) = default.e(t)

    private fun log(priority: Int, tag: String, t: Throwable?, message: String, args: Array<out Any?>) {
        // Without arguments the message is printed as it is, so a lone "%" is safe. With arguments
        // String.format applies, for example "x=%d" with 5 gives "x=5", and a bad pattern throws.
        val text = if (args.isEmpty()) message else message.format(*args)
        // A throwable adds a newline and its stack trace after the text, and the whole result is
        // written as a single entry at the given priority.
        Log.println(priority, tag, if (t == null) text else text + "\n" + Log.getStackTraceString(t))
    }
}
