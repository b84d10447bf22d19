/*
 * Holds one questionnaire record from the list response; the fields are public and filled
 * directly, and getPublishTime builds the date label shown for the row.
 */
package cn.com.elromex.module_questionnaire.ui.list;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class QuestionnaireEntity {
        public String id ;
        public String creater;
        public String createTime;
        public String surveyTitle;
        public String surveyDes;
        public String questionNum;
        public String publishTime;
        public String updateTime;
        public int viewNum;
        public int status;
        public boolean completed;

        /**
         * Takes the first non-empty of publishTime, updateTime and createTime after the label
         * prefix; e.g. with publishTime empty and updateTime set, the label shows updateTime.
         */
        public String getPublishTime(){
            return "发布时间：" +(EmptyUtils.isNotEmpty(publishTime)?publishTime:(EmptyUtils.isNotEmpty(updateTime)?updateTime:createTime));
        }
}
