/*
 * Holds one page of news list results: paging counters kept as strings, plus that page's records.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list;

import java.util.List;

public class NewsInfoEntity {
    public String current;
    public List<NewsInfoOrders> orders;
    public String pages;
    public List<NewsInfoRecords> records;
    public String searchCount;
    public String size;
    public String total;

    public static class NewsInfoOrders {

    }

}
