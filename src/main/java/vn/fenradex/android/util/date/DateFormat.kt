package vn.fenradex.android.util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A date as the document fields show it: day/month/year in local time (the millis stay in the
 * field's tag).
 */
fun formatDate(timeInMillis: Long): String =
    SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(timeInMillis))
