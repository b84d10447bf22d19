/*
 * Stores the chosen shortcut list as Gson JSON under key "selData" in the MMKV instance "menu". A
 * read falls back to FunctionData.getSeletedData() when nothing is stored, and a write replaces
 * the whole list.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SFUtils {

    public static String selData = "selData";

    public static List<FunctionItem> getSelectFunctionItem() {

        MMKV mmkv = MMKV.mmkvWithID("menu");
        String str = mmkv.decodeString(selData,"");
        List<FunctionItem> datas = null ;
        // The decode default "" means nothing has been saved yet. A saved empty list is stored as
        // "[]", so it reads back as an empty list rather than the defaults.
        if("".equals(str)){
            datas = new ArrayList<>();
            // The list is new, but it holds the same FunctionItem objects that FunctionData
            // returned.
            datas.addAll(FunctionData.getSeletedData());
        }else{
            Gson gson = new Gson();
            datas = gson.fromJson(str, new TypeToken<List<FunctionItem>>(){}.getType());
        }
        return datas ;
    }

    public static void saveSelectFunctionItem(List<FunctionItem> datas) {

        MMKV mmkv = MMKV.mmkvWithID("menu");
        Gson gson = new Gson();
        mmkv.encode(selData,gson.toJson(datas));
    }
}
