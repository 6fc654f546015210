/*
 * Shows the read-only list of goods in a checkout: doTransaction sets the title bar, takes the
 * list passed in the intent under "checkout_goods_list" and hands it to initGoodsList.
 * initGoodsList wraps the list in a QuickAdapter whose rows show a Glide-loaded thumbnail, the
 * goods name, a quantity and a joined attribute string, then attaches it to the RecyclerView with
 * a linear layout manager. The recyclerView field must be looked up before initGoodsList runs,
 * since that method configures it directly.
 */
package com.ixviria.android.module.checkout;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixviria.android.R;
import com.ixviria.android.base.adapter.QuickAdapter;
import com.ixviria.android.databinding.ActivityCheckoutGoodsLayoutBinding;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.model.bean.CheckoutGoodsInfo;
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity;
import com.vv.bodylib.vbody.base.BaseActivity;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import unnamed.DisplayUtils;

public class CheckoutGoodsListActivity extends BaseActivity implements View.OnClickListener {

    public QuickAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkout_goods_layout;
    }


    @Override
    @Nullable
    public SnowBaseEntity createSnowBaseParam() {
        return new SnowBaseEntity(
                "checkout_items",
                "",
                null,
                "",
                null,
                false,
                true,
                true);
    }

    @Override
    public void doTransaction() {
        //标题控制
        String title = String.format(Locale.US, getResources().getString(R.string.app_goods_list_checkout), "");
        TitleBarModule module = new TitleBarModule(title, true, false, false, R.drawable.ic_title_close, -1);
        ((ActivityCheckoutGoodsLayoutBinding) mBinding).titleBar.setVariable(111, module);

        Intent intent = getIntent();
        // Looked up before initGoodsList, which calls setLayoutManager on this field and would
        // fail on null.
        recyclerView = findViewById(R.id.rv_checkout_goods_list);
        List<CheckoutGoodsInfo> list = (List<CheckoutGoodsInfo>) intent.getSerializableExtra("checkout_goods_list");
        initGoodsList(list);
    }

    public final void initGoodsList(final List<CheckoutGoodsInfo> list){
        adapter = new QuickAdapter<CheckoutGoodsInfo>(list) {

            @Override
            public int getLayoutId(int tp) {
                return R.layout.layout_checkout_items_item;
            }

            @Override
            public void onBindItem(VH h, CheckoutGoodsInfo model, int pos) {
                ImageView iv_goods_image = (ImageView) h.findView(R.id.iv_goods_image);
                TextView tv_goods_name = (TextView) h.findView(R.id.tv_goods_name);
                TextView tv_goods_attr = (TextView) h.findView(R.id.tv_goods_attr);
                TextView tv_goods_quantity = (TextView) h.findView(R.id.tv_goods_quantity);
                // Requests a thumbnail sized to the 90 x 123 dp image slot converted to pixels;
                // the placeholder drawable shows until the load finishes.
                Glide.with(CheckoutGoodsListActivity.this).load(model.getConvert_goods_thumb(
                        DisplayUtils.dp2px(90f),
                        DisplayUtils.dp2px(123f)
                )).
                        placeholder(R.drawable.bg_solid_layer_list).
                        into(iv_goods_image);
                tv_goods_name.setText(model.getGoods_name());
                // A goods number of 2 shows as x2.
                tv_goods_quantity.setText("x" + model.getGoods_number());

                // Joins name:value pairs with semicolons, e.g. Color/Red and Size/M give
                // Color:Red;Size:M; a null style list yields an empty string, which still
                // overwrites any text left in a recycled row.
                StringBuilder builder = new StringBuilder();
                if (model.getShow_style() != null) {
                    for (int i = 0; i < model.getShow_style().size(); i++) {
                        builder.append(String.format("%s:%s", model.getShow_style().get(i).getName(), model.getShow_style().get(i).getValue()));
                        // The separator goes only between entries, never after the last one.
                        if (i != model.getShow_style().size() - 1) {
                            builder.append(";");
                        }
                    }
                }
                tv_goods_attr.setText(builder.toString());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewClick(View v) {

    }
}
