/*
 * Binds a list of image URL strings into a RecyclerView of rounded, center-cropped thumbnails and
 * opens a full-screen viewer when one is tapped. The constructor copies the initial strings into
 * picPaths, which is the list handed to the viewer. convert loads each image with Glide and
 * attaches a click listener that passes the holder's adapter position as the viewer's starting
 * index. While the viewer pages, its callback looks up the matching child of the parent
 * RecyclerView, so the popup can return to the thumbnail that is now showing.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;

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
 * description 头条多图显示
 */
public class OwerHeadlinesPhotoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Image sources handed to the viewer; its indexes must line up with adapter positions, because
     * a click passes the adapter position as the starting page.
     */
    public List<Object> picPaths =  new ArrayList<>();

    private Context context;

    private int mPosition;

    public OwerHeadlinesPhotoListAdapter(Context context, List<String> commentListBeans) {
        super(R.layout.item_recommend_content_photo, commentListBeans);
        this.context = context;
        picPaths.addAll(commentListBeans);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        final ImageView iv = helper.getView(R.id.iv_photo);
        // Center crop runs first and the 6-pixel corner rounding is applied to the cropped result,
        // so every thumbnail gets the same rounded shape whatever the source aspect ratio.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(6)));
        myOptions.placeholder(CommonUtils.getDrawable(R.drawable.img_it_defaultgraph))
                .error(CommonUtils.getDrawable(R.drawable.img_it_defaultgraph));
        // thumbnail(0.1f) shows a copy at 10% of full size until the full image arrives; the
        // placeholder covers the time before that, and the error drawable covers a failed load.
        Glide.with(context).load(item).thumbnail(0.1f).apply(myOptions).into(iv);
        iv.setTag(helper.getAdapterPosition());
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // reflects any moves since binding.
                MyXPopupUtils.showImg(iv.getContext(), iv, helper.getAdapterPosition(), picPaths, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // Treats the thumbnail's direct parent as the RecyclerView and uses the
                        // viewer's page index as a child index, which picks the right view when
                        // children sit in adapter order from position 0.
                        RecyclerView view = (RecyclerView) iv.getParent();
                        ImageView imageView = (ImageView) view.getChildAt(position);
                        popupView.updateSrcView(imageView);
                    }
                });
            }
        });

    }

}
