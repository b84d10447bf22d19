/*
 * Home card showing one owner-headline post, with author avatar, friendly time, a title prefixed
 * by its category, view, comment and like counts, and a three-column grid of image attachments.
 * setData copies a post entry into the views and stores its id. The card's click listener reads
 * that id later to open the post's detail page in the web view route, or shows a toast when no id
 * is set. setData relies on the views found in init, so init must run first.
 */
package cn.com.elromex.dflzm.vehicleowner.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.OwerHeadlinesPhotoListAdapter;
import cn.com.elromex.dflzm.vehicleowner.ui.home.OwnerHeadlinesEntity;
import cn.com.elromex.module_community.utils.GridSpacingItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFrameLayout;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.MaxRecyclerView;

public class HomeOwnerHeadlinesView extends BaseFrameLayout {
    private RelativeLayout rlOwnerHeadlines;//车主头条
    private ImageView ivHeadImg;//头像
    private TextView tvName,tvTime,tvContent,tvViewNum,tvCommentNumber,tvLikeBest;
    private MaxRecyclerView rvImg;

    /**
     * Stays null until setData runs, so a tap before any data has arrived only shows the toast.
     */
    private String id;//id

    public HomeOwnerHeadlinesView(Context context) {
        super(context);
    }

    public HomeOwnerHeadlinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeOwnerHeadlinesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void init() {
        inflate(getContext(), R.layout.layout_home_owner_headlines, this);

        rlOwnerHeadlines = findViewById(R.id.rlOwnerHeadlines);
        ivHeadImg = findViewById(R.id.ivHeadImg);
        tvName = findViewById(R.id.tvTitle);
        tvTime = findViewById(R.id.tvTime);
        tvContent = findViewById(R.id.tvContent);
        tvViewNum = findViewById(R.id.tvViewNum);
        tvCommentNumber = findViewById(R.id.tvCommentNumber);
        tvLikeBest = findViewById(R.id.tvLikeBest);
        rvImg = findViewById(R.id.rvImg);
        initListener();
    }

    private void initListener() {
        rlOwnerHeadlines.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The id is appended directly after the detail base URL, followed by "&openid="
                // and the cached openid.
                if(EmptyUtils.isNotEmpty(id)){
                    ARouter.getInstance().build("/WebView/main")
                            .withString("web_view_title", "")
                            .withString("web_view_url",WXUrls.WX_HOME_OWNER_HEADLINES_DATAILS+id+"&openid=" + CacheUtil.getOpenId())
                            .navigation();

                }else {
                    ToastUtils.showShort("未查到车主头条信息");
                }
            }
        });
    }

    public void setData(OwnerHeadlinesEntity.DataDTO.ContentDTO contentDTO) {
        // The id is stored before the views are filled, so a later tap opens the post shown most
        // recently.
        id = contentDTO.id;
        //头像
        if(EmptyUtils.isNotEmpty(contentDTO.headImg)){
            // Only reached when headImg is non-empty; otherwise the image view keeps whatever it
            // showed before. The default portrait serves both as the placeholder while loading and
            // as the image after a failed load.
            RequestOptions options = new RequestOptions()
                    .placeholder(CommonUtils.getDrawable(R.mipmap.img_head_portrait))
                    .error(CommonUtils.getDrawable(R.mipmap.img_head_portrait));

            Glide.with(getContext()).load(contentDTO.headImg)
                    .apply(options).into(ivHeadImg);
        }
        //时间
        tvTime.setText(EmptyUtils.isEmpty(contentDTO.createTime)? "":DateTimeUtil.formatFriendly(DateTimeUtil.parseDate(contentDTO.createTime)));
        // The author is set as-is, with no empty check like the one used for the time.
        tvName.setText(contentDTO.author);

        //内容
        StringBuilder stringBuffer = new StringBuilder();
        // Two leading spaces are kept because the pinned icon span below covers only index 0. For
        // example, classifyName "用车" and title "X" give "  【用车】X", which shows as icon, space,
        // "【用车】X" for a top post.
        stringBuffer.append("  【").append(contentDTO.classifyName).append("】").append(contentDTO.title);
        if(contentDTO.top) {
            SpannableString spannableString = new SpannableString(stringBuffer.toString());
            //添加图片
            spannableString.setSpan(new ImageSpan(getContext(), R.drawable.tag_roof_placement, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvContent.setText(spannableString);
        }else {
            // Posts that are not pinned show the same text, leading spaces included, without the
            // icon.
            tvContent.setText(stringBuffer.toString());
        }

        tvViewNum.setText(String.valueOf(contentDTO.viewNum));
        tvCommentNumber.setText(String.valueOf(contentDTO.commentNumber));
        tvLikeBest.setText(String.valueOf(contentDTO.likeBest));

        // The grid is touched only when the post has attachment entries at all.
        if(EmptyUtils.isNotEmpty(contentDTO.appNewMessagesEntities) && contentDTO.appNewMessagesEntities.size() > 0) {
            List<String> url = new ArrayList<>();
            for (OwnerHeadlinesEntity.DataDTO.ContentDTO.AppNewMessagesEntitiesDTO appNewMessagesEntitiesDTO:contentDTO.appNewMessagesEntities) {
                // Only entries whose type is exactly "img" and whose content is non-empty become
                // image URLs; any other entry type is skipped.
                if(EmptyUtils.isNotEmpty(appNewMessagesEntitiesDTO.content) && EmptyUtils.isNotEmpty(appNewMessagesEntitiesDTO.type)
                        && appNewMessagesEntitiesDTO.type.equals("img")) {
                    url.add(appNewMessagesEntitiesDTO.content);
                }
            }

            // With no image entries, the grid is left untouched and keeps any adapter set by an
            // earlier call.
            if(EmptyUtils.isNotEmpty(url) && url.size() > 0) {
                OwerHeadlinesPhotoListAdapter adapter = new OwerHeadlinesPhotoListAdapter(getContext(),url);

                // Three columns, so for example five images fill one full row and two cells of a
                // second row.
                GridLayoutManager manager = new GridLayoutManager(BaseApplication.getmContext(),3);
                rvImg.setLayoutManager(manager);
                // The decoration is added only once, so repeated setData calls do not stack
                // spacing decorations on the same RecyclerView.
                if (rvImg.getItemDecorationCount() == 0) {
                    rvImg.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
                }
                // A new adapter is created on every call and replaces the previous one, rather
                // than updating it.
                rvImg.setAdapter(adapter);
            }
        }
    }
}
