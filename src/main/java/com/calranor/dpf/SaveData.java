/*
 * Wraps the private myCache SharedPreferences file, which keeps an ADS counter, a points value and
 * the last page under separate keys. Each call fetches the file again from the stored context, and
 * each write commits synchronously before returning.
 */
package com.calranor.dpf;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveData {
    Context context;
    SharedPreferences sharedPreferences;
    public int ads;

    public SaveData(Context context) {
        this.context = context;
    }

    /**
     * Returns 1 when ADS has never been written.
     */
    public int Load(){
        SharedPreferences prefs = context.getSharedPreferences
                ("myCache", Context.MODE_PRIVATE);
        return  prefs.getInt("ADS", 1);


    }
    /**
     * Advances the stored ADS value and keeps the new value in the ads field: anything below 3
     * goes up by one and 3 or more resets to 1, so with the default the values run 1, 2, 3, 1.
     */
    public void save(){
        ads =Load();
        if (ads < 3){
            ads++;
        }else {
            ads = 1;
        }
        sharedPreferences = context.getSharedPreferences
                ("myCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ADS", ads);
        editor.commit();



    }

    void savepoints(int points){
        sharedPreferences = context.getSharedPreferences
                ("myCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("points", points);
        editor.commit();
    }
    void savepage(int page){
        sharedPreferences = context.getSharedPreferences
                ("myCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("page", page);
        editor.commit();
    }

    /**
     * Returns 0 when no page has been saved yet.
     */
    public int getpage(){
        SharedPreferences prefs = context.getSharedPreferences
                ("myCache", Context.MODE_PRIVATE);
        return  prefs.getInt("page", 0);



    }
}
