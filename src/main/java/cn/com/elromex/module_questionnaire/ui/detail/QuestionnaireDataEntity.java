/*
 * Detail payload: the questions, plus a time value that submit sends back as beginTime.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import java.util.List;

public class QuestionnaireDataEntity {

    public String time;
    public List<SurveysEntity> surveys;


}
