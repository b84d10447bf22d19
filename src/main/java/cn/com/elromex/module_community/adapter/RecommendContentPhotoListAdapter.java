/*
 * Shows one post's photo ids as rounded, centre-cropped thumbnails and opens a full-screen viewer
 * when one is tapped. The constructor turns every id into a full image address in picPaths once,
 * so the viewer receives the whole set in display order. convert loads each cell and wires its tap
 * to that shared list.
 */
package cn.com.elromex.module_community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_community.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;

/**
 * 推荐帖子图片列表
 */
public class RecommendContentPhotoListAdapter
        extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    /**
     * picPaths is filled in the constructor in the same order as the data. Later changes to the
     * adapter's data do not update it.
     */
    public List<Object> picPaths = new ArrayList<>();
    private int mPosition;

    public RecommendContentPhotoListAdapter(Context context, List<String> datas) {
        super(R.layout.item_recommend_content_photo, datas);
        this.context = context;
        for (String item : datas) {
            String picPath = "https://images.example:7601/lq/file/imgRead?id=" + item;
            picPaths.add(picPath);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        final ImageView iv = helper.getView(R.id.iv_photo);

        // The image is centre-cropped first and its corners are then rounded by 6, so the rounding
        // applies to the cropped result.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(6)));
        options = options.placeholder(CommonUtils.getDrawable(R.drawable.img_it_defaultgraph))
                .error(CommonUtils.getDrawable(R.drawable.img_it_defaultgraph));
        // A thumbnail at a 0.1 size multiplier shows while the full image loads, with the default
        // graphic as placeholder and on error.
        Glide.with(context)
                .load("https://images.example:7601/lq/file/imgRead?id=" + item)
                .thumbnail(0.1f)
                .apply(options)
                .into(iv);

        iv.setTag(helper.getAdapterPosition());
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows items that have shifted since binding.
                MyXPopupUtils.showImg(iv.getContext(),
                        iv,
                        helper.getAdapterPosition(),
                        picPaths, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // When the viewer pages to another image, the grid child at that
                                // index becomes the viewer's new source view.
                                ImageView childAt = (ImageView) ((RecyclerView) iv.getParent()).getChildAt(position);
                                popupView.updateSrcView(childAt);
                            }
                        });
            }
        });

    }
}
