/*
 * Draws one withdrawal amount row: a background chosen from flags the adapter set on the item, the
 * label and amount texts, and an icon for the item's pay type. Each bind also attaches a fresh
 * DepositAmountClickListener, which reads the item through this holder.
 */
package com.dalranix.jifen520.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.config.PayType;
import com.dalranix.jifen520.model.PointsAmount;

class DepositAmountViewHolder {
    public RelativeLayout rowView;
    public ImageView iconView;
    /**
     * The item last bound here; the row's click listener reads it when the row is tapped.
     */
    public PointsAmount item;
    public TextView titleView;
    public TextView subtitleView;
    final DepositAmountActivity activity;

    DepositAmountViewHolder( DepositAmountActivity activity )
    {
        this.activity = activity;
    }

    public void bindItem( PointsAmount item )
    {
        this.item = item;
        Drawable icon;
        Drawable drawable;

        // The three flags are checked in turn and a later match would replace an earlier
        // background. As the adapter sets them, at most one is true for any row.
        if( item.isSelected )
        {
            drawable = activity.getResources().getDrawable(R.drawable.setting_top);
            rowView.setBackgroundDrawable( drawable );
        }
        if( item.isChecked )
        {
            drawable = activity.getResources().getDrawable(R.drawable.contact_detail_calllog_bottom);
            rowView.setBackgroundDrawable( drawable  );
        }
        if( item.isEnabled )
        {
            drawable = activity.getResources().getDrawable(R.drawable.setting_single);
            rowView.setBackgroundDrawable( drawable );
        }
        titleView.setText(item.getTypeLabel());
        subtitleView.setText(item.getAmountText());
        // The qq icon is the default, so any pay type not listed below also shows it.
        icon = activity.getResources().getDrawable(R.drawable.qq);
        if( item.getType() == PayType.QBI )
            icon = activity.getResources().getDrawable(R.drawable.qq);
        else
        if( item.getType() == PayType.Alipay )
            icon = activity.getResources().getDrawable(R.drawable.alipay);
        else
        if( item.getType() == PayType.Tenpay )
            icon = activity.getResources().getDrawable(R.drawable.tenpay);
        else
        if( item.getType() == PayType.PhoneCharge )
            icon = activity.getResources().getDrawable(R.drawable.phonecharge);
        iconView.setImageDrawable( icon );
        // A new listener replaces the previous one on each bind, and it reads item through this
        // holder, so a recycled row acts on its newest item.
        rowView.setOnClickListener(new DepositAmountClickListener(this));
    }

    /**
     * Finds the views by id in the row inflated from cell_exchange; bindItem relies on all four.
     */
    public void initViews( View view )
    {
        titleView = (TextView)view.findViewById(R.id.tv_amount_title);
        subtitleView = (TextView)view.findViewById(R.id.tv_point_title);
        iconView = (ImageView)view.findViewById(R.id.charge_image);
        rowView = (RelativeLayout)view.findViewById(R.id.row);
    }
}
