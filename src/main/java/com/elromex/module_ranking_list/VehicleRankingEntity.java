/*
 * Maps the vehicle-ranking reply: a status block and a list of per-vehicle records, of which the
 * view model reads only the first entry's ratio, KMfuel and mile.
 */
package com.elromex.module_ranking_list;

import java.util.List;

//@formatter:off
/**
 * 排行列表
 */
public class VehicleRankingEntity {

    public StatusDTO status;

    public List<DataDTO> data;

    public static class StatusDTO {
        public String code;
        public String details;
        public String msg;
    }

    public static class DataDTO {
        public String vin;
        public Double KMfuel;
        public Double mile;
        public String ratio;
    }
}
