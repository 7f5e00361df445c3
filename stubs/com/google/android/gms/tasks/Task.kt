// Stand-in for Google Play services' Task (play-services-tasks is on Google's Maven, not reached
// here), for the stand-ins that answer with one: always already complete.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T) {

    val isSuccessful: Boolean
        get() = true

    val result: T
        get() = value

    /** The listener runs at once, the task being complete. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <T> completed(value: T): Task<T> = Task(value)
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
