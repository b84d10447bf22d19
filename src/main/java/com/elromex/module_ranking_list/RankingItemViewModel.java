/*
 * Wraps one RankListBean for a list row, computing its metric value, odd-row flag and medal image
 * once at construction.
 */
package com.elromex.module_ranking_list;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class RankingItemViewModel extends ItemViewModel<RankingListViewModel> {

    public ObservableField<RankListBean> data = new ObservableField<>();
    public ObservableField<String> value = new ObservableField<>("0");
    public ObservableField<Integer> imageId = new ObservableField<>(R.mipmap.tag_one);
    public boolean isOddNum ;
    public RankingItemViewModel(RankingListViewModel viewModel, RankListBean bean) {
        super(viewModel);
        this.data.set(bean);
        // Type 0 shows fuel per distance and any other type shows mileage, both with two decimals,
        // e.g. 7.456 becomes "7.46".
        if (viewModel.rankingListType.get() == 0) {
            this.value.set(String.format("%.2f",bean.KMfuel));
        } else {
            this.value.set(String.format("%.2f",bean.mile));
        }

        if (bean.rowNum%2!=0){
            isOddNum = true;
        }else {
            isOddNum = false;
        }

        // Ranks 1 to 3 pick their own image; any other rank, or an exception while choosing, falls
        // back to the first image.
        try {
            if (bean.rowNum == 1) {
                imageId.set(R.mipmap.tag_one);
            } else if (bean.rowNum == 2) {
                imageId.set(R.mipmap.tag_two);
            } else if (bean.rowNum == 3) {
                imageId.set(R.mipmap.tag_three);
            } else {
                imageId.set(R.mipmap.tag_one);
            }
        }catch (Exception e){
            imageId.set(R.mipmap.tag_one);
        }

    }
}
