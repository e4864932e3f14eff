/*
 * Binds saved addresses into a list. A row is highlighted when it matches the selected coordinate
 * or when location mode is on. The device-location entry gets an icon and a tighter margin, and
 * each flight-level code is shown as a small colored tag. Selection and location mode are
 * adapter-wide state set through the setters: the Notify variants rebind every row at once, while
 * the plain ones only affect rows bound later. Tapping a row's delete icon hands the item and its
 * current position to the DeleteListener given at construction.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.FlyStatusUtil;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressSaveInfo, BaseViewHolder> {

    public AddressManagerAdapter(DeleteListener deleteListener) {
        super(R.layout.address_manager_item);
        this.deleteListener = deleteListener;
    }

    /**
     * Key of the highlighted row, in the same "longitude,latitude" form that convert builds.
     */
    String selectLocation = "";

    private boolean isLocation = false;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull AddressSaveInfo address) {

        RelativeLayout relativeLayout = holder.getView(R.id.relat_item);
        // When isLocation is true, every row gets the highlighted background whatever
        // selectLocation holds. Otherwise the key is the two coordinates joined by a comma:
        // longitude 116.4 and latitude 39.9 give "116.4,39.9", so the stored string must use that
        // exact order and text form.
        if (isLocation || selectLocation.equals(address.getLongitude()+","+address.getLatitude())){
            relativeLayout.setBackgroundResource(R.drawable.bg_corner_s_01b780_s_ffffff_4);
        }else {
            relativeLayout.setBackgroundResource(R.drawable.bg_corner_white_4);
        }
        TextView address_item = holder.getView(R.id.tv_address);
        address_item.setText(address.getAddress());

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) address_item.getLayoutParams();
        LinearLayout linearLayout = holder.getView(R.id.lin_fly_status);

        // Reset to 20dp on every bind because holders are recycled; a row that last showed the
        // location entry would otherwise keep its 12dp margin.
        linearParams.leftMargin = DensityUtil.INSTANCE.dpToPx(getContext(), 20);
        if (address.isLocation()){
            Drawable drawable = getContext().getDrawable(R.mipmap.positioning_icon);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            address_item.setCompoundDrawables(drawable, null, null, null);
            // This padding and the tag-row padding below are raw pixels, while the margin goes
            // through dpToPx.
            address_item.setCompoundDrawablePadding(20);
            linearParams.leftMargin = DensityUtil.INSTANCE.dpToPx(getContext(), 12);
            linearLayout.setPadding(50,0,0,0);
        } else {
            // Clearing the drawable and the padding undoes whatever a recycled location row had
            // set.
            address_item.setCompoundDrawables(null, null, null, null);
            linearLayout.setPadding(0,0,0,0);
        }
        address_item.setLayoutParams(linearParams);

        // Cleared first so a recycled row does not stack tags from its previous item. An empty
        // flight-level list leaves the row with no tags.
        linearLayout.removeAllViews();
        for (String status : address.getFlyLevel()) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.rightMargin = 20;
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(12);
            textView.setPadding(2, 0, 2, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(FlyStatusUtil.getFlyStatusColor(status));
            textView.setText(FlyStatusUtil.getFlyStatus(status));
            textView.setBackgroundResource(FlyStatusUtil.getFlyStatusBgV2(status));
            linearLayout.addView(textView);
        }

        ImageView imageView = holder.getView(R.id.img_delete);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up from the item when the icon is tapped, not fixed when
                // the row is bound.
                deleteListener.deleteAdress(address,getItemPosition(address));
            }
        });
    }

    public void setSelectPositionNotify(String address){
        this.selectLocation = address;
        notifyDataSetChanged();
    }

    /**
     * Stores the key without rebinding, so visible rows keep their old background until something
     * else triggers a refresh; setISLocation below behaves the same way.
     */
    public void setSelectPosition(String address){
        this.selectLocation = address;
    }

    public void setISLocation(boolean isLocation){
        this.isLocation = isLocation;
    }

    public void setISLocationNotify(boolean isLocation){
        this.isLocation = isLocation;
        notifyDataSetChanged();
    }

    public String getSelectLocation(){
        return selectLocation;
    }



    private DeleteListener deleteListener;
    public interface DeleteListener{
        void deleteAdress(AddressSaveInfo addressSaveInfo,int position);
    }
}
