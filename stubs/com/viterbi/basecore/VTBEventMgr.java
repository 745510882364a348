/*
 * Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore), which no registry
 * serves: it shows no ads and counts nothing; callbacks run at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class VTBEventMgr {

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    public void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    /**
     * The stored "personalised recommendations" switch, on until the user turns it off.
     */
    public boolean statEventPersonalType(Activity activity) {
        return preferences(activity).getBoolean("personal", true);
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
        preferences(activity).edit().putBoolean("personal", personal).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_event", Context.MODE_PRIVATE);
    }
}
