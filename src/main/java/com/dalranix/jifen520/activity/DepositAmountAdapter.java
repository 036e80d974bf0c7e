/*
 * Lists the withdrawal amounts that can be chosen for one pay type. For each row it works out
 * which background it takes from its position and the list size, stores that as flags on the item,
 * and passes the item to a DepositAmountViewHolder, which draws it and wires the click.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.PointsAmount;

class DepositAmountAdapter extends BaseAdapter {
    final DepositAmountActivity activity;

    DepositAmountAdapter( DepositAmountActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        return activity.amounts != null ? activity.amounts.size() : 0;
    }

    @Override
    public Object getItem( int position )
    {
        // Reached only through getView with a position below getCount, so the list is non-null
        // here.
        return activity.amounts.get(position);
    }

    @Override
    public long getItemId( int position )
    {
        return position;
    }

    @Override
    public View getView( int position, View view, ViewGroup parent )
    {
        DepositAmountViewHolder holder;
        PointsAmount item;
        if( view == null )
        {
            view = activity.inflater.inflate(R.layout.cell_exchange, parent, false);
            holder = new DepositAmountViewHolder(activity);
            holder.initViews(view);
            view.setTag( holder);
        } else
        {
            holder = (DepositAmountViewHolder )view.getTag();
        }
        item = (PointsAmount)getItem(position);
        // flags select the row background: only row, first row or last row
        boolean set;
        // isEnabled marks a list with a single row, and that row gets the single background.
        if( activity.amounts.size() == 1)
            set = true;
        else
            set = false;
        item.isEnabled = set;
        // isSelected marks the first row of a list with more than one row. Example: with three
        // rows, position 0 sets isSelected true.
        if( position == 0 && !item.isEnabled)
            set = true;
        else
            set = false;
        item.isSelected = set;
        // isChecked marks the last row of a list with more than one row. With three rows, position
        // 2 sets it, and position 1 gets no flag at all, so bindItem leaves its background
        // unchanged.
        if( item.isEnabled )
            set = false;
        else
        if( position == activity.amounts.size() - 1 )
            set = true;
        else
            set = false;
        item.isChecked = set;
        // The flags are written on the item itself, and they are recomputed on every bind so they
        // always match the current list size.
        holder.bindItem( item );
        return view;
    }
}
