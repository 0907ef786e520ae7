/*
 * Routes one-argument callbacks for many unrelated screens through a single function object. The
 * constructor's kind picks a branch of invoke, and target is cast to whatever that branch needs,
 * so a mismatched pair fails with a ClassCastException only when the callback runs. Several
 * branches build Material alert dialogs whose buttons get separate listener objects that share the
 * same field views or mutable Ref holders, and each dialog is shown before invoke returns. Other
 * branches fire menu intents, build or describe serializer descriptors, tidy up a file store after
 * completion, format collection elements or test keys in a saved Bundle. Most branches return
 * Unit; kinds 1, 7, 10, 12, 15 and the fallback return a value.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Toast
import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.ui.menu.MenuFragment
import app.obbefen.persepoliscalendar.ui.tools.ToolsFragment
import app.obbefen.persepoliscalendar.ui.tools.plan.TaskFragment
import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity
import app.plan.ui.PlanListFragment
import app.plan.ui.SaveTaskClickListener
import app.plan.ui.TaskDialogClickListener
import app.plan.ui.TimePickerClickListener
import app.player.PlayerFragment
import app.tasks2.EmptyDialogListener
import app.util2.AppUtils
import com.bumptech.glide.d_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import completion.Releasable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import entries.Entry
import generated.GeneratedDescriptor
import generated.TextSerializer
import model.IconItem
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import launcher.LauncherClickListener
import metadata.MetadataLoadListener
import model.Bookmark
import model.BookmarkItem
import registry.Registry
import registry.RegistryEntry
import schema.ClassDescriptor
import schema.DefaultBuilderAction
import schema.DescriptorBuilder
import schema.DescriptorKind
import store.ErrorState
import store.FileStore
import summary.DeleteClickListener
import summary.SaveEventClickListener
import summary.SummaryFragment
import typed.BaseClassSerializer
import ui.home.listeners.CalendarItemClickListener

/**
 * One callback class shared by several call sites; [kind] selects the behaviour
 * and [target] holds the object the callback works on.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * No branch checks types before casting, so each caller must pair its kind with the arg and
     * target types that branch expects. Any kind outside 0 to 15, negatives included, falls to the
     * last branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val bookmark = arg as Bookmark
                var index: Int = WaterActivity.defaultIndex
                val activity = target as WaterActivity

                // Builds a cancelable drink dialog for the given bookmark: the text field starts
                // with its title and the picker with its type, and all three buttons get their own
                // listener.
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle("نوشیدن آب (میلی\u200cلیتر)")
                // Inflated without a parent because the dialog, not an existing view group,
                // becomes the container of this view.
                val dialogView: View = activity.getLayoutInflater().inflate(R.layout.water_dialog_water_drink, null as ViewGroup?)

                var drinkEditText: TextInputEditText = dialogView.findViewById(R.id.et_title)
                var numberPicker: NumberPicker = dialogView.findViewById(R.id.numberPicker)
                drinkEditText.setText(bookmark.title)
                // The bounds are set before the value so the starting value is placed within the
                // final 1 to 10000 range.
                numberPicker.setMinValue(1)
                numberPicker.setMaxValue(10000)
                numberPicker.setValue(bookmark.type)
                builder.setView(dialogView)

                val positiveLabel = activity.getString(R.string.res_0x7f1301c5_1_27_17)
                // The positive listener receives the live views rather than their current text and
                // number, so it can read whatever the user changed before pressing the button.
                val positiveListener = DialogClickListener(drinkEditText, bookmark, numberPicker, activity)
                builder.setPositiveButton(positiveLabel, positiveListener)

                val negativeLabel = activity.getString(R.string.res_0x7f1301bc_1_27_14)
                val negativeListener = MultiActionDialogListener(activity, bookmark)
                builder.setNegativeButton(negativeLabel, negativeListener)

                val neutralLabel = activity.getString(R.string.res_0x7f13019e_1_27_26)
                val neutralListener = EmptyDialogListener(1)
                builder.setNeutralButton(neutralLabel, neutralListener)

                builder.show()
                return Unit
            }
            1 -> {
                val range = arg as IntRange
                // Turns the inclusive IntRange into an exclusive end index, so for the string
                // "abcdef" the range 1..3 gives "bcd". An empty range such as 2..1 gives an empty
                // string, and an index past the string's length throws.
                return (target as String).subSequence(range.first, range.last + 1).toString()
            }
            2 -> {
                val summaryItem = arg as BookmarkItem
                val fragment = target as SummaryFragment
                val context = fragment.requireContext()

                // Unlike the task dialog of kind 11, this one has no date pickers, so the item's
                // start and end times go straight to the save listener unchanged. Cancelable is
                // false, so the dialog closes only through one of its buttons.
                val dialog = MaterialAlertDialogBuilder(context).apply {
                    setCancelable(false)
                    setTitle(R.string.res_0x7f13023f_1_28_31)
                    val view = fragment.getLayoutInflater().inflate(R.layout.summary_dialog_save_event, null as ViewGroup?)
                    val titleField = view.findViewById<TextInputEditText>(R.id.et_title)
                    val detailsField = view.findViewById<TextInputEditText>(R.id.et_details)
                    val locationField = view.findViewById<TextInputEditText>(R.id.et_location)
                    run { setView(view) }

                    titleField.setText(summaryItem.title)
                    detailsField.setText(summaryItem.content)
                    locationField.setText(summaryItem.subject)

                    val startRef = summaryItem.timeStart
                    val endRef = summaryItem.timeEnd

                    setPositiveButton(context.getString(R.string.res_0x7f1301c5_1_27_17),
                        SaveEventClickListener(titleField, detailsField, locationField, summaryItem, startRef, endRef, context, fragment))

                    setNeutralButton(context.getString(R.string.res_0x7f13019e_1_27_26),
                        EmptyDialogListener(6))

                    setNegativeButton(context.getString(R.string.res_0x7f1301bc_1_27_14),
                        DeleteClickListener(context, summaryItem, fragment, 0))
                }
                dialog.show()
                return Unit
            }
            3 -> {
                // arg is the position of a menu entry. Position 3 and any unlisted value fall to
                // the else branch and do nothing.
                val index = (arg as Number).toInt()
                val fragment = target as MenuFragment
                when (index) {
                    0 -> {
                        val context = fragment.requireContext()
                        val dialog = MaterialAlertDialogBuilder(context)
                        val dialogView = fragment.getLayoutInflater().inflate(R.layout.menu_dialog_other_apps, null as ViewGroup?)
                        dialog.setView(dialogView)
                        // Each icon gets its own launcher listener, told apart only by the numbers
                        // 0 to 5.
                        dialogView.findViewById<ImageView>(R.id.iv_app_saum).setOnClickListener(LauncherClickListener(context, 0))
                        dialogView.findViewById<ImageView>(R.id.iv_app_namaz).setOnClickListener(LauncherClickListener(context, 1))
                        dialogView.findViewById<ImageView>(R.id.iv_app_calculator).setOnClickListener(LauncherClickListener(context, 2))
                        dialogView.findViewById<ImageView>(R.id.iv_app_mosq).setOnClickListener(LauncherClickListener(context, 3))
                        dialogView.findViewById<ImageView>(R.id.iv_app_wallpaper).setOnClickListener(LauncherClickListener(context, 4))
                        dialogView.findViewById<ImageView>(R.id.iv_app_vpn).setOnClickListener(LauncherClickListener(context, 5))
                        dialog.show()
                        return Unit
                    }
                    1 -> {
                        d_2.l(fragment.requireActivity(), true)
                        return Unit
                    }
                    2 -> {
                        val activity = fragment.requireActivity()
                        val titles = activity.getResources().getStringArray(R.array.menu_calendar_theme_array)
                        val dialog = MaterialAlertDialogBuilder(activity)
                        dialog.setTitle(activity.getString(R.string.res_0x7f13019c_1_27_24))
                        dialog.setCancelable(true)
                        // The saved theme both preselects the list and seeds selectedTheme. The
                        // same IntRef goes to the selection listener and to the positive-button
                        // listener, so whatever the first stores there is what the second sees.
                        val currentTheme = AppUtils.getPrefInt("calendar_theme", 0)
                        val selectedTheme = Ref.IntRef().apply { element = currentTheme }
                        dialog.setSingleChoiceItems(titles, currentTheme, SelectionClickListener(selectedTheme, 2))
                        dialog.setPositiveButton(activity.getString(R.string.res_0x7f1301c5_1_27_17),
                            MultiActionDialogListener(selectedTheme, 3, activity))
                        dialog.setNeutralButton(activity.getString(R.string.res_0x7f13019e_1_27_26),
                            EmptyDialogListener(6))
                        dialog.show()
                        return Unit
                    }
                    4 -> {
                        val context = fragment.requireContext()
                        // A failed launch is only logged. Whether it succeeds or not, control ends
                        // at the Unit return after the inner when.
                        try {
                            val browserIntent = Intent("android.intent.action.VIEW", Uri.parse("https://calendar-app.example/"))
                            context.startActivity(browserIntent)
                        } catch (ex: Exception) {
                            (ex as java.lang.Throwable).printStackTrace()
                            return Unit
                        }
                    }
                    5 -> {
                        val context = fragment.requireContext()
                        // The share text ends with a store address built from this app's own
                        // package name, so it follows the package actually installed.
                        val message = "تقویم پرسپولیس رو از لینک زیر به صورت رایگان دانلود کن\n\nDownload: https://play.google.com/store/apps/details?id=" + context.getPackageName()
                        val shareIntent = Intent("android.intent.action.SEND").apply {
                            setType("text/plain")
                            putExtra("android.intent.extra.SUBJECT", "share app")
                            putExtra("android.intent.extra.TEXT", message)
                        }
                        // The chooser makes the user pick a target app each time instead of using
                        // a remembered default.
                        context.startActivity(Intent.createChooser(shareIntent, "share"))
                        return Unit
                    }
                    6 -> {
                        // Entries 6 and 7 make the same call on the hosting activity.
                        d_2.R(fragment.requireActivity())
                        return Unit
                    }
                    7 -> {
                        d_2.R(fragment.requireActivity())
                        return Unit
                    }
                    8 -> {
                        val context = fragment.requireContext()
                        // SENDTO with a bare mailto: URI limits the handlers to mail apps. The
                        // address, subject and empty body travel as extras.
                        val intent = Intent("android.intent.action.SENDTO").apply {
                            setData(Uri.parse("mailto:"))
                            putExtra("android.intent.extra.EMAIL", arrayOf("apps@calendar-app.example"))
                            putExtra("android.intent.extra.SUBJECT", context.getString(R.string.res_0x7f130155_1_27_5))
                            putExtra("android.intent.extra.TEXT", "")
                        }
                        try {
                            context.startActivity(Intent.createChooser(intent, "send mail"))
                            return Unit
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(context, "first install Gmail app", 0).show()
                            return Unit
                        }
                    }
                    9 -> {
                        val context = fragment.requireContext()
                        try {
                            val browserIntent = Intent("android.intent.action.VIEW", Uri.parse("https://calendar-app.example/api/licence/calendar/privacy.txt"))
                            context.startActivity(browserIntent)
                        } catch (ex: Exception) {
                            (ex as java.lang.Throwable).printStackTrace()
                            return Unit
                        }
                    }
                    10 -> {
                        val context = fragment.requireContext()
                        try {
                            val browserIntent = Intent("android.intent.action.VIEW", Uri.parse("https://calendar-app.example/api/licence/calendar/licence.txt"))
                            context.startActivity(browserIntent)
                        } catch (ex: Exception) {
                            (ex as java.lang.Throwable).printStackTrace()
                            return Unit
                        }
                    }
                    // Entries 10 and 11 open the same document.
                    11 -> {
                        val context = fragment.requireContext()
                        try {
                            val browserIntent = Intent("android.intent.action.VIEW", Uri.parse("https://calendar-app.example/api/licence/calendar/licence.txt"))
                            context.startActivity(browserIntent)
                        } catch (ex: Exception) {
                            (ex as java.lang.Throwable).printStackTrace()
                            return Unit
                        }
                    }
                    else -> return Unit
                }
                return Unit
            }
            4 -> {
                val item = arg as IconItem
                val fragment = target as ToolsFragment
                // Ids 3001 to 3009, except 3008, open a tool by id with a fixed key string. Every
                // other id, 3008 included, goes to openActivity.
                when (item.id) {
                    3001 -> fragment.openTool(3001, fragment.requireContext(), "ashpazi")
                    3002 -> fragment.openTool(3002, fragment.requireContext(), "qamoos")
                    3003 -> fragment.openTool(3003, fragment.requireContext(), "evbetra")
                    3004 -> fragment.openTool(3004, fragment.requireContext(), "dictionary")
                    3005 -> fragment.openTool(3005, fragment.requireContext(), "daroha")
                    3007 -> fragment.openTool(3007, fragment.requireContext(), "dastan")
                    3006 -> fragment.openTool(3006, fragment.requireContext(), "sokhan")
                    3009 -> fragment.openTool(3009, fragment.requireContext(), "mirolia")
                    else -> fragment.openActivity(fragment.requireContext(), item.id)
                }
                return Unit
            }
            5 -> {
                // The completion cause is ignored, so the target is released whether the work
                // ended normally or with an error.
                val throwable = arg as Throwable?
                (target as Releasable).release()
                return Unit
            }
            6 -> {
                val desc = arg as DescriptorBuilder
                // Elements are added in order, so type is index 0 and value index 1. The value's
                // serial name wraps the base class's simple name, so a base class Shape yields
                // kotlinx.serialization.Polymorphic<Shape>.
                desc.element("type", TextSerializer.descriptor)
                desc.element("value", MetadataLoadListener.build("kotlinx.serialization.Polymorphic<" +
                        ((target as BaseClassSerializer).baseClass as ClassReference).simpleName + ">",
                        DescriptorKind.INSTANCE, arrayOf(), DefaultBuilderAction.INSTANCE))
                return Unit
            }
            7 -> {
                val idx = (arg as Number).toInt()
                // Describes element idx as its name, a colon and its descriptor's name. If
                // elementNames[0] is "id" and that element's descriptor is named "Int", the result
                // is "id: Int". An idx outside the element lists throws.
                return (target as ClassDescriptor).elementNames[idx] + ": " + (target as ClassDescriptor).elementDescriptors[idx].name()
            }
            8 -> {
                val throwable = arg as Throwable?
                if (throwable != null) {
                    (target as FileStore).state.update(ErrorState(throwable))
                }
                // The removal runs on both the error and the normal path, under
                // FileStore.fileLock, so this file's absolute path leaves openFiles after every
                // completion.
                val LOCK = FileStore.fileLock
                synchronized(LOCK) {
                    FileStore.openFiles.remove((target as FileStore).file().absolutePath)
                }
                return Unit
            }
            9 -> {
                // Kind 9 ignores its argument and does nothing.
                return Unit
            }
            10 -> {
                val idx = (arg as Number).toInt()
                // Uses the same format as kind 7, but fetches the element's descriptor through
                // elementDescriptor(idx).
                return (target as GeneratedDescriptor).elementNames[idx] + ": " + (target as GeneratedDescriptor).elementDescriptor(idx).name()
            }
            11 -> {
                val task = arg as BookmarkItem
                val fragment = target as PlanListFragment
                // The list must sit inside a TaskFragment, or the cast throws. The dialog takes
                // its context, inflater and resources from that parent, and the button listeners
                // receive the parent as well.
                val hostFragment = fragment.parentFragment
                val tf = hostFragment as TaskFragment
                val context = tf.requireContext()

                val dialog = MaterialAlertDialogBuilder(context).apply {
                    setCancelable(false)
                    setTitle(R.string.res_0x7f13023f_1_28_31)
                    val view = tf.getLayoutInflater().inflate(R.layout.plan_dialog_save_task, null as ViewGroup?)
                    val titleField = view.findViewById<TextInputEditText>(R.id.et_title)
                    val detailsField = view.findViewById<TextInputEditText>(R.id.et_details)
                    val locationField = view.findViewById<TextInputEditText>(R.id.et_location)
                    val startBtn = view.findViewById<MaterialButton>(R.id.btn_date_start)
                    val endBtn = view.findViewById<MaterialButton>(R.id.btn_date_end)
                    val typeField = view.findViewById<AutoCompleteTextView>(R.id.actv_type)
                    run { setView(view) }

                    titleField.setText(task.title)
                    detailsField.setText(task.content)
                    locationField.setText(task.subject)

                    startBtn.setText(task.timeStart)
                    endBtn.setText(task.timeEnd)

                    // The times and the type sit in Ref holders because the picker listeners and
                    // the save listener are built with the same holders. Whatever a picker writes
                    // into them is what the save listener reads when the positive button is
                    // pressed.
                    val startRef = Ref.ObjectRef<String>().apply { element = task.timeStart }
                    val endRef = Ref.ObjectRef<String>().apply { element = task.timeEnd }
                    val typeRef = Ref.IntRef().apply { element = task.model }

                    val types = tf.getResources().getStringArray(R.array.spinner_task_type)
                    // task.model is used as an index into the type names, so it must lie between 0
                    // and the array size minus one, or this line throws.
                    typeField.setText(types[typeRef.element])

                    val adapter = ArrayAdapter(context, R.layout.msp_activity_spinner, types)
                    typeField.setAdapter(adapter)
                    typeField.setOnItemClickListener(CalendarItemClickListener(typeRef, 4))
                    startBtn.setOnClickListener(TimePickerClickListener(context, startBtn, startRef, 4))
                    endBtn.setOnClickListener(TimePickerClickListener(context, endBtn, endRef, 5))

                    val ctx = context
                    setPositiveButton(ctx.getString(R.string.res_0x7f1301c5_1_27_17),
                        SaveTaskClickListener(titleField, detailsField, locationField, task, typeRef, startRef, endRef, ctx, tf))
                    setNegativeButton(ctx.getString(R.string.res_0x7f1301bc_1_27_14),
                        TaskDialogClickListener(ctx, task, tf, 0))
                    setNeutralButton(ctx.getString(R.string.res_0x7f13019e_1_27_26),
                        EmptyDialogListener(6))
                }
                dialog.show()
                return Unit
            }
            12 -> {
                val element = arg
                // Comparing by identity keeps a collection that holds itself from recursing into
                // its own string form. Every other element, null included, goes through
                // String.valueOf, which writes null as "null".
                return if (element === target) "(this Collection)" else java.lang.String.valueOf(element)
            }
            13 -> {
                val v = arg as View
                // A new player fragment is created on every call and shown through the activity's
                // fragment manager under the tag "player". The clicked view is not used.
                val player = PlayerFragment()
                val ft = (target as JalvolinActivity).getSupportFragmentManager()
                player.show(ft, "player")
                return Unit
            }
            14 -> {
                val v = arg as View
                (target as (Any?) -> Any?).invoke(v)
                return Unit
            }
            15 -> {
                val key = arg as String
                val state = (target as Ref.ObjectRef<*>).element
                // Returns true when there is no saved Bundle or the Bundle lacks the key, and
                // false only when the key is present. With a Bundle holding "page", the key "page"
                // gives false and "tab" gives true.
                return if (state != null && (state as Bundle).containsKey(key)) false else true
            }
            else -> {
                // Pairs the registry held as target with the given entry in a new RegistryEntry on
                // each call.
                val descriptor = arg as Entry
                return RegistryEntry(target as Registry, descriptor)
            }
        }
    }
}
