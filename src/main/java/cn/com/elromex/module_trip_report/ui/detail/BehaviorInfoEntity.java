/*
 * Response payload holding one trip's per-behavior score records.
 */
package cn.com.elromex.module_trip_report.ui.detail;

import java.util.List;

//行程详情，查询分数细节
public class BehaviorInfoEntity {
    public List<BehaviorInfoRecords> records;
}
