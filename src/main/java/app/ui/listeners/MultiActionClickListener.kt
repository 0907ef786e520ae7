/*
 * A click listener that takes one of three paths by its type code. Code 0 opens a year, month and
 * day picker dialog over a WaterActivity, code 1 animates a CalendarFragment and has its parent
 * HomeFragment redraw the calendar for the stored date, and any other code opens the same picker
 * over a DiaryActivity. thisRef is cast to the class its branch expects, so a type code paired
 * with the wrong object throws ClassCastException on click. In both picker branches the positive
 * button hands the three live pickers to DialogClickListener, so the date is read when OK is
 * pressed.
 */
package app.ui.listeners

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.NumberPicker
import app.calendar2.CalendarFragment
import app.countdown.CalendarUtils
import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.ui.home.HomeFragment
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity
import app.tasks2.DialogActionListener
import app.tasks2.EmptyDialogListener
import app.util2.AppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * month is 1-based (the month picker gets month - 1) and day is placed in a picker whose upper
 * bound depends on year and month.
 */
class MultiActionClickListener(private val thisRef: Any, private val year: Int, private val month: Int,
                               private val day: Int, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = thisRef as WaterActivity
                val builder = MaterialAlertDialogBuilder(activity)
                val customView = activity.layoutInflater.inflate(R.layout.datepicker, null)
                val getYear = customView.findViewById<NumberPicker>(R.id.year)
                val getMonth = customView.findViewById<NumberPicker>(R.id.month)
                val getDay = customView.findViewById<NumberPicker>(R.id.day)
                // The bounds are set before the value so the value is placed within 1300..1499.
                getYear.minValue = 1300
                getYear.maxValue = 1499
                getYear.value = year

                val monthsArrayList = if (AppUtils.getPrefBoolean("is_afghanistan")) {
                    activity.resources.getStringArray(R.array.afghan_month_names)
                } else {
                    activity.resources.getStringArray(R.array.persian_month_names)
                }
                getMonth.minValue = 0
                getMonth.maxValue = 11
                // The picker holds a 0-based index into the twelve names, so month 1 selects index
                // 0, the first entry of the chosen array.
                getMonth.value = month - 1
                // NumberPicker rejects a displayedValues array shorter than maxValue - minValue +
                // 1, so either month-name array needs at least 12 entries.
                getMonth.displayedValues = monthsArrayList
                getMonth.wrapSelectorWheel = false
                getDay.minValue = 1
                // Adding 1 turns the 0-based index back into a month number: index 6 asks for the
                // length of month 7 of the selected year. This runs before the day is set so the
                // day falls within the month.
                getDay.maxValue = CalendarUtils.getMonthLength(getYear.value, getMonth.value + 1)
                getDay.value = day

                // The year and month pickers get separate listeners, told apart by the last
                // argument (0 and 1 here), which also hold the day picker.
                getYear.setOnValueChangedListener(
                    PickerRangeListener(
                        getDay,
                        getYear, getMonth, 0
                    )
                )
                getMonth.setOnValueChangedListener(
                    PickerRangeListener(
                        getDay,
                        getYear, getMonth, 1
                    )
                )
                getDay.setOnValueChangedListener(PickerModeListener(0))
                builder.setView(customView)
                builder.setPositiveButton(activity.getString(R.string.ok), DialogClickListener(getYear, getMonth, getDay, activity, 0))
                // The reset and cancel buttons carry their own codes, 1 and 1 here, alongside the
                // activity for the reset action.
                builder.setNeutralButton(activity.getString(R.string.reset_default), DialogActionListener(1, activity))
                builder.setNegativeButton(activity.getString(R.string.cancel), EmptyDialogListener(1))
                builder.show()
            }

            1 -> {
                val f = thisRef as CalendarFragment
                // binding!! throws if the fragment no longer has a view binding when the click
                // arrives.
                val binding = f.binding!!
                val animate = AnimationUtils.loadAnimation(f.requireContext(), R.anim.slide_down_fast)
                binding.contentLayout.startAnimation(animate)
                // The parent must be a HomeFragment, or the cast on the next line throws.
                val parent = f.parentFragment
                (parent as HomeFragment).setupCalendar(year, month, day)
            }

            else -> {
                // Same dialog as type 0, but the listeners get the codes 8, 9 and 2, and the
                // buttons get 4, 4 and 3.
                val activity = thisRef as DiaryActivity
                val builder = MaterialAlertDialogBuilder(activity)
                val customView = activity.layoutInflater.inflate(R.layout.datepicker, null)
                val getYear = customView.findViewById<NumberPicker>(R.id.year)
                val getMonth = customView.findViewById<NumberPicker>(R.id.month)
                val getDay = customView.findViewById<NumberPicker>(R.id.day)
                getYear.minValue = 1300
                getYear.maxValue = 1499
                getYear.value = year

                val monthsArrayList = if (AppUtils.getPrefBoolean("is_afghanistan")) {
                    activity.resources.getStringArray(R.array.afghan_month_names)
                } else {
                    activity.resources.getStringArray(R.array.persian_month_names)
                }
                getMonth.minValue = 0
                getMonth.maxValue = 11
                getMonth.value = month - 1
                getMonth.displayedValues = monthsArrayList
                getMonth.wrapSelectorWheel = false
                getDay.minValue = 1
                getDay.maxValue = CalendarUtils.getMonthLength(getYear.value, getMonth.value + 1)
                getDay.value = day

                getYear.setOnValueChangedListener(
                    PickerRangeListener(
                        getDay,
                        getYear, getMonth, 8
                    )
                )
                getMonth.setOnValueChangedListener(
                    PickerRangeListener(
                        getDay,
                        getYear, getMonth, 9
                    )
                )
                getDay.setOnValueChangedListener(PickerModeListener(2))
                builder.setView(customView)
                builder.setPositiveButton(activity.getString(R.string.ok), DialogClickListener(getYear, getMonth, getDay, activity, 4))
                builder.setNeutralButton(activity.getString(R.string.reset_default), DialogActionListener(4, activity))
                builder.setNegativeButton(activity.getString(R.string.cancel), EmptyDialogListener(3))
                builder.show()
            }
        }
    }
}
