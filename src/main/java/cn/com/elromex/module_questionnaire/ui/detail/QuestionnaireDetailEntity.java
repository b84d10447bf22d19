/*
 * Questionnaire shape whose fields are all strings. It has display helpers for each question and
 * per-option fields such as selectTotal and selectPercent.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import android.view.View;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseEntity;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class QuestionnaireDetailEntity extends BaseEntity {

    public List<DataBean> data;


    public static class DataBean {

        public String num;
        public String question;
        public String type;
        public String note;
        public String beginTime;
        public String endTime;
        public String id;
        public String mainId;
        public String creater;
        public String createTime;
        public String updateTime;
        public String must;
        public String score;
        public List<OptionBean> lqSurveyOptionsList;

        /**
         * Joins number, question and type suffix, so num "3", question "Color?" and type "2" give
         * "3.Color? （多选）".
         */
        public String getQuestion() {
            return num + "." + question + " " + typeString();
        }

        /**
         * Hides the note view when the note is empty.
         */
        public int hasNote() {
            return EmptyUtils.isEmpty(note) ? View.GONE : View.VISIBLE;
        }

        public String getNote() {
            return "（" + note + "）";
        }

        /**
         * Only the string "1" means single choice; any other value, including null, falls through
         * to multiple choice.
         */
        public String typeString() {
            if ("1".equals(type)) {
                return "（单选）";
            } else {
                return "（多选）";
            }
        }

    }

    public static class OptionBean {

        public String options;
        public String optionsName;
        public boolean choose;
        public String selectTotal;
        public String selectPercent;
        public String score;
        public String surveyId;
        public String id;

        /**
         * Joins options and optionsName with a dot, so "A" and "Red" give "A.Red".
         */
        public String getOptionsName() {
            return options + "." + optionsName;
        }

    }
}
