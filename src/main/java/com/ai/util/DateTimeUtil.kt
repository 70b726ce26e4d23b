/*
 * Formats and compares dates, times and durations for display, using the app's string resources
 * for units and relative labels and SimpleDateFormat or String.format for calendar output. Most
 * formatters derive everything from one input value. The relative formatters compare it against
 * midnight of today, yesterday, this week's Sunday or January 1, each built from a fresh Calendar
 * in the default time zone. Results depend on the device clock, default time zone and locale at
 * call time.
 */
package com.ai.util

import android.app.Application
import android.content.Context

import com.peldavex.ai.app.AppApplication


import app.resources.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    const val MILLIS_PER_MINUTE: Long = 60_000 // 1分钟 = 60秒
    const val MILLIS_PER_HOUR: Long = 3600_000 // 1小时 = 60分钟
    const val MILLIS_PER_DAY: Long = 86400_000 // 1天 = 24小时
    const val MILLIS_PER_WEEK: Long = 604800_000 // 一周的毫秒数 = 7天
    /**
     * 31 × 86,400,000 = 2,678,400,000 ms, which exceeds Int range, so the constant must stay Long.
     */
    const val MILLIS_PER_31_DAYS: Long = 2678400_000 // 31天的毫秒数
    /**
     * 372 × 86,400,000 = 32,140,800,000 ms.
     */
    const val MILLIS_PER_372_DAYS: Long = 32140800_000

    fun formatDateTime(dateTimeMs: Long): String = formatDate(
        dateTimeMs = dateTimeMs,
        pattern = "yyyy-MM-dd HH:mm:ss"
    )

    /**
     * A new SimpleDateFormat is created per call, so no formatter instance is shared between
     * threads; the default locale affects month and day names in patterns that use them.
     */
    fun formatDate(
        dateTimeMs: Long,
        pattern: String = "yyyy-MM-dd HH:mm:ss"
    ): String = SimpleDateFormat(
        /* pattern = */ pattern,
        /* locale = */ Locale.getDefault()
    ).format(Date(dateTimeMs))

    /**
     * Takes a count of seconds, not milliseconds; the day threshold is MILLIS_PER_DAY / 1000 =
     * 86,400 seconds.
     */
    fun formatRemaining(
        seconds: Long,
        endDisplayRes: Int = R.string.moment_role_time_end,
        dayDisplayRes: Int = R.string.moment_role_time_string,
    ): String {
        // Zero or negative remaining time shows the end label rather than a clock.
        if (seconds <= 0) return AppApplication.appContext.getString(endDisplayRes)
        else if (seconds <= MILLIS_PER_DAY / 1000) {
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            val secs = seconds % 60
            // Example: 3,725 seconds gives hours 1, minutes 2, secs 5, formatted "01:02:05".
            return String.format(/* format = */ "%02d:%02d:%02d", /* ...args = */ hours, minutes, secs)
        } else return AppApplication.appContext.getString(
            /* resId = */ dayDisplayRes,
            /* ...formatArgs = */ seconds / (MILLIS_PER_DAY / 1000)
        )
    }

    /**
     * Divides the input by 60 and 60 again, building a string from the short unit resources;
     * values of 60 or less are returned unchanged with the second suffix.
     */
    fun formatDurationShort(milliseconds: Long): String {
        val context = AppApplication.instance
        var result = milliseconds.toString() + context.getString(R.string.date_second_short)
        if (milliseconds > 60) {
            val seconds = milliseconds % 60
            val minutes = milliseconds / 60

            result =
                minutes.toString() + context.getString(R.string.date_minute_short) + seconds + context.getString(R.string.date_second_short)
            // Hours appear only once the minute count exceeds 60; exactly 60 minutes stays as
            // minutes and seconds.
            if (minutes > 60) {
                val hours = minutes / 60
                val minutes2 = minutes % 60

                result = hours.toString() + context.getString(R.string.date_hour_short) + minutes2 + context.getString(R.string.date_minute_short) + seconds + context.getString(R.string.date_second_short)
                // When hours is a whole multiple of 24, only the day count is shown: 86,400 gives
                // minutes 1,440, hours 24, result "1" plus the day suffix, and remaining minutes
                // and seconds are dropped.
                if (hours % 24 == 0L) {
                    val days = (hours / 24)
                    result = days.toString() + context.getString(R.string.date_day_short)
                } else if (hours > 24) {
                    val days = hours / 24
                    val hours2 = hours % 24
                    result =
                        days.toString() + context.getString(R.string.date_day_short) + hours2 + context.getString(
                            R.string.date_hour_short
                        ) + minutes2 + context.getString(R.string.date_minute_short) + seconds + context.getString(
                            R.string.date_second_short
                        )
                }
            }
        }
        return result
    }

    /**
     * Produces mm:ss, or h:mm:ss once at least an hour is reached; every part below hours is
     * zero-padded to two digits, and hours are padded only when under 10.
     */
    fun formatClock(seconds: Int): String {
        val sb = StringBuilder()
        val second = seconds % 60
        val allminutes = seconds / 60

        if (allminutes > 0) {
            val minutes = allminutes % 60
            val hours = allminutes / 60

            // Example: 3,725 seconds gives second 5, allminutes 62, minutes 2, hours 1, so
            // "01:02:05".
            if (hours > 0) {
                sb.append(
                    if (hours >= 10) hours else "0$hours"
                ).append(":")

                sb.append(
                    if (minutes >= 10) minutes else "0$minutes"
                ).append(":")

                sb.append(
                    if (second >= 10) "$second" else "0$second"
                )
            } else {
                sb
                    .append(
                        if (minutes >= 10) minutes else "0$minutes"
                    )
                    .append(":")
                sb
                    .append(
                        if (second >= 10) "$second" else "0$second"
                    )
            }
        } else {
            sb.append(
                if (second >= 10) second else "0$second"
            )
            // Under a minute the string has only seconds, so a zero minute field is prepended: 45
            // becomes "00:45".
            sb.insert(0, "00:")
        }

        return sb.toString()
    }

    /**
     * Hours and minutes each get a single prime and are omitted when zero, while seconds always
     * appear with two primes: 3,725 gives "1′2′5′′" and 5 gives "5′′".
     */
    fun formatPrimeDuration(durationInSeconds: Long): String {
        val hours = durationInSeconds / 3600
        val minutes = (durationInSeconds % 3600) / 60
        val seconds = durationInSeconds % 60

        val sb = StringBuilder()
        if (hours > 0) sb.append("$hours′")
        if (minutes > 0) sb.append("$minutes′")
        sb.append("$seconds\u2032\u2032")

        return sb.toString()
    }

    fun formatRelativeTime(time: Long): String {
        val now = System.currentTimeMillis()
        // Whole minutes elapsed, truncated by integer division.
        val diff = (now - time) / (1000 * 60) // 时间差（分钟）

        // Midnight today in the default time zone; the relative labels below are chosen by
        // comparing against it.
        val todayStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        // Starts from today's midnight and steps back one calendar day, which keeps the result on
        // a midnight boundary.
        val yesterdayStart = Calendar.getInstance().apply {
            timeInMillis = todayStart
            add(Calendar.DAY_OF_YEAR, -1)
        }.timeInMillis

        // Branch order matters: anything under an hour old shows minutes even if it crossed
        // midnight, then same-day shows whole hours (diff / 60), then yesterday shows a fixed
        // label, then same-year and older dates fall back to formatted dates.
        return when {
            diff < 60 -> "${diff}${AppApplication.appContext.getString(R.string.time_style1)}"
            time >= todayStart -> "${diff / 60}${AppApplication.appContext.getString(R.string.time_style2)}"
            time >= yesterdayStart && time < todayStart ->
                AppApplication.appContext.getString(R.string.time_style3)

            isSameYear(time) -> SimpleDateFormat(
                "MM-dd HH:mm",
                Locale.getDefault()
            ).format(Date(time))

            else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
        }
    }

    fun formatHourMinute(date: Date?): String {
        if (date == null) {
            return ""
        }

        // %tR renders 24-hour HH:MM, and Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%tR", date)
    }

    fun getCurrentLocale(context: Context): Locale {
        // Returns the first locale in the configuration's locale list.
        return context.resources.configuration.locales.get(0)
    }

    /**
     * Labels a timestamp by whole calendar days before today: today, yesterday, the day before, a
     * weekday name for 3 to 6 days back, otherwise a month/day string.
     */
    fun formatRelativeDay(timestamp: Long): String {
        val context = AppApplication.instance
        val currentDate = Date()
        val targetDate = Date(timestamp)
        val currentCal = Calendar.getInstance().apply { time = currentDate }
        val targetCal = Calendar.getInstance().apply { time = targetDate }

        // Both calendars are truncated to midnight so the division counts calendar days rather
        // than elapsed 24-hour spans.
        currentCal[Calendar.HOUR_OF_DAY] = 0
        currentCal[Calendar.MINUTE] = 0
        currentCal[Calendar.SECOND] = 0
        currentCal[Calendar.MILLISECOND] = 0
        targetCal[Calendar.HOUR_OF_DAY] = 0
        targetCal[Calendar.MINUTE] = 0
        targetCal[Calendar.SECOND] = 0
        targetCal[Calendar.MILLISECOND] = 0

        // A future timestamp yields a negative difference, which matches none of the named cases
        // and falls through to the month/day format.
        val dayDiff =
            ((currentCal.timeInMillis - targetCal.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()

        return when {
            dayDiff == 0 -> context.getString(R.string.today)
            dayDiff == 1 -> context.getString(R.string.yesterday)
            dayDiff == 2 -> context.getString(R.string.day_before_yesterday)
            dayDiff in 3..6 -> {
                when (targetCal[Calendar.DAY_OF_WEEK]) {
                    Calendar.SUNDAY -> context.getString(R.string.sunday)
                    Calendar.MONDAY -> context.getString(R.string.monday)
                    Calendar.TUESDAY -> context.getString(R.string.tuesday)
                    Calendar.WEDNESDAY -> context.getString(R.string.wednesday)
                    Calendar.THURSDAY -> context.getString(R.string.thursday)
                    Calendar.FRIDAY -> context.getString(R.string.friday)
                    Calendar.SATURDAY -> context.getString(R.string.saturday)
                    else -> ""
                }
            }

            else -> context.getString(
                R.string.month_day_format,
                targetCal[Calendar.MONTH] + 1,
                targetCal[Calendar.DAY_OF_MONTH]
            )
        }
    }

    /**
     * Parses with Locale.US; if parsing fails with ParseException the current time is returned
     * instead of a failure value, while any other exception propagates.
     */
    fun parseTime(time: String?, pattern: String?): Long {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)
        var date: Date = Date()
        try {
            date = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    fun formatSmartDate(date: Date?): String {
        if (date == null) {
            return ""
        }

        // The configured locale is used only for the weekday name; the other branches format with
        // Locale.US.
        val localeNullable: Locale? = AppApplication.instance
            ?.let { application: Application -> getCurrentLocale(application) }
        val locale: Locale = localeNullable ?: Locale.getDefault()

        val todayCal: Calendar = Calendar.getInstance()
        todayCal[Calendar.HOUR_OF_DAY] = 0
        todayCal[Calendar.MINUTE] = 0
        todayCal[Calendar.SECOND] = 0
        todayCal[Calendar.MILLISECOND] = 0

        // With Sunday as the first day of the week, setting DAY_OF_WEEK to SUNDAY moves to the
        // Sunday that starts the current week, i.e. today or earlier.
        val nearestSundayCal: Calendar = Calendar.getInstance()
        nearestSundayCal.setFirstDayOfWeek(Calendar.SUNDAY)
        nearestSundayCal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        nearestSundayCal[Calendar.HOUR_OF_DAY] = 0
        nearestSundayCal[Calendar.MINUTE] = 0
        nearestSundayCal[Calendar.SECOND] = 0
        nearestSundayCal[Calendar.MILLISECOND] = 0

        val nearestYearFirstDayCal = Calendar.getInstance()
        // Midnight of January 1 of the current year, the boundary for the full-date format.
        nearestYearFirstDayCal.set(Calendar.DAY_OF_YEAR, 1)
        nearestYearFirstDayCal[Calendar.HOUR_OF_DAY] = 0
        nearestYearFirstDayCal[Calendar.MINUTE] = 0
        nearestYearFirstDayCal[Calendar.SECOND] = 0
        nearestYearFirstDayCal[Calendar.MILLISECOND] = 0

        val todayZeroHourTimeInMillis = todayCal.timeInMillis
        val nearestSundayZeroHourTimeInMillis = nearestSundayCal.timeInMillis
        val nearestYearFirstDayZeroHourTimeInMillis = nearestYearFirstDayCal.timeInMillis
        val dateTimeMillis = date.time

        // Checks run from the oldest boundary to the newest: before this year gives MM/dd/yy,
        // before this week's Sunday gives MM/dd, before today gives the weekday name, and today or
        // later gives HH:MM.
        if (dateTimeMillis < nearestYearFirstDayZeroHourTimeInMillis) {
            // 今年之前的日期：
            return String.format(Locale.US, "%tD", date)
        } else if (dateTimeMillis < nearestSundayZeroHourTimeInMillis) {
            // 今年内但上周日之前的日期：
            return String.format(Locale.US, "%1\$tm/%1\$td", date)
        } else if (dateTimeMillis < todayZeroHourTimeInMillis) {
            // 上周日之后今天之前的日期：
            return String.format(locale, "%tA", date)
        } else {
            // 今天的日期：
            return String.format(Locale.US, "%tR", date)
        }
    }

    fun formatWithPattern(date: Date?, pattern: String?): String {
        // Formats with Locale.US; the caller supplies the pattern.
        val formatter = SimpleDateFormat(pattern, Locale.US)
        return formatter.format(date)
    }

    /**
     * 将时间戳分割成年、月、日
     *
     * @param timestamp 毫秒级时间戳
     * @return Triple(year, month, day)
     */
    fun splitDate(timestamp: Long): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)

        val year = calendar.get(Calendar.YEAR)
        // Example: a timestamp in March yields month 3, not 2.
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar的月份从0开始
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return Triple(year, month, day)
    }

    /**
     * 判断两个时间戳之间是否相差三天或更多天
     *
     * @param timestamp1 第一个时间戳 (毫秒级)
     * @param timestamp2 第二个时间戳 (毫秒级)
     * @return 是否相差三天或更多天
     */
    fun isOverThreeDaysApart(timestamp1: Long, timestamp2: Long): Boolean {
        // 3 × 86,400,000 = 259,200,000, which fits in Int and is widened when compared with the
        // Long difference.
        val threeDaysInMillis = 3 * 24 * 60 * 60 * 1000 // 3天的毫秒数

        // Absolute value makes the result independent of argument order.
        val diff = Math.abs(timestamp1 - timestamp2)
        return diff >= threeDaysInMillis
    }

    fun isSameYear(timestamp: Long): Boolean {
        val date = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }
        val now = Calendar.getInstance()
        // Compares only the year field, both read in the default time zone.
        return date.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    }

    fun isSameDay(timestamp: Long): Boolean {
        // Same-day is decided by equal yyyy-MM-dd strings in the default time zone, so it means
        // the same calendar date, not within 24 hours.
        val dayFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val current = dayFormatter.format(Date())
        val other = dayFormatter.format(Date(timestamp))
        return (current == other)
    }
}
