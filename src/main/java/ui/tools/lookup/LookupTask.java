/*
 * Loads one dictionary entry by id for either DictionaryDetailActivity or QamoosDetailActivity,
 * chosen by kind, and then hands control to the main thread. The lookup runs on whatever thread
 * calls run(), and its result goes straight into the activity's wordStore or repository field.
 * Afterwards a ResultRunnable carrying the activity and type is posted to the main looper. Because
 * the post comes after the try block, it happens even when the lookup throws, and the field then
 * keeps its earlier value.
 */
package ui.tools.lookup;

import android.os.Handler;
import android.os.Looper;

import app.dictionary.ArToFaHelper;
import app.dictionary.EnToEnHelper;
import app.dictionary.EnToFaHelper;
import app.dictionary.FaToArHelper;
import app.dictionary.FaToEnHelper;

import app.dictionary2.AmidDictionaryDb;
import app.dictionary2.DehkhodaDictionaryDb;
import app.dictionary2.MoeenDictionaryDb;

import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosDetailActivity;

import androidx.appcompat.app.AppCompatActivity;

import runnables.ResultRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class LookupTask implements Runnable {
    public final int index;
    public final int kind;
    public final AppCompatActivity target;
    public final int type;

    /**
     * Parameters come as activity, type, index, kind: kind picks the activity class and type picks
     * the data source within it.
     */
    public LookupTask(AppCompatActivity appActivity, int type, int index, int kind) {
        this.kind = kind;
        this.target = appActivity;
        this.type = type;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final int type = this.type;
        AppCompatActivity obj = this.target;
        final int index = this.index;
        // Kind 0 expects a DictionaryDetailActivity and any other kind expects a
        // QamoosDetailActivity; passing the wrong one fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                int dictionaryFlag = DictionaryDetailActivity.defaultFlag;
                final DictionaryDetailActivity dictionaryDetailActivity = (DictionaryDetailActivity) obj;
                Intrinsics.checkNotNullParameter(dictionaryDetailActivity, "this$0");
                try {
                    // Type 1 uses FaToEn, 2 ArToFa, 3 FaToAr and 4 EnToEn, and 0 or any other
                    // value uses EnToFa. For example, type 3 with index 42 calls new
                    // FaToArHelper(activity).findById(42).
                    dictionaryDetailActivity.wordStore = type != 0 ? type != 1 ? type != 2 ? type != 3 ? type != 4 ? new EnToFaHelper(dictionaryDetailActivity).findById(index) : new EnToEnHelper(dictionaryDetailActivity).findById(index) : new FaToArHelper(dictionaryDetailActivity).findById(index) : new ArToFaHelper(dictionaryDetailActivity).findById(index) : new FaToEnHelper(dictionaryDetailActivity).findById(index) : new EnToFaHelper(dictionaryDetailActivity).findById(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The Handler on the main looper makes ResultRunnable run on the main thread; the
                // trailing 4 here and 5 below are passed through unchanged.
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(dictionaryDetailActivity, type, 4));
                break;
            default:
                int qamoosId = QamoosDetailActivity.DEFAULT_ID;
                final QamoosDetailActivity qamoosDetailActivity = (QamoosDetailActivity) obj;
                Intrinsics.checkNotNullParameter(qamoosDetailActivity, "this$0");
                try {
                    // Type 0 reads Dehkhoda, 1 reads Amid, and every other value reads Moeen.
                    qamoosDetailActivity.repository = type != 0 ? type != 1 ? type != 2 ? new MoeenDictionaryDb(qamoosDetailActivity).getEntry(index) : new MoeenDictionaryDb(qamoosDetailActivity).getEntry(index) : new AmidDictionaryDb(qamoosDetailActivity).getEntry(index) : new DehkhodaDictionaryDb(qamoosDetailActivity).getEntry(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(qamoosDetailActivity, type, 5));
                break;
        }
    }
}
