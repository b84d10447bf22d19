/*
 * One answered question: its id and the ids of its checked options.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import java.io.Serializable;

public class OptionAnswerVo implements Serializable {

    public String surveyId;
    public String[] optionId;

}
