/*
 * Builds the tools screen and starts the chosen tool. onCreateView inflates the layout, checks
 * that each required child view is present and stores them in the binding field. onViewCreated
 * plays an entry animation and builds a fixed list of IconItem entries, each tagged with a
 * category from 0 to 4. It then splits that list across five RecyclerViews through setupRecycler.
 * openActivity maps a tool id to the screen it starts, and openTool first looks for the tool's
 * local database file, then either opens the tool or shows a dialog of text read from an asset.
 */
package app.obbefen.persepoliscalendar.ui.tools;

import app.obbefen.persepoliscalendar.databinding.FragmentToolsBinding;

import app.tasks2.EmptyDialogListener;

import kotlin.jvm.internal.Intrinsics;

import model.IconItem;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.ui.tools.ashpazi.AshpaziActivity;
import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;
import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooActivity;
import app.obbefen.persepoliscalendar.ui.tools.dastan.DastanActivity;
import app.obbefen.persepoliscalendar.ui.tools.date_converter.DateConverterActivity;
import app.obbefen.persepoliscalendar.ui.tools.date_distance.DateDistanceActivity;
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorActivity;
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaActivity;
import app.obbefen.persepoliscalendar.ui.tools.navigate.CompassActivity;
import app.obbefen.persepoliscalendar.ui.tools.navigate.LevelActivity;
import app.obbefen.persepoliscalendar.ui.tools.navigate.RulerActivity;
import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanActivity;
import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosActivity;
import app.obbefen.persepoliscalendar.ui.tools.roman.RomanActivity;
import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity;
import app.obbefen.persepoliscalendar.ui.tools.sokhan.SokhanActivity;
import app.obbefen.persepoliscalendar.ui.tools.evbetra.EvbetraActivity;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallpaperActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

import com.bumptech.glide.GlideUtils;
import com.bumptech.glide.d_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import androidx.viewbinding.ViewBindings;
import calendar.PersianDate;
import app.countdown.CalendarUtils;
import app.util.AppUtils;
import app.ui.listeners.MultiActionDialogListener;
import app.ui.listeners.DispatchLambda;
import app.wallpapers.HomeAdapter;

/**
 * The fragment's only state is the binding. It is written in onCreateView, read in onViewCreated
 * and cleared in onDestroyView.
 */
public final class ToolsFragment extends Fragment {
    /**
     * Null before onCreateView returns and again after onDestroyView. Every read in onViewCreated
     * goes through Intrinsics.checkNotNull, so touching it outside that window throws instead of
     * returning a stale view.
     */
    public FragmentToolsBinding binding;

