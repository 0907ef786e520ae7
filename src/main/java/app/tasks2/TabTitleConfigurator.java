/*
 * Supplies tab titles: for a tab at a given position, it passes the label stored at that same
 * index in labels to the tab's a method. The kind chosen at construction only decides which branch
 * runs, and every branch does the same null check on labels and the same indexed lookup. The
 * titles therefore depend only on labels and position. The constructor stores both fields without
 * checks, so a bad labels array is found only when a title is requested.
 */
package app.tasks2;

import app.obbefen.persepoliscalendar.ui.tools.ashpazi.AshpaziActivity;
import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooActivity;
import app.obbefen.persepoliscalendar.ui.tools.dastan.DastanActivity;
import app.obbefen.persepoliscalendar.ui.tools.date_converter.DateConverterActivity;
import app.obbefen.persepoliscalendar.ui.tools.date_distance.DateDistanceActivity;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.search.SearchActivityPoet;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaActivity;
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanActivity;
import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosActivity;
import app.obbefen.persepoliscalendar.ui.tools.roman.RomanActivity;
import app.obbefen.persepoliscalendar.ui.tools.sokhan.SokhanActivity;
import app.obbefen.persepoliscalendar.ui.tools.evbetra.EvbetraActivity;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallpaperActivity;

// Sets each tab's title from the label array; kind picks the screen that owns the tabs.
public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * kind 0 to 19 selects a case, and any other value, negative ones included, lands in default.
     * Every case sets the title the same way; cases differ only in the static field read first and
     * the name string handed to checkNotNullParameter.
     */
    public final int kind;
    /**
     * Read by position with no bounds check: with labels {"A", "B", "C"}, position 1 yields "B"
     * while position 3 throws ArrayIndexOutOfBoundsException, so the array needs at least as many
     * entries as there are tabs.
     */
    public final String[] labels;

    /**
     * Neither argument is checked or copied; the array reference itself is kept, so element
     * changes made later show up in titles set afterwards.
     */
    public TabTitleConfigurator(int kind, String[] labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final void a(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // Branches differ only in what they read before the null check, so two configurators built
        // with different kind values but the same labels produce the same titles.
        switch (this.kind) {
            case 0:
                int wallpaperIndex = WallpaperActivity.defaultIndex;
                // The second argument is only the name reported in the exception when labels is
                // null; it has no effect on the title.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                // position is used as the array index directly, so a negative position throws
                // ArrayIndexOutOfBoundsException just as an index past the end does.
                tab.a(this.labels[position]);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 2:
                int ashpaziIndex = AshpaziActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 3:
                int darooState = DarooActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 4:
                int dastanIndex = DastanActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 5:
                int converterIndex = DateConverterActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 6:
                int distanceIndex = DateDistanceActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 7:
                int dictionaryIndex = DictionaryActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 8:
                int ganjorIndex = GanjorActivity.DEFAULT_INDEX;
                // Cases 8 to 11 and 17 report the array as $Tab_Array in a null failure, with no
                // other change in behaviour.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$Tab_Array");
                tab.a(this.labels[position]);
                return;
            case 9:
                int poetIndex = PoetActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$Tab_Array");
                tab.a(this.labels[position]);
                return;
            case 10:
                int searchIndex = SearchActivityPoet.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$Tab_Array");
                tab.a(this.labels[position]);
                return;
            case 11:
                int verseIndex = VerseActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$Tab_Array");
                tab.a(this.labels[position]);
                return;
            case 12:
                int miroliaTab = MiroliaActivity.DEFAULT_TAB_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 13:
                int poemId = MiroliaDetailActivity.DEFAULT_POEM_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 14:
                int evnevanPosition = EvnevanActivity.defaultPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 15:
                int planTab = PlanActivity.DEFAULT_TAB;
                // Cases 15 and 16 report the array as $dayArray, but index it exactly like the
                // label arrays of the other cases.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$dayArray");
                tab.a(this.labels[position]);
                return;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$dayArray");
                tab.a(this.labels[position]);
                return;
            case 17:
                int qamoosTab = QamoosActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$Tab_Array");
                tab.a(this.labels[position]);
                return;
            case 18:
                int romanTab = RomanActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            case 19:
                int sokhanIndex = SokhanActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                tab.a(this.labels[position]);
                return;
            default:
                int evbetraIndex = EvbetraActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labels, "$tabArray");
                // Like every branch, this returns right after one lookup, so each call titles
                // exactly one tab.
                tab.a(this.labels[position]);
                return;
        }
    }
}
