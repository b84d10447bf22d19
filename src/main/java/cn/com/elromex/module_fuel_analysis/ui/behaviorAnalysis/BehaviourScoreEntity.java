/*
 * Models the score response as nested beans: the entity holds a RecordsBean, which holds a list of
 * ListBean entries, each carrying a score string.
 */
package cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis;

import java.util.List;

/**
 * 综合评价分数. The score of the period is the first entry of records.list, kept as text.
 */
public class BehaviourScoreEntity {

    /**
     * Null until setRecords is called; no getter here guards against a missing level.
     */
    private RecordsBean records;

    public RecordsBean getRecords() {
        return records;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    public static class RecordsBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * 分数
             */
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
