/*
 * Response body of the ranking request: the ranked rows plus a status code, message and details.
 */
package com.elromex.module_ranking_list;

import java.util.List;

public class RankingEntity {
    public List<RankListBean> data;

    public StatusDTO status;

    public static class StatusDTO {
        public String code;
        public String msg;
        public String details;

    }
}