    /**
     * Fills the five lists in a fixed order: calendar, custom calendar, mini, dictionary, then
     * literary. The order only decides when each adapter is set, not which items a list gets.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading the field into a local and checking it once lets the rest of the block use a
        // non-null reference.
        FragmentToolsBinding dastanDetailBinding = this.binding;
        Intrinsics.checkNotNull(dastanDetailBinding);
        // The animation runs on the root CoordinatorLayout, so the whole screen, app bar included,
        // animates as one view.
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), app.obbefen.persepoliscalendar.R.anim.screen_enter);
        ((CoordinatorLayout) dastanDetailBinding.rootLayout).startAnimation(loadAnimation);
        // Master list of every tool entry. The four-argument IconItem constructor takes the same
        // tool id that openActivity and openTool branch on, a second resource value, a category
        // number read by the filters below, and the localized title.
        ArrayList arrayList = new ArrayList();
        String string = getString(2132017574);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Category 0 entries go to recyclerViewCalendar. Within each list, the order of the add
        // calls here is the display order the adapter receives.
        arrayList.add(new IconItem(2005, 2131231030, 0, string));
        String string2 = getString(2132017585);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(new IconItem(2006, 2131231027, 0, string2));
        String string3 = getString(2132017588);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList.add(new IconItem(2001, 2131231006, 0, string3));
        String string4 = getString(2132017589);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList.add(new IconItem(2002, 2131231046, 0, string4));
        String string5 = getString(2132017590);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList.add(new IconItem(2007, 2131231057, 0, string5));

        // Category 1 entries, here ids 1004, 1005 and 1002. The first two are the ones
        // openActivity launches with today's date as extras.
        String string6 = getString(2132017591);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        arrayList.add(new IconItem(1004, 2131231282, 1, string6));
        String string7 = getString(2132017592);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        arrayList.add(new IconItem(1005, 2131231031, 1, string7));
        String string8 = getString(2132017593);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        arrayList.add(new IconItem(1002, 2131231021, 1, string8));

        // Category 2 entries: ids 3011, 3010, 3009, 3006 and 3007. These end up in
        // recyclerViewLiterary.
        String string9 = getString(2132017594);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        arrayList.add(new IconItem(3011, 2131231038, 2, string9));
        String string10 = getString(2132017575);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        arrayList.add(new IconItem(3010, 2131231034, 2, string10));
        String string11 = getString(2132017576);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        arrayList.add(new IconItem(3009, 2131231040, 2, string11));
        String string12 = getString(2132017577);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
        arrayList.add(new IconItem(3006, 2131231268, 2, string12));
        String string13 = getString(2132017578);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
        arrayList.add(new IconItem(3007, 2131231052, 2, string13));

        // Category 3 mixes ids from the 2000 range (2003, 2004) and the 3000 range (3001, 3008).
        // The filter groups by the category argument only, not by id range.
        String string14 = getString(2132017579);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
        arrayList.add(new IconItem(2003, 2131231047, 3, string14));
        String string15 = getString(2132017580);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
        arrayList.add(new IconItem(3001, 2131231024, 3, string15));
        String string16 = getString(2132017581);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
        arrayList.add(new IconItem(2004, 2131231064, 3, string16));
        String string17 = getString(2132017582);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
        arrayList.add(new IconItem(3008, 2131231055, 3, string17));

        // Category 4 entries: ids 3002 through 3005. These end up in recyclerViewDictionary.
        String string18 = getString(2132017583);
        Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
        arrayList.add(new IconItem(3002, 2131231051, 4, string18));
        String string19 = getString(2132017584);
        Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
        arrayList.add(new IconItem(3003, 2131231063, 4, string19));
        String string20 = getString(2132017586);
        Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
        arrayList.add(new IconItem(3004, 2131231033, 4, string20));
        String string21 = getString(2132017587);
        Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
        arrayList.add(new IconItem(3005, 2131231254, 4, string21));

        // Each list repeats the same pattern: re-read the binding, take one RecyclerView, copy the
        // matching-category entries into a fresh list and hand it to setupRecycler.
        FragmentToolsBinding dastanDetailBinding2 = this.binding;
        Intrinsics.checkNotNull(dastanDetailBinding2);
        RecyclerView recyclerView = (RecyclerView) dastanDetailBinding2.recyclerViewCalendar;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewCalendar");
        ArrayList arrayList2 = new ArrayList();
        // A linear scan keeps the master list's order. For example, category 0 yields 2005, 2006,
        // 2001, 2002, 2007 in that sequence. An entry whose category matches none of 0 to 4 would
        // appear in no list.
        for (Object obj : arrayList) {
            if (((IconItem) obj).category == 0) {
                arrayList2.add(obj);
            }
        }
        // Each RecyclerView receives its own ArrayList, so adapters never share a backing list.
        setupRecycler(recyclerView, arrayList2);

        FragmentToolsBinding dastanDetailBinding3 = this.binding;
        Intrinsics.checkNotNull(dastanDetailBinding3);
        RecyclerView recyclerView2 = (RecyclerView) dastanDetailBinding3.recyclerViewCalendarCustom;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerViewCalendarCustom");
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (((IconItem) obj2).category == 1) {
                arrayList3.add(obj2);
            }
        }
        setupRecycler(recyclerView2, arrayList3);

        // The mini list is filled from category 3 before the dictionary list takes category 4.
        // Category 2 is handled last.
        FragmentToolsBinding dastanDetailBinding4 = this.binding;
        Intrinsics.checkNotNull(dastanDetailBinding4);
        RecyclerView recyclerView3 = (RecyclerView) dastanDetailBinding4.recyclerViewMini;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerViewMini");
        ArrayList arrayList4 = new ArrayList();
        for (Object obj3 : arrayList) {
            if (((IconItem) obj3).category == 3) {
                arrayList4.add(obj3);
            }
        }
        setupRecycler(recyclerView3, arrayList4);

        FragmentToolsBinding dastanDetailBinding5 = this.binding;
        Intrinsics.checkNotNull(dastanDetailBinding5);
        RecyclerView recyclerView4 = (RecyclerView) dastanDetailBinding5.recyclerViewDictionary;
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "recyclerViewDictionary");
        ArrayList arrayList5 = new ArrayList();
        for (Object obj4 : arrayList) {
            if (((IconItem) obj4).category == 4) {
                arrayList5.add(obj4);
            }
        }
        setupRecycler(recyclerView4, arrayList5);

        // Category 2 is mapped to the literary list, even though it is numbered before categories
        // 3 and 4.
        FragmentToolsBinding dastanDetailBinding6 = this.binding;
        Intrinsics.checkNotNull(dastanDetailBinding6);
        RecyclerView recyclerView5 = (RecyclerView) dastanDetailBinding6.recyclerViewLiterary;
        Intrinsics.checkNotNullExpressionValue(recyclerView5, "recyclerViewLiterary");
        ArrayList arrayList6 = new ArrayList();
        for (Object obj5 : arrayList) {
            if (((IconItem) obj5).category == 2) {
                arrayList6.add(obj5);
            }
        }
        setupRecycler(recyclerView5, arrayList6);
    }

    /**
     * Entry point for a tool whose data lives in a database file named by str. With the file
     * present, the tool opens at once. Otherwise the user gets either a dialog describing the
     * download or a message, depending on the d_2.n check. The context must be usable for assets,
     * strings and dialogs.
     */
    public final void openTool(int toolId, Context context, String str) {
        String message;
        // The path is the app's database folder + <str>.db. For example, str
        // "mirolia" becomes .../databases/mirolia.db. Any other location or file extension is not
        // detected.
        if (context.getDatabasePath(str + ".db").exists()) {
            openActivity(context, toolId);
            return;
        }
        // When d_2.n returns false, no dialog is built and the string resource is shown through
        // d_2.U instead.
        if (d_2.n(context)) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
            // The dialog text comes from one asset per tool id, for ids 3001 to 3009. Each branch
            // opens a different file under txt/ but reads it the same way.
            if (toolId == 3001) {
                InputStream open = AppUtils.openAsset(context, "txt/ashpazi.txt", "open(...)");
                Charset charset = Charsets.UTF_8;
                InputStreamReader reader = new InputStreamReader(open, charset);
                // The asset is decoded with Charsets.UTF_8 through an 8192-character buffer. readAllText
                // then reads the whole content into one string.
                BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                // readAllText consumes the reader to its end. Its result becomes the whole dialog
                // message, so a large asset produces one long message.
                try {
                    message = GlideUtils.readAllText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                // On success the reader is closed with no cause, and message now holds the asset
                // text.
                CloseableKt.closeFinally(bufferedReader, null);
            } else if (toolId == 3002) {
                InputStream open2 = AppUtils.openAsset(context, "txt/qamoos.txt", "open(...)");
                Charset charset2 = Charsets.UTF_8;
                InputStreamReader reader2 = new InputStreamReader(open2, charset2);
                BufferedReader bufferedReader2 = new BufferedReader(reader2, 8192);
                // Same pattern as the 3001 branch: read the full asset, close on failure with the
                // error attached, then close normally.
                try {
                    message = GlideUtils.readAllText(bufferedReader2);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader2, th2);
                    }
                }
                CloseableKt.closeFinally(bufferedReader2, null);
            } else if (toolId == 3003) {
                InputStream open3 = AppUtils.openAsset(context, "txt/evbetra.txt", "open(...)");
                Charset charset3 = Charsets.UTF_8;
                InputStreamReader reader3 = new InputStreamReader(open3, charset3);
                BufferedReader bufferedReader3 = new BufferedReader(reader3, 8192);
                try {
                    message = GlideUtils.readAllText(bufferedReader3);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader3, th3);
                    }
                }
                CloseableKt.closeFinally(bufferedReader3, null);
            } else if (toolId == 3004) {
                InputStream open4 = AppUtils.openAsset(context, "txt/dictionary.txt", "open(...)");
                Charset charset4 = Charsets.UTF_8;
                InputStreamReader reader4 = new InputStreamReader(open4, charset4);
                BufferedReader bufferedReader4 = new BufferedReader(reader4, 8192);
                try {
                    message = GlideUtils.readAllText(bufferedReader4);
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader4, th4);
                    }
                }
                CloseableKt.closeFinally(bufferedReader4, null);
            } else if (toolId == 3005) {
                InputStream open5 = AppUtils.openAsset(context, "txt/daroha.txt", "open(...)");
                Charset charset5 = Charsets.UTF_8;
                InputStreamReader reader5 = new InputStreamReader(open5, charset5);
                BufferedReader bufferedReader5 = new BufferedReader(reader5, 8192);
                try {
                    message = GlideUtils.readAllText(bufferedReader5);
                } catch (Throwable th5) {
                    try {
                        throw th5;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader5, th5);
                    }
                }
                CloseableKt.closeFinally(bufferedReader5, null);
            } else if (toolId == 3006) {
                InputStream open6 = AppUtils.openAsset(context, "txt/sokhan.txt", "open(...)");
                Charset charset6 = Charsets.UTF_8;
                InputStreamReader reader6 = new InputStreamReader(open6, charset6);
                BufferedReader bufferedReader6 = new BufferedReader(reader6, 8192);
                try {
                    message = GlideUtils.readAllText(bufferedReader6);
                } catch (Throwable th6) {
                    try {
                        throw th6;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader6, th6);
                    }
                }
                CloseableKt.closeFinally(bufferedReader6, null);
            } else if (toolId == 3007) {
                InputStream open7 = AppUtils.openAsset(context, "txt/dastan.txt", "open(...)");
                Charset charset7 = Charsets.UTF_8;
                InputStreamReader reader7 = new InputStreamReader(open7, charset7);
                BufferedReader bufferedReader7 = new BufferedReader(reader7, 8192);
                try {
                    message = GlideUtils.readAllText(bufferedReader7);
                } catch (Throwable th7) {
                    try {
                        throw th7;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader7, th7);
                    }
                }
                CloseableKt.closeFinally(bufferedReader7, null);
            } else if (toolId == 3008) {
                InputStream open8 = AppUtils.openAsset(context, "txt/roman.txt", "open(...)");
                Charset charset8 = Charsets.UTF_8;
                InputStreamReader reader8 = new InputStreamReader(open8, charset8);
                BufferedReader bufferedReader8 = new BufferedReader(reader8, 8192);
                try {
                    message = GlideUtils.readAllText(bufferedReader8);
                } catch (Throwable th8) {
                    try {
                        throw th8;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader8, th8);
                    }
                }
                CloseableKt.closeFinally(bufferedReader8, null);
            } else if (toolId == 3009) {
                InputStream open9 = AppUtils.openAsset(context, "txt/mirolia.txt", "open(...)");
                Charset charset9 = Charsets.UTF_8;
                InputStreamReader reader9 = new InputStreamReader(open9, charset9);
                BufferedReader bufferedReader9 = new BufferedReader(reader9, 8192);
                try {
                    message = GlideUtils.readAllText(bufferedReader9);
                } catch (Throwable th9) {
                    try {
                        throw th9;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader9, th9);
                    }
                }
                CloseableKt.closeFinally(bufferedReader9, null);
            } else {
                message = "";
            }
            // The message is set after every branch has assigned it, so each path through the
            // if-chain must give it a value.
            alertDialogBuilder.setMessage(message);
            // The positive button gets a listener built with code 6. Its behavior lives in
            // EmptyDialogListener.
            alertDialogBuilder.setPositiveButton(context.getString(2132017238), new EmptyDialogListener(6));
            // The negative button's listener receives the context, code 2 and the same str used
            // for the database name. This is what ties the dialog's action back to the missing
            // file.
            alertDialogBuilder.setNegativeButton(context.getString(2132017278), new MultiActionDialogListener(context, 2, str));
            alertDialogBuilder.show();
        } else {
            // checkNotNullExpressionValue guards the result before it is passed to d_2.U.
            String string = context.getString(2132017285);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            d_2.U(context, string);
        }
    }

    /**
     * Maps a tool id to the screen it starts. An id that matches no branch does nothing, with no
     * error and no navigation. Most ids use AppUtils.startActivity with the passed context; 1004
     * and 1005 build their own Intent.
     */
    public final void openActivity(Context context, int position) {
        // Id 1001 has a branch here but is not among the entries built in onViewCreated.
        if (position == 1001) {
            AppUtils.startActivity(context, PlanActivity.class);
        } else if (position == 2001) {
            AppUtils.startActivity(context, CompassActivity.class);
        } else if (position == 2002) {
            AppUtils.startActivity(context, LevelActivity.class);
        } else if (position == 2007) {
            AppUtils.startActivity(context, RulerActivity.class);
        } else if (position == 2005) {
            AppUtils.startActivity(context, DateConverterActivity.class);
        } else if (position == 2006) {
            AppUtils.startActivity(context, DateDistanceActivity.class);
        } else if (position == 1002) {
            AppUtils.startActivity(context, BirthdayActivity.class);
        } else if (position == 2003) {
            AppUtils.startActivity(context, EvnevanActivity.class);
        } else if (position == 2004) {
            AppUtils.startActivity(context, WallpaperActivity.class);
        } else if (position == 3001) {
            AppUtils.startActivity(context, AshpaziActivity.class);
        } else if (position == 3002) {
            AppUtils.startActivity(context, QamoosActivity.class);
        } else if (position == 3003) {
            AppUtils.startActivity(context, EvbetraActivity.class);
        } else if (position == 3004) {
            AppUtils.startActivity(context, DictionaryActivity.class);
        } else if (position == 3005) {
            AppUtils.startActivity(context, DarooActivity.class);
        } else if (position == 3007) {
            AppUtils.startActivity(context, DastanActivity.class);
        } else if (position == 3006) {
            AppUtils.startActivity(context, SokhanActivity.class);
        } else if (position == 3008) {
            AppUtils.startActivity(context, RomanActivity.class);
        } else if (position == 3009) {
            AppUtils.startActivity(context, MiroliaActivity.class);
        } else if (position == 3010) {
            AppUtils.startActivity(context, JalvolinActivity.class);
        } else if (position == 3011) {
            AppUtils.startActivity(context, GanjorActivity.class);
        } else if (position == 1004) {
            // The Persian date is read at the moment of the tap, and its year, month and day
            // become the FRG_YEAR, FRG_MONTH and FRG_DAY extras.
            PersianDate today = CalendarUtils.getTodayDate();
            Intent intent = new Intent(context, WaterActivity.class);
            intent.putExtra("FRG_YEAR", today.year);
            intent.putExtra("FRG_MONTH", today.month);
            intent.putExtra("FRG_DAY", today.day);
            // Started through requireActivity() rather than the passed context. This throws
            // IllegalStateException if the fragment is not attached to an activity.
            requireActivity().startActivity(intent);
        } else if (position == 1005) {
            // Same date extras as the 1004 branch, but the Intent targets DiaryActivity.
            PersianDate today = CalendarUtils.getTodayDate();
            Intent intent = new Intent(context, DiaryActivity.class);
            intent.putExtra("FRG_YEAR", today.year);
            intent.putExtra("FRG_MONTH", today.month);
            intent.putExtra("FRG_DAY", today.day);
            requireActivity().startActivity(intent);
        }
    }

    /**
     * Wires one RecyclerView to a HomeAdapter over the given entries. Called once per list from
     * onViewCreated, so each list gets a new adapter each time the view is created.
     */
    public final void setupRecycler(RecyclerView recyclerView, ArrayList items) {
        // The adapter takes the fragment's context, the filtered entries and the constant 3.
        HomeAdapter adapter = new HomeAdapter(requireContext(), items, 3);
        // The adapter's items field is given a DispatchLambda built with code 4 and this fragment.
        // This keeps a reference to the fragment for as long as the adapter lives.
        adapter.items = new DispatchLambda(4, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only sets mCalled. The new configuration is not read, and the lists are not rebuilt here.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        mCalled = true;
    }

    /**
     * Inflates the layout without attaching it to the container. It then checks each required
     * child view in turn and builds the binding only if all are present.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot leaves attaching the view to the fragment framework. The
        // container is used only for layout parameters.
        View inflate = layoutInflater.inflate(2131558538, viewGroup, false);
        // id always holds the view id being checked at that moment. When a lookup returns null,
        // the exception below can name exactly that view. For example, if the second RecyclerView
        // is missing, id already holds its id when the chain falls through.
        int id = 2131361884;
        // The AppBarLayout and the MaterialToolbar are checked for presence only. Neither is
        // stored in the binding.
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361884)) != null) {
            // The inflated root itself is cast to CoordinatorLayout. The cast throws
            // ClassCastException if the layout's root is a different view type.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
            id = 2131362415;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362415);
            if (recyclerView != null) {
                id = 2131362416;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362416);
                if (recyclerView2 != null) {
                    id = 2131362417;
                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362417);
                    if (recyclerView3 != null) {
                        id = 2131362418;
                        RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362418);
                        if (recyclerView4 != null) {
                            id = 2131362419;
                            RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362419);
                            if (recyclerView5 != null) {
                                id = 2131362598;
                                if (((MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362598)) != null) {
                                    // The same CoordinatorLayout is passed twice, once as the root
                                    // and once as rootLayout. The five RecyclerViews follow in
                                    // lookup order.
                                    FragmentToolsBinding binding = new FragmentToolsBinding(coordinatorLayout, coordinatorLayout, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5);
                                    this.binding = binding;
                                    // The root view is returned only after the binding field has
                                    // been assigned, so onViewCreated finds it set.
                                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                                    return coordinatorLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into the
        // view's resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the binding so the fragment holds no views after they are destroyed. Code that later
     * reads binding and calls checkNotNull fails.
     */
    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Views and the adapters attached to them are released with the binding. The next
        // onCreateView builds fresh ones.
        this.binding = null;
    }
}
