/*
 * One question from the detail payload, with its options and display helpers; type 1 means single
 * choice and must 1 means required.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import android.view.View;

import java.util.List;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class SurveysEntity {

    public String id;
    public String updateTime;
    public String createTime;
    public String mainId;
    public int sort;
    public String question;
    public int type;
    public String note;
    public int must;

    public List<OptionsEntity> options;

    public String getQuestion() {
        return question + " " + typeString();
    }

    public int isMust() {
        // Using INVISIBLE rather than GONE keeps the marker's space when the question is optional.
        return must == 1?View.VISIBLE:View.INVISIBLE;
    }

    public int hasNote() {
        return EmptyUtils.isEmpty(note) ? View.GONE : View.VISIBLE;
    }

    public String getNote() {
        return "（" + note + "）";
    }

    /**
     * Each suffix is four characters long, and the detail adapter relies on this when it greys the
     * last four characters of the title.
     */
    public String typeString() {
        if (type == 1) {
            return "（单选）";
        } else {
            return "（多选）";
        }
    }


}
