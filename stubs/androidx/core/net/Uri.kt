// Stand-in for androidx.core.net.toUri (core-ktx): a string parsed as a Uri.
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
