/*
 * One option as returned by the detail request; its id is the value that gets submitted.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

public class OptionsEntity {
    /**
     * 调查ID
     */
    public String surveyId;
    /**
     * 调查项标题
     */
    public String optionName;
    /**
     * 选项序号
     */
    public int optionNo;
    /**
     * 是否选中
     */
    public boolean choose;
    /**
     * 调查项id
     */
    public String id;

    /**
     * Joins number and name with a dot, so 2 and "Yes" give "2.Yes".
     */
    public String getOptionsName() {
        return optionNo + "." + optionName;
    }

}
