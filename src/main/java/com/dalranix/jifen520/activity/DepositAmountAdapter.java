package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.PointsAmount;

/**
 * Adapter over activity.amounts. It sets each item's position flags before binding.
 */
class DepositAmountAdapter extends BaseAdapter {
    final DepositAmountActivity activity;

    DepositAmountAdapter( DepositAmountActivity depositamountactivity )
    {
        activity = depositamountactivity;
    }

    @Override
    public int getCount()
    {
        int i;
        if( activity.amounts != null )
            i = activity.amounts.size();
        else
            i = 0;
        return i;
    }

    @Override
    public Object getItem( int i )
    {
        return activity.amounts.get(i);
    }

    @Override
    public long getItemId( int i )
    {
        return i;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewgroup )
    {
        DepositAmountViewHolder holder;
        PointsAmount item;
        // A new row is inflated only when there is no view to reuse. Otherwise the holder comes
        // from the tag.
        if( view == null )
        {
            view = activity.inflater.inflate(R.layout.cell_exchange, viewgroup, false);
            holder = new DepositAmountViewHolder(activity);
            holder.initViews(view);
            view.setTag( holder);
        } else
        {
            holder = (DepositAmountViewHolder )view.getTag();
        }
        item = (PointsAmount)getItem(i);
        // flags select the row background: only row, first row or last row
        boolean disable;
        // isEnabled is true only when the list has exactly one row.
        if( activity.amounts.size() == 1)
            disable = true;
        else
            disable = false;
        item.isEnabled = disable;
        // In a multi-row list only row 0 gets isSelected.
        if( i == 0 && !item.isEnabled)
            disable = true;
        else
            disable = false;
        item.isSelected = disable;
        // In a multi-row list only the last row gets isChecked. For 3 rows, row 0 is selected, row
        // 2 is checked, and row 1 has no flag.
        if( item.isEnabled )
            disable = false;
        else
        if( i == activity.amounts.size() - 1 )
            disable = true;
        else
            disable = false;
        item.isChecked = disable;
        holder.bindItem( item );
        return view;
    }
}
